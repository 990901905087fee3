// Stand-in for the IM kit's image input extension (SDK not served): 图片 opens the system picker
// for an image; the picked image is copied into a new local file.
package io.rong.imkit.widget.provider;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.rong.imkit.RongContext;

public class ImageInputProvider extends InputProvider.ExtendProvider {
    public ImageInputProvider(RongContext context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return "图片";
    }

    @Override
    public Intent getIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public File getImage(Intent data) throws IOException {
        if (data == null || data.getData() == null) {
            return null;
        }
        File copy = newImageFile();
        InputStream in = context.getContentResolver().openInputStream(data.getData());
        OutputStream out = new FileOutputStream(copy);
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return copy;
    }
}
