/*
 * Joins the one UploadFile from each upload that the zip in HomePresenter pairs up into a single
 * list for the publish step.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

class CombineFilesFunction implements BiFunction<UploadFile, UploadFile, List<UploadFile>> {
    final HomePresenter presenter;

    CombineFilesFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<UploadFile> apply(UploadFile cover, UploadFile video) throws Exception {
        List<UploadFile> list = new ArrayList<>(2);
        // The video goes in first and the cover second, which is the reverse of the order of the
        // arguments.
        list.add(video);
        list.add(cover);
        return list;
    }
}
