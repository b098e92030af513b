/*
 * A menu button view that inflates button_custom_menu and holds an icon and a label. When built
 * from XML, both come from the menuImage and menuText attributes of the MenuButton styleable.
 * setImage and setText change them from code.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.gu.fns.onecall.R;

public class MainMenuButton extends LinearLayout {

    ImageView image;
    AppCompatTextView text;

    public MainMenuButton(Context context) {
        super(context);
        initView();
    }

    public MainMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Must follow initView, since setTypeArray writes into image and text.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached and then added, so the inflated root becomes this layout's child.
        View v = li.inflate(R.layout.button_custom_menu, this, false);
        addView(v);

        image = findViewById(R.id.ivMenu);
        text = findViewById(R.id.tvMenu);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MenuButton);

        setTypeArray(typedArray);
    }

    private void getAttrs(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MenuButton, defStyle, 0);

        setTypeArray(typedArray);
    }

    private void setTypeArray(TypedArray typedArray) {
        // menuImage is the icon resource, 0 when unset.
        int resourceId = typedArray.getResourceId(R.styleable.MenuButton_menuImage, 0);
        image.setImageResource(resourceId);

        // menuText is the label; a missing value gives null text.
        String label = typedArray.getString(R.styleable.MenuButton_menuText);
        text.setText(label);

        // Recycled once both attributes are read. The array must not be touched afterwards.
        typedArray.recycle();
    }

    void setImage(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    void setText(int resId) {
        text.setText(resId);
    }
}
