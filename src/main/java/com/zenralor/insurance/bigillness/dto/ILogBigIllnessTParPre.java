/*
 * Reads the stored records of one proposal, identified by its proposal number, and turns them into
 * DTOs covering the applicant, the insured, each coverage item, currencies, the payment plan,
 * special clauses and fees. Each public method is independent and can be called in any order. Each
 * one builds SQL condition text with the proposal number inside a quoted literal, runs it through
 * a query object, and copies fields across. Code values are turned into display labels through
 * translateCode lookups. Numeric columns are stored as text and are parsed to double only when
 * they are non-null and non-empty.
 */
package com.zenralor.insurance.bigillness.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredArtif;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogBigIllnessTParPre {
	
/**
 * Used only by dealChargeScheduleEOForService, which pads date-only plan dates with a zero time so
 * the text matches this full pattern. Text in another layout makes parse throw ParseException, and
 * the method passes that exception on.
 */
private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	
	/**
	 * Used by dealCostInfo to round the fee to two decimals. The pattern always writes two
	 * fraction digits and needs no integer digit, so zero formats as .00, which Double.parseDouble
	 * still reads as 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
	// 转义SQL条件中的单引号
	private String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside the '...' literals the query
		// methods build; for example AB'C becomes AB''C. A null value is returned as null, and
		// StringBuilder.append then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Maps the short-rate flag codes 1 to 4 to their Chinese labels and returns an empty string
	 * for any other code. The argument must not be null, because equals is called on it.
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		
		String strShortRateTypeCN = "";
		if(strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if(strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if(strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if(strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		
		return strShortRateTypeCN;
	}

	/**
	 * Fills an ApplicantDTO from three lookups on the proposal: the insured row flagged 2, the
	 * extra-info row with SERIALNO 1, and the casualty main row. Each lookup uses only its first
	 * returned row. A lookup that finds nothing leaves its fields unset, so an unknown proposal
	 * gives an empty DTO rather than an error.
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {

		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		BLPrpTinsuredArtif blPrpTinsuredArtif = new BLPrpTinsuredArtif();
		BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();// 查询客户风险等级信息
		
		String strRiskLevel="";  // 客户风险等级
		String strPrpTinsuredCon = "";
		String strPrpTmainCasualtyCon = "";
		String strPrpTinsuredArtifCon = "";
		// Stays empty unless the applicant row is found, so the legal-person block further down
		// can only run after the first query has matched a row.
		String strInsuredNature = "";

		// INSUREDFLAG 2 selects the applicant row here, while dealInsured uses 1 for the same
		// table.
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
											.append("' AND INSUREDFLAG = '2' ")
											.toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		
		if (blPrpTinsured.getSize() > 0) { // 投保人信息
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			// Only the first matching row is used; any further rows with the same flag are
			// ignored.
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 投保人代码、全称、地址
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			applicantDto.setAppliChAddress(prpTinsuredSchema.getInsuredAddress());
			// 投保人类别
			applicantDto.setAppliKind(prpTinsuredSchema.getInsuredType());
			// Each stored code is translated through the named code table; the same call pattern
			// repeats for customer nature, identity type, business type and risk level.
			applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType",
																 prpTinsuredSchema.getInsuredType(),
																 true));
			// 投保人客户性质
			strInsuredNature = prpTinsuredSchema.getInsuredNature();
			applicantDto.setClientProperties(strInsuredNature);
			applicantDto.setClientPropertiesCN(blPrpDcode.translateCode("InsuredNature",
																        strInsuredNature,
																        true));
			// 投保人证件信息
			applicantDto.setAppliIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",
																		 prpTinsuredSchema.getIdentifyType(),
																		 true));
			applicantDto.setAppliIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			// 行业类别
			applicantDto.setIndustryType(prpTinsuredSchema.getBusinessSource());
			applicantDto.setIndustryTypeCN(blPrpDcode.translateCode("BusinessType",
																	prpTinsuredSchema.getBusinessSource(),
																	true));
			// 投保客户单位部门/职位、邮编、开户行、账号
			applicantDto.setDepartmentPosition(prpTinsuredSchema.getPostAddress());
			applicantDto.setPostcode(prpTinsuredSchema.getPostCode());
			applicantDto.setAppliOpenBank(prpTinsuredSchema.getBank());
			applicantDto.setAppliAccount(prpTinsuredSchema.getAccount());
			// 联系人姓名、联系电话、手机
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			applicantDto.setLinkerMobile(prpTinsuredSchema.getEmail());			
			// 风险等级：根据客户代码查询客户风险等级代码,再根据该代码查到风险等级中文
			strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliRiskLevel(strRiskLevel);
			applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel",
					 												  strRiskLevel,
					 												  true));
		}
		
		// The extra-info row is read whether or not the applicant row above was found.
		strPrpTinsuredArtifCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
																	 .append("' AND SERIALNO = 1")
																	 .toString();
		blPrpTinsuredArtif.query(strPrpTinsuredArtifCon);
		
		// 投保人附加信息
		if (blPrpTinsuredArtif.getSize() > 0) {
			PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
			prpTinsuredArtifSchema = blPrpTinsuredArtif.getArr(0);
			// 投保人经营业务
			applicantDto.setManageBusiness(prpTinsuredArtifSchema.getCarType());
			// 法人信息（投保人客户性质为4时才有值）
			if("4".equals(strInsuredNature)) {
				applicantDto.setCorporation(prpTinsuredArtifSchema.getLeaderName());
				applicantDto.setCorporationPhoneNumber(prpTinsuredArtifSchema.getPhoneNumber());
				applicantDto.setCorporationPostcode(prpTinsuredArtifSchema.getPostCode());
			}
		}
		
		// 单位人数、投保人数和投保人员工作性质
		strPrpTmainCasualtyCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("'")
		   											 .toString();
		blPrpTmainCasualty.query(strPrpTmainCasualtyCon);
		if(blPrpTmainCasualty.getSize() > 0) {
			PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
			prpTmainCasualtySchema = blPrpTmainCasualty.getArr(0);
			
			// 单位总人数
			if(prpTmainCasualtySchema.getUnitCount() != null 
				&& !"".equals(prpTmainCasualtySchema.getUnitCount())) {
				// The counts are text columns. A blank or null value leaves the DTO field at its
				// default, while non-numeric text throws NumberFormatException out of the method.
				applicantDto.setUnitTotlePeopleNumber(Double.parseDouble(prpTmainCasualtySchema.getUnitCount()));
			}
			
			// 投保人数
			if(prpTmainCasualtySchema.getMainInsuredCount() != null 
			   && !"".equals(prpTmainCasualtySchema.getMainInsuredCount())) {
				applicantDto.setAppliNumber(Double.parseDouble(prpTmainCasualtySchema.getMainInsuredCount()));
			}
			
			// 投保人员工作性质
			applicantDto.setInsuredVocationType(prpTmainCasualtySchema.getRemark());
			
		}
		return applicantDto;
	}

	/**
	 * Follows the same pattern as dealApplicant, but for the row flagged 1, and copies only the
	 * code, name, address and risk level. Without such a row the returned DTO is empty.
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		new BLPrpTinsuredNature();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();// 查询客户风险等级信息
		
		String strRiskLevel="";  // 客户风险等级
		String strPrpTinsuredCon = "";		

		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				 								.append("' AND INSUREDFLAG = '1' ")
				 								.toString();
		blPrpTinsured.query(strPrpTinsuredCon);

		if(blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 被保险人代码、全称、地址
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setAppliChName(prpTinsuredSchema.getInsuredName());
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			// 风险等级：根据客户代码查询客户风险等级代码,再根据该代码查到风险等级中文
			strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel",
																	  strRiskLevel,
																	  true));
			
		}
		
		return insuredDto;
	}
	/**
	 * Returns one MainInsureDTO per item-kind row of the proposal, in query order. Each row fills
	 * either the main fields or the Append fields, depending on its kind's calculate flag, never
	 * both.
	 */
	public List<MainInsureDTO> dealMainInsure(String strProposalNo, String strRiskCode) throws Exception {
		List<MainInsureDTO> listMainInsure = new ArrayList<>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		new BLPrpDitem();
		new BLPrpTitemProp();
		new BLPrpTlimit();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		
		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTitemPropCon = "";
		String strPrpTlimitCon = "";
		String itemDetailName = "";
		
		// 循环查询险种信息
		strPrpTitemKindCon =  new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("'")
															   	  .toString();
		blPrpTitemKind.query(strPrpTitemKindCon);
		
		for(int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			MainInsureDTO mainInsureDto = new MainInsureDTO();
			String strFlag = "";
			int intResult = 0;
			
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			// The kind definition is looked up under the proposal's risk code first, and a result
			// of 100 triggers a second lookup under PUB. dbPrpDkind keeps whichever record was
			// loaded last, and that record supplies the flag checked below.
			intResult = dbPrpDkind.getInfo(strRiskCode, prpTitemKindSchema.getKindCode());
			if(intResult == 100) { // 如果记录不存在,再去找PUB
				intResult = dbPrpDkind.getInfo("PUB", prpTitemKindSchema.getKindCode());
			}
			// 调用方法取得投保标志
			if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
				strFlag = "1";
			}else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
				strFlag = "2";
			}
			// 如果是主险
			if("1".equals(strFlag)) {
				// 签单序号、个险团险标志、投保人ID、险种代码、险种名称、币种、短期费率类型
				mainInsureDto.setSignSerialNumber(prpTitemKindSchema.getItemKindNo());
				mainInsureDto.setPersonnelType(prpTitemKindSchema.getPersonType());
				mainInsureDto.setInsuredP(prpTitemKindSchema.getFamilyName());
				mainInsureDto.setInsureCode(prpTitemKindSchema.getKindCode());
				mainInsureDto.setInsureName(prpTitemKindSchema.getKindName());
				mainInsureDto.setCoinType(prpTitemKindSchema.getCurrency());
				mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(),
																	     true));
				mainInsureDto.setShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());
				mainInsureDto.setShortTermPremiumRateTypeCN(this.getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
				
				// 短期费率比例、基本保额/单价、基本保费/级别、人数、每年的免赔次数
				if(prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
					mainInsureDto.setShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));
				}
				if(prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
					mainInsureDto.setSingleInsured(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));
				}
				if(prpTitemKindSchema.getValue() != null && !"".equals(prpTitemKindSchema.getValue())) {
					mainInsureDto.setSinglePremium(Double.parseDouble(prpTitemKindSchema.getValue()));
				}
				if(prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
					mainInsureDto.setPeopleNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));
				}
				if(prpTitemKindSchema.getDeductible() != null && !"".equals(prpTitemKindSchema.getDeductible())) {
					mainInsureDto.setSingleAvoidPayNumber(Double.parseDouble(prpTitemKindSchema.getDeductible()));
				}
				
				// 主险保额、主险费率、调整费率、优惠比例、主险保费
				if(prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
					mainInsureDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
				}
				if(prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
					mainInsureDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
				}
				if(prpTitemKindSchema.getAdjustRate() != null && !"".equals(prpTitemKindSchema.getAdjustRate())) {
					mainInsureDto.setAdjustRatio(Double.parseDouble(prpTitemKindSchema.getAdjustRate()));	
				}
				if(prpTitemKindSchema.getDiscount() != null && !"".equals(prpTitemKindSchema.getDiscount())) {
					mainInsureDto.setPrivilegeRatio(Double.parseDouble(prpTitemKindSchema.getDiscount()));
				}
				if(prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
					mainInsureDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
				}
				
				// The deductible explanation comes from engagement clauses ordered by LINENO: risk
				// 2603 reads TX001, and risks 2604 to 2606 read TX002. Any other risk code gets
				// the always-false condition 1 = 0, so no rows are returned and the explanation
				// stays empty.
				if("2603".equals(strRiskCode)) {
					strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
											   				                   .append("' AND CLAUSECODE = 'TX001' ORDER BY LINENO ")
											   								   .toString();
				}else if("2604".equals(strRiskCode) || "2605".equals(strRiskCode) 
						 || "2606".equals(strRiskCode)) {
					strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
																		   .append("' AND CLAUSECODE = 'TX002' ORDER BY LINENO ")
																		   .toString();
				}else {
					strPrpTengageCon = " 1 = 0 ";
				}
				blPrpTengage.query(strPrpTengageCon);
				StringBuffer sbClause = new StringBuffer();
				// 免赔说明
				for(int j = 1; j < blPrpTengage.getSize(); j++) {
					
					// Lines are concatenated with no separator, starting from index 1, so the row
					// at index 0 is not part of the text. With one or no rows the explanation is
					// an empty string.
					sbClause.append(blPrpTengage.getArr(j).getClauses());
				}
				mainInsureDto.setAvoidPayExplain(sbClause.toString());
			}
			
			// 如果是附加险
			if("2".equals(strFlag)) {
				//签单序号、个险团险标志、投保人ID、险种代码、险种名称、币种
				mainInsureDto.setAppendSignSerialNumber(prpTitemKindSchema.getItemKindNo());
				mainInsureDto.setAppendPersonnelType(prpTitemKindSchema.getPersonType());
				mainInsureDto.setAppendInsuredP(prpTitemKindSchema.getFamilyName());
				mainInsureDto.setAppendInsureCode(prpTitemKindSchema.getKindCode());
				mainInsureDto.setAppendInsureName(prpTitemKindSchema.getKindName());
				mainInsureDto.setAppendCoinType(prpTitemKindSchema.getCurrency());
				mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(),
																			   true));
				// 短期费率种类、短期费率
				mainInsureDto.setAppendShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());
				mainInsureDto.setAppendShortTermPremiumRateTypeCN(this.getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
				if(prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
					mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));
				}
				// 每次疾病限额/计划赔付比例、每日保险金、每日免赔
				if(prpTitemKindSchema.getUnitDayAmountSub() != null
				   && !"".equals(prpTitemKindSchema.getUnitDayAmountSub())) {
					mainInsureDto.setAppendDayOfsingleDiseaseSubsidy(Double.parseDouble(prpTitemKindSchema.getUnitDayAmountSub()));
				}
				// Copied as text without parsing, unlike the amounts around it.
				mainInsureDto.setAppendDayOfHightestForEveryPay(prpTitemKindSchema.getDaySub());  // 每日保险金
				if(prpTitemKindSchema.getWorkerNum() != null 
				   && !"".equals(prpTitemKindSchema.getWorkerNum())) {
					// The WorkerNum column supplies the daily deductible value.
					mainInsureDto.setAppendDayOfAvoidPay(Double.parseDouble(prpTitemKindSchema.getWorkerNum()));
				}
				// 基本保额、人数
				if(prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
					mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));
				}
				if(prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
					mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));
				}
				// 附加险保额、费率、优惠比例、附加险保费
				if(prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
					mainInsureDto.setAppendInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
				}
				if(prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
					mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
				}
				if(prpTitemKindSchema.getDiscount() != null && !"".equals(prpTitemKindSchema.getDiscount())) {
					mainInsureDto.setAppendPrivilegeRatio(Double.parseDouble(prpTitemKindSchema.getDiscount()));
				}
				if(prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
					mainInsureDto.setAppendPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
				}
			}
			// Added for every item-kind row, including a row whose flag matched neither branch;
			// such a row is added with no fields set.
			listMainInsure.add(mainInsureDto);
		}
		return listMainInsure;
	}
	/**
	 * Reads the first fee row of the proposal: Currency2 is the collection currency and gets a
	 * translated name, Currency1 is the payment currency, and Currency is the original currency.
	 * ExchangeRate2 is parsed only when present. Without a fee row the DTO is empty.
	 */
	public CoinTypeInfoDTO dealCoinTypeInfo(String strProposalNo) throws Exception {
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		String strPrpTfeeCon = "";
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("'")
															.toString();
		
		blPrpTfee.query(strPrpTfeeCon);
		// 币种信息
		if(blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);
			// 保费收取币种
			coinTypeInfoDto.setCollectCoinCode(prpTfeeSchema.getCurrency2());
			coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(),
																		    true));
			// 支付保险金币种
			coinTypeInfoDto.setPayCoinType(prpTfeeSchema.getCurrency1());
			// 原币种
			coinTypeInfoDto.setOriginalCoin(prpTfeeSchema.getCurrency());
			// 汇率
			if(prpTfeeSchema.getExchangeRate2() != null 
			   && !"".equals(prpTfeeSchema.getExchangeRate2())) {
				coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}
		}
		return coinTypeInfoDto;
	}
	/**
	 * Produces one entry per payment-plan row, sorted by SERIALNO. strPayTimes is parsed for each
	 * row and the same count goes into every entry, so it must be integer text whenever at least
	 * one row exists.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo,
																			  String strPayTimes) throws Exception {
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<>();
		new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		
		String strPrpTplanCon = "";
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo)).append("' ORDER BY SERIALNO ")
				.toString();
		blPrpTplan.query(strPrpTplanCon);
		
		for(int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			
			prpTplanSchema = blPrpTplan.getArr(i);
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());          // 期次
			// Both amounts start at zero, so a missing plan fee or delinquent fee counts as
			// nothing in the paid amount below.
			double douDelinquentFee = 0;
			double douPlanFee = 0;
			
			// 应付日期开始、结束时间、币种
			if(prpTplanSchema.getPlanStartDate() != null 
			   && !"".equals(prpTplanSchema.getPlanStartDate())) {
				// Plan dates are stored as yyyy-MM-dd text; appending a zero time makes them match
				// the formatter's pattern.
				chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(new StringBuilder(prpTplanSchema.getPlanStartDate())
																							 .append(" 00:00:00")
																							 .toString()));
			}
			if(prpTplanSchema.getPlanDate() != null 
			   && !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(new StringBuilder(prpTplanSchema.getPlanDate())
																							 .append(" 00:00:00")
																							 .toString()));
			}
			
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
			
			// 应付金额、欠费
			if(prpTplanSchema.getPlanFee() != null 
			   && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}
			if(prpTplanSchema.getDelinquentFee() != null 
			   && !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			
			// 已交金额
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			// 交费次数
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
			
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}
	/**
	 * Groups special clause lines into one item per clause serial number, joins each group's lines
	 * into its text, and numbers the items 1, 2, 3 in order. The query keeps codes starting with
	 * T, L, S or G and leaves out LF001-prefixed codes and TX001 to TX004, which include the two
	 * clauses dealMainInsure reads. Grouping depends on ORDER BY SERIALNO, LINENO keeping the
	 * lines of one serial number next to each other.
	 */
	public List<SpecialTermItemListDTO> dealSpecialTermItem(String strRiskCode,
													  String strProposalNo) throws Exception {
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";    // serialno便于区分各种特约
		String strClauseName = "";   // 特约条款名称
		String strText = "";         // 拼接特约条款内容
		
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%'")
								   	 .append(" OR CLAUSECODE LIKE 'L%'")
								   	 .append(" OR CLAUSECODE LIKE 'S%'")
								   	 .append(" OR CLAUSECODE LIKE 'G%')")
								   	 .append(" AND PROPOSALNO = '").append(escapeSql(strProposalNo)).append("'")
								   	 .append(" AND CLAUSECODE ")
								   	 .append("NOT LIKE 'LF001%'")
								   	 .append(" AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
								   	 .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
								   	 .append("ORDER BY SERIALNO, LINENO")
								   	 .toString();
		
		blPrpTengage.query(strPrpTengageCon);
		
		// Seeding with the first row's serial number keeps an empty item from being emitted at the
		// first row. With no rows the loop never runs and the list is empty.
		strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
		
		// j is the 1-based item number written to each DTO, separate from the stored serial
		// numbers.
		int j = 1;
		for(int i = 0; i < blPrpTengage.getSize(); i++) {
			
			// A change of serial number closes the previous group. Its code comes from row i-1,
			// the last line of that group, and its text is everything gathered before row i is
			// appended. Trace for serial numbers A, A, B: rows 0 and 1 build the text, then row 2
			// emits item 1 using row 1's code and starts item 2.
			if(!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
				SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				prpTengageSchema = blPrpTengage.getArr(i-1);
				// serialno
				specialTermItemListDto.setSerialNo(Long.parseLong(new StringBuilder().append(j).toString()));
				// 特约条款代码
				strClauseCode = prpTengageSchema.getClauseCode();
				specialTermItemListDto.setSpecialTermCode(strClauseCode);
				// 特约条款名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSql(strClauseCode)).append("' ")
																		  .toString();
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialTermItemListDto.setSpecialTermName(strClauseName);
				// 特约条款内容
				specialTermItemListDto.setSpecialTermText(strText);
				
				listSpecialTermItem.add(specialTermItemListDto);
				
				// Reset before row i is appended, so the new group's text starts with its own
				// first line.
				strText = "";
				j = j + 1;
			}
			
			// 拼接
			strText = new StringBuilder(strText).append(blPrpTengage.getArr(i).getClauses())
												.toString();
			// 如果是遍历到最后一条记录，则将值加入到列表中
			if(i == blPrpTengage.getSize() - 1) {
				
				// The last row also closes the current group, because no following row will
				// trigger the change check. In the A, A, B trace this emits item 2 with row 2's
				// code and text, and a single row gives one item.
				SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				
				prpTengageSchema = blPrpTengage.getArr(i);
				// serialno
				specialTermItemListDto.setSerialNo(Long.parseLong(new StringBuilder().append(j).toString()));
				// 特约条款代码
				strClauseCode = prpTengageSchema.getClauseCode();
				specialTermItemListDto.setSpecialTermCode(strClauseCode);
				// 特约条款名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSql(strClauseCode)).append("' ")
																		  .toString();
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialTermItemListDto.setSpecialTermName(strClauseName);
				// 特约条款内容
				specialTermItemListDto.setSpecialTermText(strText);
				
				listSpecialTermItem.add(specialTermItemListDto);
			}
		}
		return listSpecialTermItem;
	}
	/**
	 * Reads the proposal's main record and derives a handling or management fee from the total
	 * premium and the percentage DisRate, plus a reserve ratio from two performance rates.
	 */
	public CostInfoDTO dealCostInfo(String strProposalNo, String strRiskCode) throws Exception {
		CostInfoDTO costInfoDto = new CostInfoDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		
		double douFee = 0;
		double douRate = 0;
		
		dbPrpTmain.getInfo(strProposalNo);
		
		if(dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// The rate is a percentage: a total premium of 2000 with DisRate 12.5 gives 2000 *
			// 12.5 / 100 = 250. The rate has to be parsed before this step, or the fee would
			// always use 0. A missing premium leaves the fee at 0 even when a rate is present.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
		}
		// Rounds the fee to two decimals through df; for example, 33.333 becomes 33.33 and 0 goes
		// through .00 back to 0.0.
		douFee = Double.parseDouble(df.format(douFee));
		costInfoDto.setProcedureOrManagerRatio(douRate);
		costInfoDto.setProcedureOrManagerAmounts(douFee);
		if(dbPrpTmain.getBasePerformanceRate() != null
		   && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			// The reserve ratio is the base performance rate plus the encouragement rate, and it
			// is set only when the base rate is present. The encouragement rate must then also
			// hold numeric text, since it is parsed without a check.
			costInfoDto.setReserveARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
										 + Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}
		
		return costInfoDto;
	}

}
