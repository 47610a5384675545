/*
 * Lazily builds one AppStore on first request, preferring the application context, and returns
 * that same store on later calls.
 */
package app.store;

import data.AppStore;

import android.content.Context;

/**
 * Keeps a single AppStore for the whole app.
 */
public final class StoreHolder {

    public static final StoreHolder INSTANCE = new StoreHolder();

    public AppStore store;

    public static AppStore getStore(Context context) {
        // Locking on INSTANCE stops concurrent first calls in this method from each creating a
        // store.
        synchronized (INSTANCE) {
            if (INSTANCE.store == null) {
                // Falls back to the given context when no application context is available.
                Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context;
                INSTANCE.store = new AppStore(appContext, 1);
            }
            return INSTANCE.store;
        }
    }
}
