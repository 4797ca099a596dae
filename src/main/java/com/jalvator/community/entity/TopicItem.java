/*
 * Pairs one user with one feed entry; both fields are public and set directly.
 */
package com.jalvator.community.entity;

public class TopicItem {
    public User users;                  //用户信息
    public Topic feeds;                //动态
}
