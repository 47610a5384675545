/*
 * Holds one fixed key/value pair plus forward and backward links for a doubly linked list.
 * Equality compares against other Nodes only, and hashing follows the Map.Entry key-XOR-value
 * rule.
 */
package app.collections;

import java.util.Map;
import java.util.Objects;

/**
 * An entry of SafeIterableMap, linked to its neighbours in insertion order.
 */
public final class Node implements Map.Entry {
	public final Object key;
	public final Object value;
	public Node next;
	/**
	 * NodeIterator moves its end mark back to this node when the end node is removed.
	 */
	public Node previous;

	public Node(Object key, Object value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object value) {
		// Always throws, so a value stays what the constructor gave.
		throw new UnsupportedOperationException("An entry's value can't be changed");
	}

	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof Node)) {
			return false;
		}
		Node other = (Node) object;
		// The key is dereferenced directly, so a null key throws NullPointerException here;
		// Objects.equals lets either value be null.
		return this.key.equals(other.key) && Objects.equals(this.value, other.value);
	}

	@Override
	public final int hashCode() {
		// Example: key "a" (hash 97) with value 1 (hash 1) gives 97 ^ 1 = 96. A null value counts
		// as 0.
		return this.key.hashCode() ^ Objects.hashCode(this.value);
	}

	@Override
	public final String toString() {
		return this.key + "=" + this.value;
	}
}
