/*
 * Exercises MainActivity's toolbar menu. Help opens a dialog of numbered steps that OK dismisses.
 * The theme item flips between night and day mode and stores the choice in the SETTINGS
 * preferences, so a new launch starts from it. Donate starts a view intent for a store page.
 */
package com.prisalin.lorveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** The toolbar's menu, once the action bar has filled it. */
	private static Menu menuOf(MainActivity activity) {
		// 100 ms of looper time lets the action bar's posted menu build run; without it the menu
		// may still be empty.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return activity.binding.toolbar.getMenu();
	}

	private static int iconOf(MenuItem item) {
		// Compares icons by the drawable resource they were created from, which Robolectric's
		// shadow records.
		return shadowOf(item.getIcon()).getCreatedFromResId();
	}

	@Test
	public void helpOpensTheStepsAndOkClosesThem() {
		MainActivity activity = CalculatorTest.launch();
		// performIdentifierAction triggers the item as a tap would.
		menuOf(activity).performIdentifierAction(R.id.action_help, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The title sits in AppCompat's alertTitle view and the message in android.R.id.message.
		assertEquals("Help", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
		String steps = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		assertTrue(steps.startsWith("1. Enter the bill amount") && steps.contains("4. That's it!!!"));
		dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
		// Dismissal completes once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void themeTogglesNightModeAndIsStored() {
		MainActivity activity = CalculatorTest.launch();
		MenuItem theme = menuOf(activity).findItem(R.id.action_theme);
		// At first launch, with nothing stored, the item shows ic_dark_theme and is checked.
		assertEquals(R.drawable.ic_dark_theme, iconOf(theme));
		assertTrue(theme.isChecked());

		menuOf(activity).performIdentifierAction(R.id.action_theme, 0);
		// Toggling sets night mode app-wide through AppCompatDelegate's default, swaps the icon,
		// unchecks the item and stores IS_DARK_THEME true.
		assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
		assertEquals(R.drawable.ic_light_theme, iconOf(theme));
		assertFalse(theme.isChecked());
		assertTrue(activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("IS_DARK_THEME", false));

		// A second launch reads the stored flag, so its menu starts in the dark state.
		MainActivity recreated = CalculatorTest.launch();
		MenuItem later = menuOf(recreated).findItem(R.id.action_theme);
		assertEquals(R.drawable.ic_light_theme, iconOf(later));
		assertFalse(later.isChecked());

		menuOf(recreated).performIdentifierAction(R.id.action_theme, 0);
		// Toggling back restores MODE_NIGHT_NO and writes false. The read goes through the first
		// activity, which shares the same SETTINGS file, and its default of true proves a false
		// was written.
		assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
		assertEquals(R.drawable.ic_dark_theme, iconOf(later));
		assertTrue(later.isChecked());
		assertFalse(activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("IS_DARK_THEME", true));
	}

	@Test
	public void donateOpensTheStorePage() {
		MainActivity activity = CalculatorTest.launch();
		menuOf(activity).performIdentifierAction(R.id.action_donate, 0);
		// getNextStartedActivity returns the intent the activity asked to start, without launching
		// anything.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.prisalin.tipmepro", intent.getDataString());
	}
}
