/*
 * Writes one upload-log row for each position up to listSize for a farmer-list response. Each row
 * copies the batch number, the response-level codes and the single farmerDto's policy number. When
 * per-item results exist, the entry at the same position supplies the confirmation, policy and
 * serial numbers and the item codes. Every row is stamped with the current time and farmerDto's
 * farmer count, then saved; a failed save is printed and the loop continues.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.FarmerDto;
import com.sylarix.aip.webservice.server.FarmerResponseDto;
import com.sylarix.aip.webservice.server.FarmerResultInfo;
import com.sylarix.prpall.blsvr.cb.BLZCNXPolicyUpLoadLog;
import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FarmerResponseDtoSave {

	private static FarmerResponseDtoSave instance = new FarmerResponseDtoSave();
	
	public static FarmerResponseDtoSave getInstance() {
		return instance;
	}
	
	public void saveFarmerResponseDto(FarmerResponseDto farmerResponseDto,String batchNo,FarmerDto farmerDto,int listSize) throws Exception{
		// The array allocated here is replaced on the next line by the response's own list, which
		// may be null or of any length.
		FarmerResultInfo[] resultInfos = new FarmerResultInfo[listSize];
		resultInfos =farmerResponseDto.getFarmerResultInfoList();
		for(int l=0;l<listSize;l++){
			ZCNXPolicyUpLoadLogSchema zcnxLoadLogSchema = new ZCNXPolicyUpLoadLogSchema();
			zcnxLoadLogSchema.setBatchNo(batchNo);
			zcnxLoadLogSchema.setErrorCode(farmerResponseDto.getErrorCode());
			zcnxLoadLogSchema.setErrorDesc(farmerResponseDto.getErrorDesc());
			zcnxLoadLogSchema.setResponseCode(farmerResponseDto.getResponseCode());
			zcnxLoadLogSchema.setPolicyNo(farmerDto.getPolicyNumber());
			// A response code of exactly "0" selects the first label; any other value, null
			// included, selects the second.
			if("0".equals(farmerResponseDto.getResponseCode())){
				zcnxLoadLogSchema.setFlag("失败");
			}else{
				zcnxLoadLogSchema.setFlag("成功");
			}
		
			if(resultInfos!=null && resultInfos.length>0) {
				FarmerResultInfo farmerResultInfo = resultInfos[l];
				zcnxLoadLogSchema.setConfirmNo(farmerResultInfo.getConfirmSequenceNo());
				zcnxLoadLogSchema.setPolicyNo(farmerResultInfo.getPolicyNumber());
				// A null serial number leaves the schema field unset instead of overwriting it.
				if(farmerResultInfo.getSerialNo()!=null){
					zcnxLoadLogSchema.setSerialNo(farmerResultInfo.getSerialNo());				
				}
				zcnxLoadLogSchema.setResCode(farmerResultInfo.getResponseCode());
				zcnxLoadLogSchema.setErrCode(farmerResultInfo.getErrorCode());
				zcnxLoadLogSchema.setErrDesc(farmerResultInfo.getErrorDesc());
			}
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			zcnxLoadLogSchema.setUpLoadDate(sdf.format(new Date()));
			// Calling intValue needs getFarmerCount to be non-null.
			int farmerCount = farmerDto.getFarmerCount().intValue();
			zcnxLoadLogSchema.setPNumber(farmerCount);

			BLZCNXPolicyUpLoadLog bLoadLog = new BLZCNXPolicyUpLoadLog();
			try {
				bLoadLog.setArr(zcnxLoadLogSchema);
				bLoadLog.save();
			} catch (Exception e) {
				System.err.println("分户清单信息返回数据存储异常！");
				e.printStackTrace();
			}
		}
	}
}
