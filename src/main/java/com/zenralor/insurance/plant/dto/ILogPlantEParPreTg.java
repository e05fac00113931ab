/*
 * Turns the records stored for one business number into the transfer objects of an electronic
 * policy message: applicant, insured, places, subsidies, plans, currency, charge schedule, special
 * terms, outlay, frequency and repeal plans. For almost every group there are two public methods:
 * one passes a WHERE fragment to a BL object's query and reads rows with getSize and getArr, and
 * the one ending in Tg sends a full SELECT over the matching Tg table to a DB object's
 * findByConditions and gets a Vector back. In each method the flag "before" reads the PrpC tables
 * and "end" reads the PrpCP tables, and any other flag returns an empty DTO or list. Methods that
 * yield a single DTO use only the first matching row, and coded values are given display labels
 * through the BLPrpDcode, BLPrpDitem, BLPrpDcurrency and BLPrpDclause lookups or through fixed
 * tables in the code. The methods do not depend on each other's calls and can be used in any
 * order; the only state they share is the two format fields below.
 */
package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPinsuredTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredTg;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;
import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPsubsidyTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCsubsidyTg;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schematg.PrpCaddressTgSchema;
import java.util.ArrayList;
import java.util.List;
import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPitemKindTg;
import com.sylarix.prpall.schematg.PrpPitemKindTgSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.schema.PrpPitemKindSchema;

/**
 * Builds applicant and insured transfer objects from policy records, reading either the
 * standard tables or the Tg tables, and translates codes into Chinese labels.
 */
public class ILogPlantEParPreTg{

	/**
	 * Parses plan and frequency dates after " 00:00:00" has been appended to a yyyy-MM-dd value,
	 * so every parsed date falls at the start of its day. The hh field is the 12-hour hour of
	 * SimpleDateFormat. One instance is shared by every method of the object, and SimpleDateFormat
	 * keeps parse state inside the instance, so one object of this class should not parse from
	 * several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        /**
         * Rounds the handling charge in dealEOutlay and dealEOutlayTg to two decimals before it is
         * parsed back into a double. Because the integer part of the pattern is optional, a zero
         * fee formats as ".00", and Double.parseDouble still reads that as 0.0.
         */
        private DecimalFormat df = new DecimalFormat("###.00");
	
	/**
	 * 获取短期费率类型中文显示
	 */
	private String getShortRateTypeCN(String strShortRateType){
		// Maps the short-rate flag to its Chinese label: "1" is the short-term rate table, "2" the
		// daily proportion, "3" not counted and "4" the monthly proportion. Any other value
		// returns the empty string it starts with. The flag must not be null, because equals is
		// called on it, so a null ShortRateFlag from an item-kind row throws here and ends the
		// calling plan method.
		String strShortRateTypeCN="";
		if(strShortRateType.equals("1")) strShortRateTypeCN="短期费率表";
		else if(strShortRateType.equals("2")) strShortRateTypeCN="日比例";
		else if(strShortRateType.equals("3")) strShortRateTypeCN="不计";
		else if(strShortRateType.equals("4")) strShortRateTypeCN="月比例";
		
		return strShortRateTypeCN;
	}
	/**
	 *处理电子保单投保人信息(非Tg)
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		// Reads the applicant as the insured row whose INSUREDFLAG is '2'. dealEInsured reads
		// INSUREDFLAG '1' from the same tables, so the two methods split one table by that column.
		// Any flag other than "before" or "end" returns an ApplicantDTO on which no setter has
		// been called.
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		ApplicantDTO applicantDto=new ApplicantDTO();//投保人信息

		// Used after a row is chosen, to fetch the customer risk level by that row's insured code.
		// The level is kept both as a raw code and as its label.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured=new BLPrpCinsured();
			
			// Single quotes in the number are doubled so the value stays inside the quoted
			// literal, for example AB'1 becomes AB''1. A null number is concatenated as the text
			// null, so the condition then asks for POLICYNO = 'null' instead of failing.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			// query receives only the condition part. The rows it finds are read back from the
			// same object through getSize and getArr.
			blPrpCinsured.query(strPrpInsuredCon);
			
			// Only the first matching row is used, even when several applicant rows exist for the
			// number. With no rows, the DTO is returned with none of its setters called.
			if(blPrpCinsured.getSize()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				// The schema made on the line above is replaced at once by the first query row;
				// the earlier object is never read.
				prpCinsuredSchema=blPrpCinsured.getArr(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode() );//投(被)保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName() );//投(被)保人名称
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType() );//投(被)保人类别
				// translateCode turns the stored code into its display name from the code list
				// named by the first argument. The same pattern gives the labels for identify type
				// and risk level.
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true ));//投(被)保人类别
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true ) );//投(被)保人证件类型
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress() );//投(被)保人地址
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName() );//联系人
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress() );//联系地址
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());//联系邮政编码
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber() );//联系电话
				// The risk level does not come from the insured row. It is looked up in the
				// customer level table by insured code, and then translated through the
				// "RiskLevel" code list two lines down.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}else if("end".equals(flag)){
			// The "end" branch reads the endorsement copy, PrpCPinsured, with the same condition
			// and fills exactly the same fields. A change to one branch's mapping normally needs
			// the same change in the other branch and in dealEApplicantTg.
			BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			
			// First row only, as in the "before" branch. An empty result leaves every field of the
			// DTO unset.
			if(blPrpCPinsured.getSize()>0){
				PrpCPinsuredSchema prpCPinsuredSchema=new PrpCPinsuredSchema();
				prpCPinsuredSchema=blPrpCPinsured.getArr(0);
				
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode() );//投(被)保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName() );//投(被)保人名称
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType() );//投(被)保人类别
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true ));//投(被)保人类别
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true ) );//投(被)保人证件类型
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress() );//投(被)保人地址
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName() );//联系人
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress() );//联系地址
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());//联系邮政编码
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber() );//联系电话
				// Same customer-level lookup as the policy branch, keyed on the endorsement row's
				// insured code.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}
		// Returned whether or not a row matched. An absent applicant shows up as a DTO whose
		// fields were never set.
		return applicantDto;
	}
	/**
	 * 处理电子保单投保人信息(Tg)
	 */
	public ApplicantDTO dealEApplicantTg(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		// Fills the same applicant fields as dealEApplicant, but reads PrpCinsuredTg or
		// PrpCPinsuredTg through DB objects that take a whole SELECT statement.
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		ApplicantDTO applicantDto=new ApplicantDTO();//投保人信息

		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		if("before".equals(flag)){
			// findByConditions on this object receives the complete SELECT text, not just a WHERE
			// fragment, and returns the matching rows as a Vector of PrpCinsuredSchema.
			DBPrpCinsuredTg blPrpCinsured=new DBPrpCinsuredTg();
			
			// The statement names the table itself and keeps INSUREDFLAG '2' for the applicant
			// row. Quotes in the number are doubled and null is concatenated as the text null, as
			// in dealEApplicant.
			strPrpInsuredCon=" select * from PrpCinsuredTg where   POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			Vector<PrpCinsuredSchema> vector=blPrpCinsured.findByConditions(strPrpInsuredCon);
			
			// Only vector.get(0) is used when several applicant rows share the policy number.
			if(vector.size()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				prpCinsuredSchema=vector.get(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode() );//投(被)保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName() );//投(被)保人名称
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType() );//投(被)保人类别
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true ));//投(被)保人类别
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true ) );//投(被)保人证件类型
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress() );//投(被)保人地址
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName() );//联系人
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress() );//联系地址
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());//联系邮政编码
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber() );//联系电话
				// Risk level lookup by insured code, identical to the other applicant methods.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}else if("end".equals(flag)){
			// For "end" the endorsement table PrpCPinsuredTg is read, and its rows come back as
			// PrpCPinsuredSchema.
			DBPrpCPinsuredTg blPrpCPinsured=new DBPrpCPinsuredTg();
			
			// Same applicant filter as the "before" branch, aimed at the endorsement Tg table.
			strPrpInsuredCon=" select * from PrpCPinsuredTg where  POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			Vector<PrpCPinsuredSchema> vector=blPrpCPinsured.findByConditions(strPrpInsuredCon);
			
			// An empty Vector skips every setter, so the returned DTO carries no applicant data.
			if(vector.size()>0){
				PrpCPinsuredSchema prpCPinsuredSchema=new PrpCPinsuredSchema();
				prpCPinsuredSchema=vector.get(0);
				
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode() );//投(被)保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName() );//投(被)保人名称
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType() );//投(被)保人类别
				applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true ));//投(被)保人类别
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true ) );//投(被)保人证件类型
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress() );//投(被)保人地址
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName() );//联系人
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress() );//联系地址
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());//联系邮政编码
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber() );//联系电话
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}
		// Any flag other than "before" or "end" reaches this return with an untouched DTO.
		return applicantDto;
	}
	/**
	 * 处理电子保单被保险人信息(非Tg)
	 */
	public InsuredDTO dealEInsured(String strBusinessNo,String flag) throws Exception{
		// Reads the insured person as the row whose INSUREDFLAG is '1'. Beyond the applicant
		// fields, it adds the translated insured flag and the relation to the applicant.
		InsuredDTO insuredDto=new InsuredDTO();//被保险人信息
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		
		// "before" reads the policy insured table and "end" reads the endorsement copy. Other
		// flags return an empty InsuredDTO.
		if("before".equals(flag)){
			//保单
			BLPrpCinsured blPrpCinsured=new BLPrpCinsured();
			
			// INSUREDFLAG '1' picks the insured row, where the applicant methods use '2'.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpInsuredCon);
			// Only the first insured row is mapped. Policies with several insured rows yield just
			// the first one the query returns.
			if(blPrpCinsured.getSize()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				prpCinsuredSchema=blPrpCinsured.getArr(0);

				
				insuredDto.setInsuredCode( prpCinsuredSchema.getInsuredCode() );//投(被)保人代码
				insuredDto.setInsuredName( prpCinsuredSchema.getInsuredName() );//投(被)保人名称
				insuredDto.setInsuredType( prpCinsuredSchema.getInsuredType() );//投(被)保人类别
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true )  );//投(被)保人类别
				// Only the translated label of the insured flag is kept. setInsuredFlag receives
				// the display text and never the raw code.
				insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true ));//被保险人性质
				insuredDto.setIdentifyType( prpCinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				insuredDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true )  );//投(被)保人证件类型
				insuredDto.setIdentifyNumber( prpCinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				insuredDto.setInsuredAddress( prpCinsuredSchema.getInsuredAddress() );//投(被)保人地址
				insuredDto.setLinkerName( prpCinsuredSchema.getLinkerName() );//联系人
	            // The insured identity column holds the relation to the applicant. It is kept as a
	            // code and, on the next line, as its "InsuredIdentity" label; the applicant
	            // methods do not read this column.
	            insuredDto.setWithApplicantRelation(prpCinsuredSchema.getInsuredIdentity());//与投保人关系
	            insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity(), true));//与投保人关系CN
				
				insuredDto.setLinkerAddress( prpCinsuredSchema.getPostAddress() );//联系地址
				insuredDto.setLinkerPostCode( prpCinsuredSchema.getPostCode());//联系邮政编码
				insuredDto.setLinkerPhoneNumber( prpCinsuredSchema.getPhoneNumber() );//联系电话

				// Risk level comes from the customer level table by insured code, as for the
				// applicant.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}else if("end".equals(flag)){
			//批单
			BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
			// Same condition for the endorsement copy PrpCPinsured.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			
			// First endorsement insured row only.
			if(blPrpCPinsured.getSize()>0){
				PrpCPinsuredSchema prpCPinsuredSchema=new PrpCPinsuredSchema();
				prpCPinsuredSchema=blPrpCPinsured.getArr(0);
				insuredDto.setInsuredCode( prpCPinsuredSchema.getInsuredCode() );//投(被)保人代码
				insuredDto.setInsuredName( prpCPinsuredSchema.getInsuredName() );//投(被)保人名称
				insuredDto.setInsuredType( prpCPinsuredSchema.getInsuredType() );//投(被)保人类别
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true )  );//投(被)保人类别
				// Label only, as in the policy branch.
				insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true ));//被保险人性质
				insuredDto.setIdentifyType( prpCPinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				insuredDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true )  );//投(被)保人证件类型
				insuredDto.setIdentifyNumber( prpCPinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				insuredDto.setInsuredAddress( prpCPinsuredSchema.getInsuredAddress() );//投(被)保人地址
				insuredDto.setLinkerName( prpCPinsuredSchema.getLinkerName() );//联系人
	            insuredDto.setWithApplicantRelation(prpCPinsuredSchema.getInsuredIdentity());//与投保人关系
	            insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpCPinsuredSchema.getInsuredIdentity(), true));//与投保人关系CN
				insuredDto.setLinkerAddress( prpCPinsuredSchema.getPostAddress() );//联系地址
				insuredDto.setLinkerPostCode( prpCPinsuredSchema.getPostCode());//联系邮政编码
				insuredDto.setLinkerPhoneNumber( prpCPinsuredSchema.getPhoneNumber() );//联系电话

				// Customer-level lookup keyed on the endorsement row's insured code.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}
		// Returned even when no row matched, with every field unset.
		return insuredDto;
	}
	/**
	 * 处理电子保单被保险人信息(Tg)
	 */
	public InsuredDTO dealEInsuredTg(String strBusinessNo,String flag) throws Exception{
		// Mirrors dealEInsured field for field but queries PrpCinsuredTg or PrpCPinsuredTg with
		// full SELECT statements.
		InsuredDTO insuredDto=new InsuredDTO();//被保险人信息
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		
		// "before" reads the policy Tg table. Flags other than "before" and "end" fall through to
		// an empty DTO.
		if("before".equals(flag)){
			//保单
			DBPrpCinsuredTg blPrpCinsured=new DBPrpCinsuredTg();
			
			// INSUREDFLAG '1' selects the insured, with quotes in the number doubled.
			strPrpInsuredCon=" select * from PrpCinsuredTg where  POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			Vector<PrpCinsuredSchema> vector=blPrpCinsured.findByConditions(strPrpInsuredCon);
			// First row only. An empty Vector leaves the DTO untouched.
			if(vector.size()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				prpCinsuredSchema=vector.get(0);

				
				insuredDto.setInsuredCode( prpCinsuredSchema.getInsuredCode() );//投(被)保人代码
				insuredDto.setInsuredName( prpCinsuredSchema.getInsuredName() );//投(被)保人名称
				insuredDto.setInsuredType( prpCinsuredSchema.getInsuredType() );//投(被)保人类别
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true )  );//投(被)保人类别
				// The insured flag is stored as its translated label only, matching dealEInsured.
				insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true ));//被保险人性质
				insuredDto.setIdentifyType( prpCinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				insuredDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true )  );//投(被)保人证件类型
				insuredDto.setIdentifyNumber( prpCinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				insuredDto.setInsuredAddress( prpCinsuredSchema.getInsuredAddress() );//投(被)保人地址
				insuredDto.setLinkerName( prpCinsuredSchema.getLinkerName() );//联系人
	            insuredDto.setWithApplicantRelation(prpCinsuredSchema.getInsuredIdentity());//与投保人关系
	            insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity(), true));//与投保人关系CN
				insuredDto.setLinkerAddress( prpCinsuredSchema.getPostAddress() );//联系地址
				insuredDto.setLinkerPostCode( prpCinsuredSchema.getPostCode());//联系邮政编码
				insuredDto.setLinkerPhoneNumber( prpCinsuredSchema.getPhoneNumber() );//联系电话

				// Risk level code and label come from the customer level lookup.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}else if("end".equals(flag)){
			//批单
			DBPrpCPinsuredTg blPrpCPinsured=new DBPrpCPinsuredTg();
			
			// Endorsement Tg table with the same insured filter.
			strPrpInsuredCon=" select * from  PrpCPinsuredTg where POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			Vector<PrpCPinsuredSchema> vector=blPrpCPinsured.findByConditions(strPrpInsuredCon);
			
			// Only vector.get(0) is mapped.
			if(vector.size()>0){
				PrpCPinsuredSchema prpCPinsuredSchema=new PrpCPinsuredSchema();
				prpCPinsuredSchema=vector.get(0);
				insuredDto.setInsuredCode( prpCPinsuredSchema.getInsuredCode() );//投(被)保人代码
				insuredDto.setInsuredName( prpCPinsuredSchema.getInsuredName() );//投(被)保人名称
				insuredDto.setInsuredType( prpCPinsuredSchema.getInsuredType() );//投(被)保人类别
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true )  );//投(被)保人类别
				insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true ));//被保险人性质
				insuredDto.setIdentifyType( prpCPinsuredSchema.getIdentifyType() );//投(被)保人证件类型
				insuredDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true )  );//投(被)保人证件类型
				insuredDto.setIdentifyNumber( prpCPinsuredSchema.getIdentifyNumber() );//投(被)保人证件号码
				insuredDto.setInsuredAddress( prpCPinsuredSchema.getInsuredAddress() );//投(被)保人地址
				insuredDto.setLinkerName( prpCPinsuredSchema.getLinkerName() );//联系人
	            insuredDto.setWithApplicantRelation(prpCPinsuredSchema.getInsuredIdentity());//与投保人关系
	            insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpCPinsuredSchema.getInsuredIdentity(), true));//与投保人关系CN
				insuredDto.setLinkerAddress( prpCPinsuredSchema.getPostAddress() );//联系地址
				insuredDto.setLinkerPostCode( prpCPinsuredSchema.getPostCode());//联系邮政编码
				insuredDto.setLinkerPhoneNumber( prpCPinsuredSchema.getPhoneNumber() );//联系电话

				// Same risk level lookup for the endorsement row.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}
		// Single exit point for all flags.
		return insuredDto;
	}

/**
 * Builds cultivation place, insured asset address and subsidy data transfer
 * objects from the policy or endorsement address and subsidy records,
 * selected by a flag.
 */

	public List<CultivationPlaceDTO> dealECultivationPlace(
			String strBusinessNo,String flag) throws Exception {
		// Each address row becomes one CultivationPlaceDTO, in the order the query returns the
		// rows. AddressCode is copied to postCode and AddressName to address.
		List<CultivationPlaceDTO> listCultivationPlace=new ArrayList<CultivationPlaceDTO>();
		String strPrpAddressCon = "";

		// "before" reads the policy addresses (PrpCaddress) and "end" the endorsement addresses
		// (PrpCPaddress). Any other flag returns the empty list.
		if("before".equals(flag)){//保单地址
			BLPrpCaddress blPrpCaddress =new BLPrpCaddress();
			// escapeSqlLiteral doubles quotes. A null number passes through and is concatenated as
			// the text null.
			strPrpAddressCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCaddress.query(strPrpAddressCon);
			// Every matching address is kept, not just the first. A policy with three address rows
			// gives three DTOs.
			for (int i = 0; i < blPrpCaddress.getSize(); i++) {
				CultivationPlaceDTO cultivationPlaceDto=new CultivationPlaceDTO();
				PrpCaddressSchema prpCaddressSchema= new PrpCaddressSchema();
				prpCaddressSchema = blPrpCaddress.getArr(i);
				cultivationPlaceDto.setPostCode(prpCaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			// Each branch returns its list directly. The final return only serves flags other than
			// "before" and "end".
			return listCultivationPlace;
			
		}else if ("end".equals(flag)) {//批单地址
			// Same mapping for the endorsement address copy.
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpAddressCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			blPrpCPaddress.query(strPrpAddressCon);
			// One DTO per endorsement address row.
			for (int i = 0; i < blPrpCPaddress.getSize(); i++) {
				CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(i);
				cultivationPlaceDto.setPostCode(prpCPaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCPaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
		}
		// Reached only by other flag values, and returns an empty list.
		return listCultivationPlace;
	}
	
	
	public List<CultivationPlaceDTO> dealECultivationPlaceTg(
			String strBusinessNo,String flag) throws Exception {
		// Same mapping as dealECultivationPlace, read from PrpCaddressTg or PrpCpaddressTg with
		// full SELECT statements.
		List<CultivationPlaceDTO> listCultivationPlace=new ArrayList<CultivationPlaceDTO>();
		String strPrpAddressCon = "";

		if("before".equals(flag)){//保单地址
			DBPrpCaddressTg blPrpCaddress =new DBPrpCaddressTg();
			// The complete statement goes to findByConditions, and its rows come back as
			// PrpCaddressTgSchema.
			strPrpAddressCon = " select * from PrpCaddressTg where POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCaddressTgSchema> vector=blPrpCaddress.findByConditions(strPrpAddressCon);
			// Keeps every address row in result order, one DTO each.
			for (int i = 0; i < vector.size(); i++) {
				CultivationPlaceDTO cultivationPlaceDto=new CultivationPlaceDTO();
				PrpCaddressTgSchema prpCaddressSchema= new PrpCaddressTgSchema();
				prpCaddressSchema = vector.get(i);
				cultivationPlaceDto.setPostCode(prpCaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
			
		}else if ("end".equals(flag)) {//批单地址
			DBPrpCPaddressTg blPrpCPaddress = new DBPrpCPaddressTg();
			// The endorsement Tg statement names the table PrpCpaddressTg, written the same way in
			// dealEInsureAssetsAddressTg. Its rows come back typed as PrpCPaddressSchema.
			strPrpAddressCon = " select * from PrpCpaddressTg where  POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			Vector<PrpCPaddressSchema> vector=blPrpCPaddress.findByConditions(strPrpAddressCon);
			// One DTO per endorsement address row.
			for (int i = 0; i < vector.size(); i++) {
				CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = vector.get(i);
				cultivationPlaceDto.setPostCode(prpCPaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCPaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
		}
		// Empty list for unrecognised flags.
		return listCultivationPlace;
	}
	
	public InsureAssetsAddressDTO dealEInsureAssetsAddress(String strBusinessNo,String flag) throws Exception {
		// Builds one insured-assets address from the first address row. It uses the same columns
		// as the cultivation places, so with several addresses only the first row appears here,
		// while all of them appear in dealECultivationPlace.
		InsureAssetsAddressDTO insureAssetsAddressDto=new InsureAssetsAddressDTO();
		String strPrpTaddressCon = "";
		// "before" reads PrpCaddress and "end" reads PrpCPaddress. Other flags return a DTO with
		// nothing set.
		if("before".equals(flag)){
			BLPrpCaddress blPrpCaddress =new BLPrpCaddress();
			strPrpTaddressCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCaddress.query(strPrpTaddressCon);
			// No address rows leave postCode and address unset.
			if(blPrpCaddress.getSize()>0){
				PrpCaddressSchema prpCaddressSchema= new PrpCaddressSchema();
				prpCaddressSchema=blPrpCaddress.getArr(0);
				insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
			}
		} else if ("end".equals(flag)) {
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpTaddressCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			blPrpCPaddress.query(strPrpTaddressCon);
			// First endorsement address row only.
			if (blPrpCPaddress.getSize() > 0) {
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(0);
				insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
			}

		}

		// The DTO is returned whatever the flag.
		return insureAssetsAddressDto;
	}
	
	public InsureAssetsAddressDTO dealEInsureAssetsAddressTg(String strBusinessNo,String flag) throws Exception {
		// The Tg counterpart of dealEInsureAssetsAddress, taking the first row of the Tg address
		// table.
		InsureAssetsAddressDTO insureAssetsAddressDto=new InsureAssetsAddressDTO();
		String strPrpTaddressCon = "";
		if("before".equals(flag)){
			DBPrpCaddressTg blPrpCaddress =new DBPrpCaddressTg();
			// Full SELECT over PrpCaddressTg for the policy number, with quotes doubled.
			strPrpTaddressCon = " select * from PrpCaddressTg  where  POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCaddressTgSchema> vector=blPrpCaddress.findByConditions(strPrpTaddressCon);
			// Only vector.get(0) is used.
			if(vector.size()>0){
				PrpCaddressTgSchema prpCaddressSchema= new PrpCaddressTgSchema();
				prpCaddressSchema=vector.get(0);
				insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
			}
		} else if ("end".equals(flag)) {
			DBPrpCPaddressTg blPrpCPaddress = new DBPrpCPaddressTg();
			// Endorsement address Tg table, spelled PrpCpaddressTg as in dealECultivationPlaceTg.
			strPrpTaddressCon = " select * from PrpCpaddressTg  where POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			Vector<PrpCPaddressSchema> vector=blPrpCPaddress.findByConditions(strPrpTaddressCon);
			// An empty result leaves the DTO unset.
			if (vector.size() > 0) {
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = vector.get(0);
				insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
			}

		}

		// Returned for every flag.
		return insureAssetsAddressDto;
	}
	
	

	public List<SubsidyDTO> dealESubsidy(
			String strBusinessNo, String flag)throws Exception {
		// Each subsidy row becomes one SubsidyDTO. Subsidy codes 03 to 07 are mapped to RS3 to RS7
		// with Chinese funding-source labels, the subsidy way is copied raw and labelled for 01 to
		// 03, and rate and premium are parsed only when present.
		List<SubsidyDTO> listSubsidy=new ArrayList<SubsidyDTO>();
		// Declared outside the loop and reassigned for each row. Only the "before" branch uses it;
		// the "end" branch declares its own schema.
		PrpCsubsidySchema prpCsubsidySchema=null;
		String strPrpSubsidyCon="";
		//保单信息
		if("before".equals(flag)){
			BLPrpCsubsidy blPrpCsubsidy=new  BLPrpCsubsidy();
			// Plain WHERE fragment for BLPrpCsubsidy.query, with quotes in the number doubled.
			strPrpSubsidyCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCsubsidy.query(strPrpSubsidyCon);
			// Every subsidy row is kept, in query order.
			for (int i = 0; i < blPrpCsubsidy.getSize(); i++) {
				prpCsubsidySchema=new PrpCsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCsubsidySchema=blPrpCsubsidy.getArr(i);
				// Example: code "04" becomes type RS4 with the provincial finance label. A code
				// outside 03 to 07 leaves both type fields unset, yet the row is still added to
				// the list.
				if("03".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				// The way is copied before its label is chosen. A value outside 01 to 03 keeps the
				// raw code with no label.
				subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
				if("01".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				// The subsidy department is passed through as the subsidy unit without any lookup.
				subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment());
				// Rate and premium are parsed only when they are neither null nor empty. Text that
				// is not a number throws NumberFormatException, which leaves through the method's
				// throws clause, so no partial list is returned.
				if(prpCsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
				}
				if(prpCsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCsubsidySchema.getSubsidyPremium())));
				}
				// Added whether or not the codes were recognised.
				listSubsidy.add(subsidyDto);
			}
			// The policy branch returns here, and later branches are not evaluated.
			return listSubsidy;
			//批单信息
		}else if("end".equals(flag)){
			// The endorsement branch reads PrpCPsubsidy and applies the same code tables.
			BLPrpCPsubsidy blPrpCPsubsidy=new  BLPrpCPsubsidy();
			strPrpSubsidyCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCPsubsidy.query(strPrpSubsidyCon);
			// One DTO per endorsement subsidy row.
			for (int i = 0; i < blPrpCPsubsidy.getSize(); i++) {
				PrpCPsubsidySchema  prpCPsubsidySchema=new PrpCPsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCPsubsidySchema=blPrpCPsubsidy.getArr(i);
				// Same 03 to 07 mapping to RS3 to RS7. Any change to the table above must be
				// copied here and into dealESubsidyTg.
				if("03".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCPsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				// Raw way code first, then the label for 01, 02 or 03.
				subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
				if("01".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment());
				// Parsed only when present. A non-numeric value aborts the whole method.
				if(prpCPsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio((Double.parseDouble(prpCPsubsidySchema.getSubsidyRate())));
				}
				if(prpCPsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium())));
				}
				listSubsidy.add(subsidyDto);
			}
			// Endorsement branch exit.
			return listSubsidy;
		}
		// Reached only for flags other than "before" and "end", and returns an empty list.
		return listSubsidy;
	}

	public List<SubsidyDTO> dealESubsidyTg(
			String strBusinessNo, String flag)throws Exception {
		// Same subsidy mapping read from PrpCsubsidyTg or PrpCPsubsidyTg through full SELECT
		// statements.
		List<SubsidyDTO> listSubsidy=new ArrayList<SubsidyDTO>();
		PrpCsubsidySchema prpCsubsidySchema=null;
		String strPrpSubsidyCon="";
		//保单信息
		if("before".equals(flag)){
			DBPrpCsubsidyTg blPrpCsubsidy=new  DBPrpCsubsidyTg();
			// The complete statement names PrpCsubsidyTg. Its result rows are PrpCsubsidySchema.
			strPrpSubsidyCon = " select * from PrpCsubsidyTg where  POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCsubsidySchema> vector=blPrpCsubsidy.findByConditions(strPrpSubsidyCon);
			// One DTO per row, in result order.
			for (int i = 0; i < vector.size(); i++) {
				prpCsubsidySchema=new PrpCsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCsubsidySchema=vector.get(i);
				// Same source-code table: 03 to 07 become RS3 to RS7. Any other code leaves type
				// and label unset.
				if("03".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				// Raw way code kept. Only 01 to 03 get a label.
				subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
				if("01".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment());
				// Null or empty values are skipped. Other non-numeric text throws.
				if(prpCsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
				}
				if(prpCsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCsubsidySchema.getSubsidyPremium())));
				}
				// Every row is added, recognised or not.
				listSubsidy.add(subsidyDto);
			}
			return listSubsidy;
			//批单信息
		}else if("end".equals(flag)){
			DBPrpCPsubsidyTg blPrpCPsubsidy=new  DBPrpCPsubsidyTg();
			// Endorsement subsidy Tg table with the same filter.
			strPrpSubsidyCon = " select * from PrpCPsubsidyTg where POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCPsubsidySchema> vector=blPrpCPsubsidy.findByConditions(strPrpSubsidyCon);
			// One DTO per endorsement row.
			for (int i = 0; i < vector.size(); i++) {
				PrpCPsubsidySchema  prpCPsubsidySchema=new PrpCPsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCPsubsidySchema=vector.get(i);
				// Same mapping table as in the other three subsidy loops.
				if("03".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCPsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				// Raw way code, then its label when it is 01 to 03.
				subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
				if("01".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment());
				// Parsed only when present.
				if(prpCPsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio((Double.parseDouble(prpCPsubsidySchema.getSubsidyRate())));
				}
				if(prpCPsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium())));
				}
				listSubsidy.add(subsidyDto);
			}
			return listSubsidy;
		}
		// An empty list for any other flag.
		return listSubsidy;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null.
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

    /**
     * 获取险别信息
     *
     * @param strBusinessNo 保单号or批单号
     * @param strRiskCode   险种代码
     * @param flag          是否编辑批单标识，before 保单、end 批单
     * @return List<PlansDTO> 险别信息列表
     * @throws Exception
     */
    public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception {
        // 返回报文
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();

        new BLPrpDcurrency();
        // 获取保险项目名称
        BLPrpDitem blPrpDitem = new BLPrpDitem();
        new BLPrpDlimit();
        new BLInsuranceList();

        String strPrpItemKindCon = ""; // 查询险别信息条件
        String strPrpEngageCon = ""; // 查询条款信息条件
        String strPrpLimitCon = ""; // 查询免赔额信息条件
        String strPrpItemKindAgriCon = ""; // 查询农险险别扩展信息条件
        String strInsuranceListCon = "";// 查询目标段信息，农险特殊赔付率、农险特殊免赔率
        // Loop counters shared by both branches. j restarts at 1 in every clause loop.
        int i = 0;
        int j = 0;

        // 单引号转义，防止拼接查询条件时注入
        strBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");

        // 获取保单信息，保单：before 批单：end
        if ("before".equals(flag)) {
            // 农险险别扩展信息
            BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
            PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
            BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
            BLPrpCengage blPrpCengage = new BLPrpCengage();
            BLPrpClimit blPrpClimit = new BLPrpClimit();

            // Plain WHERE fragment on the item-kind table. strBusinessNo was already escaped at
            // the start of the method, so it must not be escaped a second time here or in the
            // conditions below.
            strPrpItemKindCon = " POLICYNO = '" + strBusinessNo + "'";
            blPrpCitemKind.query(strPrpItemKindCon); // 险别信息
            // One PlansDTO per item-kind row, in the order the query returns them.
            for (i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                PlansDTO plans = new PlansDTO();
                // The schema created on the line above is replaced by the query row at once.
                prpCitemKindSchema = blPrpCitemKind.getArr(i);


                plans.setKindCode(prpCitemKindSchema.getKindCode());
                plans.setKindName(prpCitemKindSchema.getKindName());
                plans.setObjectProject(prpCitemKindSchema.getModel());
                plans.setObjectType(prpCitemKindSchema.getItemDetailName());
                // The object type label comes from the item code list, keyed by risk code and the
                // row's item code. objectType itself holds the item detail name.
                plans.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
                plans.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
                plans.setCurrencyType(prpCitemKindSchema.getCurrency());
                plans.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
                // The label comes from getShortRateTypeCN, which throws if ShortRateFlag is null.
                plans.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
                // Each numeric column is parsed only when neither null nor empty, so a missing
                // value simply leaves that setter uncalled. Non-numeric text throws
                // NumberFormatException and ends the whole method.
                if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
                    plans.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
                }
                if (prpCitemKindSchema.getDeductibleRate() != null && !"".equals(prpCitemKindSchema.getDeductibleRate())) {
                    plans.setPerAccidentAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));
                }
                if (prpCitemKindSchema.getTriggerPoint() != null && !"".equals(prpCitemKindSchema.getTriggerPoint())) {
                    plans.setPayPoint(Double.parseDouble(prpCitemKindSchema.getTriggerPoint()));
                }
                if (prpCitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCitemKindSchema.getTotalLossRatio())) {
                    plans.setAllLoseProportion(Double.parseDouble(prpCitemKindSchema.getTotalLossRatio()));
                }
                if (prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
                    plans.setUnitedrPoposalAmounts(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
                }
                // 农险险别扩展信息
                strPrpItemKindAgriCon = " POLICYNO = '" + strBusinessNo + "' AND ITEMKINDNO = '"
                        + prpCitemKindSchema.getItemKindNo() + "' AND KINDCODE = '" + prpCitemKindSchema.getKindCode() + "'";
                // The agriculture extension row is matched by policy number, item-kind number and
                // kind code. The same BL object is queried again for every item kind.
                blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
                // Only the first extension row is read. Item kinds without one keep the
                // agriculture fields unset.
                if (blPrpCitemKindAgri.getSize() > 0) {
                    prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
                    prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(0);
                    if (prpCitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCitemKindAgriSchema.getGrossQuantity())) {
                        // GrossQuantity is stored as the insured area.
                        plans.setInsureArea(Double.parseDouble(prpCitemKindAgriSchema.getGrossQuantity()));
                    }
                    if (prpCitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
                        plans.setConventionUnitPrice(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount()));
                    }
                    if (prpCitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCitemKindAgriSchema.getUnitOutput())) {
                        // UnitOutput fills two fields, density and tobacco quantity, with the same
                        // parsed value.
                        plans.setDensity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput()));
                        plans.setTobaccoQuantity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput()));
                    }
                    if (prpCitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCitemKindAgriSchema.getDepreciationRate())) {
                        // DepreciationRate is stored as tree age.
                        plans.setTreeAge(Double.parseDouble(prpCitemKindAgriSchema.getDepreciationRate()));
                    }
                    if (prpCitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCitemKindAgriSchema.getUnitCost())) {
                        // UnitCost fills both unit production cost and proposal amounts with one
                        // value.
                        plans.setUnitProductionCost(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost()));
                        plans.setProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost()));
                    }
                    // 烟草险：有效数
                    if (prpCitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCitemKindAgriSchema.getInsureArea())) {
                        // The extension row's InsureArea column becomes the tobacco effective
                        // number, while the insured area itself came from GrossQuantity above.
                        plans.setTobaccoEffectiveNumber(Double.parseDouble(prpCitemKindAgriSchema.getInsureArea()));
                    }
                    if (prpCitemKindAgriSchema.getProportion() != null && !"".equals(prpCitemKindAgriSchema.getProportion())) {
                        // Proportion is stored as the proposal discount.
                        plans.setProposalDiscount(Double.parseDouble(prpCitemKindAgriSchema.getProportion()));
                    }
                }
                // Amount, rate and premium come from the item-kind row itself, after the extension
                // fields have been set.
                if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
                    plans.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
                }
                if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
                    plans.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
                }
                if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
                    plans.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
                }

                // ModeName is copied without translation.
                plans.setValueInsureDesignation(prpCitemKindSchema.getModeName()); // 保额/保险金额约定方式

                // 获取免赔条例数据 -- 绝对免赔
                if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                        || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode)
                        || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode)
                        || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode)
                        || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode)
                        || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                        || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
                        || "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode)
                        || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3194".equals(strRiskCode) || "3193".equals(strRiskCode)
                        || "3167".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    // For risk codes in this list, the deductible text comes from clause TX001
                    // rows ordered by LINENO.
                    strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001'" + " ORDER BY LINENO ";
                } else {
                    if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
                        // Risk codes 3105, 3129 and 3130 read clause TX004 instead.
                        strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004'" + " ORDER BY LINENO ";
                    } else {
                        // "1 = 0" is never true, so for any other risk code the query finds no
                        // rows and the clause text stays empty.
                        strPrpEngageCon = " 1 = 0 ";
                    }
                }
                // Runs once for every item kind with the same condition, so every plan of one
                // policy gets the same clause text.
                blPrpCengage.query(strPrpEngageCon);

                // 获取条款名称 -- 绝对免赔
                StringBuffer clauseNameStringBuffer = new StringBuffer();
                // The loop starts at index 1, so the first row in LINENO order is not appended.
                // Rows with clauses A, B and C give "BC"; a single row gives an empty string.
                for (j = 1; j < blPrpCengage.getSize(); j++) {
                    clauseNameStringBuffer.append(blPrpCengage.getArr(j).getClauses());
                }

                // 获取免赔额信息 -- 绝对免赔
                if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)
                        || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    // Risk codes 3102, 3105, 3129, 3130, 3134, 3141 and 3140 put the text in
                    // avoidPayDescribe. 3102, 3134, 3141 and 3140 read TX001 but still land here,
                    // not in the percent field.
                    plans.setAvoidPayDescribe(clauseNameStringBuffer.toString());
                } else {
                    if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                            || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode)
                            || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode)
                            || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode)
                            || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode)
                            || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode)
                            || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                            || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode)
                            || "3153".equals(strRiskCode) || "3154".equals(strRiskCode) || "3155".equals(strRiskCode)
                            || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode)
                            || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
                        // The remaining TX001 codes, for example 3101, put the same text in
                        // absolutelyAvoidPayPercent. A code outside both lists sets neither field.
                        plans.setAbsolutelyAvoidPayPercent(clauseNameStringBuffer.toString());
                    }
                }

                // Added after both deductible fields are decided.
                listPlans.add(plans);
            }


        } else if ("end".equals(flag)) { // 批单--获取批单信息

            // 农险险别扩展信息
            BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
            // These schema objects are replaced inside the loop before they are read.
            PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
            BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
            PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
            BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
            BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();

            // Same condition as the policy branch, run against the endorsement item-kind table.
            strPrpItemKindCon = " POLICYNO = '" + strBusinessNo + "'";

            // Endorsement item kinds are queried once. The extension and clause queries below run
            // once per row.
            blPrpCPitemKind.query(strPrpItemKindCon); // 险别信息
            // One PlansDTO per endorsement item-kind row.
            for (i = 0; i < blPrpCPitemKind.getSize(); i++) {
                prpCPitemKindSchema = new PrpCPitemKindSchema();
                PlansDTO plans = new PlansDTO();
                prpCPitemKindSchema = blPrpCPitemKind.getArr(i);


                plans.setKindCode(prpCPitemKindSchema.getKindCode());
                plans.setKindName(prpCPitemKindSchema.getKindName());
                plans.setObjectProject(prpCPitemKindSchema.getModel());
                plans.setObjectType(prpCPitemKindSchema.getItemDetailName());
                // Item label lookup by risk code and item code, as in the policy branch.
                plans.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
                plans.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
                plans.setCurrencyType(prpCPitemKindSchema.getCurrency());
                plans.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
                // A null ShortRateFlag throws inside getShortRateTypeCN.
                plans.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
                // Same null and empty guard for every numeric column of the endorsement row.
                if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
                    plans.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
                }
                if (prpCPitemKindSchema.getDeductibleRate() != null && !"".equals(prpCPitemKindSchema.getDeductibleRate())) {
                    plans.setPerAccidentAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));
                }
                if (prpCPitemKindSchema.getTriggerPoint() != null && !"".equals(prpCPitemKindSchema.getTriggerPoint())) {
                    plans.setPayPoint(Double.parseDouble(prpCPitemKindSchema.getTriggerPoint()));
                }
                if (prpCPitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCPitemKindSchema.getTotalLossRatio())) {
                    plans.setAllLoseProportion(Double.parseDouble(prpCPitemKindSchema.getTotalLossRatio()));
                }
                if (prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
                    plans.setUnitedrPoposalAmounts(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
                }
                // 农险险别扩展信息
                strPrpItemKindAgriCon = " POLICYNO = '" + strBusinessNo + "' AND ITEMKINDNO = '"
                        + prpCPitemKindSchema.getItemKindNo() + "' AND KINDCODE = '" + prpCPitemKindSchema.getKindCode() + "'";


                // Extension row of the endorsement copy, matched on number, item-kind number and
                // kind code.
                blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
                // First extension row only.
                if (blPrpCPitemKindAgri.getSize() > 0) {
                    prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
                    prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(0);
                    if (prpCPitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCPitemKindAgriSchema.getGrossQuantity())) {
                        plans.setInsureArea(Double.parseDouble(prpCPitemKindAgriSchema.getGrossQuantity()));
                    }
                    if (prpCPitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
                        plans.setConventionUnitPrice(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount()));
                    }
                    if (prpCPitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCPitemKindAgriSchema.getUnitOutput())) {
                        // UnitOutput again feeds density and tobacco quantity.
                        plans.setDensity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput()));
                        plans.setTobaccoQuantity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput()));
                    }
                    if (prpCPitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCPitemKindAgriSchema.getDepreciationRate())) {
                        plans.setTreeAge(Double.parseDouble(prpCPitemKindAgriSchema.getDepreciationRate()));

                    }
                    if (prpCPitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCPitemKindAgriSchema.getUnitCost())) {
                        // UnitCost feeds both unit production cost and proposal amounts.
                        plans.setUnitProductionCost(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost()));
                        plans.setProposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost()));
                    }
                    // 烟草险：有效数
                    if (prpCPitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCPitemKindAgriSchema.getInsureArea())) {
                        plans.setTobaccoEffectiveNumber(Double.parseDouble(prpCPitemKindAgriSchema.getInsureArea()));
                    }
                    if (prpCPitemKindAgriSchema.getProportion() != null && !"".equals(prpCPitemKindAgriSchema.getProportion())) {
                        plans.setProposalDiscount(Double.parseDouble(prpCPitemKindAgriSchema.getProportion()));
                    }
                }

                // Core amounts come from the endorsement item-kind row.
                if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
                    plans.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
                }
                if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
                    plans.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
                }
                if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
                    plans.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
                }


                plans.setValueInsureDesignation(prpCPitemKindSchema.getModeName()); // 保额/保险金额约定方式

                // 获取免赔条例数据 -- 绝对免赔
                if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                        || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode)
                        || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode)
                        || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode)
                        || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode)
                        || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                        || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
                        || "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode)
                        || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode)
                        || "3167".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    // TX001 clause rows of the endorsement copy for the same risk-code list as the
                    // policy branch.
                    strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001'" + " ORDER BY LINENO ";
                } else {
                    if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
                        strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004'" + " ORDER BY LINENO ";
                    } else {
                        // Unknown risk codes get a condition that matches nothing.
                        strPrpEngageCon = " 1 = 0 ";
                    }
                }
                // Same condition for every item kind of the endorsement.
                blPrpCPengage.query(strPrpEngageCon);
                // 获取条款名称 -- 绝对免赔
                StringBuffer clauseNameStringBuffer = new StringBuffer();
                // Starts at the second row, as in the policy branch.
                for (j = 1; j < blPrpCPengage.getSize(); j++) {
                    clauseNameStringBuffer.append(blPrpCPengage.getArr(j).getClauses());
                }

                // 获取免赔额信息 -- 绝对免赔
                if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)
                        || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    // Same seven codes as in the policy branch go to avoidPayDescribe.
                    plans.setAvoidPayDescribe(clauseNameStringBuffer.toString());
                } else {
                    if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                            || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode)
                            || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode)
                            || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode)
                            || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode)
                            || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode)
                            || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                            || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode)
                            || "3153".equals(strRiskCode) || "3154".equals(strRiskCode) || "3155".equals(strRiskCode)
                            || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode)
                            || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
                        // The other TX001 codes go to the percent field.
                        plans.setAbsolutelyAvoidPayPercent(clauseNameStringBuffer.toString());
                    }
                }

                listPlans.add(plans);
            }
        }

        // One return for both flags; any other flag gives an empty list.
        return listPlans;
    }


	/**
	 *
	 * Builds the policy plan list from the item kind, agriculture item kind and engage records
	 *
	 * @param strBusinessNo
	 *            Policy Number
	 * @param strRiskCode
	 *            RiskCode
	 * @param flag
	 *            "before" or "end"
	 * @return Policy Plans List
	 * @throws Exception
	 *             Catch Exception
	 */
	public List<PlansDTO> dealEPlansTg(String strBusinessNo, String strRiskCode, String flag) throws Exception {

		// Same plan mapping as dealEPlans, read from the Tg item-kind, extension and engage tables
		// with full SELECT statements.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();// Output Parameter: Policy Plan List
		// The readers for both flags start as null and are created only inside the branch that
		// uses them.
		DBPrpCPitemKindTg blPrpCPitemKind = null;
		DBPrpCPitemKindAgriTg blPrpCPitemKindAgri = null;
		DBPrpCPengageTg blPrpCPengage = null;
		DBPrpCitemKindTg blPrpCitemKind = null;
		DBPrpCitemKindAgriTg blPrpCitemKindAgri = null;
		DBPrpCengageTg blPrpCengage = null;
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		BLPrpCPlimit blPrpCPlimit = null;
		BLPrpClimit blPrpClimit = null;
		BLInsuranceList blInsuranceList = new BLInsuranceList();
		// Holds the PrpCPitemKindTg rows of the "end" branch.
		Vector<PrpCPitemKindSchema> vPrpCitemKind = null;
		Vector<PrpCPitemKindAgriSchema> vPrpCitemKindAgri = null;
		Vector<PrpCPengageSchema> vPrpCPengage = null;
		// Holds the PrpCitemKindTg rows of the "before" branch.
		Vector<PrpCitemKindSchema> vPrpitemKind = null;
		Vector<PrpCitemKindAgriSchema> vPrpitemKindAgri = null;
		Vector<PrpCengageSchema> vPrpengage = null;

		String strPrpItemKindCon = "";//项表条件
		String strPrpEngageCon = "";//特约表条件
		String strPrpLimitCon = "";//平台限额表条件

		String strPrpItemKindAgriCon = "";//农林险项表条件
		String strInsuranceListCon = "";

		// 保单号拼入SQL前转义单引号
		strBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");

		// "before" reads the PrpC Tg tables, "end" reads the PrpCP Tg tables, and any other flag
		// returns the empty list from the final else.
		if ("before".equals(flag)) {
			blPrpCitemKindAgri = new DBPrpCitemKindAgriTg();
			blPrpCitemKind = new DBPrpCitemKindTg();
			blPrpCengage = new DBPrpCengageTg();
			blPrpClimit = new BLPrpClimit();

			// The number was escaped once above and is concatenated unchanged here and in every
			// later statement.
			strPrpItemKindCon = " select * from PrpCitemKindTg where POLICYNO = '" + strBusinessNo + "'";

			vPrpitemKind = blPrpCitemKind.findByConditions(strPrpItemKindCon);

			// One PlansDTO per item-kind row.
			for (int i = 0; i < vPrpitemKind.size(); i++) {

				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();// 项表
				PlansDTO plansDto = new PlansDTO();// 输出参数：保单计划列表

				prpCitemKindSchema = vPrpitemKind.get(i);

				plansDto.setKindCode(prpCitemKindSchema.getKindCode());
				plansDto.setKindName(prpCitemKindSchema.getKindName());
				plansDto.setObjectProject(prpCitemKindSchema.getModel());
				plansDto.setObjectType(prpCitemKindSchema.getItemDetailName());
				// Item code label from BLPrpDitem, keyed by the risk code that was passed in.
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
				plansDto.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());

				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
				// A null ShortRateFlag throws inside getShortRateTypeCN.
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));

				// Null and empty values are skipped. Other non-numeric text throws and ends the
				// method.
				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}

				if (prpCitemKindSchema.getDeductibleRate() != null && !"".equals(prpCitemKindSchema.getDeductibleRate())) {
					plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));
				}

				if (prpCitemKindSchema.getTriggerPoint() != null && !"".equals(prpCitemKindSchema.getTriggerPoint())) {
					plansDto.setPayPoint(Double.parseDouble(prpCitemKindSchema.getTriggerPoint()));
				}
				if (prpCitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCitemKindSchema.getTotalLossRatio())) {
					plansDto.setAllLoseProportion(Double.parseDouble(prpCitemKindSchema.getTotalLossRatio()));
				}
				if (prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
				}

				// Item-kind number and kind code are escaped with escapeQuotes at this point,
				// while the business number was already escaped at the top of the method.
				strPrpItemKindAgriCon = " select * from PrpCitemKindAgriTg where  POLICYNO = '" + strBusinessNo + "' " + "AND ITEMKINDNO = '" + escapeQuotes(prpCitemKindSchema.getItemKindNo()) + "' AND KINDCODE = '" + escapeQuotes(prpCitemKindSchema.getKindCode()) + "'";

				// findByConditions runs once for every item kind.
				vPrpitemKindAgri = blPrpCitemKindAgri.findByConditions(strPrpItemKindAgriCon);

				// Only the first extension row feeds the agriculture fields.
				if (vPrpitemKindAgri.size() > 0) {
					PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema(); // 农林险项表
					prpCitemKindAgriSchema = vPrpitemKindAgri.get(0);

					if (prpCitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCitemKindAgriSchema.getGrossQuantity())) {
						plansDto.setInsureArea(Double.parseDouble(prpCitemKindAgriSchema.getGrossQuantity())); // 投保面积/总出栏
					} // 总数量
					if (prpCitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
						plansDto.setConventionUnitPrice(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount())); // 常规单价
					}
					if (prpCitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCitemKindAgriSchema.getUnitOutput())) {
						// The same UnitOutput value goes to two fields.
						plansDto.setDensity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput())); // 亩产量
						plansDto.setTobaccoQuantity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput())); // 烟叶产量
					} // 木材折旧率
					if (prpCitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCitemKindAgriSchema.getDepreciationRate())) {
						plansDto.setTreeAge(Double.parseDouble(prpCitemKindAgriSchema.getDepreciationRate())); // 树龄
					}
					if (prpCitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCitemKindAgriSchema.getUnitCost())) {
						// UnitCost is parsed twice, into two fields.
						plansDto.setUnitProductionCost(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost())); // 单位生产成本
						plansDto.setProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost())); // 保额=单价
					}
					if (prpCitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCitemKindAgriSchema.getInsureArea())) {
						// InsureArea feeds the tobacco effective number. The insured area came
						// from GrossQuantity.
						plansDto.setTobaccoEffectiveNumber(Double.parseDouble(prpCitemKindAgriSchema.getInsureArea())); // 烟叶项目
					} // 比例
					if (prpCitemKindAgriSchema.getProportion() != null && !"".equals(prpCitemKindAgriSchema.getProportion())) {
						plansDto.setProposalDiscount(Double.parseDouble(prpCitemKindAgriSchema.getProportion())); // 投保比例
					}
				}

				// Amount, rate and premium come from the item-kind row.
				if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}

				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				plansDto.setValueInsureDesignation(prpCitemKindSchema.getModeName()); // 标的名称,牲畜名称,林木名称

				/***********************************************************************************************
				 * 按险种决定填写绝对免赔率或绝对免赔说明；其余为空。
				 **************************************************************************************************/

				// 绝对免赔说明
				if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3194".equals(strRiskCode) || "3193".equals(strRiskCode) || "3167".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					// Only the WHERE fragment is built here. The select prefix is added when the
					// query runs.
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// A condition that is never true, so other risk codes get no clause rows.
					strPrpEngageCon = " 1 = 0 ";
				}

				// The SELECT prefix is joined to the fragment, so the ORDER BY inside the fragment
				// ends the full statement.
				vPrpengage = blPrpCengage.findByConditions(" select * from PrpCengageTg where  " + strPrpEngageCon);

				StringBuffer sbClause = new StringBuffer();
				// Index 1 onward: with rows A, B and C the text is "BC".
				for (int j = 1; j < vPrpengage.size(); j++) {
					sbClause.append(vPrpengage.get(j).getClauses());
				}

				if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode) || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					// Seven risk codes put the clause text in avoidPayDescribe.
					plansDto.setAvoidPayDescribe(sbClause.toString());
				} else if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
					// Other TX001 codes put it in absolutelyAvoidPayPercent. Codes outside both
					// lists set neither field.
					plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
				}

				listPlans.add(plansDto);
			}
			// The policy branch returns here.
			return listPlans;

		} else if ("end".equals(flag)) {
			// 根据保单号查询批改项表信息
			blPrpCPitemKindAgri = new DBPrpCPitemKindAgriTg();
			// The endorsement Tg readers are created only in this branch.
			blPrpCPitemKind = new DBPrpCPitemKindTg();
			blPrpCPengage = new DBPrpCPengageTg();
			blPrpCPlimit = new BLPrpCPlimit();

			// Full SELECT over PrpCPitemKindTg for the escaped number.
			strPrpItemKindCon = " select * from PrpCPitemKindTg where  POLICYNO = '" + strBusinessNo + "'";

			vPrpCitemKind = blPrpCPitemKind.findByConditions(strPrpItemKindCon);

			// One PlansDTO per endorsement item-kind row.
			for (int i = 0; i < vPrpCitemKind.size(); i++) {

				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();// 批改项表
				PlansDTO plansDto = new PlansDTO();// 输出参数：保单计划列表

				prpCPitemKindSchema = vPrpCitemKind.get(i);

				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				plansDto.setKindName(prpCPitemKindSchema.getKindName());
				plansDto.setObjectProject(prpCPitemKindSchema.getModel());
				plansDto.setObjectType(prpCPitemKindSchema.getItemDetailName());
				// Same item label lookup as in the policy branch.
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
				plansDto.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());

				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
				// Short-rate label; a null flag throws.
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));

				// Every numeric column follows the same null and empty guard.
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}

				if (prpCPitemKindSchema.getDeductibleRate() != null && !"".equals(prpCPitemKindSchema.getDeductibleRate())) {
					plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));
				}

				if (prpCPitemKindSchema.getTriggerPoint() != null && !"".equals(prpCPitemKindSchema.getTriggerPoint())) {
					plansDto.setPayPoint(Double.parseDouble(prpCPitemKindSchema.getTriggerPoint()));
				}
				if (prpCPitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCPitemKindSchema.getTotalLossRatio())) {
					plansDto.setAllLoseProportion(Double.parseDouble(prpCPitemKindSchema.getTotalLossRatio()));
				}
				if (prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
				}

				// Extension key values escaped with escapeQuotes, and the business number reused
				// as already escaped.
				strPrpItemKindAgriCon = " select * from PrpCPitemKindAgriTg where  POLICYNO = '" + strBusinessNo + "' " + "AND ITEMKINDNO = '" + escapeQuotes(prpCPitemKindSchema.getItemKindNo()) + "' AND KINDCODE = '" + escapeQuotes(prpCPitemKindSchema.getKindCode()) + "'";

				// First row of the result is used below.
				vPrpCitemKindAgri = blPrpCPitemKindAgri.findByConditions(strPrpItemKindAgriCon);

				// Without an extension row, all agriculture fields stay unset.
				if (vPrpCitemKindAgri.size() > 0) {
					PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema(); // 农林险项表
					prpCPitemKindAgriSchema = vPrpCitemKindAgri.get(0);

					if (prpCPitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCPitemKindAgriSchema.getGrossQuantity())) {
						plansDto.setInsureArea(Double.parseDouble(prpCPitemKindAgriSchema.getGrossQuantity())); // 投保面积/总出栏
					} // 总数量
					if (prpCPitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
						plansDto.setConventionUnitPrice(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount())); // 常规单价
					}
					if (prpCPitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCPitemKindAgriSchema.getUnitOutput())) {
						plansDto.setDensity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput())); // 亩产量
						plansDto.setTobaccoQuantity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput())); // 烟叶产量
					} // 木材折旧率
					if (prpCPitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCPitemKindAgriSchema.getDepreciationRate())) {
						plansDto.setTreeAge(Double.parseDouble(prpCPitemKindAgriSchema.getDepreciationRate())); // 树龄

					}
					if (prpCPitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCPitemKindAgriSchema.getUnitCost())) {
						plansDto.setUnitProductionCost(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost())); // 单位生产成本
						plansDto.setProposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost())); // 保额=单价
					}
					if (prpCPitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCPitemKindAgriSchema.getInsureArea())) {
						plansDto.setTobaccoEffectiveNumber(Double.parseDouble(prpCPitemKindAgriSchema.getInsureArea())); // 烟叶项目
					} // 比例
					if (prpCPitemKindAgriSchema.getProportion() != null && !"".equals(prpCPitemKindAgriSchema.getProportion())) {
						plansDto.setProposalDiscount(Double.parseDouble(prpCPitemKindAgriSchema.getProportion())); // 投保比例
					}
				}

				// Amount, rate and premium of the endorsement row.
				if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}

				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				plansDto.setValueInsureDesignation(prpCPitemKindSchema.getModeName()); // 标的名称,牲畜名称,林木名称

				/***********************************************************************************************
				 * 按险种决定填写绝对免赔率或绝对免赔说明；其余为空。
				 **************************************************************************************************/

				// 绝对免赔说明
				if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					// TX001 clause rows for the long risk-code list.
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// Other risk codes match nothing.
					strPrpEngageCon = " 1 = 0 ";
				}

				// Prefix plus fragment forms the full endorsement engage statement.
				vPrpCPengage = blPrpCPengage.findByConditions(" select * from PrpCPengageTg where  " + strPrpEngageCon);

				StringBuffer sbClause = new StringBuffer();
				// Skips the first clause row, as in every other plan loop.
				for (int j = 1; j < vPrpCPengage.size(); j++) {
					sbClause.append(vPrpCPengage.get(j).getClauses());
				}

				if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode) || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					// avoidPayDescribe for the seven listed codes.
					plansDto.setAvoidPayDescribe(sbClause.toString());
				} else if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
					// Percent field for the rest of the TX001 list.
					plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
				}

				listPlans.add(plansDto);
			}
			// Endorsement branch exit.
			return listPlans;

		} else {
			// Unrecognised flags return the empty list.
			return listPlans;
		}

	}

	private static String escapeQuotes(String value) {
		// Same quote doubling as escapeSqlLiteral; null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	
	/**
	 * 币种信息（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo ,flag
	 * @return CurrencyTypeDTO 币种信息类
	 */ 	
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo,String flag) throws Exception {	
		
		// Fills the currency DTO from the first fee row. Currency2 is the sum currency and also
		// gets its translated name, Currency1 the pay currency, Currency the original currency,
		// and ExchangeRate2 the exchange rate.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		// Used only to translate Currency2 into its name.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpFeeCon = "";
		//保存前
		if("before".equals(flag)){		
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			// String.valueOf turns a null number into the text null, so quote doubling never meets
			// a null. The condition then looks for the literal null.
			strPrpFeeCon = " POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			blPrpCfee.query(strPrpFeeCon);
			// Only the first fee row is read. With no rows, the DTO is returned unset.
			if(blPrpCfee.getSize()>0)
			{
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				// Translates the sum currency code into its display name.
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				// This if has no braces and guards only the exchange-rate line. The two setters
				// after it run whatever the rate value is.
				if(prpCfeeSchema.getExchangeRate2()!=null && !"".equals(prpCfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				// Pay currency and original currency are copied without lookup.
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
			}
		}
		//保存后
		else if("end".equals(flag)){
			
			// "end" reads the endorsement fee copy with the same condition.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon =" POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			blPrpCPfee.query(strPrpFeeCon);
			// First endorsement fee row only.
			if(blPrpCPfee.getSize()>0)
			{
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				// Again guards only the next statement.
				if(prpCPfeeSchema.getExchangeRate2()!=null && !"".equals(prpCPfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
			}
		}
		// Other flags return the DTO with nothing set.
		return currencyTypeDto;
	}

	
	
	/**
	 * 币种信息，取Tg表（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo ,flag
	 * @return CurrencyTypeDTO 币种信息类
	 */ 	
	public CurrencyTypeDTO dealECurrencyTypeTg(String strBusinessNo,String flag) throws Exception {	
		
		// Same currency mapping as dealECurrencyType, from PrpCfeeTg or PrpCPfeeTg.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpFeeCon = "";
		//保存前
		if("before".equals(flag)){		
			DBPrpCfeeTg blPrpCfee = new DBPrpCfeeTg();
			// Full SELECT over PrpCfeeTg. A null number becomes the text null.
			strPrpFeeCon = " select * from PrpCfeeTg where  POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			Vector<PrpCfeeSchema> vector = blPrpCfee.findByConditions(strPrpFeeCon);
			// Only the first fee row is mapped.
			if(vector.size()>0)
			{
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = vector.get(0);
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				// Unbraced guard covering only the rate assignment.
				if(prpCfeeSchema.getExchangeRate2()!=null && !"".equals(prpCfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
			}
		}
		//保存后
		else if("end".equals(flag)){
			
			DBPrpCPfeeTg blPrpCPfee = new DBPrpCPfeeTg();
			// Endorsement fee Tg table with the same filter.
			strPrpFeeCon =" select * from PrpCPfeeTg where POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			Vector<PrpCPfeeSchema> vector = blPrpCPfee.findByConditions(strPrpFeeCon);
			// First row only.
			if(vector.size()>0)
			{
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = vector.get(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				if(prpCPfeeSchema.getExchangeRate2()!=null && !"".equals(prpCPfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
			}
		}
		// Returned for every flag.
		return currencyTypeDto;
	}
	
	
	/**
	 * 上传承保数据--缴费计划（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo,strPayTimes,flag
	 * @return List<ChargeScheduleEOForServiceDTO> 
	 */ 
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,String strPayTimes,String flag) throws Exception {

		// Each payment plan row becomes one charge schedule DTO. Start and end dates are parsed
		// with sdf, payable and paid-up amounts are worked out, and the caller's pay count is
		// attached.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		new BLPrpDcurrency();
		String strPrpTplanCon = "";
		
		//保存前
		if("before".equals(flag)){	
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// ORDER BY SERIALNO makes the list order follow the plan serial numbers.
			strPrpTplanCon =" POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpTplanCon);
			// Every plan row is kept, one DTO each.
			for(int i=0;i<blPrpCplan.getSize();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				//付款开始时间
				if(prpCplanSchema.getPlanStartDate()!=null && !"".equals(prpCplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCplanSchema.getPlanDate()!=null && !"".equals(prpCplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				// Both amounts start at zero for each row, so a missing fee counts as zero in the
				// subtraction below.
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				//应付额
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee()))
				{
					// The plan fee is payable only when present. Otherwise setPayableAmounts is
					// not called, yet the paid-up amount is still computed.
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				//滞纳金
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee()) )
				{
					// The delinquent fee is only read, never stored on its own.
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				//实付额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				// strPayTimes is parsed on every row and the same count goes to each DTO. It must
				// be decimal integer text; a null or other value throws NumberFormatException.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				// Example: plan fee 1000.00 and delinquent fee 50.00 give a paid-up amount of
				// 950.0. No plan fee and a delinquent fee of 20 give -20.0 with the payable amount
				// unset.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}else if("end".equals(flag)){
			
			// Endorsement plan rows, in serial order.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpTplanCon = " POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpTplanCon);
			// One DTO per endorsement plan row.
			for(int i=0;i<blPrpCPplan.getSize();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				//付款开始时间
				if(prpCPplanSchema.getPlanStartDate()!=null && !"".equals(prpCPplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCPplanSchema.getPlanDate()!=null && !"".equals(prpCPplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				// Per-row zero start for both fees.
				double douDelinquentFee = 0;
				double douPlanFee = 0;	
				//应付
				if(prpCPplanSchema.getPlanFee()!=null && !"".equals(prpCPplanSchema.getPlanFee()))
				{
					// Payable amount set only when the plan fee exists.
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
					
				}
				//滞纳金
				if(prpCPplanSchema.getDelinquentFee()!=null && !"".equals(prpCPplanSchema.getDelinquentFee()))
				douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				//实付
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				// Same pay count on every DTO, parsed from the caller's text.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		// Other flags return an empty list.
		return listChargeScheduleEOForService;
	}
	
	
	/**
	 * 上传承保数据--缴费计划，取Tg表（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo,strPayTimes,flag
	 * @return List<ChargeScheduleEOForServiceDTO> 
	 */ 
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForServiceTg(String strBusinessNo,String strPayTimes,String flag) throws Exception {

		// Same schedule mapping as dealEChargeScheduleEOForService, read from PrpCplanTg or
		// PrpCPplanTg.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		new BLPrpDcurrency();
		String strPrpTplanCon = "";
		
		//保存前
		if("before".equals(flag)){	
			DBPrpCplanTg blPrpCplan = new DBPrpCplanTg();
			// Full SELECT ordered by SERIALNO, with a null number turned into the text null.
			strPrpTplanCon =" select * from PrpCplanTg where  POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			Vector<PrpCplanSchema> vector = blPrpCplan.findByConditions(strPrpTplanCon);
			// One DTO per plan row, in serial order.
			for(int i=0;i<vector.size();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = vector.get(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				//付款开始时间
				if(prpCplanSchema.getPlanStartDate()!=null && !"".equals(prpCplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCplanSchema.getPlanDate()!=null && !"".equals(prpCplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				// Both fees start at zero for each row.
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				//应付额
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee()))
				{
					// Payable amount parsed only when present.
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				//滞纳金
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee()) )
				{
					// Delinquent fee, used only in the subtraction.
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				//实付额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				// A non-integer strPayTimes throws here on the first row.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}else if("end".equals(flag)){
			
			DBPrpCPplanTg blPrpCPplan = new DBPrpCPplanTg();
			// Endorsement plan Tg table in serial order.
			strPrpTplanCon = " select * from PrpCPplanTg  where  POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			Vector<PrpCPplanSchema> vector =  blPrpCPplan.findByConditions(strPrpTplanCon);
			// One DTO per endorsement plan row.
			for(int i=0;i<vector.size();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = vector.get(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				//付款开始时间
				if(prpCPplanSchema.getPlanStartDate()!=null && !"".equals(prpCPplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCPplanSchema.getPlanDate()!=null && !"".equals(prpCPplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				// Zero defaults for this row's fees.
				double douDelinquentFee = 0;
				double douPlanFee = 0;	
				//应付
				if(prpCPplanSchema.getPlanFee()!=null && !"".equals(prpCPplanSchema.getPlanFee()))
				{
					// Payable amount set only when present.
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
					
				}
				//滞纳金
				if(prpCPplanSchema.getDelinquentFee()!=null && !"".equals(prpCPplanSchema.getDelinquentFee()))
				douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				//实付
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				// Pay count from the caller, the same on every DTO.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		// Empty list for other flags.
		return listChargeScheduleEOForService;
	}

	public List<SpecialConventionDTO> dealESpecialConventionTg(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		// Groups engage clause rows by serial number into special term DTOs. Each group's text is
		// the concatenated clauses of its rows, and its code and name come from the group's last
		// row and the clause table.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		// The clause table lookup supplies the term name for each group's clause code.
		com.sylarix.utiall.blsvr.BLPrpDclause blPrpDclause = new com.sylarix.utiall.blsvr.BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// Starts as "1", but is overwritten by the first row's serial whenever any row exists.
		String strSerialno = "1";
		String strClauseName = "";
		// Collects the clause text of the group in progress. It is reset after each group but the
		// last.
		String strText = "";
		if("before".equals(flag)){
			
			DBPrpCengageTg blPrpCengage = new DBPrpCengageTg();
			// Keeps clause codes starting with T, L, S or G. It drops codes starting with LF001
			// and TX001 to TX004, the last of which include the TX001 and TX004 rows that the plan
			// methods read for deductible text. Ordering by serial and then line number keeps each
			// group together and its lines in order.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// The fragment is joined to a SELECT over PrpCengageTg.
			Vector<PrpCengageSchema> vector = blPrpCengage.findByConditions(" select * from PrpCengageTg where  "+strPrpEngageCon);
			
			// An empty result never enters the loop, so the method returns an empty list.
			strSerialno = (vector.size() > 0)?vector.get(0).getSerialNo():"1";
			// Counts groups, starting at 1.
			int j = 1;
			for(int i=0; i<vector.size(); i++){
				// A change of serial number marks the end of the previous group, so one DTO is
				// emitted for it before this row's text is added. Every row's serial is compared
				// with equals, so a row must carry one. Example: serials 1, 1, 2 with texts A, B,
				// C give "AB" and then "C".
				if(vector.get(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = vector.get(i).getSerialNo();
					// The finished group is described by row i-1, the last row of that group. It
					// cannot be the first row, because row 0 always matches the starting serial.
					prpCengageSchema = vector.get(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					// The code set from j on the line before is replaced here, so the term code
					// that remains is the clause code.
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					// The clause name is the first clause table row for that code.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					// Text is cleared only after the previous group has been emitted, so the
					// current row's clause starts the new group.
					strText = "";
					j++;
				}
				// Appended after any boundary handling, so the text always belongs to the current
				// serial.
				strText += vector.get(i).getClauses();			
				// The last row closes the final group. A single row gives one DTO holding its own
				// text.
				if(i==vector.size()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = vector.get(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			// The policy branch returns after all groups.
			return listSpecialConvention;

		}else if("end".equals(flag)){
			
			// Same grouping over the endorsement engage Tg table.
			DBPrpCPengageTg blPrpCPengage = new DBPrpCPengageTg();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// Endorsement engage rows, with the same filter and order.
			Vector<PrpCPengageSchema> vector = blPrpCPengage.findByConditions(" select * from PrpCPengageTg where  "+strPrpEngageCon);
			
			// Takes the first row's serial when rows exist.
			strSerialno = (vector.size() > 0)?vector.get(0).getSerialNo():"1";
			int j = 1;
			for(int i=0; i<vector.size(); i++){
				// A serial change emits the previous group from row i-1.
				if(vector.get(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = vector.get(i).getSerialNo();
					prpCPengageSchema = vector.get(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					// The clause code replaces the counter value set just before.
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					// Clause name taken from the first clause table row.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
				// Adds this row's text to the current group.
				strText += vector.get(i).getClauses();			
				// The final row always emits the last group.
				if(i==vector.size()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = vector.get(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			// Endorsement branch exit.
			return listSpecialConvention;
		}
		// Other flags return an empty list.
		return listSpecialConvention;
	}
	
	
	
	public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		// Same serial grouping as dealESpecialConventionTg, over the engage tables read through BL
		// query objects.
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		if("before".equals(flag)){
			
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// Same clause-code filter and ordering, passed as a plain WHERE fragment.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// The result is read back by index with getArr.
			blPrpCengage.query(strPrpEngageCon);
			// The first row's serial seeds the grouping.
			strSerialno = (blPrpCengage.getSize() > 0)?blPrpCengage.getArr(0).getSerialNo():"1";
			int j = 1;
			// Walks rows in serial and line order.
			for(int i=0; i<blPrpCengage.getSize(); i++){
				// A serial change emits the group just finished.
				if(blPrpCengage.getArr(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The previous row, the last of the finished group, supplies the clause code.
					prpCengageSchema = blPrpCengage.getArr(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					// The clause code overwrites the counter value.
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					// Clause name lookup by code.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					// The text restarts for the new group.
					strText = "";
					j++;
				}
				// Adds this row's clause text.
				strText += blPrpCengage.getArr(i).getClauses();			
				// The last row emits the final group.
				if(i==blPrpCengage.getSize()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = blPrpCengage.getArr(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			// Policy branch exit.
			return listSpecialConvention;

		}else if("end".equals(flag)){
			
			// Endorsement engage copy with the same filter.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"
							+ String.valueOf(strBusinessNo).replace("'", "''") + "' AND CLAUSECODE "
							+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
							+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpEngageCon);
			// Seeds the grouping with the first serial.
			strSerialno = (blPrpCPengage.getSize() > 0)?blPrpCPengage.getArr(0).getSerialNo():"1";
			int j = 1;
			for(int i=0; i<blPrpCPengage.getSize(); i++){
				// A group boundary emits the previous group.
				if(blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno) == false) {
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// Row i-1 describes the closed group.
					prpCPengageSchema = blPrpCPengage.getArr(i-1);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
				// Appends to the current group's text.
				strText += blPrpCPengage.getArr(i).getClauses();			
				// The final row closes the last group.
				if(i==blPrpCPengage.getSize()-1){
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					specialConventionDto.setSpecialTermCode(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode +"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0) strClauseName = blPrpDclause.getArr(0).getClauseName();
					specialConventionDto.setSpecialTermName(strClauseName);				
					specialConventionDto.setSpecialTermContent(strText);	
					listSpecialConvention.add(specialConventionDto);
				}
			}
			// Endorsement branch exit.
			return listSpecialConvention;
		}
		// Empty list for other flags.
		return listSpecialConvention;
	}
	
	/** 
	 * 费用计算
	 * @param strBussinessNo		投保单号|保单号
	 * @param strRiskCode		险种代码
	 * @param flag				投保or正式的标识 before：投保；end：正式
	 */
	public OutlayDTO dealEOutlayTg(String strBussinessNo,String strRiskCode,String flag) throws Exception{
		// Builds the outlay from the Tg main row. The handling charge ratio is DisRate, the charge
		// amount is SumPremium times DisRate divided by 100 rounded to two decimals, attribute A
		// ratio is BasePerformanceRate, and attribute A amount comes from
		// ILogPlantGParPre.dealsales.
		OutlayDTO outlayDto = new OutlayDTO();
		// Used only for dealsales with the main row's handler code.
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
		// Both values stay 0.0 when their source columns are null or empty.
		double douFee  = 0.0;
		double douRate = 0.0;
		if("before".equals(flag)){
			DBPrpCmainTg dbPrpCmain = new DBPrpCmainTg();
			// getInfo is given the business number, and the main row's getters are read
			// afterwards.
			dbPrpCmain.getInfo(strBussinessNo);
			
			// DisRate is a percentage. Without it the ratio stays 0.0 and so does the fee.
			if(!(dbPrpCmain.getDisRate()==null)&&!"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			if(!(dbPrpCmain.getSumPremium()==null) &&!"".equals(dbPrpCmain.getSumPremium())){
				// Example: SumPremium 12345.6 with DisRate 8 gives 987.648.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;
			}
			// Rounded through df, so 987.648 becomes 987.65. A zero fee passes through ".00" back
			// to 0.0.
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			
			// BasePerformanceRate is parsed only when present.
			if(!(dbPrpCmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()));
			}
			// The attribute A amount is whatever dealsales returns for the handler code.
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCmain.getHandlerCode()));
			
		}else if("end".equals(flag)){
			// The "end" flag reads the endorsement main Tg row.
			DBPrpCPmainTg dbPrpCPmain = new DBPrpCPmainTg();
			dbPrpCPmain.getInfo(strBussinessNo);
			
			// The rate is parsed only when present.
			if(!(dbPrpCPmain.getDisRate()==null)&&!"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(!(dbPrpCPmain.getSumPremium()==null)&&!"".equals(dbPrpCPmain.getSumPremium())){
				// Same percentage formula on the endorsement sum premium.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;
			}
			
			// Two-decimal rounding through df.
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			if(!(dbPrpCPmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCPmain.getBasePerformanceRate())){
				// The performance rate is set only when present.
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()));
			}
			// Same dealsales call with the endorsement handler code.
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		// Other flags return an outlay with nothing set.
		return outlayDto;
	}

	
	/** 
	 * 费用计算
	 * @param strBussinessNo		投保单号|保单号
	 * @param strRiskCode		险种代码
	 * @param flag				投保or正式的标识 before：投保；end：正式
	 */
	public OutlayDTO dealEOutlay(String strBussinessNo,String strRiskCode,String flag) throws Exception{
		// Same outlay calculation as dealEOutlayTg, from the PrpCmain or PrpCPmain main row.
		OutlayDTO outlayDto = new OutlayDTO();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
		double douFee  = 0.0;
		double douRate = 0.0;
		if("before".equals(flag)){
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// The main row is loaded by business number before its getters are read.
			dbPrpCmain.getInfo(strBussinessNo);
			
			// DisRate defaults to 0.0 when absent.
			if(!(dbPrpCmain.getDisRate()==null)&&!"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			
			if(!(dbPrpCmain.getSumPremium()==null) &&!"".equals(dbPrpCmain.getSumPremium())){
				// Fee is sum premium times rate divided by 100. Sum premium 5000 and rate 5 give
				// 250.0.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;
			}
			// df keeps two decimals.
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			
			if(!(dbPrpCmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()));
			}
			// The attribute A amount comes from dealsales with the handler code.
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCmain.getHandlerCode()));
			
		}else if("end".equals(flag)){
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Endorsement main row by number.
			dbPrpCPmain.getInfo(strBussinessNo);
			
			if(!(dbPrpCPmain.getDisRate()==null)&&!"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(!(dbPrpCPmain.getSumPremium()==null)&&!"".equals(dbPrpCPmain.getSumPremium())){
				// Same percentage formula for the endorsement.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;
			}
			
			// Rounded to two decimals.
			douFee   = Double.parseDouble(df.format(douFee));
			
			outlayDto.setHandlingChargeRatio(douRate);
			outlayDto.setHandlingChargeAmounts(douFee);
			if(!(dbPrpCPmain.getBasePerformanceRate()==null)&&!"".equals(dbPrpCPmain.getBasePerformanceRate())){
				outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()));
			}
			// dealsales with the endorsement handler code.
			outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		// Returned for every flag.
		return outlayDto;
	}

/**
 * Converts frequency and repeal plan records into their DTO lists, for the
 * "before" and "end" stages.
 */


	public List<RepealPlansDTO> dealERepealPlansTg(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception{
		// Builds repeal plan DTOs from item kinds. "before" copies the policy item kinds, and
		// "end" pairs each endorsement-copy item kind with an endorsement item kind to get current
		// and returned premium.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if ("before".equals(flag)) {

			// The policy item-kind Tg table, ordered by item-kind number.
			DBPrpCitemKindTg blPrpCitemKind = new DBPrpCitemKindTg();
			String strPrpCitemKindCon = "";

			// single quotes are doubled so the value stays a SQL literal
			strPrpCitemKindCon = new StringBuilder(" select * from PrpCitemKindTg where  POLICYNO = '")
			.append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ")
			.append("ORDER BY ITEMKINDNO ").toString();

			// 录单险别
			Vector<PrpCitemKindSchema> vector = blPrpCitemKind
			.findByConditions(strPrpCitemKindCon);

			// One DTO per item-kind row.
			for (int i=0;i< vector.size();i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = vector.get(i);
				// 保险编码
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());

				// 险种编码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());

				// 投保保额
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount())) {
					// Insured amount parsed when present.
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}

				// 保费费率
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}

				// 短期费率
				if (prpCitemKindSchema.getShortRate() != null
						&& !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}

				// 保险费
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium())) {
					// In the "before" branch the item premium goes straight to premium.
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				listRepealPlans.add(repealPlansDto);
			}
			// Policy branch exit.
			return listRepealPlans;
		} else if ("end".equals(flag)) {

			// Reads the endorsement-copy item kinds by policy number.
			DBPrpCPitemKindTg blPrpCPitemKind = new DBPrpCPitemKindTg();
			// Reads the endorsement item kinds by endorsement number.
			DBPrpPitemKindTg blPrpPitemKind = new DBPrpPitemKindTg();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";

			strPrpCPitemKindCon = new StringBuilder(" select * from PrpCPitemKindTg where  POLICYNO = '")
			.append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ")
			.append("ORDER BY ITEMKINDNO ").toString();

			// Both lists are ordered by ITEMKINDNO, so rows at the same index are expected to
			// belong to the same item kind.
			strPrpPitemKindCon = new StringBuilder(" select * from PrpPitemKindTg where  ENDORSENO = '")
			.append(String.valueOf(strEndorseNo).replace("'", "''")).append("' ")
			.append("ORDER BY ITEMKINDNO ").toString();

			// 录单险别
			Vector<PrpCPitemKindSchema> vector = blPrpCPitemKind
			.findByConditions(strPrpCPitemKindCon);

			// 批单险别
			Vector<PrpPitemKindTgSchema> vector1 = blPrpPitemKind
			.findByConditions(strPrpPitemKindCon);

			// Walks the endorsement-copy rows and takes the endorsement row at the same index.
			for (int i=0;i< vector.size();i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindTgSchema prpPitemKindSchema = new PrpPitemKindTgSchema();
				prpCPitemKindSchema = vector.get(i);
				// Paired by position. When the kind codes differ, the lookup below is used
				// instead.
				prpPitemKindSchema = vector1.get(i);

				// 保险编码
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());

				// 险种编码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());

				// 投保保额
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}

				// 保费费率
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}

				// 短期费率
				if (prpCPitemKindSchema.getShortRate() != null
						&& !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}

				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					// The endorsement-copy premium goes to expensePremium. Premium and return
					// premium come from the endorsement item kinds.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				// 险别相同
				if (prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
					// With matching kind codes, the paired row's Premium and ChgPremium are used
					// directly.
					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium())) {
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}

					// 退保保费
					if (prpPitemKindSchema.getChgPremium() != null
							&& !"".equals(prpPitemKindSchema.getChgPremium())) {
						// ChgPremium becomes the return premium.
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}

					// 险别不同
				}else{
					//批单险别
					DBPrpPitemKindTg blPrpPitemKindIn = new DBPrpPitemKindTg();
					String strPrpPitemKindInCon = "";
					// When kind codes differ, the endorsement item kinds are searched by
					// endorsement number and kind code, with quotes doubled in both values.
					strPrpPitemKindInCon = new StringBuilder(" select * from PrpPitemKindTg where  ENDORSENO = '")
					.append(String.valueOf(strEndorseNo).replace("'", "''")).append("' ")
					.append("AND KINDCODE = '").append(String.valueOf(prpCPitemKindSchema.getKindCode()).replace("'", "''")).append("' ")
					.toString();

					Vector<PrpPitemKindTgSchema> vector2 = blPrpPitemKindIn
					.findByConditions(strPrpPitemKindInCon);
					// The first match supplies the premiums. With no match, premium and return
					// premium stay unset.
					if (vector2.size()>0) {
						PrpPitemKindTgSchema prpPitemKindInSchema = new PrpPitemKindTgSchema();
						prpPitemKindInSchema = vector2.get(0);
						if (prpPitemKindInSchema.getPremium() != null
								&& !"".equals(prpPitemKindInSchema.getPremium())) {
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}

						// 退保保费
						if (prpPitemKindInSchema.getChgPremium() != null
								&& !"".equals(prpPitemKindInSchema.getChgPremium())) {
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
					}

				}
				// Added whether or not premiums were found.
				listRepealPlans.add(repealPlansDto);
			}
			return listRepealPlans;
		} else {
			// Other flags return an empty list.
			return listRepealPlans;
		}
	}

	public List<FrequencyInfoDTO> dealEFrequencyInfo(String strRiskCode,String strBusinessNo, String flag)
	throws Exception{
		// One frequency DTO per agriculture item-kind row: Times as frequency, StartDate and
		// EndDate as dates, DistributingRate as distribution proportion and TimesAmount as insured
		// amount per time.
		List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
		String strPrpItemKindAgriCon = "";
		if ("before".equals(flag)) {
			BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
			// Plain condition for BL query, with quotes doubled and null turned into the text
			// null.
			strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
			// Every extension row is kept, in query order.
			for (int i=0;i< blPrpCitemKindAgri.getSize();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCitemKindAgriSchema  prpCitemKindAgriSchema = new PrpCitemKindAgriSchema ();
				prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(i);
				if (prpCitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimes())) {
					// Times is parsed as a double.
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCitemKindAgriSchema.getTimes()));
				}
				if (prpCitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getStartDate())) {
					// A yyyy-MM-dd value gets midnight appended to fit the sdf pattern. A value in
					// any other form throws ParseException.
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getEndDate())) {
					// The end date is parsed the same way.
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCitemKindAgriSchema.getDistributingRate())) {
					// DistributingRate becomes the insured-amount distribution proportion.
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
					// TimesAmount is the per-time insured amount.
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			// Policy branch exit.
			return listFrequencyInfo;
		} else if ("end".equals(flag)) {
			// Endorsement extension rows with the same condition.
			BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
			strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
			// One DTO per endorsement extension row.
			for (int i=0;i< blPrpCPitemKindAgri.getSize();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCPitemKindAgriSchema  prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema ();
				prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(i);
				if (prpCPitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCPitemKindAgriSchema.getTimes()));
				}
				if (prpCPitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getStartDate())) {
					// The start date gets midnight appended before parsing.
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCPitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCPitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount()));
				}
				// Added even when every column is empty.
				listFrequencyInfo.add(frequencyInfoDto);
			}
			return listFrequencyInfo;
		} else {
			// Unrecognised flags give an empty list.
			return listFrequencyInfo;
		}
	}

	public List<FrequencyInfoDTO> dealEFrequencyInfoTg(String strRiskCode,String strBusinessNo, String flag)
	throws Exception{
		// Same frequency mapping over PrpCitemKindAgriTg or PrpCPitemKindAgriTg.
		List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
		String strPrpItemKindAgriCon = "";
		if ("before".equals(flag)) {
			DBPrpCitemKindAgriTg blPrpCitemKindAgri = new DBPrpCitemKindAgriTg();
			// Full SELECT with the escaped number.
			strPrpItemKindAgriCon = new StringBuilder(" select * from PrpCitemKindAgriTg where POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			Vector<PrpCitemKindAgriSchema> vector = blPrpCitemKindAgri
			.findByConditions(strPrpItemKindAgriCon);
			// One DTO per row.
			for (int i=0;i< vector.size();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCitemKindAgriSchema  prpCitemKindAgriSchema = new PrpCitemKindAgriSchema ();
				prpCitemKindAgriSchema = vector.get(i);
				if (prpCitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCitemKindAgriSchema.getTimes()));
				}
				if (prpCitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getStartDate())) {
					// Dates must be yyyy-MM-dd for the appended time to parse.
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			// Policy branch exit.
			return listFrequencyInfo;
		} else if ("end".equals(flag)) {
			DBPrpCPitemKindAgriTg blPrpCPitemKindAgri = new DBPrpCPitemKindAgriTg();
			// Endorsement extension Tg table.
			strPrpItemKindAgriCon = new StringBuilder(" select * from PrpCPitemKindAgriTg where POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			Vector<PrpCPitemKindAgriSchema> vector = blPrpCPitemKindAgri
			.findByConditions(strPrpItemKindAgriCon);
			// One DTO per endorsement row.
			for (int i=0;i< vector.size();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCPitemKindAgriSchema  prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema ();
				prpCPitemKindAgriSchema = vector.get(i);
				if (prpCPitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCPitemKindAgriSchema.getTimes()));
				}
				if (prpCPitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getStartDate())) {
					// The start date gets midnight appended.
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCPitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCPitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			// Endorsement branch exit.
			return listFrequencyInfo;
		} else {
			// Empty list for other flags.
			return listFrequencyInfo;
		}
	}

	
	/**
	 * @param strPolicyNo-保单号
	 * @param strEndorseNo-批单号
	 * @param flag号-是否批改后
	 * @return 退保险别（主副险险别）
	 * @throws Exception
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo ,String strEndorseNo,String flag)throws Exception{

		// Same repeal plan rules as dealERepealPlansTg, through BL query objects on PrpCitemKind,
		// PrpCPitemKind and PrpPitemKind.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		//flag=="before"--批单无效退保险别
		if("before".equals(flag)){		
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// Ordered by item-kind number. A null policy number becomes the text null.
			strPrpCitemKindCon = new StringBuilder(" POLICYNO = '").append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ORDER BY ITEMKINDNO ").toString();
			
			blPrpCitemKind.query(strPrpCitemKindCon);
			// One DTO per policy item kind.
			for(int i=0;i<blPrpCitemKind.getSize();i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				
				//保单编号
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				//险别编号
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				
				//险别保额
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				
				//保费费率
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				
				//险别短期费率
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				
				//险别保费
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					// The "before" branch puts the item premium straight into premium.
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				
				listRepealPlans.add(repealPlansDto);
			}
			
			
		}
		//flag=="end"--保费不足退保险别
		else if("end".equals(flag)){
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			// Endorsement item kinds, read by endorsement number.
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			
			strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '").append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ORDER BY ITEMKINDNO ").toString();
			// Both lists are ordered by ITEMKINDNO so that index pairing lines up.
			strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '").append(String.valueOf(strEndorseNo).replace("'", "''")).append("' ORDER BY ITEMKINDNO ").toString();
			
			
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			// Queried once. Rows are picked by index inside the loop.
			blPrpPitemKind.query(strPrpPitemKindCon);
			// One DTO per endorsement-copy item kind.
			for(int i=0;i<blPrpCPitemKind.getSize();i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				// Stays a fresh schema when the endorsement list is shorter than the copy list.
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// The endorsement row at the same position is read only when the endorsement query
				// has one; otherwise the kind-code lookup below is used.
				if(i < blPrpPitemKind.getSize()){
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}
				
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				
				//险别保额
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				
				//保费费率
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				
				//险别短期费率
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				
				//险别保费
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					// Copy premium goes to expensePremium.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				
				
				// Kind codes are compared with equals on the copy row's code, so that code must
				// not be null.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					//当前保费
					if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
						// Current premium from the paired endorsement row.
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}	
				
				
					//减少保费
					if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
						// ChgPremium becomes the return premium.
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				}
								
				else{
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					// Searches the endorsement item kinds by endorsement number and kind code.
					strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '").append(String.valueOf(strEndorseNo).replace("'", "''")).append("' AND KINDCODE = '").append(prpCPitemKindSchema.getKindCode()).append("' ").toString();
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					// The first match is used. With none, both premiums stay unset.
					if(blPrpPitemKindIn.getSize()>0){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);						
						
						//当前保费
						if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}	
					
					
						//减少保费
						if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}						
					}
				}
				// Added regardless of whether a premium match was found.
				listRepealPlans.add(repealPlansDto);
			}
			
		}	
		
		// Single exit for all flags. Any value other than "before" or "end" gives an empty list.
		return listRepealPlans;		
	}
}
