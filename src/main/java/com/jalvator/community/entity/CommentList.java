/*
 * Pairs a list of comments with a list of users.
 */
package com.jalvator.community.entity;

import java.util.List;

public class CommentList {

    public List<Comment> feeds;
    public List<User> users;
}
