/*
 * Loads an agreement text from the app's assets in the background and binds it into the layout.
 * The "type" argument picks the asset file, and "showTitle" with "title" can set the screen title.
 * A static AsyncTask holds the fragment only weakly: it calls onShow before reading, reads on a
 * worker thread, and on the main thread passes the text to getContentSuccess, which binds it and
 * calls onHide. onDestroy cancels the task.
 */
package com.jalvator.community.ui.setting;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.FragmentProtocolBinding;
import com.jalvator.community.ui.base.BaseFragment;
import app.util2.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public class ProtocolFragment extends BaseFragment {
    private FragmentProtocolBinding binding;

    /**
     * Kept only so onDestroy can cancel a read that is still running.
     */
    private ReadTextTask task;

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_protocol, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // With no "type" argument this falls back to 0, the service protocol.
        int type = bundle.getInt("type", 0);

        boolean showTitle = bundle.getBoolean("showTitle", false);
        if (showTitle) {
            String title = bundle.getString("title");
            setTitle(title);
        }

        task = new ReadTextTask(this);
        task.execute(type);
    }

    public void getContentSuccess(String content) {
        binding.setContent(content);
        onHide();
    }

    @Override
    public void onDestroy() {
        if (task != null) {
            // cancel(false) does not interrupt the read, but once it is cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so nothing is bound after destruction.
            task.cancel(false);
        }
        super.onDestroy();
    }

    private static class ReadTextTask extends AsyncTask<Integer, Void, String> {
        static final String TAG = ReadTextTask.class.getSimpleName();
        /**
         * A weak reference lets the fragment be collected while a read is pending, so each
         * callback must check for null.
         */
        WeakReference<ProtocolFragment> reference;

        ReadTextTask(ProtocolFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        protected void onPreExecute() {
            ProtocolFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            fragment.onShow();
        }

        @Override
        protected String doInBackground(Integer... params) {
            int type = params[0];
            String fileName;
            // The type maps to an asset name: 0 gives "service_protocol", 2 gives
            // "music_protocol", and 1 or any unknown value gives "privacy_policy".
            switch (type) {
                case AgreementFragment.TYPE_PROTOCOL:
                    fileName = "service_protocol";
                    break;
                case AgreementFragment.TYPE_MUSIC_PROTOCOL:
                    fileName = "music_protocol";
                    break;
                case AgreementFragment.TYPE_POLICY:
                default:
                    fileName = "privacy_policy";
                    break;
            }

            InputStream inputStream = null;
            BufferedReader bufferedReader = null;
            StringBuilder builder = new StringBuilder();

            ProtocolFragment fragment = reference.get();
            if (fragment == null) {
                return null;
            }
            try {
                inputStream = fragment.getActivity().getAssets().open(fileName);
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                char[] temp = new char[10240];
                int len;
                // read returns -1 at end of stream, which ends the loop. Text longer than 10240
                // chars is read in several chunks.
                while ((len = bufferedReader.read(temp)) > 0) {
                    builder.append(temp, 0, len);
                }
            } catch (IOException e) {
                // The error is only logged. Whatever was read before it, possibly an empty string,
                // is still returned and shown.
                Logger.error(TAG, e.getMessage(), e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        Logger.warn(TAG, e);
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Logger.warn(TAG, e);
                    }
                }
            }
            return builder.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            ProtocolFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            // This runs on the main thread, so the binding can be updated here.
            fragment.getContentSuccess(result);
        }
    }

}
