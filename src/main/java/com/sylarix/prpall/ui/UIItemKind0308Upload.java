/*
 * Imports an uploaded .xls list of insured persons into an existing proposal and answers with an
 * HTML page. execute checks the file, reads it into a string grid through ExcelUtils, deletes it,
 * and accepts only the configured proposal business type. executeProposal loads the proposal by
 * bizNo and, for each spreadsheet row, appends an insured, an insured-nature row, an address and
 * one item-kind row per posted kind row. Problems are collected in errors; if there are none, it
 * rebuilds totals, the main flag, the payment plan and the fee rows, then saves. getResponse reads
 * the fields that execute and executeProposal set, so it must run after them on the same instance.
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
 * One instance serves one upload, because the fields carry the state of that upload from execute
 * through executeProposal into getResponse.
 */
public class UIItemKind0308Upload {

    /**
     * Filled from the loaded main proposal record in executeProposal, used on every new row, and
     * echoed into a hidden field by getResponse.
     */
    String riskCode = "";
    /**
     * Read from the session attribute "ComCode" in execute; it scopes customer lookups and is
     * stored on newly created customers.
     */
    String comCode = "";
    private String bizType;
    private String bizNo; // 流水号
    /**
     * Spreadsheet grid from ExcelUtils.getData: column 0 is the insured name, column 1 the
     * address, and column 2 the quantity that scales each amount and premium.
     */
    private String[][] data;
    /**
     * Validation messages gathered by executeProposal and recreated on each execute call; a
     * non-empty list stops the save, and getResponse then lists the messages instead of reporting
     * success.
     */
    private ArrayList errors;

	public UIItemKind0308Upload() {
    }

	/**
	 * Any exception, including the business-type check, ends in the generic failure text below.
	 * The collected error list is shown only when executeProposal returns normally.
	 */
	public void execute(HttpServletRequest request,HttpServletResponse response, ParamUtils params){
        try{
        	String filePath = params.getParameter("ItemKindFile");
            // Only the name ending is checked, case-insensitively: "A.XLS" passes and "a.xlsx" is
            // rejected. The text is written with the platform default charset.
            if  (!filePath.toLowerCase().endsWith(".xls")){
                OutputStream out = response.getOutputStream();
                String s = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
                out.write(s.getBytes());
                out.close();
                return;
            }

            File file = new File(filePath);
            // The file must lie in the upload repository known to params; otherwise the method
            // answers and returns before anything is read.
            if (!params.isInRepository(file)) {
                OutputStream out = response.getOutputStream();
                String s = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                out.write(s.getBytes());
                out.close();
                return;
            }

            String[][] data= ExcelUtils.getData(file);

            // The file is removed as soon as it has been read, so it is gone whatever happens
            // later. Every later step works only on the in-memory grid.
            FileUtils.deleteFile(file);

            this.bizType = params.getParameter("BIZTYPE");
            this.bizNo = params.getParameter("BizNo");
            this.data = data;
            this.errors = new ArrayList();
            // Any business type other than the configured proposal type throws. The throw is
            // caught below and produces the generic failure message.
            if (!bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))){
                    throw new Exception("目前只支持投保导入！");
            }

            HttpSession session = request.getSession();
            // getValue is the older HttpSession accessor and returns the same value as
            // getAttribute.
            comCode = (String)session.getValue("ComCode");
            // executeProposal returns normally both after saving and after stopping on validation
            // errors. getResponse tells the two apart by the size of errors.
            executeProposal(params);
            OutputStream out = response.getOutputStream();
            out.write(getResponse().getBytes());
            out.close();
            return;              

        } catch ( Exception e ){
            try{
            	OutputStream out = response.getOutputStream();

                // Reached for parse failures, missing request arrays, a rejected business type and
                // save failures alike, so the text only points to likely causes.
                String s = "保存失败！<br/>1、请核对导入的Excel格式<br/>2、录入的险别是否与Excel中相同";
                out.write(s.getBytes());
                out.close();

            } catch (Exception e1){
                e1.printStackTrace();
            }
            e.printStackTrace();

        }
    }

    /**
     * The posted per-kind arrays are read from index 1, so index 0 is skipped. Every array must be
     * at least as long as arrCurrencyProfit, or indexing throws.
     */
    private void executeProposal(ParamUtils params) throws UserException, Exception{
    	String[] arrKindCodeProfit = params.getParameterValues("KindCodeProfit");
        String[] arrKindNameProfit = params.getParameterValues("KindNameProfit");
        String[] arrItemCodeProfit = params.getParameterValues("ItemCodeProfit");
        String[] arrItemNameProfit = params.getParameterValues("ItemNameProfit");
        String[] arrRateProfit = params.getParameterValues("RateProfit");
        String[] arrCurrencyProfit = params.getParameterValues("CurrencyProfit");
        String[] arrShortRateFlagProfit = params.getParameterValues("ShortRateFlagProfit");
        String[] arrShortRateProfit = params.getParameterValues("ShortRateProfit");
        String[] arrAmountProfit = params.getParameterValues("AmountProfit");
        String[] arrPremiumProfit = params.getParameterValues("PremiumProfit");
        String[] arrRationTypeProfit = params.getParameterValues("RationTypeProfit");
        String strRate = "0";
        String strShortRate = "0";

        int countExcel = 0;

        //Excel 导入行数（主险人数）
        //投保总人数
        int importQuantity = params.getIntParameter("Quantity",0);
        //投保总标的人数
        int importSumQuantity = params.getIntParameter("SumQuantity",0);

        // A mismatch is only recorded and processing goes on, so one pass gathers every message
        // before the save is refused.
        if( importQuantity != data.length ){
            errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\"" + data.length + "\"不符");
        }

        //投保信息表对象实体 主险
        BLProposal blProposal = new BLProposal();
        try{
            // Loads the stored proposal and its child tables. The main record at index 0 supplies
            // the risk code and the period copied onto new item kinds.
            blProposal.getData(bizNo);
            //主险投保信息
            PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
            riskCode = prpTmainSchema.getRiskCode();

            PrpTinsuredSchema prpTinsuredSchema = null;
            //记录主附险被保险人身份证号码
            Hashtable identifyNumberHash = new Hashtable();
            // New insured serial numbers continue after the highest stored one. For example,
            // stored serials 1, 2 and 5 make the first imported person 6; with no stored insured
            // the first imported person is 2, because the counter starts at 1 and is
            // pre-incremented.
            int insuredSerialNo = 1;
            for(int i=0; i< blProposal.getBLPrpTinsured().getSize(); i++){
                prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
                identifyNumberHash.put(prpTinsuredSchema.getSerialNo(),prpTinsuredSchema.getIdentifyNumber());

                if (Integer.parseInt(prpTinsuredSchema.getSerialNo()) > insuredSerialNo) {
                   insuredSerialNo = Integer.parseInt(prpTinsuredSchema.getSerialNo());
               }

            }

            //记录特别约定序号
            Hashtable engageSerialNoHash = new Hashtable();
            PrpTengageSchema prpTengageSchema_Name = null;
            PrpTengageSchema prpTengageSchema = null;
            int engageSerialNo = 1;
            for(int i=0; i< blProposal.getBLPrpTengage().getSize(); i++){
                prpTengageSchema = blProposal.getBLPrpTengage().getArr(i);
                engageSerialNoHash.put(prpTengageSchema.getSerialNo(),"");

                if (Integer.parseInt(prpTengageSchema.getSerialNo()) > engageSerialNo) {
                   engageSerialNo = Integer.parseInt(prpTengageSchema.getSerialNo());
               }

            }

            PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;

            //分项信息表对象实体 险别
            PrpTitemKindSchema prpTitemKindSchema = null;
            PrpTaddressSchema prpTaddressSchema = null;
            //投保人,标的险别
            Hashtable insuredKinds = new Hashtable();
            // Tracks the highest stored item-kind number so that each new item kind gets the next
            // free number.
            int itemKindNo = 0;
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++)
            {
                prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
                //投保人,标的险别
                String key = prpTitemKindSchema.getFamilyName() + "^" + getAddressName(blProposal, prpTitemKindSchema.getAddressNo()) + "^" + prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getItemCode();
                insuredKinds.put(key,"");
                if (Integer.parseInt(prpTitemKindSchema.getItemKindNo()) > itemKindNo) {
                    itemKindNo = Integer.parseInt(prpTitemKindSchema.getItemKindNo());
                }
            }
            
            // Highest stored address number. Each imported person receives the next one, and that
            // person's item kinds point at it.
            int maxAddressNo = 0;
            String insuredCode = "";
            for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
                PrpTaddressSchema addressSchema = blProposal.getBLPrpTaddress().getArr(i);
                if (Integer.parseInt(addressSchema.getAddressNo()) > maxAddressNo) {
                    maxAddressNo = Integer.parseInt(addressSchema.getAddressNo());
                }
            }
            //循环所有的人员
            for ( int i = 0; i < data.length; i++ ){

            	int num = i+1;

                prpTinsuredSchema = new PrpTinsuredSchema();

                blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
                prpTinsuredSchema.setProposalNo(bizNo);
                prpTinsuredSchema.setRiskCode(riskCode);
                prpTinsuredSchema.setLanguage("C");
                prpTinsuredSchema.setRelateSerialNo("0");
                // Pre-increment, so the first imported person gets the highest stored serial plus
                // one.
                prpTinsuredSchema.setSerialNo(String.valueOf(++insuredSerialNo));

                prpTinsuredSchema.setInsuredName( data[i][0] );
                prpTinsuredSchema.setInsuredType("1");
                prpTinsuredSchema.setInsuredFlag("1");// "是否被保险人"为"是"
                prpTinsuredSchema.setInsuredNature("3");// "被保险人性质"为"雇员"
                prpTinsuredSchema.setInsuredIdentity("");
                prpTinsuredSchema.setCreditLevel("0");
				prpTinsuredSchema.setIdentifyType("01");
                prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setBenefitFlag("N");
                prpTinsuredSchema.setBenefitRate("0.0");
                prpTinsuredSchema.setInsuredAddress(data[i][1]);
				prpTinsuredSchema.setOccupationCode("");

                // The lookup inside getCustomerPersonCode uses the identify number and comCode.
                // Here the identify number is empty, so the name only matters when a new customer
                // is created.
                insuredCode = getCustomerPersonCode("", data[i][0], "", "1");
                prpTinsuredSchema.setInsuredCode(insuredCode);

                prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
                prpTinsuredNatureSchema.setProposalNo(bizNo);
                prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.getSerialNo());

				prpTinsuredNatureSchema.setSex("1");
				prpTinsuredNatureSchema.setAge("");
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");
				prpTinsuredNatureSchema.setOccupationCode("");
				prpTinsuredNatureSchema.setBirthday("");
                prpTinsuredNatureSchema.setInsuredFlag("1");

				String strKindCode = "";
				// checkInsured reports a row only when its name is empty. The first argument is
				// the 1-based row number shown in the message.
				checkInsured(i+1, prpTinsuredSchema, prpTinsuredNatureSchema, strKindCode);
                blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);
                identifyNumberHash.put(prpTinsuredSchema.getSerialNo(),prpTinsuredSchema.getIdentifyNumber());

                //添加标的地址信息
                prpTaddressSchema = new PrpTaddressSchema();
                prpTaddressSchema.setProposalNo(bizNo);
                prpTaddressSchema.setRiskCode(riskCode);
                // Each person gets a new address number, and the address code is the same number
                // as text. For example, stored addresses up to 7 give the first imported person
                // address 8.
                prpTaddressSchema.setAddressNo(String.valueOf(++maxAddressNo));
                prpTaddressSchema.setAddressCode(String.valueOf(maxAddressNo));
                prpTaddressSchema.setAddressName(data[i][1]);
                prpTaddressSchema.setFlag("");
                prpTaddressSchema.setProjectName(prpTinsuredSchema.getSerialNo());//团单中人员的serialno
                blProposal.getBLPrpTaddress().setArr(prpTaddressSchema);

                // Creates one item kind per posted kind row, that is arrCurrencyProfit.length - 1
                // of them for each person, reading every posted array at the same index m.
                for (int m = 1; m < arrCurrencyProfit.length; m++)
                {
                    prpTitemKindSchema = new PrpTitemKindSchema();
                    prpTitemKindSchema.setRate(arrRateProfit[m]);
                    prpTitemKindSchema.setCurrency(arrCurrencyProfit[m]);
                    prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[m]);
                    prpTitemKindSchema.setShortRate(arrShortRateProfit[m]);

                    strRate = arrRateProfit[m];
                    strShortRate = arrShortRateProfit[m];

                    prpTitemKindSchema.setProposalNo(bizNo);
                    prpTitemKindSchema.setItemKindNo(String.valueOf(++itemKindNo));
                    prpTitemKindSchema.setRiskCode(riskCode);
                    prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
                    prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
                    //标的地址序号
                    prpTitemKindSchema.setAddressNo(String.valueOf(maxAddressNo));
                    prpTitemKindSchema.setCalculateFlag("Y");
                    prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
                    prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
                    prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
                    prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
                    // Every imported row gets this fixed kind code. Rows for one person therefore
                    // differ in the duplicate key only by item code.
                    prpTitemKindSchema.setKindCode("0308001");
                    // The posted text is re-encoded as ISO-8859-1 bytes and decoded as GBK, which
                    // turns request text parsed as Latin-1 back into Chinese characters.
                    prpTitemKindSchema.setKindName(new String(arrKindNameProfit[m].getBytes("ISO-8859-1"), "GBK"));
                    prpTitemKindSchema.setItemCode(new String(arrItemCodeProfit[m].getBytes("ISO-8859-1"), "GBK"));
                    prpTitemKindSchema.setItemDetailName(new String(arrItemNameProfit[m].getBytes("ISO-8859-1"), "GBK"));

                    // Premium is the posted per-unit premium times the row quantity: 12.5 and
                    // quantity 4 give "50.0". A non-numeric cell throws, and execute turns that
                    // into the generic failure.
                    prpTitemKindSchema.setPremium(String.valueOf(Double.parseDouble(arrPremiumProfit[m]) * Double.parseDouble(data[i][2])));

                    prpTitemKindSchema.setDiscount("100");

                    prpTitemKindSchema.setAmount(String.valueOf(Double.parseDouble(arrAmountProfit[m]) * Double.parseDouble(data[i][2])));
                    prpTitemKindSchema.setRationType(arrRationTypeProfit[m]);
                    prpTitemKindSchema.setQuantity(data[i][2]);
                    prpTitemKindSchema.setFlag(" 1");

                    //验证输入险别中有无重复
                    String key = prpTinsuredSchema.getInsuredName()+ "^"+prpTaddressSchema.getAddressName()+ "^"+prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getItemCode();
                    if (insuredKinds.containsKey(key)){
                        errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" +prpTitemKindSchema.getKindName()+ "\"项下" + prpTitemKindSchema.getItemDetailName());
                    }
                    blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);

                    key = prpTinsuredSchema.getInsuredName()+ "^"+prpTaddressSchema.getAddressName()+ "^"+prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getItemCode();
                    // Registering the key makes later persons and later posted rows in this import
                    // check against it as well.
                    insuredKinds.put(key,"");

                    countExcel++;
                }
            }

            //画面中标的数目与Excel中标的数目是否相符
            if(countExcel != data.length*(arrCurrencyProfit.length-1)){
                errors.add("页面中标的数目与Excel中标的数目不相符");
            }

            //统计总人数（所有身份证）
            int insuredCount = 0;
            //投保人 主险第一条
            PrpTinsuredSchema firstPrpTinsuredSchema = null;

            // Counts every insured with flag "1", stored and imported alike. The first one found
            // becomes the insured on the main record.
            for ( int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++){
                prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
                
                if( prpTinsuredSchema.getInsuredFlag().equals("1")){
                    insuredCount++;
                    if( firstPrpTinsuredSchema == null ){
                        firstPrpTinsuredSchema = prpTinsuredSchema;
                    }
                }
            }

            //实际总人数超过录入总人数则Excel导入失败
            if(insuredCount > importSumQuantity){
            	errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");
             } 

            //有错误则不保存
            if(errors.size() > 0){
                // Returning here skips the totals and the save, so the proposal is not saved.
                return;
            }


            //统计总保额和保费
            double sumAmount = 0;
            double sumPremium = 0;
            // Premiums are summed over all item kinds. Amounts are summed only where CalculateFlag
            // is "Y"; imported rows always carry "Y".
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++)
            {
                prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
                sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());
                if(prpTitemKindSchema.getCalculateFlag().equals("Y"))
                {
                    sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
                }
            }

            //保留2位小数点
            NumberFormat formater = new DecimalFormat("0.00");

            //主表被保险人取第一条被保险人
            prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema.getInsuredCode());
            prpTmainSchema.setInsuredName(firstPrpTinsuredSchema.getInsuredName());
            prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema.getInsuredAddress());

            prpTmainSchema.setSumQuantity(String.valueOf(insuredCount));
            prpTmainSchema.setSumAmount(formater.format(sumAmount));
            prpTmainSchema.setSumPremium(formater.format(sumPremium));

            //缴费次数取库中主表的值，无记录时为1
            BLPrpTmain blTmain = new BLPrpTmain();
         	// PayTimes is taken from the stored main row; when none is found it becomes "1".
         	// escapeSql doubles any quote in bizNo.
         	String sql = "proposalno='" + escapeSql(bizNo) + "'";
        	blTmain.query(sql);
            String payTimes = "";
            if(blTmain.getSize() > 0){
                payTimes = blTmain.getArr(0).getPayTimes();
                prpTmainSchema.setPayTimes(payTimes);
            }
            else{
                prpTmainSchema.setPayTimes("1");
            }

            // 标识第2位为明细标志
            String mainFlag = prpTmainSchema.getFlag();
            // Pads the flag to at least two characters so the substring splice below cannot fail.
            // For example, "" becomes "  " and then " 2", "A" becomes "A2", and "AB3" becomes
            // "A23".
            if (mainFlag == null || mainFlag.length() == 0)
            {
                mainFlag = "  ";
            }
            else
            {
                if (mainFlag.length() == 1)
                {
                    mainFlag = mainFlag + " ";
                }
            }
            //导入总人数和录入的总人数相同 明细标志改为“2--表示完全导入”
            if (importSumQuantity == insuredCount)
            {
                mainFlag = mainFlag.substring(0, 1) + "2" + mainFlag.substring(2);
            }
            else
            {
                //人数录入时少，数据未全部导入 改为“1”
            	mainFlag = mainFlag.substring(0, 1) + "1" + mainFlag.substring(2);
            }

            prpTmainSchema.setFlag(mainFlag);

            //缴费计划
            PrpTplanSchema prpTplanSchema = null;
            // The plan is rebuilt from the stored plan rows, and each row gets the same share,
            // sumPremium divided by payTimes: 1000.00 over 3 gives "333.33". With no stored plan
            // rows the plan stays empty.
            blProposal.setBLPrpTplan(new BLPrpTplan());
            BLPrpTplan blTplan  = new BLPrpTplan();
            sql = "proposalno='" + escapeSql(bizNo) + "'";
        	blTplan.query(sql);
            String planfee = formater.format(Double.parseDouble(prpTmainSchema.getSumPremium()) / Double.parseDouble(prpTmainSchema.getPayTimes()) );
            for(int i =0; i < blTplan.getSize(); i++){
                prpTplanSchema = new PrpTplanSchema();
                prpTplanSchema.setProposalNo(bizNo);
                prpTplanSchema.setSerialNo(blTplan.getArr(i).getSerialNo());                      
                prpTplanSchema.setPayNo(blTplan.getArr(i).getPayNo());                            
                prpTplanSchema.setPayReason(blTplan.getArr(i).getPayReason());                    
                prpTplanSchema.setPlanDate(blTplan.getArr(i).getPlanDate());      
                prpTplanSchema.setPlanStartDate(blTplan.getArr(i).getPlanStartDate());   
                prpTplanSchema.setCurrency(blTplan.getArr(i).getCurrency());   
                prpTplanSchema.setPlanFee(planfee);             

                // The outstanding fee starts equal to the planned fee for every installment.
                prpTplanSchema.setDelinquentFee(planfee); 
                blProposal.getBLPrpTplan().setArr(prpTplanSchema);
            }

            //保费表
            PrpTfeeSchema prpTfeeSchema = null;
            // Rebuilds the fee rows as one per currency. Item kinds with the same currency are
            // merged by adding premiums, and amounts only where CalculateFlag is "Y".
            blProposal.setBLPrpTfee(new BLPrpTfee());
            Hashtable feeHashtable = new Hashtable();
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++)
            {
                prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
                prpTfeeSchema = (PrpTfeeSchema) feeHashtable.get(prpTitemKindSchema.getCurrency());
                if (prpTfeeSchema == null)
                {
                    prpTfeeSchema = new PrpTfeeSchema();
                    prpTfeeSchema.setAmount("0");
                    prpTfeeSchema.setPremium("0");
                }
                prpTfeeSchema.setProposalNo(bizNo);
                prpTfeeSchema.setRiskCode(riskCode);
                prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
                prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
                prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());

                if (prpTitemKindSchema.getCalculateFlag().trim().equals("Y"))
                {
                    prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTitemKindSchema.getAmount()) + Double.parseDouble(prpTfeeSchema.getAmount())));
                }
                else
                {
                    // A non-"Y" item kind leaves the running amount unchanged and only re-renders
                    // it as a double string.
                    prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));
                }
                prpTfeeSchema.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium()) + Double.parseDouble(prpTfeeSchema.getPremium())));
                prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
                prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
                prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
                prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
                // Both exchange rates are set to 1, so the Amount1/2 and Premium1/2 copies equal
                // the base values.
                prpTfeeSchema.setExchangeRate1("1");
                prpTfeeSchema.setExchangeRate2("1");
                prpTfeeSchema.setFlag("");

                feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
            }
            // The fee rows come out of a Hashtable, so their order follows no currency order.
            Object[] arrObject = feeHashtable.values().toArray();
            for (int i = 0; i < arrObject.length; i++)
            {
                blProposal.getBLPrpTfee().setArr((PrpTfeeSchema) arrObject[i]);
            }
            // Saves the whole in-memory proposal with mode "U".
            blProposal.save("U");
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Builds the result page from the stored proposal, so the flag checked here is the value
     * currently in the database. Query exceptions are only printed.
     */
    public String getResponse(){
        String url;
        // 判断主险是否有代理业务
        BLProposal blProposal_new = new BLProposal();
        PrpTmainSchema prpTmainSchema = null;
        BLPrpTAgent blPrpTAgent = null;
        int agentCount = 0;
        try{
        BLPrpTmain blTmain = new BLPrpTmain();
        String iWherePart = "ProposalNo = '" + escapeSql(bizNo) + "'";

	     blTmain.query(iWherePart);

         prpTmainSchema = blTmain.getArr(0);

         blPrpTAgent = new BLPrpTAgent();
         blPrpTAgent.query(iWherePart);

         agentCount = blPrpTAgent.getSize();
        }catch(Exception e){
        	e.printStackTrace();
        }

        StringBuffer buffer = new StringBuffer(200);
        buffer.append("<html>\n");
        buffer.append("<head>\n");
        buffer.append("<script language=\"javascript\">\n function submitImport(url) \n{\n  top.fraInterface.location=\"about:blank\";\n  top.fraInterface.location=url;\n  top.fraRight.rows = \"100%,0%,*\";\n}");
        //提交核保前检查商团单是否导入完成
        buffer.append("   function submitForm()\n {");
        //判断标的是否导入完成 2：完全导入，在导入时设置
        if(prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1,2).equals("2")){
            buffer.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
        }


        //代理业务且未获取手续费信息 提示
        if("01".equals(prpTmainSchema.getBusinessNature())||"05".equals(prpTmainSchema.getBusinessNature())||"h".equals(prpTmainSchema.getBusinessNature())){

	    }else{
	    	if(!"".equals(prpTmainSchema.getAgreementNo())){//协议编号非空，为代理业务
        		if(agentCount == 0){
        		    buffer.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n return false;");
        		}
        	}

	    }



        // The rest of submitForm reads the hidden fields, points the form at the underwriting
        // submit page with the business number in the query, submits, and then restores the
        // previous action and target.
        buffer.append("\n   var businessNo = fm.businessNo.value;\n   var businessType = fm.businessType.value;\n   var comCode = fm.comCode.value;\n   var riskCode = fm.riskCode.value;\n   parent.fraRight.rows = \"100%,0%,*\";\n   var oldAction = fm.action;\n   var oldTarget = fm.target;\n   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n\t+\"&businessType=\"+businessType\n\t+\"comCode=\"+comCode\n\t+\"riskCode\"+riskCode;\n\t fm.submit();\n\t fm.action = oldAction;\n\t fm.target = oldTarget;}" );
        buffer.append("\n</script>\n");

        buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
        buffer.append("\n</head>\n");
        buffer.append("<body class=\"interface\">\n");
        buffer.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");

        // Each message is HTML-escaped because it can contain spreadsheet names.
        if(errors.size() > 0){
            buffer.append("保存失败，原因为:");
            buffer.append("<br>");
            Iterator iter = errors.iterator();
            while(iter.hasNext()){
                String element = (String)iter.next();
                buffer.append(escapeHtml(element));
                buffer.append("<br>");
            }
        }
        else{
            buffer.append("保存成功，单号为:");
            buffer.append(escapeHtml(bizNo));
            buffer.append("<br>");
        }

        // 得到人员信息导入地址
         url = "/prpall/0308/tbcbpg/UIPrPoEnRiskProfit0308Input.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo="+bizNo+"&BizNo="+bizNo;
         buffer.append("\n<input type=hidden name=checkboxAssess value='"+escapeHtml(bizNo)+"'>");
         buffer.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
         // The URL is first escaped for a single-quoted JavaScript string and then HTML-escaped,
         // because the browser decodes the attribute before running the handler.
         buffer.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('"+escapeHtml(url.replace("\\", "\\\\").replace("'", "\\'"))+"')\"  >");
         buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
         buffer.append("\n<input type=hidden name=businessNo value='"+escapeHtml(bizNo)+"'>");
         buffer.append("\n<input type=hidden name=businessType value='"+escapeHtml(bizType)+"'>");
         buffer.append("\n<input type=hidden name=comCode value='"+comCode+"'>");
         buffer.append("\n<input type=hidden name=riskCode value='"+riskCode+"'>");

        buffer.append("\n</form>");
        buffer.append("\n</body>");
        buffer.append("\n</html>");
        return buffer.toString();
    }

    /**
     * Only an empty name is reported; the message uses the 1-based index.
     */
    private void checkInsured(int index, PrpTinsuredSchema insured, PrpTinsuredNatureSchema insuredNature, String kindCode) throws UserException{
        if (insured.getInsuredName().equals("")){
            errors.add("第" + (index) + "条客户资料的人员姓名不能为空");
        }

    }

    // 转义SQL字符串常量中的单引号
    private static String escapeSql(String value) {
        // Doubles single quotes for use inside a quoted SQL literal, so O'Neil becomes O''Neil.
        // null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    // 转义HTML中的特殊字符
    private static String escapeHtml(String value) {
        // "&" is replaced first so the entities added later are not escaped again: "<a&b>" becomes
        // "&lt;a&amp;b&gt;".
        return value == null ? null : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    // 根据地址序号取标的地址名称
    private static String getAddressName(BLProposal blProposal, String addressNo) throws Exception {
        // Linear search that returns the first address with an equal number, or "" when none
        // matches.
        for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
            PrpTaddressSchema addressSchema = blProposal.getBLPrpTaddress().getArr(i);
            if (addressSchema.getAddressNo().equals(addressNo)) {
                return addressSchema.getAddressName();
            }
        }
        return "";
    }

    /**
     * Gets a code from BLPrpDcustomer.addCustomer, deletes any rows with that code from both
     * customer tables, and inserts fresh base and individual rows. Exceptions are printed and
     * rethrown.
     */
    public String getInsuredCode(String identifyNumber, String insuredName, String age, String sex)
			throws Exception {
        String insuredCode = "";

		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
		try {
			BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
			PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
			prpDcustomerSchema.setCustomerCName(insuredName);
			prpDcustomerSchema.setValidStatus("1");
			prpDcustomerSchema.setCustomerType("1");

			insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, comCode);

			DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

			dbPrpDcustomerIdv.delete(insuredCode);
			dbPrpDcustomer.delete(insuredCode);
			// 添加客户基本信息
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
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return insuredCode;
	}

	/**
	 * Last numeric customer-code suffix issued by getCustomerCode; 0 means it has not yet been
	 * read from the database.
	 */
	int static_max = 0;

    /**
     * Returns the code of the first customer with this identify number under comCode. Otherwise it
     * builds and saves a code made of the first six characters of comCode, "0" and a nine-digit
     * counter: comCode "31010000" with a counter at 41 gives "3101000000000042".
     */
    private String getCustomerCode(String identifyNumber,
			String insuredName, String age, String sex)
			throws Exception {
		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber + "' and COMCODE='" + this.comCode + "'";
		blcustomer1.query(conditions);

		String CustomerCode = "";
		for (int i = 0; i < blcustomer1.getSize(); i++) {
			CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
			break;
		}
		if (blcustomer1.getSize() == 0) {
		    // 未找到则生成新的CustomerCode
			String comCode = this.comCode.substring(0, 6);
			// 0-人，1-团体 3-团体汇总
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

			// The highest existing suffix is read only once per instance. Later calls just
			// increment the counter in memory.
			if (static_max == 0) {
				for (int i = 0; i < blcustomer.getSize(); i++) {
					code = blcustomer.getArr(i).getCUSTOMERCODE();
					// substring(7) strips the six-character organisation prefix and the type
					// digit, leaving the numeric suffix.
					code = code.substring(7);
					intcode = Integer.parseInt(code);
					if (intcode > intMaxCode) {
						intMaxCode = intcode;
						static_max = intcode;
					}
				}
			}
			
			static_max++;
			code = String.valueOf(static_max);
			// Left-pads with zeros to nine digits. Longer values are kept whole.
			if (code.length() < 9) {
				int x = 9 - code.length();
				String xStr = "";
				for (int i = 0; i < x; i++) {
					xStr += "0";
				}
				code = xStr + code;
			}
			// 重新拼接客户代码
			maxCode = comCode + customerType + code;
			PRPDCUSTOMERPERSONSchema customerSchema = new PRPDCUSTOMERPERSONSchema();
			BLPRPDCUSTOMERPERSON blcustomerPerson = new BLPRPDCUSTOMERPERSON();
			customerSchema.setCUSTOMERCODE(maxCode);
			customerSchema.setCOMCODE(this.comCode);
			customerSchema.setVERSIONNO("1");
			customerSchema.setVALIDSTATUS("1");// 有效
			customerSchema.setCUSTOMERCNAME(insuredName);
			customerSchema.setIDENTIFYTYPE("01");
			customerSchema.setIDENTIFYNUMBER(identifyNumber);
			customerSchema.setGENDER(sex);
			blcustomerPerson.setArr(customerSchema);
			blcustomerPerson.save();

			return maxCode;
		} else {
			return CustomerCode;
		}
	}
    
    /**
     * 新的客户方法，存入的是公共平台客户的信息
     */
    private String getCustomerPersonCode(String identifyNumber,
			String insuredName, String age, String sex)
			throws Exception {
		BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
		String conditions = "IDENTIFYNUMBER='" + identifyNumber + "' and COMCODE='" + this.comCode + "'";
		blcustomer1.query(conditions);

		String CustomerCode = "";
		for (int i = 0; i < blcustomer1.getSize(); i++) {
			CustomerCode = blcustomer1.getArr(i).getCUSTOMERCODE();
			break;
		}
		if (blcustomer1.getSize() == 0) {
            //定义客户公共平台 service 对象
			BLPrpDcustomerPersonFacade facd=new BLPrpDcustomerPersonFacade();
			PrpDcustomerPersonDto dto = new PrpDcustomerPersonDto();
			dto.setCustomerCode("");//代码交给底层生成
			dto.setComCode(this.comCode);
			dto.setVersionNo(1);
			dto.setValidStatus("1");// 有效
			dto.setCustomerCName(insuredName);
			dto.setIdentifyType("01");
			dto.setIdentifyNumber(identifyNumber);
			dto.setGender(sex);
			
			String CustomerPersonCode="";
		    CustomerPersonCode=facd.insertReturnCustomNo(dto);
			return CustomerPersonCode;
		} else {
			return CustomerCode;
		}
	}




}
