// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The flags; all are off, so loads take the direct path. */
public final class G7 {
	public static final C7 za = new C7(Boolean.FALSE);

	private G7() {
	}

	/** Nothing to read: the flags have fixed values. */
	public static void a(Context context) {
	}
}
