/*
 * Answers a detail request. It decrypts the incoming string with the configured key, reads
 * serialNo, batchNo and groupNo from its reqData, lists the stored customer ID rows for that batch
 * and group, and returns the reply as encrypted JSON. Each ID goes out as an uppercased double MD5
 * digest with the key mixed in, next to a converted ID type. Every outcome, success or error, is
 * built in one ZBXCustomerSchema wrapper and logged with interface type 3 before it is encrypted.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.prpall.policycheck.bl.facade.BLPrpdcustomeridindexFacade;
import com.sylarix.prpall.policycheck.bl.facade.BLZbxLogFacade;
import com.sylarix.prpall.policycheck.dto.domain.PrpdcustomeridindexDto;
import com.sylarix.prpall.policycheck.dto.domain.ZbxLogDto;
import com.sylarix.prpall.utility.CodeMap;
import com.sylarix.prpall.utility.MD5;
import com.sylarix.sysframework.reference.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

public class ZBXCustomerIDInfoServer {
	private static SimpleDateFormat sd = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * Maps the stored ID type of each row to the ID type code written in the reply.
	 */
	private CodeMap codeMap = new CodeMap();

	/**
	 * Reply codes shared with the count server: this class sets 00 on success, 01 when the lookup
	 * throws and 02 when decryption or request parsing fails, and it never sets 03 or 04.
	 */
	public static Map<String, String> errorCodeMap = new HashMap<String, String>();
	static {
		errorCodeMap.put("00", "成功");
		errorCodeMap.put("01", "程序发生异常");
		errorCodeMap.put("02", "参数核对不一致，可能信息被篡改");
		errorCodeMap.put("03", "无符合保单验真条件的保单数据");
		errorCodeMap.put("04", "证件类型不支持");
	}

	public String getDetail(String warrantyCheck) {

		PolicyCheckSettleLogger.policyCheckSettlePrintData("调用核心证件明细保单验真接口开始:"
				+ sd.format(new Date()));
		ZBXEncryptAndDecrypt encryptAndDecrypt = null;// 加密解密工具类
		String serialNo = "";
		String batchNo = "";
		String groupNo = "";
		String errorCode = "";
		BLPrpdcustomeridindexFacade blPrpdcustomeridindexFacade = new BLPrpdcustomeridindexFacade();
		Collection<PrpdcustomeridindexDto> prpdcustomeridindexList = new ArrayList<PrpdcustomeridindexDto>();
		ZBXCustomerListSchema zbxCustomerListSchema = null;
		ZBXCustomerDetailSchema zbxCustomerDetailSchema = new ZBXCustomerDetailSchema();
		ArrayList<ZBXCustomerListSchema> customerList = new ArrayList<ZBXCustomerListSchema>();
		ZBXCustomerSchema zbxCustomerSchema = new ZBXCustomerSchema();
		BLPrpdcustomeridindexFacade bLPrpdcustomeridindexFacade = new BLPrpdcustomeridindexFacade();
		ZbxLogDto zbxLogDto = new ZbxLogDto();
		BLZbxLogFacade blZbxLogFacade = new BLZbxLogFacade();
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

		String uploadDate = format.format(date);

		Map<String, String> map = new HashMap<String, String>();
		MD5 md5 = new MD5();
		String ENCRYPTIONSTR = AppConfig.get("sysconst.ENCRYPTIONSTR");// 加密密钥
		String system = AppConfig.get("sysconst.SYSTEM_TYPE");// 系统
		// For any other SYSTEM_TYPE value encryptAndDecrypt stays null, so the decrypt call below
		// throws inside its try and the reply gets 02; the final encrypt then fails too, and the
		// plain JSON is returned.
		if ("Windows".equals(system)) {
			encryptAndDecrypt = new ZBXEncryptAndDecryptForWindows();
		} else if ("Linux".equals(system)) {
			encryptAndDecrypt = new ZBXEncryptAndDecryptForLinux();
		}

		// Parsing runs only after a successful decrypt, so a failed decrypt leaves its 02 reply
		// untouched.
		boolean decrypted = false;
		try {
			warrantyCheck = encryptAndDecrypt.decrypt(warrantyCheck,
					ENCRYPTIONSTR);
			decrypted = true;
		} catch (Exception e1) {
			errorCode = "02";
			zbxCustomerDetailSchema.setErrorCode(errorCode);
			zbxCustomerDetailSchema.setErrorReason(errorCodeMap.get(errorCode));
			zbxCustomerSchema.setRespData(zbxCustomerDetailSchema);
			e1.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e1);
		}
		if (decrypted) {
			JSONObject jodata = JSONObject.fromObject(warrantyCheck);

			// A malformed reqData sets 02 here, and the lookup below is then skipped so the reply
			// keeps that code.
			try {
				JSONObject joa = JSONObject.fromObject(jodata.get("reqData")
						.toString());

				// A missing field becomes an empty string, while a value that is not a string
				// fails the cast and falls into the 02 branch.
				serialNo = joa.get("serialNo") != null ? (String) joa
						.get("serialNo") : "";
				batchNo = joa.get("batchNo") != null ? (String) joa.get("batchNo") : "";
				groupNo = joa.get("groupNo") != null ? (String) joa.get("groupNo") : "";
			} catch (Exception e1) {
				errorCode = "02";
				zbxCustomerDetailSchema.setErrorCode(errorCode);
				zbxCustomerDetailSchema.setErrorReason(errorCodeMap.get(errorCode));
				zbxCustomerSchema.setRespData(zbxCustomerDetailSchema);
				e1.printStackTrace();
				PolicyCheckSettleLogger.policyCheckSettleError(e1);
			}

			if (!"02".equals(errorCode)) {
			try {
				// Quotes are doubled so each value stays inside its single-quoted literal, and
				// groupNo is matched against the sequenceNo column; for batchNo A'1 and groupNo 2
				// the condition reads batchNo = 'A''1' AND sequenceNo = '2'.
				prpdcustomeridindexList = blPrpdcustomeridindexFacade.findByConditions(new StringBuilder("batchNo = '").append(batchNo.replace("'", "''")).append("' AND sequenceNo = '").append(groupNo.replace("'", "''")).append("'").toString());
				for(PrpdcustomeridindexDto prpdcustomeridindexDto : prpdcustomeridindexList){
					zbxCustomerListSchema = new ZBXCustomerListSchema();
					zbxCustomerListSchema.setIdType(codeMap.convertIdentifiType1(prpdcustomeridindexDto.getIdtype()));
					// The ID is uppercased and MD5-hashed, that digest is uppercased and followed
					// by the uppercased key, and the result is hashed again and uppercased; a null
					// customer ID throws here and turns the reply into 01 with no list.
					zbxCustomerListSchema.setCustomerId(md5.toDigest(new StringBuilder(md5.toDigest(
							prpdcustomeridindexDto.getCustomerid().toUpperCase()).toUpperCase())
							.append(ENCRYPTIONSTR.toUpperCase()).toString()).toUpperCase());
					customerList.add(zbxCustomerListSchema);
				}
				// An empty result still reports 00 with an empty customer list, because code 03 is
				// not used here.
				errorCode = "00";
				zbxCustomerDetailSchema.setErrorCode(errorCode);
				zbxCustomerDetailSchema.setErrorReason(errorCodeMap.get(errorCode));
				zbxCustomerDetailSchema.setSerialNo(serialNo);
				// uploadDate is today's date as yyyy/MM/dd, not a value from the request.
				zbxCustomerDetailSchema.setUploadDate(uploadDate);
				zbxCustomerDetailSchema.setBatchNo(batchNo);
				zbxCustomerDetailSchema.setGroupNo(groupNo);
				zbxCustomerDetailSchema.setCustomerLevel(customerList);
				zbxCustomerSchema.setRespData(zbxCustomerDetailSchema);
			} catch (Exception e) {
				errorCode = "01";
				zbxCustomerDetailSchema.setErrorCode(errorCode);
				zbxCustomerDetailSchema.setErrorReason(errorCodeMap.get(errorCode));
				zbxCustomerSchema.setRespData(zbxCustomerDetailSchema);
				e.printStackTrace();
				PolicyCheckSettleLogger.policyCheckSettleError(e);
	    	}
			}
		}
		
		// The wrapper is serialized before encryption so that the log can store the readable JSON.
		JSONObject json = JSONObject.fromObject(zbxCustomerSchema);
		String response = json.toString();
		// The log keeps the decrypted request and plain response; if the insert throws, the reply
		// is still encrypted.
		try {
			// serialNo is still empty when decryption or parsing failed, so those log rows carry
			// an empty id.
			zbxLogDto.setId(serialNo);
			zbxLogDto.setIdentifyNumber("");
			zbxLogDto.setInterfaceType("3");
			zbxLogDto.setRequest(warrantyCheck);
			zbxLogDto.setResponse(response);
			zbxLogDto.setInsertTime(sd.format(new Date()));
			try {
				blZbxLogFacade.insert(zbxLogDto);
			} catch (Exception le) {
				le.printStackTrace();
				PolicyCheckSettleLogger.policyCheckSettleError(le);
			}
			// If encrypt throws, response still holds the plain JSON, and that is what gets
			// returned.
			response = encryptAndDecrypt.encrypt(response, ENCRYPTIONSTR);
		} catch (Exception e) {
			errorCode = "01";
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}

		PolicyCheckSettleLogger.policyCheckSettlePrintData("调用核心证件明细保单验真接口结束:"
				+ sd.format(new Date()));
		return response;
	}

}
