/*
 * Lets one object serve many unrelated roles, chosen by the int kind fixed at construction and the
 * object held in target. Each interface method casts target to the type its role expects, so
 * callers may only use the methods that match how the instance was built. The int constructor
 * picks a starting target for each kind, while the other constructors take a ready target such as
 * a coded output, a TextView helper or a content builder. onResponse and onUploadError branch on
 * kind to resume pending calls or drive chunk and image uploaders. Other methods forward to menu
 * presenters, image planes, content builders, a Flutter accessibility channel and a camera
 * presence provider, alongside static helpers for remote sign-in buttons, camera feature checks
 * and small counting tasks.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.camera.core.internal.CameraUseCaseAdapter$CameraException;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator$RemoteCreatorException;

import io.runtime.mcumgr.exception.InsufficientMtuException;
import io.runtime.mcumgr.exception.McuMgrErrorException;
import io.runtime.mcumgr.exception.McuMgrException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implementing every listener interface lets one instance be registered in any of these roles.
 * Nothing but the kind and target pairing enforces the role, so calling a method meant for another
 * role fails with a ClassCastException on the cast of target.
 */
public class MultiRoleAdapter implements ResponseCallback, MenuCallback, CancellationHandler, HierarchyListener,
        ChannelMessageHandler, DelegateSink, VisibilityTarget, ContentBuilder, PlaneAccess, AsyncTransform,
        CameraListObserver, MenuHoverListener {
    /**
     * Role-specific delegate whose runtime type must match the role, since the interface methods
     * cast it. setDelegate and onCancel overwrite it, and getCreator fills it lazily when it is
     * null.
     */
    public Object target;
    /**
     * Selects the branch in onResponse and onUploadError: 15, 23 and 24 have their own cases, and
     * any other value takes the image uploader path. The int constructor also uses it to choose
     * the initial target.
     */
    public final int kind;
    /**
     * Shared instance built with a null target, so getCreator loads the remote sign-in button
     * creator into it on first use and reuses it after that.
     */
    public static final MultiRoleAdapter emptyInstance;
    public static final RootTelemetryConfiguration rootTelemetryConfig;
    /**
     * Fallback message-info source used when the reflective DescriptorMessageInfoFactory lookup in
     * the int constructor fails.
     */
    public static final FactoryHolder defaultHolder;

    /**
     * Kind 7 gets an AtomicInteger at zero, 8 a placeholder, 14 a new StateContainer, 27 an empty
     * SparseIntArray and 17 a future wrapping the initial state. Every other kind gets a composite
     * message-info source.
     */
    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind == 8) {
                this.target = Placeholders.EMPTY;
                return;
            }
            if (kind == 14) {
                this.target = new StateContainer();
                return;
            }
            if (kind == 27) {
                this.target = new SparseIntArray();
                return;
            }
            if (kind != 17) {
                MessageInfoSource descriptorMessageInfoFactory;
                try {
                    // Resolved by reflection so the factory class is only needed when present. Any
                    // exception (class missing, method absent, invocation failing) falls back to
                    // defaultHolder.
                    descriptorMessageInfoFactory = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorMessageInfoFactory = defaultHolder;
                }
                // The generated factory is placed before the descriptor-based or fallback source
                // in the sources array.
                MessageInfoSource[] sources = {FactoryHolder.GENERATED_FACTORY, descriptorMessageInfoFactory};
                CompositeInfoSource compositeSource = new CompositeInfoSource();
                compositeSource.sources = sources;
                this.target = compositeSource;
                return;
            }
            this.target = FutureStates.wrapNullable(StateDefaults.INITIAL);
            return;
        }
        this.target = new AtomicInteger(0);
    }

    /**
     * Links both ways: this adapter wraps the output, and the output's writer points back here.
     * writeTagged passes that writer to nested schemas.
     */
    public MultiRoleAdapter(CodedOutput output) {
        this.kind = 11;
        this.target = output;
        output.writer = this;
    }

    /**
     * Kind 20: target is a transform helper built around the given TextView.
     */
    public MultiRoleAdapter(TextView textView) {
        this.kind = 20;
        this.target = new TextViewTransformHelper(textView);
    }

    /**
     * Leaves target null, as emptyInstance and getInstance need.
     */
    public MultiRoleAdapter(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Kind 13: target is a ContentInfo builder from the clip and flags, used by build, setExtras,
     * setFlags and setUri.
     */
    public MultiRoleAdapter(ClipData clipData, int flags) {
        this.kind = 13;
        this.target = ContentInfoHelper.newBuilder(clipData, flags);
    }

    /**
     * Used when the caller supplies the target directly. The caller must pair kind and target so
     * that the methods it later calls cast target successfully.
     */
    public MultiRoleAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    static {
        // emptyInstance uses the constructor that leaves target null, so it does not read
        // defaultHolder even though it is created after it.
        rootTelemetryConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
        defaultHolder = new FactoryHolder(1);
        emptyInstance = new MultiRoleAdapter(2, false);
    }

    /**
     * Builds a sign-in button through the shared creator. The size and color scheme go into a
     * config object, the context is wrapped in an ObjectHandle for the remote call, and the
     * returned handle is unwrapped to a View. Any exception, including a RemoteCreatorException
     * from getCreator, is rethrown as a new RemoteCreatorException whose message carries the size
     * and color.
     */
    public static View createSignInButton(Context context, int buttonSize, int colorScheme) throws RemoteCreator$RemoteCreatorException {
        try {
            zax buttonConfig = new zax(1, buttonSize, colorScheme, null);
            ObjectHandle wrappedContext = new ObjectHandle(context);
            return (View) ObjectHandle.unwrap(((SignInButtonCreatorProxy) emptyInstance.getCreator(context)).newButton(wrappedContext, buttonConfig));
        } catch (Exception e) {
            throw new RemoteCreator$RemoteCreatorException(ErrorFactory.buildMessage("Could not get button with size ", buttonSize, colorScheme, " and color "), e);
        }
    }

    /**
     * Lazily creates one kind-0 instance with a null target. Being synchronized, concurrent first
     * calls still share a single instance.
     */
    public static synchronized MultiRoleAdapter getInstance() {
        if (instance == null) {
            instance = new MultiRoleAdapter(0, false);
        }
        return instance;
    }

    public static MultiRoleAdapter instance = null;

    /**
     * Cached GhostView class. ghostViewLoaded records that a lookup was attempted, so after a
     * failed lookup this stays null.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewLoaded;

    public static Method ghostViewSaveMethod;
    public static boolean ghostViewMethodsFetched;
    public static Method ghostViewRemoveMethod;
    public static boolean ghostViewRemoveFetched;

    /**
     * Tries the lookup only once. The flag is set even after a ClassNotFoundException, so later
     * calls return at once without retrying.
     */
    public static void fetchGhostViewClass() {
        if (!ghostViewLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            ghostViewLoaded = true;
        }
    }

    // Returns the use case a feature needs when none of the given use cases provides it, otherwise null.
    public static FeatureMismatch buildStreamSpec(GroupFeature feature, List useCases) {
        String requiredUseCase;
        // Four flags are filled up front, each by its own scan that stops at the first matching
        // use case. An empty list skips the scans and leaves every flag false, so any feature then
        // reports the use case it needs.
        boolean hasImageCapture = false;
        boolean hasPreviewOrVideo = false;
        boolean hasPreviewVideoOrAnalysis = false;
        boolean hasVideoCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            Iterator it = useCases.iterator();
            while (it.hasNext()) {
                if ((CameraUseCase) it.next() instanceof ImageCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if ((useCase instanceof PreviewUseCase) || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if ((useCase instanceof PreviewUseCase) || (useCase instanceof ImageAnalysisUseCase) || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        if (useCases == null || !useCases.isEmpty()) {
            Iterator it = useCases.iterator();
            while (it.hasNext()) {
                if (UseCaseChecks.isVideoCapture((CameraUseCase) it.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        // Example: FPS_RANGE with only an ImageCaptureUseCase leaves hasPreviewVideoOrAnalysis
        // false, so the mismatch names preview or video capture or image analysis. Adding an
        // ImageAnalysisUseCase makes the result null.
        switch (feature.getType()) {
            case IMAGE_FORMAT:
                requiredUseCase = hasImageCapture ? null : CaptureType.IMAGE_CAPTURE.toString();
                break;
            case DYNAMIC_RANGE:
                requiredUseCase = hasPreviewOrVideo ? null : CaptureType.PREVIEW + " or " + CaptureType.VIDEO_CAPTURE;
                break;
            case FPS_RANGE:
                requiredUseCase = hasPreviewVideoOrAnalysis ? null : CaptureType.PREVIEW + " or " + CaptureType.VIDEO_CAPTURE + " or " + CaptureType.IMAGE_ANALYSIS;
                break;
            case VIDEO_STABILIZATION:
                // Stabilization depends on its mode: PREVIEW accepts preview, video or analysis,
                // ON needs video capture, and any other mode requires nothing.
                switch (((StabilizationFeature) feature).mode) {
                    case PREVIEW:
                        requiredUseCase = hasPreviewVideoOrAnalysis ? null : CaptureType.PREVIEW + " or " + CaptureType.VIDEO_CAPTURE + " or " + CaptureType.IMAGE_ANALYSIS;
                        break;
                    case ON:
                        requiredUseCase = hasVideoCapture ? null : CaptureType.VIDEO_CAPTURE.toString();
                        break;
                    default:
                        requiredUseCase = null;
                        break;
                }
                break;
            case RECORDING_QUALITY:
                requiredUseCase = hasVideoCapture ? null : CaptureType.VIDEO_CAPTURE.toString();
                break;
            default:
                // A feature type outside the listed cases is reported as unexpected, and no
                // mismatch is returned.
                WhenBranches.unexpected();
                return null;
        }
        if (requiredUseCase != null) {
            return new FeatureMismatch(requiredUseCase, feature);
        }
        return null;
    }

    /**
     * Returns the local implementation when the binder lives in this process. Otherwise it wraps
     * the binder in a proxy carrying the creator's interface descriptor, and a null binder yields
     * null.
     */
    public static SignInButtonCreatorProxy asSignInButtonCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        return localInterface instanceof SignInButtonCreatorProxy ? (SignInButtonCreatorProxy) localInterface : new SignInButtonCreatorProxy(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
    }

    // Counts the groups of at most groupSize that itemCount items fill.
    public static int countGroups(int itemCount, int groupSize) {
        // With 5 items and groupSize 2, filled reaches 2 at the second and fourth items, giving 2
        // groups and leaving filled at 1. The final test 1 + 1 > 2 is false, so the leftover item
        // adds no group. For a positive groupSize, filled always ends below groupSize, so the
        // result equals itemCount / groupSize.
        int filled = 0;
        int groups = 0;
        for (int index = 0; index < itemCount; index++) {
            if (++filled == groupSize) {
                groups++;
                filled = 0;
            } else if (filled > groupSize) {
                groups++;
                filled = 1;
            }
        }
        return filled + 1 > groupSize ? groups + 1 : groups;
    }

    // Digits, '#' and '*'.
    public static boolean isDialpadKey(int c) {
        return 48 <= c && c <= 57 || c == 35 || c == 42;
    }

    /**
     * Merges newState into the state cell with a compare-and-set loop. A ResettableState or the
     * initial state is replaced outright, and a RankedState is replaced only by a higher level. A
     * TerminalState is kept, and any other state type is reported as unexpected without changing
     * the cell.
     */
    public void addState(StateValue newState) {
        // Acts as a null check: a null argument throws before the loop reads the cell.
        newState.getClass();
        StateCell cell = (StateCell) this.target;
        while (true) {
            Object current = cell.getValue();
            StateValue currentState = (StateValue) current;
            Object next = currentState;
            if (!(next instanceof ResettableState) && !ObjectUtils.objectsEqual(next, StateDefaults.INITIAL)) {
                if (!(next instanceof RankedState)) {
                    if (!(next instanceof TerminalState)) {
                        WhenBranches.unexpected();
                        return;
                    }
                } else if (newState.level > currentState.level) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            // Both arguments are turned from null to the NULL_VALUE marker, so compareAndSet never
            // receives a raw null.
            Marker nullValue = Markers.NULL_VALUE;
            if (current == null) {
                current = nullValue;
            }
            if (next == null) {
                next = nullValue;
            }
            // A failed compareAndSet means the cell changed after getValue, so the loop rereads it
            // and recomputes the merge against the newer state.
            if (cell.compareAndSet(current, next)) {
                return;
            }
        }
    }

    public StateValue getCurrentState() {
        return (StateValue) ((StateCell) this.target).getValue();
    }

    /**
     * Searches subsets of the optional features by recursion. At each index it first tries
     * including that feature and only falls back to leaving it out when no ResolvedGroup results,
     * so earlier optional features win. With optional [A, B] the leaf checks run in the order {A,
     * B}, {A}, {B}, {}, and the first supported set is returned.
     */
    public GroupResolution resolveFeatureGroup(FeatureGroupRequest request, ArrayList optionalFeatures, int index, List selected) {
        if (index >= optionalFeatures.size()) {
            // Required and selected features are merged into a LinkedHashSet, so a feature that is
            // both required and selected appears once.
            LinkedHashSet features = SetOps.plus(request.requiredFeatures, selected);
            CameraLog.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + request.useCases);
            ArrayList types = new ArrayList(CollectionSizes.sizeOrDefault(features));
            Iterator it = features.iterator();
            while (it.hasNext()) {
                types.add(((GroupFeature) it.next()).getType());
            }
            // Any feature type that appears more than once makes the group unsupported. For
            // example, two FPS_RANGE features conflict even if each is supported alone.
            Iterator typeIterator = CollectionOps.toList(CollectionOps.distinct(types)).iterator();
            while (typeIterator.hasNext()) {
                FeatureType type = (FeatureType) typeIterator.next();
                ArrayList sameType = new ArrayList();
                for (Object feature : features) {
                    if (((GroupFeature) feature).getType() == type) {
                        sameType.add(feature);
                    }
                }
                if (sameType.size() > 1) {
                    return UnsupportedGroup.INSTANCE;
                }
            }
            CameraInfoSource cameraInfo = (CameraInfoSource) this.target;
            DispatchHolder featureSet = new DispatchHolder(features, 0);
            Iterator it2 = features.iterator();
            // Each feature must be supported on its own before the combined validation runs, and
            // the first unsupported one ends the check.
            while (it2.hasNext()) {
                GroupFeature next = (GroupFeature) it2.next();
                if (!next.isSupported(cameraInfo, request)) {
                    CameraLog.debug("CameraInfoInternal", next + " is not supported.");
                    return UnsupportedGroup.INSTANCE;
                }
            }
            // The validator signals rejection by throwing. Both exception types become
            // UnsupportedGroup, and the cause is logged only when debug logging is enabled.
            try {
                FeatureGroupValidator.validate(cameraInfo, request, featureSet);
            } catch (IllegalArgumentException | CameraUseCaseAdapter$CameraException e) {
                if (CameraLog.isLoggable(Log.DEBUG, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnsupportedGroup.INSTANCE;
            }
            return new ResolvedGroup(new DispatchHolder(features, 0));
        }
        // Branch that includes the current optional feature. The exclude branch below runs only
        // when this one fails to resolve.
        GroupResolution withFeature = resolveFeatureGroup(request, optionalFeatures, index + 1, CollectionOps.plus(optionalFeatures.get(index), selected));
        return withFeature instanceof ResolvedGroup ? withFeature : resolveFeatureGroup(request, optionalFeatures, index + 1, selected);
    }

    public void writeMessage(int fieldNumber, ByteSeq value) throws IOException {
        ((CodedOutput) this.target).writeBytes(fieldNumber, value);
    }

    /**
     * Writes a group-delimited field: a start tag with wire type 3, then the message body through
     * the schema using the output's writer, then an end tag with wire type 4 and the same field
     * number. When built by the CodedOutput constructor, that writer is this adapter.
     */
    public void writeTagged(int fieldNumber, Object value, FieldSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(fieldNumber, 3);
        schema.writeTo((ProtoMessage) value, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public FutureResult apply(Object value) {
        // Runs the wrapped function synchronously and returns an already completed future. An
        // exception from transform propagates to the caller rather than failing the future.
        return FutureValues.immediate(((ValueFunction) this.target).transform(value));
    }

    @Override
    public void onResponse(MgmtResponse response) {
        switch (this.kind) {
            // Keeps only the payload bytes after the first eight. A 10-byte payload gives limit 2,
            // so bytes 8 and 9 are kept. A payload of one to eight bytes passes through unchanged,
            // and a null payload becomes an empty array.
            case 15: {
                byte[] elements = response.payload;
                int position = 0;
                if (elements != null && elements.length > 8) {
                    int limit = elements.length - 8;
                    if (limit < 0) {
                        limit = 0;
                    }
                    Collection tail = EmptyCollections.EMPTY_LIST;
                    if (limit < 0) {
                        Arguments.fail(ErrorFactory.surroundInt(limit, "Requested element count ", " is less than zero."));
                        return;
                    }
                    if (limit != 0) {
                        int length = elements.length;
                        ArrayList list;
                        if (limit >= length) {
                            if (length != 0) {
                                if (length != 1) {
                                    list = new ArrayList<>(elements.length);
                                    tail = list;
                                    for (int i = 0; i < length; i++) {
                                        list.add(Byte.valueOf(elements[i]));
                                    }
                                } else {
                                    tail = Singletons.of(elements[0]);
                                }
                            }
                        } else if (limit == 1) {
                            tail = Singletons.of(elements[length - 1]);
                        } else {
                            list = new ArrayList<>(limit);
                            tail = list;
                            for (int i = length - limit; i < length; i++) {
                                list.add(Byte.valueOf(elements[i]));
                            }
                        }
                    }
                    // Copies the boxed tail back into a fresh byte array in the same order.
                    elements = new byte[tail.size()];
                    Iterator it = tail.iterator();
                    while (it.hasNext()) {
                        elements[position] = ((Number) it.next()).byteValue();
                        position++;
                    }
                } else if (elements == null) {
                    elements = new byte[0];
                }
                // Resumes the suspended caller with the bytes, or with a failure when Outcome
                // reports one for the value.
                ResultContinuation continuation = ((PendingCall) this.target).continuation;
                Throwable failure = Outcome.failureOf(elements);
                if (failure != null) {
                    continuation.resumeWith(Outcomes.failure(failure));
                } else {
                    continuation.resumeWith(Singletons.of(!(((Object) elements) instanceof OutcomeFailure) ? elements : null));
                }
                return;
            }
            // For the chunk uploader, a nonzero rc logs the code and finishes the uploader under
            // its lock. State 0 means the upload was cancelled, so it is finished as well.
            // Otherwise the offset the device reports is stored as the uploader's new position.
            case 23: {
                UploadResponse uploadResponse = (UploadResponse) response;
                ChunkUploader uploader = (ChunkUploader) this.target;
                int rc = uploadResponse.rc;
                if (rc != 0) {
                    ChunkUploader.LOG.warnCode(rc, "Upload failed: {}");
                    new McuMgrErrorException(ErrorCodes.fromCode(uploadResponse.rc));
                    synchronized (uploader) {
                        uploader.finish();
                    }
                    return;
                }
                if (uploader.state == 0) {
                    ChunkUploader.LOG.info("Upload canceled");
                    uploader.finish();
                    return;
                }
                uploader.offset = uploadResponse.off;
                int length = uploader.data.length;
                System.currentTimeMillis();
                throw null;
            }
            case 24: {
                // Resumes the pending call with the reported length widened to Long.
                LengthResponse lengthResponse = (LengthResponse) response;
                PendingCall call = (PendingCall) this.target;
                Long length = (long) lengthResponse.len;
                ResultContinuation continuation = call.continuation;
                Throwable failure = Outcome.failureOf(length);
                if (failure != null) {
                    continuation.resumeWith(Outcomes.failure(failure));
                } else {
                    continuation.resumeWith(Singletons.of(length));
                }
                return;
            }
            default: {
                // Any other kind treats the response as an image upload response. A nonzero rc
                // logs the code and marks the uploader failed.
                MgmtResponse imageResponse = (ImageUploadResponse) response;
                ImageUploader uploader = (ImageUploader) this.target;
                int rc = imageResponse.rc;
                if (rc == 0) {
                    throw null;
                }
                ImageUploader.LOG.warnCode(rc, "Upload failed: {}");
                new McuMgrErrorException(ErrorCodes.fromCode(imageResponse.rc));
                ImageUploader.fail(uploader);
                return;
            }
        }
    }

    @Override
    public void onUploadError(McuMgrException mcuMgrException) {
        switch (this.kind) {
            // Wraps the exception in an OutcomeFailure and resumes the pending call with it.
            // getClass() rejects a null exception before target is read.
            case 15: {
                mcuMgrException.getClass();
                PendingCall call = (PendingCall) this.target;
                OutcomeFailure outcome = new OutcomeFailure(mcuMgrException);
                ResultContinuation continuation = call.continuation;
                Throwable failure = Outcome.failureOf(outcome);
                if (failure != null) {
                    continuation.resumeWith(Outcomes.failure(failure));
                } else {
                    continuation.resumeWith(Singletons.of(null));
                }
                return;
            }
            // An InsufficientMtuException retries with a smaller MTU. If the reported MTU equals
            // the current one it is lowered by one, so a current and reported 100 gives 99, while
            // a different reported value is used as it is. When applyMtu accepts the value, state
            // is reset to 0 under the lock instead of finishing. Any other outcome, and any other
            // error, finishes the uploader.
            case 23: {
                ChunkUploader uploader = (ChunkUploader) this.target;
                if (mcuMgrException instanceof InsufficientMtuException) {
                    int mtu = ((InsufficientMtuException) mcuMgrException).getMtu();
                    if (uploader.applyMtu(uploader.mtu == mtu ? mtu - 1 : mtu)) {
                        synchronized (uploader) {
                            uploader.state = 0;
                            return;
                        }
                    }
                }
                synchronized (uploader) {
                    uploader.finish();
                }
                return;
            }
            case 24: {
                // Same handling as kind 15: the exception reaches the pending call as an
                // OutcomeFailure.
                mcuMgrException.getClass();
                PendingCall call = (PendingCall) this.target;
                OutcomeFailure outcome = new OutcomeFailure(mcuMgrException);
                ResultContinuation continuation = call.continuation;
                Throwable failure = Outcome.failureOf(outcome);
                if (failure != null) {
                    continuation.resumeWith(Outcomes.failure(failure));
                } else {
                    continuation.resumeWith(Singletons.of(null));
                }
                return;
            }
            default:
                // Applies the same MTU adjustment as the chunk uploader, but the upload is marked
                // failed afterwards whether or not applyMtu accepts the new value.
                if (mcuMgrException instanceof InsufficientMtuException) {
                    int mtu = ((InsufficientMtuException) mcuMgrException).getMtu();
                    MtuAwareUploader uploader = (ImageUploader) this.target;
                    // The uploader holds no image data or callback to restart with, so the
                    // upload fails below.
                    if (uploader.applyMtu(uploader.mtu == mtu ? mtu - 1 : mtu)) {
                        synchronized ((ImageUploader) this.target) {
                            ImageUploader.LOG.error("Could not restart upload: image data or callback is null!");
                        }
                    }
                }
                ImageUploader.fail((ImageUploader) this.target);
                return;
        }
    }

    @Override
    public void setDelegate(DelegateHandle delegate) {
        // Replaces target, so later role methods cast the delegate instead of the previous object.
        this.target = delegate;
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onStateChanged(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((androidx.appcompat.widget.b) this.target).callback;
        if (callback != null) {
            callback.onStateChanged(menu, allMenusAreClosing);
        }
    }

    /**
     * Plane role: target is an Image.Plane, and these three methods read its pixel stride, buffer
     * and row stride directly.
     */
    @Override
    public int getPixelStride2() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    @Override
    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public int getRowStride2() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public ContentPayload build() {
        // Content role: builds the platform ContentInfo from the builder set up by the ClipData
        // constructor and wraps it in a payload.
        return new ContentPayload(new DispatchHolder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        // The setters change the same builder, so they must be called before build to take effect
        // in the result.
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) this.target).setVisibility(visibility);
    }

    @Override
    public void clearPendingCallbacks(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onChildViewAdded(ViewGroup viewGroup, View view) {
    }

    @Override
    public void onCountChanged(int count) {
    }

    @Override
    public boolean hasMenuItem(MenuModel menu) {
        androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).menuItem.getClass();
        MenuCallback callback = presenter.callback;
        if (callback != null) {
            return callback.hasMenuItem(menu);
        }
        return false;
    }

    @Override
    public void postDelayedCheck(MenuModel menu, MenuItemEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList menuInfos = popup.menuInfos;
        int size = menuInfos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((PopupMenuInfo) menuInfos.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        PopupMenuInfo nextInfo = nextIndex < menuInfos.size() ? (PopupMenuInfo) menuInfos.get(nextIndex) : null;
        handler.postAtTime(new SubmenuOpenRunnable(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onMessage(Object message, MessageReply reply) {
        AccessibilityChannelBinding channel = (AccessibilityChannelBinding) this.target;
        if ((io.flutter.view.a) channel.handler == null) {
            reply.send(null);
            return;
        }
        HashMap payload = (HashMap) message;
        String type = (String) payload.get("type");
        HashMap data = (HashMap) payload.get("data");
        // A missing type throws here, before the switch, and no reply is sent.
        type.getClass();
        switch (type) {
            case "tooltip": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.view.e bridge = ((io.flutter.view.a) channel.handler).a;
                    // On Android P and above, tooltips produce no event. Below P, a
                    // window-state-changed event carrying the text is sent through the bridge.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        break;
                    }
                    AccessibilityEvent event = bridge.e(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    event.getText().add(text);
                    bridge.i(event);
                }
                break;
            }
            case "announce": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.view.a handler = (io.flutter.view.a) channel.handler;
                    // On SDK 36 and above a warning is logged, but the announcement is still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        handler.getClass();
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    handler.a.a.announceForAccessibility(text);
                }
                break;
            }
            case "tap": {
                Integer nodeId = (Integer) payload.get("nodeId");
                if (nodeId != null) {
                    io.flutter.view.a handler = (io.flutter.view.a) channel.handler;
                    // tap, focus and longPress each send a view event of the matching type for the
                    // given node id, and do nothing when the id is missing.
                    handler.a.h(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) payload.get("nodeId");
                if (nodeId != null) {
                    io.flutter.view.a handler = (io.flutter.view.a) channel.handler;
                    handler.a.h(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) payload.get("nodeId");
                if (nodeId != null) {
                    io.flutter.view.a handler = (io.flutter.view.a) channel.handler;
                    handler.a.h(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            }
            default:
                break;
        }
        reply.send(null);
    }

    @Override
    public void closeQuietly(Throwable cause) {
        ((ClosableHandle) this.target).close();
    }

    @Override
    public void updateCameraList(Object cameras) {
        List cameraIds;
        Iterable cameraInfoList = (List) cameras;
        // Does nothing when the provider is inactive or when its factory, repository or removal
        // validator is missing.
        if (((CameraPresenceProvider) this.target).active.get()) {
            CameraPresenceProvider provider = (CameraPresenceProvider) this.target;
            CameraSource cameraSource = provider.cameraFactory;
            if (cameraSource == null) {
                return;
            }
            CameraRegistry registry = provider.cameraRepository;
            if (registry == null) {
                return;
            }
            RemovalValidator validator = provider.removalValidator;
            if (validator == null) {
                return;
            }
            // A null list is treated as empty, so every known camera becomes a candidate for
            // removal.
            if (cameraInfoList != null) {
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(cameraInfoList));
                for (CameraIdentifier identifier : (Iterable<CameraIdentifier>) cameraInfoList) {
                    ids.add(identifier.getId());
                }
                cameraIds = ids;
            } else {
                cameraIds = EmptyCollections.EMPTY_LIST;
            }
            // Cameras that were present before but are absent after filtering count as removals.
            // With previous [0, 1] and filtered [0], toRemove is {1}, and if the validator blocks
            // it the whole update is dropped. Errors in this pre-check are only logged, and the
            // full update continues.
            try {
                List previousIds = ((CameraPresenceProvider) this.target).currentCameras;
                // A closed factory counts as offering no cameras.
                Iterable availableIds = cameraSource.closed.get() ? EmptyCollections.EMPTY_LIST : CollectionOps.toList(cameraSource.filterIds(cameraIds));
                ArrayList availableCameras = new ArrayList<>(CollectionSizes.sizeOrDefault(availableIds));
                for (String id : (Iterable<String>) availableIds) {
                    id.getClass();
                    availableCameras.add(CameraIdentifiers.create(id, null, null));
                }
                Set toRemove = SetOps.difference(CollectionOps.toSet(previousIds), CollectionOps.toSet(availableCameras));
                if (!toRemove.isEmpty() && validator.blocksRemoval(registry.getCameras(), toRemove)) {
                    CameraLog.warn("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                    return;
                }
            } catch (Exception e) {
                CameraLog.warnWithCause("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", e);
            }
            // A failure here logs and ends the update, leaving currentCameras as it was.
            try {
                cameraSource.update(cameraIds);
            } catch (Exception e) {
                CameraLog.warnWithCause("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", e);
                return;
            }
            Iterable currentIds = cameraSource.getCameraIds();
            ArrayList newCameras = new ArrayList<>(CollectionSizes.sizeOrDefault(currentIds));
            for (String id : (Iterable<String>) currentIds) {
                id.getClass();
                newCameras.add(CameraIdentifiers.create(id, null, null));
            }
            // Unchanged lists end the update with no notifications, whether compared directly or
            // against a copied snapshot.
            if (newCameras.equals(((CameraPresenceProvider) this.target).currentCameras)) {
                return;
            }
            CameraPresenceProvider presence = (CameraPresenceProvider) this.target;
            Iterable cameraInfoSnapshot = CollectionOps.toList(presence.currentCameras);
            if (newCameras.equals(cameraInfoSnapshot)) {
                return;
            }
            int index;
            // Any pending retry is cancelled under the provider lock, since the list has changed.
            // cancel(false) does not interrupt a retry that is already running.
            synchronized (presence.lock) {
                ScheduledFuture retry = presence.pendingRetry;
                index = 0;
                if (retry != null) {
                    CameraLog.debug("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                    Future pendingRetry = presence.pendingRetry;
                    pendingRetry.getClass();
                    pendingRetry.cancel(false);
                    presence.pendingRetry = null;
                }
            }
            // Added and removed sets are set differences. With old [0, 1] and new [1, 2], added is
            // {2} and removed is {0}.
            Set currentCameraIdSet = CollectionOps.toSet(cameraInfoSnapshot);
            Set newCameraIdSet = CollectionOps.toSet(newCameras);
            Set addedCameras = SetOps.difference(newCameraIdSet, currentCameraIdSet);
            Set removedCameras = SetOps.difference(currentCameraIdSet, newCameraIdSet);
            ArrayList updatedListeners = new ArrayList<>();
            // Plain id strings passed to the repository and listeners.
            ArrayList safeNewCameraSnapshot = new ArrayList<>(CollectionSizes.sizeOrDefault(newCameras));
            int size = newCameras.size();
            while (index < size) {
                Object camera = newCameras.get(index);
                index++;
                safeNewCameraSnapshot.add(((CameraIdentifier) camera).getId());
            }
            // Runs in this order: removals are announced, then the repository and each listener
            // receive the new ids. currentCameras is then replaced, additions are announced, and
            // notifyChanges reports both sets. updatedListeners records who was updated, so a
            // rollback reaches exactly those.
            try {
                Iterator it = removedCameras.iterator();
                while (it.hasNext()) {
                    presence.onCameraRemoved(((CameraIdentifier) it.next()).getId());
                }
                CameraRegistry repository = presence.cameraRepository;
                if (repository != null) {
                    CameraLog.debug("CameraPresencePrvdr", "Updating CameraRepository...");
                    repository.onCamerasUpdated(safeNewCameraSnapshot);
                    updatedListeners.add(repository);
                    CameraLog.debug("CameraPresencePrvdr", "CameraRepository updated successfully.");
                }
                if (!presence.listeners.isEmpty()) {
                    CameraLog.debug("CameraPresencePrvdr", "Updating " + presence.listeners.size() + " dependent listeners...");
                    for (CameraListListener listener : (CopyOnWriteArrayList<CameraListListener>) presence.listeners) {
                        listener.onCamerasUpdated(safeNewCameraSnapshot);
                        updatedListeners.add(listener);
                    }
                }
                presence.currentCameras = newCameras;
                Iterator it2 = addedCameras.iterator();
                while (it2.hasNext()) {
                    presence.onCameraAdded(((CameraIdentifier) it2.next()).getId());
                }
                presence.notifyChanges(addedCameras, removedCameras);
            } catch (Exception e) {
                CameraLog.error("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                ArrayList previousSnapshot = new ArrayList<>(CollectionSizes.sizeOrDefault(cameraInfoSnapshot));
                for (CameraIdentifier identifier : (Iterable<CameraIdentifier>) cameraInfoSnapshot) {
                    previousSnapshot.add(identifier.getId());
                }
                Iterator reversed = new ReversedList(updatedListeners).iterator();
                while (true) {
                    ReversedListIterator reversedListIterator = (ReversedListIterator) reversed;
                    // The reversed view walks the underlying list iterator backwards through its
                    // delegate.
                    if (!reversedListIterator.delegate.hasPrevious()) {
                        break;
                    }
                    CameraListListener listener = (CameraListListener) reversedListIterator.delegate.previous();
                    try {
                        listener.onCamerasUpdated(previousSnapshot);
                    } catch (Exception e2) {
                        CameraLog.error("CameraPresencePrvdr", "Failed to rollback listener: " + listener, e2);
                    }
                }
                Iterator it3 = removedCameras.iterator();
                while (it3.hasNext()) {
                    presence.onCameraAdded(((CameraIdentifier) it3.next()).getId());
                }
                Iterator it4 = addedCameras.iterator();
                while (it4.hasNext()) {
                    presence.onCameraRemoved(((CameraIdentifier) it4.next()).getId());
                }
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    @Override
    public void onError(Throwable error) {
        error.getClass();
        CameraPresenceProvider provider = (CameraPresenceProvider) this.target;
        if (provider.active.get()) {
            CameraLog.error("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
            RefreshTrigger refreshTrigger = provider.refreshTrigger;
            if (refreshTrigger != null) {
                refreshTrigger.trigger();
            }
        }
    }

    @Override
    public void onCancel() {
        this.target = null;
    }

    /**
     * Loads the creator once and caches it in target. It builds a package context for the Google
     * Play services package with code included and loads SignInButtonCreatorImpl through that
     * context's class loader. The new instance is then adapted as a binder with
     * asSignInButtonCreator, and each loading failure becomes a RemoteCreatorException with its
     * own message.
     */
    public Object getCreator(Context context) throws RemoteCreator$RemoteCreatorException {
        // A non-null target skips loading, so later calls return the cached creator.
        if ((SignInButtonCreatorProxy) this.target == null) {
            ContextChecks.requireNonNull(context);
            Context remoteContext = null;
            try {
                // CONTEXT_INCLUDE_CODE is needed for the context's class loader to load classes
                // from that package.
                remoteContext = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is reported by the null check below.
            }
            if (remoteContext == null) {
                throw new RemoteCreator$RemoteCreatorException("Could not get remote context.");
            }
            // Loading through the remote context's class loader resolves the class from that
            // package rather than from this app.
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                this.target = asSignInButtonCreator((IBinder) classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance());
            } catch (ClassNotFoundException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not access creator.", e);
            }
        }
        return (SignInButtonCreatorProxy) this.target;
    }
}
