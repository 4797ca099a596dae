/*
 * Empty class with no fields or methods, used only as a type.
 */
package com.jalvator.community;

public class DataBindingInfo {}
