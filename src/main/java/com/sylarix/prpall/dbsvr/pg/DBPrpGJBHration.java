package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHration</p>
 * <p>Description: 表 PrpGJBHration 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHration extends PrpGJBHrationSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Runs on the caller's connection and leaves it open, so the caller decides when to commit
		// and close.
		dbpool.prepareStatement(" Insert Into PrpGJBHration(EndorseNo, PolicyNo, FamilyNo, FamilyName, RationType, Currency," +
				" Amount, Invest, Premium)" +
				" values(?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getFamilyNo());
		dbpool.setString(index++, getFamilyName());
		dbpool.setString(index++, getRationType());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getInvest());
		dbpool.setString(index++, getPremium());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHration WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHrationSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHrationSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHrationSchema schema = new PrpGJBHrationSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		// The cursor is closed only after every row has been copied, so the returned Vector does
		// not depend on it.
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHrationSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		// getInt gives 0 for SQL NULL, so a missing FamilyNo reads back as "0", not null.
		schema.setFamilyNo("" + rs.getInt("FamilyNo"));
		schema.setFamilyName(rs.getString("FamilyName"));
		schema.setRationType(rs.getString("RationType"));
		schema.setCurrency(rs.getString("Currency"));
		// getDouble gives 0 for SQL NULL, so missing amounts read as "0.0". Amounts of 1E7 or more
		// come out in E-notation, e.g. 12345678 becomes "1.2345678E7".
		schema.setAmount("" + rs.getDouble("Amount"));
		schema.setInvest("" + rs.getDouble("Invest"));
		schema.setPremium("" + rs.getDouble("Premium"));
	}
}
