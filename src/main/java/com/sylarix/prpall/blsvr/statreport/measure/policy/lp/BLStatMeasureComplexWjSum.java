/*
 * Computes a combined figure by running four component measures in sequence against the same
 * DbPool and DataSet: charge, matter loss, person loss, then BLStatMeasureWjSumLloss. Each
 * receives this object's dates, dimension, condition, dataset name and data type unchanged. The
 * first three are always built with sign -1 whatever the caller passes, and only the Lloss
 * component takes intSign. There is no prepay part. An exception in one component keeps the later
 * ones from running.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 复合计算型措施:由费用、物损、人伤及立案估损各部分合成
 */

public class BLStatMeasureComplexWjSum implements BLStatMeasureInterface {
	private String strStartDate = "";

	private String strEndDate = "";

	private String strStatistDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	/**
	 * Defaults to 1 and reaches only the Lloss component, so it never changes the signs of the
	 * charge, matter-loss or person-loss parts.
	 */
	private int intSign = 1;

	public BLStatMeasureComplexWjSum() {
		super();
	}

	public BLStatMeasureComplexWjSum(String strStartDate, String strEndDate,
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
		// 费用部分(取负)
		BLStatMeasureInterface objStatMeasureWjSumCharge = new BLStatMeasureWjSumCharge(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureWjSumCharge.executeReport(dbPool, ds);

		// 物损部分(取负)
		BLStatMeasureInterface objStatMeasureWjSumMatterLoss = new BLStatMeasureWjSumMatterLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureWjSumMatterLoss.executeReport(dbPool, ds);

		// 人伤部分(取负)
		BLStatMeasureInterface objStatMeasureWjSumPersonLoss = new BLStatMeasureWjSumPersonLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureWjSumPersonLoss.executeReport(dbPool, ds);

		// 立案估损部分
		BLStatMeasureInterface objStatMeasureWjSumLloss = new BLStatMeasureWjSumLloss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		// Example: a caller passing intSign 1 gets signs -1, -1, -1 and 1 across the four
		// components; passing -1 gives -1 for all four.
		objStatMeasureWjSumLloss.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return this.dsName;
	}
}
