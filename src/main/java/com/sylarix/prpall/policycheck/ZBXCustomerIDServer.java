/*
 * Answers a count request. It decrypts the request, reads serialNo and maxCount, loads the stored
 * customer ID count for the current date and reports how many groups of at most maxCount IDs that
 * count fills. The reply also carries a batch number built from yesterday's date and today's date
 * as the upload date. A literal "false" input skips all of this and gets a 02 reply in a different
 * wrapper. The plain request and the JSON reply are logged with interface type 2, and the reply is
 * returned encrypted.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.prpall.policycheck.bl.facade.BLPrpDCustomerIdCountFacade;
import com.sylarix.prpall.policycheck.bl.facade.BLZbxLogFacade;
import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerIdCountDto;
import com.sylarix.prpall.policycheck.dto.domain.ZbxLogDto;
import com.sylarix.prpall.schema.ZBXCustomerIDCountDetailSchema;
import com.sylarix.prpall.schema.ZBXCustomerIDCountSchema;
import com.sylarix.prpall.schema.ZBXWarrantyCheckScheme;
import com.sylarix.prpall.schema.ZBXWarrantyRespDataScheme;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

public class ZBXCustomerIDServer {
	private static SimpleDateFormat sd = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * Codes 03 and 04 are never set by this class; 02 marks a "false" input, a failed decrypt or
	 * an unreadable reqData.
	 */
	public static Map<String,String> errorCodeMap = new HashMap<String, String>();
	static{
		errorCodeMap.put("00","成功");
		errorCodeMap.put("01","程序发生异常");
		errorCodeMap.put("02","参数核对不一致，可能信息被篡改");
		errorCodeMap.put("03","无符合保单验真条件的保单数据");
		errorCodeMap.put("04","证件类型不支持");
	}
	public String getCustomerIDCount(String warrantyCheck){
		PolicyCheckSettleLogger.policyCheckSettlePrintData("调用核心证件总数保单验真接口开始:"
				+ sd.format(new Date()));
		String ENCRYPTIONSTR =  AppConfig
				.get("sysconst.ENCRYPTIONSTR");//加密密钥
		String serialNo = "";
		String maxCount = "";
		String errorCode = "";
		ZBXWarrantyRespDataScheme zbxWarrantyRespDataScheme = new ZBXWarrantyRespDataScheme();
		ZBXWarrantyCheckScheme zbxWarrantyCheckScheme = new ZBXWarrantyCheckScheme(); 
		// sequenceNo starts at 1 and sequenceNoCount at 0, so if the count lookup throws, the
		// reply still shows groupCount 1 and customerCount 0.
		int sequenceNo = 1;
		int sequenceNoCount = 0;
		int maxCountAll = 0;
		BLPrpDCustomerIdCountFacade blPrpDCustomerIdCountFacade = new BLPrpDCustomerIdCountFacade();
		PrpDCustomerIdCountDto prpDCustomerIdCountDto = new PrpDCustomerIdCountDto();
		ZBXCustomerIDCountDetailSchema respData = new ZBXCustomerIDCountDetailSchema();
		ZBXCustomerIDCountSchema zbxCustomerIDCountSchema = new ZBXCustomerIDCountSchema();
		
		
		ZbxLogDto zbxLogDto = new ZbxLogDto();
		BLZbxLogFacade blZbxLogFacade = new BLZbxLogFacade();
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String uploadDate = format.format(date);
		// The batch number is yesterday's date as yyyyMMdd with the fixed suffix 001 appended.
		String batchNo = sdf.format(ZBXCustomerIDServer.getLastDay(date));
		batchNo = batchNo+"001";
		ZBXEncryptAndDecrypt encryptAndDecrypt = null;//加密解密工具类
		String system = AppConfig
				.get("sysconst.SYSTEM_TYPE");//系统
		if("Windows".equals(system)){
			encryptAndDecrypt = new ZBXEncryptAndDecryptForWindows();
		}else if("Linux".equals(system)){
			encryptAndDecrypt = new ZBXEncryptAndDecryptForLinux();
		}
		JSONObject json = null;
		// A "false" input is answered with ZBXWarrantyRespDataScheme instead of
		// ZBXCustomerIDCountSchema, and the log then stores "false" as the request.
		if("false".equals(warrantyCheck)){
			errorCode = "02";
			zbxWarrantyCheckScheme.setErrorCode("02");
			zbxWarrantyCheckScheme.setErrorReason(errorCodeMap.get(errorCode));
			zbxWarrantyRespDataScheme.setRespData(zbxWarrantyCheckScheme);
			json = JSONObject.fromObject(zbxWarrantyRespDataScheme);
		}else{
			boolean decrypted = false;
			try {
				warrantyCheck = encryptAndDecrypt.decrypt(warrantyCheck,ENCRYPTIONSTR);
				decrypted = true;
			} catch (Exception e1) {
				errorCode = "02";
				respData.setErrorCode(errorCode);
				respData.setErrorReason(errorCodeMap.get(errorCode));
				zbxCustomerIDCountSchema.setRespData(respData);
				e1.printStackTrace();
				PolicyCheckSettleLogger.policyCheckSettleError(e1);
			}
			if (decrypted) {
				JSONObject jodata = JSONObject.fromObject(warrantyCheck);

				// On a parse failure the 02 error set here is kept and the count below is skipped.
				try {
					JSONObject joa = JSONObject.fromObject(jodata.get("reqData")
							.toString());

					serialNo = joa.get("serialNo") != null ? (String) joa
							.get("serialNo") : "";
					maxCount = joa.get("maxCount") != null ? (String) joa
							.get("maxCount") : "";
							// maxCount must be a decimal string: a missing value becomes "" and
							// parseInt throws, and a value that is not a string fails the cast, so
							// either way the reply is 02 and no count is read.
							maxCountAll = Integer.parseInt(maxCount);
				} catch (Exception e1) {
					errorCode = "02";
					respData.setErrorCode(errorCode);
					respData.setErrorReason(errorCodeMap.get(errorCode));
					zbxCustomerIDCountSchema.setRespData(respData);
					e1.printStackTrace();
					PolicyCheckSettleLogger.policyCheckSettleError(e1);
				}

				if (!"02".equals(errorCode)) {
				try {
					// The stored count row is keyed by the current date, and no row counts as 0
					// IDs.
					prpDCustomerIdCountDto = blPrpDCustomerIdCountFacade.findByPrimaryKey(new DateTime(new Date(),13));
					if(prpDCustomerIdCountDto != null){
						sequenceNoCount = prpDCustomerIdCountDto.getIdCount();
					}else{
						sequenceNoCount = 0;
					}
					// A maxCount of 0 falls back to groups of 150, which also keeps the modulo and
					// division below from throwing.
					if(maxCountAll == 0){
						maxCountAll = 150;
					}
					int init = 0;
					// Rounds the division up: 301 IDs in groups of 150 gives 301/150 = 2, plus 1
					// for the remainder, so 3 groups; 300 gives exactly 2, and 0 gives 0.
					if(sequenceNoCount%maxCountAll>0){
						init = 1;
					}
					sequenceNo = sequenceNoCount/maxCountAll+init;
				} catch (Exception e) {
					errorCode = "01";
					respData.setErrorCode(errorCode);
					respData.setErrorReason(errorCodeMap.get(errorCode));
					zbxCustomerIDCountSchema.setRespData(respData);
					e.printStackTrace();
					PolicyCheckSettleLogger.policyCheckSettleError(e);
		    	}
				try{
				    // This block always reports 00, replacing any earlier 01 in respData.
				    errorCode = "00";
					respData.setErrorCode(errorCode);
					respData.setErrorReason(errorCodeMap.get(errorCode));
					respData.setSerialNo(serialNo);
					respData.setUploadDate(uploadDate);
					respData.setBatchNo(batchNo);
					respData.setGroupCount(String.valueOf(sequenceNo));
					respData.setCustomerCount(String.valueOf(sequenceNoCount));
				    zbxCustomerIDCountSchema.setRespData(respData);
				} catch (Exception e) {
					errorCode = "01";
					respData.setErrorCode(errorCode);
					respData.setErrorReason(errorCodeMap.get(errorCode));
					zbxCustomerIDCountSchema.setRespData(respData);
					e.printStackTrace();
					PolicyCheckSettleLogger.policyCheckSettleError(e);
		    	}
				}
			}
			// Also reached after a failed decrypt or parse, and in that case it serializes the 02
			// detail.
			json = JSONObject.fromObject(zbxCustomerIDCountSchema);
		}
		String response = json.toString();
		try {
			zbxLogDto.setId(serialNo);
			zbxLogDto.setIdentifyNumber("");
			zbxLogDto.setInterfaceType("2");
			zbxLogDto.setRequest(warrantyCheck);
			zbxLogDto.setResponse(response);
			zbxLogDto.setInsertTime(sd.format(new Date()));
			// Encryption runs before the insert, so if it throws, no log row is written and the
			// plain JSON is returned.
			response = encryptAndDecrypt.encrypt(response,ENCRYPTIONSTR);
			blZbxLogFacade.insert(zbxLogDto);
		} catch (Exception e) {
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}
		
		 
		PolicyCheckSettleLogger.policyCheckSettlePrintData("调用核心证件总数保单验真接口结束:"
				+ sd.format(new Date()));
		return response;
	}
	/**
	 * Calendar rolls the month and year back as needed, so the first day of a month yields the
	 * last day of the month before.
	 */
	public static Date getLastDay(Date date){
	     Calendar calendar =Calendar.getInstance();
	     calendar.setTime(date);
	     calendar.add(Calendar.DATE, -1);//当前日期减去1天
	     date=calendar.getTime();
	     return date;
	}
}
