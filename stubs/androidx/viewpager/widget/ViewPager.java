// Stand-in for the AndroidX viewpager library's ViewPager (not served by any registry here): holds the adapter's pages
// and shows the current one; pages change through setCurrentItem.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private final List<OnPageChangeListener> mPageChangeListeners = new ArrayList<>();
    private final List<OnAdapterChangeListener> mAdapterChangeListeners = new ArrayList<>();
    private PagerAdapter mAdapter;
    private Object[] mItems = new Object[0];
    private int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the pages of the previous adapter, then makes every page of the new one and shows the first. */
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter oldAdapter = mAdapter;
        if (oldAdapter != null) {
            for (int i = 0; i < mItems.length; i++) {
                oldAdapter.destroyItem(this, i, mItems[i]);
            }
            oldAdapter.finishUpdate(this);
        }
        mAdapter = adapter;
        mCurItem = 0;
        mItems = new Object[adapter == null ? 0 : adapter.getCount()];
        if (adapter != null) {
            // Every page is made at once, whereas the library makes only the pages within the
            // offscreen page limit, one on each side by default.
            for (int i = 0; i < mItems.length; i++) {
                mItems[i] = adapter.instantiateItem(this, i);
            }
            adapter.finishUpdate(this);
        }
        showCurrentItem();
        for (OnAdapterChangeListener listener : new ArrayList<>(mAdapterChangeListeners)) {
            listener.onAdapterChanged(this, oldAdapter, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        if (mAdapter == null || item == mCurItem) {
            return;
        }
        // The library clamps the item to 0..getCount()-1, but this stub stores any value, so with
        // three pages setCurrentItem(5) hides every page.
        mCurItem = item;
        showCurrentItem();
        for (OnPageChangeListener listener : new ArrayList<>(mPageChangeListeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListeners.add(listener);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        mAdapterChangeListeners.add(listener);
    }

    private void showCurrentItem() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean current = mCurItem < mItems.length && mAdapter.isViewFromObject(child, mItems[mCurItem]);
            child.setVisibility(current ? VISIBLE : GONE);
        }
    }
}
