package com.jalvator.community.game;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.ui.home.HomeActivity;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** What the game screens' tests share beside SignIn: activities started among others, list items, media files. */
final class Screens {
    private Screens() {
    }

    /** A new signed-in user on the home screen, with the storage permissions the media screens ask for. */
    static HomeActivity newUser() {
        HomeActivity home = SignIn.newUser();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return home;
    }

    /** Waits until `from` starts an activity of that class (skipping other starts, e.g. guides) and starts it. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Waits until `from` starts that activity or a host of that fragment, skipping other starts. */
    static Intent started(Activity from, Class<?> type) {
        return started(from, type.getName());
    }

    /** Waits until `from` starts an intent for that class name (activity or hosted fragment) or action. */
    static Intent started(Activity from, String name) {
        Intent[] intent = new Intent[1];
        TestServer.waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && (name.equals(intent[0].getAction()) || name.equals(intent[0].getStringExtra("fragmentName"))
                || intent[0].getComponent() != null && name.equals(intent[0].getComponent().getClassName())));
        return intent[0];
    }

    /** The list's item view at the position, laid out as on a phone screen. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small valid picture in the app's files, as the gallery would hand it over. */
    static File png(Context context, String name) throws IOException {
        File file = new File(context.getFilesDir(), name);
        ImageIO.write(new BufferedImage(144, 144, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
