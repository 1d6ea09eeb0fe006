/*
 * Takes the Uri from a successful task, downloads the image it points to and decodes it into a
 * bitmap for the live scoreboard fragment. The kind fixed at construction picks the target. Kind 0
 * puts the image into the fragment's small banner view and may reveal the ads row. Other kinds
 * store the image in the fragment's adImage field and post a ScoreboardTask built with 2 to the
 * main looper after the fragment's delay.
 */
package app.cytaro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment;

import timber.log.Timber;
import config.AppConfig;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

public final class ImageBannerLoader implements OnSuccessListener<Object> {
    // 0 loads the small banner, any other value the dialog banner
    public final int kind;
    public final LiveScoreBoardFragment fragment;

    public ImageBannerLoader(LiveScoreBoardFragment liveScoreBoardFragment, int kind) {
        this.kind = kind;
        this.fragment = liveScoreBoardFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        LiveScoreBoardFragment liveScoreBoardFragment = this.fragment;
        // Only 0 is a case of its own, so kinds 1 and 7 both take the default branch.
        switch (this.kind) {
            case 0: {
                // The task result must be a Uri; any other object throws ClassCastException here.
                Uri uri = (Uri) obj;
                Log.d("Test Small Banner=>", uri.toString());
                String url = uri.toString();
                Bitmap bitmap = null;
                try {
                    // The Uri's text is reused as a java.net.URL. A scheme URL cannot handle
                    // throws MalformedURLException, which is an IOException and is logged by the
                    // catch below.
                    URLConnection connection = new URL(url).openConnection();
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream stream = new BufferedInputStream(inputStream);
                    // decodeStream returns null when the bytes are not an image it can decode.
                    bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    inputStream.close();
                } catch (IOException e) {
                    Log.e("CommonUtils", "Error getting bitmap", e);
                }
                // An IOException above is only logged, so a failed download or undecodable data
                // reaches this line with a null bitmap, and the banner is left as it is.
                if (bitmap == null) {
                    return;
                }
                Objects.requireNonNull(bitmap);
                try {
                    // A null mContext throws NullPointerException here. The catch below only logs
                    // it, so the ads check still runs even though the banner was not set.
                    Context context = Objects.requireNonNull(liveScoreBoardFragment.mContext);
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    liveScoreBoardFragment.mBinding.smallBanner.setImageDrawable(drawable);
                } catch (Exception e) {
                    Timber.d("HomeFrg" + e.getMessage());
                }
                // The ads row is shown only when ads are enabled and a banner ad id is non-empty;
                // this code never hides it.
                if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerAds)) {
                    liveScoreBoardFragment.mBinding.linearAdsLiveScore.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                String text = Objects.requireNonNull(uri.toString());
                Log.d("Test DialogBanner=>", text);
                String url = uri.toString();
                Bitmap bitmap = null;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream stream = new BufferedInputStream(inputStream);
                    bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    inputStream.close();
                } catch (IOException e) {
                    Log.e("CommonUtils", "Error getting bitmap", e);
                }
                // Same null check as the small banner: a failed download shows no dialog.
                if (bitmap == null) {
                    return;
                }
                Objects.requireNonNull(bitmap);
                Resources resources = liveScoreBoardFragment.getResources();
                // The drawable is stored on the fragment before the task is posted, so it is
                // already set when the delayed task runs.
                liveScoreBoardFragment.adImage = new BitmapDrawable(resources, bitmap);
                // Runs on the main looper after delayMs milliseconds.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new ScoreboardTask(liveScoreBoardFragment, 2), liveScoreBoardFragment.delayMs);
                return;
            }
        }
    }
}
