/*
 * Edits a game's icon and name inside a parent fragment that implements GameEditable.
 * onActivityCreated reads the icon item, the text item and the game, skin and topic ids from that
 * parent, binds them to the layout, and starts a ChangeGamePresenter for the game and skin.
 * Tapping the icon opens MoreMaterialFragment for a result, and onActivityResult stores the chosen
 * image on the icon item either as a local path or as an upload file. The name can be cleared,
 * reset together with the icon, or previewed in ChangeGameIconPerviewFragment. Presenter callbacks
 * arriving through TopicGameConfigView are passed on to GameConfigHelper.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.Logger;

import com.jalvator.community.e.game.GameConfigHelper;
import com.jalvator.community.e.game.GameConfigView;
import com.jalvator.community.e.game.TopicGameConfigView;
import com.jalvator.community.databinding.ConfigEditBindingBase;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigTextItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.gameconfig.ChangeGamePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.media.MoreMaterialFragment;
import com.jalvator.tool.R;

import java.util.Arrays;

public class ChangeGameIconFragment extends BaseFragment implements TopicGameConfigView {
    /**
     * Inflated in createContentView and used by the lifecycle steps and handlers below.
     */
    private ConfigEditBindingBase binding;
    private GameConfigView presenter;

    /**
     * Taken from the parent GameEditable. Cleared text, a reset name, a new local path or a new
     * upload file are all written straight onto these two items.
     */
    private ConfigTextItem textItem;
    private ConfigImageItem iconItem;
    private String topicId;

    /**
     * Passed to the presenter's setGame and to the image picker's arguments.
     */
    private String gameId;

    private String skinId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the binding's mode from the max_app_name integer resource.
        binding.setMode(getResources().getInteger(R.integer.max_app_name));
        // append the name filter to the filters the edit text already has
        int len = binding.inputEdit.getFilters().length;
        // Arrays.copyOf pads the extra slot with null, and the next line fills it. With one
        // existing filter, len is 1, the copy has two slots, and index 1 gets the name filter.
        InputFilter[] inputFilters = Arrays.copyOf(binding.inputEdit.getFilters(), len + 1);
        inputFilters[len] = new NameInputFilter(this);
        binding.inputEdit.setFilters(inputFilters);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment activity = getParentFragment();
        // If the parent fragment is not a GameEditable, this method stops here. The items, ids and
        // presenter then stay null, but the click handlers below all read them.
        if (!(activity instanceof GameEditable)) {
            return;
        }
        GameEditable parentComponent = (GameEditable) activity;
        iconItem = parentComponent.getIconItem();
        textItem = parentComponent.getTextItem();
        binding.setIcon(iconItem.getImageUrl());
        binding.setConfig(textItem);
        // Pending bindings are flushed first so the edit text already holds the bound content.
        // Otherwise setSelection could point past the end of the old text.
        binding.executePendingBindings();
        binding.inputEdit.setSelection(textItem.getContent().length());

        gameId = parentComponent.getGameId();
        skinId = parentComponent.getSkinId();
        topicId = parentComponent.getTopicId();

        // The fragment passes itself as the view, so presenter results come back through the show
        // and hide methods below.
        presenter = new ChangeGamePresenter(this);
        // The presenter is created only after gameId and skinId are read, because setGame uses
        // them.
        presenter.setGame(gameId, skinId);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_game_icon, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    public void clearText(View view) {
        // Empties the content of the text item bound in onActivityCreated.
        textItem.setContent("");
    }

    public void openNameEditor(View view) {
        // Opens ChangeGameIconPerviewFragment in a NoTitleFragmentActivity. It reads "appName" and
        // "appIcon" from these arguments in its onActivityCreated.
        Bundle args = new Bundle();
        args.putString("appName", textItem.getContent());
        args.putString("appIcon", iconItem.getImageUrl());
        Intent intent = FragmentActivity.createIntent(getActivity(), ChangeGameIconPerviewFragment.class, args, NoTitleFragmentActivity.class);
        startActivity(intent);
    }

    public void resetIcon(View view) {
        // Both the upload file and the local path are cleared, so the icon falls back to the
        // item's original url. The name goes back to the item's title.
        iconItem.uploadFile = null;
        iconItem.localPath = null;
        binding.setIcon(iconItem.url);
        textItem.setContent(textItem.title);
        binding.executePendingBindings();
        binding.inputEdit.setSelection(textItem.getContent().length());
        // Turns loading off again after onActivityResult turned it on for a picked image.
        binding.setLoading(false);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.ChangeGameIconFragment";
    }

    private void openImagePicker() {
        // The picker gets the game and skin ids, the label "gameIcon", and the current icon item
        // as a parcel.
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        args.putString("skinId", skinId);
        args.putString("label", "gameIcon");
        args.putParcelable("materialItem", iconItem);
        Intent intent = FragmentActivity.createIntent(getActivity(), MoreMaterialFragment.class, args);
        // request code 1: result is handled in onActivityResult
        startActivityForResult(intent, 1);
    }

    public void onIconClick(View view) {
        openImagePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Any other request code or a non-OK result is only logged. On RESULT_OK, data must be
        // non-null.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            UploadFile resultFile = data.getParcelableExtra("webImagePath");
            // There are three cases. An UploadFile under "webImagePath" that has a path becomes
            // the local path. One without a path is kept as the upload file and shown by its image
            // URL. If there is no UploadFile, the "imagePath" string becomes the local path. Each
            // branch sets only one of localPath and uploadFile and leaves the other as it was.
            if (resultFile != null) {
                if (resultFile.path != null) {
                    binding.setIcon(resultFile.path);
                    iconItem.localPath = resultFile.path;
                } else {
                    binding.setIcon(resultFile.getImageUrl());
                    iconItem.uploadFile = resultFile;
                }
            } else {
                String path = data.getStringExtra("imagePath");
                binding.setIcon(path);
                iconItem.localPath = path;
            }
            binding.setLoading(true);
        }

    }

    @Override
    public void showLoading() {
        // Each TopicGameConfigView callback from here down hands this fragment, plus any argument,
        // to a static GameConfigHelper method.
        GameConfigHelper.stop(this);
    }

    @Override
    public void onComplete() {
        GameConfigHelper.start(this);
    }

    @Override
    public void showConfig(GameConfig config) {
        GameConfigHelper.bindConfig(this, config);
    }

    @Override
    public void showTemplates(MaterialTemplateList templates) {
        GameConfigHelper.bindTemplates(this, templates);
    }

    @Override
    public void showTopicConfig(TopicGameConfig config) {
        GameConfigHelper.bindTopicConfig(this, config);
    }

    @Override
    public void setProgressValue(int index) {
        GameConfigHelper.bindIndex(this, index);
    }

    @Override
    public void showProgress(int index) {
        GameConfigHelper.resetIndex(this, index);
    }

    @Override
    public void showMessage(String message) {
        GameConfigHelper.bindText(this, message);
    }

    @Override
    public void hideLoading() {
        GameConfigHelper.reset(this);
    }

    @Override
    public void showEmpty() {
        GameConfigHelper.bindView(this);
    }
}
