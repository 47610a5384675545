/*
 * Caches one app-open ad together with its load time and its loading and showing flags. loadAd
 * starts a load only when none is running and the cached ad is missing or stale.
 */
package app.lorveria;

import adconfig.AdSettings;

import adexec.AdExecutors;

import adrequest.AdRequestBuilder;

import ads.AdLoadRequest;

import adtasks.AdLoadRunnable;

import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.o6;
import com.prisalin.lorveria.MainActivity;

import java.util.Date;

import preconditions.ThreadChecks;

public final class AppOpenAdManager {
	public f6 ad;
	public boolean isLoading;
	public boolean isShowing;
	public long loadTime;

	public final void loadAd(MainActivity context) {
		if (!this.isLoading) {
			// A cached ad is reused for up to four hours.
			if (this.ad == null || new Date().getTime() - this.loadTime >= 14400000) {
				// Set before the request is made, so repeated calls return early until the
				// callback clears it.
				this.isLoading = true;
				AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
				AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
				AdLoadCallback adLoadCallback = new AdLoadCallback(this);
				ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
				G7.a(context);
				// The load is handed to the background executor only when both checks pass;
				// otherwise control falls through to the direct request below.
				if ((Boolean) e8.d.s()) {
					C7 flag = G7.za;
					if ((Boolean) AdSettings.instance.flags.get(flag)) {
						AdExecutors.background.execute(new AdLoadRunnable(context, adRequest, adLoadCallback, 8));
						return;
					}
				}
				new o6(context, "ca-app-pub-0000000000000000/0000000000", adRequest.requestData, 3, adLoadCallback).a();
			}
		}
	}
}
