/*
 * Three mutable static strings shared across the process, each empty until assigned.
 */
package com.jalvator.community.util;

public class AppStrings {
    public static String token = "";

    public static String userName = "";

    public static String avatarUrl = "";
}
