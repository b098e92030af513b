/*
 * Holds the progress bar and wave data store handed to a recording as one plain pair, with getters
 * and setters and no checks.
 */
package com.gu.fns.onecall.smart_trs.data;

import android.widget.ProgressBar;

public class MicRecordParam {

    private ProgressBar bar;
    private WaveDataStore store;

    public ProgressBar getBar() {
        return bar;
    }

    public void setBar(ProgressBar progressBar) {
        bar = progressBar;
    }

    public WaveDataStore getStore() {
        return store;
    }

    public void setStore(WaveDataStore wave) {
        store = wave;
    }
}
