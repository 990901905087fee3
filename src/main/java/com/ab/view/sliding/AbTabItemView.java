/*
 * Builds a tab item as a transparent FrameLayout that wraps an inner FrameLayout, where a
 * full-size single-line title TextView sits under a small 15dp badge TextView pinned to the top
 * centre. The init overloads store the index and title text, and can also set the badge text or
 * append an extra TextView to the inner layout. The styling setters pass size, colour and compound
 * drawables to the title only. Drawable bounds are recomputed only while useTabImgWh is true, so
 * setUseTabImgWh must be called before setTabCompoundDrawables to change how drawables are sized.
 */
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;

/**
 * 自适应tab item 页卡效果View
 */
public class AbTabItemView extends FrameLayout
{

    /** 上下文 */
    private Context mContext;
    /**
     * Title view that fills the inner layout, inset by a 5px margin on every side.
     */
    private TextView mTextView;
    /**
     * Badge view, typically holding an unread count, drawn above the title.
     */
    private TextView mOtherTextView;
    /**
     * Inner container holding both text views and any view passed to the three-argument init.
     */
    private FrameLayout frameLayout;
    /** 标签. */
    private int mIndex;

    /**
     * When false, setTabCompoundDrawables keeps whatever bounds the caller gave the drawables;
     * setCompoundDrawables draws using those bounds.
     */
    private  boolean useTabImgWh = true;//是否使用Tab图片的宽高

    public boolean isUseTabImgWh() {
        return useTabImgWh;
    }

    public void setUseTabImgWh(boolean useTabImgWh) {
        this.useTabImgWh = useTabImgWh;
    }

    /**
     * 创建一个新的实例 AbTabItemView.
     *
     * @param context 上下文
     */
    public AbTabItemView(Context context)
    {
        this(context, null);
    }

    /**
     * 创建一个新的实例 AbTabItemView.
     *
     * @param context 上下文
     * @param attrs 参数
     */
    public AbTabItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;

        // Starts transparent so that only a background set through setTabBackgroundResource or
        // setTabBackgroundDrawable shows.
        this.setBackgroundResource(android.R.color.transparent);

        frameLayout = new FrameLayout(mContext);

        LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(lp);

        //标题
        mTextView = new TextView(context);
        mOtherTextView=new TextView(context);

        //消息提示
        mOtherTextView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(AbViewUtil.dp2px(mContext, 15),AbViewUtil.dp2px(mContext, 15));
        // With CENTER_HORIZONTAL, FrameLayout adds the left margin after centring, so the badge
        // sits 40 raw pixels (not dp) right of centre.
        lparams.leftMargin = 40;
        lparams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mOtherTextView.setPadding(5, 5, 5, 5);
        mOtherTextView.setLayoutParams(lparams);
        mOtherTextView.setSingleLine();


        mTextView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lparams2 = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lparams2.leftMargin = 5;
        lparams2.rightMargin = 5;
        lparams2.topMargin = 5;
        lparams2.bottomMargin = 5;
        mTextView.setLayoutParams(lparams2);
        mTextView.setFocusable(true);
        mTextView.setPadding(10, 0, 10, 0);
        mTextView.setSingleLine();

        // Order matters: the badge is added after the title, so it draws on top of it.
        frameLayout.addView(mTextView);

        frameLayout.addView(mOtherTextView);


        //加载视图
        addView(frameLayout);
    }

    /**
     * 描述：初始化.
     *
     * @param index 标签
     * @param text 文字
     */
    public void init(int index,String text){
        this.mIndex = index;
        mTextView.setText(text);

    }

    /**
     * 描述：初始化.
     *
     * @param index 标签
     * @param text 文字
     * @param count 未读数
     */
    public void init(int index,String text,String count){
        this.mIndex = index;
        mTextView.setText(text);
        mOtherTextView.setText(count);
    }

    /**
     * Appends newtextView after the badge, so it draws above both; each call adds one more child,
     * and a view that already has a parent makes addView throw IllegalStateException.
     */
    public void init(int index,String text ,TextView newtextView)
    {
        this.mIndex = index;
        mTextView.setText(text);
        frameLayout.addView(newtextView);
    }


    /**
     * 获取index标签.
     * @return index
     */
    public int getIndex() {
        return mIndex;
    }


    public TextView getTextView() {
        return mTextView;
    }

    public TextView getOtherTextView()
    {
        return mOtherTextView;
    }

    /**
     * 设置正常文字大小.
     *
     * @param tabTextSize
     */
    public void setTabTextSize(int tabTextSize){
        // Size is in raw pixels, e.g. 30 gives 30px text at any screen density.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
    }


    /**
     * 设置文字自身颜色.
     *
     * @param tabColor
     */
    public void setTabTextColor(int tabColor){
        mTextView.setTextColor(tabColor);
    }


    /**
     *设置图片和文字.
     *
     * @param left 图片
     * @param top 图片
     * @param right 图片
     * @param bottom 图片
     */
    public void setTabCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom){

        if(useTabImgWh){
            if(left != null) {
                // Bounds come from the intrinsic size run through AbViewUtil.scale; the same rule
                // is applied to each non-null side.
                left.setBounds(0, 0, AbViewUtil.scale(mContext, left.getIntrinsicWidth()), AbViewUtil.scale(mContext, left.getIntrinsicHeight()));
            }

            if(top != null) {
                top.setBounds(0, 0, AbViewUtil.scale(mContext,top.getIntrinsicWidth()), AbViewUtil.scale(mContext, top.getIntrinsicHeight()));
            }

            if(right != null) {
                right.setBounds(0, 0, AbViewUtil.scale(mContext, right.getIntrinsicWidth()), AbViewUtil.scale(mContext, right.getIntrinsicHeight()));
            }

            if(bottom != null) {
                bottom.setBounds(0, 0, AbViewUtil.scale(mContext, bottom.getIntrinsicWidth()), AbViewUtil.scale(mContext, bottom.getIntrinsicHeight()));
            }
        }
        // Any null argument leaves that side without a drawable.
        mTextView.setCompoundDrawables(left,top, right, bottom);
        // Replaces the constructor's 10px left and right padding with a 10px top padding only.
        mTextView.setPadding(0, 10, 0, 0);
    }

    /**
     * 设置背景图片Id.
     *
     * @param resid 图片ID
     */
    public void setTabBackgroundResource(int resid){
        this.setBackgroundResource(resid);
    }

    /**
     * 设置背景图片.
     *
     * @param d 图片
     */
    public void setTabBackgroundDrawable(Drawable d){
        this.setBackgroundDrawable(d);

    }


}
