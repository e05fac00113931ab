// Stand-in for the Runqian report engine's calculation environment (the engine is not served by any registry).
package com.runqian.report.usermodel;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters and macros of one report run, as the engine hands them to a data-set factory.
 */
public class Env {
	private final Map<String, Object> params = new HashMap<String, Object>();
	private final Map<String, Object> macros = new HashMap<String, Object>();

	public Object getParam(String name) {
		return params.get(name);
	}

	public void setParam(String name, Object value) {
		params.put(name, value);
	}

	public Object getMacro(String name) {
		return macros.get(name);
	}

	public void setMacro(String name, Object value) {
		macros.put(name, value);
	}
}
