package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdangerTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLdangerTot</p>
 * <p>Description: 表 PrpLdangerTot 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLdangerTot extends PrpLdangerTotSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are ten columns and ten placeholders, all bound with setString in this order.
		dbpool.prepareStatement(" Insert Into PrpLdangerTot(CertiNo, DangerNo, SCurrency, SumPaid, SumFee, TCurrency," +
				" ExchRate, SumPaidEx, SumFeeEx, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getSumPaid());
		dbpool.setString(index++, getSumFee());
		dbpool.setString(index++, getTCurrency());
		// ExchRate and the amounts are bound as strings but read back with getDouble.
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getSumPaidEx());
		dbpool.setString(index++, getSumFeeEx());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLdangerTot WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLdangerTotSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpLdangerTotSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// An empty result gives an empty Vector.
		while (rs.next()) {
			PrpLdangerTotSchema schema = new PrpLdangerTotSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLdangerTotSchema schema, ResultSet rs) throws Exception {
		schema.setCertiNo(rs.getString("CertiNo"));
		// getInt returns 0 for NULL, so a missing DangerNo reads back as "0".
		schema.setDangerNo("" + rs.getInt("DangerNo"));
		schema.setSCurrency(rs.getString("SCurrency"));
		// A NULL amount reads back as "0.0", and 1200 reads back as "1200.0".
		schema.setSumPaid("" + rs.getDouble("SumPaid"));
		schema.setSumFee("" + rs.getDouble("SumFee"));
		schema.setTCurrency(rs.getString("TCurrency"));
		// A rate of 6.5 reads back as "6.5", and a NULL rate reads back as "0.0".
		schema.setExchRate("" + rs.getDouble("ExchRate"));
		schema.setSumPaidEx("" + rs.getDouble("SumPaidEx"));
		schema.setSumFeeEx("" + rs.getDouble("SumFeeEx"));
		schema.setFlag(rs.getString("Flag"));
	}
}
