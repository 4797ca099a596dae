package com.jalvator.community.ui.base;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;

import com.jalvator.community.adapter.PhotoAdapter;
import com.jalvator.community.databinding.ViewPagerTabBinding;
import com.jalvator.community.entity.ItemPhoto;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class BigPhotoFragment extends BaseFragment {
    private final int animDuration = 250;
    private com.jalvator.community.adapter.PhotoAdapter adapter;
    private RxPermissions rxPermissions;
    ViewPagerTabBinding binding;
    ArrayList<ItemPhoto> photos;
    Dialog optionsDialog;
    boolean animating;
    int savedVisibility;
    private int currentIndex;

    /**
     * Grows the container from the thumbnail's rectangle to full size. widthScale fits the widths;
     * targetY centres the scaled height on the thumbnail.
     */
    final void runEnterAnimation() {
        ItemPhoto photo = photos.get(currentIndex);
        // Example: a 270 px thumbnail in a 1080 px container gives scale 0.25; a 1920 px height
        // scales to 480, so a 270 px thumbnail sits 105 px off its centre.
        float widthScale = (float) photo.thumbnailWidth / binding.container.getWidth();
        int newScaleHeight = (int) (binding.container.getHeight() * widthScale);
        int space = (newScaleHeight - photo.thumbnailHeight);
        float centerSpace = 0.5F * space;
        float targetY = photo.thumbnailTop - centerSpace;
        PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofFloat("translationX",
                photo.thumbnailLeft, 0.0f);
        PropertyValuesHolder pvhTop =
                PropertyValuesHolder.ofFloat("translationY", targetY, 0.0f);
        PropertyValuesHolder pvhScaleX =
                PropertyValuesHolder.ofFloat("scaleX", widthScale, 1.0f);
        PropertyValuesHolder pvhScaleY =
                PropertyValuesHolder.ofFloat("scaleY", widthScale, 1.0f);
        PropertyValuesHolder pvhPivotX = PropertyValuesHolder.ofFloat("pivotX", 1.0f, 0.0f);
        PropertyValuesHolder pvhPivotY = PropertyValuesHolder.ofFloat("pivotY", 1.0f, 0.0f);

        ObjectAnimator
                animator = ObjectAnimator.ofPropertyValuesHolder(binding.container, pvhLeft, pvhTop, pvhScaleX,
                pvhScaleY, pvhPivotX, pvhPivotY).setDuration(animDuration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new EnterAnimationListener(this));
        animator.start();
    }

    private void saveCurrentImage() {
        int index = binding.viewPager.getCurrentItem();
        ItemPhoto item = adapter.getItem(index);
        downloadImage(item.photo.url);
    }

    final void checkPermissionAndSave() {
        // Saving only runs once storage write permission is granted; a refusal opens the app's
        // permission dialog instead.
        Disposable subscribe = rxPermissions.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .subscribe((Consumer<Boolean>) aBoolean -> {
                    if (aBoolean) {
                        saveCurrentImage();
                    } else {
                        AppUtils.createPermissionDialog(getActivity(),
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).show();
                    }
                });
        // The subscription is tracked so it is disposed with the fragment.
        disposables.track(subscribe);
    }

    void showPhoto(int position) {
        ItemPhoto photo = adapter.getItem(position);
        // The tab label is 1-based and comes from the item's own current and total values, not
        // from the pager position.
        binding.setSelectedTab(photo.current + 1);
        binding.setTabCount(photo.total);
        adapter.selectIndicator(position);
    }

    @Override
    public void onDestroyView() {
        // The system UI visibility saved when the enter animation started is put back before the
        // view is destroyed.
        if (StatusBarUtils.supportsTransparentStatusBar()) {
            View view = binding.getRoot();
            view.setSystemUiVisibility(savedVisibility);
        }
        super.onDestroyView();
    }

    public boolean isAnimating() {
        return animating;
    }

    public void exit(View view) {
        if (isAnimating()) {
            return;
        }
        // Goes through activity back handling so BaseActivity2 plays the exit animation; a
        // finishing activity is left as it is.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments are required in practice, since photos stays null without them and onActivityCreated()
        // then fails.
        if (bundle != null) {
            currentIndex = bundle.getInt("index", 0);
            photos = bundle.getParcelableArrayList("photoList");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        // binding is set in the view-creation callback, so this setup depends on the host calling
        // that before onActivityCreated().
        adapter = new PhotoAdapter(photos);
        adapter.setIndicatorEnabled(false);
        adapter.setIndicator(binding.tabGroup);
        adapter.setOnItemClickListener(new ExitClickListener(this));
        adapter.setOnItemLongClickListener(new MenuLongClickListener(this));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentIndex);
        showPhoto(currentIndex);
        // A single photo needs no tab indicator.
        if (photos.size() == 1) {
            binding.tabGroup.setVisibility(View.GONE);
        }
        binding.viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        android.support.v7.app.AlertDialog.Builder builder =
                new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setItems(R.array.imageOption,
                new ImageOptionListener(this));
        optionsDialog = builder.create();
    }

    private void downloadImage(String path) {
        Window window = getActivity().getWindow();
        View view = window.getDecorView();
        // Downloads the original file into the Glide cache with the fixed cache strategy; the
        // decor view only anchors the target.
        GlideApp.with(this)
                .downloadOnly()
                .load(path)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(new SaveImageTarget(this, view, path));
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.base.BigPhotoFragment";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        binding = (ViewPagerTabBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_big_image, container, false);
        // The enter animation waits for the first pre-draw, when the container size is known.
        binding.container.getViewTreeObserver().addOnPreDrawListener(new BigPhotoPreDrawListener(this));
        return binding.getRoot();
    }

    /**
     * Mirror of runEnterAnimation; it uses the page now shown, so the photo shrinks back onto that
     * page's thumbnail.
     */
    public void runExitAnimation(final Runnable runnable) {
        ItemPhoto photo = adapter.getItem(binding.viewPager.getCurrentItem());
        float widthScale = (float) photo.thumbnailWidth / binding.container.getWidth();
        int newScaleHeight = (int) (binding.container.getHeight() * widthScale);
        int space = (newScaleHeight - photo.thumbnailHeight);
        float centerSpace = 0.5F * space;
        float targetY = photo.thumbnailTop - centerSpace;

        PropertyValuesHolder pvhLeft =
                PropertyValuesHolder.ofFloat("translationX", 0, photo.thumbnailLeft);
        PropertyValuesHolder pvhTop =
                PropertyValuesHolder.ofFloat("translationY", 0, targetY);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, widthScale);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, widthScale);
        PropertyValuesHolder pvhPivotX = PropertyValuesHolder.ofFloat("pivotX", 1.0f, 0.0f);
        PropertyValuesHolder pvhPivotY = PropertyValuesHolder.ofFloat("pivotY", 1.0f, 0.0f);

        ObjectAnimator
                animator = ObjectAnimator.ofPropertyValuesHolder(binding.container, pvhLeft, pvhTop, pvhScaleX,
                pvhScaleY, pvhPivotX, pvhPivotY).setDuration(animDuration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new ExitAnimationListener(this, runnable));
        animator.start();
    }
}
