/*
 * Moves PrpCmainCovernoteProp rows between the table and schema objects through a DbPool. insert
 * binds this object's sixteen values as statement parameters in column order. getCount and
 * findByConditions run SQL text supplied by the caller. Each of those has an overload that opens
 * its own DbPool from the DDCCDATASOURCE property and closes it in a finally block. The overloads
 * that take a DbPool leave it open, so one pool can serve several calls. load maps one result row
 * onto a schema by column name for the finders.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCovernotePropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCmainCovernoteProp: inserts and reads the rows of PrpCmainCovernotePropSchema through
 * DbPool.
 */
public class DBPrpCmainCovernoteProp extends PrpCmainCovernotePropSchema {
	/**
	 * Inserts this record into PrpCmainCovernoteProp.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCmainCovernoteProp(PolicyNo, RiskCode, PossessNature, BusinessSource,"
				+ "BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea,"
				+ "HouseCertificate, RiskKind, QuakeFlag, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i advances after every bind, so the order of the binds must match the column list:
		// PolicyNo goes to placeholder 1 and Flag to 16. A new column needs the same position in
		// the list and in the binds.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getPossessNature());
		dbpool.setString(i++, getBusinessSource());
		dbpool.setString(i++, getBusinessSort());
		dbpool.setString(i++, getBusinessCode());
		dbpool.setString(i++, getBusinessDetail());
		dbpool.setString(i++, getBusinessSite());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getStructure());
		dbpool.setString(i++, getBuildArea());
		dbpool.setString(i++, getHouseCertificate());
		dbpool.setString(i++, getRiskKind());
		dbpool.setString(i++, getQuakeFlag());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCmainCovernoteProp that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is joined into the statement text as given, so it must be a complete SQL
		// condition. The whole statement goes through SqlUtils.getWherePartForGetCount, and the
		// result of that call is what runs.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCmainCovernoteProp Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) yields one row; the 0 branch only covers a result set with no rows.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCmainCovernoteProp that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// The pool is opened on the data source named by the DDCCDATASOURCE property, and the
		// finally block closes it even when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCmainCovernotePropSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs unchanged, so it must select every column that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCmainCovernotePropSchema schema = new PrpCmainCovernotePropSchema();
			// Each row gets a new schema, so the entries in the vector share no state.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCmainCovernotePropSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// Same open-and-close pattern as getCount(String): the finally block releases the pool
		// whether or not the query fails.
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
	private static void load(PrpCmainCovernotePropSchema schema, ResultSet rs) throws SQLException {
		// Columns are read by name, so their order in the select list does not matter, but a
		// missing column makes getString throw SQLException.
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setPossessNature(rs.getString("PossessNature"));
		schema.setBusinessSource(rs.getString("BusinessSource"));
		schema.setBusinessSort(rs.getString("BusinessSort"));
		schema.setBusinessCode(rs.getString("BusinessCode"));
		schema.setBusinessDetail(rs.getString("BusinessDetail"));
		schema.setBusinessSite(rs.getString("BusinessSite"));
		schema.setInsureArea(rs.getString("InsureArea"));
		schema.setStructure(rs.getString("Structure"));
		schema.setBuildArea(rs.getString("BuildArea"));
		schema.setHouseCertificate(rs.getString("HouseCertificate"));
		schema.setRiskKind(rs.getString("RiskKind"));
		schema.setQuakeFlag(rs.getString("QuakeFlag"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
