/*
 * Base fragment that stores the host context, inflates the layout id a subclass returns, then
 * calls the subclass's init and builds a progress dialog. It listens for the pull view's FINSH and
 * START broadcasts for the life of its view and routes them to onFinish and onStartRefresh. It
 * also reports page start, stop, pause and resume to two analytics services. onAttach must run
 * before onCreateView, since everything there uses the stored context.
 */
package com.velvavan.sj.parent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ab.util.AbViewUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.baidu.mobstat.StatService;
import com.norralin.sj.R;
import com.velvavan.sj.my.MyDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class FragmentParent extends Fragment {
	public View contentView;
	public Context activity;
	private Refresh refresh;
	public MyDialog alertDialog;
	/**
	 * Routes each broadcast by its action; any action other than the two registered ones is
	 * ignored.
	 */
	public class Refresh extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				if (intent.getAction().equals(AbPullToRefreshView.FINSH)) {
					onFinish(intent);
				}else if(intent.getAction().equals(AbPullToRefreshView.START)){
					onStartRefresh(intent);
				}
			}
		}
	}
	@Override
	public void onAttach(Context activity) {
		// Stored first so later lifecycle calls can use it as a Context, and startAnimActivity can
		// use it as an Activity.
		this.activity=activity;
		super.onAttach(activity);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			contentView=inflater.inflate(setContentView(), null);
			// init runs after contentView is set, so subclasses can look up their views in it.
			init();
			alertDialog = new MyDialog(activity, R.style.dialog);
			alertDialog.setView(inflater.inflate(R.layout.dialog_item, null),0,0,0,0);
			alertDialog.setCanceledOnTouchOutside(false);
			// A new receiver is registered on each view creation and unregistered in
			// onDestroyView, so there is one receiver per view.
			setBroadcast();

		return contentView;
	}
	/**
	 * 通过动画的方式跳转activity
	 */
	public void startAnimActivity(Intent intent) {
		startActivity(intent);
		((Activity) activity).overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
	}
	private void setBroadcast() {
		IntentFilter filter=new IntentFilter();
		filter.addAction(AbPullToRefreshView.FINSH);
		filter.addAction(AbPullToRefreshView.START);
		refresh=new Refresh();
		activity.registerReceiver(refresh,filter);
	}
	public void onStartRefresh(Intent intent){

	}
	public void fontChange(Intent intent) {

	}
	public abstract void init();

	public abstract int setContentView();

	public void getNews(Intent intent) {
	}
	public void onFinish(Intent intent){}
	public void showProgressDialog() {
		// Does nothing if the dialog is already showing; otherwise it shows it and then sizes its
		// window to 80 by 80 dp.
		if (!alertDialog.isShowing()) {
			alertDialog.show();
			WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
			lp.width = AbViewUtil.dp2px(activity,80);
			lp.height = AbViewUtil.dp2px(activity,80);
			alertDialog.getWindow().setAttributes(lp);
		}
	}
	public void cancelProgressDialog() {
		// alertDialog is null until onCreateView has run, so a call before then does nothing.
		if (alertDialog != null)
			alertDialog.cancel();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(activity);
		StatService.onPause(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(activity);
		StatService.onResume(activity);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The page name is the class's toString, "class " plus the full subclass name, so start
		// and end pair up by class.
		MobclickAgent.onPageStart(getClass().toString());
	}

	@Override
	public void onStop() {
		super.onStop();
		MobclickAgent.onPageEnd(getClass().toString());
	}
	@Override
	public void onDestroyView() {
		activity.unregisterReceiver(refresh);
		super.onDestroyView();
	}

}
