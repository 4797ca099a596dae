/*
 * Response holder pairing a list of media items with a list of users.
 */
package com.jalvator.community.entity;

import java.util.List;

public class MediaList {

    public List<Media> feeds;
    public List<User> users;
}
