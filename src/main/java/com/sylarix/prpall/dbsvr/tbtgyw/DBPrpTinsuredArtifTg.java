package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTinsuredArtifTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTinsuredArtifTg: reads the rows of PrpTinsuredArtifTgSchema through DbPool.
 */
public class DBPrpTinsuredArtifTg extends PrpTinsuredArtifTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTinsuredArtifTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs as given, without parameters, and must select all eleven columns load reads
		// by name. An empty result gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTinsuredArtifTgSchema schema = new PrpTinsuredArtifTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTinsuredArtifTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// The finally closes the pool even when the query or load throws. A failed open is not
		// followed by close.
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
	private static void load(PrpTinsuredArtifTgSchema schema, ResultSet rs) throws SQLException {
		// Every column here is read with getString, so SQL NULL reaches the schema as null.
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setInsuredFlag(rs.getString("InsuredFlag"));
		schema.setLeaderName(rs.getString("LeaderName"));
		schema.setLeaderID(rs.getString("LeaderID"));
		schema.setPhoneNumber(rs.getString("PhoneNumber"));
		schema.setPostCode(rs.getString("PostCode"));
		schema.setBusinessCode(rs.getString("BusinessCode"));
		schema.setRevenueRegistNo(rs.getString("RevenueRegistNo"));
		schema.setCarType(rs.getString("CarType"));
		schema.setFlag(rs.getString("Flag"));
	}
}
