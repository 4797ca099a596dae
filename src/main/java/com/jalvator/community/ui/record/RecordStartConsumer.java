/*
 * When recording starts, this enables the fragment's recording state, zeroes its flags value, and
 * starts the elapsed-time timer from the recorder's reported record time.
 */
package com.jalvator.community.ui.record;

import com.jalvator.community.util.ScreenRecorder;

import io.reactivex.functions.Consumer;

class RecordStartConsumer implements Consumer<Object> {

    final ScreenRecordFragment fragment;

    RecordStartConsumer(ScreenRecordFragment f) {
        fragment = f;
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.binding.setEnabled(true);
        fragment.binding.setFlags(0L);
        fragment.startTimer(ScreenRecorder.getInstance(fragment.getActivity())
                .getRecordTime());
    }
}
