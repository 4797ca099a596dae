/*
 * Second step of phone registration: the user enters a password twice and the fragment registers
 * through a RegisterPresenter. The user parcelable from the arguments supplies the phone number,
 * uname, code_area and code. confirm checks that the two entries match before calling
 * registerWithPhone, and a login.success event closes the screen.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.user.UserBlockView;
import com.jalvator.community.user.UserReportView;
import com.jalvator.community.databinding.RegisterFormBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.user2.RegisterPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

public class SetPasswordFragment extends BaseFragment implements UserBlockView {

    private RegisterFormBinding binding;
    private User user;
    private UserReportView presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The second entry lives in the binding's verifyCode slot and is saved and restored
            // under passwordAgain.
            String password = savedInstanceState.getString("password");
            String passwordAgain = savedInstanceState.getString("passwordAgain");
            binding.setPassword(password);
            binding.setVerifyCode(passwordAgain);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        requestFocusDelayed(binding.phoneInput);
        Bundle bundle = getArguments();
        // The user argument must be present, or reading user.mobile fails.
        user = bundle.getParcelable("user");
        binding.setPhone(user.mobile);
        presenter = new RegisterPresenter(this);

        disposables.subscribe("login.success", o -> finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_password, container, false);
        binding.setModel(this);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("password", binding.getPassword());
        outState.putString("passwordAgain", binding.getVerifyCode());
    }

    public void confirm(View view) {
        // TextUtils.equals treats two nulls as equal. Any mismatch shows a toast and stops here.
        if (!TextUtils.equals(binding.getVerifyCode(), binding.getPassword())) {
            showToast(R.string.error_password_again);
            return;
        }
        // The second entry is sent as the password; after the check it equals the first.
        presenter.registerWithPhone(binding.getPhone(), user.uname,
                user.code_area, user.code, binding.getVerifyCode());
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoginSuccess(User user) {
        AppUtils.navigateAfterLogin(getContext(), user, 2);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.SetPasswordFragment";
    }
}
