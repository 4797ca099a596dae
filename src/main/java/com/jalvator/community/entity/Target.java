package com.jalvator.community.entity;

/**
 * Integer codes 1 and 2 for home and top targets.
 */
public class Target {
    public static final int TYPE_HOME = 1;
    public static final int TYPE_TOP = 2;
}
