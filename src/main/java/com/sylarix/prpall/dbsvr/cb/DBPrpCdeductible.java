package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCdeductible: inserts and reads the rows of PrpCdeductibleSchema through DbPool.
 */
public class DBPrpCdeductible extends PrpCdeductibleSchema {
	/**
	 * Inserts this record into PrpCdeductible.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Fourteen columns, fourteen placeholders and fourteen setter calls, all in the same
		// order, because binding is by position only.
		String strSQL = " Insert Into PrpCdeductible(ProposalNo, RiskCode, DeductibleNo, DeductiblePeriodCode,"
				+ "DeductiblePeriodName, ItemCode, ItemDetailName, DamageCode, DamageName, Currency, Deductible, Remark,"
				+ "Flag, PolicyNo) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getDeductibleNo());
		dbpool.setString(i++, getDeductiblePeriodCode());
		dbpool.setString(i++, getDeductiblePeriodName());
		dbpool.setString(i++, getItemCode());
		dbpool.setString(i++, getItemDetailName());
		dbpool.setString(i++, getDamageCode());
		dbpool.setString(i++, getDamageName());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getDeductible());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCdeductible that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is concatenated into the statement, so it must be a complete SQL
		// condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCdeductible Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCdeductible that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// A fresh connection from DDCCDATASOURCE per call, closed in finally even when the query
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
	 * Runs the query (the whole select statement) and returns its rows as PrpCdeductibleSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement is used as is and must return every column load reads, or load throws
		// SQLException. No match gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCdeductibleSchema schema = new PrpCdeductibleSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCdeductibleSchema objects.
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
	private static void load(PrpCdeductibleSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setDeductibleNo(rs.getString("DeductibleNo"));
		schema.setDeductiblePeriodCode(rs.getString("DeductiblePeriodCode"));
		schema.setDeductiblePeriodName(rs.getString("DeductiblePeriodName"));
		schema.setItemCode(rs.getString("ItemCode"));
		schema.setItemDetailName(rs.getString("ItemDetailName"));
		schema.setDamageCode(rs.getString("DamageCode"));
		schema.setDamageName(rs.getString("DamageName"));
		schema.setCurrency(rs.getString("Currency"));
		// Deductible is read with getDouble: NULL becomes "0.0", 1500.5 becomes "1500.5", and
		// 12000000 becomes "1.2E7".
		schema.setDeductible(rs.getDouble("Deductible") + "");
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
