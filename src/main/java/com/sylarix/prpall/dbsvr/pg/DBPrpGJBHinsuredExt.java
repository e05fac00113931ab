package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHinsuredExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHinsuredExt</p>
 * <p>Description: 表 PrpGJBHinsuredExt 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHinsuredExt extends PrpGJBHinsuredExtSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are seven columns and seven placeholders, bound below in this order. A new column
		// goes into both lists at the same position, or values land in the wrong columns.
		dbpool.prepareStatement(" Insert Into PrpGJBHinsuredExt(EndorseNo, PolicyNo, SerialNo, ColumnName, DisplayName," +
				" ColumnValue, Flag)" +
				" values(?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getColumnName());
		dbpool.setString(index++, getDisplayName());
		dbpool.setString(index++, getColumnValue());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended after WHERE unchanged. The connection is closed in the finally
			// block even when the count throws.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHinsuredExt WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHinsuredExtSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHinsuredExtSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's connection stays open. Only the ResultSet is closed, in toSchemas.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHinsuredExtSchema schema = new PrpGJBHinsuredExtSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHinsuredExtSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		// SerialNo is read as a string here, while the sibling tables read it with getInt. A SQL
		// NULL therefore stays null instead of becoming "0".
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setColumnName(rs.getString("ColumnName"));
		schema.setDisplayName(rs.getString("DisplayName"));
		schema.setColumnValue(rs.getString("ColumnValue"));
		schema.setFlag(rs.getString("Flag"));
	}
}
