/*
 * Binds the doodle screen to a DoodleActivity: an included title bar, three image buttons, a
 * GestureDoodleView and a DiscreteSeekBar. setActivity stores the activity, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under a lock. Depending
 * on which bits were set, it attaches click listeners that forward to the activity's undo, redo
 * and clear methods, and it pushes the activity and fixed title text into the title bar binding.
 * invalidateAll, called from the constructor, sets the bit that forces the one-time toolbar setup.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.doodle.DoodleActivity;
import com.jalvator.doodle.GestureDoodleView;
import com.jalvator.tool.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DoodleActivityBinding extends DoodleBinding {
	/**
	 * Tells mapBindings that slot 4 is filled by an included layout_title layout, which is bound
	 * as its own TitleBarBinding.
	 */
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray sparseIds;
	private OnClickListenerImpl undoListener;
	private OnClickListenerImpl1 redoListener;
	private OnClickListenerImpl2 clearListener;
	/**
	 * Dirty bits: 1 = the title bar binding changed, 2 = activity set, 4 = full refresh. The field
	 * starts at -1, so every bit is set until the constructor's invalidateAll replaces it.
	 */
	private long dirtyFlags = -1L;
	private final LinearLayout root;

	public DoodleActivityBinding(DataBindingComponent component, View view) {
		// Seven slots are mapped: 0 root, 1 to 3 the buttons, 4 the included title bar, 5 the
		// doodle view, 6 the seek bar. The private constructor unpacks them by these indexes.
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, sparseIds));
	}

	@Override
	public boolean setVariable(int ii, Object obj) {
		boolean flag = true;
		if (77 != ii)
			flag = false;
		else
			setActivity((DoodleActivity) obj);
		return flag;
	}

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(7);
		includedLayouts.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{R.layout.layout_title});
		sparseIds = new SparseIntArray();
		// Views that have an id but no binding expression are still collected, at the slot numbers
		// given here.
		sparseIds.put(R.id.doodle, 5);
		sparseIds.put(R.id.seekbar, 6);

	}

	@Override
	protected void executeBindings() {
		long l;
		// Flags are read and cleared in one locked step, so a setter running during this pass sets
		// fresh bits for the next pass instead of losing them.
		synchronized (this) {
			l = dirtyFlags;
			dirtyFlags = 0L;
		}

		DoodleActivity doodleactivity;
		long l1;
		doodleactivity = mActivity;
		// Mask 6 means activity set (2) or full refresh (4). For example, after the constructor's
		// invalidateAll l is 4, and 4 & 6 = 4, so the listeners are bound.
		l1 = 6L & l;
		OnClickListenerImpl2 onclicklistenerimpl2 = null;
		OnClickListenerImpl1 onclicklistenerimpl1 = null;
		OnClickListenerImpl onclicklistenerimpl = null;
		// With a null activity all three listener references stay null, so the buttons get their
		// click listeners removed.
		if (l1 != 0L && doodleactivity != null)
		{
			// Each listener object is created once and reused; later passes only swap in the new
			// activity. Their setActivity returns null for a null activity.
			OnClickListenerImpl cachedUndo = undoListener;
			if (cachedUndo == null) {
				cachedUndo = new OnClickListenerImpl();
				undoListener = cachedUndo;
			}
			onclicklistenerimpl = cachedUndo.setActivity(doodleactivity);
			OnClickListenerImpl1 cachedRedo = redoListener;
			if (cachedRedo == null) {
				cachedRedo = new OnClickListenerImpl1();
				redoListener = cachedRedo;
			}
			onclicklistenerimpl1 = cachedRedo.setActivity(doodleactivity);
			OnClickListenerImpl2 cachedClear = clearListener;
			if (cachedClear == null) {
				cachedClear = new OnClickListenerImpl2();
				clearListener = cachedClear;
			}
			onclicklistenerimpl2 = cachedClear.setActivity(doodleactivity);
		}

		if (l1 != 0L) {
			clearButton.setOnClickListener(onclicklistenerimpl2);
			toolbar.setPresenter(doodleactivity);
			undoButton.setOnClickListener(onclicklistenerimpl1);
			redoButton.setOnClickListener(onclicklistenerimpl);
		}
		// Bit 4 is set only by invalidateAll, so the subtitle, back arrow and save icon are
		// written once per full refresh, not on every activity change.
		long l2 = l & 4L;
		if (l2 != 0L) {
			String title = getRoot().getResources().getString(R.string.doodle_title);
			toolbar.setSubtitle(title);
			toolbar.setShowBack(true);
			toolbar.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_save));
		}

		// The included title bar is a separate binding, so its pending bindings are run here,
		// after its presenter was set above.
		ViewDataBinding.executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			// Pending work also counts the included title bar, not just this binding's own flags.
			if (dirtyFlags != 0L)
				return true;
		}

		if(toolbar.hasPendingBindings())
			return true;
		else
			return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs the flags, because bit 4 alone already covers every block
			// in executeBindings; the included toolbar is invalidated as well.
			dirtyFlags = 4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setActivity(DoodleActivity doodleactivity) {
		mActivity = doodleactivity;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 2L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();

	}



	@Override
	protected boolean onFieldChange(int ii, Object obj, int iii) {
		if (ii == 0) {
			// Local field id 0 is the included title bar, the single observed field announced as 1
			// to the super constructor.
			return onTitleBarChanged((TitleBarBinding)obj, iii);
		}
		return false;
	}

	private boolean onTitleBarChanged(TitleBarBinding titlebarbinding, int ii) {
		// Bit 1 is tested by no block in executeBindings, but the pass it causes still runs
		// executeBindingsOn(toolbar).
		if (ii == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1L;
			}
			return true;
		}
		return false;
	}

	private DoodleActivityBinding(DataBindingComponent component, View view, Object aobj[]) {
		// The aobj indexes follow the slot table: 3, 2 and 1 are image buttons in the order the
		// super constructor takes them, 4 is the title bar binding, 5 the doodle view and 6 the
		// seek bar. Clearing the tags removes the markers mapBindings used to find the views.
		super(component, view, 1, (AppCompatImageButton) aobj[3], (GestureDoodleView) aobj[5], (TitleBarBinding) aobj[4], (AppCompatImageButton) aobj[2], (DiscreteSeekBar) aobj[6], (AppCompatImageButton) aobj[1]);
		clearButton.setTag(null);
		root = (LinearLayout) aobj[0];
		root.setTag(null);
		undoButton.setTag(null);
		redoButton.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public static class OnClickListenerImpl2
			implements View.OnClickListener {

		private DoodleActivity mActivity;

		@Override
		public void onClick(View view) {
			// Needs setActivity with a non-null activity first, because mActivity is dereferenced
			// here.
			mActivity.clear(view);
		}

		public OnClickListenerImpl2 setActivity(DoodleActivity doodleactivity) {
			mActivity = doodleactivity;
			if (doodleactivity == null) {
				return null;
			} else {
				return this;
			}
		}


		public OnClickListenerImpl2() {
		}
	}

	public static class OnClickListenerImpl1
			implements View.OnClickListener {

		private DoodleActivity mActivity;

		@Override
		public void onClick(View view) {
			mActivity.redo(view);
		}

		public OnClickListenerImpl1 setActivity(DoodleActivity doodleactivity) {
			mActivity = doodleactivity;
			if (doodleactivity == null) {
				return null;
			} else {
				return this;
			}
		}


		public OnClickListenerImpl1() {
		}
	}

	public static class OnClickListenerImpl
			implements View.OnClickListener {

		private DoodleActivity mActivity;

		@Override
		public void onClick(View view) {
			mActivity.undo(view);
		}

		public OnClickListenerImpl setActivity(DoodleActivity doodleactivity) {
			mActivity = doodleactivity;
			if (doodleactivity == null) {
				return null;
			} else {
				return this;
			}
		}

		public OnClickListenerImpl() {
		}
	}

}
