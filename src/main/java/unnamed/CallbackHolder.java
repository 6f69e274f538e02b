package unnamed;

/**
 * Holds a callback target: a menu callback that is told to prepare its menu, or another
 * callback that its user reads.
 */
public class CallbackHolder {
    public Object target;

    public void prepareMenu(MenuModel menu) {
        if (target instanceof MenuCallback) {
            ((MenuCallback) target).prepareMenu(menu);
        }
    }
}
