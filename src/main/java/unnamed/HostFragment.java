package unnamed;

/**
 * A fragment whose view may not have been created.
 */
public class HostFragment {
    /** True until onCreateView has returned a View. */
    public boolean viewMissing = true;
}
