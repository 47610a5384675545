/*
 * Holds a four-thread pool, a lock, and a main-thread Handler that MainExecutor fills in lazily
 * under that lock.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.store.BaseHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.PoolThreadFactory;

public final class MainThreadExecutor extends BaseHelper {
	public final ExecutorService executor;
	public volatile Handler mainHandler;
	public final Object lock;

	public MainThreadExecutor() {
		this.lock = new Object();
		this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));
	}

	/**
	 * Returns a Handler for looper that is asynchronous where possible: createAsync from API 28
	 * on, otherwise the reflected constructor with async set to true. Any reflection failure
	 * yields an ordinary Handler instead.
	 */
	public static Handler createHandler(Looper looper) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return Handler.createAsync(looper);
		}
		// Older releases hide the async constructor, so it is reached by reflection.
		try {
			return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, true);
		} catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
			return new Handler(looper);
		} catch (InvocationTargetException e) {
			return new Handler(looper);
		}
	}
}
