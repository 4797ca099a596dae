package com.jalvator.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.databinding.FormBinding;
import com.jalvator.community.databinding.FormBinding2;
import com.jalvator.community.databinding.RegisterFormBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.AppGuideActivity;
import com.jalvator.community.ui.LauncherActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.home.HomeFragment;
import com.jalvator.community.ui.user.AccountLoginFragment;
import com.jalvator.community.ui.user.PhoneLoginFragment;
import com.jalvator.community.ui.user.SetPasswordFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.library.widget.HeaderFooterAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the app from LauncherActivity to its home screen, and signs a new user in
 * through the app's own phone sign-in screens against the server stand-in.
 */
public final class SignIn {
    private static final AtomicInteger PHONES = new AtomicInteger();

    private SignIn() {
    }

    /** A phone number no other test of this run uses. */
    public static String newPhone() {
        return String.valueOf(13900000000L + (System.nanoTime() % 1000000) * 100 + PHONES.incrementAndGet() % 100);
    }

    /** LauncherActivity -> (first-run guide, skipped) -> HomeActivity, signed out. */
    public static HomeActivity home() {
        TestServer.get();
        User.mine = null;
        AppUtils.appInit = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // starts left by an earlier home (its first-use guide) would be taken for this one's
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Activity next = TestServer.next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        if (next instanceof AppGuideActivity) {
            ((AppGuideActivity) next).skip(null);
            next = TestServer.next(next);
        }
        return (HomeActivity) next;
    }

    /** Home, then the avatar: phone sign-in with the SMS code, and a password for the new account. */
    public static HomeActivity newUser() {
        HomeActivity home = home();
        fragment(home, HomeFragment.class).onUserDetailClick(null);
        String phone = newPhone();
        PhoneLoginFragment login = fragment(open(home, PhoneLoginFragment.class), PhoneLoginFragment.class);
        FormBinding form = binding(login);
        form.setValueText(phone);
        login.requestCode(null);
        TestServer.waitUntil(() -> TestServer.get().smsCode(phone) != null);
        form.setCode(TestServer.get().smsCode(phone));
        login.login(null);
        SetPasswordFragment password = fragment(open(login.getActivity(), SetPasswordFragment.class), SetPasswordFragment.class);
        RegisterFormBinding passwords = binding(password);
        passwords.setPassword("secret1");
        passwords.setVerifyCode("secret1");
        password.confirm(null);
        TestServer.waitUntil(() -> User.mine != null && User.mine.openid != null);
        return home;
    }

    /** Home, then the avatar: account sign-in (the phone sign-in's "account" link) with the password newUser gave. */
    public static HomeActivity again(String account) {
        return again(account, "secret1");
    }

    public static HomeActivity again(String account, String password) {
        HomeActivity home = home();
        fragment(home, HomeFragment.class).onUserDetailClick(null);
        PhoneLoginFragment phone = fragment(open(home, PhoneLoginFragment.class), PhoneLoginFragment.class);
        phone.openNextPage(null);
        AccountLoginFragment login = fragment(open(phone.getActivity(), AccountLoginFragment.class), AccountLoginFragment.class);
        FormBinding2 form = binding(login);
        form.setTitle(account);
        form.setSubtitle(password);
        login.onLoginClick(null);
        TestServer.waitUntil(() -> User.mine != null && User.mine.openid != null);
        return home;
    }

    /** Waits for `from` to start the host of that fragment (skipping other starts) and starts it. */
    public static android.support.v4.app.FragmentActivity open(Activity from, Class<? extends Fragment> fragment) {
        Intent[] intent = new Intent[1];
        TestServer.waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && fragment.getName().equals(intent[0].getStringExtra("fragmentName")));
        try {
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            android.support.v4.app.FragmentActivity host = (android.support.v4.app.FragmentActivity) Robolectric.buildActivity(type, intent[0]).setup().get();
            TestServer.waitUntil(() -> fragment(host, fragment) != null);
            return host;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of that type in the activity, nested ones included; null when there is none. */
    public static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Taps what shows just the text under root (waiting for it to show), or the nearest parent that takes taps. */
    public static void click(View root, String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        TestServer.waitUntil(() -> {
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            views.removeIf(v -> !text.contentEquals(((android.widget.TextView) v).getText()));
            return !views.isEmpty();
        });
        View view = views.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The adapter of the first list in the fragment's view. */
    @SuppressWarnings("unchecked")
    public static <D> RecyclerListAdapter<?, D> list(Fragment fragment) {
        RecyclerView.Adapter<?> adapter = firstList(fragment.getView()).getAdapter();
        return (RecyclerListAdapter<?, D>) (adapter instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter<?>) adapter).getInnerAdapter() : adapter);
    }

    /** Taps the row of that item of the fragment's first list. */
    public static void clickItem(Fragment fragment, int index) {
        RecyclerView list = firstList(fragment.getView());
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int at = index + (adapter instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter<?>) adapter).getHeaderCount() : 0);
        list.scrollToPosition(at);
        TestServer.waitUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The data binding of a fragment's own layout. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Fragment fragment) {
        View view = fragment.getView();
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        return (B) (binding != null ? binding : DataBindingUtil.getBinding(((ViewGroup) view).getChildAt(0)));
    }
}
