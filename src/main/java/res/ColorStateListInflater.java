/*
 * Wraps ColorStateListInflaterCompat.createFromXml and always closes the parser afterwards.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.core.content.res.ColorStateListInflaterCompat;

/**
 * Inflates a &lt;selector&gt; colour resource, including the item attributes of AndroidX
 * (app:alpha, android:lStar), against the given theme.
 */
public final class ColorStateListInflater {

    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws Exception {
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
        } finally {
            // Runs after success and after failure alike, so the parser cannot be reused once this
            // call returns.
            parser.close();
        }
    }

    private ColorStateListInflater() {
    }
}
