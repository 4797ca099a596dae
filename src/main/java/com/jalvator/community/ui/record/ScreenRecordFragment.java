/*
 * Screen for controlling a screen recording, acting as presenter for its own layout. Tagged views
 * pick the orientation and audio options, and the record button starts or releases the shared
 * ScreenRecorder. Start and stop events from the disposables bus toggle the enabled state and
 * drive a one-second ticker. The ticker writes an elapsed value into the binding's flags, and that
 * value decides whether a stop tap is accepted. onActivityCreated rebuilds that state when a
 * recording is already running.
 */
package com.jalvator.community.ui.record;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.ActionDialogBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.media.LocalVideoFragment;
import com.jalvator.community.util.ScreenRecorder;
import com.jalvator.tool.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ScreenRecordFragment extends BaseFragment implements ViewActions {

    /**
     * Package-private so the start and stop consumers can set enabled and flags directly.
     */
    ActionDialogBinding binding;

    /**
     * Holds the single live ticker; startTimer and the stop consumer dispose it before it can be
     * replaced.
     */
    Disposable timerDisposable;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_record,
                container, false);

        binding.setPresenter(this);
        return binding.getRoot();
    }

    /**
     * The tag must be an Integer: a null tag fails on unboxing, and any other type fails the cast.
     * A count of 1 later selects landscape.
     */
    public void onCountClick(View view) {
        int count = (int) view.getTag();
        binding.setCount(count);
    }

    public void onIndexClick(View view) {
        int index = (int) view.getTag();
        binding.setIndex(index);
    }

    public void onLocalVideoClick(View view) {
        startActivity(FragmentActivity.createIntent(getActivity(),
                LocalVideoFragment.class, NoTitleFragmentActivity.class));
    }

    @Override
    public void exit(View view) {
        finishActivity();
    }

    @Override
    public void submit(View view) {

    }

    /**
     * While recording, a tap is ignored until flags reaches 5 * 1000, so flags 4000 does nothing
     * and 5000 releases the recorder. When not recording, index 1 enables audio and count 1
     * selects landscape before startRecording.
     */
    public void onRecordClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (ScreenRecorder.getInstance(getActivity()).isRecording()) {
                if (binding.getFlags() < 5 * 1000) {
                    return;
                }
                ScreenRecorder.getInstance(getActivity()).release();
            } else {
                ScreenRecorder.getInstance(getActivity()).setAudioEnabled(binding.getIndex() == 1);
                ScreenRecorder.getInstance(getActivity()).setLandscape(binding.getCount() == 1);
                ScreenRecorder.getInstance(getActivity()).startRecording(this);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.tip_android_version);
            builder.setPositiveButton(R.string.confirm, null);
            builder.create().show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Flags is reset first; when a recording is already running, it is rebuilt as now minus
        // the recorder's record time, and the ticker resumes from there.
        binding.setFlags(0L);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean isRecording = ScreenRecorder.getInstance(getActivity()).isRecording();
            binding.setEnabled(isRecording);

            if (isRecording) {
                long startTime = System.currentTimeMillis() - ScreenRecorder
                        .getInstance(getActivity()).getRecordTime();
                binding.setFlags(startTime);

                startTimer(ScreenRecorder.getInstance(getActivity()).getRecordTime());
            }

            // 视频录制开始或停止
            disposables.subscribe("video.record.start", new RecordStartConsumer(this));
            disposables.subscribe("video.record.stop", new RecordStopConsumer(this));
        }

        disposables.subscribe("publish.game", event -> finishActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * start is fixed at subscription as now minus the argument. interval emits 0, 1, 2 and so on
     * one second apart, off the main thread, so values are moved to the main thread and flags
     * becomes start + n * 1000. For start 3200 this gives 3200, 4200, 5200.
     */
    void startTimer(long startTime) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        long start = System.currentTimeMillis() - startTime;
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> start + integer * 1000L)
                .subscribe(aLong -> binding.setFlags(aLong));

        disposables.track(timerDisposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the recorder only under the same Lollipop gate used to start it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenRecorder.getInstance(getActivity()).onActivityResult(
                    requestCode, resultCode, data);
        }
    }

}
