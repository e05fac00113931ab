// Stand-in for the Runqian report engine's data set (the engine is not served by any registry).
package com.runqian.report.dataset;

import java.util.ArrayList;
import java.util.List;

/**
 * A named table of rows: the columns are added first, then one Row per record.
 */
public class DataSet {
	private String name;
	private final List<String> columns = new ArrayList<String>();
	private final List<Row> rows = new ArrayList<Row>();

	public DataSet() {
	}

	public DataSet(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addColumn(String column) {
		columns.add(column);
	}

	public void addCol(String column) {
		addColumn(column);
	}

	public Row addRow() {
		Row row = new Row(this);
		rows.add(row);
		return row;
	}

	public int getColCount() {
		return columns.size();
	}

	public int getRowCount() {
		return rows.size();
	}

	public Row getRow(int index) {
		return rows.get(index - 1);
	}

	/** 1-based index of the named column, or 0 where the data set has no such column. */
	public int getColNo(String column) {
		for (int i = 0; i < columns.size(); i++) {
			if (columns.get(i).equalsIgnoreCase(column)) {
				return i + 1;
			}
		}
		return 0;
	}

	public String getColName(int index) {
		return columns.get(index - 1);
	}
}
