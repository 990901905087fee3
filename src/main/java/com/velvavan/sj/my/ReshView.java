/*
 * Spinner view made of two images from the reshview layout, each turning with the rote animation
 * as soon as the view is built. pause() stops both, resets their rotation and hides the line
 * image; reset() starts them again and shows it. setLater(true) pauses, while setLater(false) only
 * clears the flag, so reset() is needed to restart.
 */
package com.velvavan.sj.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norralin.sj.R;

public class ReshView extends FrameLayout{

	private ImageView imageView;
	private ImageView imageView1;
	private Animation animation;
	
	private Context context;
	private boolean isLater=false;
	public ReshView(Context context) {
		super(context);
		this.context=context;
		init();
	}
	
	public boolean isLater() {
		return isLater;
	}

	public void setLater(boolean isLater) {
		if(isLater)pause();
		this.isLater = isLater;
	}

	
	public ReshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		init();
	}
	
	private Animation animation_;
	private void init(){
		View rootView=LayoutInflater.from(context).inflate(R.layout.reshview, null);
		// The layout must be added before the lookups, because findViewById searches this view's
		// children.
		addView(rootView);
		imageView =(ImageView) findViewById(R.id.anim_ship);
		imageView1 =(ImageView) findViewById(R.id.anim_line);
		startRotateAnimation();
	}
	private void startRotateAnimation(){
		animation_=AnimationUtils.loadAnimation(context, R.anim.rote);
		imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rote));
		// Alpha 1 undoes the hiding done by pause().
		imageView1.setAlpha(1);
		imageView1.startAnimation(animation_);
	}
	
	public void reset(){
		startRotateAnimation();
	}
	public void pause(){
		imageView.clearAnimation();
		imageView.setRotation(0);
		imageView1.clearAnimation();
		imageView1.setRotation(0);
		imageView1.setAlpha(0);
	}

}
