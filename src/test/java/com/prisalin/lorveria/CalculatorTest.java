/*
 * Robolectric tests of the tip calculator screen that drive the views through ActivityBinding the
 * way a user would. Bill edits update the total and per-person fields at once, while tip and
 * head-count changes go through TipCallback's debounce, so those tests call settle before
 * asserting. The expected strings fix the formatting: totals always show two decimals, but a zero
 * tip amount shows as "0".
 */
package com.prisalin.lorveria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import binding.ActivityBinding;

import callbacks.TipCallback;

import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
	private MainActivity activity;
	private ActivityBinding views;

	/** Starts MainActivity as the launcher does: created, started and resumed. */
	static MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// The package's launcher intent starts the activity as the home screen would.
		// getLaunchIntentForPackage returns null unless the manifest declares a launcher activity.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup runs create, start, postCreate, resume and visible, so the views exist and are
		// showing before the test touches them.
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	/** Waits until the pending debounced run has fired, then runs what it posted to the UI thread. */
	static void settle() throws InterruptedException {
		CountDownLatch fired = new CountDownLatch(1);
		// The marker is queued on the same single Timer thread 1 ms after the debounce delay, so
		// any run scheduled before it has finished by the time it fires.
		TipCallback.timer.schedule(new TimerTask() {
			@Override
			public void run() {
				fired.countDown();
			}
		}, TipCallback.DELAY_MILLIS + 1);
		// Stops waiting after five seconds without failing; a late run would then show up as a
		// wrong value in the assertions.
		fired.await(5, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() {
		activity = launch();
		// Reads binding from the activity itself, so the test sees the same views the activity
		// updates.
		views = activity.binding;
	}

	@Test
	public void launchShowsTheStartingScreen() {
		assertEquals(0, views.tipSeekBar.getProgress());
		assertEquals("0%", views.tipPercentText.getText().toString());
		assertEquals("Low", views.tvTipLabel.getText().toString());
		assertEquals("1", views.peopleInput.getText().toString());
		// The title set on the support action bar must reach the toolbar, which shows the toolbar
		// was installed as the action bar.
		activity.getSupportActionBar().setTitle("Bar");
		assertEquals("Bar", views.toolbar.getTitle().toString());
	}

	@Test
	public void billShowsTotalAndPerPerson() {
		// No settle here: a bill edit updates the totals at once, and with one person and a 0% tip
		// both read 40.00.
		views.billInput.setText("40");
		assertEquals("40.00", views.totalText.getText().toString());
		assertEquals("40.00", views.perPersonText.getText().toString());
	}

	@Test
	public void seekBarSetsTipAndRecalculates() throws InterruptedException {
		views.billInput.setText("40");
		views.peopleInput.setText("2");
		// Moving the seek bar updates the percent text, label and colour at once, but the amounts
		// only after the debounce.
		views.tipSeekBar.setProgress(15);
		assertEquals("15%", views.tipPercentText.getText().toString());
		assertEquals("Good", views.tvTipLabel.getText().toString());
		// The expected colour blends seekbar_start toward seekbar_end by 0.15 for progress 15.
		int blended = (int) new ArgbEvaluator().evaluate(0.15f,
				ContextCompat.getColor(activity, R.color.seekbar_start), ContextCompat.getColor(activity, R.color.seekbar_end));
		assertEquals(blended, views.tvTipLabel.getCurrentTextColor());
		assertEquals(View.GONE, views.firstExtraView.getVisibility());
		assertEquals(View.GONE, views.secondExtraView.getVisibility());
		settle();
		// 40 × 15% = 6.00 tip, 46.00 total, split two ways 23.00.
		assertEquals("6.00", views.tipAmountText.getText().toString());
		assertEquals("46.00", views.totalText.getText().toString());
		assertEquals("23.00", views.perPersonText.getText().toString());

		// An empty bill blanks all three outputs once the debounce runs.
		views.billInput.setText("");
		views.tipSeekBar.setProgress(20);
		settle();
		assertEquals("", views.tipAmountText.getText().toString());
		assertEquals("", views.totalText.getText().toString());
		assertEquals("", views.perPersonText.getText().toString());

		// A lone decimal point counts as zero: the total shows 0.00 at once, and the 10% tip comes
		// out as 0 with no decimals.
		views.billInput.setText(".");
		assertEquals("0.00", views.totalText.getText().toString());
		views.tipSeekBar.setProgress(10);
		settle();
		assertEquals("0", views.tipAmountText.getText().toString());
		assertEquals("0.00", views.perPersonText.getText().toString());
	}

	@Test
	public void tipInputRecalculates() throws InterruptedException {
		views.billInput.setText("40");
		views.etTipPercent.setText("15");
		// Still blank before settle, so the tip field's change waits for the debounce.
		assertEquals("", views.tipAmountText.getText().toString());
		settle();
		// The amounts match a zero tip: the typed 15 does not enter the sum while the seek bar
		// stays at 0.
		assertEquals("0", views.tipAmountText.getText().toString());
		assertEquals("40.00", views.totalText.getText().toString());
	}

	@Test
	public void headCountSplitsTheTotal() throws InterruptedException {
		views.billInput.setText("40");
		views.tipSeekBar.setProgress(15);
		settle();
		// With the 6.00 tip the total is 46.00, and four people give 11.50 each.
		views.peopleInput.setText("4");
		settle();
		assertEquals("11.50", views.perPersonText.getText().toString());

		// Zero people is rejected: the field reverts to 1 with a toast, and the split returns to
		// the whole 46.00.
		views.peopleInput.setText("0");
		settle();
		assertEquals("1", views.peopleInput.getText().toString());
		assertEquals("Invalid value... Reverting back to 1", ShadowToast.getTextOfLatestToast());
		assertEquals("46.00", views.perPersonText.getText().toString());

		// An empty head count leaves per-person at 46.00, the same as one person.
		views.peopleInput.setText("");
		settle();
		assertEquals("46.00", views.perPersonText.getText().toString());
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void decimalCommaLocaleKeepsSplitting() throws InterruptedException {
		views.billInput.setText("40");
		views.tipSeekBar.setProgress(15);
		settle();
		views.peopleInput.setText("2");
		settle();
		assertEquals("23.00", views.perPersonText.getText().toString());
		views.billInput.setText("80");
		// Right after the edit, the total is 80 plus the 6.00 tip already computed, 86.00.
		assertEquals("86.00", views.totalText.getText().toString());
	}

	@Test
	public void addDecimalAddsACentWhileAmountsHaveCents() {
		// A bill with cents shows the add-decimal button. A click adds 0.01, turning 12.5 into
		// 12.51, with the cursor at 5, the end of the text.
		views.billInput.setText("12.5");
		assertEquals(View.VISIBLE, views.ivAddDecimal.getVisibility());
		views.ivAddDecimal.performClick();
		assertEquals("12.51", views.billInput.getText().toString());
		assertEquals(5, views.billInput.getSelectionStart());

		views.billInput.setText("12");
		// A whole-number bill hides the button.
		assertEquals(View.GONE, views.ivAddDecimal.getVisibility());
	}
}
