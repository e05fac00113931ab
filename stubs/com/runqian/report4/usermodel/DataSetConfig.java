// Stand-in for the Runqian report engine (version 4) data-set definition (the engine is not served by any registry).
package com.runqian.report4.usermodel;

/**
 * The definition of a report's data set: here only its name.
 */
public class DataSetConfig {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
