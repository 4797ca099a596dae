/*
 * Holds one configurable audio slot, such as a game's background sound, with its default value,
 * chosen local file and upload result.
 */
package com.jalvator.community.entity;

import java.io.File;

public class ConfigMediaItem {

    public String title;
    public long song_time;
    public int fileSize;
    public String label;
    public String defaultValue;
    public String defaultUrl;
    public UploadFile uploadFile;
    public File targetFile;
    public String localPath;
    public String tip;
}
