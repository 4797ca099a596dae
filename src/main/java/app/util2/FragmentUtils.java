package app.util2;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.res.AppResources;

public class FragmentUtils {

    public static void addFragment(FragmentManager fragmentManager, int holdRes, Fragment fragment) {

        FragmentTransaction beginTransaction = beginAnimatedTransaction(fragmentManager);

        beginTransaction.a(holdRes, fragment);

        beginTransaction.d();

    }

    public static void replaceFragment(FragmentManager fragmentManager, int holdRes, Fragment fragment) {

        beginAnimatedTransaction(fragmentManager)
                .b(holdRes, fragment)
                .d();

    }

    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {

        FragmentTransaction beginTransaction = beginAnimatedTransaction(fragmentManager);

        beginTransaction.b(fragment);

        beginTransaction.d();

    }

    /**
     * Custom enter and exit animations are set only on API level N and above.
     */
    private static FragmentTransaction beginAnimatedTransaction(FragmentManager fragmentManager) {

        FragmentTransaction beginTransaction = fragmentManager.a();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            beginTransaction.a(AppResources.menu_in, AppResources.menu_out);
        }

        return beginTransaction;
    }

}
