/*
 * Adds, replaces and removes support-library fragments through one shared setup step.
 * beginAnimatedTransaction opens the transaction and applies the app's enter and exit animations,
 * but only on API level 24 (N) and above. Each helper commits with commitAllowingStateLoss, so it
 * does not throw when called after the host has saved its state. The cost is that such a change
 * can be lost if that saved state is later restored.
 */
package app.util2;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.res.AppResources;

public class FragmentUtils {

    public static void addFragment(FragmentManager fragmentManager, int holdRes, Fragment fragment) {

        FragmentTransaction beginTransaction = beginAnimatedTransaction(fragmentManager);

        beginTransaction.add(holdRes, fragment);

        beginTransaction.commitAllowingStateLoss();

    }

    public static void replaceFragment(FragmentManager fragmentManager, int holdRes, Fragment fragment) {

        beginAnimatedTransaction(fragmentManager)
                .replace(holdRes, fragment)
                .commitAllowingStateLoss();

    }

    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {

        FragmentTransaction beginTransaction = beginAnimatedTransaction(fragmentManager);

        beginTransaction.remove(fragment);

        beginTransaction.commitAllowingStateLoss();

    }

    private static FragmentTransaction beginAnimatedTransaction(FragmentManager fragmentManager) {

        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            beginTransaction.setCustomAnimations(AppResources.menu_in, AppResources.menu_out);
        }

        return beginTransaction;
    }

}
