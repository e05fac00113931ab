package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLregistTextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLregistText</p>
 * <p>Description: 表 PrpLregistText 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLregistText extends PrpLregistTextSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Five placeholders matched by position. Adding a column means adding a "?" and a setter
		// in the same place.
		dbpool.prepareStatement(" Insert Into PrpLregistText(RegistNo, TextType, LineNo, Context, Flag)" +
				" values(?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getRegistNo());
		dbpool.setString(index++, getTextType());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getContext());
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
			// strWhere is joined as SQL text after WHERE, so an empty string gives an incomplete
			// statement.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLregistText WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLregistTextSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Opens a connection from DDCCDATASOURCE, and the finally block closes it after the
		// delegated read.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLregistTextSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The query must select every column named in setValues, or reading by name fails.
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * One schema per row, in the order the query gives. No rows gives an empty Vector.
	 */
	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLregistTextSchema schema = new PrpLregistTextSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLregistTextSchema schema, ResultSet rs) throws Exception {
		schema.setRegistNo(rs.getString("RegistNo"));
		schema.setTextType(rs.getString("TextType"));
		// getInt maps an SQL NULL to 0, so a NULL LineNo is stored as "0".
		schema.setLineNo("" + rs.getInt("LineNo"));
		schema.setContext(rs.getString("Context"));
		schema.setFlag(rs.getString("Flag"));
	}
}
