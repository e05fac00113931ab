package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDcheckUndwrtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBPrpDcheckUndwrt</p> 表 PrpDcheckUndwrt (车架号核保校验记录) 的数据访问: 经 DbPool 插入和查询 PrpDcheckUndwrtSchema 记录。
 */
public class DBPrpdCheckUndwrt extends PrpDcheckUndwrtSchema {
	/** Inserts this record into PrpDcheckUndwrt. */
	public void insert(DbPool dbpool) throws Exception {
		// The column order here must match the order of the set calls below. checkTime is bound as
		// a date-time.
		dbpool.prepareStatement("Insert Into PrpDcheckUndwrt(proposalNo, frameNo, checkTime, operatorCode, reMark) Values(?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getFrameNo());
		dbpool.setDateTime(i++, getCheckTime());
		dbpool.setString(i++, getOperatorCode());
		dbpool.setString(i++, getReMark());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of PrpDcheckUndwrt that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after Where as SQL text, so it must be a whole condition with its
		// values already quoted.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From PrpDcheckUndwrt Where " + strWhere));
		// If the query gives no row, the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// This class reads the data source name from SysConfig, where the other access classes
			// use SysConst.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as PrpDcheckUndwrtSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// Stays empty, not null, when the statement selects no rows.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpDcheckUndwrtSchema schema = new PrpDcheckUndwrtSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/** Runs the given update statement (the whole statement) on a pool of its own. */
	public void update(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			dbpool.update(strSQL);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failure rolls back before the same exception is rethrown, so nothing is left
			// half committed.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/** Copies the columns of the current row into the schema. */
	static void load(PrpDcheckUndwrtSchema schema, ResultSet rs) throws Exception {
		// Every one of these columns must be in the select list, or getString throws.
		schema.setProposalNo(rs.getString("proposalNo"));
		schema.setFrameNo(rs.getString("frameNo"));
		schema.setCheckTime(rs.getString("checkTime"));
		schema.setOperatorCode(rs.getString("operatorCode"));
		schema.setReMark(rs.getString("reMark"));
	}
}
