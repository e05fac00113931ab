package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTmainCasualty: inserts and reads the rows of PrpTmainCasualtySchema through DbPool.
 */
public class DBPrpTmainCasualty extends PrpTmainCasualtySchema {
	/**
	 * Inserts this record into PrpTmainCasualty.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders follow the column list one to one. A new column needs its name, a "?"
		// and a setString at the same position, or values land in the wrong columns.
		String strSQL = " Insert Into PrpTmainCasualty(ProposalNo, RiskCode, BusinessGrade, BusinessGradeDesc,"
				+ "UnitCount, MainInsuredCount, SubInsuredCount, OfficeType, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// All ten values are bound as strings, the count columns too, and the database converts
		// them to the column types.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getBusinessGrade());
		dbpool.setString(i++, getBusinessGradeDesc());
		dbpool.setString(i++, getUnitCount());
		dbpool.setString(i++, getMainInsuredCount());
		dbpool.setString(i++, getSubInsuredCount());
		dbpool.setString(i++, getOfficeType());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here. The pool and its connection stay with the caller.
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpTmainCasualty that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as given, so it must be a non-empty condition, for
		// example "1=1" to count every row.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpTmainCasualty Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) returns one row even when nothing matches, so the 0 branch only covers a result
		// with no row at all.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpTmainCasualty that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		// This overload opens its own pool on DDCCDATASOURCE and closes it in finally, also when
		// the count throws.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainCasualtySchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs as given. Each row must carry every column load reads, because getString
		// throws on a missing column name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTmainCasualtySchema schema = new PrpTmainCasualtySchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// A query with no rows gives an empty Vector, not null.
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTmainCasualtySchema objects.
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
	 * The records of PrpTmainCasualty of one proposal.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vData = new Vector();
		// There is no Order By, so rows come in whatever order the database returns them.
		dbpool.prepareStatement(" Select * From PrpTmainCasualty Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpTmainCasualtySchema schema = new PrpTmainCasualtySchema();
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
	private static void load(PrpTmainCasualtySchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setBusinessGrade(rs.getString("BusinessGrade"));
		schema.setBusinessGradeDesc(rs.getString("BusinessGradeDesc"));
		schema.setUnitCount(rs.getString("UnitCount"));
		schema.setMainInsuredCount(rs.getString("MainInsuredCount"));
		schema.setSubInsuredCount(rs.getString("SubInsuredCount"));
		schema.setOfficeType(rs.getString("OfficeType"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
