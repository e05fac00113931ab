package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CICoveragePremiumItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCICoveragePremiumItem</p> 表 CICoveragePremiumItem (平台返回的险别纯风险保费) 的数据访问: getInfo 按查询码读入一条记录。
 */
public class DBCICoveragePremiumItem extends CICoveragePremiumItemSchema {
	/** Reads the record of CICoveragePremiumItem with the given key into this object: 0 when found, 100 when not. */
	public int getInfo(DbPool dbpool, String iDemandNo) throws Exception {
		// The demand number is bound as a parameter. If several rows share it, only the first
		// returned is loaded, in whatever order the database gives.
		dbpool.prepareStatement("Select * From CICoveragePremiumItem Where demandNo = ?");
		dbpool.setString(1, iDemandNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// The result stays 100 when no row matches, and this object's fields are then left as they
		// were.
		int intResult = 100;
		if (rs.next()) {
			load(this, rs);
			intResult = 0;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * This overload opens its own connection on DDCCDATASOURCE and closes it even when the read
	 * fails.
	 */
	public int getInfo(String iDemandNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intResult = getInfo(dbpool, iDemandNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CICoveragePremiumItemSchema schema, ResultSet rs) throws Exception {
		schema.setDemandNo(rs.getString("demandNo"));
		schema.setSerialNo(rs.getString("serialNo"));
		schema.setCertiType(rs.getString("certiType"));
		schema.setModelCode(rs.getString("modelCode"));
		schema.setCoverageCode(rs.getString("coverageCode"));
		schema.setPureRiskPremium(rs.getString("pureRiskPremium"));
		schema.setPureRiskPremiumFlag(rs.getString("pureRiskPremiumFlag"));
	}
}
