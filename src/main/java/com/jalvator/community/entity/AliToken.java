/*
 * Holds upload credential strings and builds the storage key from directory and file name.
 */
package com.jalvator.community.entity;

public class AliToken {
    public String dir;
    public String callback;
    public String signature;
    public String fileName;
    public String accessid;
    public String host;
    public String policy;

    public String getKey(String extension) {

        // A null extension gives the key without a dot, e.g. dir "img/" and fileName "a1" give
        // "img/a1".
        if (extension == null) return dir + fileName;

        return dir + fileName + "." + extension;
    }
}
