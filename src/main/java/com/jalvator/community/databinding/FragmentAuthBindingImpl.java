/*
 * Binds an auth form's two text fields and its submit button to four variables: a click-handler
 * fragment, a number string, a name string and an auth flag. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later
 * takes and clears those bits and writes only the affected values into the views. Text typed into
 * either field flows back through the inverse listeners into setNumber or setName. The submit
 * button is enabled only when both strings are non-empty, and it is hidden while auth is true.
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
import com.jalvator.community.ui.user.AuthFragment;

public class FragmentAuthBindingImpl extends FragmentAuthBinding  {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 7 in the bindings
        // array, after the bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_tip, 4);
        sViewsWithIds.put(R.id.line_1, 5);
        sViewsWithIds.put(R.id.id_number_tip, 6);
        sViewsWithIds.put(R.id.line_2, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One click listener is reused: it is created on first need in executeBindings and re-pointed
     * at each new handlers object.
     */
    private OnClickListenerImpl mHandlersAuthAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener idNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of number
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idNumber);
            setNumber(callbackArg_0);
        }
    };
    /**
     * Same two-way path for the name field, going through setName.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            setName(callbackArg_0);
        }
    };

    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, using sViewsWithIds for
        // the views that have no binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the root, 1 is name, 2 is idNumber and 3 is submit, matching
        // the casts and setTag calls below.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[5]
            , (View) bindings[7]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views.
        this.idNumber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Forces the first full pass, which writes every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is the all-values bit, and every
                // mask in executeBindings includes it (for example 0x16 & 0x10 is non-zero).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so any set bit
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setHandlers((AuthFragment) variable);
        }
        else if (10 == variableId) {
            setNumber((String) variable);
        }
        else if (87 == variableId) {
            setName((String) variable);
        }
        else if (64 == variableId) {
            setAuth((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable AuthFragment Handlers) {
        // The field is written outside the lock; only the flag update is synchronized.
        mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setAuth(boolean Auth) {
        // For example, setAuth(true) sets bit 0x8; the next pass disables both fields and makes
        // submit GONE.
        mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean numberLengthGreaterThan0 = false;
        int numberLength = 0;
        int nameLength = 0;
        View.OnClickListener handlersAuthAndroidViewViewOnClickListener = null;
        int authViewGONEViewVISIBLE = 0;
        AuthFragment handlers = mHandlers;
        String number = mNumber;
        String name = mName;
        boolean submitEnabled = false;
        boolean nameLengthGreaterThan0 = false;
        boolean notAuth = false;
        boolean auth = mAuth;
        // The listener is built only for non-null handlers; otherwise the local stays null and
        // submit's click listener is cleared at the end.
        if ((dirtyFlags & 0x11L) != 0 && handlers != null) {
            // read handlers::auth
            if (mHandlersAuthAndroidViewViewOnClickListener == null) {
                mHandlersAuthAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlersAuthAndroidViewViewOnClickListener = mHandlersAuthAndroidViewViewOnClickListener.setValue(handlers);
        }
        // Mask 0x16 covers number, name and the all bit, because submitEnabled depends on both
        // strings; a null name counts as length 0.
        if ((dirtyFlags & 0x16L) != 0) {
            // read name.length() > 0
            if (name != null) {
                nameLength = name.length();
            }
            nameLengthGreaterThan0 = nameLength > 0;
            if ((dirtyFlags & 0x16L) != 0) {
                if (nameLengthGreaterThan0) {
                        // Bit 0x100 records that name is non-empty, so the number length below is
                        // measured only when it can change the result.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (auth) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read auth ? View.GONE : View.VISIBLE
            authViewGONEViewVISIBLE = auth ? View.GONE : View.VISIBLE;
            // read !auth
            notAuth = !auth;
        }
        // Reached only after a non-empty name has set 0x100 in this pass; a null number counts as
        // length 0.
        if ((dirtyFlags & 0x100L) != 0) {
            // read number.length() > 0
            if (number != null) {
                numberLength = number.length();
            }
            numberLengthGreaterThan0 = numberLength > 0;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read name.length() > 0 ? number.length() > 0 : false
            submitEnabled = nameLengthGreaterThan0 ? numberLengthGreaterThan0 : false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter's setText leaves the field alone when the text is unchanged, so the
            // round trip through idNumberandroidTextAttrChanged does not reset the cursor on every
            // keystroke.
            TextViewBindingAdapter.setText(this.idNumber, number);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.idNumber.setEnabled(notAuth);
            this.name.setEnabled(notAuth);
            this.submit.setVisibility(authViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full pass (bit 0x10), which happens after
            // construction or invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.idNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.submit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener, set when handlers is null, removes any earlier click handling from
            // submit.
            this.submit.setOnClickListener(handlersAuthAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to.
         */
        private AuthFragment value;
        public OnClickListenerImpl setValue(AuthFragment value) {
            this.value = value;
            // Returns null for a null fragment, so executeBindings installs no listener instead of
            // one that would call auth on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the fragment's auth method.
            this.value.auth(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): number
        flag 2 (0x4L): name
        flag 3 (0x8L): auth
        flag 4 (0x10L): null
    flag mapping end*/
}
