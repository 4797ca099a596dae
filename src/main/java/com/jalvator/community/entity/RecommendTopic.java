package com.jalvator.community.entity;

import java.util.List;

/**
 * Holds recommended topics with an attached topic and a join count; count returns that number as
 * text.
 */
public class RecommendTopic {
    public String attachTopic;
    public int joinCount;
    public List<Topic> rows;

    public String count() {
        return String.valueOf(joinCount);
    }
}
