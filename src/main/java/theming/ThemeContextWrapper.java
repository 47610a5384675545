package theming;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context with a theme overlay, keeping the overlay's id so it isn't applied twice.
 */
public class ThemeContextWrapper extends ContextThemeWrapper {
	public final int themeResId;

	public ThemeContextWrapper(Context base, int themeResId) {
		super(base, themeResId);
		this.themeResId = themeResId;
	}
}
