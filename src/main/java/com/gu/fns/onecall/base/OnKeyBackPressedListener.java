package com.gu.fns.onecall.base;

/**
 * Lets a fragment handle the back key itself.
 */
public interface OnKeyBackPressedListener {
    void onBack();
}
