/*
 * Groups the contract for a topic detail screen whose list holds Comment items. The presenter
 * loads and deletes the topic, sends comments, and runs love, unLove and delete on comments and
 * love and unLove on the topic; the view receives the results.
 */
package com.jalvator.community.contract.community;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.Topic;

public class TopicDetailContract {

    public interface View extends UnLimitListView<Comment> {
        /**
         * Default no-op bodies let implementers skip the topic load and delete callbacks.
         */
        default void getTopicSuccess(Topic topic) {

        }

        default void getTopicFailure() {

        }


        long getLastScore();

        default void deleteTopicSuccess(String topicId) {

        }

        void commentSuccess(Comment comment);

        void loveCommentSuccess(String commentId);

        void unLoveCommentSuccess(String commentId);
    }

    public interface Presenter extends UnLimitListPresenter<Comment> {
        void getTopicDetail(String topicId);

        void deleteTopic();

        void setTopicId(String topicId);

        void sendComment(String comment);

        void commentLove(String commentId);

        void commentUnLove(String commentId);

        void commentDelete(String commentId);

        void love();

        void unLove();

        void setType(int type);
    }
}
