/*
 * Parcelable holding a name and an int. writeToParcel opens an object header, writes the name as
 * field 1 and the int as field 2 behind a header declaring 4 bytes, then closes the object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelables.BaseParcelable;

import parcels.ParcelWriter;

public final class NamedValue extends BaseParcelable {
	public static final Parcelable.Creator<NamedValue> CREATOR = new ParcelCreator(25);
	public final String name;
	public final int value;

	public NamedValue(String name, int value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int header = ParcelWriter.beginObjectHeader(out, 20293);
		ParcelWriter.writeString(out, 1, this.name);
		ParcelWriter.writeHeader(out, 2, 4);
		out.writeInt(this.value);
		ParcelWriter.finishObjectHeader(out, header);
	}
}
