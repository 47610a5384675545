/*
 * Lazily created singleton that posts Runnables to the Android main thread through a
 * MainThreadExecutor, whose Handler it builds on the first post.
 */
package app.executor;

import android.os.Looper;

import app.store.BaseHelper;

import tasks.ThreadPoolHelper;

public final class MainExecutor extends BaseHelper {
	public static final ThreadPoolHelper workerPool;
	public static volatile MainExecutor instance;
	public final MainThreadExecutor delegate;

	static {
		workerPool = new ThreadPoolHelper(1);
	}

	public MainExecutor() {
		this.delegate = new MainThreadExecutor();
	}

	/**
	 * Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
	 * and the second check under the class lock stops two threads from each creating an instance.
	 */
	public static MainExecutor getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (MainExecutor.class) {
			if (instance == null) {
				instance = new MainExecutor();
			}
		}
		return instance;
	}

	public final void postToMainThread(Runnable runnable) {
		MainThreadExecutor mainThreadExecutor = this.delegate;
		// The main-thread handler is created lazily on first use.
		if (mainThreadExecutor.mainHandler == null) {
			synchronized (mainThreadExecutor.lock) {
				if (mainThreadExecutor.mainHandler == null) {
					mainThreadExecutor.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper());
				}
			}
		}
		mainThreadExecutor.mainHandler.post(runnable);
	}

}
