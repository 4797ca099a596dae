/*
 * Wraps the topic search results in a list under the field name feeds.
 */
package com.jalvator.community.entity;

import java.util.List;

/**
 * 话题搜索
 */
public class TopicSearchList {
    public List<TopicSearch> feeds;
}
