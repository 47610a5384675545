/*
 * Rebuilds a NamedValue from a parcel laid out as ParcelWriter writes it: a size header, then
 * fields that each carry their own header, read in a loop until the object's end. Field ids 1 and
 * 2 fill name and value, and any other id is skipped by jumping to its end.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.NamedValue;

/**
 * Reads back a NamedValue written by ParcelWriter, skipping fields it doesn't know.
 */
public final class ParcelCreator implements Parcelable.Creator<NamedValue> {
	public ParcelCreator(int kind) {
	}

	@Override
	public final NamedValue createFromParcel(Parcel in) {
		// The outer header's id bits are ignored; only its size is used.
		int size = readSize(in, in.readInt());
		int end = in.dataPosition() + size;
		String name = null;
		// A field that never appears leaves name null or value 0.
		int value = 0;
		while (in.dataPosition() < end) {
			int header = in.readInt();
			int fieldSize = readSize(in, header);
			int fieldEnd = in.dataPosition() + fieldSize;
			// The low 16 bits carry the field id. Example: header 0x00040002 is id 2 followed by a
			// 4-byte int.
			if ((header & 0xFFFF) == 1) {
				name = in.readString();
			} else if ((header & 0xFFFF) == 2) {
				value = in.readInt();
			}
			// Jumping to fieldEnd, not trusting what was read, keeps the next header aligned even
			// when a field holds more than its read consumed.
			in.setDataPosition(fieldEnd);
		}
		// Sets the position to the object's end, so trailing bytes are not taken as the next
		// object.
		in.setDataPosition(end);
		return new NamedValue(name, value);
	}

	private static int readSize(Parcel in, int header) {
		// If the high 16 bits are all ones, the size is in the next int; otherwise those bits are
		// the size. The unsigned shift avoids sign extension. Example: 0x00080001 gives 8.
		return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
	}

	@Override
	public final NamedValue[] newArray(int size) {
		return new NamedValue[size];
	}
}
