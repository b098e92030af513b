package com.gu.fns.onecall.base;

/**
 * Receives phone state changes from App.CallStateReceiver.
 */
public interface CallStateListener {
    void onPhoneIdleDetect();
    void onPhoneRingDetect();
}
