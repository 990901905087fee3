/*
 * Base activity for the app's screens. It puts a shared title bar layout in place, inflates the
 * subclass's layout into it, and supplies a progress dialog, back handling with slide animations,
 * optional swipe-right-to-close and analytics pause/resume calls. onCreate fixes the order:
 * before(), the title bar, the content, then afterOp(). A subclass that wants swipe-to-close must
 * call setOpen(true) in before(), because the flag is read when the content is added. The static
 * activity field holds the instance most recently created or resumed.
 */
package com.velvavan.sj.parent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.baidu.mobstat.StatService;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.norralin.sj.R;
import com.velvavan.sj.my.MyDialog;
import com.velvavan.sj.my.MyTouchLinearLayout;
import com.velvavan.sj.utils.Tools;
import com.umeng.analytics.MobclickAgent;

public abstract class ActivityParent extends FragmentActivity implements GestureDetector.OnGestureListener{

	public View contentView;
	public RelativeLayout title;
	public LinearLayout other_down;
	public TextView other;
	public TextView backto;
	public MyTouchLinearLayout titlebar;
	public TextView title_content;
	public LinearLayout lin_back;
	public ImageView other_icon;
	public View title_line;
	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, or
	 * unregistering throws.
	 */
	private BroadcastGet broadcastGet;
	
	
	public View getContentView() {
		return contentView;
	}

	public static Activity activity;

	public MyDialog alertDialog;
	
	private boolean isOpen=false;
	
	public boolean isOpen() {
		return isOpen;
	}


	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Right edge of the zone where a swipe may close the screen: two fifths of the screen
		// width in integer steps, so a width of 1080 gives 1080/5*2 = 432.
		canScr=Tools.getScreenWH(this)[0]/5*2;
		before();
		setContentView(R.layout.titlebar);
		initTitle();
		// setContentView() is called again for the inflation, so it must return the same id each
		// time.
		if(setContentView()!=0){
			contentView=inflater.inflate(setContentView(), null);
			titlebar.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			// The gesture detector is attached only here, so onFling never runs unless isOpen was
			// set by this point.
			if(isOpen){
				setTouch();
				titlebar.setIsnInterceptTouch(true);
			}
				
		}
		activity=this;
		afterOp();
		setBroadcast();
	}
	
	
	public void setHide(boolean isHide){
		if(isHide){
			title_line.setVisibility(View.GONE);
			title.setVisibility(View.GONE);
		}else{
			title_line.setVisibility(View.VISIBLE);
			title.setVisibility(View.VISIBLE);
		}
	}
	
	public void fontChange(Intent intent){
		
	}
	private void setBroadcast() {
		IntentFilter filter=new IntentFilter();
		broadcastGet=new BroadcastGet();
		registerReceiver(broadcastGet, filter);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(broadcastGet);
	}

	
	public class BroadcastGet extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}
	
	
	private GestureDetector detector;
	private static final int FLING_MIN_DISTANCEY = 80;
	private static final int FLING_MIN_VELOCITY = 200;  
	private static final int FLING_MIN_DISTANCE = 200;
	private LayoutInflater inflater;
	
	/**
	 * The listener goes on the content view and, when that is a group, on its direct children
	 * only; deeper views get none.
	 */
	private void setTouch(){
		detector=new GestureDetector(this);
		if(contentView instanceof ViewGroup){
			contentView.setOnTouchListener(listener);
			for(int i=0;i<((ViewGroup) contentView).getChildCount();i++){
				View setView=((ViewGroup) contentView).getChildAt(i);
				setView.setOnTouchListener(listener);
			}
		}else{
			contentView.setOnTouchListener(listener);
		}
		
	}
	
	public void setBacktoDrawable(int drawableId){
		// Zero removes the icon. Otherwise bounds are set because setCompoundDrawables draws with
		// the bounds the drawable already has, here a 20dp square.
		if(drawableId==0){
			backto.setCompoundDrawables(null, null, null, null);
		}else{
			Drawable draw=getResources().getDrawable(drawableId);
			int wh=AbViewUtil.dp2px(this,20);
			draw.setBounds(0, 0, wh,wh);
			backto.setCompoundDrawables(draw, null, null, null);
		}
	}
	
	View.OnTouchListener listener=new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning false lets the touched view still handle the event while the detector
			// watches it.
			detector.onTouchEvent(event);
			return false;
		}
	};
	
	/**
	 * Hook run before any layout is set up.
	 */
	public void before(){}
	
	private void initTitle() {
		inflater=LayoutInflater.from(this);
		lin_back=(LinearLayout)findViewById(R.id.lin_back);
		other_down=(LinearLayout)findViewById(R.id.other_down);
		titlebar=(MyTouchLinearLayout)findViewById(R.id.titlebar);
		title_content=(TextView)findViewById(R.id.title_content);
		backto=((TextView)findViewById(R.id.backto));
		other=(TextView)findViewById(R.id.other);
		other_icon=(ImageView)findViewById(R.id.other_icon);
		title=(RelativeLayout)findViewById(R.id.title);
		title_line=findViewById(R.id.title_line);
		backto.setOnClickListener(parentClick);
		lin_back.setOnClickListener(parentClick);
		// The dialog holds only a spinner view and does not close on outside touches.
		alertDialog=new MyDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		View view=inflater.inflate(R.layout.dialog_item, null);
		ProgressBarCircularIndeterminate pro=(ProgressBarCircularIndeterminate)view.findViewById(R.id.dialog_pro);
		pro.setNeedReady(false);
		alertDialog.setView(view, 0, 0, 0, 0);
		alertDialog.setCanceledOnTouchOutside(false);
	}
	
	
	/**
	 * The size is set after show(), giving a 90dp square window.
	 */
	public void showProgressDialog(){
		alertDialog.show();
		WindowManager.LayoutParams params =alertDialog.getWindow().getAttributes();  
	    params.width = AbViewUtil.dp2px(this, 90);
	    params.height = AbViewUtil.dp2px(this, 90);
	    alertDialog.getWindow().setAttributes(params);
	}
	
	public void cancelProgressDialog(){
		if(alertDialog!=null)alertDialog.cancel();
	}
	

	View.OnClickListener parentClick=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// setonclick gets the first chance to handle the click, and returning true skips the
			// default close.
			if(!setonclick(v)){
				switch(v.getId()){
				case R.id.lin_back:
					finishTo();
					break;
				case R.id.backto:
					finishTo();
					break;
				}
			}
		}
	};
	public boolean setonclick(View v){
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(activity);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The screen in front is the current one again, also after a later screen finished.
		activity=this;
		MobclickAgent.onResume(this);
		StatService.onResume(activity);
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	
	private int canScr=0;
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if(e1.getX()-e2.getX()>FLING_MIN_DISTANCE && Math.abs(velocityX)>FLING_MIN_VELOCITY){
			//左滑
		}
		// Closes on a right swipe that meets four tests: it moves more than 200px to the right,
		// its horizontal speed is above 200, the finger moves down less than 80px, and it ends at
		// or left of canScr. For example, a swipe from x=100 to x=400 on a 1080-wide screen moves
		// 300px and ends at 400 ≤ 432, so the screen closes.
		if(e2.getX()-e1.getX()>FLING_MIN_DISTANCE && Math.abs(velocityX)>FLING_MIN_VELOCITY && e2.getY()-e1.getY()<FLING_MIN_DISTANCEY&&e2.getX()<=canScr){
			finishTo();
		}
		return false;
	}

	public void finishTo(){
		this.finish();
		// The transition must follow finish() directly to apply to this close.
		overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
	}
	public abstract int setContentView();
	public abstract void afterOp();
	
	/**
	 * As with finishTo, the transition is set right after starting, so the new screen slides in
	 * from the right.
	 */
	public void startAnimActivity(Intent intent){
		startActivity(intent);
		overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
	}
	
	@Override
	public Resources getResources() {
	    // Resetting the configuration to defaults on every call keeps the font scale at 1, so text
	    // size ignores the system font setting.
	    Resources res = super.getResources();
	    Configuration config = new Configuration();
	    config.setToDefaults();
	    res.updateConfiguration(config,res.getDisplayMetrics() );
	    return res;
	}

}
