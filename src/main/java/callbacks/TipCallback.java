/*
 * A burst of events 100 ms apart ends in a single run of the task, 300 ms after the last event.
 * The run happens on the shared Timer's thread, not the UI thread, so the task must not touch
 * views directly.
 */
package callbacks;

import functions.Callable;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/**
 * Debounces changes: each call cancels the run still pending in the ref and schedules the task
 * once, after a short quiet period.
 */
public final class TipCallback {
	public static final long DELAY_MILLIS = 300;
	/**
	 * One daemon Timer serves every instance. Runs execute one at a time on its thread, and a
	 * pending run never keeps the process alive.
	 */
	public static final Timer timer = new Timer("debounce", true);
	/**
	 * If several callbacks share this ref, an event on any of them cancels a run another one
	 * scheduled.
	 */
	public final Ref.ObjectRef<TimerTask> pending;
	public final Callable task;

	public TipCallback(Ref.ObjectRef<TimerTask> pending, Callable task) {
		this.pending = pending;
		this.task = task;
	}

	public final void onTipChanged() {
		if (this.pending.element != null) {
			// Cancelling a task that already ran or was cancelled is harmless; TimerTask.cancel
			// just returns false.
			this.pending.element.cancel();
		}
		this.pending.element = new TimerTask() {
			@Override
			public void run() {
				task.call();
			}
		};
		timer.schedule(this.pending.element, DELAY_MILLIS);
	}
}
