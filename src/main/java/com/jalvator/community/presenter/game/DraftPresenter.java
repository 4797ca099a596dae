/*
 * Reads saved game drafts and keeps only usable ones: getDraft loads them from DraftDao, drops any
 * whose video or audio path is empty or points to a missing file, deletes those from the store,
 * and sends the rest to the view. The work runs in one Observable passed through
 * RequestTransformer, and its subscription goes to the view's RxManager. remove deletes the given
 * drafts directly on the calling thread.
 */
package com.jalvator.community.presenter.game;

import android.text.TextUtils;

import com.jalvator.community.contract.game.DraftContract;
import com.jalvator.community.db.DraftDao;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DraftPresenter implements DraftContract.Presenter {
	private DraftContract.View view;
	private RxManager rxManager;
	
	public DraftPresenter(DraftContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}
	
	@Override public void getDraft() {
		Disposable disposable = Observable.unsafeCreate(new ObservableSource<List<PublishGameRequest>>() {
			@Override public void subscribe(Observer<? super List<PublishGameRequest>> observer) {
				try {
					List<PublishGameRequest> requests = DraftDao.getList(view.getViewContext());
					
					// Removes through the iterator so the list can shrink while it is walked; each
					// dropped draft is also collected for deletion.
					Iterator<PublishGameRequest> iterator = requests.iterator();
					List<PublishGameRequest> remove = new ArrayList<>();
					while (iterator.hasNext()) {
						PublishGameRequest n = iterator.next();
						if (TextUtils.isEmpty(n.videoPath) || TextUtils.isEmpty(n.audioPath)) {
							remove.add(n);
							iterator.remove();
						} else {
							File v = new File(n.videoPath);
							File a = new File(n.audioPath);
							// Both files must still exist; losing either one drops the draft.
							if (!v.exists() || !a.exists()) {
								remove.add(n);
								iterator.remove();
							}
						}
					}
					
					// Skips the store call when every draft was usable; an exception anywhere in
					// this block goes to onError and no list is emitted.
					if (!remove.isEmpty()) {
						DraftDao.removeDraft(view.getViewContext(), remove);
					}
					
					observer.onNext(requests);
				} catch (Exception e) {
					observer.onError(e);
				}
				observer.onComplete();
			}
		}).compose(new RequestTransformer<>(view))
				.subscribe(new Consumer<List<PublishGameRequest>>() {
					@Override public void accept(List<PublishGameRequest> publishGameRequests) throws Exception {
						view.getDraftSuccess(publishGameRequests);
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						view.onError(throwable, true);
					}
				});
		rxManager.add(disposable);
	}
	
	@Override public void remove(List<PublishGameRequest> delete) {
		DraftDao.removeDraft(view.getViewContext(), delete);
	}
}
