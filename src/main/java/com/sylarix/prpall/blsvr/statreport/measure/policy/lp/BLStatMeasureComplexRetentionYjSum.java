/*
 * Computes a combined retention figure by running four component measures in this order: charge,
 * matter loss, person loss and prepay. All four run against the same DbPool and DataSet. Each is
 * built from this object's fields unchanged, intSign included. Unlike the WjSum composites, no
 * part has its sign fixed and no Lloss component is run. If one component throws, the later ones
 * do not run, and the earlier ones have already run against the DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 复合计算型措施:自留部分,由费用、物损、人伤及预付各部分合成
 */

public class BLStatMeasureComplexRetentionYjSum implements BLStatMeasureInterface {
	private String strStartDate = "";

	private String strEndDate = "";

	private String strStatistDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	/**
	 * Defaults to 1, and every component receives this same value, so setting -1 flips all four
	 * parts together.
	 */
	private int intSign = 1;

	public BLStatMeasureComplexRetentionYjSum() {
		super();
	}

	/**
	 * Stores the arguments exactly as given, without any checks, and they reach all four
	 * components unchanged.
	 */
	public BLStatMeasureComplexRetentionYjSum(String strStartDate,
			String strEndDate, String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		super();

		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		// 自留费用部分
		BLStatMeasureInterface objStatMeasureRetentionYjSumCharge = new BLStatMeasureRetentionYjSumCharge(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureRetentionYjSumCharge.executeReport(dbPool, ds);

		// 自留物损部分
		BLStatMeasureInterface objStatMeasureRetentionYjSumMatterLoss = new BLStatMeasureRetentionYjSumMatterLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureRetentionYjSumMatterLoss.executeReport(dbPool, ds);

		// 自留人伤部分
		BLStatMeasureInterface objStatMeasureRetentionYjSumPersonLoss = new BLStatMeasureRetentionYjSumPersonLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureRetentionYjSumPersonLoss.executeReport(dbPool, ds);

		// 自留预付部分
		BLStatMeasureInterface objStatMeasureRetentionYjSumPrepay = new BLStatMeasureRetentionYjSumPrepay(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureRetentionYjSumPrepay.executeReport(dbPool, ds);
	}

	/**
	 * Returns the same name that is passed to all four components.
	 */
	public String getDsName() {
		return this.dsName;
	}
}
