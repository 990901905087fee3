/*
 * Edits the user's years of work experience as free text and saves it both to the server and to
 * preferences. init wires up the confirm button and shows the cached u_cynx value only as a hint,
 * so the field itself starts empty. onClick sends the typed text as adviser_user[period] for the
 * u_id user. When the status is 200, responseListener caches the text under u_cynx, leaves through
 * finishTo and shows a success tip.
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

/**
 * 从业年限
 */
public class UserSetting_Cy_period extends ActivityParent implements View.OnClickListener {

	private EditText usersetting_ssjg;
	private String country;
	private LinearLayout user_lxcontrylist;

	@Override
	public int setContentView() {
		return R.layout.user_ss_cynx;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("从业年限");
		title_content.setTextColor(getResources().getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setText("确定");
		other.setTextColor(getResources().getColor(android.R.color.white));
		init();
	}

	private void init() {
		usersetting_ssjg = (EditText) contentView.findViewById(R.id.usersetting_ssjg);
		other.setOnClickListener(this);
		if (Tools.getSharedPreferencesValues(activity, "u_cynx")!=null) {
			// With a u_cynx of 5 the hint reads 从业年限:5年; a missing value leaves the layout's own
			// hint in place.
			usersetting_ssjg.setHint("从业年限:"+Tools.getSharedPreferencesValues(activity, "u_cynx")+"年");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.other:
			// An empty field sends nothing, so leaving only the hint showing keeps the old value.
			if (!AbStrUtil.isEmpty(usersetting_ssjg.getText().toString())) {
				OhHttpParams p = new OhHttpParams();
				p.put("adviser_user[period]", usersetting_ssjg.getText()
						.toString());
				RequestInfo.upUserInfo(activity, Tools
						.getSharedPreferencesValues(activity, "u_id"), p,
						responseListener);
			}
			break;
		default:
			break;
		}
	}

	OhStringCallbackListener responseListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String content) {
			JSONObject info = JSONObject.parseObject(content);
			int status = info.getInteger("status");
			if (status == 200) {
				// Reads the field when the reply arrives, so the cached value is whatever the
				// field holds at that moment.
				Tools.setSharedPreferencesValues(UserSetting_Cy_period.this,
						"u_cynx", usersetting_ssjg.getText().toString());
				finishTo();
				Tools.showTip(activity, "修改成功");
			}
		}

		@Override
		public void onFailure(int code, String content, Throwable error) {
		}

		@Override
		public void onFinish() {
		}
	};

}
