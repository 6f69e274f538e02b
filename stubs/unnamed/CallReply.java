// Stand-in for the Flutter embedding's reply to one Dart call: records the one answer it gets.
package unnamed;

import java.util.function.Consumer;

public class CallReply implements MethodResult, ChannelResult {
    public enum State { PENDING, SUCCESS, ERROR, NOT_IMPLEMENTED }

    public State state = State.PENDING;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;
    private final Consumer<CallReply> onAnswer;

    public CallReply(Consumer<CallReply> onAnswer) {
        this.onAnswer = onAnswer;
    }

    private synchronized void answer(State state) {
        if (this.state != State.PENDING) throw new IllegalStateException("Reply already submitted");
        this.state = state;
        if (onAnswer != null) onAnswer.accept(this);
    }

    @Override
    public void success(Object result) {
        // The result is kept as given, not encoded, unlike Flutter, whose channel codec throws on
        // a value it cannot encode.
        value = result;
        answer(State.SUCCESS);
    }

    @Override
    public void error(String code, String message, Object details) {
        errorCode = code;
        errorMessage = message;
        errorDetails = details;
        answer(State.ERROR);
    }

    @Override
    public void notImplemented() {
        answer(State.NOT_IMPLEMENTED);
    }

    public void complete(Object result) {
        success(result);
    }

    public void reply(Object result) {
        success(result);
    }

    @Override
    public String toString() {
        switch (state) {
            case SUCCESS: return "success " + io.flutter.embedding.engine.dart.DartMessenger.show(value);
            case ERROR: return "error " + errorCode + " " + errorMessage + (errorDetails == null ? "" : " " + io.flutter.embedding.engine.dart.DartMessenger.show(errorDetails));
            case NOT_IMPLEMENTED: return "notImplemented";
            default: return "pending";
        }
    }
}
