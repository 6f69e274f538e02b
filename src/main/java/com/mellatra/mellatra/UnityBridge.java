/*
 * Relays string messages between the embedded Unity scene and the host layer. Incoming messages
 * pass through onUnityMessage, which flags the scene ready in UnityHolder on ready:1 and then
 * calls emit to forward the message to the single static listener. Outgoing calls go through send
 * into UnityHolder.send. The listener is a volatile static, so the most recent setListener call
 * wins across threads.
 */
package com.mellatra.mellatra;

import unnamed.ChannelCall;
import unnamed.MethodChannel;
import unnamed.ObjectUtils;
import unnamed.SuspendBlock;
import unnamed.Unit;

/**
 * 内嵌 Unity 与上层的消息桥。
 *
 * Unity → 上层：收到的消息经 {@link #onUnityMessage(String)} 转交注册的监听器；
 * 收到 {@code ready:1} 时同时标记场景就绪。
 */
public final class UnityBridge {
    private UnityBridge() { }

    /** Unity → 上层 的回调监听器。 */
    private static volatile SuspendBlock listener = null;

    public static final UnityBridge INSTANCE = new UnityBridge();

    /** 收到 Unity 消息后调用。 */
    public static void onUnityMessage(final String message) {
        // Null or empty messages are dropped before the ready check and never reach the listener.
        if (message == null || message.isEmpty()) return;

        if (ObjectUtils.objectsEqual(message, "ready:1")) {
            UnityHolder.INSTANCE.markSceneReady();
        }

        INSTANCE.emit(message);
    }

    /** 注册 Unity 消息监听器。 */
    public static void setListener(final SuspendBlock l) {
        listener = l;
    }

    public static SuspendBlock getListener() {
        return listener;
    }

    /** 上层 → Unity：把消息交给场景（player 未创建时丢弃），然后回复一次 null。 */
    public static void send(final String method, final String message, final MethodChannel.Result result) {
        UnityHolder.INSTANCE.send(method, message);
        result.success(null);
    }

    /** 按 key 取参数并转成字符串；缺失时为空串。 */
    public static String argument(final ChannelCall call, final String key) {
        final Object value = call.argument(key);
        // A missing or null argument becomes an empty string, and any other value is stringified;
        // for example, an Integer 5 gives "5".
        return value == null ? "" : String.valueOf(value);
    }

    public Unit emit(final String message) {
        // Reading the volatile field once into a local means the null check and the invoke use the
        // same listener even if setListener runs concurrently. When no listener is set, the
        // message is discarded and null is returned instead of Unit.
        final SuspendBlock l = listener;
        if (l != null) {
            l.invoke(message);
            return Unit.INSTANCE;
        }
        return null;
    }
}
