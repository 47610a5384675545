// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load answers at once with an ad.
package adtasks;

import android.content.Context;

import ads.AdLoadRequest;

import appopen.AdLoadBase;

import com.google.android.gms.internal.ads.o6;

/** A load run off the main thread. */
public final class AdLoadRunnable implements Runnable {
	public final Context context;
	public final AdLoadRequest request;
	public final AdLoadBase callback;
	public final int kind;

	public AdLoadRunnable(Context context, AdLoadRequest request, AdLoadBase callback, int kind) {
		this.context = context;
		this.request = request;
		this.callback = callback;
		this.kind = kind;
	}

	@Override
	public void run() {
		new o6(this.context, null, this.request.requestData, this.kind, this.callback).a();
	}
}
