/*
 * Drives the sign-in screen's agreement link through to the texts screen and checks that switching
 * tabs swaps the shown text. The test opens phone login, fires the link in the agreement line,
 * then follows the activity that holds AgreementFragment. shown reads whatever the current
 * ProtocolFragment binds, so each wait simply polls it until the expected heading appears.
 */
package com.jalvator.community.setting;

import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.FormBinding;
import com.jalvator.community.databinding.FragmentProtocolBinding;
import com.jalvator.community.ui.setting.AgreementFragment;
import com.jalvator.community.ui.setting.ProtocolFragment;
import com.jalvator.community.ui.user.PhoneLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /** The sign-in screen's agreement link opens the texts; the second tab shows the privacy policy. */
    @Test
    public void signInAgreementLinkOpensTheTexts() {
        PhoneLoginFragment login = SignIn.phoneLogin(SignIn.home());
        FormBinding form = SignIn.binding(login);
        Spanned line = (Spanned) form.agreementText.getText();
        // The link is a span inside the text, not a view of its own, so the test takes the first
        // ClickableSpan over the whole text and calls its onClick itself.
        line.getSpans(0, line.length(), ClickableSpan.class)[0].onClick(form.agreementText);

        FragmentActivity texts = SignIn.open(login.getActivity(), AgreementFragment.class);
        TestServer.waitUntil(() -> shown(texts).startsWith("用户协议"));
        SignIn.binding(SignIn.fragment(texts, AgreementFragment.class)).getRoot().findViewWithTag(1).performClick();
        TestServer.waitUntil(() -> shown(texts).startsWith("隐私政策"));
        // A length above 100 shows that the body text arrived, not just the heading.
        assertTrue(shown(texts).length() > 100);
    }

    private static String shown(FragmentActivity texts) {
        ProtocolFragment text = SignIn.fragment(texts, ProtocolFragment.class);
        // Gives an empty string while the fragment or its view is not there yet, so the waits can
        // poll before the page is built.
        String content = text == null || text.getView() == null ? null : ((FragmentProtocolBinding) SignIn.binding(text)).getContent();
        return content == null ? "" : content;
    }
}
