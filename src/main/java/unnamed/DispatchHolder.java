/*
 * Each holder pairs an integer `kind` with one `payload` object, and the interface methods cast
 * that payload to the type they need and forward to it. So a holder only works for the methods
 * that match what its constructor stored. Several constructors build the payload themselves, such
 * as quirk lookups, a byte stream, a scheduled task, an atomic flag or an edit-text helper. Other
 * constructors store the given object. Beyond plain forwarding, the class assembles chunked file
 * downloads into one buffer and posts gzip-compressed JSON over HTTP. It also registers a
 * window-layout listener through reflection, and prepares and reads file-picker results. A method
 * called on a holder whose payload has another type fails at its cast.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.AuthTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.encoders.EncodingException;

import io.runtime.mcumgr.exception.InsufficientMtuException;
import io.runtime.mcumgr.exception.McuMgrErrorException;
import io.runtime.mcumgr.exception.McuMgrException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class DispatchHolder implements MenuCallback, ConnectionReportCallback, AuthTrigger, InsetsListener, CancelListener, SessionSource, PayloadSetter, BinaryMessageSender, ValueStream, InstanceFactory, FilePickerSupport, ContentInfoSource, ResponseCallback {
    /**
     * Only get() and toString() branch on this tag; every other method trusts that the payload
     * already has the type it casts to.
     */
    public final int kind;
    /**
     * Public and mutable: setPayload, assignOnce and onCancel replace it after construction.
     */
    public Object payload;
    /**
     * One static instance, shared by every holder built through the default branch of the int
     * constructor.
     */
    public static final SharedLock sharedLock = new SharedLock();

    /**
     * Kinds 11 and 22 look up a device quirk and kind 20 starts an empty byte stream. Any other
     * kind gets a TaggedHolder over the default chain element and the shared lock, with tag 20.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                payload = DeviceQuirks.getInstance().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                break;
            case 20:
                payload = new ByteArrayOutputStream();
                break;
            case 22:
                payload = DeviceQuirks.getInstance().get(SmallDisplaySizeQuirk.class);
                break;
            default:
                ChainElement[] elements = {ChainElements.defaultElement, sharedLock};
                payload = new TaggedHolder(elements, 20);
                break;
        }
    }

    /**
     * Kind is always 12 here. The four ints and two flags go into TaskConfig in the order given,
     * and the task uses the shared scheduler, standard retry strategy and minutes.
     */
    public DispatchHolder(int first, int second, int third, int fourth, boolean firstFlag, boolean secondFlag, TaskListener listener) {
        kind = 12;
        WorkScheduler scheduler = WorkScheduler.shared;
        RetryStrategy strategy = RetryStrategy.standard;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskConfig config = new TaskConfig(scheduler, first, second, third, fourth, firstFlag, secondFlag, listener);
        payload = new ScheduledTask(scheduler, timeUnit, strategy, config);
    }

    public DispatchHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The payload stays null until setPayload or assignOnce fills it; get() throws until then.
     */
    public DispatchHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    public DispatchHolder(SessionHandle session) {
        kind = 9;
        // getClass() throws NullPointerException on a null session before anything is stored.
        session.getClass();
        payload = session;
    }

    public DispatchHolder(boolean value) {
        this.kind = 5;
        this.payload = new AtomicBoolean(value);
    }

    public DispatchHolder(EditText editText) {
        kind = 24;
        payload = new EditTextHelper(editText, 23);
    }

    public DispatchHolder(ContentInfo contentInfo) {
        kind = 14;
        // Same null check as above: a null ContentInfo throws before it is stored.
        contentInfo.getClass();
        payload = contentInfo;
    }

    /**
     * Allows one assignment. A second call throws IllegalStateException, and a non-null payload of
     * another type throws ClassCastException at the cast before the check.
     */
    public static void assignOnce(DispatchHolder to, InstanceFactory from) {
        if ((InstanceFactory) to.payload != null) {
            throw new IllegalStateException();
        }
        to.payload = from;
    }

    public static void applyMimeTypes(Intent intent, AcceptedTypes fileTypes) {
        // Sets drop duplicates, so extensions that map to the same type count once; array order
        // follows hash order.
        HashSet mimeTypes = new HashSet();
        mimeTypes.addAll(fileTypes.mimeTypes);
        List<String> list = fileTypes.extensions;
        if (list.isEmpty()) {
            list = Collections.emptyList();
        } else {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            HashSet mappedTypes = new HashSet();
            for (String extension : list) {
                String mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(extension);
                if (mimeTypeFromExtension != null) {
                    mappedTypes.add(mimeTypeFromExtension);
                } else {
                    Log.w("FileSelectorApiImpl", "Extension not supported: " + extension);
                }
            }
            list = new ArrayList(mappedTypes);
        }
        mimeTypes.addAll(list);
        // An empty set also covers the case where every extension failed to map.
        if (mimeTypes.isEmpty()) {
            intent.setType("*/*");
        } else if (mimeTypes.size() == 1) {
            intent.setType((String) mimeTypes.iterator().next());
        } else {
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
        }
    }

    @Override
    public void onDownloadResponse(MgmtResponse response) {
        DownloadChunk chunk = (DownloadChunk) response;
        FileDownloadTask task = (FileDownloadTask) this.payload;
        int rc = chunk.rc;
        if (rc != 0) {
            FileDownloadTask.LOG.logFormatted(Integer.valueOf(rc), "Download failed: {}");
            new McuMgrErrorException(ErrorCodes.fromCode(chunk.rc));
            synchronized (task) {
                task.fail();
            }
            return;
        }
        if (task.state == 0) {
            FileDownloadTask.LOG.log("Download canceled");
            task.fail();
            return;
        }
        int offset = chunk.off;
        // Only the first chunk is checked for a negative length, since later chunks size against
        // the existing buffer.
        if (offset == 0 && chunk.len < 0) {
            FileDownloadTask.LOG.logFormatted(Integer.valueOf(chunk.len), "Download failed, invalid length: {}");
            synchronized (task) {
                task.fail();
            }
            return;
        }
        byte[] data = chunk.data;
        // For later chunks the capacity is the buffer already allocated. It is -1 when none
        // exists, so a non-zero offset that arrives before any first chunk is rejected.
        byte[] target = offset == 0 ? null : task.buffer;
        int capacity = offset == 0 ? chunk.len : (target == null ? -1 : target.length);
        // Comparing with `capacity - offset` after checking `offset <= capacity` avoids the int
        // overflow that `offset + length` could hit. Example: len 100, first chunk 40 bytes, offset
        // now 40. A second chunk of 70 bytes at 40 fails, since 70 > 60.
        if (offset < 0 || data == null || capacity < 0 || offset > capacity || data.length > capacity - offset) {
            FileDownloadTask.LOG.logFormatted(Integer.valueOf(offset), "Download failed, invalid offset: {}");
            synchronized (task) {
                task.fail();
            }
            return;
        }
        // The offset is reset from the chunk, not just advanced, so each chunk lands where the
        // response says. Example: buffer 100, chunk of 30 bytes at 40 fills bytes 40 to 69 and
        // leaves offset 70.
        task.offset = offset;
        if (offset == 0) {
            // Each offset-0 chunk allocates a new buffer, so any data gathered earlier is dropped.
            task.buffer = new byte[chunk.len];
        }
        System.arraycopy(data, 0, task.buffer, task.offset, data.length);
        task.offset = chunk.data.length + task.offset;
        int length = task.buffer.length;
        System.currentTimeMillis();
        throw null;
    }

    @Override
    public void sendMessage(String channel, MessageHandler handler) {
        ((MessageDispatcher) this.payload).sendWithCallback(channel, handler, null);
    }

    @Override
    public void handleMcuError(McuMgrException mcuMgrException) {
        FileDownloadTask task = (FileDownloadTask) this.payload;
        if (mcuMgrException instanceof InsufficientMtuException) {
            int mtu = ((InsufficientMtuException) mcuMgrException).getMtu();
            if (task.mtu == mtu) {
                mtu--;
            }
            if (task.applyMtu(mtu)) {
                synchronized (task) {
                    task.state = 0;
                }
                return;
            }
        }
        synchronized (task) {
            task.fail();
        }
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
        if (!Objects.equals(coordinatorLayout.p, windowInsetsCompat)) {
            coordinatorLayout.p = windowInsetsCompat;
            boolean hasTopInset = windowInsetsCompat != null && windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.q = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            if (!windowInsetsCompat.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((androidx.coordinatorlayout.widget.b) child.getLayoutParams()).a != null && windowInsetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) payload;
    }

    @Override
    public void setPayload(ObjectBox payload) {
        this.payload = payload;
    }

    @Override
    public void prepareMenu(MenuModel menu) {
        CallbackHolder callback = ((ActionMenuView) payload).A;
        if (callback != null) {
            callback.prepareMenu(menu);
        }
    }

    /**
     * POSTs the log batch as gzip-compressed JSON. Redirects come back as results carrying the
     * Location URL, and a 200 body is parsed for a wait time. Failing to connect yields 500 and
     * failing to write yields 400. Errors after the body is sent, such as reading the status,
     * propagate as IOException.
     */
    public HttpResult performHttpRequest(MultiHolder request) throws IOException {
        TransportBackend backend = (TransportBackend) payload;

        URL url = (URL) request.primary;
        TransportLog.debug("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the check below and return to the
        // caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/%s", "2.3.3", ""));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.extra;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    ObjectBox encoderBox = backend.encoder;
                    LogBatch batch = (LogBatch) request.secondary;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonEncoderConfig config = (JsonEncoderConfig) encoderBox.value;
                    JsonWriterContext context = new JsonWriterContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
                    context.encode(batch);
                    context.finish();
                    // The writer sits above the gzip stream, so its buffered characters must be
                    // flushed before the gzip stream is closed.
                    context.writer.flush();
                } catch (Throwable writeError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable ignored) {
                    }
                    throw writeError;
                }
                // Closing the gzip stream writes its trailer; the body must be complete before the
                // response is read.
                gZIPOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new HttpResult(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingException | IOException e2) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e2);
            return new HttpResult(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Log.i("TransportRuntime.".concat("CctTransportBackend"), TextUtil.prefixed(responseCode, "Status Code: "));
        Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            return new HttpResult(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Other codes return without reading a body and with a wait of 0.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return new HttpResult(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        try {
            // The body is unzipped only when the response declares gzip encoding.
            InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                HttpResult result = new HttpResult(responseCode, null, waitMillis);
                if (bodyStream != null) {
                    bodyStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return result;
            } catch (Throwable readError) {
                if (bodyStream != null) {
                    try {
                        bodyStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                throw readError;
            }
        } catch (Throwable streamError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
            throw streamError;
        }
    }

    /**
     * The payload is a ClassLoader, used to load java.util.function.Consumer and build a proxy of
     * it that forwards to the adapter and consumer. The proxy is added through
     * addWindowLayoutInfoListener. The remove method is returned with the backend and the same
     * proxy, which is the object that must later be removed. Any reflective failure is rethrown as
     * is through sneakyThrow.
     */
    public RegisteredListener registerLayoutListener(final Object windowBackend, LayoutCallbackAdapter windowInfoTrackerCallbackAdapter, Activity activity, LayoutConsumer consumer) {
        try {
            ConsumerProxyHandler handler = new ConsumerProxyHandler(windowInfoTrackerCallbackAdapter, consumer);
            ClassLoader classLoader = (ClassLoader) payload;
            Object proxy = Proxy.newProxyInstance(classLoader, new Class[]{classLoader.loadClass("java.util.function.Consumer")}, handler);
            windowBackend.getClass().getMethod("addWindowLayoutInfoListener", new Class[]{Activity.class, classLoader.loadClass("java.util.function.Consumer")}).invoke(windowBackend, new Object[]{activity, proxy});
            final Method method = windowBackend.getClass().getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"));
            return new RegisteredListener(method, windowBackend, proxy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null binding throws a checked Exception. The result listener is added before the activity
     * starts, so the result for requestCode has a receiver.
     */
    public void startFilePicker(Intent intent, int requestCode, final PickerResultCallback controller) throws Exception {
        final ActivityPluginBinding activityBinding = (ActivityPluginBinding) payload;
        if (activityBinding == null) {
            throw new Exception("No activity is available.");
        }
        final PickerResultListener listener = new PickerResultListener(this, requestCode, controller);

        ((ActivityBindingImpl) activityBinding).addResultListener(listener);
        ((ActivityBindingImpl) payload).activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the display name and size from the first row of the query. The file is read only when
     * the size is known, and then its path is resolved. IOException or SecurityException on the
     * path returns null. IllegalArgumentException still returns a record, with path
     * "FILE_SELECTOR_EXCEPTION" and the error attached.
     */
    public PickedFile lookupRecord(Uri uri) {
        final ActivityPluginBinding activityBinding = (ActivityPluginBinding) payload;
        if (activityBinding == null) {
            Log.d("FileSelectorApiImpl", "Activity is not available.");
            return null;
        } else {
            final ContentResolver contentResolver = ((ActivityBindingImpl) activityBinding).activity.getContentResolver();

            PickerError error = null;
            Integer size = null;
            String name = null;
            // try-with-resources accepts a null cursor and closes a non-null one on every path.
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    if (nameIndex >= 0) {
                        name = cursor.getString(nameIndex);
                    }
                    int sizeIndex = cursor.getColumnIndex("_size");
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                        size = cursor.getInt(sizeIndex);
                    }
                }
            }
            if (size != null) {
                // The buffer is sized by the reported size, e.g. 1024 bytes for a size column of
                // 1024.
                byte[] data = new byte[size];
                try {
                    try (InputStream stream = contentResolver.openInputStream(uri)) {
                        if (stream == null) {
                            Log.w("FileSelectorApiImpl", "The content provider returned no stream for the selected file.");
                            return null;
                        }
                        (new DataInputStream(stream)).readFully(data);
                    }
                } catch (IOException e) {
                    Log.w("FileSelectorApiImpl", e.getMessage() == null ? "" : e.getMessage());
                    return null;
                }

                String path = null;
                try {
                    path = UriFiles.pathFromUri(((ActivityBindingImpl) payload).activity, uri);
                } catch (IOException | SecurityException ignored) {
                } catch (IllegalArgumentException e) {
                    error = new PickerError(PickerErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, e.getMessage() == null ? "" : e.getMessage());
                    path = "FILE_SELECTOR_EXCEPTION";
                }
                if (path != null) {
                    return new PickedFile(path, contentResolver.getType(uri), name, size.intValue(), data, error);
                }
            }
            // A missing size or an unresolved path gives null.
            return null;
        }
    }

    @Override
    public void startAuthTask() {
        ((AuthTask) payload).a();
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                InstanceFactory factory = (InstanceFactory) payload;
                if (factory == null) {
                    throw new IllegalStateException();
                }
                return factory.get();
            case 16:
                Context context = (Context) ((ContextRef) payload).value;
                UnityPlayerConfig config = new UnityPlayerConfig(29);
                QueueSettings settings = new QueueSettings(29);
                return new MultiHolder(context, config, settings, 10, false);
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        boolean succeeded = connectionResult.e == 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) payload;
        if (succeeded) {
            client.l(null, client.w);
            return;
        }
        CallbackHolder holder = client.o;
        if (holder != null) {
            ((FailureHandler) holder.target).handleFailure(connectionResult);
        }
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ItemClickListener clickListener = ((ActionMenuView) payload).F;
        if (clickListener != null) {
            TaggedHolder holder = (TaggedHolder) clickListener;
            Iterator it = ((Toolbar) holder.target).M.e.iterator();
            if (it.hasNext()) {
                ((MenuContributor) it.next()).getClass();
                throw null;
            }
        }
        return false;
    }

    @Override
    public SessionHandle getSession() {
        return (SessionHandle) payload;
    }

    @Override
    public Object runSuspend(ValueCollector collector, ResumeHandle continuation) {
        Object result = ((FlowSource) payload).runSuspend(new CollectorWrapper(collector, 0), continuation);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends. Any completed
        // result is replaced with `Unit.INSTANCE`.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel() {
        payload = null;
    }

    @Override
    public void sendWithCallback(String channel, MessageHandler handler, UnityPlayerConfig queue) {
        ((MessageDispatcher) payload).sendWithCallback(channel, handler, queue);
    }

    @Override
    public void sendBuffer(String channel, ByteBuffer byteBuffer) {
        ((MessageDispatcher) payload).sendBufferWithCallback(channel, byteBuffer, null);
    }

    @Override
    public void sendBufferWithCallback(String channel, ByteBuffer byteBuffer, ReplyCallback reply) {
        ((MessageDispatcher) payload).sendBufferWithCallback(channel, byteBuffer, reply);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + ((LinkedHashSet) payload) + ")";
            case 14:
                return "ContentInfoCompat{" + payload + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public UnityPlayerConfig createTaskQueue(QueueSettings settings) {
        return ((MessageDispatcher) payload).createTaskQueue(settings);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so checked exceptions pass through unwrapped. The
        // RuntimeException return type only lets callers write `throw sneakyThrow(t)`; the method
        // never returns.
        throw (T) thrown;
    }
}
