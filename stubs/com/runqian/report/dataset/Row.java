// Stand-in for the Runqian report engine's data-set row (the engine is not served by any registry).
package com.runqian.report.dataset;

import java.util.ArrayList;
import java.util.List;

/**
 * One record of a DataSet; cells are reached by 1-based column number or by column name.
 */
public class Row {
	private final DataSet dataSet;
	private final List<Object> cells = new ArrayList<Object>();

	Row(DataSet dataSet) {
		this.dataSet = dataSet;
	}

	public void setData(int col, Object value) {
		while (cells.size() < col) {
			cells.add(null);
		}
		cells.set(col - 1, value);
	}

	public void setData(String column, Object value) {
		setData(colNo(column), value);
	}

	public void setDataDouble(int col, double value) {
		setData(col, Double.valueOf(value));
	}

	public void setDataDouble(String column, double value) {
		setData(column, Double.valueOf(value));
	}

	public void setDataInt(int col, int value) {
		setData(col, Integer.valueOf(value));
	}

	public void setDataInt(String column, int value) {
		setData(column, Integer.valueOf(value));
	}

	public Object getData(int col) {
		return col <= cells.size() ? cells.get(col - 1) : null;
	}

	public Object getData(String column) {
		return getData(colNo(column));
	}

	private int colNo(String column) {
		int col = dataSet.getColNo(column);
		if (col == 0) {
			throw new IllegalArgumentException("no column " + column + " in data set");
		}
		return col;
	}
}
