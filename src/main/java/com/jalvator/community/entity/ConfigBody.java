/*
 * Titled section with a subtitle, holding a generic list of rows.
 */
package com.jalvator.community.entity;

import java.util.List;

public class ConfigBody<T> {

    public String title;
    public String subTitle;
    public List<T> rows;
}
