// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package preconditions;

import android.os.Looper;

public final class ThreadChecks {
	private ThreadChecks() {
	}

	public static void checkMainThread(String message) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException(message);
		}
	}
}
