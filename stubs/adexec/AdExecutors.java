// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package adexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
	public static final Executor background = Executors.newSingleThreadExecutor();

	private AdExecutors() {
	}
}
