package com.jalvator.community.ui;

import c.d.a.c.a_2;

import java.util.TreeMap;

class MapTypeToken extends a_2<TreeMap<String, String>> {
	final WebFragment.JsInterface jsInterface;

	MapTypeToken(WebFragment.JsInterface jsInterface) {
		this.jsInterface = jsInterface;
	}
}
