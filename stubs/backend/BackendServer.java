// Stand-in for the app's backend (https://www.app.example/common/..., www.api.example), which cannot be had here.
// Written from the app's callers: the same paths and query strings, form bodies (x-www-form-urlencoded, UTF-8),
// answers {"status":200,"message":..,"response":{..}}; errors are HTTP 200 with another status and a message;
// an unknown path is HTTP 404. State lives in memory; categories, countries, the ad, the images to draw and the
// seed users come from the class-path resource /backend/backend-data.json. SMS codes are printed to standard
// output as "SMS to <phone> [<code_type>]: <code>", in place of the SMS gateway.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Pattern USER_PATH = Pattern.compile("/common/adviser/users/([^/.]+)(\\.json)?");
    private static final String[] STATS = {"score", "service_rate", "professional_rate", "explanation_rate",
            "feedback_time_rate", "visitors_count", "consultation_count", "comments_count", "views_count"};
    private static final String[] TEXTS = {"org", "description", "org_description",
            "monday_to_friday_service_time", "saturday_to_sunday_service_time"};

    private final HttpServer server;
    private final JSONObject data;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>(), outbox = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new SecureRandom();
    private int lastId, uploads;

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start(Integer.parseInt(args[0])).url());
    }

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = JSON.parseObject(new String(read(BackendServer.class.getResourceAsStream("/backend/backend-data.json")),
                "UTF-8"), Feature.OrderedField);
        for (Map.Entry<String, Object> e : data.getJSONObject("images").entrySet())
            images.put(e.getKey() + ".png", png(Integer.parseInt(((String) e.getValue()).substring(1), 16)));
        for (Object o : data.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getString("id"), u);
            lastId = Math.max(lastId, u.getIntValue("id"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Reads the SMS outbox: the last code sent to this phone for this code_type, or null if none was sent. */
    public synchronized String latestCode(String phone, String codeType) {
        return outbox.get(phone + "|" + codeType);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            if (!method.equals("GET")) p.putAll(form(new String(read(ex.getRequestBody()), "UTF-8")));
            byte[] image;
            JSONObject answer;
            synchronized (this) {
                image = method.equals("GET") && path.startsWith("/images/") ? images.get(path.substring(8)) : null;
                answer = image == null ? route(method, path, p) : null;
            }
            if (image != null) {
                body = image;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
            } else {
                if (answer == null) {
                    code = 404;
                    answer = error(404, "Not found: " + path);
                }
                body = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes("UTF-8");
            }
        } catch (Exception e) {
            code = 500;
            body = JSON.toJSONString(error(500, String.valueOf(e))).getBytes("UTF-8");
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JSONObject route(String method, String path, Map<String, String> p) {
        if (method.equals("GET")) {
            switch (path) {
                case "/common/users/categories.json":
                    return ok("records", data.getJSONArray("categories"));
                case "/common/core/countries":
                    return ok("records", data.getJSONArray("countries"));
                case "/common/advisers/filter.json":
                    return ok("countries", data.getJSONArray("filter_countries"));
                case "/common/advertises.json":
                    return ok("records", ads(p.get("id")));
                case "/common/users/check_phone_is_registered":
                    return ok("status", byPhone(p.get("phone")) != null);
                case "/common/registrations/send_security_code":
                    return sendCode(p.get("phone"), p.get("code_type"));
                case "/common/registrations/verify_security_code":
                    return validCode(p.get("phone"), p.get("code_type"), p.get("code")) ? ok(null, null) : error(400, "验证码错误");
                case "/common/users/rongcloud_token":
                    return users.containsKey(p.get("id")) ? ok("token", "tok:" + p.get("id")) : error(404, "用户不存在");
                case "/common/users/rongcloud_users":
                    return imUsers(p.get("ids"));
                case "/common/adviser/users.json":
                    return profile(p.get("adviser_id"));
            }
        } else if (method.equals("POST")) {
            switch (path) {
                case "/common/adviser/sessions":
                    return login(p.get("phone"), p.get("password"));
                case "/common/adviser/registrations":
                    return register(p);
                case "/common/registrations/reset_password":
                    return resetPassword(p.get("phone"), p.get("code"), p.get("password"));
                case "/common/users/update_user":
                    return uploadAvatar(p.get("user_id"), p.get("user[avatar]"));
            }
        }
        Matcher m = USER_PATH.matcher(path);
        if (m.matches() && method.equals("GET") && m.group(2) != null) return profile(m.group(1));
        if (m.matches() && method.equals("PUT") && m.group(2) == null) return update(m.group(1), p);
        return null;
    }

    private JSONObject login(String phone, String password) {
        JSONObject u = byPhone(phone);
        if (u == null || password == null || !password.equals(u.getString("password")))
            return error(401, "账号或密码错误");
        return session(u);
    }

    private JSONObject register(Map<String, String> p) {
        String phone = p.get("phone"), password = p.get("password");
        JSONObject category = find("categories", p.get("user_category_id"));
        JSONObject country = find("countries", p.get("country_id"));
        if (!isMobile(phone)) return error(400, "手机号格式不正确");
        if (byPhone(phone) != null) return error(400, "用户已经存在");
        if (!validPassword(password)) return error(400, "密码格式不正确");
        if (isEmpty(p.get("true_name"))) return error(400, "名字不能为空");
        if (category == null) return error(400, "顾问类型不存在");
        if (country == null) return error(400, "国家不存在");
        if (!useCode(phone, "sign_up", p.get("code"))) return error(400, "验证码错误");
        JSONObject u = new JSONObject(true);
        u.put("id", ++lastId);
        u.put("phone", phone);
        u.put("password", password);
        u.put("true_name", p.get("true_name"));
        u.put("email", p.get("email"));
        u.put("org", p.get("org"));
        u.put("city", p.get("city"));
        u.put("country_id", country.getIntValue("id"));
        u.put("user_category_id", category.getIntValue("id"));
        users.put(u.getString("id"), u);
        List<JSONObject> records = new ArrayList<>();
        records.add(record(u));
        return ok("records", records);
    }

    private JSONObject resetPassword(String phone, String code, String password) {
        JSONObject u = byPhone(phone);
        if (u == null) return error(404, "用户不存在,请注册");
        if (!validPassword(password)) return error(400, "密码格式不正确");
        if (!useCode(phone, "change_password", code)) return error(400, "验证码错误");
        u.put("password", password);
        return session(u);
    }

    private JSONObject sendCode(String phone, String codeType) {
        if (!isMobile(phone)) return error(400, "手机号格式不正确");
        boolean registered = byPhone(phone) != null;
        if ("sign_up".equals(codeType)) {
            if (registered) return error(400, "用户已经存在");
        } else if ("change_password".equals(codeType)) {
            if (!registered) return error(404, "用户不存在,请注册");
        } else {
            return error(400, "验证码类型错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + codeType, code);
        outbox.put(phone + "|" + codeType, code);
        System.out.println("SMS to " + phone + " [" + codeType + "]: " + code);
        System.out.flush();
        return ok(null, null);
    }

    private boolean validCode(String phone, String codeType, String code) {
        return code != null && code.equals(codes.get(phone + "|" + codeType));
    }

    private boolean useCode(String phone, String codeType, String code) {
        return validCode(phone, codeType, code) && codes.remove(phone + "|" + codeType) != null;
    }

    private JSONObject profile(String id) {
        JSONObject u = users.get(id);
        return u == null ? error(404, "用户不存在") : ok("record", record(u));
    }

    private JSONObject update(String id, Map<String, String> p) {
        JSONObject u = users.get(id);
        if (u == null) return error(404, "用户不存在");
        JSONObject changes = new JSONObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (!k.startsWith("adviser_user[") || !k.endsWith("]")) continue;
            k = k.substring(13, k.length() - 1);
            if (k.equals("gender")) {
                if (!v.equals("1") && !v.equals("0")) return error(400, "性别错误");
                changes.put(k, Integer.valueOf(v));
            } else if (k.equals("birthday")) {
                if (!v.matches("\\d{4}-\\d{2}-\\d{2}")) return error(400, "生日格式错误");
                changes.put(k, v);
            } else if (k.equals("period")) {
                if (!v.matches("\\d{1,2}")) return error(400, "从业年限必须是数字");
                changes.put(k, Integer.valueOf(v));
            } else if (k.equals("country_id")) {
                JSONObject country = find("filter_countries", v);
                if (country == null) return error(400, "国家不存在");
                changes.put(k, country.getIntValue("id"));
            } else if (Arrays.asList(TEXTS).contains(k)) {
                changes.put(k, v);
            }
        }
        u.putAll(changes);
        return ok("record", record(u));
    }

    private JSONObject uploadAvatar(String userId, String base64) {
        JSONObject u = users.get(userId);
        if (u == null) return error(404, "用户不存在");
        byte[] b = base64 == null ? new byte[0] : Base64.getMimeDecoder().decode(base64);
        String ext = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? ".png"
                : b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? ".jpg"
                : b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' ? ".gif" : null;
        if (ext == null) return error(400, "头像不是图片");
        String name = "avatar-" + userId + "-" + (++uploads) + ext;
        images.put(name, b);
        u.put("avatar", name);
        return ok("record", record(u));
    }

    private JSONObject imUsers(String ids) {
        List<JSONObject> records = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JSONObject u = users.get(id.trim());
            if (u == null) continue;
            JSONObject r = new JSONObject(true);
            r.put("id", u.getIntValue("id"));
            r.put("nick_name", u.getString("true_name"));
            r.put("avatar", avatarUrl(u));
            records.add(r);
        }
        return ok("records", records);
    }

    private List<JSONObject> ads(String id) {
        List<JSONObject> records = new ArrayList<>();
        JSONArray list = data.getJSONObject("advertises").getJSONArray(id);
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject r = new JSONObject(true);
            r.put("image", url() + "/images/" + list.getJSONObject(i).getString("image") + ".png");
            r.put("url", list.getJSONObject(i).getString("url"));
            records.add(r);
        }
        return records;
    }

    /** A user as the app reads it: the login fields of Data.saveXmlUserInfo and the profile fields of MyFragment and UserSetting. */
    private JSONObject record(JSONObject u) {
        JSONObject r = new JSONObject(true);
        JSONObject country = find("countries", u.getString("country_id"));
        JSONObject category = find("categories", u.getString("user_category_id"));
        Integer gender = u.getInteger("gender");
        r.put("id", u.getIntValue("id"));
        r.put("phone", u.getString("phone"));
        r.put("true_name", u.getString("true_name"));
        r.put("email", u.getString("email"));
        r.put("avatar", avatarUrl(u));
        r.put("logo", avatarUrl(u));
        r.put("gender", gender == null ? null : gender == 1 ? "男" : "女");
        r.put("birthday", u.getString("birthday"));
        r.put("city", u.getString("city"));
        r.put("country_id", u.getInteger("country_id"));
        r.put("country", country == null ? null : country.getString("name"));
        r.put("user_category_id", u.getInteger("user_category_id"));
        r.put("category", category == null ? null : category.getString("name"));
        r.put("organization", u.getString("org"));
        r.put("period", u.getIntValue("period"));
        r.put("working_year", u.getIntValue("period"));
        for (String k : TEXTS) r.put(k, u.getString(k));
        r.put("share_url", null);
        for (String k : STATS) r.put(k, u.containsKey(k) ? u.get(k) : 0);
        int articles = 0;
        for (String k : new String[]{"articles", "answers"}) {
            JSONObject counts = u.containsKey(k) ? u.getJSONObject(k) : new JSONObject();
            r.put(k, counts);
            if (k.equals("articles")) for (Object n : counts.values()) articles += ((Number) n).intValue();
        }
        r.put("articles_count", articles);
        return r;
    }

    private JSONObject session(JSONObject u) {
        JSONObject r = record(u);
        r.put("token", UUID.randomUUID().toString());
        return ok("record", r);
    }

    private String avatarUrl(JSONObject u) {
        String name = u.getString("avatar");
        return url() + "/images/" + (name != null ? name : data.getString("default_avatar") + ".png");
    }

    private JSONObject byPhone(String phone) {
        for (JSONObject u : users.values()) if (phone != null && phone.equals(u.getString("phone"))) return u;
        return null;
    }

    private JSONObject find(String list, String id) {
        for (Object o : data.getJSONArray(list))
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    private static boolean validPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject ok(String key, Object value) {
        JSONObject response = new JSONObject(true);
        if (key != null) response.put(key, value);
        JSONObject answer = new JSONObject(true);
        answer.put("status", 200);
        answer.put("message", "成功");
        answer.put("response", response);
        return answer;
    }

    private static JSONObject error(int status, String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
