package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJmainCredit</p>
 * <p>Description: 表 PrpGJmainCredit 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJmainCredit extends PrpGJmainCreditSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the placeholders and the setString calls below must keep one order and
		// one count, eleven each. index++ binds each value to the next placeholder, so a column
		// added or moved in only one place shifts every later value into the wrong column.
		dbpool.prepareStatement(" Insert Into PrpGJmainCredit(EndorseNo, PolicyNo, RiskCode, CreditCardType, CreditCardName," +
				" CreditCardNo, Currency, BankName, UseArea, Remark, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCreditCardType());
		dbpool.setString(index++, getCreditCardName());
		dbpool.setString(index++, getCreditCardNo());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getBankName());
		dbpool.setString(index++, getUseArea());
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
		// Each call opens its own connection on the data source named by the DDCCDATASOURCE
		// property, and the finally closes it again.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is put after WHERE as given, so it must be a whole SQL condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJmainCredit WHERE " + strWhere);
		} finally {
			// Closing in finally frees the connection also when the count throws.
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJmainCreditSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All rows are copied into the Vector before the finally closes the connection, so
			// they outlive it.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJmainCreditSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL is a whole statement and must select every column setValues reads by name, or
		// reading a row throws. The caller owns dbpool, and it stays open.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// An empty result gives an empty Vector, never null.
		while (rs.next()) {
			PrpGJmainCreditSchema schema = new PrpGJmainCreditSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJmainCreditSchema schema, ResultSet rs) throws Exception {
		// getString gives null for a NULL column, and the schema keeps that null.
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setCreditCardType(rs.getString("CreditCardType"));
		schema.setCreditCardName(rs.getString("CreditCardName"));
		schema.setCreditCardNo(rs.getString("CreditCardNo"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setBankName(rs.getString("BankName"));
		schema.setUseArea(rs.getString("UseArea"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
