/*
 * Shows a user profile with one content tab hosted as a child fragment. The profile is either the
 * signed-in user's (argument "mine") or another user's, looked up by id. onActivityCreated reads
 * the arguments and binds User.mine or asks the presenter to refresh the user; showTab(0) fills
 * the tab once a user is bound. Follow and unfollow flip the bound user's flag at once and post
 * events through RequestSource. Other buttons open follower lists, settings, search, a video
 * picker and web pages in their own activities.
 */
package com.jalvator.community.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rx.RequestSource;

import com.jalvator.community.user.UserDetailView;
import com.jalvator.community.user.UserSettingView;
import com.jalvator.community.databinding.ProfileBinding2;
import com.jalvator.community.entity.User;
import com.jalvator.community.user2.UserInfoPresenter;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.community.SearchFragment;
import com.jalvator.community.ui.game.PackageFragment;
import com.jalvator.community.ui.record.ScreenRecordFragment;
import com.jalvator.community.ui.setting.MessageFragment;
import com.jalvator.community.ui.video.VideoSelectedFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

public class UserInfoFragment extends BaseFragment implements UserDetailView,
    ViewActions {

    ProfileBinding2 binding;
    private UserSettingView presenter;
    /**
     * Set only for another user's profile; showList passes it on only when it is non-empty.
     */
    private String userId;
    private String userName;
    private boolean isMine;

    private boolean pendingRefresh;

    void showTab(int id) {
        // Returns early when the requested tab is already shown. Both branches read the bound
        // user's openid, so a user must be bound before this runs.
        if (binding.getPosition() == id)
            return;
        binding.setPosition(id);

        String tag;
        Bundle args;
        // Tab 0 hosts PackageFragment and any other id hosts UserVideoFragment; both get type 1,
        // the user's openid and the mine flag.
        if (id == 0) {
            tag = PackageFragment.class.getName();
            args = new Bundle();
            args.putInt("type", 1);
            args.putString("userId", binding.getUser().openid);
            args.putBoolean("mine", isMine);
        } else {
            tag = UserVideoFragment.class.getName();
            args = new Bundle();
            args.putInt("type", 1);
            // This tab reads "mine" from the binding, which holds the same value as the isMine
            // field that tab 0 reads.
            args.putBoolean("mine", binding.getMine());
            args.putString("userId", binding.getUser().openid);
        }
        // replace swaps out whatever tab fragment is in content_layout, so only one tab is
        // attached at a time; commit runs asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.content_layout, Fragment.instantiate(getActivity(), tag, args)).commit();
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.UserInfoFragment";
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only the signed-in user's own profile, and only when someone is signed in.
        if (binding.getMine()) {
            if (User.mine != null) {
                presenter.loadMine();
            }
        }

        if (pendingRefresh) {
            pendingRefresh = false;
        }
    }

    /**
     * Marks the bound user as followed before any reply arrives and posts "user.attend". It also
     * posts "other.user.attend" unless the bound user is the signed-in user.
     */
    public void attend() {
        this.binding.getUser()
            .setFocused(1);
        RequestSource.getInstance()
            .post("user.attend", binding.getUser().openid);
        if (!TextUtils.equals(binding.getUser().openid, User.getMine().openid)) {
            RequestSource.getInstance()
                .post("other.user.attend", binding.getUser().openid);
        }
    }

    /**
     * Same as attend but with focused set to 0 and the unattend events.
     */
    public void unattend() {
        this.binding.getUser()
            .setFocused(0);
        RequestSource.getInstance()
            .post("user.unattend", binding.getUser().openid);
        if (!TextUtils.equals(binding.getUser().openid, User.getMine().openid)) {
            RequestSource.getInstance()
                .post("other.user.unattend", binding.getUser().openid);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created before the arguments are read because the foreign-profile branch calls it at
        // once.
        presenter = new UserInfoPresenter(this);

        if (User.mine != null) {
            this.binding.setTitle(User.getMine().openid);
        }

        // Arguments are required here; the "mine" flag defaults to false.
        Bundle bundle = getArguments();
        this.isMine = bundle.getBoolean("mine", false);
        this.binding.setMine(isMine);
        if (!isMine) {
            userId = bundle.getString("userId");
            userName = bundle.getString("userName");
            User mine = User.mine;
            // Opening the signed-in user's own id as a foreign profile binds User.getMine()
            // directly, while the mine flag stays false.
            if (mine != null && TextUtils.equals(mine.openid, this.userId)) {
                this.binding.setUser(User.getMine());
                showTab(0);
            } else {
                // No user is bound yet on this path; showUser binds the loaded user and opens tab
                // 0.
                this.presenter.setAccount(userId);
                this.presenter.refreshUser();

                disposables.subscribe("other.user.attend", new FollowListener(this));
                disposables.subscribe("other.user.unattend", new UnfollowListener(this));
            }
        } else {
            this.binding.setUser(User.getMine());
            this.binding.setFollowing(true);
            showTab(0);
        }

        disposables.subscribe("publish.game", event -> finishActivity());

        // State list animators exist from API 21 on; clearing it removes the app bar's animated
        // elevation changes.
        if (Build.VERSION.SDK_INT >= 21) {
            this.binding.appBar.setStateListAnimator(null);
        }

        this.binding.appBar.addOnOffsetChangedListener(new AppBarListener(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        this.binding.setPresenter(this);

        // -1 matches no tab id, so the first showTab call is never skipped.
        this.binding.setPosition(-1);

        if (StatusBarUtils.supportsTransparentStatusBar()) {
            this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ContentHeightListener(this));
        }

        return this.binding.getRoot();
    }

    public void onFollowClick(View view) {
        // Nothing happens unless checkLogin passes.
        if (!User.checkLogin(getActivity())) {
            return;
        }

        // The presenter call and the local flag change run together, so the follow state flips
        // before the request completes.
        if (this.binding.getUser().isAttend()) {
            this.presenter.unfollow();
            unattend();
        } else {
            this.presenter.follow();
            attend();
        }
    }

    @Override
    public void updateMine(User user) {
        User.updateMine(user);
    }

    @Override
    public void showUser(User user) {
        this.userName = user.getNick();
        this.binding.setUser(user);

        showTab(0);
    }

    @Override
    public void exit(View view) {
        this.finishActivity();
    }

    @Override
    public void submit(View view) {
    }

    public void onSettingsClick(View view) {
        startActivity(FragmentActivity.createIntent(getActivity(), MessageFragment.class));
    }

    public void onPostsClick(View view) {
        showList(1);
    }

    public void onAboutClick(View view) {
        Intent intent = FragmentActivity.createIntent(getActivity(), ScreenRecordFragment.class,
            NoTitleFragmentActivity.class);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && binding.getMine() && User.mine != null) {
            presenter.loadMine();

            if (pendingRefresh) {
                pendingRefresh = false;
            }
        }
    }

    @Override
    public void onBack() {
        this.finishActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(new TabClickListener(this));
    }

    public void onLikesClick(View view) {
        showList(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. The video path returned by the picker started in onVideoClick
        // is forwarded to VideoSelectedFragment.
        if (1 == requestCode && -1 == resultCode) {
            String videoPath = data.getStringExtra("videoPath");
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", videoPath);
            startActivity(FragmentActivity.createIntent(getActivity(),
                VideoSelectedFragment.class, bundle));
        }
    }

    public void onCommunityClick(View view) {
        startActivity(FragmentActivity.createIntent(getActivity(),
            SearchFragment.class));
    }

    public void onVideoClick(View view) {
        Intent intent = new Intent(getActivity(),
            PhotoPickerActivity.class);
        intent.putExtra("crop", false);
        intent.putExtra("showCamera", false);
        intent.putExtra("compress", false);
        intent.putExtra("showVideo", true);
        intent.putExtra("showPhoto", false);
        // Uses the same picker extras as UserVideoFragment.launchVideoPicker and the same request
        // code 1 that onActivityResult checks.
        intent.putExtra("videoDurationMin", 5000);
        startActivityForResult(intent, 1);
    }

    private void showList(int type) {
        // Requires a login; type 0 comes from onLikesClick and type 1 from onPostsClick.
        if (!User.checkLogin(getActivity()))
            return;

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        if (!TextUtils.isEmpty(userId)) {
            bundle.putString("userId", userId);
            bundle.putString("userName", userName);
        }

        Intent intent = FragmentActivity.createIntent(getActivity(),
            FansFragment.class,
            bundle);
        startActivity(intent);
    }

    public void onPersonalSettingsClick(View view) {
        Bundle bundle = new Bundle();
        // Reads the page URL from AppUtils.appInit at click time.
        bundle.putString("url", AppUtils.appInit.webUrl.personalSet);
        Intent intent = FragmentActivity.createIntent(getActivity(),
            WebFragment.class, bundle,
            NoTitleFragmentActivity.class);
        startActivity(intent);
    }
}
