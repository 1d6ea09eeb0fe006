/*
 * Static helpers: a permission check that also consults the app op behind a permission, guards
 * that throw on bad arguments or state, small string and number utilities, and resource loaders.
 * The color state list loader keeps a cache in ResourceCache, keyed by Resources and theme and
 * guarded by ResourceCache.cacheLock. It drops any entry whose stored configuration no longer
 * matches the current one. The class keeps no state of its own; the only shared state is that
 * cache and its per-thread TypedValue.
 */
package app.resources;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.PermissionChecker;

import java.util.Objects;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;

import appops.AppOpsHelper;

import res.ColorStateListInflater;
import res.ResourceCache;

public class ResourceHelper {

    /**
     * Checks whether the caller has the specified permission and, if that
     * permission is backed by an app op, whether the app op is allowed.
     *
     * @param context Context
     * @param permission String containing the permission which should be checked.
     * @return 0 if granted, -1 if the permission is denied, -2 if the app op is denied
     */
    public static int checkPermissionWithOp(Context context, String permission) {
        // These are the identity of this process itself, not of any IPC caller, and every check
        // below uses them.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        // The plain grant is checked first, so a denied permission returns -1 before any app op is
        // looked up.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        // A permission with no app op behind it is decided by the grant alone.
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        // If the context gives no package name, the first package registered for this uid is used,
        // and a uid with no packages counts as denied.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }

        int mode;
        // Both sides are compared with values taken from this process. This branch runs whenever
        // packageName came from the context, and the else branch runs only when the name was
        // looked up by uid.
        if (android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), packageName)) {
            // From Android Q the op is checked twice through AppOpsHelper: first for the Binder
            // calling uid, then, only if that passed, for this uid with the op package name. The
            // last result decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = AppOpsHelper.getAppOpsManager(context);
                mode = AppOpsHelper.checkOp(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsHelper.checkOp(appOpsManager, op, uid, AppOpsHelper.getOpPackageName(context));
                }
            } else {
                // noteProxyOpNoThrow records the op and returns its mode instead of throwing when
                // it is denied.
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }

        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_DEFAULT, gives -2 even
        // though the runtime grant passed.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            // denied by the app op
            return PermissionChecker.PERMISSION_DENIED_APP_OP;
        }

        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * String.valueOf turns a null message into the text "null" rather than failing.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgumentMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
    /**
     * Returns the value unchanged so the check can be used inline. Zero passes; only negatives
     * throw, with no message.
     */
    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int requireNonNegativeMessage(int value, String errorMessage) {
        if (value < 0) {
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    /**
     * Returns obj so a caller can check and assign in one step. The message may be any object or
     * null.
     */
    public static <T> T requireNonNull(T obj, Object errorMessage) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return obj;
    }

    public static void checkState(final boolean expression, final String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
    /**
     * Bounds are inclusive: v = 12, min = 0, max = 10 gives 10. min is tested first, so if min >
     * max, values below min return min and all others return max.
     */
    public static int clampInt(int v, int min, int max) {
        if (v < min) {
            return min;
        } else if (v > max) {
            return max;
        } else {
            return v;
        }
    }

    /**
     * "&" must be replaced first. Otherwise the "&" inside each inserted entity would be escaped
     * again, turning "<" into "&amp;lt;". Example: a<"b" becomes a&lt;&quot;b&quot;. A null str
     * throws.
     */
    public static final String escapeXml(String str) {
        // replaceAll takes its first argument as a regular expression, but none of these five
        // characters is special there, so each one matches literally.
        return str
                .replaceAll("&", "&amp;")
                .replaceAll("\"", "&quot;")
                .replaceAll("'", "&apos;")
                .replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;");
    }

    public static Drawable loadDrawable(Context context, int resourceId) {
        // AppCompatResources resolves the drawable against the given context, including its theme.
        return AppCompatResources.getDrawable(context, resourceId);
    }

    /**
     * A linear scan with an exact, case-sensitive name match. The first matching attribute wins,
     * and null means no attribute has that name.
     */
    public static final String getXmlAttributeValue(String attributeName, XmlPullParser xmlPullParser) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(attributeName)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isMediaContentUri(Uri uri) {
        // A null uri, a non-content scheme or any other authority all give false.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Lookup and insertion each hold ResourceCache.cacheLock, but inflation runs outside the lock,
     * so two threads may inflate the same id. The later append then replaces the earlier entry for
     * that id.
     */
    public static ColorStateList loadColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The key pairs Resources with Theme, so the same id under another theme is cached
        // separately.
        ResourceCache.CacheKey key = new ResourceCache.CacheKey(resources, theme);
        ColorStateList result = null;
        synchronized (ResourceCache.cacheLock) {
            SparseArray<ResourceCache.CacheEntry> entries = ResourceCache.colorStateCaches.get(key);
            if (entries != null && entries.size() > 0) {
                ResourceCache.CacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // An entry made under another configuration, for example before a locale or
                    // orientation change, is removed, and the resource is loaded again below.
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        result = entry.value;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
        }
        if (result == null) {
            // Each thread reuses one TypedValue for the lookup, creating it on first use, so
            // repeated calls do not allocate.
            ThreadLocal<TypedValue> typedValues = ResourceCache.typedValue;
            TypedValue value = typedValues.get();
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }
            // Passing true resolves references, so type describes the final value rather than a
            // reference to it.
            resources.getValue(resId, value, true);
            int type = value.type;
            ColorStateList inflated = null;
            // plain color values are left to the framework, anything else is inflated and cached
            if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    inflated = ColorStateListInflater.inflate(resources, xml, theme);
                } catch (Exception e) {
                    // Any inflation failure is logged and swallowed, and the framework call below
                    // then loads the resource instead.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            // Only lists inflated here are cached. Framework results, including plain colors, are
            // fetched from Resources again on every call.
            if (inflated != null) {
                synchronized (ResourceCache.cacheLock) {
                    WeakHashMap<ResourceCache.CacheKey, SparseArray<ResourceCache.CacheEntry>> caches = ResourceCache.colorStateCaches;
                    SparseArray<ResourceCache.CacheEntry> entries = caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }
                    // The entry stores the configuration at insertion time, which the check above
                    // compares against on later lookups.
                    entries.append(resId, new ResourceCache.CacheEntry(inflated, key.resources.getConfiguration()));
                    result = inflated;
                }
            } else {
                result = resources.getColorStateList(resId, theme);
            }
        }
        return result;
    }

    /**
     * Integer.MIN_VALUE in either dimension fails. Any other width up to 512 with a height up to
     * 384 passes, including zero and other negatives.
     */
    public static boolean isValidImageSize(int width, int height) {
        return (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                && width <= 512 && height <= 384);
    }

    /**
     * part1 must be exactly as long as part2 or one character longer, and characters alternate
     * starting with part1. Example: "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleaveStrings(String part1, String part2) {
        int difference = part1.length() - part2.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder builder = new StringBuilder(part1.length() + part2.length());
        for (int i = 0; i < part1.length(); i++) {
            builder.append(part1.charAt(i));
            if (part2.length() > i) {
                builder.append(part2.charAt(i));
            }
        }
        return builder.toString();
    }

}
