/*
 * Tests ResourceHelper's static helpers, one group per test. The groups are a permission check
 * that also consults app ops, argument and state preconditions, integer clamping, XML escaping,
 * drawable and cached colour-state-list loading, media-URI and image-size checks, and interleaving
 * two strings. Results come from Robolectric's shadow permissions, app ops and resources, so each
 * test first sets what it needs on the shared application.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void permissionCheckReportsGrantDenialAndAppOpDenial() {
        // The result is -1 when the permission is not granted and 0 when it is. It is -2 when the
        // permission is granted but its app op is set to ignored.
        assertEquals(-1, ResourceHelper.checkPermissionWithOp(app, Manifest.permission.CAMERA));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        assertEquals(0, ResourceHelper.checkPermissionWithOp(app, Manifest.permission.CAMERA));
        assertEquals(0, ResourceHelper.checkPermissionWithOp(app, Manifest.permission.INTERNET));

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        // Only the camera op was set to ignored, so INTERNET, which has no such op set, still
        // returns 0.
        assertEquals(-2, ResourceHelper.checkPermissionWithOp(app, Manifest.permission.CAMERA));
        assertEquals(0, ResourceHelper.checkPermissionWithOp(app, Manifest.permission.INTERNET));
    }

    @Test
    public void preconditionsThrowWithTheirMessages() {
        // A null message is not an error: the exception's message is the text "null".
        assertEquals("null", assertThrows(IllegalArgumentException.class,
                () -> ResourceHelper.checkArgument(false, null)).getMessage());
        ResourceHelper.checkArgument(true, null);
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> ResourceHelper.checkArgumentMessage(false, "bad")).getMessage());
        // Zero counts as non-negative and comes back unchanged.
        assertEquals(0, ResourceHelper.requireNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> ResourceHelper.requireNonNegative(-1));
        assertEquals("neg", assertThrows(IllegalArgumentException.class,
                () -> ResourceHelper.requireNonNegativeMessage(-5, "neg")).getMessage());
        assertEquals("x", ResourceHelper.requireNonNull("x", "m"));
        assertEquals("m", assertThrows(NullPointerException.class,
                () -> ResourceHelper.requireNonNull(null, "m")).getMessage());
        assertEquals("state", assertThrows(IllegalStateException.class,
                () -> ResourceHelper.checkState(false, "state")).getMessage());
    }

    @Test
    public void clampKeepsValuesInRangeTestingMinFirst() {
        // The minimum is tested before the maximum. With the bounds swapped, clampInt(1, 5, 0)
        // sees 1 < 5 and returns 5 without ever checking the maximum.
        assertEquals(5, ResourceHelper.clampInt(9, 0, 5));
        assertEquals(0, ResourceHelper.clampInt(-2, 0, 5));
        assertEquals(3, ResourceHelper.clampInt(3, 0, 5));
        assertEquals(5, ResourceHelper.clampInt(1, 5, 0));
    }

    @Test
    public void escapeXmlEscapesAmpersandFirst() {
        // Every "<", ">", '"' and "'" becomes its entity. "&" is escaped as well, so the "&" of an
        // already escaped "&lt;" turns into "&amp;lt;".
        assertEquals("a&lt;&quot;b&quot;", ResourceHelper.escapeXml("a<\"b\""));
        assertEquals("&amp;lt; &apos;x&apos; &gt;", ResourceHelper.escapeXml("&lt; 'x' >"));
    }

    @Test
    public void drawableIsLoaded() {
        assertNotNull(ResourceHelper.loadDrawable(app, android.R.drawable.ic_delete));
    }

    @Test
    public void selectorColourListIsCachedUntilTheConfigurationChanges() {
        int selector = android.R.color.primary_text_dark;
        ColorStateList first = ResourceHelper.loadColorStateList(app, selector);
        assertTrue(first.isStateful());
        // Getting the same instance on a second call shows the list is cached per resource id.
        assertSame(first, ResourceHelper.loadColorStateList(app, selector));

        // Adding the landscape qualifier changes the configuration. The next call then loads a
        // fresh instance, which is cached in turn.
        RuntimeEnvironment.setQualifiers("+land");
        ColorStateList afterChange = ResourceHelper.loadColorStateList(app, selector);

        assertNotSame(first, afterChange);
        assertSame(afterChange, ResourceHelper.loadColorStateList(app, selector));
        // A plain colour resource loads as a list whose default colour is that colour.
        assertEquals(Color.BLACK, ResourceHelper.loadColorStateList(app, android.R.color.black).getDefaultColor());
    }

    @Test
    public void mediaUriAndImageSizeChecks() {
        assertTrue(ResourceHelper.isMediaContentUri(Uri.parse("content://media/external/images/media/1")));
        assertFalse(ResourceHelper.isMediaContentUri(Uri.parse("file://media/external/images/media/1")));
        assertFalse(ResourceHelper.isMediaContentUri(Uri.parse("content://downloads/1")));
        assertFalse(ResourceHelper.isMediaContentUri(null));

        // The limits are inclusive, at 512 wide and 384 high. Negative sizes pass, but
        // Integer.MIN_VALUE in either dimension does not.
        assertTrue(ResourceHelper.isValidImageSize(512, 384));
        assertTrue(ResourceHelper.isValidImageSize(-5, -5));
        assertFalse(ResourceHelper.isValidImageSize(513, 10));
        assertFalse(ResourceHelper.isValidImageSize(10, 385));
        assertFalse(ResourceHelper.isValidImageSize(Integer.MIN_VALUE, 10));
        assertFalse(ResourceHelper.isValidImageSize(10, Integer.MIN_VALUE));
    }

    @Test
    public void interleaveNeedsFirstPartEqualOrOneLonger() {
        // Characters alternate, starting with the first string: "ace" and "bd" give a, b, c, d, e.
        // The first string must be as long as the second or exactly one character longer;
        // otherwise the method throws.
        assertEquals("abcde", ResourceHelper.interleaveStrings("ace", "bd"));
        assertEquals("abcd", ResourceHelper.interleaveStrings("ac", "bd"));
        assertThrows(IllegalArgumentException.class, () -> ResourceHelper.interleaveStrings("a", "bc"));
        assertThrows(IllegalArgumentException.class, () -> ResourceHelper.interleaveStrings("abc", "d"));
    }
}
