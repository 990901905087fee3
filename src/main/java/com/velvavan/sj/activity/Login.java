/*
 * Signs a user in with phone and password, then connects the RongYun chat client before opening
 * MainActivity. checkLogin validates and stores the inputs, onClick posts them through
 * RequestInfo.postLogin, and ohStringCallbackListener saves the reply with Data.saveXmlUserInfo
 * and starts the chat connection. The progress dialog opened in onStart stays up through the chat
 * connection and is closed by whichever callback ends the attempt. The register and
 * forgot-password links open their screens without closing this one, so back from them lands here.
 */
package com.velvavan.sj.activity;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbLogUtil;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.IM.IMInit;
import com.velvavan.sj.data.Data;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import io.rong.imlib.RongIMClient;

/*
 * 登陆
 */
public class Login extends ActivityParent implements View.OnClickListener {
	// 最上面的按钮
	private TextView reg, finpwd;
	// 登录
	private Button login;
	// 下面的输入框
	private EditText login_name, login_pwd;

	/**
	 * Filled by checkLogin just before each login request. Unlike the recovery screen, these
	 * values are not trimmed.
	 */
	private String str_login_name, str_login_pwd;

	@Override
	public int setContentView() {
		return R.layout.activity_login;
	}

	@Override
	public void afterOp() {
		setHide(true);
		reg = (TextView) findViewById(R.id.login_reg);
		finpwd = (TextView) findViewById(R.id.login_findpwd);
		login = (Button) findViewById(R.id.login_go);
		login_name = (EditText) findViewById(R.id.login_name);
		login_pwd = (EditText) findViewById(R.id.login_pwd);
		reg.setText(Html.fromHtml("没有账号? <u>立即注册</u>"));
		finpwd.setText(Html.fromHtml("<u>忘记密码</u>"));

		login.setOnClickListener(this);
		reg.setOnClickListener(this);
		finpwd.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 登录
		case R.id.login_go:
			if (checkLogin()) {
				OhHttpParams ohHttpParams = new OhHttpParams();
				ohHttpParams.put("phone", str_login_name);
				ohHttpParams.put("password", str_login_pwd);

				RequestInfo
						.postLogin(activity, ohHttpParams, ohStringCallbackListener);
			}
			break;
		// 注册
		case R.id.login_reg:
			Intent intent = new Intent(activity, ChooseSF.class);
			startActivity(intent);
			break;
		// 找回密码
		case R.id.login_findpwd:
			Intent intent2 = new Intent(activity, FindPwd.class);
			startActivity(intent2);
			break;
		}
	}

	/**
	 * The name must pass Tools.isMobileNum and the password must be 6 to 16 characters inclusive.
	 * A 5- or 17-character password is rejected with a tip, and no request is made.
	 */
	private boolean checkLogin() {
		boolean flag = false;
		str_login_name = login_name.getText().toString();
		str_login_pwd = login_pwd.getText().toString();
		if (!Tools.isMobileNum(str_login_name)) {
			Tools.showTip(activity, "用户名格式错误");
		} else if (str_login_pwd.length() < 6 || str_login_pwd.length() > 16) {
			Tools.showTip(activity, "密码格式错误");
		} else {
			flag = true;
		}
		return flag;
	}

	OhStringCallbackListener ohStringCallbackListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String content) {
			JSONObject jsonObject = JSONObject.parseObject(content);
			if (jsonObject.getInteger("status") == 200) {
				// The raw reply is stored before the chat connection is attempted, so it stays
				// saved even if that connection fails.
				Data.saveXmlUserInfo(activity, content);

				IMInit.connectRongYun(activity, new RongIMClient.ConnectCallback() {
					@Override
					public void onTokenIncorrect() {
						AbLogUtil.e(activity.getClass(), "融云连接失败");
						cancelProgressDialog();
						Tools.showTip(activity, "聊天服务连接失败");
					}

					@Override
					public void onSuccess(String userId) {
						cancelProgressDialog();
						Intent intent = new Intent(activity, MainActivity.class);
						// Only a successful chat connection leads to the main screen. The login
						// screen then finishes so back does not return to it.
						startAnimActivity(intent);
						finishTo();
					}

					@Override
					public void onError(RongIMClient.ErrorCode errorCode) {
						AbLogUtil.e(activity.getClass(),
								"融云错误:" + errorCode.getMessage());
						cancelProgressDialog();
						Tools.showTip(activity, "聊天服务连接失败");
					}
				});
			} else {
				// Any non-200 status is reported as wrong credentials, with the dialog closed
				// first.
				cancelProgressDialog();
				Tools.showTip(activity, "账号或密码错误");

			}
		}

		@Override
		public void onStart() {
			showProgressDialog();
		}

		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
			cancelProgressDialog();
			Tools.showTip(activity, "网络请求失败");
		}

		@Override
		public void onFinish() {

		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes through finishTo, and the key event still goes to the superclass, whose
		// result is returned.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finishTo();
		}
		return super.onKeyDown(keyCode, event);
	}

}
