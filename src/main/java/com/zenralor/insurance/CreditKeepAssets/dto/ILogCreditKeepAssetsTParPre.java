/*
 * Builds the data objects for one proposal by reading its stored rows and copying, translating or
 * computing their fields. Each public method builds its own query helpers and a WHERE fragment
 * keyed on the proposal number, then maps the first matching row, or every row in turn, onto a new
 * DTO that it returns. The methods share no state except the two formatters: sdf parses
 * installment dates and df rounds the handling fee. They can be called in any order. A
 * SimpleDateFormat keeps state while it parses, so one instance of this class should not be used
 * by several threads at once.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredArtif;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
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
 * 投保单数据组装DTO(P)
 */
public class ILogCreditKeepAssetsTParPre {
	// SimpleDateFormat
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	// DecimalFormat 保留两位小数
	private DecimalFormat df = new DecimalFormat("###.00");
	/**
	 * SQL字符串字面量转义（单引号加倍）
	 */
	private static String escapeSqlLiteral(String value) {
		// Doubles each single quote so the value cannot close the quoted literal it is placed in,
		// e.g. AB'C becomes AB''C. Null comes back as null, and StringBuilder.append then writes
		// the text "null".
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * 短期费率类型TO中文
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Maps the short-rate flag codes 1 to 4 to display text. Any other code returns the empty
		// string, and a null flag throws NullPointerException because equals is called on it.
		String strShortRateTypeCN = "";		// 短期费率类型中文
		// 短期费率类型判断
		if(strShortRateType.equals("1")) {
			// 短期费率表
			strShortRateTypeCN = "短期费率表";	
		} else if(strShortRateType.equals("2")) {
			// 日比例
			strShortRateTypeCN = "日比例";
		} else if(strShortRateType.equals("3")) {
			// 不计
			strShortRateTypeCN = "不计";
		} else if(strShortRateType.equals("4")) {
			// 月比例
			strShortRateTypeCN = "月比例";
		}
		return strShortRateTypeCN;
	}
	/**
	 * 处理申请人DTO
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
		// 基础库函数
        BLPrpDcode blPrpDcode = new BLPrpDcode();
		// The applicant is the PrpTinsured row with INSUREDFLAG '2'. Only the first match is used,
		// and fields with no matching row stay at the DTO's defaults.
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		BLPrpTinsuredArtif blPrpTinsuredArtif = new BLPrpTinsuredArtif();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";												// 风险等级
		String strPrpTinsuredCon = "";											// PrpTinsured条件
		String strPrpTinsuredArtifCon = "";										// PrpTinsuredArtif条件
		// Set from the applicant row and read later to decide whether legal-person fields apply.
		// It stays "" when no applicant row exists, so those fields are then left unset.
		String strInsuredNature = "";											// 被保人性质
		// **********关系人表（INSUREDFLAG = '2'）********** //
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
		.append("' AND INSUREDFLAG = '2' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		if(blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());						// 申请人号
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());						// 申请人名称
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());						// 申请人类型
			// Each code is stored together with its display text, looked up under a code type such
			// as "InsuredType", "InsuredNature" or "BusinessType".
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType",
					prpTinsuredSchema.getInsuredType(), true));									// 申请人类型（中文）
			strInsuredNature = prpTinsuredSchema.getInsuredNature();
			applicantDto.setAppliProperty(blPrpDcode.translateCode("InsuredNature",
					strInsuredNature, true));													// 申请人性质
			applicantDto.setBusinessType(prpTinsuredSchema.getBusinessSource());				// 渠道类型代码
			applicantDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType",
					prpTinsuredSchema.getBusinessSource(), true));								// 渠道类型代码（中文）
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());				// 住所
			applicantDto.setDept(prpTinsuredSchema.getPostAddress());							// 通讯地址
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());				// 联系人联系电话
			applicantDto.setLinkerPhoneFax(prpTinsuredSchema.getEmail());						// 联系人电子邮件
			applicantDto.setOpenBank(prpTinsuredSchema.getBank());								// 开户银行
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());						// 账号
			applicantDto.setAppliPostCode(prpTinsuredSchema.getPostCode());						// 邮政编码
			applicantDto.setLinker(prpTinsuredSchema.getLinkerName());							// 联系人
			
			// 风险等级编码和风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			// The risk level comes from a trace table keyed by the insured code, not from the
			// proposal rows, and is then translated under "RiskLevel".
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);				// 风险等级代码
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel",
					 strRiskLevel,	true));	// 风险等级
		}
		// **********被保险人人工数据表********** //
		strPrpTinsuredArtifCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
		.append("' AND SERIALNO = 1").toString();
		// Only the manual-data row with SERIALNO = 1 is read.
		blPrpTinsuredArtif.query(strPrpTinsuredArtifCon);
		// The legal representative and the applicant phone number are copied only when the nature
		// read by the first query is "4". That query must therefore run before this block.
		if(blPrpTinsuredArtif.getSize() > 0) {
			PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
			prpTinsuredArtifSchema = blPrpTinsuredArtif.getArr(0);
			// 经营业务
			applicantDto.setManageBusiness(prpTinsuredArtifSchema.getCarType());
			// 法人代表
			if("4".equals(strInsuredNature)) {
				// 被保险人性质为法人相关数据
				applicantDto.setLegalRepresentor(prpTinsuredArtifSchema.getLeaderName());
				// 申请人联系电话
				applicantDto.setAppliPhoneNumber(prpTinsuredArtifSchema.getPhoneNumber());
			}
		}
		return applicantDto;
	}

	/**
	 * 处理被保人信息DTO 
	 * @param strProposalNo 投保单号
	 * @return InsuredDTO 被保人信息DTO
	 * @throws Exception 异常处理
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		// Same lookup as the applicant, but for INSUREDFLAG '1'. Only code, name, address and risk
		// level are filled, from the first matching row.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";												// 风险等级
		String strPrpTinsuredCon = "";											// PrpTinsured条件
		// *****被保险人信息***** //
		// 被保险人的控制字
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo))
		.append("' AND INSUREDFLAG = '1' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		if(blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 被保险人代码
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			// 被保险人名称
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			// 鉴定地址
			insuredDto.setIdentifyAddress(prpTinsuredSchema.getInsuredAddress());
			// 风险等级编码和风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);						// 风险等级
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel",
					strRiskLevel, true));										// 风险等级（中文）
		}
		return insuredDto;
	}
	
	/**
	 * 处理分项信息DTO
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception {
		// Produces one PlansDTO per PrpTitemKind row of the proposal, in the order the query
		// returns them, since the condition has no ORDER BY. An empty result gives an empty list.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		String strPrpTitemKindCon = "";							// PrpTitemKind条件
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		// *****分项信息循环处理***** //
		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTitemKind.query(strPrpTitemKindCon);
		for(int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);

			plansDto.setObjectNumber(prpTitemKindSchema.getItemKindNo());						// 标的项目
			plansDto.setTermName(prpTitemKindSchema.getKindName());								// 条款名称
			plansDto.setKindCode(prpTitemKindSchema.getKindCode());
			
			// 投保方案
			plansDto.setCaseA(prpTitemKindSchema.getRationType());
			// Only rations A, B and C get a display name. Any other value keeps the raw code in
			// CaseA and leaves CaseACN unset.
			if("A".equals(prpTitemKindSchema.getRationType())){
				plansDto.setCaseACN("方案A");
			} else if("B".equals(prpTitemKindSchema.getRationType())) {
				plansDto.setCaseACN("方案B");
			} else if ("C".equals(prpTitemKindSchema.getRationType())) {
				plansDto.setCaseACN("方案C");
			}
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());							// 币种代码
			plansDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(),
					true));			// 币种名字（中文）
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());				// 短期费率模式
			// A null ShortRateFlag makes getShortRateTypeCN throw, so this method requires the
			// flag on every row.
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));		// 短期费率模式（中文）
			// Numeric columns are stored as text. Each is parsed only when non-null and non-empty,
			// otherwise the DTO keeps its default. Text that is not a number throws
			// NumberFormatException out of the method.
			if(null!=prpTitemKindSchema.getShortRate()&&!"".equals(prpTitemKindSchema.getShortRate())){
				plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.getShortRate()));// 短期费率
			}
			//如果保险单位不为空 ，提出信息
			if(null!=prpTitemKindSchema.getUnitAmount()&&!"".equals(prpTitemKindSchema.getUnitAmount())){
				plansDto.setInsuredOfeveryperson(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));	// 对每人保险金额
			}
			//如果保险数量不为空 ,提出信息
			if(null!=prpTitemKindSchema.getQuantity()&&!"".equals(prpTitemKindSchema.getQuantity())){
				// The quantity is parsed as a double and then truncated, so "12.7" becomes 12
				// people.
				plansDto.setPersonNumber((int)Double.parseDouble(prpTitemKindSchema.getQuantity()));		// 被保险人人数
			}
			//如果保险金额不为空，提出信息
			if(null!=prpTitemKindSchema.getAmount()&&!"".equals(prpTitemKindSchema.getAmount())){
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));// 保险金额
			}
			//如果保费不为空，提出信息
			if(null!=prpTitemKindSchema.getPremium()&&!"".equals(prpTitemKindSchema.getPremium())){
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));// 保费
			}
			//如果费率不为空 ，提出信息
			if(null!=prpTitemKindSchema.getRate()&&!"".equals(prpTitemKindSchema.getRate())){
				plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.getRate()));// 费率
			}
			listPlans.add(plansDto);
		}
		return listPlans;
	}
	
	/**
	 * 币种信息表
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {
		// Reads only the first PrpTfee row. Currency2 becomes the converted currency, Currency1
		// the charge currency and Currency the original currency.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";									// PrpTfee条件
		// *****币种表信息***** //
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTfee.query(strPrpTfeeCon);

		if(blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);
			currencyTypeDto.setSumCurrency(prpTfeeSchema.getCurrency2());		// 折合货币
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());		// 收费币种
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());	// 原币币别
			//保险货币金额
			if(null!=prpTfeeSchema.getAmount()&&!"".equals(prpTfeeSchema.getAmount())){
				currencyTypeDto.setInsured(Double.parseDouble(prpTfeeSchema.getAmount()));		// 保险货币金额
			}
			//如果保费不为空
			if(null!=prpTfeeSchema.getPremium()&&!"".equals(prpTfeeSchema.getPremium())){
				currencyTypeDto.setPremium(Double.parseDouble(prpTfeeSchema.getPremium()));// 保费
			}
			
			//如果汇率不为空
			if(null!=prpTfeeSchema.getExchangeRate2()&&!"".equals(prpTfeeSchema.getExchangeRate2())){
				// Only ExchangeRate2 is copied as the rate.
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));// 汇率
			}
		}
		return currencyTypeDto;
	}
	
	
	
	/**
	 * 缴费计划
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes) throws Exception {
		// Creates one DTO per installment, ordered by SERIALNO so the list follows the payment
		// order.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";								// PrpTplan条件
		// *****缴费计划循环处理***** //
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ORDER BY SERIALNO ").toString();
		blPrpTplan.query(strPrpTplanCon);
		for(int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);
			// 缴费次数
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());			
			//如果计划起始日期不为空， 提出信息
			if(null!=prpTplanSchema.getPlanStartDate()&&!"".equals(prpTplanSchema.getPlanStartDate())){
				// Appends a midnight time so a date-only value such as 2020-01-31 matches sdf's
				// pattern. A value not in yyyy-MM-dd form throws ParseException.
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpTplanSchema.getPlanStartDate()+" 00:00:00"));// 起始日期
			}
			//如果收费计划时间不为空，提出信息
			if(null!=prpTplanSchema.getPlanDate()&&!"".equals(prpTplanSchema.getPlanDate())){
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpTplanSchema.getPlanDate()+" 00:00:00"));	// 截止日期
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());	// 币种代码
			chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpTplanSchema.getCurrency(),	
						true));	// 币种代码（中文）
			// Declared inside the loop so each installment starts from zero and values never carry
			// over from the previous row.
			double douDelinquentFee = 0;				// 滞纳金额
			double douPlanFee =0;						// 计划缴费金额
			//如果收费计划保费不为空，提出信息
			if(null!=prpTplanSchema.getPlanFee()&&!"".equals(prpTplanSchema.getPlanFee())){
				douPlanFee= Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);				// 应缴纳金额
			}
			//滞纳金额不为空，提出信息
			if(null!=prpTplanSchema.getDelinquentFee()&&!"".equals(prpTplanSchema.getDelinquentFee())){
				douDelinquentFee=Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			// Paid amount = plan fee − delinquent fee, e.g. 1000 − 200 = 800. With an empty plan
			// fee and a delinquent fee of 50 the result is −50.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);		// 实缴纳金额
			// The same pay count is written to every installment. It is parsed per row, so a
			// non-integer strPayTimes throws NumberFormatException, but only when at least one row
			// exists.
			chargeScheduleEOForServiceDto.setPayNumber(Integer.parseInt(strPayTimes));			// 缴纳次数
			// DTO加入List中
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}
	
	/**
	 * 特约条款信息
	 */
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode, String strProposalNo) throws Exception {
		// Keeps clause codes starting with T, L, S or G, except codes starting with LF001 and the
		// four TX00x codes. Ordering by SERIALNO then LINENO keeps the text lines of one clause
		// adjacent and in sequence.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";					// PrpTengage条件
		String strPrpDclauseCon = "";					// PrpDclause条件
		String strClauseCode = "";						// 条款代码
		String strSerialno = "1";
		String strClauseName = "";						// 条款名称
		String strText = "";							// 特约内容（字符串拼接）
		
		// *****特约条款信息循环处理***** //
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') ")
		.append("AND PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' AND CLAUSECODE ")
		.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
		.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
		.append("ORDER BY SERIALNO, LINENO")
		.toString();
		blPrpTengage.query(strPrpTengageCon);
		// Seeded with the first row's serial so row 0 never counts as a change. With no rows the
		// loop does not run and an empty list is returned.
		strSerialno = (blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1");
		// 记录序号
		int j = 1;
		// 逐一:
		// Ⅰ. 对strText进行字符串拼接，直到条款SERIALNO发生变化;
		// Ⅱ. 条款SERIALNO发生变化，拼接strText,执行一次其他处理
		for(int i = 0; i < blPrpTengage.getSize(); i++) {
			// A change in serial means the text gathered so far belongs to the previous clause, so
			// its code comes from row i−1. i is at least 1 here because row 0 matches the seed.
			// Trace for serials 1,1,2 with texts a,b,c: at i=2 clause #1 is emitted with text
			// "ab", then "c" starts the next group.
			if(!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				prpTengageSchema = blPrpTengage.getArr(i-1);
				// 序号
				specialConventionDto.setSpecialTermNumber(j + "");
				// 特约代码
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);
				// 特约名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode))
				.append("' ").toString();
				// The clause name is looked up by code in the clause dictionary, and the first
				// match is used.
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialConventionDto.setSpecialTermName(strClauseName);
				// 特约内容
				specialConventionDto.setSpecialTermContent(strText);
				// DTO加入list
				listSpecialConvention.add(specialConventionDto);
				
				// ********** 初始化参数 ********** //
				// 特约内容初始化，准备下一次拼接
				strText = "";
				// 序号自加
				j++;
			}
			// 特约内容进行字符串拼接
			strText += blPrpTengage.getArr(i).getClauses();
			// 最后一条可能不会进strSerialno != blPrpTengage.getArr(i).getSerialNo()
			if(i == blPrpTengage.getSize()-1) {
				// The last group has no later serial change to flush it, so it is emitted here.
				// This runs after the current row's text is appended, so a single-row result
				// yields one clause holding that row's text.
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				// 序号
				specialConventionDto.setSpecialTermNumber(j + "");
				// 特约代码
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);
				// 特约名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode))
				.append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialConventionDto.setSpecialTermName(strClauseName);
				// 特约内容
				specialConventionDto.setSpecialTermContent(strText);
				// DTO加入list
				listSpecialConvention.add(specialConventionDto);
			}
		}
		return listSpecialConvention;
	}
	
	/**
	 * 支出信息
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode) throws Exception {
		// Reads the proposal's main record, then derives the handling fee and the attribute-A
		// values from it.
		OutlayDTO outlayDto = new OutlayDTO();			// 支出DTO
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogCreditKeepAssetsGParPre iLogCreditKeepAssetsGParPre = new ILogCreditKeepAssetsGParPre();
		double douFee = 0;							// 手续费金额
		double douRate = 0;							// 手续费比率
		dbPrpTmain.getInfo(strProposalNo);
		//如果手续费比率不为空
		if(null!=dbPrpTmain.getDisRate()&&!"".equals(dbPrpTmain.getDisRate())){
			// An empty rate leaves douRate at 0, which makes the fee 0.
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		// 如果总保费不为空，计算手续费
		if(null!=dbPrpTmain.getSumPremium()&&!"".equals(dbPrpTmain.getSumPremium())){
			// Fee = total premium × rate ÷ 100, e.g. 10000 × 15 ÷ 100 = 1500.
			douFee = (Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate) / 100;
		}
		//手续费金额格式化
		douFee = Double.parseDouble(df.format(douFee));
		// 手续费比率
		outlayDto.setHandlingChargeRatio(douRate);		
		// 手续费金额		
		outlayDto.setHandlingChargeAmounts(douFee);	
		
		//如果基础绩效比率不为空,提取信息
		if(null!=dbPrpTmain.getBasePerformanceRate()&&!"".equals(dbPrpTmain.getBasePerformanceRate())){
			// The ratio is the base rate plus the encourage rate, e.g. 5 + 3 = 8. Only the base
			// rate is checked for emptiness before both are parsed.
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())+Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));		// 属性A—比率
		}
		//根据经办人代码取得属性A金额
		outlayDto.setAttributeAAmounts(iLogCreditKeepAssetsGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		return outlayDto;
	}
	
	
}
