package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPriskKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPriskKind: inserts and reads the rows of PrpCPriskKindSchema through DbPool.
 */
public class DBPrpCPriskKind extends PrpCPriskKindSchema {
	/**
	 * Inserts this record into PrpCPriskKind.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Sixteen columns and sixteen ?. The i++ counter binds the getters in the listed order,
		// from PolicyNo (1) to Flag (16), so the columns and the setString calls must be kept in
		// step.
		String strSQL = " Insert Into PrpCPriskKind(PolicyNo, ClassCode, SubRiskCode, Currency, Amount, Discount,"
				+ "Rate, Premium, DeductibleRate, Deductible, DisRate, BalanceAmount, BalancePremium, ItemDesc, Remark,"
				+ "Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getSubRiskCode());
		dbpool.setString(i++, getCurrency());
		// Fields such as Amount and Premium are bound with setString, like the text columns.
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getDiscount());
		dbpool.setString(i++, getRate());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getDeductibleRate());
		dbpool.setString(i++, getDeductible());
		dbpool.setString(i++, getDisRate());
		dbpool.setString(i++, getBalanceAmount());
		dbpool.setString(i++, getBalancePremium());
		dbpool.setString(i++, getItemDesc());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCPriskKind that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere goes into the SQL text after "Where" and must be a full condition on
		// PrpCPriskKind columns.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCPriskKind Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCPriskKind that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens its own connection on DDCCDATASOURCE. The finally closes it even if the count
		// fails.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPriskKindSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement runs as given and must return all sixteen columns that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPriskKindSchema schema = new PrpCPriskKindSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPriskKindSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCPriskKindSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setClassCode(rs.getString("ClassCode"));
		schema.setSubRiskCode(rs.getString("SubRiskCode"));
		schema.setCurrency(rs.getString("Currency"));
		// Amount, Rate and Premium are read with getString, so the text the driver produces is
		// kept as it is and NULL stays null.
		schema.setAmount(rs.getString("Amount"));
		schema.setDiscount(rs.getString("Discount"));
		schema.setRate(rs.getString("Rate"));
		schema.setPremium(rs.getString("Premium"));
		schema.setDeductibleRate(rs.getString("DeductibleRate"));
		schema.setDeductible(rs.getString("Deductible"));
		schema.setDisRate(rs.getString("DisRate"));
		schema.setBalanceAmount(rs.getString("BalanceAmount"));
		schema.setBalancePremium(rs.getString("BalancePremium"));
		schema.setItemDesc(rs.getString("ItemDesc"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
