/*
 * Robolectric tests for the shared helpers: the insertion-ordered map and its indexed variant,
 * main-thread posting, frame callbacks, NamedValue's parcel round trip, the single app store and
 * the theme wrapper. Work posted to the main looper waits until a test idles it, which lets tests
 * observe the before and after.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.view.Choreographer;

import app.collections.FastSafeIterableMap;
import app.collections.SafeIterableMap;
import app.executor.MainExecutor;
import app.executor.MainThreadExecutor;
import app.frame.FrameCallbackRunner;
import app.parcel.NamedValue;
import app.store.StoreHolder;
import app.theme.ThemeOverlay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	/**
	 * Fills the map with a=1, b=2, c=3 in that order and returns the same object, so callers can
	 * cast it back to a subclass.
	 */
	private static SafeIterableMap abc(SafeIterableMap map) {
		map.put("a", 1);
		map.put("b", 2);
		map.put("c", 3);
		return map;
	}

	/**
	 * Collects keys from the iterator's current position onward, leaving the iterator spent.
	 */
	private static List<String> keys(Iterator iterator) {
		List<String> keys = new ArrayList<>();
		while (iterator.hasNext()) {
			keys.add((String) ((Map.Entry) iterator.next()).getKey());
		}
		return keys;
	}

	@Test
	public void mapIteratesInInsertionOrderAndSurvivesRemoval() {
		SafeIterableMap map = abc(new SafeIterableMap());
		// Putting an existing key keeps its first value and position, as the next two assertions
		// check.
		map.put("a", 9);
		assertEquals(List.of("a", "b", "c"), keys(map.iterator()));
		assertEquals(1, map.get("a").getValue());

		Iterator iterator = map.iterator();
		assertEquals("a", ((Map.Entry) iterator.next()).getKey());
		// Removing b after the iterator has returned a must not break the walk, which goes on to
		// c.
		assertEquals(2, map.remove("b"));
		assertEquals(List.of("c"), keys(iterator));
		assertNull(map.get("b"));
		// Removing an absent key returns null instead of throwing.
		assertNull(map.remove("b"));
	}

	@Test
	public void mapsCompareByEntriesInOrder() {
		SafeIterableMap map = abc(new SafeIterableMap());
		map.remove("b");
		SafeIterableMap same = new SafeIterableMap();
		same.put("a", 1);
		same.put("c", 3);
		SafeIterableMap reversed = new SafeIterableMap();
		reversed.put("c", 3);
		reversed.put("a", 1);
		assertEquals(same, map);
		// Equality depends on order: the same entries in reverse order compare unequal.
		assertNotEquals(reversed, map);
		// The hash is the sum of entry hashes: ("a" 97 ^ 1) + ("c" 99 ^ 3) = 96 + 96 = 192.
		assertEquals(map.get("a").hashCode() + map.get("c").hashCode(), map.hashCode());
		// toString wraps the entries' key=value forms in brackets.
		assertEquals("[a=1, c=3]", map.toString());
	}

	@Test
	public void fastMapFindsThroughItsIndex() {
		FastSafeIterableMap map = (FastSafeIterableMap) abc(new FastSafeIterableMap());
		// get must return the very Node held in mIndex, not a copy.
		assertSame(map.mIndex.get("b"), map.get("b"));
		assertEquals(2, map.remove("b"));
		// remove must drop the key from the index as well as the list.
		assertFalse(map.mIndex.containsKey("b"));
		assertEquals(List.of("a", "c"), keys(map.iterator()));
	}

	@Test
	public void mainExecutorPostsToTheMainLooper() {
		// getInstance hands out one shared instance.
		assertSame(MainExecutor.getInstance(), MainExecutor.getInstance());
		boolean[] ran = {false};
		MainExecutor.getInstance().postToMainThread(() -> ran[0] = true);
		// Posting does not run the task inline; it waits in the main looper's queue until idle
		// below.
		assertFalse(ran[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ran[0]);

		HandlerThread thread = new HandlerThread("other");
		thread.start();
		// createHandler must bind the handler to the looper it is given, here a background
		// thread's.
		Handler handler = MainThreadExecutor.createHandler(thread.getLooper());
		assertSame(thread.getLooper(), handler.getLooper());
		// Quits the thread so it does not outlive the test.
		thread.quit();
	}

	@Test
	public void frameCallbackRunsOnTheNextFrame() {
		boolean[] ran = {false};
		Choreographer.getInstance().postFrameCallback(new FrameCallbackRunner(() -> ran[0] = true));
		// Advancing the clock 100 ms covers at least one frame interval, so Choreographer fires
		// the callback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(ran[0]);
	}

	@Test
	public void namedValueSurvivesAParcel() {
		Parcel parcel = Parcel.obtain();
		new NamedValue("tip", 15).writeToParcel(parcel, 0);
		// Rewinds so reading starts where writing began.
		parcel.setDataPosition(0);
		NamedValue read = NamedValue.CREATOR.createFromParcel(parcel);
		assertEquals("tip", read.name);
		assertEquals(15, read.value);
		// Returns the parcel to the pool.
		parcel.recycle();
	}

	@Test
	public void storeIsOneAndMadeOnTheApplication() {
		Application application = RuntimeEnvironment.getApplication();
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		// getStore must yield one instance whether it is given an activity or the application.
		assertSame(StoreHolder.getStore(activity), StoreHolder.getStore(application));
		// The store keeps the application context, so it holds no reference to the activity.
		assertSame(application, StoreHolder.getStore(activity).context);
	}

	@Test
	public void themeOverlayLeavesAContextWithoutOneUnchanged() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		// With a null attribute set and zero attribute and style, the activity must come back as
		// the same object, unwrapped.
		assertSame(activity, ThemeOverlay.wrapWithThemeOverlay(activity, null, 0, 0));
	}
}
