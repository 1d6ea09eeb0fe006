package a0;

public final class ColorChannels {

	/**
	 * Returns the colour with its alpha replaced by the given one (0 to 255); red, green and
	 * blue are kept.
	 */
	public static int setAlphaComponent(int argb, int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		return (argb & 0x00FFFFFF) | (alpha << 24);
	}

	private ColorChannels() {
	}
}
