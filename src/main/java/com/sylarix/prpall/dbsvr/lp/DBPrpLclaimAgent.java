/*
 * Stores and reads PrpLclaimAgent rows using the values this object inherits from
 * PrpLclaimAgentSchema. insert binds those values on a DbPool the caller holds open. getCount and
 * the one-argument findByConditions open a DbPool of their own and close it in finally. Rows come
 * back as PrpLclaimAgentSchema objects built by toSchemas and setValues, with OperateDate turned
 * into text.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLclaimAgentSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLclaimAgent</p>
 * <p>Description: 表 PrpLclaimAgent 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLclaimAgent extends PrpLclaimAgentSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Fifteen columns and fifteen placeholders; the binding calls below must follow this
		// column order exactly.
		dbpool.prepareStatement(" Insert Into PrpLclaimAgent(ClaimNo, PolicyNo, CentreCode, CentreName, UnitCode, UnitName," +
				" OperateDate, Conveyance, StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName," +
				" EndSiteCode, EndSiteName, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getCentreCode());
		dbpool.setString(index++, getCentreName());
		dbpool.setString(index++, getUnitCode());
		dbpool.setString(index++, getUnitName());
		// OperateDate, the seventh parameter, is the one value bound with setDateTime rather than
		// setString.
		dbpool.setDateTime(index++, getOperateDate());
		dbpool.setString(index++, getConveyance());
		dbpool.setString(index++, getStartSiteCode());
		dbpool.setString(index++, getStartSiteName());
		dbpool.setString(index++, getViaSiteCode());
		dbpool.setString(index++, getViaSiteName());
		dbpool.setString(index++, getEndSiteCode());
		dbpool.setString(index++, getEndSiteName());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The count runs on the same DDCCDATASOURCE setting as findByConditions.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLclaimAgent WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLclaimAgentSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the two-argument form, which a caller can use directly to query on a
			// connection it already holds, for example one shared with insert.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLclaimAgentSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// Any SELECT works here as long as it returns every column that setValues reads by name; a
		// missing column makes getString throw.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLclaimAgentSchema schema = new PrpLclaimAgentSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLclaimAgentSchema schema, ResultSet rs) throws Exception {
		schema.setClaimNo(rs.getString("ClaimNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setCentreCode(rs.getString("CentreCode"));
		schema.setCentreName(rs.getString("CentreName"));
		schema.setUnitCode(rs.getString("UnitCode"));
		schema.setUnitName(rs.getString("UnitName"));
		// The timestamp is wrapped in a DateTime at DateTime.YEAR_TO_DAY and then turned into a
		// string, so the schema holds the date as text rather than as a Timestamp.
		schema.setOperateDate(new DateTime(rs.getTimestamp("OperateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setConveyance(rs.getString("Conveyance"));
		schema.setStartSiteCode(rs.getString("StartSiteCode"));
		schema.setStartSiteName(rs.getString("StartSiteName"));
		schema.setViaSiteCode(rs.getString("ViaSiteCode"));
		schema.setViaSiteName(rs.getString("ViaSiteName"));
		schema.setEndSiteCode(rs.getString("EndSiteCode"));
		schema.setEndSiteName(rs.getString("EndSiteName"));
		schema.setFlag(rs.getString("Flag"));
	}
}
