package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinvolvedArgiSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCinvolvedArgi: inserts and reads the rows of PrpCinvolvedArgiSchema through DbPool.
 */
public class DBPrpCinvolvedArgi extends PrpCinvolvedArgiSchema {
	/**
	 * Inserts this record into PrpCinvolvedArgi.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Five placeholders bound by position. Falg is the name used by the insert, the getter and
		// load alike, and all three must match the table's column.
		String strSQL = " Insert Into PrpCinvolvedArgi(ProposalNo, CertiType, Falg, Remark, PolicyNo) Values("
				+ "?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getCertiType());
		dbpool.setString(i++, getFalg());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCinvolvedArgi that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part goes into the SQL text unbound and must be a full condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCinvolvedArgi Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCinvolvedArgi that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Each call opens and, in finally, closes a connection of its own from DDCCDATASOURCE.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCinvolvedArgiSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must select every column load reads, or load throws SQLException. An empty
		// result gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCinvolvedArgiSchema schema = new PrpCinvolvedArgiSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCinvolvedArgiSchema objects.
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
	private static void load(PrpCinvolvedArgiSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setCertiType(rs.getString("CertiType"));
		schema.setFalg(rs.getString("Falg"));
		schema.setRemark(rs.getString("Remark"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
