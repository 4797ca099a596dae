/*
 * Lets the signed-in user edit their avatar, nickname, intro, label, birthday and region, and log
 * out. Clicks open either a dialog or a separate screen started for a result. onActivityResult
 * maps request codes 1 to 4 to avatar, nickname, intro and label updates on the
 * ProfileEditPresenter. Birthday and region picks reach the presenter through BirthdayPickListener
 * and RegionSelectListener, which read the package-visible binding, presenter and tag fields. The
 * presenter answers through showUser and showRegions, and the binding is filled from
 * User.getMine().
 */
package com.jalvator.community.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import app.util2.Logger;

import com.jalvator.community.message.MessageActionView;
import com.jalvator.community.message.MessageUserView;
import com.jalvator.community.databinding.UserSettingBinding;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.User;
import com.jalvator.community.upload.ProfileEditPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.dialog.RegionDialog;
import com.jalvator.community.ui.user.AuthFragment;
import com.jalvator.community.ui.user.ChangePasswordFragment;

import java.util.List;

public class SettingFragment extends BaseFragment implements MessageUserView {

    /**
     * Package-visible so the birthday listener can compare the new date with the bound user's
     * birth date.
     */
    UserSettingBinding binding;

    private android.app.Dialog logoutDialog;

    private android.app.Dialog birthdayDialog;

    private RegionDialog regionDialog;

    MessageActionView presenter;

    /**
     * Created by the field initializer, so it already exists when regionDialog is built in
     * onActivityCreated.
     */
    private RegionDialog.OnRegionsSelect regionsListener = new RegionSelectListener(this);

    private void pickAvatar() {
        checkActivity();
        android.content.Intent intent = new android.content.Intent(getActivity(),
                com.jalvator.photopicker.PhotoPickerActivity.class);
        // Avatar picks are single images compressed to JPEG at quality 85; the result comes back
        // with request code 1.
        intent.putExtra("compress", true);
        intent.putExtra("mulit", false);
        intent.putExtra("quality", 85);
        intent.putExtra("outputFormat",
                android.graphics.Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 1);
    }

    /**
     * Builds the birthday dialog once and keeps it. BirthdayPickListener reads this same
     * DatePicker when the user confirms, and a max date of now blocks future birthdays.
     */
    private void showBirthdayPicker() {
        android.view.LayoutInflater inflater = getActivity().getLayoutInflater();
        android.widget.DatePicker view = (android.widget.DatePicker) inflater.inflate(com.jalvator.tool.R.layout.dialog_date, null);
        view.setMaxDate(java.util.Calendar.getInstance().getTimeInMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setPositiveButton(com.jalvator.tool.R.string.confirm, new BirthdayPickListener(this, view));
        builder.setNegativeButton(com.jalvator.tool.R.string.cancel, null);
        birthdayDialog = builder.create();
    }

    private void logout() {
        presenter.logout();
    }

    public void onAvatarClick(android.view.View view) {
        pickAvatar();
    }

    /**
     * Opens EditFragment to edit the label, prefilled with the current value and limited to
     * max_identity characters; the result returns with request code 4.
     */
    public void onLabelClick(android.view.View view) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("title", getString(com.jalvator.tool.R.string.id));
        bundle.putString("inputTip", getString(com.jalvator.tool.R.string.id));
        bundle.putString("inputHint", getString(com.jalvator.tool.R.string.hint_id));
        bundle.putString("inputDesc", getString(com.jalvator.tool.R.string.setting_id));
        bundle.putInt("maxLength", getResources().getInteger(com.jalvator.tool.R.integer.max_identity));
        bundle.putString("inputContent", binding.getUser().getUser_label());
        android.content.Intent intent = com.jalvator.community.ui.base.FragmentActivity.createIntent(getActivity(),
                com.jalvator.community.ui.base.EditFragment.class, bundle);
        startActivityForResult(intent, 4);
    }

    /**
     * Intro editing allows multi-line text with a visible counter, up to max_user_desc characters;
     * the result returns with request code 3.
     */
    public void onIntroClick(android.view.View view) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("title", getString(com.jalvator.tool.R.string.desc_title));
        bundle.putString("inputTip", getString(com.jalvator.tool.R.string.tip_desc));
        bundle.putString("inputHint", getString(com.jalvator.tool.R.string.hint_desc));
        bundle.putBoolean("inputShowCount", true);
        bundle.putInt("maxLength", getResources().getInteger(com.jalvator.tool.R.integer.max_user_desc));
        bundle.putInt("inputType", android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        bundle.putString("inputContent", binding.getUser().getIntro());
        android.content.Intent intent = com.jalvator.community.ui.base.FragmentActivity.createIntent(getActivity(),
                com.jalvator.community.ui.base.EditFragment.class, bundle);
        startActivityForResult(intent, 3);
    }

    /**
     * Shows a confirmation first; only its positive button calls logout on the presenter.
     */
    public void onLogoutClick(android.view.View view) {
        logoutDialog.show();
    }

    /**
     * The nickname editor gets no length limit or input type in its bundle; the result returns
     * with request code 2.
     */
    public void onNicknameClick(android.view.View view) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("title", getString(com.jalvator.tool.R.string.nickname));
        bundle.putString("inputTip", getString(com.jalvator.tool.R.string.tip_nickname));
        bundle.putString("inputHint", getString(com.jalvator.tool.R.string.hint_nickname));
        bundle.putString("inputContent", binding.getUser().getNick());
        android.content.Intent intent = com.jalvator.community.ui.base.FragmentActivity.createIntent(getActivity(),
                com.jalvator.community.ui.base.EditFragment.class, bundle);
        startActivityForResult(intent, 2);
    }

    public void onBlockListClick(android.view.View view) {
        android.content.Intent intent = com.jalvator.community.ui.base.FragmentActivity.createIntent(getActivity(),
                com.jalvator.community.ui.user.QrcodeFragment.class);
        startActivity(intent);
    }

    public void onRegionClick(android.view.View view) {
        regionDialog.show();
    }

    @Override
    public void onLogout() {
        com.jalvator.community.util.AppUtils.logout(getActivity());
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.jalvator.tool.R.string.setting);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(com.jalvator.tool.R.string.hint_logout);
        builder.setPositiveButton(com.jalvator.tool.R.string.confirm, (dialog, which) -> logout());
        builder.setNegativeButton(com.jalvator.tool.R.string.cancel, null);
        logoutDialog = builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached user is bound first so the screen has content before refreshUser answers.
        // regionDialog is created before loadRegions so showRegions has a dialog to fill.
        binding.setUser(User.getMine());
        presenter = new ProfileEditPresenter(this);
        showBirthdayPicker();
        regionDialog = new RegionDialog(getActivity(), regionsListener);
        presenter.refreshUser();
        presenter.loadRegions();
    }

    @Override
    public android.view.View createContentView(android.view.LayoutInflater inflater,
                                               android.view.ViewGroup container,
                                               android.os.Bundle savedInstanceState) {
        binding = (UserSettingBinding) DataBindingUtil.inflate(inflater, com.jalvator.tool.R.layout.fragment_setting, container, false);
        binding.setSettings(this);
        return binding.getRoot();
    }

    public void onBirthdayClick(android.view.View view) {
        birthdayDialog.show();
    }

    public void onPrivacyClick(android.view.View view) {
        Intent intent = FragmentActivity.createIntent(getActivity(), ChangePasswordFragment.class);
        startActivity(intent);
    }

    public void onAccountClick(android.view.View view) {
        Intent intent = FragmentActivity.createIntent(getActivity(), AuthFragment.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch also requires RESULT_OK, so a cancelled picker or editor leads to no
        // update.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            String path = data.getStringExtra("imagePath");
            presenter.uploadAvatar(path);
        } else if (2 == requestCode && Activity.RESULT_OK == resultCode) {
            String content = data.getStringExtra("inputContent");
            // Nickname and label are trimmed when non-empty, and null or empty input is passed on
            // unchanged. The intro in the next branch is sent as typed, keeping its whitespace and
            // line breaks.
            String nickname = !TextUtils.isEmpty(content) ? content.trim() : content;
            presenter.updateNickname(nickname);
        } else if (3 == requestCode && Activity.RESULT_OK == resultCode) {
            String content = data.getStringExtra("inputContent");
            presenter.updateIntro(content);
        } else if (4 == requestCode && Activity.RESULT_OK == resultCode) {
            String content = data.getStringExtra("inputContent");
            String label = !TextUtils.isEmpty(content) ? content.trim() : content;
            presenter.updateLabel(label);
        }
    }

    @Override
    public void showUser(User mine) {
        // Rebinds the screen from User.getMine().
        binding.setUser(User.getMine());
    }

    @Override
    public void showRegions(List<Region> regions) {
        // Hands the loaded regions to the dialog that onRegionClick shows.
        regionDialog.setRegions(regions);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.setting.SettingFragment";
    }
}
