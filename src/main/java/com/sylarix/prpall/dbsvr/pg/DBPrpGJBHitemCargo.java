package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHitemCargo</p>
 * <p>Description: 表 PrpGJBHitemCargo 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHitemCargo extends PrpGJBHitemCargoSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are nine columns and nine placeholders, bound below in this order. A new column
		// goes into both lists at the same position, or values land in the wrong columns.
		dbpool.prepareStatement(" Insert Into PrpGJBHitemCargo(EndorseNo, PolicyNo, RiskCode, ItemNo, LineNo, Marks," +
				" Quantity, ItemDescription, Flag)" +
				" values(?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getMarks());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getItemDescription());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHitemCargo WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHitemCargoSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHitemCargoSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's connection stays open. Only the ResultSet is closed, in toSchemas.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHitemCargoSchema schema = new PrpGJBHitemCargoSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHitemCargoSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// ItemNo and LineNo are read with getInt, so a SQL NULL becomes "0".
		schema.setItemNo("" + rs.getInt("ItemNo"));
		schema.setLineNo("" + rs.getInt("LineNo"));
		schema.setMarks(rs.getString("Marks"));
		// Quantity is read as text and comes back exactly as stored, with null for NULL.
		schema.setQuantity(rs.getString("Quantity"));
		schema.setItemDescription(rs.getString("ItemDescription"));
		schema.setFlag(rs.getString("Flag"));
	}
}
