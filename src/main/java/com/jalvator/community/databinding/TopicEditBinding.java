/*
 * Abstract binding for a topic editing form. It exposes the content editor, an image icon, a
 * toolbar, a divider, an image list, a game list, submit and cancel buttons and a count text. Its
 * variables are a PublishGameFragment presenter, a TopicGameConfig, content, hint, limit, count
 * and an editable flag, each set through an abstract setter that concrete subclasses implement.
 * Only getContent and getCount are implemented in this class.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.ui.game.PublishGameFragment;
import com.jalvator.community.widget.TopicEditText;

public abstract class TopicEditBinding extends ViewDataBinding {
    public final TopicEditText contentEdit;
    public final ImageView imageIcon;
    public final LinearLayout toolbar;
    public final View divider;
    public final LinearLayout imageList;
    public final RecyclerView gameList;
    public final AppCompatButton submitButton;
    public final TextView countText;
    public final AppCompatButton cancelButton;
    protected PublishGameFragment presenter;
    protected TopicGameConfig config;
    protected String content;
    protected String hint;
    protected int limit;
    protected int count;
    protected boolean editable;

    protected TopicEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TopicEditText contentEdit
            , ImageView imageIcon
            , LinearLayout toolbar
            , View divider
            , LinearLayout imageList
            , RecyclerView gameList
            , AppCompatButton submitButton
            , TextView countText
            , AppCompatButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.imageIcon = imageIcon;
        this.toolbar = toolbar;
        this.divider = divider;
        this.imageList = imageList;
        this.gameList = gameList;
        this.submitButton = submitButton;
        this.countText = countText;
        this.cancelButton = cancelButton;
    }

    public abstract void setPresenter(PublishGameFragment presenter);

    public abstract void setConfig(TopicGameConfig config);

    public abstract void setContent(String content);

    /**
     * Nothing in this class writes the field, so it stays null until a subclass stores a value.
     */
    public String getContent() {
        return this.content;
    }

    public abstract void setLimit(int limit);

    public abstract void setCount(int count);

    /**
     * Nothing in this class writes the field, so it stays 0 until a subclass stores a value.
     */
    public int getCount() {
        return this.count;
    }

    public abstract void setEditable(boolean editable);

    public abstract void setContent2(String content2);
}
