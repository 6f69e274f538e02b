/*
 * Checks several standalone components, each driven through a small hand-written subclass or
 * anonymous implementation. They are a chunked transfer loop and its upload callbacks, a
 * three-frame capture queue, an emoji filter and transformation helper, pending animation lists, a
 * view-tag accessibility property with a map iterator, a fast-scroller decoration, a BLE
 * transport's logging and request timeout, and a device-id provider backed by a bound service. The
 * tests share no state. Several idle the main looper before checking what the code under test
 * delivered.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.runtime.mcumgr.exception.InsufficientMtuException;
import io.runtime.mcumgr.exception.McuMgrException;
import io.runtime.mcumgr.exception.McuMgrTimeoutException;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Rules of the fragments for transfers, emoji filters, item animators, accessibility properties, the fast scroller, the BLE transport and the device-id provider. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAndViewFragmentsTest {

    /** Sends chunks of 4 bytes; failure, if set, is thrown by the first send. */
    static final class ChunkTransfer extends Transfer {
        /**
         * Sends, progress and the outcome callbacks are recorded in the order they happen, so a
         * test can compare the whole sequence.
         */
        final List<String> events = new ArrayList<>();
        McuMgrException failure;

        ChunkTransfer(int size) {
            // data and size are fields of Transfer. sendChunk uses data.length as the end.
            data = new byte[size];
            this.size = size;
        }

        @Override
        public void sendChunk(int offset) throws McuMgrException {
            events.add("send " + offset);
            if (failure != null) {
                throw failure;
            }
            // The offset moves forward by 4 and never past the end: for size 10 it goes 0, 4, 8,
            // 10.
            this.offset = Math.min(offset + 4, data.length);
        }

        @Override
        public void onCanceled() {
            events.add("canceled");
        }

        @Override
        public void onFailed(McuMgrException error) {
            events.add("failed");
        }

        @Override
        public void onCompleted() {
            events.add("completed");
        }

        @Override
        public void onProgress(int offset, long timestamp, int size) {
            events.add("progress " + offset + "/" + size);
        }
    }

    /**
     * The callable sends from offset 0 to the end, with progress after each send, then completes
     * and closes. An ordinary send failure calls onFailed and closes. InsufficientMtuException is
     * thrown to the caller and leaves the state at TRANSFER. A cancel before call gives only
     * onCanceled.
     */
    @Test
    public void transferSendsToTheEndAndStopsOnErrorsOrCancel() throws Exception {
        ChunkTransfer done = new ChunkTransfer(10);
        TransferCallable running = new TransferCallable(done);
        assertSame(done, running.call());
        // Size 10 in 4-byte chunks takes three sends, at 0, 4 and 8, with progress 4/10, 8/10 and
        // 10/10.
        assertEquals(List.of("send 0", "progress 4/10", "send 4", "progress 8/10", "send 8", "progress 10/10", "completed"), done.events);
        assertEquals(TransferState.CLOSED, running.state);

        ChunkTransfer failing = new ChunkTransfer(10);
        failing.failure = new McuMgrException("write failed");
        TransferCallable failed = new TransferCallable(failing);
        failed.call();
        // A plain McuMgrException from the first send stops the loop at once, with no progress.
        assertEquals(List.of("send 0", "failed"), failing.events);
        assertEquals(TransferState.CLOSED, failed.state);

        // A too small MTU reaches the caller, and the transfer stays open for a retry.
        ChunkTransfer small = new ChunkTransfer(10);
        small.failure = new InsufficientMtuException(23);
        TransferCallable retry = new TransferCallable(small);
        // getMtu gives back the 23 passed to the exception.
        assertEquals(23, assertThrows(InsufficientMtuException.class, retry::call).getMtu());
        assertEquals(TransferState.TRANSFER, retry.state);
        assertEquals(List.of("send 0"), small.events);

        ChunkTransfer canceled = new ChunkTransfer(10);
        TransferCallable cancel = new TransferCallable(canceled);
        // With cancel called before call, no chunk is sent at all.
        cancel.cancel();
        cancel.call();
        assertEquals(List.of("canceled"), canceled.events);
    }

    /**
     * An upload response for the chunk uploader leaves its state at 0. An InsufficientMtuException
     * reported for the image uploader logs "Upload failed" under the tag ImageUploader.
     */
    @Test
    public void uploadCallbacksEndACanceledChunkUploadAndFailAnImageUploadThatCannotRestart() {
        ChunkUploader chunks = new ChunkUploader(new byte[10], 100);
        new MultiRoleAdapter(chunks, 23).onResponse(new UploadResponse());
        assertEquals(0, chunks.state);

        new MultiRoleAdapter(new ImageUploader(100), 0).onUploadError(new InsufficientMtuException(50));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ImageUploader");
        assertEquals("Upload failed", logs.get(logs.size() - 1).msg);
    }

    /**
     * Four frames with settled metadata enter the queue. The queue holds three, so the fourth
     * evicts frame0, which is the only frame closed.
     */
    @Test
    public void frameQueueKeepsThreeSettledFramesAndClosesTheEvicted() {
        CaptureState queue = new CaptureState(new ArrayDeque<>());
        VideoExportChannel listener = new VideoExportChannel(new CaptureHolder(queue));
        // Settled here means focus locked-focused and both exposure and white balance converged.
        CaptureMetadata settled = new CaptureMetadata() {
            @Override public FocusState getFocusState() { return FocusState.LOCKED_FOCUSED; }
            @Override public ExposureState getExposureState() { return ExposureState.CONVERGED; }
            @Override public WhiteBalanceState getWhiteBalanceState() { return WhiteBalanceState.CONVERGED; }
        };
        List<String> closed = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            String name = "frame" + i;
            FrameImage image = new FrameImage() {
                @Override public FrameInfo getInfo() { return new CameraFrameInfo(settled); }
                @Override public void close() { closed.add(name); }
            };
            // The listener is handed a supplier that yields the image, not the image itself.
            listener.onImageAvailable(() -> image);
        }
        assertEquals(List.of("frame0"), closed);
        assertEquals(3, ((ArrayDeque<?>) queue.payload).size());
    }

    /**
     * While enabled, the helper adds its emoji filter once and wraps a null transformation once,
     * leaving others alone. While disabled, it strips its own filter and every EmojiFilter, and
     * unwraps its wrapper to null. When there is nothing to change, the same array or object is
     * returned.
     */
    @Test
    public void emojiHandlingIsAddedOnceAndStrippedWhenDisabled() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextViewTransformHelper helper = new TextViewTransformHelper(view);
        InputFilter other = new InputFilter.LengthFilter(5);
        InputFilter[] once = helper.withFilters(new InputFilter[]{other});
        // The emoji filter goes after the existing filters.
        assertArrayEquals(new InputFilter[]{other, helper.emojiFilter}, once);
        // An array that already holds the filter comes back as the same instance, not a copy.
        assertSame(once, helper.withFilters(once));

        TransformationMethod password = PasswordTransformationMethod.getInstance();
        // A password transformation is returned as it is, not wrapped.
        assertSame(password, helper.wrapTransformation(password));
        TransformationMethod wrapped = helper.wrapTransformation(null);
        assertTrue(wrapped instanceof EmojiTransformation);
        assertSame(wrapped, helper.wrapTransformation(wrapped));

        helper.setEnabled(false);
        InputFilter foreign = new EmojiFilter(view);
        // Disabled, the helper drops both its own filter and a separately made EmojiFilter, and
        // keeps the other filter in order.
        assertArrayEquals(new InputFilter[]{other}, helper.withFilters(new InputFilter[]{helper.emojiFilter, other, foreign}));
        InputFilter[] plain = {other};
        assertSame(plain, helper.withFilters(plain));
        // Unwrapping the wrapper of a null transformation gives null back.
        assertNull(helper.wrapTransformation(wrapped));
    }

    /**
     * Every list starts empty and non-null, and each test adds only the entries it needs.
     */
    private static PendingLists emptyAnimator() {
        PendingLists lists = new PendingLists();
        lists.entries = new ArrayList();
        lists.frames = new ArrayList();
        lists.tasks = new ArrayList();
        lists.queue = new ArrayList();
        lists.entryGroups = new ArrayList();
        lists.frameGroups = new ArrayList();
        lists.taskGroups = new ArrayList();
        lists.runningEntries = new ArrayList();
        lists.runningFrames = new ArrayList();
        lists.runningTasks = new ArrayList();
        lists.runningQueue = new ArrayList();
        return lists;
    }

    /**
     * endAll clears entries that are only nulls and leaves nothing pending. Once any running item
     * exists, hasPending is true and endAll throws IllegalStateException. Queued items make it
     * throw too, with the message naming an index.
     */
    @Test
    public void endAllDropsNullEntriesAndRefusesPendingWork() {
        PendingLists lists = emptyAnimator();
        lists.entries.add(null);
        lists.entries.add(null);
        lists.endAll();
        assertTrue(lists.entries.isEmpty());
        assertFalse(lists.hasPending());

        lists.runningFrames.add("frame");
        assertTrue(lists.hasPending());
        assertThrows(IllegalStateException.class, lists::endAll);

        PendingLists queued = emptyAnimator();
        queued.queue.add("a");
        queued.queue.add("b");
        // With two queued items the message names index 1, the second of them.
        assertTrue(assertThrows(IllegalStateException.class, queued::endAll).getMessage().contains("index 1"));
    }

    /** A property kept in a view tag below its API level. */
    static final class TagProperty extends AccessibilityIterator {
        TagProperty() {
            // index is also the view tag key, as the getTag check below shows.
            index = 0x7f0a0001;
            mark = 1000;
            target = String.class;
            bound = 4;
        }

        /**
         * Reaching this fails the test: on this API level the value must go through the view tag.
         */
        @Override
        public Object getValue(View view) {
            throw new AssertionError("below the API level the tag is read");
        }

        @Override
        public void setValue(View view, Object value) {
            throw new AssertionError("below the API level the tag is written");
        }

        /**
         * Plain equality, so "second" after "first" counts as a change.
         */
        @Override
        public boolean hasChanged(Object oldValue, Object newValue) {
            return !java.util.Objects.equals(oldValue, newValue);
        }
    }

    /**
     * set stores the value under the tag key and installs one DelegateBridge, and a later set
     * keeps the same helper. The iterator skips removed slots, refuses remove with no current
     * element, and detects a changed modCount.
     */
    @Test
    public void accessibilityPropertyInstallsOneDelegateAndTracksItsMap() {
        View view = new View(RuntimeEnvironment.getApplication());
        TagProperty property = new TagProperty();
        property.set(view, "first");
        assertEquals("first", view.getTag(0x7f0a0001));
        View.AccessibilityDelegate installed = ViewAccessibility.getDelegate(view);
        assertTrue(installed instanceof DelegateBridge);
        property.set(view, "second");
        assertSame(((DelegateBridge) installed).helper, ((DelegateBridge) ViewAccessibility.getDelegate(view)).helper);

        BuilderMap map = new BuilderMap(4);
        // A presence value of -1 marks a removed slot: slots 0 and 1 are removed, while slots 2
        // and 3 hold entries.
        map.presence = new int[]{-1, -1, 0, 3};
        map.length = 4;
        map.size = 2;
        TagProperty iterator = new TagProperty();
        iterator.target = map;
        iterator.index = 0;
        // Starting at index 0, skipRemoved passes the two removed slots and stops at 2.
        iterator.skipRemoved();
        assertEquals(2, iterator.index);
        // A mark of -1 means there is no current element, so remove throws IllegalStateException.
        iterator.mark = -1;
        iterator.bound = map.modCount;
        assertThrows(IllegalStateException.class, iterator::remove);
        iterator.mark = 2;
        // Removing at mark 2 sets presence[2] to -1 and brings bound up to the map's new modCount.
        // A later modCount change then makes checkForComodification throw.
        iterator.remove();
        assertEquals(-1, map.presence[2]);
        assertEquals(map.modCount, iterator.bound);
        map.modCount++;
        assertThrows(ConcurrentModificationException.class, iterator::checkForComodification);
    }

    /**
     * The constructor attaches the decoration to the RecyclerView, which the checks below read
     * back, and refuses a RecyclerView flagged inLayoutOrScroll. computeScrollOffset turns a drag
     * into a scroll amount.
     */
    @Test
    public void fastScrollerJoinsTheRecyclerViewAndMapsDrags() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        FastScrollerItemDecoration scroller = new FastScrollerItemDecoration(recyclerView, new StateListDrawable(), new ColorDrawable(), new StateListDrawable(), new ColorDrawable(), 8, 0, 255);
        assertEquals(List.of(scroller), recyclerView.p);
        assertEquals(List.of(scroller), recyclerView.q);
        assertEquals(1, recyclerView.f1.size());
        assertEquals(8, scroller.verticalThumbWidth);

        // A drag from 10 to 30 gives 160 with these arguments. The same drag gives 0 when the
        // fifth argument is 700, or when the range has zero length, [50, 50].
        assertEquals(160, FastScrollerItemDecoration.computeScrollOffset(10, 30, new int[]{0, 100}, 1000, 300, 200));
        assertEquals(0, FastScrollerItemDecoration.computeScrollOffset(10, 30, new int[]{0, 100}, 1000, 700, 200));
        assertEquals(0, FastScrollerItemDecoration.computeScrollOffset(10, 30, new int[]{50, 50}, 1000, 300, 200));

        RecyclerView busy = new RecyclerView(RuntimeEnvironment.getApplication());
        busy.o = new androidx.recyclerview.widget.j();
        busy.o.inLayoutOrScroll = true;
        // With inLayoutOrScroll set, the constructor throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new FastScrollerItemDecoration(busy, new StateListDrawable(), new ColorDrawable(), new StateListDrawable(), new ColorDrawable(), 8, 0, 255));
    }

    private static BluetoothDevice device(String address) {
        // Looks up a remote device by address through the default Bluetooth adapter.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    /**
     * logMessage maps level 2 to APPLICATION, 5 to WARNING and 9 to ERROR. Each entry also reaches
     * the event sink, but only after the main looper runs. A request that gets no answer fails
     * with McuMgrTimeoutException once its 2000 ms timeout has passed, and not earlier.
     */
    @Test
    public void bleTransportLogsByLevelAndFailsUnansweredRequests() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        EventChannel.EventSink sink = new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(event);
            }

            @Override
            public void error(String code, String message, Object details) {
            }

            @Override
            public void endOfStream() {
            }
        };
        BleMcuTransport transport = new BleMcuTransport(app, device("00:11:22:33:44:55"), new CallbackBridge(sink, 0));
        transport.logMessage(2, "Received 4 bytes");
        transport.logMessage(5, "MTU changed");
        transport.logMessage(9, "odd level");
        assertEquals(LogLevel.APPLICATION, transport.logEntries.get(0).level);
        assertEquals(LogLevel.WARNING, transport.logEntries.get(1).level);
        assertEquals(LogLevel.ERROR, transport.logEntries.get(2).level);
        shadowOf(Looper.getMainLooper()).idle();
        // Three log messages give three events on the sink, the first being a DeviceLogEvent.
        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof DeviceLogEvent);
        assertEquals(5, transport.getProtocolVersion());

        List<McuMgrException> errors = new ArrayList<>();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(MgmtResponse response) {
                throw new AssertionError("no device answers");
            }

            @Override
            public void onError(McuMgrException error) {
                errors.add(error);
            }
        };
        // No device is connected, so no answer comes and only the 2000 ms timeout can end the
        // request.
        transport.sendRequest(new byte[]{0, 0, 0, 1, 0, 0, 0, 0, (byte) 0xA0}, 2000, UploadResponse.class, callback);
        // At 1999 ms there is no error yet; one more millisecond delivers exactly one timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(errors.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof McuMgrTimeoutException);
    }

    /** Answers the device id service's two transactions. */
    static final class DeviceIdService extends Binder {
        final boolean supported;

        DeviceIdService(boolean supported) {
            this.supported = supported;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The caller must write the matching interface token first, or enforceInterface
            // throws. writeNoException heads every reply so the reading side can check for a
            // remote exception before the payload.
            data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
            reply.writeNoException();
            // Code 3 answers whether ids are supported, as 1 or 0. Every other code answers the id
            // string.
            if (code == 3) {
                reply.writeInt(supported ? 1 : 0);
            } else {
                reply.writeString("device-1");
            }
            return true;
        }
    }

    /**
     * A null context gives null. The first call with a bindable service only starts the bind and
     * answers null; once the main looper has delivered the connection, the id comes back. A
     * service that reports no support yields null. An unbindable service leaves the provider
     * initialized but not bound, answering null.
     */
    @Test
    public void deviceIdComesFromTheBoundServiceOnceItSupportsIds() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        assertNull(new ZuiDeviceIdProvider().getDeviceId(null));

        shadowOf(app).setComponentNameAndServiceForBindService(service, new DeviceIdService(true));
        ZuiDeviceIdProvider provider = new ZuiDeviceIdProvider();
        // Binding has only been started, so the first call has no id to answer with.
        assertNull(provider.getDeviceId(app));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("device-1", provider.getDeviceId(app));

        shadowOf(app).setComponentNameAndServiceForBindService(service, new DeviceIdService(false));
        ZuiDeviceIdProvider unsupported = new ZuiDeviceIdProvider();
        unsupported.getDeviceId(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(unsupported.getDeviceId(app));

        // From here the bind is refused, so a new provider can never connect.
        shadowOf(app).declareComponentUnbindable(service);
        ZuiDeviceIdProvider unbound = new ZuiDeviceIdProvider();
        assertNull(unbound.getDeviceId(app));
        assertTrue(unbound.initialized);
        assertFalse(unbound.bound);
    }
}
