/*
 * Hosts the game-editing screen: ChangeGamePresenter loads a GameConfig for the game and skin from
 * the arguments, and showConfig shows it in four bottom tabs (edit, icon, music, help). The tab
 * fragments read the same config through the GameEditable getters. Tab fragments are created on
 * first selection and later hidden or shown. Submit sends the config only when hasChanges finds an
 * edit, and the presenter's progress calls drive a PercentUtil overlay. A topic-config result
 * opens a preview or posts change.app.success, and the bus events change.app.success, publish.game
 * and draft.save close the activity.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.library.event.RxBus;
import app.util2.FragmentUtils;

import com.jalvator.community.e.game.GameConfigHelper;
import com.jalvator.community.e.game.GameConfigView;
import com.jalvator.community.e.game.TopicGameConfigView;
import com.jalvator.community.databinding.TabLayoutBinding;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.ConfigTextItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.gameconfig.ChangeGamePresenter;
import com.jalvator.community.storage.MaterialDao;
import com.jalvator.community.ui.UseGuideFragment;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.FullFragmentActivity;
import com.jalvator.community.ui.base.PercentUtil;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.util.AppUtils;
import com.jalvator.library.utils.FragmentManagerCompat;
import com.jalvator.tool.R;

import java.util.List;

/**
 * 修改游戏
 */
public class ChangeGameFragment extends BaseFragment implements TopicGameConfigView, ViewActions, GameEditable
{
    private FragmentManager fragmentManager;
    private TabLayoutBinding binding;
    /**
     * Radio id of the shown tab; it is 0 until the first switch, and Android resource ids are
     * never 0, so the first switchTab always proceeds.
     */
    private int currentTab;
    /**
     * Tab fragment class and arguments keyed by radio id; filled in onViewCreated, and the help
     * entry's arguments are added in showConfig.
     */
    private SparseArray<FragmentInfo> tabInfos;
    /**
     * Non-null exactly while the overlay is attached; showLoading and hideLoading use it as their
     * guard.
     */
    private PercentUtil progressFragment;
    /**
     * Null until showConfig; every config getter and hasChanges dereference it.
     */
    private GameConfig gameConfig;
    private GameConfigView presenter;
    /**
     * Set by setIndex and returned from getMaxLength.
     */
    private int templateId;
    private String gameId;
    private String skinId;
    private String topicId;
    /**
     * Last text given to showMessage; showTopicConfig passes it to Topic.perviewGame.
     */
    private String label;

    void switchTab(int checkedId)
    {
        // Choosing the tab already shown does nothing.
        if (checkedId == currentTab)
        {
            return;
        }
        // Tags built by tabTag let a tab's fragment be found again in the child manager on later
        // switches.
        String tag = tabTag(checkedId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        String hiddenTag = tabTag(currentTab);
        Fragment hiddenFragment = fragmentManager.findFragmentByTag(hiddenTag);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The outgoing tab is hidden and has its menu visibility and user-visible hint cleared in
        // the same transaction that shows or adds the new one.
        if (hiddenFragment != null)
        {
            hiddenFragment.setMenuVisibility(false);
            hiddenFragment.setUserVisibleHint(false);
            fragmentTransaction.hide(hiddenFragment);
        }
        if (fragment == null)
        {
            // checkedId must be one of the four ids in tabInfos. On first visit the fragment is
            // built with that entry's arguments, which are still null for any tab other than help.
            FragmentInfo info = tabInfos.get(checkedId);
            fragment = Fragment.instantiate(getContext(), info.fragmentClass.getName(), info.arguments);
            fragmentTransaction.add(R.id.content_layout, fragment, tag);
        }
        else
        {
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commit();
        // Running the transaction at once means the fragment is attached before its visibility
        // flags are set and currentTab is updated.
        fragmentManager.executePendingTransactions();
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        currentTab = checkedId;
    }

    private String tabTag(int tab)
    {
        // e.g. radio id 5 gives changeGame.bottomTab[5].
        return "changeGame.bottomTab[" + tab + ']';
    }

    @Override
    public void onDestroy()
    {
        // Materials held by MaterialDao are cleared whenever this screen is destroyed.
        MaterialDao.clearMaterials(getActivity());
        super.onDestroy();
    }

    @Override
    public void showLoading()
    {
        // The keyboard is hidden even when an overlay is already shown; only one overlay is added.
        getBaseActivity().hideKeyboard();
        if (progressFragment != null)
        {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("underToolbar", shouldUnderToolbar());
        progressFragment = (PercentUtil) Fragment.instantiate(getActivity(), PercentUtil.class.getName(), args);
        // Added at once: the submit sets its max from a background thread right after this.
        FragmentManagerCompat.add(getChildFragmentManager(), R.id.base_root, progressFragment);
    }

    @Override
    public void hideLoading()
    {
        if (progressFragment == null)
        {
            return;
        }
        FragmentUtils.removeFragment(getChildFragmentManager(), progressFragment);
        progressFragment = null;
    }

    @Override
    public String getTopicId()
    {
        return topicId;
    }

    /**
     * These getters need showConfig to have run, since gameConfig is null before it.
     */
    @Override
    public ConfigMediaItem getMediaItem()
    {
        return gameConfig.bgsound;
    }

    @Override
    public String getGameId()
    {
        return gameId;
    }

    @Override
    public String getSkinId()
    {
        return skinId;
    }

    @Override
    public ConfigTextItem getTextItem()
    {
        return gameConfig.gameName;
    }

    @Override
    public int getMaxLength()
    {
        return templateId;
    }

    @Override
    public List<ConfigImageItem> getImageItems()
    {
        return gameConfig.scene;
    }

    @Override
    public ConfigImageItem getIconItem()
    {
        return gameConfig.icon;
    }

    /**
     * 检查配置中是否存在变更项
     */
    boolean hasChanges()
    {
        // The name counts as changed only when its content is non-empty and differs from its
        // title.
        if (!TextUtils.isEmpty(gameConfig.gameName.getContent()))
        {
            ConfigTextItem textItem = gameConfig.gameName;
            if (!TextUtils.equals(textItem.title, textItem.getContent()))
            {
                return true;
            }
        }
        // A scene changes when it has a local path or upload file. Its nested text materials
        // change when content is non-empty and differs from title; other nested materials change
        // when they have a local path or upload file. E.g. a text material with title Hi and
        // content Hello returns true.
        for (ConfigImageItem imageItem : gameConfig.scene)
        {
            if (!TextUtils.isEmpty(imageItem.localPath) || imageItem.uploadFile != null)
            {
                return true;
            }
            List<ConfigImageItem> materials = imageItem.material;
            if (materials != null)
            {
                for (ConfigImageItem materialItem : materials)
                {
                    if (TextUtils.equals(materialItem.type, "text"))
                    {
                        if (!TextUtils.isEmpty(materialItem.content)
                                && !TextUtils.equals(materialItem.title, materialItem.content))
                        {
                            return true;
                        }
                    }
                    else
                    {
                        if (!TextUtils.isEmpty(materialItem.localPath)
                                || materialItem.uploadFile != null)
                        {
                            return true;
                        }
                    }
                }
            }
        }

        // Background sound and icon are checked last with the same local-path or upload-file rule.
        if (!TextUtils.isEmpty(gameConfig.bgsound.localPath)
                || gameConfig.bgsound.uploadFile != null)
        {
            return true;
        }
        return !TextUtils.isEmpty(gameConfig.icon.localPath)
                || gameConfig.icon.uploadFile != null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_game, container, false);
        // Binds this fragment as the layout's game variable.
        binding.setGame(this);
        return binding.getRoot();
    }

    @Override
    public void setIndex(int index)
    {
        templateId = index;
    }

    @Override
    public void showMessage(String error)
    {
        // The message is stored, not displayed; it becomes the label for a later preview.
        label = error;
    }

    @Override
    public void exit(View view)
    {
        finishActivity();
    }

    @Override
    public void showEmpty()
    {
        finishActivity();
    }

    @Override
    public void submit(View view)
    {
        // An unchanged config shows the empty_change toast and is not sent to the presenter.
        if (!hasChanges())
        {
            showToast(R.string.empty_change);
            return;
        }
        presenter.submitConfig(gameConfig);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's right text becomes a blue "complete" only when the host activity is a
        // FragmentActivity.
        if (getActivity() instanceof FragmentActivity)
        {
            FragmentActivity activity = (FragmentActivity) getActivity();
            activity.getToolbar().rightText.setText(getString(R.string.complete));
            activity.getToolbar().setShowSearch(true);
            int textColor = ContextCompat.getColor(getActivity(), R.color.blue);
            activity.getToolbar().rightText.setTextColor(textColor);
        }

        // The four tabs keyed by their radio ids; the help tab's url argument is added once the
        // config arrives.
        tabInfos = new SparseArray<>(4);
        tabInfos.put(R.id.edit, new FragmentInfo(ChangeGameEditFragment.class));
        tabInfos.put(R.id.icon, new FragmentInfo(ChangeGameIconFragment.class));
        tabInfos.put(R.id.music, new FragmentInfo(ChangeGameAudioFragment.class));
        tabInfos.put(R.id.help, new FragmentInfo(WebFragment.class));

        binding.radioGroup.setOnCheckedChangeListener(new BottomTabCheckListener(this));
        // Posted by showTopicConfig after an app-package change succeeds.
        disposables.subscribe("change.app.success", event ->
        {
            // 本地APP换 包修改成功
            finishActivity();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        // Arguments must be set, since gameId, skinId and topicId are read from them unchecked.
        Bundle args = getArguments();
        gameId = args.getString("gameId");
        skinId = args.getString("skinId");
        topicId = args.getString("topicId");
        presenter = new ChangeGamePresenter(this);
        presenter.setGame(gameId, skinId);
        // The loaded config arrives in showConfig, which opens the edit tab.
        presenter.loadConfig();

        disposables.subscribe("publish.game", "draft.save", event ->
        {
            // 保存草稿成功之后关闭自己
            // 发布成功之后关闭自己
            finishActivity();
        });

        // 如果当前是第一次进入替换皮肤的界面，显示教学
        if (AppUtils.isFirstChangeGuide(getActivity()))
        {
            Bundle args2 = new Bundle();
            // Type 2 selects the guide shown to first-time users, opened in a
            // FullFragmentActivity.
            args2.putInt("type", 2);
            startActivity(FragmentActivity.createIntent(getActivity(), UseGuideFragment.class, args2, FullFragmentActivity.class));
        }
    }

    @Override
    public void showProgress(int position)
    {
        // progressFragment is read once into a local, so the null check and setMax use the same
        // instance even if hideLoading clears the field in between. The value sets the overlay's
        // max.
        PercentUtil fragment = progressFragment;
        if (fragment == null)
        {
            return;
        }
        fragment.setMax(position);
    }

    @Override
    public void showConfig(GameConfig gameConfig)
    {
        this.gameConfig = gameConfig;
        // The help tab gets the tips URL before switching to edit; a repeat call finds edit
        // already shown and does not switch again.
        FragmentInfo tip = tabInfos.get(R.id.help);
        tip.arguments = new Bundle();
        tip.arguments.putString("url", gameConfig.tips);
        switchTab(R.id.edit);
    }

    @Override
    public void setProgressValue(int index)
    {
        PercentUtil fragment = progressFragment;
        if (fragment == null)
        {
            return;
        }
        fragment.setProgress(index);
    }

    @Override
    public void showTopicConfig(TopicGameConfig gameConfig)
    {
        // h5_enable 1 opens a preview with topicId and label. Otherwise apk_enable 1 refreshes the
        // user's details and posts change.app.success, which this fragment also handles by
        // finishing. In every case the activity is finished here.
        if (gameConfig.h5_enable == 1)
        {
            Topic.perviewGame(getActivity(), gameConfig, topicId, label, null, 0);
        }
        else if (gameConfig.apk_enable == 1)
        {
            User self = User.getMine();
            self.detail(getActivity(), true);
            RxBus.getInstance().post("change.app.success");
        }
        finishActivity();
    }

    @Override
    public void showTemplates(MaterialTemplateList templates)
    {
        GameConfigHelper.bindTemplates(this, templates);
    }

    @Override
    public String getName()
    {
        return "com.jalvator.community.ui.game.ChangeGameFragment";
    }

    @Override
    public void onComplete()
    {
        GameConfigHelper.reset(this);
    }

    /**
     * Lazy-creation record for one tab; arguments stays null unless set, as showConfig does for
     * help.
     */
    private class FragmentInfo
    {
        Bundle arguments;
        Class<? extends Fragment> fragmentClass;

        FragmentInfo(Class<? extends Fragment> cls)
        {
            fragmentClass = cls;
        }
    }
}
