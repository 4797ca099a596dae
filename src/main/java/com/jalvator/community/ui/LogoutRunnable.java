/*
 * Posted by the bridge's userLogout so logout runs on the Handler's thread rather than the
 * JavaScript bridge thread.
 */
package com.jalvator.community.ui;

class LogoutRunnable implements Runnable {
	final WebFragment.JsInterface jsInterface;
	final WebFragment fragment;

	LogoutRunnable(WebFragment.JsInterface jsInterface, WebFragment fragment) {
		this.jsInterface = jsInterface;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.logout();
	}
}
