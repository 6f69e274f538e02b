package unnamed;

/**
 * The accessibility channel; handler is the bridge's message handler, null until one is set.
 */
public final class AccessibilityChannelBinding {
    public Object handler;
}
