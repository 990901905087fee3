/*
 * Stores the logged-in user's profile from a JSON login response into shared preferences through
 * Tools.setSharedPreferencesValues, reading the object at response.record.
 */
package com.velvavan.sj.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velvavan.sj.utils.Tools;

public class Data {
    //保存用户信息
    public static void saveXmlUserInfo(Context context,String content) {

        // If the text has no 'response' or 'record' object, getJSONObject yields null and the next
        // access throws a NullPointerException that this method does not catch.
        JSONObject response = JSONObject.parseObject(content).getJSONObject("response");
        JSONObject record = response.getJSONObject("record");

        if(record.containsKey("token")){
            Tools.setSharedPreferencesValues(context,"Token",record.getString("token"));
        }
        // Name and id are written on every call. Token, phone, avatar, gender, city, working_year
        // and organization are written only when present, so an absent key leaves the value stored
        // earlier in place.
        Tools.setSharedPreferencesValues(context,"u_name",record.getString("true_name"));
        if(record.containsKey("phone")){
            Tools.setSharedPreferencesValues(context,"u_phone",record.getString("phone"));
        }
        Tools.setSharedPreferencesValues(context,"u_id",record.getString("id"));
        Tools.setSharedPreferencesValues(context,"isLogin", true);
        if(record.containsKey("avatar")){
            Tools.setSharedPreferencesValues(context,"u_icon",record.getString("avatar"));
        }

        if(record.containsKey("gender")){
            Tools.setSharedPreferencesValues(context,"u_sex",record.getString("gender"));
        }

        if(record.containsKey("city")){
            Tools.setSharedPreferencesValues(context,"u_from",record.getString("city"));
        }

        if(record.containsKey("working_year")){
            Tools.setSharedPreferencesValues(context,"u_cynx",record.getString("working_year"));
        }

        if(record.containsKey("organization")){
            Tools.setSharedPreferencesValues(context,"u_jg",record.getString("organization"));
        }

    }

}
