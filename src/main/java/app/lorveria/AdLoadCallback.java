/*
 * Reports the result of an ad load back to its AppOpenAdManager. Either outcome clears isLoading,
 * so a later loadAd can start again. Success also stores the ad and its load time in epoch
 * milliseconds, which loadAd compares against its age limit.
 */
package app.lorveria;

import ads.AdLoadError;

import appopen.AdLoadBase;

import android.util.Log;

import com.google.android.gms.internal.ads.f6;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends AdLoadBase {
	public final AppOpenAdManager owner;

	public AdLoadCallback(AppOpenAdManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoadFailed(AdLoadError error) {
		Log.d("AppOpenAdManager", error.message);
		this.owner.isLoading = false;
	}

	@Override
	public final void onLoaded(Object obj) {
		f6 ad = (f6) obj;
		Intrinsics.checkNotNullParameter(ad, "ad");
		AppOpenAdManager appOpenAdManager = this.owner;
		Log.d("AppOpenAdManager", "Ad was loaded.");
		appOpenAdManager.ad = ad;
		appOpenAdManager.isLoading = false;
		appOpenAdManager.loadTime = new Date().getTime();
	}
}
