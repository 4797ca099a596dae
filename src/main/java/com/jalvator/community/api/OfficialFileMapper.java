/*
 * Turns a MaterialList into UploadFile objects for MediaRequests.getMaterialFiles. Each feed's
 * defaultValue is a JSON string parsed with Gson, after which its url is replaced by the feed's
 * own url. The output keeps the order and count of the feeds.
 */
package com.jalvator.community.api;

import com.google.gson.Gson;

import com.jalvator.community.entity.MaterialList;
import com.jalvator.community.entity.OfficialUploadFile;
import com.jalvator.community.entity.UploadFile;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class OfficialFileMapper implements Function<MaterialList, List<UploadFile>> {
    @Override
    public List<UploadFile> apply(MaterialList materialList) throws Exception {
        Gson gson = new Gson();
        List<UploadFile> result = new ArrayList<>(materialList.feeds.size());
        for (OfficialUploadFile feed : materialList.feeds) {
            UploadFile uploadFile = gson.fromJson(feed.defaultValue, UploadFile.class);
            uploadFile.url = feed.url;
            result.add(uploadFile);
        }
        return result;
    }
}
