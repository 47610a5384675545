package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's alert dialog builder.
 */
public class AlertBuilder extends AlertDialog.Builder {
	public AlertBuilder(Context context) {
		super(context);
	}
}
