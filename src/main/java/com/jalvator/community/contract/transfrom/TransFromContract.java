/*
 * Pairs a Presenter, an UnLimitListPresenter of Topic items that is given an open id and an int
 * type and exposes attend and update, with a View that also reports a long last score.
 */
package com.jalvator.community.contract.transfrom;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Topic;

public class TransFromContract {

    public interface Presenter extends UnLimitListPresenter<Topic> {

        void setOpenId(String openId);

        void setType(int type);

        int getType();

        void attend();

        void update();
    }

    public interface View extends UnLimitListView<Topic> {

        long getLastScore();
    }
}
