// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adrequest.AdRequestBuilder;

import appopen.AdLoadBase;

/** One app-open ad load. */
public final class o6 {
	public final AdLoadBase callback;

	public o6(Context context, String adUnitId, AdRequestBuilder requestData, int orientation, AdLoadBase callback) {
		this.callback = callback;
	}

	/** Loads: answers the callback with a new ad. */
	public void a() {
		// Always succeeds in this stub, unlike the real SDK, whose app-open loads can fail.
		this.callback.onLoaded(new f6());
	}
}
