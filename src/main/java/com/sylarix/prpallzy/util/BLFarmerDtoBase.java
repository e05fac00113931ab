/*
 * Builds a FarmerDto listing every farmer on a policy, together with the policy's company code
 * converted by BLComCodeConvert, list type "1" and the farmer count. Returns null when the policy
 * has no farmers.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.FarmerDto;
import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpallzy.query.BLPolicyFarmerInfoQuery;
import com.sylarix.prpallzy.query.BLPolicyMainInfoQuery;

public class BLFarmerDtoBase {
	/**
	 * 由保单号,组装FarmerDto
	 * 
	 * @param policyNo
	 * @return
	 * @throws Exception
	 */
	public FarmerDto packageFarmerDto(String policyNo) throws Exception {

		FarmerDto farmerDto = new FarmerDto();
		BLPolicyFarmerInfoQuery blpf = new BLPolicyFarmerInfoQuery();
		PolicyFarmerInfo[] policyFarmerInfoList = blpf.findByPrimaryKey(policyNo);
		if(policyFarmerInfoList!=null&&policyFarmerInfoList.length>0){
		farmerDto.setFarmerInfoList(policyFarmerInfoList);
		String companyCode ="";
		// Quotes are doubled for the SQL literal. String.valueOf turns a null policy number into
		// the text "null".
		String  whereClause ="policyNo ='"+String.valueOf(policyNo).replace("'", "''")+"'";
		BLPrpCmain blprpcmain =new BLPrpCmain();
		blprpcmain.query(whereClause);
		if(blprpcmain!=null){
		// The company code is read from the first main row and converted before it is stored.
		companyCode = blprpcmain.getArr(0).getComCode();
		}
		BLComCodeConvert blcomCodeConvert = new BLComCodeConvert();
		farmerDto.setCompanyCode(blcomCodeConvert.getNewComCode(companyCode));
		farmerDto.setConfirmSequenceNo("");
		farmerDto.setPolicyNumber(policyNo);
		farmerDto.setListType("1");
		new BLPolicyMainInfoQuery();
		// The count is the array length, so 30 farmers give a count of 30.
		long farmerCount= policyFarmerInfoList.length;		
		farmerDto.setFarmerCount(farmerCount);
		return farmerDto;
		}else{
			return null;
		}
	}
}
