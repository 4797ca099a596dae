/*
 * Pairs a Presenter whose getCode takes a phone and area code and whose bindPhone takes a phone
 * and code, with a View holding matching success callbacks and a getCode failure callback.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;

public class BindPhoneContract {

    public interface Presenter extends BasePresenter {

        void getCode(String phone, String areaCode);

        void bindPhone(String phone, String code);

    }

    public interface View extends BaseView {

        void getCodeSuccess();

        void getCodeFailure();

        void bindPhoneSuccess();

    }
}
