/*
 * Phone-number login form: the user requests a code, enters it and logs in through a
 * LoginPresenter created with this fragment. The fragment serves as the binding's click presenter
 * and implements the view callbacks startCountdown, onCancel, onAgreeUser, onLoginSuccess and
 * onNeedVerify. createContentView must run before onViewCreated, which styles the agreement text
 * and restores typed values. onActivityCreated creates the presenter and closes the screen on a
 * login.success event.
 */
package com.jalvator.community.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.user.LocalUserView;
import com.jalvator.community.user.UserFollowView;
import com.jalvator.community.user.UserUtils;
import com.jalvator.community.databinding.FormBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.user2.LoginPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.text.style.AgreementSpan;
import com.jalvator.tool.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneLoginFragment extends BaseFragment implements UserFollowView {

    private FormBinding binding;
    private LocalUserView presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the code button enabled under its default label. The label field holds a
        // fixed +86, which is passed along with the number to the presenter.
        binding.setEnabled(true);
        binding.setHintText(getString(R.string.get_code));
        binding.setLabelText("+86");
        SpannableString ss = new SpannableString(getString(R.string.agreement));
        final ForegroundColorSpan blue = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.blue));
        // Characters from index 5 to the end are coloured blue and made clickable through
        // AgreementSpan, and the first five stay plain. The agreement string must be at least 5
        // characters long, or setSpan throws.
        ss.setSpan(blue, 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AgreementSpan(), 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight hides the tint drawn on a pressed span. LinkMovementMethod is
        // what lets the clickable span receive taps.
        binding.agreementText.setHighlightColor(Color.TRANSPARENT);
        binding.agreementText.setText(ss);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Restores the phone number and the code that onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            String phone = savedInstanceState.getString("phone");
            String code = savedInstanceState.getString("code");
            binding.setValueText(phone);
            binding.setCode(code);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // the debug view is only meant for the develop flavor
        if (TextUtils.equals("produce", "develop")) {
            binding.debugView.setVisibility(View.VISIBLE);
        }
        // Focus moves to the phone field after a delay.
        requestFocusDelayed(binding.phoneInput);

        presenter = new LoginPresenter(this);

        // A login.success event closes this screen. The subscription is held in disposables.
        disposables.subscribe("login.success", o -> finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_login, container, false);
        binding.setPresenter(this);
        binding.setCodeVisible(true);
        return binding.getRoot();
    }

    public void requestCode(View view) {
        // The code button is disabled before the request is sent. onCancel or the end of the
        // countdown enables it again.
        binding.setEnabled(false);
        presenter.sendCode(binding.getValueText(), binding.getLabelText());
    }

    public void login(View view) {
        presenter.loginByPhone(binding.getValueText(), binding.getLabelText(), binding.getCode());
    }

    public void exit(View view) {
        finishActivity();
    }

    @Override
    public void startCountdown() {
        // interval emits 0, 1, 2 and so on, one value per second. take(60) stops after 60 values,
        // and map turns them into 59 down to 0. The label therefore counts down from 59, and the
        // final value 0 arrives about 60 seconds after the call.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(60)
                .map(v -> 59 - v)
                .subscribe(time -> {
                    // At zero the button is released and its default label restored. Otherwise it
                    // stays disabled and shows the remaining seconds.
                    if (time == 0) {
                        binding.setEnabled(true);
                        binding.setHintText(getString(R.string.get_code));
                    } else {
                        binding.setEnabled(false);
                        binding.setHintText(getString(R.string.get_code_number, time));
                    }
                });
        // Tracked in disposables next to the login.success subscription.
        disposables.track(disposable);
    }

    @Override
    public void onCancel() {
        // Re-enables the code button without changing its label.
        binding.setEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onViewCreated reads these two values back.
        outState.putString("phone", binding.getValueText());
        outState.putString("code", binding.getCode());
    }

    @Override
    public void onAgreeUser(User user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        // Opens SetPasswordFragment in a NoTitleFragmentActivity, passing the user under the user
        // key, which that fragment reads from its arguments.
        Intent intent = FragmentActivity.createIntent(getActivity(), SetPasswordFragment.class, bundle, NoTitleFragmentActivity.class);
        startActivity(intent);
    }

    public void openNextPage(View view) {
        // Opens AccountLoginFragment in the same kind of host activity. This screen stays open
        // underneath.
        Intent intent = FragmentActivity.createIntent(getActivity(), AccountLoginFragment.class, NoTitleFragmentActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLoginSuccess(User user) {
        AppUtils.navigateAfterLogin(getContext(), user, 2);
    }

    @Override
    public void onNeedVerify(User user) {
        UserUtils.showUser(this, user);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.PhoneLoginFragment";
    }
}
