/*
 * Parses a vehicle price query response in XML and stores one CIVehiclePriceSchema record for each
 * vehicle it returns. decode first swaps ampersands for a placeholder and builds a DOM. It then
 * runs processHead, which throws when the head reports failure, and processBody, which appends the
 * records to the BLCIVehiclePrice list of the proposal if one is given and otherwise of the
 * policy. Finally it calls saveRequestLog, which writes that list. The two decode overloads differ
 * only in how they save: one opens and commits its own connection, the other writes through the
 * caller's DbPool.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIVehiclePriceSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class VehiclePriceQuery31Decoder {

	/**
	 * Placeholder that stands in for every "&" before parsing, so that bare ampersands in the
	 * response do not make the XML parser fail; processBody swaps it back to "&" in the engine
	 * number.
	 */
	private static String tsCharset = "%SinoSoft_GS%";

	public VehiclePriceQuery31Decoder() {
	}

	/**
	 * 解析返回报文并保存
	 * @param blProposal
	 * @param blPolicy
	 * @param responseXML
	 * @param editType
	 * @throws Exception
	 */
	public void decode(BLProposal blProposal, BLPolicy blPolicy, String responseXML, String editType) throws Exception {

		// The head must be checked before the body, because processHead throws on a failed
		// response and then no records are built or saved.
		Document responseDocument = ConversionDocument.createW3CDocument(responseXML.replaceAll("&", tsCharset));

		Node headNode = XMLUtils.getChildNodeByPath(responseDocument, "/PACKET/HEAD");
		processHead(blProposal, blPolicy, headNode);

		Node bodyNode = XMLUtils.getChildNodeByPath(responseDocument, "/PACKET/BODY");
		processBody(blProposal, blPolicy, bodyNode);

		//将解析结果保存
		saveRequestLog(blProposal, blPolicy, editType);
	}

	protected void saveRequestLog(BLProposal blProposal, BLPolicy blPolicy, String editType) throws Exception {

		// Opens its own connection to the DDCCDATASOURCE data source and saves inside a single
		// transaction. Any failure rolls back and is rethrown, and the finally block closes the
		// pool on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			if (blProposal != null) {
				blProposal.getBLCIVehiclePrice().save(dbpool);
			} else {
				// When blProposal is null, blPolicy must be non-null, because this mirrors the
				// same choice made in processBody.
				blPolicy.getBLCIVehiclePrice().save(dbpool);
			}
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Same parsing as the other overload, but the save goes through the caller's dbpool, so the
	 * caller owns opening it, the transaction, commit and close.
	 */
	public void decode(BLProposal blProposal, BLPolicy blPolicy, String responseXML, String editType, String proposalNo, DbPool dbpool) throws Exception {

		Document responseDocument = ConversionDocument.createW3CDocument(responseXML.replaceAll("&", tsCharset));

		Node headNode = XMLUtils.getChildNodeByPath(responseDocument, "/PACKET/HEAD");
		processHead(blProposal, blPolicy, headNode);

		Node bodyNode = XMLUtils.getChildNodeByPath(responseDocument, "/PACKET/BODY");
		processBody(blProposal, blPolicy, bodyNode);

		//将解析结果保存
		saveRequestLog(blProposal, blPolicy, editType, dbpool);
	}

	/**
	 * Issues no beginTransaction, commit or rollback of its own, and rethrows any error unchanged,
	 * so a failed save is left for the caller to roll back.
	 */
	protected void saveRequestLog(BLProposal blProposal, BLPolicy blPolicy, String editType, DbPool dbpool) throws Exception {
		try {

			if (blProposal != null) {
				blProposal.getBLCIVehiclePrice().save(dbpool);
			} else {

				blPolicy.getBLCIVehiclePrice().save(dbpool);
			}
		} catch (Exception e) {
			throw e;
		}
	}

	protected void processHead(BLProposal blProposal, BLPolicy blPolicy, Node headNode) throws Exception {
		// Any RESPONSE_CODE other than the string "1" counts as failure and is raised as an
		// Exception whose message is the response's ERROR_MESSAGE text.
		String ResponseCode = XMLUtils.getChildNodeValue(headNode, "RESPONSE_CODE");
		String ErrorMessage = XMLUtils.getChildNodeValue(headNode, "ERROR_MESSAGE");

		// 返回编码不为1时视为处理失败
		if (!ResponseCode.equals("1")) {
			ErrorMessage = XMLUtils.getChildNodeValue(headNode, "ERROR_MESSAGE");
			throw new Exception(ErrorMessage);
		}
	}

	protected void processBody(BLProposal blProposal, BLPolicy blPolicy, Node bodyNode) throws Exception {
		Node basepartNode = XMLUtils.getChildNodeByTagName(bodyNode, "BASE_PART");
		Node vehiclePriceListNode = XMLUtils.getChildNodeByTagName(bodyNode, "VEHICLE_PRICE_LIST");

		//变量声明
		ChgDate chgDate = new ChgDate();
		String strDate = chgDate.getCurrentTime("yyyy-MM-dd");
		// Values from BASE_PART are read once and copied into every record, while the per-vehicle
		// values come from each VEHICLE_PRICE_DATA child in the loop below.
		String SearchSequenceNo = XMLUtils.getChildNodeValue(basepartNode, "SEARCH_SEQUENCE_NO");
		String CarMark = XMLUtils.getChildNodeValue(basepartNode, "CAR_MARK");
		String VehicleType = XMLUtils.getChildNodeValue(basepartNode, "VEHICLE_TYPE");
		String RackNo = XMLUtils.getChildNodeValue(basepartNode, "RACK_NO");
		String strSEngineNo = XMLUtils.getChildNodeValue(basepartNode, "ENGINE_NO");
		// Turns the ampersand placeholder that decode inserted back into "&" for the engine
		// number.
		String EngineNo = strSEngineNo.replaceAll("%SinoSoft_GS%", "&");
		System.out.println(CarMark + VehicleType + RackNo + EngineNo);
		String VehicleCode = "";
		String RVehicleName = "";
		String RVehicleBrand = "";
		String RVehicleFamily = "";
		String RImportFlag = "";
		String RLimitLoadPerson = "";
		String RVehicleWeight = "";
		String RVehicleTonnage = "";
		String TransmissionType = "";
		String AbsFlag = "";
		String AlarmFlag = "";
		String AirbagNum = "";
		String VehicleDesription = "";
		String VehiclePrice = "";
		String RefCode1 = "";
		String RefCode2 = "";
		String RExhaustCapacity = "";
		String RMarketDate = "";
		String IsPriced = "";
		String RiskFlag = "";
		String RiskFlagName = "其它";
		int intRiskFlag = -1;

		// Builds one schema object per VEHICLE_PRICE_DATA element. An empty list adds nothing, so
		// the later save has no new rows.
		Node[] VehiclePriceNodelist = XMLUtils.getChildNodesByTagName(vehiclePriceListNode, "VEHICLE_PRICE_DATA");
		for (int i = 0; i < VehiclePriceNodelist.length; i++) {
			VehicleCode = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "VEHICLE_CODE");
			RVehicleName = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_VEHICLE_NAME");
			RVehicleBrand = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_VEHICLE_BRAND");
			RVehicleFamily = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_VEHICLE_FAMILY");
			RImportFlag = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_IMPORT_FLAG");
			RLimitLoadPerson = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_LIMIT_LOAD_PERSON");
			RVehicleWeight = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_VEHICLE_WEIGHT");
			RVehicleTonnage = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_VEHICLE_TONNAGE");
			TransmissionType = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "TRANSMISSION_TYPE");
			AbsFlag = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "ABS_FLAG");
			AlarmFlag = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "ALARM_FLAG");
			AirbagNum = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "AIRBAG_NUM");
			VehicleDesription = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "VEHICLE_DESCRIPTION");
			VehiclePrice = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "VEHICLE_PRICE");
			RefCode1 = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "REFCODE1");
			RefCode2 = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "REFCODE2");
			RExhaustCapacity = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_EXHAUST_CAPACITY");
			RMarketDate = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "R_MARKET_DATE");
			IsPriced = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "IS_PRICED");
			RiskFlag = XMLUtils.getChildNodeValue(VehiclePriceNodelist[i], "RISK_FLAG");
			//对应CI_VEHICLEPRICE表
			CIVehiclePriceSchema so = new CIVehiclePriceSchema();
			System.out.println(CarMark + VehicleType + RackNo + EngineNo);
			// Exhaust capacity is divided by 1000 and kept as a string, for example "1600" becomes
			// "1.6" and "1598" becomes "1.598". An empty value is passed through unchanged, and
			// non-numeric text throws NumberFormatException.
			if (RExhaustCapacity != null && !"".equals(RExhaustCapacity)) {
				RExhaustCapacity = Double.parseDouble(RExhaustCapacity.trim()) / 1000 + "";
			}
			so.setVehicleNo(SearchSequenceNo);
			// Serial numbers are 1-based in document order, so the first vehicle gets "1" and the
			// third gets "3", all under the same SEARCH_SEQUENCE_NO.
			so.setSerialNo(i + 1 + "");
			so.setSearchTime(strDate);
			so.setCarMark(CarMark);
			so.setVehicleType(VehicleType);
			so.setRackNo(RackNo);
			so.setEngineNo(EngineNo);
			so.setCarKindCode(VehicleCode);
			so.setCarKindName(RVehicleName);
			so.setBrandName(RVehicleBrand);
			so.setFamilyName(RVehicleFamily);
			so.setCoutryNature(RImportFlag);
			so.setSeatCount(RLimitLoadPerson);
			so.setCarWeight(RVehicleWeight);
			so.setTonCount(RVehicleTonnage);
			so.setTransmissionType(TransmissionType);
			so.setABSFlag(AbsFlag);
			so.setAlarmFlag(AlarmFlag);
			so.setAirbagNum(AirbagNum);
			so.setDescription(VehicleDesription);
			so.setPrice(VehiclePrice);
			so.setRefCode1(RefCode1);
			so.setRefCode2(RefCode2);
			so.setExhaustScales(RExhaustCapacity);
			so.setMarketDate(RMarketDate);
			so.setIsPriced(IsPriced);
			// 每条车型重新取默认风险标志
			intRiskFlag = -1;
			// The risk defaults are reset for each vehicle, so that a vehicle with no RISK_FLAG
			// does not inherit the name of the one before it.
			RiskFlagName = "其它";
			if (!"".equals(RiskFlag)) {
				// A non-empty RISK_FLAG must be an integer, otherwise parseInt throws and the
				// whole decode fails.
				intRiskFlag = Integer.parseInt(RiskFlag);
			}
			// Codes 0 to 4 select their own names, while -1 (no flag) and any other number keep
			// the default "其它".
			switch (intRiskFlag) {
			case 0:
				RiskFlagName = "正常车型";
				break;
			case 1:
				RiskFlagName = "稀有车型";
				break;
			case 2:
				RiskFlagName = "特异车型";
				break;
			case 3:
				RiskFlagName = "老旧车型";
				break;
			case 4:
				RiskFlagName = "配件疑难";
				break;
			}
			//赋值
			so.setEXTENDCHAR(RiskFlagName);

			//加入列表
			if (blProposal != null) {
				// setArr is called once per vehicle, collecting the records on the proposal's
				// list; saveRequestLog later saves that list as a whole.
				blProposal.getBLCIVehiclePrice().setArr(so);
			} else {
				blPolicy.getBLCIVehiclePrice().setArr(so);
			}
		}
	}

	/**
	 * 将字符串"yyyyMMdd" 转成 字符串"yyyy-MM-dd"
	 * 当给定字符串为空(null或"")时,返回空串("")
	 * 
	 * @param s
	 * @return
	 */
	private String correctDate(String s) {
		if (s == null || s.equals(""))
			return "";
		// Only the first 8 characters are used, so "12345678" gives "1234-56-78", while anything
		// longer than 8 keeps just its first eight characters.
		if (s.length() < 8) {
			throw new IllegalArgumentException(s + "的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		String lOld = s;
		return lOld.substring(0, 4) + "-" + lOld.substring(4, 6) + "-" + lOld.substring(6, 8);
	}

	/**
	 * 将字符串"yyyyMMddHHmmss" 转成 字符串"yyyy-MM-dd HH:mm:ss"
	 * 
	 * @param s
	 * @return
	 */
	private String correctDateTime(String s) {
		// Each time part is added only if enough characters exist. For example 10 characters give
		// "yyyy-MM-dd HH" and 14 give the full "yyyy-MM-dd HH:mm:ss"; a null or empty s yields an
		// empty date part.
		String lNew = correctDate(s);
		if (s.length() >= 10)
			lNew = lNew + " " + s.substring(8, 10);
		if (s.length() >= 12)
			lNew = lNew + ":" + s.substring(10, 12);
		if (s.length() >= 14)
			lNew = lNew + ":" + s.substring(12, 14);
		return lNew;
	}
}
