/*
 * Loads saved publish drafts for PublishQueuePresenter when subscribed. It emits only those whose
 * video and audio paths are both set and point to existing files. Drafts that fail the check are
 * removed from the list while iterating and deleted from storage in one removeDraft call. Example:
 * of three drafts, one whose audio file no longer exists is dropped and deleted, and a list of two
 * is emitted. An exception from loading or deleting is sent as onError.
 */
package com.jalvator.community.gameconfig;

import android.text.TextUtils;

import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.db.DraftDao;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class PendingPublishSource implements ObservableSource<List<PublishGameRequest>> {
    final PublishQueuePresenter presenter;

    PendingPublishSource(PublishQueuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(Observer<? super List<PublishGameRequest>> observer) {
        // An empty disposable is handed out; the work runs to completion inside subscribe.
        observer.onSubscribe(Disposables.empty());
        try {
            List<PublishGameRequest> loadedRequests = DraftDao.getList(presenter.view.getContext());
            Iterator<PublishGameRequest> iterator = loadedRequests.iterator();
            List<PublishGameRequest> failedRequests = new ArrayList<>();
            // Drop drafts whose video or audio file is missing
            while (iterator.hasNext()) {
                PublishGameRequest request = iterator.next();
                if (TextUtils.isEmpty(request.videoPath) || TextUtils.isEmpty(request.audioPath)) {
                    failedRequests.add(request);
                    iterator.remove();
                } else {
                    File videoFile = new File(request.videoPath);
                    File audioFile = new File(request.audioPath);
                    if (!videoFile.exists() || !audioFile.exists()) {
                        failedRequests.add(request);
                        iterator.remove();
                    }
                }
            }
            // Storage is written only when at least one draft was dropped.
            if (!failedRequests.isEmpty()) {
                DraftDao.removeDraft(presenter.view.getContext(), failedRequests);
            }
            observer.onNext(loadedRequests);
            observer.onComplete();
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
