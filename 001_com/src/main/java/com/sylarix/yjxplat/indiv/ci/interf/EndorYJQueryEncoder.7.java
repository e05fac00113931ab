package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacadeBase;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.string.ChgData;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class EndorYJQueryEncoder {
	/**
	 * 汇总数据
	 * @throws Exception
	 */
	protected void addCoverAgeListAll07(StringBuffer buf, BLPolicy blPolicy,
			BLCPolicy blCPolicy, BLEndorse blEndorse, String familyNo,
			String endorType, Hashtable citemkinds)
			throws Exception {

		// 主表
		PrpCmainSchema prpCmainSchema = null;
		PrpTitemKindSchema prpTitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");

		// 连带被保险人表
		PrpCinsuredSchema prpCinsuredSchema = null;
		String strComCoverageCode = "";
		String strCoveragePremium = "0.00";
		String strCurrentPremium = "";
		String strPaymentMethod = "";	
		String strStartDate = "";		
		String strEndDate = "";	
		String strCoverageSumInsured = "";	
		String strCoverageDayAmount = "0";	
		String strEffectiveDayAmount = "0";	
		String strCoverageEffectiveSuminsured = "0";	
		String strMainAttachedFlag = "";
		String strPaymentYears = "";		
		String strPaymentNo = "";	
		String strSpecificBusinessCode = "";	
		String strSpecificBusiness = "0";		
		String strCoverageStatus = "";		
		String strCovergeTerminationReason = "";
		String strCovergeSurrenderAmount = "";
		String strCoverageYearPremium = "0";	
		String strPremiumSource = "";
		Double dConfig = 0.0;

		if(blCPolicy.getBLPrpCPmain().getArr(0) != null)
			strEndDate = correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());

		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {

			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			
			
		    strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());	
		    strPaymentNo = prpCmainSchema.getPayTimes();	
		    strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
		    strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.getRiskCode());
		    if(!strSpecificBusinessCode.equals("")) strSpecificBusiness = "1";	
		    strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
		    if(Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1)
		    	strPremiumSource = "02";
		    else 
		    	strPremiumSource = "01";
	    	
		}

		buf.append("<COVERAGE_LIST>");

		if (citemkinds.size() > 0) {
			for (Iterator iter = citemkinds.keySet().iterator(); iter.hasNext();) {
				String temp = (String) iter.next();

				prpCitemKindSchema = (PrpCitemKindSchema) citemkinds.get(temp);

				strCurrentPremium 	  	= String.valueOf(df.format(Double
						.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
								.getPremium()))));
				strCoverageSumInsured 	= String.valueOf(df.format(Double
						.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
								.getAmount()))));
				strEffectiveDayAmount = String.valueOf(df.format(Double
						.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
								.getUnitAmount()))));
				strCoverageEffectiveSuminsured = strCoverageSumInsured;
				strCoveragePremium 	  	= "0.00";
				strComCoverageCode 		= prpCitemKindSchema.getRiskCode() + prpCitemKindSchema.getKindCode();
				strStartDate = correctDate(prpCmainSchema.getStartDate());
				strMainAttachedFlag = getMainAttachedFlag(prpCitemKindSchema.getFlag());	
				strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpCmainSchema.getStartDate(), strCurrentPremium);
				strCoverageDayAmount =  String.valueOf(df.format(Math.ceil(Double
						.parseDouble(strCoverageDayAmount) / 180)));
				strEffectiveDayAmount =  String.valueOf(df.format(Math.ceil(Double
						.parseDouble(strEffectiveDayAmount) / 180)));				
				
				buf.append("<COVERAGE_INFO>");
				addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);
				addNode(buf, "COVERAGE_PREMIUM", strCurrentPremium);
				addNode(buf, "PAYMENT_METHOD", strPaymentMethod);
				addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); 
				addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate);
				addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag);
				addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium);
				addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCurrentPremium);
				addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured);
				addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", strCoverageEffectiveSuminsured);
				addNode(buf, "COVERAGE_DAY_AMOUNT", "");
				addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");
				addNode(buf, "COVERAGE_YEAR_PREMIUM", "");
				addNode(buf, "PREMIUM_SOURCE", strPremiumSource);
				addNode(buf, "PAYMENT_YEARS", strPaymentYears);
				addNode(buf, "PAYMENT_NO", strPaymentNo);
				addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);
				addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);
				addNode(buf, "COVERAGE_STATUS", strCoverageStatus);
				addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason);
				addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount);

				addUnderWritingInfo(buf, blPolicy);

				buf.append("</COVERAGE_INFO>");
			}
		}
		
		buf.append("</COVERAGE_LIST>");
	}

	/**
	 * 查询险别类信息保存到HASH表
	 * @throws Exception
	 */
	protected void getCItemKindList(BLPolicy blPolicy, BLCPolicy blCPolicy,
			BLEndorse blEndorse, Hashtable citemkinds)
			throws Exception {

		PrpCitemKindDto prpCitemKindDto	= null;
		
		BLPrpCitemKindFacadeBase blPrpCitemKindFacadeBase = new BLPrpCitemKindFacadeBase();
		String strWhere = "";
		strWhere = " policyno = '"
				+ blPolicy.getBLPrpCmain().getArr(0).getPolicyNo() + "'";
		List prpCitemKindList = (ArrayList) blPrpCitemKindFacadeBase
				.findByConditions(strWhere);
		DecimalFormat df = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;

		for (int i = 0; i < prpCitemKindList.size(); i++){
			prpCitemKindDto = (PrpCitemKindDto) prpCitemKindList
			.get(i);
			strQuantity = Double.parseDouble(ChgData.chgStrZero(String.valueOf(prpCitemKindDto.getQuantity())));
			if(prpCitemKindDto != null && strQuantity != null && strQuantity > 0){
			
			// 如果该险别已存在,则保额、保费累加
			if (citemkinds.containsKey(prpCitemKindDto.getKindCode())) {
				PrpCitemKindDto blPrpCitemKind = new PrpCitemKindDto();
				blPrpCitemKind = (PrpCitemKindDto) citemkinds.get(prpCitemKindDto.getKindCode());	// 先取出要添加的、原来存在的
				blPrpCitemKind.setPremium(Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(prpCitemKindDto.getPremium()))) / strQuantity+Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(blPrpCitemKind.getPremium()))));
				blPrpCitemKind.setAmount(Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity+Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(blPrpCitemKind.getAmount()))));
				if(prpCitemKindDto.getItemDetailName().indexOf("住院") > -1)
				 	blPrpCitemKind.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(String
		 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity+Double.parseDouble(ChgData.chgStrZero(String
		 					.valueOf(blPrpCitemKind.getUnitAmount()))));
				 citemkinds.remove(prpCitemKindDto.getKindCode());						// 先删除原来存在的
				 citemkinds.put(blPrpCitemKind.getKindCode(), blPrpCitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpCitemKindDto.getItemDetailName().indexOf("住院") > -1)
					prpCitemKindDto.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(String
						 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity);
				 else
					 prpCitemKindDto.setUnitAmount(0.0);
				 prpCitemKindDto.setPremium(Double.parseDouble(ChgData.chgStrZero(String
	 					.valueOf(prpCitemKindDto.getPremium()))) / strQuantity);
				 prpCitemKindDto.setAmount(Double.parseDouble(ChgData.chgStrZero(String
	 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity);
				 citemkinds.put(prpCitemKindDto.getKindCode(), prpCitemKindDto);							
			}
		}
		}
	}
	
	/**
	 * 查询险别信息保存到HASH表
	 * @throws Exception
	 */
	protected void getItemKindList(BLPolicy blPolicy, BLCPolicy blCPolicy,
			BLEndorse blEndorse, Hashtable itemkinds, Hashtable cPItemkinds,Hashtable eItemkinds)
			throws Exception {

		// 主表
		PrpCmainSchema prpCmainSchema = null;
		PrpTitemKindSchema prpTitemKindSchema = null;
		PrpCPitemKindSchema prpCPitemKindSchema = null;
		PrpPitemKindSchema prpPitemKindSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;

		// 保单明细
		for (int i = 0; i < blPolicy.getBLPrpTitemKind().getSize(); i++) {
			prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
			strQuantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()));
			if(prpTitemKindSchema != null && strQuantity != null && strQuantity > 0){
			
			// 如果该险别已存在,则保额、保费累加
			if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
				PrpTitemKindSchema blPrpTitemKind = new PrpTitemKindSchema();
				blPrpTitemKind = (PrpTitemKindSchema) itemkinds.get(prpTitemKindSchema.getKindCode());	// 先取出要添加的、原来存在的
				 blPrpTitemKind.setPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpTitemKindSchema.getPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpTitemKind.getPremium()))));
				 blPrpTitemKind.setAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpTitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpTitemKind.getAmount()))));
				 if(prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 blPrpTitemKind.setUnitAmount(df
			 					.format(Double.parseDouble(ChgData.chgStrZero(
			 					prpTitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
			 					blPrpTitemKind.getUnitAmount()))));
				 itemkinds.remove(prpTitemKindSchema.getKindCode());						// 先删除原来存在的
				 itemkinds.put(blPrpTitemKind.getKindCode(), blPrpTitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 prpTitemKindSchema.setUnitAmount(df
						 					.format(Double.parseDouble(ChgData.chgStrZero(
						 					prpTitemKindSchema.getAmount())) / strQuantity));
				 else
					 prpTitemKindSchema.setUnitAmount("0");
				 prpTitemKindSchema.setPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpTitemKindSchema.getPremium())) / strQuantity));
				 prpTitemKindSchema.setAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpTitemKindSchema.getAmount())) / strQuantity));
				 itemkinds.put(prpTitemKindSchema.getKindCode(), prpTitemKindSchema);							
			}
		}
		}
		// 保单明细
		for (int i = 0; i < blCPolicy.getBLPrpCPitemKind().getSize(); i++) {
			prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
			strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()));
			if(prpCPitemKindSchema != null && strQuantity != null && strQuantity > 0){
			
			// 如果该险别已存在,则保额、保费累加
			if (cPItemkinds.containsKey(prpCPitemKindSchema.getKindCode())) {
				PrpCPitemKindSchema blPrpCPitemKind = new PrpCPitemKindSchema();
				blPrpCPitemKind = (PrpCPitemKindSchema) cPItemkinds.get(prpCPitemKindSchema.getKindCode());	// 先取出要添加的、原来存在的
				blPrpCPitemKind.setPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpCPitemKindSchema.getPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpCPitemKind.getPremium()))));
				blPrpCPitemKind.setAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpCPitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpCPitemKind.getAmount()))));
				if(prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
				 	blPrpCPitemKind.setUnitAmount(df
		 					.format(Double.parseDouble(ChgData.chgStrZero(
		 					prpCPitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
		 					blPrpCPitemKind.getUnitAmount()))));
				 cPItemkinds.remove(blPrpCPitemKind.getKindCode());						// 先删除原来存在的
				 cPItemkinds.put(blPrpCPitemKind.getKindCode(), blPrpCPitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 prpCPitemKindSchema.setUnitAmount(df
						 					.format(Double.parseDouble(ChgData.chgStrZero(
						 					prpCPitemKindSchema.getAmount())) / strQuantity));
				 else
					 prpCPitemKindSchema.setUnitAmount("0");
				 prpCPitemKindSchema.setPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpCPitemKindSchema.getPremium())) / strQuantity));
				 prpCPitemKindSchema.setAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpCPitemKindSchema.getAmount())) / strQuantity));
				 cPItemkinds.put(prpCPitemKindSchema.getKindCode(), prpCPitemKindSchema);							
			}
		}
		}
		// 保单明细（批改）
		for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
			strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()));

			// 如果该险别已存在,则保额、保费累加
			if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode()) && strQuantity != null && strQuantity > 0) {
				PrpPitemKindSchema blPrpPitemKind = new PrpPitemKindSchema();
				blPrpPitemKind = (PrpPitemKindSchema) eItemkinds.get(prpPitemKindSchema.getKindCode());	// 先取出要添加的、原来存在的
				blPrpPitemKind.setPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getPremium()))));
				blPrpPitemKind.setAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getAmount()))));
				blPrpPitemKind.setChgPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getChgPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getChgPremium()))));
				blPrpPitemKind.setChgAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getChgAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getChgAmount()))));
				if(prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
				 	blPrpPitemKind.setUnitAmount(df
		 					.format(Double.parseDouble(ChgData.chgStrZero(
		 					prpPitemKindSchema.getChgAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
		 					blPrpPitemKind.getUnitAmount()))));
				 eItemkinds.remove(prpPitemKindSchema.getKindCode());						// 先删除原来存在的
				 eItemkinds.put(blPrpPitemKind.getKindCode(), blPrpPitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 prpPitemKindSchema.setUnitAmount(df
						 					.format(Double.parseDouble(ChgData.chgStrZero(
						 					prpPitemKindSchema.getChgAmount())) / strQuantity));
				 else
					 prpPitemKindSchema.setUnitAmount("0");
				 prpPitemKindSchema.setPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getPremium())) / strQuantity));
				 prpPitemKindSchema.setAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getAmount())) / strQuantity));
				 prpPitemKindSchema.setChgPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getChgPremium())) / strQuantity));
				 prpPitemKindSchema.setChgAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getChgAmount())) / strQuantity));
				 eItemkinds.put(prpPitemKindSchema.getKindCode(), prpPitemKindSchema);							
			}
		}
		
	}
	
	
}
