package com.jalvator.community.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.rx.SubscriptionManager;
import app.util2.FragmentUtils;
import app.web.SoftInputActivity;

import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.ItemPhoto;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;
import com.jalvator.community.share.QqPlatform;
import com.jalvator.community.share.WeiboPlatform;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.community.util.MtaStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that owns the loading overlay, the full-screen photo viewer, toast/error reporting
 * and the subscriptions that are cleared on destroy.
 */
public abstract class BaseActivity2 extends SoftInputActivity implements BaseListView, ViewActions {

    protected SubscriptionManager disposables = new SubscriptionManager();

    protected android.support.v4.app.Fragment overlayFragment;
    private ErrorNotifier notifier;

    BigPhotoFragment photoFragment;

    /**
     * While a photo viewer is attached, back never closes the activity; it only starts the
     * viewer's exit animation, and a second press during the animation is ignored.
     */
    @Override
    public void onBackPressed() {
        if (photoFragment != null) {
            if (!photoFragment.isAdded()) {
                return;
            }
            if (photoFragment.isAnimating()) {
                return;
            }
            // The runnable runs when the exit animation ends, so the viewer is removed only after
            // it has shrunk back onto its thumbnail.
            photoFragment.runExitAnimation(new FragmentCommitTask(this));
            return;
        }
        // Without a photo viewer, back falls through to the normal activity behaviour.
        clearImmLeak();
    }

    @Override
    public void submit(View view) {

    }

    @Override
    public void exit(View view) {
        onBackPressed();
    }

    /**
     * Subclasses that override onBackPressed call this to get the default back behaviour without
     * the photo-viewer handling.
     */
    protected void clearImmLeak() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate so the window flags are set
        // before any content is laid out.
        if (translucent()) {
            StatusBarUtils.makeStatusBarTransparent(this);
        }
        notifier = new ToastErrorHandler(this);
        // Static user and init data are restored before super.onCreate, because that call can
        // recreate fragments that read them.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected boolean translucent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override public void showToast(int strID) {
        notifier.showToast(strID);
    }

    @Override
    public void showToast(String str) {
        notifier.showToast(str);
    }

    @Override
    public void showError(Throwable e, boolean showMsg) {
        notifier.showError(e, showMsg);
    }

    /**
     * Calling this repeatedly adds only one loading overlay, because a non-null overlayFragment
     * means it is already shown.
     */
    @Override
    public void onShow() {
        if (overlayFragment != null) {
            return;
        }
        hideKeyboard();
        Bundle args = new Bundle();
        // In the activity the overlay sits under the toolbar by default; BaseFragment defaults to
        // false.
        args.putBoolean("underToolbar", shouldUnderToolbar());
        overlayFragment = android.support.v4.app.Fragment.instantiate(this, LoadingFragment.class.getName
                (), args);
        // The overlay is added to android.R.id.content, so it covers the whole content area above
        // the layout.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content,
                overlayFragment);
    }

    protected boolean shouldUnderToolbar() {
        return true;
    }

    @Override
    public SubscriptionManager getDisposables() {
        return disposables;
    }

    /**
     * Safe to call when nothing is shown; clearing the field lets the next onShow add a new
     * overlay.
     */
    @Override
    public void onHide() {
        if (overlayFragment == null) {
            return;
        }
        FragmentUtils.removeFragment(getSupportFragmentManager(), overlayFragment);
        overlayFragment = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to both share platforms every time; each one is expected to ignore
        // request codes it does not own.
        QqPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
        WeiboPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Init is saved only together with a logged-in user; with no user, neither value is
        // written.
        if (User.mine != null) {
            outState.putParcelable("user", User.mine);
            if (AppUtils.appInit != null) {
                outState.putParcelable("init", AppUtils.appInit);
            }
        }
    }

    private void restoreState(Bundle inState) {
        if (inState == null) {
            return;
        }
        User parcelable = inState.getParcelable("user");
        // Saved values never overwrite static data that is still alive in the process; they are
        // used only after the process was killed.
        if (parcelable != null && User.mine == null) {
            User.mine = parcelable;
        }
        Init init = inState.getParcelable("init");
        if (init != null && AppUtils.appInit == null) {
            AppUtils.appInit = init;
        }
    }

    /**
     * kitkat之后， 设置全屏 需要额外的flag
     */
    public void setFullscreenFlags() {
        // Before KitKat only the plain fullscreen flag (value 8) is used, because the
        // immersive-sticky flag does not exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.getWindow().getDecorView().setSystemUiVisibility(8);
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MtaStatistics.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MtaStatistics.onResume(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     *
     * @param views 缩略图控件
     * @param photos 图片地址
     * @param index 当前现实的下标
     */
    public void openPhotoViewer(List<View> views,
                                List<UploadFile> photos, int index) {
        ArrayList<ItemPhoto> list = new ArrayList<>();
        int total = photos.size();
        // The views list drives the loop, so photos must have at least as many entries as views.
        // total is still photos.size(), so a longer photos list gives pages a larger tab count
        // than there are pages.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            UploadFile file = photos.get(i);
            int[] screenLocation = new int[2];
            // Screen coordinates are stored here; BigPhotoPreDrawListener later turns them into
            // coordinates relative to the viewer container.
            view.getLocationOnScreen(screenLocation);
            ItemPhoto itemPhoto = new ItemPhoto();
            itemPhoto.photo = file;
            itemPhoto.current = i;
            itemPhoto.total = total;
            itemPhoto.thumbnailTop = screenLocation[1];
            itemPhoto.thumbnailLeft = screenLocation[0];
            itemPhoto.thumbnailWidth = view.getWidth();
            itemPhoto.thumbnailHeight = view.getHeight();
            list.add(itemPhoto);
        }
        showPhotos(list, index);
    }

    private void showPhotos(ArrayList<ItemPhoto> list, int index) {
        // A new viewer is not opened while the current one still reports isAdded() as true, so quick
        // repeated taps do not stack viewers.
        if (photoFragment != null && photoFragment.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("photoList", list);
        bundle.putInt("index", index);
        photoFragment = new BigPhotoFragment();
        // Arguments are set before the fragment is added, so its create callback reads photoList
        // and index.
        photoFragment.setArguments(bundle);

        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, photoFragment);
        transaction.commitAllowingStateLoss();
    }
}
