// Stand-in for the AndroidX fragment library's Fragment (not served by any registry here): a piece of screen living inside
// a FragmentActivity, brought through its lifecycle by the activity's FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    int mState = INITIALIZING;
    FragmentActivity mActivity;
    int mContainerId;
    int mIndex;
    View mView;
    boolean mHasMenu;
    private Bundle mArguments;

    public Fragment() {
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    public final Resources getResources() {
        return mActivity.getResources();
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        mHasMenu = hasMenu;
    }

    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult through the host. */
    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityFromFragment(this, intent, requestCode);
    }

    /** The answer comes back to this fragment's onRequestPermissionsResult through the host. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        mActivity.requestPermissions(permissions, FragmentActivity.requestCodeOf(this, requestCode));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }
}
