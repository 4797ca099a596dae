/*
 * Describes what a message points at: an id with its type, a link, text and a preview.
 */
package com.jalvator.community.entity;

public class MessageTarget {
    public int tid_type;
    public String tid;
    public String url;
    public String text;
    public String preview;
}
