/*
 * Defines the string keys that name app events, grouped by area: login, recording, topics,
 * comments, following, user updates, drafts and publishing. Senders and receivers must use the
 * same constant. Every value is distinct, so each key identifies exactly one event.
 */
package com.jalvator.community.entity;

public class RxEvent {
    public static final String LOGIN_SUCCESS = "login.success";
    public static final String CHANGE_APP_SUCCESS = "change.app.success";
    public static final String VIDEO_RECORDING = "video.record";
    public static final String VIDEO_RECORD_START = "video.record.start";
    public static final String VIDEO_RECORD_STOP = "video.record.stop";
    public static final String VIDEO_CROP_SUCCESS = "video.crop.success";
    public static final String TOPIC_UPDATE = "topic.update";
    public static final String TOPIC_DELETE = "topic.delete";
    public static final String TOPIC_LOVE = "topic.love";
    public static final String TOPIC_UN_LOVE = "topic.unlove";
    public static final String COMMENT_SUCCESS = "comment.success";
    public static final String COMMENT_DELETE = "comment.delete";
    public static final String USER_ATTEND = "user.attend";
    /**
     * Follow and unfollow keys come in two pairs, one with an other. prefix, so the two pairs stay
     * distinguishable.
     */
    public static final String USER_UNATTEND = "user.unattend";
    public static final String OTHER_USER_ATTEND = "other.user.attend";
    public static final String OTHER_USER_UNATTEND = "other.user.unattend";
    public static final String UPDATE_USER = "update.user";
    public static final String PUBLISH_GAME = "publish.game";
    public static final String FORGET_SUCCESS = "forget.success";
    public static final String MUSIC_UPLOAD_SUCCESS = "music.upload.success";
    public static final String PUBLISH_TOPIC_SUCCESS = "publish.topic.success";

    /**
     * The keys below cover publish results, saving and deleting drafts, game topic changes and
     * image removal; GAME_PUBLISH_SUCCESS has a different value from PUBLISH_GAME.
     */
    public static final String GAME_PUBLISH_SUCCESS = "game.publish.success";
    public static final String DRAFT_DELETE = "draft.delete";
    public static final String DRAFT_SAVE = "draft.save";
    public static final String TOPIC_GAME_DELETE = "topic.game.delete";
    public static final String TOPIC_GAME_UPDATE = "topic.game.update";
    public static final String IMAGE_DELETE = "image.delete";
}
