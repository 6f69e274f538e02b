package unnamed;

public abstract class fr {
    /**
     * Maps a cursor position of a reversed list to the matching position in its backing list.
     */
    public static int i(bh1 list, int position) {
        int size = list.size();
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("Position index " + position + " must be in range [0.." + size + "].");
        }
        return size - position;
    }
}
