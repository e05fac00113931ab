/*
 * Loads the main record of one policy from prpcmainorigin and maps it into a PolicyMainInfo. The
 * company code and district are converted through BLComCodeConvert, and internal flags are
 * translated into the target code sets. Only the first matching row is read. If nothing matches, a
 * PolicyMainInfo with no fields set is returned.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.prpallzy.util.BLComCodeConvert;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AGRI查询保单数据库中的保单信息 <br>
 */


public class DBPolicyMainInfo {

	/**
	 * Replaced by the constructor argument, so queries run on the caller's DBManager.
	 */
	protected DBManager dbManager = new DBManager();

	private static Log logger = LogFactory.getLog(DBPolicyMainInfo.class);

	public DBPolicyMainInfo(DBManager dbManager) {

		this.dbManager = dbManager;

	}

	/**
	 * Returns the mapped record for policyNo. It is never null, but its fields stay unset when no
	 * row exists.
	 */
	public PolicyMainInfo findByPrimaryKey(String policyNo) throws Exception {

		StringBuffer commandBuffer = new StringBuffer(200);

		commandBuffer.append("Select comcode, policyno,sumamount,operatedate,underwriteenddate,");
		commandBuffer.append("startdate,enddate,\tpolicyType,BUSINESSPROVINCE,BUSINESSCITY,");
		commandBuffer.append("BUSINESSCOUNTY ,BUSINESSAREA ,COINSFLAG,");
		commandBuffer.append("BUSINESSNATURE,SUMINSURED,BUSINESSTYPE1  From prpcmainorigin ");
		if (logger.isDebugEnabled()) {
			StringBuffer loggerStr = new StringBuffer(commandBuffer.length() * 4);
			loggerStr.append(commandBuffer.toString());
			loggerStr.append(" where PolicyNo=").append("'").append(policyNo).append("'");
			logger.debug(loggerStr.toString());
		}

		// The policy number is bound as a parameter; only the debug text above embeds it
		// literally.
		commandBuffer.append(" where PolicyNo = ? ");

		dbManager.prepareStatement(commandBuffer.toString());

		dbManager.setString(1, policyNo);
		ResultSet dbRes = dbManager.executePreparedQuery();
		PolicyMainInfo policyMainInfo = new PolicyMainInfo();
		Calendar applicationDate = new GregorianCalendar();
		Calendar underwritingDate = new GregorianCalendar();
		Calendar policyValidateTime = new GregorianCalendar();
		Calendar policyEndTime = new GregorianCalendar();
		String transDateFormat = "";
		SimpleDateFormat dateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		BLComCodeConvert blcomCodeConvert = new BLComCodeConvert();
		if (dbRes.next()) {
			String comCodeNew = "";
			comCodeNew = dbManager.getString(dbRes, 1);
			// The stored company code is converted to the new code set before being set.
			policyMainInfo.setCompanyCode(blcomCodeConvert.getNewComCode(comCodeNew));
			policyMainInfo.setPolicyNumber(dbManager.getString(dbRes, 2));
			policyMainInfo.setAmount(dbManager.getDouble(dbRes, 3));
			// The DateTime text must match the yyyy-MM-dd HH:mm:ss pattern of dateF, or parse
			// throws ParseException. The same conversion repeats for columns 5, 6 and 7.
			transDateFormat = dbManager.getDateTime(dbRes, 16, 4).toString(16);
			Date dt = dateF.parse(transDateFormat);
			applicationDate.setTime(dt);
			policyMainInfo.setApplicationDate(applicationDate);
			transDateFormat = dbManager.getDateTime(dbRes, 16, 5).toString(16);
			dt = dateF.parse(transDateFormat);
			underwritingDate.setTime(dt);
			policyMainInfo.setUnderwritingDate(underwritingDate);
			transDateFormat = dbManager.getDateTime(dbRes, 16, 6).toString(16);
			dt = dateF.parse(transDateFormat);
			policyValidateTime.setTime(dt);
			policyMainInfo.setPolicyValidateTime(policyValidateTime);
			transDateFormat = dbManager.getDateTime(dbRes, 16, 7).toString(16);
			dt = dateF.parse(transDateFormat);
			policyEndTime.setTime(dt);
			policyMainInfo.setPolicyEndTime(policyEndTime);

			// policyType must be non-null. H11 and H12 give application mode "1", H21 and H22 give
			// "2", and any other value leaves the mode unset.
			if (dbManager.getString(dbRes, 8).equals("H11") || dbManager.getString(dbRes, 8).equals("H12")) {
				policyMainInfo.setApplicationMode("1");
			} else if (dbManager.getString(dbRes, 8).equals("H21") || dbManager.getString(dbRes, 8).equals("H22")) {
				policyMainInfo.setApplicationMode("2");
			}
			String businessaraea = dbManager.getString(dbRes, 12);
			String businesscity = dbManager.getString(dbRes, 10);
			Pattern p = Pattern.compile("[0-9]*");
			// Uses the same district precedence as the farmer lookup: a 12-digit numeric
			// BUSINESSAREA, else a non-empty BUSINESSCITY, else the converted BUSINESSCOUNTY from
			// column 11.
			if (businessaraea != null && businessaraea.length() == 12 && p.matcher(businessaraea).matches()) {
				policyMainInfo.setDistrict(businessaraea);
			} else if (businesscity != null && businesscity.length() > 0) {
				policyMainInfo.setDistrict(businesscity);
				if (businesscity.equals("NK34010101")) {
					policyMainInfo.setDistrict(blcomCodeConvert.getDistrict(businesscity));
				}
			} else {
				String comCodeNew1 = blcomCodeConvert.getDistrict(dbManager.getString(dbRes, 11));
				policyMainInfo.setDistrict(comCodeNew1);
			}

			// 共保标志
			String coinsflag = dbManager.getString(dbRes, 13);
			//操作方式
			if (coinsflag.equals("0")) {
				// COINSFLAG must be non-null. Flag 0 gives mode 1 and flags 1 and 2 give mode 2,
				// each keeping the flag as the symbol. Flags 5 and 6 give modes 3 and 4 with
				// symbol "0", and any other flag gives mode 1 with symbol "0".
				policyMainInfo.setCoinsuranceSymbol(coinsflag);
				policyMainInfo.setCoinsurancePercentage(0.0);
				policyMainInfo.setCoinsuranceAgreement("");
				policyMainInfo.setOperationMode("1");
			}
			else if (coinsflag.equals("1") || coinsflag.equals("2")) {
				policyMainInfo.setCoinsuranceSymbol(coinsflag);
				policyMainInfo.setCoinsurancePercentage(0.0);
				policyMainInfo.setCoinsuranceAgreement("");
				policyMainInfo.setOperationMode("2");
			} else if (coinsflag.equals("5")) {
				policyMainInfo.setCoinsuranceSymbol("0");
				policyMainInfo.setOperationMode("3");
				policyMainInfo.setAlliancePercentage(0.0);
			} else if (coinsflag.equals("6")) {
				policyMainInfo.setCoinsuranceSymbol("0");
				policyMainInfo.setOperationMode("4");
			} else {
				policyMainInfo.setCoinsuranceSymbol("0");
				policyMainInfo.setOperationMode("1");
			}
			//渠道类型
			if (dbManager.getString(dbRes, 14).equals("0")) {
				// BUSINESSNATURE 0, 1, 2 and 3 map to channels 10, 21, 23 and 22; any other value
				// maps to 99.
				policyMainInfo.setChannelType("10");
			} else if (dbManager.getString(dbRes, 14).equals("1")) {
				policyMainInfo.setChannelType("21");
			} else if (dbManager.getString(dbRes, 14).equals("2")) {
				policyMainInfo.setChannelType("23");
			} else if (dbManager.getString(dbRes, 14).equals("3")) {
				policyMainInfo.setChannelType("22");
			} else {
				policyMainInfo.setChannelType("99");
			}
			// The number of farmers is taken from SUMINSURED, column 15.
			policyMainInfo.setNumberOfFarmer(dbManager.getLong(dbRes, 15));

			// BUSINESSTYPE1 01 gives insurance type 1, 02 gives type 2, and anything else gives
			// type 3.
			if (dbManager.getString(dbRes, 16).equals("01")) {
				policyMainInfo.setTypeOfInsurance("1");
			} else if (dbManager.getString(dbRes, 16).equals("02")) {
				policyMainInfo.setTypeOfInsurance("2");
			} else {
				policyMainInfo.setTypeOfInsurance("3");
			}
		}
		// The result set is closed on both paths, whether or not a row was found.
		dbRes.close();
		return policyMainInfo;
	}
}
