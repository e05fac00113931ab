/*
 * Reads one policy's stored rows through query helper objects and copies them into transfer
 * objects: the applicant, the item-kind plans, the currency, the payment schedule, the special
 * clauses, the outlay figures and the repeal plans. Every public method takes a flag. "before"
 * reads the C tables (BLPrpC*, DBPrpCmain), "end" reads the CP tables (BLPrpCP*, DBPrpCPmain), and
 * any other value returns an empty object or list. Each query is a WHERE fragment built as a
 * string, with the policy or endorsement number passed through escapeSql. Code values are turned
 * into display names by the BLPrpD* translators. The methods do not depend on one another and can
 * be called in any order; the two formatter fields are the only state kept between calls.
 */
package com.zenralor.insurance.subscribe.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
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
 * Each public method creates its own query and translator helpers, so one call does not see rows
 * loaded by another call. Only sdf and df live on the instance.
 */
public class ILogSubscribeEParPre {
	
	/**
	 * The pattern includes a time part, so date-only values get " 00:00:00" appended before
	 * parsing. SimpleDateFormat is not thread-safe, so one instance of this class must not be used
	 * by several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"); 
	/**
	 * Formatting with this pattern rounds a fee to two decimals before it is parsed back, so
	 * 1234.567 becomes 1234.57.
	 */
	private DecimalFormat df  = new DecimalFormat("###.00");
	
	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value
	 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside the SQL string literal it is appended
		// to, so O'Brien becomes O''Brien. A null value stays null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 处理短期费率类型
	 * @param strShortRateType
	 */
	private String getShortRateTypeCN(String strShortRateType){
		// Maps the short-rate flag to its display text. Any code other than "1" to "4" gives the
		// empty string. A null flag throws NullPointerException, because equals is called on the
		// argument.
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
	 ******************************************************
	 * <p>Description: 处理投保人信息</p> 
	 * @methodName: dealEApplicant(String, String, String)
	 * @param: strRiskCode 险类代码
	 * @param: strBusinessNo 保单号
	 * @param: flag 报批前累计-before 报批后累计-end
	 ********************************************************
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		// All helpers are built fresh for this call. blPrpDcode translates insured type, identify
		// type, language and risk level codes into names.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		// Stays empty when no applicant row is found, so the DTO's risk level fields are then left
		// unset.
		String strRiskLevel = "";							//投被保人风险级别
		String strPrpTinsuredCon  = "";
		// Any flag other than "before" or "end" skips both branches and returns an ApplicantDTO
		// with no fields set.
		if("before".equals(flag)) { 						//续保前数据
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// INSUREDFLAG '2' selects the applicant row. If several rows match, only the first is
			// used.
			strPrpTinsuredCon = new StringBuilder(" POLICYNO = '")
					.append(escapeSql(strBusinessNo)).append("' AND INSUREDFLAG = '").append("2")
					.append("' ").toString();
			// query runs the condition against the insured table; getSize and getArr then read the
			// rows it found.
			blPrpCinsured.query(strPrpTinsuredCon);
			
			if(blPrpCinsured.getSize() > 0) {
				// The new schema object is only a placeholder, and getArr(0) replaces it on the
				// next line.
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// Each raw code is stored next to its translated name, so the caller gets both the
				// code and the text for insured type, identify type and language.
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
				applicantDto.setAppliTypeCN(
						blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN(
						blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				applicantDto.setClientLanguage(prpCinsuredSchema.getLanguage());
				applicantDto.setClientLanguageCN(
						blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
				applicantDto.setOpenAnAccount(prpCinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				// The postal address of the insured row fills the linker address, while the
				// insured address fills the applicant address above.
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
				applicantDto.setLinkerCellphone(prpCinsuredSchema.getMobile());
				
				// The risk level is looked up by the applicant's insured code, then translated to
				// its display name.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(
						blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		} else if("end".equals(flag)) {						//续保后数据
			// Mirrors the "before" branch field for field. The condition string is the same; only
			// the CP helper and schema types differ.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpTinsuredCon = new StringBuilder(" POLICYNO = '")
					.append(escapeSql(strBusinessNo)).append("' AND INSUREDFLAG = '").append("2")
					.append("' ").toString();
			blPrpCPinsured.query(strPrpTinsuredCon);
			
			if(blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
				applicantDto.setAppliTypeCN(
						blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN(
						blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				applicantDto.setClientLanguage(prpCPinsuredSchema.getLanguage());
				applicantDto.setClientLanguageCN(
						blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
				applicantDto.setOpenAnAccount(prpCPinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
				applicantDto.setLinkerCellphone(prpCPinsuredSchema.getMobile());
				
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(
						blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// Returned even when no row matched, in which case every field keeps the DTO's default.
		return applicantDto;
	}
	
	/**
	 * Builds one PlansDTO per item-kind row of the policy. flag chooses the C tables ("before") or
	 * the CP tables ("end"). Any other flag gives an empty list.
	 */
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// Filled in query order. The item-kind condition has no ORDER BY, so the order of the
		// plans follows whatever the query returns.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpLimitCon = "";
		
		if("before".equals(flag)) {
			//续保前数据
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			
			// Selects every item-kind row of the policy, whatever its kind.
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(escapeSql(strBusinessNo))
					.append("'").toString();
			blPrpCitemKind.query(strPrpItemKindCon);
			
			// One PlansDTO per item-kind row. Each pass also runs one limit query, so a policy
			// with N item kinds causes N further queries.
			for(int i=0; i<blPrpCitemKind.getSize(); i++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				plansDto.setKindName(prpCitemKindSchema.getKindName());
				plansDto.setKindCode(prpCitemKindSchema.getKindCode());
				plansDto.setLabelserialNumber(prpCitemKindSchema.getItemKindNo());
				// The item code is translated within the risk code, so the same item code can give
				// a different heading under another risk code.
				plansDto.setProductBroadHeading(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
				plansDto.setProductCategory(prpCitemKindSchema.getModeName());
				plansDto.setProductName(prpCitemKindSchema.getItemDetailName());
				plansDto.setStandardModel(prpCitemKindSchema.getModel());
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());
				// Unit amount, value, quantity and amount are copied as text, unparsed; only rate,
				// premium and amount are parsed to numbers below.
				plansDto.setUnitPrice(prpCitemKindSchema.getUnitAmount());
				plansDto.setYesteryearProductQuantity(prpCitemKindSchema.getValue());
				plansDto.setYesteryearMarketQuantity(prpCitemKindSchema.getQuantity());
				plansDto.setYesteryearInsureSale(prpCitemKindSchema.getAmount());
				// A null or empty rate leaves the DTO default in place. A non-numeric rate throws
				// NumberFormatException. The same rate fills both the reality rate and the premium
				// rate.
				if(prpCitemKindSchema.getRate()!=null && !"".equals(prpCitemKindSchema.getRate())){
					plansDto.setRealityRate(Double.parseDouble(prpCitemKindSchema.getRate()));
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				// The premium is parsed only when present. A missing premium leaves the DTO
				// default, and a non-numeric one throws NumberFormatException.
				if(prpCitemKindSchema.getPremium()!=null && !"".equals(prpCitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				
				// The limit row is matched on LIMITNO equal to the item kind number. That number
				// is appended without quotes, so it is compared as a number. Only the first
				// matching limit is used.
				strPrpLimitCon = new StringBuilder(" POLICYNO = '").append(escapeSql(strBusinessNo)).append("' AND LIMITNO = ")
						.append(prpCitemKindSchema.getItemKindNo()).toString();
				blPrpClimit.query(strPrpLimitCon);
				if(blPrpClimit.getSize() > 0){
					PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
					prpClimitSchema = blPrpClimit.getArr(0);
					// The limit type is translated within the risk code, and the limit fee is
					// copied as text. With no matching limit row, both fields keep their defaults.
					plansDto.setLimit(blPrpDlimit.translateCode(strRiskCode, prpClimitSchema.getLimitType(), true));
					plansDto.setCompensateForLimit(prpClimitSchema.getLimitFee());
				}
				
				//短期费率类型：1：短期费率表，2：日比例，3：不计，4:月比例
				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
				plansDto.setShortTermRateModeCN(
						this.getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
				// The short-rate coefficient is copied as text here, unlike dealERepealPlans,
				// which parses it.
				plansDto.setShort_termCoefficient(prpCitemKindSchema.getShortRate());
				// The amount is kept twice: as text in yesteryear insure sale and parsed as the
				// insured amount. An empty amount sets only the text field.
				if(prpCitemKindSchema.getAmount()!=null && !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				listPlans.add(plansDto);
			}
		} else if("end".equals(flag)) {
			//续保后数据
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			
			strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(escapeSql(strBusinessNo))
					.append("'").toString();
			// The CP limit lookup below uses the same LIMITNO rule as the "before" branch.
			blPrpCPitemKind.query(strPrpItemKindCon);
			
			for(int i=0; i<blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				plansDto.setKindName(prpCPitemKindSchema.getKindName());
				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				plansDto.setLabelserialNumber(prpCPitemKindSchema.getItemKindNo());
				plansDto.setProductBroadHeading(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
				plansDto.setProductCategory(prpCPitemKindSchema.getModeName());
				plansDto.setProductName(prpCPitemKindSchema.getItemDetailName());
				plansDto.setStandardModel(prpCPitemKindSchema.getModel());
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
				plansDto.setUnitPrice(prpCPitemKindSchema.getUnitAmount());
				plansDto.setYesteryearProductQuantity(prpCPitemKindSchema.getValue());
				plansDto.setYesteryearMarketQuantity(prpCPitemKindSchema.getQuantity());
				plansDto.setYesteryearInsureSale(prpCPitemKindSchema.getAmount());
				if(prpCPitemKindSchema.getRate()!=null && !"".equals(prpCPitemKindSchema.getRate())){
					plansDto.setRealityRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				if(prpCPitemKindSchema.getPremium()!=null && !"".equals(prpCPitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				
				strPrpLimitCon = new StringBuilder(" POLICYNO = '").append(escapeSql(strBusinessNo)).append("' AND LIMITNO = ")
						.append(prpCPitemKindSchema.getItemKindNo()).toString();
				blPrpCPlimit.query(strPrpLimitCon);
				if(blPrpCPlimit.getSize() > 0){
					PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
					prpCPlimitSchema = blPrpCPlimit.getArr(0);
					plansDto.setLimit(blPrpDlimit.translateCode(strRiskCode, prpCPlimitSchema.getLimitType(), true));
					plansDto.setCompensateForLimit(prpCPlimitSchema.getLimitFee());
				}
				
				//短期费率类型：1：短期费率表，2：日比例，3：不计，4:月比例
				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
				plansDto.setShortTermRateModeCN(
						this.getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
				plansDto.setShort_termCoefficient(prpCPitemKindSchema.getShortRate());
				if(prpCPitemKindSchema.getAmount()!=null && !"".equals(prpCPitemKindSchema.getAmount())){
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				listPlans.add(plansDto);
			}
		}
		// Empty when the flag matches neither branch or the policy has no item kinds.
		return listPlans;
	}
	
	/**
	 ******************************************************
	 * <p>Description: 币种</p> 
	 * @methodName: dealECurrencyType(String, String)
	 * @param: strBusinessNo
	 * @param: flag
	 ********************************************************
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception {
		// Stays empty when the flag matches neither branch or no fee row exists.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpFeeCon = "";
		if("before".equals(flag)) {
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpFeeCon = new StringBuilder(" POLICYNO = '")
					.append(escapeSql(strBusinessNo)).append("'").toString();
			// Only the first fee row is read, even when the policy has several.
			blPrpCfee.query(strPrpFeeCon);
			
			if(blPrpCfee.getSize() > 0){
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				// Currency2 is both the sum currency code and, after translation, its name.
				// Currency1 becomes the pay currency and Currency the original currency.
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(
						blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				// The exchange rate is set only when present. A non-numeric value throws
				// NumberFormatException.
				if(prpCfeeSchema.getExchangeRate2()!=null && !"".equals(prpCfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				}
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
			}
		} else if("end".equals(flag)) {
			// Same mapping from the CP fee table.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = new StringBuilder(" POLICYNO = '")
					.append(escapeSql(strBusinessNo)).append("'").toString();
			blPrpCPfee.query(strPrpFeeCon);
			
			if(blPrpCPfee.getSize() > 0){
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(
						blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				if(prpCPfeeSchema.getExchangeRate2()!=null && !"".equals(prpCPfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				}
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
			}
		}
		// A missing exchange rate leaves the DTO default rather than zero being set explicitly.
		return currencyTypeDto;
	}
	
	/**
	 * Returns one entry per payment plan row, ordered by SERIALNO. strPayTimes must be an integer
	 * string: it is parsed for every row and gives the same count on each, and a bad value throws
	 * NumberFormatException.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,
			String strPayTimes, String flag) throws Exception {
		// One entry per plan row, in SERIALNO order; empty when there are no rows or the flag is
		// unknown.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpPlanCon = "";
		if("before".equals(flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			strPrpPlanCon = new StringBuilder(" POLICYNO = '")
					.append(escapeSql(strBusinessNo))
					.append("' ORDER BY SERIALNO ").toString();
			// ORDER BY SERIALNO fixes the order of the entries in the returned list.
			blPrpCplan.query(strPrpPlanCon);
			
			for(int i=0; i<blPrpCplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = 
						new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				
				// The row's own pay number goes to payTimes, while the strPayTimes argument fills
				// paycounts below.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				
				// The plan dates are expected as yyyy-MM-dd. Midnight is appended to match the
				// formatter's pattern, and any other layout makes parse throw ParseException.
				if(prpCplanSchema.getPlanStartDate()!=null && !"".equals(prpCplanSchema.getPlanStartDate())){
					chargeScheduleEOForServiceDto.setStartDate(
							sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));
				}
				if(prpCplanSchema.getPlanDate()!=null && !"".equals(prpCplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setEndDate(
							sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));
				}
				// The currency code is copied untranslated.
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				
				// Both fees start at zero, so a missing plan fee or delinquent fee counts as 0 in
				// the subtraction below.
				double douDelinquentFee = 0.0;
				double douPlanFee = 0.0;
				if(prpCplanSchema.getPlanFee()!=null && !"".equals(prpCplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					// The payable amount is set only when a plan fee exists, but the paid amount
					// below is always set.
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				
				if(prpCplanSchema.getDelinquentFee()!=null && !"".equals(prpCplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// Paid amount = plan fee minus delinquent fee. For example, 1000 - 250 = 750. With
				// no plan fee and 250 delinquent, the result is -250.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				
				// For example, strPayTimes "3" sets paycounts to 3 on every row of the schedule.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		} else if("end".equals(flag)) {
			// Same computation from the CP plan table, with the same date parsing and fee
			// subtraction.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpPlanCon = new StringBuilder(" POLICYNO = '")
					.append(escapeSql(strBusinessNo))
					.append("' ORDER BY SERIALNO ").toString();
			blPrpCPplan.query(strPrpPlanCon);
			
			for(int i=0; i<blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = 
						new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				
				// As in the "before" branch, each date is parsed only when present, so a missing
				// date leaves that DTO field unset.
				if(prpCPplanSchema.getPlanStartDate()!=null && !"".equals(prpCPplanSchema.getPlanStartDate())){
					chargeScheduleEOForServiceDto.setStartDate(
							sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));
				}
				if(prpCPplanSchema.getPlanDate()!=null && !"".equals(prpCPplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setEndDate(
							sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				
				double douDelinquentFee = 0.0;
				double douPlanFee = 0.0;
				if(prpCPplanSchema.getPlanFee()!=null && !"".equals(prpCPplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				
				if(prpCPplanSchema.getDelinquentFee()!=null && !"".equals(prpCPplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				// The same rule as before: a missing fee counts as 0, so 800 with no delinquent
				// fee gives 800.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		// Entries are added as the plan rows are read, so the list follows the SERIALNO order of
		// the query.
		return listChargeScheduleEOForService;
	}
	
	/**
	 * Groups the special-clause rows into one DTO per SERIALNO. The ORDER BY SERIALNO, LINENO
	 * keeps the lines of one clause adjacent and in line order, and the grouping relies on that.
	 * Only clause codes starting with T, L, S or G are taken, excluding LF001-prefixed codes and
	 * TX001 to TX004.
	 */
	public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		
		// One clause lookup helper is reused for every group to find the clause name.
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		// These locals carry state across loop passes. strSerialno is the serial of the group
		// being built, strText gathers its text, strClauseName holds the last name found and j
		// counts emitted groups.
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		if("before".equals(flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// The same filter is applied to both tables; only the helper differs between the
			// branches.
			strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
					.append(escapeSql(strBusinessNo)).append("' AND CLAUSECODE ")
					.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
					.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
					.append("ORDER BY SERIALNO, LINENO").toString();
			blPrpCengage.query(strPrpEngageCon);
			// Starting from the first row's serial means the change test cannot fire at i = 0, so
			// getArr(i-1) always has a preceding row. With no rows, the loop does not run and the
			// list stays empty.
			strSerialno = blPrpCengage.getSize()>0 ? blPrpCengage.getArr(0).getSerialNo() : "1";
			
			int j=1;
			// Trace with rows of serial 1,1,2 and clause text A,B,C. At i=0 and i=1 the serial
			// matches and the text grows to "AB". At i=2 the serial changes, so a DTO with row 1's
			// code and "AB" is added and the text is reset. Then "C" is appended, and as the last
			// row it is emitted. The result is two DTOs.
			for(int i=0; i<blPrpCengage.getSize(); i++) {
				//当SERIALNO不相同时取前一条数据
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					
					// The code comes from the row before the change, which is the last row of the
					// group just finished.
					prpCengageSchema = blPrpCengage.getArr(i-1);
					specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
					
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
							.append(strClauseCode).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					// If the clause lookup finds nothing, strClauseName keeps the name from the
					// previous group.
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					// The text is reset before the current row's text is appended, so that row
					// starts the new group.
					strText = "";
					j++;
				}
				// Lines are joined with no separator between them.
				strText += blPrpCengage.getArr(i).getClauses();
				// The last row closes the final group, because no later serial change will emit
				// it.
				if(i==(blPrpCengage.getSize()-1)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The final group takes its clause code from the current row, which is its
					// last row.
					prpCengageSchema = blPrpCengage.getArr(i);
					specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
					
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
							.append(strClauseCode).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
				}
			}
		} else if("end".equals(flag)) {
			//续保后
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			// Same grouping over the CP engage table; the trace above applies unchanged.
			strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
					.append(escapeSql(strBusinessNo)).append("' AND CLAUSECODE ")
					.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
					.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
					.append("ORDER BY SERIALNO, LINENO").toString();
			blPrpCPengage.query(strPrpEngageCon);
			// The same start-serial rule as the "before" branch.
			strSerialno = blPrpCPengage.getSize()>0 ? blPrpCPengage.getArr(0).getSerialNo() : "1";
			
			int j=1;
			for(int i=0; i<blPrpCPengage.getSize(); i++) {
				//当SERIALNO不相同时取前一条数据
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					
					prpCPengageSchema = blPrpCPengage.getArr(i-1);
					specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
					
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
							.append(strClauseCode).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
				strText += blPrpCPengage.getArr(i).getClauses();
				if(i==(blPrpCPengage.getSize()-1)) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
					
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
							.append(strClauseCode).append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
				}
			}
		}
		// A policy whose rows all share one serial yields a single DTO, emitted by the last-row
		// check.
		return listSpecialConvention;
	}
	
	/**
	 ******************************************************
	 * <p>Description: 支出信息</p> 
	 * @methodName: dealEOutlay(String, String, String)
	 * @param: strBusinessNo
	 * @param: strRiskCode
	 * @param: flag
	 ********************************************************
	 */
	public OutlayDTO dealEOutlay(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// All figures stay at their defaults when the flag matches neither branch.
		OutlayDTO outlayDto = new OutlayDTO();
		// The A-side amount comes from the handler code through ILogSubscribeGParPre.dealsales.
		ILogSubscribeGParPre iLogSubscribeGParPre = new ILogSubscribeGParPre();		
		
		// Both start at zero, so a missing rate or premium gives a handling charge of 0.
		double douFee = 0.0;
		double douRate = 0.0;
		
		if("before".equals(flag)) {
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// getInfo loads the main record of the policy; its text fields feed the figures below.
			dbPrpCmain.getInfo(strBusinessNo);
			if(dbPrpCmain.getDisRate()!=null && !"".equals(dbPrpCmain.getDisRate())){
				// DisRate is read as a percentage.
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			if(dbPrpCmain.getSumPremium()!=null && !"".equals(dbPrpCmain.getSumPremium())){
				// Handling charge = sum premium × rate / 100, for example 5000 × 15 / 100 = 750.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;
			}
			// 0.0 formats as ".00", which parses back to 0.0, so a zero charge survives the round
			// trip.
			douFee = Double.parseDouble(df.format(douFee));
			// The ratio is stored as the raw percentage, for example 15, not 0.15.
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			
			//归属业务员A面
			if(dbPrpCmain.getBasePerformanceRate()!=null && !"".equals(dbPrpCmain.getBasePerformanceRate())){
				// The A ratio is the base rate plus the encourage rate, for example 3 + 2 = 5.
				// Only the base rate is checked, so an empty encourage rate next to a present base
				// rate throws NumberFormatException.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
			}
			// Set on every call of this branch, whatever the rates hold.
			outlayDto.setAttributeAAmounts(
					iLogSubscribeGParPre.dealsales(dbPrpCmain.getHandlerCode()));
		} else if("end".equals(flag)) {
			// Same computation as above, from the CP main record.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Same steps on the CP main record.
			dbPrpCPmain.getInfo(strBusinessNo);
			if(dbPrpCPmain.getDisRate()!=null && !"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(dbPrpCPmain.getSumPremium()!=null && !"".equals(dbPrpCPmain.getSumPremium())){
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;
			}
			douFee = Double.parseDouble(df.format(douFee));
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			
			//归属业务员A面
			if(dbPrpCPmain.getBasePerformanceRate()!=null && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
			}
			outlayDto.setAttributeAAmounts(
					iLogSubscribeGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		
		// Handling-charge fields are always set within a known flag branch, even when zero.
		return outlayDto;
	}
	
	/**
	 * Builds repeal plans per item kind, ordered by ITEMKINDNO. With "before" only the policy
	 * figures are filled. With "end" the CP premium goes to expense premium, and the premium and
	 * return premium (ChgPremium) come from the endorsement item kinds.
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) throws Exception {
		// One entry per policy item kind, in ITEMKINDNO order.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if("before".equals(flag)) {
			//续保前累计报批
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// Only the policy number is used here; strEndorseNo plays no part in the "before"
			// branch.
			strPrpCitemKindCon = new StringBuilder(" POLICYNO = '").append(escapeSql(strPolicyNo))
					.append("' ORDER BY ITEMKINDNO ").toString();
			blPrpCitemKind.query(strPrpCitemKindCon);
			
			for(int i=0; i<blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				// Amount, rate, short rate and premium are each parsed only when present. A
				// missing value leaves the default, and a non-numeric value throws
				// NumberFormatException.
				if(prpCitemKindSchema.getAmount()!=null && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				if(prpCitemKindSchema.getRate()!=null && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				if(prpCitemKindSchema.getShortRate()!=null && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				if(prpCitemKindSchema.getPremium()!=null && !"".equals(prpCitemKindSchema.getPremium())){
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				listRepealPlans.add(repealPlansDto);
			}
			
		} else if("end".equals(flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// The endorsement item kinds are keyed by endorsement number, not by policy number.
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			
			strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '").append(escapeSql(strPolicyNo))
					.append("' ORDER BY ITEMKINDNO ").toString();
			strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '").append(escapeSql(strEndorseNo))
					.append("' ORDER BY ITEMKINDNO ").toString();
			// Both lists are ordered by ITEMKINDNO so that rows at the same index normally
			// describe the same kind. The kind code check below confirms this.
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
						
			// The loop runs over the CP rows only. Endorsement rows beyond the CP count are never
			// read by position, though they can still be found by kind code.
			for(int i=0; i<blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Rows are paired by position. When the endorsement list is shorter, the row is
				// null and the kind-code lookup runs instead.
				prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : null;
					repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
					repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
					if(prpCPitemKindSchema.getAmount()!=null && !"".equals(prpCPitemKindSchema.getAmount())){
						repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
					}
					if(prpCPitemKindSchema.getRate()!=null && !"".equals(prpCPitemKindSchema.getRate())){
						repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
					}
					if(prpCPitemKindSchema.getShortRate()!=null && !"".equals(prpCPitemKindSchema.getShortRate())){
						repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
					}
					if(prpCPitemKindSchema.getPremium()!=null && !"".equals(prpCPitemKindSchema.getPremium())){
						// The CP premium goes to the expense premium; the premium field comes from
						// the endorsement row.
						repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
					}
					// When the kind at the same position matches, its premium and changed premium
					// are used directly.
					if(prpPitemKindSchema != null && prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
						if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
						}
						if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
						}
					}
					else{
						//批改险别顺序不一致时按险别代码查找
						BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
						String strPrpPitemKindInCon = "";
						// Otherwise the endorsement row is looked up by kind code. If none is
						// found, premium and return premium stay at their defaults.
						strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '").append(escapeSql(strEndorseNo))
								.append("' AND KINDCODE = '").append(escapeSql(prpCPitemKindSchema.getKindCode()))
								.append("' ").toString();
						blPrpPitemKindIn.query(strPrpPitemKindInCon);
						
						// Only the first endorsement row with this kind code is used.
						if(blPrpPitemKindIn.getSize()>0)
						{
							PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
							prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
							if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
								repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
							}
							if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
								repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
							}
						}
					}
				// Added whether or not an endorsement row was found, so every CP item kind yields
				// exactly one entry.
				listRepealPlans.add(repealPlansDto);
			}
		}
		// Empty when the flag matches neither branch or the policy has no item kinds.
		return listRepealPlans;
	}
}
