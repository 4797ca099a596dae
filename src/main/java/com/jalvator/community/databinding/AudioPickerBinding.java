/*
 * Binds the audio picker screen, which has a root LinearLayout, an empty-state view, a
 * RecyclerView and an included title bar. Each setter stores its value, sets one bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * pushes only the changed values into the empty view and the title bar. The title bar is a nested
 * binding, so pending checks, invalidation and execution are forwarded to it as well.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.photopicker.AudioPickerActivity;
import com.jalvator.tool.R;

public class AudioPickerBinding extends PickerBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

	private static final SparseIntArray VIEW_IDS;

	static {
		// There are four binding slots; index 0 places the include inside the root view, and the
		// title layout's binding goes to slot 2.
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_title"}, new int[]{2},
				new int[]{R.layout.layout_title});
		VIEW_IDS = new SparseIntArray();
		// The list has no binding expressions, so it is found by its id and stored in slot 3.
		VIEW_IDS.put(R.id.local_image_list, 3);
	}

	private long dirtyFlags = -1;
	private final LinearLayout rootLayout;

	private final View emptyView;


	public AudioPickerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	private AudioPickerBinding(DataBindingComponent bindingComponent, View root,
							   Object[] bindings) {
		// A localFieldCount of 1 matches the single case in onFieldChange, which treats field 0 as
		// the title bar.
		super(bindingComponent, root, 1,
				(RecyclerView) bindings[3],
				(TitleBarBinding) bindings[2]);

		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.emptyView = (View) bindings[1];
		this.emptyView.setTag(null);

		setRootTag(root);
		// Flags start at -1, and invalidateAll replaces them with 0x40. Every mask in
		// executeBindings includes 0x40, so the first pass binds everything.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x40L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChildChanged((TitleBarBinding) object, fieldId
				);
		}
		return false;
	}
	
	/**
	 * Only property id 0 of the title bar counts. It marks bit 0x1, and returning true reports the
	 * change to the base class.
	 */
	private boolean onChildChanged(TitleBarBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (107 == variableId) {
			setTitle((String) variable);
		} else if (34 == variableId) {
			setSelectedCount((Integer) variable);
		} else if (163 == variableId) {
			setMultiple((Boolean) variable);
		} else if (77 == variableId) {
			setActivity((AudioPickerActivity) variable);
		} else if (10 == variableId) {
			setEmptyText((String) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(107);
		super.requestRebind();
	}

	public void setEmptyText(String emptyText) {
		this.subtitle = emptyText;
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	public void setSelectedCount(int selectedCount) {
		this.maxCount = selectedCount;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}

	@Override
	public void setMultiple(boolean multiple) {
		this.multiple = multiple;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(163);
		super.requestRebind();
	}

	@Override
	public void setActivity(AudioPickerActivity activity) {
		this.activity = activity;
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
			// Flags are copied and cleared under the lock, so a setter that runs during this pass
			// sets fresh bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		final String title = this.title;
		final int selectedCount = this.maxCount;
		final boolean multiple = this.multiple;
		final AudioPickerActivity activity = this.activity;
		final String emptyText = this.subtitle;
		
		boolean badgeZero = false;
		int emptyVisibility = 0;


		if((dirtyFlags & 0x44L) != 0) {
			// For example, a selectedCount of 3 gives true and 0 gives false; the result is passed
			// to the title bar's setShowBack.
			badgeZero = selectedCount > 0;
		}
		if((dirtyFlags & 0x48L) != 0) {
			if((dirtyFlags & 0x48L) != 0) {
				dirtyFlags |= multiple ? 0x100L : 0x80L;
			}
			// For example, multiple set to true shows emptyView, and false makes it GONE.
			emptyVisibility = multiple ? android.view.View.VISIBLE : android.view.View.GONE;
		}

		// batch finished
		if((dirtyFlags & 0x48L) != 0) {
			emptyView.setVisibility(emptyVisibility);
		}
		if((dirtyFlags & 0x50L) != 0) {
			toolbar.setPresenter(activity);
		}
		if((dirtyFlags & 0x42L) != 0) {
			// The title value goes to the title bar's setSubtitle, and the empty-text value goes
			// to its setTitle.
			toolbar.setSubtitle(title);
		}
		if((dirtyFlags & 0x60L) != 0) {
			toolbar.setTitle(emptyText);
		}
		if((dirtyFlags & 0x44L) != 0) {
			toolbar.setShowBack(badgeZero);
		}
		// This runs the title bar's own pending bindings now, so the values set above reach its
		// views in the same pass.
		ViewDataBinding.executeBindingsOn(toolbar);
	}
}
