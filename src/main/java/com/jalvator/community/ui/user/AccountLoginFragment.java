/*
 * Runs a login screen. The layout is inflated with data binding, and the account and password are
 * read from the binding's title and subtitle and passed to a LoginPresenter. Stored local accounts
 * can be picked from, or deleted from, a drop-down popup. onActivityCreated must run before the
 * popup or the delete dialog is used, because it builds the presenter, the local user list and the
 * delete confirmation dialog. When the presenter asks for verification, the user is held until a
 * bind-phone screen returns OK, then saved and passed to the success path, and a "login.success"
 * event closes the activity.
 */
package com.jalvator.community.ui.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.user.LocalUserView;
import com.jalvator.community.user.UserFollowView;
import com.jalvator.community.user.UserUtils;
import com.jalvator.community.databinding.FormBinding2;
import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;
import com.jalvator.community.user2.LoginPresenter;
import com.jalvator.community.text.style.AgreementSpan;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.TranslucentFragmentActivity;
import com.jalvator.community.util.AppUtils;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

// 登录界面
public class AccountLoginFragment extends BaseFragment implements UserFollowView {

    // 登录信息
    FormBinding2 binding;

    // 本地账号下拉列表
    PopupWindow popupWindow;

    // 用户列表适配器
    com.jalvator.community.adapter.AccountAdapter accountAdapter;

    /**
     * Created in onActivityCreated and null before that, so the click handlers that call it depend
     * on the activity already being created.
     */
    private LocalUserView presenter;

    // 选中的账号
    LocalUser selectedAccount;

    // 列表中选中的账号
    String selectedAccountNumber;

    // 删除账号对话框
    Dialog deleteDialog;

    /**
     * Set by onNeedVerify and read when the bind-phone screen returns OK, where it is saved and
     * passed to onLoginSuccess; nothing clears it afterwards.
     */
    private User pendingUser;


    /**
     * Filled from the presenter in onActivityCreated; the popup adapter is built on this list, and
     * its size caps the popup height.
     */
    private List<LocalUser> localUsers;

    /**
     * Shared with the popup adapter; the listener writes the picked account straight into this
     * fragment's package-visible fields.
     */
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new LocalUserItemClickListener(this);

    // 删除账号回调
    private View.OnClickListener moreClickListener = new MoreButtonClickListener(this);

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.AccountLoginFragment";
    }

    @Override
    public void onCancel() {
        UserUtils.showUser(this);
    }

    // 创建本地账号的下拉列表
    private void showAccountMenu() {
        // The RecyclerView is inflated without a parent, so the PopupWindow width and height set
        // below decide its size.
        RecyclerView view =
            (RecyclerView) getLayoutInflater()
                .inflate(R.layout.layout_account_more, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        view.setLayoutManager(layoutManager);

        // The divider thickness is added to each row's height below so that every row counts its
        // divider.
        int height = (int) getResources().getDimension(R.dimen.line);
        int color = ContextCompat.getColor(getActivity(),
            R.color.line);
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(layoutManager.getOrientation(),
            height, color);
        view.addItemDecoration(itemDecoration);
        accountAdapter = new com.jalvator.community.adapter.AccountAdapter(localUsers);
        accountAdapter.setOnItemClickListener(itemClickListener);
        accountAdapter.setClickListener(moreClickListener);
        view.setAdapter(accountAdapter);

        // Uses the input field's measured width so the drop-down lines up under it.
        int width = binding.input.getMeasuredWidth();
        int itemHeight =
            (int) getResources().getDimension(R.dimen.login_more_account_item_height) + height;
        int padding =
            (int) getResources().getDimension(R.dimen.login_more_account_padding)
                * 2;
        // At most four rows are shown at once. For example, with two accounts, a 48 px row, a 1 px
        // divider and 8 px padding, the height is 2 × 49 + 2 × 8 = 114 px.
        if (localUsers.size() < 4) {
            itemHeight *= localUsers.size();
        } else {
            itemHeight *= 4;
        }
        itemHeight += padding;
        // A focusable popup with outside touches enabled and a non-null background is dismissed by
        // a tap outside it.
        popupWindow = new PopupWindow(view, width, itemHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public void exit(View view) {
        this.finishActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestFocusDelayed(this.binding.input);

        // The dialog is built once and reused. Its confirm action removes selectedAccountNumber
        // from both the presenter and the adapter, and MoreButtonClickListener sets that field
        // just before showing the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hint_delete_account);
        builder.setPositiveButton(R.string.confirm, (DialogInterface dialog, int which) -> {
            this.presenter.removeUser(this.selectedAccountNumber);
            this.accountAdapter.removeByAccount(this.selectedAccountNumber);
        });
        builder.setNegativeButton(R.string.cancel, null);
        deleteDialog = builder.create();
        this.presenter = new LoginPresenter(this);
        // Read after the presenter exists; onMoreAccountsClick returns early when this list is
        // null or empty.
        localUsers = this.presenter.getLocalUsers();
        disposables.subscribe("login.success", event -> this.finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets this fragment as its presenter, so the layout's click bindings reach
        // the public on...Click methods; the checked value starts as true.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_login, container, false);
        binding.setPresenter(this);
        binding.setChecked(true);

        return this.binding.getRoot();
    }

    public void onLoginClick(View view) {
        // selectedAccount stays null unless an entry was picked from the popup; the account and
        // password come from the binding's title and subtitle.
        this.presenter.login(selectedAccount, this.binding.getTitle(), this.binding.getSubtitle());

    }

    @Override
    public void onNeedVerify(User user) {
        this.pendingUser = user;

        // Request code 1 is the code onActivityResult checks before it finishes the held login.
        startActivityForResult(FragmentActivity.createIntent(getActivity(), BindPhoneFragment.class, TranslucentFragmentActivity.class), 1);
    }

    public void onMoreAccountsClick(View view) {
        if (this.localUsers == null || this.localUsers.isEmpty()) {
            return;
        }

        // The popup is built on the first click and reused on later clicks.
        if (this.popupWindow == null) {
            showAccountMenu();
        }
        this.popupWindow.showAsDropDown(this.binding.input);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableString text = new SpannableString(getString(R.string.agreement));
        int color = ContextCompat.getColor(getActivity(), R.color.blue);
        // The colour span and the clickable AgreementSpan cover the agreement text from index 5 to
        // its end, leaving the first five characters plain. LinkMovementMethod lets the span
        // receive taps, and highlight colour 0 hides the press highlight.
        text.setSpan(new ForegroundColorSpan(color), 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AgreementSpan(), 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.checkBox.setHighlightColor(0);
        this.binding.checkBox.setText(text);
        this.binding.checkBox.setMovementMethod(LinkMovementMethod.getInstance());

        // 恢复账号
        if (savedInstanceState != null) {
            // Reads back the same keys that onSaveInstanceState writes.
            String title = savedInstanceState.getString("account");
            String subtitle = savedInstanceState.getString("password");
            binding.setTitle(title);
            binding.setSubtitle(subtitle);
        }
    }

    public void onRegisterClick(View view) {
        // Opens ForgetPasswordFragment in a host activity without a title bar.
        Intent fragmentActivity =
            FragmentActivity.createIntent(getActivity(),
                ForgetPasswordFragment.class,
                NoTitleFragmentActivity.class);
        startActivity(fragmentActivity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // 保存登录信息
        outState.putString("account", this.binding.getTitle());
        outState.putString("password", this.binding.getSubtitle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Only an OK result for request 1 saves pendingUser under the
        // typed account and then runs the normal success path.
        if (requestCode == 1 && resultCode == -1) {
            this.presenter.saveUser(this.binding.getTitle(), this.pendingUser);
            onLoginSuccess(this.pendingUser);
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        AppUtils.navigateAfterLogin(getContext(), user, 2);
    }

    @Override
    public void onAgreeUser(User user) {
        UserUtils.hideUser(this, user);
    }

    @Override
    public void startCountdown() {
        UserUtils.hideUser(this);
    }
}
