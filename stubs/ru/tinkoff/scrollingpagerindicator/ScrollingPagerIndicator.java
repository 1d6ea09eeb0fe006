// Stand-in for ScrollingPagerIndicator of the library ru.tinkoff.scrollingpagerindicator (not served here):
// one dot per page of the attached pager, the current page's dot larger and in another colour.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per page in a centred row, fed by the attacher set through attachToPager, which
 * first detaches the previous one.
 */
public class ScrollingPagerIndicator extends View {

    public interface PagerAttacher<T> {

        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    private static final int DOT_COLOR = 0xFF9E9E9E;
    private static final int SELECTED_DOT_COLOR = 0xFFFFC107;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float selectedDotSize;
    private final float step;
    private int dotCount;
    private int currentPosition;
    private PagerAttacher<?> currentAttacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes and colours are fixed and attrs go only to View, unlike the library, which reads them
     * from XML.
     */
    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedDotSize = 10 * density;
        step = selectedDotSize + 6 * density;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        attachToPager(recyclerView, new RecyclerViewAttacher());
    }

    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        detachFromPager();
        attacher.attachToPager(this, pager);
        currentAttacher = attacher;
    }

    public void detachFromPager() {
        if (currentAttacher != null) {
            currentAttacher.detachFromPager();
            currentAttacher = null;
        }
    }

    public void setDotCount(int count) {
        if (dotCount != count) {
            dotCount = count;
            requestLayout();
            invalidate();
        }
    }

    public void setCurrentPosition(int position) {
        if (currentPosition != position) {
            currentPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(dotCount * step), widthMeasureSpec),
                resolveSize((int) Math.ceil(selectedDotSize), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - dotCount * step + step) / 2f;
        // Every dot is drawn, unlike the library, which shows a limited scrolling window.
        for (int i = 0; i < dotCount; i++, x += step) {
            boolean current = i == currentPosition;
            paint.setColor(current ? SELECTED_DOT_COLOR : DOT_COLOR);
            canvas.drawCircle(x, getHeight() / 2f, (current ? selectedDotSize : dotSize) / 2f, paint);
        }
    }
}
