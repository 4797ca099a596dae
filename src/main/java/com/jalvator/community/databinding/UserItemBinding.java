/*
 * Binds one user row: an avatar image, a nick label, a container shown only when not selected, and
 * three buttons that share one click listener and carry the user as their tag. Which buttons are
 * visible follows the user's focused and myfans values. The user is observed as slot 0, and each
 * of its properties maps to its own dirty bit. executeBindings then recomputes only the
 * visibilities and texts that depend on the bits that changed.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;

public class UserItemBinding extends FansBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.support.v7.widget.AppCompatButton firstButton;
    private final android.support.v7.widget.AppCompatButton secondButton;
    private final android.support.v7.widget.AppCompatButton thirdButton;


    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // The seven slots are 0 root, 1 avatar, 2 name view, 3 container and 4 to 6 the three
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that setUser registers the
        // user in.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.secondButton.setTag(null);
        this.thirdButton = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.thirdButton.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every mask below.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The selected cast unboxes, so null or a non-Boolean throws; unknown ids return false.
        if (89 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setSelected((boolean) variable);
        }
        else if (161 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x82, so a new listener is reattached to the three
            // buttons without touching anything else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        // Registered before the field is stored, so property events from this user reach
        // onChangeUser. Passing a different user, or null, stops watching the old one.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Each property sets its own bit, so only its dependents refresh: icon 0x8 reloads the avatar,
     * nick 0x10 resets the name, and focused 0x20 and myfans 0x40 recompute the button
     * visibilities.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon changed
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nick changed
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // focused changed
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // myfans changed
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass are kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerMClickListener = null;
        boolean selectedBoxSelected = false;
        User userMUser = null;
        java.lang.String userIcon = null;
        java.lang.String userNick = null;
        int selectedViewGONEViewVISIBLE = 0;
        boolean isFocused = false;
        boolean isFocusedInt0 = false;
        int isFocusedInt0ViewVISIBLEViewGONE = 0;
        boolean myfansInt1 = false;
        boolean myfansInt0 = false;
        int isFocusedMyfansInt1ViewVISIBLEViewGONE = 0;
        int isFocusedMyfansInt0ViewVISIBLEViewGONE = 0;

        clickListenerMClickListener = mClickListener;
        selectedBoxSelected = mSelected;
        userMUser = mUser;

        // Mask 0x84 is selected or full. A selected row hides the container (GONE), and an
        // unselected row shows it.
        if ((dirtyFlags & 0x84L) != 0) {
                if ((dirtyFlags & 0x84L) != 0) {
                    if(selectedBoxSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read selected ? View.GONE : View.VISIBLE
                selectedViewGONEViewVISIBLE = selectedBoxSelected ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Mask 0xf9 unites every user-dependent bit: whole user, icon, nick, focused, myfans and
        // full.
        if ((dirtyFlags & 0xf9L) != 0) {

                if ((dirtyFlags & 0x89L) != 0 && userMUser != null) {
                        // read user.icon
                        userIcon = userMUser.getIcon();
                }

                if ((dirtyFlags & 0xe1L) != 0) {

                        // A null user counts as focused 0, which makes the third button VISIBLE
                        // and hides the other two.
                        int userFocused = userMUser != null ? userMUser.getFocused() : 0;
                        // read user.focused == 1
                        isFocused = userFocused == 1;
                        // When focused is 1, both 0x800 and 0x80000 are set, only in the local
                        // copy. Those two bits gate the myfans read below.
                        if ((dirtyFlags & 0xe1L) != 0) {
                            if(isFocused) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        // Mask 0xa1 is user, focused or full. The third button depends only on
                        // focused == 0, so a myfans change alone skips it.
                        if ((dirtyFlags & 0xa1L) != 0) {
                                // read user.focused == 0
                                isFocusedInt0 = userFocused == 0;
                                if ((dirtyFlags & 0xa1L) != 0) {
                                    if(isFocusedInt0) {
                                            dirtyFlags |= 0x200L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                    }
                                }

                                // read user.focused == 0 ? View.VISIBLE : View.GONE
                                isFocusedInt0ViewVISIBLEViewGONE = isFocusedInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }

                // Mask 0x91 is user, nick or full; a null user leaves the nick null.
                if ((dirtyFlags & 0x91L) != 0 && userMUser != null) {
                        // read user.nick
                        userNick = userMUser.getNick();
                }
        }

        // the myfans flags are only set above when the user is focused
        if ((dirtyFlags & 0x80800L) != 0) {

                // A null user reads as myfans 0, though a null user never reaches this point
                // because its focused value is 0.
                int userMyfans = userMUser != null ? userMUser.getMyfans() : 0;
                if ((dirtyFlags & 0x800L) != 0) {
                        // read user.myfans == 1
                        myfansInt1 = userMyfans == 1;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        // read user.myfans == 0
                        myfansInt0 = userMyfans == 0;
                }
        }

        if ((dirtyFlags & 0xe1L) != 0) {

                // When not focused, the myfans results are forced false, so only focused == 1 can
                // show the first two buttons. Example: focused 1 and myfans 0 hide the first
                // button, show the second and hide the third; focused 2 hides all three.
                if (!isFocused) {
                        myfansInt1 = false;
                        myfansInt0 = false;
                }
                if((dirtyFlags & 0xe1L) != 0) {
                        if(myfansInt1) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if((dirtyFlags & 0xe1L) != 0) {
                        if(myfansInt0) {
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                // read isFocused && user.myfans == 1 ? View.VISIBLE : View.GONE
                isFocusedMyfansInt1ViewVISIBLEViewGONE = myfansInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read isFocused && user.myfans == 0 ? View.VISIBLE : View.GONE
                isFocusedMyfansInt0ViewVISIBLEViewGONE = myfansInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x84L) != 0) {
                this.container.setVisibility(selectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                ImageLoader.loadImage(this.avatar, userIcon);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                this.firstButton.setOnClickListener(clickListenerMClickListener);
                this.secondButton.setOnClickListener(clickListenerMClickListener);
                this.thirdButton.setOnClickListener(clickListenerMClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                // Each button's tag holds the current user, so the shared listener can reach that
                // user through the clicked view; a null user clears the tags.
                this.firstButton.setTag(userMUser);
                this.secondButton.setTag(userMUser);
                this.thirdButton.setTag(userMUser);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
                // The first button shows only for focused 1 with myfans 1, and the second only for
                // focused 1 with myfans 0.
                this.firstButton.setVisibility(isFocusedMyfansInt1ViewVISIBLEViewGONE);
                this.secondButton.setVisibility(isFocusedMyfansInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                this.thirdButton.setVisibility(isFocusedInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                TextViewBindingAdapter.setText(this.nameView, userNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
