package com.jalvator.community.list;

/**
 * 标记接口：标识listener
 */
public interface ListMarker {

}
