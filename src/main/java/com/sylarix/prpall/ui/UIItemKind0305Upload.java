/*
 * Imports spreadsheet rows into an existing proposal as extra insured persons, each with its own
 * address, house item and up to five coverage items priced from rate rows posted with the form.
 * execute checks and reads the upload into a string grid, stores the business type, business
 * number and session company code in fields, then calls executeProposal. executeProposal loads the
 * proposal, appends one group of records per row and collects problems in the shared errors list;
 * only when that list stays empty does it recompute totals, the payment plan and per-currency fees
 * and save. getResponse then rereads the saved header and builds the result page from the same
 * errors list, so it has to run after executeProposal. Customer codes for new insured persons come
 * from a lookup that inserts a customer record when none matches.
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
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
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
 * One instance carries the state of a single upload: each execute call overwrites the fields, and
 * executeProposal and getResponse read them afterwards.
 */
public class UIItemKind0305Upload {

    /**
     * Set from the loaded proposal header in executeProposal, copied onto every new record and
     * echoed into a hidden field by getResponse; it stays empty if loading fails before that
     * point.
     */
    String riskCode = "";
    /**
     * Taken from the session in execute; used as the company filter in customer lookups, stored on
     * new customer records and echoed into the result page.
     */
    String comCode = "";
    private String bizType;
    private String bizNo;
    /**
     * One row per insured person: column 0 is the name, column 1 the address, and columns 2 to 6
     * the sums insured for the five items J001 to J005.
     */
    private String[][] data;
    /**
     * Validation messages; a non-empty list stops the save in executeProposal and makes
     * getResponse list the messages instead of the success line.
     */
    private ArrayList errors;


    public UIItemKind0305Upload() {
    }

    /**
     * Every early exit writes one short message to the response body and closes the stream; any
     * exception, including the business-type check, lands in the outer catch, which answers with a
     * fixed failure text and prints the stack trace.
     */
    public void execute(HttpServletRequest request, HttpServletResponse response, ParamUtils paramUtils) {
        try {
            String itemKindFile = paramUtils.getParameter("ItemKindFile");
            // The suffix test runs on a lower-cased copy, so ".XLS" is accepted as well as ".xls".
            if (!itemKindFile.toLowerCase().endsWith(".xls")) {
            	OutputStream out = response.getOutputStream();
                String message = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
                // getBytes() with no argument encodes with the platform default charset, so the
                // Chinese text reaches the browser in that encoding.
                out.write(message.getBytes());
                out.close();
                return;
            }
            File file = new File(itemKindFile);
            // The file is only read when paramUtils accepts it through isInRepository; otherwise a
            // separate format message is sent and nothing else happens.
            if (!paramUtils.isInRepository(file)) {
                OutputStream out = response.getOutputStream();
                String message = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                out.write(message.getBytes());
                out.close();
                return;
            }
            // The whole sheet is read into memory before the file is deleted, so everything after
            // this point works only on the grid.
            String[][] data = ExcelUtils.getData(file);
            FileUtils.deleteFile(file);

            //data[i][j]：第i行第j列的数据，行和列都从0开始
            //例如data[3][1]为第四行第二列的数据

            this.bizType = paramUtils.getParameter("BIZTYPE");
            // bizNo names the proposal to load and save; it goes into SQL filters through
            // escapeSql and into the page through escapeHtml.
            this.bizNo = paramUtils.getParameter("BizNo");
            this.data = data;
            // A fresh list per call, created before any check can add to it and before getResponse
            // reads it.
            errors = new ArrayList();
            // Only the business type configured as BIZTYPE_PROPOSAL is accepted; the exception
            // thrown otherwise is caught below, so the browser sees the generic failure text
            // rather than this message.
            if (!this.bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL")))
                throw new Exception("目前只支持投保导入！");
            
            HttpSession session = request.getSession();
            // getValue is the older HttpSession accessor equivalent to getAttribute; the company
            // code must be in place before executeProposal, because the customer lookups read it.
            comCode = (String)session.getValue("ComCode");
            
            // Must finish before getResponse: it fills errors and riskCode and saves the header
            // flag that the page logic reads back.
            executeProposal(paramUtils);
            
            OutputStream out = response.getOutputStream();
            // getResponse queries the database again, so the page reflects what was saved, or the
            // earlier state when validation stopped the save.
            out.write(getResponse().getBytes());
            out.close();
            
        } catch (Exception e) {
        	try {
        		OutputStream out = response.getOutputStream();
				String message = "保存失败！<br/>1、请核对导入的Excel格式<br/>2、录入的险别是否与Excel中相同";
				out.write(message.getBytes());
				out.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
        	e.printStackTrace();
        }
    }


    /**
     * Either adds validation messages to errors and returns without saving, or rebuilds the
     * proposal's totals, plan and fees and saves it; database and parse errors propagate to
     * execute.
     */
    private void executeProposal(ParamUtils paramUtils) throws UserException, Exception {
        // Parallel arrays of posted rate rows, matched by index; the lookups below start at index
        // 1, so entry 0 is never read as a rate.
        String[] arrKindCodeProfit = paramUtils.getParameterValues("KindCodeProfit");
        String[] arrItemCodeProfit = paramUtils.getParameterValues("ItemCodeProfit");
        String[] arrRateProfit = paramUtils.getParameterValues("RateProfit");
        String[] arrCurrencyProfit = paramUtils.getParameterValues("CurrencyProfit");
        String[] arrShortRateFlagProfit = paramUtils.getParameterValues("ShortRateFlagProfit");
        String[] arrShortRateProfit = paramUtils.getParameterValues("ShortRateProfit");
        // Reset to "0" before each item, so an item whose kind and mode have no posted rate row
        // gets a premium of 0.
        String strRate = "0";
        String strShortRate = "0";
        // Counts every item created from the sheet, to compare with rows times posted rate rows
        // after the loop.
        int countExcel = 0;		//标的数目
        // Quantity must equal the number of sheet rows; SumQuantity caps the total insured count,
        // old plus new.
        int importQuantity = paramUtils.getIntParameter("Quantity", 0);		//保险人数
        int importSumQuantity = paramUtils.getIntParameter("SumQuantity", 0);	//可导入总人数
        // A mismatch is recorded but processing goes on, so one upload reports all of its problems
        // together.
        if (importQuantity != data.length)
            errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\"" + data.length + "\"不符");

        BLProposal blProposal = new BLProposal();
        try {
            // Loads the whole proposal; getArr(0) takes the first header row as the one to update.
            blProposal.getData(bizNo);
            PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
            riskCode = prpTmainSchema.getRiskCode();
            PrpTinsuredSchema prpTinsuredSchema = null;
            PrpTengageSchema prpTengageSchema_Name = null;
            PrpTengageSchema prpTengageSchema = null;
            PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
            PrpTaddressSchema prpTaddressSchema = null;
            PrpTitemHouseSchema prpTitemHouseSchema = null;
            Hashtable identifyNumberHash = new Hashtable();
            // Ends as the highest existing insured serial number, and new rows use a
            // pre-increment; with existing serials 1, 2 and 5 the new insured persons get 6, 7 and
            // so on, and with none at all the first new one gets 2.
            int insuredSerialNo = 1;
            for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
                PrpTinsuredSchema schema = blProposal.getBLPrpTinsured().getArr(i);
                identifyNumberHash.put(schema.getSerialNo(), schema.getIdentifyNumber());
                // A serial that isn't numeric throws here and aborts the whole import through
                // execute's catch.
                if(Integer.parseInt(schema.getSerialNo()) > insuredSerialNo)
                	insuredSerialNo = Integer.parseInt(schema.getSerialNo());
            }
            Hashtable engageSerialNoHash = new Hashtable();
            // The highest existing engage serial is found the same way as the insured serial
            // above.
            int engageSerialNo = 1;
            for (int i = 0; i < blProposal.getBLPrpTengage().getSize(); i++) {
                PrpTengageSchema schema = blProposal.getBLPrpTengage().getArr(i);
                engageSerialNoHash.put(schema.getSerialNo(), "");
                if(Integer.parseInt(schema.getSerialNo()) > engageSerialNo)
                	engageSerialNo = Integer.parseInt(schema.getSerialNo());
            }

            // Holds one key per existing item, built as family name^address name^kind code^mode
            // code, so a new item repeating coverage already on the proposal can be detected.
            Hashtable insuredKinds = new Hashtable();
            // Ends as the highest existing item number; new items continue after it.
            int itemKindNo = 0;
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
                PrpTitemKindSchema schema = blProposal.getBLPrpTitemKind().getArr(i);
                String key = schema.getFamilyName() + "^" + getAddressName(blProposal, schema.getAddressNo()) + "^" +
                             schema.getKindCode() + "^" + schema.getModeCode();
                insuredKinds.put(key, "");
                if(Integer.parseInt(schema.getItemKindNo()) > itemKindNo)
                	itemKindNo = Integer.parseInt(schema.getItemKindNo());
            }

            PrpTitemKindSchema prpTitemKindSchema = null;
            String insuredCode = "";
            //先找到AddressNo的最大值，防止与原有的ITEMNO及AddressNo冲突
            int maxAddressNo = 0;
            for(int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++){
            	PrpTaddressSchema schema = blProposal.getBLPrpTaddress().getArr(i);
            	if(Integer.parseInt(schema.getAddressNo()) > maxAddressNo)
            		maxAddressNo = Integer.parseInt(schema.getAddressNo());
            }
            // Builds, for each sheet row, an insured record, its nature record, a house item, an
            // address and one item per positive amount column.
            for (int i = 0; i < data.length; i++) {
                int num = i + 1;
                //被保险人
                prpTinsuredSchema = new PrpTinsuredSchema();
                blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
                prpTinsuredSchema.setProposalNo(bizNo);
                prpTinsuredSchema.setRiskCode(riskCode);
                prpTinsuredSchema.setLanguage("C");
                prpTinsuredSchema.setRelateSerialNo("0");
                // Pre-increment, so the first new serial is one above the highest existing serial.
                prpTinsuredSchema.setSerialNo(++insuredSerialNo + "");
                prpTinsuredSchema.setInsuredName(data[i][0]);//被保险人姓名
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
                // The name is the only identifying value passed: the identify number is empty and
                // the sex argument is "1", so the lookup filters on an empty identify number for
                // this company.
                insuredCode = getCustomerPersonCode("", data[i][0], "", "1");    //获得被保险人客户代码
                prpTinsuredSchema.setInsuredCode(insuredCode);

                //被保险人属性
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
                // Only an empty name yields an error here; the message numbers rows from 1, so the
                // first sheet row is reported as row 1.
                checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema, strKindCode);
                blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);
                // Maps the new insured serial number to its identify number, alongside the entries
                // for existing insured rows.
                identifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());

                //record the item house and the address
                prpTitemHouseSchema = new PrpTitemHouseSchema();
                prpTitemHouseSchema.setProposalNo(bizNo);
                prpTitemHouseSchema.setRiskCode(riskCode);
                // Pre-increments the shared counter; the address and the items below reuse the
                // value without incrementing.
                prpTitemHouseSchema.setItemNo(++maxAddressNo+"");
                blProposal.getBLPrpTitemHouse().setArr(prpTitemHouseSchema);

                prpTaddressSchema = new PrpTaddressSchema();
                prpTaddressSchema.setProposalNo(bizNo);
                prpTaddressSchema.setRiskCode(riskCode);
                prpTaddressSchema.setAddressNo(maxAddressNo+"");
                prpTaddressSchema.setAddressCode(String.valueOf(maxAddressNo));
                prpTaddressSchema.setAddressName(data[i][1]);
                prpTaddressSchema.setPostCode("000000");
                prpTaddressSchema.setFlag("");
                // ProjectName holds the insured serial number, linking this address back to its
                // insured row.
                prpTaddressSchema.setProjectName(prpTinsuredSchema.getSerialNo());
                blProposal.getBLPrpTaddress().setArr(prpTaddressSchema);

				// An item is created only when the cell is non-empty and parses to a positive
				// number; a non-numeric cell throws NumberFormatException and ends the import with
				// the generic failure message.
				if(data[i][2] != null && !data[i][2].equals("") && Double.parseDouble(data[i][2]) > 0){	//意外事故及自然灾害保险
	                prpTitemKindSchema = new PrpTitemKindSchema();
	                strRate = "0";
	                strShortRate = "0";
	
	                // Scans the posted rate rows for kind 0305001 and mode J001; when several rows
	                // match, the last one's values are kept.
	                for (int j = 1; j < arrKindCodeProfit.length; j++) {
	                    if (arrKindCodeProfit[j].equals("0305001") && arrItemCodeProfit[j].equals("J001")) {
	                        prpTitemKindSchema.setRate(arrRateProfit[j]);
	                        prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
	                        prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
	                        prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
	                        strRate = arrRateProfit[j];
	                        strShortRate = arrShortRateProfit[j];
	                    }
	                }
	                prpTitemKindSchema.setProposalNo(bizNo);
	                // Item numbers continue after the highest existing number and are shared by
	                // all five item blocks.
	                prpTitemKindSchema.setItemKindNo(++itemKindNo+"");
	                prpTitemKindSchema.setRiskCode(riskCode);
	                prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
	                prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
	                // Ties the item to the address created for this row.
	                prpTitemKindSchema.setAddressNo(maxAddressNo+"");
	                prpTitemKindSchema.setCalculateFlag("Y");
	                prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
	                prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
	                prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
	                prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
	                prpTitemKindSchema.setKindCode("0305001");
	                prpTitemKindSchema.setKindName("“爱家”家庭财产保险");
	                prpTitemKindSchema.setModeCode("J001");
	                prpTitemKindSchema.setModeName("意外事故及自然灾害保险");
	                // Premium = amount × rate / 1000 × short rate / 100; for amount 100000, rate
	                // 1.5 and short rate 100 this gives 150, stored as the double's string
	                // "150.0".
	                prpTitemKindSchema.setPremium(Double.parseDouble(data[i][2])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100 + "");
	                prpTitemKindSchema.setDiscount("100");
	                prpTitemKindSchema.setAmount(data[i][2]);
	                prpTitemKindSchema.setFlag(" 1");
	                // Uses the insured and address names from the sheet, the same parts as the
	                // keys of existing items, so an earlier sheet row with the same name, address
	                // and item also counts as a repeat.
	                String key = prpTinsuredSchema.getInsuredName() + "^" +  	
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getModeCode() +
	                "";
	                // A repeat is recorded as an error but the item is still appended; the
	                // non-empty errors list later prevents the save.
	                if (insuredKinds.containsKey(key))//比较此行的key是否有重复
	                    errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
	                               "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下" +
	                               prpTitemKindSchema.getItemDetailName());
	                blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
	                key = prpTitemKindSchema.getFamilyName() + "^" +
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" +
	                prpTitemKindSchema.getModeCode() ;
	                // Registered after the check so that later sheet rows are compared with this
	                // item too.
	                insuredKinds.put(key, "");
	                countExcel++;
				}
				// Same steps as the column 2 block, for column 3 with mode J002.
				if(data[i][3] != null && !data[i][3].equals("") && Double.parseDouble(data[i][3]) > 0){	//水渍保险
	                prpTitemKindSchema = new PrpTitemKindSchema();
	                strRate = "0";
	                strShortRate = "0";
	
	                for (int j = 1; j < arrKindCodeProfit.length; j++) {
	                    if (arrKindCodeProfit[j].equals("0305001") && arrItemCodeProfit[j].equals("J002")) {
	                        prpTitemKindSchema.setRate(arrRateProfit[j]);
	                        prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
	                        prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
	                        prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
	                        strRate = arrRateProfit[j];
	                        strShortRate = arrShortRateProfit[j];
	                    }
	                }
	                prpTitemKindSchema.setProposalNo(bizNo);
	                prpTitemKindSchema.setItemKindNo(++itemKindNo+"");
	                prpTitemKindSchema.setRiskCode(riskCode);
	                prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
	                prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
	                prpTitemKindSchema.setAddressNo(maxAddressNo+"");
	                prpTitemKindSchema.setCalculateFlag("Y");
	                prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
	                prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
	                prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
	                prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
	                prpTitemKindSchema.setKindCode("0305001");
	                prpTitemKindSchema.setKindName("“爱家”家庭财产保险");
	                prpTitemKindSchema.setModeCode("J002");
	                prpTitemKindSchema.setModeName("水渍保险");
	                prpTitemKindSchema.setPremium(Double.parseDouble(data[i][3])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100 + "");
	                prpTitemKindSchema.setDiscount("100");
	                prpTitemKindSchema.setAmount(data[i][3]);
	                prpTitemKindSchema.setFlag(" 1");
	                String key = prpTinsuredSchema.getInsuredName() + "^" +  	
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getModeCode() +
	                "";
	                if (insuredKinds.containsKey(key))//比较此行的key是否有重复
	                    errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
	                               "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下" +
	                               prpTitemKindSchema.getItemDetailName());
	                blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
	                key = prpTitemKindSchema.getFamilyName() + "^" +
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" +
	                prpTitemKindSchema.getModeCode() ;
	                insuredKinds.put(key, "");
	                countExcel++;
				}
				// Same steps as the column 2 block, for column 4 with mode J003.
				if(data[i][4] != null && !data[i][4].equals("") && Double.parseDouble(data[i][4]) > 0){	//盗抢保险
	                prpTitemKindSchema = new PrpTitemKindSchema();
	                strRate = "0";
	                strShortRate = "0";
	
	                for (int j = 1; j < arrKindCodeProfit.length; j++) {
	                    if (arrKindCodeProfit[j].equals("0305001") && arrItemCodeProfit[j].equals("J003")) {
	                        prpTitemKindSchema.setRate(arrRateProfit[j]);
	                        prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
	                        prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
	                        prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
	                        strRate = arrRateProfit[j];
	                        strShortRate = arrShortRateProfit[j];
	                    }
	                }
	                prpTitemKindSchema.setProposalNo(bizNo);
	                prpTitemKindSchema.setItemKindNo(++itemKindNo+"");
	                prpTitemKindSchema.setRiskCode(riskCode);
	                prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
	                prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
	                prpTitemKindSchema.setAddressNo(maxAddressNo+"");
	                prpTitemKindSchema.setCalculateFlag("Y");
	                prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
	                prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
	                prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
	                prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
	                prpTitemKindSchema.setKindCode("0305001");
	                prpTitemKindSchema.setKindName("“爱家”家庭财产保险");
	                prpTitemKindSchema.setModeCode("J003");
	                prpTitemKindSchema.setModeName("盗抢保险");
	                prpTitemKindSchema.setPremium(Double.parseDouble(data[i][4])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100 + "");
	                prpTitemKindSchema.setDiscount("100");
	                prpTitemKindSchema.setAmount(data[i][4]);
	                prpTitemKindSchema.setFlag(" 1");
	                String key = prpTinsuredSchema.getInsuredName() + "^" +  	
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getModeCode() +
	                "";
	                if (insuredKinds.containsKey(key))//比较此行的key是否有重复
	                    errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
	                               "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下" +
	                               prpTitemKindSchema.getItemDetailName());
	                blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
	                key = prpTitemKindSchema.getFamilyName() + "^" +
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" +
	                prpTitemKindSchema.getModeCode() ;
	                insuredKinds.put(key, "");
	                countExcel++;
				}
				// Same steps as the column 2 block, for column 5 with mode J004.
				if(data[i][5] != null && !data[i][5].equals("") && Double.parseDouble(data[i][5]) > 0){	//家政服务人员忠诚保险
	                prpTitemKindSchema = new PrpTitemKindSchema();
	                strRate = "0";
	                strShortRate = "0";
	
	                for (int j = 1; j < arrKindCodeProfit.length; j++) {
	                    if (arrKindCodeProfit[j].equals("0305001") && arrItemCodeProfit[j].equals("J004")) {
	                        prpTitemKindSchema.setRate(arrRateProfit[j]);
	                        prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
	                        prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
	                        prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
	                        strRate = arrRateProfit[j];
	                        strShortRate = arrShortRateProfit[j];
	                    }
	                }
	                prpTitemKindSchema.setProposalNo(bizNo);
	                prpTitemKindSchema.setItemKindNo(++itemKindNo+"");
	                prpTitemKindSchema.setRiskCode(riskCode);
	                prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
	                prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
	                prpTitemKindSchema.setAddressNo(maxAddressNo+"");
	                prpTitemKindSchema.setCalculateFlag("Y");
	                prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
	                prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
	                prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
	                prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
	                prpTitemKindSchema.setKindCode("0305001");
	                prpTitemKindSchema.setKindName("“爱家”家庭财产保险");
	                prpTitemKindSchema.setModeCode("J004");
	                prpTitemKindSchema.setModeName("家政服务人员忠诚保险");
	                prpTitemKindSchema.setPremium(Double.parseDouble(data[i][5])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100 + "");
	                prpTitemKindSchema.setDiscount("100");
	                prpTitemKindSchema.setAmount(data[i][5]);
	                prpTitemKindSchema.setFlag(" 1");
	                String key = prpTinsuredSchema.getInsuredName() + "^" +  	
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getModeCode() +
	                "";
	                if (insuredKinds.containsKey(key))//比较此行的key是否有重复
	                    errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
	                               "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下" +
	                               prpTitemKindSchema.getItemDetailName());
	                blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
	                key = prpTitemKindSchema.getFamilyName() + "^" +
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" +
	                prpTitemKindSchema.getModeCode() ;
	                insuredKinds.put(key, "");
	                countExcel++;
				}
				// Same steps as the column 2 block, for column 6 with mode J005.
				if(data[i][6] != null && !data[i][6].equals("") && Double.parseDouble(data[i][6]) > 0){	//家用电器自身损失保险
	                prpTitemKindSchema = new PrpTitemKindSchema();
	                strRate = "0";
	                strShortRate = "0";
	
	                for (int j = 1; j < arrKindCodeProfit.length; j++) {
	                    if (arrKindCodeProfit[j].equals("0305001") && arrItemCodeProfit[j].equals("J005")) {
	                        prpTitemKindSchema.setRate(arrRateProfit[j]);
	                        prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
	                        prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
	                        prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
	                        strRate = arrRateProfit[j];
	                        strShortRate = arrShortRateProfit[j];
	                    }
	                }
	                prpTitemKindSchema.setProposalNo(bizNo);
	                prpTitemKindSchema.setItemKindNo(++itemKindNo+"");
	                prpTitemKindSchema.setRiskCode(riskCode);
	                prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
	                prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
	                prpTitemKindSchema.setAddressNo(maxAddressNo+"");
	                prpTitemKindSchema.setCalculateFlag("Y");
	                prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
	                prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
	                prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
	                prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
	                prpTitemKindSchema.setKindCode("0305001");
	                prpTitemKindSchema.setKindName("“爱家”家庭财产保险");
	                prpTitemKindSchema.setModeCode("J005");
	                prpTitemKindSchema.setModeName("家用电器自身损失保险");
	                prpTitemKindSchema.setPremium(Double.parseDouble(data[i][6])*Double.parseDouble(strRate)/1000*Double.parseDouble(strShortRate)/100 + "");
	                prpTitemKindSchema.setDiscount("100");
	                prpTitemKindSchema.setAmount(data[i][6]);
	                prpTitemKindSchema.setFlag(" 1");
	                String key = prpTinsuredSchema.getInsuredName() + "^" +  	
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getModeCode() +
	                "";
	                if (insuredKinds.containsKey(key))//比较此行的key是否有重复
	                    errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
	                               "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下" +
	                               prpTitemKindSchema.getItemDetailName());
	                blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
	                key = prpTitemKindSchema.getFamilyName() + "^" +
	                prpTaddressSchema.getAddressName() + "^" +
	                prpTitemKindSchema.getKindCode() + "^" +
	                prpTitemKindSchema.getModeCode() ;
	                insuredKinds.put(key, "");
	                countExcel++;
				}
			}
            // Expects every sheet row to fill every posted rate row: with 3 rows and a currency
            // array of length 6, 15 items are expected, and a single blank amount cell gives 14
            // and an error.
            if (countExcel != data.length * (arrCurrencyProfit.length - 1))
                errors.add("页面中标的数目与Excel中标的数目不相符");

            //Check whether the insured count exceeds the allowed total quantity
            int insuredCount = 0; 
            PrpTinsuredSchema firstPrpTinsuredSchema = null;
            for(int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++){
            	prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
            	if(prpTinsuredSchema.getInsuredFlag().equals("1")){
            		insuredCount++;
            		if(firstPrpTinsuredSchema == null)
            			firstPrpTinsuredSchema = prpTinsuredSchema;
            	}
            }
            // The cap applies to the total after import, not only to the rows added now.
            if(insuredCount > importSumQuantity)
                errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");
            // Returns before any total, plan, fee or save step, so the proposal in the database
            // stays unchanged and getResponse lists the messages.
            if(errors.size() > 0)
                return;
            //Calculate the family insured sum amount and sum premium
            double sumAmount = 0;
            double sumPremium = 0;
            // Premium sums every item, old and new, while the amount sums only items whose
            // CalculateFlag is "Y".
            for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++){
            	prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
            	sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());
            	if(prpTitemKindSchema.getCalculateFlag().equals("Y"))
            		sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
            }
            //record the info of the Tmain
            NumberFormat formater = new DecimalFormat("0.00");
            // The header's insured fields are copied from the first flagged insured found above.
            prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema.getInsuredCode());
            prpTmainSchema.setInsuredName(firstPrpTinsuredSchema.getInsuredName());
            prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema.getInsuredAddress());
            prpTmainSchema.setSumQuantity(insuredCount+"");
            prpTmainSchema.setSumAmount(formater.format(sumAmount));
            prpTmainSchema.setSumPremium(formater.format(sumPremium));
            //设置缴费期数
            BLPrpTmain blTmain = new BLPrpTmain();
            // PayTimes is reread from the stored header; when no row matches, one payment is
            // assumed.
            String sql = "proposalno='" + escapeSql(bizNo) + "'";
            blTmain.query(sql);
            String payTimes = "";
            if(blTmain.getSize() > 0){
            	payTimes = blTmain.getArr(0).getPayTimes();
            	prpTmainSchema.setPayTimes(payTimes);
            }
            else
            	prpTmainSchema.setPayTimes("1");
            //更新录入状态
            String mainFlag = prpTmainSchema.getFlag();
            // Pads the flag to at least two characters so the substring calls below are valid; "1"
            // becomes "1 ".
            if (mainFlag == null || mainFlag.length() == 0)
                mainFlag = "  ";
            else if (mainFlag.length() == 1)
                mainFlag += " ";
            // The second flag character becomes "2" when the insured count reaches SumQuantity and
            // "1" otherwise, so "1 " turns into "12" on a complete import; getResponse checks this
            // character before allowing submission.
            if (importSumQuantity == insuredCount)
                mainFlag = mainFlag.substring(0, 1) + "2" + mainFlag.substring(2);
            else
                mainFlag = mainFlag.substring(0, 1) + "1" + mainFlag.substring(2);
            prpTmainSchema.setFlag(mainFlag);

            //设置缴费
            blProposal.setBLPrpTplan(new BLPrpTplan());
            BLPrpTplan blTplan = new BLPrpTplan();
            sql = "proposalno='" + escapeSql(bizNo) + "'";
            blTplan.query(sql);
            //缴费金额
            String planfee = formater.format(Double.parseDouble(prpTmainSchema.getSumPremium())/Double.parseDouble(prpTmainSchema.getPayTimes()))+"";
            for(int i = 0; i < blTplan.getSize(); i++){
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

            //Recalculate the fee
            //按币种汇总费用
            blProposal.setBLPrpTfee(new BLPrpTfee());
            Hashtable feeHashtable = new Hashtable();
            for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++){
            	prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
            	// The first item in a currency starts a row with zero amount and premium; later
            	// items in that currency add to the same row.
            	PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema)feeHashtable.get(prpTitemKindSchema.getCurrency());
            	if(prpTfeeSchema == null){
            		prpTfeeSchema = new PrpTfeeSchema();
            		prpTfeeSchema.setAmount("0");
            		prpTfeeSchema.setPremium("0");
            	}
            	prpTfeeSchema.setProposalNo(bizNo);
            	prpTfeeSchema.setRiskCode(riskCode);
            	prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
            	prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
            	prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());
            	// Only items with CalculateFlag "Y" add to the amount, while every item adds to
            	// the premium.
            	if(prpTitemKindSchema.getCalculateFlag().trim().equals("Y"))
            		prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTitemKindSchema.getAmount())+Double.parseDouble(prpTfeeSchema.getAmount())));
            	else
            		prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));
            	prpTfeeSchema.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium())+Double.parseDouble(prpTfeeSchema.getPremium())));
            	prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
            	prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
            	prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
            	prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
            	// Both exchange rates are 1 and the secondary currencies, amounts and premiums
            	// copy the primary ones.
            	prpTfeeSchema.setExchangeRate1("1");
            	prpTfeeSchema.setExchangeRate2("1");
            	prpTfeeSchema.setFlag("");
            	feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
            }
            // Hashtable gives no order guarantee, so fee rows are appended in no fixed order.
            Object[] arrObject = feeHashtable.values().toArray();
            for(int i = 0; i < arrObject.length; i++)
            	blProposal.getBLPrpTfee().setArr((PrpTfeeSchema)arrObject[i]);
            // Saves with mode "U"; any failure propagates through the rethrow below to execute's
            // failure message.
            blProposal.save("U");
            
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获得返回前台的字符串
     */
    public String getResponse() {
        BLProposal blProposal = new BLProposal();
        PrpTmainSchema prpTmainSchema = null;
        BLPrpTAgent blPrpTAgent = null;
		int agentCount = 0;
        try {
        	// Rereads the header and the agent rows for the proposal; failures are printed and not
        	// rethrown, and the page is built from whatever was loaded.
        	BLPrpTmain blTmain = new BLPrpTmain();
            String wherePart = "ProposalNo = '" + escapeSql(bizNo) + "'";
            blTmain.query(wherePart);
            prpTmainSchema = blTmain.getArr(0);
            blPrpTAgent = new BLPrpTAgent();
            blPrpTAgent.query(wherePart);
            agentCount = blPrpTAgent.getSize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuffer buffer = new StringBuffer(200);
        buffer.append("<html>\n");
        buffer.append("<head>\n");
        buffer.append("<script language=\"javascript\">\n" +
                      " function submitImport(url) \n" +
                      "{\n" +
                      "  top.fraInterface.location=\"about:blank\";\n" +
                      "  top.fraInterface.location=url;\n" +
                      "  top.fraRight.rows = \"100%,0%,*\";\n" +
                      "}");
        buffer.append("   function submitForm()\n {");
        // The submit script stops with an alert unless the flag's second character is "2", which
        // executeProposal sets once the insured count reaches SumQuantity.
        if (prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1, 2).equals("2"))
            buffer.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
        // It also stops when the business nature is none of "01", "05" or "h", an agreement number
        // is present, and no agent row exists for the proposal.
        if(!"01".equals(prpTmainSchema.getBusinessNature())      
          && !"05".equals(prpTmainSchema.getBusinessNature())
          && !"h".equals(prpTmainSchema.getBusinessNature())
          && !"".equals(prpTmainSchema.getAgreementNo())
          && agentCount == 0)
        	buffer.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n return false;");
        // The script points the form at the underwriting page with the business number in the
        // query, submits, and then restores the previous action and target.
        buffer.append("\n   var businessNo = fm.businessNo.value;\n" +
                      "   var businessType = fm.businessType.value;\n" +
                      "   var comCode = fm.comCode.value;\n" +
                      "   var riskCode = fm.riskCode.value;\n" +
                      "   parent.fraRight.rows = \"100%,0%,*\";\n" +
                      "   var oldAction = fm.action;\n" +
                      "   var oldTarget = fm.target;\n" +
                      "   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n" +
                      "\t+\"&businessType=\"+businessType\n" +
                      "\t+\"comCode=\"+comCode\n" +
                      "\t+\"riskCode\"+riskCode;\n" +
                      "\t fm.submit();\n" +
                      "\t fm.action = oldAction;\n" +
                      "\t fm.target = oldTarget;}");
        buffer.append("\n</script>\n");
        buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
        buffer.append("\n</head>\n");
        buffer.append("<body class=\"interface\">\n");
        buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
        // Each message is HTML-escaped because it can contain names taken from the sheet.
        if(errors.size() > 0){
	        buffer.append("保存失败，原因为:");
	        buffer.append("<br>");
	        Iterator iter = errors.iterator();
	        while(iter.hasNext()){
	        	String element = (String)iter.next();
	        	buffer.append(escapeHtml(element));
	        	buffer.append("<br>");
	        }
        }else{
        	buffer.append("保存成功，单号为:");
        	buffer.append(escapeHtml(bizNo));
        	buffer.append("<br>");
        }
        // Reopens the input page for the same proposal so that more rows can be imported.
        String url = "/prpall/0305/tbcbpg/UIPrPoEnRiskProfit0305Input.jsp?EDITTYPE=" + "UPDATE" +
                     "&BIZTYPE=" + "PROPOSAL" +
                     "&DataNo=" + bizNo +
                     "&BizNo=" + bizNo;
        buffer.append("\n<input type=hidden name=checkboxAssess value='" + escapeHtml(bizNo) + "'>");
        buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
        // JavaScript escaping is applied first because the URL sits in a quoted script string
        // inside an HTML attribute: the browser decodes the HTML entities first and the script
        // then sees the JS-escaped text.
        buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + escapeHtml(escapeJs(url)) + "')\"  >");
        buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
        buffer.append("<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
        // The hidden fields are read by submitForm through fm.businessNo, fm.businessType,
        // fm.comCode and fm.riskCode.
        buffer.append("\n<input type=hidden name=businessNo value='" + escapeHtml(bizNo) + "'>");
        buffer.append("\n<input type=hidden name=businessType value='" + escapeHtml(bizType) + "'>");
        buffer.append("\n<input type=hidden name=comCode value='" + escapeHtml(comCode) + "'>");
        buffer.append("\n<input type=hidden name=riskCode value='" + escapeHtml(riskCode) + "'>");
        buffer.append("\n</form>");
        buffer.append("\n</body>");
        buffer.append("\n</html>");

        return buffer.toString();
    }


    /**
     * Adds an error for an empty insured name; the nature schema and kind code arguments are not
     * examined.
     */
    private void checkInsured
    (int index, PrpTinsuredSchema insuredSchema, PrpTinsuredNatureSchema insuredNatureSchema, String kindCode) throws
            UserException {
        if (insuredSchema.getInsuredName().equals(""))
            errors.add("第" + index + "条客户资料的人员姓名不能为空");
    }
    
    
    /**
     * Gets a code from addCustomer, deletes any individual and base customer rows under that code
     * and inserts fresh ones holding the name, identify number, age, sex and session company code;
     * exceptions are printed and rethrown.
     */
    public String getInsuredCode(String identifyNumber, String insuredName, String age, String sex)
    		throws Exception{
    	String insuredCode = "";
    	DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
    	try{
    		BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
    		PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
    		prpDcustomerSchema.setCustomerCName(insuredName);
    		prpDcustomerSchema.setValidStatus("1");
    		prpDcustomerSchema.setCustomerType("1");
    		insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, this.comCode);
    		
    		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
    		// Deleting first means the inserts below replace whatever rows exist under that code.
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
            dbPrpDcustomerIdv.setComcode(this.comCode);
            dbPrpDcustomerIdv.setCustomerEName("");
            dbPrpDcustomerIdv.setValidStatus("1");
            dbPrpDcustomerIdv.setIdentifyType("01");
            dbPrpDcustomerIdv.setIdentifyNumber(identifyNumber);
            dbPrpDcustomerIdv.setAge(age);
            dbPrpDcustomerIdv.setSex(sex);
            dbPrpDcustomerIdv.insert();
    		
    		
    	}catch(Exception e){
    		e.printStackTrace();
    		throw e;
    	}
    	return insuredCode;
    }
    
    /**
     * An instance field that starts at 0; once set, later getCustomerCode calls on the same
     * instance skip the database scan and continue from the last number issued.
     */
    int static_max = 0;
    /**
     * 获得被保人客户代码，未登记时生成新代码并保存
     */
    private String getCustomerCode(String identifyNumber, String insuredName, String age, String sex)
							throws Exception{
		// Returns the first customer code matching the identify number and company; on a miss it
		// builds a new code from the company prefix, the type digit and a 9-digit sequence and
		// saves a customer record under it.
		BLPRPDCUSTOMERPERSON blCustomerQuery = new BLPRPDCUSTOMERPERSON();
		String conditions="IDENTIFYNUMBER='"+escapeSql(identifyNumber)+"' and COMCODE='"+comCode+"'";

		blCustomerQuery.query(conditions);
		String customerCode = "";
		// Runs once with i = 0; i not below the result size means nothing matched.
		for(int i=0;i<1;i++){
	      if(i>=blCustomerQuery.getSize()){//没有信息
	    	  // Takes the first six characters of the company code, which throws
	    	  // StringIndexOutOfBoundsException for a shorter code.
	    	  String comCode=this.comCode.substring(0,6);
				String customerType = "0";					//客户类型代码
				// The LIKE prefix limits the scan to codes of this company prefix and type digit.
				String likeStr=comCode+customerType+"%";
				conditions="1=1";
				conditions=conditions+" and CustomerCode like '"+likeStr+"'";
				BLPRPDCUSTOMERPERSON blCustomerList = new BLPRPDCUSTOMERPERSON();
				blCustomerList.query(conditions);
				
				String maxCode = comCode+customerType+"000000000";
				int intMaxCode = 0;
				String code = "";
				int intcode = 0;
				// The highest sequence is read from the database only while the counter is still
				// 0.
				if (static_max == 0){
					for (int j = 0; j < blCustomerList.getSize(); j++) {
						code = blCustomerList.getArr(j).getCUSTOMERCODE();
						// Drops the six-character company prefix and the type digit, leaving the
						// numeric sequence, which fits in an int at nine digits.
						code = code.substring(7);
						intcode = Integer.parseInt(code);
						if (intcode > intMaxCode) {
							intMaxCode = intcode;
							static_max = intcode;
						}
					}
				}
					
					// With a highest existing sequence of 41 the new code ends in 000000042; a
					// second call on the same instance yields 000000043 without another scan.
					static_max ++;
					code=String.valueOf(static_max);
					
					//左侧补0到9位
					if(code.length()<9){
						int x=9-code.length();
						String xStr="";
						for(int j=0;j<x;j++){
							xStr=xStr+"0";
						}
						code=xStr+code;
					}
					
					maxCode=comCode+customerType+code;
					PRPDCUSTOMERPERSONSchema customerSchema=new PRPDCUSTOMERPERSONSchema();
					BLPRPDCUSTOMERPERSON blCustomerPerson=new BLPRPDCUSTOMERPERSON();
					customerSchema.setCUSTOMERCODE(maxCode);
					customerSchema.setCOMCODE(this.comCode);
					customerSchema.setVERSIONNO("1");
					customerSchema.setVALIDSTATUS("1");
					customerSchema.setCUSTOMERCNAME(insuredName);
					customerSchema.setIDENTIFYTYPE("01");
					customerSchema.setIDENTIFYNUMBER(identifyNumber);
					customerSchema.setGENDER(sex);
					blCustomerPerson.setArr(customerSchema);
					// The record is saved before the code is returned, so the code exists in
					// storage once the caller uses it.
					blCustomerPerson.save();
					return maxCode;
	       }
		    customerCode=blCustomerQuery.getArr(i).getCUSTOMERCODE();
	     }
		return customerCode;
}
    
    /**
     * 获得客户代码，未登记时新建客户
     */
    private String getCustomerPersonCode(String identifyNumber, String insuredName, String age, String sex)
							throws Exception{
		// Returns the first customer code matching the identify number and company; on a miss it
		// inserts a person record through the facade and uses the facade's return value as the
		// code.
		BLPRPDCUSTOMERPERSON blCustomerQuery = new BLPRPDCUSTOMERPERSON();
		String conditions="IDENTIFYNUMBER='"+escapeSql(identifyNumber)+"' and COMCODE='"+comCode+"'";

		blCustomerQuery.query(conditions);
		String customerCode = "";
		for(int i=0;i<1;i++){
	      if(i>=blCustomerQuery.getSize()){//没有信息
	    	 
	    	    BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
	    		PrpDcustomerPersonDto dto = new PrpDcustomerPersonDto();
	    	    // The DTO is passed with an empty customer code, and the value returned by
	    	    // insertReturnCustomNo is what the caller stores on the insured row.
	    	    dto.setCustomerCode("");
	    		dto.setComCode(comCode);
	    		dto.setVersionNo(1);
	    		dto.setValidStatus("1");
	    		dto.setCustomerCName(insuredName);
	    		dto.setIdentifyType("01");
	    		dto.setIdentifyNumber(identifyNumber);
	    		dto.setGender(sex);
		    	String customerPersonCode = ""; 
		    	customerPersonCode = facade.insertReturnCustomNo(dto);
					return customerPersonCode;					
	       }
		    customerCode=blCustomerQuery.getArr(i).getCUSTOMERCODE();
	     }
		return customerCode;
    }

    /**
     * 按地址序号取地址名称
     */
    private static String getAddressName(BLProposal blProposal, String addressNo) throws Exception {
        // Linear scan returning the first address with the given number; with no match the empty
        // string becomes part of the item key.
        for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
            PrpTaddressSchema schema = blProposal.getBLPrpTaddress().getArr(i);
            if (schema.getAddressNo().equals(addressNo))
                return schema.getAddressName();
        }
        return "";
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles single quotes so the value stays inside a quoted SQL literal, for example O'Neil
        // becomes O''Neil; null is returned unchanged.
        if (value == null)
            return null;
        return value.replace("'", "''");
    }

    /**
     * 转义HTML特殊字符
     */
    private static String escapeHtml(String value) {
        if (value == null)
            return null;
        // The ampersand is replaced first so entities produced by the later replacements are not
        // escaped again; "<a&b>" becomes "&lt;a&amp;b&gt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * 转义JavaScript单引号字符串中的特殊字符
     */
    private static String escapeJs(String value) {
        if (value == null)
            return null;
        // Backslashes are doubled before quotes are escaped so the added backslashes are not
        // doubled themselves; it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

}
