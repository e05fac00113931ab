/*
 * Records the result of an endorsement upload as one demand row for each submitted endorsement.
 * Each row holds the batch number, the endorsement number and an upload flag taken from the
 * overall response code. When the response carries per-item results, the result at the same
 * position replaces the number and the flag, and the risk code comes from the first row BLPrpPmain
 * finds for that number. With request type "2", a second pass writes the overall response code
 * into each endorsement's correction-request record. Callers share the one instance returned by
 * getInstance, and the class holds no other state.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.EndorsementDto;
import com.sylarix.aip.webservice.server.EndorsementResponseDto;
import com.sylarix.aip.webservice.server.EndorsementResultInfo;
import com.sylarix.prpall.blsvr.cb.BLZCNXPrpallDemand;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.prpallzy.bl.facade.BLCorrectRequest_TempFacade;
import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.utility.error.UserException;

public class EndorsementUploadInfoSave {
	private static EndorsementUploadInfoSave instance = new EndorsementUploadInfoSave();
	
	public static EndorsementUploadInfoSave getInstance(){
		return instance;
	}

	/**
	 * Doubles each single quote so the value stays inside the quoted literal of the query text
	 * built below, so O'Neil becomes O''Neil; null passes through unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void saveEndorsementUploadInfo(EndorsementResponseDto endorsementResponseDto, String siralNo, EndorsementDto[] endorsementDtoList, String requestType) throws UserException, Exception {
    	int listSize = endorsementDtoList.length;
		EndorsementResultInfo[] resultInfos = endorsementResponseDto.getEndorsementResultInfoList();
		// The length of the request array, not of the response list, decides how many rows are
		// written.
		for(int index=0;index<listSize;index++) {
			 ZCNXPrpallDemandSchema zCNXPrpallDemandSchema = new ZCNXPrpallDemandSchema();
			 zCNXPrpallDemandSchema.setBatchNo(siralNo);
			 String code = endorsementResponseDto.getResponseCode();
			 // The overall response code is only a default flag; per-item results below overwrite
			 // it.
			 zCNXPrpallDemandSchema.setEndorseUploadFlag(code);
			 
			 EndorsementDto endorsementDto = endorsementDtoList[index];
			 zCNXPrpallDemandSchema.setEndorseNo(endorsementDto.getEndorsementInfo().getEndorsementNumber());
			 if(resultInfos!=null && resultInfos.length>0) {
				 // Results are paired with requests by position, so the response list must follow
				 // the request order and be at least as long as the request array.
				 EndorsementResultInfo endorsementResultInfo = resultInfos[index];
				 String endorseNo = endorsementResultInfo.getEndorsementNumber();
				 zCNXPrpallDemandSchema.setEndorseNo(endorseNo);
				 
				 String rescode = endorsementResultInfo.getResponseCode();
				 // Only "1" counts as success; any other per-item code is stored as "0", so the
				 // flag is binary whenever results exist.
				 if(rescode.equals("1")){
					 zCNXPrpallDemandSchema.setEndorseUploadFlag("1"); 
				 }else{
					 zCNXPrpallDemandSchema.setEndorseUploadFlag("0"); 
				 };
				 
				 String query = new StringBuilder(" endorseNo = '").append(escapeLiteral(endorseNo)).append("'").toString();
				 
		    	 BLPrpPmain blPrpPmain = new BLPrpPmain();
		    	 blPrpPmain.query(query);
		    	 String riskCode = "";
		    	 if(blPrpPmain!=null)
		    		 riskCode = blPrpPmain.getArr(0).getRiskCode();
				 zCNXPrpallDemandSchema.setRiskCode(riskCode);
			 }
			 
			 BLZCNXPrpallDemand blPrpallDemand = new BLZCNXPrpallDemand();
			 try{

				 blPrpallDemand.insert(zCNXPrpallDemandSchema);
			 } catch(Exception e){
				 System.err.println("批单信息数据上传存储异常！");
				 e.printStackTrace();
			 }
		}
		// Each record is keyed by endorsement number and business type "E"; a failed update is
		// printed and skipped.
		if(requestType.equals("2")){
			String responseCode = endorsementResponseDto.getResponseCode();
	    	for(int index=0;index<listSize;index++) {
	    		CorrectRequest_TempDto tempDto = new CorrectRequest_TempDto();
	        	EndorsementDto endorsementDto = endorsementDtoList[index];
	        	String endorseNo = endorsementDto.getEndorsementInfo().getEndorsementNumber();
	        	tempDto.setBusinessNo(endorseNo);
	        	tempDto.setBusinessType("E");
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
