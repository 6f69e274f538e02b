// Stand-in for play services' renamed client base: its scopes (w), its connection-failed callback
// holder (o), and l, which asks for the remote service once connected; no service is bound here.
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
