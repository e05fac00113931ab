// Stand-in for the Runqian report engine (version 4) data set (the engine is not served by any registry).
package com.runqian.report4.dataset;

import java.util.ArrayList;
import java.util.List;

/**
 * A named table of rows: the columns are added first, then one Row per record.
 */
public class DataSet {
	private final String name;
	private final List<String> columns = new ArrayList<String>();
	private final List<Row> rows = new ArrayList<Row>();

	public DataSet(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addCol(String column) {
		columns.add(column);
	}

	public Row addRow() {
		Row row = new Row();
		rows.add(row);
		return row;
	}

	public int getColCount() {
		return columns.size();
	}

	public String getColName(int index) {
		return columns.get(index - 1);
	}

	public int getRowCount() {
		return rows.size();
	}

	public Row getRow(int index) {
		return rows.get(index - 1);
	}
}
