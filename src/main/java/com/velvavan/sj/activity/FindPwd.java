/*
 * Runs the first step of password recovery. It checks that the phone number is registered,
 * requests an SMS code, and verifies the typed code before SetPwd opens with the number and code.
 * Tapping the send label calls checkIsLogin, whose success requests the code, disables the label
 * and starts a countdown that runnable and mHandler pass back and forth once a second. The
 * str_phone and str_find_code fields are shared by the click handler, checkInfo and the listeners,
 * so they hold whatever was last read from the input fields.
 */
package com.velvavan.sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.okhttp.OhStringCallbackListener;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

//找回密码
public class FindPwd extends ActivityParent implements View.OnClickListener {
	// 手机号，验证码，获取验证码，下一步
	private EditText phone, find_code;
	private TextView find_getcode;
	private Button find_next;
	private LinearLayout backto;
	// 记录已上传的服务器
	private String str_phone, str_find_code;
	// 倒计时60
	private int count = 60;
	// 消息
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				int num = msg.getData().getInt("count");
				if (num == 0) {
					find_getcode.setText("发送验证码");
					find_getcode.setEnabled(true);
					count = 60;

				} else {
					find_getcode.setText("发送中(" + num + "s)");
					mHandler.postDelayed(runnable, 1000);
				}
				break;
			}
		}
	};

	@Override
	public int setContentView() {
		return R.layout.activity_findpwd;
	}

	@Override
	public void afterOp() {
		setHide(true);
		phone = (EditText) findViewById(R.id.find_phone);
		find_code = (EditText) findViewById(R.id.find_code);
		find_getcode = (TextView) findViewById(R.id.find_getcode);
		find_next = (Button) findViewById(R.id.find_next);
		backto = (LinearLayout) findViewById(R.id.lin_backto);

		find_getcode.setOnClickListener(this);
		find_next.setOnClickListener(this);
		backto.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// The countdown stops with the screen.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.lin_backto:
			finishTo();
			break;
		// 发送验证码
		case R.id.find_getcode:
			// When the trimmed number fails Tools.isMobileNum, nothing is sent and no tip is
			// shown.
			str_phone = phone.getText().toString().trim();
			if (Tools.isMobileNum(str_phone)) {
				RequestInfo.checkIsLogin(activity, str_phone, checkIsLogin);
			}
			break;
		// 下一步
		case R.id.find_next:
			// checkInfo rereads both fields into str_phone and str_find_code, so those values are
			// the ones verified here and later handed to SetPwd.
			if (checkInfo()) {
				RequestInfo.verPhoneCode(activity, str_phone, str_find_code,
						"change_password", null, responseListener);
			}
			break;
		}
	}

	// 网络请求监听
	OhStringCallbackListener checkIsLogin = new OhStringCallbackListener() {
		@Override
		public void onSuccess(String content) {
			// Only an outer status of 200 together with a true response.status counts as
			// registered. Any other reply, including a non-200 one, shows the not-registered tip.
			JSONObject jsonObject = JSONObject.parseObject(content);
			// 成功判断是否已注册
			if (jsonObject.getInteger("status") == 200
					&& jsonObject.getJSONObject("response").getBoolean(
							"status")) {
				// The button is disabled by the first reply, so a second tap's reply sends no code.
				if (count == 60 && find_getcode.isEnabled()) {
					// 请求短信验证码
					RequestInfo.getPhoneCode(activity, str_phone,
							"change_password", smsSendListener);
					// The label is disabled and the countdown starts as soon as the code is
					// requested, without waiting for smsSendListener's reply.
					find_getcode.setEnabled(false);
					mHandler.postDelayed(runnable, 1000);
				}
			} else {
				Tools.showTip(activity, "用户不存在,请注册");
			}

		}

		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
			Tools.showTip(activity, "网络请求失败");
		}

		@Override
		public void onFinish() {

		}
	};
	// 短信发送监听
	OhStringCallbackListener smsSendListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String content) {
			JSONObject jsonObject = JSONObject.parseObject(content);
			// A 200 reply needs no action because the countdown is already running. Any other
			// status shows the server's message when the reply has one.
			if (jsonObject.getInteger("status") != 200) {
				if (jsonObject.containsKey("message")) {
					Tools.showTip(activity, jsonObject.getString("message"));
				} else {
					Tools.showTip(activity, "验证码错误");
				}
			}
		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
			Tools.showTip(activity, "网络请求失败");
		}
	};
	// 短信验证监听
	OhStringCallbackListener responseListener = new OhStringCallbackListener() {
		@Override
		public void onSuccess(String content) {
			JSONObject jsonObject = JSONObject.parseObject(content);
			// On 200 the flow moves to SetPwd and this screen finishes, so back does not return
			// here.
			if (jsonObject.getInteger("status") == 200) {
				Intent intent = new Intent(activity, SetPwd.class);
				intent.putExtra("phone", str_phone);
				intent.putExtra("code", str_find_code);
				startActivity(intent);
				finishTo();
			} else {
				if (jsonObject.containsKey("message")) {
					Tools.showTip(activity, jsonObject.getString("message"));
				} else {
					Tools.showTip(activity, "验证码错误");
				}
			}
		}

		@Override
		public void onFailure(int statusCode, String content, Throwable error) {

		}

		@Override
		public void onFinish() {

		}
	};
	// 倒计时
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Posts the current count and then decrements it. Starting from 60, the handler sees
			// 60, 59 … 1 and shows them as seconds, then sees 0 while count itself has already
			// reached -1 before being reset.
			Message msg = new Message();
			msg.what = 0;
			Bundle data = new Bundle();
			data.putInt("count", count--);
			msg.setData(data);
			mHandler.sendMessage(msg);
		}
	};

	private boolean checkInfo() {
		boolean flag = false;
		str_phone = phone.getText().toString().trim();
		str_find_code = find_code.getText().toString().trim();
		// The code only needs at least 4 characters after trimming. For example "123" is rejected,
		// while "1234" or anything longer goes to the server.
		if (!Tools.isMobileNum(str_phone)) {
			Tools.showTip(activity, "手机号格式有误");
		} else if (str_find_code.length() < 4) {
			Tools.showTip(activity, "验证码格式有误");
		} else {
			flag = true;
		}
		return flag;
	}
}
