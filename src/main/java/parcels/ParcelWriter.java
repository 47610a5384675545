/*
 * Static helpers that write fields in the header-plus-data form ParcelCreator reads. A field whose
 * size is unknown at the start gets a placeholder size, which finishObjectHeader patches once the
 * data is written. Each finish must receive the position its matching begin returned.
 */
package parcels;

import android.os.Parcel;

/**
 * Writes fields as a header (id in the low 16 bits, size in the high 16 bits, or 0xFFFF there
 * and the size in the next int) followed by the data, so a reader can skip fields it doesn't know.
 */
public final class ParcelWriter {
	private ParcelWriter() {
	}

	public static void writeHeader(Parcel out, int id, int size) {
		// A size of 0xFFFF or more can't share the 16 bits with the all-ones marker, so it goes in
		// a separate int. Example: size 8 with id 1 writes 0x00080001.
		if (size >= 0xFFFF) {
			out.writeInt(0xFFFF0000 | id);
			out.writeInt(size);
		} else {
			// id must fit in 16 bits, or it spills into the size bits.
			out.writeInt((size << 16) | id);
		}
	}

	/**
	 * Starts a field whose size is known only at its end; returns the position its data begins at.
	 */
	public static int beginObjectHeader(Parcel out, int id) {
		out.writeInt(0xFFFF0000 | id);
		// Placeholder size, overwritten by finishObjectHeader.
		out.writeInt(0);
		return out.dataPosition();
	}

	public static void finishObjectHeader(Parcel out, int start) {
		int end = out.dataPosition();
		// start - 4 is the placeholder int just before the data; the size written excludes both
		// header ints.
		out.setDataPosition(start - 4);
		out.writeInt(end - start);
		// Restores the write position after the patch, so later writes append after the field.
		out.setDataPosition(end);
	}

	public static void writeString(Parcel out, int id, String value) {
		int start = beginObjectHeader(out, id);
		out.writeString(value);
		finishObjectHeader(out, start);
	}
}
