// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package com.google.android.gms.internal.ads;

public final class e8 {
	public static final C7 d = new C7(Boolean.FALSE);

	private e8() {
	}
}
