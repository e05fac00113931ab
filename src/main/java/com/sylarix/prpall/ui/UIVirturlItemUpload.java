/*
 * Loads a spreadsheet of insured family or household rows into group business records for a
 * proposal or a policy. The risk code decides the column layout, the quantity checks and the
 * insert routine. uploadFamily drives the flow: getItemKindList loads the coverage items and
 * stores the proposal number in the shared proposalNo field, and generateFamilySchema turns each
 * row into a PrpCvirturlItemSchema. getSequenceNo may then fetch a customer number from the
 * external platform, and VirturlItemDataCheck appends problems to the caller's error list. No
 * family records are inserted unless that list is empty once all rows and totals are checked;
 * insertPrpPvirTurlItemList then mirrors the items into the PrpPVirturlItem store when the risk is
 * listed in configuration and the first item carries a policy number.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.bl.facade.BLPrpPVirturlItemFacade;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.pubfun.GroupProposalService;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;
import com.sylarix.yjxplat.indiv.ci.interf.CustomerQueryDecoder;
import com.sylarix.yjxplat.indiv.ci.interf.CustomerQueryEncoder;
import com.sylarix.yjxplat.indiv.ci.interf.YJProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


/**
 * Keeps one piece of state, the proposal number, which is set while the item kinds are loaded and
 * read by the later steps of the same upload.
 */
public class UIVirturlItemUpload {
	
	/**
	 * Set by getItemKindList, from the policy's main record or straight from the business number
	 * of a proposal, or through setProposalNo. generateFamilySchema stamps it on every row, and
	 * the lookups, checks and inserts key on it, so it must be set before any of them run.
	 */
	private String proposalNo;
	/**
	 * Checks and stores one uploaded sheet. data holds one String array per spreadsheet row,
	 * already split into columns, and errors collects messages. Data problems are reported by
	 * adding to errors and returning, not by throwing, so the caller must inspect errors
	 * afterwards. A risk code that generateFamilySchema does not support, or a row with too few
	 * columns, still ends in an exception.
	 */
	public void uploadFamily(ParamUtils paramUtils, String[][] data, List errors) throws UserException, Exception {
		
		VirturlItemDataCheck dataCheck = new VirturlItemDataCheck();
		GroupProposalService groupProposalService = new GroupProposalService();
		
		String bizNo = paramUtils.getParameter("BizNo");
		String strItemCode = paramUtils.getParameter("strItemCode");
		String strBizType = paramUtils.getParameter("BIZTYPE");
		String strRiskCode = paramUtils.getParameter("RiskCode");
		String EditType = paramUtils.getParameter("EDITTYPE");

		// An empty sheet stops here with a single message, and nothing else is loaded.
		int dataLen = data.length;
		if (dataLen == 0) {

			errors.add("excel没有内容或者第一列没有内容请重新输入");
			return;
		}
		// These three risks ignore the item code sent by the page, so the family lookups below and
		// the stored rows use an empty item code.
		if ("1516".equals(strRiskCode) || "1542".equals(strRiskCode) || "1537".equals(strRiskCode)) {
			strItemCode = "";
		}

		// This call must come before any getProposalNo call below, because it is what fills the
		// proposalNo field.
		List itemKindSchemaList = getItemKindList(bizNo, strBizType);

		// Families already stored for this proposal and item code, passed to checkData with every
		// row. The 1528 variant of the service is used for that risk.
		Map uploadedFamilyMap = null;
		if ("1528".equals(strRiskCode)) {
			uploadedFamilyMap = groupProposalService.getUploadedFamaliy1528(getProposalNo(), strItemCode);
		} else {
			uploadedFamilyMap = groupProposalService.getUploadedFamaliy(getProposalNo(), strItemCode);
		}
		// Filled only for ZH01 and ZH02. It stays null for every other risk and is read only in
		// their branches.
		Map uploadedFamilyHouseMap = null;
		if("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)){
			uploadedFamilyHouseMap = groupProposalService.getUploadedFamaliy0305(getProposalNo(), strItemCode);
		}

		// Family numbers already assigned in the proposal, looked up by proposal number alone. The
		// loop reuses a stored number when the row's key is found here. For 1528 the key is brand
		// code plus car number; for all other risks it is family name plus identify number.
		Map uploadedFamilyAllMap = null;
		if ("1528".equals(strRiskCode)) {
			uploadedFamilyAllMap = groupProposalService.getUploadedFamaliy1528(getProposalNo());
		} else {
			uploadedFamilyAllMap = groupProposalService.getUploadedFamaliy(getProposalNo());
		}


		// Starting value for new family numbers, taken from getMaxFamaliyNo. maxFamaliyNo grows by
		// one for each row whose key is unknown, so new families are numbered after it. For
		// example, with a start of 5 and two unknown rows, the rows get 6 and 7.
		int famaliyNo = groupProposalService.getMaxFamaliyNo(getProposalNo());
		int maxFamaliyNo = famaliyNo;
		boolean isNewFamaliyNo = false;

		// dbQuantitySum is the quantity total for risks that have no ration groups. The A to D
		// counters count rows per ration type for 2714, 2708, ZH01 and ZH02.
		double dbQuantitySum = 0.00;
		double dbQuantitySumA = 0.00;
		double dbQuantitySumB = 0.00;
		double dbQuantitySumC = 0.00;
		double dbQuantitySumD = 0.00;
		double dbQuantitySumE = 0.00;

		// Cattle totals for 3221, summed from row quantities and kept apart for ration types "1"
		// and "2".
		double dbQuantityCattle1 = 0.00;
		double dbQuantityCattle2 = 0.00;

		// For 3221, these record whether the item kinds and the sheet contain ration types "1" and
		// "2". After the loop, any sheet type that has no matching item kind adds an error.
		boolean isItemHave1 = false;
		boolean isItemHave2 = false;
		boolean isExcelHave1 = false;
		boolean isExcelHave2 = false;

		// Row counts for 0309 and 0314, split by ration type A and B.
		double dbQuantity10000 = 0.00;
		double dbQuantity20000 = 0.00;
		
		// For the ZH risks, dbQuantityHouse holds the latest per-house row count and
		// dbQuantityCheckHouse counts the distinct house numbers met in this sheet.
		double dbQuantityHouse = 1.00;
		double dbQuantityCheckHouse = 0.00;
		
		
		// currentUploadMap is handed to checkData on every row, so it carries state from one row
		// to the next. qutitySumMap collects totals per ration type for the checks and the
		// inserts.
		Map currentUploadMap = new HashMap();
		Map qutitySumMap = new HashMap();
		// Keyed by the trimmed house number from column 1; the value is how many rows share that
		// house. For example, rows with house numbers 3, 3 and 5 leave {3: 2.0, 5: 1.0}.
		Map HousequtitySumMap = new HashMap();
		
		// Keyed the same way. Each house gets the running count of distinct houses when it first
		// appears, so its key set size equals the number of distinct houses in the sheet.
		Map HouseCheckqutitySumMap = new HashMap();
		// Every item built from every row, gathered across the loop and inserted only after all
		// checks pass.
		List allItemList = new ArrayList();
		PrpCvirturlItemSchema prpCvirturlItemSchema = null;
		BLPrpPVirturlItemFacade blPrpPVirturlItemFacade = new BLPrpPVirturlItemFacade();
		List pvirturlItemList = new ArrayList();

		BLProposal blProposal = new BLProposal();
		BLPolicy blPolicy = new BLPolicy();
		
		// The class code and company code come from the proposal main record. For a POLICY
		// business type, the proposal number is read from the policy main record. If that number
		// is null or empty, or the type is not POLICY, bizNo itself is loaded as a proposal.
		String ProposalNo = "";
		if("POLICY".equals(strBizType)){
			blPolicy.getData(bizNo);
			ProposalNo = blPolicy.getBLPrpCmain().getArr(0)
			.getProposalNo();
		}
		if(ProposalNo == null || "".equals(ProposalNo) || ProposalNo.length() <= 0){
			blProposal.getData(bizNo);
		}else{
			blProposal.getData(ProposalNo);
		}
		PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
		String classCode = prpTmainSchema.getClassCode();
		String comCode = prpTmainSchema.getComCode();
		// ZH01 and ZH02 follow the same steps for each row. The row's ration type is counted and
		// the row is checked. Then it is given a family number and a customer sequence number,
		// adopts the family number of an earlier "08" record when one matches, and builds its item
		// lists. ZH02 differs only by also building a type "3" list.
		if("ZH01".equals(strRiskCode)){
			for (int i = 0; i < dataLen; i++) {
				prpCvirturlItemSchema = generateFamilySchema(data, strRiskCode, strItemCode, i);
				// Only types A to D are counted. A row with any other value is still checked and
				// built into items but adds to no total.
				if ("A".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumA++;
				} else if ("B".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumB++;
				} else if ("C".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumC++;
				} else if ("D".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumD++;
				} 
				
		
				// The row index is passed zero-based, as a string.
				dataCheck.checkData(strRiskCode, errors, uploadedFamilyMap, currentUploadMap,
						prpCvirturlItemSchema, String.valueOf(i));
	
				String strFamilyName = prpCvirturlItemSchema.getFamilyName();
				String strIdentifyNumber = prpCvirturlItemSchema.getIdentifyNumber();
				// The row key is the family name joined directly to the identify number. A
				// matching key reuses the stored family number, which must parse as an int.
				if (uploadedFamilyAllMap.containsKey(strFamilyName + strIdentifyNumber)) {
					famaliyNo = Integer.parseInt(uploadedFamilyAllMap.get(strFamilyName + strIdentifyNumber).toString());
					isNewFamaliyNo = false;
				} else {
					maxFamaliyNo = maxFamaliyNo + 1;
					famaliyNo = maxFamaliyNo;
					isNewFamaliyNo = true;
				}
				
				// A fresh empty map is created for each row and passed with type "1", so nothing
				// is shared between rows for that item list.
				Map ZH2714 = new HashMap();
				prpCvirturlItemSchema.setFamilyNo(String.valueOf(famaliyNo));

				// The sequence number must be set before the condition below is built, because the
				// lookup matches on it together with the proposal number and family name.
				String strCustomerSequenceNo = this.getSequenceNo(strRiskCode, classCode, comCode, data, bizNo, EditType,
						errors, i, strBizType);
				prpCvirturlItemSchema.setCustomerSequenceNo(strCustomerSequenceNo);
				// escapeSql doubles single quotes in the three values so they stay inside the
				// quoted literals. Only records with no endorsement number and ration type "08"
				// match.
				String condition = 
					" endorseno is null and rationType = '08' and  proposalNo ='"
					+ escapeSql(prpCvirturlItemSchema.getProposalNo()) + "' and familyName = '"
					+ escapeSql(prpCvirturlItemSchema.getFamilyName())
					+ "' and customerSequenceNo = '" 
					+ escapeSql(prpCvirturlItemSchema.getCustomerSequenceNo()) + "'";
				pvirturlItemList = (ArrayList) blPrpPVirturlItemFacade.findByConditions(condition);
				if (pvirturlItemList != null && pvirturlItemList.size() > 0) {
					prpCvirturlItemSchema.setFamilyNo(((PrpPVirturlItemDto) pvirturlItemList.get(0)).getFamilyNo());
					// An earlier "08" record for this person keeps its family number. If this row
					// took a new number, the counter steps back so the next new family takes it.
					// Example: max is 7, this row took 8 and then matched an older record, so the
					// counter returns to 7.
					if (isNewFamaliyNo) {
						maxFamaliyNo = maxFamaliyNo - 1;
					}
				}

				// Type "1" items are built for every row, unlike the house items below.
				List virturlItemListZH2714 = null;
				virturlItemListZH2714 = groupProposalService.createVirturlItemListFNewZH(itemKindSchemaList,
					prpCvirturlItemSchema, "1", ZH2714);
				allItemList.addAll(virturlItemListZH2714);
				
				List virturlItemListZH0305 = null;
				// Only the first row of each house number builds the type "2" house items, passing
				// the already-uploaded house map. Later rows for the same house only raise its
				// count. For example, three rows for house 7 create house items once and leave a
				// count of 3.0.
				if(HousequtitySumMap.containsKey(data[i][1].trim())){
					dbQuantityHouse = Double.valueOf(HousequtitySumMap.get(data[i][1].trim()).toString()) + 1.00;
					HousequtitySumMap.put(data[i][1].trim(), dbQuantityHouse);
				}else{
					virturlItemListZH0305 = groupProposalService.createVirturlItemListFNewZH(itemKindSchemaList,
							prpCvirturlItemSchema, "2", uploadedFamilyHouseMap);
					HousequtitySumMap.put(data[i][1].trim(), 1.00);
					allItemList.addAll(virturlItemListZH0305);
					// A house seen for the first time gets the next distinct-house number. For
					// example, houses 7 and then 9 store 1.0 and 2.0.
					if(!HouseCheckqutitySumMap.containsKey(data[i][1].trim())){
						dbQuantityCheckHouse = dbQuantityCheckHouse + 1.00;
						HouseCheckqutitySumMap.put(data[i][1].trim(), dbQuantityCheckHouse);
					}else{
						HouseCheckqutitySumMap.put(data[i][1].trim(), 1);
					}
				}
			}
			
		}else if("ZH02".equals(strRiskCode)){
			// Same steps as the ZH01 branch above, apart from the extra type "3" list.
			for (int i = 0; i < dataLen; i++) {
				prpCvirturlItemSchema = generateFamilySchema(data, strRiskCode, strItemCode, i);
				if ("A".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumA++;
				} else if ("B".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumB++;
				} else if ("C".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumC++;
				} else if ("D".equals(prpCvirturlItemSchema.getRationType())) {
					dbQuantitySumD++;
				} 
		
				dataCheck.checkData(strRiskCode, errors, uploadedFamilyMap, currentUploadMap,
						prpCvirturlItemSchema, String.valueOf(i));
	
				String strFamilyName = prpCvirturlItemSchema.getFamilyName();
				String strIdentifyNumber = prpCvirturlItemSchema.getIdentifyNumber();
				if (uploadedFamilyAllMap.containsKey(strFamilyName + strIdentifyNumber)) {
					famaliyNo = Integer.parseInt(uploadedFamilyAllMap.get(strFamilyName + strIdentifyNumber).toString());
					isNewFamaliyNo = false;
				} else {
					maxFamaliyNo = maxFamaliyNo + 1;
					famaliyNo = maxFamaliyNo;
					isNewFamaliyNo = true;
				}
				
				Map ZH2714 = new HashMap();
				prpCvirturlItemSchema.setFamilyNo(String.valueOf(famaliyNo));

				String strCustomerSequenceNo = this.getSequenceNo(strRiskCode, classCode, comCode, data, bizNo, EditType,
						errors, i, strBizType);
				prpCvirturlItemSchema.setCustomerSequenceNo(strCustomerSequenceNo);
				String condition = 
					" endorseno is null and rationType = '08' and  proposalNo ='"
					+ escapeSql(prpCvirturlItemSchema.getProposalNo()) + "' and familyName = '"
					+ escapeSql(prpCvirturlItemSchema.getFamilyName())
					+ "' and customerSequenceNo = '" 
					+ escapeSql(prpCvirturlItemSchema.getCustomerSequenceNo()) + "'";
				pvirturlItemList = (ArrayList) blPrpPVirturlItemFacade.findByConditions(condition);
				if (pvirturlItemList != null && pvirturlItemList.size() > 0) {
					prpCvirturlItemSchema.setFamilyNo(((PrpPVirturlItemDto) pvirturlItemList.get(0)).getFamilyNo());
					if (isNewFamaliyNo) {
						maxFamaliyNo = maxFamaliyNo - 1;
					}
				}

				List virturlItemListZH2714 = null;
				virturlItemListZH2714 = groupProposalService.createVirturlItemListFNewZH(itemKindSchemaList,
					prpCvirturlItemSchema, "1", ZH2714);
				allItemList.addAll(virturlItemListZH2714);
				
				// ZH02 builds a type "3" item list for every row, each with its own fresh map.
				List virturlItemListZH2603 = null;
				Map ZH2603 = new HashMap();
				virturlItemListZH2603 = groupProposalService.createVirturlItemListFNewZH(itemKindSchemaList,
					prpCvirturlItemSchema, "3", ZH2603);
				allItemList.addAll(virturlItemListZH2603);
				
				List virturlItemListZH0305 = null;
				if(HousequtitySumMap.containsKey(data[i][1].trim())){
					dbQuantityHouse = Double.valueOf(HousequtitySumMap.get(data[i][1].trim()).toString()) + 1.00;
					HousequtitySumMap.put(data[i][1].trim(), dbQuantityHouse);
				}else{
					virturlItemListZH0305 = groupProposalService.createVirturlItemListFNewZH(itemKindSchemaList,
							prpCvirturlItemSchema, "2", uploadedFamilyHouseMap);
					HousequtitySumMap.put(data[i][1].trim(), 1.00);
					allItemList.addAll(virturlItemListZH0305);
					if(!HouseCheckqutitySumMap.containsKey(data[i][1].trim())){
						dbQuantityCheckHouse = dbQuantityCheckHouse + 1.00;
						HouseCheckqutitySumMap.put(data[i][1].trim(), dbQuantityCheckHouse);
					}else{
						HouseCheckqutitySumMap.put(data[i][1].trim(), 1);
					}
					
				}
			}
			
		}else{
			// Handles all other risks. Each row updates the totals that suit its risk, is checked,
			// and gets a family number and a sequence number. It is then expanded into items.
			for (int i = 0; i < dataLen; i++) {

				prpCvirturlItemSchema = generateFamilySchema(data, strRiskCode, strItemCode, i);

				if ("2714".equals(strRiskCode)) {
					if ("A".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumA++;
					} else if ("B".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumB++;

					} else if ("C".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumC++;
					} else if ("D".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumD++;
					} 
				} else if("2708".equals(strRiskCode)){
					if ("A".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumA++;
					} else if ("B".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumB++;

					} else if ("C".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumC++;
					} else if ("D".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantitySumD++;
					} 
				}else if ("3221".equals(strRiskCode)) {
					
					// For 3221, generateFamilySchema sets the sheet ration type through
					// getCattleType, so it can only be "1", "2" or "0".
					if ("1".equals(prpCvirturlItemSchema.getRationType())) {
						isExcelHave1 = true;

					} else if ("2".equals(prpCvirturlItemSchema.getRationType())) {
						isExcelHave2 = true;

					}
					// All item kinds are scanned for each row, and the row's quantity is added
					// once for each item kind of the same type. Two item kinds of type "1" would
					// therefore add a row's quantity twice.
					for(int j=0;j<itemKindSchemaList.size();j++){
						PrpCitemKindSchema prpCitemKindSchema = (PrpCitemKindSchema) itemKindSchemaList.get(j);
						if("1".equals(prpCitemKindSchema.getRationType())){
							isItemHave1 = true;
						}else if("2".equals(prpCitemKindSchema.getRationType())){
							isItemHave2 = true;
						}
						if(prpCitemKindSchema.getRationType().equals(prpCvirturlItemSchema.getRationType()) && prpCitemKindSchema.getRationType().equals("1")){
							dbQuantityCattle1 += Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));

						}else if(prpCitemKindSchema.getRationType().equals(prpCvirturlItemSchema.getRationType()) && prpCitemKindSchema.getRationType().equals("2")){
							dbQuantityCattle2 += Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));

						}
						
					}
					
					
				} else if ("0309".equals(strRiskCode)) {
					if ("A".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantity10000++;
					} else if ("B".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantity20000++;

					}
				} else if ("0314".equals(strRiskCode)) {
					if ("A".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantity10000++;
					} else if ("B".equals(prpCvirturlItemSchema.getRationType())) {
						dbQuantity20000++;

					}
				} else {
					// Reached by every risk not named above. For the risks whose rows have their
					// quantity fixed at "1" by generateFamilySchema, the total equals the row
					// count; for example, 12 rows give 12.0. The 31 and 32 prefixed risks add the
					// sheet's own quantity column.
					dbQuantitySum = Str.round(dbQuantitySum
							+ Str.round(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity())), 4),
							4);
				}

				dataCheck.checkData(strRiskCode, errors, uploadedFamilyMap, currentUploadMap,
						prpCvirturlItemSchema, String.valueOf(i));

				// 1528 rows carry no person fields, so their key is the brand code plus the car
				// number.
				if ("1528".equals(strRiskCode)) {
					String strBrandCode = prpCvirturlItemSchema.getBrandCode();
					String strCarNumber = prpCvirturlItemSchema.getCarNumber();
					if (uploadedFamilyAllMap.containsKey(strBrandCode + strCarNumber)) {
						famaliyNo = Integer.parseInt(uploadedFamilyAllMap.get(strBrandCode + strCarNumber).toString());
						isNewFamaliyNo = false;
					} else {
						maxFamaliyNo = maxFamaliyNo + 1;
						famaliyNo = maxFamaliyNo;
						isNewFamaliyNo = true;
					}
					prpCvirturlItemSchema.setFamilyNo(String.valueOf(famaliyNo));
				} else {
					String strFamilyName = prpCvirturlItemSchema.getFamilyName();
					String strIdentifyNumber = prpCvirturlItemSchema.getIdentifyNumber();
					if (uploadedFamilyAllMap.containsKey(strFamilyName + strIdentifyNumber)) {
						famaliyNo = Integer.parseInt(uploadedFamilyAllMap.get(strFamilyName + strIdentifyNumber)
								.toString());
						isNewFamaliyNo = false;
					} else {
						maxFamaliyNo = maxFamaliyNo + 1;
						famaliyNo = maxFamaliyNo;
						isNewFamaliyNo = true;
					}
					prpCvirturlItemSchema.setFamilyNo(String.valueOf(famaliyNo));
				}

				// Same sequence-number lookup and "08" family-number adoption as in the ZH
				// branches.
				String strCustomerSequenceNo = this.getSequenceNo(strRiskCode, classCode, comCode, data, bizNo, EditType,
						errors, i, strBizType);
				prpCvirturlItemSchema.setCustomerSequenceNo(strCustomerSequenceNo);
				String condition = 
					" endorseno is null and rationType = '08' and  proposalNo ='"
					+ escapeSql(prpCvirturlItemSchema.getProposalNo()) + "' and familyName = '"
					+ escapeSql(prpCvirturlItemSchema.getFamilyName())
					+ "' and customerSequenceNo = '" 
					+ escapeSql(prpCvirturlItemSchema.getCustomerSequenceNo()) + "'";
				pvirturlItemList = (ArrayList) blPrpPVirturlItemFacade.findByConditions(condition);
				if (pvirturlItemList != null && pvirturlItemList.size() > 0) {
					prpCvirturlItemSchema.setFamilyNo(((PrpPVirturlItemDto) pvirturlItemList.get(0)).getFamilyNo());
					if (isNewFamaliyNo) {
						maxFamaliyNo = maxFamaliyNo - 1;
					}
				}

				List virturlItemList = null;
				// 0309 rows are expanded by their own builder. Every other risk in this branch
				// uses createVirturlItemList.
				if("0309".equals(strRiskCode)){
					virturlItemList = groupProposalService.create0309VirturlItemList(itemKindSchemaList, prpCvirturlItemSchema);
				}else{
					virturlItemList = groupProposalService.createVirturlItemList(itemKindSchemaList,prpCvirturlItemSchema);
				}

				

				allItemList.addAll(virturlItemList);
			}
		}
		
		// Both checks run after all rows, so each missing type adds at most one message.
		if ("3221".equals(strRiskCode)){
			if(isExcelHave1 && !isItemHave1){
				errors.add("保单没有本地牛类型，请检查Excel清单中分户的肉牛类型是否正确！");
			}	
			if(isExcelHave2 && !isItemHave2){
				errors.add("保单没有外购牛类型，请检查Excel清单中分户的肉牛类型是否正确！");
			}	
		}

		// Each group that has rows is passed to checkQuantity with the proposal number and
		// recorded in qutitySumMap for the insert step. Empty groups are neither checked nor
		// recorded.
		if ("2714".equals(strRiskCode)) {
			if (dbQuantitySumA > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "A", dbQuantitySumA);
				qutitySumMap.put("A", dbQuantitySumA);
			}
			if (dbQuantitySumB > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "B", dbQuantitySumB);
				qutitySumMap.put("B", dbQuantitySumB);
			}
			if (dbQuantitySumC > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "C", dbQuantitySumC);
				qutitySumMap.put("C", dbQuantitySumC);
			}
			if (dbQuantitySumD > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "D", dbQuantitySumD);
				qutitySumMap.put("D", dbQuantitySumD);
			}
		}else if("2708".equals(strRiskCode)){
			if (dbQuantitySumA > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "A", dbQuantitySumA);
				qutitySumMap.put("A", dbQuantitySumA);
			}
			if (dbQuantitySumB > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "B", dbQuantitySumB);
				qutitySumMap.put("B", dbQuantitySumB);
			}
			if (dbQuantitySumC > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "C", dbQuantitySumC);
				qutitySumMap.put("C", dbQuantitySumC);
			}
			if (dbQuantitySumD > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "D", dbQuantitySumD);
				qutitySumMap.put("D", dbQuantitySumD);
			}
		} else if ("3221".equals(strRiskCode)){
			if (dbQuantityCattle1 > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "1", dbQuantityCattle1);
				qutitySumMap.put("1", dbQuantityCattle1);
			}
			if (dbQuantityCattle2 > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "2", dbQuantityCattle2);
				qutitySumMap.put("2", dbQuantityCattle2);
			}
		}else if ("0309".equals(strRiskCode)){
			if (dbQuantity10000 > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "A", dbQuantity10000);
				qutitySumMap.put("A", dbQuantity10000);
			}
			if (dbQuantity20000 > 0 ) {
				dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, "B", dbQuantity20000);
				qutitySumMap.put("B", dbQuantity20000);
			}
		}
		else if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)){
			// The ZH risks use checkQuantityZH2714 for the ration-type groups and the house check
			// below.
			if (dbQuantitySumA > 0 ) {
				dataCheck.checkQuantityZH2714(errors, getProposalNo(), strRiskCode, "A", dbQuantitySumA);
				qutitySumMap.put("A", dbQuantitySumA);
			}
			if (dbQuantitySumB > 0 ) {
				dataCheck.checkQuantityZH2714(errors, getProposalNo(), strRiskCode, "B", dbQuantitySumB);
				qutitySumMap.put("B", dbQuantitySumB);
			}
			if (dbQuantitySumC > 0 ) {
				dataCheck.checkQuantityZH2714(errors, getProposalNo(), strRiskCode, "C", dbQuantitySumC);
				qutitySumMap.put("C", dbQuantitySumC);
			}
			if (dbQuantitySumD > 0 ) {
				dataCheck.checkQuantityZH2714(errors, getProposalNo(), strRiskCode, "D", dbQuantitySumD);
				qutitySumMap.put("D", dbQuantitySumD);
			}
			// When houses are already uploaded, each house number in this sheet that is missing
			// from that map triggers checkQuantityZH0305 with the sheet's distinct-house count, so
			// several new houses trigger it several times. The house number is parsed to a double
			// for the lookup, so a non-numeric house number throws NumberFormatException. With no
			// uploaded houses, the check runs once.
			if (dbQuantityCheckHouse > 0 ) {
				if(!uploadedFamilyHouseMap.isEmpty()){
					Iterator ieH = HousequtitySumMap.keySet().iterator();
		            while(ieH.hasNext()){
		            	String strHouse = ieH.next().toString();
		            	if(!uploadedFamilyHouseMap.containsKey(Double.parseDouble(strHouse))){
		            		dataCheck.checkQuantityZH0305(errors, bizNo,HousequtitySumMap.keySet().size());
		            	}
		            }
				}else{
					dataCheck.checkQuantityZH0305(errors, bizNo,HouseCheckqutitySumMap.keySet().size());
				}
			}
		}
		else {
			// Every other risk checks its single quantity total together with the item code.
			dataCheck.checkQuantity(errors, getProposalNo(), strRiskCode, strItemCode, dbQuantitySum);
		}


		// Any error from the row checks, the customer upload or the totals stops the method here,
		// before any insert.
		if (errors.size() > 0) {
			return;
		}

		// The insert routine depends on the risk. 2714, 3221 and 2708 pass per-type totals. The ZH
		// risks also pass the house counts and the uploaded house map. 0309 uses its own routine,
		// and every other risk passes the overall total with the item code.
		if ("2714".equals(strRiskCode) || "3221".equals(strRiskCode)) {
			groupProposalService.insertFamilyInfo(allItemList, getProposalNo(), qutitySumMap);
		} else if("2708".equals(strRiskCode)){
			groupProposalService.insertFamilyInfo(allItemList, getProposalNo(), qutitySumMap);
		} else if("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)){
			groupProposalService.insertFamilyInfoForZH(allItemList, getProposalNo(), qutitySumMap, HousequtitySumMap, uploadedFamilyHouseMap,dbQuantitySum,strRiskCode);			
			
		} else {
			if("0309".equals(strRiskCode)){
				groupProposalService.insertFamilyInfo0309(allItemList, getProposalNo(), qutitySumMap);
			}else{
				groupProposalService.insertFamilyInfo(allItemList, getProposalNo(), dbQuantitySum, strItemCode);
			}
		}

		// The configured list is searched as plain text with indexOf, so a code that appears
		// anywhere inside it counts as listed.
		String VIRTUALITEM_RISK = SysConfig.getProperty("GROUP_YJPIRTUALITEM_RISK");
		PrpCvirturlItemSchema PrpCvirturlItemSchema1 = new PrpCvirturlItemSchema();
		// The policy number is read from the first built item. For 1516, 1542 and 1537, an empty
		// list raises an exception whose message asks the user to check that the sheet's job
		// details match the page. For the other risks, an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		if ("1516".equals(strRiskCode) || "1542".equals(strRiskCode) || "1537".equals(strRiskCode)) {
			if (allItemList.size() > 0) {
				PrpCvirturlItemSchema1 = (PrpCvirturlItemSchema) allItemList.get(0);
			} else {
				throw new Exception("请确认清单中工种等信息是否与页面信息保持一致");
			}
		} else {
			PrpCvirturlItemSchema1 = (PrpCvirturlItemSchema) allItemList.get(0);
		}

		String policyNo = PrpCvirturlItemSchema1.getPolicyNo();
		// Mirroring runs only when the risk is listed and the first item has a non-empty policy
		// number.
		if (VIRTUALITEM_RISK.indexOf(strRiskCode) > -1 && policyNo != null && !"".equals(policyNo)) {
			insertPrpPvirTurlItemList(allItemList, getProposalNo());
		}

	}
	
	/**
	 * Copies items into the PrpPVirturlItem store as ration type "07". For each customer sequence
	 * number not yet handled, any "08" records with the same proposal, family name and sequence
	 * number are deleted, and the number is marked as handled; the item that found them is not
	 * queued. Items with no "08" match are converted and queued, and all queued rows go in one
	 * insertAll at the end.
	 */
	private void insertPrpPvirTurlItemList(List cvirturlItemList,String strProposalNo) throws Exception{
		try{
			BLPrpPVirturlItemFacade blPrpPVirturlItemFacade = new BLPrpPVirturlItemFacade();
			// New item kind numbers follow this maximum, offset by the item's index in the list,
			// so skipped items leave gaps. For example, with a maximum of 10, items queued from
			// index 0 and index 2 get 11 and 13.
			int maxItemKindNo = blPrpPVirturlItemFacade.queryMaxItemKindNo(strProposalNo);
			
			
			List pvirturlItemList = new ArrayList();
			Collection pvirturlItemList1 = new ArrayList();
			PrpPVirturlItemDto prpPVirturlItemDto = null;
			HashMap insureds = new HashMap();
			for(int i = 0 ; i < cvirturlItemList.size() ;i++ ){
				PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema) cvirturlItemList.get(i);

				String condition = 
					" endorseno is null and rationType = '08' and  proposalNo ='"
					+ escapeSql(virturlItemSchema.getProposalNo()) + "' and familyName = '"
					+ escapeSql(virturlItemSchema.getFamilyName())
					+ "' and customerSequenceNo = '" 
					+ escapeSql(virturlItemSchema.getCustomerSequenceNo()) + "'";
				// insureds gains an entry only on the delete path. An item whose sequence number
				// had no "08" record is therefore looked up and queued on its own, even when an
				// earlier item shares its number.
				if (!insureds.containsKey(virturlItemSchema.getCustomerSequenceNo())){
					pvirturlItemList1 = blPrpPVirturlItemFacade.findByConditions(condition);
					if (pvirturlItemList1 != null && pvirturlItemList1.size() > 0) {
						blPrpPVirturlItemFacade.deleteByConditions(condition);
					
						insureds.put(virturlItemSchema.getCustomerSequenceNo(), virturlItemSchema.getFamilyName());
					}else{
						prpPVirturlItemDto = new PrpPVirturlItemDto();
						prpPVirturlItemDto = convertCToP("07", virturlItemSchema, prpPVirturlItemDto);
						prpPVirturlItemDto.setItemKindNo(String.valueOf(maxItemKindNo + (i+1)));
						pvirturlItemList.add(prpPVirturlItemDto);
					}
				}
					
					
			}
			
			blPrpPVirturlItemFacade.insertAll(pvirturlItemList);	
		}catch (Exception e) {
			throw e;
		}
	}

	// Doubles single quotes so values can be placed inside a quoted SQL literal
	private String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Copies one item into the DTO, replaces its ration type with the given value and keeps the
	 * original ration type in remark. Unit amount, quantity, amount, rate and premium are parsed
	 * with Double.valueOf, so each must be a numeric string; an empty string throws
	 * NumberFormatException. The flag is trimmed, so it must not be null. The method returns the
	 * same DTO it was given.
	 */
	public PrpPVirturlItemDto convertCToP(String rationType, PrpCvirturlItemSchema virturlItemSchema,
			PrpPVirturlItemDto prpPVirturlItemDto) {
		prpPVirturlItemDto.setPolicyNo(virturlItemSchema.getPolicyNo());
		prpPVirturlItemDto.setProposalNo(virturlItemSchema.getProposalNo());
		prpPVirturlItemDto.setRiskCode(virturlItemSchema.getRiskCode());
		prpPVirturlItemDto.setRationType(rationType);
		prpPVirturlItemDto.setFamilyNo(virturlItemSchema.getFamilyNo());
		prpPVirturlItemDto.setFamilyName(virturlItemSchema.getFamilyName());
		prpPVirturlItemDto.setFamilySex(virturlItemSchema.getFamilySex());
		prpPVirturlItemDto.setFamilyAge(virturlItemSchema.getFamilyAge());
		prpPVirturlItemDto.setIdentifyNumber(virturlItemSchema.getIdentifyNumber());
		prpPVirturlItemDto.setSocietyFlag(virturlItemSchema.getSocietyFlag());
		prpPVirturlItemDto.setKindCode(virturlItemSchema.getKindCode());
		prpPVirturlItemDto.setKindName(virturlItemSchema.getKindName());
		prpPVirturlItemDto.setCurrency(virturlItemSchema.getCurrency());
		prpPVirturlItemDto.setCustomerSequenceNo(virturlItemSchema.getCustomerSequenceNo());
		prpPVirturlItemDto.setUnitAmount(Double.valueOf(virturlItemSchema.getUnitAmount()));
		prpPVirturlItemDto.setQuantity(Double.valueOf(virturlItemSchema.getQuantity()));
		prpPVirturlItemDto.setAmount(Double.valueOf(virturlItemSchema.getAmount()));
		prpPVirturlItemDto.setRate(Double.valueOf(virturlItemSchema.getRate()));
		prpPVirturlItemDto.setPremium(Double.valueOf(virturlItemSchema.getPremium()));
		prpPVirturlItemDto.setVirturlFlag(virturlItemSchema.getVirturlFlag());
		prpPVirturlItemDto.setFlag(virturlItemSchema.getFlag().trim());
		prpPVirturlItemDto.setAmountFlag(virturlItemSchema.getAmountFlag());
		prpPVirturlItemDto.setRemark(virturlItemSchema.getRationType());

		return prpPVirturlItemDto;
	}

	/**
	 * Returns the customer number for row i. The result is empty when the proposal's class code is
	 * not in the configured list, when the company code does not start with "31", or when the
	 * platform call fails. A platform reply that starts with the error prefix is added to errors
	 * and is also returned as the result.
	 */
	public String getSequenceNo(String strRiskCode, String classCode, String comCode, String[][] data, String bizNo,
			String EditType, List errors, int i, String strBizType) throws Exception {
		CustomerQueryEncoder encoder = new CustomerQueryEncoder();
		CustomerQueryDecoder decoder = new CustomerQueryDecoder();
		String strCustomerNo = "";
		try {
			// When nothing is configured, the list "26,27,28" is used. The class code is matched
			// as a substring, so a class code such as "6" is also found.
			String yJClassCode = AppConfig.get("sysconst.CI_HEALINSURED_CLASSCODE");
			if (yJClassCode == null || "".equals(yJClassCode)) {
				yJClassCode = "26,27,28";
			}
			if (yJClassCode.indexOf(classCode) == -1) {
				return "";
			}

			// The array has ten slots and nine are filled below. Slot 9 stays null, and the
			// birthday, certificate number, nation and the two date slots are sent as empty
			// strings.
			String[] strCustomer = new String[10];

			String strInsuredName = "";
			String strSex = "";
			String strBirthday = "";
			String strCert_No = "";
			String strIdentifyType = "";
			String strIdentifyNumber = "";
			String strNation = "";
			String strEffective_Date = "";
			String strExpire_Date = "";

			// Name, sex and ID columns differ by risk. When the sex column is blank, it is derived
			// with getCustomerSexCode from the ID column. An unlisted risk sends empty name and ID.
			if (strRiskCode.equals("2603") || strRiskCode.equals("2701")) {
				// 2603 and 2701 have no sex column, so for them sex is always derived from the
				// identify number in column 2.
				strInsuredName = data[i][1].trim();
				strIdentifyNumber = data[i][2].trim();
				strSex = this.getCustomerSexCode(data[i][2].trim());
			} else if (strRiskCode.equals("2605") || strRiskCode.equals("2606") || strRiskCode.equals("2609")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			} else if (strRiskCode.equals("2725")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			} else if (strRiskCode.equals("2728") || strRiskCode.equals("2731")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			} else if (strRiskCode.equals("2729")) {
				// 2729, ZH01 and ZH02 place name, sex and identify number one column further right
				// than the other risks.
				strInsuredName = data[i][2].trim();
				strSex = data[i][3].trim();
				strIdentifyNumber = data[i][4].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][4].trim());
				}
			} else if (strRiskCode.equals("2714") || strRiskCode.equals("2742")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			} else if (strRiskCode.equals("2745")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			} else if (strRiskCode.equals("2746")) {
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			} else if(strRiskCode.equals("ZH01") || strRiskCode.equals("ZH02")){
				strInsuredName = data[i][2].trim();
				strSex = data[i][3].trim();
				strIdentifyNumber = data[i][4].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][4].trim());
				}
			}else if("2743".equals(strRiskCode)){
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			}else if("2708".equals(strRiskCode)){
				strInsuredName = data[i][1].trim();
				strSex = data[i][2].trim();
				strIdentifyNumber = data[i][3].trim();
				if (strSex == null || "".equals(strSex)) {
					strSex = this.getCustomerSexCode(data[i][3].trim());
				}
			}

			// An 18-character identify number gets type "01", and any other non-empty number gets
			// "99". An empty number leaves the type empty.
			if (strIdentifyNumber != null && !"".equals(strIdentifyNumber)) {
				if (strIdentifyNumber.length() == 18) {
					strIdentifyType = "01";
				} else {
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


			// comCode must have at least two characters. Otherwise substring throws
			// StringIndexOutOfBoundsException, which the outer catch rethrows.
			if (comCode.substring(0, 2).equals("31")) {
				// The request and the reply are written to standard output. An exception in
				// encoding, in the request or in decoding is caught here, so the row keeps an
				// empty customer number and no message is added.
				try {
					String requestXML = encoder.encode(strCustomer);
					System.out.println("意健险团单客户资料上传平台报文：" + requestXML);
					String responseXML = YJProxy.getInstance().request(requestXML);
					System.out.println("团单资料--平台返回报文：" + responseXML);
					strCustomerNo = decoder.decodeGroup(responseXML);
					// A decoded reply that begins with the error prefix is treated as a failure,
					// and the message numbers the row as i + 1.
					if (strCustomerNo.startsWith("错误信息")) {
						errors.add("第" + (i + 1) + "位被保险人上传失败(" + strCustomerNo + ")");
					}
				}catch(Exception ex){
					ex.getMessage();
				}
			}

			return strCustomerNo;

		} catch (Exception ex) {
			throw ex;
		}

	}

	/**
	 * For a policy, the policy main record supplies the proposal number and the policy's item
	 * kinds are returned. For a proposal, bizNo itself becomes the proposal number, and its item
	 * kinds are copied into PrpCitemKindSchema objects so both paths return the same type. Any
	 * other business type returns an empty list and leaves the proposal number unchanged. For
	 * 3221, both paths copy the cattle type into the ration type, and the 3221 matching in
	 * uploadFamily relies on this.
	 */
	private List getItemKindList(String bizNo, String strBizType) throws UserException, Exception {
		List itemKindSchemaList = new ArrayList();
		if (strBizType.equals(SysConst.getProperty("BIZTYPE_POLICY"))) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

			String strPolicyNo = bizNo;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo);
			if (blPrpCmain.getSize() > 0) {
				PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(0);
				setProposalNo(prpCmainSchema.getProposalNo());
			}

			blPrpCitemKind.getData(strPolicyNo);

			// Only the first item kind is examined and adjusted on this path. The rate is scaled
			// by the adjust rate read as a percentage, so a rate of 2 with an adjust rate of 90
			// becomes 1.8. Both values must parse as doubles.
			if (blPrpCitemKind.getSize() > 0) {
				if ("2605".equals((blPrpCitemKind.getArr(0)).getRiskCode())
						|| "2606".equals((blPrpCitemKind.getArr(0)).getRiskCode())
						|| "2609".equals((blPrpCitemKind.getArr(0)).getRiskCode())) {
					double rate = Double.parseDouble((blPrpCitemKind.getArr(0)).getRate());
					double adjustRate = Double.parseDouble((blPrpCitemKind.getArr(0)).getAdjustRate());
					rate = rate * adjustRate / 100;
					(blPrpCitemKind.getArr(0)).setRate(new StringBuilder().append(rate).toString());
				} 
			}
			if (blPrpCitemKind.getSize() > 0) {
				for (int k = 0; k < blPrpCitemKind.getSize(); k++) {
					if ("3221".equals((blPrpCitemKind.getArr(k)).getRiskCode())) {
						(blPrpCitemKind.getArr(k)).setRationType((blPrpCitemKind.getArr(k)).getCattleType());
					}
				}
			}

			itemKindSchemaList = blPrpCitemKind.getSchemas();
		} else if (strBizType.equals(SysConst.getProperty("BIZTYPE_PROPOSAL"))) {
			setProposalNo(bizNo);
			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			blPrpTitemKind.getData(getProposalNo());
			// On the proposal path every item kind is adjusted, not only the first. The scaled
			// rate is stored back as the text of the double.
			for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
				PrpTitemKindSchema schema = blPrpTitemKind.getArr(i);
				if ("2605".equals(schema.getRiskCode()) || "2606".equals(schema.getRiskCode())
						|| "2609".equals(schema.getRiskCode())) {
					double rate = Double.parseDouble(schema.getRate());
					double adjustRate = Double.parseDouble(schema.getAdjustRate());
					rate = rate * adjustRate / 100;
					schema.setRate(new StringBuilder().append(rate).toString());
				} 
				if ("3221".equals(schema.getRiskCode())) {
					schema.setRationType(schema.getCattleType());
				}

				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				DataUtils.copySimpleObject(prpCitemKindSchema, schema);
				itemKindSchemaList.add(prpCitemKindSchema);
			}
			return itemKindSchemaList;
		}
		return itemKindSchemaList;
	}

	/**
	 * Builds one row's schema from the column layout of its risk code. Each branch sets the
	 * proposal number from the field, along with the risk code and the item code. Columns are read
	 * by fixed index, so a short row throws ArrayIndexOutOfBoundsException. A risk code with no
	 * branch throws an Exception whose message tells the user to contact the system administrator.
	 */
	private PrpCvirturlItemSchema generateFamilySchema(String[][] data, String strRiskCode, String strItemCode, int i)
			throws Exception {

		PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();

		// Branch order matters. Any code starting with "31" is handled here first, and 3221 is
		// kept out of the "32" branch because it has its own layout below. In these branches
		// column 0 holds the family name and the quantity comes from the sheet. Most person-based
		// risks start at column 1 and fix the quantity at "1".
		if (strRiskCode.startsWith("31")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setFamilyName(data[i][0]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][1]);
			prpCvirturlItemSchema.setAddress(data[i][2]);
			prpCvirturlItemSchema.setQuantity(data[i][3]);
			prpCvirturlItemSchema.setRemark(data[i][4]);
		} else if (strRiskCode.startsWith("32") && !strRiskCode.equals("3221")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setFamilyName(data[i][0]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][1]);
			prpCvirturlItemSchema.setAddress(data[i][2]);
			prpCvirturlItemSchema.setRoomQuantity(data[i][3]);
			prpCvirturlItemSchema.setQuantity(data[i][4]);
			prpCvirturlItemSchema.setRemark(data[i][5]);
		} else if (strRiskCode.equals("0309")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][2]);
			prpCvirturlItemSchema.setAddress(data[i][3]);
			prpCvirturlItemSchema.setEast(data[i][4]);
			prpCvirturlItemSchema.setSouth(data[i][5]);
			prpCvirturlItemSchema.setWest(data[i][6]);
			prpCvirturlItemSchema.setNorth(data[i][7]);
			prpCvirturlItemSchema.setRoomQuantity(data[i][8]);
			prpCvirturlItemSchema.setKitcount(data[i][9]);
			prpCvirturlItemSchema.setHousetype(data[i][10]);
			prpCvirturlItemSchema.setRisktype(data[i][11]);
			String RationType = "";
			// This is an exact text match with no trimming. Only "10000" gives A, and anything
			// else, including a blank cell, gives B.
			if (data[i][13].equals("10000")) {
				RationType = "A";
			} else {
				RationType = "B";
			}
			prpCvirturlItemSchema.setRationType(RationType);
			prpCvirturlItemSchema.setRemark(data[i][14]);
		} else if (strRiskCode.equals("0314")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][2]);
			// Column 3 fills both phone number and east, column 5 fills both unit type and brand
			// code, and column 6 fills both car number and imeinumber.
			prpCvirturlItemSchema.setPhonenumber(data[i][3]);
			prpCvirturlItemSchema.setEast(data[i][3]);
			prpCvirturlItemSchema.setQuantity(data[i][4]);
			prpCvirturlItemSchema.setUnitType(data[i][5]);
			prpCvirturlItemSchema.setBrandCode(data[i][5]);
			prpCvirturlItemSchema.setCarNumber(data[i][6]);
			prpCvirturlItemSchema.setImeinumber(data[i][6]);
			prpCvirturlItemSchema.setAmount(data[i][7]);
			prpCvirturlItemSchema.setRate(data[i][8]);
			prpCvirturlItemSchema.setPremium(data[i][9]);
			prpCvirturlItemSchema.setRemark(data[i][10]);

		} else if (strRiskCode.equals("2603") || strRiskCode.equals("2608") || strRiskCode.equals("2701")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][2]);
			prpCvirturlItemSchema.setFamilyAge(data[i][3]);
			prpCvirturlItemSchema.setRemark(data[i][4]);

		} else if (strRiskCode.equals("2605") || strRiskCode.equals("2606") || strRiskCode.equals("2609")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(data[i][2]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setRemark(data[i][5]);
		} else if (strRiskCode.equals("2725")) {
			// The sex and society columns are turned into codes by getSexCode and getSocietyCode
			// before storing. Their positions differ between risks; for example, society is column
			// 6 here and column 7 for 2728.
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][6].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setAddress(data[i][5]);
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][7]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][8]);
			prpCvirturlItemSchema.setRemark(data[i][9]);
		} else if (strRiskCode.equals("2728") || strRiskCode.equals("2731")) {
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][7].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setAddress(data[i][5]);
			prpCvirturlItemSchema.setRationType(data[i][6]);
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][8]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][9]);
			prpCvirturlItemSchema.setBenSex(data[i][10]);
			prpCvirturlItemSchema.setRemark(data[i][11]);
		} else if (strRiskCode.equals("2729")) {
			String strSexCode = this.getSexCode(data[i][3].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][8].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			// Only 2729 fills the applicant name, from column 1, which moves the insured's columns
			// one place to the right.
			prpCvirturlItemSchema.setAppliName(data[i][1]);
			prpCvirturlItemSchema.setFamilyName(data[i][2]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][4]);
			prpCvirturlItemSchema.setFamilyAge(data[i][5]);
			prpCvirturlItemSchema.setAddress(data[i][6]);
			prpCvirturlItemSchema.setRationType(data[i][7]);
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][9]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][10]);
			prpCvirturlItemSchema.setBenSex(data[i][11]);
			prpCvirturlItemSchema.setRemark(data[i][12]);
			prpCvirturlItemSchema.setFamilyJobName(data[i][13]);
		} else if (strRiskCode.equals("2714")) {
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][7].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setFamilyJobName(data[i][5]);
			prpCvirturlItemSchema.setRationType(data[i][6].trim());
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][8]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][9]);
			prpCvirturlItemSchema.setRemark(data[i][10]);
		} else if (strRiskCode.equals("1516") || strRiskCode.equals("1542") || strRiskCode.equals("1537")) {
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][6].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setFamilyJobName(data[i][5]);
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setRemark(data[i][7]);
		} else if (strRiskCode.equals("2742")) {
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][7].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setFamilyJobName(data[i][5]);
			prpCvirturlItemSchema.setRationType(data[i][6].trim());
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][8]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][9]);
			prpCvirturlItemSchema.setRemark(data[i][10]);
		} else if (strRiskCode.equals("2745")) {
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][5].trim());
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setFamilyJobName(data[i][6]);
			prpCvirturlItemSchema.setBrandCode(data[i][7].trim());
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][8]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][9]);
			prpCvirturlItemSchema.setRemark(data[i][10]);
		} else if (strRiskCode.equals("2746")) {
			String strSexCode = this.getSexCode(data[i][2].trim());
			String strSocietyFlag = this.getSocietyCode(data[i][5].trim());

			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setBrandCode(data[i][6].trim());
			prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
			prpCvirturlItemSchema.setBenName(data[i][7]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][8]);
			prpCvirturlItemSchema.setRemark(data[i][9]);
		} else if (strRiskCode.equals("3221")) {
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setFamilyName(data[i][0]);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][1]);
			prpCvirturlItemSchema.setAddress(data[i][2]);
			// The cattle text in column 3 becomes "1", "2" or "0" through getCattleType, and that
			// code is stored as the ration type.
			String strCattleType = getCattleType(data[i][3].trim());
			prpCvirturlItemSchema.setRationType(strCattleType);
			prpCvirturlItemSchema.setRoomQuantity(data[i][4]);
			prpCvirturlItemSchema.setQuantity(data[i][5]);
			prpCvirturlItemSchema.setRemark(data[i][6]);
		} else if(strRiskCode.equals("ZH01") || strRiskCode.equals("ZH02")){
			String strSexCode = this.getSexCode(data[i][3].trim());
			String strMainInsuredFlag = this.getMainInsuredFlag(data[i][7].trim());
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][2]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][4].trim());
			prpCvirturlItemSchema.setFamilyAge(data[i][5]);
			prpCvirturlItemSchema.setRationType(data[i][6].trim());
			prpCvirturlItemSchema.setBenName(data[i][8]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][9]);
			prpCvirturlItemSchema.setAddress(data[i][10]);
			prpCvirturlItemSchema.setRemark(data[i][11]);
			prpCvirturlItemSchema.setHouseNumber(data[i][1]);
			prpCvirturlItemSchema.setMainInsuredFlag(strMainInsuredFlag);
		}else if(strRiskCode.equals("1528")){
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setBrandCode(data[i][1].trim());
			prpCvirturlItemSchema.setCarNumber(data[i][2].trim());
			prpCvirturlItemSchema.setRemark(data[i][3].trim());
		}else if("2743".equals(strRiskCode)){
			String strSexCode = this.getSexCode(data[i][2].trim());
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setFamilyAge(data[i][4]);
			prpCvirturlItemSchema.setBenName(data[i][5]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][6]);
			prpCvirturlItemSchema.setBenSex(data[i][7]);
			prpCvirturlItemSchema.setRemark(data[i][8]);
		}else if("2708".equals(strRiskCode)){
			String strSexCode = this.getSexCode(data[i][2].trim());
			prpCvirturlItemSchema.setProposalNo(getProposalNo());
			prpCvirturlItemSchema.setRiskCode(strRiskCode);
			prpCvirturlItemSchema.setItemCode(strItemCode);
			prpCvirturlItemSchema.setQuantity("1");
			prpCvirturlItemSchema.setFamilyName(data[i][1]);
			prpCvirturlItemSchema.setFamilySex(strSexCode);
			prpCvirturlItemSchema.setIdentifyNumber(data[i][3]);
			prpCvirturlItemSchema.setRationType(data[i][4].trim());
			prpCvirturlItemSchema.setBenName(data[i][5]);
			prpCvirturlItemSchema.setBenIdentifyNumber(data[i][6]);
			prpCvirturlItemSchema.setRemark(data[i][7]);
		}
		else {

			throw new Exception("此险种的分户导入功能还在开发中,请及时跟系统管理员联系！");
		}
		return prpCvirturlItemSchema;
	}

	/**
	 * "无" gives "1" and "有" gives "2". A blank or any other text gives "9". Callers trim the text
	 * first.
	 */
	private String getSocietyCode(String strSocietyName) {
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

	/**
	 * "男" gives "1" and "女" gives "2". A blank or any other text gives "9".
	 */
	private String getSexCode(String strSexName) {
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
	
	/**
	 * "本地牛" gives "1" and "外购牛" gives "2". A blank or any other text gives "0", which matches
	 * neither of the types that uploadFamily checks for 3221.
	 */
	private String getCattleType(String cattleType) {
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
	
	
	/**
	 * "是" gives "1" and "否" gives "2". A blank or any other text gives "0".
	 */
	private String getMainInsuredFlag(String mainInsuredFlag) {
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
	 * Null until getItemKindList or setProposalNo sets it.
	 */
	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

	/**
	 * Reads the birth date out of an identity number. For 18 characters, positions 6 to 13 give a
	 * four-digit year, a month and a day. For 15 characters, positions 6 to 11 give a two-digit
	 * year with "19" put in front, so digits YYMMDD there become "19YY-MM-DD". Any other length
	 * returns an empty string.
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
		} else if (num.length() == 15) {
			year = num.substring(6, 8);
			month = num.substring(8, 10);
			day = num.substring(10, 12);
			time = "19" + year + "-" + month + "-" + day;
		}
		return time;
	}

	/**
	 * Maps an identity document name to a code from "01" to "06". A name that matches none of them
	 * returns an empty string.
	 */
	protected String getIdentifyType(String IdentifyType, int i) throws Exception {

		String strIdentifyType = "";
		ArrayList errors = new ArrayList();

		if ("身份证".equals(IdentifyType)) {
			strIdentifyType = "01";
		} else if ("户口簿".equals(IdentifyType)) {
			strIdentifyType = "02";
		} else if ("护照".equals(IdentifyType)) {
			strIdentifyType = "03";
		} else if ("军官证".equals(IdentifyType)) {
			strIdentifyType = "04";
		} else if ("驾驶执照".equals(IdentifyType)) {
			strIdentifyType = "05";
		} else if ("返乡证".equals(IdentifyType)) {
			strIdentifyType = "06";
		} else {
			errors.add("第" + (i + 1) + "条证件类型不正确");
		}

		return strIdentifyType;
	}

	/**
	 * Takes the sex digit at position 14 of a 15-character number or at position 16 of an
	 * 18-character one. An odd digit gives "1" and an even digit gives "2"; for example, 18
	 * characters with "3" at position 16 give "1". Other lengths give an empty string, as does a
	 * letter in that position.
	 */
	private String getCustomerSexCode(String identifyNumber) {
		String stridentifyNumber = identifyNumber;
		String strResult = "";
		String strSexCode = "";
		int intSexCode = 1;

		if (stridentifyNumber.length() == 15) {
			strSexCode = stridentifyNumber.substring(14, 15);
			if ("0,1,2,3,4,5,6,7,8,9".indexOf(strSexCode) > -1) {
				intSexCode = Integer.parseInt(strSexCode);
				if (intSexCode % 2 == 0) {
					strResult = "2";
				} else {
					strResult = "1";
				}
			} else {
				strResult = "";
			}

		} else if (stridentifyNumber.length() == 18) {
			strSexCode = stridentifyNumber.substring(16, 17);
			if ("0,1,2,3,4,5,6,7,8,9".indexOf(strSexCode) > -1) {
				intSexCode = Integer.parseInt(strSexCode);
				if (intSexCode % 2 == 0) {
					strResult = "2";
				} else {
					strResult = "1";
				}
			} else {
				strResult = "";
			}

		} else {
			strResult = "";
		}
		return strResult;
	}

	/**
	 * Returns "0" for an empty birthday. Otherwise it returns the year difference from the
	 * birthday to now, as computed by PubTools.getYearMinus with the arguments 0 and 24.
	 */
	private String getAge(String Birthday) throws Exception, UserException {

		int diffYear = 0;

		if (!Birthday.equals("")) {
			Date startDate = new Date(Birthday);
			Date endDate = new Date();
			diffYear = PubTools.getYearMinus(startDate, 0, endDate, 24);
		}

		return diffYear + "";
	}

}
