/*
 * Forwards each finished text edit to a TipCallback, which debounces it. Only afterTextChanged
 * reaches the callback, once per edit; the other two hooks do nothing.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

import callbacks.TipCallback;

import com.prisalin.lorveria.MainActivity;

/**
 * Hands every edit to a debounced callback; kind 0 watches the tip input, 1 the head count.
 */
public final class DebouncedTextWatcher implements TextWatcher {
	public final TipCallback callback;

	public DebouncedTextWatcher(MainActivity activity, TipCallback callback, int kind) {
		this.callback = callback;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// EditText fires this for programmatic setText as well as typing, so every change restarts
		// the callback's quiet period instead of running the work directly.
		this.callback.onTipChanged();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
