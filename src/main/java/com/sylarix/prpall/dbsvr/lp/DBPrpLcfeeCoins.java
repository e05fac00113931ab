/*
 * Writes one PrpLcfeeCoins row from the values this object inherits from PrpLcfeeCoinsSchema, and
 * reads rows back as new PrpLcfeeCoinsSchema objects. insert runs on a DbPool the caller already
 * opened. getCount and the one-argument findByConditions each open their own DbPool on the
 * DDCCDATASOURCE setting and close it in a finally block. Both find methods pass through
 * toSchemas, which fills each object with setValues.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcfeeCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLcfeeCoins</p>
 * <p>Description: 表 PrpLcfeeCoins 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLcfeeCoins extends PrpLcfeeCoinsSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The sixteen placeholders match the sixteen columns in order, and each call below binds
		// the getter for the column at the same position, so a new column means changing the list,
		// the placeholders and the calls together.
		dbpool.prepareStatement(" Insert Into PrpLcfeeCoins(BusinessNo, SerialNo, RiskCode, PolicyNo, Currency, CoinsCode," +
				" CoinsName, CoinsType, CoinsRate, ChiefFlag, LossFeeType, ChargeCode, ChargeName, Sumpaid," +
				" CoinsSumpaid, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// JDBC parameters count from 1, and each index++ passes the current value before moving
		// on, so Flag is bound at 16.
		int index = 1;
		dbpool.setString(index++, getBusinessNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCoinsRate());
		dbpool.setString(index++, getChiefFlag());
		dbpool.setString(index++, getLossFeeType());
		dbpool.setString(index++, getChargeCode());
		dbpool.setString(index++, getChargeName());
		dbpool.setString(index++, getSumpaid());
		dbpool.setString(index++, getCoinsSumpaid());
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
			// strWhere is appended as given after WHERE, so it must be a complete SQL condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLcfeeCoins WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLcfeeCoinsSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The finally block closes the connection whether the query returns or throws; the
			// Vector is already filled by then.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLcfeeCoinsSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// Every row is read before rs is closed; a query with no rows gives an empty Vector, not
		// null.
		while (rs.next()) {
			PrpLcfeeCoinsSchema schema = new PrpLcfeeCoinsSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLcfeeCoinsSchema schema, ResultSet rs) throws Exception {
		schema.setBusinessNo(rs.getString("BusinessNo"));
		// getInt and getDouble return 0 for an SQL NULL, so a missing SerialNo becomes the text
		// "0", and a CoinsRate of 0.25 becomes "0.25" through the concatenation.
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setCoinsCode(rs.getString("CoinsCode"));
		schema.setCoinsName(rs.getString("CoinsName"));
		schema.setCoinsType(rs.getString("CoinsType"));
		schema.setCoinsRate("" + rs.getDouble("CoinsRate"));
		schema.setChiefFlag(rs.getString("ChiefFlag"));
		schema.setLossFeeType(rs.getString("LossFeeType"));
		schema.setChargeCode(rs.getString("ChargeCode"));
		schema.setChargeName(rs.getString("ChargeName"));
		schema.setSumpaid("" + rs.getDouble("Sumpaid"));
		schema.setCoinsSumpaid("" + rs.getDouble("CoinsSumpaid"));
		schema.setFlag(rs.getString("Flag"));
	}
}
