/*
 * Saves a single upload-log row for a product filing response. The row takes the batch number and
 * response-level codes from productResponseDto. If the response lists results, the row also takes
 * the confirmation number, the policy number and the codes of the first result, plus the caller's
 * productCode. The row is stamped with the current time and a PNumber of 3 and then saved, and a
 * failure is printed rather than thrown.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.ProductResponseDto;
import com.sylarix.aip.webservice.server.ProductResultInfo;
import com.sylarix.prpall.blsvr.cb.BLZCNXPolicyUpLoadLog;
import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProductResponseDtoSave {
	private static ProductResponseDtoSave instance = new ProductResponseDtoSave();
	
	public static ProductResponseDtoSave getInstance() {
		return instance;
	}
	
	public void saveProductResponse(ProductResponseDto productResponseDto, String productCode) {
		// Only the first entry of this list is read; any further results are ignored.
		ProductResultInfo[] resultInfos = productResponseDto.getProductResultInfoList();
		ZCNXPolicyUpLoadLogSchema zcnxLoadLogSchema = new ZCNXPolicyUpLoadLogSchema();
		
		zcnxLoadLogSchema.setBatchNo(productResponseDto.getBatchNo());
		zcnxLoadLogSchema.setErrorCode(productResponseDto.getErrorCode());
		zcnxLoadLogSchema.setErrorDesc(productResponseDto.getErrorDesc());
		zcnxLoadLogSchema.setResponseCode(productResponseDto.getResponseCode());
		// An exact "0" selects the first label, and every other code, null included, selects the
		// second.
		if("0".equals(productResponseDto.getResponseCode())){
			zcnxLoadLogSchema.setFlag("失败");
		}else{
			zcnxLoadLogSchema.setFlag("成功");
		}
	
		// With no results, productCode is never recorded, because it is set only inside this
		// block.
		if(resultInfos!=null && resultInfos.length>0) {
			ProductResultInfo procductResultInfo = resultInfos[0];
			zcnxLoadLogSchema.setConfirmNo(procductResultInfo.getConfirmSequenceNo());
			zcnxLoadLogSchema.setPolicyNo(procductResultInfo.getPolicyNumber());
			zcnxLoadLogSchema.setProductCode(productCode);
			zcnxLoadLogSchema.setResCode(procductResultInfo.getResponseCode());
			zcnxLoadLogSchema.setErrCode(procductResultInfo.getErrorCode());
			zcnxLoadLogSchema.setErrDesc(procductResultInfo.getErrorDesc());
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The timestamp is taken from the clock at save time, not passed in as it is for policy
		// responses.
		zcnxLoadLogSchema.setUpLoadDate(sdf.format(new Date()));
		zcnxLoadLogSchema.setPNumber(3);

		BLZCNXPolicyUpLoadLog bLoadLog = new BLZCNXPolicyUpLoadLog();
		try {
			bLoadLog.setArr(zcnxLoadLogSchema);
			bLoadLog.save();
		} catch (Exception e) {
			System.err.println("条款备案信息返回数据存储异常！");
			e.printStackTrace();
		}
		
	}
}
