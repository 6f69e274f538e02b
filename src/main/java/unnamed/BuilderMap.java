package unnamed;

/**
 * Entry bookkeeping of a map under construction: presence[i] is negative for a removed slot,
 * length is the number of slots used, and modCount counts structural changes.
 */
public final class BuilderMap {
    public int[] presence;
    public int length;
    public int size;
    public int modCount;
    public boolean readOnly;

    public BuilderMap(int capacity) {
        this.presence = new int[capacity];
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeAt(int index) {
        presence[index] = -1;
        size--;
        modCount++;
    }
}
