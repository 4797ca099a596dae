/*
 * Runs the settings screen against the test server by calling its click handlers directly with a
 * null view. settings() starts SettingFragment in the generic host and waits until its loading
 * overlay is gone. Screens opened for a result run in their own activity, and their result is
 * handed back to settings by hand. Pickers and dialogs are reached through Robolectric's records
 * of the latest dialog and the last started activity. Each change is confirmed by waiting until
 * User.getMine() or a toast shows the server's answer.
 */
package com.jalvator.community.setting;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.EditContentBinding;
import com.jalvator.community.databinding.InputFormBinding;
import com.jalvator.community.databinding.PhoneVerifyBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.EditFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.LoadingFragment;
import com.jalvator.community.ui.dialog.RegionDialog;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.setting.SettingFragment;
import com.jalvator.community.ui.user.AuthFragment;
import com.jalvator.community.ui.user.ChangePasswordFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.ui.community.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** Nickname through the editor, avatar picked and uploaded, region and birthday from their pickers. */
    @Test
    public void editTheProfile() throws Exception {
        HomeActivity home = SignIn.newUser();
        SettingFragment settings = settings(home);

        settings.onNicknameClick(null);
        // The nickname editor is opened for a result, so its intent is kept to pair the editor's
        // answer with this request later.
        ShadowActivity.IntentForResult edit = shadowOf(settings.getActivity()).getNextStartedActivityForResult();
        EditFragment editFragment = SignIn.start(edit.intent);
        android.support.v4.app.FragmentActivity editor = editFragment.getActivity();
        EditContentBinding input = SignIn.binding(editFragment);
        // The editor starts filled with the current nickname.
        assertEquals(User.getMine().getNick(), input.getContent());
        input.setContent("  Runner ");
        // Robolectric does not deliver a finished activity's result to its caller, so the next
        // line passes the editor's result code and intent to settings by hand.
        editFragment.submit(null);
        shadowOf(settings.getActivity()).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Padding must be trimmed, so "  Runner " has to end up as "Runner".
        TestServer.waitUntil(() -> "Runner".equals(User.getMine().getNick()));

        settings.onAvatarClick(null);
        Intent picker = shadowOf(settings.getActivity()).getNextStartedActivityForResult().intent;
        // The picker's reply carries a single imagePath extra, and the upload that follows sets
        // the icon.
        shadowOf(settings.getActivity()).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePath", Member.picture("face")));
        TestServer.waitUntil(() -> User.getMine().getIcon() != null);
        // The icon must be a file URL on the test server, which shows the picture went through the
        // upload and was not kept as a local path.
        assertTrue(User.getMine().getIcon().startsWith(TestServer.get().getUrl() + "/files/"));

        settings.onRegionClick(null);
        ((RegionDialog) ShadowDialog.getLatestDialog()).onConfirm(null);
        // Confirming the region dialog untouched must keep its preset choice, which the wait
        // expects to be Beijing and Dongcheng once formatted through location_format.
        TestServer.waitUntil(() -> settings.getString(R.string.location_format, "Beijing", "Dongcheng").equals(User.getMine().getLocation()));

        settings.onBirthdayClick(null);
        // The date picker is the first child of the dialog's custom view container, looked up by
        // the appcompat custom id.
        AlertDialog birthday = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) birthday.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).updateDate(1990, 4, 20);
        // DatePicker months count from 0, so updateDate(1990, 4, 20) is 20 May 1990, stored as
        // "1990-05-20".
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> "1990-05-20".equals(User.getMine().getBirth()));
    }

    /** With the network down, a picked avatar that cannot be uploaded gives a notice. */
    @Test
    public void anAvatarThatCannotBeUploadedGivesANotice() throws Exception {
        HomeActivity home = SignIn.newUser();
        SettingFragment settings = settings(home);
        settings.onAvatarClick(null);
        Intent picker = shadowOf(settings.getActivity()).getNextStartedActivityForResult().intent;
        // The property is switched after the picker opens but before its reply, so the upload is
        // the request sent to the port where nothing answers.
        System.setProperty("community.server", "http://127.0.0.1:1");
        shadowOf(settings.getActivity()).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePath", Member.picture("face")));
        // The notice is the default HTTP error toast.
        TestServer.waitUntil(() -> settings.getString(R.string.default_http_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The form's own checks, the server's refusal of a wrong old password, then the change; the new password signs in. */
    @Test
    public void changePassword() {
        HomeActivity home = SignIn.newUser();
        String account = User.getMine().uname;
        SettingFragment settings = settings(home);
        settings.onPrivacyClick(null);
        ChangePasswordFragment form = SignIn.fragment(SignIn.open(settings.getActivity(), ChangePasswordFragment.class), ChangePasswordFragment.class);
        InputFormBinding fields = SignIn.binding(form);
        // The first three cases are refused by the form itself, which is why their toasts are read
        // at once and not waited for.
        fill(fields, "12345", "newpass1", "newpass1");
        form.onConfirmClick(null);
        assertEquals(form.getString(R.string.error_password), ShadowToast.getTextOfLatestToast());
        fill(fields, "secret1", "new", "new");
        form.onConfirmClick(null);
        assertEquals(form.getString(R.string.error_password_new), ShadowToast.getTextOfLatestToast());
        fill(fields, "secret1", "newpass1", "newpass2");
        form.onConfirmClick(null);
        assertEquals(form.getString(R.string.error_password_again), ShadowToast.getTextOfLatestToast());
        fill(fields, "wrongpass", "newpass1", "newpass1");
        form.onConfirmClick(null);
        // A wrong old password passes the form's own checks, so the refusal comes from the server
        // and has to be waited for, and the form must stay open.
        TestServer.waitUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.getActivity().isFinishing());

        fill(fields, "secret1", "newpass1", "newpass1");
        form.onConfirmClick(null);
        TestServer.waitUntil(() -> form.getActivity().isFinishing());
        // Signing in again with the new password proves the change reached the server.
        SignIn.again(account, "newpass1");
    }

    /** Real-name check: a bad ID number is refused and the form stays; a good one is stored and shown next time. */
    @Test
    public void verifyRealName() {
        HomeActivity home = SignIn.newUser();
        SettingFragment settings = settings(home);
        settings.onAccountClick(null);
        AuthFragment auth = SignIn.fragment(SignIn.open(settings.getActivity(), AuthFragment.class), AuthFragment.class);
        PhoneVerifyBinding fields = SignIn.binding(auth);
        // This binding uses the phone field for the name and the code field for the ID number.
        fields.setPhone("Li Lei");
        fields.setCode("12345");
        auth.onSubmitClick(null);
        TestServer.waitUntil(() -> "Bad ID card number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.getActivity().isFinishing());
        // The spaces around the number must be trimmed before it is stored, as the check on the
        // reopened form expects.
        fields.setCode(" 11010519491231002X ");
        auth.onSubmitClick(null);
        TestServer.waitUntil(() -> auth.getActivity().isFinishing());

        settings.onAccountClick(null);
        AuthFragment again = SignIn.fragment(SignIn.open(settings.getActivity(), AuthFragment.class), AuthFragment.class);
        PhoneVerifyBinding shown = SignIn.binding(again);
        // The reopened form loads the stored values from the server, hence the wait before reading
        // them.
        TestServer.waitUntil(() -> "11010519491231002X".equals(shown.getCode()));
        assertEquals("Li Lei", shown.getPhone());
    }

    /** Sign-out asks first, tells the server, forgets the user and goes home. */
    @Test
    public void signOut() {
        HomeActivity home = SignIn.newUser();
        SettingFragment settings = settings(home);
        // A confirmation dialog comes first, and its positive button starts the sign-out.
        settings.onLogoutClick(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> User.mine == null);
        // Besides User.mine being cleared, the auto-login flag must be off.
        assertFalse(AppUtils.isAutoLogin(home));
        // Going home is seen as a HomeActivity start from the settings host.
        assertEquals(HomeActivity.class.getName(), shadowOf(settings.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Nothing in the app opens the settings screen: it runs in its own host, and is returned once its own profile refresh is in. */
    private static SettingFragment settings(HomeActivity home) {
        SettingFragment settings = SignIn.start(FragmentActivity.createIntent(home, SettingFragment.class));
        // the screen reloads the profile as it opens, under a loading overlay; an edit sent before
        // that answer is in would be overwritten by it when the answers come back out of order
        TestServer.waitUntil(() -> SignIn.fragment(settings.getActivity(), LoadingFragment.class) == null);
        return settings;
    }

    /**
     * The hint, title and content fields hold the old, the new and the repeated password, in that
     * order.
     */
    private static void fill(InputFormBinding fields, String old, String password, String again) {
        fields.setHint(old);
        fields.setTitle(password);
        fields.setContent(again);
    }
}
