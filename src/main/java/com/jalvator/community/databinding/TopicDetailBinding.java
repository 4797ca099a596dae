/*
 * Binds a topic detail screen: the header shows the game icon and name read from the topic's
 * content, a counter shows the topic user's nick, and two tabs reflect the current position. Three
 * click actions are routed to the game fragment. Setters and observed-field callbacks only set
 * bits in mDirtyFlags; executeBindings snapshots those bits and updates just the views they cover.
 * The topic and its user are registered as observable slots 1 and 0, so changes to them arrive
 * through onFieldChange without any setter being called.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicBody;
import com.jalvator.community.entity.TopicContent;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.TabLayoutHelper;
import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.game.GameInfoFragment;
import com.jalvator.tool.R;

public class TopicDetailBinding extends TopicDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These four views are found by id and take slots 11 to 14 of the 15-slot array. The
        // remaining slots come from the layout itself, with slot 0 as the root.
        viewIdMap.put(R.id.header, 11);
        viewIdMap.put(R.id.toolbar, 12);
        viewIdMap.put(R.id.tab_2, 13);
        viewIdMap.put(R.id.content_layout, 14);
    }

    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.RelativeLayout firstTab;
    private final android.widget.RelativeLayout secondTab;
    // listeners
    private OnClickListenerImpl detailListener;
    private OnClickListenerImpl1 exitListener;
    private OnClickListenerImpl2 actionListener;


    public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots: 0 for the topic's user and 1
        // for the topic.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalvator.community.widget.TabLayout) bindings[8]
            , (com.jalvator.community.widget.TabTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatImageButton) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two tab containers sit in slots 10 and 9. The base class does not hold them, so this
        // class keeps them privately.
        this.firstTab = (android.widget.RelativeLayout) bindings[10];
        this.firstTab.setTag(null);
        this.secondTab = (android.widget.RelativeLayout) bindings[9];
        this.secondTab.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.tabLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.backButton.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask in executeBindings includes it.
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
        // The position and selected casts unbox, so a null or mistyped value throws; unknown ids
        // return false.
        if (8 == variableId) {
            setPosition((int) variable);
        }
        else if (42 == variableId) {
            setSelected((boolean) variable);
        }
        else if (77 == variableId) {
            setGame((GameInfoFragment) variable);
        }
        else if (127 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x4 drives the tab selection state and the tab layout's selected index.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setGame(GameInfoFragment game) {
        this.mGame = game;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setTopic(Topic topic) {
        // Registered before the field is stored, so later whole-object change events from this
        // topic reach onChangeTopic. Passing a different topic, or null, stops watching the
        // previous one.
        updateRegistration(1, topic);
        this.mTopic = topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots given to updateRegistration. Returning true asks the base
        // class to schedule a rebind, and false leaves the event ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeTopic((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nick changed
        else if (fieldId == 54) {
            // Bit 0x40 is covered only by mask 0xc3, so a nick change refreshes the count view
            // without rereading the game config or reloading the cover.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(Topic Topic, int fieldId) {
        // Only whole-object changes (field 0) are handled. Any other Topic field event returns
        // false and is not shown until some other bit triggers a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by setters during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionBoxPosition = 0;
        boolean selectedBoxSelected = false;
        boolean positionInt1 = false;
        boolean positionInt0 = false;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String nickMNick = null;
        GameInfoFragment gameMGame = null;
        android.view.View.OnClickListener gameBox = null;
        android.view.View.OnClickListener gameBox0 = null;
        android.view.View.OnClickListener gameBox2 = null;
        android.view.View.OnClickListener clickListenerMClickListener = null;
        Topic topicMTopic = null;
        User topicBox0User = null;
        TopicContent topicContentBox = null;
        TopicBody topicContentBodyBox = null;
        TopicGameConfig topicContentBodyGameConfigBox = null;
        java.lang.String topicContentBodyGameConfigGameIcon = null;
        java.lang.String stringValueOfTopicContentBodyGameConfigGameName = null;

        positionBoxPosition = mPosition;
        selectedBoxSelected = mSelected;
        gameMGame = mGame;
        clickListenerMClickListener = mClickListener;
        topicMTopic = mTopic;

        // Mask 0x84 is position or full. Example: position 1 marks firstTab selected, 0 marks
        // secondTab, and 2 marks neither while selectTab still receives 2.
        if ((dirtyFlags & 0x84L) != 0) {
                // read position == 1
                positionInt1 = positionBoxPosition == 1;
                // read position == 0
                positionInt0 = positionBoxPosition == 0;
        }

        // Mask 0x88 is selected or full; true makes the subtitle VISIBLE and false makes it GONE.
        // The 0x100 and 0x200 bits are set only in the local copy, which ends with this method.
        if ((dirtyFlags & 0x88L) != 0) {
                if ((dirtyFlags & 0x88L) != 0) {
                    if(selectedBoxSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = selectedBoxSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // With a null game all three locals stay null, so the views lose their listeners. bind
        // also returns null for a null game, so the same outcome holds there.
        if ((dirtyFlags & 0x90L) != 0) {
                if (gameMGame != null) {
                    // read game::onStartGameClick
                    gameBox = ((detailListener == null) ? (detailListener = new OnClickListenerImpl()) : detailListener).bind(gameMGame);
                    // read game::exit
                    gameBox0 = ((exitListener == null) ? (exitListener = new OnClickListenerImpl1()) : exitListener).bind(gameMGame);
                    // read game::onChangeGameClick
                    gameBox2 = ((actionListener == null) ? (actionListener = new OnClickListenerImpl2()) : actionListener).bind(gameMGame);
                }
        }

        // Mask 0xc3 covers the user bit 0x1, topic bit 0x2, nick bit 0x40 and the full bit.
        // updateRegistration runs on each such pass, so the current topic's user is observed and a
        // replaced or null user is dropped.
        if ((dirtyFlags & 0xc3L) != 0) {
                if (topicMTopic != null) {
                    // read topic.user
                    topicBox0User = topicMTopic.user;
                }
                updateRegistration(0, topicBox0User);

                if (topicBox0User != null) {
                    // read topic.user.nick
                    nickMNick = topicBox0User.getNick();
                }
                // The game config chain is reread only for a topic change or a full rebind. Each
                // hop is null-guarded, so a null topic, content, body or config leaves both icon
                // and name null.
                if ((dirtyFlags & 0x82L) != 0) {
                        if (topicMTopic != null) {
                            // read topic.content
                            topicContentBox = topicMTopic.content;
                        }
                        if (topicContentBox != null) {
                            // read topic.content.body
                            topicContentBodyBox = topicContentBox.body;
                        }
                        if (topicContentBodyBox != null) {
                            // read topic.content.body.gameConfig
                            topicContentBodyGameConfigBox = topicContentBodyBox.gameConfig;
                        }
                        if (topicContentBodyGameConfigBox != null) {
                            // read topic.content.body.gameConfig.gameIcon
                            topicContentBodyGameConfigGameIcon = topicContentBodyGameConfigBox.gameIcon;
                            // read topic.content.body.gameConfig.gameName
                            stringValueOfTopicContentBodyGameConfigGameName = topicContentBodyGameConfigBox.gameName;
                        }
                }
        }

        if ((dirtyFlags & 0x90L) != 0) {
                // The avatar starts onChangeGameClick, the icon view starts onStartGameClick and
                // the back button starts exit, all on the current game.
                this.avatar.setOnClickListener(gameBox2);
                this.iconView.setOnClickListener(gameBox);
                this.backButton.setOnClickListener(gameBox0);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                ImageLoader.loadGameIcon(this.coverView, topicContentBodyGameConfigGameIcon);
                // Both the title and the subtitle receive the same game name string.
                TextViewBindingAdapter.setText(this.titleView, stringValueOfTopicContentBodyGameConfigGameName);
                TextViewBindingAdapter.setText(this.subtitleView, stringValueOfTopicContentBodyGameConfigGameName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                ViewHelper.setViewSelected(this.firstTab, positionInt1);
                ViewHelper.setViewSelected(this.secondTab, positionInt0);
                TabLayoutHelper.selectTab(this.tabLayout, positionBoxPosition);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Set once per full rebind. The tag values equal the position that marks each tab
                // selected above: 1 for firstTab and 0 for secondTab.
                this.firstTab.setTag(1);
                this.secondTab.setTag(0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // Both tabs share one listener, so it can tell them apart only through the clicked
                // view, for example by the tags set above.
                this.firstTab.setOnClickListener(clickListenerMClickListener);
                this.secondTab.setOnClickListener(clickListenerMClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                this.subtitleView.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
                // The count view shows the user's nick; a null topic or user passes null text.
                TextViewBindingAdapter.setText(this.countView, nickMNick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GameInfoFragment value;
        /**
         * Stores the game and returns this, or null for a null game so that no listener is
         * attached. onClick forwards the clicked view to value.onStartGameClick.
         */
        public OnClickListenerImpl bind(GameInfoFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartGameClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GameInfoFragment value;
        /**
         * Same pattern as OnClickListenerImpl, but clicks forward to exit on the bound game.
         */
        public OnClickListenerImpl1 bind(GameInfoFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GameInfoFragment value;
        /**
         * Same pattern again, with clicks forwarded to onChangeGameClick.
         */
        public OnClickListenerImpl2 bind(GameInfoFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeGameClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
