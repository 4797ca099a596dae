/*
 * Binds an edit screen's views to seven values: text content, input tip, description, hint, a
 * click handler, a counter flag and a maximum length. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Text typed into the
 * content field flows back through an inverse listener into setContent, so the stored content
 * follows the field. invalidateAll sets a separate bit that forces every view, including the text
 * watcher, to be refreshed.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.EditFragment;

public class FragmentEditBindingImpl extends FragmentEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the divider needs an id-based lookup; its slot 6 in the mapped array matches the index
    // passed to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_1, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private OnClickListenerImpl mSubmitOnClickListener;
  /**
   * This is installed as the content field's text watcher callback. Each change reads the field's
   * current string and routes it through setContent, which marks bit 0x1 and schedules another
   * pass.
   */
  private InverseBindingListener contentandroidTextAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse binding: push the edited text back into mContent
          String contentValue = TextViewBindingAdapter.getTextString(content);
          String oldMContent = mContent;
          {
            FragmentEditBindingImpl.this.setContent(contentValue);
          }
        }
      };
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80, which
   * every view-update mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[2], (TextView) bindings[1],
        (TextView) bindings[4], (View) bindings[6], (AppCompatButton) bindings[5],
        (TextView) bindings[3]);
    this.content.setTag(null);
    this.contentTip.setTag(null);
    this.desc.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submit.setTag(null);
    this.tvSetting.setTag(null);
    setRootTag(root);
    // The first executeBindings run therefore sees 0x80 and pushes every stored value into its
    // view.
    invalidateAll();
  }

  public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views go into a seven-slot array: slot 0 is the root layout, slots 1 to 5 are the views
    // matched to the fields above, and slot 6 is the divider found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because the 0x80 bit on its own already makes every branch in
      // executeBindings run.
      mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A set bit means a setter or invalidateAll has run since executeBindings last cleared the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Maps a generic variable id to the typed setter, and returns false for ids this layout does
    // not use. The Boolean and Integer casts are unboxed, so a null count flag or maximum length
    // throws NullPointerException.
    boolean variableSet = true;
    if (112 == variableId) {
      setContent((String) variable);
    } else if (60 == variableId) {
      setInputTip((String) variable);
    } else if (98 == variableId) {
      setDesc((String) variable);
    } else if (106 == variableId) {
      setInputHint((String) variable);
    } else if (58 == variableId) {
      setHandlers((EditFragment) variable);
    } else if (11 == variableId) {
      setShowCount((Boolean) variable);
    } else if (97 == variableId) {
      setMaxLength((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    // Content owns bit 0x1. Tip, description, hint, handlers, count flag and maximum length follow
    // the same pattern with 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
    this.mContent = Content;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setInputTip(@Nullable String InputTip) {
    this.mInputTip = InputTip;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public void setInputHint(@Nullable String InputHint) {
    this.mInputHint = InputHint;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setHandlers(@Nullable EditFragment Handlers) {
    this.mHandlers = Handlers;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setShowCount(boolean ShowCount) {
    this.mShowCount = ShowCount;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setMaxLength(int MaxLength) {
    this.mMaxLength = MaxLength;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field change callbacks never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed in one locked step, so a setter called during this pass marks a
    // fresh bit for a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String contentText = mContent;
    String inputTip = mInputTip;
    String desc = mDesc;
    String inputHint = mInputHint;
    EditFragment handlers = mHandlers;
    int descLength = 0;
    int descVisibility = 0;
    String tvSettingDescCharSequences = null;
    int contentLength = 0;
    boolean ContentLength0 = false;
    android.view.View.OnClickListener handlersSubmitAndroidViewViewOnClickListener = null;
    boolean showCount = mShowCount;
    int maxLength = mMaxLength;
    int showCountViewVISIBLEViewGONE = 0;

    // 0xc1 combines content (0x1), maximum length (0x40) and full refresh (0x80), because the
    // counter text depends on both values. For example, content "hello" with maxLength 100 formats
    // setting_desc with 5 and 100; null content counts as length 0.
    if ((dirtyFlags & 0xc1L) != 0) {
      if (contentText != null) {
        // read content.length()
        contentLength = contentText.length();
      }
      // read (content.length() > 0)
      if ((dirtyFlags & 0x81L) != 0) {
        // This is only computed when content changed. A maxLength change on its own leaves it
        // false, which does no harm because the submit button is updated only under the same 0x81
        // mask.
        ContentLength0 = contentLength > 0;
      }

      // read tvSetting.getResources().getString(R.string.setting_desc, content.length(),
      // maxLength)
      tvSettingDescCharSequences = tvSetting.getResources()
          .getString(R.string.setting_desc, contentLength, maxLength);
    }
    // A null or empty description hides its view with GONE; any non-empty text makes it VISIBLE.
    if ((dirtyFlags & 0x84L) != 0) {

      if (desc != null) {
        // read desc.length()
        descLength = desc.length();
      }
      // read (desc.length()) > 0
      boolean descLength0 = (descLength) > 0;
      if ((dirtyFlags & 0x84L) != 0) {
        if (descLength0) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      descVisibility = descLength0 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x90L) != 0) {

      // With no handler the listener stays null, so the submit button's click listener is cleared
      // further down.
      if (handlers != null) {
        // read handlers != null ? handlers::submit : null
        if (mSubmitOnClickListener == null) {
          // One listener instance is created lazily and reused; later passes only swap the
          // fragment it forwards to.
          mSubmitOnClickListener = new OnClickListenerImpl();
        }
        handlersSubmitAndroidViewViewOnClickListener = mSubmitOnClickListener.setValue(handlers);
      }
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      if ((dirtyFlags & 0xa0L) != 0) {
        // True shows the character counter; false collapses it with GONE.
        if (showCount) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }

      // read showCount ? View.VISIBLE : View.GONE
      showCountViewVISIBLEViewGONE = showCount ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x88L) != 0) {

      this.content.setHint(inputHint);
    }
    if ((dirtyFlags & 0x81L) != 0) {

      TextViewBindingAdapter.setText(this.content, contentText);
      // Submit is enabled only while the content has at least one character, so empty or null
      // content disables it.
      submit.setEnabled(ContentLength0);
    }
    // Only invalidateAll sets 0x80, so the inverse watcher is attached on full refreshes rather
    // than on every content change.
    if ((dirtyFlags & 0x80L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content,
          (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
          (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
          (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
          contentandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x82L) != 0) {

      TextViewBindingAdapter.setText(this.contentTip, inputTip);
    }
    if ((dirtyFlags & 0x84L) != 0) {

      TextViewBindingAdapter.setText(this.desc, desc);
      this.desc.setVisibility(descVisibility);
    }
    if ((dirtyFlags & 0x90L) != 0) {

      submit.setOnClickListener(handlersSubmitAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      TextViewBindingAdapter.setText(this.tvSetting, tvSettingDescCharSequences);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      tvSetting.setVisibility(showCountViewVISIBLEViewGONE);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    /**
     * The fragment that clicks are forwarded to; it is replaced whenever the handler changes.
     */
    private EditFragment value;

    public OnClickListenerImpl setValue(EditFragment value) {
      this.value = value;
      // Returning null for a null fragment lets the caller clear the button's listener instead of
      // installing one with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the fragment's submit method.
      this.value.submit(arg0);
    }
  }
}
