package com.jalvator.community.entity;

/**
 * Wraps a single sign value.
 */
public class ResetPasswordCode {
    public String sign;
}
