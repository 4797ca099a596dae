/*
 * Binds a Topic to a list item that shows the topic's text, a recommendation line with the
 * attached topic name, a media image, the author's icon and a like-state view, and puts a click
 * listener on that state view. Setters and change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the values whose masks match, and then updates only the matching views. The topic, its user
 * and its record are registered as observables in slots 1, 0 and 2, so their property changes come
 * back through onFieldChange.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.CountRecord;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicBody;
import com.jalvator.community.entity.TopicContent;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.widget.StateView;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

import java.util.List;

public class TopicAttachBinding extends ListGameHotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is found by id; slots 1 to 5 hold the bound views and slot 0 the root.
        sViewsWithIds.put(R.id.line, 6); // line
    }

    // views
    private final ConstraintLayout rootLayout; // = (android.support.constraint.ConstraintLayout) bindings[0];

    public TopicAttachBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TopicAttachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding uses: user, topic and record.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (SquaredImageView) bindings[1]
                , (View) bindings[6]
                , (StateView) bindings[5]
        );
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.squareImage.setTag(null);
        this.stateView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the invalidateAll bit; it is part of every mask in executeBindings, so the
            // pass after construction fills every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 115 are the same ids the matching setters pass to notifyPropertyChanged.
        if (48 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (115 == variableId) {
            setTopic((Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x8 appears only in mask 0x88, so a new listener is reinstalled without reloading
            // any image or text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setTopic(Topic topic) {
        // Registering under slot 1 drops the listener on the previous topic and observes the new
        // one, so later field changes of this topic reach onChangeTopic.
        updateRegistration(1, topic);
        this.mTopic = topic;
        synchronized (this) {
            // 0x2 is in every topic-derived mask (0x82, 0x93, 0xa2, 0xc6), so a new topic
            // recomputes all text, images, the like state and the count.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeTopic((Topic) object, fieldId);
            case 2 :
                return onChangeRecord((CountRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
        // Field id 0 sets the user bit 0x1 and 45 sets 0x10, which the mapping lists as user.icon;
        // of the inner masks only 0x93 contains either bit, so both changes reload just the author
        // icon.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(Topic topic, int fieldId) {
        // Field 102 sets 0x20, which only mask 0xa2 reads, so a like change updates just the
        // checked state of stateView.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecord(CountRecord record, int fieldId) {
        // Field 7 sets 0x40, which only mask 0xc6 reads, so only the like count text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        Topic topic = mTopic;
        User user = null;
        String likeCountInt = null;
        // topic.getLike() == 1
        boolean likeBoolean = false;
        String iconUrl = null;
        CountRecord record = null;
        TopicContent content = null;
        // recommend_topic_name formatted with topic.attachTopic
        String nameTextAndroidStringRecom = null;
        TopicBody body = null;
        List<UploadFile> mediaList = null;
        String topicTitleText = null;
        UploadFile topicMedia = null;
        int topicMediaHeight = 0;
        String topicMediaUrl = null;
        int topicMediaWidth = 0;
        // topic.attachTopic
        String recomTopicName = null;

        // 0xf7 is every flag except the click-listener bit 0x8, so a change to the listener alone
        // skips all value reads.
        if ((dirtyFlags & 0xf7L) != 0) {

            // Worked case: after setTopic the flags are 0x2, and 0x2 & 0x82 is nonzero, so the
            // text, the name line and the media are read again; a topic with no content, body or
            // media leaves them null or 0.
            if ((dirtyFlags & 0x82L) != 0) {

                    // read topic.attachTopic
                    recomTopicName = (topic != null) ? topic.attachTopic : null;

                    // read R.string.recommend_topic_name
                    nameTextAndroidStringRecom = this.nameText.getResources().getString(R.string.recommend_topic_name, recomTopicName);

                    // read topic.content
                    content = (topic != null) ? topic.content : null;
                    // read topic.content.body
                    body = (content != null) ? content.body : null;

                    // read topic.content.body.media
                    mediaList = (body != null) ? body.media : null;
                    // read topic.content.body.text
                    topicTitleText = (body != null) ? body.text : null;

                // Index 1 selects the second media item; getFromList returns null when the list is
                // shorter, so no image URL is set and width and height stay 0.
                topicMedia = (mediaList != null) ? getFromList(mediaList, 1) : null;

                    // read topicMedia.url
                    topicMediaUrl = (topicMedia != null) ? topicMedia.url : null;
                    // read topicMedia.width
                    topicMediaWidth = (topicMedia != null) ? topicMedia.width : 0;
                    // read topicMedia.height
                    topicMediaHeight = (topicMedia != null) ? topicMedia.height : 0;
            }

            if ((dirtyFlags & 0x93L) != 0) {

                    // read topic.user
                    user = (topic != null) ? topic.user : null;
                    // The user is re-registered in slot 0 on each pass that reads it, so when the
                    // topic's user object is replaced, changes in the new user are observed
                    // instead of the old one.
                    updateRegistration(0, user);

                    // read user.icon
                    iconUrl = (user != null) ? user.getIcon() : null;
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                    // read topic.like
                    likeBoolean = ((topic != null) ? topic.getLike() : 0) == (1);
            }

            if ((dirtyFlags & 0xc6L) != 0) {

                    // read topic.record
                    record = (topic != null) ? topic.record : null;
                    // As with the user, the record from the current topic is observed in slot 2; a
                    // null record gives the text "0".
                    updateRegistration(2, record);

                // read String.valueOf(record.likeCount)
                likeCountInt = String.valueOf((record != null) ? record.getLikeCount() : 0);

            }
        }

        // Each view is updated under the same mask as the value it shows, so a value left at its
        // null or 0 default because its block was skipped is never written.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, topicTitleText);
            TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringRecom);
            ImageLoader.loadImageBare(this.squareImage, topicMediaUrl);
            ImageLoader.setAspectRatio(this.squareImage, topicMediaWidth, topicMediaHeight);
            // The current topic is stored on the state view as its tag and replaced whenever the
            // topic is rebound.
            this.stateView.setTag(topic);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            ImageLoader.loadImage(this.coverImage, iconUrl);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.stateView.setChecked(likeBoolean);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.stateView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            this.stateView.setText(likeCountInt);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): topic
        flag 2 (0x4L): record
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): user.icon
        flag 5 (0x20L): topic.like
        flag 6 (0x40L): record.likeCount
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
