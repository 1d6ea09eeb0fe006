/*
 * Bundles a path with stroke, fill, edge and blur paints and with fixed color-stop positions.
 * setBaseColor derives three fading alpha variants of one color and applies the strongest to the
 * stroke paint.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class GradientPaints {
	public final Path path = new Path();
	public final Paint strokePaint;
	public final Paint edgePaint;
	public final Paint blurPaint;
	public Paint fillPaint = new Paint();

	public static final int[] threeStopColors;
	public static final float[] threeStopPositions;
	public static final int[] fourStopColors;
	public static final float[] fourStopPositions;

	public int startColor;
	public int midColor;
	public int endColor;

	/**
	 * Keeps the RGB of argb and replaces its alpha with 68, 20 and 0 out of 255; for example,
	 * Color.BLACK gives 0x44000000, 0x14000000 and 0x00000000.
	 */
	public void setBaseColor(int argb) {
		this.startColor = ColorUtils.setAlphaComponent(argb, 68);
		this.midColor = ColorUtils.setAlphaComponent(argb, 20);
		this.endColor = ColorUtils.setAlphaComponent(argb, 0);
		this.strokePaint.setColor(this.startColor);
	}

	public GradientPaints() {
		this.strokePaint = new Paint();
		// strokePaint must exist before this call because setBaseColor sets its color.
		this.setBaseColor(Color.BLACK);
		// fillPaint comes from its field initializer, which runs before this constructor body, so
		// it already exists here.
		this.fillPaint.setColor(Color.TRANSPARENT);
		this.edgePaint = new Paint(Paint.DITHER_FLAG);
		this.edgePaint.setStyle(Paint.Style.FILL);
		// The copy takes edgePaint's dither flag and fill style, so it must be made after
		// edgePaint is configured.
		this.blurPaint = new Paint(this.edgePaint);
	}

	static {
		threeStopColors = new int[3];
		threeStopPositions = new float[]{0.0F, 0.5F, 1.0F};
		fourStopColors = new int[4];
		// The color arrays start zero-filled and are sized to match their position arrays; the
		// four-stop positions repeat 0.0, so the first two stops share one offset.
		fourStopPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
	}
}
