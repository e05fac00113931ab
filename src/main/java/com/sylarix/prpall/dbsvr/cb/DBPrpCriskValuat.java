package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCriskValuat: inserts and reads the rows of PrpCriskValuatSchema through DbPool.
 */
public class DBPrpCriskValuat extends PrpCriskValuatSchema {
	/**
	 * Inserts this record into PrpCriskValuat.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholder list each hold nine entries. The setString calls
		// must keep this column order, because values bind by position.
		String strSQL = " Insert Into PrpCriskValuat(ProposalNo, RiskCode, RiskValuatCode, RiskValuatValue,"
				+ "SerialNo, ValuatDesc, Remark, Flag, PolicyNo) Values("
				+ "?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Indexes run from 1 to 9, with ProposalNo first and PolicyNo last.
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
	 * The number of records of PrpCriskValuat that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is pasted into the SQL text unchanged, so it must be a full condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCriskValuat Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) returns one row even when nothing matches, so the 0 fallback covers only an
		// empty result set.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCriskValuat that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// This opens its own connection on DDCCDATASOURCE and closes it in finally, also on
		// failure.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCriskValuatSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must select all nine columns that load reads by name. No rows gives an
		// empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCriskValuatSchema schema = new PrpCriskValuatSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCriskValuatSchema objects.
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
	 * The records of PrpCriskValuat of one policy.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vData = new Vector();
		// The statement has no ORDER BY, so rows come in database order.
		dbpool.prepareStatement(" Select * From PrpCriskValuat Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpCriskValuatSchema schema = new PrpCriskValuatSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * The highest SerialNo of the records of PrpCriskValuat with the PolicyNo, 0 when there are none.
	 */
	public int getMaxNo(DbPool dbpool, String iPolicyNo) throws Exception {
		// Max over no matching rows still returns one row, holding NULL.
		dbpool.prepareStatement(" Select Max(SerialNo) From PrpCriskValuat Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// getInt turns that NULL into 0, which gives the documented 0 for a policy without rows.
		// Serials 1, 2 and 5 give 5.
		int intMaxNo = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		dbpool.closePreparedStatement();
		return intMaxNo;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCriskValuatSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setRiskValuatCode(rs.getString("RiskValuatCode"));
		schema.setRiskValuatValue(rs.getString("RiskValuatValue"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setValuatDesc(rs.getString("ValuatDesc"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
