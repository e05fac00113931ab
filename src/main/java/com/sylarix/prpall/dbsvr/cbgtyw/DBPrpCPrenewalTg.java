package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCPrenewalTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPrenewalTg: reads the rows of PrpCPrenewalTgSchema through DbPool.
 */
public class DBPrpCPrenewalTg extends PrpCPrenewalTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPrenewalTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// An empty result gives an empty vector, never null.
		Vector vData = new Vector();
		// The text runs as given, so the caller builds the whole select and must return the four
		// columns that load reads.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPrenewalTgSchema schema = new PrpCPrenewalTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPrenewalTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// Opens its own connection and closes it in finally, even when the query throws.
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
	private static void load(PrpCPrenewalTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setOldPolicyNo(rs.getString("OldPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
