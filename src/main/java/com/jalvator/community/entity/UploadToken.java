/*
 * Upload credentials: an int type code, a token string and an AliToken.
 */
package com.jalvator.community.entity;

public class UploadToken {
    public static final int TOKEN_TYPE_SELF = 1;
    public static final int TOKEN_TYPE_ALI = 2;

    public int uploadType;
    public String token;
    public AliToken ali_token;
}
