package unnamed;

/**
 * Answers one host API call through its reply: a value as [value], a failure as
 * [code, message, details]. kind says which result it carries (1 a directory, 2 one file,
 * 3 a list of files).
 */
public final class ReplyCallback {
    public final Reply reply;

    public ReplyCallback(int kind, Reply reply) {
        this.reply = reply;
    }

    public void success(Object value) {
        reply.send(PigeonResults.wrapResult(value));
    }

    public void error(Throwable error) {
        reply.send(PigeonErrors.wrapError(error));
    }
}
