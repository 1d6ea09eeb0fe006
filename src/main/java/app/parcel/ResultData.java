/*
 * Parcelable result that carries an int code, a ResultStatus and optional ResultExtras. It is
 * written as a header-framed block of tagged fields, which ResultDataCreator reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import e3.ResultStatus;
import h3.ResultExtras;
import i3.ParcelHelperBase;
import m3.ParcelWriter;

public final class ResultData extends ParcelHelperBase {
	public static final Parcelable.Creator<ResultData> CREATOR = new ResultDataCreator();

	public final int code;
	public final ResultStatus status;
	public final ResultExtras extras;

	/**
	 * These defaults (code 1 and ResultStatus(8, null)) differ from the creator's defaults for
	 * absent fields, which are 0 and null.
	 */
	public ResultData() {
		super();
		code = 1;
		status = new ResultStatus(8, null);
		extras = null;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// beginHeader returns the start offset that finishHeader needs once all fields are
		// written; field ids 2 and 3 must stay in step with the creator's switch.
		int objectStart = ParcelWriter.beginHeader(out, 20293);
		// This fixed int goes just before code, since the creator reads a tag int ahead of each
		// field.
		out.writeInt(262145);
		out.writeInt(this.code);
		ParcelWriter.writeParcelable(out, 2, this.status, flags, false);
		ParcelWriter.writeParcelable(out, 3, this.extras, flags, false);
		ParcelWriter.finishHeader(out, objectStart);
	}

	public ResultData(int code, ResultStatus status, ResultExtras extras) {
		this.code = code;
		this.status = status;
		this.extras = extras;
	}
}
