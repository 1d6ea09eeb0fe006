/*
 * A Parcelable pairing a status code with an optional PendingIntent. writeToParcel writes the
 * code, then the intent through PendingIntent's null-aware helper, and CREATOR reads them back in
 * that order, so the two must change together. equals and hashCode both use the code and an
 * Objects-based comparison of the intent. Two statuses with the same code and no intent are
 * therefore equal and hash alike.
 */
package e3;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The status code of a result, with the intent that can resolve it (may be null).
 */
public final class ResultStatus implements Parcelable {

	public static final Parcelable.Creator<ResultStatus> CREATOR = new Parcelable.Creator<ResultStatus>() {
		@Override
		public ResultStatus createFromParcel(Parcel in) {
			int statusCode = in.readInt();
			return new ResultStatus(statusCode, PendingIntent.readPendingIntentOrNullFromParcel(in));
		}

		@Override
		public ResultStatus[] newArray(int size) {
			return new ResultStatus[size];
		}
	};

	public final int statusCode;
	public final PendingIntent resolution;

	public ResultStatus(int statusCode, PendingIntent resolution) {
		this.statusCode = statusCode;
		this.resolution = resolution;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(statusCode);
		PendingIntent.writePendingIntentOrNullToParcel(resolution, out);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResultStatus)) return false;
		ResultStatus other = (ResultStatus) o;
		return statusCode == other.statusCode && Objects.equals(resolution, other.resolution);
	}

	@Override
	public int hashCode() {
		return Objects.hash(statusCode, resolution);
	}
}
