package com.velvavan.sj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * User values live in one preferences file, "userinfo"; logging out empties it.
 */
public class Tools {

	private static final String USER_XML = "userinfo";

	private static SharedPreferences userXml(Context context) {
		return context.getSharedPreferences(USER_XML, Context.MODE_PRIVATE);
	}

	public static void setSharedPreferencesValues(Context context, String key, String value) {
		userXml(context).edit().putString(key, value).commit();
	}

	public static void setSharedPreferencesValues(Context context, String key, Boolean value) {
		userXml(context).edit().putBoolean(key, value).commit();
	}

	/** The stored String, or null when the key is not set. */
	public static String getSharedPreferencesValues(Context context, String key) {
		return userXml(context).getString(key, null);
	}

	public static void clearUserXml(Context context) {
		userXml(context).edit().clear().commit();
	}

	public static void showTip(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String text) {
		showTip(context, text);
	}

	/** An 11-digit mainland mobile number, e.g. 13812345678. */
	public static boolean isMobileNum(String str) {
		return str != null && str.matches("^1[3-9]\\d{9}$");
	}

	public static boolean isEmailNum(String str) {
		return str != null && str.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	}

	/** {width, height} of the screen in pixels. */
	public static int[] getScreenWH(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	/** Total size of the files under file, in megabytes. */
	public static double getFolderSize(File file) {
		return sizeOf(file) / 1024.0 / 1024.0;
	}

	private static long sizeOf(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				size += sizeOf(f);
			}
		}
		return size;
	}

	/** Empties Glide's photo cache directory, keeping the directory itself. */
	public static void cleanCache(Context context) {
		File[] files = Glide.getPhotoCacheDir(context).listFiles();
		if (files != null) {
			for (File f : files) {
				delete(f);
			}
		}
	}

	private static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				delete(f);
			}
		}
		file.delete();
	}

	/**
	 * The file path of a picked image: a file Uri gives its path, a content Uri the MediaStore
	 * DATA column, or "" when it names no file.
	 */
	public static String getPath(Uri uri, Context context) {
		if (uri == null) {
			return null;
		}
		if ("content".equals(uri.getScheme())) {
			Cursor cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null) {
				try {
					int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					if (index != -1 && cursor.moveToFirst() && cursor.getString(index) != null) {
						return cursor.getString(index);
					}
				} finally {
					cursor.close();
				}
			}
			return "";
		}
		return uri.getPath();
	}

	/** The file's bytes as Base64 without line breaks, so a form field carries it whole. */
	public static String encodeBase64File(File file) throws IOException {
		byte[] buffer = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
		try {
			int read = 0;
			while (read < buffer.length) {
				int n = in.read(buffer, read, buffer.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} finally {
			in.close();
		}
		return Base64.encodeToString(buffer, Base64.NO_WRAP);
	}
}
