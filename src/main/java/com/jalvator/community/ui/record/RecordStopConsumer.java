/*
 * When recording stops, this turns the enabled state off and disposes the fragment's elapsed-time
 * timer if it is still live, so flags stops changing. It then shows a success toast.
 */
package com.jalvator.community.ui.record;

import com.jalvator.tool.R;

import io.reactivex.functions.Consumer;

import java.io.File;

class RecordStopConsumer implements Consumer<File> {

    final ScreenRecordFragment fragment;

    RecordStopConsumer(ScreenRecordFragment f) {
        fragment = f;
    }

    @Override
    public void accept(File file) throws Exception {
        fragment.binding.setEnabled(false);
        // Checking for null first covers a stop event that arrives before startTimer has ever run.
        if (fragment.timerDisposable != null && !fragment.timerDisposable.isDisposed()) {
            fragment.timerDisposable.dispose();
        }
        fragment.showToast(R.string.record_success);
    }
}
