/*
 * Imports an uploaded .xls sheet of insured persons into an existing proposal and writes an HTML
 * result page to the response. execute checks the file and business type, reads the rows through
 * ExcelUtils and hands them to executeProposal. executeProposal loads the proposal through
 * BLProposal and, for each row, appends an insured, an insured-nature row, a house item, an
 * address and one item kind for each kind line posted by the page. It then recomputes the main
 * totals, the flag, the payment plan and the fee rows, and saves. Problems go into the errors list
 * instead of being thrown, and any entry there skips the save. The fields set during execute are
 * read by getResponse, so it must run afterwards on the same instance.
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
 * Instance fields carry state from execute through executeProposal to getResponse, so one instance
 * serves one upload at a time.
 */
public class UIItemKind0301Upload {
	/**
	 * Filled from the loaded proposal's main row and echoed by getResponse into a hidden field; it
	 * stays empty if loading fails first.
	 */
	String riskCode="";
	/**
	 * Taken from the session in execute; it is the company filter for customer lookups and the
	 * owner written on new customer records.
	 */
	String comCode="";
	private String bizType;
  private String bizNo;
	/**
	 * Sheet rows as returned by ExcelUtils; column 0 is read as the insured name and column 1 as
	 * the address, and the row count is compared with the posted Quantity.
	 */
	private String[][] data;
	/**
	 * Validation messages gathered during executeProposal; a non-empty list skips the save and
	 * makes getResponse print the messages instead of the success line.
	 */
	private ArrayList errors;
  public UIItemKind0301Upload() {

  }

  /**
   * Every failure inside the try, including one thrown by getResponse, ends in the catch below,
   * which sends only a generic failure text rather than the result page.
   */
  public void execute(HttpServletRequest request,
                      HttpServletResponse response, ParamUtils mParam) {

      try {
          String filePath = mParam.getParameter("ItemKindFile");

          // The test ignores case, so ".XLS" passes, while ".xlsx" fails because it does not end
          // in ".xls". A missing parameter makes toLowerCase throw, and the catch then sends the
          // generic failure text.
          if (!filePath.toLowerCase().endsWith(".xls")) {
          OutputStream out = response.getOutputStream();
          String outStr = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
          out.write(outStr.getBytes());
          out.close();
              return;
          }
          File file = new File(filePath);  //文件
          // Only a file that the parameter helper reports as being in its repository is parsed;
          // any other file gets a format warning and nothing is read.
          if (!mParam.isInRepository(file)) {
              OutputStream out = response.getOutputStream();
              String outStr = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
              out.write(outStr.getBytes());
              out.close();
              return;
          }
          // The upload is deleted right after parsing, so it is gone even if a later step fails.
          String data[][] = ExcelUtils.getData(file);
          FileUtils.deleteFile(file);

          bizType = mParam.getParameter("BIZTYPE");
          bizNo = mParam.getParameter("BizNo");
          this.data = data;
          errors = new ArrayList();
          Hashtable hashKindItem = new Hashtable(data.length);

          // Only the proposal business type from SysConfig goes on; any other type throws, and the
          // catch turns that into the generic failure text.
          if (bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {
          } else {
              throw new Exception("目前只支持投保导入！");
          }

          HttpSession session = request.getSession();
          // comCode has to be set before executeProposal, because the customer lookups made for
          // each row filter on it.
          comCode = (String) session.getValue("ComCode");
          executeProposal(mParam);
          // The page is written even when validation failed, since getResponse lists the collected
          // errors; getBytes uses the platform default charset.
          OutputStream out = response.getOutputStream();
          out.write(this.getResponse().getBytes());
          out.close();
      } catch (Exception e) {
          try {
              OutputStream out = response.getOutputStream();
              String outStr = "保存失败！<br/>1、请核对导入的Excel格式<br/>2、录入的险别是否与Excel中相同";
              out.write(outStr.getBytes());
              out.close();
          } catch (Exception er) {
              er.printStackTrace();
          }
          e.printStackTrace();
      }
  }

  /**
   * Exceptions are rethrown to execute, so a parse or database error aborts the import with
   * nothing saved. Validation problems only add to errors and return before the save.
   */
  private void executeProposal(ParamUtils mParam) throws UserException,Exception {

      // These parallel arrays describe the kind lines on the page. Entry 0 of each is never read
      // because the loop below starts at index 1, and every array must be at least as long as
      // strKindCodes or an index error aborts the import.
      String strKindCodes[] = mParam.getParameterValues("KindCodeProfit");
      String strItemCodes[] = mParam.getParameterValues("ItemCodeProfit");
      String strRates[] = mParam.getParameterValues("RateProfit");
      String strCurrencys[] = mParam.getParameterValues("CurrencyProfit");
      String strShortRateFlags[] = mParam.getParameterValues("ShortRateFlagProfit");
      String strShortRates[] = mParam.getParameterValues("ShortRateProfit");
      String strItemAmounts[] = mParam.getParameterValues("AmountProfit");
      String strItemPremiums[] = mParam.getParameterValues("PremiumProfit");
      String strKindNames[] = mParam.getParameterValues("KindNameProfit");
      String strItemNames[] = mParam.getParameterValues("ItemNameProfit");
      String strCalculateFlags[] = mParam.getParameterValues("CalculateFlagProfit");

      String strRate = "0";
      String strShortRate = "0";
      int mItemKindCount = 0;
      // Both counts default to 0 when absent. Quantity must equal the sheet's row count, and
      // SumQuantity caps the total number of insureds.
      int iQuantity = mParam.getIntParameter("Quantity", 0);
      int iSumQuantity = mParam.getIntParameter("SumQuantity", 0);
      // A mismatch is only recorded. The rows are still built in memory so that every other
      // problem gets reported too, and the save is skipped later.
      if (iQuantity != data.length) {
          errors.add("保益信息中输入的人数\"" + iQuantity + "\"和Excel文件中提供的人数\"" + data.length + "\"不符");
      }

      String insuredCode, temp;
      PrpTmainSchema schemaTmain;
      PrpTinsuredSchema schemaInsured = null;
      PrpTengageSchema schemaEngage_Name = null;
      PrpTengageSchema schemaEngage = null;
      PrpTinsuredNatureSchema schemaInsuredNature = null;
      PrpTaddressSchema schemaAddress = null;
      PrpTitemHouseSchema schemaItemHouse = null;
      Hashtable hashInsuredNo = new Hashtable();
      int serialNo = 1;
      // max starts at 1, so with no existing insured the first new serial is 2, because it is
      // pre-incremented at 205.
      int max = 1;
      BLProposal blp = new BLProposal();

      try {
          // getData fills all the child lists of the proposal; the main row is taken from index 0
          // and supplies the risk code and the dates.
          blp.getData(bizNo);
          schemaTmain = blp.getBLPrpTmain().getArr(0);
          riskCode = schemaTmain.getRiskCode();

          //获取被保险人最大的流水
          for (int i = 0; i < blp.getBLPrpTinsured().getSize(); i++) {
              PrpTinsuredSchema temp_schemaInsured = blp.getBLPrpTinsured().getArr(i);
              hashInsuredNo.put(temp_schemaInsured.getSerialNo(), temp_schemaInsured.getIdentifyNumber());
              // Serial numbers are parsed as integers, so a non-numeric serial on any stored
              // insured throws and aborts the import.
              if (Integer.parseInt(temp_schemaInsured.getSerialNo()) > max) {
                  max = Integer.parseInt(temp_schemaInsured.getSerialNo());
              }
          }
          //获取特约最大的流水
          Hashtable unitCodeNo = new Hashtable();
          // serialNo ends as the highest existing engagement serial (at least 1), and unitCodeNo
          // records every serial already present.
          serialNo = 1;
          for (int i = 0; i < blp.getBLPrpTengage().getSize(); i++) {
              PrpTengageSchema temp_schemaEngageName = blp.getBLPrpTengage().getArr(i);
              unitCodeNo.put(temp_schemaEngageName.getSerialNo(), "");
              if (Integer.parseInt(temp_schemaEngageName.getSerialNo())
                  > serialNo) {
                  serialNo = Integer.parseInt(temp_schemaEngageName.getSerialNo());
              }
          }
          //获取险别最大的流水

          Hashtable hashInsuredKind = new Hashtable();
          // New item kinds are numbered on from the highest stored ItemKindNo, starting at 1 when
          // none exist.
          int itemKindNo = 0;
          for (int i = 0; i < blp.getBLPrpTitemKind().getSize(); i++) {
              PrpTitemKindSchema temp_schemaItemKind = blp.getBLPrpTitemKind().getArr(i);
              String addressName = "";
              // This finds the address name of the item kind's AddressNo; when several addresses
              // match the last one wins, and none leaves the name empty.
              for (int k = 0; k < blp.getBLPrpTaddress().getSize(); k++) {
                  if (blp.getBLPrpTaddress().getArr(k).getAddressNo().equals(temp_schemaItemKind.getAddressNo())) {
                      addressName = blp.getBLPrpTaddress().getArr(k).getAddressName();
                  }
              }
              // The key joins family name, address name, kind, item and mode with "^", for example
              // "N^A^K1^I1^M". Every stored combination is registered so that a new row repeating
              // one can be reported.
              String key = temp_schemaItemKind.getFamilyName() + "^" + addressName + "^" + temp_schemaItemKind.getKindCode() + "^" + temp_schemaItemKind.getItemCode() + "^" + temp_schemaItemKind.getModeCode();
                hashInsuredKind.put(key, "");
              if (Integer.parseInt(temp_schemaItemKind.getItemKindNo()) > itemKindNo) {
                  itemKindNo = Integer.parseInt(temp_schemaItemKind.getItemKindNo());
              }
          }
          //设置被保险人、险别、房屋信息
          PrpTitemKindSchema schemaItemKind = null;
          insuredCode = "";
          // maxAddressNo becomes the highest stored AddressNo. Each sheet row takes the next value
          // for its house ItemNo and its AddressNo, and its item kinds point at that same number.
          int maxAddressNo = 0;
          for (int i = 0; i < blp.getBLPrpTaddress().getSize(); i++) {
              PrpTaddressSchema temp_schemaAddress = blp.getBLPrpTaddress().getArr(i);
              if (Integer.parseInt(temp_schemaAddress.getAddressNo())>maxAddressNo) {
                  maxAddressNo=Integer.parseInt(temp_schemaAddress.getAddressNo());
              }
          }
          for (int i = 0; i < data.length; i++) {
              int j = i + 1;
              schemaInsured = new PrpTinsuredSchema();
              blp.getBLPrpTinsured().setArr(schemaInsured);
              schemaInsured.setProposalNo(bizNo);
              schemaInsured.setRiskCode(riskCode);
              schemaInsured.setLanguage("C");
              schemaInsured.setRelateSerialNo("0");
              // The pre-increment gives each new insured a serial one above the previous,
              // continuing from the highest stored one.
              schemaInsured.setSerialNo((++max) + "");
              schemaInsured.setInsuredName(data[i][0]);
              schemaInsured.setInsuredType("1");
              schemaInsured.setInsuredFlag("1");
              schemaInsured.setInsuredNature("3");
              schemaInsured.setInsuredIdentity("");
              schemaInsured.setIdentifyType("01");
              schemaInsured.setCreditLevel("0");
              schemaInsured.setOccupationCode("");
              schemaInsured.setBenefitFlag("N");
              schemaInsured.setBenefitRate("0.0");
              schemaInsured.setInsuredAddress(data[i][1]);
              schemaInsured.setOccupationCode("");
              // The identify number passed is empty, so the lookup matches this company's person
              // records that have an empty identify number. When one exists its code is returned;
              // otherwise a new person record is inserted with sex "1".
              insuredCode=this.getCustomerPersonCode("",data[i][0],"","1");
              schemaInsured.setInsuredCode(insuredCode);
              schemaInsuredNature = new PrpTinsuredNatureSchema();
              schemaInsuredNature.setProposalNo(bizNo);
              schemaInsuredNature.setSerialNo(schemaInsured.getSerialNo());
              schemaInsuredNature.setUnitType("00");
              schemaInsuredNature.setMarriage("90");
              schemaInsuredNature.setOccupationCode("");
              schemaInsuredNature.setBirthday("");
              temp = "";
              // Passes a 1-based row number so that messages match the row the user sees in the
              // sheet.
              checkInsured(i + 1, schemaInsured, schemaInsuredNature, temp);
              blp.getBLPrpTinsuredNature().setArr(schemaInsuredNature);
              // The new serial is registered with its identify number next to the stored insureds.
              hashInsuredNo.put(schemaInsured.getSerialNo(), schemaInsured.getIdentifyNumber());

               //房屋信息
             schemaItemHouse = new PrpTitemHouseSchema();
            schemaItemHouse.setProposalNo(bizNo);
            schemaItemHouse.setRiskCode(riskCode);
            // Pre-incremented once per row; 244, 245 and 273 reuse the same value, which ties the
            // house item, the address and the row's item kinds together.
            schemaItemHouse.setItemNo((++maxAddressNo) + "");
            schemaItemHouse.setStructure("1");
            blp.getBLPrpTitemHouse().setArr(schemaItemHouse);

              //房屋地址
              schemaAddress = new PrpTaddressSchema();
              schemaAddress.setProposalNo(bizNo);
              schemaAddress.setRiskCode(riskCode);
              schemaAddress.setAddressNo(maxAddressNo + "");
              schemaAddress.setAddressCode(String.valueOf(maxAddressNo));
              schemaAddress.setAddressName(data[i][1]);
              schemaAddress.setPostCode("000000");
              schemaAddress.setFlag("");
              // ProjectName holds the insured's serial number, which links the address back to its
              // insured.
              schemaAddress.setProjectName(schemaInsured.getSerialNo());
              blp.getBLPrpTaddress().setArr(schemaAddress);

              // One item kind is built per page kind line, so each sheet row gets
              // strKindCodes.length - 1 item kinds.
              for (int k = 1; k < strKindCodes.length; k++) {
                  schemaItemKind = new PrpTitemKindSchema();
                  schemaItemKind.setRate(strRates[k]);
                  schemaItemKind.setCurrency(strCurrencys[k]);
                  schemaItemKind.setShortRateFlag(strShortRateFlags[k]);
                  schemaItemKind.setShortRate(strShortRates[k]);
                  strRate = strRates[k];
                  strShortRate = strShortRates[k];

                  // The parameter's characters are turned back into ISO-8859-1 bytes and decoded
                  // as GBK to get the kind name; the item name at 264 is treated the same way.
                  schemaItemKind.setKindName(new String(strKindNames[k].getBytes("ISO-8859-1"), "GBK"));
                  schemaItemKind.setKindCode(strKindCodes[k]);
                  schemaItemKind.setItemCode(strItemCodes[k]);
                  schemaItemKind.setItemDetailName(new String(strItemNames[k].getBytes("ISO-8859-1"), "GBK"));
                  // Parsing through Double normalises the text, so "120" becomes "120.0".
                  // Non-numeric input throws NumberFormatException and aborts the whole import.
                  schemaItemKind.setPremium(new Double(strItemPremiums[k]).doubleValue() + "");
                  schemaItemKind.setAmount(new Double(strItemAmounts[k]).doubleValue() + "");
                  schemaItemKind.setProposalNo(bizNo);
                  schemaItemKind.setItemKindNo((++itemKindNo) + "");
                  schemaItemKind.setRiskCode(riskCode);

                  schemaItemKind.setFamilyNo(schemaInsured.getSerialNo());
                  schemaItemKind.setFamilyName(schemaInsured.getInsuredName());
                  schemaItemKind.setAddressNo(maxAddressNo+"");
                  schemaItemKind.setCalculateFlag(strCalculateFlags[k]);


                  // Every new item kind takes its period from the proposal main row rather than
                  // from the page.
                  schemaItemKind.setStartDate(schemaTmain.getStartDate());
                  schemaItemKind.setStartHour(schemaTmain.getStartHour());
                  schemaItemKind.setEndDate(schemaTmain.getEndDate());
                  schemaItemKind.setEndHour(schemaTmain.getEndHour());
                  schemaItemKind.setPremium(new Double(strItemPremiums[k]).doubleValue() + "");
                  schemaItemKind.setDiscount("100");
                  schemaItemKind.setFlag(" 1");

                  // The key holds the same fields as the one built at 181. Its set includes keys
                  // added earlier in this loop, so two identical rows in one sheet are reported as
                  // well.
                  String key = schemaInsured.getInsuredName() + "^" + schemaAddress.getAddressName() + "^" +
                      schemaItemKind.getKindCode() + "^" + schemaItemKind.getItemCode() + "^" +
                      schemaItemKind.getModeCode();
                  if (hashInsuredKind.containsKey(key)) {
                      errors.add("被保险人\"" + schemaInsured.getInsuredName() + "\"已经投保险别\"" + schemaItemKind.getKindName() + "\"项下" + schemaItemKind.getItemDetailName());
                  }
                  blp.getBLPrpTitemKind().setArr(schemaItemKind);

                  // FamilyName was set from the insured name at 272, so this key equals the one
                  // just checked. Storing it makes later matches get reported.
                  key = schemaItemKind.getFamilyName() + "^" + schemaAddress.getAddressName() + "^" +
                      schemaItemKind.getKindCode() + "^" + schemaItemKind.getItemCode() + "^" +
                      schemaItemKind.getModeCode();
                  hashInsuredKind.put(key, "");

                  mItemKindCount++;
              }
          }
          // The expected count is rows times (currency entries - 1). For example, 3 rows with 3
          // currency entries (two kind lines) expect 6, and it differs only when the posted arrays
          // have unequal lengths.
          if (mItemKindCount !=data.length* (strCurrencys.length - 1)) {
              errors.add("页面中标的数目与Excel中标的数目不相符");
          }

          //更新投保单Tmain总保费总保额
          int insureds = 0;
          double sumAmount = 0, sumPremium = 0;
          PrpTinsuredSchema schemaTinsuredAll = null;

          // Counts every insured with flag "1", stored and new alike; the first one found becomes
          // the main insured written to the main row.
          for (int i = 0; i < blp.getBLPrpTinsured().getSize(); i++) {
              schemaInsured = blp.getBLPrpTinsured().getArr(i);
              if (schemaInsured.getInsuredFlag().equals("1")) {
                  insureds++;
                  if (schemaTinsuredAll == null) {
                      schemaTinsuredAll = schemaInsured;
                  }
              }
          }
          if (insureds > iSumQuantity) {
              errors.add("导入总人数\"" + insureds + "\"超过允许上传总人数\"" + iSumQuantity + "\"的限制");
          }
          // Returning here discards the in-memory changes, and getResponse shows the collected
          // messages.
          if (errors.size() > 0) {
              return;
          }

          // Premium is summed over all item kinds; amount only where CalculateFlag is exactly "Y"
          // (untrimmed, unlike 410).
          for (int i = 0; i < blp.getBLPrpTitemKind().getSize(); i++) {
              schemaItemKind = blp.getBLPrpTitemKind().getArr(i);
              sumPremium += new Double(schemaItemKind.getPremium()).doubleValue();
              if (schemaItemKind.getCalculateFlag().equals("Y")) {
                  sumAmount += new Double(schemaItemKind.getAmount()).doubleValue();
              }
          }
          // Totals are formatted to two decimals, so 1234.5 becomes "1234.50".
          NumberFormat numberFormat = new DecimalFormat("0.00");
          // schemaTinsuredAll is null only when no insured carries flag "1"; every row added here
          // does, so that needs an empty sheet and no such stored insured.
          schemaTmain.setInsuredCode(schemaTinsuredAll.getInsuredCode());
          schemaTmain.setInsuredName(schemaTinsuredAll.getInsuredName());
          schemaTmain.setInsuredAddress(schemaTinsuredAll.getInsuredAddress());
          schemaTmain.setSumQuantity(insureds + "");
          schemaTmain.setSumAmount(numberFormat.format(sumAmount));
          schemaTmain.setSumPremium(numberFormat.format(sumPremium));
          BLPrpTmain blTmain = new BLPrpTmain();
          // escapeSql doubles any quote in bizNo so it stays inside the literal.
          String conditions = "proposalno='" + escapeSql(bizNo) + "'";
          blTmain.query(conditions);

          //根据业务数据设定投保单中收费次数

          String nPayTimes = "";
          // Pay times come from the stored main row, or default to "1" when none is found; the
          // plan split below divides by this value.
          if (blTmain.getSize() > 0) {
            nPayTimes = blTmain.getArr(0).getPayTimes();
            schemaTmain.setPayTimes(nPayTimes);
          } else {
            schemaTmain.setPayTimes("1");
          }
          // The flag is padded to at least two characters so the substring calls below cannot
          // fail: "" becomes "  " and "A" becomes "A ".
          String strFlag = schemaTmain.getFlag();
          if (strFlag == null || strFlag.length() == 0) {
              strFlag = "  ";
          }
          else if (strFlag.length() == 1) {
              strFlag += " ";
          }

          // The second character becomes "2" once the number of insureds equals SumQuantity, and
          // "1" otherwise. For example, "A " becomes "A2" when complete. getResponse blocks the
          // underwriting submit unless this character is "2".
          if (iSumQuantity == insureds) {
              strFlag = strFlag.substring(0, 1) + "2" + strFlag.substring(2);
          } else {
              strFlag = strFlag.substring(0, 1) + "1" + strFlag.substring(2);
          }
          schemaTmain.setFlag(strFlag);

          //生成缴费计划
        blp.setBLPrpTplan(new BLPrpTplan());

        BLPrpTplan blPlan = new BLPrpTplan();
        conditions = "proposalno='" + escapeSql(bizNo) + "'";
        blPlan.query(conditions);

        // Each instalment gets an equal share: 1000.00 over 3 pay times gives "333.33" per row, so
        // the parts can add up to less than the total. A non-numeric pay times value throws.
        String planfee = new StringBuilder().append(numberFormat.format(Double.parseDouble(schemaTmain.
            getSumPremium()) / Double.parseDouble(schemaTmain.getPayTimes()))).
            toString();
        // With no stored plan rows the rebuilt plan stays empty.
        int planCount = blPlan.getSize();
        for (int n = 0; n < planCount; n++) {
          PrpTplanSchema planSchema = new PrpTplanSchema();
          planSchema.setProposalNo(bizNo);
          planSchema.setSerialNo(blPlan.getArr(n).getSerialNo()); //序号
          planSchema.setPayNo(blPlan.getArr(n).getPayNo());//交费编码
          planSchema.setPayReason(blPlan.getArr(n).getPayReason()); //交费原因
          planSchema.setPlanDate(blPlan.getArr(n).getPlanDate());//日期
          planSchema.setPlanStartDate(blPlan.getArr(n).getPlanStartDate());//日期
          planSchema.setCurrency(blPlan.getArr(n).getCurrency());//币种
          planSchema.setPlanFee(planfee);
          planSchema.setDelinquentFee(planfee);
          blp.getBLPrpTplan().setArr(planSchema);
        }
        //更新投保单tfee总保费总保额

          //根据险别重新生成TFeeSchema
          blp.setBLPrpTfee(new BLPrpTfee());
          Hashtable vector = new Hashtable();
          for (int i = 0; i < blp.getBLPrpTitemKind().getSize(); i++) {
              schemaItemKind = blp.getBLPrpTitemKind().getArr(i);
              PrpTfeeSchema schemaTFee = (PrpTfeeSchema) vector.get(schemaItemKind.getCurrency());
              // The first item kind of a currency starts its row at zero; later ones add to the
              // same object, which is put back under the same key.
              if (schemaTFee == null) {
                  schemaTFee = new PrpTfeeSchema();
                  schemaTFee.setAmount("0");
                  schemaTFee.setPremium("0");
              }
              schemaTFee.setProposalNo(bizNo);
              schemaTFee.setRiskCode(riskCode);
              schemaTFee.setCurrency(schemaItemKind.getCurrency());
              schemaTFee.setCurrency1(schemaTFee.getCurrency());
              schemaTFee.setCurrency2(schemaTFee.getCurrency());
              if (schemaItemKind.getCalculateFlag().trim().equals("Y")) {
                  schemaTFee.setAmount(String.valueOf(Double.parseDouble(schemaItemKind.getAmount()) + Double.parseDouble(schemaTFee.getAmount())));
              }
              else {
                  schemaTFee.setAmount(String.valueOf(Double.parseDouble(schemaTFee.getAmount())));
              }
              schemaTFee.setPremium(String.valueOf(Double.parseDouble(schemaItemKind.getPremium()) + Double.parseDouble(schemaTFee.getPremium())));
              // The converted amounts equal the original because both exchange rates are set to 1.
              schemaTFee.setAmount1(schemaTFee.getAmount());
              schemaTFee.setAmount2(schemaTFee.getAmount());
              schemaTFee.setPremium1(schemaTFee.getPremium());
              schemaTFee.setPremium2(schemaTFee.getPremium());
              schemaTFee.setExchangeRate1("1");
              schemaTFee.setExchangeRate2("1");
              schemaTFee.setFlag("");
              vector.put(schemaTFee.getCurrency(), schemaTFee);
          }
          // Hashtable iteration order is not defined, so the order of the fee rows can vary
          // between runs.
          Object[] objVector = vector.values().toArray();
          for (int i = 0; i < objVector.length; i++) {
              blp.getBLPrpTfee().setArr((PrpTfeeSchema) objVector[i]);
          }

          // This is reached only when errors is empty, and it writes the whole proposal with all
          // the rebuilt lists in one call.
          blp.save("U");

      } catch (Exception ex) {
          throw ex;
      }
  }

  /**
   * Reloads the stored main row and agent rows by bizNo, so the page reflects what is in the
   * database. If the query throws, temp_prpTMain stays null and the getFlag call below throws;
   * execute then sends its generic failure text.
   */
  public String getResponse() {

      BLProposal blp = new BLProposal();
      PrpTmainSchema temp_prpTMain = null;
      BLPrpTAgent blAgent = null;
      int numberForChuli = 0;

      try {

          BLPrpTmain blprptmain = new BLPrpTmain();
          String conditions = "ProposalNo = '" + escapeSql(bizNo) + "'";
          blprptmain.query(conditions);
          temp_prpTMain = blprptmain.getArr(0);

          //得到代理人手续费信息
          blAgent = new BLPrpTAgent();
          blAgent.query(conditions);
          // The number of stored agent rows decides whether the agency-fee block below stops the
          // submit.
          numberForChuli = blAgent.getSize();

      } catch (Exception e) {
          e.printStackTrace();
      }

      StringBuffer temp = new StringBuffer(200);
      temp.append("<html>\n");
      temp.append("<head>\n");
      // submitImport blanks the interface frame, loads the given URL there and resizes the right
      // frameset.
      temp.append("<script language=\"javascript\">\n"
              + " function submitImport(url) \n"
              + "{\n"
              + "  top.fraInterface.location=\"about:blank\";\n"
              + "  top.fraInterface.location=url;\n"
              + "  top.fraRight.rows = \"100%,0%,*\";\n"
              + "}");
      //核保提交
      temp.append("   function submitForm()\n {");
      // When the flag's second character is not "2" (see 361), the script gets an alert and an
      // early return false, so the submit code after it never runs.
      if (temp_prpTMain.getFlag().length() < 2 || !temp_prpTMain.getFlag().substring(1, 2).equals("2")) {
          temp.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
      }
      // The agent check applies only when the business nature is none of the three listed values
      // and the agreement number is not the empty string; a null agreement number also counts as
      // present.
      if (!"01".equals(temp_prpTMain.getBusinessNature())
          && !"05".equals(temp_prpTMain.getBusinessNature())
          && !"h".equals(temp_prpTMain.getBusinessNature())
          && !"".equals(temp_prpTMain.getAgreementNo())
          ) {
          if (numberForChuli == 0) {
              temp.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n"
                          + "请在客户资料修改页面获取代理手续费信息。\");\n return false;");
          }
      }
      // The script saves the form's action and target, points the action at the underwriting page
      // with the business number, submits, and then restores both.
      temp.append("\n   var businessNo = fm.businessNo.value;\n"
                  + "   var businessType = fm.businessType.value;\n"
                  + "   var comCode = fm.comCode.value;\n"
                  + "   var riskCode = fm.riskCode.value;\n"
                  + "   parent.fraRight.rows = \"100%,0%,*\";\n"
                  + "   var oldAction = fm.action;\n"
                  + "   var oldTarget = fm.target;\n"
                  + "   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n"
                  + "\t+\"&businessType=\"+businessType\n"
                  + "\t+\"comCode=\"+comCode\n"
                  + "\t+\"riskCode\"+riskCode;\n"
                  + "\t fm.submit();\n"
                  + "\t fm.action = oldAction;\n"
                  + "\t fm.target = oldTarget;}");
      temp.append("\n</script>\n");

      temp.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
      temp.append("\n</head>\n");
      temp.append("<body class=\"interface\">\n");
      temp.append("\n<form name=fm " +
                  "method=\"post\" " +
          "action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");

      // Either every collected message is printed, one per line, or the success line with the
      // proposal number.
      if (errors.size() > 0) {
          temp.append("保存失败，原因为:");
          temp.append("<br>");
          Iterator iter = errors.iterator();
          while (iter.hasNext()) {
              String element = (String) iter.next();
              temp.append(element);
              temp.append("<br>");
          }
      } else {
        temp.append("保存成功，单号为:");

        temp.append(bizNo);
        temp.append("<br>");
      }
      // The continue-import button reopens the input page in update mode for the same proposal.
      String action = "/prpall/0301/tbcbpg/UIPrPoEnRiskProfit0301Input.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" +
                      bizNo + "&BizNo=" + bizNo;
       // These hidden fields hold the values that submitForm reads from fm.
       temp.append("\n<input type=hidden name=checkboxAssess value='" + bizNo + "'>");
       temp.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
       temp.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" +
                  action + "')\"  >");
      temp.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
       temp.append("\n<input type=hidden name=businessNo value='" + bizNo +
                   "'>");
       temp.append(
               "\n<input type=hidden name=businessType value='" + bizType +
                "'>");
       temp.append("\n<input type=hidden name=comCode value='" + comCode +
                    "'>");
       temp.append("\n<input type=hidden name=riskCode value='" + riskCode +
                    "'>");
      temp.append("\n</form>");
      temp.append("\n</body>");
      temp.append("\n</html>");
      return temp.toString();
  }

  /**
   * Only an empty name is checked; it adds a message with the 1-based row and the row is still
   * built.
   */
  private void checkInsured(int row, PrpTinsuredSchema schemaInsured,
                            PrpTinsuredNatureSchema schemaNature, String strKindCode) throws UserException {

    if (schemaInsured.getInsuredName().equals("")) {
      errors.add("第" + row + "条客户资料的人员姓名不能为空");
    }
  }

    /**
     * addCustomer supplies a new code. Any rows with that code are then deleted from both customer
     * tables, the individual table first, and reinserted with the given name, identity, age and
     * sex. Errors are printed and rethrown.
     */
    public String getInsuredCode(String identifyNumber, String insuredName,
                                 String age, String sex) throws Exception {
        String insuredCode = "";
        DBPrpDcustomerIdv dbIdv = new DBPrpDcustomerIdv();

        try {
            BLPrpDcustomer blCustomer = new BLPrpDcustomer();
            PrpDcustomerSchema schemaInsured = new PrpDcustomerSchema();
            schemaInsured.setCustomerCName(insuredName);
            schemaInsured.setValidStatus("1");
            schemaInsured.setCustomerType("1");
            insuredCode = blCustomer.addCustomer(schemaInsured, this.comCode);
            //设置客户
            DBPrpDcustomer dbCustomer = new DBPrpDcustomer();
            dbIdv.delete(insuredCode);
            dbCustomer.delete(insuredCode);

            dbCustomer.setCustomerCode(insuredCode);
            dbCustomer.setCustomerType("1");
            dbCustomer.setCustomerCName(insuredName);
            dbCustomer.setCustomerEName("");
            dbCustomer.setValidStatus("1");
            dbCustomer.insert();
            //设置个人客户
            dbIdv.setCustomerCode(insuredCode);
            dbIdv.setNewCustomerCode(insuredCode);
            dbIdv.setCustomerCName(insuredName);
            dbIdv.setComcode(this.comCode);
            dbIdv.setCustomerEName("");
            dbIdv.setValidStatus("1");
            dbIdv.setIdentifyType("01");
            dbIdv.setIdentifyNumber(identifyNumber);
            dbIdv.setAge(age);
            dbIdv.setSex(sex);
            dbIdv.insert();
            return insuredCode;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Despite its name this is an instance field. It keeps the last serial issued by
     * getCustomerCode, so the scan of existing codes runs only while it is 0.
     */
    int static_max = 0;

    /**
     * Returns the first person record matching the identify number and company. Otherwise it
     * builds the first six characters of comCode, then "0", then a 9-digit serial. For example,
     * with comCode "12345678" and a highest stored serial of 41 the code is "1234560000000042". A
     * comCode shorter than six characters throws.
     */
    private String getCustomerCode(String identifyNumber, String insuredName,
                                   String age,
                                   String sex) throws Exception { //新增客户资料

        BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
        String conditions = "IDENTIFYNUMBER='" + identifyNumber +
                            "' and COMCODE='" + comCode + "'";
        blcustomer.query(conditions);
        String CustomerCode = "";
        int i = 0;
        // i is always 0 here, so this branch means that no record matched.
        if (i >= blcustomer.getSize()) {
            //如果客户不存在
            String comCode = this.comCode.substring(0, 6);
            String customerType = "0";
            String likeStr = comCode + customerType + "%";
            conditions = "1=1";
            conditions += " and CustomerCode like '" + likeStr + "'";
            BLPRPDCUSTOMERPERSON blcustomer1 = new
                    BLPRPDCUSTOMERPERSON();
            blcustomer1.query(conditions);
   String maxCode=comCode + customerType + "000000000";//定义最大的客户代码
           int intMaxCode=0;//最大的客户代码流水号
            String  code="";
            int intcode=0;
            if(static_max==0)
            {
            for (int k = 0; k < blcustomer1.getSize(); k++) {
                     code = blcustomer1.getArr(k).getCUSTOMERCODE();
                     // Stored codes keep their serial after the 7-character prefix; a non-numeric
                     // suffix throws NumberFormatException.
                     code = code.substring(7);
                     intcode=Integer.parseInt(code);
                     if(intcode>intMaxCode)
                     {
                        intMaxCode =intcode;
                        static_max =intcode;
                     }
             }
            }
           static_max=static_max+1;//最大值+1

           code=String.valueOf(static_max);//转换为字符串
           // Serials shorter than nine digits are zero-padded, so 42 becomes "000000042"; longer
           // ones are kept as they are.
           if(code.length()<9)
           {
              //补全9位
              int x=9-code.length();
              String xStr = "";
              for(int k=0;k<x;k++)
              {
                   xStr += "0" ;
              }
              code=xStr+code;
           }
           maxCode=comCode + customerType + code;//得到最大的客户代码存入table中

             PRPDCUSTOMERPERSONSchema customerSchema = new PRPDCUSTOMERPERSONSchema();
             BLPRPDCUSTOMERPERSON BLcustomerPerson = new BLPRPDCUSTOMERPERSON();
             customerSchema.setCUSTOMERCODE(maxCode);
             customerSchema.setCOMCODE(this.comCode);
             customerSchema.setVERSIONNO("1");
             customerSchema.setVALIDSTATUS("1");
             customerSchema.setCUSTOMERCNAME(insuredName);
             customerSchema.setIDENTIFYTYPE("01");
             customerSchema.setIDENTIFYNUMBER(identifyNumber);
             customerSchema.setGENDER(sex);
             BLcustomerPerson.setArr(customerSchema);
             BLcustomerPerson.save();
             CustomerCode = maxCode;
             return CustomerCode;


        } else {
            CustomerCode = blcustomer.getArr(i).getCUSTOMERCODE();
            return CustomerCode;
        }
    }


/**
 * Uses the same lookup as getCustomerCode, but a new person is inserted through the facade with an
 * empty customer code, and the facade's return value is used as the code.
 */
private String getCustomerPersonCode(String identifyNumber, String insuredName,
                                   String age,
                                   String sex) throws Exception { //查询或新增客户资料


        BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
        String conditions = "IDENTIFYNUMBER='" + identifyNumber +
                            "' and COMCODE='" + comCode + "'";
        blcustomer.query(conditions);
        String CustomerCode = "";
        int i = 0;
        if (i >= blcustomer.getSize()) {

            BLPrpDcustomerPersonFacade facd = new BLPrpDcustomerPersonFacade();
                 PrpDcustomerPersonDto dto = new PrpDcustomerPersonDto();
                 dto.setCustomerCode("");
                 dto.setComCode(this.comCode);
                 dto.setVersionNo(1);
                 dto.setValidStatus("1");
                 dto.setCustomerCName(insuredName);
                 dto.setIdentifyType("01");
                 dto.setIdentifyNumber(identifyNumber);
                 dto.setGender(sex);
String CustomerPersonCode="";
                 CustomerPersonCode=facd.insertReturnCustomNo(dto);

             return CustomerPersonCode;
        } else {
            CustomerCode = blcustomer.getArr(i).getCUSTOMERCODE();
            return CustomerCode;
        }
    }

    //转义SQL字符串中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote, so a'b becomes a''b and stays one SQL literal. Null returns
        // null, which concatenation turns into the text null.
        return value == null ? null : value.replace("'", "''");
    }

}
