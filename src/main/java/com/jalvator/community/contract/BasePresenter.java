/*
 * Empty supertype shared by the presenter interfaces in these contracts.
 */
package com.jalvator.community.contract;

public interface BasePresenter {
}
