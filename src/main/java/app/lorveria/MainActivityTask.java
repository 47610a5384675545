/*
 * Callable that posts an UpdateResultsTask to the activity's UI thread and returns Unit. Kind 0
 * posts the full recalculation, and every other kind posts the per-person update.
 */
package app.lorveria;

import com.prisalin.lorveria.MainActivity;

import functions.Callable;

import kotlin.Unit;

public final class MainActivityTask implements Callable {
	public final int kind;
	public final MainActivity activity;

	public MainActivityTask(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object call() {
		switch (kind) {
			case 0:
				this.activity.runOnUiThread(new UpdateResultsTask(this.activity, 0));
				return Unit.INSTANCE;
			default:
				this.activity.runOnUiThread(new UpdateResultsTask(this.activity, 1));
				return Unit.INSTANCE;
		}
	}
}
