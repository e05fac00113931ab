/*
 * Computes total retained premium by running four separate measures in a fixed order against the
 * same pool and data set: ordinary policies, ordinary endorsements, then class 07/08 policies and
 * class 07/08 endorsements. This class builds no SQL of its own. It copies its constructor
 * arguments into each sub-measure, so all four share one date range, dimension, extra filter,
 * data-set name, data type and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 自留保费：依次统计保单、批单以及07、08类保单、批单的自留保费
 */
public class BLStatMeasurePremiumRetention implements BLStatMeasureInterface {

	private String strStartDate = "";

	private String strEndDate = "";

	private String strStatistDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	/**
	 * Stays 1 when the no-argument constructor is used, and is passed unchanged to each
	 * sub-measure.
	 */
	private int intSign = 1;

	/**
	 * 构造子
	 * 
	 */
	public BLStatMeasurePremiumRetention() {

	}

	/**
	 * 构造子
	 */
	public BLStatMeasurePremiumRetention(String strStartDate,
			String strEndDate, String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {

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

		BLStatMeasurePremiumRetentionP premiumRetentionPerson = new BLStatMeasurePremiumRetentionP(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);

		BLStatMeasurePremiumRetentionE premiumRetentionStaff = new BLStatMeasurePremiumRetentionE(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);

		BLStatMeasurePremiumReten0708P premiumRetention0708Person = new BLStatMeasurePremiumReten0708P(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);

		BLStatMeasurePremiumReten0708E premiumRetention0708Staff = new BLStatMeasurePremiumReten0708E(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);

		// The measures run one after another; if one throws, the ones after it do not run and the
		// exception reaches the caller.
		premiumRetentionPerson.executeReport(dbPool, ds);
		premiumRetentionStaff.executeReport(dbPool, ds);
		premiumRetention0708Person.executeReport(dbPool, ds);
		premiumRetention0708Staff.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return dsName;
	}

}
