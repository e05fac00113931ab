/*
 * Imports a spreadsheet of insured people into an existing proposal and recomputes the proposal's
 * totals. execute checks the uploaded .xls path, reads the sheet into a string grid, deletes the
 * file, and passes control to executeProposal. executeProposal loads the proposal by bizNo. For
 * each sheet row it appends an insured, an insured-nature record, a risk address and up to four
 * liability item kinds, then recomputes the main-table sums, the payment plan and the per-currency
 * fees before saving. Problems are collected in errors rather than thrown, and any error skips the
 * save. getResponse then renders an HTML page showing either the errors or success, using the
 * bizNo, bizType, comCode and errors that execute set first.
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Every field is instance state. static_max in particular keeps its value between calls on the
 * same instance, so customer codes keep counting up from the last one produced.
 */
public class UIItemKind0306Upload {
	/**
	 * 险种代码
	 */
	String riskCode = "";
	/**
	 * 机构代码
	 */
	String comCode = "";
	/**
	 * 业务类型
	 */
	private String bizType;
	/**
	 * 业务号
	 */
	private String bizNo;
	/**
	 * Rows of the uploaded sheet as returned by ExcelUtils.getData. Column 0 is read as the
	 * insured name, column 1 as the address, and columns 2 to 5 as the four liability amounts, so
	 * every row needs at least six cells.
	 */
	private String[][] data;
	/**
	 * Validation messages gathered during executeProposal. A non-empty list makes executeProposal
	 * return before saving and makes getResponse list the messages instead of the success line.
	 * The list is recreated on each execute, so messages do not carry over.
	 */
	private ArrayList errors;

	/**
	 * Any exception below ends in the catch that writes a generic save-failed message. This
	 * includes failures inside executeProposal, a short row and an unparsable number, and the
	 * exception text is only printed.
	 */
	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils paramUtils) {
		try {
			OutputStream out;

			String itemKindFile = paramUtils.getParameter("ItemKindFile");
			// The suffix test is case-insensitive, so a.XLS passes while a.xlsx is rejected
			// because it does not end in .xls.
			if (!itemKindFile.toLowerCase().endsWith(".xls")) {
				out = response.getOutputStream();
				String strMsg = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
				out.write(strMsg.getBytes());
				out.close();
				return;
			}
			File file = new File(itemKindFile);
			// Paths outside the upload repository are rejected before anything is read.
			if (!paramUtils.isInRepository(file)) {
				out = response.getOutputStream();
				String strMsg = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(strMsg.getBytes());
				out.close();
				return;
			}
			// The whole sheet is held in memory first, so deleting the file on the next step does
			// not affect the grid.
			String[][] arrFields = ExcelUtils.getData(file);
			// 删除文件
			FileUtils.deleteFile(file);

			// These parameters are read only after the file has been consumed and deleted, so an
			// upload with a rejected business type is still removed.
			bizType = paramUtils.getParameter("BIZTYPE");
			bizNo = paramUtils.getParameter("BizNo");

			data = arrFields;
			errors = new ArrayList();

			// Only the business type configured under BIZTYPE_PROPOSAL is handled. Any other type
			// throws and falls into the generic failure reply.
			if (!bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {
				throw new Exception("目前只支持投保导入！");
			}
			HttpSession session = request.getSession();
			// comCode must be set before executeProposal, because getCustomerPersonCode filters
			// and creates customers by this branch code.
			this.comCode = (String) session.getValue("ComCode");
			executeProposal(paramUtils);

			// The reply page is written even when executeProposal returned early on validation
			// errors, and getResponse lists those errors in that case.
			out = response.getOutputStream();
			out.write(getResponse().getBytes());
			out.close();
		} catch (Exception ex) {
			// Writing the failure text can itself throw, which is why it has its own catch that
			// only prints.
			try {
				OutputStream out = response.getOutputStream();
				String strMsg = "保存失败！" + "<br/>1、请核对导入的Excel格式" + "<br/>2、录入的险别是否与Excel中相同";
				out.write(strMsg.getBytes());
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			ex.printStackTrace();
		}
	}

	/**
	 * 执行投保的处理
	 */
	private void executeProposal(ParamUtils paramUtils) throws UserException, Exception {
		// These six arrays are read in parallel: position j across all of them describes one page
		// row. The matching loops below start at j = 1, so entry 0 is never matched against a
		// kind.
		String[] arrKindCodeProfit = paramUtils.getParameterValues("KindCodeProfit");
		String[] arrItemCodeProfit = paramUtils.getParameterValues("ItemCodeProfit");
		String[] arrRateProfit = paramUtils.getParameterValues("RateProfit");
		String[] arrCurrencyProfit = paramUtils.getParameterValues("CurrencyProfit");
		String[] arrShortRateFlagProfit = paramUtils.getParameterValues("ShortRateFlagProfit");
		String[] arrShortRateProfit = paramUtils.getParameterValues("ShortRateProfit");
		String strRate = "0";
		String strShortRate = "0";
		int countExcel = 0;
		// Quantity is the head count for this upload and is compared with the number of sheet
		// rows. SumQuantity is the ceiling for all insured on the proposal, existing plus new.
		// Both default to 0 when absent.
		int importQuantity = paramUtils.getIntParameter("Quantity", 0);
		int importSumQuantity = paramUtils.getIntParameter("SumQuantity", 0);
		// A mismatch is only recorded and processing continues, so later checks can add more
		// messages to the same reply.
		if (importQuantity != data.length)
			errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\"" + data.length + "\"不符");
		BLProposal blProposal = new BLProposal();
		try {
			// 取出数据
			blProposal.getData(bizNo);
			// 主表
			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
			// riskCode from the stored main row is stamped on every new insured, address and item
			// kind, and later shown on the reply page.
			riskCode = prpTmainSchema.getRiskCode();

			PrpTinsuredSchema prpTinsuredSchema = null;
			PrpTengageSchema prpTengageSchema_Name = null;
			PrpTengageSchema prpTengageSchema = null;
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
			PrpTaddressSchema prpTaddressSchema = null;
			// 成员信息 key=序号，value=证件号码
			Hashtable identifyNumberHash = new Hashtable();
			// 最大被保险人序号
			int insuredSerialNo = 1;
			// Finds the highest existing insured serial so that new rows continue after it.
			// Because the start value is 1, the first imported insured gets serial 2 even on a
			// proposal with no insured. A non-numeric serial throws NumberFormatException.
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				identifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());
				if (Integer.parseInt(prpTinsuredSchema.getSerialNo()) > insuredSerialNo) {
					insuredSerialNo = Integer.parseInt(prpTinsuredSchema.getSerialNo());
				}
			}

			// 受益信息 key=序号
			Hashtable engageSerialNoHash = new Hashtable();
			// 受益信息最大序号
			int engageSerialNo = 1;
			for (int i = 0; i < blProposal.getBLPrpTengage().getSize(); i++) {
				prpTengageSchema = blProposal.getBLPrpTengage().getArr(i);
				engageSerialNoHash.put(prpTengageSchema.getSerialNo(), "");
				if (Integer.parseInt(prpTengageSchema.getSerialNo()) > engageSerialNo) {
					engageSerialNo = Integer.parseInt(prpTengageSchema.getSerialNo());
				}
			}
			// 标的信息 key=被保险人，险别，险类
			Hashtable insuredKinds = new Hashtable();
			// 标的信息最大序号
			int itemKindNo = 0;
			// Builds the duplicate-check set from item kinds already on the proposal. The key is
			// family name, address name, kind code and item code joined by ^, for example
			// Zhang^X^0306001^0002. itemKindNo ends as the largest existing item kind number, or 0
			// if there are none.
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				PrpTitemKindSchema prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				String addressName = "";
				// Resolves the item kind's address number to a name. If several addresses share
				// the number, the last match wins; with no match the name stays empty.
				for (int k = 0; k < blProposal.getBLPrpTaddress().getSize(); k++) {
					if (blProposal.getBLPrpTaddress().getArr(k).getAddressNo().equals(prpTitemKindSchema.getAddressNo())) {
						addressName = blProposal.getBLPrpTaddress().getArr(k).getAddressName();
					}
				}
				String key = prpTitemKindSchema.getFamilyName() + "^" + addressName + "^" + prpTitemKindSchema.getKindCode() + "^"
						+ prpTitemKindSchema.getItemCode();
				insuredKinds.put(key, "");
				if (Integer.parseInt(prpTitemKindSchema.getItemKindNo()) > itemKindNo) {
					itemKindNo = Integer.parseInt(prpTitemKindSchema.getItemKindNo());
				}
			}
			PrpTitemKindSchema prpTitemKindSchema = null;

			String insuredCode = "";
			// 最大风险地址号
			int maxAddressNo = 0;
			// Finds the highest existing address number, so each sheet row takes the next one
			// after all existing addresses.
			for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
				PrpTaddressSchema prpTaddressSchema1 = blProposal.getBLPrpTaddress().getArr(i);
				if (Integer.parseInt(prpTaddressSchema1.getAddressNo()) > maxAddressNo)
					maxAddressNo = Integer.parseInt(prpTaddressSchema1.getAddressNo());
			}
			// 逐行处理Excel中的被保险人信息
			for (int i = 0; i < data.length; i++) {
				// 转换为从1开始
				int num = i + 1;

				// 被保险人信息
				prpTinsuredSchema = new PrpTinsuredSchema();
				// The insured is registered with the proposal at once. The nature record further
				// down is registered only after checkInsured has run.
				blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
				prpTinsuredSchema.setProposalNo(bizNo);
				prpTinsuredSchema.setRiskCode(this.riskCode);
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setRelateSerialNo("0");
				// Pre-increment keeps serials unique. With an existing maximum of 3, the first row
				// gets 4 and the next row 5.
				prpTinsuredSchema.setSerialNo(new StringBuilder().append(++insuredSerialNo).toString());
				prpTinsuredSchema.setInsuredName(data[i][0]);
				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredFlag("1");
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredIdentity("");
				prpTinsuredSchema.setIdentifyType("01");
				prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setBenefitFlag("N");
				prpTinsuredSchema.setBenefitRate("0.0");
				prpTinsuredSchema.setInsuredAddress(data[i][1]);
				prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setCreditLevel("0");
				// 生成被保险人
				insuredCode = getCustomerPersonCode("", data[i][0], "", "1");
				prpTinsuredSchema.setInsuredCode(insuredCode);
				// 被保险人自然情况
				prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(bizNo);
				prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.getSerialNo());
				prpTinsuredNatureSchema.setSex("0");
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");
				prpTinsuredNatureSchema.setOccupationCode("");
				prpTinsuredNatureSchema.setBirthday("");
				prpTinsuredNatureSchema.setInsuredFlag("1");
				String strKindCode = "";
				// The 1-based row number is passed so messages count rows from 1. The check only
				// records an error and never stops the loop.
				this.checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema, strKindCode);
				blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);

				identifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());

				// 风险地址信息
				prpTaddressSchema = new PrpTaddressSchema();
				prpTaddressSchema.setProposalNo(bizNo);
				prpTaddressSchema.setRiskCode(riskCode);
				// Each row gets its own address. After the increment, maxAddressNo holds this
				// row's number, and the item kinds below point at it. The address code equals the
				// address number.
				prpTaddressSchema.setAddressNo(String.valueOf(++maxAddressNo));
				prpTaddressSchema.setAddressCode(String.valueOf(maxAddressNo));
				prpTaddressSchema.setAddressName(data[i][1]);
				prpTaddressSchema.setPostCode("000000");
				prpTaddressSchema.setFlag("");
				// The project name carries the insured's serial number, which ties this address to
				// its insured.
				prpTaddressSchema.setProjectName(prpTinsuredSchema.getSerialNo());
				blProposal.getBLPrpTaddress().setArr(prpTaddressSchema);

				// 第3列为个人责任保险,第4列为居家责任保险,第5列为家庭雇主责任保险,第6列为房东责任保险
				// 开始处理标的信息
				// 先处理个人
				if (data[i][2] != null && !data[i][2].equals("") && Double.parseDouble(data[i][2]) > 0) {
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					// Takes rate, currency and short-rate settings from the page row for kind
					// 0306001 item 0001. If several rows match, the last one wins. If none match,
					// rate and short rate stay 0, so the premium is 0 and the currency is left
					// unset.
					for (int j = 1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0306001") && arrItemCodeProfit[j].equals("0001")) {
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					// Item kind numbers continue from the largest existing one and are shared
					// across all four column blocks and all rows.
					prpTitemKindSchema.setItemKindNo(new StringBuilder().append(++itemKindNo).toString());
					prpTitemKindSchema.setRiskCode(this.riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(new StringBuilder().append(maxAddressNo).toString());
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0306001");
					prpTitemKindSchema.setKindName("“爱家”个人责任保险");
					prpTitemKindSchema.setItemCode("0001");
					prpTitemKindSchema.setItemDetailName("外出责任保险");
					// Premium is amount × rate ÷ 1000 × short rate ÷ 100. For example, amount
					// 100000 with rate 2 and short rate 100 gives 100000 × 2 / 1000 = 200, then
					// 200 × 100 / 100 = 200.0. It is stored as the plain double string, unrounded.
					prpTitemKindSchema.setPremium(Double.parseDouble(data[i][2]) * Double.parseDouble(strRate) / 1000 * Double.parseDouble(strShortRate) / 100
							+ "");
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][2]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					// The address name comes from this sheet row. A duplicate is therefore found
					// when an existing item kind, or an earlier row of the same sheet, has the
					// same insured name, address name, kind and item. The item kind is still
					// added, but the recorded error later skips the save.
					if (insuredKinds.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下"
								+ prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					// 将被保险人、风险名称、险别、责任项放入集合
					key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					// Recording the key after adding makes later sheet rows collide with this one.
					insuredKinds.put(key, "");
					// Counts item kinds created from the sheet, for the comparison with the page's
					// kind count after the loop.
					countExcel++;
				}
				// 开始处理标的信息
				// 再处理居家
				if (data[i][3] != null && !data[i][3].equals("") && Double.parseDouble(data[i][3]) > 0) {
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					for (int j = 1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0306001") && arrItemCodeProfit[j].equals("0002")) {
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(new StringBuilder().append(++itemKindNo).toString());
					prpTitemKindSchema.setRiskCode(this.riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(new StringBuilder().append(maxAddressNo).toString());
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0306001");
					prpTitemKindSchema.setKindName("“爱家”个人责任保险");
					prpTitemKindSchema.setItemCode("0002");
					prpTitemKindSchema.setItemDetailName("居家责任保险");
					prpTitemKindSchema.setPremium(Double.parseDouble(data[i][3]) * Double.parseDouble(strRate) / 1000 * Double.parseDouble(strShortRate) / 100
							+ "");
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][3]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					if (insuredKinds.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下"
								+ prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					// 将被保险人、风险名称、险别、责任项放入集合
					key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					insuredKinds.put(key, "");
					countExcel++;
				}
				// 开始处理标的信息
				// 再处理家庭雇主
				if (data[i][4] != null && !data[i][4].equals("") && Double.parseDouble(data[i][4]) > 0) {
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					for (int j = 1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0306001") && arrItemCodeProfit[j].equals("0003")) {
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(new StringBuilder().append(++itemKindNo).toString());
					prpTitemKindSchema.setRiskCode(this.riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(new StringBuilder().append(maxAddressNo).toString());
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0306001");
					prpTitemKindSchema.setKindName("“爱家”个人责任保险");
					prpTitemKindSchema.setItemCode("0003");
					prpTitemKindSchema.setItemDetailName("家庭雇主责任保险");
					prpTitemKindSchema.setPremium(Double.parseDouble(data[i][4]) * Double.parseDouble(strRate) / 1000 * Double.parseDouble(strShortRate) / 100
							+ "");
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][4]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					if (insuredKinds.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下"
								+ prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					// 将被保险人、风险名称、险别、责任项放入集合
					key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					insuredKinds.put(key, "");
					countExcel++;
				}
				// 开始处理标的信息
				// 再处理房东
				if (data[i][5] != null && !data[i][5].equals("") && Double.parseDouble(data[i][5]) > 0) {
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					for (int j = 1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0306001") && arrItemCodeProfit[j].equals("0004")) {
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(new StringBuilder().append(++itemKindNo).toString());
					prpTitemKindSchema.setRiskCode(this.riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(new StringBuilder().append(maxAddressNo).toString());
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0306001");
					prpTitemKindSchema.setKindName("“爱家”个人责任保险");
					prpTitemKindSchema.setItemCode("0004");
					prpTitemKindSchema.setItemDetailName("房东责任保险");
					prpTitemKindSchema.setPremium(Double.parseDouble(data[i][5]) * Double.parseDouble(strRate) / 1000 * Double.parseDouble(strShortRate) / 100
							+ "");
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][5]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					if (insuredKinds.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下"
								+ prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					// 将被保险人、风险名称、险别、责任项放入集合
					key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					insuredKinds.put(key, "");
					countExcel++;
				}
			}
			// Expects every row to fill every kind listed on the page. With 10 rows and a
			// CurrencyProfit array of length 5 (entry 0 plus four kinds), exactly 40 item kinds
			// must be created. One empty or zero cell anywhere therefore adds this message.
			if (countExcel != (data.length * (arrCurrencyProfit.length - 1)))
				errors.add("页面中标的数目与Excel中标的数目不相符");
			// 计算被保险人数目
			int insuredCount = 0;
			PrpTinsuredSchema firstPrpTinsuredSchema = null;
			// Counts every insured with flag 1, existing and new. The first such insured in list
			// order later fills the main-table insured fields.
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				if (prpTinsuredSchema.getInsuredFlag().equals("1")) {
					insuredCount++;
					if (firstPrpTinsuredSchema == null) {
						firstPrpTinsuredSchema = prpTinsuredSchema;
					}
				}
			}
			// 校验导入人数
			if (insuredCount > importSumQuantity) {
				// The limit applies to the total after import. For example, 8 existing plus 5 new
				// against a limit of 12 gives 13 and fails.
				errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");
			}
			// Returning here leaves the proposal unsaved. Customer records already created by
			// getCustomerPersonCode during the row loop are not undone by this return.
			if (errors.size() > 0) {// 判断是否有错误
				return;
			}

			// 重新计算合计保额和合计保险费
			double sumAmount = 0;
			double sumPremium = 0;
			// Premium sums over every item kind, old and new. Amount sums only kinds whose
			// calculate flag is exactly Y, so other kinds add premium but no amount.
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());
				if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
					sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
				}
			}
			// Totals are stored with two decimals; for example, 1234.5 becomes 1234.50.
			NumberFormat formater = new DecimalFormat("0.00");
			// The main table's insured fields copy the first flag-1 insured found in the counting
			// loop.
			prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema.getInsuredCode());
			prpTmainSchema.setInsuredName(firstPrpTinsuredSchema.getInsuredName());
			prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema.getInsuredAddress());
			prpTmainSchema.setSumQuantity(new StringBuilder().append(insuredCount).toString());
			prpTmainSchema.setSumAmount(formater.format(sumAmount));
			prpTmainSchema.setSumPremium(formater.format(sumPremium));

			String payTimes = "";
			BLPrpTmain blTmain = new BLPrpTmain();
			// The stored main row is queried again for its pay times. When no row is found, 1 is
			// used, which makes each plan fee equal the whole premium.
			String sql = "proposalno='" + escapeSql(bizNo) + "'";
			// 查询相关数据
			blTmain.query(sql);
			if (blTmain.getSize() > 0) {
				payTimes = blTmain.getArr(0).getPayTimes();
				prpTmainSchema.setPayTimes(payTimes);
			} else {
				prpTmainSchema.setPayTimes("1");
			}

			// 修改FLAG标识
			String mainFlag = prpTmainSchema.getFlag();
			// 为空或不足两位时补足两位
			if (mainFlag == null || mainFlag.length() == 0) {
				// Pads the flag to at least two characters so the substring calls below stay in
				// range. Null or empty becomes two spaces, and a single character gains a trailing
				// space.
				mainFlag = "  ";
			} else if (mainFlag.length() == 1) {
				mainFlag += " ";
			}
			// The second flag character marks completeness: 2 when the insured count equals
			// SumQuantity, otherwise 1. For example, flag A becomes A2 on a full import, and an
			// empty flag becomes space followed by 2.
			if (importSumQuantity == insuredCount) {
				mainFlag = mainFlag.substring(0, 1) + "2" + mainFlag.substring(2);
			} else {
				mainFlag = mainFlag.substring(0, 1) + "1" + mainFlag.substring(2);
			}
			prpTmainSchema.setFlag(mainFlag);

			// 重新计算缴费计划
			PrpTplanSchema prpTplanSchema = null;
			// Clears the proposal's plan list. It is rebuilt below with one entry per stored plan
			// row, so a proposal without stored plan rows ends with no plan.
			blProposal.setBLPrpTplan(new BLPrpTplan());

			BLPrpTplan blTplan = new BLPrpTplan();
			sql = "proposalno='" + escapeSql(bizNo) + "'";
			// 查询相关数据
			blTplan.query(sql);
			// Each instalment gets an equal share: a sum premium of 600.00 over pay times 3 gives
			// 200.00. The same value is also set as the outstanding fee.
			String planfee = formater.format(Double.parseDouble(prpTmainSchema.getSumPremium()) / Double.parseDouble(prpTmainSchema.getPayTimes())) + "";
			for (int i = 0; i < blTplan.getSize(); i++) {
				prpTplanSchema = new PrpTplanSchema(); // 费用信息
				prpTplanSchema.setProposalNo(bizNo);
				prpTplanSchema.setSerialNo(blTplan.getArr(i).getSerialNo());
				prpTplanSchema.setPayNo(blTplan.getArr(i).getPayNo());
				prpTplanSchema.setPayReason(blTplan.getArr(i).getPayReason());
				prpTplanSchema.setPlanDate(blTplan.getArr(i).getPlanDate());
				prpTplanSchema.setPlanStartDate(blTplan.getArr(i).getPlanStartDate());
				prpTplanSchema.setCurrency(blTplan.getArr(i).getCurrency());
				prpTplanSchema.setPlanFee(planfee);
				prpTplanSchema.setDelinquentFee(planfee);
				blProposal.getBLPrpTplan().setArr(prpTplanSchema);
			}

			// 重新计算统计信息
			blProposal.setBLPrpTfee(new BLPrpTfee());
			PrpTfeeSchema prpTfeeSchema = null;
			// Fee rows are grouped by item kind currency, one schema per currency. Each starts
			// with zero amount and premium the first time its currency is seen.
			Hashtable feeHashtable = new Hashtable();
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				prpTfeeSchema = (PrpTfeeSchema) feeHashtable.get(prpTitemKindSchema.getCurrency());
				if (prpTfeeSchema == null) {
					// 费用总表
					prpTfeeSchema = new PrpTfeeSchema();
					prpTfeeSchema.setAmount("0");
					prpTfeeSchema.setPremium("0");
				}
				prpTfeeSchema.setProposalNo(bizNo); // 投保单号
				prpTfeeSchema.setRiskCode(riskCode); // 险种代码
				prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency()); // 交易货币标准
				// 结算货币、缴费货币
				prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
				prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());
				// 生成费用信息
				if ((prpTitemKindSchema.getCalculateFlag()).trim().equals("Y")) {
					// Amount accumulates only for item kinds whose trimmed calculate flag is Y.
					// Premium accumulates for all of them.
					prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTitemKindSchema.getAmount()) + Double.parseDouble(prpTfeeSchema.getAmount())));
				} else {
					prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));
				}
				// 保费统计
				prpTfeeSchema
						.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium()) + Double.parseDouble(prpTfeeSchema.getPremium())));
				// 币种转换
				prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
				// Settlement and payment figures copy the transaction figures, with both exchange
				// rates fixed at 1.
				prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
				prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
				prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
				prpTfeeSchema.setExchangeRate1("1");
				prpTfeeSchema.setExchangeRate2("1");
				prpTfeeSchema.setFlag("");
				feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
			}
			// Hashtable iteration order is unspecified, so fee rows reach the proposal in no fixed
			// currency order.
			Object[] arrObject = feeHashtable.values().toArray();
			for (int i = 0; i < arrObject.length; i++) {
				blProposal.getBLPrpTfee().setArr((PrpTfeeSchema) arrObject[i]);
			}

			// Saves the whole proposal in update mode, including the rebuilt plan and fee lists.
			blProposal.save("U");
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 获取响应字符串
	 * 
	 * @return
	 */
	public String getResponse() {
		// Reloads the main row and agent rows for bizNo from storage rather than using the
		// in-memory proposal, so the page reflects what was saved. Query failures are only
		// printed.
		PrpTmainSchema prpTmainSchema = null;
		new BLProposal();
		BLPrpTmain blTmain;
		BLPrpTAgent blPrpTAgent = null;
		int agentCount = 0;
		try {
			// 判断手续费信息
			blTmain = new BLPrpTmain();
			String iWherePart = "ProposalNo = '" + escapeSql(bizNo) + "'";
			blTmain.query(iWherePart);
			prpTmainSchema = blTmain.getArr(0);
			blPrpTAgent = new BLPrpTAgent();
			blPrpTAgent.query(iWherePart);
			agentCount = blPrpTAgent.getSize();
		} catch (Exception ex) {
			ex.printStackTrace();

		}

		StringBuffer buffer = new StringBuffer(200);
		buffer.append("<html>\n");
		buffer.append("<head>\n");
		buffer
				.append("<script language=\"javascript\">\n function submitImport(url) \n{\n  top.fraInterface.location=\"about:blank\";\n  top.fraInterface.location=url;\n  top.fraRight.rows = \"100%,0%,*\";\n}");

		buffer.append("   function submitForm()\n {");
		// 判断团单是否导入完全
		if (prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1, 2).equals("2")) {
			buffer.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
		}

		// Submission is also blocked when the business nature is none of 01, 05 or h, an agreement
		// number is present, and no agent rows exist.
		if (!"01".equals(prpTmainSchema.getBusinessNature()) && !"05".equals(prpTmainSchema.getBusinessNature())
				&& !"h".equals(prpTmainSchema.getBusinessNature()) && !"".equals(prpTmainSchema.getAgreementNo()) && agentCount == 0) {
			buffer.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n"
					+ "请在客户资料修改页面获取代理手续费信息。\");\n return false;");
		}

		buffer.append("\n   var businessNo = fm.businessNo.value;\n   var businessType = fm.businessType.value;\n   var comCode = fm.comCode.value;\n   var riskCode = fm.riskCode.value;\n   parent.fraRight.rows = \"100%,0%,*\";\n   var oldAction = fm.action;\n   var oldTarget = fm.target;\n   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n\t+\"&businessType=\"+businessType\n\t+\"comCode=\"+comCode\n\t+\"riskCode\"+riskCode;\n\t fm.submit();\n\t fm.action = oldAction;\n\t fm.target = oldTarget;}");

		buffer.append("\n</script>\n");
		buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body class=\"interface\">\n");
		buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		// Each message is HTML-escaped before output, because messages embed insured names taken
		// from the sheet.
		if (errors.size() > 0) {
			buffer.append("保存失败，原因为:");
			buffer.append("<br>");
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
				String element = (String) iter.next();
				buffer.append(htmlEscape(element));
				buffer.append("<br>");
			}
		} else {
			buffer.append("保存成功，单号为:");
			buffer.append(htmlEscape(bizNo));
			buffer.append("<br>");
		}
		// bizNo is URL-encoded for the query string. The whole URL is then HTML-escaped where it
		// is placed inside the onclick attribute.
		String encodedBizNo = urlEncode(bizNo);
		String url = "/prpall/0306/tbcbpg/UIPrPoEnRiskProfit0306Input.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + encodedBizNo + "&BizNo=" + encodedBizNo;
		buffer.append("\n<input type=hidden name=checkboxAssess value='" + htmlEscape(bizNo) + "'>");
		buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
		buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + htmlEscape(url) + "')\"  >");
		buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
		// These hidden fields are read by submitForm through the form named fm.
		buffer.append("\n<input type=hidden name=businessNo value='" + htmlEscape(bizNo) + "'>");
		buffer.append("\n<input type=hidden name=businessType value='" + htmlEscape(bizType) + "'>");
		buffer.append("\n<input type=hidden name=comCode value='" + htmlEscape(comCode) + "'>");
		buffer.append("\n<input type=hidden name=riskCode value='" + htmlEscape(riskCode) + "'>");
		buffer.append("\n</form>");
		buffer.append("\n</body>");
		buffer.append("\n</html>");
		return buffer.toString();
	}

	/**
	 * 校验被保险人信息
	 * 
	 * @param index
	 * @param prpTinsuredSchema
	 * @param prpTinsuredNatureSchema
	 */
	private void checkInsured(int index, PrpTinsuredSchema prpTinsuredSchema, PrpTinsuredNatureSchema prpTinsuredNatureSchema, String kindCode)
			throws UserException {
		// Only the name is checked; an empty name adds a message carrying the 1-based row index.
		// The nature schema and kind code are not examined.
		if (prpTinsuredSchema.getInsuredName().equals("")) {
			errors.add("第" + index + "条客户资料的人员姓名不能为空");
		}
	}

	/**
	 * 新增客户资料并返回客户代码
	 * 
	 * @param identifyNumber
	 * @param insuredName
	 * @param age
	 * @param sex
	 * @throws Exception
	 */
	public String getInsuredCode(String identifyNumber, String insuredName, String age, String sex) throws Exception {
		// Creates a customer through addCustomer, then deletes the individual and main customer
		// rows stored under the returned code and inserts fresh ones. The stored rows therefore
		// carry exactly the values set here. Errors are printed and rethrown.
		String insuredCode = "";
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
		try {

			DBPrpDcustomer dbPrpDcustomer = null;
			BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
			PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
			prpDcustomerSchema.setCustomerCName(insuredName);
			prpDcustomerSchema.setValidStatus("1");
			prpDcustomerSchema.setCustomerType("1");
			insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, comCode);
			dbPrpDcustomer = new DBPrpDcustomer();
			// The individual row is deleted before the main row, and it is inserted again after
			// the main row.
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
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Highest sequence number handed out by getCustomerCode on this instance. A value of 0 means
	 * it has not yet been seeded from storage.
	 */
	int static_max = 0;

	// 按证件号码和机构查询客户代码，不存在时生成新的客户代码并保存客户资料
	private String getCustomerCode(String identifyNumber, String insuredName, String age, String sex) throws Exception {
		// Looks up a person customer by identify number and branch code. With no match, it builds
		// a new code from the first six characters of comCode, the type digit 0 and a nine-digit
		// sequence, saves that customer, and returns the code.
		PRPDCUSTOMERPERSONSchema customerSchema = null;
		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber + "' and COMCODE='" + this.comCode + "'";
		blcustomer1.query(conditions);

		String CustomerCode = "";
		int i = 0;
		// 不存在客户编号时新增
		if (i >= blcustomer1.getSize()) {
			// comCode needs at least six characters, or substring throws.
			String comCode = this.comCode.substring(0, 6);
			String customerType = "0";
			String likeStr = comCode + customerType + "%";
			conditions = "1=1";
			conditions += " and CustomerCode like " + "'" + likeStr + "'";
			BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
			blcustomer.query(conditions);
			String maxCode = comCode + customerType + "000000000";
			int intMaxCode = 0;
			String code = "";
			int intcode = 0;
			// The stored maximum is scanned only while static_max is 0; after that, codes come
			// from the counter alone. substring(7) drops the six-character prefix and the type
			// digit, so 1101000000000041 yields 41.
			if (static_max == 0) {
				for (int i1 = 0; i1 < blcustomer.getSize(); i1++) {
					code = blcustomer.getArr(i1).getCUSTOMERCODE();
					code = code.substring(7);
					intcode = Integer.parseInt(code);
					if (intcode > intMaxCode) {
						intMaxCode = intcode;
						static_max = intcode;
					}
				}
			}

			// 客户代码：（机构代码前6位 + 0）+（9位序列 000000001-999999999）
			static_max = static_max + 1;
			// Left-pads to nine digits: counter 42 becomes 000000042, giving a code such as
			// 1101000000000042.
			code = String.valueOf(static_max);
			if (code.length() < 9) {
				int x = 9 - code.length();
				String xStr = "";
				for (int i1 = 0; i1 < x; i1++) {
					xStr = xStr + "0";
				}
				code = xStr + code;
			}
			maxCode = comCode + customerType + code;

			// add 客户资料表
			customerSchema = new PRPDCUSTOMERPERSONSchema();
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
		// 存在客户编号
		CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();

		return CustomerCode;
	}

	/**
	 * 按证件号码和机构查询客户代码，不存在时新增客户并返回新的客户代码
	 * 
	 * @param identifyNumber
	 * @param insuredName
	 * @param age
	 * @param sex
	 * @return
	 * @throws Exception
	 */
	private String getCustomerPersonCode(String identifyNumber, String insuredName, String age, String sex) throws Exception {
		// Performs the same lookup as getCustomerCode, but a missing customer is created through
		// BLPrpDcustomerPersonFacade, which assigns and returns the code. With the empty identify
		// number passed by the import, the match rests on the empty number and the branch alone.
		// The insured name plays no part in finding an existing record.
		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber + "' and COMCODE='" + comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		int i = 0;
		// i stays 0, so this branch runs exactly when the query found nothing. Otherwise the first
		// match's code is returned.
		if (i >= blcustomer1.getSize()) {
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
		CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();

		return CustomerCode;
	}

	// 转义SQL字符串中的单引号
	private String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
		// a'b becomes a''b. Null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	// 转义HTML中的特殊字符
	private String htmlEscape(String value) {
		// Null is returned as null. The characters &, <, >, double quote and single quote become
		// entities, so a'b renders as a&#39;b.
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// 对URL参数值进行编码
	private String urlEncode(String value) {
		// Encodes as UTF-8, turning spaces into + and other reserved characters into %XX escapes.
		// The empty-string fallback applies only if UTF-8 were reported unsupported.
		if (value == null) {
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
