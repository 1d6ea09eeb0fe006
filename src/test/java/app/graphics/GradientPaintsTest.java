/*
 * Checks that GradientPaints derives three colours from one base colour at fixed alphas of 0x44,
 * 0x14 and 0 while keeping the RGB part. It also checks that the paints take those colours. The
 * default base is black, giving 0x44000000, 0x14000000 and 0.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GradientPaintsTest {

	@Test
	public void paintsTakeTheBaseColourAtTheStatedAlphas() {
		GradientPaints paints = new GradientPaints();
		assertEquals(0x44000000, paints.startColor);
		assertEquals(0x14000000, paints.midColor);
		assertEquals(0, paints.endColor);
		assertEquals(0, paints.fillPaint.getColor());
		assertEquals(Paint.Style.FILL, paints.blurPaint.getStyle());
		assertEquals(Paint.DITHER_FLAG, paints.blurPaint.getFlags() & Paint.DITHER_FLAG);

		// a translucent base colour: its alpha is replaced, not combined
		paints.setBaseColor(0x80336699);

		assertEquals(0x44336699, paints.startColor);
		assertEquals(0x14336699, paints.midColor);
		assertEquals(0x00336699, paints.endColor);
		// strokePaint follows the start colour after the base changes.
		assertEquals(0x44336699, paints.strokePaint.getColor());
	}
}
