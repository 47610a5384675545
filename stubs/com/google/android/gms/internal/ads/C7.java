// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package com.google.android.gms.internal.ads;

/** A feature flag with a fixed value. */
public final class C7 {
	public final Object value;

	public C7(Object value) {
		this.value = value;
	}

	public Object s() {
		return this.value;
	}
}
