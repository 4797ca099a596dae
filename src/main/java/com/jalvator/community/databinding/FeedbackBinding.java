/*
 * Concrete binding for a report form: a scroll layout with a content input, a character count, an
 * image picker, a subtitle and an action button, with the shared views kept in SettingItemBinding.
 * Six setters each store a variable and set their own dirty bit (content 1, the setCount value 2,
 * hint 4, item 8, the setGravity value 16, text color 32), and invalidateAll uses bit 64.
 * executeBindings derives a count string, the picker's visibility and the button's enabled state
 * from those variables, and three reusable click wrappers forward taps to the ReportFragment item.
 * Edits in the content input come back through FeedbackTextListener into setContent, which marks
 * bit 1 again.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.ui.setting.ReportFragment;
import com.jalvator.tool.R;

public class FeedbackBinding extends SettingItemBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The three wrappers are created on the first pass that has a non-null item and are reused
     * afterwards; later passes only replace their target fragment.
     */
    private OnClickListenerImpl onClickListenerImpl;
    private OnClickListenerImpl1 onClickListenerImpl1;
    private OnClickListenerImpl2 onClickListenerImpl2;
    private final ScrollView scrollRoot;
    private final ImageView pickImageButton;
    private final TextView countText;
    final EditText contentInput;
    private InverseBindingListener contentInputListener;
    private long dirtyBits;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReportFragment value;

        /**
         * Returning null for a null fragment makes the caller clear the click listener rather than
         * install one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ReportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // A click on the image picker goes to the fragment's onPickImageClick.
            this.value.onPickImageClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ReportFragment value;

        public OnClickListenerImpl1 setValue(ReportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // A click on the subtitle goes to the fragment's openReasonPicker.
            this.value.openReasonPicker(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ReportFragment value;

        public OnClickListenerImpl2 setValue(ReportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // A click on the action button goes to the fragment's submit.
            this.value.submit(arg0);
        }
    }

    static {
        // Views with no binding expression are found by id and put in slots 6 to 11 of the
        // bindings array; slots 0 to 5 hold the views with binding expressions.
        VIEWS_WITH_IDS.put(R.id.reason_tip, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
        VIEWS_WITH_IDS.put(R.id.content_tip, 8);
        VIEWS_WITH_IDS.put(R.id.content_layout, 9);
        VIEWS_WITH_IDS.put(R.id.feedback_image_list, 10);
        VIEWS_WITH_IDS.put(R.id.report_tip, 11);
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the total slot count: six bound views plus the six found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (TextView) bindings[8], (FlexboxLayout) bindings[10], (View) bindings[7], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[11], (AppCompatButton) bindings[5]);
        // The inverse listener exists before invalidateAll, so the first pass, which carries bit
        // 64, can attach it as the text watcher.
        this.contentInputListener = new FeedbackTextListener(this);
        this.dirtyBits = -1;
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentInput = (EditText) bindings[2];
        this.contentInput.setTag(null);
        this.pickImageButton = (ImageView) bindings[3];
        this.pickImageButton.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 140, 1, 2, 77, 123 and 106 route to their setters; unboxing a null for the three int
        // variables throws NullPointerException, and any other id returns false.
        if (140 == variableId) {
            setContent((String) value);
        } else if (1 == variableId) {
            setCount(((Integer) value).intValue());
        } else if (2 == variableId) {
            setHint((String) value);
        } else if (77 == variableId) {
            setItem((ReportFragment) value);
        } else if (123 == variableId) {
            setGravity(((Integer) value).intValue());
        } else if (106 != variableId) {
            return false;
        } else {
            setTextColor(((Integer) value).intValue());
        }
        return true;
    }

    @Override
    public void setCount(int Count) {
        // The argument is stored in mGravity, which executeBindings compares with the text color
        // to decide whether the picker is shown; bit 2 feeds that check.
        this.mGravity = Count;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        // The hint sets both the subtitle text and whether the action button is enabled.
        this.mHint = Hint;
        synchronized (this) {
            this.dirtyBits |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(ReportFragment Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 8 makes the next pass rebuild the three click listeners around the new fragment.
            this.dirtyBits |= 8;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setGravity(int Gravity) {
        // The argument is stored in mCount, which executeBindings uses as the second number in the
        // count text; bit 16 feeds that text.
        this.mCount = Gravity;
        synchronized (this) {
            this.dirtyBits |= 16;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int TextColor) {
        // The text color is used only as the threshold in the visibility check, through bit 32.
        this.mTextColor = TextColor;
        synchronized (this) {
            this.dirtyBits |= 32;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String CountText;
        boolean Reached;
        String Content = this.mContent;
        int Gravity = this.mGravity;
        String Hint = this.mHint;
        ReportFragment Item = this.mItem;
        int Count = this.mCount;
        int TextColor = this.mTextColor;
        int Visible = 0;
        boolean HintFilled = false;
        OnClickListenerImpl AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter = null;
        OnClickListenerImpl1 AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2 = null;
        OnClickListenerImpl2 AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3 = null;
        // Mask 81 combines content, the setGravity value and invalidate-all. Example: content
        // "abcd" with mCount 500 formats R.string.content_count with arguments 4 and 500; a null
        // content counts as length 0.
        if ((81 & j) != 0) {
            int Length;
            if (Content != null) {
                Length = Content.length();
            } else {
                Length = 0;
            }
            CountText = this.countText.getResources().getString(R.string.content_count, new Object[]{Integer.valueOf(Length), Integer.valueOf(Count)});
        } else {
            CountText = null;
        }
        // Mask 98 combines the setCount value, the text color and invalidate-all. Example:
        // mGravity 3 and mTextColor 3 give Reached true and Visible 8, View.GONE, which hides the
        // picker; mGravity 2 leaves Visible at 0, View.VISIBLE.
        if ((98 & j) != 0) {
            if (Gravity >= TextColor) {
                Reached = true;
            } else {
                Reached = false;
            }
            if ((98 & j) != 0) {
                if (Reached) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if (Reached) {
                Visible = 8;
            }
        }
        // HintFilled is true only for a non-null, non-empty hint.
        if ((68 & j) != 0) {
            if ((Hint != null ? Hint.length() : 0) > 0) {
                HintFilled = true;
            }
        }
        // With a null item the three locals stay null, so the mask-72 step below removes all three
        // click listeners.
        if ((72 & j) != 0 && Item != null) {
            if (this.onClickListenerImpl == null) {
                AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter = new OnClickListenerImpl();
                this.onClickListenerImpl = AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter;
            } else {
                AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter = this.onClickListenerImpl;
            }
            AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter = AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter.setValue(Item);
            if (this.onClickListenerImpl1 == null) {
                AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2 = new OnClickListenerImpl1();
                this.onClickListenerImpl1 = AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2;
            } else {
                AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2 = this.onClickListenerImpl1;
            }
            AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2 = AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2.setValue(Item);
            if (this.onClickListenerImpl2 == null) {
                AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3 = new OnClickListenerImpl2();
                this.onClickListenerImpl2 = AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3;
            } else {
                AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3 = this.onClickListenerImpl2;
            }
            AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3 = AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3.setValue(Item);
        }
        if ((65 & j) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, Content);
        }
        if ((64 & j) != 0) {
            // The watcher is attached only on invalidate-all, so it is installed on the first pass
            // and not again on each content change.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.contentInputListener);
        }
        if ((j & 72) != 0) {
            // Picker, subtitle and action button get the pick-image, reason-picker and submit
            // wrappers, in that order.
            this.pickImageButton.setOnClickListener(AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter);
            this.subtitleView.setOnClickListener(AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter2);
            this.actionButton.setOnClickListener(AndroidDatabindingLibraryDynamicPropertyAccessorImplActivityMainPresenter3);
        }
        if ((98 & j) != 0) {
            this.pickImageButton.setVisibility(Visible);
        }
        if ((j & 81) != 0) {
            TextViewBindingAdapter.setText(this.countText, CountText);
        }
        // Subtitle text and button state share mask 68, so they always update together.
        if ((j & 68) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, Hint);
            this.actionButton.setEnabled(HintFilled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is needed, because every mask in executeBindings includes it.
            this.dirtyBits = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContent(String Content) {
        // Reached both through setVariable and from FeedbackTextListener after each edit; bit 1
        // refreshes the input text and the count text.
        this.mContent = Content;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
}
