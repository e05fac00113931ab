/*
 * Inserts one adjusted performance rate row: the record's own inherited fields fill the 27
 * placeholders of a prepared insert on the caller's DbPool, which is run and then closed.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.performanceRate.schema.PerformancePreSchema;
import com.sylarix.utility.database.DbPool;

/**
 * Table class of PrpDperforrateAdjust (the adjusted performance rates of a policy or endorsement): inserts
 * the rows of PerformancePreSchema through DbPool.
 */
public class DBAdjustPerformRate extends PerformancePreSchema {
	/**
	 * Inserts this record into PrpDperforrateAdjust.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column order here must match the setter order below, so a new column needs a name, a
		// placeholder and a setter at the same position.
		String strSQL = " Insert Into PrpDperforrateAdjust(IsNetSales, IsCarFlag, InputDate, ComCode, UserCode,"
				+ "BusinessNature, PolicyType, AgentCode, AppliType, InsuredType, BusinessCategory, RenewalFlag, GroupNo,"
				+ "CarRiskType, CarUseNatureCode, CarKindCode, TonValue, SeatValue, RiskCode, RuleType,"
				+ "BasePerformanceRate, SumRate, StandardRate, EncourageRate, CertiNo, PolicyNo, Validstatus) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameters start at 1, and each post-increment moves to the next one, so
		// Validstatus ends up bound as parameter 27.
		int i = 1;
		dbpool.setString(i++, getIsNetSales());
		dbpool.setString(i++, getIsCarFlag());
		// InputDate is the only value bound as a date-time, and the four rates below are the only
		// doubles.
		dbpool.setDateTime(i++, getInputDate());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getUserCode());
		dbpool.setString(i++, getBusinessNature());
		dbpool.setString(i++, getPolicyType());
		dbpool.setString(i++, getAgentCode());
		dbpool.setString(i++, getAppliType());
		dbpool.setString(i++, getInsuredType());
		dbpool.setString(i++, getBusinessCategory());
		dbpool.setString(i++, getRenewalFlag());
		dbpool.setString(i++, getGroupNo());
		dbpool.setString(i++, getCarRiskType());
		dbpool.setString(i++, getCarUseNatureCode());
		dbpool.setString(i++, getCarKindCode());
		dbpool.setString(i++, getTonValue());
		dbpool.setString(i++, getSeatValue());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getRuleType());
		dbpool.setDouble(i++, getBasePerformanceRate());
		dbpool.setDouble(i++, getSumRate());
		dbpool.setDouble(i++, getStandardRate());
		dbpool.setDouble(i++, getEncourageRate());
		dbpool.setString(i++, getCertiNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getValidstatus());
		dbpool.executePreparedUpdate();
		// If the update throws, this line is skipped and the statement is left open.
		dbpool.closePreparedStatement();
	}
}
