/*
 * Builds an EndorsementDto for one policy and one endorsement by running a series of query objects
 * and copying each result into the DTO. Most sections are one-element arrays holding the single
 * record found by policy number. The farmer list and the endorsement type list are whole arrays.
 * The product section first reads the risk code and company code from BLPrpCmain. A null or empty
 * policy number returns an empty DTO.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.aip.webservice.server.EndorsementDto;
import com.sylarix.aip.webservice.server.EndorsementInfo;
import com.sylarix.aip.webservice.server.EndorsementTypeInfo;
import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.aip.webservice.server.OrganizerInfo;
import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.aip.webservice.server.PremiumInfo;
import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpallzy.query.BLCPApplicantInfoQuery;
import com.sylarix.prpallzy.query.BLCPInsurantInfoQuery;
import com.sylarix.prpallzy.query.BLCPInsuredObjectQuery;
import com.sylarix.prpallzy.query.BLCPPolicyMainInfoQuery;
import com.sylarix.prpallzy.query.BLEndorsementInfoQuery;
import com.sylarix.prpallzy.query.BLEndorsementTypeInfoQuery;
import com.sylarix.prpallzy.query.BLOrganizerInfoQuery;
import com.sylarix.prpallzy.query.BLPolicyFarmerInfoQuery;
import com.sylarix.prpallzy.query.BLPremiumInfoQuery;
import com.sylarix.prpallzy.query.BLProductInfoQuery;

public class BLEndorsementDtoBase {
	
	/**
	 * 该接口用户组装批单业务数据
	 * @param policyNo
	 * @param endorseNo
	 * @return
	 * @throws Exception 
	 */
	public EndorsementDto packageEndorsementDto(String policyNo, String endorseNo) throws Exception{
		EndorsementDto endorsementDto = new EndorsementDto();
		// For a blank policy number none of the sections below are set.
		if(policyNo!=null&&!"".equals(policyNo)){
			// 保单
			PolicyMainInfo policyMainInfo = null;
			BLCPPolicyMainInfoQuery blMainInfoQuery = new BLCPPolicyMainInfoQuery();
			policyMainInfo = blMainInfoQuery.findByPrimaryKey(policyNo);
			endorsementDto.setPolicyMainInfo(policyMainInfo);
			// 机构信息表
			if(policyMainInfo!=null){
				if(policyMainInfo.getApplicationMode()!=null&&policyMainInfo.getApplicationMode().equals(
						"2")){
					OrganizerInfo[] organizerInfoList=new OrganizerInfo[1];
					BLOrganizerInfoQuery blOrganizerInfoQuery = new BLOrganizerInfoQuery();
					organizerInfoList[0]=blOrganizerInfoQuery.findByPrimaryKey(policyNo);
					endorsementDto.setOrganizerInfoList(organizerInfoList);
				}
			}
			// 投保人信息表
			ApplicantInfo[] applicantInfoList=new ApplicantInfo[1];
			BLCPApplicantInfoQuery bLCPApplicantInfoQuery= new BLCPApplicantInfoQuery();
			applicantInfoList[0]=bLCPApplicantInfoQuery.findByPrimaryKey(policyNo);
			endorsementDto.setApplicantInfoList(applicantInfoList);
			//被保人信息表
			InsurantInfo[] insurantInfoList=new InsurantInfo[1];
			BLCPInsurantInfoQuery blCPInsurantInfoQuery = new BLCPInsurantInfoQuery();
			insurantInfoList[0]=blCPInsurantInfoQuery.findByPrimaryKey(policyNo);
			endorsementDto.setInsurantInfoList(insurantInfoList);
			//保险标的表
			InsuredObject[] insuredObjectList=new InsuredObject[1];
			BLCPInsuredObjectQuery blCPInsuredObjectQuery = new BLCPInsuredObjectQuery();
			insuredObjectList[0]=blCPInsuredObjectQuery.findByPrimaryKey(policyNo);
			endorsementDto.setInsuredObjectList(insuredObjectList);
			//产品代码表
			ProductInfo[] productInfoList=new ProductInfo[1];
			BLProductInfoQuery blInfoQuery = new BLProductInfoQuery();
			// Single quotes in the policy number are doubled so the value stays one SQL string
			// literal; for example, O'1 becomes policyno = 'O''1'.
			String whereClause=" policyno = '"+policyNo.replace("'", "''")+"'";
			BLPrpCmain blcmain=new BLPrpCmain();
			blcmain.query(whereClause);
            // If no main record matches, the product list is left unset. Otherwise the first row's
            // risk code and company code are used, with "0" as the fourth key.
            if(blcmain.getSize()>0){
            	String riskCode = blcmain.getArr(0).getRiskCode();
    			String comcode = blcmain.getArr(0).getComCode();
    			productInfoList[0]=blInfoQuery.findByPrimaryKey(policyNo,comcode,riskCode,"0");
    			endorsementDto.setProductInfoList(productInfoList);	
            }
			//保费信息
			PremiumInfo[] premiumInfoList=new PremiumInfo[1];
			BLPremiumInfoQuery blPremiumInfoQuery= new BLPremiumInfoQuery();
			premiumInfoList[0]=blPremiumInfoQuery.findByPrimaryKey(policyNo);
			endorsementDto.setPremiumInfoList(premiumInfoList);
			//农户信息
			BLPolicyFarmerInfoQuery blFarmerInfoQuery= new BLPolicyFarmerInfoQuery();
			// The farmer query is keyed by both the policy number and the endorsement number, and
			// its result is set only when it is non-empty.
			PolicyFarmerInfo[] farmerInfoList = blFarmerInfoQuery.findByPrimaryKey(policyNo, endorseNo);
			if(farmerInfoList!=null&&farmerInfoList.length!=0)
			   endorsementDto.setFarmerInfoList(farmerInfoList);
			// 批单
			EndorsementInfo endorsementInfo = new EndorsementInfo();
			BLEndorsementInfoQuery blEndorsementInfoQuery = new BLEndorsementInfoQuery();

			// This replaces the EndorsementInfo created above. If the query returns null, the
			// setFarmerCount call below throws NullPointerException.
			endorsementInfo = blEndorsementInfoQuery
					.findByPrimaryKey(endorseNo);
			// The farmer count follows the array length: 12 farmers give 12, and a null or empty
			// list gives 0.
			if(farmerInfoList!=null&&farmerInfoList.length!=0)
				endorsementInfo
					.setFarmerCount( (long)farmerInfoList.length);
			else
				endorsementInfo
					.setFarmerCount((long)0);			
			//批改明细项
			BLEndorsementTypeInfoQuery blTypeInfoQuery = new BLEndorsementTypeInfoQuery();
			// The endorsement type list is looked up by policy number, not by endorsement number.
			EndorsementTypeInfo[] endorsementTypeInfoList=blTypeInfoQuery.findByPrimaryKey(policyNo);
			endorsementInfo.setEndorsementTypeInfoList(endorsementTypeInfoList);
			endorsementDto.setEndorsementInfo(endorsementInfo);
		}
		return endorsementDto;
	}
	

}
