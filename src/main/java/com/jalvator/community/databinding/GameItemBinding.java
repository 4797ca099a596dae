/*
 * Binds one game entry to a row that shows an icon and a name. setGame stores the game, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags, reads the icon and name
 * from the game, and hands them to the image loader and the text view. Construction sets the
 * all-bit, so the first pass writes both views even before any game is set.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.image.ImageLoader;
import com.jalvator.library.widget.SquaredImageView;

public class GameItemBinding extends ListDevelopGameBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * No id table is used: all three views are found through binding tags.
         */
        private static final SparseIntArray sViewsWithIds = null;
        private final SquaredImageView ivIcon;
        private final TextView tvName;
        private final LinearLayout mRoot;
        /**
         * Bit 0x1 is the game and 0x2 means everything.
         */
        private long mDirtyFlags = -1L;

        public GameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
                // Three slots: the root, the icon and the name.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

        private GameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0);
                this.mRoot = (LinearLayout) bindings[0];
                this.mRoot.setTag(null);
                this.ivIcon = (SquaredImageView) bindings[1];
                this.ivIcon.setTag(null);
                this.tvName = (TextView) bindings[2];
                // Clearing the tags removes the binding tags that mapBindings used to locate these
                // views.
                this.tvName.setTag(null);
                setRootTag(root);
                invalidateAll();
        }
        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 2 is the all-bit, which the 0x3 mask in executeBindings covers.
                        mDirtyFlags = 2;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
                // Only variable id 130 is accepted; other ids return false.
                if (130 == variableId) {
                                setGame((com.jalvator.community.entity.Game) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setGame(com.jalvator.community.entity.Game Game) {
                    this.mGame = Game;
                 synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Notifies observers of id 130, then schedules a pass that rewrites both views.
                notifyPropertyChanged(130);
                super.requestRebind();
        }


        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized (this) {
                        // Copying and clearing under the lock means a setGame arriving during the
                        // pass marks the next pass.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                java.lang.String gameName = null;
                com.jalvator.community.entity.Game game = this.mGame;
                java.lang.String gameIcon = null;

                // Mask 0x3 is game or all. With a null game both strings stay null and are still
                // passed on, so the icon and the name are set from null.
                if ((dirtyFlags & 0x3L) != 0) {
                                if (game != null) {
                                        // read game.icon
                                        gameIcon = game.icon;
                                        // read game.name
                                        gameName = game.name;
                                }
                }
                // Example: after setGame the flags are 0x1, and 0x1 & 0x3 is nonzero, so the icon
                // is reloaded and the name rewritten together.
                if ((dirtyFlags & 0x3L) != 0) {
                        ImageLoader.loadImageBare(this.ivIcon, gameIcon);
                        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, gameName);
                }
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
                // No observable fields are registered, so field changes are never handled.
                return false;
        }
}
