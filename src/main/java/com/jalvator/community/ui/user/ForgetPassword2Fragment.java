/*
 * Second step of a password reset: sets the new password for a phone already verified in the first
 * step. The phone and the code sign arrive as arguments and are shown or kept in fields. Title
 * holds the new password and subtitle the repeat. On submit the two must match, then the
 * ResetPasswordPresenter resets the password. On success the fragment posts "forget.success",
 * which the first-step fragment subscribes to, and finishes. The other view callbacks are
 * delegated to ResetPasswordUtils.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rx.RequestSource;

import com.jalvator.community.user.ResetPasswordUtils;
import com.jalvator.community.user.ResetPasswordView;
import com.jalvator.community.user.UserInfoView;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.databinding.InputBinding;
import com.jalvator.community.user2.ResetPasswordPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

public class ForgetPassword2Fragment extends BaseFragment implements ResetPasswordView {
	private InputBinding binding;
	private UserInfoView presenter;

	/**
	 * Set from the arguments in onActivityCreated and used unchanged in onSubmitClick.
	 */
	private String phone;
	private String code;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Only the two password fields are restored; phone and code come back from the arguments.
		if (savedInstanceState != null) {
			String password = savedInstanceState.getString("password");
			String passwordAgain = savedInstanceState.getString("passwordAgain");
			binding.setTitle(password);
			binding.setSubtitle(passwordAgain);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle arguments = getArguments();
		// The keys match those ForgetPasswordFragment.onCodeVerified puts in the bundle; "code"
		// holds the verified code's sign.
		phone = arguments.getString("phone");
		code = arguments.getString("code");

		binding.setContent(phone);

		setTitle(R.string.forget_password_title);

		requestFocusDelayed(binding.usernameInput);

		presenter = new ResetPasswordPresenter(this);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password2, parent, false);
		binding.setPresenter(this);

		return binding.getRoot();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("password", binding.getTitle());
		outState.putString("passwordAgain", binding.getSubtitle());
	}

	public void exit(View view) {
		finishActivity();
	}

	@Override
	public void onResetSuccess() {
		// Posted before finishing so the first-step fragment can close itself too.
		RequestSource.getInstance().postTag("forget.success");
		finishActivity();
	}

	public void onSubmitClick(View view) {
		// TextUtils.equals also returns true when both fields are null.
		if (!TextUtils.equals(binding.getTitle(), binding.getSubtitle())) {
			showToast(R.string.error_password_again);
			return;
		}

		// Sends the code from the arguments, not anything the user typed on this screen.
		presenter.resetPassword(phone, binding.getTitle(), code);
	}

	@Override
	public void onCodeVerified(ResetPasswordCode code) {
		ResetPasswordUtils.showResetPassword(this, code);
	}

	@Override
	public void startCountdown() {
		ResetPasswordUtils.hideResetPassword(this);
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.user.ForgetPassword2Fragment";
	}

	@Override
	public void hideLoading() {
		ResetPasswordUtils.hideLoading(this);
	}
}
