/*
 * Fetches a vehicle loss-check result over HTTP for one registration number, parses its XML reply
 * into in-memory row buffers and writes those buffers to the database. requestCheckLoss looks up
 * the registration, sends its making company and number through HTTPConnector, and on a zero
 * result hands the reply to transClaimLossXML. transClaimLossXML fills the BL buffers and the
 * ClaimNo field. save then calls cancel and save on each buffer and marks the claim's flag, either
 * inside a caller's transaction or in its own. Calls must run in that order on one instance, since
 * the parser checks the reply against RegistNo and save keys its work on both number fields.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.lp.BLPrpLcertifyCollect;
import com.sylarix.prpall.blsvr.lp.BLPrpLcertifyImg;
import com.sylarix.prpall.blsvr.lp.BLPrpLcetainLoss;
import com.sylarix.prpall.blsvr.lp.BLPrpLcheck;
import com.sylarix.prpall.blsvr.lp.BLPrpLcheckExt;
import com.sylarix.prpall.blsvr.lp.BLPrpLcheckLoss;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcomponent;
import com.sylarix.prpall.blsvr.lp.BLPrpLdriver;
import com.sylarix.prpall.blsvr.lp.BLPrpLregistText;
import com.sylarix.prpall.blsvr.lp.BLPrpLrepairFee;
import com.sylarix.prpall.blsvr.lp.BLPrpLthirdParty;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.schema.PrpLcertifyCollectSchema;
import com.sylarix.prpall.schema.PrpLcertifyImgSchema;
import com.sylarix.prpall.schema.PrpLcetainLossSchema;
import com.sylarix.prpall.schema.PrpLcheckExtSchema;
import com.sylarix.prpall.schema.PrpLcheckLossSchema;
import com.sylarix.prpall.schema.PrpLcheckSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcomponentSchema;
import com.sylarix.prpall.schema.PrpLregistTextSchema;
import com.sylarix.prpall.schema.PrpLrepairFeeSchema;
import com.sylarix.prpall.schema.PrpLthirdPartySchema;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;

/**
 * 调用易保发送过来的核损到立案系统的类
 * 
 * 
 */
public class BLCheckLossRequest {

	private static final Log logger = LogFactory
			.getLog(BLCheckLossRequest.class);
	/**
	 * Each BL field below buffers schema rows: transClaimLossXML adds to them through setArr, and
	 * save writes each one after a cancel call for the same case.
	 */
	private BLPrpLcheck blPrpLcheck = new BLPrpLcheck();// 核损主表

	private BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();// 核损明细表列可扩展信息

	private BLPrpLrepairFee blPrpLrepairFee = new BLPrpLrepairFee();// 主车维修明细表

	private BLPrpLcomponent blPrpLcomponent = new BLPrpLcomponent();// 主车换件明细表

	private BLPrpLregistText blPrpLregistText = new BLPrpLregistText();// 报案理赔文本表

	private BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();// 三者车信息表

	private BLPrpLdriver blPrpLdriver = new BLPrpLdriver();// 驾驶人

	private BLPrpLcheckLoss blPrpLcheckLoss = new BLPrpLcheckLoss();// 核损费用表

	private BLPrpLcetainLoss blPrpLcetainLoss = new BLPrpLcetainLoss();// 认定损失表

	/**
	 * Receives image rows from each car's picture_info_list and from the body-level list, the
	 * latter under loss item code 0000.
	 */
	private BLPrpLcertifyImg blPrpLcertifyImg = new BLPrpLcertifyImg();// 理赔影像

	/**
	 * Gets one collect row per non-empty picture list, each carrying that list's picture count:
	 * per car it is keyed by the car's serial number, and for the body list by 0000.
	 */
	private BLPrpLcertifyCollect blPrpLcertifyCollect = new BLPrpLcertifyCollect();// 理赔影像采集信息

	/**
	 * Trimmed registration number, set only by requestCheckLoss once the registration is found.
	 * transClaimLossXML refuses a reply whose regist_no differs, so a non-blank reply fails unless
	 * requestCheckLoss ran first on this instance.
	 */
	private String RegistNo = "";

	/**
	 * Claim number taken from the claim row matched to RegistNo in transClaimLossXML. save uses it
	 * to key the component, repair-fee and certain-loss cancels and to load the claim whose flag
	 * it updates.
	 */
	private String ClaimNo = "";

	public BLCheckLossRequest() {

	}

	/**
	 * Returns the code from HTTPConnector.checkLossRequest, or -1000 when that code was 0 but
	 * parsing the reply threw; the parse exception is neither rethrown nor logged here. Nothing is
	 * written to the database; save must be called afterwards to persist the parsed rows.
	 */
	public int requestCheckLoss(String iRegistNo) throws UserException,
			Exception {
		DBPrpLregist dbPrpLregist = new DBPrpLregist();
		HTTPConnector httpConnector = new HTTPConnector();
		StringBuffer sbResultDesc = new StringBuffer();
		String[] arrData = new String[2];

		int iCount = 0;
		int iResult = 0;

		try {
			// A getInfo result of 100 is handled as no row for this registration number, so the
			// method throws before any HTTP request is made.
			iCount = dbPrpLregist.getInfo(iRegistNo);
			if (iCount == 100) {
				throw new UserException(-98, -1003,
						"BLCheckLossRequest.requestClaimLoss", "不存在此报案号："
								+ iRegistNo);
			} else {
				// Stored trimmed because transClaimLossXML compares it with the trimmed regist_no
				// from the reply.
				RegistNo = iRegistNo.trim();
			}

			// The request payload is two strings in fixed order: index 0 holds the registration's
			// making company and index 1 the registration number.
			arrData[0] = dbPrpLregist.getMakeCom().trim();// 报案责任机构
			arrData[1] = iRegistNo.trim();

			// The reply body is appended to sbResultDesc, and only a 0 return is treated as a
			// usable reply.
			iResult = httpConnector.checkLossRequest(arrData, sbResultDesc);

			if (iResult == 0) {
				try {
					// If parsing fails partway, rows appended before the failure remain in the
					// buffers and ClaimNo may already be set.
					this.transClaimLossXML(sbResultDesc.toString());
				} catch (Exception e) {
					iResult = -1000;
				}
			}

			return iResult;
		} catch (UserException ue) {
			// Both catch branches log and rethrow the same exception. Callers therefore get a
			// UserException for a missing registration and any other failure unchanged.
			logger.error("requestCheckLoss(String)", ue);
			throw ue;
		} catch (Exception e) {
			logger.error("requestCheckLoss(String)", e);
			throw e;
		}

	}

	/**
	 * Parses the reply into schema rows in this order: one check row, the check text split into
	 * lines, and the check extension rows. Then, for each car_def_list, it builds a third-party
	 * row, loss-fee rows, repair and component rows, a certain-loss row with summed amounts and
	 * optional image rows. Last come the case-level images. Every row is keyed by the registration
	 * and claim found for RegistNo. A missing required node throws an Exception naming that node,
	 * and every exception is logged and rethrown.
	 */
	public void transClaimLossXML(String iXMLString) throws UserException,
			Exception {
		OperXML operXML = new OperXML();
		PrpLclaimSchema prpLclaimSchema = null;

		String strRegistNo = "", strWherePart = "";
		String strDateTime = "";

		int iCount = 0;
		// Repair and component serial numbers run across all cars and are not reset per car. For
		// example, two repair items on car 1 and one on car 2 get serials 1, 2 and 3.
		int iComponent = 1;
		int iRepair = 1;
		int iBeforCount = 0;

		try {
			BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

			operXML.parserFromXMLString(iXMLString.trim());

			Element eBody = operXML.getElement("body");
			strRegistNo = operXML.getKeyValue(eBody, "regist_no");
			// A reply for a different registration is refused before any row is built.
			if (!strRegistNo.trim().equals(RegistNo)) {
				throw new Exception("从易保发回来的报案号与此立案号相关联的报案号不一致。");
			}

			// Single quotes are doubled so the registration number stays one SQL string literal.
			// The first matching claim supplies ClaimNo, the policy and the risk code for every
			// row below.
			strWherePart = " RegistNo='" + RegistNo.trim().replace("'", "''") + "'";
			blPrpLclaim.query(strWherePart, 0);
			if (blPrpLclaim.getSize() > 0) {
				prpLclaimSchema = blPrpLclaim.getArr(0);
				ClaimNo = prpLclaimSchema.getClaimNo();
			} else {
				throw new Exception("系统内不存在此报案号：" + RegistNo + "的立案信息!");
			}

			PrpLcheckSchema prpLcheckSchema = new PrpLcheckSchema();
			prpLcheckSchema.setRegistNo(prpLclaimSchema.getRegistNo());
			prpLcheckSchema.setClaimNo(prpLclaimSchema.getClaimNo());
			prpLcheckSchema.setPolicyNo(prpLclaimSchema.getPolicyNo());
			prpLcheckSchema.setRiskCode(prpLclaimSchema.getRiskCode());
			prpLcheckSchema.setCheckType("D");

			Element eCheckInfo = operXML.getElement(eBody, "checkinfo");// 获取立案、核损公共信息

			String strCheckCode = operXML.getKeyValue(eCheckInfo, "check_code");

			// The check code fills both the checker field and the unit name field.
			prpLcheckSchema.setChecker1(strCheckCode);
			prpLcheckSchema.setCheckUnitName(strCheckCode);

			strDateTime = operXML.getKeyValue(eCheckInfo, "check_end_date");// 获取核损完成时间
			// Only the first ten characters are kept, which is the date part of a yyyy-MM-dd
			// HH:mm:ss value. Any exception here, such as a value shorter than ten characters, is
			// reported as a bad check_end_date.
			try {
				prpLcheckSchema.setCheckDate(strDateTime.substring(0, 10));
			} catch (Exception e) {
				throw new Exception("节点checkinfo下的check_end_date节点有错!");
			}

			prpLcheckSchema.setCheckSite(operXML.getKeyValue(eCheckInfo,
					"check_site"));// 获取出险地点

			String strFirstSiteFlag = operXML.getKeyValue(eCheckInfo,
					"firstsite_flag");// 获取第一现场标志
			// Yes maps to 1 and no maps to 0. Any other text, blank included, is stored trimmed as
			// received.
			if (strFirstSiteFlag.trim().equals("是")) {
				strFirstSiteFlag = "1";
			} else if (strFirstSiteFlag.trim().equals("否")) {
				strFirstSiteFlag = "0";
			}

			prpLcheckSchema.setFirstSiteFlag(strFirstSiteFlag.trim());

			String strClaimType = operXML.getKeyValue(eCheckInfo, "claim_type");
			// Only the first character of a non-blank claim type is kept, so a value starting with
			// A becomes A; a blank value stays blank.
			if (!strClaimType.trim().equals("")) {
				strClaimType = strClaimType.trim().substring(0, 1);
			}

			prpLcheckSchema.setClaimType(strClaimType.trim());// 获取事故类型
			prpLcheckSchema.setDamageCode(operXML.getKeyValue(eCheckInfo,
					"damage_code"));// 获取出险原因
			prpLcheckSchema.setDamageTypeCode(operXML.getKeyValue(eCheckInfo,
					"damage_type_code"));// 获取出险事由
			Element eReferKindList = operXML.getElement(eCheckInfo,
					"refer_kind_list");
			String strReferKind = "";
			iCount = operXML.getCountByTag(eReferKindList, "refer_kind");// 获取参考险别
			// Kind codes of all refer_kind children are joined with commas in document order, so
			// three children A, B and C give A,B,C. With no children the field is empty.
			if (iCount > 0) {
				Element eReferKind = operXML.getElement(eReferKindList,
						"refer_kind", 0);
				strReferKind = operXML.getKeyValue(eReferKind, "kind_code");
				for (int i = 1; i < iCount; i++) {
					eReferKind = operXML.getElement(eReferKindList,
							"refer_kind", i);
					strReferKind = strReferKind
							+ ","
							+ operXML.getKeyValue(eReferKind, "kind_code");
				}
			}

			prpLcheckSchema.setReferKind(strReferKind);

			prpLcheckSchema.setDamageAreaCode(operXML.getKeyValue(eCheckInfo,
					"damage_area_code"));// 获取查勘地点代码
			prpLcheckSchema.setDamageAddressType(operXML.getKeyValue(eCheckInfo,
					"damage_address_type"));// 获取出险地点类型

			prpLcheckSchema.setIndemnityDuty(operXML.getKeyValue(eCheckInfo,
					"indemnity_duty"));// 获取赔偿责任
			String strClaimFlag = operXML.getKeyValue(eCheckInfo, "claim_flag");
			// Unlike the first-site flag, only yes gives 1 here; every other value, blank
			// included, becomes 2.
			if (strClaimFlag.trim().equals("是")) {
				strClaimFlag = "1";
			} else {
				strClaimFlag = "2";
			}

			prpLcheckSchema.setClaimFlag(strClaimFlag.trim());

			// The check row is buffered now, but the car loop reads it back at index 0 to set its
			// damage code.
			blPrpLcheck.setArr(prpLcheckSchema);

			String strCheckContent = operXML
					.getKeyValue(eCheckInfo, "check_content");
			// Non-blank check content is stored as text type 3, in lines of at most 40 characters
			// numbered from 1.
			if (!strCheckContent.trim().equals("")) {
				PrpLregistTextSchema prpLregistTextSchema = null;
				strCheckContent = strCheckContent.trim();
				// The line count is the ceiling of length/40. For example, 95 characters give
				// (94/40)+1 = 3 lines, covering characters 0-40, 40-80 and 80-95.
				int intLength = strCheckContent.length();
				int intEnd = 0;

				// 按每行40个字符拆分查勘内容
				for (int i = 0; i < ((intLength - 1) / 40 + 1); i++) {
					prpLregistTextSchema = new PrpLregistTextSchema();

					prpLregistTextSchema.setRegistNo(prpLclaimSchema
							.getRegistNo());
					prpLregistTextSchema.setTextType("3");
					prpLregistTextSchema.setLineNo((i + 1) + "");

					// The last line is clipped to the content length so substring never runs past
					// the end.
					if ((i + 1) * 40 > intLength) {
						intEnd = intLength;
					} else {
						intEnd = (i + 1) * 40;
					}
					prpLregistTextSchema.setContext(strCheckContent.substring(
							i * 40, intEnd));
					blPrpLregistText.setArr(prpLregistTextSchema);
				}
			}

			Element eCheckExtList = operXML.getElement(eCheckInfo,
					"checkext_list");
			iCount = operXML.getCountByTag(eCheckExtList, "checkext_info");

			PrpLcheckExtSchema prpLcheckExtSchema = null;

			for (int i = 0; i < iCount; i++) {
				prpLcheckExtSchema = new PrpLcheckExtSchema();
				prpLcheckExtSchema.setRegistNo(prpLclaimSchema.getRegistNo());
				prpLcheckExtSchema.setClaimNo(prpLclaimSchema.getClaimNo());
				prpLcheckExtSchema.setPolicyNo(prpLclaimSchema.getPolicyNo());
				prpLcheckExtSchema.setRiskCode(prpLclaimSchema.getRiskCode());

				Element eCheckExtInfo = operXML.getElement(eCheckExtList,
						"checkext_info", i);

				String strColumnCode = operXML.getKeyValue(eCheckExtInfo,
						"column_code");
				if (strColumnCode.trim().equals("")) {
					throw new Exception("第" + (i + 1)
							+ "个checkext_info节点下的column_code节点有错!");
				} else {
					// A one-digit column code gets a leading zero so the column name always has
					// two digits: 5 becomes 05 and column CheckExt05, while SerialNo holds the
					// parsed number 5. A non-numeric code throws.
					if (strColumnCode.trim().length() == 1) {
						strColumnCode = "0" + strColumnCode.trim();
					}
					try {
						prpLcheckExtSchema.setSerialNo(Integer.parseInt(strColumnCode) + "");
					} catch (Exception e) {
						throw new Exception("第" + (i + 1)
								+ "个checkext_info节点下的column_code节点有错!");
					}
				}
				prpLcheckExtSchema.setColumnName("CheckExt" + strColumnCode);

				String strDisplayName = operXML.getKeyValue(eCheckExtInfo,
						"display_name");
				// display_name and column_value must be non-blank, but they are stored untrimmed.
				if (strDisplayName.trim().equals("")) {
					throw new Exception("第" + (i + 1)
							+ "个checkext_info节点下的display_name节点有错!");
				}
				prpLcheckExtSchema.setDisplayName(strDisplayName);

				String strColumnValue = operXML.getKeyValue(eCheckExtInfo,
						"column_value");
				if (strColumnValue.trim().equals("")) {
					throw new Exception("第" + (i + 1)
							+ "个checkext_info节点下的column_value节点有错!");
				}
				prpLcheckExtSchema.setColumnValue(strColumnValue);

				blPrpLcheckExt.setArr(prpLcheckExtSchema);

			}

			Element eDefInfo = operXML.getElement(eBody, "def_info");// 车辆定损信息

			iCount = operXML.getCountByTag(eDefInfo, "car_def_list");// 获取第三者车辆个数
			// At least one car_def_list is required. Each car gets serial number i+1, which links
			// its third-party, loss-fee, certain-loss and image rows.
			if (iCount <= 0) {
				throw new Exception("节点def_info下没有car_def_list节点!");
			}

			for (int i = 0; i < iCount; i++) {
				String strSerialNo = "";
				Element eCarDefList = operXML.getElement(eDefInfo,
						"car_def_list", i);
				Element eCarInfo = operXML.getElement(eCarDefList, "car_info");

				String strLicenseNo = operXML
						.getKeyValue(eCarInfo, "license_no");
				String strLicenseColorCode = operXML.getKeyValue(eCarInfo,
						"license_color_code");
				String strCarKindCode = operXML.getKeyValue(eCarInfo,
						"car_kind_code");

				if (strLicenseNo.trim().equals("")) {
					throw new Exception("节点car_info下的节点license_no有错!");
				}
				if (strLicenseColorCode.trim().equals("")) {
					throw new Exception("节点car_info下的节点license_color_code有错!");
				}
				if (strCarKindCode.trim().equals("")) {
					throw new Exception("节点car_info下的节点car_kind_code有错!");
				}
				
				BLPrpDcode blPrpDcode = new BLPrpDcode();
				// License color and car kind codes are replaced by names from BLPrpDcode for this
				// risk code. The translated values, not the raw codes, go into the third-party,
				// repair and component rows.
				strLicenseColorCode = blPrpDcode.translateName("LicenseColor",strLicenseColorCode,
						prpLclaimSchema.getRiskCode());
				strCarKindCode = blPrpDcode.translateName("CarKind",strCarKindCode,
						prpLclaimSchema.getRiskCode());
				strSerialNo = (i + 1) + "";

				PrpLthirdPartySchema prpLthirdPartySchema = new PrpLthirdPartySchema();

				prpLthirdPartySchema.setRegistNo(prpLclaimSchema.getRegistNo());
				prpLthirdPartySchema.setClaimNo(prpLclaimSchema.getClaimNo());
				prpLthirdPartySchema.setRiskCode(prpLclaimSchema.getRiskCode());
				prpLthirdPartySchema.setSerialNo(strSerialNo.trim());
				prpLthirdPartySchema.setLicenseNo(strLicenseNo.trim());
				prpLthirdPartySchema.setLicenseColorCode(strLicenseColorCode);
				prpLthirdPartySchema.setCarKindCode(strCarKindCode);
				prpLthirdPartySchema.setInsureCarFlag(operXML.getKeyValue(
						eCarInfo, "insure_car_flag"));// 要保车辆标志
				prpLthirdPartySchema.setCarOwner(operXML.getKeyValue(eCarInfo,
						"car_owner"));// 车辆所有人
				prpLthirdPartySchema.setEngineNo(operXML.getKeyValue(eCarInfo,
						"engine_no"));// 发动机号
				prpLthirdPartySchema.setFrameNo(operXML.getKeyValue(eCarInfo,
						"frame_no"));// 车辆识别号

				prpLthirdPartySchema.setModelCode(operXML.getKeyValue(eCarInfo,
						"model_code"));// 车型代码
				prpLthirdPartySchema.setBrandName(operXML.getKeyValue(eCarInfo,
						"brand_name"));// 车型名称
				prpLthirdPartySchema.setRunDistance(operXML.getKeyValue(
						eCarInfo, "run_distance"));// 行驶里程
				prpLthirdPartySchema.setUseYears(operXML.getKeyValue(eCarInfo,
						"use_years"));// 使用年限

				blPrpLthirdParty.setArr(prpLthirdPartySchema);

				Element eDefMainInfo = operXML.getElement(eCarDefList,
						"def_main_info");
				PrpLcetainLossSchema prpLcetainLossSchema = new PrpLcetainLossSchema();
				prpLcetainLossSchema.setRegistNo(prpLclaimSchema.getRegistNo());
				prpLcetainLossSchema.setClaimNo(prpLclaimSchema.getClaimNo());
				prpLcetainLossSchema.setPolicyNo(prpLclaimSchema.getPolicyNo());
				prpLcetainLossSchema.setRiskCode(prpLclaimSchema.getRiskCode());
				// ItemNo of the certain-loss row follows the car's position and matches
				// strSerialNo.
				prpLcetainLossSchema.setItemNo((i + 1) + "");
				prpLcetainLossSchema.setLicenseNo(strLicenseNo);
				strDateTime = operXML.getKeyValue(eDefMainInfo,
						"def_start_date");
				// The start date and hour are cut at fixed positions 0-10 and 11-19, which fits a
				// yyyy-MM-dd HH:mm:ss layout. A shorter value throws and is reported for
				// def_start_date.
				try {
					prpLcetainLossSchema.setStartDate(strDateTime.substring(0,
							10));
					prpLcetainLossSchema.setStartHour(strDateTime.substring(11,
							19));
				} catch (Exception e) {
					throw new Exception("节点def_main_info下的def_start_date节点有错!");
				}

				// The end date and hour are split at the same positions, with their own error
				// message.
				strDateTime = operXML.getKeyValue(eDefMainInfo, "def_end_date");
				try {
					prpLcetainLossSchema.setEndDate(strDateTime.substring(0,
							10));
					prpLcetainLossSchema.setEndHour(strDateTime
							.substring(11, 19));
				} catch (Exception e) {
					throw new Exception("节点def_main_info下的def_end_date节点有错!");
				}

				prpLcetainLossSchema.setIndemnityDuty(operXML.getKeyValue(
						eDefMainInfo, "indemnity_duty"));// 赔偿责任
				prpLcetainLossSchema.setLossDesc(operXML.getKeyValue(
						eDefMainInfo, "loss_desc"));// 损失部位说明

				Element eLossFeeInfo = operXML.getElement(eDefMainInfo,
						"loss_fee_info");

				PrpLcheckSchema prpLcheckSchemaTmp = null;
				// Each car sets the damage code on the check row at index 0 of blPrpLcheck from
				// its loss_fee_info damage_code. With several cars, the later car's value is set
				// last and replaces the one read from checkinfo.
				prpLcheckSchemaTmp = blPrpLcheck.getArr(0);

				prpLcheckSchemaTmp.setDamageCode(operXML.getKeyValue(
						eLossFeeInfo, "damage_code"));

				int iCountList = operXML.getCountByTag(eLossFeeInfo,
						"loss_fee_list");
				PrpLcheckLossSchema prpLcheckLossSchema = null;
				// Loss-fee serials restart at 1 for each car, and ReferSerialNo ties each fee to
				// its car's serial.
				for (int j = 0; j < iCountList; j++) {
					Element eLossFeeList = operXML.getElement(eLossFeeInfo,
							"loss_fee_list", j);

					prpLcheckLossSchema = new PrpLcheckLossSchema();

					prpLcheckLossSchema.setRegistNo(prpLclaimSchema
							.getRegistNo());
					prpLcheckLossSchema.setClaimNo(prpLclaimSchema.getClaimNo());
					prpLcheckLossSchema.setPolicyNo(prpLclaimSchema
							.getPolicyNo());
					prpLcheckLossSchema.setRiskCode(prpLclaimSchema
							.getRiskCode());
					prpLcheckLossSchema.setSerialNo((j + 1) + "");
					prpLcheckLossSchema.setReferSerialNo(strSerialNo.trim());

					prpLcheckLossSchema.setKindCode(operXML.getKeyValue(
							eLossFeeList, "kind_code"));
					prpLcheckLossSchema.setLossFeeType(operXML.getKeyValue(
							eLossFeeList, "loss_fee_type"));
					prpLcheckLossSchema.setLossFee(operXML.getKeyValue(
							eLossFeeList, "loss_fee_value"));
					blPrpLcheckLoss.setArr(prpLcheckLossSchema);
				}

				// These two totals are per car: they start at zero for each car_def_list and add
				// the sums from that car's repair and change items.
				double dbSumCheckLoss = 0;
				double dbSumDefLoss = 0;
				String strSumCheckLoss = "";
				String strSumDefLoss = "";
				String strKindCode = "";
				BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

				Element eRepairItemList = operXML.getElement(eCarDefList,
						"repair_item_list");
				iCountList = operXML.getCountByTag(eRepairItemList,
						"repair_item_info");
				PrpLrepairFeeSchema prpLrepairFeeSchema = null;
				for (int j = 0; j < iCountList; j++) {
					Element eRepairItemInfo = operXML.getElement(
							eRepairItemList, "repair_item_info", j);

					prpLrepairFeeSchema = new PrpLrepairFeeSchema();

					prpLrepairFeeSchema
							.setRegistNo(prpLclaimSchema.getRegistNo());
					prpLrepairFeeSchema.setClaimNo(prpLclaimSchema.getClaimNo());
					prpLrepairFeeSchema
							.setPolicyNo(prpLclaimSchema.getPolicyNo());
					prpLrepairFeeSchema
							.setRiskCode(prpLclaimSchema.getRiskCode());
					prpLrepairFeeSchema.setSerialNo(iRepair + "");
					prpLrepairFeeSchema.setLicenseNo(strLicenseNo.trim());
					prpLrepairFeeSchema.setLicenseColorCode(strLicenseColorCode);
					prpLrepairFeeSchema.setCarKindCode(strCarKindCode);

					strKindCode = operXML.getKeyValue(eRepairItemInfo,
							"kind_code");
					prpLrepairFeeSchema.setKindCode(strKindCode);
					// ItemKindNo comes from the first item-kind row for this policy and kind code;
					// if no such row exists, the item is rejected.
					strWherePart = " PolicyNo='"
							+ prpLclaimSchema.getPolicyNo() + "'"
							+ " And KindCode='" + strKindCode.trim().replace("'", "''") + "'";
					blPrpCitemKind.query(strWherePart, 0);

					if (blPrpCitemKind.getSize() > 0) {
						prpLrepairFeeSchema.setItemKindNo(blPrpCitemKind
								.getArr(0).getItemKindNo());
					} else {
						throw new Exception("第" + (j + 1)
								+ "个节点repair_item_info下的kind_code节点有错!");
					}

					prpLrepairFeeSchema.setRepairFactoryCode(operXML
							.getKeyValue(eRepairItemInfo, "repair_factory_code"));// 修理厂代码

					prpLrepairFeeSchema.setRepairFactoryName(operXML
							.getKeyValue(eRepairItemInfo, "repair_factory_name"));// 修理厂名称

					String strCompCode = operXML.getKeyValue(eRepairItemInfo,
							"comp_code");
					if (strCompCode.trim().equals("")) {
						throw new Exception("第" + (j + 1)
								+ "个节点repair_item_info下的comp_code节点有错!");
					} else {
						prpLrepairFeeSchema.setCompCode(strCompCode.trim());
					}

					prpLrepairFeeSchema.setCompName(operXML.getKeyValue(
							eRepairItemInfo, "comp_name"));

					prpLrepairFeeSchema.setManHour(operXML.getKeyValue(
							eRepairItemInfo, "man_hour"));

					prpLrepairFeeSchema.setManHourUnitPrice(operXML
							.getKeyValue(eRepairItemInfo,
									"man_hour_unit_price"));

					prpLrepairFeeSchema.setManHourFee(operXML.getKeyValue(
							eRepairItemInfo, "man_hour_fee"));

					prpLrepairFeeSchema.setMaterialQuantity(operXML
							.getKeyValue(eRepairItemInfo, "material_quantity"));

					prpLrepairFeeSchema.setMaterialUnitPrice(operXML
							.getKeyValue(eRepairItemInfo,
									"material_unit_price"));

					prpLrepairFeeSchema.setMaterialFee(operXML.getKeyValue(
							eRepairItemInfo, "material_fee"));

					strSumCheckLoss = operXML.getKeyValue(eRepairItemInfo,
							"sum_check_loss");
					strSumDefLoss = operXML.getKeyValue(eRepairItemInfo,
							"sum_def_loss");

					// Amounts are parsed as double, so a blank or non-numeric sum throws
					// NumberFormatException; the trimmed strings themselves are stored as given.
					// For example, repair sums 100.5 and 200 plus a change sum of 50 give a car
					// total of 350.5.
					dbSumCheckLoss = dbSumCheckLoss
							+ Double.parseDouble(strSumCheckLoss.trim());
					dbSumDefLoss = dbSumDefLoss
							+ Double.parseDouble(strSumDefLoss.trim());

					prpLrepairFeeSchema.setSumDefLoss(strSumDefLoss.trim());

					prpLrepairFeeSchema
							.setSumCheckLoss(strSumCheckLoss.trim());// 核损金额

					prpLrepairFeeSchema.setRemark(operXML.getKeyValue(
							eRepairItemInfo, "remark"));

					blPrpLrepairFee.setArr(prpLrepairFeeSchema);

					iRepair++;
				}
				Element eChangeItemList = operXML.getElement(eCarDefList,
						"change_item_list");
				iCountList = operXML.getCountByTag(eChangeItemList,
						"change_item_info");
				PrpLcomponentSchema prpLcomponentSchema = null;
				for (int j = 0; j < iCountList; j++) {
					Element eChangeItemInfo = operXML.getElement(
							eChangeItemList, "change_item_info", j);

					prpLcomponentSchema = new PrpLcomponentSchema();

					prpLcomponentSchema
							.setRegistNo(prpLclaimSchema.getRegistNo());
					prpLcomponentSchema.setClaimNo(prpLclaimSchema.getClaimNo());
					prpLcomponentSchema
							.setPolicyNo(prpLclaimSchema.getPolicyNo());
					prpLcomponentSchema
							.setRiskCode(prpLclaimSchema.getRiskCode());
					// Component serials continue across cars through iComponent, just as repair
					// serials do through iRepair.
					prpLcomponentSchema.setSerialNo(iComponent + "");
					prpLcomponentSchema.setLicenseNo(strLicenseNo.trim());
					prpLcomponentSchema.setLicenseColorCode(strLicenseColorCode);
					prpLcomponentSchema.setCarKindCode(strCarKindCode);

					strKindCode = operXML.getKeyValue(eChangeItemInfo,
							"kind_code");
					prpLcomponentSchema.setKindCode(strKindCode);
					strWherePart = " PolicyNo='"
							+ prpLclaimSchema.getPolicyNo() + "'"
							+ " And KindCode='" + strKindCode.trim().replace("'", "''") + "'";
					// Uses the same item-kind lookup as repair items, with the error naming
					// change_item_info.
					blPrpCitemKind.query(strWherePart, 0);
					if (blPrpCitemKind.getSize() > 0) {
						prpLcomponentSchema.setItemKindNo(blPrpCitemKind
								.getArr(0).getItemKindNo());
					} else {
						throw new Exception("第" + (j + 1)
								+ "个节点change_item_info下的kind_code节点有错!");
					}

					prpLcomponentSchema.setRepairFactoryCode(operXML
							.getKeyValue(eChangeItemInfo, "repair_factory_code"));// 修理厂代码

					prpLcomponentSchema.setRepairFactoryName(operXML
							.getKeyValue(eChangeItemInfo, "repair_factory_name"));// 修理厂名称

					String strCompCode = operXML.getKeyValue(eChangeItemInfo,
							"comp_code");
					if (strCompCode.trim().equals("")) {
						throw new Exception("第" + (j + 1)
								+ "个节点change_item_info下的comp_code节点有错!");
					} else {
						prpLcomponentSchema.setCompCode(strCompCode.trim());
					}

					prpLcomponentSchema.setCompName(operXML.getKeyValue(
							eChangeItemInfo, "comp_name"));

					prpLcomponentSchema.setManHour(operXML.getKeyValue(
							eChangeItemInfo, "man_hour"));

					prpLcomponentSchema.setManHourUnitPrice(operXML
							.getKeyValue(eChangeItemInfo,
									"man_hour_unit_price"));

					prpLcomponentSchema.setManHourFee(operXML.getKeyValue(
							eChangeItemInfo, "man_hour_fee"));

					prpLcomponentSchema.setMaterialQuantity(operXML.getKeyValue(
							eChangeItemInfo, "material_quantity"));

					prpLcomponentSchema
							.setMaterialUnitPrice(operXML.getKeyValue(
									eChangeItemInfo, "material_unit_price"));

					prpLcomponentSchema.setMaterialFee(operXML.getKeyValue(
							eChangeItemInfo, "material_fee"));

					// Change-item sums add to the same per-car totals as the repair items.
					strSumCheckLoss = operXML.getKeyValue(eChangeItemInfo,
							"sum_check_loss");
					strSumDefLoss = operXML.getKeyValue(eChangeItemInfo,
							"sum_def_loss");

					dbSumCheckLoss = dbSumCheckLoss
							+ Double.parseDouble(strSumCheckLoss.trim());
					dbSumDefLoss = dbSumDefLoss
							+ Double.parseDouble(strSumDefLoss.trim());

					prpLcomponentSchema.setSumDefLoss(strSumDefLoss.trim());

					prpLcomponentSchema
							.setSumCheckLoss(strSumCheckLoss.trim());// 核损金额

					prpLcomponentSchema.setRemark(operXML.getKeyValue(
							eChangeItemInfo, "remark"));

					blPrpLcomponent.setArr(prpLcomponentSchema);

					iComponent++;
				}

				// The check-loss total goes to SumVerifyLoss and the defined-loss total to
				// SumCetainLoss, each as the double's string form. That gives, for example, 350.5,
				// or 0.0 for a car with no items.
				prpLcetainLossSchema.setSumVerifyLoss(dbSumCheckLoss + "");

				prpLcetainLossSchema.setSumCetainLoss(dbSumDefLoss + "");

				blPrpLcetainLoss.setArr(prpLcetainLossSchema);

				Element ePictureInfoList = operXML.getElement(eCarDefList,
						"picture_info_list");
				iCountList = operXML.getCountByTag(ePictureInfoList,
						"picture_info");

				// A car's images are recorded only when its list has pictures. It gets one collect
				// row with the picture count and one image row per picture, both keyed by the car
				// serial and license number, with receive status 0.
				if (iCountList > 0) {
					PrpLcertifyCollectSchema prpLcertifyCollectSchema = new PrpLcertifyCollectSchema();
					prpLcertifyCollectSchema.setBusinessNo(prpLclaimSchema.getRegistNo());
					prpLcertifyCollectSchema.setLossItemCode(strSerialNo.trim());
					prpLcertifyCollectSchema.setLossItemName(strLicenseNo.trim());
					prpLcertifyCollectSchema.setPicCount(iCountList + "");// 影像总数
					prpLcertifyCollectSchema.setCollectFlag("1");// 采集标志
					prpLcertifyCollectSchema.setCaseFlag("1");
					blPrpLcertifyCollect.setArr(prpLcertifyCollectSchema);
					for (int j = 0; j < iCountList; j++) {
						Element ePictureInfo = operXML.getElement(
								ePictureInfoList, "picture_info", j);
						PrpLcertifyImgSchema prpLcertifyImgSchema = new PrpLcertifyImgSchema();
						prpLcertifyImgSchema.setBusinessNo(prpLclaimSchema.getRegistNo());
						prpLcertifyImgSchema.setLossItemCode(strSerialNo.trim());
						prpLcertifyImgSchema.setLossItemName(strLicenseNo.trim());
						prpLcertifyImgSchema.setSerialNo((j + 1) + "");
						prpLcertifyImgSchema.setTypeCode(operXML.getKeyValue(
								ePictureInfo, "type_code"));// 代码类型
						prpLcertifyImgSchema.setThirdPartyCode(operXML.getKeyValue(
								ePictureInfo, "third_party_code"));// 第三方代码

						prpLcertifyImgSchema.setPicName(operXML.getKeyValue(
								ePictureInfo, "picture_name"));// 图片名称

						prpLcertifyImgSchema.setReceiveStatus("0");// 图片接收状态：否

						blPrpLcertifyImg.setArr(prpLcertifyImgSchema);

					}
				}
			}
			// Case-level pictures under body use loss item code 0000 and no loss item name;
			// otherwise they are built like the per-car image rows.
			Element ePictureInfoList = operXML.getElement(eBody,
					"picture_info_list");
			int iCountList = operXML.getCountByTag(ePictureInfoList,
					"picture_info");

			if (iCountList > 0) {
				PrpLcertifyCollectSchema prpLcertifyCollectSchema = new PrpLcertifyCollectSchema();
				prpLcertifyCollectSchema.setBusinessNo(prpLclaimSchema.getRegistNo());
				prpLcertifyCollectSchema.setLossItemCode("0000");
				prpLcertifyCollectSchema.setPicCount(iCountList + "");// 影像总数
				prpLcertifyCollectSchema.setCollectFlag("1");// 采集标志
				prpLcertifyCollectSchema.setCaseFlag("1");
				blPrpLcertifyCollect.setArr(prpLcertifyCollectSchema);

				for (int j = 0; j < iCountList; j++) {
					Element ePictureInfo = operXML.getElement(ePictureInfoList,
							"picture_info", j);

					PrpLcertifyImgSchema prpLcertifyImgSchema = new PrpLcertifyImgSchema();
					prpLcertifyImgSchema.setBusinessNo(prpLclaimSchema.getRegistNo());
					prpLcertifyImgSchema.setLossItemCode("0000");
					prpLcertifyImgSchema.setSerialNo((j + 1) + "");
					prpLcertifyImgSchema.setTypeCode(operXML.getKeyValue(
							ePictureInfo, "type_code"));// 代码类型
					prpLcertifyImgSchema.setThirdPartyCode(operXML.getKeyValue(
							ePictureInfo, "third_party_code"));// 第三方代码
					prpLcertifyImgSchema.setPicName(operXML.getKeyValue(
							ePictureInfo, "picture_name"));// 图片名称

					prpLcertifyImgSchema.setReceiveStatus("0");// 图片接收状态：否
					blPrpLcertifyImg.setArr(prpLcertifyImgSchema);
				}
			}
		} catch (Exception e) {
			logger.error("transClaimLossXML(String)", e);
			throw e;
		}
	}

	/**
	 * Writes every buffer in a fixed order, calling cancel for the case and then save on each. It
	 * has no transaction of its own, so the caller's dbpool decides commit or rollback. Check,
	 * extension, loss-fee, text, collect, image and third-party tables are keyed by RegistNo;
	 * component, repair-fee and certain-loss tables are keyed by ClaimNo.
	 */
	public void save(DbPool dbpool) throws Exception {
		try {
			DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
			blPrpLcheck.cancel(dbpool, RegistNo);

			blPrpLcheck.save(dbpool);

			blPrpLcheckExt.cancel(dbpool, RegistNo);
			blPrpLcheckExt.save(dbpool);

			blPrpLcheckLoss.cancel(dbpool, RegistNo);
			blPrpLcheckLoss.save(dbpool);

			blPrpLcomponent.cancel(dbpool, ClaimNo);
			blPrpLcomponent.save(dbpool);

			blPrpLregistText.cancel(dbpool, RegistNo);
			blPrpLregistText.save(dbpool);

			blPrpLrepairFee.cancel(dbpool, ClaimNo);
			blPrpLrepairFee.save(dbpool);

			blPrpLcetainLoss.cancel(dbpool, ClaimNo);
			blPrpLcetainLoss.save(dbpool);

			blPrpLcertifyCollect.cancel(dbpool, RegistNo);
			blPrpLcertifyCollect.save(dbpool);

			blPrpLcertifyImg.cancel(dbpool, RegistNo);
			blPrpLcertifyImg.save(dbpool);

			blPrpLthirdParty.cancel(dbpool, RegistNo);
			blPrpLthirdParty.save(dbpool);
			dbPrpLclaim.getInfo(dbpool, ClaimNo);
			// Sets the second flag character to 1 and keeps the rest. An empty flag becomes a
			// space followed by 1, 0 becomes 01, and 0203 becomes 0103.
			if (dbPrpLclaim.getFlag().length() == 0) {
				dbPrpLclaim.setFlag(" 1");
			} else if (dbPrpLclaim.getFlag().length() == 1) {
				dbPrpLclaim.setFlag(dbPrpLclaim.getFlag() + "1");
			} else {
				dbPrpLclaim.setFlag(dbPrpLclaim.getFlag().substring(0, 1)
						+ "1" + dbPrpLclaim.getFlag().substring(2));
			}
			// The claim update runs on the same dbpool, so it commits or rolls back together with
			// the rows written above.
			dbPrpLclaim.update(dbpool);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Opens its own pool on the DDCCDATASOURCE data source and runs save(DbPool) in one
	 * transaction. Any exception rolls the transaction back and is rethrown, and the pool is
	 * closed whether the save succeeds or fails.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

}
