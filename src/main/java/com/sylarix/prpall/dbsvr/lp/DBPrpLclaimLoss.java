package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLclaimLoss</p>
 * <p>Description: 表 PrpLclaimLoss 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLclaimLoss extends PrpLclaimLossSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are eleven columns. InputDate, ninth, is the one bound with setDateTime.
		dbpool.prepareStatement(" Insert Into PrpLclaimLoss(ClaimNo, RiskCode, SerialNo, ItemKindNo, KindCode, ItemCode," +
				" Currency, SumClaim, InputDate, RemarkFlag, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getRiskCode());
		// SerialNo and ItemKindNo are bound as strings but read back through getInt.
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumClaim());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getRemarkFlag());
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
			// strWhere is appended after WHERE unchanged. The pool is closed in finally.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLclaimLoss WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLclaimLossSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpLclaimLossSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLclaimLossSchema schema = new PrpLclaimLossSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLclaimLossSchema schema, ResultSet rs) throws Exception {
		schema.setClaimNo(rs.getString("ClaimNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// getInt returns 0 for NULL, so a missing SerialNo or ItemKindNo reads back as "0".
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setItemKindNo("" + rs.getInt("ItemKindNo"));
		schema.setKindCode(rs.getString("KindCode"));
		schema.setItemCode(rs.getString("ItemCode"));
		schema.setCurrency(rs.getString("Currency"));
		// A NULL SumClaim reads back as "0.0", and 800 reads back as "800.0".
		schema.setSumClaim("" + rs.getDouble("SumClaim"));
		// InputDate is kept as the text DateTime gives at YEAR_TO_DAY.
		schema.setInputDate(new DateTime(rs.getTimestamp("InputDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setRemarkFlag(rs.getString("RemarkFlag"));
		schema.setFlag(rs.getString("Flag"));
	}
}
