/*
 * Shows and submits a real-name check. After the activity is created, the presenter fetches the
 * current state, and showAuth fills the form and the binding's sent flag from it. The submit
 * button sends the trimmed name and ID number through the presenter. The form uses a
 * phone-verification binding, so the name sits in its phone field and the ID number in its code
 * field, and both survive recreation.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.user.UserAuthView;
import com.jalvator.community.user.UserEditView;
import com.jalvator.community.databinding.PhoneVerifyBinding;
import com.jalvator.community.entity.Auth;
import com.jalvator.community.user2.AuthPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

// 实名认证页面
public class AuthFragment extends BaseFragment implements UserAuthView {

    // 绑定信息
    private PhoneVerifyBinding binding;

    // 控制层
    private UserEditView presenter;

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.AuthFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 恢复界面
        if (savedInstanceState != null) {
            // The keys "name" and "number" must match those written in onSaveInstanceState.
            String phone = savedInstanceState.getString("name");
            String code = savedInstanceState.getString("number");
            binding.setPhone(phone);
            binding.setCode(code);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.setTitle(R.string.auth_title);
        // The presenter is created here and fetchAuth runs straight after, so the record is
        // requested again each time the activity is created.
        this.presenter = new AuthPresenter(this);

        this.presenter.fetchAuth();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false);
        this.binding.setPresenter(this);

        return this.binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // 保存界面
        outState.putString("name", binding.getPhone());
        outState.putString("number", binding.getCode());
    }

    @Override
    public void onClose() {
        finishActivity();
    }

    public void onSubmitClick(View view) {
        String realName = this.binding.getPhone();

        // Null or empty values pass through unchanged, so the presenter can receive null; only
        // non-empty input is trimmed, for example "  abc " becomes "abc".
        String trimmedName = realName;
        if (!TextUtils.isEmpty(realName)) {
            trimmedName = realName.trim();
        }
        String idCard = this.binding.getCode();
        String trimmedIdCard = idCard;
        if (!TextUtils.isEmpty(idCard)) {
            trimmedIdCard = idCard.trim();
        }
        this.presenter.submitRealName(trimmedName, trimmedIdCard);
    }

    @Override
    public void showAuth(Auth auth) {
        // The fields are overwritten only when the record is already verified, so otherwise typed
        // or restored input stays; the sent flag follows isAuth in both cases.
        if (auth.isAuth()) {
            binding.setPhone(auth.realname);
            binding.setCode(auth.id_card);
        }

        binding.setCodeSent(auth.isAuth());
    }
}
