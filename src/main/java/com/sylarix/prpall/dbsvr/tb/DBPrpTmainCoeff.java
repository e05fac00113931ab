package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTmainCoeff: inserts and reads the rows of PrpTmainCoeffSchema through DbPool.
 */
public class DBPrpTmainCoeff extends PrpTmainCoeffSchema {
	/**
	 * Inserts this record into PrpTmainCoeff.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders follow the column list one to one. A new column needs its name, a "?"
		// and a setString at the same position.
		String strSQL = " Insert Into PrpTmainCoeff(ProposalNo, RiskCode, Coefficient1, Coefficient2, Coefficient3,"
				+ "Coefficient4, Coefficient5, Coefficient6, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		// The coefficients are bound as strings, but load reads them back as doubles.
		dbpool.setString(i++, getCoefficient1());
		dbpool.setString(i++, getCoefficient2());
		dbpool.setString(i++, getCoefficient3());
		dbpool.setString(i++, getCoefficient4());
		dbpool.setString(i++, getCoefficient5());
		dbpool.setString(i++, getCoefficient6());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTmainCoeff that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as given, so it must be a non-empty condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTmainCoeff Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) always returns one row, and the 0 branch only covers a result with no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTmainCoeff that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainCoeffSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement must select every column load reads. No rows give an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTmainCoeffSchema schema = new PrpTmainCoeffSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainCoeffSchema objects.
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
	 * The records of PrpTmainCoeff of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// There is no Order By, so the row order is whatever the database returns.
		dbpool.prepareStatement(" Select * From PrpTmainCoeff Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTmainCoeffSchema schema = new PrpTmainCoeffSchema();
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
	private static void load(PrpTmainCoeffSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// getDouble returns 0 for SQL NULL, so a missing coefficient reads as "0.0". Values come
		// back in Java's double form, so an inserted "2" reads as "2.0" and "1.5" as "1.5".
		schema.setCoefficient1(rs.getDouble("Coefficient1") + "");
		schema.setCoefficient2(rs.getDouble("Coefficient2") + "");
		schema.setCoefficient3(rs.getDouble("Coefficient3") + "");
		schema.setCoefficient4(rs.getDouble("Coefficient4") + "");
		schema.setCoefficient5(rs.getDouble("Coefficient5") + "");
		schema.setCoefficient6(rs.getDouble("Coefficient6") + "");
		// Remark and Flag are read as strings and stay null when the column is null.
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
