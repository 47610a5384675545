// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package appopen;

import ads.AdLoadError;

/** Told how an app-open ad load ended. */
public abstract class AdLoadBase {
	public abstract void onLoaded(Object ad);

	public abstract void onLoadFailed(AdLoadError error);
}
