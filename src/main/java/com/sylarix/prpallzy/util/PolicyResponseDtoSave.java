/*
 * Logs a policy response by saving listSize upload-log rows. Each row gets the batch number and
 * response-level codes from policyResponseDto and, when per-item results exist, the result at the
 * same index. Each row is stamped with the caller's date and a PNumber of 1; a failed save is
 * printed and the loop continues.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.PolicyResponseDto;
import com.sylarix.aip.webservice.server.PolicyResultInfo;
import com.sylarix.prpall.blsvr.cb.BLZCNXPolicyUpLoadLog;
import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyResponseDtoSave {
	private static PolicyResponseDtoSave instance = new PolicyResponseDtoSave();
	
	public static PolicyResponseDtoSave getInstance() {
		return instance;
	}
	
	public void savePolicyResponse(PolicyResponseDto policyResponseDto, int listSize,Date date) {
		
		PolicyResultInfo[] resultInfos = new PolicyResultInfo[listSize];
		// The preallocated array is discarded here; the response's list may be null, empty or
		// shorter than listSize.
		resultInfos = policyResponseDto.getPolicyResultInfoList();
		for(int l=0;l<listSize;l++){
			ZCNXPolicyUpLoadLogSchema zcnxLoadLogSchema = new ZCNXPolicyUpLoadLogSchema();
			zcnxLoadLogSchema.setBatchNo(policyResponseDto.getBatchNo());
			zcnxLoadLogSchema.setErrorCode(policyResponseDto.getErrorCode());
			zcnxLoadLogSchema.setErrorDesc(policyResponseDto.getErrorDesc());
			zcnxLoadLogSchema.setResponseCode(policyResponseDto.getResponseCode());
			// An exact "0" selects the first label; anything else, null included, selects the
			// second.
			if("0".equals(policyResponseDto.getResponseCode())){
				zcnxLoadLogSchema.setFlag("失败");
			}else{
				zcnxLoadLogSchema.setFlag("成功");
			}
		
			if(resultInfos!=null && resultInfos.length>0) {
				PolicyResultInfo policyResultInfo = resultInfos[l];
				zcnxLoadLogSchema.setConfirmNo(policyResultInfo.getConfirmSequenceNo());
				zcnxLoadLogSchema.setPolicyNo(policyResultInfo.getPolicyNumber());
				zcnxLoadLogSchema.setResCode(policyResultInfo.getResponseCode());
				zcnxLoadLogSchema.setErrCode(policyResultInfo.getErrorCode());
				zcnxLoadLogSchema.setErrDesc(policyResultInfo.getErrorDesc());
			}
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The date comes from the caller rather than the clock, so every row of one call
			// carries the same timestamp.
			zcnxLoadLogSchema.setUpLoadDate(sdf.format(date));
			// Other logs set PNumber differently: the farmer log stores the farmer count and the
			// product log stores 3.
			zcnxLoadLogSchema.setPNumber(1);
	
			BLZCNXPolicyUpLoadLog bLoadLog = new BLZCNXPolicyUpLoadLog();
			try {
				bLoadLog.setArr(zcnxLoadLogSchema);
				bLoadLog.save();
			} catch (Exception e) {
				System.err.println("保单主信息返回数据存储异常！");
				e.printStackTrace();
			}
		}
	}
}
