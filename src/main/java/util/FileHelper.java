/*
 * Saves a file from a URL into one fixed folder under the app's external files path, and later
 * opens it in another app. getFile is the only place that maps a URL to a local path, so download
 * and view always agree on where the file is. download streams the body on a new thread into a
 * temporary file, renames it into place, and posts a success or failure toast back to the main
 * thread. view wraps the saved file in a content URI and hands it to an app that handles its type.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Saves grammar files where ItemClickListener looks for them, and opens them. */
public final class FileHelper {
    public final int variant;

    public FileHelper(int variant) {
        this.variant = variant;
    }

    /** The name a file is saved under: the last segment of its URL's path. */
    public static String getFileName(String url) {
        // Only the path is used, so a URL whose path ends in /lesson1.pdf gives lesson1.pdf,
        // whatever query it carries.
        return Uri.parse(url).getLastPathSegment();
    }

    // Where a file is saved; ItemClickListener checks it before offering View.
    public static File getFile(Activity activity, String url) {
        return new File("/storage/emulated/0/Android/data/" + activity.getPackageName() + "/files/EPS TOPIK Bangla Vocabulary/" + getFileName(url));
    }

    /** Downloads the file off the main thread and says when it is done or failed. */
    public void download(Activity activity, String url) {
        File file = getFile(activity, url);
        // Toasts must be shown on the main thread, so the worker posts its final message through
        // this handler.
        Handler main = new Handler(Looper.getMainLooper());
        Toast.makeText(activity, "Downloading...", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            String message = "Download complete: " + file.getName();
            // Bytes go to a sibling file with a .part suffix first, so the final name exists only
            // once the whole body has arrived.
            File part = new File(file.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 ends the attempt, and the toast then reads, for
                // example, "Download failed: HTTP 404".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // renameTo reports failure by returning false rather than throwing, so the failure
                // is turned into an exception here.
                if (!part.renameTo(file)) {
                    throw new IOException("cannot save " + file);
                }
            } catch (Exception e) {
                part.delete();
                message = "Download failed: " + e.getMessage();
            }
            // The lambda needs an effectively final value, and message can be reassigned in the
            // catch.
            String shown = message;
            main.post(() -> Toast.makeText(activity, shown, Toast.LENGTH_LONG).show());
        }).start();
    }

    /** Opens the saved file in an app that views its type. */
    public void view(Activity activity, String url) {
        File file = getFile(activity, url);
        // The type comes from the URL's extension, so lesson1.pdf yields application/pdf; an
        // unknown extension leaves the type null.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", file);
        // The read grant lets the receiving app open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this file.", Toast.LENGTH_SHORT).show();
        }
    }
}
