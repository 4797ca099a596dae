/*
 * Opens the home screen through SignIn and checks push setup end to end. The test server must end
 * up holding a device token for the signed-in access token. The manifest must route the push
 * message action to MessageReceiver.
 */
package com.jalvator.community.ui.home;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.receiver.MessageReceiver;
import com.jalvator.community.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The home screen registers for push with the app's push config and sends the device token to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void homeRegistersForPushAndTheServerKeepsTheToken() {
        HomeActivity home = SignIn.home();
        // Registration is asynchronous, so this polls the server until a token is kept under the
        // current access token. The token must be 32 characters long.
        TestServer.waitUntil(() -> TestServer.get().pushToken(AppUtils.appInit.access_token) != null);
        assertEquals(32, TestServer.get().pushToken(AppUtils.appInit.access_token).length());
        // The query is limited to this app's package, so the first match must be the app's own
        // receiver.
        List<ResolveInfo> receivers = home.getPackageManager().queryBroadcastReceivers(
                new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(home.getPackageName()), 0);
        assertEquals(MessageReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
