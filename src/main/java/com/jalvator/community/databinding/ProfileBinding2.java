/*
 * Abstract base for the user profile screen binding. It exposes the layout's views as public final
 * fields assigned once in the constructor, and it declares the variables a subclass binds: user,
 * presenter, title, ownership, tab position, follow state, a click listener and refresh
 * enablement. The setters are abstract, so storing values and refreshing views falls to the
 * concrete subclass. The three getters read the stored fields directly.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.User;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;

public abstract class ProfileBinding2 extends ViewDataBinding {
    /**
     * Views are filled from the constructor arguments; the field order differs from the parameter
     * order, so match them by name when editing.
     */
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final TextView nameText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView fansCountText;
    public final LinearLayout bottomLayout;
    public final AppCompatImageButton menuButton;
    public final TextView messageText;
    public final TextView followCountText;
    public final ImageView levelIcon;
    public final FrameLayout contentView;
    public final TextView postCountText;
    public final LinearLayout infoLayout;
    public final AppCompatImageButton shareButton;
    public final ImageView avatarImage;
    public final Toolbar toolbar;
    public final View topDivider;
    public final TabLayout tabLayout;
    public final TabTextView tabTextView;
    public final LinearLayout statsLayout;
    public final View bottomDivider;
    public final View divider;
    public final LinearLayout actionLayout;
    public final ImageView vipIcon;
    public final TextView genderText;
    public final TextView likeCountText;

    /**
     * Variable storage written by subclass setters and read during their binding pass.
     */
    protected User user;

    protected com.jalvator.community.ui.user.UserInfoFragment presenter;

    protected String title;

    protected boolean mine;

    protected int position;

    protected int count;

    protected boolean following;

    protected View.OnClickListener clickListener;

    protected boolean refreshEnabled;

    /**
     * Subclasses pass their mapped views in this positional order. Many parameters share a type,
     * such as TextView or LinearLayout, so a swapped argument would still compile and bind the
     * wrong view.
     */
    protected ProfileBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentView, TextView nameText, View divider, TextView followCountText, AppBarLayout appBar, ImageView avatarImage, View topDivider, View bottomDivider, LinearLayout statsLayout, TextView fansCountText, TextView likeCountText, TextView postCountText, LinearLayout actionLayout, LinearLayout infoLayout, TabLayout tabLayout, TabTextView tabTextView, TextView messageText, AppCompatImageButton menuButton, AppCompatImageButton shareButton, Toolbar toolbar, ImageView levelIcon, ImageView vipIcon, TextView genderText, LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.contentView = contentView;
        this.nameText = nameText;
        this.divider = divider;
        this.followCountText = followCountText;
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.statsLayout = statsLayout;
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.postCountText = postCountText;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.tabLayout = tabLayout;
        this.tabTextView = tabTextView;
        this.messageText = messageText;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.levelIcon = levelIcon;
        this.vipIcon = vipIcon;
        this.genderText = genderText;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setUser(User user);
    public abstract void setPresenter(com.jalvator.community.ui.user.UserInfoFragment presenter);
    public abstract void setTitle(String title);
    public abstract void setMine(boolean mine);
    public abstract void setPosition(int position);
    public abstract void setClickListener(View.OnClickListener listener);
    public abstract void setFollowing(boolean following);
    public abstract void setRefreshEnabled(boolean refreshEnabled);


    /**
     * Returns the last stored value; false until set, the boolean field default.
     */
    public boolean getMine() {
        return mine;
    }

    /**
     * 0 until a position is stored.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Null until a user is stored.
     */
    public User getUser() {
        return user;
    }
}
