// Stand-in for the jspSmartUpload component (not served by any registry): the form fields of an uploaded request.
package com.jspsmart.upload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The form fields of a multipart/form-data request, which the servlet request does not parse.
 */
public class Request {
	private final Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();

	void add(String name, String value) {
		List<String> values = parameters.get(name);
		if (values == null) {
			values = new ArrayList<String>();
			parameters.put(name, values);
		}
		values.add(value);
	}

	/** The first value of the field, null when the form has no such field. */
	public String getParameter(String name) {
		List<String> values = parameters.get(name);
		return values == null ? null : values.get(0);
	}
}
