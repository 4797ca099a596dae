/*
 * Holds four web page addresses as plain strings, with no logic.
 */
package com.jalvator.community.entity;

public class WebUrl {

    public String feedback;
    public String personalSet;
    public String commonSet;
    public String report;
}
