// Stand-in for the Material Components library's TabLayout (not served by any registry here): a row of tabs made from
// a ViewPager's page titles, kept in step with the pager both ways.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public static class Tab {
        private final int mPosition;
        private final TextView mView;

        Tab(int position, TextView view) {
            mPosition = position;
            mView = view;
        }

        public int getPosition() {
            return mPosition;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Selects the tab of the page that the pager shows. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout mTabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            mTabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mTabLayout.mSelected == null || mTabLayout.mSelected.mPosition != position) {
                mTabLayout.selectTab(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;
    private ViewPager mViewPager;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tabs follow the pager's adapter, now and whenever it is set again. */
    public void setupWithViewPager(ViewPager viewPager) {
        // Passing null throws here, unlike the library, where null unlinks the pager. Linking a
        // second pager also leaves this layout's listeners on the first one, which the library
        // removes.
        if (viewPager != mViewPager) {
            mViewPager = viewPager;
            viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
            viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                    populateFromPagerAdapter();
                }
            });
        }
        populateFromPagerAdapter();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    private void populateFromPagerAdapter() {
        removeAllViews();
        mTabs.clear();
        mSelected = null;
        // No observer is registered on the adapter, so notifyDataSetChanged does not rebuild the
        // tabs; in the library, the tabs follow adapter data changes.
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView view = new TextView(getContext());
            view.setText(adapter.getPageTitle(i));
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(new Tab(i, view));
        }
        if (!mTabs.isEmpty()) {
            selectTab(mViewPager.getCurrentItem());
        }
    }

    private void selectTab(int position) {
        Tab tab = mTabs.get(position);
        if (tab == mSelected) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = mSelected;
        mSelected = tab;
        if (old != null) {
            old.mView.setSelected(false);
            old.mView.setTypeface(null, Typeface.NORMAL);
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabUnselected(old);
            }
        }
        tab.mView.setSelected(true);
        tab.mView.setTypeface(null, Typeface.BOLD);
        mViewPager.setCurrentItem(position);
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(tab);
        }
    }
}
