package com.jalvator.community.ui;

import android.Manifest;
import android.app.Activity;

import com.jalvator.community.TestServer;
import com.jalvator.community.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void startLoadsTheServerConfigAndGoesOn() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestServer.waitUntil(() -> AppUtils.appInit != null && AppUtils.appInit.webUrl != null);
        Activity next = TestServer.next(launcher);
        assertNotNull(next);
        System.out.println("next: " + next.getClass().getName());
    }
}
