/*
 * Binds a phone-and-code form to an AuthFragment. Four setters (presenter, code, phone, codeSent)
 * each store a value, set one dirty bit and request a rebind. executeBindings then takes the bits
 * and updates only the views whose inputs changed: field texts, the enabled state and visibility
 * driven by codeSent, the submit button's enabled state, and a click listener that forwards to
 * onSubmitClick. Two inverse listeners made in the constructor are attached as text watchers on
 * the first full pass, so edits flow back into the binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.ui.user.AuthFragment;
import com.jalvator.tool.R;

public class LoginFormBinding extends PhoneVerifyBinding
{
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sparseIds;
	private OnClickListenerImpl loginListener;
	private InverseBindingListener passwordWatcher;
	private InverseBindingListener idWatcher;
	/**
	 * Bits: 1 presenter, 2 code, 4 phone, 8 codeSent, 0x10 full refresh. Bits 0x20, 0x40, 0x80 and
	 * 0x100 are set only on the local copy inside executeBindings, for derived values.
	 */
	private long dirtyFlags = -1L;
	private final ConstraintLayout root;

	public LoginFormBinding(DataBindingComponent component, View view)
	{
		// Eight slots: 0 root, 1 to 3 the two inputs and the button, 4 to 7 the tip texts and
		// divider lines registered in sparseIds.
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, sparseIds));
	}

	@Override
	public boolean setVariable(int i, Object obj)
	{
		// Ids match those the setters pass to notifyPropertyChanged, and an unknown id returns
		// false. For id 86 the object is unboxed, so it must be a non-null Boolean.
		if (77 == i) {
			setPresenter((AuthFragment)obj);
		} else if (12 == i) {
			setCode((String)obj);
		} else if (113 == i) {
			setPhone((String)obj);
		} else {
			if (86 != i) {
				return false;
			}
			setCodeSent(((Boolean)obj).booleanValue());
		}
		return true;
	}

	static {
		sparseIds = new SparseIntArray();
		sparseIds.put(R.id.password_tip, 4);
		sparseIds.put(R.id.line_1, 5);
		sparseIds.put(R.id.id_number_tip, 6);
		sparseIds.put(R.id.line_2, 7);
	}

	@Override
	public void setCode(String s) {
		code = s;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();

	}

	@Override
	protected void executeBindings() {
		long l;
		AuthFragment authfragment;
		String s;
		String s1;
		synchronized (this) {
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		authfragment = presenter;
		s = code;
		s1 = phone;
		boolean flag = codeSent;

		OnClickListenerImpl final1;
		// Mask 0x11 means presenter changed or full refresh.
		if ((l & 0x11L) != 0L && authfragment != null) {
			OnClickListenerImpl cached = loginListener;
			if (cached == null) {
				cached = new OnClickListenerImpl();
				loginListener = cached;
			}
			final1 = cached.setModel(authfragment);
		} else {
			final1 = null;
		}

		long l2 = l & 0x16L;
		boolean codeFilled = true;
		boolean hasPhone;
		if (l2 != 0L) {
			// A null phone counts as length 0. When a phone is present, bit 0x100 is set, and that
			// bit later gates the code check.
			hasPhone = (s1 != null ? s1.length() : 0) > 0;
			if (l2 != 0L) {
				if (hasPhone) {
					l |= 0x100L;
				} else
					l |= 0x80L;
			}
		} else {
			hasPhone = false;
		}

		long l3 = l & 0x18L;
		boolean enabled;
		int k;
		if (l3 != 0L) {
			if (l3 != 0L) {
				if (flag) {
					l |= 0x40L;
				} else
					l |= 0x20L;
			}
			// When codeSent is true, both inputs are disabled and the submit button is hidden (8
			// is View.GONE). When it is false, they are enabled and the button is shown (0 is
			// View.VISIBLE).
			enabled = !flag;
			k = flag ? 8 : 0;
		} else {
			k = 0;
			enabled = false;
		}

		// Code length is checked only when a phone is present. For example, phone "12345" with
		// code "" gives hasPhone true and codeFilled false; a null phone skips the code check and
		// leaves codeFilled false.
		if ((l & 0x100L) != 0L) {
			if ((s != null ? s.length() : 0) <= 0) {
				codeFilled = false;
			}
		} else {
			codeFilled = false;
		}
		long l4 = 0x16L & l;
		// submit is enabled only when both the phone and the code have been entered
		boolean enableBtn = l4 != 0L ? (hasPhone ? codeFilled : false) : false;

		// Each mask combines one block's inputs with the 0x10 refresh bit: 0x12 code, 0x14 phone,
		// 0x18 codeSent, 0x16 code or phone.
		if ((l & 0x12L) != 0L) {
			TextViewBindingAdapter.setText(phoneInput, s);
		}
		if ((l & 0x18L) != 0L) {
			phoneInput.setEnabled(enabled);
			codeInput.setEnabled(enabled);
			submitButton.setVisibility(k);
		}

		// Watchers are attached only on a full refresh, because they are fixed objects made in the
		// constructor.
		if ((l & 0x10L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, passwordWatcher);
			TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, idWatcher);
		}
		if ((l & 0x14L) != 0L) {
			TextViewBindingAdapter.setText(codeInput, s1);
		}
		if (l4 != 0L) {
			submitButton.setEnabled(enableBtn);
		}
		if ((l & 0x11L) != 0L) {
			submitButton.setOnClickListener(final1);
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if(dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			// Replaces the flags with 0x10, which every mask in executeBindings includes, so one
			// pass rewrites every view.
			dirtyFlags = 16L;
		}
		requestRebind();
	}

	private LoginFormBinding(DataBindingComponent component, View view, Object aobj[]) {
		super(component, view, 0, (EditText) aobj[2], (TextView) aobj[6], (View) aobj[5], (View) aobj[7], (EditText) aobj[1], (TextView) aobj[4], (AppCompatButton) aobj[3]);
		// These must exist before invalidateAll, because the first executeBindings pass attaches
		// them to the inputs.
		passwordWatcher = new TextSyncListener(this);
		idWatcher = new ProgressSyncListener(this);
		phoneInput.setTag(null);
		root = (ConstraintLayout) aobj[0];
		root.setTag(null);
		codeInput.setTag(null);
		submitButton.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setPresenter(AuthFragment authfragment) {
		presenter = authfragment;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();

	}

	@Override
	public void setPhone(String s)
	{
		phone = s;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 4L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();

	}

	@Override
	public void setCodeSent(boolean flag)
	{
		codeSent = flag;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 8L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();

	}

	@Override
	protected boolean onFieldChange(int i, Object obj, int j) {
		// There are no observed fields; the super constructor was told 0.
		return false;
	}


	public static class OnClickListenerImpl
			implements View.OnClickListener
	{

		private AuthFragment model;

		@Override
		public void onClick(View view)
		{
			model.onSubmitClick(view);
		}

		/**
		 * Returns null for a null fragment, so the button gets no listener rather than one holding
		 * null.
		 */
		public OnClickListenerImpl setModel(AuthFragment authfragment)
		{
			model = authfragment;
			if(authfragment == null)
				return null;
			else
				return this;
		}
	}

}
