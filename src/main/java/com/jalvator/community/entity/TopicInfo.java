/*
 * Plain holder for a topic's title and icon, with no behaviour of its own.
 */
package com.jalvator.community.entity;

public class TopicInfo {

    public String title;
    public String icon;
}
