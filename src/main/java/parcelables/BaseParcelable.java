/*
 * Fixes describeContents at 0, leaving subclasses to implement writeToParcel.
 */
package parcelables;

import android.os.Parcelable;

/**
 * A Parcelable with no file descriptors in its contents.
 */
public abstract class BaseParcelable implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
