/*
 * Iterates a linked run of Nodes from a start node up to a fixed end node. As a RemovalListener it
 * adjusts both marks when a node is removed mid-walk, so the walk never revisits or stops on an
 * unlinked node. It reads the removed node's links, so it must be told before they change.
 */
package app.collections;

import java.util.Iterator;

/**
 * Walks the nodes from head to the tail that was last when it began (kind 0, insertion order),
 * stepping past nodes removed while it walks.
 */
public final class NodeIterator implements Iterator, RemovalListener {
	public Node next;
	public Node last;

	public NodeIterator(Node head, Node tail, int kind) {
		this.next = head;
		this.last = tail;
	}

	@Override
	public final boolean hasNext() {
		return this.next != null;
	}

	@Override
	public final Object next() {
		Node current = this.next;
		// Stops at last even if nodes follow it, so entries added after the walk began are not
		// visited.
		this.next = current == this.last ? null : current.next;
		return current;
	}

	@Override
	public final void onRemoved(Node node) {
		// Example: walking a, b, c with next at b, removing b moves next to c.
		if (node == this.next) {
			this.next = node == this.last ? null : node.next;
		}
		if (node == this.last) {
			// If the end node goes, the walk now ends at its predecessor.
			this.last = node.previous;
		}
	}
}
