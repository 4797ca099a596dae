/*
 * Handles share-dialog actions for GameRecommendFragment's selected topic, recording every click
 * with MtaStatistics before acting. Action 7 shows the delete dialog, 8 copies the topic URL, and
 * 9 loads the share video once write-storage permission is granted. Any other action shares the
 * game with the fragment's share callback.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MtaStatistics;

import io.reactivex.functions.Consumer;

class ShareClickListener implements ShareDialog.OnShareClickListener
{
    final GameRecommendFragment fragment;

    ShareClickListener(GameRecommendFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onShareClick(int action)
    {
        MtaStatistics.trackShareClick(fragment.getActivity(), action);
        switch (action)
        {
            case 7:
            {
                fragment.deleteDialog.show();
                break;
            }
            case 8:
            {
                fragment.selectedTopic.copyUrl(fragment.getActivity());
                break;
            }
            case 9:
            {
                // The permission result arrives asynchronously: granted loads the share video for
                // selectedTopic.id, and denied shows the app's permission dialog for the same
                // permission.
                fragment.rxPermissions.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe((Consumer<Boolean>) granted ->
                {
                    if (granted)
                    {
                        fragment.presenter.loadShareVideo(fragment.selectedTopic.id);
                    }
                    else
                    {
                        AppUtils.createPermissionDialog(fragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).show();
                    }
                });
                break;
            }
            default:
            {
                // Any other action code is passed through unchanged to shareGame.
                fragment.selectedTopic.shareGame(fragment.getActivity(), action, fragment.shareCallback);
            }
        }
    }
}
