// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package adrequest;

/** The data of an ad request. */
public final class AdRequestBuilder {
	public final int kind;

	public AdRequestBuilder(int kind) {
		this.kind = kind;
	}
}
