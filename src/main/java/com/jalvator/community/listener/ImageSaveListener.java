/*
 * Single-method callback that hands the implementer one string id per call.
 */
package com.jalvator.community.listener;

public interface ImageSaveListener {

	void saveImage(String pid);
}
