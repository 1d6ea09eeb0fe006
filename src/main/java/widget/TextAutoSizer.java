package widget;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Makes a text view shrink or grow its text between min and max in steps of step (unit is a
 * TypedValue complex unit, 1 = dp).
 */
public final class TextAutoSizer {
    private TextAutoSizer() {
    }

    public static void autoSize(TextView textView, int min, int max, int step, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, min, max, step, unit);
    }
}
