/*
 * Reads the farmer-level rows of one agricultural policy and turns each row into a
 * PolicyFarmerInfo. Both lookups first resolve the policy's relation list number through
 * BLPrpCmainAgri. They then join a planting list with insuremainlist on that number, and for each
 * row query the policy main record and the insured record to fill in the district code and ID
 * type. The one-argument method reads plantingpolicylistorigin; the two-argument method reads
 * plantingpolicylist and also stamps the endorsement number on each result. Both use the pool
 * given to the constructor and return null when the join yields no rows.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpallzy.util.BLComCodeConvert;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AGRI查询投保农户信息到DTO类对象中 <br>
 */

public class DBPolicyFarmerInfo {

	/**
	 * The pool created here is replaced by the constructor argument, so every statement below is
	 * prepared and run on the caller's pool.
	 */
	protected DbPool dbManager = new DbPool();

	private static Log logger = LogFactory.getLog(DBPolicyFarmerInfo.class);

	public DBPolicyFarmerInfo(DbPool dbManager) {

		this.dbManager = dbManager;

	}

	/**
	 * Builds one PolicyFarmerInfo per joined row of plantingpolicylistorigin, in result-set order,
	 * or returns null when no row matches.
	 */
	public PolicyFarmerInfo[] findByPrimaryKey(String policyNo) throws Exception {

		StringBuffer commandBuffer = new StringBuffer(200);
		// 获取关联保单关联号
		BLPrpCmainAgri bLPrpCmainAgri = new BLPrpCmainAgri();
		bLPrpCmainAgri.getData(policyNo);
		// getArr(0) requires at least one agri record for policyNo. The relation list number it
		// yields, not the policy number, is what the query binds.
		String relationListNo = bLPrpCmainAgri.getArr(0).getRelationListNo();

		commandBuffer.append("Select c.POLICYNO,  a.FAREACODE,  a.FCODE,  a.FNAME,  ");
		commandBuffer.append("a.FIDCARD,  a.PHONE,  a.BANK,  a.ZHIBUKA,  a.INSUREAREA,  ");
		commandBuffer.append("a.SUMAMOUNT,  a.SUMPREMIUM,  a.FPREMIUM, a.TAXAREA ,a.indexcode ");
		commandBuffer.append(" FROM  plantingpolicylistorigin a,insuremainlist c");
		if (logger.isDebugEnabled()) {
			// The buffer is sized at four times the base query so the appended clause fits without
			// regrowing.
			StringBuffer loggerStr = new StringBuffer(commandBuffer.length() * 4);
			loggerStr.append(commandBuffer.toString());
			// The logged text shows a filter on c.PolicyNo, while the executed statement binds the
			// relation list number instead.
			loggerStr.append("WHERE a.inusrelistcode = c.inusrelistcode  ");
			loggerStr.append("and c.PolicyNo=").append("'").append(policyNo).append("'");
			logger.debug(loggerStr.toString());
		}
		commandBuffer.append(" WHERE a.inusrelistcode = c.inusrelistcode ");

		// The relation list number is bound as a parameter rather than concatenated into the SQL
		// text.
		commandBuffer.append(" and c.inusrelistcode = ? ");
		dbManager.prepareStatement(commandBuffer.toString());
		dbManager.setString(1, relationListNo);
		ResultSet dbRes = dbManager.executePreparedQuery();
		PolicyFarmerInfo[] objPolicyFarmerInfo = null;
		ArrayList list = new ArrayList();
		BLComCodeConvert blcomCodeConvert = new BLComCodeConvert();
		while (dbRes.next()) {
			PolicyFarmerInfo policyFarmerInfo = new PolicyFarmerInfo();
			policyFarmerInfo.setPolicyNumber(dbManager.getString(dbRes, 1));
			BLPrpCmain blprpcmain = new BLPrpCmain();
			// 通过保单号获取CMAIN保单信息，单引号转义后拼入条件
			String whereSQL = " policyno= '" + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
			blprpcmain.query(whereSQL);
			// 获取区域信息
			String businessaraea = blprpcmain.getArr(0).getBusinessArea();
			String businesscity = blprpcmain.getArr(0).getBusinessCity();
			Pattern p = Pattern.compile("[0-9]*");
			// District precedence is: a business area of exactly 12 digits; otherwise a non-empty
			// business city, with the one listed city code passed through getDistrict; otherwise
			// the converted business county. For example, area "340101001001" is used as is, while
			// area "3401" falls through to the city.
			if (businessaraea != null && businessaraea.length() == 12 && p.matcher(businessaraea).matches()) {
				policyFarmerInfo.setDistrictCode(businessaraea);
			} else if (businesscity != null && businesscity.length() > 0) {
				policyFarmerInfo.setDistrictCode(businesscity);
				if (businesscity.equals("NK34010101")) {
					policyFarmerInfo.setDistrictCode(blcomCodeConvert.getDistrict(businesscity));
				}
			} else {
				String comCodeNew = blcomCodeConvert.getDistrict(blprpcmain.getArr(0).getBusinessCounty());
				policyFarmerInfo.setDistrictCode(comCodeNew);
			}

			policyFarmerInfo.setFarmerNumber(dbManager.getString(dbRes, 3));
			// 投保农户名称
			if (dbManager.getString(dbRes, 4) == null || dbManager.getString(dbRes, 4).equals("")) {
				// "**" stands in for an empty or null farmer name. The ID number and land parcel
				// number below use the same placeholder.
				policyFarmerInfo.setFarmerName("**");
			} else {
				policyFarmerInfo.setFarmerName(dbManager.getString(dbRes, 4));
			}
			// 证件类型转码
			BLPrpCinsured blCinsured = new BLPrpCinsured();
			blCinsured.query(whereSQL);
			String identifyType = blCinsured.getArr(0).getIdentifyType();
			// identifyType must be non-null because equals is called on it. Codes 61, 62 and 63
			// become 71, 72 and 73, 01 is kept, and any other code becomes 99.
			if (identifyType.equals("61")) {
				policyFarmerInfo.setIDType("71");
			} else if (identifyType.equals("62")) {
				policyFarmerInfo.setIDType("72");
			} else if (identifyType.equals("63")) {
				policyFarmerInfo.setIDType("73");
			} else if (identifyType.equals("01")) {
				policyFarmerInfo.setIDType("01");
			} else {
				policyFarmerInfo.setIDType("99");
			}
			if (dbManager.getString(dbRes, 5) == null
					|| "".equals(dbManager.getString(dbRes, 5))) {
				policyFarmerInfo.setIDNumber("**");
			} else {
				policyFarmerInfo.setIDNumber(dbManager.getString(dbRes, 5));
			}
			// 设置联系人电话
			policyFarmerInfo.setLinkPersonTelephone(dbManager.getString(dbRes, 6));
			// 设置银行名称
			policyFarmerInfo.setBankName(dbManager.getString(dbRes, 7));

			// Deposit bank and its address are always sent as empty strings, since no selected
			// column feeds them.
			policyFarmerInfo.setDepositBank("");

			policyFarmerInfo.setDepositBankAddress("");
			// 设置存款账号
			policyFarmerInfo.setAccountNumber(dbManager.getString(dbRes, 8));
			// 设置保险标的数量
			policyFarmerInfo.setObjectNumber(dbManager.getDouble(dbRes, 9));
			// 设置保险标的数量单位
			policyFarmerInfo.setMeasuremantUnit("1");
			// 设置保险金额
			policyFarmerInfo.setInsuranceAmount(dbManager.getDouble(dbRes, 10));
			// 设置总保费
			policyFarmerInfo.setPremium(dbManager.getDouble(dbRes, 11));
			// 设置农户保费
			policyFarmerInfo.setInsuredPremium(dbManager.getDouble(dbRes, 12));
			// 地块面积
			policyFarmerInfo.setLandParcelArea(dbManager.getDouble(dbRes, 13));
			// 地块名称
			policyFarmerInfo.setLandParcelName(dbManager.getString(dbRes, 4) + "的地");
			// 地块编号，取值与农户编码相同
			if (dbManager.getString(dbRes, 3) != null && dbManager.getString(dbRes, 3).length() > 0) {
				// The land parcel number reuses FCODE only when it is 1 to 20 characters long. A
				// 21-character code, or an empty one, yields "**".
				if (dbManager.getString(dbRes, 3).length() <= 20) {
					policyFarmerInfo.setLandParcelNumber(dbManager.getString(dbRes, 3));
				} else {
					policyFarmerInfo.setLandParcelNumber("**");
				}
			} else {
				policyFarmerInfo.setLandParcelNumber("**");
			}
			// 地块类型
			policyFarmerInfo.setLandParcelType("");

			// 地块面积单位
			policyFarmerInfo.setAreaUnit("1");
			// The serial number is read from indexcode, the 14th selected column.
			policyFarmerInfo.setSerialNo(dbManager.getLong(dbRes, 14));
			list.add(policyFarmerInfo);
		}
		// When no row is found, the method returns null rather than an empty array, so callers
		// must check for null.
		if (list.size() <= 0) {
			return null;
		}
		// Copies the raw ArrayList into a typed array in insertion order.
		objPolicyFarmerInfo = new PolicyFarmerInfo[list.size()];
		for (int i = 0; i < list.size(); i++) {
			objPolicyFarmerInfo[i] = (PolicyFarmerInfo) list.get(i);
		}

		dbRes.close();

		return objPolicyFarmerInfo;

	}

	/**
	 * Follows the same steps as the one-argument lookup, but reads plantingpolicylist and sets
	 * endorseNo on every result.
	 */
	public PolicyFarmerInfo[] findByPrimaryKey(String policyNo, String endorseNo) throws Exception {
		StringBuffer commandBuffer = new StringBuffer(200);
		// 获取关联保单关联号
		BLPrpCmainAgri bLPrpCmainAgri = new BLPrpCmainAgri();
		bLPrpCmainAgri.getData(policyNo);
		// As above, at least one agri record must exist for policyNo or getArr(0) fails.
		String relationListNo = bLPrpCmainAgri.getArr(0).getRelationListNo();

		commandBuffer.append("Select c.POLICYNO,  a.FAREACODE,  a.FCODE,  a.FNAME,  ");
		commandBuffer.append("a.FIDCARD,  a.PHONE,  a.BANK,  a.ZHIBUKA,  a.INSUREAREA,  ");
		commandBuffer.append("a.SUMAMOUNT,  a.SUMPREMIUM,  a.FPREMIUM, a.TAXAREA ,a.indexcode ");
		// This is the only difference in the query: it reads plantingpolicylist instead of the
		// origin table.
		commandBuffer.append(" FROM plantingpolicylist a,insuremainlist c");
		if (logger.isDebugEnabled()) {
			StringBuffer loggerStr = new StringBuffer(commandBuffer.length() * 4);
			loggerStr.append(commandBuffer.toString());
			loggerStr.append("WHERE a.inusrelistcode = c.inusrelistcode  ");
			loggerStr.append("and c.PolicyNo=").append("'").append(policyNo).append("'");
			logger.debug(loggerStr.toString());
		}
		commandBuffer.append(" WHERE a.inusrelistcode = c.inusrelistcode ");

		commandBuffer.append(" and c.inusrelistcode = ? ");
		dbManager.prepareStatement(commandBuffer.toString());
		dbManager.setString(1, relationListNo);
		ResultSet dbRes = dbManager.executePreparedQuery();
		PolicyFarmerInfo[] objPolicyFarmerInfo = null;
		ArrayList list = new ArrayList();
		BLComCodeConvert blcomCodeConvert = new BLComCodeConvert();
		while (dbRes.next()) {
			PolicyFarmerInfo policyFarmerInfo = new PolicyFarmerInfo();
			policyFarmerInfo.setPolicyNumber(dbManager.getString(dbRes, 1));
			BLPrpCmain blprpcmain = new BLPrpCmain();
			// 通过保单号获取CMAIN保单信息，单引号转义后拼入条件
			String whereSQL = " policyno= '" + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
			blprpcmain.query(whereSQL);
			// 获取区域信息
			String businessaraea = blprpcmain.getArr(0).getBusinessArea();
			String businesscity = blprpcmain.getArr(0).getBusinessCity();
			Pattern p = Pattern.compile("[0-9]*");
			// Uses the same district precedence: a 12-digit numeric area, then the city, then the
			// converted county.
			if (businessaraea != null && businessaraea.length() == 12 && p.matcher(businessaraea).matches()) {
				policyFarmerInfo.setDistrictCode(businessaraea);
			} else if (businesscity != null && businesscity.length() > 0) {
				policyFarmerInfo.setDistrictCode(businesscity);
				if (businesscity.equals("NK34010101")) {
					policyFarmerInfo.setDistrictCode(blcomCodeConvert.getDistrict(businesscity));
				}
			} else {
				String comCodeNew = blcomCodeConvert.getDistrict(blprpcmain.getArr(0).getBusinessCounty());
				policyFarmerInfo.setDistrictCode(comCodeNew);
			}

			policyFarmerInfo.setFarmerNumber(dbManager.getString(dbRes, 3));
			// 投保农户名称
			if (dbManager.getString(dbRes, 4) == null || dbManager.getString(dbRes, 4).equals("")) {
				policyFarmerInfo.setFarmerName("**");
			} else {
				policyFarmerInfo.setFarmerName(dbManager.getString(dbRes, 4));
			}
			// 证件类型转码
			BLPrpCinsured blCinsured = new BLPrpCinsured();
			blCinsured.query(whereSQL);
			String identifyType = blCinsured.getArr(0).getIdentifyType();
			// Uses the same ID type mapping; a null identifyType would throw here.
			if (identifyType.equals("61")) {
				policyFarmerInfo.setIDType("71");
			} else if (identifyType.equals("62")) {
				policyFarmerInfo.setIDType("72");
			} else if (identifyType.equals("63")) {
				policyFarmerInfo.setIDType("73");
			} else if (identifyType.equals("01")) {
				policyFarmerInfo.setIDType("01");
			} else {
				policyFarmerInfo.setIDType("99");
			}
			if (dbManager.getString(dbRes, 5) == null
					|| "".equals(dbManager.getString(dbRes, 5))) {
				policyFarmerInfo.setIDNumber("**");
			} else {
				policyFarmerInfo.setIDNumber(dbManager.getString(dbRes, 5));
			}
			// 设置联系人电话
			policyFarmerInfo.setLinkPersonTelephone(dbManager.getString(dbRes, 6));
			// 设置银行名称
			policyFarmerInfo.setBankName(dbManager.getString(dbRes, 7));
			// 设置批改单号
			policyFarmerInfo.setEndorsementNumber(endorseNo);

			policyFarmerInfo.setDepositBank("");

			policyFarmerInfo.setDepositBankAddress("");
			// 设置存款账号
			policyFarmerInfo.setAccountNumber(dbManager.getString(dbRes, 8));
			// 设置保险标的数量
			policyFarmerInfo.setObjectNumber(dbManager.getDouble(dbRes, 9));
			// 设置保险标的数量单位
			policyFarmerInfo.setMeasuremantUnit("1");
			// 设置保险金额
			policyFarmerInfo.setInsuranceAmount(dbManager.getDouble(dbRes, 10));
			// 设置总保费
			policyFarmerInfo.setPremium(dbManager.getDouble(dbRes, 11));
			// 设置农户保费
			policyFarmerInfo.setInsuredPremium(dbManager.getDouble(dbRes, 12));
			// 地块面积
			policyFarmerInfo.setLandParcelArea(dbManager.getDouble(dbRes, 13));
			// 地块名称
			policyFarmerInfo.setLandParcelName(dbManager.getString(dbRes, 4) + "的地");
			// 地块编号，取值与农户编码相同
			if (dbManager.getString(dbRes, 3) != null && dbManager.getString(dbRes, 3).length() > 0) {
				// FCODE longer than 20 characters is replaced by "**".
				if (dbManager.getString(dbRes, 3).length() <= 20) {
					policyFarmerInfo.setLandParcelNumber(dbManager.getString(dbRes, 3));
				} else {
					policyFarmerInfo.setLandParcelNumber("**");
				}
			} else {
				policyFarmerInfo.setLandParcelNumber("**");
			}
			// 地块类型
			policyFarmerInfo.setLandParcelType("");

			// 地块面积单位
			policyFarmerInfo.setAreaUnit("1");
			policyFarmerInfo.setSerialNo(dbManager.getLong(dbRes, 14));
			list.add(policyFarmerInfo);
		}
		// Returns null when the join is empty.
		if (list.size() <= 0) {
			return null;
		}
		objPolicyFarmerInfo = new PolicyFarmerInfo[list.size()];
		for (int i = 0; i < list.size(); i++) {
			objPolicyFarmerInfo[i] = (PolicyFarmerInfo) list.get(i);
		}

		dbRes.close();

		return objPolicyFarmerInfo;
	}


}
