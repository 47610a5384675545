package app.lorveria;

import adshow.AdShowListener;

import ads.AdLoadError;
import ads.AdRequestBase;

import android.util.Log;

import com.prisalin.lorveria.MainActivity;

/**
 * The full-screen callback of a shown ad: once it is dismissed or fails to show, the manager
 * forgets it and loads the next one.
 */
public final class AdRequestCallback extends AdRequestBase {
	public final MainActivity activity;
	public final AppOpenAdManager owner;

	public AdRequestCallback(AppOpenAdManager appOpenAdManager, AdShowListener listener, MainActivity mainActivity) {
		this.owner = appOpenAdManager;
		this.activity = mainActivity;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		this.owner.ad = null;
		this.owner.isShowing = false;
		this.owner.loadAd(this.activity);
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdLoadError error) {
		Log.d("AppOpenAdManager", error.message);
		onAdDismissedFullScreenContent();
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
	}
}
