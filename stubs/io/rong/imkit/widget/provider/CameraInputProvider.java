// Stand-in for the IM kit's camera input extension (SDK not served): 拍照 has the camera write a
// photo into a new file; the photo is that file.
package io.rong.imkit.widget.provider;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import io.rong.imkit.RongContext;

public class CameraInputProvider extends InputProvider.ExtendProvider {
    private File photo;

    public CameraInputProvider(RongContext context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return "拍照";
    }

    @Override
    public Intent getIntent() {
        photo = newImageFile();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
    }

    @Override
    public File getImage(Intent data) {
        return photo != null && photo.length() > 0 ? photo : null;
    }
}
