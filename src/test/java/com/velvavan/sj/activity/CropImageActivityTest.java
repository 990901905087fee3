/*
 * Runs the avatar crop flow with native graphics so that pixels can be checked. An album image
 * with a known red third is stored in MediaStore. UserSetting's avatar dialog picks it and starts
 * CropImageActivity with a file path in PATH. That screen rotates, cancels, or finishes with a
 * PATH to the cropped file. The first test feeds the crop result back to UserSetting and waits for
 * the upload to update u_icon. It keeps the crop's starting intent in cropStart, because
 * receiveResult needs the intent that was started for result. The other tests check the centred
 * square, the rotation, and the camera path.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Callable;

/** Real pixels: the crop works on the image's content and the backend checks the uploaded JPEG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest extends AppTestBase {

    /** A 300x200 image in the album (MediaStore), red on its left third and blue elsewhere; its content Uri. */
    private static Uri albumImage() throws Exception {
        // Blue background with a red rectangle over x 0..99 at full height; PNG is lossless, so
        // the colours stay exact for the later checks.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 100, 200, red);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "album.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The inserted MediaStore entry gives a content Uri; the pick turns it into the file path
        // that pickFromAlbum checks.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream out = resolver.openOutputStream(uri);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return uri;
    }

    private static Intent crop(Activity cropper, int button) {
        cropper.findViewById(button).performClick();
        // A button that finishes the screen yields its result intent; one that does not, such as a
        // rotate button, yields null.
        return cropper.isFinishing() ? shadowOf(cropper).getResultIntent() : null;
    }

    private static boolean isRed(Bitmap bitmap, int x, int y) {
        // Loose thresholds, red over 200 and blue under 60, tolerate colour shifts from saving the
        // crop.
        return Color.red(bitmap.getPixel(x, y)) > 200 && Color.blue(bitmap.getPixel(x, y)) < 60;
    }

    /**
     * Holds the intent that started the last crop; receiveResult is given this intent so the
     * result reaches UserSetting's handler.
     */
    private Intent cropStart;

    /** Avatar row → album → the crop screen it starts, with the picked file. */
    private Activity pickFromAlbum(UserSetting setting, Uri uri) {
        setting.findViewById(R.id.u_lin_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick();
        // The album choice starts a GET_CONTENT pick for result; answering it with the content Uri
        // makes UserSetting start the crop next.
        IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertTrue(new File(crop.intent.getStringExtra("PATH")).isFile());
        cropStart = crop.intent;
        return Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
    }

    @Test
    public void anAlbumImageIsCroppedShownUploadedAndSaved() throws Exception {
        String phone = "13917170001";
        final String id = Sessions.register(phone, "123456", "李顾问");
        Sessions.logIn(phone, "123456");
        final UserSetting setting = Robolectric.buildActivity(UserSetting.class).setup().get();
        // The avatar stored before any change, used to show that a cancelled crop leaves it as it
        // was.
        final String defaultIcon = Tools.getSharedPreferencesValues(setting, "u_icon");
        final ImageView icon = (ImageView) setting.findViewById(R.id.u_icon);
        waitFor("the profile and its avatar", new Callable<Boolean>() {
            public Boolean call() {
                return icon.getDrawable() != null;
            }
        });
        Uri uri = albumImage();

        // A picked item that is not a file is not cropped.
        setting.findViewById(R.id.u_lin_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick();
        // A Uri from an unknown authority cannot be resolved to a file, so UserSetting shows its
        // not-found toast.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://nowhere.example/x/7")));
        assertEquals("未在存储卡中找到这个文件", ShadowToast.getTextOfLatestToast());

        // Cancelling the crop changes nothing.
        Drawable before = icon.getDrawable();
        Activity cropper = pickFromAlbum(setting, uri);
        // Cancel finishes with no result intent; passing RESULT_CANCELED back must leave both the
        // same drawable and the stored u_icon.
        assertNull(crop(cropper, R.id.cancelBtn));
        shadowOf(setting).receiveResult(cropStart, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        assertSame(before, icon.getDrawable());
        assertEquals(defaultIcon, Tools.getSharedPreferencesValues(setting, "u_icon"));

        cropper = pickFromAlbum(setting, uri);
        Intent result = crop(cropper, R.id.okBtn);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        File cropped = new File(result.getStringExtra("PATH"));
        shadowOf(setting).receiveResult(cropStart, Activity.RESULT_OK, result);
        // The shown avatar is the 200 px square crop, 200 being the shorter side of the 300x200
        // source.
        assertEquals(200, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        waitFor("the uploaded avatar saved", new Callable<Boolean>() {
            public Boolean call() {
                String saved = Tools.getSharedPreferencesValues(setting, "u_icon");
                // The saved address starts with the server's avatar path for this user id; the
                // bytes served there must equal the cropped file, so the crop was uploaded
                // unchanged.
                return saved.startsWith(server.url() + "/images/avatar-" + id + "-");
            }
        });
        URL stored = new URL(Tools.getSharedPreferencesValues(setting, "u_icon"));
        assertArrayEquals(read(new FileInputStream(cropped)), read(stored.openStream()));
    }

    @Test
    public void cropsToACentredSquareTurnedByTheRotateButtons() throws Exception {
        // Tools.getPath turns the MediaStore Uri into the file path passed in PATH; each case
        // below builds a fresh crop screen from this one intent.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra("PATH", Tools.getPath(albumImage(), RuntimeEnvironment.getApplication()));

        Bitmap plain = BitmapFactory.decodeFile(crop(Robolectric.buildActivity(CropImageActivity.class, start)
                .setup().get(), R.id.okBtn).getStringExtra("PATH"));
        assertEquals(200, plain.getWidth());
        assertEquals(200, plain.getHeight());
        // Centred: of the red third (x < 100) the square (x 50..249) keeps x 50..99.
        assertTrue(isRed(plain, 30, 100) && !isRed(plain, 70, 100));

        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        // The rotate click does not finish the screen, so crop() returns null here and the same
        // screen is then confirmed.
        crop(cropper, R.id.rotateRight);
        Bitmap right = BitmapFactory.decodeFile(crop(cropper, R.id.okBtn).getStringExtra("PATH"));
        assertEquals(200, right.getWidth());
        // Turned right a quarter, the red strip (x 0..49 of the plain square) becomes the top rows
        // y 0..49, so (100,30) is red and (100,70) is not.
        assertTrue(isRed(right, 100, 30) && !isRed(right, 100, 70));

        cropper = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        crop(cropper, R.id.rotateLeft);
        Bitmap left = BitmapFactory.decodeFile(crop(cropper, R.id.okBtn).getStringExtra("PATH"));
        // Turned left, the strip becomes the bottom rows y 150..199, so (100,170) is red and
        // (100,130) is not.
        assertTrue(isRed(left, 100, 170) && !isRed(left, 100, 130));
    }

    @Test
    public void theCameraPhotoGoesToTheCropFromTheFileItNamed() throws Exception {
        // External storage is reported as mounted before the screen is built, so the camera choice
        // runs with storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserSetting setting = Robolectric.buildActivity(UserSetting.class).setup().get();
        setting.findViewById(R.id.u_lin_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_cam).performClick();
        IntentForResult camera = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The album image's bytes are written to the file the camera intent named, as a camera
        // would before returning.
        InputStream photo = setting.getContentResolver().openInputStream(albumImage());
        OutputStream out = new java.io.FileOutputStream(shot);
        out.write(read(photo));
        out.close();
        shadowOf(setting).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop is started on that same file path.
        assertEquals(shot.getPath(), crop.intent.getStringExtra("PATH"));
    }
}
