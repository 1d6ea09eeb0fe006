/*
 * Wraps the private SharedPreferences file "AdsPreference". It gives typed accessors for the two
 * ad flags, which default to false. It also gives plain getString and putString for the path, URL,
 * row-number and sound entries named by the public key fields. Every write goes through apply,
 * which updates memory at once and saves to disk in the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored ad settings: the cached banner and dialog image paths and URLs, the ad flags and the
 * sound toggle of the live score screen.
 */
public final class AdsPreference {

    public final String bannerPathKey = "bannerPath";
    public final String dialogPathKey = "dialogPath";
    public final String bannerUrlKey = "bannerUrl";
    public final String dialogUrlKey = "dialogUrl";
    public final String rowNumberKey = "rowNumber";
    public final String soundKey = "sound";
    private final String adsVisibleKey = "adsVisible";
    private final String fullAdsShowKey = "fullAdsShow";

    public final SharedPreferences preferences;

    public AdsPreference(Context context) {
        preferences = context.getSharedPreferences("AdsPreference", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public boolean getAdsVisible() {
        return preferences.getBoolean(adsVisibleKey, false);
    }

    /**
     * Returns the same value as getAdsVisible; isFullAdsShow likewise mirrors getFullAdsShow.
     */
    public boolean isAdsVisible() {
        return getAdsVisible();
    }

    public void setAdsVisible(boolean visible) {
        preferences.edit().putBoolean(adsVisibleKey, visible).apply();
    }

    public boolean getFullAdsShow() {
        return preferences.getBoolean(fullAdsShowKey, false);
    }

    public boolean isFullAdsShow() {
        return getFullAdsShow();
    }

    public void setFullAdsShow(boolean show) {
        preferences.edit().putBoolean(fullAdsShowKey, show).apply();
    }

    /**
     * Pass one of the key fields above; a key never written returns defValue.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
