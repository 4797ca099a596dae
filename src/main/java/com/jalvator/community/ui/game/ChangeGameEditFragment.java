/*
 * Edits the image and text materials of a game config's scenes inside a parent that implements
 * GameEditable. onViewCreated builds a horizontal snapping pager (MaterialAdapter) and a hidden
 * template panel (MaterialBackgroundAdapter). onActivityCreated then takes the scene list from the
 * host, adds one radio tab per scene and binds its own ChangeGamePresenter, so it depends on the
 * adapters already existing. A template tap, a result from the more-materials screen (request 1)
 * or a text input (request 2) is located by label on a scene page, scrolled to, and applied by a
 * task posted 300 ms later. Most remaining view callbacks hand this fragment to GameConfigHelper.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapter.RecyclerListAdapter;
import app.util2.DisplayUtils;
import app.util2.Logger;

import com.jalvator.community.adapter.MaterialAdapter;
import com.jalvator.community.adapter.MaterialBackgroundAdapter;
import com.jalvator.community.e.game.GameConfigHelper;
import com.jalvator.community.e.game.GameConfigView;
import com.jalvator.community.e.game.TopicGameConfigView;
import com.jalvator.community.databinding.GameImageBinding;
import com.jalvator.community.databinding.RadioGroupLayoutBinding;
import com.jalvator.community.databinding.RadioItemBinding;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.gameconfig.ChangeGamePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.media.MoreMaterialFragment;
import com.jalvator.community.util.ViewAnimations;
import com.jalvator.community.widget.ChangeMaterialView;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑素材列表
 */
public class ChangeGameEditFragment extends BaseFragment implements TopicGameConfigView
{
    RadioGroupLayoutBinding binding;
    /**
     * Parent fragment that owns the config; assigned only when the parent implements GameEditable,
     * otherwise it stays null and the rest of onActivityCreated is skipped.
     */
    GameEditable host;
    int lastIndex;
    MaterialAdapter materialAdapter;
    MaterialBackgroundAdapter imageAdapter;
    LinearLayoutManager gameLayoutManager;
    /**
     * The material the pickers and result handlers act on; openMediaPicker sends its label and the
     * item itself, and onActivityResult applies returned paths or files to it.
     */
    ConfigImageItem currentItem;
    /**
     * Binding of the template panel that onViewCreated inflates into rootLayout and sets to GONE;
     * reloadMaterials slides it in.
     */
    GameImageBinding materialBinding;
    private String topicId;
    private String gameId;
    private String skinId;
    /**
     * The host's own list (for ChangeGameFragment, gameConfig.scene), so resetting or binding
     * localPath, uploadFile and content here is what the host's hasChanges and submit later see.
     */
    private List<ConfigImageItem> sceneItems;
    /**
     * A separate ChangeGamePresenter from the host's, bound to the same game and skin; it serves
     * template loading for the panel.
     */
    private GameConfigView presenter;
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new GameEditItemClickListener(this);

    /**
     * 打开更多素材页面
     */
    final void openMediaPicker()
    {
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        args.putString("skinId", skinId);
        args.putString("label", currentItem.label);
        args.putParcelable("materialItem", currentItem);
        // currentItem must be set before this runs. Request code 1 sends the result to the first
        // branch of onActivityResult, which reads webSkinList, webImagePath or imagePath.
        startActivityForResult(FragmentActivity.createIntent(getActivity(), MoreMaterialFragment.class, args), 1);
    }

    /**
     * Rebinds imported files by label on each nested material list and then on the top level,
     * clearing stale local paths first.
     */
    private void applyImportedItems(List<ConfigImageItem> list)
    {
        // Each scene's own local path and upload file are cleared, and its nested materials are
        // rebound by label; scenes without a material list skip the nested step.
        for (ConfigImageItem sceneItem : sceneItems)
        {
            sceneItem.localPath = null;
            sceneItem.uploadFile = null;
            List<ConfigImageItem> materials = sceneItem.material;
            if (materials == null)
            {
                continue;
            }
            bindUploadFiles(list, materials);
        }
        // The scene level is bound last, so a scene labelled like an import also gets that upload
        // file, and text scenes get content reset to title. setData then refreshes the pager.
        bindUploadFiles(list, sceneItems);
        materialAdapter.setData(sceneItems);
    }

    /**
     * Position of the radio child whose view id equals layoutId; when none matches it returns 0,
     * the first tab.
     */
    int indexOfChild(int layoutId)
    {
        for (int i = 0; i < binding.radioGroup.getChildCount(); i++)
        {
            View view = binding.radioGroup.getChildAt(i);
            if (view.getId() == layoutId)
            {
                return i;
            }
        }
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_game_edit, container, false);
        return binding.getRoot();
    }

    void scrollToFileItem(ConfigImageItem item, UploadFile uploadFile)
    {
        List<ConfigImageItem> list = materialAdapter.getData();
        int index = findItemPosition(list, item);
        // findItemPosition returns list.size() when neither a page nor a nested material shares
        // the item's label, one past the last page.
        gameLayoutManager.scrollToPosition(index);
        // ImageUploadTask runs on the handler 300 ms after the scroll request, carrying the page
        // index, the item and the file.
        handler.postDelayed(new ImageUploadTask(this, index, item, uploadFile), 300);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Fragment parent = getParentFragment();
        // Without a GameEditable parent, host, sceneItems and presenter stay null.
        if (!(parent instanceof GameEditable))
        {
            return;
        }
        host = (GameEditable) parent;
        sceneItems = host.getImageItems();
        // materialAdapter was created in onViewCreated, which runs before this callback.
        materialAdapter.setData(sceneItems);

        // Old radio children are removed so the tabs match the current scene list exactly, one per
        // scene.
        binding.radioGroup.removeAllViews();
        for (ConfigImageItem item : sceneItems)
        {
            RadioItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_change_game_edit, binding.radioGroup, false);
            itemBinding.setItem(item);
            // A generated unique id is needed because the radio group checks tabs, and
            // indexOfChild finds them, by view id.
            itemBinding.getRoot().setId(View.generateViewId());
            // With three scenes or fewer each tab takes an equal share of the screen width, e.g.
            // 1080 px over 3 scenes gives 360 px each; with more, the inflated layout's own width
            // applies.
            if (sceneItems.size() <= 3)
            {
                int screenWidth = DisplayUtils.getScreenWidth(getActivity());
                int width = screenWidth / sceneItems.size();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
                binding.radioGroup.addView(itemBinding.getRoot(), layoutParams);
            }
            else
            {
                binding.radioGroup.addView(itemBinding.getRoot());
            }
        }

        // sceneItems must hold at least one scene, since child 0 is dereferenced. The first tab is
        // checked before the listener is attached, so that initial check cannot reach
        // GameCheckChangeListener.
        View firstChild = binding.radioGroup.getChildAt(0);
        binding.radioGroup.check(firstChild.getId());
        binding.radioGroup.setOnCheckedChangeListener(new GameCheckChangeListener(this));

        gameId = host.getGameId();
        skinId = host.getSkinId();
        topicId = host.getTopicId();
        presenter = new ChangeGamePresenter(this);
        presenter.setGame(gameId, skinId);
    }

    void reloadMaterials(String label)
    {
        // Clearing the data and setting the adapter again leaves the panel empty while the
        // presenter fetches templates for the label; they arrive in showTemplates.
        imageAdapter.setData((List<ConfigImageItem>) null);
        materialBinding.recyclerView.setAdapter(imageAdapter);

        ViewAnimations.slideInViews(null, materialBinding.getRoot());
        presenter.loadTemplates(label);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Horizontal pager of scene pages; PagerSnapHelper settles scrolling on one page, and
        // PageScrollListener receives its scroll events.
        gameLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(gameLayoutManager);
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.recyclerView);
        materialAdapter = new MaterialAdapter();
        materialAdapter.setSelectListener(selectListener);
        binding.recyclerView.setAdapter(materialAdapter);
        binding.recyclerView.addOnScrollListener(new PageScrollListener(this));

        // Template panel added as an extra child of rootLayout and hidden at the end of this
        // method until reloadMaterials shows it.
        ViewGroup materialsView = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_game_image,
                binding.rootLayout, false);
        binding.rootLayout.addView(materialsView);
        materialBinding = GameImageBinding.bind(materialsView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        materialBinding.recyclerView.setLayoutManager(layoutManager);

        // The divider dimension becomes the horizontal gap between templates, with 0 passed as the
        // other offset.
        int widthOffset = (int) getResources().getDimension(R.dimen.change_game_material_divider);
        LinearDividerDecoration decoration = new LinearDividerDecoration(layoutManager.getOrientation(),
                widthOffset, 0);
        materialBinding.recyclerView.addItemDecoration(decoration);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off, so updates to existing template items redraw without the
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
        materialBinding.recyclerView.setItemAnimator(animator);
        materialsView.setVisibility(View.GONE);

        imageAdapter = new MaterialBackgroundAdapter();
        // Template taps go to GameEditItemClickListener, which reads imageAdapter and calls back
        // into this fragment.
        imageAdapter.setOnItemClickListener(itemClickListener);
    }

    private void scrollToTextItem(ConfigImageItem item, String text)
    {
        List<ConfigImageItem> list = materialAdapter.getData();
        int index = findItemPosition(list, item);
        gameLayoutManager.scrollToPosition(index);
        // Same scroll-then-post pattern as scrollToFileItem, handing the entered text to
        // TextSubmitTask.
        handler.postDelayed(new TextSubmitTask(this, index, item, text), 300);
    }

    @Override
    public void showTemplates(MaterialTemplateList templates)
    {
        // An entry of itemType 2 is inserted at position 0, which GameEditItemClickListener treats
        // as the item that opens the media picker; templates.rows is modified in place, and
        // currentItem is passed so the adapter can mark a selection.
        ConfigImageItem addItem = new ConfigImageItem();
        addItem.itemType = 2;
        templates.rows.add(0, addItem);
        imageAdapter.setItemsSelected(templates.rows, currentItem);
    }

    /**
     * Same scroll-then-post pattern, handing a local path to TextUploadTask.
     */
    private void scrollToPathItem(ConfigImageItem setItem, String path)
    {
        List<ConfigImageItem> list = materialAdapter.getData();
        int index = findItemPosition(list, setItem);
        gameLayoutManager.scrollToPosition(index);
        handler.postDelayed(new TextUploadTask(this, index, setItem, path), 300);
    }

    /**
     * 按标签把导入的素材关联到对应项
     */
    private void bindUploadFiles(List<ConfigImageItem> importedItems, List<ConfigImageItem> items)
    {
        // Every item is reset first: local path and upload file cleared, and text items' content
        // restored to title. Then the first imported item with an equal label supplies the upload
        // file; TextUtils.equals makes two null labels match. With imports [bg(a), bg(b)], an item
        // labelled bg gets a.
        for (ConfigImageItem item : items)
        {
            item.localPath = null;
            item.uploadFile = null;
            if (TextUtils.equals(item.type, "text"))
            {
                item.content = item.title;
            }
            for (ConfigImageItem imported : importedItems)
            {
                if (TextUtils.equals(imported.label, item.label))
                {
                    item.uploadFile = imported.toUploadFile();
                    break;
                }
            }
        }
    }

    /**
     * 在当前列表中查找指定素材项
     */
    private int findItemPosition(List<ConfigImageItem> list, ConfigImageItem item)
    {
        // Returns the first page whose own label or any nested material's label equals item.label;
        // e.g. pages [A{m1, m2}, B] and item m2 give 0, item B gives 1, and an unknown label gives
        // 2.
        for (int i = 0; i < list.size(); i++)
        {
            ConfigImageItem page = list.get(i);
            if (TextUtils.equals(page.label, item.label))
            {
                return i;
            }
            List<ConfigImageItem> materials = page.material;
            if (materials == null)
            {
                continue;
            }
            for (ConfigImageItem material : materials)
            {
                if (TextUtils.equals(material.label, item.label))
                {
                    return i;
                }
            }
        }
        return list.size();
    }

    /**
     * Receives selections from the material views in the pager; created at construction together
     * with handler.
     */
    private ChangeMaterialView.OnSelectListener selectListener = new ChangeMaterialSelectListener(this);
    /**
     * Bound to the looper of the thread that constructs the fragment; the scroll helpers post
     * their delayed tasks on it.
     */
    private Handler handler = new Handler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Request 1 comes from the more-materials screen. A webSkinList rebinds all items by
        // label; separately, a webImagePath upload file, or failing that the imagePath string, is
        // applied to currentItem.
        if (1 == requestCode && Activity.RESULT_OK == resultCode)
        {
            ArrayList<ConfigImageItem> importedItems = data.getParcelableArrayListExtra("webSkinList");
            UploadFile uploadFile = data.getParcelableExtra("webImagePath");

            if (importedItems != null)
            {
                applyImportedItems(importedItems);
            }
            if (uploadFile != null)
            {
                if (currentItem != null)
                {
                    // An upload file that carries a path is applied as a local path; one without a
                    // path goes to scrollToFileItem as it is.
                    if (uploadFile.path != null)
                    {
                        scrollToPathItem(currentItem, uploadFile.path);
                    }
                    else
                    {
                        scrollToFileItem(currentItem, uploadFile);
                    }
                }
            }
            else
            {
                // Used when no webImagePath was returned; it is passed on even if the extra is
                // missing.
                String localPath = data.getStringExtra("imagePath");
                if (currentItem != null)
                {
                    scrollToPathItem(currentItem, localPath);
                }
            }
        }
        else if (2 == requestCode && Activity.RESULT_OK == resultCode)
        {
            // Request 2 returns typed text under inputContent; empty or missing text changes
            // nothing.
            String path = data.getStringExtra("inputContent");
            if (!TextUtils.isEmpty(path))
            {
                scrollToTextItem(currentItem, path);
            }
        }
    }

    /**
     * The TopicGameConfigView callbacks from here on each pass this fragment to GameConfigHelper.
     */
    @Override
    public void showLoading()
    {
        GameConfigHelper.stop(this);
    }

    @Override
    public void hideLoading()
    {
        GameConfigHelper.start(this);
    }

    @Override
    public void showConfig(GameConfig config)
    {
        GameConfigHelper.bindConfig(this, config);
    }

    @Override
    public void showTopicConfig(TopicGameConfig gameConfig)
    {
        GameConfigHelper.bindTopicConfig(this, gameConfig);
    }

    @Override
    public void setProgressValue(int index)
    {
        GameConfigHelper.bindIndex(this, index);
    }

    @Override
    public void showProgress(int position)
    {
        GameConfigHelper.resetIndex(this, position);
    }

    @Override
    public void showMessage(String message)
    {
        GameConfigHelper.bindText(this, message);
    }

    @Override
    public String getName()
    {
        return "com.jalvator.community.ui.game.ChangeGameEditFragment";
    }

    @Override
    public void onComplete()
    {
        GameConfigHelper.reset(this);
    }

    @Override
    public void showEmpty()
    {
        GameConfigHelper.bindView(this);
    }
}
