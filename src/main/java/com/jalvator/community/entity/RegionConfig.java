package com.jalvator.community.entity;

/**
 * Holds an update flag and a version string.
 */
public class RegionConfig {
    public boolean is_update;
    public String version;
}
