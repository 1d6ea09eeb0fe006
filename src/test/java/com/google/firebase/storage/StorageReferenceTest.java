package com.google.firebase.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

// The stand-ins need no app: a plain Application keeps the app's start-up out of these tests.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class StorageReferenceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File banner;

    @Before
    public void setUp() throws Exception {
        banner = new File(folder.newFolder("Ads"), "banner.png");
        Files.write(banner.toPath(), new byte[]{1, 2, 3});
        System.setProperty("firebase.storage.dir", folder.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.storage.dir");
    }

    @Test
    public void presentObjectGivesItsFileAndAbsentOneFails() throws Exception {
        StorageReference root = FirebaseStorage.getInstance().getReference();
        List<Object> results = new ArrayList<>();
        root.child("Ads/banner.png").getDownloadUrl().addOnSuccessListener(results::add).addOnFailureListener(results::add);
        root.child("Ads/full.png").getDownloadUrl().addOnSuccessListener(results::add).addOnFailureListener(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.fromFile(banner), results.get(0));
        assertEquals(StorageException.ERROR_OBJECT_NOT_FOUND, ((StorageException) results.get(1)).getErrorCode());

        // The stream FirebaseUI's image loader reads, by the same rule.
        List<Object> streams = new ArrayList<>();
        root.child("Ads").child("banner.png").getStream()
                .addOnSuccessListener(snapshot -> streams.add(snapshot.getStream())).addOnFailureListener(streams::add);
        root.child("Players/Nobody.png").getStream()
                .addOnSuccessListener(snapshot -> streams.add(snapshot.getStream())).addOnFailureListener(streams::add);
        shadowOf(Looper.getMainLooper()).idle();
        try (InputStream in = (InputStream) streams.get(0)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        assertTrue(streams.get(1) instanceof StorageException);
        assertEquals(root.child("Ads/banner.png"), root.child("/Ads/").child("banner.png"));
        assertEquals("/Ads/banner.png", root.child("Ads//banner.png").getPath());
    }
}
