/*
 * Immutable pair of a Context and an int version. LibraryTest expects the context to be the
 * Application, not an activity.
 */
package data;

import android.content.Context;

/**
 * The app-wide store that StoreHolder keeps, bound to the context it was made on.
 */
public final class AppStore {
	public final Context context;
	public final int version;

	public AppStore(Context context, int version) {
		this.context = context;
		this.version = version;
	}
}
