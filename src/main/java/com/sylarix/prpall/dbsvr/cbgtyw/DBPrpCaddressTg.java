package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCaddressTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCaddressTg: inserts and reads the rows of PrpCaddressTgSchema through DbPool.
 */
public class DBPrpCaddressTg extends PrpCaddressTgSchema {
	/**
	 * Inserts this record into PrpCaddressTg.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCaddressTg(ProposalNo, RiskCode, ProjectName, AddressNo, AddressCode,"
				+ "AddressName, Flag, PostCode, PolicyNo) Values("
				+ "?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Parameter positions start at 1. The nine setString calls must follow the column list in
		// order, one for each of the nine ? marks.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getProjectName());
		dbpool.setString(i++, getAddressNo());
		dbpool.setString(i++, getAddressCode());
		dbpool.setString(i++, getAddressName());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPostCode());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here; commit and the connection stay with the caller.
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this record into PrpCaddressTg in a transaction of its own.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert is committed only if it succeeds. Any exception is rolled back and
			// rethrown unchanged, and the connection is closed in finally either way.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes the location of the policy with the address number from PrpCaddressTg.
	 */
	public void delete(DbPool dbpool, String policyNo, String addressNo) throws Exception {
		// Both values must match, so other locations of the same policy stay. When no row matches,
		// nothing is deleted and the update count is not checked.
		dbpool.prepareStatement(" Delete From PrpCaddressTg Where PolicyNo = ? And AddressNo = ?");
		dbpool.setString(1, policyNo);
		dbpool.setString(2, addressNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCaddressTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The caller's select must return all nine columns that load reads; a missing one makes
		// getString throw SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCaddressTgSchema schema = new PrpCaddressTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCaddressTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// Opens its own connection and closes it in finally, whether or not the query throws.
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
	private static void load(PrpCaddressTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setProjectName(rs.getString("ProjectName"));
		schema.setAddressNo(rs.getString("AddressNo"));
		schema.setAddressCode(rs.getString("AddressCode"));
		schema.setAddressName(rs.getString("AddressName"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPostCode(rs.getString("PostCode"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
