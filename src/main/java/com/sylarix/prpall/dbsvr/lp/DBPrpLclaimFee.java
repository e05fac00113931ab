package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLclaimFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLclaimFee</p>
 * <p>Description: 表 PrpLclaimFee 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpLclaimFee extends PrpLclaimFeeSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders bind in this order: ClaimNo, RiskCode, Currency, SumClaim, Flag.
		dbpool.prepareStatement(" Insert Into PrpLclaimFee(ClaimNo, RiskCode, Currency, SumClaim, Flag)" +
				" values(?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		// SumClaim is bound as a string, though it is read back with getDouble.
		dbpool.setString(index++, getSumClaim());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLclaimFee WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLclaimFeeSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpLclaimFeeSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLclaimFeeSchema schema = new PrpLclaimFeeSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLclaimFeeSchema schema, ResultSet rs) throws Exception {
		schema.setClaimNo(rs.getString("ClaimNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setCurrency(rs.getString("Currency"));
		// A NULL SumClaim reads back as "0.0", and 2500 reads back as "2500.0".
		schema.setSumClaim("" + rs.getDouble("SumClaim"));
		schema.setFlag(rs.getString("Flag"));
	}
}
