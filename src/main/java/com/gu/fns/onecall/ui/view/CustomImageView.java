/*
 * A LinearLayout holding one ImageView from custom_image_view. When built from XML, its image
 * comes from the menuImage attribute of the MenuButton styleable, and setImage changes it from
 * code.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gu.fns.onecall.R;

public class CustomImageView extends LinearLayout {

    ImageView image;

    public CustomImageView(Context context) {
        super(context);
        initView();
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Runs after initView, because setTypeArray writes to image, which initView looks up.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, then added with addView, so the layout's root becomes this
        // view's only child.
        View v = li.inflate(R.layout.custom_image_view, this, false);
        addView(v);

        image = findViewById(R.id.ivImage);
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
        // menuImage of the MenuButton styleable; 0 is the default when unset.
        int resourceId = typedArray.getResourceId(R.styleable.MenuButton_menuImage, 0);
        image.setImageResource(resourceId);

        // The TypedArray is recycled after its single read and must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Package-private. Replaces the image with the given drawable resource.
     */
    void setImage(int resId) {
        image.setImageResource(resId);
    }

}
