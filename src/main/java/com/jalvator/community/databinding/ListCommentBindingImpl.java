/*
 * Binds one comment row by pushing a Comment's text, age, like state and like count, its author's
 * icon, nick and vip badge, and a click listener into the row's views. Setters and observed-field
 * callbacks only record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one synchronized step, reads only the
 * values the set bits need, and writes only the views they affect. The comment, its record and its
 * user are observed under local ids 2, 0 and 1, and each rebind re-registers them so nested
 * changes reach onFieldChange.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class ListCommentBindingImpl extends ListCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only R.id.icon is found by id; it lands at index 7 of the bindings array, the
        // FrameLayout handed to the base class.
        sViewsWithIds.put(R.id.icon, 7);
    }

    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 mark a whole-object change of the record, user and
     * comment, 0x8 the listener, 0x10 to 0x80 one observed field each, and 0x100 a full refresh;
     * the constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold every bound view, indexed 0 to 7, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local objects, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.jalvator.community.widget.StateView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, freeing the
        // tag for values set later, such as the comment on loveCount.
        this.content.setTag(null);
        this.loveCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is in every mask executeBindings tests, so
                // it forces all views to be rewritten.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not accepted; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setLoveListener((android.view.View.OnClickListener) variable);
        }
        else if (126 == variableId) {
            setComment((com.jalvator.community.entity.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener) {
        this.mLoveListener = LoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.jalvator.community.entity.Comment Comment) {
        // Replaces the registration for local id 2 with the new comment, so only the current
        // comment's changes arrive in onChangeComment.
        updateRegistration(2, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given in updateRegistration: 0 record, 1 user, 2 comment;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentRecord((com.jalvator.community.entity.CountRecord) object, fieldId);
            case 1 :
                return onChangeCommentUser((com.jalvator.community.entity.User) object, fieldId);
            case 2 :
                return onChangeComment((com.jalvator.community.entity.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentRecord(com.jalvator.community.entity.CountRecord CommentRecord, int fieldId) {
        // Field id 0 marks the whole record; field 5 sets 0x10, which among the view masks only
        // 0x115 contains, so only loveCount's text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentUser(com.jalvator.community.entity.User CommentUser, int fieldId) {
        // Field 36 sets 0x20, counted only by the icon mask 0x126, and field 43 sets 0x40, counted
        // only by the nick mask 0x146; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(com.jalvator.community.entity.Comment Comment, int fieldId) {
        // Field 81 sets 0x80, which only the like-state mask 0x184 includes, so just the checked
        // state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during the rest of this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // comment
        com.jalvator.community.entity.Comment comment = mComment;
        // comment.createTime
        long commentCreateTime = 0L;
        // comment.text
        java.lang.String commentText = null;
        // comment.user
        com.jalvator.community.entity.User commentUser = null;
        // commentRecord.likeCount
        int commentRecordLikeCount = 0;
        // TimeUtils.distanceTimeUnix(comment.createTime)
        java.lang.String timeUtilsDistanceTimeUnixCommentCreateTime = null;
        // comment.getLike()
        int commentGetLike = 0;
        // comment.record
        com.jalvator.community.entity.CountRecord commentRecord = null;
        // loveListener
        android.view.View.OnClickListener loveListener = mLoveListener;
        // commentUser.isVip() ? View.VISIBLE : View.GONE
        int commentUserIsVipViewVISIBLEViewGONE = 0;
        // commentRecordLikeCount
        java.lang.String commentRecordLikeCountJavaLangString = null;
        // commentUser.nick
        java.lang.String commentUserNick = null;
        // commentUser.icon
        java.lang.String commentUserIcon = null;
        // commentUser.isVip()
        boolean commentUserIsVip = false;
        // comment.getLike() == 1
        boolean commentGetLikeLIKE = false;

        // 0x1f7 is every bit except the listener's 0x8, so with dirty 0x8 alone no model value is
        // read and only the listener is reassigned.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Example: setComment gives dirty 0x4, which passes 0x115, 0x104, 0x166 and 0x184, so
            // every model-driven view is refreshed.
            if ((dirtyFlags & 0x115L) != 0) {

                    if (comment != null) {
                        // read comment.record
                        commentRecord = comment.record;
                    }
                    // Runs even when commentRecord is null, so a comment without a record drops
                    // the old registration; a missing record leaves the count at 0 and loveCount
                    // shows "0".
                    updateRegistration(0, commentRecord);


                    if (commentRecord != null) {
                        // read commentRecord.likeCount
                        commentRecordLikeCount = commentRecord.getLikeCount();
                    }
                    // read String.valueOf(commentRecord.likeCount)
                    commentRecordLikeCountJavaLangString = java.lang.String.valueOf(commentRecordLikeCount);
            }
            if ((dirtyFlags & 0x104L) != 0) {

                    // A null comment leaves createTime at 0 and text null, and the time text still
                    // comes from distanceTimeUnix(0).
                    if (comment != null) {
                        // read comment.createTime
                        commentCreateTime = comment.createTime;
                        // read comment.text
                        commentText = comment.text;
                    }


                    // read TimeUtils.distanceTimeUnix(comment.createTime)
                    timeUtilsDistanceTimeUnixCommentCreateTime = com.jalvator.community.utils.TimeUtils.distanceTimeUnix(commentCreateTime);
            }
            if ((dirtyFlags & 0x166L) != 0) {

                    if (comment != null) {
                        // read comment.user
                        commentUser = comment.user;
                    }
                    // Same pattern for the user on local id 1; the icon, nick and vip reads below
                    // each run only under their own narrower mask.
                    updateRegistration(1, commentUser);


                    if ((dirtyFlags & 0x126L) != 0) {

                            if (commentUser != null) {
                                // read commentUser.icon
                                commentUserIcon = commentUser.getIcon();
                            }
                    }
                    if ((dirtyFlags & 0x146L) != 0) {

                            if (commentUser != null) {
                                // read commentUser.nick
                                commentUserNick = commentUser.getNick();
                            }
                    }
                    // A null user yields false, so the badge gets GONE rather than INVISIBLE and
                    // takes no space.
                    if ((dirtyFlags & 0x106L) != 0) {

                            if (commentUser != null) {
                                // read commentUser.isVip()
                                commentUserIsVip = commentUser.isVip();
                            }
                        if((dirtyFlags & 0x106L) != 0) {
                            if(commentUserIsVip) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read commentUser.isVip() ? View.VISIBLE : View.GONE
                        commentUserIsVipViewVISIBLEViewGONE = ((commentUserIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // A null comment gives 0, leaving the like view unchecked; only the exact value 1
            // counts as liked.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (comment != null) {
                        // read comment.getLike()
                        commentGetLike = comment.getLike();
                    }


                    // read comment.getLike() == 1
                    commentGetLikeLIKE = (commentGetLike) == 1;
            }
        }
        // Views are written after all reads, each under the same mask that gated its value, so
        // each is set at most once per pass.
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.content, commentText);
            // Stores the current comment on loveCount's tag, where a click handler receiving that
            // view can read it.
            this.loveCount.setTag(comment);
            TextViewBindingAdapter.setText(this.time, timeUtilsDistanceTimeUnixCommentCreateTime);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.loveCount.setChecked(commentGetLikeLIKE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.loveCount.setOnClickListener(loveListener);
        }
        if ((dirtyFlags & 0x115L) != 0) {

            this.loveCount.setText(commentRecordLikeCountJavaLangString);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.mboundView1, commentUserIcon);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.mboundView2.setVisibility(commentUserIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            TextViewBindingAdapter.setText(this.name, commentUserNick);
        }
    }
}
