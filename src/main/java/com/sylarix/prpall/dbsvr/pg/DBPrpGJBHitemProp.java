package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHitemProp</p>
 * <p>Description: 表 PrpGJBHitemProp 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHitemProp extends PrpGJBHitemPropSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are ten columns and ten placeholders, bound below in this order. A new column goes
		// into both lists at the same position, or values land in the wrong columns.
		dbpool.prepareStatement(" Insert Into PrpGJBHitemProp(EndorseNo, PolicyNo, RiskCode, ItemNo, RiskGrade, Remark," +
				" Flag, GrossProfitMonths, WageMonths, WageHeadWeeks)" +
				" values(?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getRiskGrade());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// The last three columns are bound with setInt from int getters, while every other column
		// goes in as a string.
		dbpool.setInt(index++, getGrossProfitMonths());
		dbpool.setInt(index++, getWageMonths());
		dbpool.setInt(index++, getWageHeadWeeks());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHitemProp WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHitemPropSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHitemPropSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's connection stays open. Only the ResultSet is closed, in toSchemas.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHitemPropSchema schema = new PrpGJBHitemPropSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHitemPropSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setItemNo("" + rs.getInt("ItemNo"));
		schema.setRiskGrade(rs.getString("RiskGrade"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		// These three are read with getInt into the int setters, so a SQL NULL comes back as 0.
		schema.setGrossProfitMonths(rs.getInt("GrossProfitMonths"));
		schema.setWageMonths(rs.getInt("WageMonths"));
		schema.setWageHeadWeeks(rs.getInt("WageHeadWeeks"));
	}
}
