/*
 * Paged list screen of game packages that also supplies a long package id.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.GamePackage;

public interface GamePackageListView extends PagedListView<GamePackage> {

    long getPackageId();
}
