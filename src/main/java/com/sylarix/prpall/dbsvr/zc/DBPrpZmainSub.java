package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpZmainSub: inserts and reads the rows of PrpZmainSubSchema through DbPool.
 */
public class DBPrpZmainSub extends PrpZmainSubSchema {
	/**
	 * Inserts this record into PrpZmainSub.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Seven columns and seven placeholders, bound below in this order by index i.
		String strSQL = " Insert Into PrpZmainSub(ProposalNo, MainPolicyNo, Flag, Remark, StartDate, EndDate,"
				+ "ProvisonalNo) Values("
				+ "?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getMainPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getRemark());
		// StartDate and EndDate are Date objects. A null one is bound as null instead of calling
		// toString on it.
		dbpool.setDateTime(i++, getStartDate() == null ? null : getStartDate().toString());
		dbpool.setDateTime(i++, getEndDate() == null ? null : getEndDate().toString());
		dbpool.setString(i++, getProvisonalNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpZmainSub that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is joined into the statement text, not bound, so it must be a complete SQL
		// condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpZmainSub Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) gives one row. 0 is returned if none comes back.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpZmainSub that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		// Opens a separate DbPool on DDCCDATASOURCE and closes it in the finally, even on failure.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpZmainSubSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must select every column that load names.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpZmainSubSchema schema = new PrpZmainSubSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZmainSubSchema objects.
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
	 * The records of PrpZmainSub of one provisional policy.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vData = new Vector();
		dbpool.prepareStatement(" Select * From PrpZmainSub Where ProvisonalNo = ?");
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpZmainSubSchema schema = new PrpZmainSubSchema();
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
	private static void load(PrpZmainSubSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setRemark(rs.getString("Remark"));
		// The null check keeps a NULL column as a null Date. Otherwise the timestamp passes
		// through DateTime and its string into a new Date. getTimestamp is called twice per
		// column.
		schema.setStartDate(rs.getTimestamp("StartDate") == null ? null : new Date(new DateTime(rs.getTimestamp("StartDate")).toString()));
		schema.setEndDate(rs.getTimestamp("EndDate") == null ? null : new Date(new DateTime(rs.getTimestamp("EndDate")).toString()));
		schema.setProvisonalNo(rs.getString("ProvisonalNo"));
	}
}
