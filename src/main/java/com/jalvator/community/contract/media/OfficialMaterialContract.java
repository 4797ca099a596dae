/*
 * Extends the unlimited list contract with UploadFile items and adds setInfo, which passes the
 * Presenter a config code, task id, material id and int type in one call.
 */
package com.jalvator.community.contract.media;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.UploadFile;

public class OfficialMaterialContract {

    public interface View extends UnLimitListView<UploadFile> {

        long getLastScore();
    }

    public interface Presenter extends UnLimitListPresenter<UploadFile> {

        void setInfo(String configCode, String taskId, String materialId, int type);
    }
}
