// Stand-in for RecyclerViewAttacher of the library ru.tinkoff.scrollingpagerindicator (not served here): keeps the
// indicator's dot count equal to the adapter's item count and its current dot on the item nearest the list's middle.
package ru.tinkoff.scrollingpagerindicator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Re-reads the item count and the child nearest the list's centre on every adapter change and
 * scroll; unlike the library's attacher, it passes no scroll offset, so the current dot jumps
 * instead of sliding.
 */
public class RecyclerViewAttacher implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {

    private ScrollingPagerIndicator indicator;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            update();
        }
    };

    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
        adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("RecyclerView has no adapter attached");
        }
        this.indicator = indicator;
        recyclerView = pager;
        adapter.registerAdapterDataObserver(dataObserver);
        pager.addOnScrollListener(scrollListener);
        update();
    }

    @Override
    public void detachFromPager() {
        adapter.unregisterAdapterDataObserver(dataObserver);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    private void update() {
        indicator.setDotCount(adapter.getItemCount());
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs(child.getLeft() + child.getRight() - recyclerView.getWidth())
                    + Math.abs(child.getTop() + child.getBottom() - recyclerView.getHeight());
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        int position = nearest == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(nearest);
        if (position != RecyclerView.NO_POSITION) {
            indicator.setCurrentPosition(position);
        }
    }
}
