package app.lorveria;

import android.text.Editable;
import android.text.TextWatcher;

import binding.ActivityBinding;

import com.prisalin.lorveria.MainActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes the total and per-person amount after an edit, using the displayed tip, the bill and
 * the head count.
 */
public final class AmountTextWatcher implements TextWatcher {
	public final MainActivity activity;

	public AmountTextWatcher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		ActivityBinding activityMainBinding = this.activity.binding;
		if (activityMainBinding != null) {
			double tipAmount;
			double bill;
			String tipText = activityMainBinding.tipAmountText.getText().toString();
			// Empty fields count as zero for tip and bill and as one person, and so does a bill
			// that is not a number yet, such as ".", so partial input still yields a total.
			boolean isTipEmpty = Intrinsics.areEqual(tipText, "");
			if (isTipEmpty) {
				tipAmount = 0.0;
			} else {
				// The tip is parsed from its display, so it carries the display's rounding.
				tipAmount = Double.parseDouble(tipText);
			}
			String billText = activityMainBinding.billInput.getText().toString();
			boolean isBillEmpty = Intrinsics.areEqual(billText, "");
			if (isBillEmpty) {
				bill = 0.0;
			} else {
				try {
					bill = Double.parseDouble(billText);
				} catch (NumberFormatException e) {
					bill = 0.0;
				}
			}
			String peopleText = activityMainBinding.peopleInput.getText().toString();
			boolean isPeopleEmpty = Intrinsics.areEqual(peopleText, "");
			int n = 1;
			if (!isPeopleEmpty) {
				n = Integer.parseInt(peopleText);
			}
			// A zero head count also counts as one person, as in UpdateResultsTask.
			if (n == 0) {
				n = 1;
			}
			double totalAmount = bill + tipAmount;
			// A bill of 40 with a tip of 6 and 2 people gives a total of 46.00 and 23.00 each.
			double perPerson = totalAmount / n;
			activityMainBinding.totalText.setText(String.format(Locale.US, "%.2f", totalAmount));
			activityMainBinding.perPersonText.setText(String.format(Locale.US, "%.2f", perPerson));
			this.activity.updateDecimalHint(perPerson);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
