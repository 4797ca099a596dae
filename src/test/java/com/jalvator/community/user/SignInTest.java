/*
 * Walks every sign-in path through the app's real fragments against the test server. The paths are
 * SMS code login and registration, account and password, the saved-account popup, binding a phone,
 * a two-step password reset, session resume and expiry at start, and sign-out from the settings
 * web page. The static helpers at the bottom type text, tap only visible and enabled controls, and
 * then idle the main looper so that posted work runs before the next assertion. User.mine is the
 * global signed-in user, and tests set it to null to force the next sign-in.
 */
package com.jalvator.community.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.api.UserRepository;
import com.jalvator.community.databinding.EditPanelBinding;
import com.jalvator.community.databinding.FormBinding;
import com.jalvator.community.databinding.FormBinding2;
import com.jalvator.community.databinding.InputBinding;
import com.jalvator.community.databinding.InputFormBinding2;
import com.jalvator.community.databinding.RegisterFormBinding;
import com.jalvator.community.databinding.WebViewBinding;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.dialog.GoDialog;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.home.HomeMenuFragment;
import com.jalvator.community.ui.user.AccountLoginFragment;
import com.jalvator.community.ui.user.BindPhoneFragment;
import com.jalvator.community.ui.user.ForgetPassword2Fragment;
import com.jalvator.community.ui.user.ForgetPasswordFragment;
import com.jalvator.community.ui.user.PhoneLoginFragment;
import com.jalvator.community.ui.user.SetPasswordFragment;
import com.jalvator.community.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in through the app's own screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void tearDown() {
        // theCodeRulesHold replaces the computation scheduler with a TestScheduler. Without this
        // reset, later tests would keep a clock that never advances.
        RxJavaPlugins.reset();
    }

    /** Home, avatar, phone + SMS code: a new number sets a password (registration), a known one is saved. */
    @Test
    public void phoneCodeRegistersANewNumberAndSignsInAKnownOne() {
        HomeActivity home = SignIn.home();
        String phone = SignIn.newPhone();
        // For a number the server has not seen, the code sign-in leads on to SetPasswordFragment,
        // which completes the registration.
        PhoneLoginFragment login = phoneSignIn(home, phone);
        SetPasswordFragment set = open(login.getActivity(), SetPasswordFragment.class);
        RegisterFormBinding passwords = SignIn.binding(set);
        // The same password goes into both fields of the form.
        type(passwords.phoneInput, "secret1");
        type(passwords.codeInput, "secret1");
        tap(passwords.submitButton);
        TestServer.waitUntil(() -> User.mine != null && phone.equals(User.mine.mobile));
        // Registration must close the password screen and also the login screen behind it.
        TestServer.waitUntil(() -> set.getActivity().isFinishing() && login.getActivity().isFinishing());

        // Clearing User.mine only signs out in memory. The same number then takes the known-number
        // path, and that account, with its openid, becomes the top saved user.
        User.mine = null;
        phoneSignIn(home, phone);
        TestServer.waitUntil(() -> User.mine != null && phone.equals(User.mine.mobile));
        assertEquals(phone, UserDao.getTopUser(home).account);
        assertEquals(User.mine.openid, UserDao.getTopUser(home).userId);
    }

    /** Phone sign-in rules: no code without a number nor sign-in without the agreement; a wrong code; resend after 60 s. */
    @Test
    public void theCodeRulesHold() {
        TestScheduler clock = new TestScheduler();
        // Every timer on the computation scheduler now runs on this clock, so the 60-second
        // countdown moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        PhoneLoginFragment login = SignIn.phoneLogin(SignIn.home());
        FormBinding form = SignIn.binding(login);
        // Get code stays disabled until a number is typed.
        assertFalse(form.actionButton.isEnabled());
        String phone = SignIn.newPhone();
        String code = requestCode(form, phone);
        // After one second the button is still disabled and its label shows 59, the seconds left.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertFalse(form.actionButton.isEnabled());
        assertTrue(form.actionButton.getText().toString().contains("59"));
        // The typed code is always wrong: the real code plus one, wrapped to six digits. For
        // example, 123456 gives 123457 and 999999 gives 000000.
        type(form.editText, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        // With the agreement unticked, submit is disabled even though a code is typed. Ticking it
        // again enables submit.
        form.checkBox.setChecked(false);
        idle();
        assertFalse(form.submitButton.isEnabled());
        form.checkBox.setChecked(true);
        idle();
        tap(form.submitButton);
        toast("Wrong verification code");
        // A wrong code starts no activity.
        assertNull(shadowOf(login.getActivity()).getNextStartedActivity());
        // Another 59 seconds makes the full 60, so get code is enabled again with its original
        // label.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        idle();
        assertTrue(form.actionButton.isEnabled());
        assertEquals(login.getString(com.jalvator.tool.R.string.get_code), form.actionButton.getText().toString());
    }

    /** Account + password signs in and is saved; the saved-account picker signs in by token and deletes. */
    @Test
    public void accountPasswordAndTheSavedAccountPicker() {
        HomeActivity home = SignIn.newUser();
        String phone = User.mine.mobile;
        User.mine = null;
        AccountLoginFragment login = SignIn.accountLogin(home);
        FormBinding2 form = SignIn.binding(login);
        type(form.input, phone);
        // Five characters keep submit disabled. secret2 enables it but is wrong, as the successful
        // secret1 attempt below shows.
        type(form.passwordInput, "secre");
        assertFalse(form.submitButton.isEnabled());
        type(form.passwordInput, "secret2");
        tap(form.submitButton);
        toast("Wrong account or password");
        type(form.passwordInput, "secret1");
        tap(form.submitButton);
        // Success must both set User.mine and close the login screen, and the saved account is the
        // phone number that was typed.
        TestServer.waitUntil(() -> User.mine != null && login.getActivity().isFinishing());
        assertEquals(phone, UserDao.getTopUser(home).account);

        String openid = User.mine.openid;
        User.mine = null;
        AccountLoginFragment picker = SignIn.accountLogin(home);
        FormBinding2 form2 = SignIn.binding(picker);
        // Picking the saved row fills the form with the account as its title and 000000 as its
        // subtitle instead of the password. Submit then signs in and gives back the same openid.
        tap(savedAccountRow(form2));
        assertEquals(phone, form2.getTitle());
        assertEquals("000000", form2.getSubtitle());
        tap(form2.submitButton);
        TestServer.waitUntil(() -> User.mine != null && openid.equals(User.mine.openid));

        User.mine = null;
        FormBinding2 form3 = SignIn.binding(SignIn.accountLogin(home));
        // The row's view tagged with the account opens a delete confirmation. Its positive button
        // removes the account, so UserDao's saved list ends up empty.
        tap(savedAccountRow(form3).findViewWithTag(phone));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(UserDao.getUser(home).isEmpty());
    }

    /** An account with no phone binds one (SMS code) before it signs in. */
    @Test
    public void anAccountWithoutAPhoneBindsOneFirst() {
        HomeActivity home = SignIn.home();
        String name = "old" + System.nanoTime();
        // The account is added on the server with a name and a password but no phone, so signing
        // in must pass through BindPhoneFragment.
        TestServer.get().addAccount(name, "secret1");
        AccountLoginFragment login = SignIn.accountLogin(home);
        FormBinding2 form = SignIn.binding(login);
        type(form.input, name);
        type(form.passwordInput, "secret1");
        tap(form.submitButton);
        BindPhoneFragment binding = open(login.getActivity(), BindPhoneFragment.class);
        FragmentActivity host = binding.getActivity();
        InputFormBinding2 bind = SignIn.binding(binding);
        String phone = SignIn.newPhone();
        type(bind.editText, phone);
        // The toast is reset so that the ok check matches the answer to this tap and not an
        // earlier toast.
        ShadowToast.reset();
        tap(bind.submitButton);
        toast("ok");
        type(bind.inputField, TestServer.get().smsCode(phone));
        // The SMS code goes into inputField, and tapping cancelButton then completes the binding
        // and finishes the host.
        tap(bind.cancelButton);
        TestServer.waitUntil(host::isFinishing);
        // Binding alone does not sign in. User.mine stays empty until the login screen gets the
        // bind screen's result.
        assertTrue(User.mine == null || User.mine.openid == null);
        // Robolectric does not deliver activity results by itself. The bind screen's result code
        // is handed to the login activity here, which then finishes signing in as the named
        // account.
        shadowOf(login.getActivity()).receiveResult(host.getIntent(), shadowOf(host).getResultCode(), null);
        TestServer.waitUntil(() -> User.mine != null && name.equals(User.mine.uname));
        assertEquals(name, UserDao.getTopUser(home).account);
    }

    /** Phone + SMS code, then the new password twice; the account then signs in with it. */
    @Test
    public void aForgottenPasswordIsResetInTwoSteps() {
        HomeActivity home = SignIn.newUser();
        String phone = User.mine.mobile;
        User.mine = null;
        AccountLoginFragment login = SignIn.accountLogin(home);
        SignIn.click(login.getView(), login.getString(com.jalvator.tool.R.string.forget_password_title));
        ForgetPasswordFragment step1 = open(login.getActivity(), ForgetPasswordFragment.class);
        EditPanelBinding form = SignIn.binding(step1);
        assertFalse(form.confirmButton.isEnabled());
        // A number with no account is refused with a toast, and no code is sent for it.
        type(form.editText, SignIn.newPhone());
        tap(form.confirmButton);
        toast("This phone number has no account");
        type(form.editText, phone);
        ShadowToast.reset();
        tap(form.confirmButton);
        toast("ok");
        type(form.textInput, TestServer.get().smsCode(phone));
        tap(form.cancelButton);
        // Step two opens only after the SMS code is confirmed. Two different passwords give
        // error_password_again and keep the screen open.
        ForgetPassword2Fragment step2 = open(step1.getActivity(), ForgetPassword2Fragment.class);
        InputBinding passwords = SignIn.binding(step2);
        type(passwords.usernameInput, "newpass1");
        type(passwords.passwordInput, "newpass2");
        tap(passwords.submitButton);
        toast(step2.getString(com.jalvator.tool.R.string.error_password_again));
        type(passwords.passwordInput, "newpass1");
        tap(passwords.submitButton);
        // Both reset screens close on success, leaving the original login screen, whose form is
        // reused to sign in with the new password.
        TestServer.waitUntil(() -> step2.getActivity().isFinishing() && step1.getActivity().isFinishing());
        FormBinding2 account = SignIn.binding(login);
        type(account.input, phone);
        type(account.passwordInput, "newpass1");
        tap(account.submitButton);
        TestServer.waitUntil(() -> User.mine != null && phone.equals(User.mine.mobile));
    }

    /** A saved session resumes at the next start (user/auto_login, user/userInfo). */
    @Test
    public void aSavedSessionResumesAtTheNextStart() {
        // savedAccount leaves a stored account and token. SignIn.home() starts the app again, and
        // the session resumes from those without any form.
        String phone = savedAccount();
        SignIn.home();
        assertEquals(phone, User.mine.mobile);
        // The token in User.mine must equal the one saved for the top user.
        assertEquals(User.mine.login_token, UserDao.getTopUser(RuntimeEnvironment.getApplication()).token);
    }

    /** A session the server ended (password reset elsewhere) asks to sign in again at the next start. */
    @Test
    public void anEndedSessionAsksToSignInAgain() {
        String phone = savedAccount();
        // Resets the password straight through UserRepository: an SMS code, then a sign got from
        // that code, then the new password. Each blockingFirst waits for the answer, so the reset
        // is complete before the app starts.
        UserRepository.sendSmsCode(phone, "+86", 2).blockingFirst();
        String code = TestServer.get().smsCode(phone);
        UserRepository.editPhonePassword(phone, "newpass1", UserRepository.getResetPasswordCode(phone, "+86", code).blockingFirst().sign)
                .blockingFirst();
        // At this launch the dialog cannot be cancelled. Its button opens phone login, clears
        // User.mine and turns auto-login off.
        GoDialog go = TestServer.next(SignIn.launcher());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Login expired, please sign in again", message.getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(PhoneLoginFragment.class.getName(), shadowOf(go).getNextStartedActivity().getStringExtra("fragmentName"));
        assertNull(User.mine);
        assertFalse(AppUtils.isAutoLogin(go));
    }

    /** The settings web page signs out through the app's JS bridge. */
    @Test
    public void theWebPageSignsOut() throws Exception {
        HomeActivity home = SignIn.newUser();
        // onCommonSetClick opens a WebFragment on webUrl.commonSet.
        SignIn.fragment(home, HomeMenuFragment.class).onCommonSetClick(null);
        WebFragment page = open(home, WebFragment.class);
        WebView web = ((WebViewBinding) SignIn.binding(page)).mWebView;
        assertEquals(AppUtils.appInit.webUrl.commonSet, shadowOf(web).getLastLoadedUrl());
        SignIn.drain();
        // The bridge is reached by reflection under the name that page script uses. setAccessible
        // lets the call go through even when the bridge's class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("jmhyToolJS");
        Method logout = bridge.getClass().getMethod("userLogout");
        logout.setAccessible(true);
        logout.invoke(bridge);
        idle();
        assertNull(User.mine);
        assertFalse(AppUtils.isAutoLogin(home));
        // Sign-out clears User.mine and auto-login and starts HomeActivity again.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new user who then signs in by account and password, so the account is saved. */
    static String savedAccount() {
        SignIn.newUser();
        String phone = User.mine.mobile;
        // SignIn.again signs in once more with the new user's phone, after which UserDao's top
        // account must be that phone.
        SignIn.again(phone);
        assertEquals(phone, UserDao.getTopUser(RuntimeEnvironment.getApplication()).account);
        return phone;
    }

    /** Opens the saved-account list below the account field and gives its first row. */
    static View savedAccountRow(FormBinding2 form) {
        // Tapping clearButton opens the popup. The latest PopupWindow's content view is taken as
        // its RecyclerView, so this breaks if another popup opens after it.
        tap(form.clearButton);
        return SignIn.row((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 0);
    }

    /** The number, "get code", the code the phone got, the agreement ticked, "sign in". */
    static PhoneLoginFragment phoneSignIn(HomeActivity home, String phone) {
        PhoneLoginFragment login = SignIn.phoneLogin(home);
        FormBinding form = SignIn.binding(login);
        // The code from requestCode is typed in, then the agreement is ticked and the looper
        // idled, so submit is enabled before tap asserts that it is.
        type(form.editText, requestCode(form, phone));
        form.checkBox.setChecked(true);
        idle();
        tap(form.submitButton);
        return login;
    }

    /** Types the number, taps "get code" and reads the code the phone got. */
    static String requestCode(FormBinding form, String phone) {
        type(form.phoneInput, phone);
        // The reset stops an ok toast from an earlier request from satisfying the wait.
        ShadowToast.reset();
        tap(form.actionButton);
        // the app shows the server's answer and starts the countdown
        toast("ok");
        // Reads the code the test server issued for this number.
        return TestServer.get().smsCode(phone);
    }

    static <T extends Fragment> T open(Activity from, Class<T> fragment) {
        // SignIn.open gives the activity that hosts the named fragment, and the fragment instance
        // is then looked up in it.
        return SignIn.fragment(SignIn.open(from, fragment), fragment);
    }

    /** Taps a control that the user can tap (shown and enabled). */
    static void tap(View view) {
        // Fails the test if the control is hidden or disabled, so a tap never succeeds on
        // something a user could not press. Idling then runs the click's posted work.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        idle();
    }

    static void toast(String text) {
        // Polls until the latest toast equals the text exactly. An older toast with the same text
        // also passes, which is why callers reset toasts before tapping.
        TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(TextView view, String text) {
        // setText fires the field's text watchers, and idling runs whatever they post, such as
        // enabling buttons.
        view.setText(text);
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so UI updates posted by clicks and watchers
        // happen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
