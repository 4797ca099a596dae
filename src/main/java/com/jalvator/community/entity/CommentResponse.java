/*
 * One comment's detail paired with a user's info.
 */
package com.jalvator.community.entity;

public class CommentResponse {
    public Comment commentDetail;
    public User userInfo;
}
