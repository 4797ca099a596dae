/*
 * Screen for a topic's game config that is also a web view host: it is given a game config,
 * material templates and the topic config, plus messages and the loading, empty and complete
 * states.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.ui.base.WebViewHost;

public interface TopicGameConfigView extends BaseListView, WebViewHost {

    void onComplete();

    void showConfig(GameConfig config);

    void showTemplates(MaterialTemplateList data);

    void showTopicConfig(TopicGameConfig data);

    /**
     * Redeclared from a parent interface; both progress calls here take an int index.
     */
    @Override
    void setProgressValue(int index);

    @Override
    void showProgress(int index);

    void showMessage(String message);

    void hideLoading();

    void showEmpty();
}
