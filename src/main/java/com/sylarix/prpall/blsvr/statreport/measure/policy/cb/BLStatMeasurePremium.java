/*
 * Computes the premium measure by running two sub-measures in turn against the same DbPool and
 * DataSet: first the one over certificate type 'E' rows, then the one over type 'P' rows. It holds
 * no SQL itself. The nine constructor settings go unchanged into both, so both results share
 * dimension, filter, dataset name, data type, sign and the KindCode grouping choice.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasurePremium implements BLStatMeasureInterface {
	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;
	private boolean blnKind = false;

	public BLStatMeasurePremium() {
	}

	public BLStatMeasurePremium(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign, boolean blnKind) {
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
		this.blnKind = blnKind;
	}

	/**
	 * E runs before P. Each builds its own query and hands it to executeSql with this same ds and
	 * dsName, so both results are written to one dataset.
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {

		BLStatMeasurePremiumE blStatMeasurePremiumE = new BLStatMeasurePremiumE(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign, blnKind);
		blStatMeasurePremiumE.executeReport(dbPool, ds);
		BLStatMeasurePremiumP blStatMeasurePremiumP = new BLStatMeasurePremiumP(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign, blnKind);
		blStatMeasurePremiumP.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return dsName;
	}
}
