/*
 * Provides one abstract base whose four public fields are read differently by each group of
 * methods. readShort treats target as a ByteBuffer, with mark as a base position and bound as a
 * limit. hasNext, skipRemoved, remove and checkForComodification treat target as a BuilderMap,
 * with index as the cursor, mark as the last returned slot and bound as the expected modCount. set
 * treats mark as a minimum SDK level, index as a view tag key, target as a Class and bound as a
 * value passed to ViewAccessibility.notifyChanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class AccessibilityIterator {
    public int index;
    public int mark;
    public int bound;
    public Object target;

    public AccessibilityIterator() {
        // Creates the shared SharedRegistry instance the first time any instance is built through
        // this constructor.
        if (SharedRegistry.instance == null) {
            SharedRegistry.instance = new SharedRegistry();
        }
    }

    /**
     * Reads a 16-bit value at mark + offset; an offset at or beyond bound reads as 0.
     */
    public int readShort(int offset) {
        if (offset < bound) {
            // Uses an absolute read, so the buffer's own position is not moved. With mark 8 and
            // bound 6, offset 4 reads bytes 12 and 13, while offset 6 returns 0.
            return ((ByteBuffer) target).getShort(mark + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((BuilderMap) target).modCount != bound) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        while (true) {
            int i = this.index;
            BuilderMap map = (BuilderMap) this.target;
            // Stops at the end of the map or at the first slot whose presence entry is not
            // negative, so index then points at a live slot or equals length.
            if (i >= map.length || map.presence[i] >= 0) {
                return;
            }
            i++;
            this.index = i;
        }
    }

    public void set(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.mark) {
            setValue(view, value);
            return;
        }
        // From here on the running SDK is below mark, so the current value comes from the view tag
        // and not from getValue.
        int sdk = Build.VERSION.SDK_INT;
        int minSdk = this.mark;
        AccessibilityHelper helper = null;
        Object current;
        if (sdk >= minSdk) {
            current = getValue(view);
        } else {
            // Below the required API level the value is kept in a view tag.
            current = view.getTag(index);
            // A tag of the wrong type counts as no value, so hasChanged compares against null.
            if (!((Class) target).isInstance(current)) {
                current = null;
            }
        }
        if (hasChanged(current, value)) {
            View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(view);
            if (delegate != null) {
                if (delegate instanceof DelegateBridge) {
                    helper = ((DelegateBridge) delegate).helper;
                } else {
                    helper = new AccessibilityHelper(delegate);
                }
            }
            // Keeps an existing helper. Otherwise it wraps a plain delegate, or installs a fresh
            // helper when the view has none, before the tag is written and the change is
            // announced.
            ViewAccessibility.setDelegate(view, helper == null ? new AccessibilityHelper() : helper);
            view.setTag(index, value);
            ViewAccessibility.notifyChanged(view, bound);
        }
    }

    public boolean hasNext() {
        return index < ((BuilderMap) target).length;
    }

    public void remove() {
        BuilderMap map = (BuilderMap) this.target;
        checkForComodification();
        // mark is -1 until an element has been returned and again after each removal, so two
        // removals in a row reach the illegal-state path.
        if (mark != -1) {
            map.checkMutable();
            map.removeAt(mark);
            mark = -1;
            // Takes the map's new modCount, so the removal made by this iterator does not fail the
            // next checkForComodification.
            bound = map.modCount;
            return;
        }
        Checks.illegalState("Call next() before removing element from the iterator.");
    }

    public abstract Object getValue(View view);

    public abstract void setValue(View view, Object value);

    public abstract boolean hasChanged(Object oldValue, Object newValue);

    public AccessibilityIterator(int i) {}
}
