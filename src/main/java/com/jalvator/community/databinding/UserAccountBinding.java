/*
 * Binds one LocalUser to an account row made of a text and an image button. setListener sets bit
 * 1, setLocalUser bit 2 and invalidateAll bit 4. executeBindings applies the listener when bit 1
 * or 4 is set, and the account when bit 2 or 4 is set. The account string is also stored as the
 * button's tag, so the listener receives a clicked view that carries the account.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.entity.LocalUser;

public class UserAccountBinding extends AccountItemBinding
{
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sparseIds = null;
	private long dirtyFlags = -1L;
	private final TextView accountText;
	private final FrameLayout root;
	private final AppCompatImageButton actionButton;

	public UserAccountBinding(DataBindingComponent component, View view)
	{
		// Three slots: 0 root, 1 account text, 2 action button.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, sparseIds));
	}

	@Override
	public boolean setVariable(int i, Object obj)
	{
		// Unknown ids return false. The object is cast without a check, so a value of the wrong
		// type throws ClassCastException.
		if (99 == i) {
			setListener((View.OnClickListener) obj);
		} else {
			if (161 != i) {
				return false;
			}
			setLocalUser((LocalUser) obj);
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long l;
		synchronized (this) {
			l = dirtyFlags;
			dirtyFlags = 0L;
		}

		View.OnClickListener onclicklistener = mListener;
		LocalUser localuser = mLocalUser;

		String localuserAccount = null;
		long l1 = 5L & l;
		long l2 = l & 6L;
		// A null user leaves localuserAccount null, which clears both the text and the button tag.
		if (l2 != 0L && localuser != null)
			localuserAccount = localuser.account;
		if (l2 != 0L)
		{
			TextViewBindingAdapter.setText(accountText, localuserAccount);
			actionButton.setTag(localuserAccount);
		}
		// For example, after only setListener, l is 1: 1 & 5 = 1 rebinds the listener, and 1 & 6 =
		// 0 leaves the text alone.
		if (l1 != 0L)
			actionButton.setOnClickListener(onclicklistener);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
			return true;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			// Bit 4 falls in both masks 5 and 6, so the first pass sets the listener and the
			// account.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	private UserAccountBinding(DataBindingComponent component, View view, Object aobj[])
	{
		super(component, view, 0);
		root = (FrameLayout)aobj[0];
		root.setTag(null);
		accountText = (TextView)aobj[1];
		accountText.setTag(null);
		actionButton = (AppCompatImageButton)aobj[2];
		actionButton.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setListener(View.OnClickListener onclicklistener)
	{
		mListener = onclicklistener;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	@Override
	public void setLocalUser(LocalUser localuser)
	{
		mLocalUser = localuser;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(161);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int i, Object obj, int j)
	{
		return false;
	}

}
