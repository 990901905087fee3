// Stand-in for Glide (the served Glide has no setPhotoCacheDir): a small image loader for files,
// file:// and content:// Uris and http(s) urls; downloads are cached as files in the photo cache dir.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Each into() here decodes the image again, on a pool of three daemon threads, with no memory
 * cache, placeholder or error drawable, so a failed load leaves the view as it was; Glide keeps
 * decoded images in memory and shows an error drawable when one is set.
 */
public class Glide {

    private static String photoCacheDir;
    // The latest request per view; an older load finding itself replaced does not set its bitmap.
    private static final Map<ImageView, Object> targets = new WeakHashMap<ImageView, Object>();
    private static final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "glide-stand-in");
            t.setDaemon(true);
            return t;
        }
    });

    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static void setPhotoCacheDir(String dir) {
        photoCacheDir = dir;
    }

    public static File getPhotoCacheDir(Context context) {
        // Without setPhotoCacheDir, this stub uses a photos folder in the app's cache dir, whereas
        // Glide's own getPhotoCacheDir gives its default disk-cache folder.
        File dir = photoCacheDir != null ? new File(photoCacheDir) : new File(context.getCacheDir(), "photos");
        dir.mkdirs();
        return dir;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Request load(String url) {
        return new Request(this, url);
    }

    /** Drops the pending loads of the views that belong to this context. */
    public void onDestroy() {
        synchronized (targets) {
            for (ImageView v : new ArrayList<ImageView>(targets.keySet())) {
                if (v.getContext() == context) targets.remove(v);
            }
        }
    }

    public static class Request {
        private final Glide glide;
        private final String url;

        Request(Glide glide, String url) {
            this.glide = glide;
            this.url = url;
        }

        public void into(final ImageView view) {
            // A null or empty url returns here without touching the view or its pending load,
            // whereas Glide clears the view's earlier request first.
            if (url == null || url.length() == 0) return;
            final Object token = new Object();
            synchronized (targets) {
                targets.put(view, token);
            }
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            final int w = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
            final int h = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
            final Context context = glide.context.getApplicationContext() != null
                    ? glide.context.getApplicationContext() : glide.context;
            executor.execute(new Runnable() {
                public void run() {
                    final Bitmap bitmap;
                    try {
                        bitmap = decode(context, url, w, h);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (bitmap == null) return;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            synchronized (targets) {
                                if (targets.get(view) != token) return;
                                targets.remove(view);
                            }
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }
    }

    private static Bitmap decode(Context context, String url, int w, int h) throws IOException {
        Uri uri = null;
        File file;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            file = cached(context, url);
        } else if (url.startsWith("content://")) {
            uri = Uri.parse(url);
            file = null;
        } else {
            file = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        InputStream in = open(context, uri, file);
        try {
            BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= w && opts.outHeight / (sample * 2) >= h) sample *= 2;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        in = open(context, uri, file);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
    }

    private static InputStream open(Context context, Uri uri, File file) throws IOException {
        return uri != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(file);
    }

    /** The cached copy of an http(s) image, downloaded first when missing. */
    private static File cached(Context context, String url) throws IOException {
        File dir = getPhotoCacheDir(context);
        File file = new File(dir, hash(url));
        if (file.isFile() && file.length() > 0) return file;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            File tmp = new File(dir, file.getName() + "." + Thread.currentThread().getId());
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                out.close();
                if (!tmp.renameTo(file)) throw new IOException("cannot cache " + url);
            } finally {
                out.close();
                in.close();
                tmp.delete();
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }

    private static String hash(String url) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }
}
