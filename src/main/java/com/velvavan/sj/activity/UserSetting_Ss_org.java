/*
 * Lets the user change the name of their organization. init binds the input and makes the title
 * bar's other button the confirm action; the value stored under preference u_jg appears only as a
 * hint. Confirming sends non-empty text as adviser_user[org] through upUserInfo. A status 200
 * reply saves the text back to u_jg, leaves through finishTo and shows a tip.
 */
package com.velvavan.sj.activity;

import android.view.View;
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

public class UserSetting_Ss_org extends ActivityParent implements View.OnClickListener{
	private EditText usersetting_ssjg;
	private LinearLayout user_lxcontrylist;
	private String country;
	
	@Override
	public int setContentView() {
		return R.layout.user_ss_org;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("所属机构");
		title_content.setTextColor(getResources().getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setText("确定");
		other.setTextColor(getResources().getColor(android.R.color.white));
		init();
	}
	
	private void init(){
		usersetting_ssjg=	(EditText) contentView.findViewById(R.id.usersetting_ssjg);
		other.setOnClickListener(this);
		// Because the old value goes into the hint rather than the text, the field starts empty,
		// and confirming without typing sends nothing.
		if (Tools.getSharedPreferencesValues(activity, "u_jg")!=null) {
			usersetting_ssjg.setHint("所属机构:"+Tools.getSharedPreferencesValues(activity, "u_jg"));
		}
	}
	
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.other:
			// Blank input sends no request and shows no message.
			if (!AbStrUtil.isEmpty(usersetting_ssjg.getText().toString())) {
				OhHttpParams params=new OhHttpParams();
				params.put("adviser_user[org]", usersetting_ssjg.getText().toString());
				RequestInfo.upUserInfo(activity, Tools.getSharedPreferencesValues(activity, "u_id"), params, responseListener);	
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
			// Other statuses and failures leave the screen open with no message and the preference
			// unchanged.
			if (jo.getInteger("status")==200) {
		Tools.setSharedPreferencesValues(activity, "u_jg", usersetting_ssjg.getText().toString());
		finishTo();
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
