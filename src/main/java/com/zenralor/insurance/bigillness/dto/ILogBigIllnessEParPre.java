/*
 * Reads one policy's records through the BL and DB query classes and copies them into the DTOs of
 * a big-illness export: applicant, insured, covers, currency, payment plan, special terms, costs
 * and endorsement premiums. Every public method takes a flag. "before" reads the PrpC table
 * classes, "end" reads the PrpCP ones, and any other value gives an empty DTO or an empty list.
 * Each query is a SQL condition string built with the business number passed through escapeSql,
 * and the rows are then read back with getSize and getArr. Text columns are parsed to numbers only
 * when they are neither null nor empty. The only state shared between calls is the two formatter
 * fields, so the methods can be called in any order.
 */
package com.zenralor.insurance.bigillness.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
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

/**
 * Every public method creates its own query objects on each call, so one call's result rows never
 * carry into another. Only sdf (used by the payment-plan method) and df (used by the cost method)
 * live across calls.
 */
public class ILogBigIllnessEParPre {

	/**
	 * The pattern uses hh for the hour. The values parsed here always carry " 00:00:00".
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Formats with at least two decimals and no grouping. For example, 5 gives "5.00" and 0 gives
	 * ".00".
	 */
	private DecimalFormat df = new DecimalFormat("###.00"); 

	/**
	 * 短期费率类型枚举
	 * 
	 * @param strShortRateType
	 *            短期费率类型
	 * @return 枚举翻译
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Codes outside 1 to 4 give an empty label rather than an error, so "5" returns "". A null
		// argument throws NullPointerException because equals is called on it.
		String strShortRateTypeCN = "";
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		return strShortRateTypeCN;
	}

	// 转义查询条件中的单引号
	private String escapeSql(String value) {
		// Doubling each quote keeps a value such as A'B inside the quoted SQL literal as A''B. A
		// null argument comes back as null, and string concatenation then inserts the text null
		// into the condition.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the applicant DTO for one policy. A flag of "before" reads the PrpC tables and "end"
	 * reads the PrpCP tables. Any other flag returns an empty DTO. strRiskCode is not read here.
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode,
			String strBusinessNo, String flag) throws Exception {

		// Its translateCode results fill each CN setter, looked up under a code type such as
		// InsuredType, InsuredNature, IdentifyType, BusinessType or RiskLevel.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Queried by the applicant's insured code once the applicant row has been read. The level
		// it returns is stored raw and also translated.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		String strPrpMainCasualtyCon = "";
		String strPrpInsuredArtifCon = "";
		
		String strInsuredNature = "";
		
		// The two branches are the same apart from the table classes they use. A change to one
		// branch has to be repeated in the other.
		if("before".equals(flag)){
			// Three query objects are needed because each reads a different table and keeps its
			// own result rows for getArr.
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
			BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
			
			//投保人信息
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			
			// Only row 0 is used even when several rows carry INSUREDFLAG '2'. With no matching
			// row, every field set in the block below stays at the DTO's default.
			blPrpCinsured.query(strPrpInsuredCon);
			
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				// The reference now points at row 0 of the query result, and all the setters below
				// read from it.
				prpCinsuredSchema = blPrpCinsured.getArr(0);

				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());	//投保人编码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());	//投保人中文名称
				applicantDto.setAppliChAddress(prpCinsuredSchema.getInsuredAddress()); //投保人中文地址
				applicantDto.setAppliKind(prpCinsuredSchema.getInsuredType());	//投保人类别
				applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true)); //投保人类别汉字字段
				
				// This value is kept outside the block because the enterprise check below reads
				// it. If no applicant row was found it stays "", so the corporation fields are not
				// filled.
				strInsuredNature = prpCinsuredSchema.getInsuredNature(); //投保人客户属性
					
				applicantDto.setClientProperties(strInsuredNature);	//客户属性
				applicantDto.setClientPropertiesCN(blPrpDcode.translateCode("InsuredNature", strInsuredNature, true)); //客户属性汉字字段
				
				applicantDto.setAppliIdentifyType(prpCinsuredSchema.getIdentifyType()); //投保人证件类型
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true)); //投保人证件类型汉字字段
				applicantDto.setAppliIdentifyNumber(prpCinsuredSchema.getIdentifyNumber()); //人证件号码
				
				applicantDto.setIndustryType(prpCinsuredSchema.getBusinessSource()); //行业类型
				applicantDto.setIndustryTypeCN(blPrpDcode.translateCode("BusinessType", prpCinsuredSchema.getBusinessSource(), true)); //行业类型汉字字段
				
				applicantDto.setDepartmentPosition(prpCinsuredSchema.getPostAddress());	//部门/职位
				applicantDto.setPostcode(prpCinsuredSchema.getPostCode());	//邮编
				applicantDto.setAppliOpenBank(prpCinsuredSchema.getBank());		//开户银行
				applicantDto.setAppliAccount(prpCinsuredSchema.getAccount());	//账号
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());  //联系人
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber()); // 电话
				applicantDto.setLinkerMobile(prpCinsuredSchema.getEmail()); // 手机
				
				// The risk level comes from a separate trace table keyed by the insured code, not
				// from a column of the applicant row.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel);
				applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
			
			//投保人附加信息
			strPrpInsuredArtifCon = " POLICYNO = '" + escapeSql(strBusinessNo) +
									"' AND SERIALNO = 1";
			
			// SERIALNO = 1 limits the additional-information lookup to the entry with serial 1 for
			// this policy.
			blPrpCinsuredArtif.query(strPrpInsuredArtifCon);
			
			// Without an additional-information row, the business scope and all three corporation
			// fields stay unset whatever the customer nature is.
			if(blPrpCinsuredArtif.getSize() > 0) {
				PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
				prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(0);
				
				//	贷款企业(CARTYPE对其企业经营范围进行赋值)
				applicantDto.setManageBusiness(prpCinsuredArtifSchema.getCarType());
				
				//判断客户属性，如果为企业属性，则存企业附加表中的值
				if("4".equals(strInsuredNature)){
					// Nature "4" was read from the applicant row earlier in this branch. For any
					// other nature, only the business scope taken from CarType is copied.
					applicantDto.setCorporation(prpCinsuredArtifSchema.getLeaderName());
					applicantDto.setCorporationPhoneNumber(prpCinsuredArtifSchema.getPhoneNumber());
					applicantDto.setCorporationPostcode(prpCinsuredArtifSchema.getPostCode());
				}
			}
			
			//保单信息
			strPrpMainCasualtyCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			
			// Only the first casualty-main row of the policy feeds the DTO. The condition has no
			// ORDER BY, so which row comes first is up to the database.
			blPrpCmainCasualty.query(strPrpMainCasualtyCon);
			
			if(blPrpCmainCasualty.getSize() > 0) {
				PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
				prpCmainCasualtySchema = blPrpCmainCasualty.getArr(0);
				
				//	单位总人数
				if(prpCmainCasualtySchema.getUnitCount() != null && !"".equals(prpCmainCasualtySchema.getUnitCount())) {
					// The count is stored as text, so "120" becomes 120.0. A non-numeric value
					// throws NumberFormatException and ends the whole call.
					applicantDto.setUnitTotlePeopleNumber(Double.parseDouble(prpCmainCasualtySchema.getUnitCount()));
				}
				//	被保险人数量
				if(prpCmainCasualtySchema.getMainInsuredCount() != null && !"".equals(prpCmainCasualtySchema.getMainInsuredCount())) {
					// The same parse rule as the unit count applies. An empty or null value leaves
					// the applicant count at the DTO's default.
					applicantDto.setAppliNumber(Double.parseDouble(prpCmainCasualtySchema.getMainInsuredCount()));
				}
				//	投保人职业类别(Remark做为投保人职业类别)
				applicantDto.setInsuredVocationType(prpCmainCasualtySchema.getRemark());
				
			}
		} else if("end".equals(flag)){
			// This branch mirrors the before branch. It reads the PrpCP versions of the same three
			// tables with the same conditions.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
			BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
			
			//投保人信息
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			
			// INSUREDFLAG '2' again selects the applicant row, and only row 0 is read.
			blPrpCPinsured.query(strPrpInsuredCon);
			
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);

				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());	//投保人编码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());	//投保人中文名称
				applicantDto.setAppliChAddress(prpCPinsuredSchema.getInsuredAddress()); //投保人中文地址
				applicantDto.setAppliKind(prpCPinsuredSchema.getInsuredType());	//投保人类别
				applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true)); //投保人类别汉字字段
				
				// Set from the PrpCP applicant row, so the enterprise check further down depends
				// on this branch's own data.
				strInsuredNature = prpCPinsuredSchema.getInsuredNature(); //投保人客户属性
					
				applicantDto.setClientProperties(strInsuredNature);	//客户属性
				applicantDto.setClientPropertiesCN(blPrpDcode.translateCode("InsuredNature", strInsuredNature, true)); //客户属性汉字字段
				
				applicantDto.setAppliIdentifyType(prpCPinsuredSchema.getIdentifyType()); //投保人证件类型
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true)); //投保人证件类型汉字字段
				applicantDto.setAppliIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber()); //人证件号码
				
				applicantDto.setIndustryType(prpCPinsuredSchema.getBusinessSource()); //行业类型
				applicantDto.setIndustryTypeCN(blPrpDcode.translateCode("BusinessType", prpCPinsuredSchema.getBusinessSource(), true)); //行业类型汉字字段
				
				applicantDto.setDepartmentPosition(prpCPinsuredSchema.getPostAddress());	//部门/职位
				applicantDto.setPostcode(prpCPinsuredSchema.getPostCode());	//邮编
				applicantDto.setAppliOpenBank(prpCPinsuredSchema.getBank());		//开户银行
				applicantDto.setAppliAccount(prpCPinsuredSchema.getAccount());	//账号
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());  //联系人
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber()); // 电话
				applicantDto.setLinkerMobile(prpCPinsuredSchema.getEmail()); // 手机
				
				// The risk level is looked up by insured code, exactly as in the before branch.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel);
				applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
			
			//投保人附加信息
			strPrpInsuredArtifCon = " POLICYNO = '" + escapeSql(strBusinessNo) +
									"' AND SERIALNO = 1";
			
			// The additional information again comes only from the entry with SERIALNO 1.
			blPrpCPinsuredArtif.query(strPrpInsuredArtifCon);
			
			if(blPrpCPinsuredArtif.getSize() > 0) {
				PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = new PrpCPinsuredArtifSchema();
				prpCPinsuredArtifSchema = blPrpCPinsuredArtif.getArr(0);
				
				//	贷款企业(CARTYPE对其企业经营范围进行赋值)
				applicantDto.setManageBusiness(prpCPinsuredArtifSchema.getCarType());
				
				//判断客户属性，如果为企业属性，则存企业附加表中的值
				if("4".equals(strInsuredNature)){
					// Filled only when the PrpCP applicant row carried nature "4".
					applicantDto.setCorporation(prpCPinsuredArtifSchema.getLeaderName());
					applicantDto.setCorporationPhoneNumber(prpCPinsuredArtifSchema.getPhoneNumber());
					applicantDto.setCorporationPostcode(prpCPinsuredArtifSchema.getPostCode());
				}
			}
			
			//保单信息
			strPrpMainCasualtyCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			
			// The casualty-main data for the PrpCP side, again taken from the first row only.
			blPrpCPmainCasualty.query(strPrpMainCasualtyCon);
			
			if(blPrpCPmainCasualty.getSize() > 0) {
				PrpCPmainCasualtySchema prpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
				prpCPmainCasualtySchema = blPrpCPmainCasualty.getArr(0);
				
				//	单位总人数
				if(prpCPmainCasualtySchema.getUnitCount() != null && !"".equals(prpCPmainCasualtySchema.getUnitCount())) {
					// The same text-to-double conversion as in the before branch. A non-numeric
					// count throws.
					applicantDto.setUnitTotlePeopleNumber(Double.parseDouble(prpCPmainCasualtySchema.getUnitCount()));
				}
				//	被保险人数量
				if(prpCPmainCasualtySchema.getMainInsuredCount() != null && !"".equals(prpCPmainCasualtySchema.getMainInsuredCount())) {
					applicantDto.setAppliNumber(Double.parseDouble(prpCPmainCasualtySchema.getMainInsuredCount()));
				}
				//	投保人职业类别(Remark做为投保人职业类别)
				applicantDto.setInsuredVocationType(prpCPmainCasualtySchema.getRemark());
				
			}
			
		}
		// Returned even when every query came back empty, so callers get a DTO with default values
		// rather than null.
		return applicantDto;
	}

	/**
	 * Builds the insured DTO from the first row with INSUREDFLAG '1'. The flag works as in
	 * dealEApplicant, and any other flag returns an empty DTO.
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception {

		// Created before the flag test, so an unrecognised flag still returns a non-null, empty
		// DTO.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String  strRiskLevel = "";
		String strPrpInsuredCon = "";
		
		// Unlike dealEApplicant, only the code, name, address and risk level are copied. Identity,
		// contact and additional-information data are not read for the insured.
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			
			// 被保险人信息
			strPrpInsuredCon = " POLICYNO = '"
					+ escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			
			// INSUREDFLAG '1' selects insured rows, where the applicant method uses '2'. Only the
			// first match fills the DTO.
			blPrpCinsured.query(strPrpInsuredCon);
			
			// With no insured row, the DTO is returned with all fields at their defaults.
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode()); //被保险人编码
				insuredDto.setAppliChName(prpCinsuredSchema.getInsuredName());	//被保险人中文名称
				insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress()); //被保险人地址
				
				// Risk level lookup and translation work the same way as for the applicant.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		} else if("end".equals(flag)){
			// The PrpCP mirror of the before branch, with the same condition and the same four
			// fields.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			
			// 被保险人信息
			strPrpInsuredCon = " POLICYNO = '"
					+ escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			
			// Only row 0 of the PrpCP insured rows is used.
			blPrpCPinsured.query(strPrpInsuredCon);
			
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode()); //被保险人编码
				insuredDto.setAppliChName(prpCPinsuredSchema.getInsuredName());	//被保险人中文名称
				insuredDto.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress()); //被保险人地址
				
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}

		// Never null. An unknown flag or a missing insured row both give an unfilled DTO.
		return insuredDto;
	}

	/**
	 * Returns one MainInsureDTO for each item-kind row of the policy. The kind's calculate flag
	 * decides whether the main-cover fields or the additional-cover fields are filled.
	 */
	public List<MainInsureDTO> dealEMainInsure(String strBusinessNo, String strRiskCode, String flag)
			throws Exception {

		// Filled in item-kind row order, so its size equals the number of item-kind rows returned
		// for the policy.
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		// Translates each row's currency code for the CoinTypeCN field of main covers and
		// additional covers alike.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		// A single kind object is reused for every row, so getCalculateFlag reads whatever state
		// the latest getInfo call left in it.
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		
		String strPrpItemKindCon = "";	//险别条件
		String strPrpEngageCon = "";	//协议条件
		String strPrpTitemPropCon = "";	//责任条件
		String strPrpTlimitCon = "";	//免赔条件
		
		String itemDetailName = "";		//职位类型
		
		if("before".equals(flag)) {
			// The engage object is queried again for each main-cover row, and each query replaces
			// its previous result.
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			
			// All item kinds of the policy are read, main and additional covers together.
			blPrpCitemKind.query(strPrpItemKindCon);
			
			// The output keeps the order in which item-kind rows are returned. No ORDER BY is
			// given here.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				// A fresh DTO per row ensures that fields set for one kind never show up on the
				// next.
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				
				String strFlag = "";
				int intResult = 0;
				// Row i of the query result supplies the kind code for the kind lookup and every
				// field copied below.
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// The kind is looked up under the given risk code first. A result of 100 triggers
				// a second lookup under "PUB", so shared kinds still resolve.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCitemKindSchema.getKindCode());
				
				if(intResult == 100){
					intResult = dbPrpDkind.getInfo("PUB", prpCitemKindSchema.getKindCode());
				}
				
				// The third character of the calculate flag picks the role: '1' means main cover
				// and '2' means additional cover. A shorter flag or any other character leaves
				// strFlag empty. The DTO is still added to the list with none of its fields set.
				if(dbPrpDkind.getCalculateFlag().length() >= 3 && 
				   dbPrpDkind.getCalculateFlag().charAt(2) == '1'){			
					strFlag = "1";
				} else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
						  dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
					strFlag = "2";
				}
				
				// At most one of the two fill blocks runs per row. For example, a calculate flag
				// "AB1" fills only the main fields, "AB2" fills only the Append fields, and "AB"
				// fills neither.
				if("1".equals(strFlag)){
					//主险信息
					mainInsureDto.setSignSerialNumber(prpCitemKindSchema.getItemKindNo()); //标识序号
					mainInsureDto.setPersonnelType(prpCitemKindSchema.getPersonType()); //人员类型
					mainInsureDto.setInsuredP(prpCitemKindSchema.getFamilyName()); //职位
					mainInsureDto.setInsureCode(prpCitemKindSchema.getKindCode()); //险种编码
					mainInsureDto.setInsureName(prpCitemKindSchema.getKindName()); //险种名称
					mainInsureDto.setCoinType(prpCitemKindSchema.getCurrency()); 	//币种类型
					// The currency is kept both as the raw code and as its translated label.
					mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true)); //币种类型汉字字段
					mainInsureDto.setShortTermPremiumRateType(prpCitemKindSchema.getShortRateFlag());  //短期费率类型
					// ShortRateFlag values 1 to 4 get a label from getShortRateTypeCN, and any
					// other value gets an empty label.
					mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag())); //短期费率类型汉字字段
					// Each numeric column is parsed only when present. A ShortRate of "50" stores
					// 50.0, while "" or null leaves the DTO default.
					if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
						mainInsureDto.setShortTermRatio(Double.parseDouble(prpCitemKindSchema.getShortRate())); //短期比例(%)
					}
					if(prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
						mainInsureDto.setSingleInsured(Double.parseDouble(prpCitemKindSchema.getUnitAmount())); //每人保额
					}
					if(prpCitemKindSchema.getValue() != null && !"".equals(prpCitemKindSchema.getValue())) {
						// The Value column becomes the per-person premium here. The
						// additional-cover block does not copy this column.
						mainInsureDto.setSinglePremium(Double.parseDouble(prpCitemKindSchema.getValue())); //每人保费
					}
					if(prpCitemKindSchema.getQuantity() != null && !"".equals(prpCitemKindSchema.getQuantity())) {
						mainInsureDto.setPeopleNumber(Double.parseDouble(prpCitemKindSchema.getQuantity())); //人数
					}
					// Deductible and AdjustRate are copied only for main covers, and the
					// additional-cover block skips both.
					if(prpCitemKindSchema.getDeductible() != null && !"".equals(prpCitemKindSchema.getDeductible())) {
						mainInsureDto.setSingleAvoidPayNumber(Double.parseDouble(prpCitemKindSchema.getDeductible())); //每次免赔数
					}
					if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
						mainInsureDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount())); //保额
					}
					if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
						mainInsureDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate())); //保费费率
					}
					if(prpCitemKindSchema.getAdjustRate() != null && !"".equals(prpCitemKindSchema.getAdjustRate())) {
						mainInsureDto.setAdjustRatio(Double.parseDouble(prpCitemKindSchema.getAdjustRate())); //调整比例(%)
					}
					if(prpCitemKindSchema.getDiscount() != null && !"".equals(prpCitemKindSchema.getDiscount())) {
						mainInsureDto.setPrivilegeRatio(Double.parseDouble(prpCitemKindSchema.getDiscount())); //优惠比例 (%)
					}
					if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
						mainInsureDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium())); //保费
					}
					
					//免赔说明
					if("2603".equals(strRiskCode)){
						// Risk code 2603 reads its deductible text from clause TX001, and codes
						// 2604 to 2606 read it from TX002. dealESpecialTermItem excludes these
						// same TX codes, so the text is not listed twice.
						strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					} else if("2604".equals(strRiskCode) || "2605".equals(strRiskCode) || "2606".equals(strRiskCode)){
						strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
					} else {
						// For any other risk code this condition is false for every row, so the
						// query returns nothing and the explanation becomes an empty string.
						strPrpEngageCon = " 1 = 0 ";
					}
					// The query runs once for every main-cover row, so all main covers of one
					// policy receive the same explanation text.
					blPrpCengage.query(strPrpEngageCon);
					
					// The clause lines are joined in LINENO order with no separator between them.
					StringBuffer sbClause = new StringBuffer();
					
					for(int j = 1; j < blPrpCengage.getSize(); j++) {
						sbClause.append(blPrpCengage.getArr(j).getClauses());
					}
					
					// Set even when no clause rows exist, in which case the value is the empty
					// string.
					mainInsureDto.setAvoidPayExplain(sbClause.toString());		//免赔说明
				}
				
				// Additional covers carry daily-allowance columns (UnitDayAmountSub, DaySub,
				// WorkerNum) that the main block does not read.
				if("2".equals(strFlag)){
					//附加险信息
					mainInsureDto.setAppendSignSerialNumber(prpCitemKindSchema.getItemKindNo());	//标识序号(和主险一致)
					mainInsureDto.setAppendPersonnelType(prpCitemKindSchema.getPersonType());		//人员类型
					mainInsureDto.setAppendInsuredP(prpCitemKindSchema.getFamilyName());			//职位
					mainInsureDto.setAppendInsureCode(prpCitemKindSchema.getKindCode());			//附加险编码
					mainInsureDto.setAppendInsureName(prpCitemKindSchema.getKindName());			//附加险名称
					mainInsureDto.setAppendCoinType(prpCitemKindSchema.getCurrency());				//币种类型
					// The additional cover's currency label is translated the same way as for main
					// covers.
					mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));
					mainInsureDto.setAppendShortTermPremiumRateType(prpCitemKindSchema.getShortRateFlag());	//短期费率类型
					mainInsureDto.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag())); //短期费率类型汉字字段
					if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
						mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpCitemKindSchema.getShortRate()));			//短期比例(%)
					}
					if(prpCitemKindSchema.getUnitDayAmountSub() != null && !"".equals(prpCitemKindSchema.getUnitDayAmountSub())) {
						// UnitDayAmountSub is parsed to a double, so "80" becomes 80.0.
						mainInsureDto.setAppendDayOfsingleDiseaseSubsidy(Double.parseDouble(prpCitemKindSchema.getUnitDayAmountSub()));	//疾病每日津贴
					}
					// DaySub is passed on as text without parsing, unlike the numeric columns
					// around it.
					mainInsureDto.setAppendDayOfHightestForEveryPay(prpCitemKindSchema.getDaySub()); 	//每日最高津贴
					if(prpCitemKindSchema.getWorkerNum() != null && !"".equals(prpCitemKindSchema.getWorkerNum())) {
						// The WorkerNum column supplies the daily deductible days, so "3" becomes
						// 3.0.
						mainInsureDto.setAppendDayOfAvoidPay(Double.parseDouble(prpCitemKindSchema.getWorkerNum()));		//每日免赔天数
					}
					if(prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
						mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));		//每人保额
					}
					if(prpCitemKindSchema.getQuantity() != null && !"".equals(prpCitemKindSchema.getQuantity())) {
						mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpCitemKindSchema.getQuantity()));			//人数
					}
					if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
						mainInsureDto.setAppendInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));					//保额
					}
					if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
						mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));					//保费费率
					}
					if(prpCitemKindSchema.getDiscount() != null && !"".equals(prpCitemKindSchema.getDiscount())) {
						mainInsureDto.setAppendPrivilegeRatio(Double.parseDouble(prpCitemKindSchema.getDiscount()));			//优惠比例 (%)
					}
					if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
						mainInsureDto.setAppendPremium(Double.parseDouble(prpCitemKindSchema.getPremium())); 				//保费
					}
				}

				// Added whatever strFlag turned out to be, which keeps one list entry per
				// item-kind row.
				listMainInsure.add(mainInsureDto);
			}
		} else if("end".equals(flag)) {
			// The PrpCP mirror. Item kinds and clause text both come from the PrpCP tables.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			
			// Like the before branch, the condition has no ORDER BY, so the output follows the
			// order in which the database returns the rows.
			blPrpCPitemKind.query(strPrpItemKindCon);
			
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				
				String strFlag = "";
				int intResult = 0;
				// The row for index i drives the kind lookup and all the fields below.
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// The same kind lookup, with the "PUB" fallback, as in the before branch.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCPitemKindSchema.getKindCode());
				
				if(intResult == 100){
					intResult = dbPrpDkind.getInfo("PUB", prpCPitemKindSchema.getKindCode());
				}
				
				// The same role rule as in the before branch: the third character '1' means main
				// cover and '2' means additional cover.
				if(dbPrpDkind.getCalculateFlag().length() >= 3 && 
				   dbPrpDkind.getCalculateFlag().charAt(2) == '1'){			
					strFlag = "1";
				} else if(dbPrpDkind.getCalculateFlag().length() >= 3 &&
						  dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
					strFlag = "2";
				}
				
				// The main-cover mapping matches the before branch column for column.
				if("1".equals(strFlag)){
					//主险信息
					mainInsureDto.setSignSerialNumber(prpCPitemKindSchema.getItemKindNo()); //标识序号
					mainInsureDto.setPersonnelType(prpCPitemKindSchema.getPersonType()); //人员类型
					mainInsureDto.setInsuredP(prpCPitemKindSchema.getFamilyName()); //职位
					mainInsureDto.setInsureCode(prpCPitemKindSchema.getKindCode()); //险种编码
					mainInsureDto.setInsureName(prpCPitemKindSchema.getKindName()); //险种名称
					mainInsureDto.setCoinType(prpCPitemKindSchema.getCurrency()); 	//币种类型
					// The currency label is translated through the same currency object as in the
					// before branch.
					mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true)); //币种类型汉字字段
					mainInsureDto.setShortTermPremiumRateType(prpCPitemKindSchema.getShortRateFlag());  //短期费率类型
					mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag())); //短期费率类型汉字字段
					if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
						mainInsureDto.setShortTermRatio(Double.parseDouble(prpCPitemKindSchema.getShortRate())); //短期比例(%)
					}
					if(prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
						mainInsureDto.setSingleInsured(Double.parseDouble(prpCPitemKindSchema.getUnitAmount())); //每人保额
					}
					// Value again becomes the per-person premium, and only for main covers.
					if(prpCPitemKindSchema.getValue() != null && !"".equals(prpCPitemKindSchema.getValue())) {
						mainInsureDto.setSinglePremium(Double.parseDouble(prpCPitemKindSchema.getValue())); //每人保费
					}
					if(prpCPitemKindSchema.getQuantity() != null && !"".equals(prpCPitemKindSchema.getQuantity())) {
						mainInsureDto.setPeopleNumber(Double.parseDouble(prpCPitemKindSchema.getQuantity())); //人数
					}
					// Deductible is parsed only when present. For example, "500" gives 500.0.
					if(prpCPitemKindSchema.getDeductible() != null && !"".equals(prpCPitemKindSchema.getDeductible())) {
						mainInsureDto.setSingleAvoidPayNumber(Double.parseDouble(prpCPitemKindSchema.getDeductible())); //每次免赔数
					}
					if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
						mainInsureDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount())); //保额
					}
					if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
						mainInsureDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate())); //保费费率
					}
					if(prpCPitemKindSchema.getAdjustRate() != null && !"".equals(prpCPitemKindSchema.getAdjustRate())) {
						mainInsureDto.setAdjustRatio(Double.parseDouble(prpCPitemKindSchema.getAdjustRate())); //调整比例(%)
					}
					if(prpCPitemKindSchema.getDiscount() != null && !"".equals(prpCPitemKindSchema.getDiscount())) {
						mainInsureDto.setPrivilegeRatio(Double.parseDouble(prpCPitemKindSchema.getDiscount())); //优惠比例 (%)
					}
					if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
						mainInsureDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium())); //保费
					}
					
					//免赔说明
					if("2603".equals(strRiskCode)){
						// The clause is chosen from the risk code as in the before branch, but the
						// text is read from the PrpCP engage table.
						strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					} else if("2604".equals(strRiskCode) || "2605".equals(strRiskCode) || "2606".equals(strRiskCode)){
						strPrpEngageCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
					} else {
						// Other risk codes match no rows, so the explanation ends up empty.
						strPrpEngageCon = " 1 = 0 ";
					}
					// Re-run for every main-cover row, and each run replaces the previous result.
					blPrpCPengage.query(strPrpEngageCon);
					
					StringBuffer sbClause = new StringBuffer();
					
					for(int j = 1; j < blPrpCPengage.getSize(); j++) {
						sbClause.append(blPrpCPengage.getArr(j).getClauses());
					}
					
					// The joined clause text, or an empty string when nothing matched.
					mainInsureDto.setAvoidPayExplain(sbClause.toString());		//免赔说明
				}
				
				// The same additional-cover mapping, reading the PrpCP item-kind row.
				if("2".equals(strFlag)){
					//附加险信息
					mainInsureDto.setAppendSignSerialNumber(prpCPitemKindSchema.getItemKindNo());	//标识序号(和主险一致)
					mainInsureDto.setAppendPersonnelType(prpCPitemKindSchema.getPersonType());		//人员类型
					mainInsureDto.setAppendInsuredP(prpCPitemKindSchema.getFamilyName());			//职位
					mainInsureDto.setAppendInsureCode(prpCPitemKindSchema.getKindCode());			//附加险编码
					mainInsureDto.setAppendInsureName(prpCPitemKindSchema.getKindName());			//附加险名称
					mainInsureDto.setAppendCoinType(prpCPitemKindSchema.getCurrency());				//币种类型
					// The translated label goes into the Append currency field.
					mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));
					mainInsureDto.setAppendShortTermPremiumRateType(prpCPitemKindSchema.getShortRateFlag());		//短期费率类型
					mainInsureDto.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag())); //短期费率类型汉字字段
					if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
						mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpCPitemKindSchema.getShortRate()));				//短期比例(%)
					}
					if(prpCPitemKindSchema.getUnitDayAmountSub() != null && !"".equals(prpCPitemKindSchema.getUnitDayAmountSub())) {
						mainInsureDto.setAppendDayOfsingleDiseaseSubsidy(Double.parseDouble(prpCPitemKindSchema.getUnitDayAmountSub()));	//疾病每日津贴
					}
					// DaySub is copied as text, exactly as in the before branch.
					mainInsureDto.setAppendDayOfHightestForEveryPay(prpCPitemKindSchema.getDaySub()); 	//每日最高津贴
					if(prpCPitemKindSchema.getWorkerNum() != null && !"".equals(prpCPitemKindSchema.getWorkerNum())) {
						mainInsureDto.setAppendDayOfAvoidPay(Double.parseDouble(prpCPitemKindSchema.getWorkerNum()));				//每日免赔天数
					}
					if(prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
						mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));				//每人保额
					}
					if(prpCPitemKindSchema.getQuantity() != null && !"".equals(prpCPitemKindSchema.getQuantity())) {
						mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpCPitemKindSchema.getQuantity()));					//人数
					}
					if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
						mainInsureDto.setAppendInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));						//保额
					}
					if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
						mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));					//保费费率
					}
					if(prpCPitemKindSchema.getDiscount() != null && !"".equals(prpCPitemKindSchema.getDiscount())) {
						mainInsureDto.setAppendPrivilegeRatio(Double.parseDouble(prpCPitemKindSchema.getDiscount()));			//优惠比例 (%)
					}
					if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
						mainInsureDto.setAppendPremium(Double.parseDouble(prpCPitemKindSchema.getPremium())); 					//保费
					}
				}

				// One entry per PrpCP item-kind row, whichever role the row had.
				listMainInsure.add(mainInsureDto);
			}
		}
		// An unknown flag returns an empty list, never null.
		return listMainInsure;
	}

	/**
	 * Takes currency data from the first fee row of the policy only. ExchangeRate2 is the value
	 * stored as the exchange rate.
	 */
	public CoinTypeInfoDTO dealECoinTypeInfo(String strBusinessNo, String flag)
			throws Exception {

		// Returned unfilled when the flag is unknown or the policy has no fee row.
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		
		if("before".equals(flag)) {
			BLPrpCfee blPrpCfee = new BLPrpCfee();

			// There is no ORDER BY, so which fee row counts as the first depends on the order the
			// database returns.
			strPrpTfeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			
			blPrpCfee.query(strPrpTfeeCon);
			
			// With several fee rows, all rows after index 0 are ignored.
			if (blPrpCfee.getSize() > 0) {
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				
				// Only Currency2 is translated into a name. Currency1 and Currency are copied as
				// raw codes.
				coinTypeInfoDto.setCollectCoinCode(prpCfeeSchema.getCurrency2());			//代收币种
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));  //代收币种汉字字段
				coinTypeInfoDto.setPayCoinType(prpCfeeSchema.getCurrency1());				//结算币种
				coinTypeInfoDto.setOriginalCoin(prpCfeeSchema.getCurrency());				//原始币种
				
				if(prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())) {
					// Text such as "6.5" becomes 6.5. When the value is absent, the exchange rate
					// keeps the DTO's default.
					coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2())); //汇率
				}
				
			}
			
		} else if("end".equals(flag)) {
			// The PrpCP mirror, with the same single-row rule.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();

			strPrpTfeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			
			blPrpCPfee.query(strPrpTfeeCon);
			
			// Only row 0 of the PrpCP fee rows is read.
			if (blPrpCPfee.getSize() > 0) {
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				
				// The collection currency again comes from Currency2 and is translated.
				coinTypeInfoDto.setCollectCoinCode(prpCPfeeSchema.getCurrency2());			//代收币种
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));  //代收币种汉字字段
				coinTypeInfoDto.setPayCoinType(prpCPfeeSchema.getCurrency1());				//结算币种
				coinTypeInfoDto.setOriginalCoin(prpCPfeeSchema.getCurrency());				//原始币种
				
				if(prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())) {
					// ExchangeRate2 is used here too, parsed only when present.
					coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2())); //汇率
				}
			}
		}
		// Never null, even for an unknown flag.
		return coinTypeInfoDto;
	}

	/**
	 * Returns one entry per payment-plan row, in SERIALNO order.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
			String strBusinessNo, String strPayTimes, String flag) throws Exception {

		// One entry per payment-plan row. The list stays empty when the flag is unknown or the
		// policy has no plan.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTplanCon = "";
		
		if("before".equals(flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();

			// Ordering by SERIALNO fixes the output order, unlike the unordered queries in most
			// other methods here.
			strPrpTplanCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' " +
							"ORDER BY SERIALNO ";
			
			blPrpCplan.query(strPrpTplanCon);
			
			// Each iteration builds an independent DTO. Only the sdf parser is shared across rows.
			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				
				prpCplanSchema = blPrpCplan.getArr(i);
				
				// PayNo fills payTimes. The strPayTimes argument goes to paycounts instead.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());	//缴费点
				
				//缴费起期
				if(prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())) {
					// Appends midnight so the date-only value matches the pattern "yyyy-MM-dd
					// hh:mm:ss". The shared sdf field makes this class unsuitable for use from
					// several threads at once.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00"));
				}
				
				//缴费止期
				if(prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())) {
					// Both date columns are expected as yyyy-MM-dd text. A value that does not
					// parse throws ParseException and ends the whole call.
					chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));
				}
				
				// The currency is copied as a raw code, without translation.
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());	//币种类型
				
				//应缴金额和已缴金额
				double douDelinquentFee = 0.00;
				double douPlanFee = 0.00;
				
				// PayableAmounts is set only when PlanFee is present. Without it, douPlanFee stays
				// 0.00 and the paid-up subtraction still runs.
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())) {
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
					
				}
				// A missing delinquent fee counts as 0. A plan fee of 1000 with nothing
				// outstanding gives paid-up 1000.0, and with 300 delinquent it gives 700.0.
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				
				// 已缴金额 = 应缴款项 - 欠缴金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				
				// 期数(截止到当前期)
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				
				// strPayTimes is parsed once per row, so every entry gets the same count. A null
				// or non-numeric value throws NumberFormatException on the first row, and with no
				// plan rows it is never parsed.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		} else if("end".equals(flag)) {
			// The PrpCP mirror, with the same ordering, date handling and paid-up arithmetic.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();

			strPrpTplanCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' " +
							"ORDER BY SERIALNO ";
			
			// Rows come back in SERIALNO order, as in the before branch.
			blPrpCPplan.query(strPrpTplanCon);
			
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				
				// Row i supplies the payment point, dates, currency and fees.
				prpCPplanSchema = blPrpCPplan.getArr(i);
				
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());	//缴费点
				
				//缴费起期
				if(prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())) {
					// The start date is parsed with the shared sdf after midnight is appended.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00"));
				}
				
				//缴费止期
				if(prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00"));
				}
				
				// The currency code is copied untranslated.
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());	//币种类型
				
				//应缴金额和已缴金额
				double douDelinquentFee = 0.00;
				double douPlanFee = 0.00;
				
				// The plan fee feeds both the payable amount and the paid-up subtraction.
				if(prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())) {
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
					
				}
				// Zero is used when the delinquent fee is absent, so paid-up equals the plan fee.
				if(prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				
				// 已缴金额 = 应缴款项 - 欠缴金额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
				
				// 期数(截止到当前期)
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				
				// Every plan row produces one entry.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		// Never null. It is empty for an unknown flag.
		return listChargeScheduleEOForService;
	}

	/**
	 * Groups engagement rows into special-term items. Rows are sorted by SERIALNO and then LINENO.
	 * Consecutive rows with the same serial number have their clause text joined into one item.
	 * Codes starting with T, L, S or G are kept. LF001 codes and TX001 to TX004 are left out.
	 */
	public List<SpecialTermItemListDTO> dealESpecialTermItem(String strRiskCode, String strBusinessNo, String flag) throws Exception {

		// One entry per group of consecutive engage rows sharing a serial number, numbered from 1.
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		// One clause-dictionary object serves every group's name lookup, and each query replaces
		// its prior result.
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		
		// Holds the engage condition. Only the policy number inside it goes through escapeSql.
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		
		//特约item条数顺序
		long j = 1;
		
		if("before".equals(flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// ORDER BY SERIALNO, LINENO is what lets the loop detect the end of a group by a
			// change in serial number. Without it, the rows of one group could be split into
			// several items.
			strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') " +
							   "AND POLICYNO = '" + escapeSql(strBusinessNo) + "' " +
							   "AND CLAUSECODE " +
							   "NOT LIKE 'LF001%' " +
							   "AND CLAUSECODE <> 'TX001' " +
							   "AND CLAUSECODE <> 'TX002' " +
							   "AND CLAUSECODE <> 'TX003' " +
							   "AND CLAUSECODE <> 'TX004' " +
							   "ORDER BY SERIALNO, LINENO";
			
			// The result is read in the sorted order, and all grouping below depends on that
			// order.
			blPrpCengage.query(strPrpTengageCon);
			
			// Seeding with the first row's serial number means row 0 never counts as a change.
			// This is why getArr(i - 1) below never gets an index of -1. An empty result produces
			// an empty list.
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1";

			// Example: rows with serials 1, 1, 2 and texts a, b, c. At i=0 and i=1 the text builds
			// up to "ab". At i=2 the serial changes, so item 1 is emitted with row 1's code and
			// text "ab". Then "c" is appended, and since it is the last row, item 2 is emitted
			// with row 2's code and text "c".
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
								
				//对Clause内容进行设置
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					
					//对串号初始化
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					
					//取前一条clause记录ClauseCode
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					
					// j numbers the items from 1 in the order they are emitted.
					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));
					// The code is taken from the previous row because the current row already
					// belongs to the next group.
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					
					// The clause name comes from the first dictionary row whose code matches.
					blPrpDclause.query(strPrpDclauseCon);
					
					if(blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					
					// The name and the text accumulated for the closed group fill the item.
					specialTermItemListDto.setSpecialTermName(strClauseName);	//特约项目名称
					specialTermItemListDto.setSpecialTermText(strText); 		//特约项目内容
					
					// Items are added in the order their groups close, which is SERIALNO order.
					listSpecialTermItem.add(specialTermItemListDto);
					
					strText = "";
					// j advances only after an item is emitted, which keeps the item numbers
					// consecutive from 1.
					j++;
				}
				
				// This row's text is appended after any flush, so it starts the new group.
				strText = strText + blPrpCengage.getArr(i).getClauses();
				
				//在最后一条的时候，给Clause赋值
				if(i == (blPrpCengage.getSize() - 1)) {
					// The last row closes the group still open, since no later serial change would
					// flush it. A single-row result emits exactly one item.
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					
					//取当前clause记录ClauseCode
					prpCengageSchema = blPrpCengage.getArr(i);
					
					// No j++ follows because this is the final item.
					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					
					// The same dictionary lookup as for the groups closed earlier in the loop.
					blPrpDclause.query(strPrpDclauseCon);
					
					if(blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					
					specialTermItemListDto.setSpecialTermName(strClauseName);	//特约项目名称
					// Holds the text of the final group, including the last row's clauses.
					specialTermItemListDto.setSpecialTermText(strText); 		//特约项目内容
					
					// After this add the loop ends, because i is the last index.
					listSpecialTermItem.add(specialTermItemListDto);
				}
			}
		} else if("end".equals(flag)) {
			// The PrpCP mirror, with the same filters and ordering.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') " +
							   "AND POLICYNO = '" + escapeSql(strBusinessNo) + "' " +
							   "AND CLAUSECODE " +
							   "NOT LIKE 'LF001%' " +
							   "AND CLAUSECODE <> 'TX001' " +
							   "AND CLAUSECODE <> 'TX002' " +
							   "AND CLAUSECODE <> 'TX003' " +
							   "AND CLAUSECODE <> 'TX004' " +
							   "ORDER BY SERIALNO, LINENO";
			
			// The sorted rows drive the same serial-change grouping.
			blPrpCPengage.query(strPrpTengageCon);
			
			// The same grouping rules apply here as in the before branch.
			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1";

			// The loop is identical to the before branch, but reads PrpCP engage rows.
			for (int i = 0; i < blPrpCPengage.getSize(); i++) {
								
				//对Clause内容进行设置
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
					// Built only when the serial differs from the one being tracked.
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					
					//对串号初始化
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					
					//取前一条clause记录ClauseCode
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					
					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));
					// The code comes from row i - 1, the last row of the group that just ended.
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					
					// The clause name is found in the shared dictionary object.
					blPrpDclause.query(strPrpDclauseCon);
					
					if(blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					
					specialTermItemListDto.setSpecialTermName(strClauseName);	//特约项目名称
					specialTermItemListDto.setSpecialTermText(strText); 		//特约项目内容
					
					// The finished group is added before the current row's text is appended.
					listSpecialTermItem.add(specialTermItemListDto);
					
					strText = "";
					// The next emitted item takes the following number.
					j++;
				}
				
				strText = strText + blPrpCPengage.getArr(i).getClauses();
				
				//在最后一条的时候，给Clause赋值
				if(i == (blPrpCPengage.getSize() - 1)) {
					// The final group is flushed here, just as in the before branch.
					SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					
					//取当前clause记录ClauseCode
					prpCPengageSchema = blPrpCPengage.getArr(i);
					
					// Uses the current j without incrementing it, since no item follows.
					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemListDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					
					// The name lookup for the final group's clause code.
					blPrpDclause.query(strPrpDclauseCon);
					
					if(blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					
					specialTermItemListDto.setSpecialTermName(strClauseName);	//特约项目名称
					specialTermItemListDto.setSpecialTermText(strText); 		//特约项目内容
					
					// The last item is added, which completes the list.
					listSpecialTermItem.add(specialTermItemListDto);
				}
			}
		}
		// Empty when the flag is unknown or no engage row passes the filters.
		return listSpecialTermItem;
	}

	/**
	 * Computes the commission or management amount as sum premium × rate / 100. For example, 20000
	 * × 5 / 100 gives 1000.00. strRiskCode is not read here.
	 */
	public CostInfoDTO dealECostInfo(String strBusinessNo, String strRiskCode, String flag)
			throws Exception {

		// Returned with default values for an unknown flag.
		CostInfoDTO costInfoDto = new CostInfoDTO();
		// Both start at 0, so a missing rate or premium gives a zero amount.
		double douFee = 0.00;
		double douRate = 0.00;
		
		if("before".equals(flag)) {
			// A single main-policy row is loaded by policy number.
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			
			// The return value of getInfo is not checked. Values that were not loaded arrive as
			// null or "" and leave the rate and amount at 0.
			dbPrpCmain.getInfo(strBusinessNo);
			
			//手续费or管理费率
			if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
				// DisRate is a percentage, so "5" means 5 % and is divided by 100 below.
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			//手续费or管理费Amounts
			if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
				// Without a rate the product stays 0 even when a premium is present.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100; // 保费 × 费率百分比
			}
			// Rounds to two decimals by formatting and then parsing back. DecimalFormat uses
			// HALF_EVEN by default, so 1234.565 becomes 1234.56 and 1234.575 becomes 1234.58. Zero
			// formats as ".00", which parses to 0.0.
			douFee = Double.parseDouble(df.format(douFee));
			
			// The rate is stored as parsed, while the amount is stored after rounding.
			costInfoDto.setProcedureOrManagerRatio(douRate);
			costInfoDto.setProcedureOrManagerAmounts(douFee);
			
			if(dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				// The reserve ratio is the base performance rate plus the encourage performance
				// rate. Only the base rate is checked for null or empty before parsing.
				costInfoDto.setReserveARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
			}
		} else if("end".equals(flag)) {
			// The PrpCP mirror, using the same formula and the same rounding.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Loads the PrpCP main row for the policy number.
			dbPrpCPmain.getInfo(strBusinessNo);
			
			//手续费or管理费率
			if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
				// The same percentage rate as in the before branch.
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			
			//手续费or管理费Amounts
			if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
				// For example, 8000 × 2.5 / 100 gives 200.0.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100; // 保费 × 费率百分比
			}
			// The same two-decimal rounding as in the before branch.
			douFee = Double.parseDouble(df.format(douFee));
			
			// The rate and the rounded amount are set together.
			costInfoDto.setProcedureOrManagerRatio(douRate);
			costInfoDto.setProcedureOrManagerAmounts(douFee);
			
			if(dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				// For example, base 3 and encourage 2 give a reserve ratio of 5.0.
				costInfoDto.setReserveARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
			}
		}
		// Never null.
		return costInfoDto;
	}

	/**
	 * Lists each item kind with its amount, rate, short rate and premium. In the end branch it
	 * also adds the endorsed premium and the change premium from the endorsement's item kinds.
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag)
			throws Exception {

		// One entry per policy item-kind row, in ITEMKINDNO order.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		
		if("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			
			String strPrpCitemKindCon = "";
			// Ordering by ITEMKINDNO makes the output follow the item-kind sequence.
			strPrpCitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' " +
							   	"ORDER BY ITEMKINDNO ";
			
			blPrpCitemKind.query(strPrpCitemKindCon);
			
			// Each row produces one DTO with amount, rate, short rate and premium.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				
				// The policy number is copied from the row, not from the argument.
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo()); 	//保单号码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());		//险种编码
				
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));	//保额
				}
				
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));	//保费费率
				}
				
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));	//短期费率
				}
				
				//保费
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					// In the before branch the premium field holds the policy premium. The end
					// branch moves that value to expensePremium instead.
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				listRepealPlans.add(repealPlansDto);
			}
		} else if("end".equals(flag)) {
			// The policy-side item kinds after the endorsement.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// The endorsement's item kinds, which supply the endorsed premium and the change
			// premium.
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			strPrpCPitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' " +
				 				  "ORDER BY ITEMKINDNO ";
			// Both queries are ordered by ITEMKINDNO, so that row i of each list usually refers to
			// the same kind.
			strPrpPitemKindCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' " +
								 "ORDER BY ITEMKINDNO ";
			
			// Both results are loaded up front. The pairing by index below relies on them lining
			// up.
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			
			// Iterates over the policy rows only, so endorsement rows with no policy counterpart
			// produce no entry.
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				
				// Row i supplies the kind code, the amount, the rates and the expense premium.
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// The endorsement row at the same index is tried first. When its kind code
				// matches, that row supplies the endorsed premium and the change premium.
				prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : new PrpPitemKindSchema();
				
				// The kind code from the policy row is also used to match against the endorsement
				// rows.
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo()); 	//保单号码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());		//险种编码
				
				// The amount is parsed only when present.
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));	//保额
				}
				
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));	//保费费率
				}
				
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));	//短期费率
				}
				
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					// Before an endorsement, the policy-side premium is stored as the expense
					// premium. The premium field itself holds the endorsed value.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				
				// getKindCode on the policy row is called without a null check, so a null kind
				// code throws here.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
					//保费--批改后的保费
					if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())) {
						// The premium taken from the matched endorsement row.
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}
					
					//批减费用
					if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())) {
						// ChgPremium becomes the return premium. For example, "-150" gives -150.0.
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				} else {
					
					/****************批改后保费---通过险种编码来获得相对应的批改信息******************/
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					
					// The fallback used when the row at the same index has another kind or is
					// missing: a direct query by endorsement number and kind code. If nothing
					// matches, the premium and the return premium stay unset.
					strPrpPitemKindInCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' " +
										   "AND KINDCODE = '" + prpCPitemKindSchema.getKindCode() + "' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					// The kind had no row in this endorsement, so only the policy-side fields are
					// filled.
					if(blPrpPitemKindIn.getSize() > 0) {
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						// Only the first row for the kind is used.
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						
						//保费--批改后的保费
						if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())) {
							// The endorsed premium, taken from the row found by kind code.
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}
						
						//批减费用
						if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())) {
							// The change premium, taken from the same row.
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
					}
				}

				// Added whether or not any endorsement row matched.
				listRepealPlans.add(repealPlansDto);
			}
		}
		// Empty for an unknown flag or a policy with no item kinds.
		return listRepealPlans;
	}
}
