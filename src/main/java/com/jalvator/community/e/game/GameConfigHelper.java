/*
 * Static methods that each take a TopicGameConfigView, some also a game config, template list,
 * topic config, text or int index. Every body is empty, so calling any of them, in any order or
 * with null arguments, leaves the view untouched.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;

public final class GameConfigHelper {

    public static void bindView(TopicGameConfigView view) {
    }

    public static void bindIndex(TopicGameConfigView view, int index) {
    }

    public static void bindConfig(TopicGameConfigView view, GameConfig config) {
    }

    public static void bindTemplates(TopicGameConfigView view, MaterialTemplateList data) {
    }

    public static void bindTopicConfig(TopicGameConfigView view, TopicGameConfig data) {
    }

    public static void bindText(TopicGameConfigView view, String result) {
    }

    public static void reset(TopicGameConfigView view) {
    }

    public static void resetIndex(TopicGameConfigView view, int index) {
    }

    public static void start(TopicGameConfigView view) {
    }

    public static void stop(TopicGameConfigView view) {
    }
}
