/*
 * Binds a phone number to the account in two steps: sending a verification code, then checking the
 * code the user enters. The binding fields carry the state: hint holds the phone, title the typed
 * code, and content the country prefix. The loading flag and subtitle drive the get-code button,
 * with false disabling it and subtitle showing its label or the countdown. A VerifyCodePresenter
 * built in onActivityCreated gets this fragment as its view, so both click handlers need it to
 * exist first. The overridden view callbacks update the button or close the activity.
 */
package com.jalvator.community.ui.user;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.user.UserNameView;
import com.jalvator.community.user.UserStateView;
import com.jalvator.community.databinding.InputFormBinding2;
import com.jalvator.community.user2.VerifyCodePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindPhoneFragment extends BaseFragment implements UserStateView {
	private InputFormBinding2 binding;
	private UserNameView presenter;

	/**
	 * Sets RESULT_OK on the host activity before finishing, so the activity that launched it can
	 * tell the binding succeeded.
	 */
	@Override
	public void finishWithResult() {
		Activity activity = getActivity();
		activity.setResult(Activity.RESULT_OK);
		finishActivity();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Idle state of the code button: enabled with the plain get-code label, the same state the
		// countdown restores at zero.
		binding.setLoading(true);
		binding.setSubtitle(getString(R.string.get_code));

		// Fixed country prefix, passed with the phone in onGetCodeClick.
		binding.setContent("+86");

		// Restores phone into hint and code into title, as saving writes them.
		if (savedInstanceState != null) {
			String phone = savedInstanceState.getString("phone");
			String code = savedInstanceState.getString("code");

			binding.setHint(phone);
			binding.setTitle(code);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The presenter is created only here, after the view exists, so a click before this point
		// would reach a null presenter.
		requestFocusDelayed(binding.editText);

		presenter = new VerifyCodePresenter(this);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// The binding is inflated here, before onViewCreated and onSaveInstanceState read it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, parent, false);
		binding.setPresenter(this);

		return binding.getRoot();
	}

	public void onSubmitClick(View view) {
		// Sends the phone from hint and the typed code from title for verification.
		presenter.verifyCode(binding.getHint(), binding.getTitle());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// These keys must match the ones onViewCreated reads back.
		outState.putString("phone", binding.getHint());
		outState.putString("code", binding.getTitle());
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
					binding.setSubtitle(getString(R.string.get_code));
				} else {
					binding.setLoading(false);
					binding.setSubtitle(getString(R.string.get_code_number, aLong));
				}
			});
		// The subscription is handed to disposables so it is not left running on its own.
		disposables.track(disposable);
	}

	@Override
	public void onCountdownFinished() {
		// Re-enables the code button but leaves the subtitle as it is.
		binding.setLoading(true);
	}

	public void onGetCodeClick(View view) {
		// Disables the code button before the request, so it can't be tapped again while sending.
		binding.setLoading(false);
		presenter.sendCode(binding.getHint(), binding.getContent());
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.user.BindPhoneFragment";
	}
}
