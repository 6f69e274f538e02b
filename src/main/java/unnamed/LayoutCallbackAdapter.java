package unnamed;

/**
 * Turns the window layout info that the platform's window extensions report into the app's form.
 */
public interface LayoutCallbackAdapter {
    Object translate(Object windowLayoutInfo);
}
