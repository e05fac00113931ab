package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPriskProfit: inserts and reads the rows of PrpCPriskProfitSchema through DbPool.
 */
public class DBPrpCPriskProfit extends PrpCPriskProfitSchema {
	/**
	 * Inserts this record into PrpCPriskProfit.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Fifteen columns with fifteen ?. PolicyNo comes last, at position 15, so the setString
		// order must follow this list and not a PolicyNo-first layout.
		String strSQL = " Insert Into PrpCPriskProfit(ProposalNo, RiskCode, SerialNo, KindCode, ItemCode, Grade,"
				+ "GradeDesc, Currency, UnitAmount, Quantity, Amount, Premium, Remark, Flag, PolicyNo) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getKindCode());
		dbpool.setString(i++, getItemCode());
		dbpool.setString(i++, getGrade());
		dbpool.setString(i++, getGradeDesc());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getUnitAmount());
		dbpool.setString(i++, getQuantity());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCPriskProfit that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as SQL text after "Where" and must be a complete condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCPriskProfit Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCPriskProfit that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Owns its connection: it is opened here and closed in the finally, even when the count
		// throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPriskProfitSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// Runs strSQL unchanged. It must select all fifteen columns that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPriskProfitSchema schema = new PrpCPriskProfitSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPriskProfitSchema objects.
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
	 * The records of PrpCPriskProfit of one policy.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vData = new Vector();
		// There is no ORDER BY, so the order of the returned rows is not fixed.
		dbpool.prepareStatement(" Select * From PrpCPriskProfit Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpCPriskProfitSchema schema = new PrpCPriskProfitSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCPriskProfitSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setKindCode(rs.getString("KindCode"));
		schema.setItemCode(rs.getString("ItemCode"));
		schema.setGrade(rs.getString("Grade"));
		schema.setGradeDesc(rs.getString("GradeDesc"));
		schema.setCurrency(rs.getString("Currency"));
		// getDouble turns SQL NULL into 0.0. Double text turns 12000000 into "1.2E7" and 0.0005
		// into "5.0E-4", so UnitAmount, Amount and Premium come back in that form.
		schema.setUnitAmount(rs.getDouble("UnitAmount") + "");
		// Quantity is read as text, so unlike the amounts, a NULL stays null.
		schema.setQuantity(rs.getString("Quantity"));
		schema.setAmount(rs.getDouble("Amount") + "");
		schema.setPremium(rs.getDouble("Premium") + "");
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
