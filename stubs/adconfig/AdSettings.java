// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package adconfig;

import com.google.android.gms.internal.ads.C7;

public final class AdSettings {
	public static final AdSettings instance = new AdSettings();
	public final Flags flags = new Flags();

	/** Answers each flag with its fixed value. */
	public static final class Flags {
		public Object get(C7 flag) {
			return flag.s();
		}
	}
}
