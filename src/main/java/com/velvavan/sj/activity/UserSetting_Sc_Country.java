/*
 * Lets the user pick one country from a list supplied by the server and save its id to the
 * profile. init posts message 0 to mHandler, whose handler fetches the list with
 * RequestInfo.getConsultFilter. filterListener passes the reply to obtainData, which fills two
 * index-aligned lists of names and ids and posts message 1 to build the grid. Tapping a cell
 * copies its name into the input, and the confirm button maps the typed name back to an id and
 * sends it through upUserInfo. A status 200 reply caches the name under u_sc_country and closes
 * the screen.
 */
package com.velvavan.sj.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbStrUtil;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.adaoter.GridViewAdapter;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class UserSetting_Sc_Country extends ActivityParent implements
		View.OnClickListener {
	private EditText usersetting_input;
	private GridView grid_view;
	/**
	 * Passed to the adapter through setStrings once the country list arrives; nothing else here
	 * reads it.
	 */
	private String[] iconName = { "通讯录", "日历", "照相机", "时钟", "游戏", "短信", "铃声",
			"设置", "语音", "天气" };
	private GridViewAdapter mygridadapter;
/**
 * Names and ids are appended in the same order, so index i in one list matches index i in the
 * other; the confirm lookup relies on this pairing.
 */
private ArrayList<String> filterEntities=new ArrayList<>();
private ArrayList<String> country_ids=new ArrayList<>();
	@Override
	public int setContentView() {
		return R.layout.user_sccountry;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setText("擅长国家");
		title_content.setTextColor(getResources()
				.getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		other.setText("确定");
		other.setTextColor(getResources().getColor(android.R.color.white));
		init();
		usersetting_input.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Moves the cursor to the end after every edit, including the setText from a grid
				// tap; setSelection does not change the text, so it does not trigger this watcher
				// again.
				usersetting_input.setSelection(usersetting_input.length());
			}
		});

	}

	private void init() {
		// The message is handled later on the looper, so the request starts only after init has
		// finished binding the views below.
		mHandler.obtainMessage(0).sendToTarget();
		usersetting_input = (EditText) contentView
				.findViewById(R.id.usersetting_input);
		grid_view = (GridView) contentView.findViewById(R.id.grid_view);
	
		grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Colors the tapped cell right away, then notifyDataSetChanged makes the grid
				// rebind its cells from the adapter, which has just been told the selected
				// position.
				mygridadapter.setSelect(position);
				TextView text=(TextView)view.findViewById(R.id.text);
				text.setTextColor(getResources().getColor(R.color.white));
				text.setBackgroundColor(getResources().getColor(R.color.blue));
				usersetting_input.setText(text.getText().toString());
				mygridadapter.notifyDataSetChanged();
			}
		});
		other.setOnClickListener(this);
	}

	private void obtainData(String result){
	try {
        org.json.JSONObject strResult = new org.json.JSONObject(result);

		// Expects the list under response.countries, with each entry holding a name and an id.
		JSONArray countries=strResult.getJSONObject("response").getJSONArray("countries");


		for (int j=0;j<countries.length();j++){
			org.json.JSONObject info=countries.getJSONObject(j);
			filterEntities.add(info.getString("name"));

			country_ids.add(info.getString("id"));

		}

	} catch (JSONException e) {
		e.printStackTrace();
	}
		// Sent even after a parse error, so the grid is built from whatever entries were read
		// before the error, possibly none.
		mHandler.obtainMessage(1).sendToTarget();
	}
	/**
	 * Created with the default constructor while the activity is built, so runMessage runs on that
	 * thread's looper; this moves adapter creation onto it whichever thread delivered the
	 * response.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			runMessage(msg.what);
		}
	};

	private void runMessage(int mtype) {
		switch (mtype) {
		case 0:
			RequestInfo.getConsultFilter(activity, filterListener);
			break;
			case 1:
				// Built only here, so mygridadapter is still null until the list has arrived and
				// been parsed.
				mygridadapter = new GridViewAdapter(filterEntities, getApplicationContext());
				mygridadapter.setStrings(iconName);
				grid_view.setAdapter(mygridadapter);
				break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.other:
			if (!AbStrUtil.isEmpty(usersetting_input.getText().toString())) {
				OhHttpParams params = new OhHttpParams();
				String countryId=null;
				String newstr=usersetting_input.getText().toString();
				// Exact match on the full name, first match wins. Text matching no entry leaves
				// countryId null, and then nothing is sent.
				for (int i=0;i<filterEntities.size();i++){
					if (filterEntities.get(i).equals(newstr)) {
					countryId=	country_ids.get(i);
						break;
					}
				}
				if (countryId == null) {
					Tools.showTip(activity, "请从列表中选择国家");
					break;
				}
				params.put("adviser_user[country_id]", countryId);
				RequestInfo.upUserInfo(activity, Tools.getSharedPreferencesValues(activity, "u_id"), params, responseListener);
			}
			break;

		default:
			break;
		}
	}

	OhStringCallbackListener responseListener = new OhStringCallbackListener() {

		@Override
		public void onSuccess(String content) {
			JSONObject jo=JSONObject.parseObject(content);
			if (jo.getInteger("status")==200) {
				// Caches the name shown in the input, not the id that was sent.
				Tools.setSharedPreferencesValues(UserSetting_Sc_Country.this, "u_sc_country", usersetting_input.getText().toString());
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
	OhStringCallbackListener filterListener = new OhStringCallbackListener() {

		@Override
		public void onStart() {
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
		}

		@Override
		public void onSuccess(String content) {
			obtainData(content);
		}
	};

}
