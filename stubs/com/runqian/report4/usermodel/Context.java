// Stand-in for the Runqian report engine (version 4) calculation context (the engine is not served by any registry).
package com.runqian.report4.usermodel;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * The parameters and the user's session of one report run.
 */
public class Context {
	private final Map<String, Object> params = new HashMap<String, Object>();
	private HttpSession httpSession;

	public Object getParamValue(String name) {
		return params.get(name);
	}

	public void setParamValue(String name, Object value) {
		params.put(name, value);
	}

	public HttpSession getHttpSession() {
		return httpSession;
	}

	public void setHttpSession(HttpSession httpSession) {
		this.httpSession = httpSession;
	}
}
