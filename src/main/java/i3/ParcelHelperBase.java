/*
 * Supplies describeContents returning 0, meaning no file descriptors, so subclasses need only
 * writeToParcel.
 */
package i3;

import android.os.Parcelable;

/**
 * Base of the objects written field by field with ParcelWriter and read back with ParcelReader.
 */
public abstract class ParcelHelperBase implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}
}
