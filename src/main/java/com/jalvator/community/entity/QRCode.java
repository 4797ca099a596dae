/*
 * Wraps a single openid value.
 */
package com.jalvator.community.entity;

public class QRCode {
    public String openid;
}
