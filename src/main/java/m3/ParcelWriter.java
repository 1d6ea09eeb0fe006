/*
 * Writes id-tagged, size-prefixed fields into a Parcel. beginHeader reserves a header with a
 * placeholder size, then the caller writes the data, and finishHeader seeks back to fill in the
 * real size. Each finishHeader must get the start that its own beginHeader returned.
 */
package m3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes objects as a sequence of fields. Each field starts with an int header: the low 16 bits
 * carry the field id, the high 16 bits its size in bytes. A size that does not fit is written as
 * 0xFFFF followed by the size in its own int.
 */
public final class ParcelWriter {

	/**
	 * Starts an object or field of unknown size under headerId; returns the position of its data,
	 * to be given to finishHeader.
	 */
	public static int beginHeader(Parcel out, int headerId) {
		// High bits 0xFFFF say that the size follows in the next int, written as 0 for now.
		out.writeInt(0xFFFF0000 | headerId);
		out.writeInt(0);
		return out.dataPosition();
	}

	/**
	 * Writes the size of the data that began at start into its header.
	 */
	public static void finishHeader(Parcel out, int start) {
		int end = out.dataPosition();
		// start - 4 is that placeholder int. For example, data from 8 to 20 writes 12 at position
		// 4, then returns to 20.
		out.setDataPosition(start - 4);
		out.writeInt(end - start);
		out.setDataPosition(end);
	}

	/**
	 * Writes value as field id. A null value writes an empty field when writeNull is true, and
	 * nothing otherwise.
	 */
	public static void writeParcelable(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
		if (value == null) {
			if (writeNull) {
				// The high 16 bits are zero here, so this header alone means field id with size 0.
				out.writeInt(id);
			}
			return;
		}
		int start = beginHeader(out, id);
		value.writeToParcel(out, flags);
		finishHeader(out, start);
	}

	private ParcelWriter() {
	}
}
