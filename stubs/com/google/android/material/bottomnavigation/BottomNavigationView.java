// Stand-in for the Material Components library's BottomNavigationView (not served by any registry here): a row of
// items made from the menu named by its app:menu attribute; the listener decides whether a tapped item becomes the
// selected one.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private static final ColorStateList DEFAULT_COLORS = new ColorStateList(
            new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
            new int[] {0xFF000000, 0xFF808080});

    private final Menu mMenu;
    private OnNavigationItemSelectedListener mListener;
    private ColorStateList mItemTextColor = DEFAULT_COLORS;
    private ColorStateList mItemIconTint = DEFAULT_COLORS;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMenu = new PopupMenu(context, this).getMenu();
        // Only the app:menu attribute is read here; the library's view also applies attributes
        // such as app:itemIconTint and app:itemTextColor from XML, which this stub ignores.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), mMenu);
            }
        }
        for (int i = 0; i < mMenu.size(); i++) {
            addView(createItemView(mMenu.getItem(i)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (getChildCount() > 0) {
            getChildAt(0).setSelected(true);
        }
        applyColors();
    }

    private View createItemView(final MenuItem item) {
        LinearLayout view = new LinearLayout(getContext());
        view.setId(item.getItemId());
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(item.getIcon());
        view.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        view.addView(title);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the views' selected state follows a tap in this stub; the menu items'
                // checked state never changes, unlike the library, where the selected item is
                // checked in the menu.
                if (mListener == null || mListener.onNavigationItemSelected(item)) {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(getChildAt(i) == v);
                    }
                }
            }
        });
        return view;
    }

    private void applyColors() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout view = (LinearLayout) getChildAt(i);
            ((ImageView) view.getChildAt(0)).setImageTintList(mItemIconTint);
            ((TextView) view.getChildAt(1)).setTextColor(mItemTextColor != null ? mItemTextColor : DEFAULT_COLORS);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public ColorStateList getItemTextColor() {
        return mItemTextColor;
    }

    public void setItemTextColor(ColorStateList textColor) {
        mItemTextColor = textColor;
        applyColors();
    }

    public ColorStateList getItemIconTintList() {
        return mItemIconTint;
    }

    public void setItemIconTintList(ColorStateList tint) {
        mItemIconTint = tint;
        applyColors();
    }

    /** The items have no background of their own. */
    public int getItemBackgroundResource() {
        // Always 0 in this stub, even when an item background was given in XML.
        return 0;
    }
}
