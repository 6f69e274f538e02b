// Stand-in for play services' renamed client base: scopes (w), failure callback holder (o), remote service request (l).
package com.google.android.gms.common.internal;

import unnamed.CallbackHolder;

public class a {
    public Object w;
    public CallbackHolder o;
    /** The account accessor and scopes of the last request for the remote service. */
    public Object requestedAccessor;
    public Object requestedScopes;
    public int serviceRequests;

    public void l(Object accountAccessor, Object scopes) {
        requestedAccessor = accountAccessor;
        requestedScopes = scopes;
        serviceRequests++;
    }
}
