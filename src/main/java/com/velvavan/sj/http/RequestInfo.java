/*
 * Sends the app's HTTP calls through one shared OhHttpClient. Each endpoint method builds a full
 * address, adds any query values, and passes it to initDoGet, initDoPost or initDoPut. Those first
 * run initHttp, which checks connectivity, creates the client on first use and applies the common
 * headers, and then hand the callback to the client. Without connectivity the callback fails at
 * once with code 400 and no request is made. The client and the header builder are static, so
 * every caller shares them.
 */
package com.velvavan.sj.http;

import android.content.Context;

import com.ab.okhttp.OhHttpClient;
import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbWifiUtil;
import com.velvavan.sj.utils.Tools;

import okhttp3.Headers;

public class RequestInfo {

	public static OhHttpClient httpClient;
	public static String appType="android";
	private static int page_num=10;
	/**
	 * Returns true only when a context is given and the device has connectivity. Only then are the
	 * client and headers set up, so a false result leaves both untouched.
	 */
	private static boolean initHttp(Context act){
		boolean isSuccess=false;
		if(act!=null&&AbWifiUtil.isConnectivity(act)){
			if(RequestInfo.httpClient==null)
				RequestInfo.httpClient=OhHttpClient.getInit();
			// The builder is made once from the stored client id and token and then reused, so a
			// token stored later reaches the headers only after headers is set back to null.
			// String concatenation turns each stored value into its text form, including when
			// nothing is stored.
			if(headers==null){
				headers=
						new Headers.Builder().add("Client-Type",appType)
						.add("Client-Id",""+Tools.getSharedPreferencesValues(act, "u_clientid"))
						.add("Token",""+Tools.getSharedPreferencesValues(act, "Token"));
			}
			// Headers are applied on every call, so replacing the public headers builder takes
			// effect on the next request.
			httpClient.setHeaders(headers.build());
			isSuccess=true;
		}
		return isSuccess;
	}
	public static Headers.Builder headers=null;
	/**
	 * The callback is either handed to the client or failed right here, synchronously, with code
	 * 400 and a null third argument, so callers must handle both paths.
	 */
	public static void initDoGet(Context act,String path,OhStringCallbackListener response){
		if(initHttp(act)){
			RequestInfo.httpClient.get(
		     		path,
				   response);
		}else{
			Tools.showTip(act, "没有网络连接");
			response.onFailure(400, "没有网络",null);
		}
		
	}
	public static void initDoPost(Context act,String path,OhHttpParams p,OhStringCallbackListener response){
		if(initHttp(act)){
			RequestInfo.httpClient.post(
		     		path,
		     		p ,
				   response);
		}else{
			Tools.showTip(act, "没有网络连接");
			response.onFailure(400, "没有网络",null);
		}
		
	}
	public static void initDoPut(Context act,String path,OhHttpParams p,OhStringCallbackListener response){
		if(initHttp(act)){
			RequestInfo.httpClient.put(
		     		path,
		     		p ,
				   response);
		}else{
			Tools.showTip(act, "没有网络连接");
			response.onFailure(400, "没有网络",null);
		}
		
	}
	/**
	 * Same as initDoGet; the url must already be complete.
	 */
	public static void http(Context act,String url,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, url, response);
	}
	
	public static void getSfinfo(Context act,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/users/categories.json", response);
	}
	
	public static void postLogin(Context act,OhHttpParams params,OhStringCallbackListener response){
		RequestInfo.initDoPost(act,"https://www.app.example/common/adviser/sessions", params, response);
	}
	
	public static void postReg(Context act,OhHttpParams params,OhStringCallbackListener response){
		RequestInfo.initDoPost(act,"https://www.app.example/common/adviser/registrations", params, response);
	}
	
	/**
	 * Query values in this and the following methods are appended as given, so callers must pass
	 * text that is already fit for a query string.
	 */
	public static void getGZBar(Context act,String id,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/advertises.json"+"?id="+id, response);
	}
	
	public static void checkIsLogin(Context act,String phone,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/users/check_phone_is_registered"+"?phone="+phone, response);
	}
	
	public static void getPhoneCode(Context act,String phone,String type,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/registrations/send_security_code"+"?phone="+phone+"&code_type="+type, response);
	}
	
	/**
	 * The promotion_code parameter is sent only when userCode is non-null. For example, phone 123,
	 * type reg, code 4567 and a null userCode give the query ?phone=123&code_type=reg&code=4567.
	 */
	public static void verPhoneCode(Context act,String phone,String yzm,String type,String userCode,OhStringCallbackListener response){
		if(userCode==null){
			RequestInfo.initDoGet(act, "https://www.app.example/common/registrations/verify_security_code"+"?phone="+phone+"&code_type="+type+"&code="+yzm, response);
		}else{
			RequestInfo.initDoGet(act, "https://www.app.example/common/registrations/verify_security_code"+"?phone="+phone+"&code_type="+type+"&code="+yzm+"&promotion_code="+userCode, response);
		}
	}
	
	public static void changePwd(Context act,OhHttpParams params,OhStringCallbackListener response){
		RequestInfo.initDoPost(act, "https://www.app.example/common/registrations/reset_password",params, response);
	}
	public static void getUserInfo(Context act,String keys,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/users/rongcloud_users"+"?ids="+keys, response);
	}
	
	public static void getScCountry(Context act,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/core/countries", response);
	}
	
	public static void getRongYunToken(Context act,String id,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/users/rongcloud_token"+"?id="+id, response);
	}
	
	public static void getConsultInfo(Context act,String adviser_id,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/adviser/users.json"+"?adviser_id="+adviser_id, response);
	}
	
	/**
	 * path is appended directly after update_user with no separator, so it must carry its own
	 * leading slash or query.
	 */
	public static void upUserIcon(Context act,String path,OhHttpParams params,OhStringCallbackListener response){
		RequestInfo.initDoPost(act, "https://www.app.example/common/users/update_user"+path,params, response);
	}
	
	/**
	 * Unlike upUserIcon this sends a PUT, and path becomes the segment after users/.
	 */
	public static void upUserInfo(Context act,String path,OhHttpParams params,OhStringCallbackListener response){
		RequestInfo.initDoPut(act, "https://www.app.example/common/adviser/users/"+path,params, response);
	}
	
	public static void getConsultFilter(Context act,OhStringCallbackListener response){
		RequestInfo.initDoGet(act, "https://www.app.example/common/advisers/filter.json", response);
	}
	//获取顾问个人信息
	public static void getConsultBaseInfo(Context act,String userid,OhStringCallbackListener response){
		// userid becomes a path segment, and .json is added after it.
		RequestInfo.initDoGet(act, "https://www.app.example/common/adviser/users/"+userid+".json", response);
	}
	
}
