/*
 * Declares the view handles and bindable inputs for the list_game_recommend layout: thirteen final
 * view fields fixed at construction, eight click listeners, a Topic, a User and three boolean
 * switches. An implementing subclass supplies the views through the constructor and implements the
 * abstract setters that fill the protected inputs. Callers obtain an instance through the static
 * bind methods on a view already inflated from that layout, then pass data and listeners through
 * the setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import app.video.player.VideoView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class GameRecommendBinding extends ViewDataBinding {

  /**
   * The protected inputs hold the latest values given to the matching abstract setters, for the
   * subclass that implements them.
   */
  protected View.OnClickListener avatarClickListener;
  protected View.OnClickListener nameClickListener;
  protected View.OnClickListener contentClickListener;
  protected View.OnClickListener thumbClickListener;
  protected View.OnClickListener commentClickListener;
  protected View.OnClickListener likeClickListener;
  protected View.OnClickListener moreClickListener;
  protected View.OnClickListener shareClickListener;
  protected Topic topic;
  protected User user;
  protected boolean showVip;
  protected boolean showLike;
  protected boolean showComments;

  /**
   * index is the number of observed local fields handed to ViewDataBinding. Each view is stored
   * once into a final field. Parameter names differ from field names: appName lands in nameView,
   * content in descView, publishDate in timeView, commentButton in commentView, likeButton in
   * likeIcon and likeCount in countView.
   */
  protected GameRecommendBinding(
        DataBindingComponent component,
        View view,
        int index,
        ImageView view2,
        ImageView cover,
        ImageView playButton,
        TextView appName,
        EmojiconTextView content,
        ImageView view3,
        TextView publishDate,
        ImageView vipIcon,
        VideoView videoView,
        ImageView view4,
        TextView commentButton,
        ImageView likeButton,
        TextView likeCount) {
        super(component, view, index);
        this.avatarView = view2;
        this.coverView = cover;
        this.playIcon = playButton;
        this.nameView = appName;
        this.descView = content;
        this.thumbView = view3;
        this.timeView = publishDate;
        this.vipIcon = vipIcon;
        this.videoPlayer = videoView;
        this.moreIcon = view4;
        this.commentView = commentButton;
        this.likeIcon = likeButton;
        this.countView = likeCount;
    }
  public final ImageView avatarView;
  public final ImageView coverView;
  public final ImageView playIcon;
  public final TextView nameView;
  public final EmojiconTextView descView;
  public final ImageView thumbView;
  public final TextView timeView;
  public final ImageView vipIcon;
  public final VideoView videoPlayer;
  public final ImageView moreIcon;
  public final TextView commentView;
  public final ImageView likeIcon;
  public final TextView countView;

  /**
   * Each abstract setter pairs with one protected field above; none of them is implemented in this
   * class.
   */
  public abstract void setAvatarClickListener(View.OnClickListener avatarClickListener);

  public abstract void setTopic(Topic topic);

  public abstract void setUser(User user);

  public abstract void setShowVip(boolean showVip);

  public abstract void setNameClickListener(View.OnClickListener nameClickListener);

  public abstract void setShowLike(boolean showLike);

  public abstract void setContentClickListener(View.OnClickListener contentClickListener);

  public abstract void setShowComments(boolean showComments);

  public abstract void setThumbClickListener(View.OnClickListener thumbClickListener);

  public abstract void setCommentClickListener(View.OnClickListener commentClickListener);

  public abstract void setLikeClickListener(View.OnClickListener likeClickListener);

  public abstract void setMoreClickListener(View.OnClickListener moreClickListener);

  public abstract void setShareClickListener(View.OnClickListener shareClickListener);

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  public static GameRecommendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameRecommendBinding bind(View view, DataBindingComponent component) {
    // The library returns the binding registered for the list_game_recommend layout id; the cast
    // holds only when the view was inflated from that layout.
    return (GameRecommendBinding) ViewDataBinding.bind(component, view, com.jalvator.tool.R.layout.list_game_recommend);
  }
}
