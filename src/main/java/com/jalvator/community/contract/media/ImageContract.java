/*
 * Narrows the unlimited list contract to Media items and adds only getLastScore to the View. The
 * Presenter adds nothing beyond its parent.
 */
package com.jalvator.community.contract.media;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Media;

public class ImageContract {

    public interface View extends UnLimitListView<Media> {

        long getLastScore();
    }

    public interface Presenter extends UnLimitListPresenter<Media> {
    }
}
