package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHfeildSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHfeild</p>
 * <p>Description: 表 PrpGJBHfeild 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpGJBHfeild extends PrpGJBHfeildSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are eight columns and eight placeholders, bound below in this order. A new column
		// goes into both lists at the same position, or values land in the wrong columns.
		dbpool.prepareStatement(" Insert Into PrpGJBHfeild(EndorseNo, PolicyNo, FeildNo, FeildName, FeildArea, RichFlyCode," +
				" RichFlyCName, OperationFlag)" +
				" values(?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getFeildNo());
		dbpool.setString(index++, getFeildName());
		dbpool.setString(index++, getFeildArea());
		dbpool.setString(index++, getRichFlyCode());
		dbpool.setString(index++, getRichFlyCName());
		dbpool.setString(index++, getOperationFlag());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHfeild WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHfeildSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHfeildSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's connection stays open. Only the ResultSet is closed, in toSchemas.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHfeildSchema schema = new PrpGJBHfeildSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHfeildSchema schema, ResultSet rs) throws Exception {
		// Every column here is read with getString, so a SQL NULL reaches the schema as null and
		// no number formatting is applied.
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setFeildNo(rs.getString("FeildNo"));
		schema.setFeildName(rs.getString("FeildName"));
		schema.setFeildArea(rs.getString("FeildArea"));
		schema.setRichFlyCode(rs.getString("RichFlyCode"));
		schema.setRichFlyCName(rs.getString("RichFlyCName"));
		schema.setOperationFlag(rs.getString("OperationFlag"));
	}
}
