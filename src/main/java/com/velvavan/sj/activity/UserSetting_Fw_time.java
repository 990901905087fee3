/*
 * Lets the user pick a weekday and a weekend service time range from dropdown lists, then uploads
 * them as start-end strings. Four index fields hold the chosen positions in four fixed hour
 * arrays. Tapping a row sets popType, shows one shared popup and posts a message whose handler
 * fills the popup's list. Picking an item updates the indices and keeps the end no earlier than
 * the start, and closing the popup rewrites all four labels from those indices. At start the
 * indices are seeded from the stored values, and a successful upload writes the new strings back
 * to shared preferences before leaving.
 */
package com.velvavan.sj.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbStrUtil;
import com.ab.util.AbViewUtil;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.adaoter.MyCenterAdapter;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.my.MyPopWindows;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

public class UserSetting_Fw_time extends ActivityParent implements
		View.OnClickListener {
	private TextView mon_fri1, mon_fri2, sat_sun1, sat_sun2;
	private ImageView mon_fri_img1, mon_fri_img2, sat_sun_img1, sat_sun_img2;
	private LinearLayout ll_mon_fri1, ll_mon_fri2, ll_sat_sun1, ll_sat_sun2;
	private MyPopWindows my_popupwindow;
	private ListView lv_my_center;
	private MyCenterAdapter mycenterAdapter1, mycenterAdapter2,
			mycenterAdapter3, mycenterAdapter4;
	private View my_center_pop;
	/**
	 * Weekend arrays put the rest entry at index 0, so their hour indices run one higher than the
	 * weekday ones: 8:00 is index 0 in Mon_Fri1 but index 1 in Sat_Sun1.
	 */
	private String[] Mon_Fri1 = new String[] { "8:00", "9:00", "10:00",
			"11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
			"18:00", "19:00", "20:00" },

	Sat_Sun1 = new String[] { "休息", "8:00", "9:00", "10:00", "11:00", "12:00",
			"13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
			"20:00", },

	Mon_Fri2 = new String[] { "8:00", "9:00", "10:00", "11:00", "12:00",
			"13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
			"20:00" },

	Sat_Sun2 = new String[] { "休息", "8:00", "9:00", "10:00", "11:00", "12:00",
			"13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
			"20:00", };
	/**
	 * Positions in the matching arrays, which the labels show after each dismiss. The defaults
	 * give 8:00-20:00 on weekdays and Sat_Sun1[1]-Sat_Sun2[12], that is 8:00-19:00, on weekends.
	 */
	private int index_mon_fri1 = 0, index_mon_fri2 = 12, index_sat_sun1 = 1,
			index_sat_sun2 = 12;
	/**
	 * Tells which row the popup is editing: 0 weekday start, 1 weekday end, 2 weekend start, 3
	 * weekend end. Both the list fill in runMessage and the item click read it.
	 */
	private int popType = 0;// 0,1,2,3

	@Override
	public int setContentView() {
		return R.layout.user_fw_time;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("服务时间");
		title_content.setTextColor(getResources().getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setText("确定");
		other.setTextColor(getResources().getColor(android.R.color.white));
		init();
	}

	/**
	 * The handler is created on the activity's thread, so the message posted by onClick is handled
	 * on a later turn of that thread's loop, after the click handler has shown the popup.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			runMessage(msg.what);
		};
	};

	private void init() {
		mon_fri1 = (TextView) contentView.findViewById(R.id.mon_fri1);
		mon_fri2 = (TextView) contentView.findViewById(R.id.mon_fri2);
		sat_sun1 = (TextView) contentView.findViewById(R.id.sat_sun1);
		sat_sun2 = (TextView) contentView.findViewById(R.id.sat_sun2);
		mon_fri_img1 = (ImageView) contentView.findViewById(R.id.mon_fri_img1);
		mon_fri_img2 = (ImageView) contentView.findViewById(R.id.mon_fri_img2);
		sat_sun_img1 = (ImageView) contentView.findViewById(R.id.sat_sun_img1);
		sat_sun_img2 = (ImageView) contentView.findViewById(R.id.sat_sun_img2);
		ll_mon_fri1 = (LinearLayout) contentView
				.findViewById(R.id.ll_mon_fri1);
		ll_mon_fri2 = (LinearLayout) contentView
				.findViewById(R.id.ll_mon_fri2);
		ll_sat_sun1 = (LinearLayout) contentView
				.findViewById(R.id.ll_sat_sun1);
		ll_sat_sun2 = (LinearLayout) contentView
				.findViewById(R.id.ll_sat_sun2);
		my_popupwindow = new MyPopWindows();
		my_popupwindow.setWidth(AbViewUtil.dp2px(activity, 90));
		my_popupwindow.setHeight(AbViewUtil.dp2px(activity, 200));
		// Labels and arrows are refreshed only when the popup closes, so changeState must run on
		// every dismiss.
		my_popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				changeState();
			}
		});
		my_center_pop = LayoutInflater.from(activity).inflate(
				R.layout.my_center_pop, null);
		lv_my_center = (ListView) my_center_pop
				.findViewById(R.id.lv_my_center);
		ll_mon_fri1.setOnClickListener(this);
		ll_mon_fri2.setOnClickListener(this);
		ll_sat_sun1.setOnClickListener(this);
		ll_sat_sun2.setOnClickListener(this);

		other.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Nothing is uploaded while the weekday start label is empty. Both ranges are sent
				// as the label texts joined by '-'.
				if (!AbStrUtil.isEmpty(mon_fri1.getText().toString())) {
					OhHttpParams params = new OhHttpParams();
					params.put("adviser_user[monday_to_friday_service_time]",
							mon_fri1.getText() + "-" + mon_fri2.getText());
					params.put(
							"adviser_user[saturday_to_sunday_service_time]",
							sat_sun1.getText() + "-" + sat_sun2.getText());
					// The update goes to the user id stored under u_id, and its reply goes to
					// responseListener.
					RequestInfo.upUserInfo(activity, Tools
							.getSharedPreferencesValues(activity, "u_id"),
							params, responseListener);
				}

			}
		});

		// Seeds the labels and indices from the stored range. For example, "9:00-18:00" gives
		// indices 1 and 10. A part that matches no array entry is still shown, but it leaves the
		// default index, and the next dismiss repaints the label from that index.
		if (Tools.getSharedPreferencesValues(activity, "u_mon") != null) {
			String[] mons = Tools.getSharedPreferencesValues(activity, "u_mon")
					.split("-");
			mon_fri1.setText(mons[0]);
			if (mons.length > 1)
				mon_fri2.setText(mons[1]);
			int i = 0;
			if (mons.length > 0)
				for (i = 0; i < Mon_Fri1.length; i++) {
					if (Mon_Fri1[i].equals(mons[0])) {
						index_mon_fri1 = i;
						break;
					}
				}
			if (mons.length > 1)
				for (i = 0; i < Mon_Fri2.length; i++) {
					if (Mon_Fri2[i].equals(mons[1])) {
						index_mon_fri2 = i;
						break;
					}
				}
		}
		if (Tools.getSharedPreferencesValues(activity, "u_sta") != null) {
			String[] sta_suns = Tools
					.getSharedPreferencesValues(activity, "u_sta").split("-");
			// A stored value with no '-' (the lone rest text saved on success) splits into one
			// part, so the end label and its index fall back to the rest entry at 0.
			sat_sun1.setText(sta_suns[0]);
			if (sta_suns.length > 1)
				sat_sun2.setText(sta_suns[1]);
			else
				sat_sun2.setText(Sat_Sun2[index_sat_sun2 = 0]);
			int i = 0;
			if (sta_suns.length > 0)
				for (i = 0; i < Sat_Sun1.length; i++) {
					if (Sat_Sun1[i].equals(sta_suns[0])) {
						index_sat_sun1 = i;
						break;
					}
				}
			if (sta_suns.length > 1)
				for (i = 0; i < Sat_Sun2.length; i++) {
					if (Sat_Sun2[i].equals(sta_suns[1])) {
						index_sat_sun2 = i;
						break;
					}
				}
		}
		lv_my_center.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// position is the tapped row in the list that runMessage built for the current
				// popType.
				if (popType == 0) {
					index_mon_fri1 = position;
					// A start after the end pushes the end to the next hour. Start 11 (19:00) with
					// end 10 (18:00) gives end 12 (20:00). Picking the last hour, 20:00, sets the
					// end to that same hour.
					if (index_mon_fri1 < Mon_Fri1.length - 1
							&& index_mon_fri1 > index_mon_fri2) {
						index_mon_fri2 = index_mon_fri1 + 1;
						mon_fri2.setText(Mon_Fri2[index_mon_fri2]);
					} else if (index_mon_fri1 == Mon_Fri1.length - 1) {
						index_mon_fri2 = index_mon_fri1;
						mon_fri2.setText(Mon_Fri2[index_mon_fri2]);
					}
					if (my_popupwindow.isShowing()) {
						my_popupwindow.dismiss();
					}
				} else if (popType == 1) {
					// When the start is past index 0, the list begins at the start hour, so
					// position is relative. Start 1 (9:00) with position 2 gives end 3 (11:00).
					index_mon_fri2 = index_mon_fri1 + position;
					if (index_mon_fri1 > index_mon_fri2) {
						index_mon_fri1 = index_mon_fri2 - 1;
						mon_fri1.setText(Mon_Fri1[index_mon_fri1]);
					} if (my_popupwindow.isShowing()) {
						my_popupwindow.dismiss();
					}
				} else if (popType == 2) {
					index_sat_sun1 = position;
					// Choosing rest as the start also sets the end to rest.
					if (index_sat_sun1 == 0) {
						index_sat_sun2 = 0;
						sat_sun2.setText(Sat_Sun2[index_sat_sun2]);
					}
					// An end at rest counts as earlier than any real start. So start 5 (12:00)
					// with end 0 moves the end to 6 (13:00), and a start of 13 (20:00) pins the
					// end to 13.
					if (index_sat_sun1 < Sat_Sun1.length - 1&&
							(index_sat_sun1 > index_sat_sun2||(index_sat_sun2==0&&index_sat_sun1!=0))) {
						index_sat_sun2 = index_sat_sun1 + 1;
						sat_sun2.setText(Sat_Sun2[index_sat_sun2]);
					} else if (index_sat_sun1 == Sat_Sun1.length - 1) {
						index_sat_sun2 = index_sat_sun1;
						sat_sun2.setText(Sat_Sun2[index_sat_sun2]);
					}
					if (my_popupwindow.isShowing()) {
						my_popupwindow.dismiss();
					}
				} else if (popType == 3) {
					index_sat_sun2 = index_sat_sun1 + position;
					// If the start is rest and a real end hour is chosen, the start becomes the
					// hour before it, or the same hour for the first one. Example: start 0,
					// position 4 gives end 4 (11:00) and start 3 (10:00); position 1 gives 8:00-8:00.
					if (index_sat_sun1 > index_sat_sun2||(index_sat_sun1==0&&index_sat_sun2!=0)) {
						index_sat_sun1 = Math.max(index_sat_sun2 - 1, 1);
						sat_sun1.setText(Sat_Sun1[index_sat_sun1]);
					} if (my_popupwindow.isShowing()) {
						my_popupwindow.dismiss();
					}
				}
			}
		});
	}

	/**
	 * Values are saved and the screen left only when the reply has status 200. Failures and other
	 * statuses leave the screen open with nothing stored.
	 */
	OhStringCallbackListener responseListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String content) {
			JSONObject json = JSONObject.parseObject(content);
			if (json.getInteger("status") == 200) {
				Tools.setSharedPreferencesValues(UserSetting_Fw_time.this,
						"u_mon", mon_fri1.getText() + "-" + mon_fri2.getText());
				// If either weekend index is the rest entry, the whole weekend is stored as the
				// lone rest text, which init later splits into a single part.
				if(index_sat_sun1!=0&&index_sat_sun2!=0){
					Tools.setSharedPreferencesValues(UserSetting_Fw_time.this,
							"u_sta", sat_sun1.getText() + "-" + sat_sun2.getText());
				}else{
					Tools.setSharedPreferencesValues(UserSetting_Fw_time.this,
							"u_sta", "休息");
				}
				finishTo();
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
		// A tap while the popup is open only closes it, so opening another row takes a second tap.
		if (my_popupwindow != null && my_popupwindow.isShowing()) {
			my_popupwindow.dismiss();
		} else {
			switch (v.getId()) {
			case R.id.ll_mon_fri1:
				popType = 0;
				my_popupwindow.setOutsideTouchable(false);
				// Every row sizes the popup to the first weekday row's width, replacing the 90dp
				// width set in init. The arrow turns up while the popup is open, and changeState
				// turns it back down.
				my_popupwindow.setWidth(ll_mon_fri1.getWidth());
				mon_fri_img1
						.setImageDrawable(getResources().getDrawable(
								R.drawable.arrow_up));
				my_popupwindow.setContentView(my_center_pop);
				my_popupwindow.showAsDropDown(ll_mon_fri1);
				my_popupwindow.setFocusable(true);
				my_popupwindow.setTouchable(true);
				break;
			case R.id.ll_mon_fri2:
				popType = 1;
				my_popupwindow.setOutsideTouchable(false);
				my_popupwindow.setWidth(ll_mon_fri1.getWidth());
				mon_fri_img2
						.setImageDrawable(getResources().getDrawable(
								R.drawable.arrow_up));
				my_popupwindow.setContentView(my_center_pop);
				my_popupwindow.showAsDropDown(ll_mon_fri2);
				my_popupwindow.setFocusable(true);
				my_popupwindow.setTouchable(true);
				break;
			case R.id.ll_sat_sun1:
				popType = 2;
				my_popupwindow.setOutsideTouchable(false);
				my_popupwindow.setWidth(ll_mon_fri1.getWidth());
				sat_sun_img1.setImageDrawable(getResources().getDrawable(
						R.drawable.arrow_up));
				my_popupwindow.setContentView(my_center_pop);
				my_popupwindow.showAsDropDown(ll_sat_sun1);
				my_popupwindow.setFocusable(true);
				my_popupwindow.setTouchable(true);
				break;
			case R.id.ll_sat_sun2:
				popType = 3;
				my_popupwindow.setOutsideTouchable(false);
				my_popupwindow.setWidth(ll_mon_fri1.getWidth());
				sat_sun_img2.setImageDrawable(getResources().getDrawable(
						R.drawable.arrow_up));
				my_popupwindow.setContentView(my_center_pop);
				my_popupwindow.showAsDropDown(ll_sat_sun2);
				my_popupwindow.setFocusable(true);
				my_popupwindow.setTouchable(true);
				break;

			default:
				break;
			}
			// The list content for the popType just set is filled through the handler.
			mHandler.obtainMessage(0).sendToTarget();
		}
	}

	/**
	 * A new adapter is built each time the popup opens, and the current index is passed as the
	 * selection.
	 */
	private void runMessage(int what) {
		switch (what) {
		case 0:
			if (popType == 0) {
				mycenterAdapter1 = new MyCenterAdapter(activity);
				mycenterAdapter1.setType(popType);
				mycenterAdapter1.setStrings(Mon_Fri1);
				mycenterAdapter1.setSelect(index_mon_fri1);
				lv_my_center.setAdapter(mycenterAdapter1);
			} else if (popType == 1) {
				mycenterAdapter2 = new MyCenterAdapter(activity);
				mycenterAdapter2.setType(popType);
				// The end list starts from the current start hour. Start 1 gives the 12 entries
				// 9:00 to 20:00, which matches the relative position used in the item click.
				if (index_mon_fri1 > 0) {
					String[] last = new String[Mon_Fri2.length - index_mon_fri1];
					for (int i = 0; i < last.length; i++) {
						last[i] = Mon_Fri2[index_mon_fri1 + i];
					}
					mycenterAdapter2.setStrings(last);
				} else {
					mycenterAdapter2.setStrings(Mon_Fri2);
				}
				mycenterAdapter2.setSelect(index_mon_fri2);
				lv_my_center.setAdapter(mycenterAdapter2);
			} else if (popType == 2) {
				mycenterAdapter3 = new MyCenterAdapter(activity);
				mycenterAdapter3.setType(popType);
				mycenterAdapter3.setStrings(Sat_Sun1);
				mycenterAdapter3.setSelect(index_sat_sun1);
				lv_my_center.setAdapter(mycenterAdapter3);
			} else if (popType == 3) {
				mycenterAdapter4 = new MyCenterAdapter(activity);
				mycenterAdapter4.setType(popType);
				// The same cut applies to the weekend end list, so with start 0 (rest) the full
				// list is shown and positions are absolute.
				if (index_sat_sun1 > 0) {
					String[] last = new String[Sat_Sun2.length - index_sat_sun1];
					for (int i = 0; i < last.length; i++) {
						last[i] = Sat_Sun2[index_sat_sun1 + i];
					}
					mycenterAdapter4.setStrings(last);
				} else {
					mycenterAdapter4.setStrings(Sat_Sun2);
				}
				mycenterAdapter4.setSelect(index_sat_sun2);
				lv_my_center.setAdapter(mycenterAdapter4);
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Runs from the dismiss listener. It rewrites all four labels from the indices, so changes
	 * made in an item click show only after the popup closes, and it turns every arrow back down.
	 */
	private void changeState() {
		mon_fri1.setText(Mon_Fri1[index_mon_fri1]);
		mon_fri_img1.setImageDrawable(getResources().getDrawable(
				R.drawable.arrow_down));
		mon_fri2.setText(Mon_Fri2[index_mon_fri2]);
		mon_fri_img2.setImageDrawable(getResources().getDrawable(
				R.drawable.arrow_down));
		sat_sun1.setText(Sat_Sun1[index_sat_sun1]);
		sat_sun_img1.setImageDrawable(getResources().getDrawable(
				R.drawable.arrow_down));
		sat_sun2.setText(Sat_Sun2[index_sat_sun2]);
		sat_sun_img2.setImageDrawable(getResources().getDrawable(
				R.drawable.arrow_down));
	}
}
