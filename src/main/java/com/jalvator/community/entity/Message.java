/*
 * One message record with its type, event time, sending user and the target it refers to.
 */
package com.jalvator.community.entity;

public class Message {
    public String id;
    public int type;
    public long eventTime;
    public String openid;
    public long score;
    public String social;
    public User user;
    public MessageTarget target;

    public void update(Message message) {
    }
}
