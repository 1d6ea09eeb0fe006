/*
 * Holds the static state of a two-level ColorStateList cache. A WeakHashMap maps each CacheKey, a
 * Resources and Theme pair, to a SparseArray of entries keyed by resource id. The class cannot be
 * instantiated.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The inflated ColorStateLists, per Resources and Theme, then per resource id.
 */
public final class ResourceCache {

    public static final Object cacheLock = new Object();

    /**
     * Keys are held weakly, so a group of entries can vanish once nothing else refers to its
     * CacheKey. The initial capacity is 0.
     */
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> colorStateCaches = new WeakHashMap<>(0);

    /**
     * A ThreadLocal with no initial value: get returns null on a thread until that thread sets it,
     * and each thread sees only its own TypedValue.
     */
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CacheKey other = (CacheKey) o;
            // resources must not be null, but theme may be. hashCode mixes the same two fields, so
            // equal keys always hash alike.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    /**
     * An inflated list and a copy of the Configuration it was inflated under, so that a later
     * change of the live Configuration shows as a difference.
     */
    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;

        public CacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = new Configuration(configuration);
        }
    }

    private ResourceCache() {
    }
}
