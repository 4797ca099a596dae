/*
 * Request body for posting a topic with text, media and an optional game config.
 */
package com.jalvator.community.entity;

import java.util.List;

public class UploadTopicBody {
    public String text;
    public List<UploadFile> media;
    public TopicGameConfig gameConfig;

    /**
     * Leaves gameConfig null; use the three-argument form to attach a game.
     */
    public UploadTopicBody(String text, List<UploadFile> media) {
        this.text = text;
        this.media = media;
    }

    public UploadTopicBody(String text, List<UploadFile> media, TopicGameConfig gameConfig) {
        this.text = text;
        this.media = media;
        this.gameConfig = gameConfig;
    }
}
