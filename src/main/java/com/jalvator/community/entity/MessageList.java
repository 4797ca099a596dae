/*
 * Response holder pairing a list of messages with a list of users.
 */
package com.jalvator.community.entity;

import java.util.List;

public class MessageList {

    public List<Message> feeds;
    public List<User> users;
}
