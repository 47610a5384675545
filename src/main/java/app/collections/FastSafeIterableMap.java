/*
 * Adds a HashMap index beside the linked list, so get is one hash lookup instead of a scan; put
 * and remove update both the list and the index together.
 */
package app.collections;

import java.util.HashMap;

public final class FastSafeIterableMap extends SafeIterableMap {
	public final HashMap mIndex = new HashMap();

	@Override
	public final Node get(Object key) {
		return (Node) this.mIndex.get(key);
	}

	@Override
	public final Node put(Object key, Object value) {
		Node node = super.put(key, value);
		this.mIndex.put(key, node);
		return node;
	}

	@Override
	public final Object remove(Object key) {
		Object v = super.remove(key);
		this.mIndex.remove(key);
		return v;
	}
}
