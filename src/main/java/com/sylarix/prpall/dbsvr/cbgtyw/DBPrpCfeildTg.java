/*
 * Handles the field rows of a policy. insert(DbPool) and delete(DbPool, String) run on a
 * connection the caller owns, so both take part in whatever transaction the caller has open on it.
 * findByConditions opens its own connection, reads every row of a caller-supplied SELECT and
 * closes the connection again. Rows are returned as PrpCfeildSchema objects, not as this table's
 * own schema type.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schematg.PrpCfeildTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Table class of PrpCfeildTg: inserts, deletes and reads the field (aircraft/ship) rows of a policy through DbPool.
 */
public class DBPrpCfeildTg extends PrpCfeildTgSchema {
	/**
	 * Inserts this record into PrpCfeildTg.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCfeildTg(PolicyNo, ProposalNo, FeildNo, FeildName, FeildArea, RichFlyCode,"
				+ " RichFlyCName, OperationFlag) Values(?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC numbers parameters from 1, and the order of the setString calls must match the
		// eight columns named in the statement.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getFeildNo());
		dbpool.setString(i++, getFeildName());
		dbpool.setString(i++, getFeildArea());
		dbpool.setString(i++, getRichFlyCode());
		dbpool.setString(i++, getRichFlyCName());
		dbpool.setString(i++, getOperationFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Deletes the rows of the policy from PrpCfeildTg.
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		dbpool.prepareStatement(" Delete From PrpCfeildTg Where PolicyNo = ?");
		// Every row carrying this policy number is deleted, whatever its FeildNo.
		dbpool.setString(1, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCfeildSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The statement runs exactly as given, with nothing bound. It must return each column
			// read below by name, or the first getString on a missing column throws.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				PrpCfeildSchema schema = new PrpCfeildSchema();
				schema.setPolicyNo(rs.getString("PolicyNo"));
				schema.setProposalNo(rs.getString("ProposalNo"));
				schema.setFeildNo(rs.getString("FeildNo"));
				schema.setFeildName(rs.getString("FeildName"));
				schema.setFeildArea(rs.getString("FeildArea"));
				schema.setRichFlyCode(rs.getString("RichFlyCode"));
				schema.setRichFlyCName(rs.getString("RichFlyCName"));
				schema.setOperationFlag(rs.getString("OperationFlag"));
				vData.add(schema);
			}
			rs.close();
		} finally {
			dbpool.close();
		}
		return vData;
	}
}
