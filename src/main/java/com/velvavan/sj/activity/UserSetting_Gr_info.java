/*
 * Edits the personal description. It shows the stored text, uploads the input when the button is
 * tapped and the input is not empty, and on a status 200 reply stores the text locally, closes the
 * screen and shows a tip.
 */
package com.velvavan.sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbStrUtil;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

public class UserSetting_Gr_info extends ActivityParent implements
		View.OnClickListener {
	private EditText myself_info;
	private Button myself_info_botton;

	@Override
	public int setContentView() {
		return R.layout.user_jg_info;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("个人介绍");
		title_content.setTextColor(getResources().getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setTextColor(getResources().getColor(android.R.color.white));
		init();
	}

	private void init() {
		myself_info = (EditText) contentView.findViewById(R.id.myself_info);
		myself_info_botton = (Button) contentView.findViewById(R.id.myself_info_botton);
		myself_info_botton.setOnClickListener(this);
		// The field is prefilled from the u_grjs preference when one is stored, and the cursor is
		// then placed after the last character.
		if (Tools.getSharedPreferencesValues(activity, "u_grjs") != null) {
			myself_info.setText(Tools.getSharedPreferencesValues(activity,
					"u_grjs"));
		}
		myself_info.setSelection(myself_info.getText().length());
	}

	OhStringCallbackListener responseListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String content) {
			JSONObject json = JSONObject.parseObject(content);
			// Only a status 200 reply saves the new text under u_grjs. Other replies and failures
			// leave the screen open and store nothing.
			if (json.getInteger("status") == 200) {
				Tools.setSharedPreferencesValues(UserSetting_Gr_info.this,
						"u_grjs", myself_info.getText().toString());
				finish();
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myself_info_botton:
			// Empty input sends nothing, and the update goes to the user id stored under u_id.
			if (!AbStrUtil.isEmpty(myself_info.getText().toString())) {
				OhHttpParams params = new OhHttpParams();
				params.put("adviser_user[description]", myself_info.getText()
						.toString());
				RequestInfo.upUserInfo(activity, Tools
						.getSharedPreferencesValues(activity, "u_id"), params,
						responseListener);
			}
			break;
		default:
			break;
		}
	}
}
