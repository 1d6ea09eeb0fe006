/*
 * Downloads the image behind a Uri delivered by a successful task, decodes it into a Bitmap and
 * shows it in the banner ImageView of one of four fragments. The constructor that is called fixes
 * both the fragment and kind, and onSuccess uses kind to cast the fragment back and pick its
 * binding. Every branch follows the same path: open a URLConnection, decode the stream, stop on a
 * null bitmap, wrap the bitmap for the fragment's resources, set it on the banner view, then show
 * the fragment's ad container when the ads config allows. The fragment must still be attached and
 * its mBinding set when the task completes, or the branch throws.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.telbevel.cricketmatchline.ui.home.HomeFragment;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;
import com.telbevel.cricketmatchline.ui.more.MoreFragment;

import config.AppConfig;

import app.databinding.AccountOptionsBinding;
import app.databinding.HomeBindingBase;
import app.databinding.LiveMatchListBinding;
import app.databinding.RecentMatchListBinding;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ImageLoadCallback implements OnSuccessListener {

    // which fragment the downloaded banner image is shown in
    public final int kind;

    /**
     * Held as Object and cast in onSuccess to the class that matches kind, so the two must always
     * come from the same constructor.
     */
    public final Object fragment;

    /**
     * result must be a Uri, or the cast throws ClassCastException. Nothing is returned; the only
     * effect is on the fragment's views.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) this.fragment;
                Uri uri = (Uri) result;
                // The Uri's full string form becomes a java.net.URL. A form that URL cannot parse
                // throws MalformedURLException, which is an IOException, so it is caught and
                // logged below.
                String imageUrl = uri.toString();
                Bitmap bitmap = null;
                try {
                    URLConnection con = (new URL(imageUrl)).openConnection();
                    con.connect();
                    InputStream is = con.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // decodeStream returns null instead of throwing when the bytes are not a
                    // decodable image, which leads to the null check below.
                    bitmap = BitmapFactory.decodeStream(bis);
                    // Closing the buffered stream also closes the stream it wraps, so the second
                    // close has no further effect.
                    bis.close();
                    is.close();
                } catch (IOException e) {
                    // A failure is only logged. bitmap keeps its null value, so the branch returns
                    // without touching the views.
                    Log.e("CommonUtils", "Error getting bitmap", e);
                }

                // A bitmap is required from here on. It stays null after an IOException, or when
                // the downloaded data cannot be decoded, and then the banner is left as it is.
                if (bitmap == null) {
                    return;
                }
                Intrinsics.checkNotNull(bitmap);
                // getContext() returns null once the fragment is detached from its host, and
                // checkNotNull then throws a NullPointerException.
                Context ctx = fragment.getContext();
                Intrinsics.checkNotNull(ctx);
                Resources res = ctx.getResources();
                // Passing the fragment's Resources gives the drawable the display density, so the
                // bitmap is scaled for the screen.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(res, bitmap);
                HomeBindingBase binding = fragment.mBinding;
                // A null mBinding means the fragment's view binding has not been set. The Kotlin
                // helper throws UninitializedPropertyAccessException naming mBinding, so the throw
                // null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    binding.smallBannerImage.setImageDrawable(bitmapDrawable);
                    // The ad container is made visible only when adsVisible is true and bannerAds
                    // is non-null and non-empty. For example, adsVisible true with bannerAds null
                    // leaves it as it was. This code never hides the container.
                    if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerAds)) {
                        // The binding is read and checked again before it is used for the ad
                        // container.
                        HomeBindingBase binding1 = fragment.mBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding1.linearAdsHome.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                // Same steps as kind 0, for a LiveLineFragment. Its LiveMatchListBinding has
                // bannerImage as the banner and linearAdsLive as the ad container.
                LiveLineFragment fragment = (LiveLineFragment) this.fragment;
                Uri uri = (Uri) result;
                String imageUrl = uri.toString();
                Bitmap bitmap = null;
                try {
                    URLConnection con = (new URL(imageUrl)).openConnection();
                    con.connect();
                    InputStream is = con.getInputStream();
                    BufferedInputStream imageStream = new BufferedInputStream(is);
                    bitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    is.close();
                } catch (IOException e) {
                    Log.e("CommonUtils", "Error getting bitmap", e);
                }

                if (bitmap == null) {
                    return;
                }
                Intrinsics.checkNotNull(bitmap);
                Context ctx = fragment.getContext();
                Intrinsics.checkNotNull(ctx);
                Resources res = ctx.getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(res, bitmap);
                LiveMatchListBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    binding.bannerImage.setImageDrawable(bitmapDrawable);
                    if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerAds)) {
                        LiveMatchListBinding binding1 = fragment.mBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        binding1.linearAdsLive.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 2: {
                // Same steps as kind 0, for a RecentFragment. Its RecentMatchListBinding has
                // bannerImage as the banner and linearAdsRecent as the ad container.
                RecentFragment fragment = (RecentFragment) this.fragment;
                Uri uri = (Uri) result;
                String imageUrl = uri.toString();
                Bitmap bitmap = null;
                try {
                    URLConnection con = (new URL(imageUrl)).openConnection();
                    con.connect();
                    InputStream is = con.getInputStream();
                    BufferedInputStream imageStream = new BufferedInputStream(is);
                    bitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    is.close();
                } catch (IOException e) {
                    android.util.Log.e("CommonUtils", "Error getting bitmap", e);
                }

                if (bitmap == null) {
                    return;
                }
                Intrinsics.checkNotNull(bitmap);
                Context ctx = fragment.getContext();
                Intrinsics.checkNotNull(ctx);
                Resources res = ctx.getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(res, bitmap);
                RecentMatchListBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    binding.bannerImage.setImageDrawable(bitmapDrawable);
                    if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerAds)) {
                        RecentMatchListBinding binding1 = fragment.mBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        binding1.linearAdsRecent.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                // Reached for kind 3, which only the MoreFragment constructor sets. Its
                // AccountOptionsBinding has bannerImage as the banner and adsLayout as the ad
                // container.
                MoreFragment fragment = (MoreFragment) this.fragment;
                Uri uri = (Uri) result;
                String imageUrl = uri.toString();
                Bitmap bitmap = null;
                try {
                    URLConnection con = (new URL(imageUrl)).openConnection();
                    con.connect();
                    InputStream is = con.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    bitmap = BitmapFactory.decodeStream(bis);
                    bis.close();
                    is.close();
                } catch (IOException e) {
                    Log.e("CommonUtils", "Error getting bitmap", e);
                }

                if (bitmap == null) {
                    return;
                }
                Intrinsics.checkNotNull(bitmap);
                Context ctx = fragment.getContext();
                Intrinsics.checkNotNull(ctx);
                Resources res = ctx.getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(res, bitmap);
                AccountOptionsBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    binding.bannerImage.setImageDrawable(bitmapDrawable);
                    // Same ads condition as the other kinds.
                    AccountOptionsBinding binding1 = fragment.mBinding;
                    // In this branch the re-read binding is checked before the ads condition. When
                    // the ads stay hidden, the method leaves through the end of the switch instead
                    // of a return.
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerAds)) {
                        binding1.adsLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Each constructor pairs one fragment type with its kind value. This pairing is what makes the
     * casts in onSuccess hold.
     */
    public ImageLoadCallback(HomeFragment fragment) {
        kind = 0;
        this.fragment = fragment;
    }

    public ImageLoadCallback(LiveLineFragment fragment) {
        kind = 1;
        this.fragment = fragment;
    }

    public ImageLoadCallback(RecentFragment fragment) {
        kind = 2;
        this.fragment = fragment;
    }

    public ImageLoadCallback(MoreFragment fragment) {
        kind = 3;
        this.fragment = fragment;
    }
}
