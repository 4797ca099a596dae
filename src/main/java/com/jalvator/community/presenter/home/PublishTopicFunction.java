/*
 * Once both uploads have finished, builds and sends the topic publish request from the uploaded
 * files and the user's request.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadTopicBody;

import com.google.gson.Gson;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class PublishTopicFunction implements Function<List<UploadFile>, ObservableSource<Topic>> {

    final HomePresenter presenter;
    final PublishGameRequest request;

    PublishTopicFunction(HomePresenter homePresenter, PublishGameRequest request) {
        this.presenter = homePresenter;
        this.request = request;
    }

    @Override
    public ObservableSource<Topic> apply(List<UploadFile> list) throws Exception {
        // The body pairs the request's content and config with the list from CombineFilesFunction,
        // which has the video first and the cover second.
        UploadTopicBody body = new UploadTopicBody(request.content, list, request.config);
        // A new Gson serialises the whole body into one JSON string, and that string is passed to
        // publishTopic instead of the object.
        String json = new Gson().toJson(body);
        // The returned observable is flattened into HomePresenter's chain, so its Topic reaches
        // TopicSuccessConsumer on the main thread.
        return TopicRepository.publishTopic(2, request.topicId, json, request.isShow);
    }
}
