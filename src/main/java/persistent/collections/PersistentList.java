/*
 * Immutable singly linked list: each node holds a head element, its tail and a cached count, and
 * one shared empty node ends every list. add prepends in constant time and shares the old list as
 * the tail; removal copies only the nodes before the removed element. Indexed access walks tails
 * from the front.
 */
package persistent.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class PersistentList<E> implements Iterable<E>{

    private static final PersistentList<Object> EMPTY = new PersistentList<>();

    @SuppressWarnings("unchecked")
    public static <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    private final int count;

    final E head;
    final PersistentList<E> tail;

    private PersistentList() {
        this.count = 0;

        this.head = null;
        this.tail = null;
    }

    private PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;

        // Count comes from the tail once, so size() is constant time; tail is never null here
        // because every caller passes an existing list.
        this.count = tail.count + 1;
    }

    public int size() {
        return this.count;
    }

    private Iterator<E> iteratorFrom(int index) {
        return new PersistentListIterator<>(nodeAt(index));
    }

    public E get(int index) {
        if (index < 0 || index > count) throw new IndexOutOfBoundsException();

        try {
            return iteratorFrom(index).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    /**
     * Looks up the element at index, then removes the first node equal to it by value.
     */
    public PersistentList<E> removeAt(int index) {
        return removeElement(get(index));
    }

    private PersistentList<E> removeElement(Object value) {
        if (count == 0) return this;

        // Only the first match is dropped, and the remainder is shared as is.
        if (head.equals(value)) return tail;

        PersistentList<E> newTail = tail.removeElement(value);

        // When nothing below matched, the tail is the same instance, so this node is returned
        // instead of copied.
        if (newTail == tail) return this;

        return new PersistentList<>(head, newTail);
    }

    /**
     * Recurses index steps down the tails; index 0 is this node.
     */
    private PersistentList<E> nodeAt(int index) {
        if (index < 0 || index > count) throw new IndexOutOfBoundsException();

        if (index == 0) {
            return this;
        }

        return tail.nodeAt(index - 1);
    }

    public PersistentList<E> add(E e) {
        return new PersistentList<>(e, this);
    }

    private static class PersistentListIterator<E> implements Iterator<E> {

        private PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> node) {
            this.node = node;
        }

        @Override
        public boolean hasNext() {
            // A node with count 0 is the empty terminator, so iteration stops there.
            return node.count > 0;
        }

        @Override
        public E next() {
            E item = node.head;
            node = node.tail;
            return item;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

}
