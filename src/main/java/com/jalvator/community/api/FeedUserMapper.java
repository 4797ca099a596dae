/*
 * Links each notification message to its author for AppRequests.getNotifyMessages. For every
 * message it takes the first user with an equal openid, then returns the list of messages itself.
 * A message with no match keeps its user field as it was, and two null openids count as equal.
 */
package com.jalvator.community.api;

import android.text.TextUtils;

import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.MessageList;
import com.jalvator.community.entity.User;

import io.reactivex.functions.Function;

import java.util.List;

final class FeedUserMapper implements Function<MessageList, List<Message>> {
    @Override
    public List<Message> apply(MessageList messageList) throws Exception {
        List<Message> feeds = messageList.feeds;
        List<User> users = messageList.users;
        for (Message feed : feeds) {
            for (User user : users) {
                if (TextUtils.equals(feed.openid, user.openid)) {
                    feed.user = user;
                    break;
                }
            }
        }
        return feeds;
    }
}
