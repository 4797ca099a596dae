/*
 * Runs on the thread of the Handler that JsInterface created, and only shows the cache-cleared
 * toast through the fragment.
 */
package com.jalvator.community.ui;

import com.jalvator.tool.R;

class ClearCacheRunnable implements Runnable {
	final WebFragment.JsInterface jsInterface;
	final WebFragment fragment;

	ClearCacheRunnable(WebFragment.JsInterface jsInterface, WebFragment fragment) {
		this.jsInterface = jsInterface;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showToast(R.string.clear_cache_success);
	}
}
