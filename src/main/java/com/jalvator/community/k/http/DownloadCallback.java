/*
 * Receives the OkHttp result for one download URL and routes it back to DownloadManager. A failure
 * ends the download unless a pause caused it. A 200 or 206 body is wrapped in a
 * ProgressResponseBody whose progress is offset by the bytes already on disk, and its stream goes
 * to the manager for writing.
 */
package com.jalvator.community.k.http;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

class DownloadCallback implements Callback {

    final DownloadManager manager;
    final String url;

    DownloadCallback(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Pausing cancels the call, and the cancellation lands here. The shared flag is cleared
        // and the entity stays in the map, so a later download call can resume it.
        if (manager.paused) {
            manager.paused = false;
            return;
        }

        // Because the entity is removed, a later download of this URL creates a fresh entity,
        // sends no Range header and starts from byte zero.
        DownloadManager.RequestEntity entity = manager.entities.remove(url);
        if (entity != null) {
            Logger.error(DownloadManager.TAG, "error " + url);
            entity.state = 2; // error
            entity.listener.onFailure(url);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // This is null when cancel has already removed the entity; the response is then ignored.
        DownloadManager.RequestEntity entity = manager.entities.get(url);
        if (entity == null) {
            return;
        }
        // 206 is the partial reply to the Range header sent on resume; 200 is a full reply.
        if (response.code() != 200 && response.code() != 206) {
            Logger.error(DownloadManager.TAG, "error " + url);
            entity.state = 2; // error
            entity.listener.onFailure(url);
            return;
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            Logger.error(DownloadManager.TAG, "error " + url);
            entity.state = 2; // error
            entity.listener.onFailure(url);
            return;
        }
        // A 200 carries the whole file, so writing starts again from the beginning.
        if (response.code() == 200) entity.downloadedBytes = 0;
        long downloaded = entity.downloadedBytes;
        // The offset is fixed here. For example, when resuming at 4096 bytes, a body progress of
        // 1000 is reported as 5096.
        ProgressResponseBody body = new ProgressResponseBody(responseBody, new DownloadProgressCallback(this, entity, downloaded));
        manager.handleStream(body.byteStream(), url, entity);
    }
}
