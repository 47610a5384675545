// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package ads;

import adrequest.AdRequestBuilder;

public final class AdLoadRequest {
	public final AdRequestBuilder requestData;

	public AdLoadRequest(AdRequestBuilder requestData) {
		this.requestData = requestData;
	}
}
