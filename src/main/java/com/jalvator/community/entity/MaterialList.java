/*
 * Response holder pairing a list of official upload files with a list of users.
 */
package com.jalvator.community.entity;

import java.util.List;

public class MaterialList {

    public List<OfficialUploadFile> feeds;
    public List<User> users;
}
