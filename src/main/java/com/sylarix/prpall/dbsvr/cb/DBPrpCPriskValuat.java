package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPriskValuatSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPriskValuat: inserts and reads the rows of PrpCPriskValuatSchema through DbPool.
 */
public class DBPrpCPriskValuat extends PrpCPriskValuatSchema {
	/**
	 * Inserts this record into PrpCPriskValuat.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Nine columns and nine ?. The i++ counter binds the getters in this list order, ending
		// with PolicyNo at position 9.
		String strSQL = " Insert Into PrpCPriskValuat(ProposalNo, RiskCode, RiskValuatCode, RiskValuatValue,"
				+ "SerialNo, ValuatDesc, Remark, Flag, PolicyNo) Values("
				+ "?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getRiskValuatCode());
		dbpool.setString(i++, getRiskValuatValue());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getValuatDesc());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCPriskValuat that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is spliced into the SQL text after "Where" and must be a complete condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCPriskValuat Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCPriskValuat that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens a connection on DDCCDATASOURCE for this call alone. The finally closes it even
		// when the call fails.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPriskValuatSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs unchanged. It must return all nine columns that load reads by name, or the
		// read throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPriskValuatSchema schema = new PrpCPriskValuatSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPriskValuatSchema objects.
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
	 * The records of PrpCPriskValuat of one policy.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vData = new Vector();
		// There is no ORDER BY, so rows sharing a PolicyNo come back in no fixed order, even
		// though each carries a SerialNo.
		dbpool.prepareStatement(" Select * From PrpCPriskValuat Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpCPriskValuatSchema schema = new PrpCPriskValuatSchema();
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
	private static void load(PrpCPriskValuatSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setRiskValuatCode(rs.getString("RiskValuatCode"));
		// RiskValuatValue is read with getString, so its text is kept as the driver gives it and
		// NULL stays null.
		schema.setRiskValuatValue(rs.getString("RiskValuatValue"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setValuatDesc(rs.getString("ValuatDesc"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
