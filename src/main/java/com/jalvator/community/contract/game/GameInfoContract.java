/*
 * Extends the generic unlimited-list View and Presenter with Topic items. It adds setType,
 * setGameId and an argument-free detail request, whose Game result arrives through detailSuccess
 * or detailFailure.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Game;
import com.jalvator.community.entity.Topic;

public class GameInfoContract {

    public interface View extends UnLimitListView<Topic> {

        long getLastScore();

        void detailSuccess(Game game);

        void detailFailure();

    }

    public interface Presenter extends UnLimitListPresenter<Topic>{

        void setType(int type);

        void setGameId(String gameId);

        void detail();
    }
}
