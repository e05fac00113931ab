/*
 * Imports an uploaded Excel roster of insured persons into an existing proposal. It reads the
 * sheet into a string grid and deletes the file, then loads the proposal and adds, for each row,
 * an insured record, an insured-nature record and one item-kind row per submitted coverage line.
 * It then recomputes the main record's totals and flag and rebuilds the payment-plan and fee rows
 * before saving. Row problems collect in errors, and any error skips the save. execute fills
 * bizType, bizNo, data, errors, comCode and riskCode before getResponse reads them to build the
 * result page, so execute must run first.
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
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ExceptionUtils;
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
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIItemKindInsuredUpload{
	/**
	 * Copied from the proposal's main record during import and written into every new row;
	 * getResponse uses the value "2717" to choose its "continue import" page, and an empty value
	 * selects the general page.
	 */
	String			riskCode		= "";
	/**
	 * Read from the session attribute ComCode; scopes customer lookups and new customer records,
	 * and is echoed into the result page.
	 */
	String			comCode			= "";
	private String	bizType;
	private String	bizNo;
	/**
	 * Spreadsheet rows in sheet order; column 0 is the insured name, column 1 the identity number,
	 * column 2 a birthday in 8-character yyyyMMdd form, so each row needs at least three cells.
	 */
	private String[][]	data;
	/**
	 * Validation messages for the current upload; any entry stops executeProposal before saving
	 * and makes getResponse list the messages instead of reporting success.
	 */
	private ArrayList	errors;

	public UIItemKindInsuredUpload(){
	}

	public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils paramUtils){
		try{
			String itemKindFile = paramUtils.getParameter("ItemKindFile");
			// The check is on the file-name suffix only, ignoring case; a rejected upload gets a
			// plain message and the proposal is not touched.
			if(!itemKindFile.toLowerCase().endsWith(".xls")){
				OutputStream out = response.getOutputStream();
				String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
				out.write(message.getBytes());
				out.close();
				return;
			}
			File file = new File(itemKindFile);
			// The path comes from a request parameter, so the file is accepted only if ParamUtils
			// places it inside its upload repository.
			if (!paramUtils.isInRepository(file)) {
				OutputStream out = response.getOutputStream();
				String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(message.getBytes());
				out.close();
				return;
			}
			// Rows are read before the file is deleted, and the delete runs before any business
			// check, so later failures leave no file behind; if reading throws, the delete is not
			// reached.
			String[][] data = ExcelUtils.getData(file);
			FileUtils.deleteFile(file);

			bizType = paramUtils.getParameter("BIZTYPE");
			bizNo = paramUtils.getParameter("BizNo");
			this.data = data;
			// Errors start empty on each call so messages from an earlier upload on this instance
			// do not carry over.
			errors = new ArrayList();

			if(bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))){
				HttpSession session = request.getSession();
				// HttpSession.getValue is the old servlet name for getAttribute; the organisation
				// code must be in the session before customer lookups run.
				comCode = (String) session.getValue("ComCode");
				executeProposal(paramUtils);
			}else{
				// Any other business type ends in the catch below, which sends this message inside
				// a stack trace.
				throw new Exception("目前只支持投保导入！");
			}
			// Reached even when validation errors were found, because executeProposal returns
			// normally in that case and the page lists them.
			OutputStream out = response.getOutputStream();
			out.write(getResponse().getBytes());
			out.close();
		}catch(Exception e){
			try{
				OutputStream out = response.getOutputStream();
				out.write(ExceptionUtils.getExceptionStackTraceString(e).getBytes());
				out.close();
			}
			catch(Exception e2){
				e2.printStackTrace();
			}
			e.printStackTrace();
		}
	}

	private void executeProposal(ParamUtils paramUtils) throws UserException, Exception{
		paramUtils.getParameterValues("SerialNoProfit");
		// Each *Profit array holds one entry per coverage line of the submitted form, read in
		// parallel by index. The loops start at index 1, so entry 0 is never read. Every array
		// must be at least as long as the kind-code array.
		String[] arrKindCodeProfit = paramUtils.getParameterValues("KindCodeProfit");
		String[] arrKindNameProfit = paramUtils.getParameterValues("KindNameProfit");
		String[] arrItemCodeProfit = paramUtils.getParameterValues("ItemCodeProfit");
		String[] arrItemNameProfit = paramUtils.getParameterValues("ItemNameProfit");
		String[] arrOccupationCodeProfit = paramUtils.getParameterValues("OccupationCodeProfit");
		paramUtils.getParameterValues("OccupationNameProfit");
		String[] arrShortRateFlagProfit = paramUtils.getParameterValues("ShortRateFlagProfit");
		String[] arrShortRateProfit = paramUtils.getParameterValues("ShortRateProfit");
		String[] arrQuantityValueProfit = paramUtils.getParameterValues("QuantityValueProfit");
		String[] arrCurrencyProfit = paramUtils.getParameterValues("CurrencyProfit");
		paramUtils.getParameterValues("CurrencyNameProfit");
		String[] arrUnitProfit = paramUtils.getParameterValues("UnitProfit");
		String[] arrUnitAmountProfit = paramUtils.getParameterValues("UnitAmountProfit");
		String[] arrAmountProfit = paramUtils.getParameterValues("AmountProfit");
		String[] arrRateProfit = paramUtils.getParameterValues("RateProfit");
		String[] arrDiscountProfit = paramUtils.getParameterValues("DiscountProfit");
		String[] arrPremiumProfit = paramUtils.getParameterValues("PremiumProfit");
		paramUtils.getParameterValues("RationTypeProfit");
		String[] arrCalculateFlagProfit = paramUtils.getParameterValues("CalculateFlagProfit");
		String[] arrFlagProfit = paramUtils.getParameterValues("FlagProfit");

		// Quantity must equal the number of sheet rows; SumQuantity caps the proposal's total
		// number of insured. Both default to 0 when absent.
		int importQuantity = paramUtils.getIntParameter("Quantity", 0);
		int importSumQuantity = paramUtils.getIntParameter("SumQuantity", 0);

		// A count mismatch is only recorded, so processing continues and per-row errors are still
		// collected in the same report.
		if(importQuantity != data.length){
			errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\"" + data.length + "\"不符");
		}

		BLProposal blProposal = new BLProposal();
		try{
			blProposal.getData(bizNo);

			// Only the first main record is used; its dates, risk code and totals drive everything
			// below.
			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
			riskCode = prpTmainSchema.getRiskCode();

			PrpTinsuredSchema prpTinsuredSchema = null;
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
			// Maps each insured serial number to its identity number, so item-kind family numbers
			// can be turned back into identity numbers.
			Hashtable identifyNumberHash = new Hashtable();
			int insuredSerialNo = 1;
			for(int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++){
				PrpTinsuredSchema schema = blProposal.getBLPrpTinsured().getArr(i);
				identifyNumberHash.put(schema.getSerialNo(), schema.getIdentifyNumber());
				// Tracks the highest existing serial number, never below 1; with serials 1, 2 and
				// 5 the imported rows get 6, 7 and so on, and with none they start at 2. Serial
				// numbers must parse as integers.
				if(Integer.parseInt(schema.getSerialNo()) > insuredSerialNo){
					insuredSerialNo = Integer.parseInt(schema.getSerialNo());
				}
			}
			
			// Keys take the form identityNumber^kindCode^itemCode; a family number missing from
			// identifyNumberHash gives a key starting with "null".
			Hashtable insuredKinds = new Hashtable();
			int itemKindNo = 0;
			int rationType = 1;
			for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++){
				PrpTitemKindSchema schema = blProposal.getBLPrpTitemKind().getArr(i);

				String key = (String) identifyNumberHash.get(schema.getFamilyNo()) + "^" + schema.getKindCode() + "^"
						+ schema.getItemCode();
				insuredKinds.put(key, "");
				if(Integer.parseInt(schema.getItemKindNo()) > itemKindNo){
					itemKindNo = Integer.parseInt(schema.getItemKindNo());
				}

				// 得到险别份数的最大值
				if(Integer.parseInt(schema.getRationType()) >= rationType){
					// Ends one above the highest existing ration type, so with existing types 1
					// and 2 every item kind added by this upload gets 3, separating this batch
					// from earlier ones.
					rationType = Integer.parseInt(schema.getRationType()) + 1;
				}
			}

			PrpTitemKindSchema prpTitemKindSchema = null;
			String insuredCode = "";

			for(int i = 0; i < data.length; i++){
				// 保存tinsured表
				prpTinsuredSchema = new PrpTinsuredSchema();
				// The record joins the proposal's insured list before its fields are set.
				blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
				prpTinsuredSchema.setProposalNo(bizNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setRelateSerialNo("0");
				prpTinsuredSchema.setSerialNo("" + (++insuredSerialNo));
				prpTinsuredSchema.setInsuredName(data[i][0]);
				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredFlag("1");
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredIdentity("01");
				prpTinsuredSchema.setIdentifyType("01");
				prpTinsuredSchema.setIdentifyNumber(data[i][1]);
				prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setBenefitFlag("N");
				prpTinsuredSchema.setBenefitRate("0.0");
				prpTinsuredSchema.setInsuredAddress("");
				// Every row takes its occupation from entry 1 of the submitted occupation codes,
				// replacing the blank set just above.
				prpTinsuredSchema.setOccupationCode(arrOccupationCodeProfit[1]);
				// The customer is looked up or created before checkInsured runs, so a row that
				// fails validation still has its customer code resolved first.
				insuredCode =getCustomerPersonCode(data[i][1],data[i][0],""+getAge(data[i][1], data[i][2]),getSex(data[i][1]));
				prpTinsuredSchema.setInsuredCode(insuredCode);

				// 保存tinsurednature表
				prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(bizNo);
				prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.getSerialNo());
				// Guarded because an empty identity number would reach getSex as sex digit 0 and
				// come back as "2".
				if(!data[i][1].equals("")){
					prpTinsuredNatureSchema.setSex(getSex(data[i][1]));
				}
				// getAge returns 0 when neither the identity number nor the birthday cell yields a
				// birthday.
				prpTinsuredNatureSchema.setAge("" + getAge(data[i][1], data[i][2]));
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");
				prpTinsuredNatureSchema.setInsuredFlag("1");
				prpTinsuredNatureSchema.setOccupationCode(arrOccupationCodeProfit[1]);
				prpTinsuredNatureSchema.setBirthday(getBirthday(data[i][1], data[i][2]));

				String strKindCode = "";
				for(int j = 1; j < arrKindCodeProfit.length; j++){
					strKindCode += arrKindCodeProfit[j];
				}

				// 保存tnsurednature表前要先check表字段有效性
				checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema, strKindCode);
				blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);
				// Registers the new serial so the key built below resolves this row's identity
				// number.
				identifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());
				// 保存titemkind表
				for(int j = 1; j < arrKindCodeProfit.length; j++){
					prpTitemKindSchema = new PrpTitemKindSchema();
					prpTitemKindSchema.setProposalNo(bizNo);
					// Item-kind numbers continue from the highest existing one across all rows and
					// coverage lines; with 10 existing rows, 3 people and 2 lines, they get 11 to
					// 16.
					prpTitemKindSchema.setItemKindNo("" + (++itemKindNo));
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
					prpTitemKindSchema.setKindCode(arrKindCodeProfit[j]);
					// Re-encodes the parameter text as ISO-8859-1 bytes and decodes those bytes as
					// GBK, which restores Chinese names when a GBK-encoded form was decoded as
					// ISO-8859-1.
					prpTitemKindSchema.setKindName(new String(arrKindNameProfit[j].getBytes("ISO-8859-1"), "GBK"));
					prpTitemKindSchema.setItemCode(arrItemCodeProfit[j]);
					prpTitemKindSchema.setItemDetailName(new String(arrItemNameProfit[j].getBytes("ISO-8859-1"), "GBK"));
					prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
					prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
					prpTitemKindSchema.setUnit(arrUnitProfit[j]);
					prpTitemKindSchema.setUnitAmount(arrUnitAmountProfit[j]);
					// Each item kind covers one person, and amount and premium are copied from the
					// form line unchanged for every row.
					prpTitemKindSchema.setQuantity("1");
					prpTitemKindSchema.setValue(arrQuantityValueProfit[j]);
					prpTitemKindSchema.setRationType("" + rationType);
					prpTitemKindSchema.setRate(arrRateProfit[j]);
					prpTitemKindSchema.setPremium(arrPremiumProfit[j]);
					prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
					prpTitemKindSchema.setDiscount(arrDiscountProfit[j]);
					prpTitemKindSchema.setAmount(arrAmountProfit[j]);
					if(arrFlagProfit[j].equals("2")){// 附加险
						// The flag is two characters: a space and "2" for an additional coverage,
						// "11" for a main one.
						prpTitemKindSchema.setFlag(" 2");
					}else{// 主险
						prpTitemKindSchema.setFlag("11");
					}
					String key = prpTinsuredSchema.getIdentifyNumber() + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					// The key is built through identifyNumberHash from the family number, which
					// for a new row resolves to the same identity number as the insured record.
					key =  (String) identifyNumberHash.get(prpTitemKindSchema.getFamilyNo()) + "^" + prpTitemKindSchema.getKindCode() + "^"
							+ prpTitemKindSchema.getItemCode();
					insuredKinds.put(key, "");
				}
			}

			// 重新赋值Tmain中的曾投保人，投保人等数据
			int insuredCount = 0;
			PrpTinsuredSchema firstPrpTinsuredSchema = null;
			// Counts existing and imported insured whose flag is "1"; the first such record in
			// list order supplies the main record's insured code, name and address.
			for(int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++){
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				if(prpTinsuredSchema.getInsuredFlag().equals("1")){
					insuredCount++;
					if(firstPrpTinsuredSchema == null){
						firstPrpTinsuredSchema = prpTinsuredSchema;
					}
				}
			}

			// With SumQuantity 50, 30 existing and 25 imported insured give 55 and this error.
			if(insuredCount > importSumQuantity){
				errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");
			}

			if(errors.size() > 0){
				// Returning here leaves the proposal unsaved; getResponse then shows the collected
				// messages.
				return;
			}

			double sumAmount = 0;
			double sumPremium = 0;
			for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++){
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				// Premiums of the kind codes in this literal list are left out of the total.
				// Matching is by substring, so any code contained in that text, including an empty
				// one, is also left out.
				if("2700091,2700092,2700093".indexOf(prpTitemKindSchema.getKindCode()) < 0){
					sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());
				}
				// Amounts count only where the calculate flag is exactly "Y", untrimmed here,
				// while the fee loop below trims it.
				if(prpTitemKindSchema.getCalculateFlag().equals("Y")){
					sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
				}
			}
			// DecimalFormat rounds half-even by default, so totals are stored with two decimals.
			NumberFormat formater = new DecimalFormat("0.00");
			
			prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema.getInsuredCode());
			prpTmainSchema.setInsuredName(firstPrpTinsuredSchema.getInsuredName());
			prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema.getInsuredAddress());
			prpTmainSchema.setSumQuantity("" + insuredCount);
			prpTmainSchema.setSumAmount(formater.format(sumAmount));
			prpTmainSchema.setSumPremium(formater.format(sumPremium));
			BLPrpTmain blTmain = new BLPrpTmain();
			String sql="proposalno='"+escapeSql(bizNo)+"'";
			blTmain.query(sql);
			String payTimes="";
			// The payment count comes from the stored main record, falling back to "1" when none
			// is found.
			if(blTmain.getSize()>0){
				payTimes = blTmain.getArr(0).getPayTimes();
				prpTmainSchema.setPayTimes(payTimes);
			}else{
				prpTmainSchema.setPayTimes("1");
			}
			
			String mainFlag = prpTmainSchema.getFlag();
			// Pads the flag to at least two characters so the substring calls below cannot go out
			// of range; "" becomes two spaces and "A" becomes "A ".
			if(mainFlag == null || mainFlag.length() == 0){
				mainFlag = "  ";
			}else if(mainFlag.length() == 1){
				mainFlag = mainFlag + " ";
			}

			// The second flag character becomes "2" only when the insured total equals SumQuantity
			// exactly, otherwise "1"; getResponse blocks underwriting submission until it is "2".
			if(importSumQuantity == insuredCount){
				mainFlag = mainFlag.substring(0, 1) + "2" + mainFlag.substring(2);
			}else{
				mainFlag = mainFlag.substring(0, 1) + "1" + mainFlag.substring(2);
			}
			prpTmainSchema.setFlag(mainFlag);

			//填写应缴费信息表PrpTPlan表数据
			blProposal.setBLPrpTplan(new BLPrpTplan());
			BLPrpTplan blTplan= new BLPrpTplan();
			sql ="proposalno='"+escapeSql(bizNo)+"'";
			blTplan.query(sql);
			// Each instalment is the premium total divided by the payment count; 1000.00 over 3
			// gives 333.33 per row, and the leftover cent is not redistributed.
			String planfee=""+formater.format(Double.parseDouble(prpTmainSchema.getSumPremium())/Double.parseDouble(prpTmainSchema.getPayTimes()));
			for(int i=0;i<blTplan.getSize();i++){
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

			// 填写Tfee表数据
			blProposal.setBLPrpTfee(new BLPrpTfee());
			Hashtable feeHashtable = new Hashtable();
			for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++){
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema) feeHashtable.get(prpTitemKindSchema.getCurrency());
				if(prpTfeeSchema == null){
					prpTfeeSchema = new PrpTfeeSchema();
					prpTfeeSchema.setAmount("0");
					prpTfeeSchema.setPremium("0");
				}

				prpTfeeSchema.setProposalNo(bizNo);
				prpTfeeSchema.setRiskCode(riskCode);
				prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency()); // 交费币种
				prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
				prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());
				if(prpTitemKindSchema.getCalculateFlag().trim().equals("Y")){
					// Sums are kept as String.valueOf(double) text, so two premiums of 100 and 50
					// in one currency end as "150.0".
					prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTitemKindSchema.getAmount())
							+ Double.parseDouble(prpTfeeSchema.getAmount())));
				}else{
					// Even a non-counting line rewrites the running amount through a double,
					// turning the initial "0" into "0.0".
					prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));
				}
				prpTfeeSchema.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium())
						+ Double.parseDouble(prpTfeeSchema.getPremium())));
				prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
				prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
				prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
				prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
				// Both converted amounts and premiums equal the original figures, so the exchange
				// rates are 1.
				prpTfeeSchema.setExchangeRate1("1");
				prpTfeeSchema.setExchangeRate2("1");
				prpTfeeSchema.setFlag("");
				feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
			}
			// Hashtable iteration order is undefined, so the order of fee rows per currency is not
			// fixed.
			Object[] arrObject = feeHashtable.values().toArray();
			for(int i = 0; i < arrObject.length; i++){
				blProposal.getBLPrpTfee().setArr((PrpTfeeSchema) arrObject[i]);
			}
			blProposal.save("U");
		}
		catch(Exception e){
			// Rethrown unchanged, so execute reports it as a stack trace.
			throw e;
		}
	}

	private String getSex(String identifyNumber){
		String sex = "";
		String sexNumber = getSexNumber(identifyNumber);
		int sexCode = 0;
		if(sexNumber != null){
			sexCode = Integer.parseInt(sexNumber);
		}

		// Odd sex digits give "1" and even give "2"; with no digit, sexCode stays 0 and gives "2".
		// A non-digit character there makes parseInt throw.
		if(sexCode % 2 == 1){
			sex = "1";
		}else if(sexCode % 2 == 0){
			sex = "2";
		}else{
			sex = "9";
		}

		return sex;
	}

	public String getResponse(){
		new BLProposal();
		PrpTmainSchema prpTmainSchema = null;
		BLPrpTAgent blPrpTAgent = null;
		int agentCount = 0;
		try{
			BLPrpTmain blTmain = new BLPrpTmain();
			String iWherePart = "ProposalNo = '" + escapeSql(bizNo) + "'";
			blTmain.query(iWherePart);
			// Re-reads the stored main record so the page reflects what was saved, including the
			// flag that executeProposal set.
			prpTmainSchema = blTmain.getArr(0);
			blPrpTAgent = new BLPrpTAgent();
			blPrpTAgent.query(iWherePart);
			agentCount = blPrpTAgent.getSize();
		}catch(Exception e){			
			e.printStackTrace();
		}
		
		
		StringBuffer buffer = new StringBuffer(200);
		String url ="";
		buffer.append("<html>\n");

		buffer.append("<head>\n");
		
		buffer.append("<script language=\"javascript\">\n"); 
		buffer.append(" function submitImport(url) ");
		buffer.append("\n{");
		buffer.append("\n  top.fraInterface.location=\"about:blank\";");
		buffer.append("\n  top.fraInterface.location=url;");
		buffer.append("\n  top.fraRight.rows = \"100%,0%,*\";");
		buffer.append("\n}");		

		buffer.append("   function submitForm()\n {");
		// The generated submitForm script refuses submission while the second flag character is
		// not "2", meaning the imported total has not reached SumQuantity.
		if(prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1, 2).equals("2")){
			buffer.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
		}
		// Submission is also refused when the business nature is none of "01", "05" or "h", an
		// agreement number is present and no agent rows exist for the proposal.
		if(!"01".equals(prpTmainSchema.getBusinessNature())
				&&!"05".equals(prpTmainSchema.getBusinessNature())
				&&!"h".equals(prpTmainSchema.getBusinessNature())
				&&!"".equals(prpTmainSchema.getAgreementNo())
				&& agentCount == 0){
			buffer.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n return false;");
		}
		buffer.append("\n   var businessNo = fm.businessNo.value;" ); 
		buffer.append("\n   var businessType = fm.businessType.value;"); 
		buffer.append("\n   var comCode = fm.comCode.value;" ); 
		buffer.append("\n   var riskCode = fm.riskCode.value;"); 
		buffer.append("\n   parent.fraRight.rows = \"100%,0%,*\";");
		buffer.append("\n   var oldAction = fm.action;");
		buffer.append("\n   var oldTarget = fm.target;");

		buffer.append("\n   fm.action =\"/prpall/SubmitApprove?businessNo=\"+businessNo;");
		buffer.append("\n\t"+"+\"&businessType=\"+businessType");
		buffer.append("\n\t"+"+\"comCode=\"+comCode");
		buffer.append("\n\t"+"+\"riskCode\"+riskCode;");
		buffer.append("\n\t fm.submit();");
		buffer.append("\n\t fm.action = oldAction;");
		buffer.append("\n\t fm.target = oldTarget;}");
		buffer.append("\n</script>\n");

		buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		buffer.append("\n</head>\n");

		buffer.append("<body class=\"interface\">\n");
		buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		// Failure lists each message on its own line; success shows the proposal number.
		if(errors.size() > 0){
			buffer.append("保存失败，原因为:");
			buffer.append("<br>");
			for(Iterator iter = errors.iterator(); iter.hasNext();){
				String element = (String) iter.next();
				buffer.append(element);
				buffer.append("<br>");
			}
		}else{
			buffer.append("保存成功，单号为:");
			buffer.append(bizNo);
			buffer.append("<br>");
		}
		// Risk "2717" continues import through its own input page; every other risk uses the
		// common page, both in update mode for this proposal.
		if(riskCode.equals("2717")){
			url ="/prpall/2717/tbcbpg/UIPrPoEn2717RiskProfitInput.jsp?EDITTYPE=UPDATE"
			+"&BIZTYPE="
			+"PROPOSAL"
			+"&DataNo="
			+bizNo
			+"&BizNo="
			+bizNo;
		
		}else{
			url ="/prpall/commonship/tbcbpg/UIPrPoEnRiskProfitInput.jsp?EDITTYPE=UPDATE"
				+"&BIZTYPE="
				+"PROPOSAL"
				+"&DataNo="
				+bizNo
				+"&BizNo="
				+bizNo;
		}

		buffer.append("\n<input type=hidden name=checkboxAssess value='"+bizNo+"'>");


		buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");

		buffer
				.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"
						+ url + "')\"  >");
		buffer.append(
		"&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");

		// These hidden fields are read by the generated submitForm script to build the submission
		// request.
		buffer.append("\n<input type=hidden name=businessNo value='" + bizNo + "'>");
		buffer.append("\n<input type=hidden name=businessType value='" + bizType + "'>");
		buffer.append("\n<input type=hidden name=comCode value='" + comCode + "'>");
		buffer.append("\n<input type=hidden name=riskCode value='" + riskCode + "'>");
		buffer.append("\n</form>");
		buffer.append("\n</body>");
		buffer.append("\n</html>");

		return buffer.toString();
	}

	private String getSexNumber(String identifyNumber){
		String sexCode = null;
		if(identifyNumber != null && identifyNumber.length() > 0){
			// 15位证件号码
			if(identifyNumber.length() == 15){
				// A 15-character number carries the sex digit in its last position.
				sexCode = identifyNumber.substring(14);
			}

			// 18位证件号码
			if(identifyNumber.length() == 18){
				// An 18-character number carries it in the 17th position; any other length yields
				// null.
				sexCode = identifyNumber.substring(16, 17);
			}
		}

		return sexCode;
	}

	private String getBirthday(String strIdentifyNumber, String strBirthday){
		String birthday = "";
		// 根据身份证件号码获取出生日期
		if(!strIdentifyNumber.equals("")){
			// 15位证件号码
			if(strIdentifyNumber.length() == 15){
				// A 15-character number holds a six-digit yyMMdd birthday at positions 6 to 11,
				// completed with "19".
				birthday = "19" + strIdentifyNumber.substring(6, 12);
			}

			// 18位证件号码
			if(strIdentifyNumber.length() == 18){
				birthday = strIdentifyNumber.substring(6, 14);
			}

			if(birthday.length() > 0){
				// Produces yyyy, MM and dd joined by DateTime.getDateDelimiter(); with a
				// one-character delimiter the result has 10 characters, the layout getAge and
				// CheckDate read by position.
				birthday = birthday.substring(0, 4) + DateTime.getDateDelimiter()
						+ birthday.substring(4, 6) + DateTime.getDateDelimiter()
						+ birthday.substring(6, 8);
			}
		}else if(!strBirthday.equals("")){
			// A birthday cell of any length other than 8 characters is ignored, giving "".
			if(strBirthday.length() == 8){
				birthday = strBirthday;
				if(birthday.length() > 0){
					birthday = birthday.substring(0, 4) + DateTime.getDateDelimiter()
							+ birthday.substring(4, 6) + DateTime.getDateDelimiter()
							+ birthday.substring(6, 8);
				}
			}
		}
		return birthday;
	}

	private int getAge(String strIdentifyNumber, String dateTime){
		int age = 0;
		// 根据出生日期获取年龄
		String birthday = getBirthday(strIdentifyNumber, dateTime);
		if(birthday.length() > 0){
			// The meaning of the argument 13 is not shown here, so it is left as given.
			DateTime today = new DateTime(new Date(), 13);
			age = today.getYear() - Integer.parseInt(birthday.substring(0, 4));
			// Takes one year off when this year's birthday has not yet come: born on the 20th of
			// the current month with today the 15th gives the year difference minus one, while the
			// 20th itself keeps the full difference.
			if(today.getMonth() <= Integer.parseInt(birthday.substring(5, 7), 10)){
				if(today.getMonth() < Integer.parseInt(birthday.substring(5, 7), 10)){
					age--;
				}else{
					if(today.getDay() <= Integer.parseInt(birthday.substring(8, 10), 10)){
						if(today.getDay() < Integer.parseInt(birthday.substring(8, 10), 10)){
							age--;
						}
					}
				}
			}
		}
		return age;
	}

	// 检查保险人数据
	private void checkInsured(int index, PrpTinsuredSchema insuredSchema,
			PrpTinsuredNatureSchema insuredNatureSchema, String kindCode) throws UserException{
		// index is the 1-based sheet row used in messages; every check appends to errors and none
		// throws.
		if(insuredSchema.getInsuredName().equals("")){
			errors.add("第" + index + "条客户资料的人员姓名不能为空");
		}
		if(!insuredSchema.getIdentifyNumber().equals("")
				&& insuredSchema.getIdentifyNumber().length() != 15
				&& insuredSchema.getIdentifyNumber().length() != 18){
			errors.add("第" + index + "条客户资料的身份证号\"" + insuredSchema.getIdentifyNumber() + "\"不正确");
		}
		// A bad-length identity number also leaves the birthday empty, so such a row can get both
		// messages.
		if(insuredNatureSchema.getBirthday().equals("")
				&& insuredSchema.getIdentifyNumber().equals("")){
			errors.add("第" + index + "条客户资料的身份证和出生日期不能同时为空");
		}
		// 验证出生日期的长度
		if(!checkBirthDay(insuredNatureSchema.getBirthday())){
			errors.add("第" + index + "条客户资料的出生日期长度不正确，应为8位字符，例如：19980105");
		}
		String strErrors = "";
		strErrors = CheckDate(insuredNatureSchema.getBirthday());
		if (strErrors != "" &&  strErrors != null) {
			errors.add("第" + index + "条客户资料的身份证号中的生日或出生日期不正确:"+strErrors);
		}
	}
	
	private String CheckDate(String birthday)
    {
	    String strError="";
	    // Values shorter than 10 characters, including empty ones, pass without checks; the year
	    // itself is never range-checked, and non-digits in the fields make parseInt throw.
	    if(birthday.length()>=10){
		    int lngYear=Integer.parseInt(birthday.substring(0,4));
		    int lngMonth=Integer.parseInt(birthday.substring(5, 7));
		    int lngDay=Integer.parseInt(birthday.substring(8, 10));
	    	if (lngMonth<1 || lngMonth>12){
	    		strError = "月份应在01-12之间！";
	    	} else {
	    		// With month 02 and day 30 in a non-leap year, the message gives the range 01 to
	    		// 28.
	    		if (lngDay<1 || lngDay>GetDay(lngYear,lngMonth)){
	    			strError = "日期应在01-"+GetDay(lngYear, lngMonth)+"之间！";
	    		}
	    	}
    	}
	    return strError;
    }

	// 获取该月总天数
    private int GetDay(int lngYear,int lngMonth)
    {
    	int lngDay=0;
    	switch(lngMonth){
    		case 1:;
    			case 3:;
    				case 5:;
    					case 7:;
    						case 8:;
    							case 10:;
    								case 12:lngDay=31;
    								break;
    			case 2:
    				// Gregorian rule: a year divisible by 4 is leap unless it is divisible by 100
    				// but not by 400. A month outside 1 to 12 matches no case and returns 0.
    				if((lngYear%4==0 && lngYear%100!=0) || lngYear%400==0){
    					lngDay=29;
    				} else {
    					lngDay=28;
    				}
    				break;
    				case 4:;
    					case 6:;
    						case 9:;
    							case 11:lngDay=30;
    			    				break;
    	}
    	
    	return lngDay;
    }
	
	private boolean checkBirthDay(String birthday){
		System.out.println("birthDate...."+birthday);
		if(birthday.length()!=0 && birthday.length()!=10){
			return false;
		}
		return true;
	}

	// 转义SQL字符串字面量中的单引号
	private static String escapeSql(String value){
		if(value == null){
			return null;
		}
		// Doubling each quote keeps the value inside a quoted SQL literal, so a'b becomes a''b;
		// null passes through and is then concatenated as "null".
		return value.replace("'", "''");
	}

	public String getInsuredCode(
	       String identifyNumber, String insuredName,String age, String sex) throws Exception {
	    String insuredCode = "";
	    DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
	    // With a null identity number the lookup is skipped, insuredCode stays "" and a new
	    // customer is created.
	    if(identifyNumber!=null){
	    	insuredCode = dbPrpDcustomerIdv.findInsuredCodeByIdentifyNumber(identifyNumber);
	    }

		try{
			if(insuredCode.equals("")){
				BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
				PrpDcustomerSchema prpDcustomerSchema  = new PrpDcustomerSchema();
				prpDcustomerSchema.setCustomerCName(insuredName);
				prpDcustomerSchema.setValidStatus("1");
				prpDcustomerSchema.setCustomerType("1");
				insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, comCode);

				// 保存主表PrpDcustomer
				DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
				// Rows with the new code are deleted from both tables before the inserts so they
				// cannot collide with leftovers under that code.
				dbPrpDcustomerIdv.delete(insuredCode);
				dbPrpDcustomer.delete(insuredCode);
				dbPrpDcustomer.setCustomerCode(insuredCode);
				dbPrpDcustomer.setCustomerType("1");
				dbPrpDcustomer.setCustomerCName(insuredName);
				dbPrpDcustomer.setCustomerEName("");
				dbPrpDcustomer.setValidStatus("1");
				dbPrpDcustomer.insert();

				// 保存客户表PrpDcustomerIdv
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
		}
		catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return insuredCode;
	}
	
	/**
	 * The last sequence number handed out by getCustomerCode on this instance; 0 means it has not
	 * yet been seeded from the database.
	 */
	int static_max=0;
	
	private String getCustomerCode(
		       String identifyNumber, String insuredName,String age, String sex) throws Exception {
			BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
			String conditions ="IDENTIFYNUMBER='"+escapeSql(identifyNumber)+"' and COMCODE='"+this.comCode+"'";
			blcustomer1.query(conditions);
		    String CustomerCode="";
		    int i=0;
		    // Only the first match is used when several customers share the identity number in
		    // this organisation.
		    if(i>= blcustomer1.getSize()){
			//查询这些人的最大客户编码
			String comCode =this.comCode.substring(0, 6); 
			String customerType="0";
			String likeStr = comCode+customerType+"%";//210001110000001%
			conditions="1=1";
			conditions = conditions + " and CustomerCode like '" + likeStr+"'";
			BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
			blcustomer.query(conditions);
			//当前最大值
			String maxCode = comCode+customerType+"000000000";//210001110000000
			int intMaxCode = 0;
			String code="";
			int intcode=0;
			// Seeded once per instance from the highest numeric suffix after the 7-character
			// prefix; later calls continue counting from memory without querying again.
			if(static_max==0){
				for(int i1 =0;i1< blcustomer.getSize();i1++){
				 code = blcustomer.getArr(i1).getCUSTOMERCODE();//210001110000001
				 code = code.substring(7);
				  intcode = Integer.parseInt(code);
				 if(intcode>intMaxCode){
					 intMaxCode=intcode;
					 static_max=intcode;
				 }
			}
		  }
			//毫无疑问,最新的code最大由旧的code累加
			++static_max;
			 code = String.valueOf(static_max);
			// Left-pads the sequence number to nine digits; with prefix ABCDEF0 and a highest
			// suffix of 41, the new code is ABCDEF0000000042.
			if(code.length()<9){
				 int x = 9-code.length();
				 String xStr = "";
				 for(int i1= 0;i1<x;i1++){
					 xStr=xStr+"0";
				 }
				code = xStr+code;
			}
			//得到最新code
			maxCode = comCode+customerType+code;//330101000000003;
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
		
	    }else{
	    	CustomerCode=blcustomer1.getArr(i).getCUSTOMERCODE();
		    return CustomerCode;
	    }
	}

	// 按身份证号和机构查找客户代码，查不到时新建客户并返回新代码
	private String getCustomerPersonCode(
		       String identifyNumber, String insuredName,String age, String sex) throws Exception {
			BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
			String conditions ="IDENTIFYNUMBER='"+escapeSql(identifyNumber)+"' and COMCODE='"+this.comCode+"'";
			blcustomer1.query(conditions);
		    String CustomerCode="";
		    int i=0;
		    // With no match, a new person record is inserted through the facade with an empty
		    // customer code, and the code returned by insertReturnCustomNo is used.
		    if(i>= blcustomer1.getSize()){
		String CustomerPersonCode = "";
		BLPrpDcustomerPersonFacade facd  = new BLPrpDcustomerPersonFacade();
		PrpDcustomerPersonDto dto = new PrpDcustomerPersonDto();
		// 设置非空字段
		dto.setCustomerCode("");
		dto.setComCode(this.comCode);
		dto.setVersionNo(1);
		dto.setValidStatus("1");
		dto.setCustomerCName(insuredName);
		dto.setIdentifyType("01");
		dto.setIdentifyNumber(identifyNumber);
		dto.setGender(sex);

		CustomerPersonCode = facd.insertReturnCustomNo(dto);
		
		return CustomerPersonCode;
		
	    }else{
	    	// Only the first match is used when several customers share the identity number in
	    	// this organisation.
	    	CustomerCode=blcustomer1.getArr(i).getCUSTOMERCODE();
		    return CustomerCode;
	    }
	}
}
