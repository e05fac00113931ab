/*
 * Stores and reads rows of the PrpPdeductible table through DbPool, using the fields inherited
 * from PrpPdeductibleSchema as the row to insert. insert binds those fields into one prepared
 * statement on a pool the caller owns. getCount and the one-argument findByConditions open their
 * own pool from the DDCCDATASOURCE setting and close it in finally. Both findByConditions forms
 * end in toSchemas, which turns each result row into a new schema through setValues.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdeductibleSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPdeductible</p>
 * <p>Description: 表 PrpPdeductible 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpPdeductible extends PrpPdeductibleSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 14 columns named here, the placeholders and the 14 setter calls below must stay in
		// the same order, so adding a column means changing all three together.
		dbpool.prepareStatement(" Insert Into PrpPdeductible(EndorseNo, PolicyNo, RiskCode, DeductibleNo," +
				" DeductiblePeriodCode, DeductiblePeriodName, ItemCode, ItemDetailName, DamageCode," +
				" DamageName, Currency, Deductible, Remark, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Numbering starts at 1, and index++ hands out 1 for EndorseNo through 14 for Flag.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getDeductibleNo());
		dbpool.setString(index++, getDeductiblePeriodCode());
		dbpool.setString(index++, getDeductiblePeriodName());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getItemDetailName());
		dbpool.setString(index++, getDamageCode());
		dbpool.setString(index++, getDamageName());
		dbpool.setString(index++, getCurrency());
		// Deductible goes in as text like every other field, though setValues reads it back with
		// getDouble.
		dbpool.setString(index++, getDeductible());
		dbpool.setString(index++, getRemark());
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
			// strWhere is appended verbatim, so "PolicyNo = 'P1'" yields SELECT COUNT(*) FROM
			// PrpPdeductible WHERE PolicyNo = 'P1'; the caller writes the whole condition, quoting
			// included.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpPdeductible WHERE " + strWhere);
		} finally {
			// Runs even when the query throws, so the pool opened above is closed on every path.
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPdeductibleSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpPdeductibleSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * An empty result gives an empty Vector, not null; the ResultSet is closed once the loop ends.
	 */
	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpPdeductibleSchema schema = new PrpPdeductibleSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpPdeductibleSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setDeductibleNo(rs.getString("DeductibleNo"));
		schema.setDeductiblePeriodCode(rs.getString("DeductiblePeriodCode"));
		schema.setDeductiblePeriodName(rs.getString("DeductiblePeriodName"));
		schema.setItemCode(rs.getString("ItemCode"));
		schema.setItemDetailName(rs.getString("ItemDetailName"));
		schema.setDamageCode(rs.getString("DamageCode"));
		schema.setDamageName(rs.getString("DamageName"));
		schema.setCurrency(rs.getString("Currency"));
		// getDouble returns 0 for SQL NULL, so a missing deductible becomes "0.0" and 500 becomes
		// "500.0".
		schema.setDeductible("" + rs.getDouble("Deductible"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
