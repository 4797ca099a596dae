/*
 * Changes the user's password after local checks. Hint holds the old password, title the new one
 * and content the repeat. onSaveInstanceState and onViewCreated keep these three fields across
 * recreation. onConfirmClick validates them in order and stops at the first failure with a toast.
 * A ChangePasswordPresenter built in onActivityCreated receives only the old and new passwords.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.user.UserPasswordView;
import com.jalvator.community.user.UserRefreshView;
import com.jalvator.community.databinding.InputFormBinding;
import com.jalvator.community.user2.ChangePasswordPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

public class ChangePasswordFragment extends BaseFragment implements UserRefreshView {
	private InputFormBinding binding;
	private UserPasswordView presenter;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Restores the three fields under the same keys that onSaveInstanceState writes.
		if (savedInstanceState != null) {
			String oldPassword = savedInstanceState.getString("oldPassword");
			String password = savedInstanceState.getString("password");
			String passwordAgain = savedInstanceState.getString("passwordAgain");
			binding.setHint(oldPassword);
			binding.setTitle(password);
			binding.setContent(passwordAgain);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setTitle(R.string.change_password_title);

		// Focus starts on the new-password input, not the old one.
		requestFocusDelayed(binding.titleInput);

		// Created after the view exists, so onConfirmClick depends on onActivityCreated having
		// run.
		presenter = new ChangePasswordPresenter(this);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, parent, false);
		binding.setPresenter(this);

		return binding.getRoot();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("oldPassword", binding.getHint());
		outState.putString("password", binding.getTitle());
		outState.putString("passwordAgain", binding.getContent());
	}

	@Override
	public void onBackClick() {
		finishActivity();
	}

	public void onConfirmClick(View view) {
		// Both the old and new passwords must be at least 6 characters; a null field counts as
		// too short.
		if (binding.getHint() == null || binding.getHint().length() < 6) {
            showToast(R.string.error_password);
			return;
		}
		if (binding.getTitle() == null || binding.getTitle().length() < 6) {
            showToast(R.string.error_password_new);
			return;
		}
		// Here title is already known to be non-null. For example, "abc123" and "abc124" differ,
		// so the toast shows and nothing is sent.
		if (!TextUtils.equals(binding.getTitle(), binding.getContent())) {
            showToast(R.string.error_password_again);
			return;
		}

		// The repeated password is only compared locally and is never sent.
		presenter.updatePassword(binding.getHint(), binding.getTitle());
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.user.ChangePasswordFragment";
	}
}
