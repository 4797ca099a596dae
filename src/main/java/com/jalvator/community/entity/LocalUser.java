/*
 * Plain record of a locally kept user: id, account, token and a time value.
 */
package com.jalvator.community.entity;

public class LocalUser {
    public static final String defaultPassword = "000000";
    public String userId;
    public String account;
    public String token;
    public long time;
}
