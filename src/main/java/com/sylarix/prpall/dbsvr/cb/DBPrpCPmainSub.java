package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPmainSub: inserts and reads the rows of PrpCPmainSubSchema through DbPool.
 */
public class DBPrpCPmainSub extends PrpCPmainSubSchema {
	/**
	 * Inserts this record into PrpCPmainSub.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eight columns and eight placeholders; the bindings below must keep this order.
		String strSQL = " Insert Into PrpCPmainSub(ProposalNo, MainPolicyNo, Flag, Remark, StartDate, EndDate,"
				+ "PolicyNo, EndorseNo) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getMainPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getRemark());
		// Dates are bound in their string form. A null date is passed as null, since calling
		// toString on it would throw NullPointerException.
		dbpool.setDateTime(i++, getStartDate() == null ? null : getStartDate().toString());
		dbpool.setDateTime(i++, getEndDate() == null ? null : getEndDate().toString());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCPmainSub that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere goes in as SQL text, not as a bound parameter.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCPmainSub Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCPmainSub that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Reads run without a transaction, and the connection is closed even when the count fails.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPmainSubSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must return every column that load reads by name, StartDate and EndDate
		// included, or load throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPmainSubSchema schema = new PrpCPmainSubSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPmainSubSchema objects.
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
	 * The records of PrpCPmainSub of one policy.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vData = new Vector();
		// Every row with the PolicyNo, in no set order.
		dbpool.prepareStatement(" Select * From PrpCPmainSub Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpCPmainSubSchema schema = new PrpCPmainSubSchema();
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
	private static void load(PrpCPmainSubSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setRemark(rs.getString("Remark"));
		// A null column gives a null date. Otherwise the timestamp becomes a Date through the
		// string form of DateTime.
		schema.setStartDate(rs.getTimestamp("StartDate") == null ? null : new Date(new DateTime(rs.getTimestamp("StartDate")).toString()));
		schema.setEndDate(rs.getTimestamp("EndDate") == null ? null : new Date(new DateTime(rs.getTimestamp("EndDate")).toString()));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
	}
}
