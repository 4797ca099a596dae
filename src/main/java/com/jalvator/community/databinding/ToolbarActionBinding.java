/*
 * Binds a toolbar whose root FrameLayout holds a title, a back button, an icon button and a
 * right-hand text, and it delegates clicks to a ViewActions presenter. Setters store values into
 * fields and set dirty bits, and executeBindings reads those fields and updates only the affected
 * views. Several setters write to a field with a different name than their own (setTitle fills
 * subtitle, setShowSearch fills showMore, and so on), and executeBindings reads the fields back
 * the same way. Each setter's visible effect is therefore given at that setter.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.base.ViewActions;

public class ToolbarActionBinding extends TitleBarBinding {

	/**
	 * There are no includes and no id-only views, so all five slots come from tagged views.
	 */
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	private static final SparseIntArray VIEW_IDS = null;

	
	private OnClickListenerImpl submitListener;
	private OnClickListenerImpl1 exitListener;
	
	private long dirtyFlags = -1;


	public ToolbarActionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	private ToolbarActionBinding(DataBindingComponent bindingComponent, View root,
								 Object[] bindings) {
		super(bindingComponent, root, 0,
				(AppCompatTextView) bindings[2], (FrameLayout) bindings[0],
				(AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[4],
				(AppCompatTextView) bindings[3]);

		this.titleText.setTag(null);
		this.actionContainer.setTag(null);
		this.backButton.setTag(null);
		this.submitButton.setTag(null);
		this.rightText.setTag(null);

		setRootTag(root);
		// invalidateAll sets 0x100, which every update block in executeBindings includes, so the
		// first pass binds everything.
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
			dirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (84 == variableId) {
			setIcon((Drawable) variable);
		} else if (89 == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else if (56 == variableId) {
			setShowSearch((Boolean) variable);
		} else if (148 == variableId) {
			setShowMore((Boolean) variable);
		} else if (139 == variableId) {
			setSubtitle((String) variable);
		} else if (165 == variableId) {
			setShowBack((Boolean) variable);
		} else if (77 == variableId) {
			setPresenter((ViewActions) variable);
		} else if (10 == variableId) {
			setTitle((String) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setTitle(String title) {
		// The value is stored in subtitle, which executeBindings shows in rightText. For example,
		// "Save" shows the text, while null or "" hides rightText.
		this.subtitle = title;
		synchronized(this) {
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(String subtitle) {
		// The value is stored in title, which executeBindings writes into titleText.
		this.title = subtitle;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(139);
		super.requestRebind();
	}

	@Override
	public void setIcon(Drawable icon) {
		// The icon becomes the image of submitButton; a null icon also hides the button and
		// removes its click listener.
		this.icon = icon;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}

	public void setClickListener(View.OnClickListener clickListener) {
		// This setter only stores the listener: it sets no dirty bit, sends no notification and
		// requests no rebind, and executeBindings never reads clickListener.
		this.clickListener = clickListener;
	}

	@Override
	public void setShowSearch(boolean showSearch) {
		// The value is stored in showMore; true hides the whole actionContainer (GONE), and false
		// shows it.
		this.showMore = showSearch;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	@Override
	public void setShowMore(boolean showMore) {
		// The value is stored in showBack; true hides backButton, and false shows it.
		this.showBack = showMore;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(148);
		super.requestRebind();
	}

	@Override
	public void setShowBack(boolean showBack) {
		// The value is stored in showSearch, which enables or disables both submitButton and
		// rightText.
		this.showSearch = showBack;
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(165);
		super.requestRebind();
	}

	@Override
	public void setPresenter(ViewActions presenter) {
		// Changing the presenter re-binds the listeners for backButton, rightText and
		// submitButton, because bit 0x40 sits in masks 0x140 and 0x141.
		this.presenter = presenter;
		synchronized(this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are taken and cleared under the lock, so bits set during this pass trigger another
		// pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		final Drawable icon = this.icon;
		final boolean showMore = this.showMore;
		final boolean showBack = this.showBack;
		final String title = this.subtitle;
		final boolean showSearch = this.showSearch;
		final ViewActions presenter = this.presenter;
		final String subtitle = this.title;
		
		View.OnClickListener clickListenerToBind = null;
		int showMoreVisibility = 0;
		int moreButtonVisibility = 0;
		int showBackVisibility = 0;
		boolean iconNull = false;
		int textVisibility = 0;
		boolean descriptionNull = false;
		OnClickListenerImpl submitBnd2 = null;
		OnClickListenerImpl1 exitBnd1 = null;

		// 0x141 is icon (0x1), presenter (0x40) and everything (0x100). The submitButton listener
		// depends on both the icon and the presenter.
		if((dirtyFlags & 0x141L) != 0) {
			iconNull = icon == null;
			if((dirtyFlags & 0x101L) != 0) {
				dirtyFlags |= iconNull ? 0x400L : 0x200L;
			}
			if((dirtyFlags & 0x141L) != 0) {
				// Bit 0x8000 records a non-null icon, so the block further down can fetch the
				// submit listener.
				dirtyFlags |= iconNull ? 0x10000L : 0x8000L;
			}
			if((dirtyFlags & 0x101L) != 0) {
				// A null icon hides submitButton entirely rather than showing an empty button.
				moreButtonVisibility = iconNull ? android.view.View.GONE : android.view.View.VISIBLE;
			}
		}
		// This is recomputed when setShowSearch ran or on full invalidation (mask 0x104).
		if((dirtyFlags & 0x104L) != 0) {
			if((dirtyFlags & 0x104L) != 0) {
				dirtyFlags |= showMore ? 0x40000L : 0x20000L;
			}
			showMoreVisibility = showMore ? android.view.View.GONE : android.view.View.VISIBLE;
		}
		if((dirtyFlags & 0x108L) != 0) {
			if((dirtyFlags & 0x108L) != 0) {
				dirtyFlags |= showBack ? 0x1000L : 0x800L;
			}
			showBackVisibility = showBack ? android.view.View.GONE : android.view.View.VISIBLE;
		}
		if((dirtyFlags & 0x140L) != 0) {
			// A null presenter leaves both listeners null, so backButton and rightText lose their
			// click handlers.
			if(presenter != null) {
				submitBnd2 = this.submitListener;
				if(submitBnd2 == null) {
					submitBnd2 = new OnClickListenerImpl();
					this.submitListener = submitBnd2;
				}
				submitBnd2 = submitBnd2.bind(presenter);
				exitBnd1 = this.exitListener;
				if(exitBnd1 == null) {
					exitBnd1 = new OnClickListenerImpl1();
					this.exitListener = exitBnd1;
				}
				exitBnd1 = exitBnd1.bind(presenter);
			}
		}
		if((dirtyFlags & 0x180L) != 0) {
			// A null string and "" both count as empty (length 0), which hides rightText.
			descriptionNull = (title != null ? title.length() : 0) == 0;
			if((dirtyFlags & 0x180L) != 0) {
				dirtyFlags |= descriptionNull ? 0x4000L : 0x2000L;
			}
			textVisibility = descriptionNull ? android.view.View.GONE : android.view.View.VISIBLE;
		}
		// This block is needed when only the icon changed. The 0x140 block above is then skipped,
		// so the submit listener is fetched here for submitButton.
		if((dirtyFlags & 0x8000L) != 0) {
			if(presenter != null) {
				submitBnd2 = this.submitListener;
				if(submitBnd2 == null) {
					submitBnd2 = new OnClickListenerImpl();
					this.submitListener = submitBnd2;
				}
				submitBnd2 = submitBnd2.bind(presenter);
			}
		}
		if((dirtyFlags & 0x141L) != 0) {
			// A null icon leaves submitButton without a listener even when a presenter is set.
			clickListenerToBind = iconNull ? null : submitBnd2;
		}

		// batch finished
		if((dirtyFlags & 0x110L) != 0) {
			TextViewBindingAdapter.setText(titleText, subtitle);
		}
		if((dirtyFlags & 0x104L) != 0) {
			this.actionContainer.setVisibility(showMoreVisibility);
		}
		if((dirtyFlags & 0x140L) != 0) {
			// backButton calls presenter.exit, and rightText calls presenter.submit.
			this.backButton.setOnClickListener(exitBnd1);
			this.rightText.setOnClickListener(submitBnd2);
		}
		if((dirtyFlags & 0x108L) != 0) {
			this.backButton.setVisibility(showBackVisibility);
		}
		if((dirtyFlags & 0x101L) != 0) {
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(submitButton, icon);
			this.submitButton.setVisibility(moreButtonVisibility);
		}
		if((dirtyFlags & 0x120L) != 0) {
			// For example, setShowBack(false) stores false in showSearch, which disables both
			// submitButton and rightText.
			this.submitButton.setEnabled(showSearch);
			this.rightText.setEnabled(showSearch);
		}
		if((dirtyFlags & 0x141L) != 0) {
			submitButton.setOnClickListener(clickListenerToBind);
		}
		if((dirtyFlags & 0x180L) != 0) {
			TextViewBindingAdapter.setText(rightText, title);
			this.rightText.setVisibility(textVisibility);
		}
	}

	/**
	 * bind returns null for a null presenter, so executeBindings then installs no listener.
	 */
	public static class OnClickListenerImpl implements View.OnClickListener {
		private ViewActions value;
		public OnClickListenerImpl bind(ViewActions value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.submit(arg0);
		}
	}
	/**
	 * Follows the same pattern as OnClickListenerImpl, but forwards to exit instead of submit.
	 */
	public static class OnClickListenerImpl1 implements View.OnClickListener {
		private ViewActions value;
		public OnClickListenerImpl1 bind(ViewActions value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.exit(arg0);
		}
	}
}
