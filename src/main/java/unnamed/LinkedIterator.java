package unnamed;

import java.util.Iterator;

public final class LinkedIterator extends bi1 implements Iterator {

    public boolean first;
    public zh1 current;
    public final ci1 list;

    public LinkedIterator(ci1 list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public void a(zh1 node) {
        if (node == this.current) {
            this.current = this.current.g;
            this.first = this.current == null;
        }

    }

    public boolean hasNext() {
        if (this.first) {
            return this.list.d != null;
        } else {
            return this.current != null && this.current.f != null;
        }
    }

    public Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.d;
        } else {
            zh1 it = this.current;
            this.current = it != null ? it.f : null;
        }

        return this.current;
    }
}
