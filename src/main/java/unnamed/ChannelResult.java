package unnamed;

/**
 * The reply to one channel call.
 */
public interface ChannelResult extends MethodChannel.Result {
}
