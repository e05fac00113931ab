// Stand-in for the Runqian report engine (version 4) data-set row (the engine is not served by any registry).
package com.runqian.report4.dataset;

import java.util.ArrayList;
import java.util.List;

/**
 * One record of a DataSet; cells are reached by 1-based column number.
 */
public class Row {
	private final List<Object> cells = new ArrayList<Object>();

	Row() {
	}

	public void setData(int col, Object value) {
		while (cells.size() < col) {
			cells.add(null);
		}
		cells.set(col - 1, value);
	}

	public Object getData(int col) {
		return col <= cells.size() ? cells.get(col - 1) : null;
	}
}
