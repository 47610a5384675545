/*
 * Applies a theme overlay named in a view's attributes by wrapping the Context.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlay {
	public static final int[] themeAttrs = {android.R.attr.theme, 2130904182};
	public static final int[] overlayAttrs = {2130903813};

	/**
	 * Returns the context unchanged when the overlay attribute is unset or the context is already
	 * a wrapper with that theme. Otherwise it wraps the context in the overlay and, if the view
	 * names a theme, applies that theme on top with force so it overrides the overlay's values.
	 */
	public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
		int resourceId = obtainStyledAttributes.getResourceId(0, 0);
		obtainStyledAttributes.recycle();

		boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
		if (resourceId != 0 && !alreadyWrapped) {
			ContextThemeWrapper themeContextWrapper = new ContextThemeWrapper(context, resourceId);
			TypedArray typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
			int themeId = typedArray.getResourceId(0, 0);
			int themeId2 = typedArray.getResourceId(1, 0);
			typedArray.recycle();
			// The second attribute is only used when the first one is unset.
			int i = themeId != 0 ? themeId : themeId2;
			if (i != 0) {
				themeContextWrapper.getTheme().applyStyle(i, true);
			}
			return themeContextWrapper;
		}
		return context;
	}
}
