/*
 * Previews the time under the thumb while the user drags the seek bar and keeps the controls up
 * during the drag. The player is only sought when the finger lifts, and then the progress loop
 * restarts.
 */
package app.video.player;

import android.widget.SeekBar;

import app.util2.Logger;

class SeekBarListener implements
        SeekBar.OnSeekBarChangeListener {

    final LargeMediaController seekController;

    SeekBarListener(LargeMediaController MediaController) {
        seekController = MediaController;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        Logger.info(LargeMediaController.controllerTag, "seekTo progress = " + progress + ",fromuser = " + fromuser);
        if (!fromuser) {
            return;
        }
        // Progress runs from 0 to 1000, so the time is duration × progress / 1000; a duration of
        // 60000 ms at progress 250 gives 15000 ms. The long arithmetic keeps long videos from
        // overflowing int.
        long newposition = (seekController.player.getDuration() * (long) progress) / 1000L;
        if (seekController.currentTimeView != null) {
            seekController.currentTimeView.setText(seekController.formatTime((int) newposition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // A one-hour timeout keeps the bars up through the drag. While dragging is set, hideIfIdle
        // and updateProgress both back off.
        seekController.showWithTimeout(3600000);
        seekController.dragging = true;
        // stop progress sync while dragging
        seekController.handler.removeCallbacks(seekController.progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        Logger.info(LargeMediaController.controllerTag,"seekTo onStopTrackingTouch");
        seekController.dragging = false;
        long position = seekController.player.getDuration() * (long) seekController.progressBar.getProgress() / 1000L;
        seekController.player.seekTo((int) position);
        seekController.updateProgress();
        seekController.updatePlayPauseIcon();
        // Puts back the normal three-second auto-hide now that the drag is over.
        seekController.showWithTimeout(3000);
        // restart progress sync
        seekController.handler.post(seekController.progressRunnable);
    }
}
