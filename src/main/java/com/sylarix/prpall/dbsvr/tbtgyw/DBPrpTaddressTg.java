package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTaddressTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTaddressTg: reads the rows of PrpTaddressTgSchema through DbPool.
 */
public class DBPrpTaddressTg extends PrpTaddressTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTaddressTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The statement must select all eight columns load reads, PostCode included, or getString
		// throws. No rows give an empty Vector.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTaddressTgSchema schema = new PrpTaddressTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTaddressTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		// This overload opens its own pool on DDCCDATASOURCE and closes it in finally, even when
		// the query throws.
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
	private static void load(PrpTaddressTgSchema schema, ResultSet rs) throws SQLException {
		// Every column is read as a string, so null columns stay null.
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setProjectName(rs.getString("ProjectName"));
		schema.setAddressNo(rs.getString("AddressNo"));
		schema.setAddressCode(rs.getString("AddressCode"));
		schema.setAddressName(rs.getString("AddressName"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPostCode(rs.getString("PostCode"));
	}
}
