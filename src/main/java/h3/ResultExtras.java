/*
 * A Parcelable pair of flags, each written as an int 1 or 0 and read back as true for any non-zero
 * value. hashCode packs the two flags into two bits, giving 0 to 3. For example,
 * saveDefaultAccount true and fromCrossClientAuth false gives 2. equals compares both flags,
 * consistent with that hash.
 */
package h3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account choices that come with a result.
 */
public final class ResultExtras implements Parcelable {

	public static final Parcelable.Creator<ResultExtras> CREATOR = new Parcelable.Creator<ResultExtras>() {
		@Override
		public ResultExtras createFromParcel(Parcel in) {
			// The first int read is saveDefaultAccount, matching the order writeToParcel writes.
			boolean saveDefaultAccount = in.readInt() != 0;
			return new ResultExtras(saveDefaultAccount, in.readInt() != 0);
		}

		@Override
		public ResultExtras[] newArray(int size) {
			return new ResultExtras[size];
		}
	};

	public final boolean saveDefaultAccount;
	public final boolean fromCrossClientAuth;

	public ResultExtras(boolean saveDefaultAccount, boolean fromCrossClientAuth) {
		this.saveDefaultAccount = saveDefaultAccount;
		this.fromCrossClientAuth = fromCrossClientAuth;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(saveDefaultAccount ? 1 : 0);
		out.writeInt(fromCrossClientAuth ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResultExtras)) return false;
		ResultExtras other = (ResultExtras) o;
		return saveDefaultAccount == other.saveDefaultAccount && fromCrossClientAuth == other.fromCrossClientAuth;
	}

	@Override
	public int hashCode() {
		return (saveDefaultAccount ? 2 : 0) + (fromCrossClientAuth ? 1 : 0);
	}
}
