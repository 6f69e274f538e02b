package unnamed;

import android.graphics.Rect;

/**
 * Geometry contract giving height, R, bounds and points by padding zone, optionally at an angle.
 */
public interface ViewportGeometry {
    float getHeight();

    float getR();

    Rect getBounds();

    GeometryPoint getPoint(PaddingZone paddedZone);

    GeometryPoint getPointAt(float angle, PaddingZone paddedZone);
}
