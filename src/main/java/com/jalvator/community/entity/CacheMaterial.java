/*
 * Plain holder of a label and a path string, with no behavior.
 */
package com.jalvator.community.entity;

public class CacheMaterial {

    //显示名
    public String label;
    //存储路径
    public String path;
}
