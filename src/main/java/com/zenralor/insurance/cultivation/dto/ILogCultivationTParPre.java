/*
 * Turns the stored records of one proposal into transfer objects for a cultivation-insurance log:
 * the applicant, the insured, the planting place, subsidies, item kinds, currency, payment plan,
 * special conventions and outlay. Each public method works on its own. It builds a filter string
 * around the escaped proposal number, runs it through one BL collection's query, then copies the
 * returned rows into new DTOs, translating codes to labels through the code-table helpers. No call
 * order is needed between them. Across calls they share only the two formatter fields, and
 * SimpleDateFormat and DecimalFormat are not synchronized.
 */
package com.zenralor.insurance.cultivation.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKindAgri;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTsubsidy;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogCultivationTParPre {
	/**
	 * Used only by dealChargeScheduleEOForService, which appends " 00:00:00" to each stored plan
	 * date so the whole string fits this pattern before parsing.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only by dealOutlay to cut the handling fee to two fraction digits; with this pattern a
	 * zero fee formats as ".00", which still parses back to 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	/** 中文处理函数*/
	 
	private String getShortRateTypeCN(String strShortRateType){
		// Codes other than "1" to "4" fall through and return this empty label; the argument must
		// be non-null because equals is called on it.
		String strShortRateTypeCN = "";
		if(strShortRateType.equals("1"))
			strShortRateTypeCN = "短期费率表";
		else if(strShortRateType.equals("2"))
			strShortRateTypeCN = "日比例";
		else if(strShortRateType.equals("3"))
			strShortRateTypeCN = "不计";
		else if(strShortRateType.equals("4"))
			strShortRateTypeCN = "月比例";		
		
		return strShortRateTypeCN;	
	}
	
	/** 单引号转义，用于拼入SQL字符串常量*/
	private static String escapeSqlLiteral(String strValue){
		// Doubling each single quote keeps a value inside the quoted SQL literal it is spliced
		// into, so O'Neil becomes O''Neil; a null input stays null.
		return strValue == null ? null : strValue.replace("'", "''");
	}
	
	
	
	/** 处理投保人*/
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception{
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		
		// INSUREDFLAG '2' picks the applicant row from the insured table; dealInsured uses '1' on
		// the same table for the insured party.
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' AND INSUREDFLAG = '2' ").toString();
		
		blPrpTinsured.query(strPrpTinsuredCon);
		// Only the first matching row is mapped; with no match the method returns a DTO whose
		// fields were never set, not null.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
			// The boolean argument passed to translateCode is the same in every lookup of this
			// file; the raw code is kept next to its translated label.
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			
			// The risk level comes from a separate trace table keyed by the customer's insured
			// code, and that level is then translated through the "RiskLevel" code type.
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		
		return applicantDto;
	}
	
	/** 处理被保人*/
	public InsuredDTO dealInsured(String strProposalNo) throws Exception{
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		
		// Same lookup as dealApplicant but with INSUREDFLAG '1'; again only the first row is used.
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' AND INSUREDFLAG = '1' ").toString();
		
		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// The flag field receives the translated label for the insured flag, not the raw flag
			// code.
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpTinsuredSchema.getInsuredFlag(), true));
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			// The relation to the applicant is read from the row's insured-identity column and
			// translated under "InsuredIdentity".
			insuredDto.setWithApplicantRelation(prpTinsuredSchema.getInsuredIdentity());
			insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpTinsuredSchema.getInsuredIdentity(), true));
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		
		return insuredDto;
	}
	
	/** 处理种植地点*/
	public CultivationPlaceDTO dealCultivationPlace(String strProposalNo) throws Exception{
		CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
		String strPrpTaddressCon = "";
		
		// Every address row of the proposal is fetched, but the loop below reads at most one.
		strPrpTaddressCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTaddress.query(strPrpTaddressCon);
		// The bound i < 1 limits the loop to index 0, so only the first address is copied; an
		// empty result leaves the DTO blank.
		for(int i = 0; i < 1 && i < blPrpTaddress.getSize(); i ++){
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			prpTaddressSchema = blPrpTaddress.getArr(i);
			// The DTO's post-code field receives the address code, not a postal code column.
			cultivationPlaceDto.setPostCode(prpTaddressSchema.getAddressCode());	//地址代码
			cultivationPlaceDto.setAddress(prpTaddressSchema.getAddressName());	//地址名称
		}
		
		return cultivationPlaceDto;
	}
	
	/** 处理补贴信息*/
	public List<SubsidyDTO> dealSubsidy(String strProposalNo) throws Exception{
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		BLPrpTsubsidy blPrpTsubsidy = new BLPrpTsubsidy();
		String strPrpTsubsidyCon = "";
		
		// All subsidy rows of the proposal are returned, one DTO per row, in the order the query
		// yields them.
		strPrpTsubsidyCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTsubsidy.query(strPrpTsubsidyCon);
		for(int i = 0; i < blPrpTsubsidy.getSize(); i ++){
			PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
			SubsidyDTO subsidyDto = new SubsidyDTO();
			prpTsubsidySchema = blPrpTsubsidy.getArr(i);
			
			// Source codes "03" to "07" map to types "RS3" to "RS7" with a fixed label; any other
			// code leaves the type and its label unset.
			if ("03".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS3");
				subsidyDto.setSubsidyTypeCN("中央财政");
			}else if ("04".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS4");
				subsidyDto.setSubsidyTypeCN("省级财政");
			}else if ("05".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS5");
				subsidyDto.setSubsidyTypeCN("地市财政");
			}else if ("06".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS6");
				subsidyDto.setSubsidyTypeCN("其他来源");
			}else if ("07".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS7");
				subsidyDto.setSubsidyTypeCN("县(区)财政");
			}
			// The raw subsidy way is always copied, but only "01", "02" and "03" receive a label.
			subsidyDto.setSubsidyWay(prpTsubsidySchema.getSubsidytype());//补贴方式
			if ("01".equals(prpTsubsidySchema.getSubsidytype())) {
				subsidyDto.setSubsidyWayCN("比例补贴");
			}else if ("02".equals(prpTsubsidySchema.getSubsidytype())) {
				subsidyDto.setSubsidyWayCN("非比例补贴");
			}else if ("03".equals(prpTsubsidySchema.getSubsidytype())) {
				subsidyDto.setSubsidyWayCN("补发补贴");
			}
			subsidyDto.setSubsidyUnit(prpTsubsidySchema.getSubsidyDepartment());//补贴单位
			// Blank or null amounts are skipped and leave the DTO default; a non-numeric string
			// makes Double.parseDouble throw NumberFormatException, which aborts the whole list.
			if(prpTsubsidySchema.getSubsidyRate() != null && !"".equals(prpTsubsidySchema.getSubsidyRate()))
				subsidyDto.setSubsidyRatio(Double.parseDouble(prpTsubsidySchema.getSubsidyRate()));	//补贴比例
			if(prpTsubsidySchema.getSubsidyPremium() != null && !"".equals(prpTsubsidySchema.getSubsidyPremium()))
				subsidyDto.setSubsidyAmounts(Double.parseDouble(prpTsubsidySchema.getSubsidyPremium()));	//补贴金额,总
			
			listSubsidy.add(subsidyDto);
		}
		
		return listSubsidy;
	} 
	
	/** 主险的险种信息*/
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception{
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		BLPrpDcurrency dbPrpdcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();		
		BLInsuranceList blInsuranceList = new BLInsuranceList();		
		BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();
		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		String strPrpTitemKindAgriCon = "";
		String strInsuranceListCon = "";
		
		// One PlansDTO is built per item-kind row of the proposal; for each row the agricultural
		// detail and the deductible text are then looked up.
		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTitemKind.query(strPrpTitemKindCon);
		for(int i = 0; i < blPrpTitemKind.getSize(); i ++){
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			
			plansDto.setKindCode(prpTitemKindSchema.getKindCode());
			plansDto.setKindName(prpTitemKindSchema.getKindName());
			
			plansDto.setObjectProject(prpTitemKindSchema.getModel());
			plansDto.setObjectType(prpTitemKindSchema.getItemDetailName());
			// The item code is translated within the scope of the given risk code, so the same
			// item code can read differently under another risk.
			plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));
			plansDto.setAddressSerialNumber(prpTitemKindSchema.getAddressNo());
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());
			// getShortRateTypeCN is called on the flag without a null check, so a row with a null
			// short-rate flag throws here.
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
			plansDto.setOxType(prpTitemKindSchema.getCattleType());
			plansDto.setOxTypeCN(blPrpDcode.translateCode("CattleType", prpTitemKindSchema.getCattleType(), true));
			
			// The pattern repeats for every numeric column: parse only when the string is non-null
			// and non-empty, otherwise keep the DTO's default.
			if(prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate()))
				plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.getShortRate()));
			if(prpTitemKindSchema.getDeductibleRate() != null && !"".equals(prpTitemKindSchema.getDeductibleRate()))
				plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpTitemKindSchema.getDeductibleRate()));
			if(prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount()))
				plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));
			
			// The agricultural row is matched on proposal, item-kind number and kind code
			// together, so it belongs to this exact item-kind row.
			strPrpTitemKindAgriCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
				.append("' AND ITEMKINDNO = '").append(escapeSqlLiteral(prpTitemKindSchema.getItemKindNo()))
				.append("' AND KINDCODE = '").append(escapeSqlLiteral(prpTitemKindSchema.getKindCode())).append("'").toString();
			blPrpTitemKindAgri.query(strPrpTitemKindAgriCon);
			// Only the first agricultural row counts; when none exists the united amount keeps the
			// value taken from the item-kind unit amount above.
			if(blPrpTitemKindAgri.getSize() > 0){
				PrpTitemKindAgriSchema prpTitemKindAgriSchema = new PrpTitemKindAgriSchema();
				prpTitemKindAgriSchema = blPrpTitemKindAgri.getArr(0);
				if(prpTitemKindAgriSchema.getUnitCost() != null && !"".equals(prpTitemKindAgriSchema.getUnitCost()))
					plansDto.setProposalAmounts(Double.parseDouble(prpTitemKindAgriSchema.getUnitCost()));
				if(prpTitemKindAgriSchema.getProportion() != null && !"".equals(prpTitemKindAgriSchema.getProportion()))
					plansDto.setProposalDiscount(Double.parseDouble(prpTitemKindAgriSchema.getProportion()));
				// One agricultural unit amount fills four DTO amount fields at once and overrides
				// the united amount set from the item-kind row, e.g. "850" sets all four to 850.0.
				if(prpTitemKindAgriSchema.getUnitAmount() != null && !"".equals(prpTitemKindAgriSchema.getUnitAmount())){
					plansDto.setPerHeadProposalAmounts(Double.parseDouble(prpTitemKindAgriSchema.getUnitAmount()));
					plansDto.setPerFeatherProposalAmounts(Double.parseDouble(prpTitemKindAgriSchema.getUnitAmount()));
					plansDto.setSpreadProposalAmounts(Double.parseDouble(prpTitemKindAgriSchema.getUnitAmount()));
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpTitemKindAgriSchema.getUnitAmount()));
				}
				plansDto.setSpreadSpecification(prpTitemKindAgriSchema.getRemark());
				if(prpTitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpTitemKindAgriSchema.getGrossQuantity())){
					// Gross quantity is parsed as a double and then cast, so "12.7" becomes 12
					// because the cast drops the fraction.
					plansDto.setSpreadProposalCount((int) Double.parseDouble(prpTitemKindAgriSchema.getGrossQuantity()));
					plansDto.setProposalCount((int) Double.parseDouble(prpTitemKindAgriSchema.getGrossQuantity()));
				}
				
			}
			// Sum insured, rate and premium come from the item-kind row itself and are set whether
			// or not an agricultural row was found.
			if(prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount()))
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));//保额
			if(prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate()))
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			if(prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium()))
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
			
			// 按险种选取免赔描述所在的条款代码，其他险种不查询
			if("3215".equals(strRiskCode) || "3222".equals(strRiskCode)){
				// Risks 3215 and 3222 take their deductible text from clause TX001, read in line
				// order.
				strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
					.append("' AND CLAUSECODE = 'TX001' ORDER BY LINENO ").toString();
			}else if("3201".equals(strRiskCode) || "3204".equals(strRiskCode)
				|| "3219".equals(strRiskCode) || "3220".equals(strRiskCode) || "3221".equals(strRiskCode)
				|| "3223".equals(strRiskCode) || "3227".equals(strRiskCode) || "3229".equals(strRiskCode)){
				// These eight risk codes read the same text from clause TX004 instead.
				strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
					.append("' AND CLAUSECODE = 'TX004' ORDER BY LINENO ").toString();
			}else{
				// This condition never matches, so other risks run the query but get no rows and
				// an empty deductible description.
				strPrpTengageCon = " 1 = 0 ";
			}
				
			// The clause filter depends only on the risk code, so every item-kind row of one
			// proposal gets the same text.
			blPrpTengage.query(strPrpTengageCon);
			StringBuffer sbClause = new StringBuffer();
			// The loop starts at index 1, so the first row in LINENO order is left out and only
			// the rows after it are joined, with no separator.
			for(int j = 1;j < blPrpTengage.getSize(); j ++){
				sbClause.append(blPrpTengage.getArr(j).getClauses());//赔付免赔描述
			}
			// An empty result, or a single row, yields an empty string here, not null.
			plansDto.setAvoidPayDescribe(sbClause.toString());
			listPlans.add(plansDto);
			
		}
		
		return listPlans;
	} 
	
    /**币别信息**/
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception{
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		
		// Currency data comes from the first fee row only; with no fee row the DTO is returned
		// with nothing set.
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTfee.query(strPrpTfeeCon);
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
			// The sum currency keeps both the code and its name as translated through the currency
			// table.
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));
			if(prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			
			// Currency1 is the receivable or payable currency and plain Currency the original
			// currency; the exchange rate above comes from ExchangeRate2.
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());//应收/应付币别
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());//原币币别
		}
		
		return currencyTypeDto;
	} 
	
	/**缴费计划信息*/
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes) throws Exception{
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";
		
		// Ordering by SERIALNO keeps the instalments in their stored sequence, one DTO per plan
		// row.
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ORDER BY SERIALNO ").toString();
		blPrpTplan.query(strPrpTplanCon);
		for(int i = 0; i < blPrpTplan.getSize(); i ++){
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			// A stored "2024-03-01" becomes "2024-03-01 00:00:00" before parsing; a blank date
			// leaves the time unset, and a malformed one throws ParseException.
			if(prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(new StringBuilder(prpTplanSchema.getPlanStartDate()).append(" 00:00:00").toString()));
			if(prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(new StringBuilder(prpTplanSchema.getPlanDate()).append(" 00:00:00").toString()));
			
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());//币别
			double douDelinquentFee = 0.00;
			double douPlanFee = 0.00;
			// When the plan fee is blank the payable amount stays unset, yet douPlanFee stays 0.00
			// for the subtraction below.
			if(prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())){
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}
			if(prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee()))
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			// The paid amount is the plan fee minus the delinquent fee, e.g. 500 − 200 gives 300;
			// with a blank plan fee and 200 delinquent it gives −200.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			// The same count, parsed from the caller's string, is put on every row; a blank or
			// non-integer string throws NumberFormatException.
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
			
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		
		return listChargeScheduleEOForService;
	}
	
	/** PrpTengage表 特殊约定 PrpDClause表*/
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode, String strProposalNo) throws Exception{
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		
		// Selects clause rows whose codes start with T, L, S or G, but excludes LF001-prefixed
		// codes and TX001 to TX004; TX001 and TX004 are the rows dealPlans reads as deductible
		// text.
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
			.append("' AND CLAUSECODE ").append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
			.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO").toString();
		blPrpTengage.query(strPrpTengageCon);
		// The running serial starts at the first row's serial, so the first group does not flush
		// when the loop starts; with no rows the loop body never runs and the list stays empty.
		strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
		// Counter of emitted groups, advanced each time a group is flushed.
		int j = 1;
		for(int i = 0; i < blPrpTengage.getSize(); i ++){
			// Rows are sorted by SERIALNO then LINENO, so a change of serial marks the end of the
			// previous group; e.g. serials 1,1,2 flush group 1 at index 2.
			if(!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)){
				//序号变化时，保存上一段约定及项目号
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// The flushed group takes its clause code from row i−1, the last row of that
				// group, because row i already belongs to the next one.
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				specialConventionDto.setSpecialTermCode(new StringBuilder().append(j).toString());//特别约定项目序号
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);//特别约定条款代码（项目代码）
				// 根据条款代码连接PrpDClause表取出条款名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0){
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}	
				specialConventionDto.setSpecialTermName(strClauseName);//特别约定条款名称
				specialConventionDto.setSpecialTermContent(strText);//特别约定内容
				listSpecialConvention.add(specialConventionDto);
				strText = "";
				j ++;
			}
			// Each row's text is appended after any flush, so row i starts the new group's
			// accumulated content.
			strText += blPrpTengage.getArr(i).getClauses();
			//最后一行时，保存最后一段约定及项目号
			if(i == blPrpTengage.getSize() - 1){
				// Runs on the last row, after its text is added, to emit the final group; a
				// single-row result is emitted only here.
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				
				prpTengageSchema = blPrpTengage.getArr(i);
				specialConventionDto.setSpecialTermCode(new StringBuilder().append(j).toString());//特别约定项目序号
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);//特别约定条款代码（项目代码）
				// 根据条款代码连接PrpDClause表取出条款名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0){
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}	
				specialConventionDto.setSpecialTermName(strClauseName);//特别约定条款名称
				specialConventionDto.setSpecialTermContent(strText);//特别约定内容
				listSpecialConvention.add(specialConventionDto);
			}
		}
		return listSpecialConvention;
	}
	
	
	/** 处理支出项信息*/
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode) throws Exception{
	    OutlayDTO outlayDto = new OutlayDTO();
	    DBPrpTmain dbPrpTmain = new DBPrpTmain();
	    ILogCultivationGParPre iLogCultivationGParPre = new ILogCultivationGParPre();
	    double douFee = 0.00;
	    double douRate = 0.00;
	    
	    // Loads the main proposal record by number; the handling fee, performance rates and
	    // handler code below all come from it.
	    dbPrpTmain.getInfo(strProposalNo);
	    //手续费
	    if(dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate()))
	    	douRate = Double.parseDouble(dbPrpTmain.getDisRate());
	    // The fee is the total premium times the discount rate as a percentage, e.g. 1000 × 15 /
	    // 100 = 150; a blank premium leaves it 0.00.
	    if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium()))
	    	douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
	    // Formatting with df and parsing back rounds the fee to two decimals, so 12.345 becomes
	    // 12.34 under DecimalFormat's default half-even rounding.
	    douFee = Double.parseDouble(df.format(douFee));
	    outlayDto.setHandlingChargeRatio(douRate);
	    outlayDto.setHandlingChargeAmounts(douFee);
	    
	    //绩效比例
		if(dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate()))
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		// The performance amount is not computed here; ILogCultivationGParPre.dealsales derives it
		// from the proposal's handler code.
		outlayDto.setAttributeAAmounts(iLogCultivationGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		
		return outlayDto;
	}
}
