/*
 * Empty Fragment subclass that adds nothing to androidx Fragment.
 */
package com.gu.fns.onecall.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
