/*
 * Callback interface for objects, such as iterators, that must react to a Node's removal.
 */
package app.collections;

/**
 * Told of a node before SafeIterableMap unlinks it.
 */
public interface RemovalListener {
	void onRemoved(Node node);
}
