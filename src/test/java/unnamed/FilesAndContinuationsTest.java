/*
 * Each test builds one piece of the code under test directly, feeds it fake Android objects or
 * hand-set fields, and checks what it leaves behind. Message handlers answer through a callback
 * that appends to the shared replies list, so a test reads its answers back by position in call
 * order. A successful reply arrives as a list holding the result. A failure arrives as a
 * two-element list: the exception's simple class name, then its toString text. The picker test
 * also sets up the activity's content resolver so that one content URI gives both a cursor and a
 * byte stream.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.runtime.mcumgr.exception.InsufficientMtuException;
import io.runtime.mcumgr.exception.McuMgrException;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;

/** Rules of the library fragments for the file picker, download errors, map values, continuations and the asset API. */
@RunWith(RobolectricTestRunner.class)
public class FilesAndContinuationsTest {
    /**
     * Collects every reply passed to replies::add; JUnit makes a new instance per test method, so
     * each test starts with an empty list.
     */
    private final List<Object> replies = new ArrayList<>();

    /** The picked document's name and size, as a document provider reports them. */
    static final class DocumentCursor extends BaseCursor {
        /**
         * Always reporting a row gives the code under test one row to read the name and size from.
         */
        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            // Maps "_display_name" to 0 and "_size" to 1; any other column gets -1, which is what
            // indexOf returns for an absent element.
            return Arrays.asList("_display_name", "_size").indexOf(column);
        }

        @Override
        public String getString(int column) {
            return "notes.txt";
        }

        @Override
        public int getInt(int column) {
            // 5 is the byte length of "hello", the content served for the URI in the picker test,
            // so the reported size and the bytes agree.
            return 5;
        }

        @Override
        public boolean isNull(int column) {
            return false;
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void pickingOneFileRepliesWithItsBytesAndACopy() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityBindingImpl binding = new ActivityBindingImpl(activity, null);
        DispatchHolder picker = new DispatchHolder(binding, 3);
        Uri uri = Uri.parse("content://docs/notes");
        // Queries on this URI return DocumentCursor, and each open of the URI gets a fresh stream
        // over "hello", so the content can be read more than once.
        shadowOf(activity.getContentResolver()).setCursor(uri, new DocumentCursor());
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream("hello".getBytes()));

        new FilePickerHandler(picker, 0).onMessage(
                Arrays.asList(null, new MimeFilter(Collections.singletonList("text/plain"), Collections.emptyList())), replies::add);
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(221, launched.requestCode);
        assertEquals("android.intent.action.OPEN_DOCUMENT", launched.intent.getAction());
        assertEquals("text/plain", launched.intent.getType());

        // Feeding back the same request code with RESULT_OK and the URI as data completes the
        // pick; true means the result was handled.
        assertTrue(binding.onActivityResult(221, Activity.RESULT_OK, new Intent().setData(uri)));
        PickedFile file = (PickedFile) ((List) replies.get(0)).get(0);
        assertEquals("notes.txt", file.name);
        assertArrayEquals("hello".getBytes(), file.bytes);
        // file.path names a copy on disk that holds the same bytes as the picked document.
        assertEquals("hello", new String(Files.readAllBytes(Paths.get(file.path))));
        // The listener is gone once it has answered.
        assertFalse(binding.onActivityResult(221, Activity.RESULT_OK, new Intent().setData(uri)));
    }

    @Test
    public void pickingWithoutAnActivityRepliesWithAnError() {
        // A holder built with a null binding has no activity, so the handler replies with an error
        // instead of launching an intent.
        new FilePickerHandler(new DispatchHolder(null, 3), 2).onMessage(Collections.singletonList(null), replies::add);
        List error = (List) replies.get(0);
        assertEquals("Exception", error.get(0));
        assertEquals("java.lang.Exception: No activity is available.", error.get(1));
    }

    @Test
    public void severalMimeTypesGoInTheExtra() {
        Intent intent = new Intent();
        DispatchHolder.applyMimeTypes(intent, new AcceptedTypes(Arrays.asList("image/png", "image/jpeg"), Collections.emptyList()));
        assertEquals("*/*", intent.getType());
        assertEquals(2, intent.getStringArrayExtra("android.intent.extra.MIME_TYPES").length);
    }

    @Test
    public void downloadRetriesWithASmallerMtuThenFails() {
        FileDownloadTask task = new FileDownloadTask(498);
        task.state = 1;
        DispatchHolder callback = new DispatchHolder(task, 7);
        callback.onError(new InsufficientMtuException(498));
        // A reported MTU of 498 lowers the task's MTU to 497 without failing it, so the download
        // can go on with the smaller value.
        assertEquals(497, task.mtu);
        assertFalse(task.failed);
        callback.onError(new InsufficientMtuException(20));
        // A reported MTU of 20 ends the task as failed instead of lowering it again.
        assertTrue(task.failed);

        FileDownloadTask other = new FileDownloadTask(100);
        other.state = 1;
        new DispatchHolder(other, 7).onError(new McuMgrException("lost"));
        assertTrue(other.failed);
    }

    @Test
    public void downloadFailsOnAnErrorCodeOrAChunkPastTheFileAndEndsWhenCanceled() {
        FileDownloadTask task = new FileDownloadTask(100);
        task.state = 1;
        DownloadChunk chunk = new DownloadChunk();
        chunk.rc = 3;
        new DispatchHolder(task, 7).onResponse(chunk);
        assertTrue(task.failed);

        FileDownloadTask started = new FileDownloadTask(100);
        started.state = 1;
        started.buffer = new byte[4];
        DownloadChunk tooLong = new DownloadChunk();
        tooLong.off = 2;
        tooLong.data = new byte[3];
        new DispatchHolder(started, 7).onResponse(tooLong);
        // Offset 2 plus 3 data bytes reaches 5, one past the 4-byte buffer, so the chunk is
        // refused and the task fails.
        assertTrue(started.failed);

        FileDownloadTask canceled = new FileDownloadTask(100);
        new DispatchHolder(canceled, 7).onResponse(new DownloadChunk());
        // Left at its default state, the task ends as failed on any response, even an empty chunk.
        assertTrue(canceled.failed);
    }

    @Test
    public void mapValuesRemoveOneEntryAndAReadOnlyMapRefuses() {
        IndexedMap<String, Integer> map = new IndexedMap<>();
        map.keys.addAll(List.of("a", "b"));
        map.values.addAll(List.of(1, 1));
        map.count = 2;
        MapValuesView<Integer> values = new MapValuesView<>(map);
        // Removing by value takes out only one entry, the first match, which is key "a" here, even
        // though both values equal 1.
        assertTrue(values.remove(1));
        assertEquals(Collections.singletonList(1), new ArrayList<>(values));
        assertEquals("b", map.keys.get(0));
        map.readOnly = true;
        try {
            // Once the map is read-only, the removal is refused even for a value that isn't
            // present.
            values.remove(7);
            throw new AssertionError("a read-only map took a removal");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void releasingAnInterceptedContinuationDetachesItsCancellable() {
        // A one-element array lets the lambda set the flag, because captured locals must be
        // effectively final.
        boolean[] detached = {false};
        ContinuationInterceptor interceptor = new ContinuationInterceptor() {
        };
        CoroutineContext context = key -> key == ContextKeys.INTERCEPTOR ? interceptor : null;
        ContinuationImpl frame = new ContinuationImpl(null, context) {
        };
        DispatchedContinuation dispatched = new DispatchedContinuation(frame);
        dispatched.state = (CancellableContinuation) () -> detached[0] = true;
        frame.intercepted = dispatched;
        frame.releaseIntercepted();
        assertTrue(detached[0]);
        // After release, the frame points at the shared completed marker instead of the dispatched
        // continuation.
        assertSame(CompletedContinuation.INSTANCE, frame.intercepted);
    }

    @Test
    public void assetApiWrapsResultsAndFailures() {
        Storage storage = new Storage(null, new ApiBinding((PathFinder) name -> "flutter_assets/" + name, null));
        ApiHolder api = new ApiHolder(new ApiBinding((IdHandler) (id, instance) -> {
            throw new IllegalStateException("taken: " + id);
        }, storage));
        new ApiMessageHandler(api, 2).onMessage(Arrays.asList(storage, "logo.png"), replies::add);
        assertEquals(Collections.singletonList("flutter_assets/logo.png"), replies.get(0));
        new ApiMessageHandler(api, 0).onMessage(Collections.singletonList(7L), replies::add);
        assertEquals("IllegalStateException", ((List) replies.get(1)).get(0));
        // The failure reply holds the simple class name and the exception's toString, with id 7
        // carried in the message.
        assertEquals("java.lang.IllegalStateException: taken: 7", ((List) replies.get(1)).get(1));
    }

    @Test
    public void preferenceEntriesJoinByteArrays() {
        Object line = ConvertFunction.MAP_ENTRY_TO_STRING.invoke(
                new java.util.AbstractMap.SimpleEntry<>(new PreferenceKey("key"), new byte[]{1, 2, 3}));
        // Two leading spaces, then the key, then " = ", then each byte in decimal joined by ", ",
        // so {1, 2, 3} becomes "1, 2, 3".
        assertEquals("  key = 1, 2, 3", line);
    }
}
