/*
 * Gives Gson the generic type TreeMap<String, String>, so parsed keys come back sorted for
 * signing.
 */
package com.jalvator.community.ui;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class MapTypeToken extends TypeToken<TreeMap<String, String>> {
	final WebFragment.JsInterface jsInterface;

	MapTypeToken(WebFragment.JsInterface jsInterface) {
		this.jsInterface = jsInterface;
	}
}
