/*
 * Builds the report DTOs for a transport-insurance proposal by querying its stored records by
 * proposal number and copying the first or every matching row into DTO fields. Each public method
 * runs independently: it builds an SQL condition string, runs one query (or a few lookups), and
 * translates codes into display names through the code-lookup objects. Numeric columns are held as
 * strings and parsed to double only when non-null and non-empty, so absent values leave the DTO
 * field at its default. The two formatter fields are the only state shared between calls.
 */
package com.zenralor.insurance.transport.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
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

/**
 * Each deal* method takes the proposal number and returns a fresh DTO or list, so callers may
 * invoke them in any order; the risk code is a parameter on some methods but only dealPlans reads
 * it.
 */
public class ILogTransportTParPre {
	/**
	 * Plan dates are stored as date-only strings, so dealChargeScheduleEOForService appends "
	 * 00:00:00" before parsing with this pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Formats a fee with exactly two decimals so it can be parsed back as a rounded double, as in
	 * dealExpenses.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
	/**
	 * Maps the short-rate flag "1" to "4" to its Chinese label; any other value returns the empty
	 * string, and a null flag throws NullPointerException because equals is called on it.
	 */
	private String getShortRateTypeCN(String strShortRateType){//短期费率类型
		String strShortRateTypeCN = "";
		if(strShortRateType.equals("1")){
			strShortRateTypeCN = "短期费率表";
		}else if(strShortRateType.equals("2")){
			strShortRateTypeCN = "日比例";
		}else if(strShortRateType.equals("3")){
			strShortRateTypeCN = "不计";
		}else if(strShortRateType.equals("4")){
			strShortRateTypeCN = "月比例";
		}
		return strShortRateTypeCN;
	}
	
	/**
	 * Doubles each single quote so the value can be placed inside a quoted SQL literal in the
	 * condition strings, e.g. a'b becomes a''b; null passes through as null.
	 */
	private String quoteValue(String strValue){//字符串常量中的单引号转义
		return strValue == null ? null : strValue.replace("'", "''");
	}
	
	/**
	 * Returns the applicant, meaning the insured row with flag '2'; if no row matches, an empty
	 * ApplicantDTO is returned rather than null.
	 */
	public ApplicantDTO dealApplicant(String strRiskCode,String strProposalNo) throws Exception {//投保人信息
		BLPrpDcode		blPrpDcode 		= new BLPrpDcode();
		ApplicantDTO	applicantDto 	= new ApplicantDTO();
		BLPrpTinsured	blPrpTinsured	= new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String	strRiskLevel 	= "";
		String	strPrpTinsuredCon	=	"";
		// The condition ends up as PROPOSALNO = '<quoted number>' AND INSUREDFLAG = '2', and the
		// query object appends it to its own select.
		strPrpTinsuredCon	=	" PROPOSALNO = '"+	quoteValue(strProposalNo)	+"' AND INSUREDFLAG = '2' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		// Only the first matching row is used even if several applicant rows exist.
		if (blPrpTinsured.getSize() > 0){
			PrpTinsuredSchema prpTinsuredSchema	=	new PrpTinsuredSchema();
			prpTinsuredSchema	=	blPrpTinsured.getArr(0);
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliChName(prpTinsuredSchema.getInsuredName());
			applicantDto.setOperate(prpTinsuredSchema.getInsuredType());
			applicantDto.setOperateCN(blPrpDcode.translateCode("InsuredType",prpTinsuredSchema.getInsuredType(),true));
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",prpTinsuredSchema.getIdentifyType(),true));
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			applicantDto.setAppliLanguage(prpTinsuredSchema.getLanguage());
			applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language",prpTinsuredSchema.getLanguage(),true));
			applicantDto.setAppliChAddress(prpTinsuredSchema.getInsuredAddress());
			applicantDto.setOpenBank(prpTinsuredSchema.getBank());
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());
			applicantDto.setLinkmanName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkmanAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkmanPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkmanPhone(prpTinsuredSchema.getPhoneNumber());
			applicantDto.setLinkmanTelephone(prpTinsuredSchema.getMobile());
			// The risk level is looked up separately by customer code, then translated to its
			// Chinese name with the same code table used for the other fields.
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel",strRiskLevel,true));
		}
		return applicantDto;
	}

	/**
	 * Same steps as dealApplicant but selects the insured row with flag '1'; the flag itself is
	 * translated into the identification label.
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception{//被保险人信息
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		// Only INSUREDFLAG '1' rows are read, and again only the first is mapped.
		strPrpTinsuredCon = " PROPOSALNO = '" +	quoteValue(strProposalNo)	+"' AND INSUREDFLAG = '1' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			insuredDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setAppliChName(prpTinsuredSchema.getInsuredName());
			insuredDto.setOperate(prpTinsuredSchema.getInsuredType());
			insuredDto.setOperateCN(blPrpDcode.translateCode("InsuredType",prpTinsuredSchema.getInsuredType(), true));
			insuredDto.setAppliIdentification(blPrpDcode.translateCode("InsuredFlag",prpTinsuredSchema.getInsuredFlag(), true));
			insuredDto.setAppliLanguage(prpTinsuredSchema.getLanguage());
			insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language",prpTinsuredSchema.getLanguage(), true));
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",prpTinsuredSchema.getIdentifyType(), true));
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			insuredDto.setAppliChAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setOpenBank(prpTinsuredSchema.getBank());
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount());
			insuredDto.setLinkmanName(prpTinsuredSchema.getLinkerName());
			insuredDto.setLinkmanAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setLinkmanPostCode(prpTinsuredSchema.getPostCode());
			insuredDto.setLinkmanPhone(prpTinsuredSchema.getPhoneNumber());
			insuredDto.setLinkmanTelephone(prpTinsuredSchema.getMobile());
			insuredDto.setFax(prpTinsuredSchema.getMobile());
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setAppliPostCode(strRiskLevel);
			insuredDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		return insuredDto;
	}
				
	/**
	 * Produces one cargo entry per device row of the proposal, in query order, holding just the
	 * item number and device name; no rows gives an empty list.
	 */
	public List<TransportCargoDTO> dealTransportCargo(String strProposalNo,String strRiskCode) throws Exception{//运输货物明细
		List<TransportCargoDTO> listTransportCargo = new ArrayList<TransportCargoDTO>();
		BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
		String strPrpTitemDeviceCon = "";
		strPrpTitemDeviceCon = " PROPOSALNO = '"+quoteValue(strProposalNo)+"'";
		blPrpTitemDevice.query(strPrpTitemDeviceCon);
		for (int i = 0; i < blPrpTitemDevice.getSize(); i++) {
			PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
			TransportCargoDTO transportCargoDto = new TransportCargoDTO();
			prpTitemDeviceSchema = blPrpTitemDevice.getArr(i);
			transportCargoDto.setNumber(prpTitemDeviceSchema.getItemNo());
			transportCargoDto.setTransportCargo(prpTitemDeviceSchema.getDeviceName());
			listTransportCargo.add(transportCargoDto);
		}
		return listTransportCargo;
	}
	
	/**
	 * Produces one plan entry per item-kind row, copying coverage, rate, deductible, cargo and
	 * currency fields and translating the cargo code and currency into names.
	 */
	public List<PlansDTO> dealPlans(String strProposalNo,String strRiskCode) throws Exception{//险别信息
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		strPrpTitemKindCon = " PROPOSALNO = '"+quoteValue(strProposalNo)+"'";
		blPrpTitemKind.query(strPrpTitemKindCon);
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			plansDto.setSequenceNumber(prpTitemKindSchema.getItemKindNo());//序号
			plansDto.setInsuranceBlame(prpTitemKindSchema.getKindCode());//保险责任
			// Each numeric column follows this guard: a null or empty string leaves the DTO field
			// unset, while non-numeric text throws NumberFormatException and aborts the whole
			// list.
			if (prpTitemKindSchema.getValue() != null && !"".equals(prpTitemKindSchema.getValue())) {
				// The same Value column fills both the rate and its CN field.
				plansDto.setEachpremiumRate(Double.parseDouble(prpTitemKindSchema.getValue()));//每单位保费率
				plansDto.setEachpremiumRateCN(Double.parseDouble(prpTitemKindSchema.getValue()));//每单位保费率中文
			}
			if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
				plansDto.setBuyNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));//购买数量
			}
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));//保费费率
			}
			if (prpTitemKindSchema.getUnitPersonAmount() != null && !"".equals(prpTitemKindSchema.getUnitPersonAmount())) {
				plansDto.setPayRegulationFactor(Double.parseDouble(prpTitemKindSchema.getUnitPersonAmount()));//赔偿限额系数：单位赔偿限额
			}
			if (prpTitemKindSchema.getUnitPersonLimitAmount() != null && !"".equals(prpTitemKindSchema.getUnitPersonLimitAmount())) {
				plansDto.setRiskRegulationFactor(Double.parseDouble(prpTitemKindSchema.getUnitPersonLimitAmount()));//单位责任限额
			}
			if (prpTitemKindSchema.getBenchMarkPremium() != null && !"".equals(prpTitemKindSchema.getBenchMarkPremium())) {
				plansDto.setOneStandardPremium(Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()));//1个标准雇员基本保费
			}
			if (prpTitemKindSchema.getBasePremium() != null && !"".equals(prpTitemKindSchema.getBasePremium())) {
				plansDto.setOnePremium(Double.parseDouble(prpTitemKindSchema.getBasePremium()));//1元缴费基础保险费率
			}
			if (prpTitemKindSchema.getDeductibleRate() != null && !"".equals(prpTitemKindSchema.getDeductibleRate())) {
				plansDto.setFranchiseRate(Double.parseDouble(prpTitemKindSchema.getDeductibleRate()));//免赔率
			}
			if (prpTitemKindSchema.getDeductible() != null && !"".equals(prpTitemKindSchema.getDeductible())) {
				plansDto.setFranchiseAmount(Double.parseDouble(prpTitemKindSchema.getDeductible()));//免赔额
			}
			plansDto.setMainRiskClause(prpTitemKindSchema.getKindName());//主险条款名称
			plansDto.setCargoCode(prpTitemKindSchema.getItemCode());//货物代码
			// Cargo type is the item code translated against the risk code passed in, so the
			// caller's risk code must match the proposal's risk.
			plansDto.setCargoType(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(),true));//货物名称
			plansDto.setCargoName(prpTitemKindSchema.getItemDetailName());//运送工具名称
			plansDto.setPackaging(prpTitemKindSchema.getModeName());//包装
			if (prpTitemKindSchema.getModel() != null && !"".equals(prpTitemKindSchema.getModel())) {
				plansDto.setNumber(prpTitemKindSchema.getModel());//数量
			}
			plansDto.setCurrency(prpTitemKindSchema.getCurrency());//币别
			// Keeps both the currency code and its translated name.
			plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));//币别中文
			if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));//保险金额
			}
			if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));//保费
			}
			plansDto.setShortRateType(prpTitemKindSchema.getShortRateFlag());//短期费率类型
			// Label comes from getShortRateTypeCN, so a null short-rate flag throws here.
			plansDto.setShortRateTypeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));//短期费率类型中文
			if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
				plansDto.setShortFactor(Double.parseDouble(prpTitemKindSchema.getShortRate()));//短期费率
			}
			plansDto.setArticleCode(prpTitemKindSchema.getKindCode());//险别代码
			plansDto.setArticleName(prpTitemKindSchema.getKindName());//险别名称
			if (prpTitemKindSchema.getUnitDayAmountSub() != null && !"".equals(prpTitemKindSchema.getUnitDayAmountSub())) {
				plansDto.setTransportRiskFactor(Double.parseDouble(prpTitemKindSchema.getUnitDayAmountSub()));//运输风险系数：比例（初测）
			}
			if (prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
				plansDto.setScopeRegulationFactor(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));//范围调整系数：比例（全损）
			}
			listPlans.add(plansDto);
		}
		return listPlans;
	}
	
	/**
	 * Reads only the first fee row of the proposal and splits it into three currency views: the
	 * original currency with its amount and premium, the pay currency (suffix 1) and the
	 * settlement total (suffix 2), each with exchange rate, amount and premium; only the
	 * settlement currency is also translated to a name.
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception{//币别、汇率
		CurrencyTypeDTO		currencyTypeDto 		= new CurrencyTypeDTO();
		BLPrpTfee			blPrpTfee				= new BLPrpTfee();
		BLPrpDcurrency		blPrpDcurrency			= new BLPrpDcurrency();
		String strPrpTfeeCon	 = "";
		strPrpTfeeCon	= " PROPOSALNO = '"+quoteValue(strProposalNo)+"'"	;
		blPrpTfee.query(strPrpTfeeCon);
		if(blPrpTfee.getSize() > 0){
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());//结算总币值
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));//结算总币种名称
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());//支付币别
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());//原始币别
			if (prpTfeeSchema.getAmount() != null && !"".equals(prpTfeeSchema.getAmount())) {
				currencyTypeDto.setInsured(Double.parseDouble(prpTfeeSchema.getAmount()));//保险金额
			}
			if (prpTfeeSchema.getPremium() != null && !"".equals(prpTfeeSchema.getPremium())) {
				currencyTypeDto.setPremium(Double.parseDouble(prpTfeeSchema.getPremium()));//保费
			}
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
				currencyTypeDto.setSumCurrencyeExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));//结算总币值汇率
			}
			if (prpTfeeSchema.getAmount2() != null && !"".equals(prpTfeeSchema.getAmount2())) {
				currencyTypeDto.setSumCurrencyeInsured(Double.parseDouble(prpTfeeSchema.getAmount2()));//结算总币值保险金额
			}
			if (prpTfeeSchema.getPremium2() != null && !"".equals(prpTfeeSchema.getPremium2())) {
				currencyTypeDto.setSumCurrencyePremium(Double.parseDouble(prpTfeeSchema.getPremium2()));//结算总币值保费
			}
			if (prpTfeeSchema.getExchangeRate1() != null && !"".equals(prpTfeeSchema.getExchangeRate1())) {
				currencyTypeDto.setPayCurrencyExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate1()));//支付币别汇率
			}
			if (prpTfeeSchema.getAmount1() != null && !"".equals(prpTfeeSchema.getAmount1())) {
				currencyTypeDto.setPayCurrencyInsured(Double.parseDouble(prpTfeeSchema.getAmount1()));//支付币别保险金额
			}
			if (prpTfeeSchema.getPremium1() != null && !"".equals(prpTfeeSchema.getPremium1())) {
				currencyTypeDto.setPayCurrencyPremium(Double.parseDouble(prpTfeeSchema.getPremium1()));//支付币别保费
			}
		}
		return currencyTypeDto;
	}
	
	/**
	 * Returns one schedule entry per plan row, carrying instalment number, start and due dates,
	 * currency, payable amount and the amount already paid.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo,String strPayTimes) throws Exception{//缴费计划详情
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";
		// ORDER BY SERIALNO keeps the instalments in stored sequence in the returned list.
		strPrpTplanCon = " PROPOSALNO = '" +	quoteValue(strProposalNo)	+"' ORDER BY SERIALNO ";
		blPrpTplan.query(strPrpTplanCon);
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
				// The date string gets a midnight time appended so it fits the formatter's full
				// date-time pattern; an unparseable value throws ParseException.
				chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpTplanSchema.getPlanStartDate() + " 00:00:00"));
			}
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpTplanSchema.getPlanDate() + " 00:00:00"));
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
			double douDelinquentFee = 0;
			double douPlanFee = 0;
			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);//应缴金额
			}
			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			// Paid amount is plan fee minus delinquent fee, each counted as 0 when absent; e.g.
			// fee 500 with 200 outstanding gives 300, and a missing plan fee with 200 outstanding
			// gives -200.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);//已缴金额
			// Every entry gets the same caller-supplied total number of payments, parsed on each
			// row; non-numeric text throws NumberFormatException.
			chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes));
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}

	/**
	 * Collects the proposal's special-agreement clauses, merging the text lines of each clause
	 * into one entry numbered from 1 and naming each from the clause table.
	 */
	public List<SpecialTermItemDTO> dealSpecialTermItem(String strRiskCode,String strProposalNo) throws Exception{//特约事项明细
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		// Keeps clause codes starting with T, L, S or G, excludes LF001-prefixed codes and TX001
		// to TX004, and sorts by serial then line so the lines of one clause are adjacent and in
		// order.
		strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '"
				+ quoteValue(strProposalNo)
				+ "' AND CLAUSECODE "
				+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
				+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		blPrpTengage.query(strPrpTengageCon);
		// Seeds the current serial with the first row's so the first row does not trigger a flush;
		// with no rows the loop never runs and the list stays empty.
		if (blPrpTengage.getSize() > 0) {
			strSerialno = (blPrpTengage.getArr(0)).getSerialNo();
		}
		// Lines with the same serial number are joined into one clause; a new serial number closes the previous one
		for (int i = 0, j = 1; i < blPrpTengage.getSize(); i++) {
			// Trace for serials 1,1,2: rows 0 and 1 only append text; at row 2 the serial changes,
			// so entry 1 is emitted from rows 0 and 1, then row 2's text starts entry 2, which the
			// last-row branch emits.
			if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
				SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = (blPrpTengage.getArr(i)).getSerialNo();
				// The finished clause is described by the row just before the serial change, i.e.
				// the last line of the previous group.
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				specialTermItemDto.setTermItemNumber(j+"");
				strClauseCode = prpTengageSchema.getClauseCode();
				specialTermItemDto.setTermItemCode(strClauseCode);
				strPrpDclauseCon = " CLAUSECODE = '" + quoteValue(strClauseCode)
						+ "' ";
				blPrpDclause.query(strPrpDclauseCon);
				// If no clause definition is found, strClauseName keeps whatever value it held
				// before, which is the empty string for the first entry.
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialTermItemDto.setTermItemName(strClauseName);
				specialTermItemDto.setTermItemDetails(strText);
				listSpecialTermItem.add(specialTermItemDto);
				// Reset after emitting so the current row's text starts the new clause.
				strText = "";
				j++;
			}
			// Clause lines are joined with no separator.
			strText = strText + (blPrpTengage.getArr(i)).getClauses();
			// Every row but the last only accumulates; the last row always flushes the group still
			// open.
			if (i != blPrpTengage.getSize() - 1) {
				continue;
			}
			// Final flush for the last group, using the last row itself for the clause code.
			SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
			PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
			prpTengageSchema = (blPrpTengage.getArr(i));
			specialTermItemDto.setTermItemNumber(j+"");
			strClauseCode = prpTengageSchema.getClauseCode();
			specialTermItemDto.setTermItemCode(strClauseCode);
			strPrpDclauseCon = " CLAUSECODE = '" + quoteValue(strClauseCode)
					+ "' ";
			blPrpDclause.query(strPrpDclauseCon);
			if (blPrpDclause.getSize() > 0) {
				strClauseName = (blPrpDclause.getArr(0)).getClauseName();
			}
			specialTermItemDto.setTermItemName(strClauseName);
			specialTermItemDto.setTermItemDetails(strText);
			listSpecialTermItem.add(specialTermItemDto);
		}
		return listSpecialTermItem;
	}
	
	/**
	 * Builds the fee figures from the proposal's main record: commission rate and amount,
	 * performance ratio, and a sales amount computed by ILogTransportGParPre from the handler
	 * code.
	 */
	public ExpensesDTO dealExpenses(String strProposalNo,String strRiskCode ) throws Exception{//各项费用
		ExpensesDTO		expensesDto		=	new ExpensesDTO();
		DBPrpTmain		dbPrpTmain		=	new DBPrpTmain();
		ILogTransportGParPre iLogTransportGParPre = new ILogTransportGParPre();
		double douFee   =  0.0;
		double douRate  =  0.0;
		// Loads the main record for the proposal; the getters below read the values it fetched.
		dbPrpTmain.getInfo(strProposalNo);
		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())){
			douRate		=	Double.parseDouble(dbPrpTmain.getDisRate());			//手续费比例
		}
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())){
			// Commission is total premium times rate percent, e.g. 1000 at rate 15 gives 150;
			// without a premium it stays 0.
			douFee		=	Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;	//手续费金额
		}
		// Round-trips through the two-decimal format to round the fee, e.g. 150 formats as
		// "150.00" and parses back as 150.0; zero formats as ".00", which still parses to 0.0.
		douFee	=	Double.parseDouble(df.format(douFee));
		expensesDto.setProcedureAgentRatio(douRate);
		expensesDto.setProcedureAgentAmount(douFee);
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())){
			// Ratio is base plus encouragement performance rate; it is set only when the base rate
			// is present, while the encouragement rate is parsed without a check.
			expensesDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}
		// The sales amount comes from the handler code alone, not the proposal number.
		expensesDto.setAttributeAAmounts(iLogTransportGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		return expensesDto;
	}
}
