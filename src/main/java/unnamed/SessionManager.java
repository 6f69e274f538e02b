/*
 * Contract for a session component that is started with a Context and a Session, can be stopped,
 * and answers whether requests and items may proceed.
 */
package unnamed;

import android.content.Context;

public interface SessionManager {
    void setState(Session session, boolean value);

    boolean isAllowed(SessionRequest request);

    boolean isRunning();

    boolean canDispatch(SessionItem item);

    void addHandler(SessionHandler handler);

    boolean hasPermission(SessionItem item);

    void stop();

    void start(Context context, Session session);
}
