/*
 * Turns the rows of an uploaded sheet, already split into a String[][] grid, into per-farmer or
 * per-insured list entries for one policy, and validates them before they are shown for insertion.
 * uploadFamily is the entry point. It reads request parameters and session values, loads the
 * policy, and fetches item-kind and subsidy lists, which are filled only for endorsements. It then
 * picks a generate* method by risk code to build one schema per row and passes each to
 * GroupEndorseService for expansion into entries. The entries go through one of the two check
 * overloads, and the results are stored as request attributes. getItemKindList also records the
 * policy's proposal number in the proposalNo field as a side effect.
 */
package com.sylarix.prpall.ui;

import com.sylarix.nyx.blsvr.BLBasicInfos;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.prpall.pubfun.GroupEndorseService;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * An instance keeps proposalNo between calls, so after an upload it still holds the proposal
 * number from the last endorsement lookup made on it.
 */
public class UIPlantingPolicylistUpload {
	/**
	 * Set only by getItemKindList, when the business type is the endorsement type and the policy
	 * is found; otherwise it keeps its earlier value, null on a fresh instance.
	 */
	private String proposalNo;

	/**
	 * Each index i of data is one sheet row. Results reach the caller only through request
	 * attributes, and errors is written only for an empty grid. Exceptions from the generators or
	 * the planting check, such as NumberFormatException on a blank numeric cell, propagate out of
	 * this method.
	 */
	public void uploadFamily(HttpServletRequest request, ParamUtils paramUtils,
			String[][] data, List errors) throws UserException, Exception {

		GroupEndorseService groupEndorseService = new GroupEndorseService();

		// PolicyNo keys the policy load, the item-kind lookup and the subsidy lookup, so all three
		// refer to the same business number.
		String bizNo = paramUtils.getParameter("PolicyNo");// 保单号、投保单号
		String strItemCode = paramUtils.getParameter("strItemCode");
		String strBizType = paramUtils.getParameter("BIZTYPE");
		String strRiskCode = paramUtils.getParameter("strRiskCode");
		// QuerySize and insertSize are copied to the request unchanged, except on the 3177 path,
		// where blank values get defaults.
		String QuerySize = paramUtils.getParameter("QuerySize");
		String insertSize = paramUtils.getParameter("insertSize");

		// This value is searched with indexOf, so a risk code counts as configured when it appears
		// anywhere inside the string. A null value disables both farmer-list branches and the
		// planting check path further down.
		String plantingFarmerListFlag = SysConfig
				.getProperty("PLNATING_FARMER_LIST_FLAG");

		String strUserCode = (String) request.getSession()
				.getValue("UserCode");

		// The session ComCode becomes the make office, strMakeCom. Its two-character prefix drives
		// the planting rules, while the policy's own ComCode is passed to check separately.
		String strMakeCom = (String) request.getSession().getValue("ComCode");

		// The policy is loaded before the empty-data test because versionNo and the policy ComCode
		// are later read from its first record.
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		blPrpCmain.getData(bizNo);

		// dataLen counts rows only. Each generator reads fixed column indexes, so a row shorter
		// than the highest column it reads throws ArrayIndexOutOfBoundsException.
		int dataLen = data.length;
		// An empty grid ends the call before any lookups, so none of allItemList, insertFlag or
		// strMessage is set on the request.
		if (dataLen == 0) {
			errors.add("excel没有内容或者第一列没有内容请重新输入");
			return;
		}

		// Both lists stay empty unless BIZTYPE equals the configured endorsement type. The same
		// two lists are reused for every row.
		List subsidySchemaList = getSubsidyList(bizNo, strBizType);
		List itemKindSchemaList = getItemKindList(bizNo, strBizType);

		// 总头数
		double dbQuantitySum = 0.0;
		// 责任一农户档数
		double dbQuantityCattle1 = 0.0;
		// 责任二农户档数
		double dbQuantityCattle2 = 0.0;
		// 饲养量
		double dbQuantityHouse = 1;
		// 责任三猪棚数量
		double dbQuantityCheckHouse = 0;

		HashMap namesMap = new HashMap();
		HashMap zhiBuKaMap = new HashMap();
		HashMap phoneMap = new HashMap();
		HashMap remarkMap = new HashMap();

		// Collects the expanded entries of every row in row order. The element type depends on the
		// branch taken, and the validation loop below casts elements according to the risk code.
		List allItemList = new ArrayList();

		PlantingPolicyListSchema plantingPolicyListSchema = null;
		Planting31PolicyListSchema planting31PolicyListSchema = null;
		TemblorPolicylistSchema temblorPolicylistSchema = null;
		ZH03PolicyListSchema zH03PolicyListSchema = null;

		// 校验标识位
		String insertFlag = "true";
		// 校验提示信息
		String strMessage = "";

		// versionNo chooses between the B01 and the generic farmer-list branches, and between the
		// two rule sets inside the planting check.
		String versionNo = blPrpCmain.getArr(0).getVersionNo();
		// 如果是地震险
		if ("0311".equals(strRiskCode)) {
			// Each row becomes one earthquake-list schema, and whatever list createTemblorItemList
			// returns for it is appended.
			for (int i = 0; i < dataLen; i++) {
				temblorPolicylistSchema = generateTemblorSchemafor0311(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createTemblorItemList(
						itemKindSchemaList, temblorPolicylistSchema, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}

		// 如果是3150
		else if ("3150".equals(strRiskCode)) {
			// The branches for 3150, 3148, 3132, 3174, 3157, 3181, 31A7 and 3170/31A6 share one
			// column layout and the createPlantItemList expansion; only the generator differs.
			// Each generator rejects any risk code other than its own.
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3150(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3148
		else if ("3148".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3148(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3132
		else if ("3132".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3132(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3174
		else if ("3174".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3174(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3157
		else if ("3157".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3157(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3181
		else if ("3181".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3181(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是31A7
		else if ("31A7".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor31A7(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3170或者31A6
		else if ("3170".equals(strRiskCode) || "31A6".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				plantingPolicyListSchema = generatePlantSchemafor3170(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3149
		else if ("3149".equals(strRiskCode)) {

			for (int i = 0; i < dataLen; i++) {

				// The 3149 and 3177 generators take paramUtils because they load the policy's item
				// kinds themselves to decide how column 6 is read. Each then uses its own
				// expansion method on GroupEndorseService.
				plantingPolicyListSchema = generatePlant3149Schema(paramUtils,
						data, strRiskCode, strItemCode, i);

				List plantItemList = null;

				plantItemList = groupEndorseService.createPlant3149ItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);

				allItemList.addAll(plantItemList);
			}
		}
		// 如果是3177
		else if ("3177".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {

				plantingPolicyListSchema = generatePlant3177Schema(paramUtils,
						data, strRiskCode, strItemCode, i);

				List plantItemList = null;

				plantItemList = groupEndorseService.createPlant3177ItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);

				allItemList.addAll(plantItemList);
			}

			// Only on the 3177 path does a blank insertSize default to the row count and a blank
			// QuerySize to "0". For example, a 25-row sheet with no insertSize sends "25".
			if (insertSize == null || "".equals(insertSize)) {
				insertSize = "" + dataLen;
			}

			if (QuerySize == null || "".equals(QuerySize)) {
				QuerySize = "0";
			}
		} 
		// 如果是3151
		else if ("3151".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				// 3151 uses the generic 31-prefixed layout but its own expansion,
				// createPlant3151ItemList.
				plantingPolicyListSchema = generatePlantSchema(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlant3151ItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		} else if (versionNo != null && "B01".equals(versionNo)
				&& plantingFarmerListFlag != null && strRiskCode != null
				&& plantingFarmerListFlag.indexOf(strRiskCode) > -1) {
			// 版本号为B01的分户清单险种
			for (int i = 0; i < dataLen; i++) {
				// Reached only when no named code above matched, the policy version is B01 and the
				// risk is configured. Rows use the generic layout and createPlantItemListB01.
				plantingPolicyListSchema = generatePlantSchema(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemListB01(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}

		} else if (plantingFarmerListFlag != null && strRiskCode != null
				&& plantingFarmerListFlag.indexOf(strRiskCode) > -1) {
			// 其他配置了分户清单的农险险种
			for (int i = 0; i < dataLen; i++) {
				// Other configured risks use the generic layout with createPlantItemList. A code
				// that matches no branch and is not configured leaves allItemList empty unless one
				// of the blocks below applies.
				plantingPolicyListSchema = generatePlantSchema(data,
						strRiskCode, strItemCode, i);
				List plantItemList = null;
				plantItemList = groupEndorseService.createPlantItemList(
						itemKindSchemaList, plantingPolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plantItemList);
			}
		}

		// These blocks are separate ifs, not part of the chain above, so they run after it. For
		// 3141, 3147 and 3140, each row goes through generatePlant3141Schema and
		// createPlant3141ItemList.
		if ("3141".equals(strRiskCode) || "3147".equals(strRiskCode)
				|| "3140".equals(strRiskCode)) {
			for (int i = 0; i < dataLen; i++) {
				List planting31PolicyListTemp = null;
				planting31PolicyListSchema = generatePlant3141Schema(data,
						strRiskCode, strItemCode, i);
				List plant3141ItemList = null;
				plant3141ItemList = groupEndorseService.createPlant3141ItemList(
						itemKindSchemaList, planting31PolicyListSchema,
						subsidySchemaList, paramUtils);
				allItemList.addAll(plant3141ItemList);
			}
		}

		// 如果是ZH03
		if ("ZH03".equals(strRiskCode)) {
			// A ZH03 row first becomes a household list, the head plus any listed members, and
			// that whole list is handed to createZH03ItemList.
			for (int i = 0; i < dataLen; i++) {
				List zh03ItemListTemp = null;
				zh03ItemListTemp = generateZH03Schema(data, strRiskCode,
						strItemCode, i);
				List zh03ItemList = null;
				zh03ItemList = groupEndorseService.createZH03ItemList(
						itemKindSchemaList, zh03ItemListTemp, paramUtils);
				allItemList.addAll(zh03ItemList);
			}
		}

		// Validation runs per expanded entry. On the first failing entry, allItemList is replaced
		// by an empty list, and that also ends the loop because size() drops to 0. The reported
		// message is therefore that of the first failing entry, and no entries are returned.
		for (int i = 0; i < allItemList.size(); i++) {
			// The named codes are tested before the farmer-list condition. A code listed here and
			// also in the configured string only has its message cleared and is never checked.
			if ("3150".equals(strRiskCode)) {
				strMessage = "";
			} else if ("3148".equals(strRiskCode)) {
				strMessage = "";
			} else if ("3149".equals(strRiskCode)) {
				strMessage = "";
			} else if ("3177".equals(strRiskCode)) {
				strMessage = "";
			} else if ("3174".equals(strRiskCode)) {
				strMessage = "";
			} else if ("3132".equals(strRiskCode)) {
				strMessage = "";
			} else if ("0311".equals(strRiskCode)) {
				// The cast relies on createTemblorItemList returning TemblorPolicylistSchema
				// elements; any other element type throws ClassCastException.
				temblorPolicylistSchema = (TemblorPolicylistSchema) allItemList
						.get(i);
				strMessage = check(strMakeCom, temblorPolicylistSchema,
						strRiskCode, blPrpCmain.getArr(0).getComCode(),
						versionNo, bizNo);
				if (!"".equals(strMessage)) {
					insertFlag = "false";
					allItemList = new ArrayList();
				}
			}

			else if (plantingFarmerListFlag != null && strRiskCode != null
					&& plantingFarmerListFlag.indexOf(strRiskCode) > -1) {
				// check runs once to detect a failure, and a second time with the same arguments
				// only to fetch the text. Exceptions from either call propagate to the caller.
				plantingPolicyListSchema = (PlantingPolicyListSchema) allItemList
						.get(i);
				if (!"".equals(check(strMakeCom,
						plantingPolicyListSchema, strRiskCode, blPrpCmain
								.getArr(0).getComCode(), versionNo))) {
					insertFlag = "false";
					strMessage = check(strMakeCom, plantingPolicyListSchema,
							strRiskCode, blPrpCmain.getArr(0).getComCode(),
							versionNo);
					allItemList = new ArrayList();
				}
			} else if ("ZH03".equals(strRiskCode)) {
				// ZH03 entries are cast but not validated, so the message stays empty.
				zH03PolicyListSchema = (ZH03PolicyListSchema) allItemList
						.get(i);
				strMessage = "";
			}
		}

		// These five attributes are the method's output: the entries to show, which are empty
		// after a failed check, the two size values, the "true"/"false" flag and the message.
		request.setAttribute("allItemList", allItemList);
		request.setAttribute("QuerySize", QuerySize);
		request.setAttribute("insertSize", insertSize);
		request.setAttribute("insertFlag", insertFlag);
		request.setAttribute("strMessage", strMessage);
	}
	
	/** 地震集合录入数据校验 * */
	public String check(String strComCode,
			TemblorPolicylistSchema temblorPolicyListSchema, String strRiskCode,
			String ComCode, String versionNo, String bizNo) throws Exception {

		// Rules run in a fixed order, and each failing rule overwrites strMessage, so the returned
		// text names the last rule that failed; an empty string means all rules passed. For
		// example, a row missing both address and building type returns the building-type message.
		// Only risk code 0311 is checked; any other code returns an empty string.
		String strMessage = "";
		// Any exception, including a failed query, is printed and swallowed, so no Exception
		// leaves this method. The caller gets whatever message had been set before the failure.
		try {

			// 如果是0311
			if (strRiskCode != null && strRiskCode.equals("0311")) {

				// When the name is null, the later messages are still built, and string
				// concatenation shows the text null in place of the name.
				if (temblorPolicyListSchema.getName() == null) {// 姓名为空，不允许导入
					strMessage = "姓名为空，不允许导入！";
				} else if (temblorPolicyListSchema.getName().equals("")) {// 姓名为空，不允许导入
					strMessage = "姓名为空，不允许导入！";
				}

				if (temblorPolicyListSchema.getAddress() == null) {// 地址为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "地址为空，不允许导入！";
				} else if (temblorPolicyListSchema.getAddress().equals("")) {// 地址为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "地址为空，不允许导入！";
				}

				if (temblorPolicyListSchema.getCardType() == null) {// 证件类型为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "证件类型为空，不允许导入！";
				} else if (temblorPolicyListSchema.getCardType().equals("")) {// 证件类型为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "证件类型为空，不允许导入！";
				}

				if (temblorPolicyListSchema.getIdcard() == null) {// 被保人证件号码为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "证件号码为空，不允许导入！";
				} else if (temblorPolicyListSchema.getIdcard().equals("")) {// 被保人证件号码为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "证件号码为空，不允许导入！";
				}

				/***************************************************************
				 * 集合录入的时候，判断validity为1的团单清单中是否已有相同的证件号码，如果有则不允许导入
				 */
				// 调用bl从数据库中查询出原数据
				BLInsureMainList blInsureMainList = new BLInsureMainList();
				// The policy number is quoted through escapeSql before being embedded. When
				// several main-list rows match, only the first row's list code is used for the
				// duplicate search.
				blInsureMainList.query("policyno = '" + escapeSql(bizNo) + "'");
				// 拿到inusreListCode，查表
				String thisinusreListCode = "";
				if (blInsureMainList.getSize() > 0) {
					thisinusreListCode = blInsureMainList.getArr(0)
							.getInusreListCode();

				}
				BLTemblorPolicylist blTemblorPolicylist = new BLTemblorPolicylist();

				// 被保人证件号码
				if (temblorPolicyListSchema.getIdcard() != null) {
					// 查询清单信息，判断所查询的Idcard是否已经存在
					blTemblorPolicylist.query("INUSRELISTCODE='"
							+ escapeSql(thisinusreListCode) + "' and Idcard='"
							+ escapeSql(temblorPolicyListSchema.getIdcard())
							+ "' and validity='1'");
					// Any stored row in the same list with this ID number and validity '1' counts
					// as a duplicate. This query does not compare rows of the uploaded sheet with
					// each other.
					if (blTemblorPolicylist.getSize() > 0) {
						strMessage = "被保险人："
								+ temblorPolicyListSchema.getName()
								+ "身份证号与其他被保险人重复，不允许导入！";
					}
				}

				// 建筑类型
				if (temblorPolicyListSchema.getBuilding() == null) {// 建筑类型为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "建筑类型为空，不允许导入！";
				} else if (temblorPolicyListSchema.getBuilding().equals("")) {// 建筑类型为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "建筑类型为空，不允许导入！";
				}

				// 建筑结构
				if (temblorPolicyListSchema.getArchitecture() == null) {// 建筑结构为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "建筑结构为空，不允许导入！";
				} else if (temblorPolicyListSchema.getArchitecture().equals("")) {// 建筑结构为空，不允许导入
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "建筑结构为空，不允许导入！";
				}

				// 保额不能为空
				if (temblorPolicyListSchema.getSumAmount() == null
						|| temblorPolicyListSchema.getSumAmount().equals("")
						|| temblorPolicyListSchema.getAmount() == null
						|| temblorPolicyListSchema.getAmount().equals("")) {
					// Both the sum and the per-entry amount must be present.
					// generateTemblorSchemafor0311 fills both from column 16, so within one
					// generated row they are either both set or both left unset.
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "保额为空，不允许导入！";
				}

				// 保费不能为空
				if (temblorPolicyListSchema.getSumPremium() == null
						|| temblorPolicyListSchema.getSumPremium().equals("")
						|| temblorPolicyListSchema.getPremium() == null
						|| temblorPolicyListSchema.getPremium().equals("")) {
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "保费为空，不允许导入！";
				}

				// 区域调整因子
				if (temblorPolicyListSchema.getRateAdjust1() == null
						|| temblorPolicyListSchema.getRateAdjust1().equals("")) {
					// The two adjustment factors come from columns 18 and 19 and are set only when
					// those cells are non-blank.
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "区域调整因子为空，不允许导入！";
				}

				// 建筑结构调整因子
				if (temblorPolicyListSchema.getRateAdjust2() == null
						|| temblorPolicyListSchema.getRateAdjust2().equals("")) {
					strMessage = "被保险人："
							+ temblorPolicyListSchema.getName()
							+ "建筑结构调整因子为空，不允许导入！";
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return strMessage;
	}

	/** 转义SQL条件中的单引号 */
	private String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its quoted SQL literal; for example,
		// a'b becomes a''b. A null is returned as is, and concatenation then renders it as the
		// text null.
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	// 农户代码、投保面积为空、投保面积是否超出可保面积或无面积信息，不允许导入
	public String check(String strComCode,
			PlantingPolicyListSchema plantingPolicyListSchema,
			String strRiskCode, String ComCode, String versionNo)
			throws Exception {
		// Two rule sets apply: one for versionNo B01 and one for every other version. As in the
		// earthquake check, later failing rules overwrite earlier messages. strComCode must be at
		// least two characters long because substring(0, 2) is taken unconditionally. Exceptions
		// are printed and then rethrown.
		String strMessage = "";
		try {
			// 如果版本号不为空并且是B01
			if (versionNo != null && "B01".equals(versionNo)) {
				// In B01, a farmer code is required only when the make office prefix is 41 and the
				// risk appears in the configured string. A null config value here throws
				// NullPointerException, which is rethrown.
				if (strComCode.substring(0, 2).equals("41")
						&& strRiskCode != null
						&& SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG")
								.indexOf(strRiskCode) > -1) {
					if (plantingPolicyListSchema.getFCode() == null
							|| plantingPolicyListSchema.getFCode().equals("")) { // 农户代码为空，不允许导入
						strMessage = "农户代码为空，不允许导入！";
					}
				}

				// Zero or negative insured areas are rejected; for example, both 0 and -2 give
				// this message.
				if (plantingPolicyListSchema.getInsureArea().doubleValue() <= 0) {// 投保面积为零
					strMessage = "农户： " + plantingPolicyListSchema.getFCode()
							+ "， 投保面积为0，不允许导入！";
				}

				// Above 10, the farmer's basic info is looked up. The ratio rule applies only if
				// the farmer is found and the land source is empty or "0". A convert result of "0"
				// is rejected outright. Otherwise InsureArea divided by that value, at 10 decimals
				// with HALF_UP rounding, must not exceed 1.5: 12/6 = 2.0 fails and 12/10 = 1.2
				// passes.
				if (plantingPolicyListSchema.getInsureArea().doubleValue() > 10) {// 投保面积大于10
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos
							.getData(plantingPolicyListSchema.getFCode());
					if (blBasicInfos.getSize() > 0) {// 找到农户信息
						if ("".equals(plantingPolicyListSchema.getFieldSource())
								|| "0".equals(plantingPolicyListSchema
										.getFieldSource())) {// 未选择农户土地来源，导入时进行判断
							if ("0".equals(BLBasicInfos
									.convert(plantingPolicyListSchema
											.getFCode()))) {
								strMessage = "农户： "
										+ plantingPolicyListSchema.getFCode()
										+ "， 可保面积等于0且土地来源不明，不允许导入！";
							} else {
								if (plantingPolicyListSchema
										.getInsureArea()
										.divide(
												new BigDecimal(
														BLBasicInfos
																.convert(plantingPolicyListSchema
																		.getFCode())),
												10, RoundingMode.HALF_UP)
										.doubleValue() > 1.5) {
									strMessage = "农户： "
											+ plantingPolicyListSchema
													.getFCode()
											+ "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
								}
							}
						}
					}
				}

				// Above 50, a phone number is required. Only an exactly empty string fails this
				// test; a null phone does not equal "" and passes.
				if (plantingPolicyListSchema.getInsureArea().doubleValue() > 50) {// 投保面积大于50，需要维护联系电话
					if ("".equals(plantingPolicyListSchema.getPhone())) {
						strMessage = "农户： "
								+ plantingPolicyListSchema.getFCode()
								+ "， 投保面积大于50亩联系电话不明，不允许导入！";
					}
				}

				// The B01 upper limit is 100, inclusive, so 100 fails and 99.9 passes. Risks 3172,
				// 3186 and 3187 are exempt, as is the policy ComCode 3466009900. This test
				// compares the policy ComCode, not the make office.
				if (plantingPolicyListSchema.getInsureArea().doubleValue() >= 100
						&& strRiskCode != null && !"3172".equals(strRiskCode)
						&& !"3186".equals(strRiskCode)
						&& !"3187".equals(strRiskCode)
						&& !"3466009900".equals(ComCode)) {
					strMessage = "农户： " + plantingPolicyListSchema.getFCode()
							+ "， 投保面积大于100亩，不允许导入！";
				}
			} else {// 版本号不是B01时
				// Outside B01 the same farmer-code rule applies, but keyed on make office prefix
				// 34 instead of 41.
				if (strComCode.substring(0, 2).equals("34")
						&& strRiskCode != null
						&& SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG")
								.indexOf(strRiskCode) > -1) {
					if (plantingPolicyListSchema.getFCode() == null
							|| plantingPolicyListSchema.getFCode().equals("")) { // 农户代码为空，不允许导入
						strMessage = "农户代码为空，不允许导入！";
					}
				}

				if (plantingPolicyListSchema.getInsureArea().doubleValue() <= 0) {// 投保面积为零
					strMessage = "农户： " + plantingPolicyListSchema.getFCode()
							+ "， 投保面积为0，不允许导入！";
				}
				// 42、52机构及34机构的指定险种之外，校验最小投保面积：小面积机构0.1，其余0.5
				if (!strComCode.substring(0, 2).equals("42")
						&& !strComCode.substring(0, 2).equals("52")
						&& !((strComCode.substring(0, 2).equals("34") && "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193"
								.indexOf(strRiskCode) > -1))) {
					if (SysConfig.getProperty("SmallComCode").indexOf(
							ComCodeTools.ComCodeSub(strComCode)) >= 0
							|| SysConfig.getProperty("SmallComCode").indexOf(
									strComCode) >= 0) {
						// 小面积机构承保
						if (plantingPolicyListSchema.getInsureArea()
								.doubleValue() < 0.1) {
							strMessage = "农户： "
									+ plantingPolicyListSchema.getFCode()
									+ "， 投保面积小于0.1，不允许导入！";
						}
					} else {
						if (plantingPolicyListSchema.getInsureArea()
								.doubleValue() < 0.5) {// 投保面积小于0.5，不允许承保
							strMessage = "农户： "
									+ plantingPolicyListSchema.getFCode()
									+ "， 投保面积小于0.5，不允许导入！";
						}
					}
				}

				// This ratio rule is the same as in the B01 branch: above 10 with an unselected
				// land source, the insured area may be at most 1.5 times the converted value.
				if (plantingPolicyListSchema.getInsureArea().doubleValue() > 10) {// 投保面积大于10
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos
							.getData(plantingPolicyListSchema.getFCode());
					if (blBasicInfos.getSize() > 0) {// 找到农户信息
						if ("".equals(plantingPolicyListSchema.getFieldSource())
								|| "0".equals(plantingPolicyListSchema
										.getFieldSource())) {// 未选择农户土地来源，导入时进行判断
							if ("0".equals(BLBasicInfos
									.convert(plantingPolicyListSchema
											.getFCode()))) {
								strMessage = "农户： "
										+ plantingPolicyListSchema.getFCode()
										+ "， 可保面积等于0且土地来源不明，不允许导入！";
							} else {
								if (plantingPolicyListSchema
										.getInsureArea()
										.divide(
												new BigDecimal(
														BLBasicInfos
																.convert(plantingPolicyListSchema
																		.getFCode())),
												10, RoundingMode.HALF_UP)
										.doubleValue() > 1.5) {
									strMessage = "农户： "
											+ plantingPolicyListSchema
													.getFCode()
											+ "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
								}
							}
						}
					}
				}

				if (plantingPolicyListSchema.getInsureArea().doubleValue() > 50) {// 投保面积大于50，需要维护联系电话
					if ("".equals(plantingPolicyListSchema.getPhone())) {
						strMessage = "农户： "
								+ plantingPolicyListSchema.getFCode()
								+ "， 投保面积大于50亩联系电话不明，不允许导入！";
					}
				}

				// Outside B01 the limit is 50, inclusive, with the same exemptions plus 3165. So
				// 3165 has no upper limit here unless the 100 rule below applies.
				if (plantingPolicyListSchema.getInsureArea().doubleValue() >= 50
						&& strRiskCode != null && !"3172".equals(strRiskCode)
						&& !"3165".equals(strRiskCode)
						&& !"3186".equals(strRiskCode)
						&& !"3187".equals(strRiskCode)
						&& !"3466009900".equals(ComCode)) {
					strMessage = "农户： " + plantingPolicyListSchema.getFCode()
							+ "， 投保面积大于等于50亩，不允许导入！";
				}

				// For 3165 under a policy ComCode starting with 34, the limit rises to 100,
				// inclusive: 80 passes and 120 fails. Here the prefix is taken from the policy
				// ComCode, not from the make office.
				if (ComCode.startsWith("34")
						&& plantingPolicyListSchema.getInsureArea()
								.doubleValue() >= 100 && "3165".equals(strRiskCode)
						&& !"3466009900".equals(ComCode)) {
					// 34机构3165险种投保面积大于等于100亩不允许导入
					strMessage = "农户： " + plantingPolicyListSchema.getFCode()
							+ "， 投保面积大于等于100亩，不允许导入！";
				}
			}
		} catch (Exception ex) {
			// Unlike the earthquake check, failures here are rethrown, so uploadFamily aborts
			// instead of receiving a partial message.
			ex.printStackTrace();
			throw ex;
		}
		return strMessage;
	}

	/**
	 * 取保单险别信息列表
	 * 
	 * @param strPolicyNo
	 *            String
	 * @return List
	 */
	private List getItemKindList(String strPolicyNo, String strBizType)
			throws UserException, Exception {

		// 定义险别信息列表
		List itemKindSchemaList = new ArrayList();

		// strBizType must be non-null because equals is called on it. For the endorsement type,
		// the policy is loaded only to capture its proposal number; item kinds are then read by
		// policy number whether or not the policy was found. For any other type an empty list is
		// returned.
		if (strBizType.equals(SysConst.getProperty("BIZTYPE_ENDORSE"))) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo);
			if (blPrpCmain.getSize() > 0) {
				PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(0);
				setProposalNo(prpCmainSchema.getProposalNo());
			}
			blPrpCitemKind.getData(strPolicyNo);
			itemKindSchemaList = blPrpCitemKind.getSchemas();

		}
		return itemKindSchemaList;
	}

	/**
	 * 生成补贴分户承保List列表
	 * 
	 * @param strPolicyNo
	 *            String
	 * @return List
	 */
	private List getSubsidyList(String strPolicyNo, String strBizType)
			throws UserException, Exception {
		// 定义险别补贴信息列表
		List subsidySchemaList = new ArrayList();
		// Subsidies are read only when the policy exists; otherwise, as for non-endorsement types,
		// the empty list is returned.
		if (strBizType.equals(SysConst.getProperty("BIZTYPE_ENDORSE"))) {
			BLPrpCsubsidy bLPrpCsubsidy = new BLPrpCsubsidy();
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo);
			if (blPrpCmain.getSize() > 0) {
				bLPrpCsubsidy.getData(strPolicyNo);
				subsidySchemaList = bLPrpCsubsidy.getSchemas();
			}
		}

		return subsidySchemaList;
	}

	/**
	 * 生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchema(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();

		// Only risk codes beginning with 31 are accepted; any other code throws with the message
		// shown to the user. Columns used: 1 farmer code, 2 team, 3 name, 4 ID, 5 ZhiBuKa, 6
		// phone, 7 tax area, 9 insured area, 11 land source and 12 remark. Columns 0, 8 and 10 are
		// not read.
		if (strRiskCode.startsWith("31")) {// 其他类型的农险
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][1]);
			plantingPolicyListSchema.setTeamName(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][3]);
			plantingPolicyListSchema.setFidCard(data[i][4]);
			plantingPolicyListSchema.setZhiBuKa(data[i][5]);
			plantingPolicyListSchema.setPhone(data[i][6]);
			// Columns 7 and 9 go through new BigDecimal, so a blank or non-numeric cell throws
			// NumberFormatException and aborts the whole upload.
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][7]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][9]));
			// A blank land source is stored as "0", which check treats the same as an unselected
			// source when it applies the area-ratio rule.
			if (data[i][11] != null && !"".equals(data[i][11])) {
				plantingPolicyListSchema.setFieldSource(data[i][11]);
			} else {
				plantingPolicyListSchema.setFieldSource("0");
			}
			plantingPolicyListSchema.setRemark(data[i][12]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3148生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3148(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Column 2 fills both FCode and FidCard, so the ID number also serves as the farmer code,
		// and column 5 fills both TaxArea and InsureArea. The other columns are 1 name, 3 ZhiBuKa,
		// 4 phone, 6 AtArea, 7 LittleAreaName and 11 remark. FieldSource is left unset.
		if ("3148".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3132生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3132(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Uses the same column layout as the 3148 generator; only the accepted risk code differs.
		if ("3132".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	
	/**
	 * 3157生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3157(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Uses the same layout as the 3148 generator, with column 5 parsed as a number for both
		// areas.
		if ("3157".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3181生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3181(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Uses the same layout as the 3148 generator; a code other than 3181 throws.
		if ("3181".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	
	/**
	 * 31A7生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor31A7(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Uses the same layout as the 3148 generator; a code other than 31A7 throws.
		if ("31A7".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3170、31A6生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3170(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Accepts two risk codes but otherwise uses the 3148 layout, and keeps the given code as
		// RiskCode.
		if ("3170".equals(strRiskCode) || "31A6".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3174生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3174(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Uses the same layout as the 3148 generator; a code other than 3174 throws.
		if ("3174".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3150生成农户分户信息实例
	 * 
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlantSchemafor3150(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception {
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// Uses the same layout as the 3148 generator; a code other than 3150 throws.
		if ("3150".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][2]);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);
			plantingPolicyListSchema.setAtArea(data[i][6]);
			plantingPolicyListSchema.setLittleAreaName(data[i][7]);
			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 生成地震险清单信息实例
	 * 
	 * @return TemblorPolicylistSchema
	 * @throws Exception
	 */
	private TemblorPolicylistSchema generateTemblorSchemafor0311(
			String[][] data, String strRiskCode, String strItemCode, int i)
			throws Exception {
		TemblorPolicylistSchema temblorPolicyListSchema = new TemblorPolicylistSchema();
		// The class, item and kind codes are fixed, not read from the sheet. Columns 1 to 19 and
		// 21 are read, and columns 0 and 20 are skipped. Each cell that is read is trimmed, so a
		// null cell throws NullPointerException.
		if ("0311".equals(strRiskCode)) {
			temblorPolicyListSchema.setRiskCode("0311");
			// classCode
			temblorPolicyListSchema.setClassCode("03");
			// itemCode
			temblorPolicyListSchema.setItemCode("001");
			// kindCode
			temblorPolicyListSchema.setKindCode("001");
			// 姓名
			temblorPolicyListSchema.setName(data[i][1].trim());
			// 证件类型
			if (data[i][2].trim().contains(".")) {
				temblorPolicyListSchema.setCardType(data[i][2].trim().split(
						"\\.")[0]);
			} else {
				temblorPolicyListSchema.setCardType(data[i][2].trim());
			}
			// 证件号码
			temblorPolicyListSchema.setIdcard(data[i][3].trim());
			// 地址
			temblorPolicyListSchema.setAddress(data[i][4].trim());
			// 楼层
			if (!data[i][5].trim().equals("")) {
				temblorPolicyListSchema
						.setFloor(new BigDecimal(data[i][5].trim()));
			}
			// 建筑类型
			if (data[i][6].trim().contains(".")) {
				temblorPolicyListSchema.setBuilding(data[i][6].trim().split(
						"\\.")[0]);
			} else {
				temblorPolicyListSchema.setBuilding(data[i][6].trim());
			}
			// 纬度
			if (!data[i][7].trim().equals("")) {
				temblorPolicyListSchema.setLatitude(new BigDecimal(data[i][7]
						.trim()));
			}
			// 经度
			if (!data[i][8].trim().equals("")) {
				temblorPolicyListSchema.setLongitude(new BigDecimal(data[i][8]
						.trim()));
			}
			// 建筑结构
			if (data[i][9].trim().contains(".")) {
				temblorPolicyListSchema.setArchitecture(data[i][9].trim().split(
						"\\.")[0]);
			} else {
				temblorPolicyListSchema.setArchitecture(data[i][9].trim());
			}
			// 建筑面积
			if (!data[i][10].trim().equals("")) {
				temblorPolicyListSchema
						.setArea(new BigDecimal(data[i][10].trim()));
			}
			// 建造年份
			temblorPolicyListSchema.setBuildTime(data[i][11].trim());
			// 加固改造
			if (data[i][12].trim().contains(".")) {
				temblorPolicyListSchema.setRepair(data[i][12].trim().split(
						"\\.")[0]);
			} else {
				temblorPolicyListSchema.setRepair(data[i][12].trim());
			}
			// 加固改造年份
			temblorPolicyListSchema.setRepairTime(data[i][13].trim());
			// 证书类型
			temblorPolicyListSchema.setPropcertType(data[i][14].trim());
			// 证书号码
			temblorPolicyListSchema.setPropcertNo(data[i][15].trim());
			// 被保人保额(元)
			if (!data[i][16].trim().equals("")) {
				// Column 16 is the single source for both SumAmount and Amount, so the two start
				// out equal.
				temblorPolicyListSchema.setSumAmount(new BigDecimal(
						data[i][16].trim()));
			}
			// 被保人保额(元)
			if (!data[i][16].trim().equals("")) {
				temblorPolicyListSchema.setAmount(new BigDecimal(data[i][16]
						.trim()));
			}
			// 费率
			if (!data[i][17].trim().equals("")) {
				temblorPolicyListSchema
						.setRate(new BigDecimal(data[i][17].trim()));
			}
			// 区域调整因子
			if (!data[i][18].trim().equals("")) {
				temblorPolicyListSchema.setRateAdjust1(new BigDecimal(data[i][18].trim()));				
			}
			// 建筑结构调整因子
			if (!data[i][19].trim().equals("")) {
				temblorPolicyListSchema.setRateAdjust2(new BigDecimal(data[i][19].trim()));				
			}
			//备注 
			temblorPolicyListSchema.setRemark(data[i][21].trim());
			return temblorPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 3149生成农户信息实例
	 * 
	 * @param paramUtils
	 *            取参数
	 * @param data
	 *            Excel 中参数
	 * @param strRiskCode
	 *            险种代码
	 * @param strItemCode
	 *            险别代码
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlant3149Schema(
			ParamUtils paramUtils, String[][] data, String strRiskCode,
			String strItemCode, int i) throws Exception {

		// The item code from the policy's first item kind decides how column 6 is read. getArr(0)
		// needs the policy to have at least one item kind.
		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// 取inusrelistcode
		String strinusrelistcode = paramUtils.getParameter("inusrelistcode");
		// 取保单号
		String strPolicyNo = paramUtils.getParameter("PolicyNo");
		// where语句块，储存where语句
		String condition = " inusrelistcode='" + strinusrelistcode
				+ "' and validity='1' ";
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		blPrpCitemKind.getData(strPolicyNo);
		String itemcode = blPrpCitemKind.getArr(0).getItemCode();

		if ("3149".equals(strRiskCode)) {
			condition += " and riskcode='" + strRiskCode + "' and fcode='"
					+ data[i][1] + "'";

			// Columns used: 1 farmer code, 2 name, 3 ID, 4 ZhiBuKa, 5 phone, 6 depends on the item
			// code, 7 team, 8 insured area and 11 remark.
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][1]);
			plantingPolicyListSchema.setFName(data[i][2]);
			plantingPolicyListSchema.setFidCard(data[i][3]);
			plantingPolicyListSchema.setZhiBuKa(data[i][4]);
			plantingPolicyListSchema.setPhone(data[i][5]);
			// 如果险别代码是001
			if ("001".equals(itemcode)) {
				plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][6]));

			}// 如果险别代码不是001
			else {
				plantingPolicyListSchema.setWarrant(data[i][6]);
				BigDecimal decimal = new BigDecimal(0);
				plantingPolicyListSchema.setTaxArea(decimal);
			}
			plantingPolicyListSchema.setTeamName(data[i][7]);
			// 投保面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][8]));
			plantingPolicyListSchema.setRemark(data[i][11]);
			// FieldSource is forced to "0", the same value the generic generator uses for a blank
			// land source.
			plantingPolicyListSchema.setFieldSource("0");

			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}

	}

	/**
	 * 3177生成农户信息实例
	 * 
	 * @param paramUtils
	 *            ParamUtils
	 * @return PlantingPolicyListSchema
	 * @throws Exception
	 */
	private PlantingPolicyListSchema generatePlant3177Schema(
			ParamUtils paramUtils, String[][] data, String strRiskCode,
			String strItemCode, int i) throws Exception {

		PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
		// 取inusrelistcode
		String strinusrelistcode = paramUtils.getParameter("inusrelistcode");
		// 取保单号
		String strPolicyNo = paramUtils.getParameter("PolicyNo");
		// where语句块，储存where语句
		String condition = " inusrelistcode='" + strinusrelistcode
				+ "' and validity='1' ";
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		blPrpCitemKind.getData(strPolicyNo);
		String itemcode = blPrpCitemKind.getArr(0).getItemCode();

		// Uses the 3149 layout plus column 13 as woodland area. Column 13 is parsed with new
		// BigDecimal, so it must hold a number.
		if ("3177".equals(strRiskCode)) {
			condition += " and riskcode='" + strRiskCode + "' and fcode='"
					+ data[i][1] + "'";

			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFCode(data[i][1]);
			plantingPolicyListSchema.setFName(data[i][2]);
			plantingPolicyListSchema.setFidCard(data[i][3]);
			plantingPolicyListSchema.setZhiBuKa(data[i][4]);
			plantingPolicyListSchema.setPhone(data[i][5]);
			// 如果险别代码是001
			if ("001".equals(itemcode)) {
				plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][6]));
			}// 如果险别代码不是001
			else {
				plantingPolicyListSchema.setWarrant(data[i][6]);
				BigDecimal decimal = new BigDecimal(0);
				plantingPolicyListSchema.setTaxArea(decimal);
			}
			plantingPolicyListSchema.setTeamName(data[i][7]);
			// 投保面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][8]));
			// 林地面积
			plantingPolicyListSchema
					.setWoodlandArea(new BigDecimal(data[i][13]));
			// Remark comes from column 11, the same column the 3149 generator uses.
			plantingPolicyListSchema.setRemark(data[i][11]);
			plantingPolicyListSchema.setFieldSource("0");

			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}

	}

	/**
	 * 3141、3147、3140生成农户分户信息实例
	 * 
	 * @return Planting31PolicyListSchema
	 * @throws Exception
	 */
	private Planting31PolicyListSchema generatePlant3141Schema(
			String[][] data, String strRiskCode, String strItemCode, int i)
			throws Exception {
		Planting31PolicyListSchema plantingPolicyListSchema = new Planting31PolicyListSchema();

		// Columns used: 1 name, 2 ID, 3 ZhiBuKa, 4 phone, 5 area for both TaxArea and InsureArea,
		// 6 team, 7 mulch type, 8 mulch date and 12 remark. No farmer code is set.
		if ("3141".equals(strRiskCode) || "3147".equals(strRiskCode)
				|| "3140".equals(strRiskCode)) {
			plantingPolicyListSchema.setRiskCode(strRiskCode);
			plantingPolicyListSchema.setFName(data[i][1]);
			plantingPolicyListSchema.setFidCard(data[i][2]);
			plantingPolicyListSchema.setZhiBuKa(data[i][3]);
			plantingPolicyListSchema.setPhone(data[i][4]);

			plantingPolicyListSchema.setTaxArea(new BigDecimal(data[i][5]));
			// 申报面积
			plantingPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			plantingPolicyListSchema.setTeamName(data[i][6]);
			plantingPolicyListSchema.setMulchType(data[i][7]);
			plantingPolicyListSchema.setMulchDate(data[i][8]);
			plantingPolicyListSchema.setRemark(data[i][12]);
			return plantingPolicyListSchema;
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
	}

	/**
	 * 生成ZH03家庭成员清单，户主及每个家庭成员各一条
	 * 
	 * @return List
	 * @throws Exception
	 */
	private List generateZH03Schema(String[][] data, String strRiskCode,
			String strItemCode, int i) throws Exception {

		List zh03ItemList = new ArrayList();
		ZH03PolicyListSchema zH03PolicyListSchema = null;
		// The head record is always added. Each non-empty cell in columns 5 to 9 adds one member
		// record that copies the household fields and takes that cell as Name. For example, a row
		// with names only in columns 5 and 7 yields three records.
		if ("ZH03".equals(strRiskCode)) {
			zH03PolicyListSchema = new ZH03PolicyListSchema();
			zH03PolicyListSchema.setInusreListCode("");
			// IndexNo is the sheet row index, so every record built from one row shares it.
			zH03PolicyListSchema.setIndexNo(String.valueOf(i));
			zH03PolicyListSchema.setRiskCode(strRiskCode);
			zH03PolicyListSchema.setKindCode("");// 险别代码
			zH03PolicyListSchema.setFamilyNo(data[i][1]);// 家庭编号
			zH03PolicyListSchema.setFamilyName(data[i][2]);// 户主
			zH03PolicyListSchema.setFamilySex(data[i][3]);// 户主性别
			zH03PolicyListSchema.setFamilyFIdCard(data[i][4]);// 户主身份证
			zH03PolicyListSchema.setAddress(data[i][10]);// 住址
			zH03PolicyListSchema.setCount(data[i][11]);// 家庭口数
			zH03PolicyListSchema.setRemark(data[i][12]);// 备注

			// The head's own record takes the head name as Name, so every record in the list has a
			// Name.
			zH03PolicyListSchema.setName(zH03PolicyListSchema.getFamilyName());
			zh03ItemList.add(zH03PolicyListSchema);
			if (data[i][5] != null && !data[i][5].equals("")) {// 家庭成员1
				zH03PolicyListSchema = new ZH03PolicyListSchema();
				zH03PolicyListSchema.setInusreListCode("");
				zH03PolicyListSchema.setIndexNo(String.valueOf(i));
				zH03PolicyListSchema.setRiskCode(strRiskCode);
				zH03PolicyListSchema.setKindCode("");// 险别代码
				zH03PolicyListSchema.setFamilyNo(data[i][1]);// 家庭编号
				zH03PolicyListSchema.setFamilyName(data[i][2]);// 户主
				zH03PolicyListSchema.setFamilySex(data[i][3]);// 户主性别
				zH03PolicyListSchema.setFamilyFIdCard(data[i][4]);// 户主身份证
				zH03PolicyListSchema.setAddress(data[i][10]);// 住址
				zH03PolicyListSchema.setCount(data[i][11]);// 家庭口数
				zH03PolicyListSchema.setRemark(data[i][12]);// 备注

				zH03PolicyListSchema.setName(data[i][5]);
				zh03ItemList.add(zH03PolicyListSchema);
			}
			if (data[i][6] != null && !data[i][6].equals("")) {// 家庭成员2
				zH03PolicyListSchema = new ZH03PolicyListSchema();
				zH03PolicyListSchema.setInusreListCode("");
				zH03PolicyListSchema.setIndexNo(String.valueOf(i));
				zH03PolicyListSchema.setRiskCode(strRiskCode);
				zH03PolicyListSchema.setKindCode("");// 险别代码
				zH03PolicyListSchema.setFamilyNo(data[i][1]);// 家庭编号
				zH03PolicyListSchema.setFamilyName(data[i][2]);// 户主
				zH03PolicyListSchema.setFamilySex(data[i][3]);// 户主性别
				zH03PolicyListSchema.setFamilyFIdCard(data[i][4]);// 户主身份证
				zH03PolicyListSchema.setAddress(data[i][10]);// 住址
				zH03PolicyListSchema.setCount(data[i][11]);// 家庭口数
				zH03PolicyListSchema.setRemark(data[i][12]);// 备注

				zH03PolicyListSchema.setName(data[i][6]);
				zh03ItemList.add(zH03PolicyListSchema);
			}
			if (data[i][7] != null && !data[i][7].equals("")) {// 家庭成员3
				zH03PolicyListSchema = new ZH03PolicyListSchema();
				zH03PolicyListSchema.setInusreListCode("");
				zH03PolicyListSchema.setIndexNo(String.valueOf(i));
				zH03PolicyListSchema.setRiskCode(strRiskCode);
				zH03PolicyListSchema.setKindCode("");// 险别代码
				zH03PolicyListSchema.setFamilyNo(data[i][1]);// 家庭编号
				zH03PolicyListSchema.setFamilyName(data[i][2]);// 户主
				zH03PolicyListSchema.setFamilySex(data[i][3]);// 户主性别
				zH03PolicyListSchema.setFamilyFIdCard(data[i][4]);// 户主身份证
				zH03PolicyListSchema.setAddress(data[i][10]);// 住址
				zH03PolicyListSchema.setCount(data[i][11]);// 家庭口数
				zH03PolicyListSchema.setRemark(data[i][12]);// 备注

				zH03PolicyListSchema.setName(data[i][7]);
				zh03ItemList.add(zH03PolicyListSchema);
			}
			if (data[i][8] != null && !data[i][8].equals("")) {// 家庭成员4
				zH03PolicyListSchema = new ZH03PolicyListSchema();
				zH03PolicyListSchema.setInusreListCode("");
				zH03PolicyListSchema.setIndexNo(String.valueOf(i));
				zH03PolicyListSchema.setRiskCode(strRiskCode);
				zH03PolicyListSchema.setKindCode("");// 险别代码
				zH03PolicyListSchema.setFamilyNo(data[i][1]);// 家庭编号
				zH03PolicyListSchema.setFamilyName(data[i][2]);// 户主
				zH03PolicyListSchema.setFamilySex(data[i][3]);// 户主性别
				zH03PolicyListSchema.setFamilyFIdCard(data[i][4]);// 户主身份证
				zH03PolicyListSchema.setAddress(data[i][10]);// 住址
				zH03PolicyListSchema.setCount(data[i][11]);// 家庭口数
				zH03PolicyListSchema.setRemark(data[i][12]);// 备注

				zH03PolicyListSchema.setName(data[i][8]);
				zh03ItemList.add(zH03PolicyListSchema);
			}
			if (data[i][9] != null && !data[i][9].equals("")) {// 家庭成员5
				zH03PolicyListSchema = new ZH03PolicyListSchema();
				zH03PolicyListSchema.setInusreListCode("");
				zH03PolicyListSchema.setIndexNo(String.valueOf(i));
				zH03PolicyListSchema.setRiskCode(strRiskCode);
				zH03PolicyListSchema.setKindCode("");// 险别代码
				zH03PolicyListSchema.setFamilyNo(data[i][1]);// 家庭编号
				zH03PolicyListSchema.setFamilyName(data[i][2]);// 户主
				zH03PolicyListSchema.setFamilySex(data[i][3]);// 户主性别
				zH03PolicyListSchema.setFamilyFIdCard(data[i][4]);// 户主身份证
				zH03PolicyListSchema.setAddress(data[i][10]);// 住址
				zH03PolicyListSchema.setCount(data[i][11]);// 家庭口数
				zH03PolicyListSchema.setRemark(data[i][12]);// 备注

				zH03PolicyListSchema.setName(data[i][9]);
				zh03ItemList.add(zH03PolicyListSchema);
			}
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
		return zh03ItemList;
	}

	private String getSocietyCode(String strSocietyName) {
		// Maps 无 to "1" and 有 to "2"; empty or any other text gives "9". A null argument throws
		// NullPointerException because equals is called on it.
		String strSocietyFlag = "";
		if (strSocietyName.equals("")) {
			strSocietyFlag = "9";
		} else if (strSocietyName.equals("无")) {
			strSocietyFlag = "1";
		} else if (strSocietyName.equals("有")) {
			strSocietyFlag = "2";
		} else {
			strSocietyFlag = "9";
		}
		return strSocietyFlag;
	}

	private String getSexCode(String strSexName) {
		// Maps 男 to "1" and 女 to "2"; empty or any other text gives "9". A null argument throws
		// NullPointerException.
		String strSexCode = "";
		if (strSexName.equals("")) {
			strSexCode = "9";
		} else if (strSexName.equals("男")) {
			strSexCode = "1";
		} else if (strSexName.equals("女")) {
			strSexCode = "2";
		} else {
			strSexCode = "9";
		}
		return strSexCode;
	}

	/****
	 * 生成畜种类型代码(本地或外购)
	 * 
	 * @return
	 */
	private String getCattleType(String cattleType) {

		// Maps 本地牛 to "1" and 外购牛 to "2"; empty or any other text gives "0". A null argument
		// throws NullPointerException.
		String strCattleType = "";
		if (cattleType.equals("")) {
			strCattleType = "0";
		} else if (cattleType.equals("本地牛")) {
			strCattleType = "1";
		} else if (cattleType.equals("外购牛")) {
			strCattleType = "2";
		} else {
			strCattleType = "0";
		}
		return strCattleType;
	}

	/****
	 * 是否主被保险人
	 * 
	 * @return
	 */
	private String getMainInsuredFlag(String mainInsuredFlag) {

		// Maps 是 to "1" and 否 to "2"; empty or any other text gives "0". A null argument throws
		// NullPointerException.
		String strmainInsuredFlag = "";
		if (mainInsuredFlag.equals("")) {
			strmainInsuredFlag = "0";
		} else if (mainInsuredFlag.equals("是")) {
			strmainInsuredFlag = "1";
		} else if (mainInsuredFlag.equals("否")) {
			strmainInsuredFlag = "2";
		} else {
			strmainInsuredFlag = "0";
		}
		return strmainInsuredFlag;
	}

	/**
	 * Returns the proposal number captured by the last endorsement lookup, or by setProposalNo,
	 * and null if neither has run on this instance.
	 */
	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}
}
