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

/**
 * Builds applicant and insured transfer objects from policy records, reading either the
 * standard tables or the Tg tables, and translates codes into Chinese labels.
 */
public class ILogPlantEParPreTg{



	
	
	/**
	 * hh is the 12-hour clock with no AM/PM marker, so 09:00 and 21:00 both format as 09.
	 * SimpleDateFormat is not thread-safe, so one instance should not be shared across threads.
	 */
	private SimpleDateFormat sdf=new java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Formats with exactly two decimals and no leading zero: 0.5 becomes ".50" and 1234.567
	 * becomes "1234.57".
	 */
	private DecimalFormat df=new DecimalFormat("###.00");
	
	/**
	 * 获取短期费率类型中文显示
	 */
	private String getShortRateTypeCN(String strShortRateType){
		// Any code other than "1" to "4" yields an empty string; a null code throws
		// NullPointerException because equals is called on the argument.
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
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		ApplicantDTO applicantDto=new ApplicantDTO();//投保人信息

		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		// "before" reads the policy tables and "end" reads the PrpCP tables; any other flag,
		// including null, skips both and returns an empty DTO, not null.
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured=new BLPrpCinsured();
			
			// The policy number is embedded in SQL text, so each single quote is doubled to keep
			// it inside the string literal; a null number becomes the text 'null' and simply
			// matches no row. INSUREDFLAG '2' selects the applicant row of the policy.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			blPrpCinsured.query(strPrpInsuredCon);
			
			// When no applicant row exists the DTO is returned with all fields unset, so callers
			// cannot tell a missing record from an unknown flag.
			if(blPrpCinsured.getSize()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				// Only the first matching row is used; any further applicant rows for the same
				// policy are ignored, and their order depends on the query.
				prpCinsuredSchema=blPrpCinsured.getArr(0);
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
				// The risk level is looked up by customer code in a separate table, independent of
				// whether the policy or endorsement table was read; an empty or unknown level is
				// still passed to translateCode.
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}else if("end".equals(flag)){
			BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
			// Same condition as the policy branch, applied to the endorsement insured table
			// through BLPrpCPinsured.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			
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
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}
		return applicantDto;
	}
	/**
	 * 处理电子保单投保人信息(Tg)
	 */
	public ApplicantDTO dealEApplicantTg(String strRiskCode,String strBusinessNo,String flag) throws Exception{
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		ApplicantDTO applicantDto=new ApplicantDTO();//投保人信息

		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		if("before".equals(flag)){
			DBPrpCinsuredTg blPrpCinsured=new DBPrpCinsuredTg();
			
			// Unlike the non-Tg branch, findByConditions takes a full SELECT statement rather than
			// a bare WHERE clause, so the table name must be given here and must match the DAO's
			// schema type.
			strPrpInsuredCon=" select * from PrpCinsuredTg where   POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			Vector<PrpCinsuredSchema> vector=blPrpCinsured.findByConditions(strPrpInsuredCon);
			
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
				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);//风险等级
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel,true));//风险级别
			}
		}else if("end".equals(flag)){
			DBPrpCPinsuredTg blPrpCPinsured=new DBPrpCPinsuredTg();
			
			// Endorsement-side Tg query for the applicant row (flag '2').
			strPrpInsuredCon=" select * from PrpCPinsuredTg where  POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '2' ";
			Vector<PrpCPinsuredSchema> vector=blPrpCPinsured.findByConditions(strPrpInsuredCon);
			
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
		return applicantDto;
	}
	/**
	 * 处理电子保单被保险人信息(非Tg)
	 */
	public InsuredDTO dealEInsured(String strBusinessNo,String flag) throws Exception{
		InsuredDTO insuredDto=new InsuredDTO();//被保险人信息
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		
		if("before".equals(flag)){
			//保单
			BLPrpCinsured blPrpCinsured=new BLPrpCinsured();
			
			// INSUREDFLAG '1' selects the insured row, as opposed to '2' used for the applicant;
			// mixing the two makes this method return the applicant.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpInsuredCon);
			if(blPrpCinsured.getSize()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				prpCinsuredSchema=blPrpCinsured.getArr(0);

				
				insuredDto.setInsuredCode( prpCinsuredSchema.getInsuredCode() );//投(被)保人代码
				insuredDto.setInsuredName( prpCinsuredSchema.getInsuredName() );//投(被)保人名称
				insuredDto.setInsuredType( prpCinsuredSchema.getInsuredType() );//投(被)保人类别
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true )  );//投(被)保人类别
				// Only the translated label is stored as the insured flag, never the raw code.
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

				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}else if("end".equals(flag)){
			//批单
			BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
			// The endorsement table is also filtered by POLICYNO, so strBusinessNo must be a
			// policy number in both branches.
			strPrpInsuredCon=" POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			
			if(blPrpCPinsured.getSize()>0){
				PrpCPinsuredSchema prpCPinsuredSchema=new PrpCPinsuredSchema();
				prpCPinsuredSchema=blPrpCPinsured.getArr(0);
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

				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}
		return insuredDto;
	}
	/**
	 * 处理电子保单被保险人信息(Tg)
	 */
	public InsuredDTO dealEInsuredTg(String strBusinessNo,String flag) throws Exception{
		InsuredDTO insuredDto=new InsuredDTO();//被保险人信息
		BLPrpDcode blPrpDcode=new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace=new DBPrpDcustomLevelTrace();//客户级别状态维护表
		String strRiskLevel="";
		String strPrpInsuredCon="";//被保险人查询条件
		
		if("before".equals(flag)){
			//保单
			DBPrpCinsuredTg blPrpCinsured=new DBPrpCinsuredTg();
			
			// Full SELECT against PrpCinsuredTg with the same quote doubling and insured flag '1'
			// as the non-Tg query.
			strPrpInsuredCon=" select * from PrpCinsuredTg where  POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			Vector<PrpCinsuredSchema> vector=blPrpCinsured.findByConditions(strPrpInsuredCon);
			if(vector.size()>0){
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				prpCinsuredSchema=vector.get(0);

				
				insuredDto.setInsuredCode( prpCinsuredSchema.getInsuredCode() );//投(被)保人代码
				insuredDto.setInsuredName( prpCinsuredSchema.getInsuredName() );//投(被)保人名称
				insuredDto.setInsuredType( prpCinsuredSchema.getInsuredType() );//投(被)保人类别
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true )  );//投(被)保人类别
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

				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}else if("end".equals(flag)){
			//批单
			DBPrpCPinsuredTg blPrpCPinsured=new DBPrpCPinsuredTg();
			
			// The endorsement-side Tg table is PrpCPinsuredTg; the returned Vector is typed to
			// PrpCPinsuredSchema, so table and DAO must agree.
			strPrpInsuredCon=" select * from  PrpCPinsuredTg where POLICYNO = '"+(strBusinessNo==null?null:strBusinessNo.replace("'","''"))+"' AND INSUREDFLAG = '1' ";
			Vector<PrpCPinsuredSchema> vector=blPrpCPinsured.findByConditions(strPrpInsuredCon);
			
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

				strRiskLevel=dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);//风险等级
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel,true ) );//风险级别
			}
		}
		return insuredDto;
	}
}
