/*
 * Imports an uploaded .xls list of insured households into an existing proposal and recomputes the
 * proposal's totals. execute checks the upload, reads its rows through ExcelUtils and checks the
 * business type, then calls executeProposal. executeProposal loads the proposal with BLProposal,
 * appends insured, nature, address, item-kind and remark rows for each spreadsheet row, rebuilds
 * totals, plan rows and fee rows, and saves everything with one call. Validation messages go into
 * the shared errors list; any message stops the save, and getResponse then renders the list
 * instead of the success text. execute must set data, errors, bizType, bizNo and comCode before
 * executeProposal runs, and getResponse relies on errors having been created there.
 */
package com.sylarix.prpall.ui;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLProposal;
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
 * <p>
 * 描述：险别信息Excel导入业务逻辑类
 * </p>
 */

public class UIItemKind03Upload {

	// 险种编码
	String riskCode = "";

	// 机构编码
	String comCode = "";

	/**
	 * 业务类型
	 */
	private String bizType;

	/**
	 * 业务号码
	 */
	private String bizNo;

	// 被保险人名单
	private String[][] data;

	// 错误集合
	private ArrayList errors;

	/**
	 * 业务处理
	 * 
	 * @param request
	 * @param response
	 * @param paramUtils
	 */
	public void execute(HttpServletRequest request,
			HttpServletResponse response, ParamUtils paramUtils) {
		// Every failure inside this block, from a missing request parameter to a database error
		// deep in executeProposal, reaches the single catch below and produces the same generic
		// failure text, so the browser never learns which step failed.
		try {
			// 上传信息校验
			String fileName = paramUtils.getParameter("ItemKindFile");
			// The test is case-insensitive and looks only at the suffix: "List.XLS" passes, while
			// "list.xlsx" fails because it ends in "xlsx". A null ItemKindFile parameter throws
			// here and ends in the generic failure message instead.
			if (!fileName.toLowerCase().endsWith(".xls")) {
				// The message is written as raw bytes in the platform default charset and the
				// stream is closed before returning, so nothing else is written and neither the
				// errors list nor the proposal is touched.
				OutputStream out = response.getOutputStream();
                String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
                out.write(message.getBytes());
                out.close();
				return;
			}
			// 读取Excel 文件内容
			File file = new File(fileName);
			// The uploaded path must also satisfy paramUtils.isInRepository; otherwise a short red
			// warning is returned and the file is neither read nor deleted.
			if (!paramUtils.isInRepository(file)) {
				OutputStream out = response.getOutputStream();
				String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(message.getBytes());
				out.close();
				return;
			}
			// Each inner array is one spreadsheet row. executeProposal reads columns 0 through 19
			// of every row, so a row with fewer than 20 cells makes the import fail with an index
			// error.
			String[][] data = ExcelUtils.getData(file);
			// The upload is removed as soon as its contents are in memory, before any of the
			// business checks below run.
			FileUtils.deleteFile(file);	
	        
			// 读取请求参数
			bizType = paramUtils.getParameter("BIZTYPE");
			// bizNo names the proposal to load and update; it becomes the proposal number of every
			// new child row and the key of both database queries in executeProposal.
			bizNo = paramUtils.getParameter("BizNo");
			
			// 变量赋初值
			this.data = data;
			errors = new ArrayList();
			
			// Only the business type configured under BIZTYPE_PROPOSAL is handled; any other
			// value, or a missing BIZTYPE parameter, ends in the generic failure message.
			if (!bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {
				throw new Exception("目前只支持投保导入！");
			}
			// The session's ComCode becomes the organisation code used by the customer lookups and
			// generated customer codes, so it must be set before executeProposal creates customers
			// row by row.
			HttpSession session=request.getSession();
			comCode = (String)session.getValue("ComCode");
			// 调用函数处理投保
			this.executeProposal(paramUtils);

			// The page is written on both outcomes: when executeProposal returned early with
			// collected errors, getResponse lists them; otherwise it reports success with the
			// proposal number.
			OutputStream out = response.getOutputStream();
            out.write(this.getResponse().getBytes());
            out.close();	
	        
		} catch (Exception e) {
			// The nested try keeps a failure while writing the error text, for example on an
			// already closed stream, from hiding the original exception, which is still printed
			// afterwards.
			try{
                OutputStream out = response.getOutputStream();
                String message = "保存失败！<br/>1、请核对导入的Excel格式<br/>2、录入的险别是否与Excel中相同";
                out.write(message.getBytes());
                out.close();				
			}catch(Exception ex) {
				ex.printStackTrace();
			}
			e.printStackTrace();
		}
	}

	/**
	 * 投保业务处理分支
	 * 
	 * @param paramUtils
	 * @throws UserException
	 * @throws Exception
	 */
	private void executeProposal(ParamUtils paramUtils) throws UserException,
			Exception {
		// These six request arrays are parallel: one index j describes one item row from the page
		// (kind code, item code, rate, currency, short-rate flag, short rate). Every lookup loop
		// starts at j = 1 and the final count check uses length - 1, so index 0 is never treated
		// as an item.
		String[] arrKindCodeProfit = paramUtils
				.getParameterValues("KindCodeProfit");
		String[] arrItemCodeProfit = paramUtils
				.getParameterValues("ItemCodeProfit");
		String[] arrRateProfit = paramUtils.getParameterValues("RateProfit");
		String[] arrCurrencyProfit = paramUtils
				.getParameterValues("CurrencyProfit");
		String[] arrShortRateFlagProfit = paramUtils
				.getParameterValues("ShortRateFlagProfit");
		String[] arrShortRateProfit = paramUtils
				.getParameterValues("ShortRateProfit");

		// 根据险别代码与险别编码设置费率
		String strRate = "0";
		// Both defaults are "0", which gives a premium of 0 when no page row matches a column's
		// kind.
		String strShortRate = "0";
		// 用excel表计算总的险别个数
		int countExcel = 0;

		// Both counts default to 0 when absent. Quantity must equal the number of spreadsheet
		// rows; SumQuantity is the upper limit for insured rows in the whole proposal after the
		// import.
		int importQuantity = paramUtils.getIntParameter("Quantity", 0);
		int importSumQuantity = paramUtils.getIntParameter("SumQuantity", 0);

		// The mismatch only records an error; processing continues so all other problems are
		// collected as well, and the save is skipped at the end. Example: Quantity 5 with 4 rows
		// adds one error naming 5 and 4.
		if (importQuantity != data.length) {
			errors
					.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\""
							+ data.length + "\"不符");
		}

		// All reading and writing of proposal data goes through this one object, which is saved
		// once at the very end.
		BLProposal blProposal = new BLProposal();
		try {
			// Loads the main row and the child collections of proposal bizNo; the rest of the
			// method appends to these collections and writes them back together.
			blProposal.getData(bizNo);

			// The first main row supplies the risk code and the period dates and hours copied onto
			// every new item row, and later receives the recalculated totals.
			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(
					0);
			// Stored in the riskCode field and stamped on every insured, address, item-kind,
			// remark and fee row created below.
			riskCode = prpTmainSchema.getRiskCode();

			PrpTinsuredSchema prpTinsuredSchema = null;
			// PrpTengageSchema 特约信息
			PrpTengageSchema prpTengageSchema_Name = null;
			PrpTengageSchema prpTengageSchema = null;

			PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
			PrpTaddressSchema prpTaddressSchema = null;

			int i = 0, j = 0;

			// 读取现有被保险人条目
			Hashtable identifyNumberHash = new Hashtable();
			// Serial numbers start from 1 rather than 0, so a proposal with no insured rows gives
			// the first imported person serial 2; with existing serials 1 and 3 the next one is 4.
			// Each serial goes through Integer.parseInt, so a non-numeric serial aborts the
			// import.
			int maxSerialNoInsured = 1;
			for (i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				PrpTinsuredSchema prpTinsuredSchemaNew = blProposal
						.getBLPrpTinsured().getArr(i);
				// Maps each insured serial number to its identify number; new insured rows are
				// added to it as they are created.
				identifyNumberHash.put(prpTinsuredSchemaNew.getSerialNo(),
						prpTinsuredSchemaNew.getIdentifyNumber());
				if (Integer.parseInt(prpTinsuredSchemaNew.getSerialNo()) > maxSerialNoInsured) {
					maxSerialNoInsured = Integer.parseInt(prpTinsuredSchemaNew
							.getSerialNo());
				}
			}
			
			// 读取现有特约条目
			Hashtable clausesHash = new Hashtable();
			// Remark rows use the same scheme: the highest existing engage serial, but at least 1,
			// is the base, and each spreadsheet remark takes the next number.
			int maxSerialNoClauses = 1;
			for (i = 0; i < blProposal.getBLPrpTengage().getSize(); i++) {
				PrpTengageSchema prpTengageSchemaNew = blProposal
						.getBLPrpTengage().getArr(i);
				clausesHash.put(prpTengageSchemaNew.getSerialNo(),"");
				
				if (Integer.parseInt(prpTengageSchemaNew.getSerialNo()) > maxSerialNoClauses) {
					maxSerialNoClauses = Integer
							.parseInt(prpTengageSchemaNew.getSerialNo());
				}
			}
			
			// 读取现有险别条目
			Hashtable insuredKindsHash = new Hashtable();
			// Item-kind numbers start from 0, so on a proposal with no item rows the first
			// imported one is numbered 1.
			int maxSerialNoKind = 0;
			for (i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				PrpTitemKindSchema prpTitemKindSchemaNew = blProposal
						.getBLPrpTitemKind().getArr(i);
				// Builds a key of the form firstPart^kindCode^itemCode, where the first part is
				// whatever identifyNumberHash holds under the row's FamilyName; when the hash has
				// no such entry, Hashtable.get returns null and the key begins with "null".
				String insuredKind = identifyNumberHash
						.get(prpTitemKindSchemaNew.getFamilyName())
						+ "^"
						+ prpTitemKindSchemaNew.getKindCode()
						+ "^"
						+ prpTitemKindSchemaNew.getItemCode();
				insuredKindsHash.put(insuredKind,"");

				if (Integer.parseInt(prpTitemKindSchemaNew.getItemKindNo()) > maxSerialNoKind) {
					maxSerialNoKind = Integer.parseInt(prpTitemKindSchemaNew
							.getItemKindNo());
				}
			}

			PrpTitemKindSchema prpTitemKindSchema = null;

			String insuredCode = "";
			// Address numbers continue from the highest existing AddressNo, so the address created
			// for a row and all item rows of that row share the number reached after its
			// increment.
			int maxSerialNoExcelName = 0;

			for (i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
				PrpTaddressSchema prpTaddressSchemaNew = blProposal
						.getBLPrpTaddress().getArr(i);
				if (Integer.parseInt(prpTaddressSchemaNew.getAddressNo()) > maxSerialNoExcelName) {
					maxSerialNoExcelName = Integer.parseInt(prpTaddressSchemaNew.getAddressNo());
				}
			}
			// Each spreadsheet row produces one insured row, one insured-nature row and one
			// address row, up to sixteen item rows from columns 3 to 18, and two remark rows when
			// column 19 has text.
			for (i = 0; i < data.length; i++) {
				//PrpTinsuredSchema & PrpTinsuredNatureSchema
				prpTinsuredSchema = new PrpTinsuredSchema();
				// The new insured is added to the proposal first and filled in afterwards; the
				// same object is then read for its serial, name and address by the rows built
				// below.
				blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
				prpTinsuredSchema.setProposalNo(bizNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setRelateSerialNo("0");
				// Pre-increment: with maxSerialNoInsured at 4 the serial becomes "5", and the
				// counter stays at 5 for the next spreadsheet row.
				prpTinsuredSchema.setSerialNo(""+ ++maxSerialNoInsured);// 序号  控制标的的个数
				// Column 0 is the insured name and column 2 the address; the fixed codes set
				// around them are the same for every imported person.
				prpTinsuredSchema.setInsuredName(data[i][0]);// 被保险人名称
				prpTinsuredSchema.setInsuredType("1");// 被保险人类型
				prpTinsuredSchema.setInsuredFlag("1");// 被保险人标志
				prpTinsuredSchema.setInsuredNature("3");// 被保险人性质
				prpTinsuredSchema.setInsuredIdentity("");// 被保险人身份
				prpTinsuredSchema.setIdentifyType("01");// 被保险人证件类型
				prpTinsuredSchema.setIdentifyNumber("");// 被保险人证件号码
				prpTinsuredSchema.setOccupationCode("");// 被保险人职业号码
				prpTinsuredSchema.setBenefitFlag("N");// 受益人标志
				prpTinsuredSchema.setBenefitRate("0.0");// 受益比例
				prpTinsuredSchema.setInsuredAddress(data[i][2]);// 被保险人地址
				prpTinsuredSchema.setOccupationCode("");// 职业号码
				// Called with an empty identify number and sex "1". getCustomerPersonCode returns
				// the first customer whose IDENTIFYNUMBER is empty under the current ComCode, or
				// else inserts a new customer through the facade and returns its code, so every
				// row costs at least one query and possibly an insert.
				insuredCode = getCustomerPersonCode("",data[i][0],"","1");
				prpTinsuredSchema.setInsuredCode(insuredCode);// 客户代码
				
				prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(bizNo);
				// The nature row takes the insured's serial, which ties the two records together.
				prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.getSerialNo());// 序号
				prpTinsuredNatureSchema.setSex("1");// 性别
				prpTinsuredNatureSchema.setAge("");// 年龄
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");// 婚姻状况
				prpTinsuredNatureSchema.setOccupationCode("");// 职业代码
				prpTinsuredNatureSchema.setBirthday("");// 出生日期

				String strKindCode = "";
				// The 1-based row number is passed so an error names the spreadsheet row the user
				// sees; an empty name only adds an error and does not stop the loop.
				checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema,strKindCode);
				blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);
				// Registers the new serial with the empty identify number set above, so the hash
				// has an entry for every insured created in this run.
				identifyNumberHash.put(prpTinsuredSchema.getSerialNo(),
						prpTinsuredSchema.getIdentifyNumber());

				//PrpTaddressSchema 标的信息
				prpTaddressSchema = new PrpTaddressSchema();
				prpTaddressSchema.setProposalNo(bizNo);
				prpTaddressSchema.setRiskCode(riskCode);
				// Column 1 becomes the address code, and column 2 serves as both the insured
				// address and the address name.
				prpTaddressSchema.setAddressNo("" + ++maxSerialNoExcelName);
				prpTaddressSchema.setAddressCode(data[i][1]);
				prpTaddressSchema.setAddressName(data[i][2]);
				prpTaddressSchema.setFlag("");
				// ProjectName holds the insured serial, which links this address back to its
				// person.
				prpTaddressSchema.setProjectName(prpTinsuredSchema.getSerialNo());//序号
				blProposal.getBLPrpTaddress().setArr(prpTaddressSchema);
				// A column yields an item row only when its cell is non-null, non-empty and parses
				// to a value above zero; "0" or a blank cell is skipped, while text that is not a
				// number throws NumberFormatException and fails the whole upload.
				if(data[i][3] != null && !data[i][3].equals("") && Double.parseDouble(data[i][3]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					
					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						// Scans every page row and keeps the last one whose kind and item codes
						// both match; if none matches, rate, currency and short-rate fields stay
						// unset and strRate and strShortRate stay "0".
						if (arrKindCodeProfit[j].equals("0301001") && arrItemCodeProfit[j].equals("0001")) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					// Item numbers run across all columns and rows: a row with amounts in columns
					// 3 and 4 takes two consecutive numbers.
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					// maxSerialNoExcelName was already incremented for this row's address, so the
					// item row points at that address.
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					// Y marks the rows from columns 3 to 8, whose amounts count toward the
					// proposal's sum amount and the fee amount; columns 9 to 18 use N and
					// contribute premium only.
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301001");
					prpTitemKindSchema.setKindName("家庭财产综合保险");
					prpTitemKindSchema.setItemCode("0001");
					prpTitemKindSchema.setItemDetailName("房屋及其室内附属设备");
					// The rate is applied per mille and the short rate as a percentage. Example:
					// amount 100000, rate 1.5 and short rate 100 give 100000 × 1.5 / 1000 × 100 /
					// 100 = 150.0, stored as the string "150.0".
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][3])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][3]);
					prpTitemKindSchema.setFlag(" 1");

					// The duplicate test joins insured name, address code, address name, kind code
					// and item code with "^".
					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					// A match only adds an error; the row is still appended, and the non-empty
					// errors list later stops the save.
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					// The stored key takes its first part from identifyNumberHash looked up by the
					// family name, followed by the address and kind parts; after it, countExcel
					// counts the item rows created from the spreadsheet for the check after the
					// loop.
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 4 follows the same steps as column 3 but matches item code 0002 on the
				// page and sets its own item name.
				if(data[i][4] != null && !data[i][4].equals("") && Double.parseDouble(data[i][4]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					
					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301001") && arrItemCodeProfit[j].equals("0002")) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301001");
					prpTitemKindSchema.setKindName("家庭财产综合保险");
					prpTitemKindSchema.setItemCode("0002");
					prpTitemKindSchema.setItemDetailName("室内装潢");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][4])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][4]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 5 repeats the pattern for item code 0003 under the same kind.
				if(data[i][5] != null && !data[i][5].equals("") && Double.parseDouble(data[i][5]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					
					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301001") && arrItemCodeProfit[j].equals("0003")) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301001");
					prpTitemKindSchema.setKindName("家庭财产综合保险");
					prpTitemKindSchema.setItemCode("0003");
					prpTitemKindSchema.setItemDetailName("家用电器和文体娱乐用品");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][5])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][5]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 6 repeats the pattern for item code 0004.
				if(data[i][6] != null && !data[i][6].equals("") && Double.parseDouble(data[i][6]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					
					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301001") && arrItemCodeProfit[j].equals("0004")) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301001");
					prpTitemKindSchema.setKindName("家庭财产综合保险");
					prpTitemKindSchema.setItemCode("0004");
					prpTitemKindSchema.setItemDetailName("衣物和床上用品");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][6])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][6]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 7 repeats the pattern for item code 0005.
				if(data[i][7] != null && !data[i][7].equals("") && Double.parseDouble(data[i][7]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					
					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301001") && arrItemCodeProfit[j].equals("0005")) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301001");
					prpTitemKindSchema.setKindName("家庭财产综合保险");
					prpTitemKindSchema.setItemCode("0005");
					prpTitemKindSchema.setItemDetailName("家具及其他生活用品");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][7])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][7]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 8 repeats the pattern for item code 0006, the last column under kind
				// 0301001 that is matched on both kind and item code.
				if(data[i][8] != null && !data[i][8].equals("") && Double.parseDouble(data[i][8]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";
					
					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301001") && arrItemCodeProfit[j].equals("0006")) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301001");
					prpTitemKindSchema.setKindName("家庭财产综合保险");
					prpTitemKindSchema.setItemCode("0006");
					prpTitemKindSchema.setItemDetailName("特约保险标的");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][8])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][8]);
					prpTitemKindSchema.setFlag(" 1");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Columns 9 to 18 each map to one kind code, 0301002 to 0301011 in column order,
				// and carry no item code.
				if(data[i][9] != null && !data[i][9].equals("") && Double.parseDouble(data[i][9]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						// Only the kind code is compared, because these kinds have no item code;
						// if the page lists the kind more than once, the last row's rate and short
						// rate are used.
						if (arrKindCodeProfit[j].equals("0301002") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					// N keeps this amount out of sumAmount and out of the fee amount, while its
					// premium is still added to both premium totals.
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301002");
					prpTitemKindSchema.setKindName("附加盗抢保险");
					// With an empty item code the duplicate key ends in "^", for example
					// "name^code^addr^0301002^".
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][9])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][9]);
					// Flag " 2" sets these rows apart from the " 1" rows of columns 3 to 8; the
					// leading space is part of the stored value.
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 10 maps to kind 0301003 with the same add-on steps as column 9.
				if(data[i][10] != null && !data[i][10].equals("") && Double.parseDouble(data[i][10]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301003") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301003");
					prpTitemKindSchema.setKindName("附加家用电器用电安全保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][10])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][10]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 11 maps to kind 0301004.
				if(data[i][11] != null && !data[i][11].equals("") && Double.parseDouble(data[i][11]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301004") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301004");
					prpTitemKindSchema.setKindName("附加管道破裂及水渍保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][11])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][11]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 12 maps to kind 0301005.
				if(data[i][12] != null && !data[i][12].equals("") && Double.parseDouble(data[i][12]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301005") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301005");
					prpTitemKindSchema.setKindName("附加现金、首饰盗抢保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][12])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][12]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 13 maps to kind 0301006.
				if(data[i][13] != null && !data[i][13].equals("") && Double.parseDouble(data[i][13]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301006") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301006");
					prpTitemKindSchema.setKindName("附加自行车盗窃保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][13])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][13]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 14 maps to kind 0301007.
				if(data[i][14] != null && !data[i][14].equals("") && Double.parseDouble(data[i][14]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301007") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301007");
					prpTitemKindSchema.setKindName("附加第三者责任保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][14])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][14]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 15 maps to kind 0301008.
				if(data[i][15] != null && !data[i][15].equals("") && Double.parseDouble(data[i][15]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301008") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301008");
					prpTitemKindSchema.setKindName("附加实际损失赔付条款");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][15])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][15]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 16 maps to kind 0301009.
				if(data[i][16] != null && !data[i][16].equals("") && Double.parseDouble(data[i][16]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301009") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301009");
					prpTitemKindSchema.setKindName("附加个人责任保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][16])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][16]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 17 maps to kind 0301010.
				if(data[i][17] != null && !data[i][17].equals("") && Double.parseDouble(data[i][17]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301010") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301010");
					prpTitemKindSchema.setKindName("附加家庭雇主责任保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][17])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][17]);
					prpTitemKindSchema.setFlag(" 2");

					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				
				// Column 18 maps to kind 0301011, the last amount column; column 19 is handled
				// below.
				if(data[i][18] != null && !data[i][18].equals("") && Double.parseDouble(data[i][18]) > 0){
					prpTitemKindSchema = new PrpTitemKindSchema();
					strRate = "0";
					strShortRate = "0";

					// 险别代码与险别编码对应的险别
					for (j=1; j < arrKindCodeProfit.length; j++) {
						if (arrKindCodeProfit[j].equals("0301011") ) {
							// PrpTitemKindSchema
							prpTitemKindSchema.setRate(arrRateProfit[j]);
							prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
							prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
							prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
							// 根据险别代码与险别编码设置费率
							strRate = arrRateProfit[j];
							strShortRate = arrShortRateProfit[j];
						}
					}
					prpTitemKindSchema.setProposalNo(bizNo);
					prpTitemKindSchema.setItemKindNo(""+ ++maxSerialNoKind);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setAddressNo(""+ maxSerialNoExcelName);
					prpTitemKindSchema.setCalculateFlag("N");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode("0301011");
					prpTitemKindSchema.setKindName("附加家政服务人员忠诚保证保险");
					prpTitemKindSchema.setItemCode("");
					prpTitemKindSchema.setItemDetailName("");
					prpTitemKindSchema.setPremium(""+(Double.parseDouble(data[i][18])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100));
					prpTitemKindSchema.setDiscount("100");
					prpTitemKindSchema.setAmount(data[i][18]);
					prpTitemKindSchema.setFlag(" 2");
					
					String key = prpTinsuredSchema.getInsuredName() + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					if (insuredKindsHash.containsKey(key)) {
						errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
								"\"已经投保险别\"" + prpTitemKindSchema.getKindName() +
								"\"项下" + prpTitemKindSchema.getItemDetailName());
					}
					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
					key = identifyNumberHash.get(prpTitemKindSchema.getFamilyName()) + "^" + prpTaddressSchema.getAddressCode() +
							"^" + prpTaddressSchema.getAddressName() + "^" + prpTitemKindSchema.getKindCode() +
							"^" + prpTitemKindSchema.getItemCode();
					insuredKindsHash.put(key,"");
					
					// 为下面检查文件中险别个数是否与页面中险别个数相等统计个数
					countExcel++;
				}
				// Column 19 is free text; only a non-empty value creates remark rows, and unlike
				// the amount columns it is not parsed.
				if(data[i][19] != null && data[i][19].length()>0){
				    prpTengageSchema_Name = new PrpTengageSchema();
					prpTengageSchema = new PrpTengageSchema();
					// Two engage rows are added per remark: a title row with LineNo 1 and the
					// fixed heading text, and a content row with LineNo 2 holding the cell text.
					blProposal.getBLPrpTengage().setArr(prpTengageSchema_Name);
					blProposal.getBLPrpTengage().setArr(prpTengageSchema);
					prpTengageSchema_Name.setProposalNo(bizNo);
					prpTengageSchema_Name.setRiskCode(riskCode);
					// Only the title row increments the serial.
					prpTengageSchema_Name.setSerialNo(""+ ++maxSerialNoClauses);
					prpTengageSchema_Name.setLineNo("1");
					prpTengageSchema_Name.setClauseCode("T9999");
					prpTengageSchema_Name.setClauses("备注");
					prpTengageSchema_Name.setTitleFlag("0");
					prpTengageSchema_Name.setFlag(" 0");
					prpTengageSchema.setProposalNo(bizNo);
					prpTengageSchema.setRiskCode(riskCode);
					// The content row reuses the title's serial, so both rows form one clause.
					// Example: a base of 3 gives both rows serial "4".
					prpTengageSchema.setSerialNo(""+ maxSerialNoClauses);
					prpTengageSchema.setLineNo("2");
					prpTengageSchema.setClauseCode("T9999");
					prpTengageSchema.setClauses(data[i][19]);
					prpTengageSchema.setTitleFlag("1");
					prpTengageSchema.setFlag(" 1");
				}
			}

			// 检查文件中险别个数是否与页面中险别个数相等
			if (countExcel != data.length * (arrCurrencyProfit.length -1)) {
				// Every spreadsheet row must fill every item listed on the page. Example: 3 rows
				// and a page with 4 entries after index 0 require 12 item rows; one blank or zero
				// cell gives 11 and this error.
				errors.add("页面中标的数目与Excel中标的数目不相符");
			}

			// Counts insured rows with InsuredFlag "1" across the whole proposal, existing rows
			// included, and keeps the first such row as the main insured.
			int sumQuantity = 0;
			PrpTinsuredSchema firstPrpTinsuredSchema = null;
			for (i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured()
						.getArr(i);
				// Every person imported above has InsuredFlag "1", so each spreadsheet row adds
				// one to this count.
				if (prpTinsuredSchema.getInsuredFlag().equals("1")) {
					sumQuantity++;
					if (firstPrpTinsuredSchema == null) {
						firstPrpTinsuredSchema = prpTinsuredSchema;
					}
				}
			}
			// Only exceeding SumQuantity is an error; equal or fewer is accepted, and the
			// difference is recorded in the main flag below.
			if (sumQuantity > importSumQuantity) {
				errors.add("导入总人数\"" + sumQuantity + "\"超过允许上传总人数\""
						+ importSumQuantity + "\"的限制");
			}
			// Any collected error returns before any total is changed or anything is saved;
			// execute then shows the messages through getResponse.
			if (errors.size() > 0) {
				return;
			}

			// Totals are recomputed from every item row, existing and new: premiums of all rows,
			// amounts only of rows with CalculateFlag Y.
			double sumAmount = 0.00;
			double sumPremium = 0.0;
			for (i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal
						.getBLPrpTitemKind().getArr(i);
				sumPremium += Double.parseDouble(prpTitemKindSchema
						.getPremium());
				if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
					sumAmount += Double.parseDouble(prpTitemKindSchema
							.getAmount());
				}
			}

			// Two-decimal pattern: 170.5 becomes "170.50" and 150 becomes "150.00".
			NumberFormat formater = new DecimalFormat("0.00");

			// The first insured with flag "1" becomes the proposal's named insured; such a row
			// exists whenever the spreadsheet had at least one row.
			prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema
					.getInsuredCode());
			prpTmainSchema.setInsuredName(firstPrpTinsuredSchema
					.getInsuredName());
			prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema
					.getInsuredAddress());
			// Quantity, amount and premium totals cover the whole proposal after the import, not
			// just the rows added in this run.
			prpTmainSchema.setSumQuantity("" + sumQuantity);
			prpTmainSchema.setSumAmount(formater.format(sumAmount));
			prpTmainSchema.setSumPremium(formater.format(sumPremium));
			
			// 保存的PrpTplan金额需要改变
			BLPrpTmain blTmain = new BLPrpTmain();
			// 单号中的单引号需转义后再拼入查询条件
			String sql = "proposalno='" + String.valueOf(bizNo).replace("'", "''") + "'";
			// The stored main row is re-read by proposal number, with single quotes in bizNo
			// doubled before they go into the condition, to take its PayTimes.
			blTmain.query(sql);
			String payTimes = "";
			if(blTmain.getSize() > 0){
				payTimes = blTmain.getArr(0).getPayTimes();
				prpTmainSchema.setPayTimes(payTimes);
			}else {
				// With no stored main row a single payment is assumed.
				prpTmainSchema.setPayTimes("1");
			}
			
			// 判断是否为不足额投保 Flag 为第二位，为1时表示不足额投保，为2时不是不足额投保
			String mainFlag  = prpTmainSchema.getFlag();
			// Pads the flag to at least two characters so the substring calls below cannot fail:
			// null or "" becomes two spaces, and "A" becomes "A ".
			if(mainFlag == null || mainFlag.length() == 0){
				mainFlag = "  ";
			} else {
				if(mainFlag.length() == 1){
					mainFlag = mainFlag + " ";
				}
			}
			
			// 是否为不足额投保
			if(importSumQuantity==sumQuantity){
				// Only the second character is replaced and the rest is kept. Example: flag "A 9"
				// with equal counts becomes "A29"; with fewer insured than SumQuantity it becomes
				// "A19".
				mainFlag = mainFlag.substring(0,1) + "2" + mainFlag.substring(2);
			}else{
				mainFlag = mainFlag.substring(0,1) + "1" + mainFlag.substring(2);
			}
			prpTmainSchema.setFlag(mainFlag);
			
			// The plan collection is replaced by an empty one and rebuilt from the stored plan
			// rows, so every instalment reflects the new premium.
			blProposal.setBLPrpTplan(new BLPrpTplan());
			BLPrpTplan blTplan = new BLPrpTplan();
			sql = "proposalno='" + String.valueOf(bizNo).replace("'", "''") + "'";
			blTplan.query(sql);
			// Each instalment gets an equal share: sum premium "300.00" with PayTimes "2" gives
			// "150.00". A non-numeric PayTimes throws and fails the upload.
			String planfee = formater.format(Double.parseDouble(prpTmainSchema.getSumPremium())/Double.parseDouble(prpTmainSchema.getPayTimes()));
			// With no stored plan rows the loop adds nothing and the proposal is saved with an
			// empty plan collection.
			for(i=0;i<blTplan.getSize();i++){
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
				// Identifying and date fields come from the stored row; only PlanFee and
				// DelinquentFee take the new share.
				blProposal.getBLPrpTplan().setArr(prpTplanSchema);
			}
			
			// 改变并保存PrpTfee币别金额
			blProposal.setBLPrpTfee(new BLPrpTfee());

			// Maps each currency to its running fee row; the fee collection was just replaced, so
			// fees are rebuilt from scratch from all item rows.
			Hashtable feeHashtable = new Hashtable();
			for (i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal
						.getBLPrpTitemKind().getArr(i);
				PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema) feeHashtable
						.get(prpTitemKindSchema.getCurrency());
				// The first item row in a currency starts a fee row with amount and premium "0".
				if (prpTfeeSchema == null) {
					prpTfeeSchema = new PrpTfeeSchema();
					prpTfeeSchema.setAmount("0");
					prpTfeeSchema.setPremium("0");
				}

				prpTfeeSchema.setProposalNo(bizNo);
				prpTfeeSchema.setRiskCode(riskCode);
				// The item's currency is copied to all three currency fields of the fee row.
				prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
				prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());

				// 叠加被保险人下险别保额、保费累计，得出总的人数、保费或者金额
				if (prpTitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					// Example: two rows in one currency with premiums 150 and 20, the first Y with
					// amount 100000 and the second N, give amount "100000.0" and premium "170.0".
					// The N branch only rewrites the running amount through String.valueOf, so "0"
					// becomes "0.0".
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
				// Amount and premium are copied to both secondary fields and the exchange rates
				// set to 1 below, so the secondary figures equal the primary ones.
				prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
				prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
				prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
				prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
				prpTfeeSchema.setExchangeRate1("1");
				prpTfeeSchema.setExchangeRate2("1");
				prpTfeeSchema.setFlag("");

				feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
			}

			// Fee rows are added in whatever order Hashtable.values returns, which need not match
			// the order currencies first appeared.
			Object[] arrObject = feeHashtable.values().toArray();
			for (i = 0; i < arrObject.length; i++) {
				blProposal.getBLPrpTfee()
						.setArr((PrpTfeeSchema) arrObject[i]);
			}

			// Writes the whole proposal back in one call, including the rebuilt plan and fee
			// collections; any exception propagates to execute and its generic message.
			blProposal.save("U");
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Builds the response page: one script function reloads a frame with the continue-import
	 * address, the other submits the form to the underwriting page. The body shows either every
	 * collected error or the success text with the proposal number. It reads errors, so it must
	 * run after execute has created that list.
	 */
	public String getResponse() {
		StringBuffer retString = new StringBuffer(200);
		retString.append("<html>\n");
		retString.append("<head>\n");
		retString.append("<script language=\"javascript\">\n");
		retString.append(" function submitImport(url) \n");
		retString.append("{\n");
		retString.append("  top.fraInterface.location=\"about:blank\";\n");
		retString.append("  top.fraInterface.location=url;\n");
		retString.append("  top.fraRight.rows = \"100%,0%,*\";\n");
		retString.append("}");
		retString.append("   function submitForm()\n");
		retString.append(" {\n");
		retString
				.append("   fm.action = \"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp\";\n");
		retString.append("   fm.submit();\n");
		retString.append(" }");
		retString.append("\n</script>\n");
		retString
				.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		retString.append("\n</head>\n");
		retString.append("<body class=\"interface\">\n");
		retString
				.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		// Each message is HTML-escaped because it can contain spreadsheet text such as insured
		// names.
		if (errors.size() > 0) {
			retString.append("保存失败，原因为:");
			retString.append("<br>");
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
				String element = (String) iter.next();
				retString.append(escapeHtml(element));
				retString.append("<br>");
			}
		} else {
			// The proposal number is escaped too, since it comes straight from a request
			// parameter.
			retString.append("保存成功，单号为:");
			retString.append(escapeHtml(bizNo));
			retString.append("<br>");
		}
		// The address carries bizNo unescaped; it is escaped only where it is written into the
		// button's onclick.
		String url = "/prpall/commonship/tbcbpg/UIPrPoEnRiskProfit03Input.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="
				+ bizNo + "&BizNo=" + bizNo;
		// The hidden field passes the proposal number to the underwriting form, with HTML escaping
		// because it sits inside a quoted attribute.
		retString.append("\n<input type=hidden name=checkboxAssess value='"
				+ escapeHtml(bizNo) + "'>");
		retString.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
		// Script escaping is applied first and HTML escaping second, because the browser decodes
		// the attribute's entities before running the script; a quote in bizNo thus ends up as \'
		// inside the script string instead of closing it.
		retString
				.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"
						+ escapeHtml(escapeJs(url)) + "')\"  >");
		retString
				.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
		retString.append("\n</form>");
		retString.append("\n</body>");
		retString.append("\n</html>");
		return retString.toString();
	}

	/**
	 * Replaces five characters with entity references and copies the rest; a null value becomes
	 * the text "null" through String.valueOf. Example: a<"b" becomes a&lt;&quot;b&quot;.
	 */
	private static String escapeHtml(String value) {
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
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

	private static String escapeJs(String value) {
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 描述：校验被保险人的合法性
	 * 
	 * @param index
	 * @param insured
	 * @param insuredNature
	 * @param kindCodes
	 * @throws UserException
	 */
	private void checkInsured(int index, PrpTinsuredSchema insured,
			PrpTinsuredNatureSchema insuredNature, String kindCodes)
			throws UserException {
		// 第<0>条客户资料的人员姓名不能为空
		if (insured.getInsuredName().equals("")) {
			// Only an empty name is rejected; the message carries the 1-based row number, so the
			// third row gives "第3条客户资料的人员姓名不能为空".
			errors
					.add("第" + index + "条客户资料的人员姓名不能为空");
		}
	}

	/**
	 * Creates a customer through addCustomer to obtain a code, then deletes both the base and the
	 * individual record under that code and inserts them again with the values set here. The
	 * deletes come first so the inserts do not meet existing rows with the same code; any
	 * exception is printed and rethrown.
	 */
	public String getInsuredCode(String identifyNumber, String insuredName, String age,String sex) throws Exception {
		
		String insuredCode = "";

		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
		try {
			BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
			PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
			prpDcustomerSchema.setCustomerCName(insuredName);
			prpDcustomerSchema.setValidStatus("1");
			prpDcustomerSchema.setCustomerType("1");
			// The code returned by addCustomer is the key for every later delete and insert in
			// this method.
			insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, comCode);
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
	 * Instance state shared by calls to getCustomerCode: while it is 0 the method scans existing
	 * codes for the highest number, and once set, later calls on the same instance only increment
	 * it.
	 */
	int static_max = 0;
	/**
	 * Returns the code of the first customer with this identify number under the current ComCode;
	 * otherwise builds a new code, saves a customer row with it and returns that code.
	 */
	private String getCustomerCode(String identifyNumber, String insuredName,
			String age,String sex) throws Exception {

		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber
				+ "' and COMCODE='" + this.comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		int i = 0;
		if (i < blcustomer1.getSize()) {
			CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
			return CustomerCode; 
		}else{
			// 按机构代码前6位与客户类型生成新的客户编码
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
			if (static_max == 0) {
				for (int i1 = 0; i1 < blcustomer.getSize(); i1++) {
					code = blcustomer.getArr(i1).getCUSTOMERCODE();
					// The first seven characters, six from ComCode plus the type digit, are
					// stripped, leaving the numeric part that is compared.
					code = code.substring(7);
					intcode = Integer.parseInt(code);
					if (intcode > intMaxCode) {
						intMaxCode = intcode;
						static_max = intcode;
					}
				}
			}
			// Example: highest existing number 41 gives 42, padded to "000000042", so ComCode
			// "12345678" yields "1234560000000042". A number with nine or more digits is used
			// without padding.
			static_max = static_max + 1;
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
	}
	
	/**
	 * executeProposal calls this once for every spreadsheet row. It first looks for a customer
	 * with the same identify number and ComCode and returns the first code found; otherwise it
	 * passes a new record to the facade and returns the code that insertReturnCustomNo gives back.
	 */
	private String getCustomerPersonCode(String identifyNumber, String insuredName,
			String age,String sex) throws Exception {

		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber
				+ "' and COMCODE='" + this.comCode + "'";
		blcustomer1.query(conditions);
		String CustomerCode = "";
		int i = 0;
		if (i < blcustomer1.getSize()) {
			CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
			return CustomerCode; 
		}else{
			
			BLPrpDcustomerPersonFacade facd=new BLPrpDcustomerPersonFacade();
		
			PrpDcustomerPersonDto dto=new PrpDcustomerPersonDto();
			
			// The code is left empty here; the value returned by the facade is what becomes the
			// insured's customer code.
			dto.setCustomerCode("");  //主键     CUSTOMERCODE 客户编码 
			dto.setComCode(this.comCode);
			dto.setVersionNo(1);
			dto.setValidStatus("1");
		    dto.setCustomerCName(insuredName); //CUSTOMERCNAME 客户中文名称 
		    dto.setIdentifyType("01");
		    dto.setIdentifyNumber(identifyNumber);
			dto.setGender(sex);
			
			String CustomerPersonCode="";
			CustomerPersonCode=facd.insertReturnCustomNo(dto);
			return CustomerPersonCode;
		}
	}
}
