/*
 * Exercises the QR card on the JVM, with no camera or real gallery. One test renders the signed-in
 * user's card, saves it to the public DCIM folder and shares it; it then feeds a generated QR
 * picture through ScanActivity's picker to reach the profile screen. The other test feeds a
 * picture with no code and one whose payload is not a card. Pictures are drawn with ZXing and
 * java.awt and written as PNGs to the app cache. They reach the scanner as the imagePath extra of
 * a faked picker result.
 */
package com.jalvator.community.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvator.community.R;
import com.jalvator.community.SignIn;
import com.jalvator.community.TestServer;
import com.jalvator.community.databinding.UserCardBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.ui.home.HomeMenuFragment;
import com.jalvator.community.ui.setting.ScanActivity;
import com.jalvator.community.ui.user.QrcodeFragment;
import com.jalvator.community.ui.user.UserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My QR card is saved to the gallery and shared as a PNG; the scanner reads a picked card and opens that profile. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeTest {

    @Test
    public void myCardIsSavedAndSharedAndAPickedCardOpensMyProfile() throws Exception {
        HomeActivity home = SignIn.newUser();
        SignIn.click(SignIn.fragment(home, HomeMenuFragment.class).getView(), home.getString(R.string.my_qrcode));
        FragmentActivity host = SignIn.open(home, QrcodeFragment.class);
        UserCardBinding card = SignIn.binding(SignIn.fragment(host, QrcodeFragment.class));
        // The QR image is set asynchronously. Saving before the drawable exists would have nothing
        // to save.
        TestServer.waitUntil(() -> card.qrcode.getDrawable() != null);
        String openid = User.getMine().openid;

        // The storage permission is granted first so that saving is not stopped by a permission
        // request. The file count is taken before the save so that exactly one new file can be
        // detected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File[] before = gallery();
        SignIn.click(card.getRoot(), host.getString(R.string.save));
        TestServer.waitUntil(() -> gallery().length == before.length + 1);
        assertEquals(host.getString(R.string.save_qrcode_success), ShadowToast.getTextOfLatestToast());
        // The newest file in DCIM is the saved card. It must match the on-screen QR layout's width
        // and be taller than that layout, so the saved picture has more height than the layout
        // alone.
        BufferedImage png = png(newest(gallery()));
        assertEquals(card.qrcodeLayout.getWidth(), png.getWidth());
        assertTrue(png.getHeight() > card.qrcodeLayout.getHeight());

        SignIn.click(card.getRoot(), host.getString(R.string.qrcode_share));
        SignIn.click(SignIn.dialog(), host.getString(R.string.share_wechat));
        // Sharing to WeChat writes qr_<openid>.png in the directory that
        // BaseApplication.storage.getDir(2, 3) returns. Its width is compared with the saved
        // PNG's.
        File shared = new File(BaseApplication.storage.getDir(2, 3), "qr_" + openid + ".png");
        assertEquals(png.getWidth(), png(shared).getWidth());

        // the card's code as QrcodeFragment writes it: a QRCode as JSON
        card.submitButton.performClick();
        // The submit button starts ScanActivity. The intent that SignIn.started reports for it
        // builds a fresh scanner, and pick then hands it a picture of a card JSON carrying this
        // user's openid.
        ScanActivity scan = pick(Robolectric.buildActivity(ScanActivity.class, SignIn.started(host, ScanActivity.class)).setup().get(),
                picture("{\"openid\":\"" + openid + "\"}"));
        // A readable card starts the host with fragmentName set to UserInfoFragment and the openid
        // under userId in the bundle extra, and the scanner finishes itself.
        Intent profile = shadowOf(scan).getNextStartedActivity();
        assertEquals(UserInfoFragment.class.getName(), profile.getStringExtra("fragmentName"));
        assertEquals(openid, profile.getBundleExtra("bundle").getString("userId"));
        assertTrue(scan.isFinishing());
    }

    /** A picture without a code, and a code that is no profile card, are told apart and the scanner stays. */
    @Test
    public void picturesThatAreNoCardAreRefused() throws Exception {
        // TestServer.get() is called only for its side effect, because no SignIn helper runs in
        // this test.
        TestServer.get();
        // The same ScanActivity is reused for the second pick. Each refusal is told apart by its
        // own toast, and the scanner must still be open after both.
        ScanActivity scan = pick(Robolectric.buildActivity(ScanActivity.class).setup().get(), picture(null));
        assertEquals(scan.getString(R.string.error_scan), ShadowToast.getTextOfLatestToast());
        pick(scan, picture("hello"));
        assertEquals(scan.getString(R.string.error_scan_unsupport), ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }

    /** The scanner's picture button, and the gallery's answer. */
    private static ScanActivity pick(ScanActivity scan, String path) {
        // submit(null) acts as the picture button. The intent it starts for a result is answered
        // with RESULT_OK and the file path under imagePath.
        scan.submit(null);
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePath", path));
        return scan;
    }

    private static File[] gallery() {
        // listFiles() gives null while DCIM does not exist, as it may not before the first save.
        // An empty array keeps the before-and-after count comparison working.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        return files == null ? new File[0] : files;
    }

    private static File newest(File[] files) {
        // This needs a non-empty array. Because of >=, a tie on lastModified goes to the later
        // file in listing order; for example, two files with equal times yield the second.
        File newest = files[0];
        for (File f : files) {
            newest = f.lastModified() >= newest.lastModified() ? f : newest;
        }
        return newest;
    }

    /** The file's picture, which must be a PNG. */
    private static BufferedImage png(File file) throws Exception {
        // Bytes 1 to 3 of a PNG signature are the ASCII letters PNG. Any other format fails here
        // before ImageIO reads the file.
        assertEquals("PNG", new String(Files.readAllBytes(file.toPath()), 1, 3, StandardCharsets.US_ASCII));
        return ImageIO.read(file);
    }

    /** A PNG of the text's QR code, or a blank one when the text is null, drawn with java.awt. */
    private static String picture(String text) throws Exception {
        // An empty 180 by 180 BitMatrix has every module unset, so the picture is all white and
        // holds no code. Otherwise ZXing encodes the text at 180 by 180.
        BitMatrix code = text == null ? new BitMatrix(180) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 180, 180);
        BufferedImage image = new BufferedImage(180, 180, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 180; x++) {
                // Set modules become black (0) and unset ones white (0xFFFFFF), giving
                // dark-on-light QR pixels.
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The file is created in the app's cache directory, and its absolute path is what pick
        // passes as imagePath.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }
}
