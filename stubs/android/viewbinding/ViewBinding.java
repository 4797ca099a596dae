/*
 * Declares only getRoot, the root view a binding exposes.
 */
package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding (not served): the one interface that
 * ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
