/*
 * Builds the data objects for an accident-policy document from stored policy records: applicant,
 * insured person, coverage plans, currency, payment schedule, special clauses, commission,
 * beneficiaries and cancellation plans. Every public method takes a policy number and a flag.
 * "before" reads through the BLPrpC* classes and DBPrpCmain, and "end" reads the parallel BLPrpCP*
 * classes and DBPrpCPmain; any other flag returns an empty DTO or list. A method builds a
 * WHERE-condition string, runs query on a business-logic object and copies row fields into DTOs,
 * turning codes into Chinese labels through BLPrpDcode, BLPrpDcurrency and BLPrpDclause. The only
 * shared state is the two formatter fields, so the methods can be called in any order.
 */
package com.zenralor.insurance.accident.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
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
 * Keeps no per-policy state between calls, because each method creates its own query objects. One
 * instance can therefore build the sections for one policy after another, in any order.
 */
public class ILogAccidentEParPre{
	/**
	 * Parses the date-only strings read from the database after " 00:00:00" has been appended to
	 * them, so that they match this full pattern. SimpleDateFormat keeps mutable state while
	 * parsing, so an instance of this class should be used by one thread at a time.
	 */
	private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds a computed fee to two decimals in dealEExpenses. The pattern prints no leading zero
	 * for values below one, so 0 formats as ".00" and 0.5 as ".50", and Double.parseDouble still
	 * reads both correctly.
	 */
	private DecimalFormat df=new DecimalFormat("###.00");
	
	/**
	 * Doubles every single quote so that the value can sit inside a quoted SQL literal. For
	 * example, A'B becomes A''B and the condition stays well formed. A null is returned as null,
	 * and string concatenation then writes the four letters null into the condition text.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Maps the short-rate flag codes "1" to "4" to their labels, and any other code gives an empty
	 * string. The argument must not be null, because equals is called on it directly; a null flag
	 * from a row raises NullPointerException in the callers.
	 */
	private String getShortRateTypeCN(String strShortRateType) {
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
	
	/**
	 * 投保人要保单位信息
	 * @param strRiskCode 险种代码
	 * @param strBusinessNo 保单号
	 * @param flag 单证正本标识(before,end)
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception{
		// Only the policy number is escaped here. The occupation code used in a later condition is
		// taken from the fetched row and concatenated as it is. strRiskCode does not take part in
		// any query in this method.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String strRiskLevel = ""; /* 客户风险等级 */
		String strInsuredNature = ""; /* 客户类型 */   
		String strPrpInsuredCon = "";
		String strPrpMainCasualtyCon = "";
		String strPrpInsuredArtifCon = "";
		
		// With "before" the BLPrpC* tables are read. The "end" branch below repeats the same
		// conditions and field mapping against the BLPrpCP* tables, so a change to one branch
		// normally has to be mirrored in the other.
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured(); /* 客户信息(INSUREDFLAG=2投保人) */
			BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif(); /* 客户法人信息 */
			BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
			BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature(); /* 客户性质信息 */
			
			/* 投保人 */
			strPrpInsuredCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '2' ";
			// Customer and nature rows are fetched with the same applicant condition, INSUREDFLAG
			// '2'. Only the first row of each result is used below, so any further applicant rows
			// on the policy are ignored.
			blPrpCinsured.query(strPrpInsuredCon);
			blPrpCinsuredNature.query(strPrpInsuredCon);
			// With no applicant row, the DTO keeps its defaults and strInsuredNature stays "".
			// This makes the legal-person check after the SERIALNO = 1 query fail, so
			// LegalDelegate, Phone and AppliPostCode are then never set.
			if(blPrpCinsured.getSize() > 0){ /* 客户信息 */
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode()); /* 投保人代码 */
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName()); /* 投保人名称 */
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType()); /* 投保人类型 */
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true)); /* 投保人类型中文 */
				// The nature code is kept in a local variable because it is read again after the
				// SERIALNO = 1 query, to decide whether the legal-person contact fields are
				// copied.
				strInsuredNature = prpCinsuredSchema.getInsuredNature();
				applicantDto.setAppliProperties(strInsuredNature); /* 投保人性质代码 */
				applicantDto.setAppliPropertiesCN(blPrpDcode.translateCode("InsuredNature", strInsuredNature, true)); /* 投保人性质中文 */
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType()); /* 身份证件类型代码 */
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true)); /* 身份证件类型中文 */
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber()); /* 身份证件号码 */
				// The following setters map several DTO fields onto columns with different names:
				// IndustryCategory from BusinessSource, Position from PostAddress and LinkmanFax
				// from Email. These pairings are part of the document layout, so check them before
				// renaming either side.
				applicantDto.setIndustryCategory(prpCinsuredSchema.getBusinessSource());
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
				applicantDto.setLinkman(prpCinsuredSchema.getLinkerName());
				applicantDto.setPosition(prpCinsuredSchema.getPostAddress());
				applicantDto.setLinkmanPhone(prpCinsuredSchema.getPhoneNumber());
				applicantDto.setLinkmanFax(prpCinsuredSchema.getEmail());
				applicantDto.setOpenBank(prpCinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				applicantDto.setIsInsured(prpCinsuredSchema.getInsuredIdentity()); /* 是否被保人 */
				// Age, birthday, nationality, occupation and health are filled only when a nature
				// row exists. This holds even for the occupation code, which comes from the
				// customer row, so a policy without nature rows leaves all profession fields
				// unset.
				if(blPrpCinsuredNature.getSize() > 0){
					PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
					prpCinsuredNatureSchema = blPrpCinsuredNature.getArr(0);
					// Age is parsed only when present. A non-numeric value throws
					// NumberFormatException, and because the method declares Exception, the
					// exception ends the whole call.
					if(prpCinsuredNatureSchema.getAge() != null && !"".equals(prpCinsuredNatureSchema.getAge())){
						applicantDto.setAge(Integer.parseInt(prpCinsuredNatureSchema.getAge())); /* 年龄 */
					}
					if(prpCinsuredNatureSchema.getBirthday() != null && !"".equals(prpCinsuredNatureSchema.getBirthday())){
						// Appending midnight lets a stored date such as 2000-01-31 match the
						// date-time pattern of sdf. A birthday in any other layout throws
						// ParseException out of the method.
						applicantDto.setBirthday(sdf.parse(prpCinsuredNatureSchema.getBirthday() + " 00:00:00")); /* 出生日期 */
					}
					applicantDto.setNationality(prpCinsuredNatureSchema.getLocalPoliceStation()); /* 国籍 */
					String strOccupation = prpCinsuredSchema.getOccupationCode();
					// This query replaces whatever blPrpDcode held before. The three ternaries
					// after it all read the first OccupationCode row it returns, so nothing may
					// query blPrpDcode between this line and the ProfessionCN setter.
					blPrpDcode.query("CodeType='OccupationCode' AND CodeCode='" + strOccupation + "'");
					// ProfessionType and ProfessionTypeCN are both taken from the Flag column of
					// the occupation code row, and ProfessionCN from its CodeCName. With no
					// matching row all three become empty strings, while Profession still receives
					// the raw occupation code.
					applicantDto.setProfessionType(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : ""); /* 职业分类代码 */
					applicantDto.setProfessionTypeCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : ""); /* 职业分类中文 */
					applicantDto.setProfession(prpCinsuredSchema.getOccupationCode()); /* 职业代码 */
					applicantDto.setProfessionCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getCodeCName() : ""); /* 职业中文 */
					applicantDto.setHealthCondition(prpCinsuredNatureSchema.getHealth()); /* 健康状况代码 */
					applicantDto.setHealthConditionCN(blPrpDcode.translateCode("Health", prpCinsuredNatureSchema.getHealth(), true)); /* 健康状况中文 */
				}
				
				
				// The risk level is looked up by the applicant's customer code, and that same code
				// is then translated through the RiskLevel code type. This step runs whenever an
				// applicant row exists, with or without a nature row.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel); /* 投保人风险等级代码 */
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)); /* 投保人风险等级中文 */
			}
			// The legal-person row is selected by policy number and SERIALNO = 1 only, with no
			// INSUREDFLAG filter. Whichever artif row has serial number 1 supplies these fields.
			strPrpInsuredArtifCon = " POLICYNO = '" + strBusinessNo + "' AND SERIALNO = 1";
			blPrpCinsuredArtif.query(strPrpInsuredArtifCon);
			if(blPrpCinsuredArtif.getSize() > 0){
				PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
				prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(0);
				// Operate is copied from the CarType column whenever the artif row exists,
				// regardless of the applicant's nature. The contact fields below additionally need
				// the nature code "4".
				applicantDto.setOperate(prpCinsuredArtifSchema.getCarType());
				if("4".equals(strInsuredNature)) {/* 当投保人或被保人为法人时 */
					applicantDto.setLegalDelegate(prpCinsuredArtifSchema.getLeaderName()); /* 法定代表人 */
					applicantDto.setPhone(prpCinsuredArtifSchema.getPhoneNumber()); /* 电话 */
					applicantDto.setAppliPostCode(prpCinsuredArtifSchema.getPostCode()); /* 邮编 */
				}
			}
		}else if("end".equals(flag)){
			// Mirror of the "before" branch that reads the BLPrpCP* classes. The conditions, the
			// first-row rule and the nature "4" check are the same.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured(); /* 客户信息(INSUREDFLAG=2投保人) */
			BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif(); /* 客户法人信息 */
			BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
			BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature(); /* 客户性质信息 */
			
			/* 投保人 */
			strPrpInsuredCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '2' ";
			// As in the other branch, only the first applicant row and the first nature row
			// returned here feed the DTO.
			blPrpCPinsured.query(strPrpInsuredCon);
			blPrpCPinsuredNature.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){ /* 客户信息 */
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode()); /* 投保人代码 */
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName()); /* 投保人名称 */
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType()); /* 投保人类型 */
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true)); /* 投保人类型中文 */
				strInsuredNature = prpCPinsuredSchema.getInsuredNature();
				applicantDto.setAppliProperties(strInsuredNature); /* 投保人性质代码 */
				applicantDto.setAppliPropertiesCN(blPrpDcode.translateCode("InsuredNature", strInsuredNature, true)); /* 投保人性质中文 */
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType()); /* 身份证件类型代码 */
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true)); /* 身份证件类型中文 */
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber()); /* 身份证件号码 */
				applicantDto.setIndustryCategory(prpCPinsuredSchema.getBusinessSource());
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
				applicantDto.setLinkman(prpCPinsuredSchema.getLinkerName());
				applicantDto.setPosition(prpCPinsuredSchema.getPostAddress());
				applicantDto.setLinkmanPhone(prpCPinsuredSchema.getPhoneNumber());
				applicantDto.setLinkmanFax(prpCPinsuredSchema.getEmail());
				applicantDto.setOpenBank(prpCPinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				applicantDto.setIsInsured(prpCPinsuredSchema.getInsuredIdentity()); /* 是否被保人 */
				if(blPrpCPinsuredNature.getSize() > 0){
					PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = new PrpCPinsuredNatureSchema();
					prpCPinsuredNatureSchema = blPrpCPinsuredNature.getArr(0);
					if(prpCPinsuredNatureSchema.getAge() != null && !"".equals(prpCPinsuredNatureSchema.getAge())){
						applicantDto.setAge(Integer.parseInt(prpCPinsuredNatureSchema.getAge())); /* 年龄 */
					}
					if(prpCPinsuredNatureSchema.getBirthday() != null && !"".equals(prpCPinsuredNatureSchema.getBirthday())){
						applicantDto.setBirthday(sdf.parse(prpCPinsuredNatureSchema.getBirthday() + " 00:00:00")); /* 出生日期 */
					}
					applicantDto.setNationality(prpCPinsuredNatureSchema.getLocalPoliceStation()); /* 国籍 */
					String strOccupation = prpCPinsuredSchema.getOccupationCode();
					blPrpDcode.query("CodeType='OccupationCode' AND CodeCode='" + strOccupation + "'");
					applicantDto.setProfessionType(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : ""); /* 职业分类代码 */
					applicantDto.setProfessionTypeCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : ""); /* 职业分类中文 */
					applicantDto.setProfession(prpCPinsuredSchema.getOccupationCode()); /* 职业代码 */
					applicantDto.setProfessionCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getCodeCName() : ""); /* 职业中文 */
					applicantDto.setHealthCondition(prpCPinsuredNatureSchema.getHealth()); /* 健康状况代码 */
					applicantDto.setHealthConditionCN(blPrpDcode.translateCode("Health", prpCPinsuredNatureSchema.getHealth(), true)); /* 健康状况中文 */
				}
				
				
				// The risk level is resolved from the customer code of the BLPrpCP* applicant row,
				// then translated through the RiskLevel code type, as in the "before" branch.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel); /* 投保人风险等级代码 */
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)); /* 投保人风险等级中文 */
			}
			strPrpInsuredArtifCon = " POLICYNO = '" + strBusinessNo + "' AND SERIALNO = 1";
			blPrpCPinsuredArtif.query(strPrpInsuredArtifCon);
			if(blPrpCPinsuredArtif.getSize() > 0){
				PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = new PrpCPinsuredArtifSchema();
				prpCPinsuredArtifSchema = blPrpCPinsuredArtif.getArr(0);
				applicantDto.setOperate(prpCPinsuredArtifSchema.getCarType());
				// strInsuredNature was set from the BLPrpCP* applicant row. When that query found
				// nothing it is still "", and the legal-person fields are skipped.
				if("4".equals(strInsuredNature)) {/* 当投保人或被保人为法人时 */
					applicantDto.setLegalDelegate(prpCPinsuredArtifSchema.getLeaderName()); /* 法定代表人 */
					applicantDto.setPhone(prpCPinsuredArtifSchema.getPhoneNumber()); /* 电话 */
					applicantDto.setAppliPostCode(prpCPinsuredArtifSchema.getPostCode()); /* 邮编 */
				}
			}
		}
		
		
		return applicantDto;
	}
	
	/**
	 * 被要保人要保单信息
	 * @param strBusinessNo 保单号
	 * @param flag 单证正本标识(before,end)
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception{
		// Only the policy number is escaped. The insured person is selected with INSUREDFLAG '1',
		// and unlike the applicant and beneficiary methods no risk level is looked up here.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String strRiskLevel = "";
		String strPrpInsuredCon = "";

		// The "before" branch reads the BLPrpC* tables, and the "end" branch reads BLPrpCP* with
		// an identical mapping.
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured(); /* 客户信息(INSUREDFLAG=1被保人) */
			BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature(); /* 客户性质信息 */
			strPrpInsuredCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '1' ";
			// Customer and nature rows share one condition, and only the first row of each is
			// used. Any further insured rows on the policy do not reach the DTO.
			blPrpCinsured.query(strPrpInsuredCon);
			blPrpCinsuredNature.query(strPrpInsuredCon);
			if(blPrpCinsured.getSize() > 0){ /* 被保人 */
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				insuredDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setAppliName(prpCinsuredSchema.getInsuredName());
				insuredDto.setAppliType(prpCinsuredSchema.getInsuredType());
				insuredDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				insuredDto.setAppliProperties(prpCinsuredSchema.getInsuredNature());
				insuredDto.setAppliPropertiesCN(blPrpDcode.translateCode("InsuredNature", prpCinsuredSchema.getInsuredNature(), true));
				insuredDto.setIsInsured(prpCinsuredSchema.getInsuredIdentity());
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				insuredDto.setMail(prpCinsuredSchema.getEmail());
				// InsuredAddress fills both LiveAddress and AppliAddress, so the two DTO fields
				// always carry the same text.
				insuredDto.setLiveAddress(prpCinsuredSchema.getInsuredAddress());
				insuredDto.setLinkmanPhone(prpCinsuredSchema.getPhoneNumber());
				insuredDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
				insuredDto.setIndustryCategory(prpCinsuredSchema.getBusinessSource());
				insuredDto.setLinkmanName(prpCinsuredSchema.getLinkerName());
				// Nearly all personal details, including SocialSecurity, which is read from the
				// customer row's CreditLevel, are set only when a nature row exists. Without one,
				// only the identity, contact and address fields copied above are filled.
				if(blPrpCinsuredNature.getSize() > 0){
					PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
					prpCinsuredNatureSchema = blPrpCinsuredNature.getArr(0);
					
					
					
					// Sex is copied as a raw code. Unlike in dealEBenefit, no label is translated
					// for it here.
					insuredDto.setSex(prpCinsuredNatureSchema.getSex());
					if(prpCinsuredNatureSchema.getAge() != null && !"".equals(prpCinsuredNatureSchema.getAge())){
						insuredDto.setAge(Integer.parseInt(prpCinsuredNatureSchema.getAge()));
					}
					if(prpCinsuredNatureSchema.getBirthday() != null && !"".equals(prpCinsuredNatureSchema.getBirthday())){
						insuredDto.setBirthday(sdf.parse(prpCinsuredNatureSchema.getBirthday() + " 00:00:00"));
					}
					// LocalPoliceStation is copied into both Nationality and NationalityLocation.
					// Position and PositionContent come from DutyType and DutyLevel.
					insuredDto.setNationality(prpCinsuredNatureSchema.getLocalPoliceStation());
					insuredDto.setUnit(prpCinsuredNatureSchema.getUnit());
					insuredDto.setPosition(prpCinsuredNatureSchema.getDutyType());
					insuredDto.setPositionContent(prpCinsuredNatureSchema.getDutyLevel());
					insuredDto.setAvocation(prpCinsuredNatureSchema.getOccupationCode());
					// Avocation is translated through the code type OccupationCodeN, which is
					// separate from the OccupationCode lookup used further down for Profession.
					insuredDto.setAvocationCN(blPrpDcode.translateCode("OccupationCodeN", prpCinsuredNatureSchema.getOccupationCode(), true));
					insuredDto.setSocialSecurity(prpCinsuredSchema.getCreditLevel());
					insuredDto.setSocialSecurityCN(blPrpDcode.translateCode("CreditLevel", prpCinsuredSchema.getCreditLevel(), true));
					insuredDto.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
					insuredDto.setAppliPostCode(prpCinsuredNatureSchema.getRoomPostCode());
					insuredDto.setPhone(prpCinsuredNatureSchema.getRoomPhone());
					insuredDto.setTelephone(prpCinsuredNatureSchema.getMobile());
					insuredDto.setMainVehicle(prpCinsuredNatureSchema.getVehicle());
					insuredDto.setMainVehicleCN(blPrpDcode.translateCode("Vehicle", prpCinsuredNatureSchema.getVehicle(), true));
					insuredDto.setMaritalStatus(prpCinsuredNatureSchema.getMarriage());
					insuredDto.setMaritalStatusCN(blPrpDcode.translateCode("Marriage", prpCinsuredNatureSchema.getMarriage(), true));
					insuredDto.setChildrenStatus(prpCinsuredNatureSchema.getChildrenCondition());
					insuredDto.setChildrenStatusCN(blPrpDcode.translateCode("ChildrenCondition", prpCinsuredNatureSchema.getChildrenCondition(), true));
					insuredDto.setDriveAge(prpCinsuredNatureSchema.getTotalWorkYears());
					// Income, height and weight are parsed as doubles only when non-empty. A
					// non-numeric value throws NumberFormatException and aborts the method.
					if(prpCinsuredNatureSchema.getSelfMonthIncome() != null && !"".equals(prpCinsuredNatureSchema.getSelfMonthIncome())){
						insuredDto.setIncome(Double.parseDouble(prpCinsuredNatureSchema.getSelfMonthIncome()));
					}
					insuredDto.setNationalityLocation(prpCinsuredNatureSchema.getLocalPoliceStation());
					if(prpCinsuredNatureSchema.getStature() != null && !"".equals(prpCinsuredNatureSchema.getStature())){
						insuredDto.setHeight(Double.parseDouble(prpCinsuredNatureSchema.getStature()));
					}
					if(prpCinsuredNatureSchema.getWeight() != null && !"".equals(prpCinsuredNatureSchema.getWeight())){
						insuredDto.setWeight(Double.parseDouble(prpCinsuredNatureSchema.getWeight()));
					}
					
					
					// As in dealEApplicant, this query replaces the contents of blPrpDcode, and
					// the next three ternaries depend on it. ProfessionType and ProfessionTypeCN
					// both receive the Flag column, and ProfessionCN receives CodeCName.
					String strOccupation = prpCinsuredSchema.getOccupationCode();
					blPrpDcode.query("CodeType='OccupationCode' AND CodeCode='" + strOccupation + "'");
					insuredDto.setProfessionType(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
					insuredDto.setProfessionTypeCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
					insuredDto.setProfession(prpCinsuredSchema.getOccupationCode());
					insuredDto.setProfessionCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getCodeCName() : "");
					insuredDto.setHealthCondition(prpCinsuredNatureSchema.getHealth());
					insuredDto.setHealthConditionCN(blPrpDcode.translateCode("Health", prpCinsuredNatureSchema.getHealth(), true));
				}
				
				
			}
		}else if("end".equals(flag)){
			// Same mapping as the "before" branch, read from the BLPrpCP* customer and nature
			// tables.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured(); /* 客户信息(INSUREDFLAG=1被保人) */
			BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature(); /* 客户性质信息 */
			strPrpInsuredCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			blPrpCPinsuredNature.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){ /* 被保人 */
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setAppliName(prpCPinsuredSchema.getInsuredName());
				insuredDto.setAppliType(prpCPinsuredSchema.getInsuredType());
				insuredDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				insuredDto.setAppliProperties(prpCPinsuredSchema.getInsuredNature());
				insuredDto.setAppliPropertiesCN(blPrpDcode.translateCode("InsuredNature", prpCPinsuredSchema.getInsuredNature(), true));
				insuredDto.setIsInsured(prpCPinsuredSchema.getInsuredIdentity());
				insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				insuredDto.setMail(prpCPinsuredSchema.getEmail());
				insuredDto.setLiveAddress(prpCPinsuredSchema.getInsuredAddress());
				insuredDto.setLinkmanPhone(prpCPinsuredSchema.getPhoneNumber());
				insuredDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
				insuredDto.setIndustryCategory(prpCPinsuredSchema.getBusinessSource());
				insuredDto.setLinkmanName(prpCPinsuredSchema.getLinkerName());
				// Without a nature row, this branch also leaves sex, age, birthday, profession,
				// health and income unset.
				if(blPrpCPinsuredNature.getSize() > 0){
					PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = new PrpCPinsuredNatureSchema();
					prpCPinsuredNatureSchema = blPrpCPinsuredNature.getArr(0);
					
					
					
					insuredDto.setSex(prpCPinsuredNatureSchema.getSex());
					if(prpCPinsuredNatureSchema.getAge() != null && !"".equals(prpCPinsuredNatureSchema.getAge())){
						insuredDto.setAge(Integer.parseInt(prpCPinsuredNatureSchema.getAge()));
					}
					if(prpCPinsuredNatureSchema.getBirthday() != null && !"".equals(prpCPinsuredNatureSchema.getBirthday())){
						insuredDto.setBirthday(sdf.parse(prpCPinsuredNatureSchema.getBirthday() + " 00:00:00"));
					}
					insuredDto.setNationality(prpCPinsuredNatureSchema.getLocalPoliceStation());
					insuredDto.setUnit(prpCPinsuredNatureSchema.getUnit());
					insuredDto.setPosition(prpCPinsuredNatureSchema.getDutyType());
					insuredDto.setPositionContent(prpCPinsuredNatureSchema.getDutyLevel());
					insuredDto.setAvocation(prpCPinsuredNatureSchema.getOccupationCode());
					insuredDto.setAvocationCN(blPrpDcode.translateCode("OccupationCodeN", prpCPinsuredNatureSchema.getOccupationCode(), true));
					insuredDto.setSocialSecurity(prpCPinsuredSchema.getCreditLevel());
					insuredDto.setSocialSecurityCN(blPrpDcode.translateCode("CreditLevel", prpCPinsuredSchema.getCreditLevel(), true));
					insuredDto.setUnitAddress(prpCPinsuredNatureSchema.getUnitAddress());
					insuredDto.setAppliPostCode(prpCPinsuredNatureSchema.getRoomPostCode());
					insuredDto.setPhone(prpCPinsuredNatureSchema.getRoomPhone());
					insuredDto.setTelephone(prpCPinsuredNatureSchema.getMobile());
					insuredDto.setMainVehicle(prpCPinsuredNatureSchema.getVehicle());
					insuredDto.setMainVehicleCN(blPrpDcode.translateCode("Vehicle", prpCPinsuredNatureSchema.getVehicle(), true));
					insuredDto.setMaritalStatus(prpCPinsuredNatureSchema.getMarriage());
					insuredDto.setMaritalStatusCN(blPrpDcode.translateCode("Marriage", prpCPinsuredNatureSchema.getMarriage(), true));
					insuredDto.setChildrenStatus(prpCPinsuredNatureSchema.getChildrenCondition());
					insuredDto.setChildrenStatusCN(blPrpDcode.translateCode("ChildrenCondition", prpCPinsuredNatureSchema.getChildrenCondition(), true));
					insuredDto.setDriveAge(prpCPinsuredNatureSchema.getTotalWorkYears());
					if(prpCPinsuredNatureSchema.getSelfMonthIncome() != null && !"".equals(prpCPinsuredNatureSchema.getSelfMonthIncome())){
						insuredDto.setIncome(Double.parseDouble(prpCPinsuredNatureSchema.getSelfMonthIncome()));
					}
					insuredDto.setNationalityLocation(prpCPinsuredNatureSchema.getLocalPoliceStation());
					if(prpCPinsuredNatureSchema.getStature() != null && !"".equals(prpCPinsuredNatureSchema.getStature())){
						insuredDto.setHeight(Double.parseDouble(prpCPinsuredNatureSchema.getStature()));
					}
					if(prpCPinsuredNatureSchema.getWeight() != null && !"".equals(prpCPinsuredNatureSchema.getWeight())){
						insuredDto.setWeight(Double.parseDouble(prpCPinsuredNatureSchema.getWeight()));
					}
					
					
					// The occupation code comes from the customer row and is placed into the
					// lookup condition as it is. No match yields empty profession fields.
					String strOccupation = prpCPinsuredSchema.getOccupationCode(); /* 职业 */
					blPrpDcode.query("CodeType='OccupationCode' AND CodeCode='" + strOccupation + "'");
					insuredDto.setProfessionType(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
					insuredDto.setProfessionTypeCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
					insuredDto.setProfession(prpCPinsuredSchema.getOccupationCode());
					insuredDto.setProfessionCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getCodeCName() : "");
					insuredDto.setHealthCondition(prpCPinsuredNatureSchema.getHealth());
					insuredDto.setHealthConditionCN(blPrpDcode.translateCode("Health", prpCPinsuredNatureSchema.getHealth(), true));
				}
				
				
			}
		}
		return insuredDto;
	}
	
	/**
	 * 计划信息
	 * @param strBusinessNo 保单号
	 * @param strRiskCode 险种代码
	 * @param flag 单证正本标识(before,end)
	 */
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception{
		// Builds one PlansDTO per item-kind row of the policy. The risk code parameter and the
		// prop, engage and limit query objects created in each branch do not take part in the
		// result.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpItemPropCon = "";
		String strPrpLimitCon = "";
		
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind(); /** 标的险别信息 **/
			BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp(); /** 物险附加险标的属性约定信息 **/
			BLPrpCengage blPrpCengage = new BLPrpCengage(); /** 特约信息 **/
			BLPrpClimit blPrpClimit = new BLPrpClimit(); /** 限额信息 **/
			
			/** 标的险别信息 */
			strPrpItemKindCon = " POLICYNO = '" + strBusinessNo + "'";
			// The condition has no ORDER BY, so the plans appear in the order the query returns
			// them.
			blPrpCitemKind.query(strPrpItemKindCon);
			// Every item-kind row produces exactly one PlansDTO, so an empty result gives an empty
			// list, not null.
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				String strFlag = "";
				int intResult = 0;
				
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				plansDto.setSequenceNumber(prpCitemKindSchema.getItemKindNo()); /* 序号 */
				plansDto.setPartAccountNumber(prpCitemKindSchema.getFamilyNo()); /* 分户号码 */
				plansDto.setPartAccountName(prpCitemKindSchema.getFamilyName()); /* 分户名称 */
				plansDto.setKindCode(prpCitemKindSchema.getKindCode()); /* 险种代码 */
				plansDto.setKindName(prpCitemKindSchema.getKindName()); /* 险种名称 */
				plansDto.setCurrency(prpCitemKindSchema.getCurrency()); /* 币别 */
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true)); /* 币别中文 */
				plansDto.setShortRateType(prpCitemKindSchema.getShortRateFlag()); /* 短期费率类型 */
				// getShortRateTypeCN calls equals on the flag, so a row with a null ShortRateFlag
				// throws NullPointerException here. Codes other than 1 to 4 give an empty label.
				plansDto.setShortRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag())); /* 短期费率类型中文 */
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					plansDto.setShortFactor(Double.parseDouble(prpCitemKindSchema.getShortRate())); /* 短期系数 */
				}
				// UnitAmount is parsed twice: here into EachpremiumRate, and again further down
				// into InsuredAmounts. Both fields therefore always hold the same number, or are
				// both unset when the column is empty.
				if(prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())){
					plansDto.setEachpremiumRate(Double.parseDouble(prpCitemKindSchema.getUnitAmount())); /* 基础费率 */
				}
				// Amount goes to PremiumLimit. This method does not derive any value from it.
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					plansDto.setPremiumLimit(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				if(prpCitemKindSchema.getAdjustRate() != null && !"".equals(prpCitemKindSchema.getAdjustRate())){
					plansDto.setConstructionAptitudeFactor(Double.parseDouble(prpCitemKindSchema.getAdjustRate())); /* 施工质量系数 */
				}
				if(prpCitemKindSchema.getDeductibleRate() != null && !"".equals(prpCitemKindSchema.getDeductibleRate())){
					plansDto.setNumberPrivilegeFactor(Double.parseDouble(prpCitemKindSchema.getDeductibleRate())); /* 特殊优惠系数 */
				}
				
				
				plansDto.setFloatingRateCode(prpCitemKindSchema.getDiscount()); /* 浮动费率因子 */
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate())); /* 费率表 */
				}
				// The premium fills both Premium and SumPremiumRate, so a blank premium column
				// leaves both at their defaults.
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium())); /* 保费 */
					plansDto.setSumPremiumRate(Double.parseDouble(prpCitemKindSchema.getPremium())); /* 分支保险费 */
				}
				plansDto.setInsuranceBlame(prpCitemKindSchema.getItemCode()); /* 保险标的 */
				plansDto.setInsured(prpCitemKindSchema.getFamilyNo()); /* 被保险人（分户号码） */
				plansDto.setInsuredName(prpCitemKindSchema.getFamilyName()); /* 被保险人（分户名称） */
				plansDto.setProject(prpCitemKindSchema.getRationType());
				
				// Only the plan types A, B and C get a label. Any other RationType, or null, keeps
				// the raw code in Project and leaves ProjectCN unset.
				if("A".equals(prpCitemKindSchema.getRationType())){
					plansDto.setProjectCN("方案A");
				}else if("B".equals(prpCitemKindSchema.getRationType())){
					plansDto.setProjectCN("方案B");
				}else if("C".equals(prpCitemKindSchema.getRationType())){
					plansDto.setProjectCN("方案C");
				}
				
				plansDto.setInsuredProject(prpCitemKindSchema.getKindName()); /* 保险项目 */
				plansDto.setArticleName(prpCitemKindSchema.getKindName()); /* 物品名称 */
				if(prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())){
					plansDto.setInsuredAmounts(Double.parseDouble(prpCitemKindSchema.getUnitAmount())); /* 保险金额 */
				}
				if(prpCitemKindSchema.getQuantity() != null && !"".equals(prpCitemKindSchema.getQuantity())){
					plansDto.setInsuredNumber(Double.parseDouble(prpCitemKindSchema.getQuantity())); /* 保险数量 */
				}
				// FranchiseState is copied from the Model column without any translation.
				plansDto.setFranchiseState(prpCitemKindSchema.getModel());
				
				// Each DTO is added once its fields are filled. Fields whose columns were blank
				// keep the DTO's default values, not zero or empty strings set by this code.
				listPlans.add(plansDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind(); /** 标的险别信息 **/
			BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp(); /** 物险附加险标的属性约定信息 **/
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage(); /** 特约信息 **/
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit(); /** 限额信息 **/
			
			/** 标的险别信息 */
			strPrpItemKindCon = " POLICYNO = '" + strBusinessNo + "'";
			// Same per-row mapping against the BLPrpCP* item-kind table, again without explicit
			// ordering.
			blPrpCPitemKind.query(strPrpItemKindCon);
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				String strFlag = "";
				int intResult = 0;
				
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				plansDto.setSequenceNumber(prpCPitemKindSchema.getItemKindNo()); /* 序号 */
				plansDto.setPartAccountNumber(prpCPitemKindSchema.getFamilyNo()); /* 分户号码 */
				plansDto.setPartAccountName(prpCPitemKindSchema.getFamilyName()); /* 分户名称 */
				plansDto.setKindCode(prpCPitemKindSchema.getKindCode()); /* 险种代码 */
				plansDto.setKindName(prpCPitemKindSchema.getKindName()); /* 险种名称 */
				plansDto.setCurrency(prpCPitemKindSchema.getCurrency()); /* 币别 */
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true)); /* 币别中文 */
				plansDto.setShortRateType(prpCPitemKindSchema.getShortRateFlag()); /* 短期费率类型 */
				plansDto.setShortRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag())); /* 短期费率类型中文 */
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					plansDto.setShortFactor(Double.parseDouble(prpCPitemKindSchema.getShortRate())); /* 短期系数 */
				}
				if(prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())){
					plansDto.setEachpremiumRate(Double.parseDouble(prpCPitemKindSchema.getUnitAmount())); /* 基础费率 */
				}
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					plansDto.setPremiumLimit(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				if(prpCPitemKindSchema.getAdjustRate() != null && !"".equals(prpCPitemKindSchema.getAdjustRate())){
					plansDto.setConstructionAptitudeFactor(Double.parseDouble(prpCPitemKindSchema.getAdjustRate())); /* 施工质量系数 */
				}
				if(prpCPitemKindSchema.getDeductibleRate() != null && !"".equals(prpCPitemKindSchema.getDeductibleRate())){
					plansDto.setNumberPrivilegeFactor(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate())); /* 特殊优惠系数 */
				}
				
				
				plansDto.setFloatingRateCode(prpCPitemKindSchema.getDiscount()); /* 浮动费率因子 */
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate())); /* 费率表 */
				}
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium())); /* 保费 */
					plansDto.setSumPremiumRate(Double.parseDouble(prpCPitemKindSchema.getPremium())); /* 分支保险费 */
				}
				plansDto.setInsuranceBlame(prpCPitemKindSchema.getItemCode()); /* 保险标的 */
				plansDto.setInsured(prpCPitemKindSchema.getFamilyNo()); /* 被保险人（分户号码） */
				plansDto.setInsuredName(prpCPitemKindSchema.getFamilyName()); /* 被保险人（分户名称） */
				plansDto.setProject(prpCPitemKindSchema.getRationType());
				
				if("A".equals(prpCPitemKindSchema.getRationType())){
					plansDto.setProjectCN("方案A");
				}else if("B".equals(prpCPitemKindSchema.getRationType())){
					plansDto.setProjectCN("方案B");
				}else if("C".equals(prpCPitemKindSchema.getRationType())){
					plansDto.setProjectCN("方案C");
				}
				
				plansDto.setInsuredProject(prpCPitemKindSchema.getKindName()); /* 保险项目 */
				plansDto.setArticleName(prpCPitemKindSchema.getKindName()); /* 物品名称 */
				if(prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())){
					plansDto.setInsuredAmounts(Double.parseDouble(prpCPitemKindSchema.getUnitAmount())); /* 保险金额 */
				}
				if(prpCPitemKindSchema.getQuantity() != null && !"".equals(prpCPitemKindSchema.getQuantity())){
					plansDto.setInsuredNumber(Double.parseDouble(prpCPitemKindSchema.getQuantity())); /* 保险数量 */
				}
				plansDto.setFranchiseState(prpCPitemKindSchema.getModel());
				
				listPlans.add(plansDto);
			}
		}
		return listPlans;
	}
	
	/**
	 * 币种信息
	 * @param strBusinessNo 保单号
	 * @param flag 单证正本标识(before,end)
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception{
		// Reads only the first fee row of the policy. Further fee rows, for example for other
		// currencies, are not reflected in the DTO.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		String strPrpFeeCon = "";
		
		if("before".equals(flag)){
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpFeeCon = " POLICYNO = '" + strBusinessNo + "'";
			
			// The fee condition filters by policy number alone. When no fee row exists, the DTO is
			// returned with all fields at their defaults.
			blPrpCfee.query(strPrpFeeCon);
			if(blPrpCfee.getSize() > 0){
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				// Currency2 is the currency of the summed premium and is the only one translated
				// to a name. Currency1 and Currency are copied as raw codes.
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2()); /* 保费合计币种代码 */
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true)); /* 保费合计币种名称 */
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1()); /* 结算币种 */
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency()); /* 原币种 */
				// The exchange rate comes from ExchangeRate2 and is parsed only when non-empty. A
				// malformed value throws NumberFormatException.
				if(prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2())); /* 汇率 */
				}
			}
		}else if("end".equals(flag)){
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = " POLICYNO = '" + strBusinessNo + "'";
			
			// Same first-row mapping from the BLPrpCP* fee table.
			blPrpCPfee.query(strPrpFeeCon);
			if(blPrpCPfee.getSize() > 0){
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2()); /* 保费合计币种代码 */
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true)); /* 保费合计币种名称 */
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1()); /* 结算币种 */
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency()); /* 原币种 */
				if(prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())){
					currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2())); /* 汇率 */
				}
			}
		}
		return currencyTypeDto;
	}
	
	/**
	 * 收费安排(业务记录)
	 * @param strBusinessNo 保单号
	 * @param strPayTimes 缴费次数(代码)
	 * @param strPayMode 缴费方式(代码)
	 * @param flag 单证正本标识(before,end)
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo, String strPayTimes, String strPayMode, String flag) throws Exception{
		// Builds one schedule entry per payment-plan row. strPayTimes and strPayMode come from the
		// caller and label every entry identically. Both must be non-null, and strPayTimes must be
		// an integer string, or parsing and equals calls further down throw.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		String strPrpPlanCon = "";
		
		// 收费计划信息
		if("before".equals(flag)){
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// ORDER BY SERIALNO puts the entries into instalment order. The condition text ends
			// after the ORDER BY clause, so nothing can be appended to it.
			strPrpPlanCon = " POLICYNO = '" + strBusinessNo + "' ORDER BY SERIALNO ";
			
			blPrpCplan.query(strPrpPlanCon);
			// An empty plan table yields an empty list. The pay-times and pay-mode arguments are
			// then never parsed, so a bad value is only noticed when at least one row exists.
			for(int i = 0; i < blPrpCplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo()); /* 本次缴费次数 */
				// Plan start and plan dates are date-only strings, and midnight is appended so
				// that they fit the date-time pattern of sdf. A blank date leaves the DTO field
				// unset.
				if(prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())){
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00")); /* 缴费时间(开始) */
				}
				if(prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00")); /* 缴费时间(结束) */
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency()); /* 计费币种 */
				chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCplanSchema.getCurrency(), true)); /* 计费币种中文 */
				// Both amounts start at zero so that the difference can be computed even when a
				// column is blank.
				double douDelinquentFee = 0, douPlanFee = 0;
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); /* 应付费额 */
				}
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// The paid amount is planned minus delinquent, for example 500 - 200 = 300. With
				// no delinquent value it equals the plan fee. With no plan fee but a delinquent
				// value it becomes negative, such as 0 - 200 = -200, while PayableAmounts stays
				// unset.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee); /* 实缴费额合计 */
				// The pay-times argument is parsed once per row. A value such as "" or "x" throws
				// NumberFormatException and ends the method before any list is returned.
				chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes)); /* 缴费次数 */
				// "1" maps to sort 1 and "12" to sort 2. Every other value maps to sort 5, except
				// "4", which matches no branch and leaves PaySort and PaySortCN unset.
				if(strPayTimes.equals("1")){
					chargeScheduleEOForServiceDto.setPaySort("1");
					chargeScheduleEOForServiceDto.setPaySortCN("趸缴");
				}else if(strPayTimes.equals("12")){
					chargeScheduleEOForServiceDto.setPaySort("2");
					chargeScheduleEOForServiceDto.setPaySortCN("月缴");
				}else if(!strPayTimes.equals("4")){
					chargeScheduleEOForServiceDto.setPaySort("5");
					chargeScheduleEOForServiceDto.setPaySortCN("无定期");
				}
				
				chargeScheduleEOForServiceDto.setPayType(strPayMode); /* 缴费方式 */
				// Pay mode "1" and "2" get their own labels, and any other value, including an
				// empty string, receives the third label. PayType itself always holds the raw
				// argument.
				if(strPayMode.equals("1")){
					chargeScheduleEOForServiceDto.setPayTypeCN("个人缴费");
				}else if(strPayMode.equals("2")){
					chargeScheduleEOForServiceDto.setPayTypeCN("单位缴费");
				}else{
					chargeScheduleEOForServiceDto.setPayTypeCN("单位代缴");
				}
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpPlanCon = " POLICYNO = '" + strBusinessNo + "' ORDER BY SERIALNO ";
			
			// Same schedule building from the BLPrpCP* plan table, with identical amount
			// arithmetic and pay-sort and pay-mode labelling.
			blPrpCPplan.query(strPrpPlanCon);
			for(int i = 0; i < blPrpCPplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo()); /* 本次缴费次数 */
				if(prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())){
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00")); /* 缴费时间(开始) */
				}
				if(prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00")); /* 缴费时间(结束) */
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency()); /* 计费币种 */
				chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCPplanSchema.getCurrency(), true)); /* 计费币种中文 */
				double douDelinquentFee = 0, douPlanFee = 0;
				if(prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); /* 应付费额 */
				}
				if(prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				// As above, paid equals planned minus delinquent, and each of the two missing
				// values counts as zero.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee); /* 实缴费额合计 */
				chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes)); /* 缴费次数 */
				if(strPayTimes.equals("1")){
					chargeScheduleEOForServiceDto.setPaySort("1");
					chargeScheduleEOForServiceDto.setPaySortCN("趸缴");
				}else if(strPayTimes.equals("12")){
					chargeScheduleEOForServiceDto.setPaySort("2");
					chargeScheduleEOForServiceDto.setPaySortCN("月缴");
				}else if(!strPayTimes.equals("4")){
					chargeScheduleEOForServiceDto.setPaySort("5");
					chargeScheduleEOForServiceDto.setPaySortCN("无定期");
				}
				
				chargeScheduleEOForServiceDto.setPayType(strPayMode); /* 缴费方式 */
				if(strPayMode.equals("1")){
					chargeScheduleEOForServiceDto.setPayTypeCN("个人缴费");
				}else if(strPayMode.equals("2")){
					chargeScheduleEOForServiceDto.setPayTypeCN("单位缴费");
				}else{
					chargeScheduleEOForServiceDto.setPayTypeCN("单位代缴");
				}
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		
		return listChargeScheduleEOForService;
	}
	
	/**
	 * 特别约定事项
	 * @param strRiskCode 险种代码
	 * @param strBusinessNo 保单号
	 * @param flag 单证正本标识(before,end)
	 */
	public List<SpecialTermItemDTO> dealESpecialTermItem(String strRiskCode, String strBusinessNo, String flag) throws Exception{
		// Groups special-clause text lines into one SpecialTermItemDTO per SERIALNO. The risk code
		// parameter is not used, and only the policy number is escaped before it is put into the
		// condition.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// The running serial number and the accumulated text are carried across loop iterations.
		// They drive the grouping by detecting where one serial number ends and the next begins.
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		
		if("before".equals(flag)){
			BLPrpCengage blPrpCengage = new BLPrpCengage(); // 特约信息
			// Keeps clause codes starting with T, L, S or G, excluding LF001-prefixed codes and
			// four TX codes. Ordering by SERIALNO and then LINENO keeps the lines of one clause
			// together and in reading order, which the grouping loop relies on.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%')"
					+ " AND POLICYNO = '" + strBusinessNo + "'"
					+ " AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCengage.query(strPrpEngageCon);
			// Seeding with the first row's serial number means the change test below cannot fire
			// at i = 0. The read of row i - 1 inside that test therefore always has a valid index.
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1";
			for(int i = 0; i < blPrpCengage.getSize(); i++){
				// A change of serial number closes the previous group. Example with serials 1, 1,
				// 2: rows 0 and 1 build the text c0c1; at i = 2 an item is emitted with row 1's
				// clause code and c0c1, then the text restarts with c2, and the last-row check
				// emits a second item for c2.
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The code of the finished group is taken from the row before the change,
					// which belongs to that group. Row i already belongs to the next group.
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode); /* 条款代码 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					// When BLPrpDclause has no row for the code, strClauseName is not reset. The
					// item then carries the name found for the previous clause, or "" for the
					// first one.
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName); /* 条款名称 */
					specialTermItemDto.setTermItemDetails(strText); /* 条款内容 */
					listSpecialTermItem.add(specialTermItemDto);
					// Clearing the text here makes the next group start empty. Without it, the
					// next group's text would begin with the previous group's lines.
					strText = "";
				}
				// Appends row i's text after any group switch, so each line lands in the group of
				// its own serial number.
				strText = strText + blPrpCengage.getArr(i).getClauses();
				// The final group never meets a serial change, so it is emitted when the last row
				// is reached. A single-row result emits exactly one item here.
				if(i == (blPrpCengage.getSize() - 1)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					
					prpCengageSchema = blPrpCengage.getArr(i);
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode); /* 条款代码 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName); /* 条款名称 */
					specialTermItemDto.setTermItemDetails(strText); /* 条款内容 */
					listSpecialTermItem.add(specialTermItemDto);
				}
			}
		}else if("end".equals(flag)){
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage(); // 特约信息
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%')"
					+ " AND POLICYNO = '" + strBusinessNo + "'"
					+ " AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpEngageCon);
			// Same grouping over the BLPrpCP* engage table, with the same filter and ordering. The
			// first-row seed again keeps i - 1 valid.
			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1";
			for(int i = 0; i < blPrpCPengage.getSize(); i++){
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// The previous row's clause code labels the group that has just ended, as in
					// the "before" branch.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode); /* 条款代码 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName); /* 条款名称 */
					specialTermItemDto.setTermItemDetails(strText); /* 条款内容 */
					listSpecialTermItem.add(specialTermItemDto);
					strText = "";
				}
				// The text is accumulated per serial number. It is reset only when an item is
				// emitted at a serial change.
				strText = strText + blPrpCPengage.getArr(i).getClauses();
				if(i == (blPrpCPengage.getSize() - 1)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					
					prpCPengageSchema = blPrpCPengage.getArr(i);
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode); /* 条款代码 */
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName); /* 条款名称 */
					specialTermItemDto.setTermItemDetails(strText); /* 条款内容 */
					listSpecialTermItem.add(specialTermItemDto);
				}
			}
		}
		
		return listSpecialTermItem;
	}
	
	/**
	 * 费用信息（手续费/佣金）
	 * @param strBusinessNo 保单号
	 * @param strRiskCode 险种代码
	 * @param flag 单证正本标识(before,end)
	 */
	public ExpensesDTO dealEExpenses(String strBusinessNo, String strRiskCode, String flag) throws Exception{
		// Computes the commission ratio and amount from the main policy row, and the A ratio and
		// amount. The policy number here is passed to getInfo without going through
		// escapeSqlLiteral.
		ExpensesDTO expensesDto = new ExpensesDTO();
		ILogAccidentGParPre iLogAccidentGParPre = new ILogAccidentGParPre();
		
		double douFee = 0.00; // 手续费金额
		double douRate = 0.00; // 手续费比例

		// "before" reads DBPrpCmain and "end" reads DBPrpCPmain. Both apply the same formulas.
		if("before".equals(flag)){
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// getInfo loads the main row for this policy number into dbPrpCmain. The getters below
			// read from that loaded row.
			dbPrpCmain.getInfo(strBusinessNo);
			if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
				// A blank DisRate leaves the rate at 0, and the fee computed next is then 0 as
				// well.
				douRate = Double.parseDouble(dbPrpCmain.getDisRate()); // 手续费比例
			}
			if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
				// The fee is sum premium times rate percent. For example, 1500 × 8 / 100 = 120. A
				// blank sum premium leaves the fee at 0.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100; // 手续费金额
			}
			// Formatting with "###.00" and parsing again rounds the fee to two decimals. For
			// example, 120 becomes "120.00", which reads back as 120.0, and 0 becomes ".00", which
			// reads back as 0.0.
			douFee = Double.parseDouble(df.format(douFee)); // 精度控制
			expensesDto.setProcedureAgentRatio(douRate); // 手续费比例
			expensesDto.setProcedureAgentAmount(douFee); // 手续费金额
			// Only BasePerformanceRate is checked for blank. EncouragePerformanceRate is parsed
			// unchecked, so it must hold a number whenever the base rate is present, or parsing
			// throws. For example, 5 + 2 gives an A ratio of 7.
			if(dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())){
				expensesDto.setAttributeARatio(
						Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate())); // 归属A比例
			}
			// The A amount is delegated to ILogAccidentGParPre.dealsales, using the handler code
			// of the main row. It is set even when the ratio above was skipped.
			expensesDto.setAttributeAAmounts(iLogAccidentGParPre.dealsales(dbPrpCmain.getHandlerCode())); // 归属A金额
		}else if("end".equals(flag)){
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Loads the main row from DBPrpCPmain. The commission rate, fee rounding and A-ratio
			// rules are the same as in the "before" branch.
			dbPrpCPmain.getInfo(strBusinessNo);
			if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate()); // 手续费比例
			}
			if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100; // 手续费金额
			}
			// The same two-decimal rounding is applied to the fee computed from DBPrpCPmain.
			douFee = Double.parseDouble(df.format(douFee)); // 精度控制
			expensesDto.setProcedureAgentRatio(douRate); // 手续费比例
			expensesDto.setProcedureAgentAmount(douFee); // 手续费金额
			if(dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
				expensesDto.setAttributeARatio(
						Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate())); // 归属A比例
			}
			expensesDto.setAttributeAAmounts(iLogAccidentGParPre.dealsales(dbPrpCPmain.getHandlerCode())); // 归属A金额
		}
		
		return expensesDto;
	}

	/**
	 * 受益人
	 * @param strBusinessNo 保单号
	 * @param flag 单证正本标识(before,end)
	 */
	public List<BenefitDTO> dealEBenefit(String strBusinessNo, String flag) throws Exception{
		// Builds one BenefitDTO per beneficiary row, INSUREDFLAG '9'. Unlike the applicant and
		// insured methods, every matching row is kept, not only the first.
		strBusinessNo = escapeSqlLiteral(strBusinessNo);
		List<BenefitDTO> listBenefit = new ArrayList<BenefitDTO>();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		String strPrpInsuredNatureCon = "";
		
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured(); /* 客户信息(INSUREDFLAG=9受益人) */
			BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature(); /* 客户性质信息 */
			
			/* 受益人 */
			strPrpInsuredCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '9' ";
			// No ORDER BY is given, so beneficiaries appear in the order the query returns them.
			blPrpCinsured.query(strPrpInsuredCon);
			// An empty result yields an empty list. Each iteration runs its own nature query and
			// risk-level lookup, so the database work grows with the number of beneficiaries.
			for(int i = 0; i < blPrpCinsured.getSize(); i++){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				BenefitDTO benefitDto = new BenefitDTO();
				prpCinsuredSchema = blPrpCinsured.getArr(i);
				
				benefitDto.setBenefitCode(prpCinsuredSchema.getInsuredCode()); /* 受益人 */
				benefitDto.setBenefitName(prpCinsuredSchema.getInsuredName()); /* 名称 */
				benefitDto.setObeySite(prpCinsuredSchema.getBenefitFlag()); /* 顺序 */
				// BenefitFlag and BenefitRate are copied as raw strings into ObeySite and
				// BenefitShare. The shares are not parsed, summed or checked here.
				benefitDto.setBenefitShare(prpCinsuredSchema.getBenefitRate()); /* 受益人份额 */
				benefitDto.setWithInsuredRelation(prpCinsuredSchema.getInsuredIdentity()); /* 与被保险人关系 */
				benefitDto.setWithInsuredRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity(), true)); /* 与被保险人关系中文 */
				
				// The nature row is matched by this beneficiary's SERIALNO, so each beneficiary
				// gets its own details, not the policy's first nature row. The serial number is
				// concatenated without quotes, so it is compared as a number.
				strPrpInsuredNatureCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '9' AND SERIALNO = " + prpCinsuredSchema.getSerialNo();
				blPrpCinsuredNature.query(strPrpInsuredNatureCon);
				// With no nature row for this serial number, sex, nationality and relation type
				// stay unset. The identity and risk fields below are still filled.
				if(blPrpCinsuredNature.getSize() > 0){
					PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
					prpCinsuredNatureSchema = blPrpCinsuredNature.getArr(0);
					benefitDto.setSex(prpCinsuredNatureSchema.getSex()); /* 性别 */
					benefitDto.setSexCN(blPrpDcode.translateCode("SexCode", prpCinsuredNatureSchema.getSex(), true)); /* 性别中文 */
					benefitDto.setNationality(prpCinsuredNatureSchema.getLocalPoliceStation()); /* 国籍 */
					// RelationType is read from the nature row's Mobile column. The DTO field and
					// the column are paired by this line alone.
					benefitDto.setRelationType(prpCinsuredNatureSchema.getMobile()); /* 关系性质 */
				}
				benefitDto.setIdentifyType(prpCinsuredSchema.getIdentifyType()); /* 证件类型 */
				benefitDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true)); /* 证件类型中文 */
				benefitDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber()); /* 证件号码 */
				// Each beneficiary gets a risk level looked up by its own customer code, then
				// translated through RiskLevel.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				benefitDto.setBenefitRiskLevel(strRiskLevel); /* 客户风险等级代码 */
				benefitDto.setBenefitRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)); /* 客户风险等级中文 */
				listBenefit.add(benefitDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured(); /* 客户信息(INSUREDFLAG=9受益人) */
			BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature(); /* 客户性质信息 */
			
			/* 受益人 */
			strPrpInsuredCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '9' ";
			// Same per-row beneficiary mapping from the BLPrpCP* tables, including the per-serial
			// nature lookup.
			blPrpCPinsured.query(strPrpInsuredCon);
			for(int i = 0; i < blPrpCPinsured.getSize(); i++){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				BenefitDTO benefitDto = new BenefitDTO();
				prpCPinsuredSchema = blPrpCPinsured.getArr(i);
				
				benefitDto.setBenefitCode(prpCPinsuredSchema.getInsuredCode()); /* 受益人 */
				benefitDto.setBenefitName(prpCPinsuredSchema.getInsuredName()); /* 名称 */
				benefitDto.setObeySite(prpCPinsuredSchema.getBenefitFlag()); /* 顺序 */
				benefitDto.setBenefitShare(prpCPinsuredSchema.getBenefitRate()); /* 受益人份额 */
				benefitDto.setWithInsuredRelation(prpCPinsuredSchema.getInsuredIdentity()); /* 与被保险人关系 */
				benefitDto.setWithInsuredRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpCPinsuredSchema.getInsuredIdentity(), true)); /* 与被保险人关系中文 */
				
				// Again matches the nature row by this beneficiary's SERIALNO, so details cannot
				// be taken from another beneficiary's row.
				strPrpInsuredNatureCon = " POLICYNO = '" + strBusinessNo + "' AND INSUREDFLAG = '9' AND SERIALNO = " + prpCPinsuredSchema.getSerialNo();
				blPrpCPinsuredNature.query(strPrpInsuredNatureCon);
				if(blPrpCPinsuredNature.getSize() > 0){
					PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = new PrpCPinsuredNatureSchema();
					prpCPinsuredNatureSchema = blPrpCPinsuredNature.getArr(0);
					benefitDto.setSex(prpCPinsuredNatureSchema.getSex()); /* 性别 */
					benefitDto.setSexCN(blPrpDcode.translateCode("SexCode", prpCPinsuredNatureSchema.getSex(), true)); /* 性别中文 */
					benefitDto.setNationality(prpCPinsuredNatureSchema.getLocalPoliceStation()); /* 国籍 */
					benefitDto.setRelationType(prpCPinsuredNatureSchema.getMobile()); /* 关系性质 */
				}
				benefitDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType()); /* 证件类型 */
				benefitDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true)); /* 证件类型中文 */
				benefitDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber()); /* 证件号码 */
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				benefitDto.setBenefitRiskLevel(strRiskLevel); /* 客户风险等级代码 */
				benefitDto.setBenefitRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)); /* 客户风险等级中文 */
				listBenefit.add(benefitDto);
			}
		}
		return listBenefit;
	}
	
	/**
	 * 解约(撤单)计划信息
	 * @param strPolicyNo 保单号
	 * @param strEndorseNo 批单号
	 * @param flag 单证正本标识(before,end)
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) throws Exception{
		// Both numbers are escaped, but only the "end" branch uses the endorsement number.
		// "before" lists the policy's item kinds with premium only, while "end" adds the
		// endorsement's premium and refund for each kind.
		strPolicyNo = escapeSqlLiteral(strPolicyNo);
		strEndorseNo = escapeSqlLiteral(strEndorseNo);
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind(); /* 标的险别信息 */
			String strPrpCitemKindCon = "";
			// ORDER BY ITEMKINDNO fixes the row order of the result list.
			strPrpCitemKindCon = " POLICYNO = '" + strPolicyNo + "' ORDER BY ITEMKINDNO ";
			blPrpCitemKind.query(strPrpCitemKindCon);
			// "before" maps each item kind's Amount to Insured and its Premium to Premium.
			// ReturnPremium and ExpensePremium stay unset in this branch.
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo()); /* 保单号 */
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode()); /* 险种代码 */
				repealPlansDto.setKindName(prpCitemKindSchema.getKindName()); /* 险种名称 */
				
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount())); /* 保险金额 */
				}
				
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate())); /* 费率 */
				}
				
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate())); /* 短期费率 */
				}
				
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium())); /* 保险费 */
				}
				listRepealPlans.add(repealPlansDto);
			}
		}else if("end".equals(flag)){
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind(); /* 标的险别信息 */
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind(); /* 标的险别批改信息 */
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			strPrpCPitemKindCon = " POLICYNO = '" + strPolicyNo + "' ORDER BY ITEMKINDNO ";
			// Both the policy kinds and the endorsement kinds are ordered by ITEMKINDNO. This lets
			// the loop first try to pair them by position.
			strPrpPitemKindCon = " ENDORSENO = '" + strEndorseNo + "' ORDER BY ITEMKINDNO ";
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// When the endorsement has fewer rows than the policy, an empty PrpPitemKindSchema
				// is used for the extra positions. The kind-code comparison below then decides
				// whether the per-kind lookup runs.
				prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : new PrpPitemKindSchema();
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo()); /* 保单号 */
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode()); /* 险种代码 */
				repealPlansDto.setKindName(prpCPitemKindSchema.getKindName()); /* 险种名称 */
				
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount())); /* 保险金额 */
				}
				
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate())); /* 费率 */
				}
				
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate())); /* 短期费率 */
				}
				
				// In this branch the policy premium goes to ExpensePremium. Premium and
				// ReturnPremium are taken from the endorsement row.
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				
				// Pairing by position only works while both lists hold the same kinds in the same
				// order. When the codes differ, the else branch looks the kind up in the
				// endorsement directly. getKindCode must not be null on the policy row, because
				// equals is called on it.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium())); /* 保险费 */
					}
					
					if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium())); /* 退费 */
					}
				}else{
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind(); /* 标的险别批改信息 */
					String strPrpPitemKindInCon = "";
					// The fallback selects the endorsement row by endorsement number and kind code
					// and uses the first match. When none exists, Premium and ReturnPremium stay
					// unset for this kind.
					strPrpPitemKindInCon = " ENDORSENO = '" + strEndorseNo + "' AND KINDCODE = '" + prpCPitemKindSchema.getKindCode() + "' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if(blPrpPitemKindIn.getSize() > 0 ){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium())); /* 保险费 */
						}
						
						if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium())); /* 退费 */
						}
					}
				}
				// One DTO is added for every policy item kind, whether or not a matching
				// endorsement row was found. The list length therefore equals the number of policy
				// item-kind rows.
				listRepealPlans.add(repealPlansDto);
			}
		}
		// Any flag other than "before" or "end" skips both branches and returns the empty list
		// created at the start.
		return listRepealPlans;
	}
}
