/*
 * Keeps entries in a doubly linked list of Node objects in insertion order, with head, tail and
 * size kept in step by put and remove. Each iterator returned by iterator() is registered in a
 * WeakHashMap, and remove notifies every registered one before it unlinks a node. Iterators drop
 * out of that map once nothing else refers to them, because its keys are held weakly. Lookup walks
 * the list from head, so get, put and remove take time linear in size.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
	public Node head;
	public final WeakHashMap iterators = new WeakHashMap();
	public int size = 0;
	public Node tail;

	/**
	 * Returns the first node whose key equals k, or null when none does or the list is empty.
	 */
	public Node get(Object k) {
		Node currentNode = this.head;
		while (currentNode != null && !currentNode.key.equals(k)) {
			currentNode = currentNode.next;
		}
		return currentNode;
	}

	/**
	 * Appends the entry at the tail; a key already there keeps its entry. Returns the key's entry.
	 */
	public Node put(Object key, Object value) {
		Node node = get(key);
		if (node != null) {
			return node;
		}
		node = new Node(key, value);
		this.size+=1;
		// An empty list has a null tail, so the new node also becomes the head.
		if (this.tail == null) {
			this.head = node;
		} else {
			this.tail.next = node;
			node.previous = this.tail;
		}
		this.tail = node;
		return node;
	}

	public Object remove(Object v) {
		Node toRemove = get(v);
		if (toRemove == null) {
			return null;
		}
		this.size-=1;
		// Live iterators are told about the removal before the node is unlinked.
		WeakHashMap weakHashMap = this.iterators;
		if (!weakHashMap.isEmpty()) {
			Iterator it = weakHashMap.keySet().iterator();
			while (it.hasNext()) {
				((RemovalListener) it.next()).onRemoved(toRemove);
			}
		}
		// Relinks the neighbours; a missing previous or next node means this node was the head or
		// the tail, and that end then moves.
		Node prevNode = toRemove.previous;
		if (prevNode != null) {
			prevNode.next = toRemove.next;
		} else {
			this.head = toRemove.next;
		}
		Node nextNode = toRemove.next;
		if (nextNode != null) {
			nextNode.previous = prevNode;
		} else {
			this.tail = prevNode;
		}
		toRemove.next = null;
		toRemove.previous = null;
		return toRemove.value;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof SafeIterableMap)) {
			return false;
		}
		SafeIterableMap other = (SafeIterableMap) object;
		if (this.size != other.size) {
			return false;
		}
		// Entries are compared pairwise in list order, so two maps with equal contents in a
		// different order compare unequal.
		Iterator i = iterator();
		Iterator j = other.iterator();
		while (true) {
			NodeIterator first = (NodeIterator) i;
			if (first.hasNext()) {
				NodeIterator second = (NodeIterator) j;
				if (!second.hasNext()) {
					break;
				}
				Map.Entry entry = (Map.Entry) first.next();
				Object obj = second.next();
				if ((entry == null && obj != null) || (entry != null && !entry.equals(obj))) {
					return false;
				}
			} else {
				NodeIterator rest = (NodeIterator) j;
				if (first.hasNext() || rest.hasNext()) {
					return false;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Iterator i = iterator();
		int hashCode = 0;
		while (true) {
			NodeIterator nodeIterator = (NodeIterator) i;
			if (!nodeIterator.hasNext()) {
				return hashCode;
			}
			// Summing the entry hashes makes the result independent of order: entries hashing to 3
			// and 5 give 8 in either order.
			hashCode += ((Map.Entry) nodeIterator.next()).hashCode();
		}
	}

	@Override
	public final Iterator iterator() {
		NodeIterator nodeIterator = new NodeIterator(this.head, this.tail, 0);
		this.iterators.put(nodeIterator, Boolean.FALSE);
		return nodeIterator;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		// Yields "[]" when empty, and otherwise the entries joined by ", " inside brackets.
		sb.append("[");
		Iterator iter = iterator();
		while (true) {
			NodeIterator nodeIterator = (NodeIterator) iter;
			if (nodeIterator.hasNext()) {
				sb.append(((Map.Entry) nodeIterator.next()).toString());
				if (nodeIterator.hasNext()) {
					sb.append(", ");
				}
			} else {
				sb.append("]");
				return sb.toString();
			}
		}
	}
}
