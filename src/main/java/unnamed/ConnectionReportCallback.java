package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears that a connection to a play services API failed.
 */
public interface ConnectionReportCallback {
    void onConnectionFailed(ConnectionResult result);
}
