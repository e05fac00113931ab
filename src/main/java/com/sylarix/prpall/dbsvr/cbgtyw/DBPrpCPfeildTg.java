package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schematg.PrpCPfeildTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Table class of PrpCPfeildTg: reads the field (aircraft/ship) rows of a policy under endorsement through DbPool.
 */
public class DBPrpCPfeildTg extends PrpCPfeildTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPfeildSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		// This method opens its own connection, and the finally closes it even when a read throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				// Rows come back as PrpCPfeildSchema, not the Tg schema. The query must return all
				// seven columns by these names, or getString throws SQLException.
				PrpCPfeildSchema schema = new PrpCPfeildSchema();
				schema.setPolicyNo(rs.getString("PolicyNo"));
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
