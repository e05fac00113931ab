package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhRiskSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFhRisk</p>
 * <p>Description: 表 FhRisk (合约涉及险种) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBFhRisk extends FhRiskSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Both key columns are bound exactly as held. Blanks are inserted as given, not as NULL.
		dbpool.prepareStatement(" Insert Into FhRisk(TreatyNo, RiskCode"
				+ ") values(?,?)");
		int index = 1;
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The count uses the conditions as reshaped by SqlUtils.getWherePartForGetCount, not
		// strWhere as given.
		return dbpool.getCount(" SELECT COUNT(*) FROM FhRisk WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FhRiskSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// strSQL is a whole SELECT. This method opens a connection of its own and closes it in
		// finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FhRiskSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FhRiskSchema schema = new FhRiskSchema();
			schema.setTreatyNo(rs.getString("TreatyNo"));
			schema.setRiskCode(rs.getString("RiskCode"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
}
