// Stand-in for the AndroidX fragment library's FragmentTransaction (not served by any registry here): a list of
// add/remove operations run by the FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    static final class Op {
        final int cmd;
        final int containerId;
        final Fragment fragment;

        Op(int cmd, int containerId, Fragment fragment) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
        }
    }

    final List<Op> mOps = new ArrayList<>();
    private final FragmentManager mManager;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mOps.add(new Op(OP_ADD, containerViewId, fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mOps.add(new Op(OP_REPLACE, containerViewId, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, 0, fragment));
        return this;
    }

    /** Runs on the main thread soon after; no back stack is kept, so the result is always -1. */
    public int commit() {
        mManager.enqueue(this);
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    void commitNow() {
        mManager.execute(this);
    }
}
