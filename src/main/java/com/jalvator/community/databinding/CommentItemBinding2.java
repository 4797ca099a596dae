/*
 * Keeps one comment row in step with a Comment, its CountRecord and its User. Each setter, and
 * each observed property change arriving through onFieldChange, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, recomputes only the values
 * whose masks match, and applies them to the matching views. The comment is registered as observed
 * local field 2 in setComment, while the record and user are re-registered as fields 0 and 1 on
 * each pass, so replacing any of the three moves the observer to the new object.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class CommentItemBinding2 extends com.jalvator.community.databinding.CommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id icon into slot 7 of the 8-slot bindings array; that
        // view is the FrameLayout handed to the superclass constructor.
        sViewsWithIds.put(R.id.icon, 7);
    }
    
    /**
     * Bit map: 0x1 record replaced, 0x2 user replaced, 0x4 comment set, 0x8 click listener, 0x10
     * record property 7, 0x20 user property 45, 0x40 user property 54, 0x80 comment property 102,
     * 0x100 full invalidate. The field starts as all ones, and the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container3;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final ImageView vipIcon;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 48 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 158 :
                setComment((Comment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Comment comment = this.comment;

        boolean userVip = false;
        String stringValueOfCommentRecordGetLikeCount = null;
        java.lang.String contentText = null;
        boolean commentGetLikeEqualS1 = false;
        java.lang.String commentTextFormatFullDateTimeCommentCreateTime = null;
        com.jalvator.community.entity.User user = null;
        java.lang.String userIcon = null;
        int vipIconVISIBLE = 0;
        java.lang.String userNick = null;
        long commentCreateTime = 0L;
        com.jalvator.community.entity.CountRecord commentRecord = null;
        int commentGetLike = 0;

        // 0x1f7 covers every input bit except 0x8, because the click listener needs no derived
        // value; a listener-only change skips all the reads below.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x115 means full invalidate, comment set, record property 7 or record replaced.
            // updateRegistration moves the observer to the current record, or drops it when the
            // record is null.
            if((dirtyFlags & 0x115L) != 0) {

                    if (comment != null) {
                        // read comment.record
                        commentRecord = comment.record;
                    }
                    updateRegistration(0, commentRecord);


                // read comment.record.likeCount
                stringValueOfCommentRecordGetLikeCount = String.valueOf(commentRecord != null ? commentRecord.getLikeCount() : 0);
            }
            if((dirtyFlags & 0x104L) != 0) {

                    if (comment != null) {
                        // read comment.createTime
                        commentCreateTime = comment.createTime;
                        // read comment.text
                        contentText = comment.text;
                    }
                if((dirtyFlags & 0x104L) != 0) {
                    // format comment.createTime
                    commentTextFormatFullDateTimeCommentCreateTime = com.jalvator.community.util.TimeFormatUtils.formatFullDateTime(commentCreateTime);
                }
            }
            if((dirtyFlags & 0x166L) != 0) {

                    if (comment != null) {
                        // read comment.user
                        user = comment.user;
                    }
                    // Re-registers the user as local field 1 so its property changes arrive in
                    // onFieldChange.
                    updateRegistration(1, user);


                // The icon is read under 0x126 and the nick under 0x146; a null user leaves both
                // null.
                if (user != null) {
                    if((dirtyFlags & 0x126L) != 0) {
                        // read comment.user.icon
                        userIcon = user.getIcon();
                    }
                    if((dirtyFlags & 0x146L) != 0) {
                        // read comment.user.nick
                        userNick = user.getNick();
                    }
                }
                if((dirtyFlags & 0x106L) != 0) {

                    if (user != null) {
                        // read comment.user.vip
                        userVip = user.isVip();
                    }
                if((dirtyFlags & 0x106L) != 0) {
                    if(userVip) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read comment.user.vip ? View.VISIBLE : View.GONE
                    vipIconVISIBLE = userVip ? View.VISIBLE : View.GONE;
                }
            }
            if((dirtyFlags & 0x184L) != 0) {


                if (comment != null) {
                    // read comment.like
                    commentGetLike = comment.getLike();
                }


                // read (comment.like) == (1)
                commentGetLikeEqualS1 = (commentGetLike) == (1);
            }
        }
        // Each apply block repeats its read mask, so a view is touched only when one of its inputs
        // changed. For example, property 102 alone sets 0x80, which matches only 0x184, so only
        // stateView.setChecked runs.
        if ((dirtyFlags & 0x104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentText);
            this.stateView.setTag(comment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, commentTextFormatFullDateTimeCommentCreateTime);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.stateView.setChecked(commentGetLikeEqualS1);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.stateView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x115L) != 0) {

            this.stateView.setText(stringValueOfCommentRecordGetLikeCount);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            ImageLoader.loadImage(this.avatar, userIcon);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.vipIcon.setVisibility(vipIconVISIBLE);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is part of every mask in executeBindings,
                // including the listener's 0x108, so the next pass rebuilds all views.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: record, user and comment. Slots 0 to 6 come
        // from binding-tagged views in the layout, and slot 7 comes from the id map.
        super(bindingComponent, root, 3
            , (EmojiconTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.jalvator.community.widget.StateView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the library's binding markers now that the views are held in
        // fields.
        this.content.setTag(null);
        this.stateView.setTag(null);
        this.container3 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container3.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[2];
        this.vipIcon.setTag(null);
        this.nickname.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable Comment comment) {
        // Registering before the assignment moves the observer from the previous comment to the
        // new one; later changes to it come back as local field 2.
        updateRegistration(2, comment);
        this.comment = comment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding about the new comment, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the library to rebind; an unknown local id returns false.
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
    private boolean onChangeCommentRecord(com.jalvator.community.entity.CountRecord object, int fieldId) {
        // fieldId 0 is the library's all-properties id. Property 7 sets 0x10, which feeds only the
        // like-count mask 0x115.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentUser(com.jalvator.community.entity.User object, int fieldId) {
        // 45 feeds the icon mask 0x126 and 54 feeds the nick mask 0x146; VIP status is recomputed
        // only when the whole user or comment changes (0x106).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(com.jalvator.community.entity.Comment object, int fieldId) {
        // 102 sets 0x80, which feeds only 0x184, the checked state of stateView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
