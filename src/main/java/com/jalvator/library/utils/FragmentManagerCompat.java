/*
 * Wraps add, remove and replace of support fragments so that each runs in its own transaction,
 * built by one helper and committed at once. commitNowAllowingStateLoss executes synchronously and
 * does not throw if the host's state has already been saved.
 */
package com.jalvator.library.utils;

import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jalvator.library.R;

/**
 * Fragment操作兼容工具
 */
public class FragmentManagerCompat {

    public static void add(@NonNull FragmentManager manager, @IdRes int id, @NonNull Fragment fragment) {
        FragmentTransaction transaction = beginTransaction(manager);
        // Because the commit is synchronous, the fragment is already attached when this method
        // returns.
        transaction.add(id, fragment).commitNowAllowingStateLoss();
    }

    public static void remove(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
        FragmentTransaction transaction = beginTransaction(manager);
        transaction.remove(fragment).commitNowAllowingStateLoss();
    }

    public static void replace(@NonNull FragmentManager manager, @IdRes int id, @NonNull Fragment fragment) {
        FragmentTransaction transaction = beginTransaction(manager);
        transaction.replace(id, fragment).commitNowAllowingStateLoss();
    }

    private static @NonNull
    FragmentTransaction beginTransaction(@NonNull FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The enter and exit animations are set only on API 24 and later. Older devices get the
        // transaction without custom animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.setCustomAnimations(
                    R.anim.menu_in,
                    R.anim.menu_out
            );
        }

        return transaction;
    }

}
