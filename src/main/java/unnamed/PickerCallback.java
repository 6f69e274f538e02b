package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Turns a file picker's activity result into the reply. Mode 0 answers one file, mode 1 a list of
 * files, any other mode the picked directory's URI. A cancelled pick answers null; a file that
 * cannot be read answers null in mode 0 and fails the call in mode 1.
 */
public final class PickerCallback implements PickerResultCallback {
    public final DispatchHolder owner;
    public final ReplyCallback callback;
    public final int mode;

    public PickerCallback(DispatchHolder owner, ReplyCallback callback, int mode) {
        this.owner = owner;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.success(null);
            return;
        }
        switch (mode) {
            case 0: {
                Uri uri = data.getData();
                callback.success(uri == null ? null : owner.lookupRecord(uri));
                return;
            }
            case 1: {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                ArrayList<PickedFile> files = new ArrayList<>();
                for (Uri uri : uris) {
                    PickedFile file = owner.lookupRecord(uri);
                    if (file == null) {
                        callback.error(new Exception("Failed to read file: " + uri));
                        return;
                    }
                    files.add(file);
                }
                callback.success(files);
                return;
            }
            default: {
                Uri uri = data.getData();
                callback.success(uri == null ? null : uri.toString());
            }
        }
    }
}
