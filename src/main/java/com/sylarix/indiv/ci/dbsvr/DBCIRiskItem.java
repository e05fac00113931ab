/*
 * Reads the CIRiskItem row for one query code into this object itself. That row holds the rating
 * adjustment values and their reasons. getInfo on a caller's pool binds the code, copies the first
 * matching row through load and returns a status code. The overload opens and closes its own pool
 * on the DDCCDATASOURCE data source around that call.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIRiskItem;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIRiskItem</p> 表 CIRiskItem (平台返回的费率调整系数) 的数据访问: getInfo 按查询码读入一条记录。
 */
public class DBCIRiskItem extends CIRiskItem {
	/** Reads the record of CIRiskItem with the given key into this object: 0 when found, 100 when not. */
	public int getInfo(DbPool dbpool, String iDemandNo) throws Exception {
		// The query code is bound as a parameter rather than joined into the SQL text.
		dbpool.prepareStatement("Select * From CIRiskItem Where demandNo = ?");
		dbpool.setString(1, iDemandNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 means not found and is kept when no row comes back; in that case this object's
		// fields are left as they were.
		int intResult = 100;
		if (rs.next()) {
			// Only the first row is loaded; if several rows share a demandNo, which one comes
			// first is up to the database.
			load(this, rs);
			intResult = 0;
		}
		rs.close();
		// The result set is closed before its statement, and the pool stays open for the caller.
		dbpool.closePreparedStatement();
		return intResult;
	}

	public int getInfo(String iDemandNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		try {
			// The pool opened here is closed in the finally block below even if getInfo throws.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intResult = getInfo(dbpool, iDemandNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIRiskItem schema, ResultSet rs) throws Exception {
		// Every column, including each adjustment value, is read as a string; nothing is converted
		// to a number here.
		schema.setDemandNo(rs.getString("demandNo"));
		schema.setClaimAdjustValue(rs.getString("claimAdjustValue"));
		schema.setClaimAdjustReason(rs.getString("claimAdjustReason"));
		schema.setIsContinuousPolicy(rs.getString("isContinuousPolicy"));
		schema.setLoyaltyAdjustValue(rs.getString("loyaltyAdjustValue"));
		schema.setLoyaltyAdjustReason(rs.getString("loyaltyAdjustReason"));
		schema.setMileageAdjustValue(rs.getString("mileageAdjustValue"));
		schema.setMileageAdjustReason(rs.getString("mileageAdjustReason"));
		schema.setPeccancyAdjustValue(rs.getString("peccancyAdjustValue"));
		schema.setPeccancyAdjustReason(rs.getString("peccancyAdjustReason"));
		schema.setTravelAdjustValue(rs.getString("travelAdjustValue"));
		schema.setTravelAdjustReason(rs.getString("travelAdjustReason"));
		schema.setDriverAdjustValue(rs.getString("driverAdjustValue"));
		schema.setDriverAdjustReason(rs.getString("driverAdjustReason"));
		schema.setLossAdjustValue(rs.getString("lossAdjustValue"));
		schema.setTheftAdjustValue(rs.getString("theftAdjustValue"));
		schema.setFleetAdjustValue(rs.getString("fleetAdjustValue"));
		schema.setAdjustValueReason(rs.getString("adjustValueReason"));
		schema.setNoClaimAdjustReason(rs.getString("noClaimAdjustReason"));
		schema.setNoLoyaltyAdjustReason(rs.getString("noLoyaltyAdjustReason"));
	}
}
