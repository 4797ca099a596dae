/*
 * Tests the in-app web screens against the test server: the feedback page's JavaScript bridge, the
 * standalone WebActivity's address and title handling, and its JS confirm dialog. The bridge is
 * taken from the shadow WebView under the jmhyToolJS name. call(...) invokes its methods by name
 * through reflection, standing in for page script. Chrome-client callbacks such as onReceivedTitle
 * and onJsConfirm are invoked directly, as a loaded page would trigger them.
 */
package com.jalvator.community.web;

import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.WebDetailBinding;
import com.jalvator.community.databinding.WebViewBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.WebActivity;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.home.HomeMenuFragment;
import com.jalvator.community.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** The drawer's feedback page gets the session from the bridge and signs its own server call with it. */
    @Test
    public void feedbackPageCallsTheServerThroughTheBridge() throws Exception {
        HomeActivity home = SignIn.newUser();
        SignIn.click(SignIn.fragment(home, HomeMenuFragment.class).getView(), home.getString(R.string.feedback));
        FragmentActivity host = SignIn.open(home, WebFragment.class);
        WebView web = web(host);
        assertEquals(AppUtils.appInit.webUrl.feedback, shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("jmhyToolJS");
        // getLoginInfo's JSON is parsed into a TreeMap, so the keys come out sorted. The map's
        // JSON is signed through getSignWithParamStr, and the result is added as one more
        // parameter.
        TreeMap<String, String> params = new Gson().fromJson((String) call(bridge, "getLoginInfo"), TreeMap.class);
        params.put("sign", (String) call(bridge, "getSignWithParamStr", new Gson().toJson(params)));
        StringBuilder query = new StringBuilder();
        // Builds the query in key order, with ? before the first pair and & before the rest. For
        // example, {a=1, b=2} gives ?a=1&b=2. Values are appended without URL encoding.
        params.forEach((k, v) -> query.append(query.length() == 0 ? "?" : "&").append(k).append('=').append(v));
        // The signed request goes straight to the test server. Code 0 and the signed-in user's
        // openid show that the server accepts the bridge's session and sign.
        JsonObject answer = new Gson().fromJson(new InputStreamReader(
                new URL(TestServer.get().getUrl() + "/v2/user/userInfo" + query).openStream()), JsonObject.class);
        assertEquals(0, answer.get("code").getAsInt());
        assertEquals(User.getMine().openid, answer.getAsJsonObject("data").get("openid").getAsString());

        // clearSysCache's toast appears later, hence the wait. closeWebView finishes the host at
        // once.
        call(bridge, "clearSysCache");
        TestServer.waitUntil(() -> host.getString(R.string.clear_cache_success).equals(ShadowToast.getTextOfLatestToast()));
        call(bridge, "closeWebView");
        assertTrue(host.isFinishing());
    }

    /** The plain web screen: a typed address without scheme loads, its title shows, a new address replaces the page. */
    @Test
    public void webActivityLoadsTheAddressAndShowsItsTitle() {
        String base = TestServer.get().getUrl();
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", base.substring("http://".length()) + "/web/help")).setup();
        WebView web = controller.get().findViewById(R.id.web_detail);
        assertEquals(base + "/web/help", shadowOf(web).getLastLoadedUrl());
        // The binding is taken from the first child of the content view, where the title set by
        // onReceivedTitle appears.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "help");
        WebDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        TestServer.waitUntil(() -> "help".contentEquals(binding.titleLayout.titleText.getText()));

        // newIntent on the running activity must load the new address into the same WebView.
        controller.newIntent(new Intent().putExtra("url", base + "/web/news"));
        assertEquals(base + "/web/news", shadowOf(web).getLastLoadedUrl());
    }

    /** A page's confirm closed with the back key answers "no", so the page's script goes on. */
    @Test
    public void aConfirmClosedWithBackAnswersNo() {
        WebActivity screen = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", TestServer.get().getUrl() + "/web/help")).setup().get();
        WebView web = screen.findViewById(R.id.web_detail);
        // A JsResult with a receiver that does nothing. Its shadow records whether the dialog
        // cancelled it.
        JsResult result = new JsResult(r -> { });
        shadowOf(web).getWebChromeClient().onJsConfirm(web, web.getUrl(), "Leave?", result);
        // Pressing back on the confirm dialog, then idling, must cancel the result rather than
        // leave it pending.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(result).wasCancelled());
    }

    private static WebView web(FragmentActivity host) {
        // The WebView is taken from the binding of the host's WebFragment.
        WebViewBinding binding = SignIn.binding(SignIn.fragment(host, WebFragment.class));
        return binding.mWebView;
    }

    private static Object call(Object bridge, String name, Object... args) throws Exception {
        // Takes the first public method with that name and ignores parameter types, so overloads
        // are not told apart. If args do not fit its parameters, invoke throws.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // If no method has that name, the test fails.
        throw new AssertionError("no " + name);
    }
}
