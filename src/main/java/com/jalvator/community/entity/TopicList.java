/*
 * Groups a list of users with a list of feed entries; nothing here links the two lists.
 */
package com.jalvator.community.entity;

import java.util.List;

/**
 * 用户、动态实体类
 */
public class TopicList {
    public List<User> users;             //用户列表
    public List<Topic> feeds;            //动态
}
