/*
 * Binds the account form to an AccountLoginFragment presenter: two text inputs, an agreement check
 * box, a submit button and three clickable views. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings clears the bits and refreshes only what changed, and it
 * enables submit only when the form is filled in. Edits in the inputs and the check box flow back
 * through three InverseBindingListener objects, which are installed on each full invalidation.
 * Click handlers are cached wrapper objects that are re-pointed at the current presenter.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.ui.user.AccountLoginFragment;
import com.jalvator.tool.R;

public class RegisterBinding extends FormBinding2 {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

	private static final SparseIntArray VIEW_IDS;

	static {
		// There are no included layouts; slots 8 to 10 hold views found by id, while slots 0 to 7
		// come from tagged views.
		INCLUDED_LAYOUTS = null;
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.logo, 8);
		VIEW_IDS.put(R.id.content, 9);
		VIEW_IDS.put(R.id.title_layout, 10);
	}
	
	
	/**
	 * These are created lazily in executeBindings and reused on later passes, with bind pointing
	 * them at the latest presenter.
	 */
	private OnClickListenerImpl exitListener;
	private OnClickListenerImpl1 clearListener;
	private OnClickListenerImpl2 registerClickListener;
	private OnClickListenerImpl3 loginClickListener;


	/**
	 * These listeners support two-way binding; they are attached to the inputs and the check box
	 * only on a full invalidation (bit 0x20).
	 */
	private InverseBindingListener usernameWatcher = new TextSyncWatcher(this);
	private InverseBindingListener agreeListener = new CheckedChangeListener(this);
	private InverseBindingListener passwordWatcher = new SettingsTextListener(this);
	private long dirtyFlags = -1;
	private final ConstraintLayout rootLayout;


	public RegisterBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	private RegisterBinding(DataBindingComponent bindingComponent, View root,
							Object[] bindings) {
		// A localFieldCount of 0 means nothing here is observed, which is why onFieldChange always
		// returns false.
		super(bindingComponent, root, 0,
				(AppCompatEditText) bindings[1], (AppCompatTextView) bindings[7],
				(AppCompatImageButton) bindings[2], (AppCompatCheckBox) bindings[4],
				(ConstraintLayout) bindings[9], (ImageView) bindings[8],
				(AppCompatEditText) bindings[3], (AppCompatButton) bindings[5],
				(FrameLayout) bindings[10], (AppCompatImageButton) bindings[6]);

		this.input.setTag(null);
		this.label.setTag(null);
		this.clearButton.setTag(null);
		this.checkBox.setTag(null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.passwordInput.setTag(null);
		this.submitButton.setTag(null);
		this.backButton.setTag(null);

		setRootTag(root);
		// invalidateAll sets 0x20, which is part of every view-update mask in executeBindings, so
		// the first pass binds all views and attaches the watchers.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (94 == variableId) {
			setChecked((Boolean) variable);
		} else if (148 == variableId) {
			setRememberMe((Boolean) variable);
		} else if (162 == variableId) {
			setTitle((String) variable);
		} else if (15 == variableId) {
			setSubtitle((String) variable);
		} else if (77 == variableId) {
			setPresenter((AccountLoginFragment) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setChecked(boolean enabled) {
		this.enabled = enabled;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(94);
		super.requestRebind();
	}

	public void setRememberMe(boolean rememberMe) {
		// This setter only stores the value. Unlike the other setters, it sets no dirty bit, sends
		// no change notification and requests no rebind, and executeBindings never reads checked.
		this.checked = rememberMe;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(162);
		super.requestRebind();
	}

	@Override
	public void setPresenter(AccountLoginFragment presenter) {
		this.presenter = presenter;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are snapshotted and cleared under the lock, so setters that run during this
			// pass leave their bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		final boolean enabled = this.enabled;
		final String title = this.title;
		final String subtitle = this.subtitle;
		final AccountLoginFragment presenter = this.presenter;
		
		boolean titleNull = false;
		boolean emptyValueTrue = false;
		boolean enableWidget = false;

		OnClickListenerImpl exitBnd3 = null;
		OnClickListenerImpl1 clearBnd2 = null;
		OnClickListenerImpl2 registerBnd1 = null;
		OnClickListenerImpl3 loginBnd4 = null;


		if((dirtyFlags & 0x2dL) != 0) {
			// This is recomputed when the check box value, either text, or everything changed
			// (mask 0x2d). It is true when title has at least one character, and null counts as
			// empty.
			titleNull = (title != null ? title.length() : 0) > 0;
			if((dirtyFlags & 0x2dL) != 0) {
				// Bit 0x200 marks the non-empty-title case, so the subtitle length check below
				// runs only then.
				dirtyFlags |= titleNull ? 0x200L : 0x100L;
			}
		}
		if((dirtyFlags & 0x30L) != 0) {
			// With a null presenter the locals stay null, so the click listeners below are removed
			// from their views.
			if(presenter != null) {
				exitBnd3 = this.exitListener;
				if(exitBnd3 == null) {
					exitBnd3 = new OnClickListenerImpl();
					this.exitListener = exitBnd3;
				}
				exitBnd3 = exitBnd3.bind(presenter);
				clearBnd2 = this.clearListener;
				if(clearBnd2 == null) {
					clearBnd2 = new OnClickListenerImpl1();
					this.clearListener = clearBnd2;
				}
				clearBnd2 = clearBnd2.bind(presenter);
				registerBnd1 = this.registerClickListener;
				if(registerBnd1 == null) {
					registerBnd1 = new OnClickListenerImpl2();
					this.registerClickListener = registerBnd1;
				}
				registerBnd1 = registerBnd1.bind(presenter);
				loginBnd4 = this.loginClickListener;
				if(loginBnd4 == null) {
					loginBnd4 = new OnClickListenerImpl3();
					this.loginClickListener = loginBnd4;
				}
				loginBnd4 = loginBnd4.bind(presenter);
			}
		}
		if((dirtyFlags & 0x200L) != 0) {
			// Subtitle needs at least 6 characters, and null counts as length 0.
			emptyValueTrue = (subtitle != null ? subtitle.length() : 0) >= 6;
		}
		if((dirtyFlags & 0x2dL) != 0) {
			emptyValueTrue = titleNull ? emptyValueTrue : false;
			if((dirtyFlags & 0x2dL) != 0) {
				dirtyFlags |= emptyValueTrue ? 0x80L : 0x40L;
			}
		}
		if((dirtyFlags & 0x2dL) != 0) {
			// For example, title "ann" with subtitle "12345" gives false because 5 < 6, so submit
			// stays disabled. With "123456", submit follows the check box value.
			enableWidget = emptyValueTrue ? enabled : false;
		}

		// batch finished
		if((dirtyFlags & 0x24L) != 0) {
			TextViewBindingAdapter.setText(input, title);
		}
		if((dirtyFlags & 0x20L) != 0) {
			// These are attached only on full invalidation, so the inverse listeners are wired
			// once and ordinary value changes never replace them.
			TextViewBindingAdapter.setTextWatcher(input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameWatcher);
			CompoundButtonBindingAdapter.setListeners(checkBox, (CompoundButton.OnCheckedChangeListener) null, agreeListener);
			TextViewBindingAdapter.setTextWatcher(passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
		}
		if((dirtyFlags & 0x30L) != 0) {
			// label triggers onRegisterClick, clearButton triggers onMoreAccountsClick,
			// submitButton triggers onLoginClick, and backButton triggers exit on the presenter.
			this.label.setOnClickListener(registerBnd1);
			this.clearButton.setOnClickListener(clearBnd2);
			this.submitButton.setOnClickListener(loginBnd4);
			this.backButton.setOnClickListener(exitBnd3);
		}
		if((dirtyFlags & 0x21L) != 0) {
			// The check box shows the value set through setChecked, which also gates the submit
			// button.
			CompoundButtonBindingAdapter.setChecked(checkBox, enabled);
		}
		if((dirtyFlags & 0x28L) != 0) {
			TextViewBindingAdapter.setText(passwordInput, subtitle);
		}
		if((dirtyFlags & 0x2dL) != 0) {
			this.submitButton.setEnabled(enableWidget);
		}
	}

	/**
	 * Each wrapper forwards clicks to one presenter method. bind stores the presenter and returns
	 * null for a null one, so the view gets no listener in that case.
	 */
	public static class OnClickListenerImpl3 implements View.OnClickListener {
		private AccountLoginFragment value;
		public OnClickListenerImpl3 bind(AccountLoginFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.onLoginClick(arg0);
		}
	}
	public static class OnClickListenerImpl2 implements View.OnClickListener {
		private AccountLoginFragment value;
		public OnClickListenerImpl2 bind(AccountLoginFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.onRegisterClick(arg0);
		}
	}
	public static class OnClickListenerImpl1 implements View.OnClickListener {
		private AccountLoginFragment value;
		public OnClickListenerImpl1 bind(AccountLoginFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.onMoreAccountsClick(arg0);
		}
	}
	public static class OnClickListenerImpl implements View.OnClickListener {
		private AccountLoginFragment value;
		public OnClickListenerImpl bind(AccountLoginFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.exit(arg0);
		}
	}
}
