/*
 * Computes a combined retention figure by running five component measures one after another
 * against the same DbPool and DataSet. Each component gets this object's dates, dimension, extra
 * condition, dataset name and data type unchanged. The charge, matter-loss, person-loss and prepay
 * components are always built with sign -1. Only BLStatMeasureRetentionWjSumLloss receives the
 * caller's intSign. If one component throws, the later ones do not run, and the earlier ones have
 * already run against the DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 复合计算型措施:自留部分,由费用、物损、人伤、预付及立案估损各部分合成
 */

public class BLStatMeasureComplexRetentionWjSum implements BLStatMeasureInterface {
	private String strStartDate = "";

	private String strEndDate = "";

	private String strStatistDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	/**
	 * Defaults to 1 and reaches only the Lloss component, so changing it never alters the signs of
	 * the other four parts.
	 */
	private int intSign = 1;

	/**
	 * Leaves every string field at its empty default and intSign at 1, and executeReport then
	 * passes those empty values to each component.
	 */
	public BLStatMeasureComplexRetentionWjSum() {
		super();
	}

	public BLStatMeasureComplexRetentionWjSum(String strStartDate,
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
		// 自留费用部分(取负)
		BLStatMeasureInterface objStatMeasureRetentionWjSumCharge = new BLStatMeasureRetentionWjSumCharge(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureRetentionWjSumCharge.executeReport(dbPool, ds);

		// 自留物损部分(取负)
		BLStatMeasureInterface objStatMeasureRetentionWjSumMatterLoss = new BLStatMeasureRetentionWjSumMatterLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureRetentionWjSumMatterLoss.executeReport(dbPool, ds);

		// 自留人伤部分(取负)
		BLStatMeasureInterface objStatMeasureRetentionWjSumPersonLoss = new BLStatMeasureRetentionWjSumPersonLoss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureRetentionWjSumPersonLoss.executeReport(dbPool, ds);

		// 自留预付部分(取负)
		BLStatMeasureInterface objStatMeasureRetentionWjSumPrepay = new BLStatMeasureRetentionWjSumPrepay(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, -1);
		objStatMeasureRetentionWjSumPrepay.executeReport(dbPool, ds);

		// 自留立案估损部分
		BLStatMeasureInterface objStatMeasureRetentionWjSumLloss = new BLStatMeasureRetentionWjSumLloss(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		// This part runs last and is the only one whose sign follows the caller. With intSign 1 it
		// is built with 1 while the other four get -1; with intSign -1 all five are built with -1.
		objStatMeasureRetentionWjSumLloss.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return this.dsName;
	}
}
