/*
 * Array-backed random-access list whose live elements occupy array[0..size). Every mutator first
 * calls ensureMutable and then increments modCount. When the array is full it is replaced by one
 * with size*3/2+1 slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends BaseMutableList implements RandomAccess {
    /**
     * Shared empty instance created with isMutable false.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int capacity) {
        // Capacity below size is rejected, since copyOf would cut off live elements; a larger
        // capacity pads with nulls, e.g. size 3 copied to capacity 10 leaves seven empty slots.
        if (capacity < this.size) {
            PigeonMessageHandler.throwIllegalArgument();
            return null;
        }
        return new ObjectArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public void add(int index, Object element) {
        int size;
        ensureMutable();
        // Valid insert positions are 0 through size inclusive; inserting at size appends.
        if (index >= 0) {
            size = this.size;
            if (index <= size) {
                Object[] array = this.array;
                if (size < array.length) {
                    // Room remains, so the tail [index, size) shifts right by one in place;
                    // arraycopy handles the overlapping ranges.
                    System.arraycopy(array, index, array, index + 1, size - index);
                } else {
                    // Grow by half plus one.
                    Object[] grown = new Object[(((size * 3) / 2) + 1)];
                    // Copies the head before index, then the tail to one past index, leaving the
                    // slot at index free for the new element.
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }
                this.array[index] = element;
                this.size++;
                modCount++;
                return;
            }
        }
        Failures.raise(ErrorFactory.buildMessage("Index:", index, this.size, ", Size:"));
    }

    /**
     * Accepts 0 to size-1; anything else, including any index on an empty list, goes to
     * Failures.raise.
     */
    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        Failures.raise(ErrorFactory.buildMessage("Index:", index, this.size, ", Size:"));
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.array;
        Object removed = array[index];
        int size = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left one slot.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.array;
        Object previous = array[index];
        array[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        int size = this.size;
        Object[] array = this.array;
        if (size == array.length) {
            // Appending to a full array reallocates with the same growth rule, e.g. from 10 slots
            // to 16.
            this.array = Arrays.copyOf(array, ((size * 3) / 2) + 1);
        }
        Object[] current = this.array;
        int index = this.size;
        this.size = index + 1;
        current[index] = element;
        modCount++;
        return true;
    }
}
