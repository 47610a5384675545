package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers whose messages are not held back by sync barriers.
 */
public final class HandlerFactory {
	private HandlerFactory() {
	}

	public static Handler createAsync(Looper looper) {
		return Handler.createAsync(looper);
	}
}
