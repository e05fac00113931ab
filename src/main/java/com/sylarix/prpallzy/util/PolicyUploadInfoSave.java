/*
 * Records the result of a policy upload as one demand row for each PolicyDto, with the response's
 * batch number and a policy-upload flag taken from the overall response code. When per-item
 * results exist, the result at the same index replaces the policy number, sets the flag to "1" or
 * "0", and supplies the risk code through a BLPrpCmain query. With request type "2", a second pass
 * writes the overall response code into each policy's correction-request record under business
 * type "P".
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.PolicyDto;
import com.sylarix.aip.webservice.server.PolicyResponseDto;
import com.sylarix.aip.webservice.server.PolicyResultInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.prpallzy.bl.facade.BLCorrectRequest_TempFacade;
import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.utility.error.UserException;

public class PolicyUploadInfoSave {
	private static PolicyUploadInfoSave instance = new PolicyUploadInfoSave();
	
	public static PolicyUploadInfoSave getInstance(){
		return instance;
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void savePolicyUploadInfo(PolicyResponseDto policyResponseDto, PolicyDto[] policyDtoList, String requestType) throws UserException, Exception {
    	// The request array drives both loops, so a response list shorter than it cannot set how
    	// many rows are written.
    	int listSize = policyDtoList.length;
		PolicyResultInfo[] resultInfos = new PolicyResultInfo[listSize];
		resultInfos = policyResponseDto.getPolicyResultInfoList();
		for(int index=0;index<listSize;index++) {
			ZCNXPrpallDemandSchema zCNXPrpallDemandSchema = new ZCNXPrpallDemandSchema();
    	 
    		zCNXPrpallDemandSchema.setBatchNo(policyResponseDto.getBatchNo());

    		// This overall code is the default flag, replaced when per-item results are present.
    		zCNXPrpallDemandSchema.setPolicyUploadFlag(policyResponseDto.getResponseCode());
    	
    		String policyno = policyDtoList[index].getPolicyMainInfo().getPolicyNumber();
    		zCNXPrpallDemandSchema.setPolicyNo(policyno);
    		if(resultInfos!=null && resultInfos.length>0) {
				// Results are matched to requests by position, not by policy number.
				PolicyResultInfo policyResultInfo = resultInfos[index];
				String policyNo = policyResultInfo.getPolicyNumber();
				zCNXPrpallDemandSchema.setPolicyNo(policyNo);
				 
				String rescode = policyResultInfo.getResponseCode();
				if(rescode.equals("1")){
					zCNXPrpallDemandSchema.setPolicyUploadFlag("1"); 
				}else{
					zCNXPrpallDemandSchema.setPolicyUploadFlag("0"); 
				};
	    		
	    		StringBuffer query = new StringBuffer(100);
	    		// The query text has the form policyno = 'X', with any quote inside X doubled by
	    		// escapeLiteral.
	    		query.append(new StringBuilder("  policyno = '").append(escapeLiteral(policyNo)).append("'").toString());
	    		BLPrpCmain blPrpCmain = new BLPrpCmain();
	    		blPrpCmain.query(query.toString());   		
		    	String riskCode = "";
		    	// The risk code comes from the first row returned.
		    	if(blPrpCmain!=null)
		    		riskCode = blPrpCmain.getArr(0).getRiskCode();
	    		zCNXPrpallDemandSchema.setRiskCode(riskCode);
    		}
    		
    		BLZCNXPrpallDemand blPrpallDemand = new BLZCNXPrpallDemand();
			try{
				blPrpallDemand.insert(zCNXPrpallDemandSchema);
			} catch(Exception e){
				System.err.println("保单信息数据上传存储异常！"+policyno);
				e.printStackTrace();
				// Unlike the endorsement and farmer versions, a failed insert ends the loop, so
				// later policies get no row; the correction pass below still covers every policy.
				break;
			}
		}
		if(requestType.equals("2")){
	    	String responseCode = policyResponseDto.getResponseCode();
	    	for(int index=0;index<listSize;index++) {
	    		CorrectRequest_TempDto tempDto = new CorrectRequest_TempDto();
	        	String policyno = policyDtoList[index].getPolicyMainInfo().getPolicyNumber();
	        	tempDto.setBusinessNo(policyno);
	        	tempDto.setBusinessType("P");
	        	tempDto.setFlag(responseCode);
	        	BLCorrectRequest_TempFacade facade = new BLCorrectRequest_TempFacade();
	    		try {
	    			facade.update(tempDto);
	    		} catch(Exception e) {
	    			e.printStackTrace();
	    		}
	    	}
		}
	
	}

	
}
