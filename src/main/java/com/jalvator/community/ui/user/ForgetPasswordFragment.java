/*
 * First step of a password reset: the user enters a phone (text), requests a code and types it
 * (label). The send-code button's state is the loading flag and hint, with a 59-second countdown
 * after each send. Next asks the ResetPasswordPresenter to verify the code with the fixed "+86"
 * prefix. onCodeVerified opens ForgetPassword2Fragment in a NoTitleFragmentActivity with the phone
 * and the code's sign. A "forget.success" subscription closes this screen once the second step
 * finishes.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.user.ResetPasswordUtils;
import com.jalvator.community.user.ResetPasswordView;
import com.jalvator.community.user.UserInfoView;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.databinding.EditPanelBinding;
import com.jalvator.community.user2.ResetPasswordPresenter;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordFragment extends BaseFragment implements ResetPasswordView {
	private EditPanelBinding binding;
	private UserInfoView presenter;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Idle state of the send-code button: enabled with the plain get-code label.
		binding.setLoading(true);
		binding.setHint(getString(R.string.get_code));

		// Restores text and label under the keys onSaveInstanceState writes.
		if (savedInstanceState != null) {
			String phone = savedInstanceState.getString("phone");
			String code = savedInstanceState.getString("code");

			binding.setText(phone);
			binding.setLabel(code);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setTitle(R.string.forget_password_title);

		requestFocusDelayed(binding.textInput);

		presenter = new ResetPasswordPresenter(this);

		// Subscribed here so this screen also finishes when ForgetPassword2Fragment posts
		// "forget.success".
		disposables.subscribe("forget.success", event -> finishActivity());
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, parent, false);
		binding.setPresenter(this);

		return binding.getRoot();
	}

	public void onNextClick(View view) {
		// Text is the phone and label the code; "+86" is the fixed country prefix.
		presenter.verifyResetCode(binding.getText(), binding.getLabel(), "+86");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("phone", binding.getText());
		outState.putString("code", binding.getLabel());
	}

	public void exit(View view) {
		finishActivity();
	}

	@Override
	public void startCountdown() {
		// Ticks once per second, counting 59 down to 0; the code button is enabled again at 0
		Disposable disposable = Observable.interval(1L, TimeUnit.SECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.take(60L)
			.map(aLong -> 59L - aLong)
			.subscribe(aLong -> {
				if (aLong == 0) {
					binding.setLoading(true);
					binding.setHint(getString(R.string.get_code));
				} else {
					binding.setLoading(false);
					binding.setHint(getString(R.string.get_code_number, aLong));
				}
			});
		disposables.track(disposable);
	}

	@Override
	public void hideLoading() {
		// Re-enables the button but leaves the hint, so a running countdown keeps changing it.
		binding.setLoading(true);
	}

	public void onSendCodeClick(View view) {
		// Disables the button before the request, so it can't be tapped again while sending.
		binding.setLoading(false);
		presenter.sendCode(binding.getText(), "+86");
	}

	@Override
	public void onCodeVerified(ResetPasswordCode code) {
		Bundle bundle = new Bundle();
		// The keys must match what ForgetPassword2Fragment reads from its arguments.
		bundle.putString("phone", binding.getText());
		bundle.putString("code", code.sign);
		// Hosts the next step in a NoTitleFragmentActivity; this activity stays open until
		// "forget.success" arrives.
		startActivity(FragmentActivity.createIntent(getActivity(), ForgetPassword2Fragment.class, bundle, NoTitleFragmentActivity.class));
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.user.ForgetPasswordFragment";
	}

	@Override
	public void onResetSuccess() {
		// Delegates to ResetPasswordUtils.
		ResetPasswordUtils.clearResetPassword(this);
	}
}
