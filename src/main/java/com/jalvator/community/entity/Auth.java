/*
 * Holds real-name details; isAuth is true once realname is non-empty.
 */
package com.jalvator.community.entity;

import android.text.TextUtils;

public class Auth {

    public String id_card;
    public String realname;

    public boolean isAuth() {

        return !TextUtils.isEmpty(realname);
    }
}
