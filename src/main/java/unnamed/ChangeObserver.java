/*
 * A callback that receives each changed value as a plain Object.
 */
package unnamed;

public interface ChangeObserver {
    void onChanged(Object value);
}
