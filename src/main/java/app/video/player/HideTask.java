/*
 * A Runnable that the controller posts with a delay so that its bars hide once they are idle.
 */
package app.video.player;

class HideTask implements Runnable {

    final LargeMediaController hideController;

    HideTask(LargeMediaController MediaController) {
        hideController = MediaController;
    }

    @Override
    public void run() {
        hideController.hideIfIdle();
    }
}
