/*
 * Builds the backend endpoint URLs by joining HEADER with each path, and some paths also end in
 * SUFFIX. UPUSER and CONSULTBASEINFO are the same string ending in a slash, so callers append an
 * id: UPUSER + "42" gives HEADER + "/common/adviser/users/42". USERXY is a complete literal, so
 * changing HEADER does not move it.
 */
package com.velvavan.sj.statics;

public class URLStatics {
    /**
     * 头
     */
    public static final String HEADER="https://www.app-backend.example";
    /**
     * Appended only to the categories, advertises, filter and adviser-user-list paths, giving for
     * example HEADER + "/common/advertises.json"; the other paths stay bare.
     */
    public static final String SUFFIX=".json";
    /**
     * 注册
     */
    public static final String REG=HEADER+"/common/adviser/registrations";

    /**
     * 获取验证码
     */
    public static final String GETPHONECODE=HEADER+"/common/registrations/send_security_code";
    /**
     * 验证验证码
     */
    public static final String  VERPHONECODE=HEADER+"/common/registrations/verify_security_code";

    /**
     * 登陆
     */
    public static final String  LOGIN=HEADER+"/common/adviser/sessions";

    /**
     * 修改/common/adviser/users/:id
     */
    public static final String  UPUSER=HEADER+"/common/adviser/users/";

    /**
     * 修改密码
     */
    public static final String  CHANGEPWD=HEADER+"/common/registrations/reset_password";
    /**
     * 获取顾问信息
     */
    public static final String GETSFINFO=HEADER+"/common/users/categories"+SUFFIX;
    /**
     * 获取广告
     */
    public static final String GZBAR=HEADER+"/common/advertises"+SUFFIX;
    /**
     * 获取国家信息
     */
    public static final String GETCOUNTRY=HEADER+"/common/core/countries";

    /**
     * 检测手机号是否已经注册过
     */
    public static final String CHECKISLOGIN=HEADER+"/common/users/check_phone_is_registered";
    /**
     * 过滤推荐
     */
    public static final String ADVISERSFILTER=HEADER+"/common/advisers/filter"+SUFFIX;

    /**
     * 获取融云Token
     */
    public static final String GETRONGTOKEN=HEADER+"/common/users/rongcloud_token";
    /**
     * 更新融云用户信息
     */
    public static final String GETUSERINFO=HEADER+"/common/users/rongcloud_users";

    /**
     * 更新用户头像
     */
    public static final String  UPUSER_ICON=HEADER+"/common/users/update_user";
    /**
     * 通过顾问id获取顾问信息
     */
    public static final String CONSULTBASEINFO=HEADER+"/common/adviser/users/";

    /**
     * 获取顾问信息列表
     */
    public static final String CONSULTINFO=HEADER+"/common/adviser/users"+SUFFIX;
   /**
    * 服务协议
    */
    public static final String USERXY="http://www.app-backend.example/app/licence";
}
