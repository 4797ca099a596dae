/*
 * Shows a Topic's game name and a rounded thumbnail in the list_trans_from layout. setTopic stores
 * and observes the topic, so either a new topic or a change it reports sets bit 0x1 and queues a
 * pass. executeBindings walks topic.content.body one level at a time, stopping at the first null,
 * and takes gameConfig.gameName and the url of the second media entry. It hands both to the views.
 * The frame and text views from the base class are exposed but not bound here.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicBody;
import com.jalvator.community.entity.TopicContent;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

import java.util.List;

public class TransFromBindingImpl extends TransFromBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // fl_trans and tv_trans take slots 3 and 4; the thumbnail and game name at slots 1 and 2
        // come from binding tags, and the root is slot 0.
        sViewsWithIds.put(R.id.fl_trans, 3);
        sViewsWithIds.put(R.id.tv_trans, 4);
    }
    private final RelativeLayout rootLayout;
    private final SquaredImageView thumbnail;
    private final TextView gameName;

    public TransFromBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, sViewsWithIds));
    }
    private TransFromBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field, the Topic registered at id 0.
        super(component, root, 1
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept private because only this class sets these views.
        this.thumbnail = (SquaredImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.gameName = (TextView) bindings[2];
        this.gameName.setTag(null);
        setRootTag(root);
        // Sets just 0x2, the full-refresh bit, which the 0x3 mask includes, so the first pass runs
        // even before a topic is set and binds null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 115 is the id passed to notifyPropertyChanged for topic; other ids return false.
        if (115 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(Topic Topic) {
        // Drops the listener on any earlier Topic and listens to this one, so only the current
        // topic's changes reach onFieldChange.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is ever registered, so other local ids fall through to false.
                return onChangeTopic((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(Topic Topic, int fieldId) {
        switch (fieldId) {
            // any property of the topic
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during the pass sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        Topic topic = this.topic;
        // topic.content
        TopicContent topicContent = null;
        // topic.content.body
        TopicBody topicContentBody = null;
        // topic.content.body.gameConfig
        TopicGameConfig topicContentBodyGameConfig = null;
        // topic.content.body.media
        List<UploadFile> topicContentBodyMedia = null;
        // topic.content.body.media.get(1)
        UploadFile topicContentBodyMediaGet1 = null;
        // topic.content.body.gameConfig.gameName
        java.lang.String topicContentBodyGameConfigGameName = null;
        // topic.content.body.media.get(1).url
        java.lang.String topicContentBodyMediaGet1Url = null;

        // Each read is skipped when its parent is null, so a missing level leaves all deeper
        // values null instead of throwing. For example, a topic with null content gives null for
        // both the name and the url.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topic != null) {
                // read topic.content
                topicContent = topic.content;
            }
            if (topicContent != null) {
                // read topic.content.body
                topicContentBody = topicContent.body;
            }
            if (topicContentBody != null) {
                // read topic.content.body.gameConfig
                topicContentBodyGameConfig = topicContentBody.gameConfig;
                // read topic.content.body.media
                topicContentBodyMedia = topicContentBody.media;
            }
            if (topicContentBodyGameConfig != null) {
                // read topic.content.body.gameConfig.gameName
                topicContentBodyGameConfigGameName = topicContentBodyGameConfig.gameName;
            }
            if (topicContentBodyMedia != null) {
                // read topic.content.body.media.get(1)
                topicContentBodyMediaGet1 = ViewDataBinding.getFromList(topicContentBodyMedia, 1);
            }
            if (topicContentBodyMediaGet1 != null) {
                // read topic.content.body.media.get(1).url
                topicContentBodyMediaGet1Url = topicContentBodyMediaGet1.url;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when the url is null; what the thumbnail shows then depends on
            // ImageLoader.
            ImageLoader.loadRoundedImage(this.thumbnail, topicContentBodyMediaGet1Url);
            // A null name is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.gameName, topicContentBodyGameConfigGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
