/*
 * Pushes insurance field links and linked-household state from the policy, proposal and
 * endorsement tables to the GIS service through GisInterface. Each public method loads rows with
 * BL query or getData calls and checks that the risk code appears in the
 * sysconst.GIS_FAMILY_RISKCODE setting. Most methods also require a non-empty RichFlyCode. The
 * method then builds DTOs and makes one GisInterface call. It returns that call's true or false,
 * or null when nothing was sent, and any exception is printed and rethrown.
 */
package com.sylarix.prpall.gis.client.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCPfeild;
import com.sylarix.prpall.blsvr.cb.BLPrpCfeild;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTfeild;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.gis.client.GisInterface;
import com.sylarix.prpall.gis.client.dto.custom.PolicyRelListInfo;
import com.sylarix.prpall.gis.client.dto.custom.RFPolicyInfo;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 *<p>Title:  套件GIS接口UI Class</p>
 *<p>Description:  调用GisInterface类中相关方法实现套件GIS接口</p>
 */

public class UIGisInterface {


	/**
	 *上传家庭承保信息
	 * @param proposalNo 投保单号
	 * @return
	 * @throws Exception
	 */
	public Boolean addRFPolicyJoin(String proposalNo) throws Exception {
		// Null means no upload happened: no policy row matched, the RichFlyCode was empty, the
		// risk code was not listed, or there were no field rows.
		Boolean rtnBoln = null;
		try {
			String strPolicyNo = "";
			String strRiskCode = "";
			String strRichFlyCode = "";

			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.query(" ProposalNo = '" + escapeSql(proposalNo) + "'");

			// Only the first matching row is read. With no row, all three strings stay empty, and
			// the empty RichFlyCode skips the upload.
			if(blPrpCmain.getSize() > 0) {
				strPolicyNo = blPrpCmain.getArr(0).getPolicyNo();
				strRiskCode = blPrpCmain.getArr(0).getRiskCode();
				strRichFlyCode = blPrpCmain.getArr(0).getRichFlyCode();
			}

			// The risk-code check is a substring search in the configured string, so a code passes
			// if it appears anywhere in that value.
			if(!"".equals(strRichFlyCode) && 
			   AppConfig.get("sysconst.GIS_FAMILY_RISKCODE").indexOf(strRiskCode) > -1){
				BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
				// Field rows are loaded by the policy number taken from the main row, not by the
				// proposal number.
				blPrpCfeild.getData(strPolicyNo);
				
				PrpCfeildSchema prpCfeildSchema = null;
				RFPolicyInfo rfPolicyInfo = null;
				
				if(blPrpCfeild.getSize() > 0) {
					List<RFPolicyInfo> rfPolicyInfoList = new ArrayList<RFPolicyInfo>();
					for (int index = 0; index < blPrpCfeild.getSize(); index++) {
						prpCfeildSchema = blPrpCfeild.getArr(index);
						
						rfPolicyInfo = new RFPolicyInfo();
						// Each field row yields one entry with the proposal number, the policy
						// number, an empty batch number, and the row's own RichFlyCode and
						// FeildNo. All entries go in a single call.
						rfPolicyInfo.setInsurancePolicyNo(proposalNo);
						rfPolicyInfo.setPolicyNo(strPolicyNo);
						rfPolicyInfo.setBatchPolicyNo("");
						rfPolicyInfo.setRfID(prpCfeildSchema.getRichFlyCode());
						rfPolicyInfo.setRfFieidID(prpCfeildSchema.getFeildNo());
						rfPolicyInfoList.add(rfPolicyInfo);
					}
					
					GisInterface gisInterface = new GisInterface();
					if(gisInterface.addRFPolicyJoin(rfPolicyInfoList)) {
						rtnBoln = true;
					}
					else {
						rtnBoln = false;
					}
					
				}
			}
			return rtnBoln;
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 *按投保单上传家庭承保信息
	 * @param proposalNo 投保单号
	 * @return
	 * @throws Exception
	 */
	public Boolean addRFPolicyJoinOnProposalNo(String proposalNo) throws Exception {
		Boolean rtnBoln = null;
		try {
			String strPolicyNo = "";
			String strRiskCode = "";
			String strRichFlyCode = "";

			// Follows the same flow as addRFPolicyJoin but reads the proposal tables. Field rows
			// are fetched by proposal number, and the policy number sent is always empty.
			BLPrpTmain blPrpTmain = new BLPrpTmain();
			blPrpTmain.query(" ProposalNo = '" + escapeSql(proposalNo) + "'");

			if(blPrpTmain.getSize() > 0) {
				strPolicyNo = blPrpTmain.getArr(0).getPolicyNo();
				strRiskCode = blPrpTmain.getArr(0).getRiskCode();
				strRichFlyCode = blPrpTmain.getArr(0).getRichFlyCode();
			}

			if(!"".equals(strRichFlyCode) && 
			   AppConfig.get("sysconst.GIS_FAMILY_RISKCODE").indexOf(strRiskCode) > -1){
				BLPrpTfeild blPrpTfeild = new BLPrpTfeild();
				blPrpTfeild.getData(proposalNo);
				
				PrpTfeildSchema prpTfeildSchema = null;
				RFPolicyInfo rfPolicyInfo = null;
				
				if(blPrpTfeild.getSize() > 0) {
					List<RFPolicyInfo> rfPolicyInfoList = new ArrayList<RFPolicyInfo>();
					for (int index = 0; index < blPrpTfeild.getSize(); index++) {
						prpTfeildSchema = blPrpTfeild.getArr(index);
						
						rfPolicyInfo = new RFPolicyInfo();
						rfPolicyInfo.setInsurancePolicyNo(proposalNo);
						rfPolicyInfo.setPolicyNo("");
						rfPolicyInfo.setBatchPolicyNo("");
						rfPolicyInfo.setRfID(prpTfeildSchema.getRichFlyCode());
						rfPolicyInfo.setRfFieidID(prpTfeildSchema.getFeildNo());
						rfPolicyInfoList.add(rfPolicyInfo);
					}
					
					GisInterface gisInterface = new GisInterface();
					if(gisInterface.addRFPolicyJoin(rfPolicyInfoList)) {
						rtnBoln = true;
					}
					else {
						rtnBoln = false;
					}
					
				}
			}
			return rtnBoln;
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Uploads field links for an endorsement without checking RichFlyCode. It sends only when the
	 * endorsement number matches a PrpPmain row and the policy has PrpCPfeild rows, and it places
	 * the endorsement number in every entry's batch number.
	 */
	public Boolean addRFPolicyJoinOnEndorseNo(String strRiskCode,
											  String strProposalNo,
											  String strPolicyNo,
											  String strEndorseNo) throws Exception {
		Boolean rtnBoln = null;
		try {
			String strRichFlyCode = "";

			BLPrpPmain  blPrpPmain  = new BLPrpPmain();
			BLPrpCPfeild blPrpCPfeild = new BLPrpCPfeild();
			
			blPrpPmain.query(" ENDORSENO = '" + escapeSql(strEndorseNo) + "'");
			blPrpCPfeild.getData(strPolicyNo);

			if(AppConfig.get("sysconst.GIS_FAMILY_RISKCODE").indexOf(strRiskCode) > -1 && 
			   blPrpPmain.getSize() > 0 && blPrpCPfeild.getSize() > 0){
				
				List<RFPolicyInfo> rfPolicyInfoList = new ArrayList<RFPolicyInfo>();
				PrpCPfeildSchema prpCPfeildSchema = null;
				RFPolicyInfo rfPolicyInfo = null;
				
				for (int index = 0; index < blPrpCPfeild.getSize(); index++) {
					prpCPfeildSchema = blPrpCPfeild.getArr(index);
						
					rfPolicyInfo = new RFPolicyInfo();
					rfPolicyInfo.setInsurancePolicyNo(strProposalNo);
					rfPolicyInfo.setPolicyNo(strPolicyNo);
					rfPolicyInfo.setBatchPolicyNo(strEndorseNo);
					rfPolicyInfo.setRfID(prpCPfeildSchema.getRichFlyCode());
					rfPolicyInfo.setRfFieidID(prpCPfeildSchema.getFeildNo());
					rfPolicyInfoList.add(rfPolicyInfo);
				}
					
				GisInterface gisInterface = new GisInterface();
				if(gisInterface.addRFPolicyJoin(rfPolicyInfoList)) {
					rtnBoln = true;
				}
				else {
					rtnBoln = false;
				}
			}
			return rtnBoln;
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * 上传关联户信息
	 * @param proposalNo 投保单号
	 * @param userCode 用户代码
	 * @return
	 * @throws Exception 
	 */
	public Boolean addPolicyRelList(String proposalNo,String userCode) throws Exception {
		Boolean rtnBoln= null;
		try {
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.query(" ProposalNo = '" + escapeSql(proposalNo) + "'");
			
			String strPolicyNo = "";
			String strRiskCode = "";
			String strOthFlag  = "";
			String relationListNo = "";
			String strRichFlyAreasCode = "";
			String strRichFlyCode = "";
			
			if(blPrpCmain.getSize() > 0) {
				strPolicyNo = blPrpCmain.getArr(0).getPolicyNo();
				strRiskCode = blPrpCmain.getArr(0).getRiskCode();
				strOthFlag  = blPrpCmain.getArr(0).getOthFlag();
				strRichFlyAreasCode = blPrpCmain.getArr(0).getRichFlyAreasCode();
				strRichFlyCode = blPrpCmain.getArr(0).getRichFlyCode();
				// The state sent is OthFlag cut to its first six characters, so a nine-character
				// flag keeps characters 1 to 6. Shorter values pass unchanged.
				if(strOthFlag.length() > 6 )
					strOthFlag = strOthFlag.substring(0,6);
			}
		
			if(!"".equals(strRichFlyCode) && 
			   AppConfig.get("sysconst.GIS_FAMILY_RISKCODE").indexOf(strRiskCode) > -1){
				BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
				blPrpCmainAgri.getData(strPolicyNo);
				
				if(blPrpCmainAgri.getSize() > 0) {
					relationListNo = blPrpCmainAgri.getArr(0).getRelationListNo();
				}
				
				// The link is sent only when the agricultural main row gives a non-empty
				// RelationListNo; otherwise null is returned.
				if(relationListNo != null && !"".equals(relationListNo)){
					DateTime date = new DateTime(DateTime.current(),13);
					PolicyRelListInfo policyRelListInfo = new PolicyRelListInfo();
					policyRelListInfo.setPolicyNo(strPolicyNo);
					policyRelListInfo.setRelationListNo(relationListNo);
					policyRelListInfo.setAreaCode(strRichFlyAreasCode);
					policyRelListInfo.setState(strOthFlag);
					policyRelListInfo.setUserCode(userCode);
					policyRelListInfo.setCreateDate(date.toString());
					
					GisInterface gisInterface = new GisInterface();
					if(gisInterface.addPolicyRelList(policyRelListInfo)) {
						rtnBoln = true;
					}
					else {
						rtnBoln = false;
					}
				}
			}			

			return rtnBoln;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * 上传关联户保单状态信息
	 * @param endorseNo 批改单号
	 * @param userCode 用户代码
	 * @return
	 * @throws Exception 
	 */
	public Boolean updatePolicyRelList(String endorseNo,String userCode) throws Exception {
		Boolean rtnBoln= null;
		try {			
			BLPrpPhead blPrpPhead = new BLPrpPhead();
			blPrpPhead.getData(endorseNo);
			
			String strPolicyNo = "";			
			String strRiskCode = "";
			String strOthFlag  = "";
			// Null is returned early when the endorsement head is missing, the policy row is
			// missing, or the policy has no RichFlyCode.
			if(blPrpPhead.getSize() <= 0) return null;
			if(blPrpPhead.getSize() > 0) {
				BLPrpCmain blPrpCmain = new BLPrpCmain();
				// The policy number comes from the endorsement head, and that policy's main row
				// supplies the OthFlag sent as the state.
				blPrpCmain.getData(blPrpPhead.getArr(0).getPolicyNo());				
				
				if(blPrpCmain.getSize() <= 0) return null;
				
				//没有富飞编码时不与图形系统交互
				if("".equals(blPrpCmain.getArr(0).getRichFlyCode())) return null;
				
				strPolicyNo = blPrpCmain.getArr(0).getPolicyNo();
				strOthFlag = blPrpCmain.getArr(0).getOthFlag();				
				strRiskCode = blPrpCmain.getArr(0).getRiskCode();
				if(strOthFlag.length() > 6 )
					strOthFlag = strOthFlag.substring(0,6);
			}	
			
			if(AppConfig.get("sysconst.GIS_FAMILY_RISKCODE").indexOf(strRiskCode) > -1){
				
				DateTime date = new DateTime(DateTime.current(),13);
				GisInterface gisInterface = new GisInterface();
				if (gisInterface.updatePolicyRelList(strPolicyNo, strOthFlag, date.toString(),userCode)){
					rtnBoln = true;
				}
				else {
					rtnBoln = false;
				}
			}			
			return rtnBoln;
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * 上传关联户保单状态信息
	 * @param businessNo 业务号
	 * @param riskCode
	 * @param userCode
	 * @return
	 * @throws Exception 
	 */
	public Boolean updatePolicyRelList(String businessNo,String riskCode,String userCode) throws Exception {
		Boolean rtnBoln = null;
		try {			
			String strHead = "";
			// Only the first character after trimming matters: " 2123" gives "2" and is processed.
			// A null or empty business number leaves strHead empty, and null is returned.
			if(businessNo != null && businessNo.length() > 0){
				strHead = businessNo.trim().substring(0,1);
			}			
			
			//仅处理以2开头的业务号
			if("2".equals(strHead)){
				String strRiskCode = riskCode;
				String strPolicyNo = businessNo;
				
				// The business number itself is sent as the policy number, with the fixed state
				// "000101" and no table lookup.
				if(AppConfig.get("sysconst.GIS_FAMILY_RISKCODE").indexOf(strRiskCode) > -1){					
					
					DateTime date = new DateTime(DateTime.current(),13);
					GisInterface gisInterface = new GisInterface();
					if (gisInterface.updatePolicyRelList(strPolicyNo, "000101", date.toString(),userCode)){
						rtnBoln = true;
					}
					else {
						rtnBoln = false;
					}
				}
			}
			return rtnBoln;			
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 转义SQL字符串中的单引号,null原样返回
	 * @param value 原值
	 * @return String
	 */
	private static String escapeSql(String value) {
		if(value == null) {
			return null;
		}
		// Doubling quotes keeps the value inside the quoted SQL literal, so a'b becomes a''b. A
		// null value stays null and is concatenated into the condition as the text null.
		return value.replace("'", "''");
	}
}
