// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package ads;

/** Told what becomes of a full-screen ad; each event does nothing unless overridden. */
public abstract class AdRequestBase {
	public void onAdShowedFullScreenContent() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdLoadError error) {
	}
}
