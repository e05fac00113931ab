/*
 * Answers an encrypted policy-verification request and returns an encrypted JSON reply.
 * chcekPolicy decrypts the request with the implementation chosen by the configured system type
 * and reads the query fields from its reqData object. It then looks up every policy number held by
 * the customer ID and loads each distinct policy into one shared BLPolicy. Policies that pass an
 * amount-or-term filter and a days-since-expiry filter are turned into response entries by
 * getResponseInfo, which also calls getZBXInsuredInfoList for insured and risk rows read straight
 * from the database. The reply carries an error code from errorCodeMap; it is logged in plain text
 * with the request, then encrypted and returned.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.policycheck.bl.facade.BLZbxLogFacade;
import com.sylarix.prpall.policycheck.dto.domain.ZbxLogDto;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.ZBXInsuredInfoListSchema;
import com.sylarix.prpall.schema.ZBXInsuredInfoSchema;
import com.sylarix.prpall.schema.ZBXPolicyInfoSchema;
import com.sylarix.prpall.schema.ZBXRiskInfoSchema;
import com.sylarix.prpall.schema.ZBXRiskListInfoSchema;
import com.sylarix.prpall.schema.ZBXWarrantyCheckScheme;
import com.sylarix.prpall.schema.ZBXWarrantyRespDataScheme;
import com.sylarix.prpall.utility.CodeMap;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

public class ZBXcheckPolicyServer {

	/**
	 * Shared timestamp format, used for the start and end log lines and for the log record's
	 * insert time.
	 */
	private static SimpleDateFormat sd = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * Maps each reply error code to the reason text sent with it: 00 success, 01 an exception
	 * occurred, 02 parameters did not match and may have been tampered with, 03 no policy met the
	 * check conditions, 04 ID type not supported.
	 */
	public static Map<String, String> errorCodeMap = new HashMap<String, String>();

	/**
	 * Instance helper used here for ID-type conversion, risk and policy type lookup, and the
	 * getChangeStr transformation of names and vehicle numbers.
	 */
	private CodeMap codeMap = new CodeMap();
	
	static {
		errorCodeMap.put("00", "成功");
		errorCodeMap.put("01", "程序发生异常");
		errorCodeMap.put("02", "参数核对不一致，可能信息被篡改");
		errorCodeMap.put("03", "无符合保单验真条件的保单数据");
		errorCodeMap.put("04", "证件类型不支持");
	}

	/**
	 * Takes the encrypted request string and returns the reply string. A decryption failure skips
	 * the whole lookup and returns code 02. Later failures overwrite errorCode, so the last
	 * failing step decides the reported code.
	 */
	public String chcekPolicy(String warrantyCheck) {
		PolicyCheckSettleLogger
				.policyCheckSettlePrintData(new StringBuilder(
						"调用核心保单验真接口开始:").append(sd.format(new Date()))
						.toString());

		// 解码字符串
		String ENCRYPTIONSTR = AppConfig.get("sysconst.ENCRYPTIONSTR");

		//报文中参数定义
		String sql = "";
		// Holds one entry per row from the customer query, so the same policy number can appear
		// more than once.
		ArrayList<String> policyNoList = new ArrayList<String>();
		PrpCmainSchema prpCmainSchema = null;
		String startDate = ""; // 起保日期
		String startHour = ""; // 起保时间
		String endDate = ""; // 终保日期
		String endHour = ""; // 终保时间
		// Hour precision matches how the policy's date and hour fields are combined before
		// parsing, for example a date plus " 8".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
		Date now = new Date();
		// Whole days since the policy's end time, negative while the policy is still running.
		double day=0; // 出险日期与终保日期相差天数
		double amount=0; // 每个标的保额
		double maxAmount =0;  // 最大保额
		// Full years between start and end; a term that is one day short of a year counts as 0.
		double year=0; // 保险期限
		Calendar calBegin = Calendar.getInstance();
		Calendar calEnd = Calendar.getInstance();
		String insuredFlag = ""; // 当前投保事由
		String idType = ""; // 证件类型
		String customerId = ""; // 身份证号
		String minAmt = ""; // 最小保额
		String lossDay = ""; // 出险日期与终保日期相差的天数范围
		String serialNo = ""; // 核心交互ID
		
		//定义中间变量
		BLPolicy blPolicy = new BLPolicy();
		// count and iFlag are only changed together, when a policy passes both filters; iFlag
		// decides between codes 00 and 03 at the end.
		int count = 0; // 满足条件保单个数
		Boolean iFlag = false;
		ZBXWarrantyRespDataScheme zbxWarrantyRespDataScheme = new ZBXWarrantyRespDataScheme();
		ZBXWarrantyCheckScheme zbxWarrantyCheckScheme = new ZBXWarrantyCheckScheme();
		ZbxLogDto zbxLogDto = new ZbxLogDto();
		BLZbxLogFacade blZbxLogFacade = new BLZbxLogFacade();
		String errorCode = "";
		ZBXPolicyInfoSchema zbxPolicyInfoSchema = null;
		ArrayList<ZBXPolicyInfoSchema> zbxPolicyInfoList = new ArrayList<ZBXPolicyInfoSchema>();
		// Policy numbers already handled in this call, so duplicate rows from the customer query
		// are loaded and reported only once.
		ArrayList<String> policyUsedList = new ArrayList<String>();
		ZBXEncryptAndDecrypt encryptAndDecrypt = null;
		//按系统类型选择加解密实现
		String system = AppConfig.get("sysconst.SYSTEM_TYPE");
		// Any other configured value leaves encryptAndDecrypt null.
		if("Windows".equals(system)){
			encryptAndDecrypt = new ZBXEncryptAndDecryptForWindows();
		}else if("Linux".equals(system)){
			encryptAndDecrypt = new ZBXEncryptAndDecryptForLinux();
		}
		
		// The key comes from the sysconst.ENCRYPTIONSTR setting. The same object and key encrypt
		// the reply near the end.
		try {
			warrantyCheck = encryptAndDecrypt.decrypt(warrantyCheck,ENCRYPTIONSTR);
		} catch (Exception e) {
			errorCode = "02";
			zbxWarrantyCheckScheme.setErrorCode(errorCode);
			zbxWarrantyCheckScheme.setErrorReason(errorCodeMap.get(errorCode));
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}

		// Only code 02 from decryption is set before this point, so this guard is what skips
		// parsing, lookup and filtering after a failed decrypt.
		if (!"02".equals(errorCode)) {
		// 解析报文
		try {
			JSONObject jodata = JSONObject.fromObject(warrantyCheck);
			JSONObject joa = JSONObject.fromObject(jodata.get("reqData").toString());
			// Each missing field becomes an empty string rather than null, so the string
			// operations that follow do not see null.
			insuredFlag = (joa.get("insuredFlag") != null)?(String)joa.get("insuredFlag"):"";
			idType = (joa.get("idType") != null)?(String)joa.get("idType"):"";
			// The incoming ID type is converted to the internal code. Anything other than 01 is
			// blanked and passed on to getResponseInfo that way.
			idType = codeMap.convertIdentifiType(idType);
			if(!"01".equals(idType)) {
				idType = "";
			}
			customerId = (joa.get("customerId") != null)?(String)joa.get("customerId"):"";
			minAmt = (joa.get("minAmt") != null)?(String)joa.get("minAmt"):"";
			lossDay = (joa.get("lossDay") != null)?(String)joa.get("lossDay"):"";
			serialNo = (joa.get("serialNo") != null)?(String)joa.get("serialNo"):"";
		} catch (Exception e) {
			errorCode = "02";
			zbxWarrantyCheckScheme.setErrorCode(errorCode);
			zbxWarrantyCheckScheme.setErrorReason(errorCodeMap.get(errorCode));
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}
		// 转义单引号，防止SQL注入
		sql = new StringBuilder("select policyno from prpdcustomerpolicy where identifynumber = '").append(customerId.replace("'", "''")).append("'").toString();
		DBManager dbManager = new DBManager();
		ResultSet resultSet = null;
		// The customer query runs against the DDCCDATASOURCE connection. On failure, policyNoList
		// keeps whatever rows were read, and the loop below still runs over them.
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbManager.executeQuery(sql);
			while (resultSet.next()) {
				policyNoList.add(resultSet.getString("policyNo"));
			}
		} catch (Exception e) {
			errorCode = "01";
			zbxWarrantyCheckScheme.setErrorCode(errorCode);
			zbxWarrantyCheckScheme.setErrorReason(errorCodeMap.get(errorCode));
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		} finally {
			// The result set is closed before the manager. A failure while closing is only printed
			// and does not change errorCode.
			try {
				if(resultSet != null){
					resultSet.close();
				}
				dbManager.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 请求流水号信息
		zbxWarrantyCheckScheme.setSerialNo(serialNo);
		// 遍历保单集合
		for (int i=0;i<policyNoList.size();i++) {
			// Duplicates are skipped here: for rows A, B, A, only A and B are loaded.
			if (!policyUsedList.contains(policyNoList.get(i))) {
				policyUsedList.add(policyNoList.get(i));
				zbxPolicyInfoSchema = new ZBXPolicyInfoSchema();
				try {
					// getDataZBX reloads the shared blPolicy for this number, so every read below
					// refers to the current policy.
					blPolicy.getDataZBX(policyNoList.get(i));
					// Reset per policy so one policy's largest item amount cannot carry over to
					// the next.
					maxAmount = 0;
					for (int j=0;j<blPolicy.getBLPrpCitemKind().getSize();j++) {
						// 最大保额
						amount = Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(j).getAmount());
						if (amount > maxAmount) {
							maxAmount = amount;
						}
					}
					
					// A policy with no main record is skipped silently: it is neither counted nor
					// reported as an error.
					if (blPolicy.getBLPrpCmain() != null && blPolicy.getBLPrpCmain().getSize() > 0) {
						prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
						startDate = prpCmainSchema.getStartDate();
						startHour = prpCmainSchema.getStartHour();
						endDate = prpCmainSchema.getEndDate();
						endHour = prpCmainSchema.getEndHour();
						// Long millisecond division truncates toward zero: 2.5 days past the end
						// gives 2, and 0.5 days before the end gives 0.
						day = (now.getTime()-sdf.parse(endDate+" "+endHour).getTime())/(1000*60*60*24);
						calEnd.setTime(sdf.parse(endDate+" "+endHour));
						calBegin.setTime(sdf.parse(startDate+" "+startHour));
						// Calendar-year difference, corrected down if the anniversary falls after
						// the end. Start in March at hour 10 and end next March at hour 9 gives 1,
						// but the start plus one year is after the end, so year drops to 0.
						year = calEnd.get(Calendar.YEAR) - calBegin.get(Calendar.YEAR);
						calBegin.add(Calendar.YEAR, (int) year);
						if (calEnd.before(calBegin)) {
							year--;
						}
						//保险期限大于1年，或最大保额大于指定值
						if(maxAmount>Double.parseDouble(minAmt) || year >= 1){
							//距终保日期天数不大于指定值，或尚未到终保日期
							if(day <= Integer.parseInt(lossDay) || day <= 0){
								// 分别设置当前保单的返回信息
								zbxPolicyInfoSchema = getResponseInfo(policyNoList.get(i),blPolicy, insuredFlag, idType, customerId);
								// The policy is reported when the largest item amount exceeds
								// minAmt or the term is at least one year, and also the policy
								// ended at most lossDay days ago or has not ended. An empty minAmt
								// or lossDay fails to parse, which leads to code 01.
								zbxPolicyInfoList.add(zbxPolicyInfoSchema);
								count++;
								iFlag = true;
							}
						}
					}
				} catch (Exception e) {
					// A failure for one policy sets code 01 but does not stop the loop. Policies
					// already added stay in the list and are still sent.
					errorCode = "01";
					zbxWarrantyCheckScheme.setErrorCode(errorCode);
					zbxWarrantyCheckScheme.setErrorReason(errorCodeMap
							.get(errorCode));
					e.printStackTrace();
					PolicyCheckSettleLogger.policyCheckSettleError(e);
				}
			}
		}
		}
		// 设置封闭保单及返回错误码错误信息
		zbxWarrantyCheckScheme.setPolicyLevel(zbxPolicyInfoList);
		// The list and count are set before the final branch, which replaces them with empty
		// values only when the result is 03.
		zbxWarrantyCheckScheme.setPolicyCount(count);
		// 返回结果封装
		if (iFlag && "".equals(errorCode)) {
			// Code 00 needs at least one qualifying policy and no error code set along the way.
			errorCode = "00";
			zbxWarrantyCheckScheme.setErrorCode(errorCode);
			zbxWarrantyCheckScheme.setErrorReason(errorCodeMap.get(errorCode));
		} else if ("".equals(errorCode)) {
			// No qualifying policy and no error gives code 03, with an empty policy list, a count
			// of 0 and a log line naming the customer ID.
			errorCode = "03";
			zbxWarrantyCheckScheme.setErrorCode(errorCode);
			zbxWarrantyCheckScheme.setErrorReason(errorCodeMap.get(errorCode));
			zbxWarrantyCheckScheme.setPolicyLevel(new ArrayList<ZBXPolicyInfoSchema>());
			zbxWarrantyCheckScheme.setPolicyCount(0);
			PolicyCheckSettleLogger.policyCheckSettleNoPolicyData(new StringBuilder("无保单信息的身份证：").append(customerId)
					.toString());
		}
		zbxWarrantyRespDataScheme.setRespData(zbxWarrantyCheckScheme);
		// The reply object is serialised as a bean, so the JSON keys follow its property names.
		JSONObject json = JSONObject.fromObject(zbxWarrantyRespDataScheme);
		String response = json.toString();
		try {
			// 保存交互报文
			zbxLogDto.setId(serialNo);
			// Interface type 1 tags this record as a verification call. The serial number from the
			// request is used as the log row's ID.
			zbxLogDto.setIdentifyNumber(customerId);
			zbxLogDto.setInterfaceType("1");
			zbxLogDto.setRequest(warrantyCheck);
			zbxLogDto.setResponse(response);
			zbxLogDto.setInsertTime(sd.format(new Date()));
			// The log keeps the decrypted request and the plain JSON reply, because setResponse
			// runs before the reply is encrypted. An exception here also skips the insert.
			response = encryptAndDecrypt.encrypt(response,ENCRYPTIONSTR);
			blZbxLogFacade.insert(zbxLogDto);
		} catch (Exception e) {
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}
		PolicyCheckSettleLogger
				.policyCheckSettlePrintData(new StringBuilder(
						"调用核心保单验真接口结束:").append(sd.format(new Date()))
						.toString());
		// Returns the encrypted reply. When decryption failed, this is the code-02 reply built
		// without any lookup.
		return response;
	}

	/**
	 * 功能：设置返回核心信息
	 * @Title getResponseInfo
	 * @param policyNo
	 * @return
	 * @throws Exception 
	 */
	private ZBXPolicyInfoSchema getResponseInfo(String policyNo,BLPolicy blPolicy, 
			String insuredFlag, String idType, String customerId) throws Exception {
		
		 //定义参数信息
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		ZBXPolicyInfoSchema zbxPolicyInfoSchema = null;
		ZBXInsuredInfoSchema zbxInsuredInfoSchema = null;
		ZBXRiskListInfoSchema zbxRiskListInfoSchema = null;
		ZBXInsuredInfoListSchema zbxInsuredInfoListSchema = new ZBXInsuredInfoListSchema();
		ZBXRiskInfoSchema zbxRiskInfoSchema = new ZBXRiskInfoSchema();
		PrpCmainSchema prpCmainSchema = null;
		ArrayList<ZBXRiskListInfoSchema> zbxRiskListInfoList = new ArrayList<ZBXRiskListInfoSchema>();
		ArrayList<ZBXInsuredInfoSchema> zbxInsuredInfoList = new ArrayList<ZBXInsuredInfoSchema>();
		double poPrem = 0; // 应缴保费
		int payNo = 0; // 应缴期次
		int minPayNo = 999999999; // 最小缴费期次
		String payDate = ""; // 应缴保费日期
		String currencyCode = ""; // 应缴保费币种代码
		String carNo = ""; // 车牌号码
		String frameNo = ""; // 车架号
		String engineNo = ""; // 发动机号
 
		// Any exception is logged and rethrown, so chcekPolicy's per-policy handler records it as
		// code 01 and the policy is left out.
		try {
			// The list starts with one entry per database row from getZBXInsuredInfoList. The loop
			// below appends one more entry per virtual item.
			zbxInsuredInfoList = getZBXInsuredInfoList(policyNo);
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
			List<String> insuredNameList = new ArrayList<String>();
			//循环投保信息信息
			for(int i=0;i<blPolicy.getBLPrpCvirturlItem().getSize();i++){
				// The insured name is taken from the item's family name and passed through
				// getChangeStr with arguments 1 and 1.
				zbxInsuredInfoSchema = new ZBXInsuredInfoSchema();
				zbxInsuredInfoSchema.setInsuredName(codeMap.getChangeStr(blPolicy.getBLPrpCvirturlItem().getArr(i).getFamilyName(),1,1));
				zbxRiskListInfoList = new ArrayList<ZBXRiskListInfoSchema>();
				zbxRiskInfoSchema = new ZBXRiskInfoSchema();
				//为同一投保组
				for(int j=0;j<blPolicy.getBLPrpCvirturlItem().getSize();j++){
					// Each item collects all items that share its FamilyNo, itself included. Two
					// items in one family yield two insured entries, each listing both risks.
					if(blPolicy.getBLPrpCvirturlItem().getArr(i).getFamilyNo().equals(blPolicy.getBLPrpCvirturlItem().getArr(j).getFamilyNo())){
						zbxRiskListInfoSchema = new ZBXRiskListInfoSchema();
						zbxRiskListInfoSchema.setRiskCode(blPolicy.getBLPrpCvirturlItem().getArr(j).getKindCode());
						zbxRiskListInfoSchema.setRiskName(blPolicy.getBLPrpCvirturlItem().getArr(j).getKindName());
						zbxRiskListInfoSchema.setAmnt(Double.parseDouble(blPolicy.getBLPrpCvirturlItem().getArr(j).getAmount()));
						zbxRiskListInfoSchema.setCoPrem(Double.parseDouble(blPolicy.getBLPrpCvirturlItem().getArr(j).getPremium()));
						zbxRiskListInfoSchema.setRiskType(codeMap.getRiskType(blPolicy.getBLPrpCvirturlItem().getArr(j).getRiskCode()));
						zbxRiskListInfoList.add(zbxRiskListInfoSchema);
					}
				}
				// The match always includes item i itself, so in practice every entry gets a risk
				// list.
				if(zbxRiskListInfoList.size()>0){
					zbxRiskInfoSchema.setRiskLevel(zbxRiskListInfoList);
					zbxInsuredInfoSchema.setRiskList(zbxRiskInfoSchema);
				}
				zbxInsuredInfoList.add(zbxInsuredInfoSchema);
			}
			
			// Assigned only after the insured list is built, so a failure above leaves nothing
			// half-filled to return.
			zbxPolicyInfoSchema = new ZBXPolicyInfoSchema();
			//封装业务信息
			if (insuredNameList.size() > 0) {
				zbxPolicyInfoSchema.setInsuredPeoples(new StringBuilder(String.valueOf(insuredNameList.size())).toString());
				//判断是否为团单
				if (insuredNameList.size() > 1) {
					zbxPolicyInfoSchema.setGroupFlag("01");
				} else {
					zbxPolicyInfoSchema.setGroupFlag("02");
				}

			} else {
				zbxPolicyInfoSchema.setInsuredPeoples("1");
				zbxPolicyInfoSchema.setGroupFlag("02");
			}
			
			// 车牌号码和车架号、发动机号的提取
			if(blPolicy.getBLPrpCitemCar() != null && blPolicy.getBLPrpCitemCar().getSize() >0){
			    // Only the first vehicle record is used. Policies without one keep the empty
			    // strings and get blank vehicle fields.
			    carNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
			    frameNo = blPolicy.getBLPrpCitemCar().getArr(0).getVINNo();
			    engineNo = blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo();
			}
			
			zbxPolicyInfoSchema.setPolicyNo(policyNo);
			zbxPolicyInfoSchema.setInsuredFlag(insuredFlag);
			//设置保单状态
			String othFlag=prpCmainSchema.getOthFlag();
			 // Positions 2 to 5 of othFlag are status flags. Checks run in order and later ones
			 // overwrite earlier ones, so failure beats lost, lost beats cancelled, and cancelled
			 // beats surrendered. For example, "000100" has a non-zero position 3 and gives 注销.
			 if('0' == othFlag.charAt(2) && '0' == othFlag.charAt(3)){
				//保单状态
				 zbxPolicyInfoSchema.setRealSign("有效保单");
			 }
			 
			 // 退保
			 if(!othFlag.substring(2, 3).equals("0")){
				 // A policy with every flag at 0 keeps 有效保单. A flag in position 4 or 5 alone
				 // overwrites nothing, because 有效保单 was already set and is then replaced.
				 zbxPolicyInfoSchema.setRealSign("退保");
			 }
			 
			 // 注销
			 if(!othFlag.substring(3, 4).equals("0")){
				 zbxPolicyInfoSchema.setRealSign("注销");
			 }
			 
			 // 遗失
			 if(!othFlag.substring(4, 5).equals("0")){
				 zbxPolicyInfoSchema.setRealSign("遗失");
			 }
			 
			 // 失效
			 if(!othFlag.substring(5, 6).equals("0")){
				 zbxPolicyInfoSchema.setRealSign("失效");
			 }
			 
			 // The policy type comes from the class code through codeMap.
			 zbxPolicyInfoSchema.setPolicyType(codeMap.getPolicyType(prpCmainSchema.getClassCode()));
			 if(carNo!= null && !"".equals(carNo)){
				 if(carNo.length()<5){
					 zbxPolicyInfoSchema.setCarNo(carNo);
				 }else{
					 // Plates of 5 or more characters keep all but the last five as they are, and
					 // those five go through getChangeStr with arguments 1 and 2. Shorter plates
					 // are returned whole.
					 zbxPolicyInfoSchema.setCarNo(new StringBuilder(String.valueOf(carNo.substring(0,carNo.length()-5))).append(codeMap.getChangeStr(carNo.substring(carNo.length()-5),1,2)).toString());
				 }
				 
			 }else{
				 zbxPolicyInfoSchema.setCarNo("");
			 }
			 // 做车架号 判断（保护传输数据：用**代替），若车架号长度不足10位时，返回全部车架号
			 if(frameNo!= null && !"".equals(frameNo)){
				 if(frameNo.length()<10){
					 zbxPolicyInfoSchema.setFrameNo(frameNo);
				 }else{
					 // Frame numbers of 10 or more characters go through getChangeStr whole, with
					 // arguments 1 and 10.
					 zbxPolicyInfoSchema.setFrameNo(codeMap.getChangeStr(frameNo,1,10));
				 }
				 
			 }else{
				 zbxPolicyInfoSchema.setFrameNo("");
			 }
			 // 做发动机号判断
			 if(engineNo!= null && !"".equals(engineNo)){
				 if(engineNo.length()<3){
					 zbxPolicyInfoSchema.setEngineNo(engineNo);
				 }else{
					 // The engine number follows the same pattern as the plate, but with a
					 // 3-character tail and arguments 1 and 3.
					 zbxPolicyInfoSchema.setEngineNo(new StringBuilder(String.valueOf(engineNo.substring(0,engineNo.length()-3))).append(codeMap.getChangeStr(engineNo.substring(engineNo.length()-3),1,3)).toString());
				 }
			 }else{
				 zbxPolicyInfoSchema.setEngineNo("");
			 }
			      
			// Dashes become slashes, so yyyy-MM-dd is sent as yyyy/MM/dd.
			zbxPolicyInfoSchema.setStartDate(prpCmainSchema.getStartDate().replaceAll("-", "/"));
			if (prpCmainSchema.getStartHour() != null
					&& !"".equals(prpCmainSchema.getStartHour())) {
				// The stored hour is padded to a time and reformatted, so "8" becomes "08:00:00".
				zbxPolicyInfoSchema.setStartTime(sdf.format(sdf.parse(prpCmainSchema.getStartHour()+":00:00")));
			}else {
				zbxPolicyInfoSchema.setStartTime("00:00:00");
			}
			zbxPolicyInfoSchema.setEndDate(prpCmainSchema.getEndDate()
					.replaceAll("-", "/"));
			if (prpCmainSchema.getEndHour() != null
					&& !"".equals(prpCmainSchema.getEndHour())) {
				zbxPolicyInfoSchema.setEndTime(sdf.format(sdf.parse(prpCmainSchema.getEndHour()+":00:00")));
			} else {
				// A missing end hour is sent as the end of the day, 24:00:00.
				zbxPolicyInfoSchema.setEndTime("24:00:00");
			}

			// 分期保单设置应缴（取缴费次序最小的）
			for (int i=0;i<blPolicy.getBLPrpCplan().getSize();i++) {
				// Only plan rows with a non-zero delinquent fee take part in the pay-number and
				// pay-date selection.
				if (Double.parseDouble(blPolicy.getBLPrpCplan().getArr(i).getDelinquentFee()) != 0) {
					payNo = Integer.parseInt(blPolicy.getBLPrpCplan().getArr(i).getPayNo());
					payDate = blPolicy.getBLPrpCplan().getArr(i).getPlanStartDate();
					if (payNo < minPayNo) {
						minPayNo = payNo;
						payDate = blPolicy.getBLPrpCplan().getArr(i).getPlanStartDate();
					}

				}
				// Every plan row's delinquent fee is summed: fees of 100, 0 and 50 give 150.
				poPrem += Double.parseDouble(blPolicy.getBLPrpCplan().getArr(i).getDelinquentFee());
			}
			// The currency comes from the first plan row, with CNY sent as RMB.
			if ("CNY".equals(blPolicy.getBLPrpCplan().getArr(0).getCurrency())) {
				currencyCode = "RMB";
			} else {
				currencyCode = blPolicy.getBLPrpCplan().getArr(0).getCurrency();
			}
			zbxPolicyInfoSchema.setPoPrem(poPrem);
			zbxPolicyInfoSchema.setCurrencyCode(currencyCode);
			zbxPolicyInfoSchema.setPayDate(payDate);
			for(int i=0;i<blPolicy.getBLPrpCinsured().getSize();i++){
				// The applicant name comes from insured rows with flag 2. When several match, the
				// last one wins.
				if("2".equals(blPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag())){
					zbxPolicyInfoSchema.setAppntName(codeMap.getChangeStr(blPolicy.getBLPrpCinsured().getArr(i).getInsuredName(),1,1));
				}
			}
			
			// The insured list is attached last, after all its entries have been added.
			zbxInsuredInfoListSchema.setInsuredLevel(zbxInsuredInfoList);
			zbxPolicyInfoSchema.setInsuredList(zbxInsuredInfoListSchema);
			
		} catch (Exception e) {
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
			throw e;
		}

		return zbxPolicyInfoSchema;
	}

	/**
	 * 功能： 封装险种信息
	 * @Title getZBXInsuredInfoList
	 * @param policyNo
	 * @throws Exception 
	 */
	public ArrayList<ZBXInsuredInfoSchema> getZBXInsuredInfoList(
			String policyNo) throws Exception {
		// 定义参数信息
		ZBXRiskInfoSchema zbxRiskInfoSchema = new ZBXRiskInfoSchema();
		// Rows from the agricultural kind join get their own risk holder, separate from the
		// standard join.
		ZBXRiskInfoSchema zbxRiskInfoSchemaAgri = new ZBXRiskInfoSchema();
		ZBXInsuredInfoSchema zbxInsuredInfoSchema = null;
		ZBXRiskListInfoSchema zbxRiskListInfoSchema = null;
		ArrayList<ZBXRiskListInfoSchema> zbxRiskListInfoList = new ArrayList<ZBXRiskListInfoSchema>();
		ArrayList<ZBXRiskListInfoSchema> zbxRiskListInfoListAgri = new ArrayList<ZBXRiskListInfoSchema>();
		ArrayList<ZBXInsuredInfoSchema> zbxInsuredInfoList = new ArrayList<ZBXInsuredInfoSchema>();
		List<String> insuredNameList = new ArrayList<String>();
		
		// A failure in either query is logged and swallowed, so the caller gets whatever entries
		// were built before the failure.
		DBManager dbManager = new DBManager();
		ResultSet resultSet =null;
		ResultSet resultSetAgri = null;
		try {
			dbManager.open(SysConfig
					.getProperty("DDCCDATASOURCE"));
			// Customer policy rows for this policy are joined to kind names on both risk code and
			// kind code. Rows without a matching kind are dropped.
			String sql = new StringBuilder("select c.policyno,c.insuredname,c.kindcode,k.kindcname,c.amount,c.premium,c.riskcode ")
										 .append("from PrpDCustomerPolicy c,prpdkind k where c.policyno='")
										 .append(policyNo)
										 .append("' and c.riskcode=k.riskcode and c.kindcode=k.kindcode")		 
										 .toString();
			resultSet = dbManager.executeQuery(sql);
			// Each row becomes its own insured entry holding exactly one risk, so an insured with
			// three kinds appears three times.
			while (resultSet.next()) {
				insuredNameList.add(resultSet.getString("insuredname"));
				zbxInsuredInfoSchema = new ZBXInsuredInfoSchema();
				zbxInsuredInfoSchema.setInsuredName(codeMap.getChangeStr(resultSet.getString("insuredname"),1,1));
				zbxRiskListInfoSchema = new ZBXRiskListInfoSchema();
				zbxRiskListInfoSchema.setRiskCode(resultSet.getString("kindcode"));
				zbxRiskListInfoSchema.setRiskName(resultSet.getString("kindcname"));
				zbxRiskListInfoSchema.setAmnt(resultSet.getDouble("amount"));
				zbxRiskListInfoSchema.setCoPrem(resultSet.getDouble("premium"));
				zbxRiskListInfoSchema.setRiskType(codeMap.getRiskType(resultSet.getString("riskcode")));
				zbxRiskListInfoList = new ArrayList<ZBXRiskListInfoSchema>();
				zbxRiskInfoSchema = new ZBXRiskInfoSchema();
				zbxRiskListInfoList.add(zbxRiskListInfoSchema);
				// The list always holds the one risk just added, so every entry gets a risk list.
				if(zbxRiskListInfoList.size()>0){
					zbxRiskInfoSchema.setRiskLevel(zbxRiskListInfoList);
					zbxInsuredInfoSchema.setRiskList(zbxRiskInfoSchema);
				}
				zbxInsuredInfoList.add(zbxInsuredInfoSchema);
			}
			
			
			// Same shape as the first query, but kind names come from the agricultural kind table,
			// and these rows are appended after the standard ones.
			String sqlAgri = new StringBuilder("select c.policyno,c.insuredname,c.kindcode,k.kindcname,c.amount,c.premium,c.riskcode ")
					 .append("from PrpDCustomerPolicy c,gyic.prpdkindagri k where c.policyno='")
					 .append(policyNo)
					 .append("' and c.riskcode=k.riskcode and c.kindcode=k.kindcode")		 
					 .toString();
			resultSetAgri = dbManager.executeQuery(sqlAgri);
			// Agricultural rows are mapped exactly like the rows above, but their names are not
			// added to insuredNameList.
			while (resultSetAgri.next()) {
				zbxInsuredInfoSchema = new ZBXInsuredInfoSchema();
				zbxInsuredInfoSchema.setInsuredName(codeMap.getChangeStr(resultSetAgri.getString("insuredname"),1,1));
				zbxRiskListInfoSchema = new ZBXRiskListInfoSchema();
				zbxRiskListInfoSchema.setRiskCode(resultSetAgri.getString("kindcode"));
				zbxRiskListInfoSchema.setRiskName(resultSetAgri.getString("kindcname"));
				zbxRiskListInfoSchema.setAmnt(resultSetAgri.getDouble("amount"));
				zbxRiskListInfoSchema.setCoPrem(resultSetAgri.getDouble("premium"));
				zbxRiskListInfoSchema.setRiskType(codeMap.getRiskType(resultSetAgri.getString("riskcode")));
				zbxRiskListInfoListAgri = new ArrayList<ZBXRiskListInfoSchema>();
				zbxRiskInfoSchemaAgri = new ZBXRiskInfoSchema();
				zbxRiskListInfoListAgri.add(zbxRiskListInfoSchema);
				if(zbxRiskListInfoListAgri.size()>0){
					zbxRiskInfoSchemaAgri.setRiskLevel(zbxRiskListInfoListAgri);
					zbxInsuredInfoSchema.setRiskList(zbxRiskInfoSchemaAgri);
				}
				zbxInsuredInfoList.add(zbxInsuredInfoSchema);
			}
		} catch (Exception e) {
			// Only logged here; nothing is rethrown, so a database error shows up to the caller as
			// a shorter list.
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		} finally {
			// The manager is closed before both result sets, and each result set is closed only if
			// its query ran.
			dbManager.close();
			if(resultSet != null){
				resultSet.close();
			}
			if(resultSetAgri != null){
				resultSetAgri.close();
			}
		}
		// The list holds standard-kind entries first, then agricultural ones.
		return zbxInsuredInfoList;
	}
}
