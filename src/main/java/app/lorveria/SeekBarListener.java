/*
 * Reacts to tip slider moves: it logs the progress, hides two extra views, shows the percentage,
 * notifies the TipCallback and passes the progress to the activity's tip label.
 */
package app.lorveria;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import binding.ActivityBinding;

import callbacks.TipCallback;

import com.prisalin.lorveria.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final TipCallback callback;
	public final MainActivity activity;

	public SeekBarListener(MainActivity activity, TipCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		String str = this.activity.logTag;
		StringBuilder sb = new StringBuilder("onProgressChanged ");
		sb.append(progress);
		Log.i(str, sb.toString());
		ActivityBinding activityMainBinding = this.activity.binding;
		// A null binding means it was never set, and the Kotlin uninitialized-property exception
		// is thrown.
		if (activityMainBinding != null) {
			// Both extra views hide on every change.
			activityMainBinding.firstExtraView.setVisibility(View.GONE);
			activityMainBinding.secondExtraView.setVisibility(View.GONE);
			// Progress 15 shows "15%"; this text is set before the callback runs.
			activityMainBinding.tipPercentText.setText(progress + "%");
			this.callback.onTipChanged();
			this.activity.updateTipLabel(progress);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
