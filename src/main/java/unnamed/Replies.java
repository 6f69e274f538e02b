package unnamed;

/**
 * Reply helpers.
 */
public abstract class Replies {
    // Answers the call with the failure.
    public static void fail(ReplyCallback callback, Exception error) {
        callback.error(error);
    }
}
