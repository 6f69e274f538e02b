package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list. Elements live in array[0, size), and slots beyond size are spare capacity.
 * Every mutator first calls ensureMutable.
 */
public final class ObjectArrayList extends BaseMutableList implements RandomAccess {
    /**
     * Shared empty list, built immutable with a zero-length array.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] objects, int i, boolean isMutable) {
        super(isMutable);
        this.array = objects;
        this.size = i;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element, and copyOf pads the rest with nulls.
        // Example: size 3 at capacity 8 gives three elements and five null slots.
        if (i < this.size) {
            PigeonMessageHandler.throwIllegalArgument();
            return null;
        }
        return new ObjectArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public void add(int index, Object obj) {
        int i;
        ensureMutable();
        // index == size is accepted and appends at the end.
        if (index >= 0) {
            i = this.size;
            if (index <= i) {
                Object[] objArr = this.array;
                if (i < objArr.length) {
                    System.arraycopy(objArr, index, objArr, index + 1, i - index);
                } else {
                    // Grow by half plus one.
                    Object[] objArr2 = new Object[(((i * 3) / 2) + 1)];
                    // The full array is copied around a one-slot gap at index. Example: a full
                    // capacity of 4 grows to 7. From capacity 0 it grows to 1.
                    System.arraycopy(objArr, 0, objArr2, 0, index);
                    System.arraycopy(this.array, index, objArr2, index + 1, this.size - index);
                    this.array = objArr2;
                }
                this.array[index] = obj;
                this.size++;
                modCount++;
                return;
            }
        }
        Failures.raise(ErrorFactory.buildMessage("Index:", index, this.size, ", Size:"));
    }

    /**
     * Valid positions for get, set and remove are 0 to size-1.
     */
    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        Failures.raise(ErrorFactory.buildMessage("Index:", i, this.size, ", Size:"));
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.array;
        Object obj = objArr[index];
        int i = this.size;
        // Removing the last element needs no shift.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, i - index - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.array;
        // A full array grows to size*3/2+1. Example: 10 grows to 16, and 0 grows to 1.
        if (i == objArr.length) {
            this.array = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }
}
