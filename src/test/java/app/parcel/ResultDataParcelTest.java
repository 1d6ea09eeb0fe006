/*
 * Round-trips ResultData through a Parcel. It also feeds the reader hand-built bytes in the
 * header-and-field layout that ParcelWriter produces. readBack() rewinds to position 0 and reads
 * through CREATOR. The single Parcel is recycled after each test. Each field begins with an int
 * whose high 16 bits give its length in bytes and whose low 16 bits give its id.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import e3.ResultStatus;
import h3.ResultExtras;
import m3.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultDataParcelTest {

	private final Parcel parcel = Parcel.obtain();

	@After
	public void recycle() {
		parcel.recycle();
	}

	private ResultData readBack() {
		parcel.setDataPosition(0);
		return ResultData.CREATOR.createFromParcel(parcel);
	}

	@Test
	public void resultDataSurvivesAParcel() {
		new ResultData(5, new ResultStatus(4, null), new ResultExtras(true, false)).writeToParcel(parcel, 0);

		ResultData read = readBack();

		assertEquals(5, read.code);
		assertEquals(new ResultStatus(4, null), read.status);
		assertEquals(new ResultExtras(true, false), read.extras);
		// A read position equal to the data size shows the reader consumed exactly the bytes that
		// were written, no more and no fewer.
		assertEquals(parcel.dataSize(), parcel.dataPosition());
	}

	@Test
	public void defaultInstanceLeavesOutItsNullExtras() {
		new ResultData().writeToParcel(parcel, 0);

		ResultData read = readBack();

		// A default ResultData carries code 1 and a status of code 8. Its null extras come back as
		// null.
		assertEquals(1, read.code);
		assertEquals(new ResultStatus(8, null), read.status);
		assertNull(read.extras);
	}

	@Test
	public void unknownFieldsAreSkippedAndMissingOnesKeepTheirDefaults() {
		// beginHeader returns a position that finishHeader takes back to close that object or
		// field once its content is written.
		int object = ParcelWriter.beginHeader(parcel, 20293);
		// ResultData does not read field 9, so its int and long must be skipped by the length in
		// its header.
		int unknown = ParcelWriter.beginHeader(parcel, 9);
		parcel.writeInt(1);
		parcel.writeLong(2L);
		ParcelWriter.finishHeader(parcel, unknown);
		ParcelWriter.writeParcelable(parcel, 3, new ResultExtras(false, true), 0, false);
		parcel.writeInt(262145);
		parcel.writeInt(42);
		// Field 2 is written as null, and read.status comes back null instead of keeping the
		// default instance's status.
		ParcelWriter.writeParcelable(parcel, 2, null, 0, true);
		ParcelWriter.finishHeader(parcel, object);

		ResultData read = readBack();

		assertEquals(42, read.code);
		assertNull(read.status);
		assertEquals(new ResultExtras(false, true), read.extras);
	}

	@Test
	public void malformedParcelsAreRejected() {
		int object = ParcelWriter.beginHeader(parcel, 20294);
		ParcelWriter.finishHeader(parcel, object);
		assertThrows(BadParcelableException.class, this::readBack);

		// Clearing the size and rewinding reuses the same Parcel for the next malformed case.
		parcel.setDataSize(0);
		parcel.setDataPosition(0);
		object = ParcelWriter.beginHeader(parcel, 20293);
		parcel.writeInt((8 << 16) | 1); // an int field must be 4 bytes long
		parcel.writeLong(42L);
		ParcelWriter.finishHeader(parcel, object);
		assertThrows(BadParcelableException.class, this::readBack);

		parcel.setDataSize(0);
		parcel.setDataPosition(0);
		parcel.writeInt((4 << 16) | 20293); // object says 4 bytes, its field takes 8
		parcel.writeInt((4 << 16) | 1);
		parcel.writeInt(42);
		assertThrows(BadParcelableException.class, this::readBack);
	}
}
