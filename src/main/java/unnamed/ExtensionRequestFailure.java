/*
 * Immutable value describing a failed capture request, identified by its request metadata and
 * frame number. The image-captured flag, resolve and reason are fixed at false, null and 0. equals
 * compares only the two fields, and hashCode folds in the same fields plus the fixed values, so
 * equal instances hash alike.
 */
package unnamed;

public final class ExtensionRequestFailure implements CaptureFailure {
    public final RequestMetadata requestMetadata;
    public final long frameNumber;

    public ExtensionRequestFailure(RequestMetadata requestMetadata, long frameNumber) {
        this.requestMetadata = requestMetadata;
        this.frameNumber = frameNumber;
    }

    @Override
    public boolean isImageCaptured() {
        return false;
    }

    @Override
    public Object resolve(RequestContext context) {
        return null;
    }

    @Override
    public int getReason() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ExtensionRequestFailure) {
            final ExtensionRequestFailure other = (ExtensionRequestFailure) o;
            return ObjectUtils.objectsEqual(this.requestMetadata, other.requestMetadata) && this.frameNumber == other.frameNumber;
        } else return false;
    }

    @Override
    public int hashCode() {
        // Combines metadata, the captured flag, the frame number and the reason in that order,
        // using factor 31. requestMetadata must be non-null here, whereas equals tolerates null
        // through objectsEqual.
        int result = SharedUtils.combineHash(requestMetadata.hashCode() * 31, 31, isImageCaptured());
        result = (Long.hashCode(frameNumber) + result) * 31;
        return Integer.hashCode(getReason()) + result;
    }

    @Override
    public String toString() {
        // The frame number is printed through FrameFormat.format rather than as a raw long.
        return "ExtensionRequestFailure(requestMetadata=" + this.requestMetadata + ", wasImageCaptured=" + isImageCaptured() + ", frameNumber=" + FrameFormat.format(this.frameNumber) + ", reason=" + getReason() + ")";
    }
}
