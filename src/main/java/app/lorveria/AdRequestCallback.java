package app.lorveria;

import adshow.AdShowListener;

import ads.AdRequestBase;

import com.prisalin.lorveria.MainActivity;

/**
 * Holds the ad manager and activity for an ad request.
 */
public final class AdRequestCallback extends AdRequestBase {
	public final MainActivity activity;
	public final AppOpenAdManager owner;

	public AdRequestCallback(AppOpenAdManager appOpenAdManager, AdShowListener listener, MainActivity mainActivity) {
		this.owner = appOpenAdManager;
		this.activity = mainActivity;
	}

}
