package unnamed;

/**
 * A failed capture request: whether an image was still captured, the failure reason, and the
 * request it failed for.
 */
public interface CaptureFailure {
    boolean isImageCaptured();

    Object resolve(RequestContext context);

    int getReason();
}
