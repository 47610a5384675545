/*
 * Recomputes the tip calculator's output fields on the UI thread from the activity's binding. Kind
 * 0 derives the tip, the total and the per-person share from the bill, the seek bar percentage and
 * the head count. Any other kind only divides the total already shown by the head count again.
 * Both kinds fall back to one person when the head count is zero, writing "1" back into the field.
 * Both throw the Kotlin uninitialized-property exception when binding is null.
 */
package app.lorveria;

import android.widget.Toast;

import binding.ActivityBinding;

import com.prisalin.lorveria.MainActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultsTask implements Runnable {
	public final int kind;
	public final MainActivity activity;

	public UpdateResultsTask(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		CharSequence text;
		boolean isEmpty;
		double total;
		switch (kind) {
		case 0:
			ActivityBinding activityMainBinding = this.activity.binding;
			if (activityMainBinding != null) {
				CharSequence billText = activityMainBinding.billInput.getText();
				Intrinsics.checkNotNullExpressionValue(billText, "getText(...)");
				boolean isBillEmpty = billText.length() == 0;
				// An empty bill blanks all three outputs instead of showing zeros.
				if (isBillEmpty) {
					activityMainBinding.tipAmountText.setText("");
					activityMainBinding.totalText.setText("");
					activityMainBinding.perPersonText.setText("");
					break;
				} else {
					CharSequence peopleText = activityMainBinding.peopleInput.getText();
					Intrinsics.checkNotNullExpressionValue(peopleText, "getText(...)");
					boolean isPeopleEmpty = peopleText.length() == 0;
					int n = 1;
					// An empty or zero head count falls back to one person.
					if (isPeopleEmpty || Integer.parseInt(activityMainBinding.peopleInput.getText().toString()) == 0) {
						activityMainBinding.peopleInput.setText("1");
					} else {
						n = Integer.parseInt(activityMainBinding.peopleInput.getText().toString());
					}
					// Bill text that is not a number yet, such as ".", counts as zero.
					double bill;
					try {
						bill = Double.parseDouble(activityMainBinding.billInput.getText().toString());
					} catch (NumberFormatException e) {
						bill = 0.0;
					}
					// Progress is a percent: a bill of 50 at progress 20 gives a tip of 10.0, a
					// total of 60.00 and, for 2 people, 30.00 each.
					double tipAmount = (activityMainBinding.tipSeekBar.getProgress() * bill) / 100;
					double totalAmount = bill + tipAmount;
					double perPerson = totalAmount / n;
					// A zero tip shows "0" rather than "0.00".
					if (tipAmount == 0.0d) {
						activityMainBinding.tipAmountText.setText("0");
					} else {
						activityMainBinding.tipAmountText.setText(String.format(Locale.US, "%.2f", tipAmount));
					}
					activityMainBinding.totalText.setText(String.format(Locale.US, "%.2f", totalAmount));
					activityMainBinding.perPersonText.setText(String.format(Locale.US, "%.2f", perPerson));
					this.activity.updateDecimalHint(perPerson);
					break;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		// Every non-zero kind lands here; kind 0 never reaches it, because each of its paths
		// breaks or throws.
		default:
			ActivityBinding activityMainBinding2 = this.activity.binding;
			if (activityMainBinding2 != null) {
				text = activityMainBinding2.peopleInput.getText();
				Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
				isEmpty = text.length() == 0;
				// With no head count, the per-person share is the total copied as it is, provided
				// a bill has been entered.
				if (isEmpty) {
					text = activityMainBinding2.billInput.getText();
					Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
					if (text.length() > 0) {
						activityMainBinding2.perPersonText.setText(activityMainBinding2.totalText.getText());
					}
				} else {
					if (Integer.parseInt(activityMainBinding2.peopleInput.getText().toString()) == 0) {
						activityMainBinding2.peopleInput.setText("1");
						Toast.makeText(this.activity, "Invalid value... Reverting back to 1", Toast.LENGTH_SHORT).show();
					}
					text = activityMainBinding2.totalText.getText();
					Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
					isEmpty = text.length() == 0;
					if (isEmpty) {
						// An empty total counts as zero, which gives 0.00 per person.
						total = 0.0d;
					} else {
						total = Double.parseDouble(activityMainBinding2.totalText.getText().toString());
					}
					// The head count is parsed again so that a just-reset "1" is used: a total of
					// 60.00 with 3 people gives 20.00.
					double perPerson = total / Integer.parseInt(activityMainBinding2.peopleInput.getText().toString());
					activityMainBinding2.perPersonText.setText(String.format(Locale.US, "%.2f", perPerson));
					this.activity.updateDecimalHint(perPerson);
				}
				break;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
	}
}
