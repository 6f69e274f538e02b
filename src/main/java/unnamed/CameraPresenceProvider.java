package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks which cameras are present and tells the camera factory, the repository and the listeners
 * when that changes. availableIds follows the add and remove signals; changes records each change
 * notified, as {added, removed}.
 */
public class CameraPresenceProvider {
    public static final String TAG = "CameraPresencePrvdr";
    public final AtomicBoolean active = new AtomicBoolean(false);
    public CameraSource cameraFactory;
    public CameraRegistry cameraRepository;
    public RemovalValidator removalValidator;
    public List currentCameras = new ArrayList();
    public final Object lock = new Object();
    public ScheduledFuture pendingRetry;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public RefreshTrigger refreshTrigger;
    public final List<String> availableIds = new ArrayList<>();
    public final List<Set[]> changes = new ArrayList<>();

    public void onCameraAdded(String id) {
        CameraLog.debug(TAG, "Camera added: " + id);
        if (!availableIds.contains(id)) {
            availableIds.add(id);
        }
    }

    public void onCameraRemoved(String id) {
        CameraLog.debug(TAG, "Camera removed: " + id);
        availableIds.remove(id);
    }

    public void notifyChanges(Set added, Set removed) {
        changes.add(new Set[]{added, removed});
    }
}
