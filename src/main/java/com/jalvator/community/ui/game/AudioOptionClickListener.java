/*
 * Reacts to a tap in the audio option list of ChangeGameAudioFragment. It reads the option at the
 * tapped position and acts on its type code, then slides the list out whatever the type was.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;
import app.media.player.MusicPlayer;

import com.jalvator.community.entity.AudioListOption;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.media.MusicFoundFragment;
import com.jalvator.community.ui.media.MusicFoundFragment2;
import com.jalvator.community.util.ViewAnimations;

class AudioOptionClickListener implements RecyclerListAdapter.OnItemClickListener {

    final ChangeGameAudioFragment fragment;

    AudioOptionClickListener(ChangeGameAudioFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, long l) {
        AudioListOption option = fragment.adapter.getItem(i);
        // Type codes match those built in onAudioClick: 0 is the current track row, 1 opens
        // MusicFoundFragment with request code 2, 2 opens MusicFoundFragment2 with request code 1,
        // 3 deletes the track, and 4 (cancel) reaches only the slide-out below.
        switch (option.type) {
            case 0:
                // Any running preview is stopped before the picker opens.
                MusicPlayer.getInstance(fragment.getActivity()).stop();
                // Tapping the current track reopens the picker it came from: sourceType holds the
                // request code of the last accepted result, so 2 leads back to MusicFoundFragment
                // and anything else (initially 1) to MusicFoundFragment2.
                if (fragment.sourceType == 2) {
                    Intent web = FragmentActivity.createIntent(fragment.getActivity(), MusicFoundFragment.class);
                    fragment.startActivityForResult(web, 2);
                } else {
                    Intent local = FragmentActivity.createIntent(fragment.getActivity(), MusicFoundFragment2.class);
                    fragment.startActivityForResult(local, 1);
                }
                break;
            case 1:
                Intent web = FragmentActivity.createIntent(fragment.getActivity(), MusicFoundFragment.class);
                fragment.startActivityForResult(web, 2);
                break;
            case 2:
                Intent local = FragmentActivity.createIntent(fragment.getActivity(), MusicFoundFragment2.class);
                fragment.startActivityForResult(local, 1);
                break;
            case 3:
                // Deleting clears the chosen media, blanks the bound title and length to null and
                // 0, and drops the local path from the config item when one is attached.
                fragment.media = null;
                fragment.binding.setText((String) null);
                fragment.binding.setNumber(0L);
                if(fragment.configItem!=null){
                    fragment.configItem.localPath = null;
                }
                MusicPlayer.getInstance(fragment.getActivity()).stop();
                break;
        }
        ViewAnimations.slideOutViews(null, fragment.recyclerView);
    }
}
