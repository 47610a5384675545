package app.lorveria;

import android.content.DialogInterface;

import com.prisalin.lorveria.MainActivity;

/**
 * Dismisses the dialog whichever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int i = MainActivity.INITIAL_PROGRESS;
		dialog.dismiss();
	}
}
