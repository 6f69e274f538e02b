// Stand-in for play services' renamed client base: scopes (w), failure callback holder (o), remote service request (l).
package com.google.android.gms.common.internal;

import unnamed.CallbackHolder;

public class a {
    public Object w;
    public CallbackHolder o;

    public void l(Object accountAccessor, Object scopes) {
    }
}
