package com.gu.fns.onecall.base;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base for the app's screens. Up in the action bar goes back, unless a subclass handles
 * android.R.id.home itself.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // onBackPressed rather than finish, so screens that set a result on back still do.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
