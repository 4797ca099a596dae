/*
 * Lists audio files on the device and returns the path of the one the user taps. onCreate reads
 * four format flags from the launching intent, each defaulting to true. It then builds the
 * RecyclerView around an empty list owned by AudioAdapter, wires the toolbar title click, and
 * passes the flags in a Bundle to MediaStoreHelper.loadAudio with a callback that holds this
 * activity. A tapped row ends the activity with RESULT_OK and the path under "audioPath". The
 * folder popup is built at most once by showFolderPopup, and toggleFolderPopup only shows it once
 * it exists.
 */
package com.jalvator.photopicker;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.adapter.RecyclerListAdapter;
import app.util2.DisplayUtils;

import com.jalvator.community.databinding.PickerBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class AudioPickerActivity extends BaseActivity2 implements RecyclerListAdapter.OnItemClickListener {
    PickerBinding binding;
    PopupWindow folderPopup;
    /**
     * The same list instance is handed to AudioAdapter in initRecyclerView, so the list and the
     * adapter share one backing list.
     */
    List<PhotoFolder> audioFiles;
    AudioAdapter audioAdapter;

    /**
     * Both listeners keep a reference to this activity so that their clicks can act on its popup
     * and views.
     */
    private AdapterView.OnItemClickListener folderItemClickListener = new AudioFolderItemClickListener(this);
    private View.OnClickListener toolbarClickListener = new AudioPickerClickListener(this);
    /**
     * Set once in onCreate from the intent and sent on to loadAudio under the same keys they were
     * read from.
     */
    private boolean mp3Enabled;
    private boolean wavEnabled;
    private boolean m4aEnabled;
    private boolean oggEnabled;

    private void loadAudioFiles() {
        // Called before the query starts, so that whatever the base class shows is up while
        // loading runs.
        onShow();

        Bundle bundle = new Bundle();
        bundle.putBoolean("showMp3", mp3Enabled);
        bundle.putBoolean("showWav", wavEnabled);
        bundle.putBoolean("showM4a", m4aEnabled);
        bundle.putBoolean("showOgg", oggEnabled);

        MediaStoreHelper.loadAudio(this, bundle, new AudioPhotosResultCallback(this));
    }

    private void bindClickListeners() {
        binding.toolbar.titleText.setOnClickListener(toolbarClickListener);
    }

    /**
     * Looks up the row at this adapter position, puts its path in the result under "audioPath"
     * with RESULT_OK, and closes the screen.
     */
    private void finishWithAudio(int position) {
        String path = audioAdapter.getPhoto(position).path;
        Intent intent = new Intent();
        intent.putExtra("audioPath", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    final void showFolderPopup(List<PhotoFolder> folders) {
        // Later calls return at once, even if they pass a different folder list, so the first list
        // passed is the one the popup keeps.
        if (folderPopup != null) {
            return;
        }

        ListView contentView = (ListView) getLayoutInflater().inflate(R.layout.popup_folder, null);
        FolderAdapter adapter = new FolderAdapter(folders);
        // The value passed is a drawable resource, which FolderAdapter uses as the placeholder and
        // error image for folder covers.
        adapter.setThumbSize(R.drawable.default_music);
        contentView.setAdapter(adapter);
        // The first folder starts checked to match the initial "all audio" title.
        contentView.setItemChecked(0, true);
        contentView.setOnItemClickListener(folderItemClickListener);

        int screenWidth = DisplayUtils.getScreenWidth(this);
        int padding = (int) getResources().getDimension(R.dimen.folder_menu_item_divider);
        int itemHeight = (int) getResources().getDimension(R.dimen.folder_menu_item_height) + padding;
        // The height fits up to four rows, and longer lists scroll inside it. Each row is the item
        // height plus the divider: 2 folders give 2 × row, while 7 folders are capped at 4 × row.
        int height = folders.size() < 4 ? itemHeight * folders.size() : itemHeight * 4;
        folderPopup = new PopupWindow(contentView, screenWidth, height, true);
        folderPopup.setOutsideTouchable(true);
        // A non-null background lets the popup react to outside touches and dismiss on them.
        folderPopup.setBackgroundDrawable(new ColorDrawable());
        folderPopup.setAnimationStyle(R.style.PopupMenuAnimation);
        folderPopup.setOnDismissListener(new AudioPopupDismissListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_selector);
        binding.setActivity(this);

        // The 5 dp gap between the title text and its drop-down arrow is converted to pixels for
        // this device.
        int padding = DisplayUtils.dpToPx(this, 5.0f);
        binding.toolbar.titleText.setCompoundDrawablePadding(padding);

        // A missing extra counts as true, so an intent that carries no flags shows all four
        // formats.
        mp3Enabled = getIntent().getBooleanExtra("showMp3", true);
        wavEnabled = getIntent().getBooleanExtra("showWav", true);
        m4aEnabled = getIntent().getBooleanExtra("showM4a", true);
        oggEnabled = getIntent().getBooleanExtra("showOgg", true);

        binding.setTitle(getString(R.string.all_audio));

        // This must run before loadAudioFiles, so that the adapter and its list exist before the
        // query starts.
        initRecyclerView(savedInstanceState);

        bindClickListeners();

        loadAudioFiles();
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    private void initRecyclerView(Bundle savedInstanceState) {
        // The arrow points down while the popup is closed, and toggleFolderPopup swaps it to the
        // up arrow.
        binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        int height = (int) getResources().getDimension(R.dimen.line);
        int color = ContextCompat.getColor(this, R.color.line);

        LinearDividerDecoration decoration = new LinearDividerDecoration(
                layoutManager.getOrientation(), height, color);
        binding.recyclerView.addItemDecoration(decoration);

        SimpleItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, rebinding a row does not cross-fade.
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(animator);

        audioFiles = new ArrayList<>();
        audioAdapter = new AudioAdapter(audioFiles);
        audioAdapter.setItemClickListener(this);
        binding.recyclerView.setAdapter(audioAdapter);
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        finishWithAudio(position);
    }

    void toggleFolderPopup(View view) {
        // This does nothing until showFolderPopup has built the popup. After that, it flags the
        // binding, flips the arrow up, and drops the popup below the title's parent view.
        if (folderPopup == null) {
            return;
        }

        binding.setMultiple(true);
        binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
        View parent = (View) view.getParent();
        folderPopup.showAsDropDown(parent);
    }
}
