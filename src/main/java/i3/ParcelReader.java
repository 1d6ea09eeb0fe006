/*
 * Reads a parcel in which every object and field starts with an int header. The low 16 bits
 * identify it, and the high 16 bits give its size, unless they are all set, in which case the size
 * follows as a separate int. readHeader checks the object id and returns the object's end, and the
 * field readers consume one field each. skipUnknown jumps past a field, and finishObject confirms
 * reading stopped at the end.
 */
package i3;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what m3.ParcelWriter writes.
 */
public final class ParcelReader {

	private static final int OBJECT_HEADER = 20293;

	/**
	 * Reads an object header and returns the position where the object ends.
	 */
	public static int readHeader(Parcel in) {
		int header = in.readInt();
		int size = readSize(in, header);
		int start = in.dataPosition();
		if ((char) header != OBJECT_HEADER) {
			throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
		}
		int end = start + size;
		// end < start catches an int overflow from a huge size, and end > dataSize catches a size
		// that runs past the parcel.
		if (end < start || end > in.dataSize()) {
			throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	public static int readIntField(Parcel in, int header) {
		int size = readSize(in, header);
		if (size != 4) {
			throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
		}
		return in.readInt();
	}

	/**
	 * Reads the field with the creator and moves to the field's end; an empty field gives null.
	 */
	public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
		int size = readSize(in, header);
		int start = in.dataPosition();
		if (size == 0) {
			return null;
		}
		T value = creator.createFromParcel(in);
		// Jumps to the field's end even if the creator read less, so later fields stay aligned.
		in.setDataPosition(start + size);
		return value;
	}

	public static void skipUnknown(Parcel in, int header) {
		int size = readSize(in, header);
		in.setDataPosition(in.dataPosition() + size);
	}

	/**
	 * Checks that reading stopped exactly at the object's end.
	 */
	public static void finishObject(Parcel in, int end) {
		if (in.dataPosition() != end) {
			throw new BadParcelableException("Overread allowed size end=" + end);
		}
	}

	private static int readSize(Parcel in, int header) {
		// Example: header 0x00040002 gives size 4 from its top half, while header 0xFFFF0002 has
		// every top bit set, so the size is the next int.
		return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
	}

	private ParcelReader() {
	}
}
