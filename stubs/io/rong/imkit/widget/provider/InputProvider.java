// Stand-in for the IM kit's InputProvider (SDK not served): input extensions of the chat screen.
// An extension is one entry under the conversation input; it starts an activity and turns its
// result into a local image file, which the conversation sends as an image message.
package io.rong.imkit.widget.provider;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import io.rong.imkit.RongContext;

public abstract class InputProvider {

    public abstract static class ExtendProvider extends InputProvider {
        final RongContext context;

        public ExtendProvider(RongContext context) {
            this.context = context;
        }

        /** The entry's label. */
        public abstract String getTitle();

        /** The activity the entry starts for its result. */
        public abstract Intent getIntent();

        /** The image the activity gave, as a local file; null when it gave none. */
        public abstract File getImage(Intent data) throws IOException;

        /** A new file for an image of this app's chats, on external storage where there is one. */
        File newImageFile() {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
            return new File(dir, System.currentTimeMillis() + ".jpg");
        }
    }
}
