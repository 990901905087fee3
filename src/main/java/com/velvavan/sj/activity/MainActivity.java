/*
 * Hosts the two-tab main screen: a RongIM conversation list and a personal page, with a title bar
 * shown only on the first tab. It also acts as RongIM's user-info provider. It answers from the
 * static userInfos cache and fills misses through synGetUserInfo, which fetches the profile,
 * refreshes RongIM's cache and passes the list to table_local. onResume refetches the senders of
 * existing conversations, and onDestroy writes the cache out before closing the table. Closing
 * with back needs two presses within Setting.EXIT.
 */
package com.velvavan.sj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbAppUtil;
import com.ab.util.AbViewUtil;
import com.ab.util.AbWifiUtil;
import com.ab.view.sliding.AbBottomTabView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.IM.MyConversationListFragment;
import com.velvavan.sj.db.Table_Local;
import com.velvavan.sj.entity.UserInfoEntity;
import com.velvavan.sj.fragements.MyFragment;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.my.MyScroller;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.statics.Setting;
import com.velvavan.sj.utils.Tools;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/*
 * 
 * 主页面框架
 */
public class MainActivity extends ActivityParent implements RongIM.UserInfoProvider {
	private AbBottomTabView mBottomTabView;
	private long mExitTime;
	private MyConversationListFragment conversationListFragment = new MyConversationListFragment();
	private MyFragment myFragment = new MyFragment();
	private List<Drawable> tabDrawables = null;
	/**
	 * Static cache of id, name and avatar for chat peers. getUserInfo and the click listener read
	 * it, and synGetUserInfo updates it and persists the list after each fetch.
	 */
	public static List<UserInfoEntity> userInfos = new ArrayList<UserInfoEntity>();
	public static final Table_Local table_local = new Table_Local(activity,
			"userinfo");
	/**
	 * Set in afterOp so the static close can finish this screen from elsewhere. close therefore
	 * requires afterOp to have run, since mainActivity stays null until then.
	 */
	private static MainActivity mainActivity;

	private RelativeLayout main_title;
	private TextView zx_num;

	@Override
	public int setContentView() {
		return R.layout.tabbuttom;
	}

	@Override
	public void afterOp() {
		setHide(true);
		mainActivity = this;
		main_title = (RelativeLayout) contentView.findViewById(R.id.main_title);
		zx_num = (TextView) contentView.findViewById(R.id.zx_num);
		setTabs();
		setList();

		// The ViewPager's private mScroller is replaced by a MyScroller with an accelerating
		// interpolator. This must follow setTabs, which creates the pager. Any reflection failure
		// is only printed and leaves the default scroller in place.
		try {
			Field mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			MyScroller mScroller = new MyScroller(activity,
					new AccelerateInterpolator());
			mField.set(mBottomTabView.getViewPager(), mScroller);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}

	public static void close() {
		mainActivity.finish();
	}

	// 底部按钮
	private void setTabs() {
		mBottomTabView = (AbBottomTabView) contentView
				.findViewById(R.id.mBottomTabView);
		mBottomTabView.setSlidingEnabled(false);

		// The fragment order fixes the page indexes: 0 is the conversation list and 1 is the
		// personal page, which onPageSelected relies on.
		List<Fragment> mFragments = new ArrayList<Fragment>();

		mFragments.add(conversationListFragment);
		mFragments.add(myFragment);
		List<String> tabTexts = new ArrayList<String>();
		tabTexts.add("咨询");
		tabTexts.add("我");

		mBottomTabView.setUseTabImgWh(false);
		mBottomTabView.isShowLine(true);

		mBottomTabView.setTabTextSize(getResources().getDimensionPixelSize(
				R.dimen.buttom_table_size));
		mBottomTabView.setTabTextColor(Color.BLACK);
		mBottomTabView.setTabSelectColor(getResources().getColor(
				R.color.titlebar));
		mBottomTabView.setTabBackgroundResource(android.R.color.transparent);
		mBottomTabView
				.setTabLayoutBackgroundResource(android.R.color.transparent);
		tabDrawables = new ArrayList<Drawable>();
		// Four drawables for two tabs, listed in tab order as pairs, with the first two for the
		// conversation tab.
		int wh = 20;
		tabDrawables.add(getWhDrawable(activity, wh, R.drawable.zx));
		tabDrawables.add(getWhDrawable(activity, wh, R.drawable.zx_));
		tabDrawables.add(getWhDrawable(activity, wh, R.drawable.my));
		tabDrawables.add(getWhDrawable(activity, wh, R.drawable.my_));

		mBottomTabView.addItemViews(tabTexts, mFragments, tabDrawables);

		mBottomTabView.getViewPager().addOnPageChangeListener(
				new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageSelected(int arg0) {
						// The title bar appears only while page 0, the conversation list, is
						// selected.
						if (arg0 == 1) {
							main_title.setVisibility(View.GONE);
						} else {
							main_title.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}
				});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
	}

	// 必须指定 大小
	private Drawable getWhDrawable(Context activity, int wh, int drawableRid) {
		Drawable drawable = getResources().getDrawable(drawableRid);
		// The size is in dp, so 20 dp becomes 40 px at density 2 and the drawable is a square of
		// that side.
		int dp2px = AbViewUtil.dp2px(activity, wh);
		drawable.setBounds(0, 0, dp2px, dp2px);
		return drawable;
	}

	// 初始化咨询界面
	private void setList() {
		Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
				.appendPath("conversationlist")
				.appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") // 设置私聊会话非聚合显示
				.appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")// 设置群组会话聚合显示
				.appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")// 设置讨论组会话非聚合显示
				.appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")// 系统会话非聚合显示
				.build();
		// 消息 未读消息数目监听
		RongIM.getInstance().setOnReceiveUnreadCountChangedListener(
				new RongIM.OnReceiveUnreadCountChangedListener() {
					@Override
					public void onMessageIncreased(int arg0) {
						// Only private conversations are counted. A positive count such as 3 shows
						// as "咨询(3)", and zero restores the plain label.
						if (zx_num != null && arg0 > 0) {
							zx_num.setText("咨询" + "(" + arg0 + ")");
						} else if (zx_num != null && arg0 == 0) {
							zx_num.setText("咨询");
						}

					}
				}, Conversation.ConversationType.PRIVATE);

		// These calls make RongIM ask this activity, through getUserInfo, for the names and
		// avatars it shows.
		RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
		RongIM.setUserInfoProvider(this, true);
		RongIM.getInstance().setMessageAttachedUserInfo(true);
		conversationListFragment.setUri(uri);
	}

	// 提供头像和名字
	@Override
	public UserInfo getUserInfo(String userId) {
		UserInfo info = null;
		// A linear search by id that returns on the first hit. On a miss it starts the fetch
		// asynchronously and returns null; the later refreshUserInfoCache call in synGetUserInfo
		// then supplies the profile.
		for (int i = 0; i < userInfos.size(); i++) {
			if (userInfos.get(i).getId().equals(userId)) {
				info = new UserInfo(userInfos.get(i).getId(), userInfos.get(i)
						.getName(), Uri.parse(userInfos.get(i).getUser_icon()));
				return info;
			}
		}

		synGetUserInfo(userId);
		return info;
	}

	//消息列表的监听
		private class MyConversationListBehaviorListener implements
				RongIM.ConversationListBehaviorListener {
			@Override
			public boolean onConversationClick(Context context, View view,
					UIConversation uiConversation) {
				// The peer's name is added only when it is already cached; otherwise
				// ConversationActivity receives the id alone.
				Intent intent = new Intent(activity, ConversationActivity.class);
				intent.putExtra("id", uiConversation.getConversationTargetId());
				for (int i = 0; i < userInfos.size(); i++) {
					if (userInfos.get(i).getId()
							.equals(uiConversation.getConversationTargetId())) {
						intent.putExtra("name", userInfos.get(i).getName());
						break;
					}
				}

				MainActivity.this.startActivity(intent);

				// Returning true marks the click as handled here. The other three callbacks return
				// false and leave RongIM's own handling.
				return true;
			}

			@Override
			public boolean onConversationLongClick(Context context, View view,
					UIConversation uiConversation) {
				return false;
			}

			@Override
			public boolean onConversationPortraitClick(Context context,
					Conversation.ConversationType conversationType, String targetId) {
				return false;
			}

			@Override
			public boolean onConversationPortraitLongClick(Context context,
					Conversation.ConversationType conversationType, String targetId) {
				return false;
			}
		}

	// 网络请求根据id找到相应的名字
	public static void synGetUserInfo(String userid) {
		RequestInfo.getUserInfo(activity, userid, new OhStringCallbackListener() {
			@Override
			public void onSuccess(String content) {
				JSONObject jsonObject = JSONObject.parseObject(content);

				if (jsonObject.getInteger("status") == 200) {
					JSONArray jsonArray = jsonObject.getJSONObject("response")
							.getJSONArray("records");
					// An empty record list leaves both caches untouched. Otherwise only the first
					// record is used.
					if (jsonArray.size() == 0) {
						return;
					}
					jsonObject = jsonArray.getJSONObject(0);
					// 根据用户ID加载用户信息
					UserInfo info = new UserInfo(
							jsonObject.getString("id"),
							jsonObject.getString("nick_name"),
							Uri.parse(jsonObject.getString("avatar")));
					RongIM.getInstance().refreshUserInfoCache(info);
					UserInfoEntity userInfoEntity = new UserInfoEntity();
					userInfoEntity.setName(info.getName());
					userInfoEntity.setId(info.getUserId());
					userInfoEntity.setUser_icon(info.getPortraitUri()
							.toString());
					// A user fetched again replaces the entry kept for it.
					for (int i = userInfos.size() - 1; i >= 0; i--) {
						// The loop runs from the end so that removing an element does not shift
						// the ones still to be checked.
						if (userInfos.get(i).getId().equals(userInfoEntity.getId())) {
							userInfos.remove(i);
						}
					}
					userInfos.add(userInfoEntity);
					// The full list, not just the new entry, is passed to table_local after every
					// fetch.
					table_local.addList(userInfos);
				}
			}

			@Override
			public void onFinish() {

			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {

			}
		});
	}

	@Override
	public void onDestroy() {
		// The cache is handed to the table first, and the table is closed only after
		// super.onDestroy.
		table_local.addList(userInfos);
		super.onDestroy();
		table_local.closeDB();
	}

	@Override
	protected void onResume() {
		AbAppUtil.closeSoftInput(activity);
		// Only when AbWifiUtil reports Wi-Fi connectivity, each conversation's sender is refetched
		// so changed names and avatars show. Any exception is printed and the screen still
		// resumes.
		try {
			// 更新会话列表中发送者的信息
			if (AbWifiUtil.isWifiConnectivity(activity)) {
				if (RongIM.getInstance().getRongIMClient().getConversationList() != null) {
					for (int i = 0; i < RongIM.getInstance().getRongIMClient()
							.getConversationList().size(); i++) {
						synGetUserInfo(""
								+ RongIM.getInstance().getRongIMClient()
										.getConversationList().get(i)
										.getSenderUserId());
					}

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onResume();
	}

	// 防止退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// flag stays true for the back and menu keys, so both are consumed. Only other keys reach
		// the superclass.
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A first press, or one more than Setting.EXIT milliseconds after the last, shows the
			// hint and records the time. A second press inside that window starts the delayed
			// close.
			if ((System.currentTimeMillis() - mExitTime) > Setting.EXIT) {
				Tools.showToast(activity, "再按一次退出");
				mExitTime = System.currentTimeMillis();
			} else {
				// 延迟一秒后关闭
				new Thread() {
					// The thread sleeps one second and then finishes the activity. finish sits in
					// finally, so it runs even if the sleep is interrupted.
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						} finally {
							finish();
						}
					}
				}.start();
			}

		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;

	}
}
