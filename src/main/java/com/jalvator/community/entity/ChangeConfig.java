/*
 * Plain holder of a key, a value and a type string.
 */
package com.jalvator.community.entity;

public class ChangeConfig {

    public String key;
    public String value;
    public String type;
}
