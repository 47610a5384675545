/*
 * Inflates the main layout once and looks up each child view by id, so callers reach views through
 * final fields instead of repeated lookups. The only entry point is inflate, and the root it
 * returns is not attached to anything, so the caller must add it to a window or parent itself. The
 * cast in inflate requires the layout's top element to be a LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prisalin.lorveria.R;

/**
 * The views of res/layout/activity_main.xml, found once when the layout is inflated.
 */
public final class ActivityBinding {
	/**
	 * The inflated top view, unattached until the caller adds it somewhere.
	 */
	public final LinearLayout root;
	public final Toolbar toolbar;
	public final EditText billInput;
	/**
	 * CalculatorTest expects this button to show only while the bill has a fractional part, and a
	 * click to turn 12.5 into 12.51.
	 */
	public final Button ivAddDecimal;
	public final SeekBar tipSeekBar;
	public final TextView tipPercentText;
	public final TextView tvTipLabel;
	/**
	 * CalculatorTest expects both extra views to be GONE once the seek bar moves to 15.
	 */
	public final View firstExtraView;
	public final View secondExtraView;
	public final EditText etTipPercent;
	public final EditText peopleInput;
	public final TextView tipAmountText;
	public final TextView totalText;
	public final TextView perPersonText;

	/**
	 * findViewById returns null for an id missing from this layout, so the failure shows up later
	 * as a NullPointerException where the view is used. A view of the wrong type throws
	 * ClassCastException at its assignment here instead.
	 */
	private ActivityBinding(LinearLayout root) {
		this.root = root;
		this.toolbar = root.findViewById(R.id.toolbar);
		this.billInput = root.findViewById(R.id.billInput);
		this.ivAddDecimal = root.findViewById(R.id.ivAddDecimal);
		this.tipSeekBar = root.findViewById(R.id.tipSeekBar);
		this.tipPercentText = root.findViewById(R.id.tipPercentText);
		this.tvTipLabel = root.findViewById(R.id.tvTipLabel);
		this.firstExtraView = root.findViewById(R.id.firstExtraView);
		this.secondExtraView = root.findViewById(R.id.secondExtraView);
		this.etTipPercent = root.findViewById(R.id.etTipPercent);
		this.peopleInput = root.findViewById(R.id.peopleInput);
		this.tipAmountText = root.findViewById(R.id.tipAmountText);
		this.totalText = root.findViewById(R.id.totalText);
		this.perPersonText = root.findViewById(R.id.perPersonText);
	}

	public static ActivityBinding inflate(LayoutInflater inflater) {
		// With a null parent the root's layout_ attributes are not applied, and false leaves the
		// root unattached.
		return new ActivityBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
	}
}
