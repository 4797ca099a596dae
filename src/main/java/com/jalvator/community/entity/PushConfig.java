/*
 * Holds a numeric xg_access_id and a string xg_access_key.
 */
package com.jalvator.community.entity;

public class PushConfig {
    public long xg_access_id;
    public String xg_access_key;
}
