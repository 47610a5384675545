// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import ads.AdRequestBase;

/** A loaded app-open ad; showing it reports it shown, then dismissed at once. */
public class f6 {
	private AdRequestBase fullScreenContentCallback;

	public AdRequestBase getFullScreenContentCallback() {
		return this.fullScreenContentCallback;
	}

	public void setFullScreenContentCallback(AdRequestBase callback) {
		this.fullScreenContentCallback = callback;
	}

	public void show(Activity activity) {
		if (this.fullScreenContentCallback != null) {
			this.fullScreenContentCallback.onAdShowedFullScreenContent();
			this.fullScreenContentCallback.onAdDismissedFullScreenContent();
		}
	}
}
