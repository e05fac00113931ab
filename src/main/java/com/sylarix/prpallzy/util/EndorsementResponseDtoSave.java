/*
 * Singleton that writes one ZCNXPolicyUpLoadLog row for each uploaded endorsement. Each row
 * combines the batch-level response fields with the result entry at the same position and that
 * endorsement's farmer count. BLPolicyLogGetInfo reads this same table for its maximum pnumber and
 * latest upload date.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.EndorsementDto;
import com.sylarix.aip.webservice.server.EndorsementResponseDto;
import com.sylarix.aip.webservice.server.EndorsementResultInfo;
import com.sylarix.prpall.blsvr.cb.BLZCNXPolicyUpLoadLog;
import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EndorsementResponseDtoSave {

	private static EndorsementResponseDtoSave instance = new EndorsementResponseDtoSave();
	
	public static EndorsementResponseDtoSave getInstance(){
		return instance;
	}
	/**
	 * 存储批单信息日志
	 * @param endorsementResponseDto 返回报文
	 * @param siralNo 批单批次
	 * @param endorsementDtoList 批单数组
	 * @param listSize 
	 * @param date 上传批单日期
	 * @throws Exception
	 */
	public void saveEndorsementResponseDto(EndorsementResponseDto endorsementResponseDto,String siralNo,
			EndorsementDto[] endorsementDtoList,int listSize, Date date) throws Exception {
		EndorsementResultInfo eris[] =endorsementResponseDto.getEndorsementResultInfoList(); 
		// The loop is bounded by listSize, not by an array length. listSize must not exceed the
		// length of endorsementDtoList, or of eris when results are present, or an
		// ArrayIndexOutOfBoundsException is thrown.
		for (int k = 0; k < listSize; k++) {
			ZCNXPolicyUpLoadLogSchema  zcnxLoadLogSchema=new ZCNXPolicyUpLoadLogSchema();
			zcnxLoadLogSchema.setBatchNo(siralNo);
			zcnxLoadLogSchema.setErrorCode(endorsementResponseDto.getErrorCode());
			zcnxLoadLogSchema.setErrorDesc(endorsementResponseDto.getErrorDesc());	
			zcnxLoadLogSchema.setResponseCode(endorsementResponseDto.getResponseCode());
			zcnxLoadLogSchema.setEndorsementNo(endorsementDtoList[k].getEndorsementInfo().getEndorsementNumber());
			// The flag is "失败" only when the batch response code is exactly "0"; any other code,
			// including null, records "成功".
			if("0".equals(endorsementResponseDto.getResponseCode()))
				zcnxLoadLogSchema.setFlag("失败");
			else
				zcnxLoadLogSchema.setFlag("成功");
			EndorsementResultInfo endorsementResultInfo;
			// Results are matched to endorsements by position. When results are present, the
			// result's endorsement number overwrites the one copied from the DTO above.
			if(eris!=null&&eris.length>0){
				endorsementResultInfo=eris[k];
				zcnxLoadLogSchema.setEndorsementSequenceNo(endorsementResultInfo.getEndorsementSequenceNo());
				zcnxLoadLogSchema.setEndorsementNo(endorsementResultInfo.getEndorsementNumber());
				zcnxLoadLogSchema.setResCode(endorsementResultInfo.getResponseCode());
				zcnxLoadLogSchema.setErrCode(endorsementResultInfo.getErrorCode());
				zcnxLoadLogSchema.setErrDesc(endorsementResultInfo.getErrorDesc());
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Every row written in one call gets the same timestamp in yyyy-MM-dd HH:mm:ss form,
			// which matches the first ten characters that BLPolicyLogGetInfo.getDate trims to.
			zcnxLoadLogSchema.setUpLoadDate(sdf.format(date));
			int i=0;
			// PNumber is the endorsement's farmer count, or 0 when it has no farmer list.
			if(endorsementDtoList[k].getFarmerInfoList()!= null){  // 有数据
				i=endorsementDtoList[k].getFarmerInfoList().length;
				zcnxLoadLogSchema.setPNumber(i);
			}else{
				zcnxLoadLogSchema.setPNumber(i);
			}
			
			BLZCNXPolicyUpLoadLog bLoadLog = new BLZCNXPolicyUpLoadLog();
			// A failed save is printed and skipped, so the remaining endorsements are still
			// logged.
			try {
				bLoadLog.setArr(zcnxLoadLogSchema);
				bLoadLog.save();
			} catch (Exception e) {
				System.err.println("批单主信息返回数据存储异常！");
				e.printStackTrace();
			}
		}
	}
}
