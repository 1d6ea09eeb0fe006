package com.google.firebase.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// The stand-ins need no app: a plain Application keeps the app's start-up out of these tests.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class FirebaseFirestoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FirebaseFirestore firestore;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFile("firestore.json");
        String json = "{"
                + "'MatchList/a': {MatchStatus: 'LIVE', MatchDate: 30},"
                + "'MatchList/b': {MatchStatus: 'LIVE', MatchDate: 10},"
                + "'MatchList/c': {MatchStatus: 'UPCOMING', MatchDate: 50},"
                + "'MatchList/d': {MatchStatus: 'LIVE', MatchDate: 20},"
                + "'MatchList/e': {MatchStatus: 'LIVE'},"
                + "'Series/s1/MatchList/x': {MatchStatus: 'LIVE', MatchDate: 40},"
                + "'MatchList/a/LiveMatch/ScoreTeam1': {Score: '1-0', MatchStatus: 'LIVE', MatchDate: 99},"
                + "'MatchList/a/ScoreCard/ScoreTeam1': {ScoreTeam1: [{Name: 'P1', Run: '12'}], Form: {FormTeam1: 'W,L'},"
                + "  Runs: 12, Rate: 7.5}"
                + "}";
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());
        firestore = FirebaseFirestore.getInstance();
    }

    @After
    public void tearDown() {
        System.clearProperty("firestore.data");
    }

    private static List<String> ids(Query query) {
        List<String> ids = new ArrayList<>();
        for (QueryDocumentSnapshot document : query.get().getResult()) {
            ids.add(document.getId());
        }
        return ids;
    }

    @Test
    public void queriesFilterOrderAndLimit() {
        // A collection group takes every collection named MatchList, nested ones too, but not sub-collections of its
        // documents; a document without the ordered field is left out.
        assertEquals(List.of("x", "a", "d"), ids(firestore.collectionGroup("MatchList")
                .whereEqualTo("MatchStatus", "LIVE").orderBy("MatchDate", Query.Direction.DESCENDING).limit(3)));
        assertEquals(List.of("b", "d", "a"), ids(firestore.collection("MatchList/")
                .whereEqualTo("MatchStatus", "LIVE").orderBy("MatchDate", Query.Direction.ASCENDING)));
        assertEquals(List.of("c"), ids(firestore.collection("MatchList").whereEqualTo("MatchStatus", "UPCOMING")));
        // Query objects are immutable: each call gives a new query.
        Query live = firestore.collection("MatchList").whereEqualTo("MatchStatus", "LIVE");
        live.limit(1);
        assertEquals(List.of("a", "b", "d", "e"), ids(live));
        // Numbers compare by value, whatever their Java type.
        assertEquals(List.of("d"), ids(firestore.collection("MatchList").whereEqualTo("MatchDate", 20)));
    }

    @Test
    public void listenerIsCalledWithTheStateAndAgainAfterEveryWriteUntilRemoved() {
        List<DocumentSnapshot> seen = new ArrayList<>();
        ListenerRegistration registration = firestore.document("MatchList/a/LiveMatch/ScoreTeam1/")
                .addSnapshotListener((snapshot, error) -> seen.add(snapshot));
        assertTrue("calls back on the main thread, not at once", seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals("1-0", seen.get(0).getString("Score"));

        HashMap<String, Object> update = new HashMap<>();
        update.put("Score", "8-1");
        firestore.document("/MatchList/a/LiveMatch/ScoreTeam1/").set(update);
        firestore.document("MatchList/b").set(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
        assertEquals("8-1", seen.get(1).getString("Score"));
        assertFalse("set replaces the fields", seen.get(1).contains("MatchDate"));
        assertEquals("1-0", seen.get(0).getString("Score"));

        registration.remove();
        firestore.document("MatchList/a/LiveMatch/ScoreTeam1").set(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
    }

    @Test
    public void missingDocumentGivesSnapshotThatDoesNotExist() {
        List<Object[]> seen = new ArrayList<>();
        firestore.document("MatchList/none").addSnapshotListener((snapshot, error) -> seen.add(new Object[]{snapshot, error}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        DocumentSnapshot snapshot = (DocumentSnapshot) seen.get(0)[0];
        assertNull(seen.get(0)[1]);
        assertFalse(snapshot.exists());
        assertNull(snapshot.getData());
        assertFalse(snapshot.contains("Score"));
        assertNull(snapshot.get("Score"));
    }

    @Test
    public void valuesComeBackInFirestoreTypes() {
        List<DocumentSnapshot> seen = new ArrayList<>();
        firestore.document("MatchList/a/ScoreCard/ScoreTeam1").addSnapshotListener((snapshot, error) -> seen.add(snapshot));
        shadowOf(Looper.getMainLooper()).idle();
        DocumentSnapshot snapshot = seen.get(0);
        assertTrue(snapshot.get("ScoreTeam1") instanceof ArrayList);
        assertTrue(((List<?>) snapshot.get("ScoreTeam1")).get(0) instanceof HashMap);
        assertTrue(snapshot.get("Form") instanceof HashMap);
        assertEquals(12L, snapshot.get("Runs"));
        assertEquals(7.5, snapshot.get("Rate"));
        // Changing what a snapshot handed out changes neither the snapshot nor the store.
        snapshot.getData().put("Runs", "x");
        ((List<?>) snapshot.get("ScoreTeam1")).clear();
        assertEquals(12L, snapshot.get("Runs"));
        assertEquals(1, ((List<?>) snapshot.get("ScoreTeam1")).size());
        try {
            snapshot.get("Runs", String.class);
            fail("a Long is not converted to String");
        } catch (RuntimeException expected) {
            // as Firestore's mapper
        }
    }
}
