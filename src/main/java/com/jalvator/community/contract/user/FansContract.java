/*
 * Pairs a Presenter, an UnLimitListPresenter of User items set up with a user id and an int type,
 * with a View that reports a long last score; attend, unAttend and both View success callbacks
 * take a target user id.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.User;

/**
 * 粉丝契约
 */
public
class FansContract {

    public interface Presenter extends UnLimitListPresenter<User> {

        void setUserId(String userId);

        void attend(String targetUserId);

        void unAttend(String targetUserId);

        void setType(int type);
    }

    public interface View extends UnLimitListView<User> {

        long getLastScore();

        void attendSuccess(String targetUserId);

        void unAttendSuccess(String targetUserId);
    }
}
