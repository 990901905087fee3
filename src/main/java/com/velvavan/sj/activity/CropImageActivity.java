/*
 * onCreate decodes the picked file once into the bitmap field and wires the four buttons to
 * onClick. Each turn replaces that field with a rotated copy, so turns add up, and save crops
 * whatever the field holds at that moment. A picture that cannot be decoded ends the screen before
 * any view is bound, so the click paths never meet a null bitmap.
 */
package com.velvavan.sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norralin.sj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image at the "PATH" extra to a centred square, after optional turns left or right,
 * saves it as a JPEG in the cache dir and hands that file's path back under "PATH" with
 * RESULT_OK. Cancel or back returns RESULT_CANCELED.
 */
public class CropImageActivity extends Activity implements View.OnClickListener {

	/** Longest side kept when decoding, enough for an avatar. */
	private static final int MAX_SIDE = 1024;
	private ImageView crop_image;
	/**
	 * The picture as currently turned: rotate replaces it and save reads it.
	 */
	private Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_image);
		bitmap = decode(getIntent().getStringExtra("PATH"));
		if (bitmap == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		crop_image = (ImageView) findViewById(R.id.crop_image);
		crop_image.setImageBitmap(bitmap);
		findViewById(R.id.rotateLeft).setOnClickListener(this);
		findViewById(R.id.rotateRight).setOnClickListener(this);
		findViewById(R.id.okBtn).setOnClickListener(this);
		findViewById(R.id.cancelBtn).setOnClickListener(this);
	}

	private Bitmap decode(String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Halves the decode until the longest side fits. A 4000×3000 photo gives 4000, then 2000,
		// then 1000, so the sample is 4 and the result is about 1000×750. An unreadable file
		// leaves the bounds at -1, so the sample stays 1 and the second decode returns null.
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rotateLeft:
			rotate(-90);
			break;
		case R.id.rotateRight:
			rotate(90);
			break;
		case R.id.okBtn:
			save();
			break;
		case R.id.cancelBtn:
			setResult(RESULT_CANCELED);
			finish();
			break;
		}
	}

	private void rotate(int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// A quarter turn swaps width and height, and filtering smooths the resampled pixels.
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		crop_image.setImageBitmap(bitmap);
	}

	private void save() {
		// The square's side is the shorter edge, centred on the longer one: 1000×750 gives side
		// 750, cut from x 125, y 0.
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
				(bitmap.getHeight() - side) / 2, side, side);
		// The time in the name puts each save in a fresh file.
		File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				square.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		Intent data = new Intent();
		data.putExtra("PATH", file.getPath());
		setResult(RESULT_OK, data);
		finish();
	}
}
