package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera factory: the ids of the cameras it can open. Once closed it opens none.
 */
public class CameraSource {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    private List cameraIds = new ArrayList();

    /**
     * The given ids that this source can open, in their order, without repeats.
     */
    public List filterIds(List ids) {
        return CollectionOps.toList(CollectionOps.distinct(ids));
    }

    public void update(List ids) {
        if (closed.get()) {
            throw new IllegalStateException("Camera factory is closed");
        }
        this.cameraIds = filterIds(ids);
    }

    public List getCameraIds() {
        return new ArrayList(cameraIds);
    }
}
