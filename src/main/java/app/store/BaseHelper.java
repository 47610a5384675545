package app.store;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Shared helpers; also the base of the executor classes.
 */
public class BaseHelper {
	public static int getColor(Context context, int id) {
		return ContextCompat.getColor(context, id);
	}
}
