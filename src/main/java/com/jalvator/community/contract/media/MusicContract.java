/*
 * Extends the unlimited Media list contract with collect, unCollect and delete by id, plus an int
 * setType.
 */
package com.jalvator.community.contract.media;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Media;

public class MusicContract {

    public interface View extends UnLimitListView<Media> {

        long getLastScore();

        /**
         * The three callbacks are default methods with empty bodies, so an implementation
         * overrides only those it reacts to and the rest do nothing.
         */
        default void collectSuccess(String id) {

        }

        default void unCollectSuccess(String id) {

        }

        default void deleteSuccess(String id) {

        }
    }

    public interface Presenter extends UnLimitListPresenter<Media> {

        void collect(String musicId);

        void unCollect(String musicId);

        void setType(int type);

        void delete(String Id);
    }
}
