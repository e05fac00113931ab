/*
 * Reads PrpPtextTg rows for a select statement the caller supplies. findByConditions opens a
 * DbPool on the DDCCDATASOURCE data source, and toSchemas turns each row into a new
 * PrpPtextTgSchema through setValues. The pool is closed in a finally block, whether or not the
 * query fails.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPtextTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPtextTg</p>
 * <p>Description: 表 PrpPtextTg 的数据访问层: reads rows by conditions, through DbPool.</p>
 */
public class DBPrpPtextTg extends PrpPtextTgSchema {
	/**
	 * The rows the query gives, as PrpPtextTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The statement runs exactly as given; no rows yields an empty Vector.
			return toSchemas(dbpool.query(strSQL));
		} finally {
			dbpool.close();
		}
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpPtextTgSchema schema = new PrpPtextTgSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpPtextTgSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		// getInt returns 0 for a SQL NULL, so a missing LineNo is stored as "0".
		schema.setLineNo("" + rs.getInt("LineNo"));
		schema.setEndorseText(rs.getString("EndorseText"));
		schema.setFlag(rs.getString("Flag"));
	}
}
