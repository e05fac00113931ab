package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTriskValuat: inserts and reads the rows of PrpTriskValuatSchema through DbPool.
 */
public class DBPrpTriskValuat extends PrpTriskValuatSchema {
	/**
	 * Inserts this record into PrpTriskValuat.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders follow the column list one to one. Each setString must stay at its
		// column's position.
		String strSQL = " Insert Into PrpTriskValuat(ProposalNo, RiskCode, RiskValuatCode, RiskValuatValue,"
				+ "SerialNo, ValuatDesc, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getRiskValuatCode());
		// RiskValuatValue and SerialNo are bound as strings and load also reads them back as
		// strings.
		dbpool.setString(i++, getRiskValuatValue());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getValuatDesc());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTriskValuat that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as given, so it must be a non-empty condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTriskValuat Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) always returns one row, and the 0 branch only covers a result with no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTriskValuat that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		// This overload opens its own pool on DDCCDATASOURCE and closes it in finally, also on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTriskValuatSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must select every column load reads. No rows give an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTriskValuatSchema schema = new PrpTriskValuatSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTriskValuatSchema objects.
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
	 * The records of PrpTriskValuat of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// There is no Order By, so rows come in the database's order, not by SerialNo.
		dbpool.prepareStatement(" Select * From PrpTriskValuat Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTriskValuatSchema schema = new PrpTriskValuatSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * The highest SerialNo of the records of PrpTriskValuat with the ProposalNo, 0 when there are none.
	 */
	public int getMaxNo(DbPool dbpool, String iProposalNo) throws Exception {
		// Max over no matching rows still returns one row holding NULL.
		dbpool.prepareStatement(" Select Max(SerialNo) From PrpTriskValuat Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// getInt turns that NULL into 0, so a proposal without records gives 0. The rs.next()
		// branch only covers a result with no row.
		int intMaxNo = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		dbpool.closePreparedStatement();
		return intMaxNo;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTriskValuatSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setRiskValuatCode(rs.getString("RiskValuatCode"));
		schema.setRiskValuatValue(rs.getString("RiskValuatValue"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setValuatDesc(rs.getString("ValuatDesc"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
