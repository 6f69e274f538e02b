package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handles a failed connection to a play services API.
 */
public interface FailureHandler {
    void handleFailure(ConnectionResult result);
}
