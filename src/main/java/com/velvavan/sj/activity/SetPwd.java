/*
 * Lets a user set a new password after verification. afterOp reads phone and code from the
 * launching Intent. The finish button runs checkInfo, which validates both fields and stores the
 * trimmed passwords in str_pwd1 and str_pwd2. Only when that check passes are phone, code and
 * password sent through RequestInfo.changePwd, and the reply arrives in responseListener. The back
 * row just calls finishTo.
 */
package com.velvavan.sj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.data.Data;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

public class SetPwd extends ActivityParent implements View.OnClickListener {
	private String phone;
	private String code;
	private LinearLayout backto;
	private EditText setpwd_1, setpwd_2;
	private Button setpwd_finsh;
	private String str_pwd1,str_pwd2;
	@Override
	public int setContentView() {
		return R.layout.activity_setpwd;
	}

	@Override
	public void afterOp() {
		setHide(true);
		backto = (LinearLayout) findViewById(R.id.lin_backto);
		setpwd_1 = (EditText) findViewById(R.id.setpwd_1);
		setpwd_2 = (EditText) findViewById(R.id.setpwd_2);
		setpwd_finsh = (Button) findViewById(R.id.setpwd_finsh);
		backto.setOnClickListener(this);
		setpwd_finsh.setOnClickListener(this);
		// code is read only when a phone extra exists; otherwise both fields stay null.
		if (getIntent() != null && getIntent().hasExtra("phone")) {
			phone = getIntent().getStringExtra("phone");
			code = getIntent().getStringExtra("code");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lin_backto:
			finishTo();
			break;
		case R.id.setpwd_finsh:
			if(checkInfo()){
				OhHttpParams params = new OhHttpParams();
				try {
					params.put("phone", phone);
					params.put("code", code);
					// str_pwd1 holds the trimmed value that checkInfo set just above; the confirm
					// field is never sent.
					params.put("password", str_pwd1);
					RequestInfo.changePwd(activity, params, responseListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}

	OhStringCallbackListener responseListener = new OhStringCallbackListener() {
		
		@Override
		public void onSuccess(String content) {
			// Status 200 saves the user and opens MainActivity; any other reply shows its message
			// and the screen stays.
			if(JSONObject.parseObject(content).getInteger("status")==200){
				Data.saveXmlUserInfo(activity, content);
				Intent intent = new Intent(activity, MainActivity.class);
				startActivity(intent);
				finishTo();		
			}else{
				Tools.showTip(activity, JSONObject.parseObject(content).getString("message"));
			}
		}
		
		@Override
		public void onFinish() {
		}
		
		@Override
		public void onFailure(int code, String content, Throwable error) {
			// A failed request shows a generic tip and leaves the screen as it is, so the user can
			// tap finish again.
			Tools.showTip(activity, "网络请求失败");
		}
	};
	
	private boolean checkInfo(){
		str_pwd1=setpwd_1.getText().toString().trim();
		str_pwd2=setpwd_2.getText().toString().trim();
		// Length is counted after trimming: "  abc12  " becomes 5 characters and is rejected,
		// while 6 to 16 characters pass.
		if(str_pwd1.length()<6||str_pwd1.length()>16){
			Tools.showTip(activity, "密码格式不对");
			return false;
		}
		else if(!str_pwd2.equals(str_pwd1)){
			Tools.showTip(activity, "新密码和确认密码不一致");
			return false;
		}
		return true;
	}
}
