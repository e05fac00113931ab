package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLclaimPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLclaimPolicy</p>
 * <p>Description: 表 PrpLclaimPolicy 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLclaimPolicy extends PrpLclaimPolicySchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders bind in this order: ClaimNo, PolicyNo, Currency, SumAmount, SumPremium,
		// Flag.
		dbpool.prepareStatement(" Insert Into PrpLclaimPolicy(ClaimNo, PolicyNo, Currency, SumAmount, SumPremium, Flag)" +
				" values(?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getCurrency());
		// The amounts are bound as strings, the way the schema keeps them.
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumPremium());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLclaimPolicy WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLclaimPolicySchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpLclaimPolicySchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// An empty result gives an empty Vector.
		while (rs.next()) {
			PrpLclaimPolicySchema schema = new PrpLclaimPolicySchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLclaimPolicySchema schema, ResultSet rs) throws Exception {
		schema.setClaimNo(rs.getString("ClaimNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setCurrency(rs.getString("Currency"));
		// A NULL amount reads back as "0.0", and 50000 reads back as "50000.0".
		schema.setSumAmount("" + rs.getDouble("SumAmount"));
		schema.setSumPremium("" + rs.getDouble("SumPremium"));
		schema.setFlag(rs.getString("Flag"));
	}
}
