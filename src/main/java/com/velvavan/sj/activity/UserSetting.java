/*
 * Shows and edits an adviser's profile. afterOp requests the stored user's base info, and getData
 * copies the returned record into shared preferences. getData then posts message 1 to mHandler,
 * which runs setData to fill the text views from those preferences. Most rows open separate editor
 * activities, and onResume re-runs setData so values are shown again on return. The gender row
 * uses an in-place dialog that uploads on cancel. The avatar row goes through a picker or the
 * camera, then CropImageActivity, then uploadFile; the exit row clears the login and returns to
 * Login.
 */
package com.velvavan.sj.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbDialogUtil;
import com.ab.util.AbFileUtil;
import com.ab.util.AbStrUtil;
import com.ab.util.AbViewUtil;
import com.bumptech.glide.Glide;
import com.gc.materialdesign.widgets.Dialog;
import com.norralin.sj.R;
import com.velvavan.sj.data.Data;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.my.MyDialog;
import com.velvavan.sj.my.RoundImageView;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import io.rong.imkit.RongIM;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen content comes from setContentView; afterOp does all view binding and the first network
 * request.
 */
public class UserSetting extends ActivityParent implements OnClickListener {

	private RoundImageView user_icon;
	private TextView name;
	private TextView usersetting_sr,usersetting_fwsj,usersetting_email,
	usersetting_phone,usersetting_period,usersetting_sggj,
	usersetting_grjs,usersetting_jgjs,
	usersetting_org,usersetting_lxsex;

	/**
	 * sex holds the gender panel and mAvatarView holds the photo chooser; both are inflated again
	 * on every click, so they never keep state from a previous opening.
	 */
	private View sex, mAvatarView = null;
	private LinearLayout usersetting_exit;
	private LinearLayout u_lin_lxsex, u_lin_sggj, u_lin_jgjs, u_lin_grjs,
	u_lin_fwsj, u_lin_ssjg, u_lin_cynx, u_lin_sr, u_lin_icon;

	//修改头像等使用的变量
	private boolean isFirst=true;
	/**
	 * Set in doTakePhoto just before the camera starts and read back in the CAMERA_WITH_DATA
	 * branch, because the camera writes to this file instead of returning the image.
	 */
	private File mCurrentPhotoFile;
	/**
	 * Stays null when no image directory is available; File(null, name) then treats the bare file
	 * name as the path.
	 */
	private File PHOTO_DIR = null;
	private String mFileName;
	/**
	 * These three request codes let onActivityResult tell the results apart; CAMERA_CROP_DATA is
	 * used after both the album and the camera routes, so cropping is shared.
	 */
	private static final int PHOTO_PICKED_WITH_DATA = 3021;
	private static final int CAMERA_CROP_DATA = 3022;
	private static final int CAMERA_WITH_DATA = 3023;
	private String sexStr = "男";
	/**
	 * Derived from sexStr when the gender dialog is cancelled and sent as the gender value; for
	 * example "女" gives 0 and the upload sends "0".
	 */
	private int man_fem = 0;//1:男；其他值：女

	private String adviser_id;
	/**
	 * Created anew by showDialog each time; the radio listener cancels it, which is what triggers
	 * the gender upload.
	 */
	private MyDialog dialog = null;
	private Dialog exit_dialog;

	/**
	 * The no-argument Handler binds to the looper of the thread building the activity, so setData
	 * runs on the UI thread even when getData is called from a network callback.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			runMessage(msg.what);
		}
	};
	/**
	 * Only message 1 (data stored by getData) does anything; other codes are ignored.
	 */
	private void runMessage(int what) {
		switch (what) {
		case 1:
			setData();
			break;
		default:
			break;
		}
	}

	@Override
	public int setContentView() {
		return R.layout.usersetting;
	}

	@Override
	public void afterOp() {
		title.setBackgroundColor(getResources().getColor(R.color.titlebar));
		title_content.setTextColor(getResources().getColor(android.R.color.white));
		setBacktoDrawable(R.drawable.back_white);
		title_content.setText("编辑资料");
		
		// The request is only sent when a user id is stored; without one, setData is never
		// triggered and the views keep their layout defaults.
		if (Tools.getSharedPreferencesValues(activity, "u_id") != null) {
			adviser_id = Tools.getSharedPreferencesValues(activity, "u_id");
			RequestInfo.getConsultBaseInfo(activity, adviser_id, responseListener);
		}
		user_icon = (RoundImageView) findViewById(R.id.u_icon);
		name = (TextView) findViewById(R.id.u_name);
		usersetting_sr = (TextView) findViewById(R.id.usersetting_sr);
		usersetting_phone = (TextView) findViewById(R.id.usersetting_phone);
		usersetting_email = (TextView) findViewById(R.id.usersetting_email);
		usersetting_org = (TextView) findViewById(R.id.usersetting_org);
		usersetting_period = (TextView) findViewById(R.id.usersetting_period);
		usersetting_jgjs = (TextView) findViewById(R.id.usersetting_jgjs);
		usersetting_sggj = (TextView) findViewById(R.id.usersetting_sggj);
		usersetting_grjs = (TextView) findViewById(R.id.usersetting_grjs);
		usersetting_sr = (TextView) findViewById(R.id.usersetting_sr);
		usersetting_fwsj = (TextView) findViewById(R.id.usersetting_fwsj);
		u_lin_lxsex = (LinearLayout) findViewById(R.id.u_lin_lxsex);
		u_lin_sggj = (LinearLayout) findViewById(R.id.u_lin_sggj);
		u_lin_jgjs = (LinearLayout) findViewById(R.id.u_lin_jgjs);
		u_lin_grjs = (LinearLayout) findViewById(R.id.u_lin_grjs);
		usersetting_exit = (LinearLayout) findViewById(R.id.usersetting_exit);
		u_lin_fwsj = (LinearLayout) findViewById(R.id.u_lin_fwsj);
		u_lin_ssjg = (LinearLayout) findViewById(R.id.u_lin_ssjg);
		u_lin_cynx = (LinearLayout) findViewById(R.id.u_lin_cynx);
		u_lin_sr = (LinearLayout) findViewById(R.id.u_lin_sr);
		u_lin_icon = (LinearLayout) findViewById(R.id.u_lin_icon);
		usersetting_lxsex = (TextView) findViewById(R.id.usersetting_lxsex);

		// An empty directory only shows a toast; the photo actions remain clickable with PHOTO_DIR
		// left null.
		String photo_dir = AbFileUtil.getImageDownloadDir(UserSetting.this);
		if (AbStrUtil.isEmpty(photo_dir)) {
			Tools.showToast(UserSetting.this, "存储卡不存在");
		} else {
			PHOTO_DIR = new File(photo_dir);
		}
		// Every row shares this activity as its listener, and onClick dispatches on the view id.
		u_lin_icon.setOnClickListener(this);
		u_lin_lxsex.setOnClickListener(this);
		u_lin_sggj.setOnClickListener(this);
		u_lin_jgjs.setOnClickListener(this);
		u_lin_grjs.setOnClickListener(this);
		u_lin_fwsj.setOnClickListener(this);
		u_lin_ssjg.setOnClickListener(this);
		u_lin_cynx.setOnClickListener(this);
		u_lin_sr.setOnClickListener(this);
		usersetting_exit.setOnClickListener(this);
	}
	/**
	 * Sizes the drawable to a square of wh in dp units converted to pixels and places it to the
	 * right of the text; setCompoundDrawables does not size drawables itself, so setBounds must
	 * come first.
	 */
	public static void setTextViewDrawableRight(Context activity, TextView tv,
			int wh, int drawableRid) {
		Drawable drawable = activity.getResources().getDrawable(drawableRid);
		int dp2px = AbViewUtil.dp2px(activity, wh);
		drawable.setBounds(0, 0, dp2px, dp2px);
		tv.setCompoundDrawables(null, null, drawable, null);
	}


	/**
	 * Fills the views from preferences. The "null" text check matters because JSONObject.getString
	 * returns "null" for a JSON null, and getData stores that value as is. The avatar is loaded
	 * only on the first call, so later resumes do not reload it over an image set locally after
	 * cropping.
	 */
	private void setData() {
		if (isFirst) {
			String icon = Tools.getSharedPreferencesValues(this, "u_icon");
			if (icon != null && !icon.equals("null")) {
				Glide.with(activity).load(icon).into(user_icon);
			}
		}
		
		String name_ = Tools.getSharedPreferencesValues(this, "u_name");
		if (name_ != null && !name_.equals("null")) {
			name.setText(name_);
		} 
		name_ = Tools.getSharedPreferencesValues(this, "u_sex");
		if (name_ != null && !name_.equals("null")) {
			usersetting_lxsex.setText(name_);
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_sr");
		if (name_ != null && !name_.equals("null")) {
			// Birthday, phone, email and organisation fall back to "无" when missing; the other
			// fields keep whatever text they already had.
			usersetting_sr.setText(name_);
		} else {
			usersetting_sr.setText("无");
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_phone");
		if (name_ != null && !name_.equals("null")) {
			usersetting_phone.setText(name_);
		} else {
			usersetting_phone.setText("无");
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_email");
		if (name_ != null && !name_.equals("null")) {
			usersetting_email.setText(name_);
		} else {
			usersetting_email.setText("无");
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_jg");
		if (name_ != null && !name_.equals("null")) {
			usersetting_org.setText(name_);
		} else {
			usersetting_org.setText("无");
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_cynx");
		if (name_ != null && !name_.equals("null")) {
			// The stored period is a bare number and gets a unit suffix, for example "3" shows as
			// "3年".
			usersetting_period.setText(name_ + "年");
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_sc_country");
		if (name_ != null && !name_.equals("null")) {
			usersetting_sggj.setText(name_);
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_grjs");
		if (name_ != null && !name_.equals("null")) {
			usersetting_grjs.setText(name_);
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_jgjs");
		if (name_ != null && !name_.equals("null")) {
			usersetting_jgjs.setText(name_);
		}
		name_ = Tools.getSharedPreferencesValues(this, "u_mon");
		if (name_ != null && !name_.equals("null")) {
			// Only the weekday service time is shown here; the weekend time stored under u_sta by
			// getData is not displayed on this screen.
			usersetting_fwsj.setText("周一到周五：" + name_);			
		}
		// From here on, onResume refreshes the views; before this, the handler owns the first
		// fill.
		isFirst=false;
	}

	@Override
	protected void onResume() {
		// Skipped on the first resume because the fetched data has not arrived yet; the handler
		// calls setData once it has.
		if (!isFirst) {
			setData();
		}
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.u_lin_icon:
			openPhoto();
			break;

		// Builds the gender chooser dialog from a fresh panel each time.
		case R.id.u_lin_lxsex:
			// 性别弹出面板选择
			sex = LayoutInflater.from(this).inflate(
					R.layout.usersetting_lxsex, null);

			RadioButton nan = (RadioButton) sex
					.findViewById(R.id.usersetting_nan);
			RadioButton nv = (RadioButton) sex.findViewById(R.id.usersetting_nv);
			int wh = AbViewUtil.dp2px(activity, 20f);
			// Index 2 is the right-hand compound drawable, so the layout must give both buttons
			// one, or this line dereferences null. Each is sized to a 20 dp square.
			nan.getCompoundDrawables()[2].setBounds(0, 0, wh, wh);
			nv.getCompoundDrawables()[2].setBounds(0, 0, wh, wh);
			RadioGroup radioGroup = (RadioGroup) sex
					.findViewById(R.id.lxxl_radiogroup);
			// Preselects from the stored value; any stored text other than "男" checks the second
			// button.
			String str = Tools.getSharedPreferencesValues(activity, "u_sex");
			if (str != null && !str.equals("null")) {
				sexStr = str;
				if (str.equals("男")) {
					nan.setChecked(true);
					nv.setChecked(false);
				} else {
					nan.setChecked(false);
					nv.setChecked(true);
				}
			}
			// The listener is attached only after the preselection above, so those setChecked
			// calls do not fire it and cause an upload.
			radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton radioButton = (RadioButton) group
							.findViewById(checkedId);
					// A selection updates the label and preference, then cancels the dialog, which
					// leads to the upload in onCancel.
					sexStr = radioButton.getText().toString();
					usersetting_lxsex.setText(sexStr);
					Tools.setSharedPreferencesValues(UserSetting.this, "u_sex", sexStr);					
					dialog.cancel();
				}
			});
			showDialog(sex);
			// This must come after showDialog because that call creates the dialog. Cancel also
			// fires on back or an outside touch, so the current sexStr is uploaded even when
			// nothing changed.
			dialog.setOnCancelListener(new OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialogInterface) {
					if (sexStr.equals("男")) {
						man_fem = 1;
					} else {
						man_fem = 0;
					}
					upUserInfo("adviser_user[gender]", ""+man_fem);
				}
			});
			break;
		// This and the following rows only open editor screens; the values shown on return are
		// whatever preferences hold when onResume calls setData.
		case R.id.u_lin_sr:
			Intent intent6 = new Intent(UserSetting.this, UserSetting_Birthday.class);
			startActivity(intent6);
			break;
		case R.id.u_lin_ssjg:
			Intent intent4 = new Intent(UserSetting.this, UserSetting_Ss_org.class);
			startActivity(intent4);
			break;
		case R.id.u_lin_cynx:
			Intent intent5 = new Intent(UserSetting.this, UserSetting_Cy_period.class);
			startActivity(intent5);
			break;
		case R.id.u_lin_sggj:
			// 熟悉国家点击事件
			Intent intent = new Intent(UserSetting.this, UserSetting_Sc_Country.class);
			startActivity(intent);
			break;

		case R.id.u_lin_grjs:
			// 个人介绍
			Intent intent1 = new Intent(UserSetting.this, UserSetting_Gr_info.class);
			startActivity(intent1);
			break;

		case R.id.u_lin_jgjs:
			// 机构介绍
			Intent intent2 = new Intent(UserSetting.this, UserSetting_Jg_info.class);
			startActivity(intent2);
			break;

		case R.id.u_lin_fwsj:
			// 服务时间
			Intent intent3 = new Intent(UserSetting.this, UserSetting_Fw_time.class);
			startActivity(intent3);
			break;
		// Asks for confirmation before logging out.
		case R.id.usersetting_exit://退出登陆，返回到登录界面
			exit_dialog = new Dialog(UserSetting.this, "是否退出","是否退出登录?");
			exit_dialog.setTitle("退出登录");
			exit_dialog.setMessage("是否退出登录?");
			exit_dialog.setAcceptText("确定");
			exit_dialog.setCancelText("取消");
			exit_dialog.setOnAcceptButtonClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					// Order on accept: stored user data is cleared, the IM session is logged out,
					// Login is started, then MainActivity and this screen are closed so back
					// cannot return to them.
					exit_dialog.cancel();
					Tools.clearUserXml(activity);
					RongIM.getInstance().logout();
					Intent intent = new Intent(activity, Login.class);
					startActivity(intent);
					MainActivity.close();
					finish();
				}
			});
			exit_dialog.show();
			break;
		default:
			break;
		}
	}

	/**
	 * 修改头像 打开设置头像弹出框
	 */
	private void openPhoto() {
		// Shows a bottom sheet with album, camera and cancel actions; each action removes the
		// sheet first.
		mAvatarView = LayoutInflater.from(this).inflate(
				R.layout.choose_photo, null);
		Button albumButton = (Button) mAvatarView
				.findViewById(R.id.choose_album);
		Button camButton = (Button) mAvatarView.findViewById(R.id.choose_cam);
		Button cancelButton = (Button) mAvatarView
				.findViewById(R.id.choose_cancel);
		// 本地相册
		albumButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AbDialogUtil.removeDialog(UserSetting.this);
				try {
					// Any app handling image content may answer; its result arrives as
					// PHOTO_PICKED_WITH_DATA.
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
					intent.setType("image/*");
					startActivityForResult(intent,
							UserSetting.PHOTO_PICKED_WITH_DATA);
				} catch (ActivityNotFoundException e) {
					Tools.showToast(UserSetting.this, "没有找到照片");
				}
			}
		});
		// 相机拍摄
		camButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AbDialogUtil.removeDialog(UserSetting.this);
				doPickPhotoAction();
			}
		});
		// 取消
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AbDialogUtil.removeDialog(UserSetting.this);
			}
		});
		AbDialogUtil.showDialog(mAvatarView, Gravity.BOTTOM);
	}

	/** 拍摄照片 */
	private void doPickPhotoAction() {
		// The camera is only started when external storage is mounted, since the photo is written
		// to a file there.
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			doTakePhoto();
		} else {
			Tools.showToast(UserSetting.this, "没有可用的存储卡");
		}
	}

	/** 构造照片保存的文件，打开相机拍照 */
	protected void doTakePhoto() {
		try {
			// A millisecond timestamp name gives each capture its own file.
			mFileName = System.currentTimeMillis() + ".jpg";
			mCurrentPhotoFile = new File(PHOTO_DIR, mFileName);
			final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE,
					null);
			// With EXTRA_OUTPUT the camera saves the full image to this file, and the result
			// intent need not carry the picture.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(mCurrentPhotoFile));
			startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (Exception e) {
			Tools.showToast(UserSetting.this, "未找到系统相机程序");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent mIntent) {
		// Cancelled or failed results from the picker, camera or cropper are ignored.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case PHOTO_PICKED_WITH_DATA: {// 调用Gallery返回的
			// The picked content URI is turned into a file path; an empty path cannot be cropped
			// and only shows a toast.
			Uri uri = mIntent.getData();
			String currentFilePath = Tools.getPath(uri, this);
			if (!AbStrUtil.isEmpty(currentFilePath)) {
				Intent intent = new Intent(this, CropImageActivity.class);
				intent.putExtra("PATH", currentFilePath);
				startActivityForResult(intent, CAMERA_CROP_DATA);
			} else {
				Tools.showToast(UserSetting.this, "未在存储卡中找到这个文件");
			}
			break;
		}
		case CAMERA_WITH_DATA: {// 照相机程序返回的
			// The path comes from the field set before launch, not from mIntent, because of
			// EXTRA_OUTPUT.
			final String currentFilePath = mCurrentPhotoFile.getPath();
			Intent intent = new Intent(this, CropImageActivity.class);
			intent.putExtra("PATH", currentFilePath);
			startActivityForResult(intent, CAMERA_CROP_DATA);
			break;
		}
		case CAMERA_CROP_DATA: {// 裁剪头像返回
			// The cropper returns a file path under "PATH". The bitmap is shown at once, the path
			// is stored as u_icon, and then it is uploaded.
			String path = mIntent.getStringExtra("PATH");
			user_icon.setImageBitmap(BitmapFactory.decodeFile(path));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_icon", path);
			uploadFile(path);
			break;
		}
		}
	}
	/** 上传头像到服务器 */
	private void uploadFile(String path) {
		String url = "https://www.api.example/common/users/update_user";
		// The avatar is sent as a Base64 string of the file contents along with the user id in a
		// POST form.
		OhHttpParams params = new OhHttpParams();
		final File file = new File(path);
		try {
			params.put("user[avatar]", Tools.encodeBase64File(file));
			params.put("user_id", Tools.getSharedPreferencesValues(activity, "u_id"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A progress dialog spans the request. On status 200 the response is saved as user info
		// and the avatar is reloaded from whatever u_icon then holds; failures are silent.
		RequestInfo.initDoPost(this, url, params, new OhStringCallbackListener() {
			
			@Override
			public void onSuccess(String content) {
				try {
					JSONObject jsonObject = new JSONObject(content);
					if (jsonObject.getInt("status") == 200) {
						Data.saveXmlUserInfo(UserSetting.this, content);
						Glide.with(activity).load(Tools.getSharedPreferencesValues(UserSetting.this, "u_icon"))
						.into(user_icon);
					} 
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onStart() {
				showProgressDialog();
			}
			
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				
			}
			
			@Override
			public void onFinish() {
				cancelProgressDialog();
			}
		});
	}

	/**
	 * Shows a view in a new MyDialog and stores it in the dialog field. The blur flag is set on
	 * the activity window, while the dialog's own layout params are read and written back
	 * unchanged.
	 */
	private void showDialog(View v) {
		dialog = new MyDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		dialog.getWindow().setAttributes(lp);
		dialog.setView(v);
		dialog.show();
	}
	//上传修改用户信息的方法
	private void upUserInfo(String keyUp, String content) {
		OhHttpParams params = new OhHttpParams();
		params.put(keyUp, content);		
		RequestInfo.upUserInfo(this, Tools.getSharedPreferencesValues(activity, "u_id"), params, null);
	}

	/**
	 * Only a successful reply is handled, by passing its text to getData.
	 */
	OhStringCallbackListener responseListener = new OhStringCallbackListener() {
		
		@Override
		public void onSuccess(String content) {
			getData(content);
		}
		
		@Override
		public void onFinish() {
			
		}
		
		@Override
		public void onFailure(int code, String content, Throwable error) {
			
		}
	};
	/**
	 * Reads response.record and stores each field in preferences. A missing key throws
	 * JSONException and stops the remaining writes, but the message below is still sent, so
	 * setData shows whatever was stored.
	 */
	private void getData(String content) {
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject object = jsonObject.getJSONObject("response");
			JSONObject object2 = object.getJSONObject("record");

			Tools.setSharedPreferencesValues(UserSetting.this, "u_name", object2.getString("true_name"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_jg", object2.getString("org"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_cynx", object2.getString("period"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_sr", object2.getString("birthday"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_mon", object2.getString("monday_to_friday_service_time"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_sta", object2.getString("saturday_to_sunday_service_time"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_sex", object2.getString("gender"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_phone", object2.getString("phone"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_email", object2.getString("email"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_grjs", object2.getString("description"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_jgjs", object2.getString("org_description"));
			Tools.setSharedPreferencesValues(UserSetting.this, "u_sc_country", object2.getString("country"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Posts to mHandler so setData touches the views on the UI thread.
		mHandler.obtainMessage(1).sendToTarget();
	}
}
