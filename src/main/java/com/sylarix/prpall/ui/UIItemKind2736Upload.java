/*
 * Imports a group proposal's insured list and saves it against an existing proposal. execute takes
 * an optional uploaded .xls, turns it into a string grid and accepts only the proposal business
 * type. executeProposal then loads the proposal by number. For each spreadsheet row, or for the
 * submitted Quantity of numbered placeholder insureds when no file is given, it appends an insured
 * record, a nature record and one item-kind row per submitted kind. It then recomputes totals,
 * limits, plans and fees and saves, but only when the shared errors list stays empty. getResponse
 * runs afterwards and renders the errors or the saved number, plus the continue-import and
 * underwriting buttons.
 */
package com.sylarix.prpall.ui;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ExceptionUtils;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.blsvr.BLPrpDrationDetail;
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
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Holds per-request state in instance fields that execute, executeProposal, checkInsured and
 * getResponse all read, so one request's calls must run in that order on the same instance.
 */
public class UIItemKind2736Upload {
	/**
	 * Taken from the loaded proposal's main record in executeProposal. It selects premium rules,
	 * age ranges and the continue-import page.
	 */
	String riskCode = ""; // 险种代码
	/**
	 * Read from the session in execute before executeProposal runs. Customer lookups filter by it
	 * and new customer records are stamped with it.
	 */
	String comCode = ""; // 机构代码
	private String bizType; // 单据类型
	private String bizNo; // 投保单号/保单号...
	/**
	 * Columns read by executeProposal are 1 (name), 2 (identity type, first two characters), 3
	 * (identity number) and 5 (occupation grade). Its row count must equal the submitted Quantity.
	 */
	private String[][] data; // 从文件中获取到的内容
	/**
	 * Message strings collected during the import. Any entry stops executeProposal before the main
	 * record is changed, and getResponse lists them all.
	 */
	private ArrayList errors; // 校验结果
	

	/**
	 * True when a file was supplied and rows come from data. execute sets it to false when
	 * ItemKindFile is blank, and the import then creates placeholder insureds without validation.
	 */
	private boolean flag = true;

	public UIItemKind2736Upload() {
	}

 

	/**
	 * Writes exactly one body to the response. That body is an early rejection message, the page
	 * from getResponse, or the stack trace of any exception thrown along the way.
	 */
	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils p) {
		
		try {
			// The blank check trims the path. A path made only of spaces therefore counts as "no
			// file" and switches to placeholder mode.
			String itemKindFile = p.getParameter("ItemKindFile");// 得到上传文件路径
			if (!"".equals(itemKindFile.trim())) {
				// The suffix test is case-insensitive, so "List.XLS" is accepted while a ".xlsx"
				// file is rejected.
				if (!itemKindFile.toLowerCase().endsWith(".xls")) {
					OutputStream out = response.getOutputStream();
					String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
					out.write(message.getBytes());
					out.close();
					return;
				}
				// 得到Excel数据保存在data中
				File file = new File(itemKindFile);
				// A file that p.isInRepository rejects is not parsed. The user gets a format
				// message and the method returns before any proposal work.
				if (!p.isInRepository(file)) {
					OutputStream out = response.getOutputStream();
					String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
					out.write(message.getBytes());
					out.close();
					return;
				}
				// The grid is read before the file is deleted, so the upload is removed once its
				// contents are in memory.
				String[][] data = ExcelUtils.getData(file);
				FileUtils.deleteFile(file);
				this.data = data;
			} else { // 不导入时保存的标记
				flag = false;
			}

			bizType = p.getParameter("BIZTYPE");
			bizNo = p.getParameter("BizNo");

			// Created fresh for each call before executeProposal, which adds to it directly and
			// through checkInsured.
			errors = new ArrayList();

			// Only the business type configured as BIZTYPE_PROPOSAL is handled. Any other value
			// throws, and the catch below writes the trace as the response.
			if (!bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {
				throw new Exception("目前只支持投保导入！");
			} else {
				HttpSession session = request.getSession();
				// comCode must be set before executeProposal because the customer lookup and
				// creation methods filter and stamp by it.
				comCode = (String) session.getValue("ComCode");
				executeProposal(p);
			}

			// 把校验提示输出到客户端

			OutputStream out = response.getOutputStream();
			// getResponse runs whether or not errors were found, because it renders either the
			// error list or the success message.
			out.write(getResponse().getBytes());
			out.close();
		} catch (Exception e) {
			// Writing the trace has its own try, so a failure while writing does not hide the
			// original exception, which is still printed afterwards.
			try {
				OutputStream out = response.getOutputStream();
				out.write(ExceptionUtils.getExceptionStackTraceString(e).getBytes());
				out.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}

	}

	/**
	 * Every per-kind parameter array is read in parallel from index 1 upwards, so element 0 of
	 * each submitted array is never used as a kind row. Shared single values such as occupation
	 * code come from element 1.
	 */
	private void executeProposal(ParamUtils p) throws UserException, Exception {
		p.getParameterValues("SerialNoProfit"); // 序号
		// The arrays indexed by j in the kind loop must be at least as long as arrKindCodeProfit.
		// Otherwise an ArrayIndexOutOfBoundsException aborts the import.
		String[] arrKindCodeProfit = p.getParameterValues("KindCodeProfit"); // 险别代码
		String[] arrKindNameProfit = p.getParameterValues("KindNameProfit"); // 险别名称
		String[] arrItemCodeProfit = p.getParameterValues("ItemCodeProfit"); // 项目代码
		String[] arrItemNameProfit = p.getParameterValues("ItemNameProfit"); // 项目名称
		String[] arrOccupationCodeProfit = p.getParameterValues("OccupationCodeProfit"); // 保险人员类别代码
		p.getParameterValues("OccupationNameProfit"); // 保险人员类别名称
		String[] arrShortRateFlagProfit = p.getParameterValues("ShortRateFlagProfit"); // 短期费率标志
		String[] arrShortRateProfit = p.getParameterValues("ShortRateProfit"); // 短期费率
		String[] arrQuantityValueProfit = p.getParameterValues("QuantityValueProfit"); // 数量/每份价值(人数/档次)
		String[] arrCurrencyProfit = p.getParameterValues("CurrencyProfit"); // 币别
		p.getParameterValues("CurrencyNameProfit"); // 币别名称
		String[] arrUnitProfit = p.getParameterValues("UnitProfit"); // 计价单位
		
		String[] arrAmountProfit = p.getParameterValues("AmountProfit"); // 保额
		String[] arrRateProfit = p.getParameterValues("RateProfit"); // 保险费率
		String[] arrDiscountProfit = p.getParameterValues("DiscountProfit"); // 折扣率
		p.getParameterValues("RationTypeProfit"); // 套餐序号
		String[] arrCalculateFlagProfit = p.getParameterValues("CalculateFlagProfit"); // 计算标志
		String[] arrAgePhaseProfit=p.getParameterValues("AgePhaseProfit");//保险期限
		String[]arrInjuredLevelCode=p.getParameterValues("InjuredLevelCode");//伤残等级
		String[]arrClaimStandard=p.getParameterValues("ClaimStandard");// 赔偿标准
		 String[] arrUnitAmountProfit = p.getParameterValues("UnitAmountProfit");//档次保额
		String[] arrPremiumProfit = p.getParameterValues("PremiumProfit"); // 保费
		String selfMonthIncome= p.getParameter("SelfMonthIncome");//自身月收入
		 
		String occupationName = p.getParameter("OccupationName");//职业名称
		String[] arrFlagProfit = p.getParameterValues("FlagProfit"); // 险别标志
		// Both counts default to 0 when the parameter is missing or unparsable, according to the
		// getIntParameter default.
		int importQuantity = p.getIntParameter("Quantity", 0); // 本次导入的人数
		int importSumQuantity = p.getIntParameter("SumQuantity", 0); // 限制总人数
		//若导入不能生效,校验提示
		if (flag) { // 从文件导入数据
			// A mismatch is recorded but processing goes on, so all other row errors are gathered
			// too. For example, Quantity 10 with 8 rows produces a message quoting "10" and "8".
			if (importQuantity != data.length) {
				errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\"" + data.length + "\"不符");
			}
		}

		BLProposal blProposal = new BLProposal();

		try {
			// Loads the existing proposal with all its sections. New rows are appended to these
			// loaded collections.
			blProposal.getData(bizNo);

			// The first main record supplies the risk code here and later the start and end dates
			// copied to each new item kind.
			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
			riskCode = prpTmainSchema.getRiskCode();

			// 把被保险人的身份证号码存放到Hashtable中，在后面的险别注入中用到
			PrpTinsuredSchema prpTinsuredSchema = null;
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
			Hashtable identifyNumberHash = new Hashtable();
			int insuredSerialNo = 1; // 被保险人序号
			// Builds a serial-to-identity map and finds the highest insured serial. Each serial
			// must parse as an integer or a NumberFormatException aborts the import.
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				PrpTinsuredSchema obj = blProposal.getBLPrpTinsured().getArr(i);
				identifyNumberHash.put(obj.getSerialNo(), obj.getIdentifyNumber());

				// insuredSerialNo starts at 1 and is pre-incremented before use. With no existing
				// insureds the new serials therefore start at 2, and with existing serials 1..3
				// they start at 4.
				if (Integer.parseInt(obj.getSerialNo()) > insuredSerialNo)
					insuredSerialNo = Integer.parseInt(obj.getSerialNo());
			}

			// 以"被保险人身份证号码"+"^"+"险别代码"+"^"+"项目代码"为Key保存在Hashtable中,
			// 如果前台输入了一个人投了同一个险别的同一个项目，则这个不符合规范
			Hashtable insuredKinds = new Hashtable();
			int itemKindNo = 0; // 明细序号
			int rationType = 1; // 套餐序号
			// Indexes every existing (identity, kind, item) combination, finds the highest
			// item-kind number, and picks a ration type one above the highest existing one. For
			// example, existing ration types 1 and 2 give 3 for every row added here.
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				PrpTitemKindSchema obj = blProposal.getBLPrpTitemKind().getArr(i);

				// A familyNo with no matching insured makes get return null, so the key begins
				// with "null^".
				String key = "" + identifyNumberHash.get(obj.getFamilyNo()) + "^" + obj.getKindCode() + "^"
						+ obj.getItemCode();

				insuredKinds.put(key, "");

				if (Integer.parseInt(obj.getItemKindNo()) > itemKindNo)
					itemKindNo = Integer.parseInt(obj.getItemKindNo());

				if (Integer.parseInt(obj.getRationType()) >= rationType)
					rationType = Integer.parseInt(obj.getRationType()) + 1;
			}

			PrpTitemKindSchema prpTitemKindSchema = null;
			String insuredCode = "";
			// Every insured created here gets sex "9", both in the nature record and in any new
			// customer record. The sex digit of the identity number is not read.
			String strSex = "9";
			double[] excelSumAmounts = null;
			double[] excelSumPremiums = null;
			// The per-row total arrays exist only in file mode. Only the 2718/2719/2720 branch
			// further down reads them.
			if (flag) {
				excelSumAmounts = new double[data.length];
				excelSumPremiums = new double[data.length];
			}
			int count = 0;
			// File mode imports one insured per spreadsheet row, and placeholder mode imports
			// Quantity insureds.
			if (flag) {
				count = data.length;
			} else {
				count = importQuantity;
			}

			for (int i = 0; i < count; i++) { // 从第一个人开始导入
				prpTinsuredSchema = new PrpTinsuredSchema();
				// The new insured is added to the proposal before its fields are filled, so the
				// identity number is the first value it receives.
				blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);

				if (flag) {
					prpTinsuredSchema.setInsuredName(data[i][1]); // 被保险人姓名
					prpTinsuredSchema.setIdentifyNumber(data[i][3]); // 被保险人的身份证号码
				}
				prpTinsuredSchema.setProposalNo(bizNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setRelateSerialNo("0");
				// Pre-increment gives each new insured the next free serial. The same serial links
				// the nature record and the item kinds through FamilyNo.
				prpTinsuredSchema.setSerialNo(++insuredSerialNo + "");

				if (flag) {
					// Insured type "1" marks rows imported from the file and "3" marks
					// placeholders.
					prpTinsuredSchema.setInsuredType("1"); // 被保险人类别
				} else {
					prpTinsuredSchema.setInsuredType("3");
				}

				prpTinsuredSchema.setInsuredFlag("1");
				prpTinsuredSchema.setInsuredNature("3"); // 被保险人性质
				prpTinsuredSchema.setInsuredIdentity("01");
				if (flag) {
					// Only the first two characters of column 2 are used. A cell shorter than two
					// characters throws StringIndexOutOfBoundsException and aborts the import.
					prpTinsuredSchema.setIdentifyType(data[i][2].substring(0, 2)); // 身份证件类型
				}
				prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setBenefitFlag("N");
				prpTinsuredSchema.setBenefitRate("0.0");
				prpTinsuredSchema.setInsuredAddress(""); // 默认为空
				prpTinsuredSchema.setOccupationCode(arrOccupationCodeProfit[1]); // 被保险人类别
				// The request value is turned back into its raw ISO-8859-1 bytes and decoded as
				// GBK, so Chinese text submitted by the form is read correctly. The kind and item
				// names below use the same conversion.
				prpTinsuredSchema.setOccupationName(new String(occupationName.getBytes("ISO-8859-1"), "GBK")); // 被保险人类别名称
				if (flag) {
					// File mode finds or creates a customer-person record by identity number and
					// organisation. Placeholder mode instead names the insured from its serial
					// minus one, so serial 2 becomes "被保险人1".
					insuredCode = getCustomerPersonCode(prpTinsuredSchema.getIdentifyNumber(), prpTinsuredSchema
							.getInsuredName(), getAge(prpTinsuredSchema.getIdentifyNumber()) + "", strSex);
				} else {
					String InsuredCName = "被保险人" + String.valueOf(insuredSerialNo - 1);
					insuredCode = getInsuredCode(prpTinsuredSchema.getIdentifyNumber(), InsuredCName, getAge(prpTinsuredSchema.getIdentifyNumber())
							+ "", strSex);
					prpTinsuredSchema.setInsuredName(InsuredCName);
				}

				prpTinsuredSchema.setInsuredCode(insuredCode);
				if (flag) {
					prpTinsuredSchema.setOccupationGrade(data[i][5]); // 职业等级
				}
				// The nature record shares the insured's serial number. Age and birthday are both
				// derived from the identity number, not read from the sheet.
				prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(bizNo);
				prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.getSerialNo());
				prpTinsuredNatureSchema.setSex(strSex);
				prpTinsuredNatureSchema.setAge(getAge(prpTinsuredSchema.getIdentifyNumber()) + "");
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");
				prpTinsuredNatureSchema.setOccupationCode(arrOccupationCodeProfit[1]); // 被保险人类别
				prpTinsuredNatureSchema.setBirthday(getBirthday(prpTinsuredSchema.getIdentifyNumber()));
				prpTinsuredNatureSchema.setInsuredFlag("1");
				prpTinsuredNatureSchema.setSelfMonthIncome(selfMonthIncome);
				// Concatenates the kind codes from index 1 onwards, for example "A" and "B" give
				// "AB", and passes the result to checkInsured.
				String strKindCode = "";
				for (int j = 1; j < arrKindCodeProfit.length; j++) {
					strKindCode += arrKindCodeProfit[j];
				}
				// Only file rows are validated, and they use a 1-based row number in the messages.
				if (flag) // 把此人的信息校验,参数依次为：行号，被保险人表，被保险人性质表，险别
					checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema, strKindCode);

				// Registering the new serial in identifyNumberHash lets the duplicate key built
				// after each item kind resolve to this person's identity number.
				blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);

				// 把被保险人的身份证号码放到Hashtable中，注入险别用
				identifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());

				// These locals are reset for each insured. discount starts at 1 and becomes 100
				// below, so the percentage stored means no discount.
				double premium = 0; // 汇总一个人所有险别的总保费
				double amount = 0;
				double discount=1; // 默认10折 入到后台的默认是100
				int quantity = 1;
			 	discount=discount*100; //除过单位
				// Parses the claim standards for level codes 01 to 06. A non-numeric value for one
				// of those codes throws NumberFormatException and aborts the import before any
				// item kind is created.
				getCalRate(arrInjuredLevelCode,arrClaimStandard);
				// Adds one item kind per submitted kind for this insured. Item-kind numbers keep
				// counting across all insureds, so an existing maximum of 5 with 3 kinds and 2
				// insureds yields 6 to 11.
				for (int j = 1; j < arrKindCodeProfit.length; j++) {
					prpTitemKindSchema = new PrpTitemKindSchema();
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(++itemKindNo + "");
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setCalculateFlag(arrCalculateFlagProfit[j]);
					prpTitemKindSchema.setModel("");
					prpTitemKindSchema.setModeName("");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode(arrKindCodeProfit[j]); // 险别代码
					prpTitemKindSchema.setKindName(new String(arrKindNameProfit[j].getBytes("ISO-8859-1"), "GBK")); // 险别名称
					prpTitemKindSchema.setItemCode(arrItemCodeProfit[j]); // 险别明细代码
					prpTitemKindSchema.setItemDetailName(new String(arrItemNameProfit[j].getBytes("ISO-8859-1"), "GBK")); // 险别明细名称
					prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]); // 币别
					
					prpTitemKindSchema.setShortRate(arrShortRateProfit[j]); // 短期费率
					prpTitemKindSchema.setUnit(arrUnitProfit[j]);
					prpTitemKindSchema.setUnitAmount(arrUnitAmountProfit[j]);
					prpTitemKindSchema.setQuantity("1");
					prpTitemKindSchema.setValue(arrQuantityValueProfit[j]);
					prpTitemKindSchema.setRationType(String.valueOf(rationType)); // 套餐序号
					prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
					// For risks 2718, 2719 and 2720 the premium is premium × quantity × discount /
					// 100. With quantity 1 and discount 100, a submitted 35.5 stays 35.5, and the
					// amount is multiplied by quantity the same way.
					if (riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")) {
						prpTitemKindSchema.setDiscount(String.valueOf(discount)); //默认无打折
						// 计算保费
						prpTitemKindSchema.setPremium(String.valueOf(Double.parseDouble(arrPremiumProfit[j])*quantity*discount/100)); // 险别保费
						//计算保额
						prpTitemKindSchema.setAmount(String.valueOf(Double.parseDouble(arrAmountProfit[j])*quantity));
	
					} else if("2736".equals(riskCode)){
						// Risk 2736 parses premium, amount and rate, so a non-numeric value
						// throws. Valid values are stored as re-stringified doubles, for example
						// "120" becomes "120.0".
						prpTitemKindSchema.setDiscount(String.valueOf(discount)); //默认无打折
						// 计算保费
						prpTitemKindSchema.setPremium(String.valueOf(Double.parseDouble(arrPremiumProfit[j]))); // 险别保费
						//计算保额
						prpTitemKindSchema.setAmount(String.valueOf(Double.parseDouble(arrAmountProfit[j])));
						//计算费率
						prpTitemKindSchema.setRate(String.valueOf(Double.parseDouble(arrRateProfit[j])));
					}else{
						// Other risks store the submitted discount, premium and amount strings
						// unchanged.
						prpTitemKindSchema.setDiscount(arrDiscountProfit[j]);
						prpTitemKindSchema.setPremium(arrPremiumProfit[j]); // 险别保费
						//计算保额
						prpTitemKindSchema.setAmount(arrAmountProfit[j]);
					}
					// Only risk 2723 fills the mode code, taking it from the submitted age-phase
					// array.
					if ("2723".equals(riskCode)){
						prpTitemKindSchema.setModeCode(arrAgePhaseProfit[j]); //保险期间
					}

					// Kind flag "2" is stored as " 2" with a leading space. Every other value
					// becomes "11".
					if (arrFlagProfit[j].equals("2")) {
						prpTitemKindSchema.setFlag(" 2");
					} else {
						prpTitemKindSchema.setFlag("11");
					}

					// 判断这个被保险人是否已经投保了这个险别的这个项目
					String key = prpTinsuredSchema.getIdentifyNumber() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					// A combination already on the proposal, or already added earlier in this
					// upload, is reported only in file mode. For example, two sheet rows with the
					// same identity number and the same kind/item give an error on the second.
					if (flag && insuredKinds.containsKey(key))
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" + prpTitemKindSchema.getKindName()
								+ "\"项下" + prpTitemKindSchema.getItemDetailName());
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					// Records this combination so that later rows with the same identity number,
					// kind and item are caught by the check above.
					key = "" + identifyNumberHash.get(prpTitemKindSchema.getFamilyNo()) + "^"
							+ prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getItemCode();

					insuredKinds.put(key, "");
				}
			}

			// 校验数量是否超过了
			int insuredCount = 0; // 总人数
			PrpTinsuredSchema insured = null;
			// Counts insureds flagged "1" across both existing and newly added records. The first
			// such insured supplies the name, code and address written to the main record.
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				if (prpTinsuredSchema.getInsuredFlag().equals("1")) {
					insuredCount++;
					if (insured == null)
						insured = prpTinsuredSchema;
				}
			}

			// Exceeding the allowed total is an error. Matching it exactly marks the import
			// complete in the main flag below.
			if (insuredCount > importSumQuantity)
				errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");

			double sumAmount = 0; // 总保额
			double sumPremium = 0; // 总保费

			// Ration-based risks take the total amount of their ration details and then total the
			// per-row arrays. The import is rejected unless the row total is a whole multiple of
			// the ration amount; a ration of 50000 and a total of 120000 leave 20000 and add an
			// error.
			if (riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")) {
				double amount = 0;
				BLPrpDrationDetail bldration = new BLPrpDrationDetail();
				if (riskCode.equals("2718"))
					bldration.queryRationByRiskCode("2718");

				if (riskCode.equals("2719"))
					bldration.queryRationByRiskCode("2719");

				if (riskCode.equals("2720"))
					bldration.queryRationByRiskCode("2720");

				// Sums every ration detail amount for the risk into one ration total.
				for (int k = 0; k < bldration.getSize(); k++)
					amount += Double.parseDouble(bldration.getArr(k).getAmount());

				// 判断总保额是否为套餐保额的整数倍
				for (int j = 0; j < excelSumAmounts.length; j++) {
					// Adds up the per-row amounts collected in the arrays allocated for file mode.
					sumAmount += excelSumAmounts[j];
				}
				for (int j = 0; j < excelSumPremiums.length; j++) {
					sumPremium += excelSumPremiums[j];
				}
				// A non-zero remainder adds an error. With a ration total of 50000, a row total of
				// 100000 passes.
				if (sumAmount % amount != 0) {
					errors.add("导入的总保额" + sumAmount + "不正确");
				}
			} else {
				// 就做简单的累加
				for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
					// Other risks total the premiums of all item kinds, existing and new. Amounts
					// count only for rows whose CalculateFlag is "Y", so kinds of 10000 (Y) and
					// 5000 (N) give 10000.
					prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
					sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());

					// The flag is compared without trimming here, unlike in the fee loop further
					// down.
					if (prpTitemKindSchema.getCalculateFlag().equals("Y"))
						sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
				}
			}

			// 给付标准
			BLPrpTlimit bLPrpTlimit = new BLPrpTlimit();
			// Installs a new, empty limit set on the proposal, so the limits saved are exactly
			// those built from the submitted injured-level rows below.
			blProposal.setBLPrpTlimit(bLPrpTlimit);
			// Starts at index 1 to match the other submitted arrays. Every row uses limit number
			// 0, grade 1 and CNY, with the level code as the type and the claim standard as the
			// fee.
			for (int m = 1; m < arrInjuredLevelCode.length; m++) {// m 从1开始
				PrpTlimitSchema prplimitSchema = new PrpTlimitSchema();
				prplimitSchema.setProposalNo(bizNo);
				prplimitSchema.setRiskCode(riskCode);
				prplimitSchema.setCurrency("CNY");
				prplimitSchema.setLimitNo("0");
				prplimitSchema.setLimitGrade("1");
				prplimitSchema.setLimitType(arrInjuredLevelCode[m]);
				prplimitSchema.setLimitFee(arrClaimStandard[m]);
				bLPrpTlimit.setArr(prplimitSchema);
			}
			//给付完毕

			// 有错误不保存到数据库
			if (errors.size() > 0)
				return;
			// Totals are stored with two decimals, so 1234.5 becomes "1234.50".
			NumberFormat formater = new DecimalFormat("0.00");
			// 把汇总信息放到主表中
			prpTmainSchema.setInsuredCode(insured.getInsuredCode());
			// insured is the first flagged insured found in the counting loop above.
			prpTmainSchema.setInsuredName(insured.getInsuredName());
			prpTmainSchema.setInsuredAddress(insured.getInsuredAddress());
			prpTmainSchema.setSumQuantity("" + insuredCount);
			prpTmainSchema.setSumAmount(formater.format(sumAmount));
			prpTmainSchema.setSumPremium(formater.format(sumPremium));

			// 如果数据库中已存在PrpTMain，则取出PayTimes值; 否则PayTimes默认值为1
			BLPrpTmain blTmain = new BLPrpTmain();
			// Pay times come from the stored main record when one exists for this number, and
			// otherwise default to "1".
			String sql = "proposalno='" + escapeSql(bizNo) + "'";
			blTmain.query(sql);
			String payTimes = "";
			// The stored value replaces whatever the in-memory main record holds, so a later plan
			// split uses the persisted count.
			if (blTmain.getSize() > 0) {
				payTimes = blTmain.getArr(0).getPayTimes();
				prpTmainSchema.setPayTimes(payTimes);
			} else {
				prpTmainSchema.setPayTimes("1");
			}

			// Pads the flag to at least two characters, so null or "" becomes two spaces and "A"
			// becomes "A ". Only the second character is then rewritten.
			String mainFlag = prpTmainSchema.getFlag();
			if (mainFlag == null || mainFlag.length() == 0) {
				mainFlag = "  ";
			} else if (mainFlag.length() == 1) {
				mainFlag += " ";
			}

			// A second character of "2" means the full allowed count is imported, and getResponse
			// allows underwriting only then. With SumQuantity 20 and 20 insureds the flag becomes
			// "x2"; otherwise it becomes "x1".
			if (importSumQuantity == insuredCount) {
				mainFlag = mainFlag.substring(0, 1) + "2" + mainFlag.substring(2);
			} else {
				mainFlag = mainFlag.substring(0, 1) + "1" + mainFlag.substring(2);
			}
			prpTmainSchema.setFlag(mainFlag);

			// 按数据库中已存在的PrpTPlan重新设置每期金额为：sumPremium除以PayTimes
			blProposal.setBLPrpTplan(new BLPrpTplan());

			// Rebuilds the plan rows from those stored for this proposal, keeping their dates and
			// reasons but resetting fee and delinquent fee to an equal share.
			BLPrpTplan blTplan = new BLPrpTplan();
			sql = "proposalno='" + escapeSql(bizNo) + "'";
			blTplan.query(sql);

			// Each instalment is the formatted total premium divided by pay times, for example
			// "1000.00" / "4" gives "250.00".
			String planfee = formater.format(Double.parseDouble(prpTmainSchema.getSumPremium())
					/ Double.parseDouble(prpTmainSchema.getPayTimes()))
					+ "";
			// No plan rows are created when none are stored, because the loop runs once per stored
			// row.
			for (int i = 0; i < blTplan.getSize(); i++) {
				PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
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

			// Replaces the fee section with one aggregated row per currency, built by walking
			// every item kind.
			blProposal.setBLPrpTfee(new BLPrpTfee());
			Hashtable feeHashtable = new Hashtable();
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {

				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);

				// The first item in a currency starts a row at zero amount and premium. Later
				// items in that currency update the same row.
				PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema) feeHashtable.get(prpTitemKindSchema.getCurrency());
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

				// Ration risks copy the main totals into the row for every item. Other risks add
				// the item amount only when its trimmed CalculateFlag is "Y", so two CNY items of
				// 3000 (Y) and 2000 (N) give 3000.
				if (prpTitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					if (riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720"))
						prpTfeeSchema.setAmount(prpTmainSchema.getSumAmount());
					else
						prpTfeeSchema
								.setAmount(String.valueOf(Double.parseDouble(prpTitemKindSchema.getAmount())
										+ Double.parseDouble(prpTfeeSchema.getAmount())));
				} else {
					if (riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720"))
						prpTfeeSchema.setAmount(prpTmainSchema.getSumAmount());
					else
						prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));
				}

				// Ration risks take the main total premium. Other risks accumulate, so CNY items
				// of 30 and 20 give 50.
				if (riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720"))
					prpTfeeSchema.setPremium(prpTmainSchema.getSumPremium());
				else
					prpTfeeSchema.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium())
							+ Double.parseDouble(prpTfeeSchema.getPremium())));
				System.out.println("prpTfeeSchema.getPremium()  :  " + prpTfeeSchema.getPremium());
				// The secondary amount and premium columns mirror the main ones, with exchange
				// rates of 1.
				prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
				prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());

				prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
				prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());

				prpTfeeSchema.setExchangeRate1("1");
				prpTfeeSchema.setExchangeRate2("1");

				prpTfeeSchema.setFlag("");

				feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
			}

			// Adds one fee row per distinct currency, in the order the hashtable returns them.
			Object[] arrObject = feeHashtable.values().toArray();
			for (int i = 0; i < arrObject.length; i++) {
				blProposal.getBLPrpTfee().setArr((PrpTfeeSchema) arrObject[i]);
			}

			// All sections replaced or extended above are persisted in one save call with mode
			// "U".
			blProposal.save("U");
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 性别
	 */
	private String getSex(String identifyNumber) {
		String sex = "";
		// An odd digit gives "1" and an even digit gives "2". A null digit, from an identity
		// number that is neither 15 nor 18 long, leaves sexCode at 0 and so gives "2".
		String sexNumber = getSexNumber(identifyNumber);
		int sexCode = 0;
		if (sexNumber != null) {
			sexCode = Integer.parseInt(sexNumber);
		}

		if (sexCode % 2 == 1) {
			sex = "1";
		} else if (sexCode % 2 == 0) {
			sex = "2";
		} else {
			sex = "9";
		}
		return sex;
	}

	/**
	 * 生成导入结果页面：列出校验错误或保存成功的单号，并提供继续导入和提交核保按钮.
	 * 
	 * @return 提交核保的页面
	 */
	public String getResponse() {
		new BLProposal();
		PrpTmainSchema prpTmainSchema = null;
		BLPrpTAgent blPrpTAgent = null;
		int agentCount = 0;
		try {
			// Re-reads the stored main record and agent rows for the page. A failed query is only
			// printed, and the page is still built from whatever was read.
			BLPrpTmain blTmain = new BLPrpTmain();
			// escapeSql doubles each single quote, so a number containing "O'B" is sent as "O''B".
			String iWherePart = "ProposalNo = '" + escapeSql(bizNo) + "'";
			blTmain.query(iWherePart);
			prpTmainSchema = blTmain.getArr(0);

			blPrpTAgent = new BLPrpTAgent();
			blPrpTAgent.query(iWherePart);
			agentCount = blPrpTAgent.getSize();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("<html>\n");
		buffer.append("<head>\n");
		buffer
				.append("<script language=\"javascript\">\n function submitImport(url) \n{\n  top.fraInterface.location=\"about:blank\";\n  top.fraInterface.location=url;\n  top.fraRight.rows = \"100%,0%,*\";\n}");
		buffer.append("   function submitForm()\n {");
		// submitForm alerts and stops unless the second character of the stored flag is "2", the
		// value executeProposal sets when the imported count equals the allowed total.
		if (prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1, 2).equals("2")) {
			buffer.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
		}

		// For business natures other than "01", "05" and "h", a non-empty agreement number with no
		// agent rows also blocks underwriting.
		if (!("01").equals(prpTmainSchema.getBusinessNature()) && !("05").equals(prpTmainSchema.getBusinessNature())
				&& !("h").equals(prpTmainSchema.getBusinessNature())) {
			if (!("").equals(prpTmainSchema.getAgreementNo()) && agentCount == 0) {
				buffer
						.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n return false;");
			}
		}
		
		// When no guard stopped it, the script reads the hidden fields and posts the form to the
		// underwriting submit page. It restores the form's action and target afterwards.
		buffer
				.append("\n   var businessNo = fm.businessNo.value;\n   var businessType = fm.businessType.value;\n   var comCode = fm.comCode.value;\n   var riskCode = fm.riskCode.value;\n   parent.fraRight.rows = \"100%,0%,*\";\n   var oldAction = fm.action;\n   var oldTarget = fm.target;\n   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n\t+\"&businessType=\"+businessType\n\t+\"comCode=\"+comCode\n\t+\"riskCode\"+riskCode;\n\t fm.submit();\n\t fm.action = oldAction;\n\t fm.target = oldTarget;}");
		buffer
				.append("\n</script>\n");
		buffer
		.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body class=\"interface\">\n");
		buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		// Lists every collected error, one per line, or reports the proposal number as saved.
		if (errors.size() > 0) {
			buffer.append("保存失败，原因为:");
			buffer.append("<br>");
			for (Iterator iter = errors.iterator(); iter.hasNext();) {
				String element = (String) iter.next();
				buffer.append(element);
				buffer.append("<br>");
			}
		} else {
			buffer.append("保存成功，单号为:");
			buffer.append(bizNo);
			buffer.append("<br>");
		}
		// The continue-import link depends on the risk code. Codes without their own page fall
		// back to the common input page.
		String url="";
		// 点击“继续导入”后按险种链接到对应的保益录入页面
		if (riskCode.equals("2705")) 
		{
			url="/prpall/2705/tbcbpg/UIPrPoEnRiskProfitInput2705.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
			+ bizNo + "&BizNo=" + bizNo;
		
		} 
		else if (riskCode.equals("2706")) 
		{
			url="/prpall/2706/tbcbpg/UIPrPoEn2706RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		}
		else if (riskCode.equals("2716")) 
		{
			url="/prpall/2716/tbcbpg/UIPrPoEn2716RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		}
		else if (riskCode.equals("2718")) {
			url="/prpall/2718/tbcbpg/UIPrPoEn2718RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		} else if (riskCode.equals("2719")) {
			url="/prpall/2719/tbcbpg/UIPrPoEn2719RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		} else if (riskCode.equals("2720")) {
			url="/prpall/2720/tbcbpg/UIPrPoEn2720RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		} 	else if (riskCode.equals("2723")) {
			url="/prpall/2723/tbcbpg/UIPrPoEn2723RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		} 	else if (riskCode.equals("0301")) {
			url="/prpall/commonship/tbcbpg/UIPrPoEnRiskProfit03Input.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		} else if (riskCode.equals("2736")){
			url="/prpall/2736/tbcbpg/UIPrPoEn2736RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
			    + bizNo + "&BizNo=" + bizNo;
		}else {
			url="/prpall/commonship/tbcbpg/UIPrPoEnRiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		}
	 
		// These hidden inputs carry the values that the generated submitForm script reads through
		// fm.
		buffer.append("\n<input type=hidden name=checkboxAssess value='" + bizNo + "'>");
		buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
		buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"+url+"')\"  >");
		buffer
				.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
		buffer.append("\n<input type=hidden name=businessNo value='" + bizNo + "'>");
		buffer.append("\n<input type=hidden name=businessType value='" + bizType + "'>");
		buffer.append("\n<input type=hidden name=comCode value='" + comCode + "'>");
		buffer.append("\n<input type=hidden name=riskCode value='" + riskCode + "'>");
		buffer.append("\n</form>");
		buffer.append("\n</body>");
		buffer.append("\n</html>");
		return buffer.toString();
	}

	/**
	 * 取得性别代码
	 */
	private String getSexNumber(String identifyNumber) {
		String sexCode = null;
		if (identifyNumber != null && identifyNumber.length() > 0) {
			// A 15-character number gives its last character and an 18-character number gives the
			// character at index 16. Any other length gives null.
			if (identifyNumber.length() == 15) {
				sexCode = identifyNumber.substring(14);
			}
			if (identifyNumber.length() == 18) {
				sexCode = identifyNumber.substring(16, 17);
			}
		}
		return sexCode;
	}

	/**
	 * 根据身份证号码，来取得生日
	 * 
	 * @return 生日
	 */
	private String getBirthday(String identifyNumber) {
		String birthday = "";
		// A 15-character number has a two-digit year at index 6 and gets "19" prefixed. An
		// 18-character number has the full eight-digit date at index 6. Any other length yields
		// "", and a null input throws NullPointerException.
		if (identifyNumber.length() == 15)
			birthday = "19" + identifyNumber.substring(6, 12);
		if (identifyNumber.length() == 18)
			birthday = identifyNumber.substring(6, 14);
		// Converts yyyyMMdd into yyyy, MM and dd joined by DateTime's delimiter. CheckDate relies
		// on this shape, with single-character delimiters at positions 4 and 7.
		if (birthday.length() > 0)
			birthday = birthday.substring(0, 4) + DateTime.getDateDelimiter() + birthday.substring(4, 6)
					+ DateTime.getDateDelimiter() + birthday.substring(6, 8);
		return birthday;
	}

	/**
	 * 根据身份证号码中的生日来算出年龄
	 */
	private int getAge(String identifyNumber) {
		int age = 0;

		// 由生日来算年龄
		String birthday = getBirthday(identifyNumber);
		// An unparsable birthday leaves the age at 0.
		if (birthday.length() > 0) {
			DateTime birthDate = new DateTime(birthday, 13);
			DateTime today = new DateTime(new Date(), 13);

			age = today.getYear() - birthDate.getYear();

			// Subtracts one when this year's birthday is still ahead: an earlier current month, or
			// the same month with an earlier day. On the birthday itself the full year counts.
			if (today.getMonth() <= birthDate.getMonth()) {
				if (today.getMonth() < birthDate.getMonth()) {
					age--;
				} else if (today.getDay() <= birthDate.getDay()) {
					if (today.getDay() < birthDate.getDay()) {
						age--;
					}
				}
			}
		}

		return age;
	}

	/**
	 * 校验导入的被保险人信息
	 * 
	 * @param index
	 *            人的顺序号，方便验证提示
	 */
	private void checkInsured(int index, PrpTinsuredSchema insuredSchema,
			PrpTinsuredNatureSchema insuredNatureSchema, String kindCode) throws UserException {

		String strErrors = "";
		// Each failed check adds its own message and the remaining checks still run, so one row
		// can produce several errors.
		if (insuredSchema.getInsuredName().equals(""))
			errors.add("第" + index + "条客户资料的人员姓名不能为空");

		if (insuredSchema.getIdentifyNumber().equals("")) {
			errors.add("第" + index + "条客户资料的身份证号不能为空");
		}
		if (!(insuredSchema.getIdentifyNumber().length() == 15 || insuredSchema.getIdentifyNumber().length() == 18))
			errors.add("第" + index + "条客户资料的身份证号\"" + insuredSchema.getIdentifyNumber() + "\"不正确");
		// CheckDate returns "" for a birthday shorter than 10 characters. Numbers of the wrong
		// length are therefore reported only by the length check above.
		strErrors = CheckDate(getBirthday(insuredSchema.getIdentifyNumber()));
		if (strErrors != "" && strErrors != null)
			errors.add("第" + index + "条客户资料的身份证号中的生日不正确:" + strErrors);
		
		if (insuredNatureSchema.getAge().equals(""))
			errors.add("第" + index + "条客户资料的年龄不能为空");

		try {
			int age = Integer.parseInt(insuredNatureSchema.getAge());
			// Age limits depend on the risk: 16–65 for 2701 and 2710, 18–60 for 2709, and 6–65 for
			// 2718 to 2720. Other risks have no range check.
			if(riskCode.equals("2701")||riskCode.equals("2710")){//2701 2710 16到65岁
				if (age < 16 || age > 65)
					errors.add("第" + index + "条客户资料的年龄\"" + insuredNatureSchema.getAge() + "\"必须在16~65岁之间");
			}else if(riskCode.equals("2709")){
				if (age < 18 || age > 60)
					errors.add("第" + index + "条客户资料的年龄\"" + insuredNatureSchema.getAge() + "\"必须在18~60岁之间");
				
			}else if(riskCode.equals("2718")||riskCode.equals("2719")||riskCode.equals("2720")){
				if (age < 6 || age > 65)
					errors.add("第" + index + "条客户资料的年龄\"" + insuredNatureSchema.getAge() + "\"必须在6~65岁之间");
				
			}
			// Compares the stored age with one recomputed from the identity number, reporting both
			// values when they differ.
			int ageFromID = getAge(insuredSchema.getIdentifyNumber());
			if(age!=ageFromID){
				errors.add("第" + index + "条客户资料的年龄\""+age+"\"与根据身份证号\""+insuredSchema.getIdentifyNumber()+"\"算出的年龄\""+ageFromID+"\"不一致");
			}
			
		} catch (Exception e) {
			// Any exception here, including a non-numeric age, is turned into a format error for
			// this row instead of aborting the import.
			e.printStackTrace();
			errors.add("第" + index + "条客户资料的年龄\"" + insuredNatureSchema.getAge() + "\"格式不对");
		}

	}

	private boolean checkBirthDay(String birthday) {
		// Accepts any day from 1 to 31 and month from 1 to 12 without checking the length of the
		// month.
		DateTime birthDate = new DateTime(birthday, 13);
		System.out.println("birthDate...." + birthDate.toString());
		if (!(birthDate.getDay() >= 1 && birthDate.getDay() <= 31))
			return false;
		if (!(birthDate.getMonth() >= 1 && birthDate.getMonth() <= 12))
			return false;
		return true;
	}

	/**
	 * 根据身份证号码查询被保险人代码，查不到时新建客户资料并返回新的客户代码
	 */
	public String getInsuredCode(String identifyNumber, String insuredName, String age, String sex) throws Exception {
		String insuredCode = "";
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();

		// 根据身份证号码查询顾客主键
		insuredCode = dbPrpDcustomerIdv.findInsuredCodeByIdentifyNumber(identifyNumber);
		try {
			// A customer is created only when the identity lookup returns "". Otherwise the
			// existing code is returned unchanged.
			if (insuredCode.equals("")) {
				BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
				PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
				prpDcustomerSchema.setCustomerCName(insuredName);
				prpDcustomerSchema.setValidStatus("1");
				prpDcustomerSchema.setCustomerType("1");

				// addCustomer generates the new customer code from the organisation.
				insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, comCode);
				DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

				/** *** 删除的位置不该再这里 *** */
				dbPrpDcustomerIdv.delete(insuredCode);
				// Both tables are cleared for the new code so the inserts below, which use that
				// same code as key, do not meet existing rows.
				dbPrpDcustomer.delete(insuredCode);

				dbPrpDcustomer.setCustomerCode(insuredCode);
				dbPrpDcustomer.setCustomerType("1");
				dbPrpDcustomer.setCustomerCName(insuredName);
				dbPrpDcustomer.setCustomerEName("");
				dbPrpDcustomer.setValidStatus("1");
				// The base customer row holds the name and status. The individual row written next
				// holds identity type "01", number, age, sex and organisation.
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
			}
		} catch (Exception e) {
			// Failures while creating the customer are printed and rethrown, so the whole import
			// stops.
			e.printStackTrace();
			throw e;
		}
		return insuredCode;
	}

	private String CheckDate(String strDate) {
		String strError = "";
		int lngYear;
		int lngMonth;
		int lngDay;
		// Expects yyyy, MM and dd at fixed positions 0–3, 5–6 and 8–9. A non-numeric part throws
		// NumberFormatException, which the caller's age check does not cover.
		if (strDate.length() >= 10) {
			lngYear = Integer.parseInt(strDate.substring(0, 4));
			lngMonth = Integer.parseInt(strDate.substring(5, 7));
			lngDay = Integer.parseInt(strDate.substring(8, 10));
			// The month is checked first, and the day is checked only when the month is valid. For
			// example, day 31 in month 04 yields "日期应在01-30之间！".
			if (lngMonth < 1 || lngMonth > 12) {
				strError = "月份应在01-12之间！";
			}
			else if (lngDay < 1 || lngDay > GetDay(lngYear, lngMonth)) {
				strError = "日期应在01-" + GetDay(lngYear, lngMonth) + "之间！";
			}
		}
		return strError;
	}

	private int GetDay(int lngYear, int lngMonth) {
		int lngDay = 0;
		// Returns 0 for a month outside 1–12. CheckDate never asks for one, because it checks the
		// month first.
		switch (lngMonth) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			lngDay = 31;
			break;
		case 2:
			// Gregorian rule: divisible by 4 but not by 100, or divisible by 400, gives 29 days. A
			// year divisible by 100 but not 400 gets 28.
			if (lngYear % 4 == 0 && lngYear % 100 != 0 || lngYear % 400 == 0) {
				lngDay = 29;
			} else {
				lngDay = 28;
			}
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			lngDay = 30;
			break;
		}
		return lngDay;
	}
	
	private double getCalRate(String[]levelCodes,String[]values){
		double [] temp =new double[6];
		// Starts at index 0, unlike the other submitted-array loops. Codes other than 01–06 are
		// skipped, and a repeated code keeps its last value.
		for(int i=0;i<levelCodes.length;i++){
			if(levelCodes[i].equals("01")){
				temp[0]=Double.parseDouble(values[i]);
			}else if(levelCodes[i].equals("02")){
				temp[1]=Double.parseDouble(values[i]);
			}else if(levelCodes[i].equals("03")){
				temp[2]=Double.parseDouble(values[i]);
			}else if(levelCodes[i].equals("04")){
				temp[3]=Double.parseDouble(values[i]);
			}else if(levelCodes[i].equals("05")){
				temp[4]=Double.parseDouble(values[i]);
			}else if(levelCodes[i].equals("06")){
				temp[5]=Double.parseDouble(values[i]);
			}
		}
		// Absent levels stay 0, so only the levels supplied contribute to the weighted sum.
		return (1.6)*(temp[0]/2.3+temp[1]*1.3/2.3)+(3.2)*(temp[2]+1.2*temp[3]+1.4*temp[4]+1.6*temp[5])/5.2;
	}
	
	private double getMaxSelfMonthIncome(String[]levelCodes,String[]values){
		double max=0.0;
		try{
			// Starts from element 1 and keeps the largest numeric value found.
			max=Double.parseDouble(values[1]);
			 for(int i=1;i<values.length;i++){
				if(Double.parseDouble(values[i])>max){
					max=Double.parseDouble(values[i]);
				}
			}
		}catch(Exception e){
			// A non-numeric value, or an array with fewer than two elements, adds this message and
			// returns the largest value found so far.
			errors.add("给付标准应该是数字");
		}
		return max;
	}

	// 单引号转义，防止拼接到查询条件中的值破坏SQL
	private static String escapeSql(String value) {
		// Doubling single quotes keeps a value inside its quoted SQL literal. null is returned as
		// is.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * A per-instance counter of the last sequence used by getCustomerCode. Once it is non-zero,
	 * later calls on the same instance increment it without reading existing codes again.
	 */
	int static_max=0;
	private String getCustomerCode(String identifyNumber, String insuredName, String age, String sex) throws Exception {
		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		// Looks for a customer-person record with this identity number in the current
		// organisation.
		String conditions = "IDENTIFYNUMBER='" + escapeSql(identifyNumber) + "' and COMCODE='" + this.comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		int i = 0;
		// i is 0, so this branch runs only when the lookup found nothing. Otherwise the first
		// match's code is returned.
		if (i >= blcustomer1.getSize()) {
			// 没有查到时插入新的客户资料
			String comCode = this.comCode.substring(0,6);
			// New codes take the form: first six characters of comCode, customer type "0", then a
			// nine-digit sequence. This requires comCode to be at least six characters long.
			String customerType = "0";
			// 获得该机构下最大的可用编码
			String likeStr = comCode + customerType + "%";
			// Selects every existing code carrying the same six-character prefix and type.
			conditions = "1=1";
			conditions+= (" and CustomerCode like '" + likeStr + "'");
			BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
			blcustomer.query(conditions);
			String maxCode = comCode + customerType + "000000000";
			int intMaxCode = 0;
			String code = "";
			int intcode = 0;
			// The existing codes are scanned only while the counter is still 0.
			if(static_max==0){
				for(int i1=0;i1<blcustomer.getSize();i1++){
					code = blcustomer.getArr(i1).getCUSTOMERCODE();
					// Drops the seven-character prefix and parses the sequence. A non-numeric tail
					// throws NumberFormatException.
					code = code.substring(7);
					intcode = Integer.parseInt(code);
					// intMaxCode stays 0, so this keeps the highest sequence above the current
					// counter.
					if(intcode>intMaxCode && intcode>static_max){
						static_max = intcode;
					}
				}
			}
			// The next sequence is one above the highest found. A highest of 41 gives 42.
			static_max++;
			code = String.valueOf(static_max);
			// Left-pads with zeros to nine digits, so 42 becomes "000000042".
			if(code.length()<9){
				int x = (9 - code.length());
				String xStr = "";
				for(int i1=0;i1<x;i1++){
					xStr = xStr + "0";
				}
				code = xStr + code;
			}
			
			// Writes the new person record under the built code with identity type "01", then
			// returns that code.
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
		CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
		return CustomerCode;
	}
	 
	private String getCustomerPersonCode(String identifyNumber, String insuredName, String age, String sex) throws Exception {
		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		// Same lookup as getCustomerCode. This method is the one executeProposal uses in file
		// mode.
		String conditions = "IDENTIFYNUMBER='" + escapeSql(identifyNumber) + "' and COMCODE='" + comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		int i = 0;
		// When no record exists, the facade inserts one with a blank customer code and returns the
		// number it generates.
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
}
