// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * initialize has an empty body in this stub, unlike the Google Mobile Ads SDK, whose initialize
 * starts the SDK's setup.
 */
public final class MobileAds {
	private MobileAds() {
	}

	/** Nothing to set up: the stand-in loads no remote configuration. */
	public static void initialize(Context context) {
	}
}
