/*
 * Uploads a vehicle list for a proposal or an endorsement, checks it against the counts already
 * stored for that business number, and replaces the stored vehicle rows when every check passes.
 * The two upload methods first store the business number in the proposalNo or endorseNo field. The
 * row builders then read that field, so the setter must run before any row is built. The rest of
 * the class is helper code: it resolves a platform customer number for an insured, builds an
 * item-kind list with rate adjustments, and maps spreadsheet text or ID numbers to codes, birth
 * dates and ages.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.bl.facade.BLPrpPVirturlItemFacade;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCasualty;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.pubfun.GroupProposalService;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.yjxplat.indiv.ci.interf.CustomerQueryDecoder;
import com.sylarix.yjxplat.indiv.ci.interf.CustomerQueryEncoder;
import com.sylarix.yjxplat.indiv.ci.interf.YJProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIVirturlItemCarUpload {
	/**
	 * Checks the uploaded rows against the proposal, and replaces its vehicle rows only if no
	 * check fails. Each row is one vehicle, and its column 5 is the approved seat count. Four
	 * checks run against the proposal's casualty record and its item kinds: the vehicle count, the
	 * seat total, the 驾驶员 quantity and the 其他人员 quantity. Any mismatch is added to errors, which
	 * the caller reads. A row that fails parsing throws before anything is written.
	 */
	public void uploadFamily(ParamUtils pu, String[][] rows, List errors)
			throws UserException, Exception {
		GroupProposalService ac_gf = new GroupProposalService();
		String bizNo = pu.getParameter("BizNo");
		// Must run before the row loop, because generateFamilySchema stamps each row with
		// getProposalNo().
		setProposalNo(bizNo);
		String itemCode = pu.getParameter("strItemCode"); // 子险别
		String strBizType = pu.getParameter("BIZTYPE"); // 业务类型（保单或投保）
		String strRiskCode = pu.getParameter("RiskCode"); // 险类
		String EditType = pu.getParameter("EDITTYPE");
		int rowsLen = rows.length; // 有多少条被保险人信息，即deviceSize;个数.
		// An empty sheet is reported as an error, and the method returns before any stored row is
		// touched.
		if (rowsLen == 0) {
			errors.add("excel没有内容或者第一列没有内容请重新输入");
			return;
		}

		PrpTitemDeviceSchema prptItemdeviceSchema = null;
		Map uploadedFamilyMap = null;
		Map uploadedFamilyAllMap = null;
		int famaliyNo = 0;
		double dbQuantitySum = 0;

		Map itemKindCIMap = new HashMap();
		Map qutitySumMap = new HashMap();
		Map linesMap = new HashMap();
		Map familyCIMap = new HashMap();
		List cvirturlItemList = new ArrayList();
		List prptItemDeviceList = new ArrayList();
		// Builds every row before any check runs. generateFamilySchema throws for a risk code
		// other than 2744 or for a blank required cell, and Double.parseDouble throws on a
		// non-numeric seat count. Either way the exception leaves the database unchanged.
		for (int i = 0; i < rowsLen; i++) {
			prptItemdeviceSchema = generateFamilySchema(rows, strRiskCode, i);
			dbQuantitySum = dbQuantitySum
					+ Double.parseDouble(prptItemdeviceSchema.getFuelName());// 核定座位总数累加.
			prptItemDeviceList.add(prptItemdeviceSchema);
		}
		int listCarSize = rowsLen; // 清单中车辆数
		double proposalCarSize = 0; // 主被保险人数
		double proposalSeatsSize = 0; // 核定座位
		BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
		// Only the first casualty record is used. If none exists, or its main insured count is
		// null, both expected counts stay 0, so the comparisons below report a mismatch.
		blPrpTmainCasualty.getData(bizNo);
		if (blPrpTmainCasualty.getSize() > 0) {
			PrpTmainCasualtySchema prpTmainCasualtySchema = blPrpTmainCasualty
					.getArr(0);
			if (prpTmainCasualtySchema != null
					&& prpTmainCasualtySchema.getMainInsuredCount() != null) {
				proposalCarSize = Double.parseDouble(prpTmainCasualtySchema
						.getMainInsuredCount());
				proposalSeatsSize = Double.parseDouble(prpTmainCasualtySchema
						.getSubInsuredCount());
			}
		}
		if (listCarSize != proposalCarSize) {
			errors.add("清单中的车辆数量(共" + listCarSize + "辆)和投保单中投保车辆数(共"
					+ (int) proposalCarSize + "辆)不一致!");
		}
		// The seat total is truncated to int before comparing. For seats 5, 5 and 7, the total
		// 17.0 is compared as 17.
		if ((int) dbQuantitySum != proposalSeatsSize) {
			errors.add("清单中的核定座位数合计(共" + (int) dbQuantitySum
					+ "个)和投保单中核定座位合计(共" + (int) proposalSeatsSize + "个)不一致!");
		}
		// Each vehicle is taken to carry one driver, so the rest of the seats count as other
		// people. Example: 3 vehicles with 17 seats in total give 17 - 3 = 14.
		double listPeopleSize = dbQuantitySum - listCarSize; // 清单中其他人员数量
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		blPrpTitemKind.getData(bizNo);
		double proposalDriveSize = 0;
		double proposalPeopleSize = 0;
		// Only item kinds with kind code 2744001 are read. Their model picks which quantity they
		// supply, and a later matching row overwrites an earlier one. A blank or null quantity
		// leaves the value at 0.
		for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
			PrpTitemKindSchema prpTitemKindSchema = blPrpTitemKind
					.getArr(j);
			if (prpTitemKindSchema.getKindCode().equals("2744001")) {
				if (prpTitemKindSchema.getModel().equals("驾驶员")
						&& prpTitemKindSchema.getQuantity() != null
						&& !"".equals(prpTitemKindSchema.getQuantity())) {
					proposalDriveSize = Double.parseDouble(prpTitemKindSchema
							.getQuantity());
				}
				if (prpTitemKindSchema.getModel().equals("其他人员")
						&& prpTitemKindSchema.getQuantity() != null
						&& !"".equals(prpTitemKindSchema.getQuantity())) {
					proposalPeopleSize = Double.parseDouble(prpTitemKindSchema
							.getQuantity());
				}
			}
		}
		// Every vehicle must have a matching 驾驶员 quantity, so 3 rows need a quantity of exactly 3.
		if (proposalDriveSize != listCarSize) {
			errors.add("清单中的车辆数量(共" + listCarSize + "辆)和投保单险别中驾驶员的投保数量(共"
					+ (int) proposalDriveSize + "个)不一致!");
		}
		if (listPeopleSize != proposalPeopleSize) {
			errors.add("清单中的其他人员数量(= 清单中核定座位数合计 - 清单中车辆数 = " + (int) listPeopleSize
					+ ")和投保单险别中其他人员的投保数量(共" + (int) proposalPeopleSize
					+ "个)不一致!");
		}

		// All four checks run before this point, so the user sees every mismatch at once. Any
		// error stops the method before the existing rows are removed.
		if (errors.size() > 0) {
			return;
		}
		/***********************************************************************
		 * 把数据存到prp_titemdevice表格里
		 **********************************************************************/
		// 提出原有记录
		BLPrpTitemDevice blPrptItemdevice = new BLPrpTitemDevice();
		// The old device rows for this proposal are removed first, so the insert below replaces
		// the list rather than adding to it. qutitySumMap is passed still empty.
		blPrptItemdevice.cancel(bizNo);
		// 插入新的记录
		ac_gf.insertFamilyInfo2744(prptItemDeviceList, bizNo, qutitySumMap);
	}

	/**
	 * Works like uploadFamily, but for an endorsement number. Stored records are looked up under a
	 * number derived from it: the first character is replaced by "2" and the last three characters
	 * are dropped. Example: "3X0001ABC" becomes "2X0001". After a successful replace, the casualty
	 * record's AirLine is set to "2".
	 */
	public void uploadFamilyEndorse(ParamUtils pu, String[][] rows, List errors)
			throws UserException, Exception {
		GroupProposalService ac_gf = new GroupProposalService();
		String bizNo = pu.getParameter("BizNo");
		// generateFamilyEndorseSchema derives its policy and proposal numbers from this field, so
		// it must be set before the row loop.
		endorseNo = bizNo;
		String itemCode = pu.getParameter("strItemCode"); // 子险别
		String strBizType = pu.getParameter("BIZTYPE"); // 业务类型（保单或投保）
		String strRiskCode = pu.getParameter("RiskCode"); // 险类
		String EditType = pu.getParameter("EDITTYPE");
		int rowsLen = rows.length; // 有多少条被保险人信息，即deviceSize;个数.
		if (rowsLen == 0) {
			errors.add("excel没有内容或者第一列没有内容请重新输入");
			return;
		}

		PrpCPitemDeviceSchema prpCPitemDeviceSchema = null;
		Map uploadedFamilyMap = null;
		Map uploadedFamilyAllMap = null;
		int famaliyNo = 0;
		double dbQuantitySum = 0;

		Map itemKindCIMap = new HashMap();
		Map qutitySumMap = new HashMap();
		Map linesMap = new HashMap();
		Map familyCIMap = new HashMap();
		List cvirturlItemList = new ArrayList();
		List prpCItemDeviceList = new ArrayList();
		for (int i = 0; i < rowsLen; i++) {
			prpCPitemDeviceSchema = generateFamilyEndorseSchema(rows,
					strRiskCode, i);
			dbQuantitySum = dbQuantitySum
					+ Double.parseDouble(prpCPitemDeviceSchema.getFuelName());// 核定座位总数累加.
			prpCItemDeviceList.add(prpCPitemDeviceSchema);
		}
		int listCarSize = rowsLen; // 清单中车辆数
		double proposalCarSize = 0; // 主被保险人数
		double proposalSeatsSize = 0; // 核定座位
		BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
		// Derived number: "2" plus characters 1 through length-4 of bizNo. bizNo needs at least
		// four characters, or substring throws.
		blPrpCPmainCasualty.getData("2" + bizNo.substring(1, bizNo.length() - 3));
		if (blPrpCPmainCasualty.getSize() > 0) {
			PrpCPmainCasualtySchema prpCPmainCasualtySchema = blPrpCPmainCasualty
					.getArr(0);
			if (prpCPmainCasualtySchema != null
					&& prpCPmainCasualtySchema.getMainInsuredCount() != null) {
				proposalCarSize = Double.parseDouble(prpCPmainCasualtySchema
						.getMainInsuredCount());
				proposalSeatsSize = Double.parseDouble(prpCPmainCasualtySchema
						.getSubInsuredCount());
			}
		}
		if (listCarSize != proposalCarSize) {
			errors.add("清单中的车辆数量(共" + listCarSize + "辆)和批单中投保车辆数(共"
					+ (int) proposalCarSize + "辆)不一致!");
		}
		if ((int) dbQuantitySum != proposalSeatsSize) {
			errors.add("清单中的核定座位数合计(共" + (int) dbQuantitySum
					+ "个)和批单中核定座位合计(共" + (int) proposalSeatsSize + "个)不一致!");
		}
		double listPeopleSize = dbQuantitySum - listCarSize; // 清单中其他人员数量
		BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
		blPrpCPitemKind.getData("2" + bizNo.substring(1, bizNo.length() - 3));
		double proposalDriveSize = 0;
		double proposalPeopleSize = 0;
		for (int j = 0; j < blPrpCPitemKind.getSize(); j++) {
			PrpCPitemKindSchema prpCPitemKindSchema = blPrpCPitemKind
					.getArr(j);
			if (prpCPitemKindSchema.getKindCode().equals("2744001")) {
				if (prpCPitemKindSchema.getModel().equals("驾驶员")
						&& prpCPitemKindSchema.getQuantity() != null
						&& !"".equals(prpCPitemKindSchema.getQuantity())) {
					proposalDriveSize = Double
							.parseDouble(prpCPitemKindSchema.getQuantity());
				}
				if (prpCPitemKindSchema.getModel().equals("其他人员")
						&& prpCPitemKindSchema.getQuantity() != null
						&& !"".equals(prpCPitemKindSchema.getQuantity())) {
					proposalPeopleSize = Double
							.parseDouble(prpCPitemKindSchema.getQuantity());
				}
			}
		}
		if (proposalDriveSize != listCarSize) {
			errors.add("清单中的车辆数量(共" + listCarSize + "辆)和批单险别中驾驶员的投保数量(共"
					+ (int) proposalDriveSize + "个)不一致!");
		}
		if (listPeopleSize != proposalPeopleSize) {
			errors.add("清单中的其他人员数量(= 清单中核定座位数合计 - 清单中车辆数 = " + (int) listPeopleSize
					+ ")和批单险别中其他人员的投保数量(共" + (int) proposalPeopleSize
					+ "个)不一致!");
		}

		// Same rule as the proposal path: any mismatch returns before the stored rows are
		// cancelled or inserted.
		if (errors.size() > 0) {
			return;
		}
		/***********************************************************************
		 * 把数据存到_prp_cpitemdevice表格里
		 **********************************************************************/
		// 提出原有记录
		BLPrpCPitemDevice blPrpCPItemDevice = new BLPrpCPitemDevice();
		// The existing rows are cancelled under the derived number before the new rows are
		// inserted under the same number, so the list is replaced rather than appended.
		blPrpCPItemDevice.cancel("2" + bizNo.substring(1, bizNo.length() - 3));
		// 插入新的记录
		ac_gf.insertFamilyEndorseInfo2744(prpCItemDeviceList, "2"
				+ bizNo.substring(1, bizNo.length() - 3), qutitySumMap);

		// Reloads the casualty record by the derived number, changes only AirLine to "2", and
		// writes it back after the rows are inserted.
		DBPrpCPmainCasualty dbPrpCPmainCasualty = new DBPrpCPmainCasualty();
		dbPrpCPmainCasualty.getInfo("2"
				+ bizNo.substring(1, bizNo.length() - 3));
		dbPrpCPmainCasualty.setAirLine("2");
		dbPrpCPmainCasualty.update();
	}

	/** 保存虚拟险明细 */
	private void insertPrpPvirTurlItemList(List cvirturlItemList,
			String strProposalNo) throws Exception {
		// Each item is checked once per customer sequence number. If stored rows match the
		// condition, they are deleted and that number is remembered, and the item is not queued.
		// Otherwise a copy is queued, with rationType "07" and itemKindNo = the stored maximum + i
		// + 1. Because i counts every item, skipped items leave gaps: with a maximum of 4 and
		// items queued at i = 0 and 2, the numbers are 5 and 7. Everything queued is inserted in
		// one insertAll call.
		try {
			PrpCvirturlItemSchema prpCvirturlItemSchema = null;
			PrpPVirturlItemDto prpPVirturlItemDto = null;

			BLPrpPVirturlItemFacade blPrpPVirturlItemFacade = new BLPrpPVirturlItemFacade();
			int maxItemKindNo = blPrpPVirturlItemFacade
					.queryMaxItemKindNo(strProposalNo);
			String condition;
			List pvirturlItemList = new ArrayList();
			Collection pvirturlItemList1 = new ArrayList();
			HashMap insureds = new HashMap();
			for (int i = 0; i < cvirturlItemList.size(); i++) {
				prpCvirturlItemSchema = (PrpCvirturlItemSchema) cvirturlItemList
						.get(i);
				// The condition is built by string concatenation. Each value goes through
				// escapeSql first, so a quote inside a name cannot end the literal early.
				condition = " endorseno is null and rationType = '08' and ";
				condition = condition + " proposalNo ='"
						+ escapeSql(prpCvirturlItemSchema.getProposalNo())
						+ "' and familyName = '"
						+ escapeSql(prpCvirturlItemSchema.getFamilyName())
						+ "' and customerSequenceNo = '"
						+ escapeSql(prpCvirturlItemSchema.getCustomerSequenceNo()) + "'";
				if (!insureds.containsKey(prpCvirturlItemSchema
						.getCustomerSequenceNo())) {
					pvirturlItemList1 = blPrpPVirturlItemFacade
							.findByConditions(condition);
					if ((pvirturlItemList1 != null)
							&& (pvirturlItemList1.size() > 0)) {
						blPrpPVirturlItemFacade.deleteByConditions(condition);
						// Only the delete branch records the sequence number. An item whose number
						// was not found in storage leaves no entry here.
						insureds.put(prpCvirturlItemSchema
								.getCustomerSequenceNo(),
								prpCvirturlItemSchema.getFamilyName());
					} else {
						prpPVirturlItemDto = new PrpPVirturlItemDto();
						prpPVirturlItemDto = convertCToP("07",
								prpCvirturlItemSchema, prpPVirturlItemDto);
						prpPVirturlItemDto.setItemKindNo(String
								.valueOf(maxItemKindNo + i + 1));
						pvirturlItemList.add(prpPVirturlItemDto);
					}
				}
			}
			blPrpPVirturlItemFacade.insertAll(pvirturlItemList);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/** SQL字符串中的单引号转义 */
	private String escapeSql(String value) {
		// Doubles each single quote, so O'Brien becomes O''Brien. A null comes back as null, and
		// Java concatenation then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Copies the fields into the given DTO and returns that same object. The rationType argument
	 * becomes the DTO's RationType. The source's own ration type is kept in Remark instead. The
	 * numeric fields go through Double.valueOf, which throws for a null or non-numeric string, and
	 * a null flag fails on trim().
	 */
	public PrpPVirturlItemDto convertCToP(String rationType,
			PrpCvirturlItemSchema prpCvirturlItemSchema,
			PrpPVirturlItemDto prpPVirturlItemDto) {
		prpPVirturlItemDto.setPolicyNo(prpCvirturlItemSchema.getPolicyNo());
		prpPVirturlItemDto
				.setProposalNo(prpCvirturlItemSchema.getProposalNo());
		prpPVirturlItemDto.setRiskCode(prpCvirturlItemSchema.getRiskCode());
		prpPVirturlItemDto.setRationType(rationType);
		prpPVirturlItemDto.setFamilyNo(prpCvirturlItemSchema.getFamilyNo());
		prpPVirturlItemDto.setFamilyName(prpCvirturlItemSchema.getFamilyName());
		prpPVirturlItemDto.setFamilySex(prpCvirturlItemSchema.getFamilySex());
		prpPVirturlItemDto.setFamilyAge(prpCvirturlItemSchema.getFamilyAge());
		prpPVirturlItemDto.setIdentifyNumber(prpCvirturlItemSchema
				.getIdentifyNumber());
		prpPVirturlItemDto
				.setSocietyFlag(prpCvirturlItemSchema.getSocietyFlag());
		prpPVirturlItemDto.setKindCode(prpCvirturlItemSchema.getKindCode());
		prpPVirturlItemDto.setKindName(prpCvirturlItemSchema.getKindName());
		prpPVirturlItemDto.setCurrency(prpCvirturlItemSchema.getCurrency());
		prpPVirturlItemDto.setCustomerSequenceNo(prpCvirturlItemSchema
				.getCustomerSequenceNo());
		prpPVirturlItemDto.setUnitAmount(Double.valueOf(prpCvirturlItemSchema
				.getUnitAmount()));
		prpPVirturlItemDto.setQuantity(Double.valueOf(prpCvirturlItemSchema
				.getQuantity()));
		prpPVirturlItemDto.setAmount(Double.valueOf(prpCvirturlItemSchema
				.getAmount()));
		prpPVirturlItemDto.setRate(Double.valueOf(prpCvirturlItemSchema
				.getRate()));
		prpPVirturlItemDto.setPremium(Double.valueOf(prpCvirturlItemSchema
				.getPremium()));
		prpPVirturlItemDto
				.setVirturlFlag(prpCvirturlItemSchema.getVirturlFlag());
		prpPVirturlItemDto.setFlag(prpCvirturlItemSchema.getFlag().trim());
		prpPVirturlItemDto
				.setAmountFlag(prpCvirturlItemSchema.getAmountFlag());
		prpPVirturlItemDto.setRemark(prpCvirturlItemSchema.getRationType());
		return prpPVirturlItemDto;
	}

	/**
	 * 上传被保险人客户信息到平台，返回平台客户号
	 * 
	 * @param data
	 * @param bizNo
	 * @param EditType
	 * @param errors
	 * @param i
	 * @param strBizType
	 */
	public String getSequenceNo(String[][] data, String bizNo,
			String EditType, List errors, int i, String strBizType)
			throws Exception {
		// Returns the platform customer number for row i. It returns "" when the proposal's class
		// code is not in the configured list, when the company code does not start with "31", or
		// when the platform call throws. For policy business, the proposal number is first taken
		// from the policy's first main record.
		BLProposal blProposal = new BLProposal();
		BLPolicy blPolicy = new BLPolicy();
		CustomerQueryEncoder encoder = new CustomerQueryEncoder();
		CustomerQueryDecoder decoder = new CustomerQueryDecoder();
		String strCustomerNo = "";
		try {

			String strProposalNo = bizNo;

			if ("POLICY".equals(strBizType)) {
				blPolicy.getData(bizNo);
				strProposalNo = blPolicy.getBLPrpCmain().getArr(0)
						.getProposalNo();
			}
			blProposal.getData(strProposalNo);
			PrpTmainSchema prpTmainSchema = blProposal
					.getBLPrpTmain().getArr(0);

			String strRiskCode = prpTmainSchema.getRiskCode();
			String classCode = prpTmainSchema.getClassCode(); // 获取险别大小类
			String yJClassCode = AppConfig
					.get("sysconst.CI_HEALINSURED_CLASSCODE");
			// If the configuration value is missing or blank, the default list "26,27,28" is used.
			if (yJClassCode == null || "".equals(yJClassCode))
				yJClassCode = "26,27,28";

			// The match is a substring search on the comma-separated text, so the class code "27"
			// passes with the default list.
			if (yJClassCode.indexOf(classCode) == -1)
				return "";

			// The encoder receives the fields by position: name, sex, birthday, certificate
			// number, ID type, ID number, nation, effective date and expiry date. Slot 9 is never
			// filled and stays null. Birthday, certificate number, nation and both dates are
			// always sent as "".
			String[] strCustomer = new String[10];

			String strInsuredName = "";
			String strSex = "";
			String strBirthday = "";
			String strCert_No = "";
			String strIdentifyType = ""; // 证件类型
			String strIdentifyNumber = "";
			String strNation = "";
			String strEffective_Date = "";
			String strExpire_Date = "";

			// The column layout depends on the risk code. For 2603 and 2701, the ID number in
			// column 2 also supplies the sex through getCustomerSexCode. Unlisted risk codes leave name,
			// sex and ID empty.
			if (strRiskCode.equals("2603") || strRiskCode.equals("2701")) {
				strInsuredName = data[i][1].trim();
				strIdentifyNumber = data[i][2].trim();
				strSex = getCustomerSexCode(data[i][2].trim());
			}
			else if (strRiskCode.equals("2605") || strRiskCode.equals("2606")
					|| strRiskCode.equals("2609")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][3].trim());

			}
			else if (strRiskCode.equals("2725")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();

				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][3].trim());

			}
			else if (strRiskCode.equals("2728") || strRiskCode.equals("2731")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][3].trim());

			}
			else if (strRiskCode.equals("2729")) {
				strInsuredName = data[i][2].trim();
				strSex = data[i][3].trim();
				strIdentifyNumber = data[i][4].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][4].trim());

			}
			else if (strRiskCode.equals("2714")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][3].trim());

			}
			else if (strRiskCode.equals("ZH01") || strRiskCode.equals("ZH02")) {
				strInsuredName = data[i][2].trim();
				strSex = data[i][3].trim();
				strIdentifyNumber = data[i][4].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][4].trim());

			}
			else if ("2743".equals(strRiskCode)) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][3].trim());

			}

			else if ("2708".equals(strRiskCode)) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex))
					strSex = getCustomerSexCode(data[i][3].trim());

			}

			// An ID number of 18 characters is sent as type "01", and any other non-empty number
			// as "99". An empty number leaves the type as "".
			if (strIdentifyNumber != null && !"".equals(strIdentifyNumber)) {
				if (strIdentifyNumber.length() == 18) {
					strIdentifyType = "01";
				}
				else {
					strIdentifyType = "99";
				}
			}

			strCustomer[0] = strInsuredName;
			strCustomer[1] = strSex;
			strCustomer[2] = strBirthday;
			strCustomer[3] = strCert_No;
			strCustomer[4] = strIdentifyType;
			strCustomer[5] = strIdentifyNumber;
			strCustomer[6] = strNation;
			strCustomer[7] = strEffective_Date;
			strCustomer[8] = strExpire_Date;

			// Only company codes starting with "31" reach the platform. getComCode() needs at
			// least two characters, or substring throws.
			if (prpTmainSchema.getComCode().substring(0, 2).equals("31")) {
				try {
					String requestXML = encoder.encode(strCustomer);
					System.out.println("意健险团单客户资料上传平台报文："
							+ requestXML);

					String responseXML = YJProxy.getInstance().request(
							requestXML);
					System.out.println("团单资料--平台返回报文：" + responseXML);
					strCustomerNo = decoder.decodeGroup(responseXML);
					// A reply starting with 错误信息 is recorded as a 1-based row error, and that
					// reply text is still returned to the caller.
					if (strCustomerNo.startsWith("错误信息")) {
						errors.add("第" + (i + 1) + "位被保险人上传失败("
								+ strCustomerNo + ")");
					}

				}
				catch (Exception e) {
					e.getMessage();
				}
			}
			return strCustomerNo;
		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取itemKindList
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	private List getItemKindList(String bizNo, String strBizType)
			throws UserException, Exception {
		// For policy business, only the first item kind has its rate adjusted or its ration type
		// replaced, and the stored proposal number is set from the policy's first main record. For
		// proposal business, every row is adjusted and then copied into a new PrpCitemKindSchema.
		// Any other business type returns an empty list. Example rate adjustment: rate 0.5 with
		// adjust rate 120 gives 0.5 × 120 / 100 = 0.6, written back as "0.6".
		List itemKindSchemaList = new ArrayList();
		if (strBizType.equals(SysConst.getProperty("BIZTYPE_POLICY"))) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPolicyNo = bizNo;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo);
			if (blPrpCmain.getSize() > 0) {
				PrpCmainSchema prpCmainSchema = blPrpCmain
						.getArr(0);
				setProposalNo(prpCmainSchema.getProposalNo());
			}

			blPrpCitemKind.getData(strPolicyNo);// 取出保单的险别信息，只处理第一条
			if (blPrpCitemKind.getSize() > 0
					&& ("2605".equals(blPrpCitemKind.getArr(0).getRiskCode())
							|| "2606".equals(blPrpCitemKind.getArr(0)
									.getRiskCode()) || "2609".equals(blPrpCitemKind
							.getArr(0).getRiskCode()))) {
				// 2605、2606、2609险种的主险保险费率 = 主险费率 × 费率调整系数 / 100
				double rate = Double.parseDouble(blPrpCitemKind.getArr(0)
						.getRate());
				double adjustRate = Double.parseDouble(blPrpCitemKind.getArr(0)
						.getAdjustRate());
				rate = rate * adjustRate / 100;
				blPrpCitemKind.getArr(0).setRate(rate + "");
			}
			if (blPrpCitemKind.getSize() > 0
					&& "3221".equals(blPrpCitemKind.getArr(0).getRiskCode())) {
				blPrpCitemKind.getArr(0).setRationType(
						blPrpCitemKind.getArr(0).getCattleType());// 3221险种以牛的类型作为定额类型
			}
			itemKindSchemaList = blPrpCitemKind.getSchemas();
		}
		else if (strBizType.equals(SysConst.getProperty("BIZTYPE_PROPOSAL"))) {
			// getProposalNo() is read on the next line, so the setter has to come first.
			setProposalNo(bizNo);
			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			blPrpTitemKind.getData(getProposalNo());

			for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
				PrpTitemKindSchema s = blPrpTitemKind
						.getArr(j);
				if ("2605".equals(s.getRiskCode())
						|| "2606".equals(s.getRiskCode())
						|| "2609".equals(s.getRiskCode())) { // 主险保险费率 = 主险费率 × 费率调整系数 / 100
					double rate = Double.parseDouble(s.getRate());
					double adjustRate = Double.parseDouble(s.getAdjustRate());
					rate = rate * adjustRate / 100;
					s.setRate(rate + "");
				}
				if ("3221".equals(s.getRiskCode())) {
					s.setRationType(s.getCattleType()); // 3221险种以牛的类型作为定额类型
				}
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				// Copies the proposal item kind, with its rate already adjusted, into a
				// policy-type schema, so both branches return the same element type.
				DataUtils.copySimpleObject(prpCitemKindSchema, s);
				itemKindSchemaList.add(prpCitemKindSchema);
			}
			return itemKindSchemaList;
		}
		return itemKindSchemaList;
	}

	/**
	 * 生成投保单车辆清单对象：PrpTitemDevice
	 * 
	 * @param rows
	 * @param strRiskCode
	 * @param i
	 */
	private PrpTitemDeviceSchema generateFamilySchema(String[][] rows,
			String strRiskCode, int i) throws Exception {
		// Only risk code 2744 is supported; any other code throws. The row's columns are read as:
		// 1 model, 2 device number, 3 frame number, 4 underpan number, 5 seat count (stored in
		// FuelName), 6 remark. A row with fewer than seven cells throws
		// ArrayIndexOutOfBoundsException. ItemNo is 1-based, so the first row gets "1".
		PrpTitemDeviceSchema prptItemdeviceSchema = new PrpTitemDeviceSchema();
		if (strRiskCode.equals("2744")) {
			prptItemdeviceSchema.setProposalNo(getProposalNo());
			prptItemdeviceSchema.setRiskCode(strRiskCode);
			prptItemdeviceSchema.setItemNo(String.valueOf(i + 1));
			// A row is rejected only when both column 2 and column 3 are blank after trimming.
			// Either one alone is enough.
			if (rows[i][3].trim().equals("") && rows[i][2].trim().equals("")) {
				throw new Exception("清单第" + (i + 1) + "行车牌号和车架号必须录入一项数据！");
			}
			if (rows[i][5].trim().equals("")) {
				throw new Exception("清单第" + (i + 1) + "行核定座位数不能为空！");
			}

			prptItemdeviceSchema.setModel(rows[i][1]);
			prptItemdeviceSchema.setDeviceNo(rows[i][2]);
			prptItemdeviceSchema.setFrameNo(rows[i][3]);
			prptItemdeviceSchema.setUnderpanNo(rows[i][4]);
			prptItemdeviceSchema.setFuelName(rows[i][5]);
			prptItemdeviceSchema.setRemark(rows[i][6]);
			return prptItemdeviceSchema;
		}
		// 此险种的功能没写完
		throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
	}

	/**
	 * 生成批单车辆清单对象：PrpCPitemDevice
	 * 
	 * @param rows
	 * @param strRiskCode
	 * @param i
	 */
	private PrpCPitemDeviceSchema generateFamilyEndorseSchema(String[][] rows,
			String strRiskCode, int i) throws Exception {
		PrpCPitemDeviceSchema prpCPitemDeviceSchema = new PrpCPitemDeviceSchema();
		if (strRiskCode.equals("2744")) {
			// Both numbers share the middle of endorseNo, with the first character replaced and
			// the last three dropped. Example: "3X0001ABC" gives policy "2X0001" and proposal
			// "1X0001".
			String policynotmp = "2"
					+ endorseNo.substring(1, endorseNo.length() - 3);
			String proposalnotmp = "1"
					+ endorseNo.substring(1, endorseNo.length() - 3);
			prpCPitemDeviceSchema.setProposalNo(proposalnotmp);
			prpCPitemDeviceSchema.setPolicyNo(policynotmp);
			prpCPitemDeviceSchema.setRiskCode(strRiskCode);
			prpCPitemDeviceSchema.setItemNo(String.valueOf(i + 1));
			if (rows[i][3].trim().equals("") && rows[i][2].trim().equals("")) {
				throw new Exception("清单第" + (i + 1) + "行车牌号和车架号必须录入一项数据！");
			}
			if (rows[i][5].trim().equals("")) {
				throw new Exception("清单第" + (i + 1) + "行核定座位数不能为空！");
			}
			prpCPitemDeviceSchema.setModel(rows[i][1]);
			prpCPitemDeviceSchema.setDeviceNo(rows[i][2]);
			prpCPitemDeviceSchema.setFrameNo(rows[i][3]);
			prpCPitemDeviceSchema.setUnderpanNo(rows[i][4]);
			prpCPitemDeviceSchema.setFuelName(rows[i][5]);
			prpCPitemDeviceSchema.setRemark(rows[i][6]);
			return prpCPitemDeviceSchema;
		}
		// 此险种的功能没写完
		throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
	}

	/**
	 * 将中文转化为代码
	 * 
	 * @param strSocietyName
	 * @return
	 */
	private String getSocietyCode(String strSocietyName) {
		// Maps "无" to "1" and "有" to "2". Both empty and unrecognised text map to "9". A null
		// argument throws NullPointerException.
		String strSocietyFlag = "";
		if (strSocietyName.equals("")) {
			strSocietyFlag = "9";
		}
		else if (strSocietyName.equals("无")) {
			strSocietyFlag = "1";
		}
		else if (strSocietyName.equals("有")) {
			strSocietyFlag = "2";
		}
		else {
			strSocietyFlag = "9";
		}
		return strSocietyFlag;
	}

	/**
	 * 将中文转化为数字
	 * 
	 * @param strSexName
	 * @return
	 */
	private String getSexCode(String strSexName) {
		// Maps "男" to "1" and "女" to "2". Empty or any other text gives "9". A null argument
		// throws.
		String strSexCode = "";
		if (strSexName.equals("")) {
			strSexCode = "9";
		}
		else if (strSexName.equals("男")) {
			strSexCode = "1";
		}
		else if (strSexName.equals("女")) {
			strSexCode = "2";
		}
		else {
			strSexCode = "9";
		}
		return strSexCode;
	}

	/**
	 * 将中文转化为数字
	 * 
	 * @param cattleType
	 * @return
	 */
	private String getCattleType(String cattleType) {
		// Maps "本地牛" to "1" and "外购牛" to "2". Empty or unrecognised text gives "0".
		String strCattleType = "";
		if (cattleType.equals("")) {
			strCattleType = "0";
		}
		else if (cattleType.equals("本地牛")) {
			strCattleType = "1";
		}
		else if (cattleType.equals("外购牛")) {
			strCattleType = "2";
		}
		else {
			strCattleType = "0";
		}
		return strCattleType;
	}

	/**
	 * 获得是否主被保人标识
	 * 
	 * @param mainInsuredFlag
	 * @return
	 */
	private String getMainInsuredFlag(String mainInsuredFlag) {
		// Maps "是" to "1" and "否" to "2". Empty or any other text gives "0".
		String strmainInsuredFlag = "";
		if (mainInsuredFlag.equals("")) {
			strmainInsuredFlag = "0";
		}
		else if (mainInsuredFlag.equals("是")) {
			strmainInsuredFlag = "1";
		}
		else if (mainInsuredFlag.equals("否")) {
			strmainInsuredFlag = "2";
		}
		else {
			strmainInsuredFlag = "0";
		}
		return strmainInsuredFlag;
	}

	/**
	 * @return the proposalNo
	 */
	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * @param proposalNo
	 *            the proposalNo to set
	 */
	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

	/**
	 * proposalNo is written by uploadFamily and getItemKindList, and read by generateFamilySchema.
	 * endorseNo is written only by uploadFamilyEndorse and read only by
	 * generateFamilyEndorseSchema.
	 */
	private String proposalNo;
	private String endorseNo;

	/**
	 * For 18 characters, the date is taken from indexes 6-9, 10-11 and 12-13: "AAAAAA19900307XXXX"
	 * gives "1990-03-07". For 15 characters, a two-digit year at 6-7 is prefixed with "19":
	 * "AAAAAA900307XXX" gives "1990-03-07". Any other length returns "".
	 */
	public String getBirth(String num) {
		String year = "";
		String month = "";
		String day = "";
		String time = "";
		if (num.length() == 18) {
			year = num.substring(6, 10);
			month = num.substring(10, 12);
			day = num.substring(12, 14);
			time = year + "-" + month + "-" + day;

		}
		else if (num.length() == 15) {
			year = num.substring(6, 8);
			month = num.substring(8, 10);
			day = num.substring(10, 12);
			time = "19" + year + "-" + month + "-" + day;
		}

		return time;

	}

	/**
	 * 获得证件类型
	 * 
	 * @param IdentifyType
	 * @param i
	 * @return
	 */
	protected String getIdentifyType(String IdentifyType, int i)
			throws Exception {
		// Maps six certificate names to "01" through "06" in the order tested. Any other name
		// returns "", and the error text is not passed back to the caller.
		String strIdentifyType = "";
		List errors = new ArrayList();
		if ("身份证".equals(IdentifyType)) {
			strIdentifyType = "01";
		}
		else if ("户口簿".equals(IdentifyType)) {
			strIdentifyType = "02";
		}
		else if ("护照".equals(IdentifyType)) {
			strIdentifyType = "03";
		}
		else if ("军官证".equals(IdentifyType)) {
			strIdentifyType = "04";
		}
		else if ("驾驶执照".equals(IdentifyType)) {
			strIdentifyType = "05";
		}
		else if ("返乡证".equals(IdentifyType)) {
			strIdentifyType = "06";
		}
		else {
			errors.add("第" + (i + 1) + "条证件类型不正确");
		}
		return strIdentifyType;
	}

	/**
	 * 获得客户信息性别编码
	 * 
	 * @param identifyNumber
	 * @return
	 */
	private String getCustomerSexCode(String identifyNumber) {
		// Reads the sex digit at index 14 of a 15-character ID or index 16 of an 18-character ID.
		// An odd digit gives "1" and an even digit gives "2". Example: a 16th-index digit of 3
		// gives "1". A character that is not in the list, or any other length, gives "".
		String stridentifyNumber = identifyNumber;
		String strResult = "";
		String strSexCode = "";
		int intSexCode = 1;
		if (stridentifyNumber.length() == 15) {
			strSexCode = stridentifyNumber.substring(14, 15);
			if ("0,1,2,3,4,5,6,7,8,9".indexOf(strSexCode) > -1) {
				intSexCode = Integer.parseInt(strSexCode);
				if ((intSexCode % 2) == 0) {
					strResult = "2";
				}
				else {
					strResult = "1";
				}
			}
			else {
				strResult = "";
			}

		}
		else if (stridentifyNumber.length() == 18) {
			strSexCode = stridentifyNumber.substring(16, 17);
			if ("0,1,2,3,4,5,6,7,8,9".indexOf(strSexCode) > -1) {
				intSexCode = Integer.parseInt(strSexCode);
				if ((intSexCode % 2) == 0) {
					strResult = "2";
				}
				else {
					strResult = "1";
				}
			}
			else {
				strResult = "";
			}
		}
		else {
			strResult = "";
		}
		return strResult;
	}

	/**
	 * 获得年龄，yyyy-mm-dd
	 * 
	 * @param Birthday
	 * @return
	 */
	private String getAge(String Birthday) throws Exception, UserException {
		// An empty birthday returns "0" without any date parsing. Otherwise the year difference
		// between the birthday and today comes from PubTools.getYearMinus, called with the
		// arguments 0 and 24 as they stand.
		Date startDate;
		Date endDate;
		int diffYear = 0;
		if (!Birthday.equals("")) {

			startDate = new Date(Birthday);
			endDate = new Date();
			diffYear = PubTools.getYearMinus(startDate, 0, endDate, 24);
		}

		return diffYear + "";
	}
}
