/*
 * Imports an uploaded Excel sheet of insured persons into an existing proposal and writes an HTML
 * result page back to the browser. execute checks the upload, reads its rows into data and records
 * the business type, number and company, then calls executeProposal. executeProposal loads the
 * proposal by bizNo and appends one insured, insured nature, address and a group of item kinds per
 * row, collecting validation messages in errors. Only when no message was added does it recompute
 * the totals, payment plan and fee rows and save. getResponse then reads errors, bizNo, bizType,
 * comCode and riskCode from the instance fields, so it must run after executeProposal on the same
 * instance.
 */
package com.sylarix.prpall.ui;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * State passes between execute, executeProposal and getResponse through instance fields, so one
 * instance handles one upload at a time.
 */
public class UIItemKind0307Upload {


	/**
	 * Set from the loaded proposal's main record in executeProposal and echoed into the hidden
	 * riskCode field; stays empty if the proposal could not be loaded.
	 */
	String riskCode = "";
	/**
	 * Taken from the session attribute ComCode; filters the customer lookups and is written into
	 * new customer records.
	 */
	String comCode = "";

	/**
	 * Every path ends by writing a plain message or page to the response stream and closing it.
	 * Validation problems do not throw; they collect in errors and are shown by getResponse. Any
	 * exception lands in the catch below, which writes a generic failure text instead.
	 */
	public void execute(HttpServletRequest request,
			HttpServletResponse response, ParamUtils inParam) {
		try {
			/** 获取导入的文件名 */
			String strFilename = inParam.getParameter("ItemKindFile");
			// Only the suffix is checked, ignoring case: "List.XLS" passes, while "list.xlsx" is
			// rejected with a message asking for a .xls file.
			if (strFilename.toLowerCase().endsWith(".xls")) {
			} else {
				OutputStream servletOut = response.getOutputStream();
				String strOut = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
				servletOut.write(strOut.getBytes());
				servletOut.close();
				return;
			}
			File file = new File(strFilename);
			// A file that inParam does not report as held in its upload repository is rejected
			// before it is read.
			if (!inParam.isInRepository(file)) {
				OutputStream servletOut = response.getOutputStream();
				String strOut = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				servletOut.write(strOut.getBytes());
				servletOut.close();
				return;
			}
			String[][] tempdata = null;
			// The sheet is read into a row-by-column string array before the file is deleted, so
			// later steps use only this array. Column 0 is the name, column 1 the address and
			// column 2 the quantity.
			tempdata = ExcelUtils.getData(file);
			FileUtils.deleteFile(file);

			bizType = inParam.getParameter("BIZTYPE");
			bizNo = inParam.getParameter("BizNo");

			this.data = tempdata;
			// Recreated on each call, so messages from an earlier run on the same instance do not
			// carry over.
			errors = new ArrayList();
			// Only the value configured under BIZTYPE_PROPOSAL is accepted. Any other value
			// throws, and a missing BIZTYPE parameter leaves bizType null; both end in the generic
			// failure text.
			if (bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {

			} else {
				throw new Exception("目前只支持投保导入！");
			}
			HttpSession session = request.getSession();
			// getValue is the older servlet API form of getAttribute.
			comCode = (String) session.getValue("ComCode");

			// This may return early with errors filled; the page built next then lists them
			// instead of the success line.
			executeProposal(inParam);

			OutputStream servletOut = response.getOutputStream();
			String strOut = getResponse();
			servletOut.write(strOut.getBytes());
			servletOut.close();
		} catch (Exception e) {
			try {
				OutputStream servletOut = response.getOutputStream();
				String strOut = "保存失败！<br/>1、请核对导入的Excel格式<br/>2、录入的险别是否与Excel中相同";
				servletOut.write(strOut.getBytes());
				servletOut.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			e.printStackTrace();

		}
	}

	private String bizType;
	/**
	 * Proposal number used to load the proposal, in every query filter and on every new row.
	 */
	private String bizNo;
	private String[][] data;
	/**
	 * Holds plain string messages; a non-empty list stops the save and switches the page to the
	 * failure listing.
	 */
	private ArrayList errors;

	/**
	 * The page arrays are parallel and read from entry 1 onward, so entry 0 of each is never read.
	 * Every array must be at least as long as CurrencyProfit, or an index exception aborts the
	 * import.
	 */
	private void executeProposal(ParamUtils inParam) throws UserException,
			Exception {
		String[] arrKindCodeProfit = inParam.getParameterValues("KindCodeProfit");
		String[] arrKindNameProfit = inParam.getParameterValues("KindNameProfit");
		String[] arrItemCodeProfit = inParam.getParameterValues("ItemCodeProfit");
		String[] arrItemNameProfit = inParam.getParameterValues("ItemNameProfit");
		String[] arrRateProfit = inParam.getParameterValues("RateProfit");
		String[] arrCurrencyProfit = inParam.getParameterValues("CurrencyProfit");
		String[] arrShortRateFlagProfit = inParam.getParameterValues("ShortRateFlagProfit");
		String[] arrShortRateProfit = inParam.getParameterValues("ShortRateProfit");
		String[] arrAmountProfit = inParam.getParameterValues("AmountProfit");
		String[] arrPremiumProfit = inParam.getParameterValues("PremiumProfit");
		String[] arrRationTypeProfit = inParam.getParameterValues("RationTypeProfit");
		String strRate = "0";
		String strShortRate = "0";
		int countExcel = 0;

		int importQuantity = inParam.getIntParameter("Quantity", 0);
		int importSumQuantity = inParam.getIntParameter("SumQuantity", 0);
		// A count mismatch is only recorded; rows are still built so further messages can be
		// gathered. For example, Quantity 10 against 12 rows reports both numbers.
		if (importQuantity != data.length) {
			errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\""
					+ data.length + "\"不符");

		}
		
		BLProposal blProposal = new BLProposal();
		try {
			// Loads the stored proposal; getArr(0) below requires that a main record exists.
			blProposal.getData(bizNo);

			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(
					0);
			riskCode = prpTmainSchema.getRiskCode();
			PrpTinsuredSchema prpTinsuredSchema = null;
			PrpTengageSchema prpTengageSchema_Name = null;
			PrpTengageSchema prpTengageSchema = null;
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
			PrpTaddressSchema prpTaddressSchema = null;

			// insuredSerialNo ends as the highest existing serial number, with 1 as the floor.
			// Existing serials 1 to 3 make the first new insured 4; with none stored, the first
			// new one is 2. Serial numbers must parse as integers.
			Hashtable identifyNumberHash = new Hashtable();
			int insuredSerialNo = 1;
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				PrpTinsuredSchema temp = blProposal.getBLPrpTinsured()
						.getArr(i);
				identifyNumberHash.put(temp.getSerialNo(),
						temp.getIdentifyNumber());
				if (Integer.parseInt(temp.getSerialNo()) > insuredSerialNo) {
					insuredSerialNo = Integer.parseInt(temp.getSerialNo());
				}
			}
			Hashtable engageSerialNoHash = new Hashtable();
			int engageSerialNo = 1;
			for (int i = 0; i < blProposal.getBLPrpTengage().getSize(); i++) {
				PrpTengageSchema temp = blProposal.getBLPrpTengage().getArr(i);
				engageSerialNoHash.put(temp.getSerialNo(), "");
				if (Integer.parseInt(temp.getSerialNo()) > engageSerialNo) {
					engageSerialNo = Integer.parseInt(temp.getSerialNo());
				}
			}

			// Records lacking a number or a name are skipped. An item kind whose address is
			// missing here therefore gets "null" in the address part of its key.
			Hashtable addressNameHash = new Hashtable();
			for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
				PrpTaddressSchema temp = blProposal.getBLPrpTaddress()
						.getArr(i);
				if (temp.getAddressNo() != null && temp.getAddressName() != null) {
					addressNameHash.put(temp.getAddressNo(), temp.getAddressName());
				}
			}
			// Keys have the form name^address^kind^item for each stored item kind and are used
			// below to flag duplicates. itemKindNo holds the highest stored number, so new item
			// kinds continue from it, starting at 1 when none exist.
			Hashtable insuredKinds = new Hashtable();
			int itemKindNo = 0;
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				PrpTitemKindSchema temp = blProposal.getBLPrpTitemKind()
						.getArr(i);
				String key = temp.getFamilyName() + "^"
						+ addressNameHash.get(temp.getAddressNo()) + "^"
						+ temp.getKindCode() + "^" + temp.getItemCode();
				insuredKinds.put(key, "");
				if (Integer.parseInt(temp.getItemKindNo()) > itemKindNo) {
					itemKindNo = Integer.parseInt(temp.getItemKindNo());
				}
			}

			PrpTitemKindSchema prpTitemKindSchema = null;

			String insuredCode = "";

			// New addresses continue from the highest stored address number, one per Excel row.
			int maxAddressNo = 0;
			for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
				PrpTaddressSchema temp = blProposal.getBLPrpTaddress()
						.getArr(i);
				if (Integer.parseInt(temp.getAddressNo()) > maxAddressNo) {
					maxAddressNo = Integer.parseInt(temp.getAddressNo());
				}
			}
			for (int i = 0; i < data.length; i++) {
				int num = i + 1;
				prpTinsuredSchema = new PrpTinsuredSchema();
				blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
				prpTinsuredSchema.setProposalNo(bizNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setRelateSerialNo("0");
				// Pre-increment gives each row the next unused serial number.
				prpTinsuredSchema.setSerialNo(++insuredSerialNo + "");
				prpTinsuredSchema.setInsuredName(data[i][0]);
				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredFlag("1");
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredIdentity("");
				prpTinsuredSchema.setIdentifyType("01");
				prpTinsuredSchema.setIdentifyNumber("");
				prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setBenefitFlag("N");
				prpTinsuredSchema.setBenefitRate("0.0");
				prpTinsuredSchema.setInsuredAddress(data[i][1]);
				prpTinsuredSchema.setOccupationCode("");
				
				prpTinsuredSchema.setCreditLevel("0");

				// The lookup filters on identify number and company only. With an empty identify
				// number, any stored person under this comCode that has an empty identify number
				// is returned, whatever its name. Otherwise a new person is inserted under this
				// name.
				insuredCode = getCustomerPersonCode("",data[i][0],"","1");

				prpTinsuredSchema.setInsuredCode(insuredCode);

				prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(bizNo);
				prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema
						.getSerialNo());
				prpTinsuredNatureSchema.setSex("1");
				prpTinsuredNatureSchema.setAge("");
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");
				prpTinsuredNatureSchema.setOccupationCode("");
				prpTinsuredNatureSchema.setBirthday("");
				prpTinsuredNatureSchema.setInsuredFlag("1");
				String strKindCode = "";
				// Adds an error when the name is empty, using the 1-based row number.
				checkInsured(i + 1, prpTinsuredSchema,
						prpTinsuredNatureSchema, strKindCode);
				blProposal.getBLPrpTinsuredNature().setArr(
						prpTinsuredNatureSchema);

				identifyNumberHash.put(prpTinsuredSchema.getSerialNo(),
						prpTinsuredSchema.getIdentifyNumber());

				prpTaddressSchema = new PrpTaddressSchema();

				prpTaddressSchema.setProposalNo(bizNo);
				prpTaddressSchema.setRiskCode(riskCode);
				// The address number and code are both the new maxAddressNo, and ProjectName
				// stores the insured serial number, tying the address to its insured.
				prpTaddressSchema.setAddressNo(++maxAddressNo + "");
				prpTaddressSchema.setAddressCode((maxAddressNo) + "");
				prpTaddressSchema.setAddressName(data[i][1]);
				prpTaddressSchema.setFlag("");
				prpTaddressSchema.setProjectName(prpTinsuredSchema
						.getSerialNo());
				blProposal.getBLPrpTaddress().setArr(prpTaddressSchema);
				// Each Excel row produces one item kind per page entry after the first. Three page
				// entries give two item kinds per person.
				for (int m = 1; m < arrCurrencyProfit.length; m++) {
					prpTitemKindSchema = new PrpTitemKindSchema();

					prpTitemKindSchema.setRate(arrRateProfit[m]);
					prpTitemKindSchema.setCurrency(arrCurrencyProfit[m]);
					prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[m]);
					prpTitemKindSchema.setShortRate(arrShortRateProfit[m]);
					strRate = arrRateProfit[m];
					strShortRate = arrShortRateProfit[m];
					prpTitemKindSchema.setProposalNo(bizNo);
					
					prpTitemKindSchema.setItemKindNo(++itemKindNo + "");
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema
							.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema
							.getInsuredName());
					// Links the item kind to the address created just above for this row.
					prpTitemKindSchema.setAddressNo(maxAddressNo+ "");
					prpTitemKindSchema.setCalculateFlag("Y");

					prpTitemKindSchema.setStartDate(prpTmainSchema
							.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema
							.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0307001");
					// Re-reads the request text's bytes as ISO-8859-1 and decodes them as GBK.
					// This turns form input that was decoded as Latin-1 back into Chinese text.
					prpTitemKindSchema.setKindName(new String(
							arrKindNameProfit[m].getBytes("ISO-8859-1"), "GBK"));
					prpTitemKindSchema.setItemCode(arrItemCodeProfit[m]);
					prpTitemKindSchema.setItemDetailName(new String(
							arrItemNameProfit[m].getBytes("ISO-8859-1"), "GBK"));
					// Per-unit page values are multiplied by the row's quantity: a premium of 50
					// with quantity 3 stores "150.0". A non-numeric quantity throws and aborts the
					// whole import.
					prpTitemKindSchema.setPremium(Double
							.parseDouble(arrPremiumProfit[m])
							* Double.parseDouble(data[i][2])
							+ "");
					
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(Double
							.parseDouble(arrAmountProfit[m])
							* Double.parseDouble(data[i][2])
							+ "");

					prpTitemKindSchema.setRationType(arrRationTypeProfit[m]);
					prpTitemKindSchema.setQuantity(data[i][2]);
					prpTitemKindSchema.setFlag(" 1");
					String key = prpTinsuredSchema.getInsuredName() + "^"
							+ prpTaddressSchema.getAddressName() + "^"
							+ prpTitemKindSchema.getKindCode()+ "^"
							+ prpTitemKindSchema.getItemCode();

					// A match with a stored item kind, or with one added earlier from this sheet,
					// only records an error; the item kind is still added.
					if (insuredKinds.containsKey(key)) {
						errors.add("被保险人\""
								+ prpTinsuredSchema.getInsuredName()
								+ "\"已经投保险别\""
								+ prpTitemKindSchema.getKindName() + "\"项下"
								+ prpTitemKindSchema.getItemDetailName());
					}
				
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = prpTitemKindSchema.getFamilyName()
							+ "^" + prpTaddressSchema.getAddressName()+ "^"
							+ prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					// Storing the key lets a later row with the same name, address and item code
					// be flagged too.
					insuredKinds.put(key, "");
					countExcel++;
				}

			}

			// The expected count is rows times page entries after the first: 4 rows and 3 entries
			// expect 8.
			if(countExcel != data.length * (arrCurrencyProfit.length -1)){
				errors.add("页面中标的数目与Excel中标的数目不相符");
			}
			// 验证实际保障的人数和应导入的总人数是否相符
		
			int insuredCount = 0;
			PrpTinsuredSchema firstPrpTinsuredSchema = null;  

			// Counts stored and new insured flagged "1". The first one found becomes the main
			// record's insured.
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				if (prpTinsuredSchema.getInsuredFlag().equals("1")) {
					insuredCount++;
					if(firstPrpTinsuredSchema == null){
						firstPrpTinsuredSchema = prpTinsuredSchema;
					}
				}
			}
			if (insuredCount > importSumQuantity) {
				errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\""
						+ importSumQuantity + "\"的限制");
			}

			// Returning here skips the save, so the in-memory changes are dropped and getResponse
			// reports the messages.
			if (errors.size() > 0) {
				return;
			}

			/*
			 * 根据表单中的输入，重新计算保额、保费
			 */

			double sumAmount = 0D;
			double sumPremium = 0D;
			// Premium is summed over all item kinds, amount only over those with CalculateFlag
			// "Y". Premiums 100 and 50 with amounts 1000 (Y) and 500 (N) give 150 and 1000.
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				sumPremium += Double.parseDouble(prpTitemKindSchema
						.getPremium());
				if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
					sumAmount += Double.parseDouble(prpTitemKindSchema
							.getAmount());
				}
			}

			// Formats with two decimals, for example 1234.5 becomes "1234.50".
			NumberFormat formater = new DecimalFormat("0.00");
			
			prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema.getInsuredCode());
			prpTmainSchema.setInsuredName(firstPrpTinsuredSchema.getInsuredName());
			prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema.getInsuredAddress());
			prpTmainSchema.setSumQuantity(insuredCount + "");	
			prpTmainSchema.setSumAmount(formater.format(sumAmount));
			prpTmainSchema.setSumPremium(formater.format(sumPremium));

			// 查询主表信息，获取分期付款信息
			BLPrpTmain blTmain = new BLPrpTmain();
			String sql = "proposalno='" + quoteLiteral(bizNo) + "'";
			blTmain.query(sql);
			String payTimes = "";
			// Installment count comes from the stored main record and falls back to "1" when none
			// is found.
			if (blTmain.getSize() > 0) {
				payTimes = blTmain.getArr(0).getPayTimes();
				
				prpTmainSchema.setPayTimes(payTimes);
			} else {
				prpTmainSchema.setPayTimes("1");
			}
			String mainFlag = prpTmainSchema.getFlag();
			// Pads the flag to at least two characters so the second one can be replaced.
			if(mainFlag == null || mainFlag.length() == 0){
				mainFlag = "  ";
			}else if(mainFlag.length() ==1){
				mainFlag = mainFlag + " ";
			}
			// The second flag character becomes "2" when the uploaded total equals SumQuantity,
			// else "1". A flag "A" becomes "A2" on a match. getResponse tests this character
			// before allowing underwriting.
			if (importSumQuantity == insuredCount) {
				
				mainFlag = mainFlag.substring(0,1) + "2" + mainFlag.substring(2);
			}else{
				mainFlag = mainFlag.substring(0,1) + "1" + mainFlag.substring(2);
			}
			prpTmainSchema.setFlag(mainFlag);
			// The plan is rebuilt from the stored plan rows, keeping their dates and numbers but
			// replacing the fees.
			blProposal.setBLPrpTplan(new BLPrpTplan());
			// 更新交款计划

			BLPrpTplan blTplan = new BLPrpTplan();
			sql = "proposalno='" + quoteLiteral(bizNo) + "'";
			blTplan.query(sql);
			// 重新计算每一期交款
			String planfee = formater.format(Double.parseDouble(
					prpTmainSchema.getSumPremium())
							/ Double.parseDouble(prpTmainSchema.getPayTimes()))
					+ "";
			for (int i = 0; i < blTplan.getSize(); i++) {
				PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
				prpTplanSchema.setProposalNo(bizNo);
				prpTplanSchema.setSerialNo(blTplan.getArr(i).getSerialNo());
				prpTplanSchema.setPayNo(blTplan.getArr(i).getPayNo());
				prpTplanSchema.setPayReason(blTplan.getArr(i).getPayReason());
				prpTplanSchema.setPlanDate(blTplan.getArr(i).getPlanDate());
				prpTplanSchema.setPlanStartDate(blTplan.getArr(i)
						.getPlanStartDate());
				prpTplanSchema.setCurrency(blTplan.getArr(i).getCurrency());
				prpTplanSchema.setPlanFee(planfee);
				prpTplanSchema.setDelinquentFee(planfee);
				blProposal.getBLPrpTplan().setArr(prpTplanSchema);
			}

			/*
			 * 更新费用表
			 */

			blProposal.setBLPrpTfee(new BLPrpTfee());
			// Fee rows are rebuilt with one row per currency, accumulating across item kinds. Two
			// CNY items with premiums 100 and 50 give one row with premium "150.0". The secondary
			// amounts copy the primary ones at exchange rate 1.
			Hashtable feeHashtable = new Hashtable();
			// 遍历所有的险别，按币种进行汇总
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema) feeHashtable
						.get(prpTitemKindSchema.getCurrency());
				if (prpTfeeSchema == null) {
					prpTfeeSchema = new PrpTfeeSchema();
					prpTfeeSchema.setAmount("0");
					prpTfeeSchema.setPremium("0");
				}
				prpTfeeSchema.setProposalNo(bizNo);
				prpTfeeSchema.setRiskCode(riskCode);
				prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
				prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());

				if (prpTitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					prpTfeeSchema.setAmount(String.valueOf(Double
							.parseDouble(prpTitemKindSchema.getAmount())
							+ Double.parseDouble(prpTfeeSchema.getAmount())));
				} else {
					prpTfeeSchema.setAmount(String.valueOf(Double
							.parseDouble(prpTfeeSchema.getAmount())));
				}
				prpTfeeSchema.setPremium(String.valueOf(Double
						.parseDouble(prpTitemKindSchema.getPremium())
						+ Double.parseDouble(prpTfeeSchema.getPremium())));
				prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
				prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
				prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
				prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
				prpTfeeSchema.setExchangeRate1("1");
				prpTfeeSchema.setExchangeRate2("1");
				prpTfeeSchema.setFlag("");
				feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
			}

			Object[] arrObject = feeHashtable.values().toArray();
			for (int i = 0; i < arrObject.length; i++) {
				blProposal.getBLPrpTfee().setArr((PrpTfeeSchema) arrObject[i]);
			}
			// Writes the whole rebuilt proposal in one save call.
			blProposal.save("U");

		} catch (Exception e) {
			// Rethrown so execute's catch writes the failure message.
			throw e;
		}
	}

	/**
	 * If the main-record query fails, the exception is only printed and the page is still built
	 * from the fields.
	 */
	public String getResponse() {
		BLProposal blProposal = new BLProposal();
		PrpTmainSchema prpTmainSchema = null;
		BLPrpTAgent blPrpTAgent = null;
		int agentCount = 0;
		try {
			// 查询主表
			BLPrpTmain blTmain = new BLPrpTmain();
			String iWherePart = "ProposalNo = '" + quoteLiteral(bizNo) + "'";
			blTmain.query(iWherePart);
			prpTmainSchema = blTmain.getArr(0);
			
			blPrpTAgent = new BLPrpTAgent();
			blPrpTAgent.query(iWherePart);
			agentCount = blPrpTAgent.getSize();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuffer sb = new StringBuffer(200);
		sb.append("<html>\n");
		sb.append("<head>\n");
		sb.append("<script language=\"javascript\">\n");

		// 增加提交的Function
		sb
				.append(" function submitImport(url) \n{\n");
		sb
				.append("  top.fraInterface.location=\"about:blank\";\n");
		sb
				.append("  top.fraInterface.location=url;\n");
		sb
				.append("  top.fraRight.rows = \"100%,0%,*\";\n");
		sb.append("}");
		sb.append("   function submitForm()\n {");
		
		// The generated submitForm alerts and stops unless the second flag character is "2",
		// meaning all insured have been imported.
		if(prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1,2).equals("2")){
			sb.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
		}
		// 判断是否有手续费信息，没有手续费信息不能核保
		if(!"01".equals(prpTmainSchema.getBusinessNature()) && !"05".equals(prpTmainSchema.getBusinessNature()) && !"h".equals(prpTmainSchema.getBusinessNature()) ){
			if(!"".equals(prpTmainSchema.getAgreementNo()) && agentCount == 0){
				sb.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n return false;");
			}	
		}
		// The remaining script reads the hidden fields written below, posts the form to the
		// underwrite page, then restores the form's action and target.
		sb
				.append("\n   var businessNo = fm.businessNo.value;\n   var businessType = fm.businessType.value;\n   var comCode = fm.comCode.value;\n   var riskCode = fm.riskCode.value;\n   parent.fraRight.rows = \"100%,0%,*\";\n   var oldAction = fm.action;\n   var oldTarget = fm.target;\n   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n\t+\"&businessType=\"+businessType\n\t+\"comCode=\"+comCode\n\t+\"riskCode\"+riskCode;\n\t fm.submit();\n\t fm.action = oldAction;\n\t fm.target = oldTarget;}");
		sb
				.append("\n</script>\n");
		// 增加样式
		sb.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		sb.append("\n</head>\n");
		sb.append("<body class=\"interface\">\n");
		sb
				.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		// Reads errors, so execute must have initialised it first.
		if (errors.size() > 0) {
			sb.append("保存失败，原因为:");
			sb.append("<br>");
			for (Iterator iter = errors.iterator(); iter.hasNext();) {
				String element = (String) iter.next();
				sb.append(element);
				sb.append("<br>");
			}
		} else {
			sb.append("保存成功，单号为:");
			sb.append(bizNo);
			sb.append("<br>");
		}
		// Reopens the input page in update mode for this proposal; the continue-import button
		// loads it through submitImport.
		String url = "/prpall/0307/tbcbpg/UIPrPoEnRiskProfit0307Input.jsp"
				+ "?EDITTYPE=UPDATE" + "&BIZTYPE=PROPOSAL" + "&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		sb.append("\n<input type=hidden name=checkboxAssess value='" + bizNo
				+ "'>");
		sb.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
		sb.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"
						+ url + "')\"  >");
		sb.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
		sb.append("\n<input type=hidden name=businessNo value='" + bizNo + "'>");
		sb.append("\n<input type=hidden name=businessType value='" + bizType
				+ "'>");
		sb.append("\n<input type=hidden name=comCode value='" + comCode + "'>");
		sb.append("\n<input type=hidden name=riskCode value='" + riskCode + "'>");
		sb.append("\n</form>");
		sb.append("\n</body>");
		sb.append("\n</html>");

		return sb.toString();
	}

	/**
	 * Doubles single quotes for use inside a SQL string literal, so O'Neil becomes O''Neil. A null
	 * input returns null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	private void checkInsured(int index, PrpTinsuredSchema insuredSchema,
			PrpTinsuredNatureSchema insuredNatureSchema, String kindCode)
			throws UserException {

		if (insuredSchema.getInsuredName().equals("")) {
			errors.add("第" + index + "条客户资料的人员姓名不能为空");
		}
	}

	/**
	 * Creates a customer through addCustomer to obtain a code. It then deletes any header and
	 * individual records under that code and inserts fresh ones from the arguments. Failures are
	 * printed and rethrown.
	 */
	public String getInsuredCode(String identifyNumber, String insuredName,
			String age, String sex) throws Exception {
		String insuredCode = "";
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();

		try {
			BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
			PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
			prpDcustomerSchema.setCustomerCName(insuredName);
			prpDcustomerSchema.setValidStatus("1");
			prpDcustomerSchema.setCustomerType("1");
			insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,
					comCode);

			DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
			dbPrpDcustomerIdv.delete(insuredCode);
			dbPrpDcustomer.delete(insuredCode);
			
			dbPrpDcustomer.setCustomerCode(insuredCode);
			dbPrpDcustomer.setCustomerType("1");
			dbPrpDcustomer.setCustomerCName(insuredName);
			dbPrpDcustomer.setCustomerEName("");
			dbPrpDcustomer.setValidStatus("1");
			dbPrpDcustomer.insert();

			dbPrpDcustomerIdv.setCustomerCode(insuredCode);
			dbPrpDcustomerIdv.setNewCustomerCode(insuredCode);
			dbPrpDcustomerIdv.setCustomerCName(insuredName);
			dbPrpDcustomerIdv.setComcode(comCode);
			dbPrpDcustomerIdv.setCustomerEName("");
			dbPrpDcustomerIdv.setValidStatus("1");
			dbPrpDcustomerIdv.setIdentifyType("01");
			dbPrpDcustomerIdv.setIdentifyNumber(identifyNumber);
			dbPrpDcustomerIdv.setAge(age);
			dbPrpDcustomerIdv.setSex(sex);
			dbPrpDcustomerIdv.insert();
			return insuredCode;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}
	
	/**
	 * Per-instance counter for generated customer codes; 0 means the stored maximum has not been
	 * read yet.
	 */
	int static_max = 0;
	

	/**
	 * Returns the first stored person matching identify number and company. Otherwise it builds a
	 * code from the first six characters of comCode, the type character "0" and a nine-digit
	 * counter, saves a new person with it and returns it.
	 */
	private String getCustomerCode(String identifyNumber, String insuredName,
			String age, String sex) throws Exception {

		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber
				+ "' and COMCODE='" + comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		for (int i = 0; i < blcustomer1.getSize();) {// 先判断是否已经存在
			CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
			return CustomerCode;
		}
		// 查询表里最大的客户编码
		String comCode = this.comCode.substring(0, 6);
		String customerType = "0";
		String likeStr = comCode + customerType + "%";
		conditions = "1=1";
		conditions += " and CustomerCode like '" + likeStr + "'";

		BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
		blcustomer.query(conditions);

		String maxCode = comCode + customerType + "000000000";
		int intMaxCode = 0;
		String code = "";
		int intcode = 0;
		// The stored maximum is read only while the counter is 0; later calls just increment it.
		// The suffix after the first seven characters must be numeric.
		if (static_max == 0) {
			for (int i = 0; i < blcustomer.getSize(); i++) {

				code = blcustomer.getArr(i).getCUSTOMERCODE();
				code = code.substring(7);
				intcode = (Integer.parseInt(code));
				if (intcode > intMaxCode) {
					intMaxCode = intcode;
					static_max = intcode;
				}
			}
		}

		static_max++;
		code = String.valueOf(static_max);
		// Zero-pads to nine digits: counter 42 becomes "000000042".
		if (code.length() < 9) {
			int x = 9 - code.length();
			String xStr = "";
			for (int i = 0; i < x; i++) {
				xStr += "0";
			}
			code = xStr + code;
		}
		maxCode = comCode + customerType + code;
		PRPDCUSTOMERPERSONSchema customerSchema = new PRPDCUSTOMERPERSONSchema();
		BLPRPDCUSTOMERPERSON blcustomerPerson = new BLPRPDCUSTOMERPERSON();
		customerSchema.setCUSTOMERCODE(maxCode);
		customerSchema.setCOMCODE(this.comCode);
		customerSchema.setVERSIONNO("1");
		customerSchema.setVALIDSTATUS("1");
		customerSchema.setCUSTOMERCNAME(insuredName);
		customerSchema.setIDENTIFYTYPE("01");
		customerSchema.setIDENTIFYNUMBER(identifyNumber);
		customerSchema.setGENDER(sex);
		blcustomerPerson.setArr(customerSchema);
		blcustomerPerson.save();
		return maxCode;
	}
	
	
	/**
	 * Uses the same existing-record lookup as getCustomerCode. When nothing matches, the facade
	 * inserts the person with an empty code and returns the customer number it assigns.
	 */
	private String getCustomerPersonCode(String identifyNumber, String insuredName,
			String age, String sex) throws Exception {

		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber
				+ "' and COMCODE='" + comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		for (int i = 0; i < blcustomer1.getSize();) {// 先判断是否已经存在
			CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
			return CustomerCode;
		}
		BLPrpDcustomerPersonFacade facd = new BLPrpDcustomerPersonFacade();
		PrpDcustomerPersonDto dto = new PrpDcustomerPersonDto();
		dto.setCustomerCode("");
		dto.setComCode(comCode);
		dto.setVersionNo(1);
		dto.setValidStatus("1");
		dto.setCustomerCName(insuredName);
		dto.setIdentifyType("01");
		dto.setIdentifyNumber(identifyNumber);
		dto.setGender(sex);
		String CustomerPersonCode = "";
		CustomerPersonCode = facd.insertReturnCustomNo(dto);
		return CustomerPersonCode;
	}
}
