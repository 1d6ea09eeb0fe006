/*
 * Tests that the app's Glide setup can load a Firebase StorageReference into an ImageView. Before
 * each test, a transparent 40x20 PNG is written to ads/banner.png in a temporary folder. The
 * system property firebase.storage.dir is then pointed at that folder, so that storage references
 * resolve to files in it. After each test Glide is torn down, and the property is restored to its
 * earlier value or cleared. load() starts a request with a listener and polls until either
 * callback fires.
 */
package com.telbevel.cricketmatchline.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAppGlideModuleTest {

    @Rule public TemporaryFolder storage = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private String storageDir;

    @Before
    public void storeImage() throws Exception {
        File banner = new File(storage.newFolder("ads"), "banner.png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", banner);
        // The previous value is kept so restore() can put it back; null means the property was not
        // set before.
        storageDir = System.getProperty("firebase.storage.dir");
        System.setProperty("firebase.storage.dir", storage.getRoot().getPath());
    }

    @After
    public void restore() {
        // Tearing Glide down drops its singleton, so the next test builds it fresh.
        Glide.tearDown();
        if (storageDir == null) System.clearProperty("firebase.storage.dir");
        else System.setProperty("firebase.storage.dir", storageDir);
    }

    /** Loads the reference into a 100x50 ImageView and waits for the request to end. */
    private ImageView load(StorageReference reference, AtomicReference<GlideException> failure) throws InterruptedException {
        ImageView view = new ImageView(app);
        // Fixed layout params give the view a size, so Glide can size the request without waiting
        // for a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        GlideApp.with(app).load(reference).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirst) {
                failure.set(e);
                done.set(true);
                // Returning false lets Glide go on to update the target as usual, so the view gets
                // the drawable or is left without one.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirst) {
                done.set(true);
                return false;
            }
        }).into(view);
        // The loop polls up to 200 rounds of 25 ms, about five seconds. Sleeping gives Glide's
        // background threads time to fetch and decode. Idling the main looper delivers the result
        // posted back to it and runs the listener.
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("request ended", done.get());
        return view;
    }

    @Test
    public void glideLoadsAnImageGivenAStorageReference() throws InterruptedException {
        AtomicReference<GlideException> failure = new AtomicReference<>();
        ImageView view = load(FirebaseStorage.getInstance().getReference().child("ads/banner.png"), failure);

        assertNull(failure.get());
        Drawable image = view.getDrawable();
        assertNotNull(image);
        // The 40x20 source has an aspect ratio of 2. Checking the ratio instead of exact sizes
        // tolerates Glide scaling the image to the 100x50 view.
        assertEquals(2.0, image.getIntrinsicWidth() / (double) image.getIntrinsicHeight(), 0.01);
    }

    @Test
    public void aMissingObjectFailsTheLoad() throws InterruptedException {
        AtomicReference<GlideException> failure = new AtomicReference<>();
        ImageView view = load(FirebaseStorage.getInstance().getReference().child("ads/missing.png"), failure);

        assertNotNull(failure.get());
        // A failed load leaves the view without a drawable, since the request sets no error
        // drawable.
        assertNull(view.getDrawable());
    }
}
