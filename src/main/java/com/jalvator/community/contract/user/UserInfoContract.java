/*
 * Pairs a Presenter, an UnLimitListPresenter of Topic items set up with an open id and int type
 * and offering getUserInfo, attend, unAttend, update and updateDraft, with a View holding matching
 * result callbacks. updateDraftSuccess carries a Topic and a draft count, and the View also
 * reports a long last score.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;

public
class UserInfoContract {

    public interface Presenter extends UnLimitListPresenter<Topic> {


        void getUserInfo();

        void setOpenId(String openId);

        void setType(int type);

        int getType();

        void attend();

        void unAttend();

        void update();

        void updateDraft();
    }


    public interface View extends UnLimitListView<Topic> {

        long getLastScore();

        void getUserInfoSuccess(User user);

        void getUserInfoFailure();

        void updateSuccess(User user);

        void updateDraftSuccess(Topic topic, int draftCount);

        void attendSuccess();

        void unAttendSuccess();

    }
}
