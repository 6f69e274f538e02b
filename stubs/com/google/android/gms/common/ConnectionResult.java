// Stand-in for play services' ConnectionResult, with its renamed status code field (e; 0 is success).
package com.google.android.gms.common;

public class ConnectionResult {
    public int e;
}
