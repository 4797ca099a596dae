/*
 * Holds a url together with a default value string.
 */
package com.jalvator.community.entity;

public class OfficialUploadFile {
    public String defaultValue;
    public String url;
}
