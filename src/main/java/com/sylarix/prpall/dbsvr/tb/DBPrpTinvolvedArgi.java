package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTinvolvedArgiSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTinvolvedArgi: inserts and reads the rows of PrpTinvolvedArgiSchema through DbPool.
 */
public class DBPrpTinvolvedArgi extends PrpTinvolvedArgiSchema {
	/**
	 * Inserts this record into PrpTinvolvedArgi.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Falg is the column's own spelling. The insert, getFalg and load all use it, so it has to
		// stay the same in all three.
		String strSQL = " Insert Into PrpTinvolvedArgi(ProposalNo, CertiType, Falg, Remark) Values("
				+ "?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getCertiType());
		dbpool.setString(i++, getFalg());
		dbpool.setString(i++, getRemark());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTinvolvedArgi that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The caller's condition follows " Where " directly and must not repeat the keyword.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTinvolvedArgi Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTinvolvedArgi that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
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
	 * Runs the query (the whole select statement) and returns its rows as PrpTinvolvedArgiSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// load reads by column name, so the select must include ProposalNo, CertiType, Falg and
		// Remark, or it throws SQLException.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTinvolvedArgiSchema schema = new PrpTinvolvedArgiSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTinvolvedArgiSchema objects.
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
	 * The records of PrpTinvolvedArgi of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// An unknown ProposalNo gives an empty Vector.
		dbpool.prepareStatement(" Select * From PrpTinvolvedArgi Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTinvolvedArgiSchema schema = new PrpTinvolvedArgiSchema();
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
	private static void load(PrpTinvolvedArgiSchema schema, ResultSet rs) throws SQLException {
		// All four columns are read as strings, so NULL stays null here.
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setCertiType(rs.getString("CertiType"));
		schema.setFalg(rs.getString("Falg"));
		schema.setRemark(rs.getString("Remark"));
	}
}
