/*
 * Navigation rests on the shadow application's queue of started intents. launcher resets the app's
 * statics and clears that queue; started and TestServer.next pop intents from it; open and start
 * then build the named host activity the way the system would. drain is called between steps so
 * stale starts are not taken for new ones. Every wait goes through TestServer.waitUntil, which
 * keeps running the main looper. newUser and again chain these steps into a full sign-up or
 * sign-in and return home signed in. fragment and binding then reach into the screens that were
 * opened.
 */
package com.jalvator.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.jalvator.community.ui.user.UserFragment;
import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.library.widget.HeaderFooterAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the app from LauncherActivity to its home screen, signs a new user in through
 * the app's own phone sign-in screens against the server stand-in, and finds and opens things on screen.
 */
public final class SignIn {
    /**
     * Shared by all callers of the run; its value modulo 100 fills the last two digits of each new
     * phone.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private SignIn() {
    }

    /** A phone number no other test of this run uses. */
    public static String newPhone() {
        // With nanoTime % 1000000 = 123456 and the counter at 7: 13900000000 + 12345600 + 7 =
        // 13912345607. The clock fills the six middle digits and the counter the last two.
        return String.valueOf(13900000000L + (System.nanoTime() % 1000000) * 100 + PHONES.incrementAndGet() % 100);
    }

    /** LauncherActivity started as the app starts: signed out, with no server config loaded yet. */
    public static LauncherActivity launcher() {
        // Starts the server if needed and points the app's setting at it before any activity is
        // built.
        TestServer.get();
        // Clearing the signed-in user and the cached init config makes each launch take the
        // signed-out first-start path, whatever an earlier test left in these statics.
        User.mine = null;
        AppUtils.appInit = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Starts queued by earlier tests or steps are dropped, so TestServer.next sees the
        // launcher's own next start.
        drain();
        // setup() creates, starts, resumes and shows the activity, so its views exist on return.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** Drops the activity starts earlier steps left (e.g. a home's first-use guide), so they aren't taken for later ones. */
    public static void drain() {
        // Each call pops one queued intent, and the loop ends at the first null; the empty body is
        // all the loop needs.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** LauncherActivity -> (first-run guide, skipped) -> HomeActivity, signed out. */
    public static HomeActivity home() {
        // The first start may be the guide or home. When it is the guide, it is skipped with a
        // null view and its own next start is followed.
        Activity next = TestServer.next(launcher());
        if (next instanceof AppGuideActivity) {
            ((AppGuideActivity) next).skip(null);
            next = TestServer.next(next);
        }
        // Anything other than HomeActivity at this point fails with a ClassCastException.
        return (HomeActivity) next;
    }

    /** Home, then the avatar: the phone sign-in screen. */
    public static PhoneLoginFragment phoneLogin(HomeActivity home) {
        // The click handler is called directly with a null view rather than tapping the avatar
        // view.
        fragment(home, HomeFragment.class).onUserDetailClick(null);
        // open waits for the intent naming PhoneLoginFragment, builds its host and waits for the
        // fragment, which fragment then takes out of that host.
        PhoneLoginFragment login = fragment(open(home, PhoneLoginFragment.class), PhoneLoginFragment.class);
        drain();
        return login;
    }

    /** The phone sign-in screen's "account" link, tapped by its word: the account sign-in screen. */
    public static AccountLoginFragment accountLogin(HomeActivity home) {
        // The link is matched by the text of its string resource, not by id; click climbs to the
        // nearest clickable parent.
        click(phoneLogin(home).getView(), home.getString(com.jalvator.tool.R.string.login_account));
        return fragment(open(home, AccountLoginFragment.class), AccountLoginFragment.class);
    }

    /** Home, then the signed-in user's avatar: the own profile, once its info shows. */
    public static UserInfoFragment ownProfile(HomeActivity home) {
        fragment(home, HomeFragment.class).onUserDetailClick(null);
        // The profile fragment can sit nested under UserFragment and appear after it, so a second
        // wait follows the host's.
        android.support.v4.app.FragmentActivity host = open(home, UserFragment.class);
        TestServer.waitUntil(() -> fragment(host, UserInfoFragment.class) != null);
        return fragment(host, UserInfoFragment.class);
    }

    /** Home, then the avatar: phone sign-in with the SMS code, and a password for the new account. */
    public static HomeActivity newUser() {
        HomeActivity home = home();
        String phone = newPhone();
        PhoneLoginFragment login = phoneLogin(home);
        // Input goes in through the generated binding's setters rather than through the EditText
        // views.
        FormBinding form = binding(login);
        form.setValueText(phone);
        login.requestCode(null);
        // Polls the server's record for this phone until requestCode has made it hand out a code;
        // the code is then read back from the server itself.
        TestServer.waitUntil(() -> TestServer.get().smsCode(phone) != null);
        form.setCode(TestServer.get().smsCode(phone));
        login.login(null);
        // The password screen is started from the sign-in host activity, not from home, so its
        // intent is awaited there.
        SetPasswordFragment password = fragment(open(login.getActivity(), SetPasswordFragment.class), SetPasswordFragment.class);
        RegisterFormBinding passwords = binding(password);
        passwords.setPassword("secret1");
        // The same value goes into both password fields.
        passwords.setVerifyCode("secret1");
        password.confirm(null);
        // Sign-in counts as done once the static User.mine carries an openid; the same home
        // instance is returned, now signed in.
        TestServer.waitUntil(() -> User.mine != null && User.mine.openid != null);
        return home;
    }

    /** Home, then the avatar: account sign-in (the phone sign-in's "account" link) with the password newUser gave. */
    public static HomeActivity again(String account) {
        // The default password is the one newUser sets, so an account made by newUser can sign in
        // again with just its phone.
        return again(account, "secret1");
    }

    public static HomeActivity again(String account, String password) {
        HomeActivity home = home();
        AccountLoginFragment login = accountLogin(home);
        FormBinding2 form = binding(login);
        // FormBinding2 carries the account in its title field and the password in its subtitle
        // field.
        form.setTitle(account);
        form.setSubtitle(password);
        login.onLoginClick(null);
        TestServer.waitUntil(() -> User.mine != null && User.mine.openid != null);
        return home;
    }

    /** Waits until `from` starts an intent for that class (activity or hosted fragment), skipping other starts. */
    public static Intent started(Activity from, Class<?> type) {
        return started(from, type.getName());
    }

    /** Waits until `from` starts an intent for that class name (activity or hosted fragment) or action, skipping other starts. */
    public static Intent started(Activity from, String name) {
        // A one-element array lets the lambda keep the intent it popped.
        Intent[] intent = new Intent[1];
        // Each poll pops one intent, and a non-matching one is gone for good. A match is by
        // action, by the "fragmentName" extra of a fragment host, or by component class name; for
        // example, started(change, ChangeGameTextFragment.class) matches on that extra.
        TestServer.waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && (name.equals(intent[0].getAction()) || name.equals(intent[0].getStringExtra("fragmentName"))
                || intent[0].getComponent() != null && name.equals(intent[0].getComponent().getClassName())));
        return intent[0];
    }

    /** Waits for `from` to start the host of that fragment (skipping other starts), starts it and waits for the fragment. */
    public static android.support.v4.app.FragmentActivity open(Activity from, Class<? extends Fragment> fragment) {
        // start builds the host from the intent and returns its first fragment, whose activity is
        // the host. The second wait is for the requested fragment, which may be nested or come
        // later.
        android.support.v4.app.FragmentActivity host = start(started(from, fragment)).getActivity();
        TestServer.waitUntil(() -> fragment(host, fragment) != null);
        return host;
    }

    /** Starts the host that the intent names, as the system would, and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T start(Intent intent) {
        android.support.v4.app.FragmentActivity host;
        try {
            // The component class is loaded by name and built with the same intent, so the host
            // receives its extras.
            host = (android.support.v4.app.FragmentActivity) Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError, failing the test.
            throw new AssertionError(e);
        }
        // Fragments may be committed after setup, so the looper runs until the manager holds at
        // least one fragment.
        TestServer.waitUntil(() -> !host.getSupportFragmentManager().getFragments().isEmpty());
        // Only the first entry of the manager's list is returned.
        return (T) host.getSupportFragmentManager().getFragments().get(0);
    }

    /** The fragment of that type in the activity, nested ones included; null when there is none. */
    public static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first: each fragment is tested before its children. The children of a fragment that is
     * not added are not searched.
     */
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

    /** The view under root that shows just the text (hidden ones passed over), or null. */
    public static View find(View root, String text) {
        // A hidden branch yields null even when the text is inside it, as a user could not tap it.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole CharSequence, so a partial match does not count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The loop condition doubles as the ViewGroup check, so leaf views go straight to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of that type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        // Unlike the text search, visibility is ignored; the root is checked first, then its
        // children depth-first in order.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view under root that shows the text (waiting for it), or its nearest parent that takes taps. */
    public static void click(View root, String text) {
        View[] view = new View[1];
        TestServer.waitUntil(() -> (view[0] = find(root, text)) != null);
        // The matched text often sits inside a clickable row, so the tap goes to the first
        // ancestor with a listener.
        while (!view[0].hasOnClickListeners()) {
            view[0] = (View) view[0].getParent();
        }
        view[0].performClick();
    }

    /** The dialog shown last, laid out. */
    public static View dialog() {
        // Idling first lets a dialog posted to the main looper be shown and laid out before the
        // latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The adapter of the first list in the fragment's view. */
    public static <D> RecyclerListAdapter<?, D> list(Fragment fragment) {
        return list(find(fragment.getView(), RecyclerView.class));
    }

    /** The list's adapter, its header and footer wrapper taken off. */
    @SuppressWarnings("unchecked")
    public static <D> RecyclerListAdapter<?, D> list(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // When a HeaderFooterAdapter wraps the list, the inner adapter is returned, so item
        // indexes match the data.
        return (RecyclerListAdapter<?, D>) (adapter instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter<?>) adapter).getInnerAdapter() : adapter);
    }

    /** Taps the row of that item of the fragment's first list. */
    public static void clickItem(Fragment fragment, int index) {
        RecyclerView list = find(fragment.getView(), RecyclerView.class);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The data index is shifted by the header count to give the adapter position: with one
        // header, item 0 is position 1.
        row(list, index + (adapter instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter<?>) adapter).getHeaderCount() : 0)).performClick();
    }

    /** The list's row at that adapter position, scrolled to and laid out as on a phone screen (waiting for it). */
    public static View row(RecyclerView list, int position) {
        // Scrolling first makes the position the one to bind. Measure and layout are forced on
        // every poll so the RecyclerView creates a holder for it.
        list.scrollToPosition(position);
        TestServer.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The data binding of a fragment's own layout. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Fragment fragment) {
        View view = fragment.getView();
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        // When the fragment's root view carries no binding, the binding is taken from its first
        // child instead.
        return (B) (binding != null ? binding : DataBindingUtil.getBinding(((ViewGroup) view).getChildAt(0)));
    }
}
