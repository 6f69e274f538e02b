/*
 * Observer that rejects a non-null change result while the fragment has no view, failing fast with
 * an IllegalStateException naming the fragment.
 */
package unnamed;

public final class FragmentViewChecker implements ChangeObserver {
    public final HostFragment fragment;

    public FragmentViewChecker(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {
        // Null results pass silently even when the view is missing; only a non-null result
        // triggers the check.
        if (result != null) {
            HostFragment fragment = this.fragment;
            if (fragment.viewMissing) {
                throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
