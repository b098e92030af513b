// Stand-in for the AndroidX fragment library's FragmentManager (not served by any registry here): keeps the fragments
// of one activity, puts their views into their containers and moves them along with the activity's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<FragmentTransaction> mPending = new ArrayList<>();
    private final List<Fragment> mAdded = new ArrayList<>();
    private int mState = Fragment.INITIALIZING;
    private int mNextIndex;

    private final Runnable mExecPending = new Runnable() {
        @Override
        public void run() {
            execPendingActions();
        }
    };

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The fragment most recently added to the given container. */
    public Fragment findFragmentById(int id) {
        // Only the container id is matched, whereas the library's findFragmentById also matches
        // the id a fragment got from a fragment tag in XML.
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    /** Transactions are never put on a back stack, so there is nothing to pop. */
    public void popBackStack() {
    }

    void enqueue(FragmentTransaction transaction) {
        mPending.add(transaction);
        mHandler.post(mExecPending);
    }

    void execPendingActions() {
        while (!mPending.isEmpty()) {
            execute(mPending.remove(0));
        }
    }

    void execute(FragmentTransaction transaction) {
        boolean menuChanged = false;
        for (FragmentTransaction.Op op : transaction.mOps) {
            if (op.cmd != FragmentTransaction.OP_ADD) {
                List<Fragment> old = new ArrayList<>();
                for (Fragment f : mAdded) {
                    if (op.cmd == FragmentTransaction.OP_REMOVE ? f == op.fragment : f.mContainerId == op.containerId) {
                        old.add(f);
                    }
                }
                for (Fragment f : old) {
                    mAdded.remove(f);
                    moveToState(f, Fragment.INITIALIZING);
                    menuChanged |= f.mHasMenu;
                }
            }
            if (op.cmd != FragmentTransaction.OP_REMOVE) {
                Fragment f = op.fragment;
                f.mContainerId = op.containerId;
                f.mIndex = mNextIndex++;
                mAdded.add(f);
                moveToState(f, mState);
                menuChanged |= f.mHasMenu;
            }
        }
        if (menuChanged) {
            mActivity.invalidateOptionsMenu();
        }
    }

    void dispatchState(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
    }

    private void moveToState(Fragment f, int state) {
        if (f.mState == Fragment.INITIALIZING && state > Fragment.INITIALIZING) {
            f.mActivity = mActivity;
            f.onAttach(mActivity);
            // Saved state is always null here, and onStart, onStop and onDestroyView are never
            // called, unlike in the library.
            f.onCreate(null);
            // A container id with no matching view gives a null container here, so the fragment's
            // view is never attached; the library throws IllegalArgumentException in that case.
            ViewGroup container = f.mContainerId != 0 ? (ViewGroup) mActivity.findViewById(f.mContainerId) : null;
            f.mView = f.onCreateView(mActivity.getLayoutInflater(), container, null);
            if (f.mView != null) {
                if (container != null) {
                    container.addView(f.mView);
                }
                f.onViewCreated(f.mView, null);
            }
            f.mState = Fragment.CREATED;
        }
        if (f.mState == Fragment.INITIALIZING) {
            return;
        }
        if (f.mState < Fragment.RESUMED && state == Fragment.RESUMED) {
            f.onResume();
        }
        if (f.mState == Fragment.RESUMED && state < Fragment.RESUMED) {
            f.onPause();
        }
        f.mState = state;
        if (state == Fragment.INITIALIZING) {
            if (f.mView != null && f.mView.getParent() != null) {
                ((ViewGroup) f.mView.getParent()).removeView(f.mView);
            }
            f.onDestroy();
            f.onDetach();
            f.mView = null;
            f.mActivity = null;
        }
    }

    Fragment findFragmentByIndex(int index) {
        for (Fragment f : mAdded) {
            if (f.mIndex == index) {
                return f;
            }
        }
        return null;
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : mAdded) {
            if (f.mHasMenu && f.mState > Fragment.INITIALIZING) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
        }
        return show;
    }

    boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        for (Fragment f : mAdded) {
            if (f.mHasMenu && f.mState > Fragment.INITIALIZING) {
                f.onPrepareOptionsMenu(menu);
                show = true;
            }
        }
        return show;
    }
}
