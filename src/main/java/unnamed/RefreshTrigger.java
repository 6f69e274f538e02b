package unnamed;

/**
 * Asks for the camera list to be read again.
 */
public final class RefreshTrigger {
    public final Runnable refresh;

    public RefreshTrigger(Runnable refresh) {
        this.refresh = refresh;
    }

    public void trigger() {
        refresh.run();
    }
}
