/*
 * Builds a PolicyDto for one policy number, running one query per section and wrapping each single
 * result in a one-element array. The product lookup needs the risk code and company code from the
 * first BLPrpCmain row. Policy main info is loaded last, its farmer count is set to 0, and
 * organizer info is added only when its application mode is "2". No step checks whether the policy
 * exists, so the calls made on the BLPrpCmain row and on policyMainInfo depend on each query
 * finding a record.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.aip.webservice.server.OrganizerInfo;
import com.sylarix.aip.webservice.server.PolicyDto;
import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.aip.webservice.server.PremiumInfo;
import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpallzy.query.BLApplicantInfoQuery;
import com.sylarix.prpallzy.query.BLInsurantInfoQuery;
import com.sylarix.prpallzy.query.BLInsuredObjectQuery;
import com.sylarix.prpallzy.query.BLOrganizerInfoQuery;
import com.sylarix.prpallzy.query.BLPolicyMainInfoQuery;
import com.sylarix.prpallzy.query.BLPremiumInfoQuery;
import com.sylarix.prpallzy.query.BLProductInfoQuery;

public class BLPolicyDtoBase {
	/**
	 * 封装PolicyDto
	 * 
	 * @param policyNo
	 * @return
	 * @throws Exception 
	 */
	public PolicyDto packagePolicyDto(String policyNo) throws Exception{
		PolicyDto policyDto = new PolicyDto();

		// 投保人信息表
		ApplicantInfo[] applicantInfoList=new ApplicantInfo[1];
		BLApplicantInfoQuery bLApplicantInfoQuery= new BLApplicantInfoQuery();
		applicantInfoList[0]=bLApplicantInfoQuery.findByPrimaryKey(policyNo);
		policyDto.setApplicantInfoList(applicantInfoList);
		//被保人信息表
		InsurantInfo[] insurantInfoList=new InsurantInfo[1];
		BLInsurantInfoQuery blInsurantInfoQuery = new BLInsurantInfoQuery();
		insurantInfoList[0]=blInsurantInfoQuery.findByPrimaryKey(policyNo);
		policyDto.setInsurantInfoList(insurantInfoList);
		//保险标的表
		InsuredObject[] insuredObjectList=new InsuredObject[1];
		BLInsuredObjectQuery blInsuredObjectQuery = new BLInsuredObjectQuery();
		insuredObjectList[0]=blInsuredObjectQuery.findByPrimaryKey(policyNo);
		policyDto.setInsuredObjectList(insuredObjectList);
		//保费信息
		PremiumInfo[] premiumInfoList=new PremiumInfo[1];
		BLPremiumInfoQuery blPremiumInfoQuery= new BLPremiumInfoQuery();
		// This uses findPolicyByPrimaryKey, whereas the endorsement builder calls findByPrimaryKey
		// for premium info.
		premiumInfoList[0]=blPremiumInfoQuery.findPolicyByPrimaryKey(policyNo);
		policyDto.setPremiumInfoList(premiumInfoList);
		//产品代码表
		ProductInfo[] productInfoList=new ProductInfo[1];
		BLProductInfoQuery blProductInfoQuery = new BLProductInfoQuery();
		// Quotes are doubled for the SQL literal. String.valueOf turns a null policy number into
		// the text "null".
		String whereClause=" policyno = '"+String.valueOf(policyNo).replace("'", "''")+"'";
		BLPrpCmain blcmain=new BLPrpCmain();
		blcmain.query(whereClause);
		// The first row's codes are passed with "0" as the fourth key, as in the endorsement
		// builder; the product builder passes "1" instead.
		String riskCode = blcmain.getArr(0).getRiskCode();
		String comcode = blcmain.getArr(0).getComCode();
		productInfoList[0]=blProductInfoQuery.findByPrimaryKey(policyNo,comcode,riskCode,"0");
		policyDto.setProductInfoList(productInfoList);
		//保单信息表
		PolicyMainInfo policyMainInfo = new PolicyMainInfo();
		BLPolicyMainInfoQuery blPolicyMainInfoQuery = new BLPolicyMainInfoQuery();
		policyMainInfo=blPolicyMainInfoQuery.findByPrimaryKey(policyNo);
		// No farmer list is set on this DTO, so the farmer count is fixed at 0.
		policyMainInfo.setFarmerCount( (long)0);

		policyDto.setPolicyMainInfo(policyMainInfo);
		// Unlike the endorsement builder, this does not check the mode for null, so a null
		// application mode throws NullPointerException.
		if(policyMainInfo.getApplicationMode().equals("2")){
			//机构信息表
			OrganizerInfo[] organizerInfoList=new OrganizerInfo[1];;
			BLOrganizerInfoQuery blOrganizerInfoQuery = new BLOrganizerInfoQuery();
			organizerInfoList[0]=blOrganizerInfoQuery.findByPrimaryKey(policyNo);
			policyDto.setOrganizerInfoList(organizerInfoList);
		}
		return policyDto;
	}
}
