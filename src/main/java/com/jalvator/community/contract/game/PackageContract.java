/*
 * Extends the unlimited list contract with GamePackage items and two actions taking a topic id,
 * rePackage and delete. Their outcomes return to the View as a GamePackage.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.GamePackage;

public class PackageContract {

    public interface View extends UnLimitListView<GamePackage> {

        long getLastScore();

        void rePackageSuccess(GamePackage gamePackage);

        void deleteSuccess(GamePackage gamePackage);

    }

    public interface Presenter extends UnLimitListPresenter<GamePackage>{

        void rePackage(String topicId);

        void delete(String topicId);
    }
}
