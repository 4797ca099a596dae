/*
 * A Runnable that refreshes the controller's seek bar and time labels and reposts itself while the
 * controls are shown and playing.
 */
package app.video.player;

class ProgressUpdateTask implements Runnable {

    final LargeMediaController progressController;

    ProgressUpdateTask(LargeMediaController MediaController) {
        progressController = MediaController;
    }

    @Override
    public void run() {
        int pos = progressController.updateProgress();
        if (!progressController.dragging && progressController.shown && progressController.player.isPlaying()) {
            // The delay lines the next tick up with the next whole second of playback; at position
            // 2300 ms it waits 700 ms.
            progressController.handler.postDelayed(progressController.progressRunnable, 1000 - (pos % 1000));
        }
    }
}
