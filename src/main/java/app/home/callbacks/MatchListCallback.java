/*
 * Handles completed Firestore queries for a HomeFragment and fills its match lists, adapters and
 * views. A kind 0 result replaces liveMatches and then starts a second query for the single newest
 * COMPLETED match across every MatchList collection. That second query reports to a kind 2
 * callback, which appends to the same list. The live views are therefore updated only after both
 * queries finish, and the live list ends up holding the live matches plus at most one completed
 * match. The loading flag is cleared by the upcoming handler and the follow-up handler, not by
 * kind 0.
 */
package app.home.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;

import app.databinding.HomeBindingBase;

import java.util.Iterator;

import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MatchListCallback implements OnCompleteListener<QuerySnapshot> {

    // selects which query result this callback handles
    public final int kind;

    /**
     * Supplies the lists, adapters, Firestore instance and binding that every branch reads or
     * writes.
     */
    public final HomeFragment fragment;

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        Object result;
        switch (kind) {
            case 0: {
                // The list is cleared even when the query failed, so a failed live query leaves
                // only what the follow-up adds.
                fragment.liveMatches.clear();
                // A failed query (offline, no permission) adds no match.
                if (task.isSuccessful()) {
                    // On a successful task the result is a QuerySnapshot. checkNotNull throws a
                    // NullPointerException if it is missing.
                    result = task.getResult();
                    Intrinsics.checkNotNull(result);
                    Iterator<QueryDocumentSnapshot> iterator = ((QuerySnapshot) result).iterator();
                    while (iterator.hasNext()) {
                        fragment.liveMatches.add(iterator.next());
                    }
                }
                // also load the most recent completed match into the same list
                fragment.firestore
                        .collectionGroup("MatchList")
                        .whereEqualTo("MatchStatus", "COMPLETED")
                        .orderBy("MatchDate", Query.Direction.DESCENDING)
                        .limit(1)
                        .get()
                        .addOnCompleteListener(new MatchListCallback(fragment, 2));
                return;
            }
            case 1: {
                // Clearing first keeps a repeated query from duplicating the upcoming entries.
                fragment.upcomingMatches.clear();
                if (task.isSuccessful()) {
                    result = task.getResult();
                    Intrinsics.checkNotNull(result);
                    Iterator<QueryDocumentSnapshot> iterator = ((QuerySnapshot) result).iterator();
                    while (iterator.hasNext()) {
                        fragment.upcomingMatches.add(iterator.next());
                    }
                }
                // Loading ends whether the query succeeded or not, and a failure then falls into
                // the empty-view branch.
                fragment.setLoading(false);
                // An empty result shows the empty view and hides the recycler.
                if (fragment.upcomingMatches.size() > 0) {
                    HomeBindingBase binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.upcomingEmptyView.setVisibility(View.GONE);
                    HomeBindingBase binding1 = fragment.mBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding1.newsList.setVisibility(View.VISIBLE);
                    // The adapter must already exist, or checkNotNull throws. notifyDataSetChanged
                    // rebinds every row because the whole list was replaced.
                    RecyclerView.Adapter adapter = fragment.upcomingAdapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    HomeBindingBase binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.upcomingEmptyView.setVisibility(View.VISIBLE);
                    HomeBindingBase binding1 = fragment.mBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding1.newsList.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Nothing is cleared here, so the completed match is added after the live matches
                // that kind 0 stored. For example, 2 live matches plus 1 completed match give a
                // size of 3.
                if (task.isSuccessful()) {
                    result = task.getResult();
                    Intrinsics.checkNotNull(result);
                    Iterator<QueryDocumentSnapshot> iterator = ((QuerySnapshot) result).iterator();
                    while (iterator.hasNext()) {
                        fragment.liveMatches.add(iterator.next());
                    }
                }
                fragment.setLoading(false);
                // If both queries return nothing, or both fail, the size is 0, so the list is
                // hidden and the empty view is shown.
                if (fragment.liveMatches.size() > 0) {
                    HomeBindingBase binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.liveEmptyView.setVisibility(View.GONE);
                    HomeBindingBase binding1 = fragment.mBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding1.matchList.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter adapter = fragment.liveAdapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    // The page indicator is attached only when there are at least two items. A
                    // single match, such as 0 live and 1 completed, gets none.
                    if (fragment.liveMatches.size() > 1) {
                        HomeBindingBase binding2 = fragment.mBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // RecyclerViewAttacher links the indicator to matchList, so the indicator
                        // follows that list's scroll position.
                        binding2.pagerIndicator.attachToPager(binding2.matchList, new RecyclerViewAttacher());
                    }
                } else {
                    HomeBindingBase binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.matchList.setVisibility(View.GONE);
                    HomeBindingBase binding1 = fragment.mBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding1.liveEmptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    /**
     * kind is stored unchecked. The follow-up query in the kind 0 branch passes 2.
     */
    public MatchListCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
