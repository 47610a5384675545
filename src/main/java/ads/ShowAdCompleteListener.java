/*
 * Implements the ad-show completion callback with an empty handler, so a finished show starts
 * nothing.
 */
package ads;

import adshow.AdShowListener;

/**
 * MainActivity's listener: nothing waits on the ad, so completion needs no work.
 */
public final class ShowAdCompleteListener implements AdShowListener {
	@Override
	public final void onShowAdComplete() {
	}
}
