// Stand-in for the AndroidX core library's MenuItemCompat (not served by any registry here): the framework MenuItem call.
package androidx.core.view;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemCompat {

    private MenuItemCompat() {
    }

    public static View getActionView(MenuItem item) {
        return item.getActionView();
    }
}
