/*
 * Lets the user edit a free-text description and save it to the server. afterOp styles the title
 * bar and then calls init, which binds the text field and button and prefills the field from the
 * preference key u_jgjs. Pressing the button sends non-empty text as adviser_user[org_description]
 * through RequestInfo.upUserInfo, using the user id stored under u_id. Only when the reply carries
 * status 200 does it overwrite the same preference with the field's text, close the screen and
 * show a tip.
 */
package com.velvavan.sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbStrUtil;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

public class UserSetting_Jg_info extends ActivityParent implements View.OnClickListener{
	private EditText myself_info;

	
	private LinearLayout user_lxcontrylist;
	private String country;
	private Button myself_info_botton;
	@Override
	public int setContentView() {
		return R.layout.user_jg_info;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("机构介绍");
		title_content.setTextColor(getResources().getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setTextColor(getResources().getColor(android.R.color.white));
		init();
	}
	
	private void init(){
		myself_info=(EditText) contentView.findViewById(R.id.myself_info);
		myself_info_botton=(Button) contentView.findViewById(R.id.myself_info_botton);
		myself_info_botton.setOnClickListener(this);
	// With no stored value the field keeps whatever text the layout gives it.
	if (Tools.getSharedPreferencesValues(activity, "u_jgjs")!=null) {
		myself_info.setText(Tools.getSharedPreferencesValues(activity, "u_jgjs"));
	}
		// Puts the cursor after the prefilled text, so typing appends to it instead of starting at
		// the front.
		myself_info.setSelection(myself_info.getText().length());
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.myself_info_botton:
		
			// Blank input sends no request and shows no message.
			if (!AbStrUtil.isEmpty(myself_info.getText().toString())) {
				OhHttpParams params=new OhHttpParams();
				params.put("adviser_user[org_description]", myself_info.getText().toString());
				RequestInfo.upUserInfo(activity,Tools.getSharedPreferencesValues(activity, "u_id"),params,responseListener);
			}
		
			break;

		default:
			break;
		}
	}
	
	OhStringCallbackListener responseListener=new OhStringCallbackListener() {
		
		@Override
		public void onSuccess(String content) {
			JSONObject jo=JSONObject.parseObject(content);
			// Any other status, and any failure reported to onFailure, leaves the screen open with
			// no feedback and the cached preference unchanged.
			if (jo.getInteger("status")==200) {
				Tools.setSharedPreferencesValues(UserSetting_Jg_info.this, "u_jgjs", myself_info.getText().toString());
				finish();
				Tools.showTip(activity, "修改成功");
			}
		
		}
		
		@Override
		public void onFinish() {
		}
		
		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
		}
	};

}
