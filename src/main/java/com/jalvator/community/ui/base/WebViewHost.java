package com.jalvator.community.ui.base;

/**
 * A progress display a page can drive: its range, current value and visibility.
 */
public interface WebViewHost {
	void setMax(int max);

	void setProgress(int progress);

	void show();

	void dismiss();
}
