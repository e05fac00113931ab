/*
 * Builds display DTOs for one insurance proposal by running condition-string queries through the
 * BL helper objects and copying the first or every matching row into a DTO. The proposal number is
 * always inserted as a quoted literal after passing through escapeSql. Code values are turned into
 * display text through the BLPrpD* translateCode lookups. Each public method creates its own
 * helper objects and returns a new DTO or list, so callers may invoke them in any order. The only
 * state kept between calls is the date and decimal formatter in the two fields.
 */
package com.zenralor.insurance.ensure.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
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
 * Groups the per-section builders for one proposal; callers pick the sections they need, and only
 * the shared formatters live on the instance.
 */
public class ILogEnsureTParPre {
	/**
	 * Parses plan dates. The builders append " 00:00:00" to the stored date text so that it fills
	 * the time part this pattern requires.
	 */
	private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Always gives two fraction digits with the default HALF_EVEN rounding; dealOutlay formats and
	 * then parses with it to round a fee to cents, so 1851.8517 becomes "1851.85".
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	//转义单引号，防止查询条件拼接时被注入
	private String escapeSql(String value){
		// Doubling each quote keeps the value inside the single-quoted literal it is placed in, so
		// O'Neil becomes O''Neil; null stays null and then joins the condition as the text null.
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * Function: 获取传入代码对应的中文描述
	 * Tag: 
	 * @param strShortRateType 短期费率方式代码
	 * @return 中文描述
	 */
	private String getShortRateTypeCN(String strShortRateType){
		// Codes 1 to 4 map to their Chinese labels and any other code gives an empty string; the
		// code must not be null, because equals is called on it.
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
	 * 方法简述: 封装被保险人地址实体
	 * @param strProposalNo		投保单号
	 * @return 					被保险人地址实体
	 * @exception 			Exception
	 */
	public InsuredAddressDTO dealInsuredAddress(String strProposalNo)
		throws Exception{
		InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();
		BLPrpTaddress	blPrpTaddress = new BLPrpTaddress();
		String strPrpTaddressCon = "";
		// All address rows for the proposal are fetched, but only the first is used; with no rows
		// the DTO comes back with nothing set.
		strPrpTaddressCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
		blPrpTaddress.query(strPrpTaddressCon);
		if(blPrpTaddress.getSize() > 0){
			PrpTaddressSchema	prpTaddressSchema = new PrpTaddressSchema();
			prpTaddressSchema = blPrpTaddress.getArr(0);
			insuredAddressDto.setPostCode(prpTaddressSchema.getAddressCode());
			insuredAddressDto.setAddress(prpTaddressSchema.getAddressName());
		}
		return insuredAddressDto;
	}
	/**
	 * 方法简述: 封装投保人实体
	 * @param 				strRiskCode：险种代码
	 * @param 				strProposalNo：投保单号
	 * @return 				投保人实体
	 * @exception			throws Exception
	 */
	public ApplicantDTO dealApplicant(String strRiskCode,String strProposalNo)
		throws Exception{
		BLPrpDcode 					blPrpDcode = new BLPrpDcode();
		ApplicantDTO 				applicantDto = new ApplicantDTO();
		BLPrpTinsured 				blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace		dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String 						strRiskLevel = "";
		String 						strPrpTinsuredCon = "";
		// INSUREDFLAG '2' picks the applicant row among the insured-party rows, and dealInsured
		// uses '1' for the insured person. Only the first matching row is used.
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND INSUREDFLAG = '2' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		if(blPrpTinsured.getSize() > 0){
			PrpTinsuredSchema	prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
			// Each translateCode call turns a stored code into its display text under the named
			// code type, and the raw code is kept alongside it.
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType",prpTinsuredSchema.getInsuredType(),true));
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",prpTinsuredSchema.getIdentifyType(),true));
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			applicantDto.setOpenAnAccount(prpTinsuredSchema.getBank());
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			// The customer risk level is looked up by the party's code, not by the proposal, and
			// is then translated under the RiskLevel code type.
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		return applicantDto;
	}
	/**
	 * 方法简述: 封装被保人实体
	 * @param strProposalNo		投保单号
	 * @return 					被保险人实体
	 * @exception 			Exception
	 */
	public InsuredDTO dealInsured(String strProposalNo)
		throws Exception{
		InsuredDTO 					insuredDto = new InsuredDTO();
		BLPrpDcode 					blPrpDcode = new BLPrpDcode();
		BLPrpTinsured 				blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace		dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String 						strRiskLevel = "";
		String 						strPrpTinsuredCon = "";
		// With no flag-'1' row the method returns an empty InsuredDTO instead of null.
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo)  + "' AND INSUREDFLAG = '1' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		if(blPrpTinsured.getSize() > 0){
			PrpTinsuredSchema	prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(),true));
			// The insured flag field receives the translated text, not the raw flag code.
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpTinsuredSchema.getInsuredFlag(),true));
			insuredDto.setClientLanguage(prpTinsuredSchema.getLanguage());
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setOpenAnAccount(prpTinsuredSchema.getBank());
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount());
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		return insuredDto;
	}
	/**
	 * 方法简述: 封装浮动属性实体
	 * @param strProposalNo		投保单号
	 * @return 					浮动属性实体
	 * @exception 			Exception
	 */
	public FloatDTO dealFloat(String strProposalNo)
		throws Exception{
		FloatDTO 						floatDto = new FloatDTO();
		BLPrpTprofitDetail				blPrpTprofitDetail = new BLPrpTprofitDetail();
		String 							strPrpTprofitDetailCon = "";
		// Only profit rows of item kind 1 are read, so float rates on other item kinds never reach
		// the DTO.
		strPrpTprofitDetailCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND ITEMKINDNO = 1";
		blPrpTprofitDetail.query(strPrpTprofitDetailCon);
		// Every matching row is visited; if a profit code repeats, the later row overwrites the
		// earlier value, and codes outside N1 to N6 are ignored.
		for(int i=0; i<blPrpTprofitDetail.getSize(); i++){
			PrpTprofitDetailSchema	prpTprofitDetailSchema = new PrpTprofitDetailSchema();
			prpTprofitDetailSchema = blPrpTprofitDetail.getArr(i);
			if("N1".equals(prpTprofitDetailSchema.getProfitCode())){
				// Codes N1 to N5 keep the rate as its stored text.
				floatDto.setProductQualityAwardN1(prpTprofitDetailSchema.getProfitRate());
			}else if("N2".equals(prpTprofitDetailSchema.getProfitCode())){
				floatDto.setProductQualityAwardN2(prpTprofitDetailSchema.getProfitRate());
			}else if("N3".equals(prpTprofitDetailSchema.getProfitCode())){
				floatDto.setProductQualityAwardN3(prpTprofitDetailSchema.getProfitRate());
			}else if("N4".equals(prpTprofitDetailSchema.getProfitCode())){
				floatDto.setProductQualityAwardN4(prpTprofitDetailSchema.getProfitRate());
			}else if("N5".equals(prpTprofitDetailSchema.getProfitCode())){
				floatDto.setProductQualityAwardN5(prpTprofitDetailSchema.getProfitRate());
			}else if("N6".equals(prpTprofitDetailSchema.getProfitCode())){	
				// N6 is the only code that is converted to a number, and it is skipped when the
				// text is null or empty; text that is not numeric throws NumberFormatException.
				if(prpTprofitDetailSchema.getProfitRate()!=null && !"".equals(prpTprofitDetailSchema.getProfitRate())){
					floatDto.setStandardRate(Double.parseDouble(prpTprofitDetailSchema.getProfitRate()));
				}
		}}

		return floatDto;

	}
	/**
	 * 方法简述: 封装保障实体
	 * @param 				strProposalNo：投保单号
	 * @param 				strRiskCode：险种代码
	 * @return 				保障实体集合
	 * @exception			Exception
	 */
	public List<EnsureDTO> dealEnsure(String strProposalNo,String strRiskCode)
		throws Exception{
		List<EnsureDTO>  				listEnsure = new ArrayList<>();
		BLPrpDcurrency 					blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind					blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage 					blPrpTengage = new BLPrpTengage();
		BLPrpDitem						blPrpDitem	= new BLPrpDitem();
		BLPrpTlimit						blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit						blPrpDlimit = new BLPrpDlimit();
		String 							strPrpTitemKindCon = "";
		String 							strPrpTengageCon = "";
		String 							strPrpTlimitCon = "";
		StringBuffer 					sbClause;
		// One EnsureDTO is built for each item-kind row of the proposal, in the order the query
		// returns them.
		strPrpTitemKindCon = " PROPOSALNO = '" + escapeSql(strProposalNo)  + "'";
		blPrpTitemKind.query(strPrpTitemKindCon);
		for(int i=0; i < blPrpTitemKind.getSize(); i++){
			PrpTitemKindSchema	prpTitemKindSchema = new PrpTitemKindSchema();
			EnsureDTO ensureDto = new EnsureDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			ensureDto.setLabelserialNumber(prpTitemKindSchema.getItemKindNo());
			//险种大类描述
			ensureDto.setProductBroadHeading(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));
			ensureDto.setProductCategory(prpTitemKindSchema.getModeName());
			ensureDto.setProductName(prpTitemKindSchema.getItemDetailName());
			ensureDto.setStandardModel(prpTitemKindSchema.getModel());
			ensureDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			ensureDto.setUnitPrice(prpTitemKindSchema.getUnitAmount());
			ensureDto.setYesteryearProductQuantity(prpTitemKindSchema.getValue());
			ensureDto.setYesteryearMarketQuantity(prpTitemKindSchema.getQuantity());
			ensureDto.setYesteryearInsureSale(prpTitemKindSchema.getAmount());
			// The same rate text fills both realityRate here and premiumRate further down, and the
			// amount text fills both the yesteryear sale and the insured amount, so each field
			// pair stays in step.
			if(prpTitemKindSchema.getRate()!=null
					&& !"".equals(prpTitemKindSchema.getRate())){	
				ensureDto.setRealityRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			}
			if(prpTitemKindSchema.getPremium()!=null
					&& !"".equals(prpTitemKindSchema.getPremium())){
				ensureDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
			}
			// The limit row is matched by LIMITNO equal to this item-kind number, which is placed
			// in the condition without quotes as a number. Only the first matching limit row is
			// used.
			strPrpTlimitCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND LIMITNO = " + prpTitemKindSchema.getItemKindNo();
			blPrpTlimit.query(strPrpTlimitCon);
			if(blPrpTlimit.getSize()>0){
				PrpTlimitSchema	prpTlimitSchema = new PrpTlimitSchema();
				prpTlimitSchema = blPrpTlimit.getArr(0);
				// The limit type is translated within the risk code, and the limit fee is kept as
				// its stored text.
				ensureDto.setLimit(blPrpDlimit.translateCode(strRiskCode, prpTlimitSchema.getLimitType(), true));
				ensureDto.setCompensateForLimit(prpTlimitSchema.getLimitFee());
			}
			ensureDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());
			// The short-rate flag is passed straight to getShortRateTypeCN, so it must not be null
			// for this row.
			ensureDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
			ensureDto.setShort_termCoefficient(prpTitemKindSchema.getShortRate());
			if(prpTitemKindSchema.getAmount()!=null
					&& !"".equals(prpTitemKindSchema.getAmount())){
				ensureDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
			}
			if(prpTitemKindSchema.getRate()!=null
					&& !"".equals(prpTitemKindSchema.getRate())){
				ensureDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			}
			// Risk code 2201 reads the TX001 agreement lines in LINENO order, and these are joined
			// into the not-payable explanation.
			if("2201".equals(strRiskCode)){//当险种代码为“2201”时，查询特别不赔说明。
				strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
			}else{
				// This condition is never true, so the query returns no rows and the explanation
				// stays an empty string for every other risk code.
				strPrpTengageCon = " 1 = 0 ";
			}
			blPrpTengage.query(strPrpTengageCon);
			// A new buffer is made for each item kind, so clause text does not carry over from one
			// item to the next.
			sbClause =  new StringBuffer();
			for(int j=1; j<blPrpTengage.getSize(); j++){
				sbClause.append(blPrpTengage.getArr(j).getClauses());
			}
			ensureDto.setAvoidPayExplain(sbClause.toString());
			listEnsure.add(ensureDto);
		}
		return listEnsure;
	}
	/**
	 * 方法简述: 封装币种实体
	 * @param strProposalNo		投保单号
	 * @return 					币种实体
	 * @exception 			Exception
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo)
		throws Exception{
		CurrencyTypeDTO 			currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee 					blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency 				blPrpDcurrency = new BLPrpDcurrency();
		String 						strPrpTfeeCon = "";
		// Only the first fee row is read; with none, the currency DTO comes back empty.
		strPrpTfeeCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
		blPrpTfee.query(strPrpTfeeCon);
		if(blPrpTfee.getSize() > 0){
			PrpTfeeSchema 	prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);
			// Currency2 and ExchangeRate2 fill the sum currency, Currency1 fills the pay currency,
			// and Currency fills the original currency.
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(),true));
			if(prpTfeeSchema.getExchangeRate2()!=null
					&& !"".equals(prpTfeeSchema.getExchangeRate2())){
			currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());
		}
		return currencyTypeDto;
	}
	/**
	 * 方法简述: 封装缴费计划实体集合
	 * @param strProposalNo		投保单号
	 * @param strPayTimes		缴费次数
	 * @return 					缴费计划实体集合
	 * @exception 			Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(
			String strProposalNo,String strPayTimes)
		throws Exception{
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<>(); 
		BLPrpDcurrency 							blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan 								blPrpTplan = new BLPrpTplan();
		String 									strPrpTplanCon = "";
		// Plan rows are sorted by SERIALNO, so the list order follows the instalment serial
		// numbers.
		strPrpTplanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ORDER BY SERIALNO ";
		blPrpTplan.query(strPrpTplanCon);
		for(int i=0; i < blPrpTplan.getSize(); i++){
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema	prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			if(prpTplanSchema.getPlanStartDate()!=null
					&& !"".equals(prpTplanSchema.getPlanStartDate())){
				// A plan start date of "2023-01-05" text is parsed as "2023-01-05 00:00:00"; text
				// in any other shape makes parse throw ParseException.
				chargeScheduleEOForServiceDto.setStartDate(
						sdf.parse(prpTplanSchema.getPlanStartDate()+" 00:00:00"));
			}
			if(prpTplanSchema.getPlanDate()!=null
					&& !"".equals(prpTplanSchema.getPlanDate())){
			chargeScheduleEOForServiceDto.setEndDate(
					sdf.parse(prpTplanSchema.getPlanDate()+" 00:00:00"));
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
			// Both amounts start at zero, so a missing fee or arrears value counts as 0 in the
			// paid amount.
			double douDelinquentFee = 0;
			double douPlanFee = 0;
			if(prpTplanSchema.getPlanFee()!=null
					&& !"".equals(prpTplanSchema.getPlanFee())){
				douPlanFee=Double.parseDouble(prpTplanSchema.getPlanFee());
				// The payable amount is set only when the plan fee is present.
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}
			if(prpTplanSchema.getDelinquentFee()!=null
					&& !"".equals(prpTplanSchema.getDelinquentFee())){
			douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			// The paid amount is the plan fee minus the amount still owed; for example, a fee of
			// 1000 with 300 owed gives 700.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			// The same total payment count goes on every plan row. strPayTimes must be an integer
			// string, or parseInt throws NumberFormatException.
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}
	/**
	 * 方法简述: 封装特别约定实体集合
	 * @param strProposalNo		投保单号
	 * @param strRiskCode		险种代码
	 * @return 					特别约定实体集合
	 * @exception 			Exception
	 */
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode,String strProposalNo)
		throws Exception{
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpTengage 					blPrpTengage = new BLPrpTengage();
		BLPrpDclause 					blPrpDclause = new BLPrpDclause();
		String 							strPrpTengageCon = "";
		String 							strPrpDclauseCon = "";
		String 							strClauseCode = "";
		String 							strSerialno = "1";
		String 							strClauseName = "";
		String 							strText = "";
		// Selects agreement lines whose clause code starts with T, L, S or G. It leaves out codes
		// that start with LF001 and the four codes TX001 to TX004, which include the TX001 lines
		// dealEnsure reads.
		strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND ";
		strPrpTengageCon += "PROPOSALNO = '" + escapeSql(strProposalNo)+"' AND CLAUSECODE ";
		strPrpTengageCon += "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ";
		// Ordering by SERIALNO and then LINENO places all lines of one agreement next to each
		// other and in order, which the grouping loop below relies on.
		strPrpTengageCon += "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		blPrpTengage.query(strPrpTengageCon);
		// Starting with the first row's serial number stops a group from being closed when i is 0,
		// so i-1 is never read below index 0.
		strSerialno = blPrpTengage.getSize()>0?(blPrpTengage.getArr(0).getSerialNo()):"1";
		int j=1;
		// Rows are grouped by serial number. For example, serials 1,1,2 with texts a,b,c give "ab"
		// when serial 2 arrives and "c" at the last row, which makes two DTOs. With no rows, the
		// loop adds nothing.
		for(int i=0; i<blPrpTengage.getSize(); i++){
			// A change in serial number closes the group that ended at row i-1, so that group is
			// emitted before this row's text is added.
			if(!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)){
				SpecialConventionDTO	specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema	prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// The closed group takes its clause code from its last row, i-1, because row i
				// already belongs to the next group.
				prpTengageSchema = blPrpTengage.getArr(i-1);
				specialConventionDto.setSpecialTermCode(j+"");
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);
				strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0){
					// strClauseName keeps its value from earlier groups and changes only when the
					// clause lookup finds a row.
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialConventionDto.setSpecialTermName(strClauseName);
				specialConventionDto.setSpecialTermContent(strText);
				listSpecialConvention.add(specialConventionDto);
				// Clearing the text before this row's clauses are appended starts the new group
				// with its own first line.
				strText = "";
				j++;
			}
			// Each line's clause text is joined with no separator.
			strText += blPrpTengage.getArr(i).getClauses();
			// The last row closes the final group, which no later change in serial number could
			// close.
			if(i == blPrpTengage.getSize()-1){
				SpecialConventionDTO	specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema	prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				specialConventionDto.setSpecialTermCode(j+"");
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);
				strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0){
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				specialConventionDto.setSpecialTermName(strClauseName);
				specialConventionDto.setSpecialTermContent(strText);
				listSpecialConvention.add(specialConventionDto);
			}
		}
		return listSpecialConvention;
	}
	/**
	 * 方法简述:封装费用实体
	 * @param strProposalNo		投保单号
	 * @param strRiskCode		险种代码
	 * @return 					费用实体
	 * @exception 			Exception
	 */
	public OutlayDTO dealOutlay(String strProposalNo,String strRiskCode)
			throws Exception{
		OutlayDTO	outlayDto = new OutlayDTO();
		DBPrpTmain						dbPrpTmain = new DBPrpTmain();
		// Only the sales performance amount comes from this helper, looked up by the handler code.
		ILogEnsureGParPre 				iLogEnsureGParPre = new ILogEnsureGParPre();	
		double 							douFee = 0;
		double 							douRate = 0;
		// The main proposal record is loaded into dbPrpTmain by the proposal number, and all
		// values below are read from it.
		dbPrpTmain.getInfo(strProposalNo);
		
		// A missing discount rate leaves the rate at 0, which also makes the fee 0.
		if(dbPrpTmain.getDisRate()!=null 
				&& !"".equals(dbPrpTmain.getDisRate())){
		douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if(dbPrpTmain.getSumPremium()!=null
				&&!"".equals(dbPrpTmain.getSumPremium())){
		// The fee is the sum premium times the rate as a percentage. For example, 12345.678 at 15
		// gives 1851.8517.
		douFee = Double.parseDouble(dbPrpTmain.getSumPremium())*douRate/100;
		}
		// The df round trip rounds the fee to two decimals. A zero fee formats as ".00", which
		// parses back to 0.0.
		douFee = Double.parseDouble(df.format(douFee));
		outlayDto.setHandlingChargeRatio(douRate);
		outlayDto.setHandlingChargeAmounts(douFee);
		if(dbPrpTmain.getBasePerformanceRate()!=null
				&& !"".equals(dbPrpTmain.getBasePerformanceRate())){
			// The A-ratio is the base performance rate plus the encourage performance rate, and it
			// is set only when the base rate text is present.
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())+Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}
		outlayDto.setAttributeAAmounts(iLogEnsureGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		return outlayDto;
	}

}
