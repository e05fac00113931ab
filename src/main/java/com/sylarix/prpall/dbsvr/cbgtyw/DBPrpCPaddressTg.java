package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schematg.PrpCPaddressTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Table class of PrpCPaddressTg: reads the location rows of a policy under endorsement through DbPool.
 */
public class DBPrpCPaddressTg extends PrpCPaddressTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPaddressSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		// This method opens its own connection, and the finally closes it even when a read throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				// Rows come back as PrpCPaddressSchema, not the Tg schema. The query must return
				// all eight columns by these names, or getString throws SQLException.
				PrpCPaddressSchema schema = new PrpCPaddressSchema();
				schema.setPolicyNo(rs.getString("PolicyNo"));
				schema.setRiskCode(rs.getString("RiskCode"));
				schema.setProjectName(rs.getString("ProjectName"));
				schema.setAddressNo(rs.getString("AddressNo"));
				schema.setAddressCode(rs.getString("AddressCode"));
				schema.setAddressName(rs.getString("AddressName"));
				schema.setFlag(rs.getString("Flag"));
				schema.setPostCode(rs.getString("PostCode"));
				vData.add(schema);
			}
			rs.close();
		} finally {
			dbpool.close();
		}
		return vData;
	}
}
