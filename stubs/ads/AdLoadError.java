// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package ads;

public final class AdLoadError {
	public final String message;

	public AdLoadError(String message) {
		this.message = message;
	}
}
