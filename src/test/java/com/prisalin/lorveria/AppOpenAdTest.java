/*
 * Drives MainActivity through its lifecycle under Robolectric to check the app-open ad manager it
 * holds. The tests cover loading on first resume, showing a cached ad on a later resume and then
 * reloading, replacing an ad older than four hours without showing it, skipping a load already in
 * flight, and leaving no listeners behind on recreate. Loads finish synchronously here, as the
 * first test finds an ad right after setup.
 */
package com.prisalin.lorveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdLoadError;

import app.lorveria.AdLoadCallback;
import app.lorveria.AppOpenAdManager;

import com.google.android.gms.internal.ads.f6;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
	private ActivityController<MainActivity> controller;
	private AppOpenAdManager manager;
	/** For each show of the ad under test, whether isShowing was already set. */
	private final List<Boolean> shows = new ArrayList<>();
	/**
	 * Records, at each show, whether the manager had already marked itself showing, then runs the
	 * normal show, which reports shown and then dismissed.
	 */
	private final f6 watchedAd = new f6() {
		@Override
		public void show(Activity activity) {
			shows.add(manager.isShowing);
			super.show(activity);
		}
	};

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Reads MainActivity's appOpenAdManager field by name, so renaming that field breaks every
		// test here.
		manager = ReflectionHelpers.getField(controller.get(), "appOpenAdManager");
	}

	@Test
	public void firstResumeLoadsAnAd() {
		assertNotNull(manager.ad);
		// A load time within the last minute shows the load happened during setup.
		assertTrue(new Date().getTime() - manager.loadTime < 60000);
		assertFalse(manager.isLoading);
	}

	@Test
	public void laterResumeShowsTheAdThenLoadsTheNext() {
		// Seeds a fresh ad so the next resume has one to show.
		manager.ad = watchedAd;
		manager.loadTime = new Date().getTime();
		// A pause followed by a resume must be enough to trigger a show.
		controller.pause().resume();
		// Exactly one show, with isShowing already true when show began, so the flag must be set
		// before the ad is shown.
		assertEquals(List.of(true), shows);
		// After dismissal the flag clears, and a newly loaded ad replaces the shown one.
		assertFalse(manager.isShowing);
		assertNotNull(manager.ad);
		assertNotSame(watchedAd, manager.ad);
	}

	@Test
	public void adOlderThanFourHoursIsReplacedUnshown() {
		manager.ad = watchedAd;
		// 14,400,001 ms is four hours (4 × 3,600,000) plus one millisecond, the first age past the
		// limit.
		manager.loadTime = new Date().getTime() - 14400001L;
		controller.pause().resume();
		// The stale ad is never shown, and a fresh load replaces it.
		assertTrue(shows.isEmpty());
		assertNotSame(watchedAd, manager.ad);
	}

	@Test
	public void loadInFlightAsksForNothingAndAFailedLoadClearsIt() {
		manager.ad = null;
		// With a load marked in flight, loadAd must return without requesting another, so ad stays
		// null.
		manager.isLoading = true;
		manager.loadAd(controller.get());
		assertNull(manager.ad);

		// The failure callback must clear isLoading, which otherwise blocks loadAd, and log the
		// error message under the AppOpenAdManager tag.
		new AdLoadCallback(manager).onLoadFailed(new AdLoadError("No fill."));
		assertFalse(manager.isLoading);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppOpenAdManager");
		// Only the newest entry under the tag is checked.
		assertEquals("No fill.", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void recreatingReleasesTheOldActivity() {
		LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
		// Counts process lifecycle observers before recreating, for comparison afterward.
		int observers = process.getObserverCount();
		MainActivity old = controller.get();
		controller.recreate();
		// Reads the application's private list of registered activity lifecycle callbacks; the old
		// activity must not remain in it.
		List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
		assertFalse(callbacks.contains(old));
		// An equal count means recreating leaves no extra process lifecycle observer behind.
		assertEquals(observers, process.getObserverCount());
	}
}
