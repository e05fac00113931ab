/*
 * Computes a combined figure by running three component measures in this order: charge, matter
 * loss and person loss. All three run against the same DbPool and DataSet. Each is built from this
 * object's fields unchanged, intSign included, so the caller's sign applies to every part alike.
 * No Lloss or prepay component is run. If one component throws, the later ones do not run, and the
 * earlier ones have already run.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 复合计算型措施:由费用、物损及人伤各部分合成
 */

public class BLStatMeasureComplexYjSum implements BLStatMeasureInterface {
	private String strStartDate = "";

	private String strEndDate = "";

	private String strStatistDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	/**
	 * Defaults to 1 and is passed to all three components, so -1 here flips every part together.
	 */
	private int intSign = 1;

	public BLStatMeasureComplexYjSum() {
		super();
	}

	/**
	 * Stores the arguments as given, without validation, and they reach the three components
	 * unchanged.
	 */
	public BLStatMeasureComplexYjSum(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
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
		// 费用部分
		BLStatMeasureInterface objStatMeasureYjSumCharge = new BLStatMeasureYjSumCharge(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureYjSumCharge.executeReport(dbPool, ds);

		// 物损部分
		BLStatMeasureInterface objStatMeasureYjSumMatterLoss = new BLStatMeasureYjSumMatterLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureYjSumMatterLoss.executeReport(dbPool, ds);

		// 人伤部分
		BLStatMeasureInterface objStatMeasureYjSumPersonLoss = new BLStatMeasureYjSumPersonLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		objStatMeasureYjSumPersonLoss.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return this.dsName;
	}
}
