/*
 * Rebuilds ResultData from a parcel by reading tagged fields until the header's end offset,
 * accepting fields in any order and skipping unknown tags.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import e3.ResultStatus;
import h3.ResultExtras;
import i3.ParcelReader;

public final class ResultDataCreator implements Parcelable.Creator {

	@Override
	public final java.lang.Object createFromParcel(Parcel in) {
		int objectEnd = ParcelReader.readHeader(in);
		ResultStatus status = null;
		// Fields absent from the parcel keep these defaults, so a missing code yields 0 and a
		// missing status or extras stays null; a repeated tag overwrites the earlier value.
		int code = 0;
		ResultExtras extras = null;
		while (in.dataPosition() < objectEnd) {
			int tag = in.readInt();
			// the low 16 bits of the header carry the field id
			switch((char) tag) {
				case 1: {
					code = ParcelReader.readIntField(in, tag);
				}
				break;
				case 2: {
					status = ParcelReader.readParcelable(in, tag, ResultStatus.CREATOR);
				}
				break;
				case 3: {
					extras = ParcelReader.readParcelable(in, tag, ResultExtras.CREATOR);
				}
				break;
				default: {
					// Unknown ids are skipped rather than rejected, so extra fields in the parcel
					// do not stop this reader.
					ParcelReader.skipUnknown(in, tag);
				}
				break;
			}
		}

		ParcelReader.finishObject(in, objectEnd);
		return new ResultData(code, status, extras);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResultData[size];
	}
}
