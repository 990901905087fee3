/*
 * Lets the user pick a birthday and saves it both to the server and to the local preference store.
 * The picker's change listener keeps the field time as a yyyy-MM-dd string. The title bar's
 * confirm button sends that string through RequestInfo.upUserInfo for the id stored under u_id.
 * When the reply carries status 200, responseListener caches the string under u_sr and closes the
 * screen. init must run after the layout exists, because it looks up the picker and seeds it from
 * u_sr.
 */
package com.velvavan.sj.activity;

import android.view.View;
import android.widget.DatePicker;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbStrUtil;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserSetting_Birthday extends ActivityParent implements
		View.OnClickListener {
	private DatePicker datePicker;
	/**
	 * Matches the date the picker starts on in init, so confirming without touching the picker
	 * submits this value.
	 */
	String time = "1995-09-20";
	OhStringCallbackListener responseListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String response) {
			// Cache the birthday under u_sr only after the server accepts it (status 200), so the
			// next visit opens on it.
			if (JSONObject.parseObject(response).getInteger("status") == 200) {
				Tools.setSharedPreferencesValues(UserSetting_Birthday.this,
						"u_sr", time);
				finish();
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
	public int setContentView() {
		return R.layout.user_birthday;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("生日");
		title_content.setTextColor(getResources()
				.getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setText("确定");
		other.setTextColor(getResources().getColor(android.R.color.white));
		other.setOnClickListener(this);
		init();
	}

	private void init() {
		final String dataTime = Tools.getSharedPreferencesValues(activity, "u_sr");
		datePicker = (DatePicker) findViewById(R.id.dpPicker);
		// Starts the picker on a fixed default date, which is replaced below only when the stored
		// value contains a dash.
		datePicker.init(1995, Calendar.SEPTEMBER, 20, new DatePicker.OnDateChangedListener() {
			public void onDateChanged(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
				Calendar calendar = Calendar.getInstance();
				// The month is zero-based here, as in the picker, so (2001, 0, 5) formats as
				// 2001-01-05.
				calendar.set(year, monthOfYear, dayOfMonth);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				time = sdf.format(calendar.getTime());
			}
		});
		if (dataTime!=null&&dataTime.contains("-")) {
			// Keep the stored birthday as the value to submit until the user changes it
			time = dataTime;
			// The stored month is one-based, hence the minus one: 1990-03-07 becomes init(1990, 2,
			// 7). This second init also replaces the first listener with one that does the same
			// thing.
			datePicker.init(Integer.parseInt(dataTime.split("-")[0]),
					Integer.parseInt(dataTime.split("-")[1])-1, Integer.parseInt(dataTime.split("-")[2]), new DatePicker.OnDateChangedListener() {
						public void onDateChanged(DatePicker view, int year,
								int monthOfYear, int dayOfMonth) {
							Calendar calendar = Calendar.getInstance();
							calendar.set(year, monthOfYear, dayOfMonth);
							SimpleDateFormat sdf = new SimpleDateFormat(
									"yyyy-MM-dd");
							time = sdf.format(calendar.getTime());
						}
					});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.other:
			// Sends the request only when time is non-empty; otherwise each tap of the confirm
			// button sends it again.
			if (!AbStrUtil.isEmpty(time)) {
				OhHttpParams p = new OhHttpParams();
				p.put("adviser_user[birthday]", time);
				RequestInfo.upUserInfo(activity, Tools
						.getSharedPreferencesValues(activity, "u_id"), p,
						responseListener);
			}
			break;

		default:
			break;
		}

	}

}
