package com.jalvator.community.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.rx.SubscriptionManager;
import app.util2.FragmentUtils;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

/**
 * Base fragment that builds a header/content/extra frame, shows a loading overlay and ties
 * statistics to the pause and resume callbacks.
 */
public class BaseFragment extends android.support.v4.app.Fragment implements BaseListView,
        MtaStatistics.StatisticsUI {

    protected android.support.v4.app.Fragment overlayFragment;
    private ErrorNotifier notifier;
    public String tag = getClass().getSimpleName();

    protected SubscriptionManager disposables = new SubscriptionManager();
    private Handler handler;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The notifier reads the host activity, so it must be created only once the fragment is
        // attached.
        notifier = new ToastErrorHandler(this);
        handler = new Handler();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (handler != null) {
            // Pending delayed focus runnables are dropped so they cannot run against a destroyed
            // view.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MtaStatistics.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MtaStatistics.onResume(this);
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public BaseActivity2 getBaseActivity() {
        return (BaseActivity2) getActivity();
    }

    /**
     * Subclass hook for the main content view; returning null leaves it out.
     */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Subclass hook for an extra view that is placed above the content.
     */
    public View b(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Subclass hook for the content view that always goes at index 0.
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        return null;
    }

    protected void hideContentView() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    private View contentView;
    private View extraView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_base, container,
                false);
        View header = createContentView(inflater, rootView, savedInstanceState);
        contentView = a(inflater, rootView);
        extraView = b(inflater, rootView);

        // Order matters: the header goes at 0 and the content at 1, then the extra view is
        // inserted at 1, which pushes the content to 2. The result is header, extra, content.
        if (header != null) {
            rootView.addView(header, 0);
        }
        if (contentView != null) {
            // Content starts hidden. The layout gives no call that shows it again, so subclasses
            // must set it visible themselves.
            hideContentView();
            rootView.addView(contentView, 1);
        }
        if (extraView != null) {
            rootView.addView(extraView, 1);
        }
        return rootView;
    }

    public boolean dispatchClick(View view) {
        if (getActivity() instanceof BaseActivity2) {
            return getBaseActivity().showKeyboard(view);
        }
        return false;
    }

    public boolean checkActivity() {
        if (getActivity() instanceof BaseActivity2) {
            return getBaseActivity().hideKeyboard();
        } else {
            return false;
        }
    }

    /**
     * Asks child BaseFragments depth-first and stops at the first that handles back.
     * Non-BaseFragment children are skipped.
     */
    public boolean handleChildBack() {
        boolean result = false;
        for (android.support.v4.app.Fragment fragment : this
                .getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof BaseFragment)) {
                continue;
            }
            result = ((BaseFragment) fragment).handleChildBack();
            if (result) {
                return true;
            }
        }
        return result;
    }

    @Override
    public void onHide() {
        if (overlayFragment == null) {
            return;
        }
        FragmentUtils.removeFragment(getChildFragmentManager(), overlayFragment);
        overlayFragment = null;
    }

    @Override
    public void showToast(int strID) {
        notifier.showToast(strID);
    }

    @Override
    public void showToast(String str) {
        notifier.showToast(str);
    }

    @Override
    public void showError(Throwable e, boolean showMsg) {
        notifier.showError(e, showMsg);
    }

    @Override
    public void onShow() {
        // The keyboard is hidden even when an overlay is already shown, unlike the activity
        // version, which returns first.
        getBaseActivity().hideKeyboard();
        if (overlayFragment != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("underToolbar", shouldUnderToolbar());
        overlayFragment = android.support.v4.app.Fragment.instantiate(getActivity(),
                LoadingFragment.class.getName(), args);
        // The fragment overlay goes into this fragment's own base_root through the child manager,
        // so it covers only this fragment.
        FragmentUtils.addFragment(getChildFragmentManager(), R.id.base_root,
                overlayFragment);
    }

    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    public String getName() {
        return tag;
    }

    protected void setTitle(int resId) {
        setTitle(getString(resId));
    }

    protected void setTitle(String title) {
        if (getActivity() instanceof FragmentActivity) {
            ((FragmentActivity) getActivity()).setTitle(title);
        }
    }

    public void setStatusBarLight(boolean dark) {
        StatusBarUtils.setStatusBarDarkMode(getActivity(), dark);
    }

    @Override
    public SubscriptionManager getDisposables() {
        return disposables;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    protected void requestFocusDelayed(EditText text) {
        // Focus is taken right away; the keyboard click is sent 300 ms later. The handler only
        // exists after onActivityCreated(), so calling this earlier fails.
        text.requestFocus();
        handler.postDelayed(new FocusRequestRunnable(this, text),
                300);
    }
}
