/*
 * Operations a host exposes for showing progress and a loading indicator.
 */
package com.jalvator.community.ui.base;

public interface WebViewHost {
	void showProgress(int max);

	void setProgressValue(int progress);

	void showLoading();

	void hideLoading();
}
