/*
 * Records the result of a farmer-list upload as one demand row for each FarmerDto in the list.
 * Each row carries the batch number, the policy number and a farmer-upload flag taken from the
 * overall response code. When per-item results exist, the result at the same index replaces the
 * policy number and sets the flag to "1" or "0". The risk code is then read from the first row
 * BLPrpCmain finds for that policy. With request type "2", a second pass writes the overall
 * response code into each policy's correction-request record under business type "F". Failed
 * inserts and updates are printed, and the loop continues.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.FarmerDto;
import com.sylarix.aip.webservice.server.FarmerResponseDto;
import com.sylarix.aip.webservice.server.FarmerResultInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.prpallzy.bl.facade.BLCorrectRequest_TempFacade;
import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;

public class FarmerUploadInfoSave {
	private static FarmerUploadInfoSave instance = new FarmerUploadInfoSave();
	
	public static FarmerUploadInfoSave getInstance(){
		return instance;
	}

	/**
	 * Doubles single quotes so a policy number that contains one stays inside the quoted query
	 * literal; null passes through.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void saveFarmerUploadInfo(FarmerResponseDto farmerResponseDto, String batchno, ArrayList farmerDtoList, String requestType) throws UserException, Exception {
    	// The list is raw, so each element is cast to FarmerDto, and an element of another type
    	// throws ClassCastException.
    	int listSize = farmerDtoList.size();
		FarmerResultInfo[] resultInfos = new FarmerResultInfo[listSize];
		resultInfos = farmerResponseDto.getFarmerResultInfoList();
		for(int index=0;index<listSize;index++) {
			 ZCNXPrpallDemandSchema zCNXPrpallDemandSchema = new ZCNXPrpallDemandSchema();
			 FarmerDto farmerDto = (FarmerDto)farmerDtoList.get(index);
			 zCNXPrpallDemandSchema.setBatchNo(batchno);
			 String code = farmerResponseDto.getResponseCode();
			 zCNXPrpallDemandSchema.setFarmerUploadFlag(code);
			 zCNXPrpallDemandSchema.setPolicyNo(farmerDto.getPolicyNumber());
			 // As in the sibling classes, an empty result list is skipped here.
			 if(farmerResponseDto.getFarmerResultInfoList()!=null && farmerResponseDto.getFarmerResultInfoList().length>0) {
				 // Results are paired with the request list by index, so both must be in the same
				 // order.
				 FarmerResultInfo farmerResultInfo = resultInfos[index];
				 String policyNo = farmerResultInfo.getPolicyNumber();
				 zCNXPrpallDemandSchema.setPolicyNo(policyNo);
				 
				 String rescode = farmerResultInfo.getResponseCode();
				 // Only "1" marks success; every other per-item code gives "0".
				 if(rescode.equals("1")){
					 zCNXPrpallDemandSchema.setFarmerUploadFlag("1"); 
				 }else{
					 zCNXPrpallDemandSchema.setFarmerUploadFlag("0"); 
				 };
				 
				 String query = new StringBuilder(" policyno = '").append(escapeLiteral(policyNo)).append("'").toString();
				 
				 BLPrpCmain blPrpCmain = new BLPrpCmain();
				 blPrpCmain.query(query.toString()); 
		    	 String riskCode = "";
		    	 if(blPrpCmain!=null)
		    		 riskCode = blPrpCmain.getArr(0).getRiskCode();
				 zCNXPrpallDemandSchema.setRiskCode(riskCode);
			 }
			 
			 BLZCNXPrpallDemand blPrpallDemand = new BLZCNXPrpallDemand();
			 try{

				 blPrpallDemand.insert(zCNXPrpallDemandSchema);
			 } catch(Exception e){
				 System.err.println("分户清单信息数据上传存储异常！");
				 e.printStackTrace();
			 }
		}
		// The correction pass uses the request's own policy numbers, not those returned in the
		// results.
		if(requestType.equals("2")){
	    	String responseCode = farmerResponseDto.getResponseCode();
	    	for(int index=0;index<listSize;index++) {
	    		CorrectRequest_TempDto tempDto = new CorrectRequest_TempDto();
	        	FarmerDto farmerDto = (FarmerDto)farmerDtoList.get(index);
	        	String policyno = farmerDto.getPolicyNumber();
	        	tempDto.setBusinessNo(policyno);
	        	tempDto.setBusinessType("F");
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
