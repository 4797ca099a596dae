/*
 * Pairs a View with a Presenter for account settings, where logout, getInfo and getRegion take no
 * arguments and each update call takes a single string. The View declares only success callbacks:
 * a region list, a finished logout and an updated User.
 */
package com.jalvator.community.contract.setting;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.User;

import java.util.List;

public class SettingContract {

    public interface View extends BaseView{

        void getRegionSuccess(List<Region> list);

        void logoutSuccess();

        void updateSuccess(User user);
    }

    public interface Presenter extends BasePresenter{

        void logout();

        /**
         * getInfo takes no arguments and has no callback of its own on the View.
         */
        void getInfo();

        void updateNickname(String nickname);

        void updateBirthday(String birthday);

        void updateIcon(String icon);

        void updateDesc(String desc);

        void getRegion();

        void updateLocation(String locationId);

        void updateId(String source);
    }
}
