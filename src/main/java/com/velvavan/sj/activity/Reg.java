/*
 * Runs the merchant registration screen: it collects phone, password, SMS code, name, email,
 * organisation, city and country, checks them and posts them to the server. afterOp binds the
 * views and requests the country list, whose reply fills strs_countrys and countrys for the
 * country popup. Getting a code is a chain: a phone format check, a server check that the number
 * is unused, the SMS request, then a one-second countdown that runnable and mHandler drive through
 * the shared count field. Submitting needs the agreement box selected and checkInfo to pass; the
 * trimmed fields are then sent, and a 200 reply opens RegSuccess. Any tap, click or focus change
 * elsewhere in the form closes the city and country popups.
 */
package com.velvavan.sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbStrUtil;
import com.ab.util.AbViewUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.my.MyPopWindows;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 商家注册
 */

public class Reg extends ActivityParent implements View.OnClickListener {
    private TextView choosed_login;
    private RelativeLayout reg_chhosecity;
    private ImageView choosed_iv_back;
    private TextView choosed_tv_back;
    private TextView reg_type;
    private TextView reg_xy;
    private TextView reg_choosed_city;
    private ImageView reg_iv_ck;
    private LinearLayout reg_lin_other;
    private Button reg_go;
    /**
     * Category id taken from the starting intent as a decimal string and sent as user_category_id;
     * it stays null when the intent has no "type" extra.
     */
    private String type_id;
    // 电话号码
    private EditText reg_phonenum;
    // 密码
    private EditText reg_pwd;
    // 验证码
    private EditText reg_code;
    // 名字
    private EditText reg_name;
    // 邮箱
    private EditText reg_email;
    // 机构
    private EditText reg_jg;
    // 其他
    private EditText reg_other;
    // 发送验证码
    private TextView reg_getcode;
    /**
     * Both popups are created lazily on first open, so every dismiss site checks them for null
     * first.
     */
    private MyPopWindows popWindows = null;
    private MyPopWindows country_pop = null;
    private ScrollView scrollview;
    /**
     * Trimmed snapshots of the inputs, all refreshed by checkInfo; the code-request click also
     * sets str_reg_phonenum, but submission re-reads it in checkInfo.
     */
    private String str_reg_phonenum;
    private String str_reg_pwd;
    private String str_reg_code;
    private String str_reg_name;
    private String str_reg_email;
    private String str_reg_jg;
    private String str_reg_other;
    private String str_reg_city;
    private View choose_country_view;
    private TextView reg_country;
    /**
     * Only checked for emptiness in checkInfo; the server receives str_country_id instead.
     */
    private String str_country;
    /**
     * Set only when a row in the country list is tapped.
     */
    private String str_country_id;

    @Override
    public int setContentView() {
        return R.layout.activity_reg;
    }

    /**
     * Finds every view before attaching listeners to it, then starts the country request so the
     * list is usually ready before the user opens the popup.
     */
    @Override
    public void afterOp() {
        // 设置隐藏
        setHide(true);
        // 关联layout
        choosed_iv_back = (ImageView) findViewById(R.id.choosed_iv_back);
        choosed_tv_back = (TextView) findViewById(R.id.choosed_tv_back);
        choosed_login = (TextView) findViewById(R.id.choosed_login);
        reg_type = (TextView) findViewById(R.id.reg_type);
        reg_xy = (TextView) findViewById(R.id.reg_xy);
        reg_choosed_city = (TextView) findViewById(R.id.reg_choosed_city);
        reg_iv_ck = (ImageView) findViewById(R.id.reg_iv_ck);
        reg_lin_other = (LinearLayout) findViewById(R.id.reg_lin_other);
        reg_chhosecity = (RelativeLayout) findViewById(R.id.reg_chhosecity);
        reg_go = (Button) findViewById(R.id.reg_go);
        // 电话号码
        reg_phonenum = (EditText) findViewById(R.id.reg_phonenum);
        // 密码
        reg_pwd = (EditText) findViewById(R.id.reg_pwd);
        // 验证码
        reg_code = (EditText) findViewById(R.id.reg_code);
        // 名字
        reg_name = (EditText) findViewById(R.id.reg_name);
        // 邮箱
        reg_email = (EditText) findViewById(R.id.reg_email);
        // 机构
        reg_jg = (EditText) findViewById(R.id.reg_jg);
        // 其他
        reg_other = (EditText) findViewById(R.id.reg_other);
        reg_country = (TextView) findViewById(R.id.reg_country);
        // 发送验证码
        reg_getcode = (TextView) findViewById(R.id.reg_getcode);
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        // The agreement box starts selected, so submission passes the agreement check unless the
        // user unticks it.
        reg_iv_ck.setSelected(true);
        // 焦点监听
        reg_phonenum.setOnFocusChangeListener(onFocusChangeListener);
        reg_pwd.setOnFocusChangeListener(onFocusChangeListener);
        reg_code.setOnFocusChangeListener(onFocusChangeListener);
        reg_name.setOnFocusChangeListener(onFocusChangeListener);
        reg_email.setOnFocusChangeListener(onFocusChangeListener);
        reg_jg.setOnFocusChangeListener(onFocusChangeListener);
        reg_other.setOnFocusChangeListener(onFocusChangeListener);
        // 点击监听
        reg_phonenum.setOnClickListener(onClickListener);
        reg_pwd.setOnClickListener(onClickListener);
        reg_code.setOnClickListener(onClickListener);
        reg_name.setOnClickListener(onClickListener);
        reg_email.setOnClickListener(onClickListener);
        reg_jg.setOnClickListener(onClickListener);
        reg_other.setOnClickListener(onClickListener);
        // 绑定
        choosed_tv_back.setOnClickListener(this);
        choosed_iv_back.setOnClickListener(this);
        choosed_login.setOnClickListener(this);
        reg_iv_ck.setOnClickListener(this);
        reg_chhosecity.setOnClickListener(this);
        reg_go.setOnClickListener(this);
        reg_getcode.setOnClickListener(this);
        reg_xy.setOnClickListener(this);
        reg_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCountry();
            }
        });
        // The country list is requested once at start and failures are ignored, which leaves
        // strs_countrys null so the popup offers its reload text.
        RequestInfo.getScCountry(activity, stringCallbackListener);
        // The chosen type's name is shown in the header and its id later sent as user_category_id.
        // Without the extra, type_id stays null.
        if (getIntent().hasExtra("type")) {
            reg_type.setText("您已经选择 " + getIntent().getStringExtra("type") + " 类型，请填写以下信息");
            // getIntExtra falls back to 0, so an intent with "type" but no "id" sends "0".
            type_id = String.valueOf(getIntent().getIntExtra("id", 0));
        }
        // Html.fromHtml turns the font tag into coloured text so the agreement title stands out
        // from the sentence.
        reg_xy.setText(Html.fromHtml("我已经阅读并同意 <font color='#ffa500'>《星辰商家协议》</font>"));
        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls while both
        // popups close.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (country_pop != null) {
                    country_pop.dismiss();
                }
                if (popWindows != null) {
                    popWindows.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * 国家列表请求
     */
    OhStringCallbackListener stringCallbackListener = new OhStringCallbackListener() {
        // Only a successful reply is handled; failure and finish do nothing, so a failed load just
        // keeps the list empty.
        @Override
        public void onSuccess(String content) {
            jxData(content);
        }

        @Override
        public void onFailure(int errCode, String errMessage, Throwable t) {
        }

        @Override
        public void onFinish() {
        }
    };

    private String[] strs_countrys = null;
    private List<HashMap<String, String>> countrys = new ArrayList<HashMap<String, String>>();

    /**
     * Expects {status, response:{records:[{name, id}]}} and reads records only when status is 200;
     * otherwise strs_countrys keeps its previous value.
     */
    private void jxData(String content) {
        JSONObject jsonObject = JSONObject.parseObject(content);
        if (jsonObject.getInteger("status") == 200) {

            JSONArray jsonArray = jsonObject.getJSONObject("response").getJSONArray("records");
            // The array is sized to the records so that strs_countrys[i] and countrys.get(i)
            // describe the same record; the adapter position in chooseCountry relies on this.
            strs_countrys = new String[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("name", jsonObject.getString("name"));
                map.put("id", jsonObject.getString("id"));
                strs_countrys[i] = jsonObject.getString("name");
                countrys.add(map);
            }

        }
    }

    /**
     * Shared click listener for the input fields.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (country_pop != null) {
                country_pop.dismiss();
            }
            if (popWindows != null) {
                popWindows.dismiss();
            }
        }
    };
    /**
     * Shared focus listener, so moving between fields with the keyboard also closes any open
     * popup.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (country_pop != null) {
                country_pop.dismiss();
            }
            if (popWindows != null) {
                popWindows.dismiss();
            }
        }
    };

    /**
     * 检查是否存在
     */
    OhStringCallbackListener checkIsLogin = new OhStringCallbackListener() {
        @Override
        public void onSuccess(String content) {
            JSONObject jsonObject = JSONObject.parseObject(content);
            // The inner response.status is a boolean that is true when the number is already
            // registered, so only a 200 reply with false continues.
            if (jsonObject.getInteger("status") == 200
                    && !jsonObject.getJSONObject("response").getBoolean("status")) {
                // 未被注册
                if (count == 60 && reg_getcode.isEnabled()) {
                    // Reached only when the phone is not yet registered and no countdown is
                    // running. The "sign_up" code request goes out before the button is disabled,
                    // so the reply to a second tap made before the first reply sends no second code.
                    RequestInfo.getPhoneCode(activity, str_reg_phonenum, "sign_up", smsSendListener);
                    reg_getcode.setEnabled(false);
                    // Starts the countdown. The first run, one second later, posts 60 and leaves
                    // count at 59, so the button shows 60s down to 1s. The next run posts 0, which
                    // restores the text, re-enables the button and resets count to 60.
                    mHandler.postDelayed(runnable, 1000);
                }
            } else {
                // 已经注册或请求失败
                Tools.showTip(activity, "用户已经存在");
            }
        }

        // Transport failure only shows a tip; the button stays enabled and no countdown starts.
        @Override
        public void onFailure(int errCode, String errMessage, Throwable t) {
            Tools.showTip(activity, "网络请求失败");
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * 短信验证码
     */
    OhStringCallbackListener smsSendListener = new OhStringCallbackListener() {
        // Only a non-200 status is reported. A sent code produces no message, because the
        // countdown already started in checkIsLogin.
        @Override
        public void onSuccess(String content) {
            JSONObject jsonObject = JSONObject.parseObject(content);
            if (jsonObject.getInteger("status") != 200) {
                // Shows the server's message when present, otherwise a generic wrong-code tip.
                if (jsonObject.containsKey("message")) {
                    Tools.showTip(activity, jsonObject.getString("message"));
                } else {
                    Tools.showTip(activity, "验证码错误");
                }
            }
        }

        @Override
        public void onFailure(int errCode, String errMessage, Throwable t) {
            Tools.showTip(activity, "网络请求失败");
        }

        @Override
        public void onFinish() {
        }
    };
    /**
     * 注册请求返回
     */
    OhStringCallbackListener ohStringCallbackListener = new OhStringCallbackListener() {
        @Override
        public void onStart() {
            // The progress dialog opens here and closes in onFinish, so it covers the request
            // whether it succeeds or fails.
            showProgressDialog();
        }

        @Override
        public void onSuccess(String content) {
            JSONObject jsonObject = (JSONObject) JSONObject.parse(content);
            // A 200 status opens the success screen; any other status shows the server's "message"
            // text and leaves the form as filled.
            if (jsonObject.getInteger("status") == 200) {
                // 请求成功,注册成功
                Intent intent = new Intent(activity, RegSuccess.class);
                startActivity(intent);
                finishTo();
            } else {
                Tools.showTip(activity, jsonObject.getString("message"));
            }
        }

        @Override
        public void onFailure(int errCode, String errMessage, Throwable t) {
            Tools.showTip(activity, "网络请求失败");
        }

        @Override
        public void onFinish() {
            cancelProgressDialog();
        }
    };
    /**
     * Shared countdown state: 60 means idle, and checkIsLogin uses that to tell that no countdown
     * is running; runnable decrements it and the handler resets it.
     */
    private int count = 60;
    /**
     * 验证码倒计时
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int num = msg.getData().getInt("count");
                    // Each nonzero value updates the label and schedules the next tick; zero ends
                    // the cycle. With the post-decrement in runnable, count reaches -1 just before
                    // this branch sets it back to 60.
                    if (num != 0) {
                        reg_getcode.setText("发送中(" + num + "s)");
                        mHandler.postDelayed(runnable, 1000);
                    } else {
                        reg_getcode.setText("发送验证码");
                        reg_getcode.setEnabled(true);
                        count = 60;
                    }
                    break;
            }
        }
    };
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Sends the current count and then decrements it, so the value shown lags count by
            // one.
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("count", count--);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back arrow and back text both close the screen; the other ids start the flows below.
        switch (v.getId()) {
            case R.id.choosed_iv_back:
                finishTo();
                break;
            case R.id.choosed_tv_back:
                finishTo();
                break;
            case R.id.choosed_login:
                Intent intent = new Intent(activity, Login.class);
                startActivity(intent);
                break;
            case R.id.reg_getcode:
                // 发送验证码
                str_reg_phonenum = reg_phonenum.getText().toString().trim();
                if (Tools.isMobileNum(str_reg_phonenum)) {
                    RequestInfo.checkIsLogin(activity, str_reg_phonenum, checkIsLogin);
                }
                break;
            case R.id.reg_chhosecity:
                chooseCity();
                break;
            case R.id.reg_iv_ck:
                // 阅读
                v.setSelected(!v.isSelected());
                break;
            case R.id.reg_xy:
                // 注册协议
                Intent intent1 = new Intent(activity, Web.class);
                intent1.putExtra("url", "http://www.shop-portal.example/app/licence");
                startActivity(intent1);
                break;
            case R.id.reg_go:
                // The agreement is checked before checkInfo, so an unticked box shows only this
                // tip and no field errors.
                if (!reg_iv_ck.isSelected()) {
                    Tools.showTip(activity, "同意协议,才能注册");
                    return;
                }
                // checkInfo both validates and refreshes the str_ fields that the params below
                // read.
                if (checkInfo()) {
                    // 调取注册接口
                    OhHttpParams params = new OhHttpParams();
                    params.put("phone", str_reg_phonenum);
                    params.put("password", str_reg_pwd);
                    params.put("true_name", str_reg_name);
                    params.put("email", str_reg_email);
                    params.put("org", str_reg_jg);
                    params.put("code", str_reg_code);
                    params.put("country_id", str_country_id);
                    // For "其他" the city carries the free text from reg_other; a listed city is
                    // sent as chosen.
                    if (str_reg_city.equals("其他")) {
                        params.put("city", str_reg_other);
                    } else {
                        params.put("city", str_reg_city);
                    }
                    // May be null when the screen was opened without a "type" extra.
                    params.put("user_category_id", type_id);
                    RequestInfo.postReg(activity, params, ohStringCallbackListener);
                }
                break;
        }
    }

    /**
     * 检查注册信息是否填写正确
     */
    private boolean checkInfo() {
        boolean flag = false;
        str_reg_phonenum = reg_phonenum.getText().toString().trim();
        str_reg_pwd = reg_pwd.getText().toString().trim();
        str_reg_code = reg_code.getText().toString().trim();
        str_reg_name = reg_name.getText().toString().trim();
        str_reg_email = reg_email.getText().toString().trim();
        str_reg_jg = reg_jg.getText().toString().trim();
        str_reg_other = reg_other.getText().toString().trim();
        str_reg_city = reg_choosed_city.getText().toString().trim();
        str_country = reg_country.getText().toString().trim();
        if (AbStrUtil.isEmpty(str_reg_jg)) {
            Tools.showTip(activity, "机构不能为空");
        } else if (!Tools.isMobileNum(str_reg_phonenum)) {
            Tools.showTip(activity, "手机格式不正确");
        } else if (AbStrUtil.isEmpty(str_reg_pwd) || str_reg_pwd.length() < 6 || str_reg_pwd.length() > 16) {
            Tools.showTip(activity, "密码输入错误");
        } else if (AbStrUtil.isEmpty(str_reg_name)) {
            Tools.showTip(activity, "名字不能为空");
        } else if (!Tools.isEmailNum(str_reg_email)) {
            Tools.showTip(activity, "邮箱格式不正确");
        } else if (AbStrUtil.isEmpty(str_reg_city)) {
            Tools.showTip(activity, "城市不能为空");
        } else if (AbStrUtil.isEmpty(str_country)) {
            Tools.showTip(activity, "擅长国家不能为空");
        } else if (str_reg_city.equals("其他") && AbStrUtil.isEmpty(str_reg_other)) {
            Tools.showTip(activity, "城市不能为空");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 选择城市
     */
    private View pop_view;

    /**
     * The option view and its popup are built once and reused; later calls only resize and reshow
     * them.
     */
    private void chooseCity() {
        if (pop_view == null) {
            pop_view = LayoutInflater.from(activity).inflate(R.layout.layout_choosecity, null);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped option's own text becomes the chosen city, which checkInfo and
                    // the submission compare with "其他".
                    popWindows.dismiss();
                    reg_choosed_city.setText(((TextView) v).getText().toString());
                    // Only the "qt" option shows the free-text row. Any other choice hides it and
                    // empties it, so the form never keeps free text for a listed city.
                    if (v.getId() == R.id.reg_choose_qt) {
                        reg_lin_other.setVisibility(View.VISIBLE);
                    } else {
                        reg_lin_other.setVisibility(View.GONE);
                        reg_other.setText("");
                    }
                }
            };
            pop_view.findViewById(R.id.reg_choose_cd).setOnClickListener(onClickListener);
            pop_view.findViewById(R.id.reg_choose_bj).setOnClickListener(onClickListener);
            pop_view.findViewById(R.id.reg_choose_my).setOnClickListener(onClickListener);
            pop_view.findViewById(R.id.reg_choose_qt).setOnClickListener(onClickListener);
            popWindows = new MyPopWindows(pop_view);
        }
        // Width follows the anchor row on every show; height is fixed at 120 dp converted to
        // pixels.
        popWindows.setWidth(reg_chhosecity.getWidth());
        popWindows.setHeight(AbViewUtil.dp2px(activity, 120));
        // The negative offset pulls the dropdown up 10 pixels so it overlaps the anchor's lower
        // edge.
        popWindows.showAsDropDown(reg_chhosecity, 0, -10);
    }

    /**
     * The view and popup are built when there is none yet, and again after the resh text has
     * reloaded the list; other calls only resize and reshow them. While strs_countrys is null, no
     * adapter is set and the resh text stays visible as a reload button.
     */
    private void chooseCountry() {
        if (choose_country_view == null) {
            choose_country_view = LayoutInflater.from(activity).inflate(R.layout.layout_choosecountry, null);
            TextView tv = (TextView) choose_country_view.findViewById(R.id.resh);
            ListView listView = (ListView) choose_country_view.findViewById(R.id.lv_choosecountry);
            // The list is filled only if the countries have loaded by the time the view is first
            // built; otherwise the list stays empty and the reload text stays visible.
            if (strs_countrys != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.choose_country_item,
                        R.id.reg_choose_country, strs_countrys);
                listView.setAdapter(arrayAdapter);
                tv.setVisibility(View.GONE);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes countrys, which lines up with strs_countrys because
                        // jxData fills both per record.
                        str_country_id = countrys.get(position).get("id");
                        reg_country.setText(countrys.get(position).get("name"));
                        // The tapped row is greyed as visual feedback before the popup closes.
                        view.setBackgroundResource(R.color.gray);
                        if (country_pop != null) {
                            country_pop.dismiss();
                        }
                    }
                });
            }
            // 点击重新加载国家列表
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On success the response is parsed into the country fields and the popup is
                    // built again by chooseCountry, now with the list.
                    RequestInfo.getScCountry(activity, new OhStringCallbackListener() {
                        @Override
                        public void onSuccess(String content) {
                            jxData(content);
                            country_pop.dismiss();
                            // Clearing the view makes the next chooseCountry call inflate a fresh
                            // view and popup with the newly loaded list.
                            choose_country_view = null;
                            chooseCountry();
                        }

                        @Override
                        public void onFailure(int errCode, String errMessage, Throwable t) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            });
            country_pop = new MyPopWindows(choose_country_view);
        }
        // Width matches reg_country on each show; no height is set here, unlike the city popup.
        country_pop.setWidth(reg_country.getWidth());
        country_pop.showAsDropDown(reg_country, 0, -10);
    }
}
