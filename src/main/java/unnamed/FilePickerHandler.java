/*
 * Handles three channel requests that launch the system document picker through DispatchHolder.
 * Kind 0 opens one document, kind 1 opens several, and other kinds pick a document tree. Each
 * branch builds its intent, optionally sets the start location from the first argument, and starts
 * it with its own request code and a PickerCallback that carries a ReplyCallback. Through that
 * ReplyCallback the picked result later reaches the reply. If the launch throws, the error goes
 * through the same ReplyCallback so the caller still receives an answer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class FilePickerHandler implements MessageHandler {
    public final int kind;
    public final DispatchHolder activity;

    public FilePickerHandler(DispatchHolder dispatchHolder, int kind) {
        this.kind = kind;
        this.activity = dispatchHolder;
    }

    @Override // unnamed.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(message);
                List args = (List) message;
                // The initial URI may be null, in which case no start location is set. The MIME
                // filter must be non-null or the call throws before any reply.
                String initialUri = (String) args.get(0);
                Object filterArg = args.get(1);
                Objects.requireNonNull(filterArg);
                MimeFilter mimeFilter = (MimeFilter) filterArg;
                ReplyCallback replyCallback = new ReplyCallback(2, reply);
                DispatchHolder dispatchHolder = this.activity;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                // OPENABLE limits the picker to documents that can be opened as streams.
                intent.addCategory("android.intent.category.OPENABLE");
                DispatchHolder.applyMimeTypes(intent, mimeFilter);
                if (initialUri != null) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                }
                try {
                    dispatchHolder.startFilePicker(intent, 221, new PickerCallback(dispatchHolder, replyCallback, 0));
                } catch (Exception e) {
                    Replies.fail(replyCallback, e);
                }
                break;
            }
            case 1: {
                Objects.requireNonNull(message);
                List args = (List) message;
                String initialUri = (String) args.get(0);
                Object filterArg = args.get(1);
                Objects.requireNonNull(filterArg);
                MimeFilter mimeFilter = (MimeFilter) filterArg;
                ReplyCallback replyCallback = new ReplyCallback(3, reply);
                DispatchHolder dispatchHolder = this.activity;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                // Same as kind 0, except that multiple selection is allowed and the request code
                // and callback mode differ.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                DispatchHolder.applyMimeTypes(intent, mimeFilter);
                if (initialUri != null) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                }
                try {
                    dispatchHolder.startFilePicker(intent, 222, new PickerCallback(dispatchHolder, replyCallback, 1));
                } catch (Exception e) {
                    Replies.fail(replyCallback, e);
                }
                break;
            }
            default: {
                Objects.requireNonNull(message);
                // Tree picking takes no MIME filter, so only the optional initial URI is read from
                // the arguments.
                String initialUri = (String) ((List) message).get(0);
                ReplyCallback replyCallback = new ReplyCallback(1, reply);
                DispatchHolder dispatchHolder = this.activity;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                if (initialUri != null) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                }
                try {
                    dispatchHolder.startFilePicker(intent, 223, new PickerCallback(dispatchHolder, replyCallback, 2));
                } catch (Exception e) {
                    Replies.fail(replyCallback, e);
                }
                break;
            }
        }
    }
}
