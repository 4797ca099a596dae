/*
 * Pairs a View with a Presenter for changing a game's configuration. Every Presenter method
 * returns void, so its results reach the caller only through the View's success and failure
 * callbacks.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.ui.base.ProgressUI;

public class ChangeGameContract {

    public interface View extends BaseView , ProgressUI{

        void getConfigSuccess(GameConfig config);

        void getConfigFailure();

        void changeSuccess(TopicGameConfig config);

        void getConfigMaterialSuccess(MaterialTemplateList data);

        void getConfigMaterialFailure();

        void setLocalMusic(String localMusic);
    }

    public interface Presenter extends BasePresenter{

        void config(String topicId, String taskId);

        /**
         * Takes a GameConfig, the same type getConfigSuccess delivers, while changeSuccess hands
         * back a TopicGameConfig.
         */
        void submit(GameConfig config);

        void configMaterial(String configCode);
    }
}
