package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Makes a content URI readable as a file path.
 */
public abstract class UriFiles {
    /**
     * Copies the content into a new folder under the app's cache, keeping its display name, and
     * returns the copy's path. A name that would leave that folder (such as "../x") is an
     * IllegalArgumentException; content that cannot be opened or read is an IOException.
     */
    public static String pathFromUri(Context context, Uri uri) throws IOException {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        }
        File folder = new File(new File(context.getCacheDir(), "file_selector"), UUID.randomUUID().toString());
        File file = new File(folder, name);
        if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IllegalArgumentException("Trying to open path outside of the expected directory.");
        }
        if (!folder.mkdirs()) {
            throw new IOException("Could not create " + folder);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("No stream for " + uri);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file.getPath();
    }
}
