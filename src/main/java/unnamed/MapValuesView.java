/*
 * A live collection view over the values of an IndexedMap, with no storage of its own. Size,
 * emptiness, lookup and clear go straight to the map. Adding always throws
 * UnsupportedOperationException. Every removal first calls checkMutable, so it fails on a
 * read-only map. remove deletes only the entry at the index indexOfValue returns, even if the
 * value occurs more than once. removeAll and retainAll use the AbstractCollection loops over the
 * IndexedMapIterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableCollection;

public final class MapValuesView<V> extends AbstractCollection<V> implements Collection<V>, KMutableCollection {
  public final IndexedMap<?, V> backingMap;

  public MapValuesView(IndexedMap<?, V> backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public boolean add(V e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection<? extends V> c) {
    // A null collection throws NullPointerException here, before the unsupported-operation error.
    c.getClass();
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    backingMap.clear();
  }

  @Override
  public boolean contains(Object o) {
    return backingMap.containsValue(o);
  }

  @Override
  public boolean isEmpty() {
    return backingMap.isEmpty();
  }

  @Override
  public Iterator<V> iterator() {
    return new IndexedMapIterator(backingMap, 2);
  }

  @Override
  public boolean remove(Object o) {
    IndexedMap<?, V> map = backingMap;
    map.checkMutable();
    int indexOf = map.indexOfValue(o);
    if (indexOf < 0) return false;
    map.removeEntryAt(indexOf);
    return true;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    c.getClass();
    IndexedMap<?, V> map = backingMap;
    map.checkMutable();
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    c.getClass();
    IndexedMap<?, V> map = backingMap;
    map.checkMutable();
    return super.retainAll(c);
  }

  @Override
  public int size() {
    return backingMap.count;
  }
}
