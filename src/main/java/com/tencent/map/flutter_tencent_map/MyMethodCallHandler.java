/*
 * Declares one callback that handles a MethodCall and answers through the given MethodResult.
 */
package com.tencent.map.flutter_tencent_map;

import unnamed.MethodCall;
import unnamed.MethodResult;

public interface MyMethodCallHandler {
    void doMethodCall(MethodCall methodCall, MethodResult result);
}
