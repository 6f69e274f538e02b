package unnamed;

/**
 * Declares nothing beyond what Disposable already requires.
 */
public interface DispatcherHandle extends Disposable {
}
