package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpXPcol;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

/**
 * Builds the endorsement text lines for the casualty item kinds, in three sections: added ("I"),
 * changed ("U") and surrendered ("B") items. Each row's kind comes only from the first character
 * of its flag. A flag of "U2" counts as changed, and an empty flag is skipped by every section.
 */
public class BLPrpPtextCasualty {
/**
   * 生成新增、变更、退保标的的批单内容
   * @param  iPolicy
   * @param  iEndorse
   * @param  iLineNo
   * @throws UserException
   * @throws Exception
   * @return int 返回批单内容的行号
   */
  public int ptextForUsualItemKind(BLPolicy iPolicy, BLEndorse iEndorse,
      int iLineNo) throws UserException, Exception {
    //初始化部分===============================================================
    PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    
    BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
    PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    DBPrpDkind dbPrpDkind = new DBPrpDkind();

    String strRiskCode = "";//险种代码
    String strCalculator = "";//计算类型

    //列遍历部分
    String strKindString = "";//标的名称合在一起的字符串
    String strKindName = "";//标的名称
    String strKindNameString = "";//标的名称：从标的名称到备注
    String strColCname = "";//列名称
    String strColname = "";//列名

    // 不同项的批单信息
    String strmethod = "";
    String strWord = "";//输入文字信息专用。如“增收”“退还”
    String strPtext = "";//用在批单内容中的字符串

    //日期共用
    Date StartDate = null;//保单生效日期
    Date EndDate = null;//保单失效日期
    Date ValidDate = null;//计算用短期承保日期
    
    //财务数字和费率部分
    double dblAmount = 0.0;//保额
    double dblChgAmount = 0.0;//变化量
    double dblChgpremium = 0.0;//保费
    double dblChgPremiumTotal = 0.0;//保费合计
    double dblSumChgAmount = 0.0; //累积变化量
    double dblSumNewAmount = 0.0; //累积新保额
    double dblKindChgPremium = 0.0; //标的保费
    double dblShortRate = 0.0;//短期费率系数
    double dblShortRateOld = 0.0;//原短期费率
    double dblRate = 0.0; //费率
    double dblOldRate = 0.0; //原费率
    double dblChgRate = 0.0; //费率变化量
    double dblDiscount=0.0;//优惠比例
    double dblDiscountOld=0.0;//原优惠比例
    String labelChgAmount = ""; //变化量前的符号标志例如：-
    String labelChgPremium = ""; //保费前的符号标志例如：-

    //计数
    int iCounti = 0;//新增数量
    int iCountu = 0;//变更数量
    int iCountb = 0;//退保数量

    //声明程序块应用到的量
    int ipcurr = 0;
    int idutyDays = 0;
    int iInsuredDays = 0;

    //程序部分===============================================================
    strRiskCode  = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    dbPrpDrisk.getInfo(strRiskCode);
    strCalculator = dbPrpDrisk.getCalculator(); //取计算类型
    // Turns the calculator type into the unit shown after each rate. For example, a rate of 1.5
    // with calculator "1000" prints as "1.5‰". Any other calculator value is printed as it stands.
    if (strCalculator.equals("100")) {
      strCalculator = "%";
    }
    if (strCalculator.equals("1000")) {
      strCalculator = "‰";
    }
    
    /**================================================================
         1、新增与变更标的
    =================================================================*/
    //1-1) 新增标的与保费
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      // Both the length check and substring(0, 1) are needed. Without the length check, an empty
      // flag would throw StringIndexOutOfBoundsException.
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("I")) {
        iCounti++;
        // Each added kind name is followed by CRLF and a full-width indent. This lists one kind
        // per line under the header, and it leaves a trailing indent after the last name.
        strKindString += iPolicy.getBLPrpCitemKind().getArr(i).getKindName()
            + "\r\n" + "　　";
        // chgStrZero guards the parse, so an empty premium counts as zero and does not throw.
        dblChgPremiumTotal += Double.parseDouble(ChgData.chgStrZero(iPolicy.
            getBLPrpCitemKind().getArr(i).getPremium()));
      }
    }
    //新增标的的批单内容
    if (iCounti > 0){
        strPtext = "<<增加标的>>";
        // The header is written first and the summary line second. Their order in the text follows
        // from iLineNo being passed along in sequence.
        iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);        
        strPtext = "　　" + strKindString + "\r\n" + "共加收保费" +
            decFormat2(Str.round(dblChgPremiumTotal, 2)) + "元整";
        iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
       // Risk 2701 gets no formula lines here. This applies both to the heading below and to the
       // per-item formulas in the next loop.
       if (!strRiskCode.equals("2701")){
    	   strPtext = "加收保费计算公式如下:";
           iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
    	   strPtext = "　　加收保费 = 新保额*费率" + strCalculator +
                   "*优惠比例(%)*批改短期费率(%)";
    	   iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
       }      
    }
    //增加标的生成的险别的情况     
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
        // This is a second pass over the same "I" rows. It writes one formula line per added kind
        // after the summary, because the summary needs the full total first.
        if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
            iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
            equals("I")) {                     
          //逐条输出新增标的的加收保费计算
        strPtext = "　　" + iPolicy.getBLPrpCitemKind().getArr(i).getFamilyName()
          + "加保" + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()
          + "，加收保费=" + 
          decFormat2(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())),2))+ "*" + 
          decFormat2(Str.round(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getRate()),2))
          + strCalculator+"*"+
          decFormat4(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getDiscount())),4))+"%*"+
          decFormat4(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getShortRate())),4))+"%="+
          decFormat2(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getPremium())),2));

        // The line is still built for 2701 and then thrown away, so it must parse cleanly for
        // every risk.
        if (!strRiskCode.equals("2701")){
        	iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
      }
    }
    // The total is reused for the changed section. If it were not reset, added premiums would leak
    // into the "formula needed" test below.
    dblChgPremiumTotal = 0; //重置费用合计

    //1-2) 变更险别批注
    strKindString = "";
    // Only the endorsement-side ChgPremium of the changed rows is summed here. This sum decides
    // whether the formula block in 1-2.5 is shown. A total of exactly 0 hides it, which includes
    // the case where increases and refunds cancel out.
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) {
        iCountu++;
        ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().
            getArr(i).getItemKindNo());
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        dblChgPremiumTotal += Double.parseDouble(ChgData.
                                                 chgStrZero(prpPitemKindSchema.
            getChgPremium()));
      }
    }
    if (iCountu > 0) {
      strPtext = "<<变更标的/保险责任>>";
      iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
    }
    //取险种的批改列配置
    blPrpXPcol.getCol(iPolicy.getBLPrpCmain().getArr(0).getRiskCode(),
                      "prpcitemkind");
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) {
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().
            getArr(i).getItemKindNo());
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        //插入标的名称
        if(!(prpCitemKindSchema.getItemCode()).equals(prpPitemKindSchema.getItemCode())){
            if("U2".equals(prpCitemKindSchema.getFlag())){
                strKindNameString = "    变更标的/保险责任名称为：" +
                                               prpPitemKindSchema.getKindName();
            }else{
                strKindNameString = "    变更标的/保险责任名称为：" +
                                               prpCitemKindSchema.getItemDetailName();
            }            
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);             
        }        
        // Inside each compare branch, the endorsement row (prpP) is the old value and the policy
        // row (prpC) is the new value. When the old value is empty, the text says only "变更为 new".
        // Otherwise it says "由 old 变更为 new".
        for (int j = 0; j < blPrpXPcol.getSize(); j++) {
          prpXPcolSchema = blPrpXPcol.getArr(j);
          strColname = prpXPcolSchema.getColName();
          strColCname = prpXPcolSchema.getColCName();
          //批单内容--------------------
          //地址序号
          if (strColname.equals("addressno") &&
              Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                                  getAddressNo())) !=
              Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
                                                  getAddressNo()))) {
            if (prpPitemKindSchema.getAddressNo().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getAddressNo() +
                                      "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getAddressNo() +
                                      "变更为" + prpCitemKindSchema.getAddressNo() +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //计价方式
          else if (strColname.equals("modename") &&
                   !prpCitemKindSchema.getModeCode().equals(prpPitemKindSchema.
              getModeCode())) {
            if (prpPitemKindSchema.getModeCode().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getModeName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getModeName() + "变更为" +
                                      prpCitemKindSchema.getModeName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //险别代码
          else if (strColname.equals("kindcode") &&
                   !prpCitemKindSchema.getKindCode().equals(prpPitemKindSchema.
              getKindCode())) {
            if (prpPitemKindSchema.getKindCode().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getKindCode() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getKindCode() + "变更为" +
                                      prpCitemKindSchema.getKindCode() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //险别名称
          else if (strColname.equals("kindname") &&
                   !prpCitemKindSchema.getKindCode().equals(prpPitemKindSchema.
              getKindCode())) {
            if (prpPitemKindSchema.getKindCode().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getKindName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getKindName() + "变更为" +
                                      prpCitemKindSchema.getKindName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //单位保额
          else if (strColname.equals("unitamount") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getUnitAmount())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getUnitAmount()))) {
            // This branch checks the raw string length of the old value, not its parsed value. An
            // old value of "0" is therefore reported in the "由 0 变更为" form.
            if (prpPitemKindSchema.getUnitAmount().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getUnitAmount() +
                                      "，";
            }
            else {
              // The currency on both sides is taken from the policy row. The same holds for
              // basepremium below.
              strKindNameString = "    " + strColCname + "由" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpPitemKindSchema.getUnitAmount() +
                                      "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getUnitAmount() +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //数量
          else if (strColname.equals("quantity") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getQuantity())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getQuantity()))) {
            if (prpPitemKindSchema.getQuantity().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getQuantity() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getQuantity() + "变更为" +
                                      prpCitemKindSchema.getQuantity() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //保额：从「币别XXXX变更为币别XXXX」
          else if (strColname.equals("amount") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getAmount())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getAmount()))) {
            // The branch test uses chgStrZero, but the format call parses the new amount directly.
            // An empty new amount therefore passes the test whenever the old amount is non-zero,
            // and then the parse throws.
            if (prpPitemKindSchema.getAmount().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(prpCitemKindSchema.
                  getAmount())) + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpPitemKindSchema.
                  getAmount()))
                                      + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpCitemKindSchema.
                  getAmount())) + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的价值：从「币别XXXX变更为币别XXXX」
          else if (strColname.equals("value") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getValue())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getValue()))) {
            if (prpPitemKindSchema.getValue().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpCitemKindSchema.
                  getValue())) + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpPitemKindSchema.
                  getValue()))
                                      + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpCitemKindSchema.
                  getValue())) + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的免赔额
          else if (strColname.equals("deductible") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getDeductible())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getDeductible()))) {
            if (prpPitemKindSchema.getDeductible().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getDeductible() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getDeductible() + "变更为" +
                                      prpCitemKindSchema.getDeductible() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的免赔率
          else if (strColname.equals("deductiblerate") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getDeductibleRate())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getDeductibleRate()))) {
            if (prpPitemKindSchema.getDeductibleRate().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getDeductibleRate() +
                                      "%" + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getDeductibleRate() +
                                      "%" + "变更为" +
                                      prpCitemKindSchema.getDeductibleRate() +
                                      "%" + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          // 费率
          else if (strColname.equals("rate") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getRate())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getRate()))) {
            // The rate is shown through decFormat2 on the raw string. Only the values are printed
            // here, without the strCalculator unit.
            if (prpPitemKindSchema.getRate().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      decFormat2(prpCitemKindSchema.getRate()) +
                                      "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      decFormat2(prpPitemKindSchema.getRate()) +
                                      "变更为" +
                                      decFormat2(prpCitemKindSchema.getRate()) +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          // 家庭名称
          else if (strColname.equals("familyname") &&
                   !prpCitemKindSchema.getFamilyName().equals(prpPitemKindSchema.
              getFamilyName())) {
            if (prpPitemKindSchema.getFamilyName().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getFamilyName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getFamilyName() + "变更为" +
                                      prpCitemKindSchema.getFamilyName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          // 型号
          else if (strColname.equals("model") &&
                   !prpCitemKindSchema.getModel().equals(prpPitemKindSchema.
              getModel())) {
            if (prpPitemKindSchema.getModel().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getModel() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getModel() + "变更为" +
                                      prpCitemKindSchema.getModel() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的明细名称
          else if (strColname.equals("itemdetailname") &&
                  !prpCitemKindSchema.getItemDetailName().equals(prpPitemKindSchema.
             getItemDetailName())) {
            if (prpPitemKindSchema.getItemDetailName().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getItemDetailName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getItemDetailName() + "变更为" +
                                      prpCitemKindSchema.getItemDetailName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);            
          }
          //基准保费
          else if (strColname.equals("basepremium") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getBasePremium())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getBasePremium()))) {
            if (prpPitemKindSchema.getBasePremium().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getBasePremium() +
                                      "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpPitemKindSchema.getBasePremium() +
                                      "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getBasePremium() +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          else if (strColname.equals("adjustrate") &&
                  Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getAdjustRate())) !=
                  Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
             getAdjustRate()))) {
         if (prpPitemKindSchema.getAdjustRate().length() == 0) {
           strKindNameString = "    " + strColCname + "变更为" +
                                   prpCitemKindSchema.getAdjustRate() +
                                   "，";
         }
         else {
           strKindNameString = "    " + strColCname + "由" +
                                   prpPitemKindSchema.getAdjustRate() +
                                   "变更为" + 
                                   prpCitemKindSchema.getAdjustRate() +
                                   "，";
         }
         iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }else if (strColname.equals("persontype") &&
                  !prpCitemKindSchema.getPersonType().equals(prpPitemKindSchema.
                  getPersonType())) {
           if (prpPitemKindSchema.getPersonType().length() == 0) {
             strKindNameString = "    " + strColCname + "变更为" +
                                     prpCitemKindSchema.getPersonType() +
                                     "，";
           }
           else {
             strKindNameString = "    " + strColCname + "由" +
                                     prpPitemKindSchema.getPersonType() +
                                     "变更为" + 
                                     prpCitemKindSchema.getPersonType() +
                                     "，";
           }
           iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }else if (strColname.equals("quantitynewborn") &&
                  prpCitemKindSchema.getQuantityNewBorn()!=prpPitemKindSchema.
                  getQuantityNewBorn()) {
           if (prpPitemKindSchema.getQuantityNewBorn()==0L) {
             strKindNameString = "    " + strColCname + "变更为" +
                                     prpCitemKindSchema.getQuantityNewBorn() +
                                     "，";
           }
           else {
             strKindNameString = "    " + strColCname + "由" +
                                     prpPitemKindSchema.getQuantityNewBorn() +
                                     "变更为" + 
                                     prpCitemKindSchema.getQuantityNewBorn() +
                                     "，";
           }
           iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }else if (strColname.equals("chargenewbornflag") &&
                  !prpCitemKindSchema.getChargeNewBornFlag().equals(prpPitemKindSchema.
                  getChargeNewBornFlag())) {
           if (prpPitemKindSchema.getChargeNewBornFlag().length() == 0) {
             strKindNameString = "    " + strColCname + "变更为" +
                                     prpCitemKindSchema.getChargeNewBornFlag() +
                                     "，";
           }
           else {
             strKindNameString = "    " + strColCname + "由" +
                                     prpPitemKindSchema.getChargeNewBornFlag() +
                                     "变更为" + 
                                     prpCitemKindSchema.getChargeNewBornFlag() +
                                     "，";
           }
           iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
        }
      }
    }
    //1-2.5) 变更短期险保费计算公式---------------------------------------------
    if (dblChgPremiumTotal == 0) {} else { //必须有费用才显示公式

      //公式部分--------------
      if (!strRiskCode.equals("2701")) {
          // Risks 2740 and 2801 show a "current minus original" formula. That formula line is
          // written only for the first item-kind row, and only when that row is itself a "U" row.
          // If the first row is not a "U" row, only the heading and the general formula line are
          // written.
          if (strRiskCode.equals("2740")
                  || strRiskCode.equals("2801")) {
              strPtext = "计算公式如下:";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              strPtext = "  增收/退还保费 = 现保费 - 原保费";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              if (iPolicy.getBLPrpCitemKind().getArr(0).getFlag().length() >= 1
                      && iPolicy.getBLPrpCitemKind().getArr(0).getFlag().substring(0,
                              1).equals("U")) {
                  ipcurr = iEndorse.getBLPrpPitemKind().search(
                          iPolicy.getBLPrpCitemKind().getArr(0).getItemKindNo());
                  prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
                  dblKindChgPremium = Double.parseDouble(ChgData
                          .chgStrZero(prpPitemKindSchema.getChgPremium()));
                  // When the change is zero, strWord keeps its earlier value, which is "" on the
                  // first use. The line then prints with no verb.
                  if (dblKindChgPremium > 0) { // 增加保费
                      strWord = "  增收";
                  } else {
                      if (dblKindChgPremium < 0) { // 减少保费
                          strWord = "  退还";
                          // Refunds are printed as positive amounts, and the verb carries the
                          // sign.
                          dblKindChgPremium = dblKindChgPremium * -1;
                      }
                  }
                  strPtext = strWord + "保费 = "
                          + decFormat2(Str.round(dblKindChgPremium, 2));
                  iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }
          } else {
              strPtext = "计算公式如下:";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              strPtext = "　　增收/退还保费 = (保额变化量*原费率*原优惠比例*原短期费率系数"
                          +"+新保额*(新费率*新优惠比例-原费率*原优惠比例)*原短期费率系数"
                          +")*批改短期系数";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
          }

      }
    //小计部分--------------
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) { //变动保险记录
        if (strRiskCode.equals("2740")
                || strRiskCode.equals("2801")){
        }	
      else{
        ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().
            getArr(i).getItemKindNo());
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        dblChgAmount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getChgAmount()));
        // The sign of the amount change is kept in a label and the magnitude is printed after it.
        if (dblChgAmount < 0) {
          labelChgAmount = "-";
          dblChgAmount = dblChgAmount * -1;
        }
        else {
          labelChgAmount = "";
        }

       
        
        dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
            getAmount()));

        dblShortRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
            getShortRate()));

        dblShortRateOld = Double.parseDouble(ChgData.
                                             chgStrZero(prpPitemKindSchema.
            getShortRate()));

        //文字描述
        dblKindChgPremium = Double.parseDouble(ChgData.chgStrZero(
            prpPitemKindSchema.getChgPremium()));
        // On a zero change, strWord is left as it was for the previous row and is reused as the
        // prefix. So a line without a change can repeat the previous row's "增收" or "退还" text.
        if (dblKindChgPremium > 0) { //增加保费
          labelChgPremium = "";
          strWord = "　　增收保费 :" +
              decFormat2(Str.round(dblKindChgPremium, 2)) +
              "\r\n";

        }
        else if (dblKindChgPremium < 0) { //减少保费
          labelChgPremium = "-";
          dblKindChgPremium = dblKindChgPremium * -1;
          strWord = "　　退还保费 :" +
              decFormat2(Str.round(dblKindChgPremium, 2)) +
              "\r\n";

        }
        else {
          labelChgPremium = "";
        }
        // Rates are rounded to 2 places before being shown. The printed formula can therefore
        // differ slightly from the stored premium, which is printed as it stands.
        dblRate = Str.round(Double.parseDouble(ChgData.chgStrZero(
            prpCitemKindSchema.getRate())), 2);
        dblOldRate = Str.round(Double.parseDouble(ChgData.chgStrZero(
            prpPitemKindSchema.
            getRate())), 2);
        // dblChgRate is made non-negative, but the formula text below does not use it.
        dblChgRate = dblRate - dblOldRate;
        if (dblChgRate < 0) {
          dblChgRate = dblChgRate * -1;
        }
        dblDiscount=Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                                          getDiscount()));
        dblDiscountOld=Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getDiscount()));   
      strPtext = strWord + "　　计算公式=" +
          "((" +  labelChgAmount + decFormat2(Str.round(dblChgAmount, 2)) + " )* " +
          decFormat2(Str.round(dblOldRate, 2)) + strCalculator + " * " +
          decFormat4 (Str.round(dblDiscountOld, 4)) + "%" + " * " +
          decFormat4 (Str.round(dblShortRateOld, 4)) + "%" + "+" +
          decFormat2(Str.round(dblAmount, 2)) + "*" + "(" +
          decFormat2 (Str.round(dblRate, 2))+strCalculator+"*"+
          decFormat4 (Str.round(dblDiscount, 4))+"%"+"-"+
              decFormat2 (Str.round(dblOldRate, 2))+strCalculator+"*"+
          decFormat4 (Str.round(dblDiscountOld, 4))+"%"+")"+"*" +
          decFormat4 (Str.round(dblShortRateOld, 4))+"%"+")"+"*" +
          decFormat4 (Str.round(dblShortRate, 4)) + "%"+
          " = " + labelChgPremium +
          decFormat2(Str.round(dblKindChgPremium, 2));
        if (!strRiskCode.equals("2701")) {
          
        	iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        else {
          // For 2701 the calculation text comes from ptextFor2701, keyed on the first construct
          // row's Remark. The numeric formula built above is dropped.
          String calculateType = iPolicy.getBLPrpCmainConstruct().getArr(0).
              getRemark();
          strPtext = prpCitemKindSchema.getKindName() + strWord;
          iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
          strPtext = ptextFor2701(calculateType);
          iLineNo = setEndorseText (iEndorse, strPtext, iLineNo); 
      }
      }
     }
    }
   }
    /**================================================================
         2、退保计算
    =================================================================*/
    //退保计算部分===============================================================
    strKindString = "";
    // The total is reset so that only surrendered rows are summed in this section.
    dblChgPremiumTotal = 0.0;
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B")) {
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.
            getItemKindNo());
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        iCountb++;
        dbPrpDkind.getInfo(prpCitemKindSchema.getRiskCode(), //读险种险别名称
                           prpCitemKindSchema.getKindCode());
        strKindName = dbPrpDkind.getKindCName();
        strKindString +=prpCitemKindSchema.getKindName().trim() + "、";
        // This parse has no chgStrZero, so an empty ChgPremium on a "B" row throws
        // NumberFormatException.
        dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema.
                                                   getChgPremium());
      }
    }
    if (iCountb > 0) {
      strPtext = "<<退保标的/保险责任清单>>";
      iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
      // A surrender change is expected to be negative. It is printed as a positive refund.
      if (dblChgPremiumTotal < 0) {
        dblChgPremiumTotal = dblChgPremiumTotal * -1;
      }
      //去掉末尾的顿号
      strKindString = strKindString.substring(0, strKindString.length() - 1);
      strPtext = "退保" + strKindString + "," +
          "退还保费" + decFormat2(Str.round(dblChgPremiumTotal, 2)) +
          "元整" + " \r\n";
        iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
      if (!strRiskCode.equals("2701")) {
          // This first assignment is overwritten right away, so only the "原保费 — 现保费" line is
          // written.
          strPtext = "　　退还保费计算公式如下:";
    	  strPtext = "　　退还保费 = 原保费 — 现保费";
          iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
          
      }
    }
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B")) {
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.
            getItemKindNo());
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        // The per-row refund line prints the old premium (endorsement row) minus the new premium
        // (policy row), as raw strings. The result is -ChgPremium, which is printed without
        // rounding, so a value such as 120.0 shows the default double format.
        strPtext = "　　" + prpCitemKindSchema.getFamilyName() + "退保" +
            prpCitemKindSchema.getKindName() +
            "退还保费 = " +
            prpPitemKindSchema.getPremium() +
            " -" +
            prpCitemKindSchema.getPremium() +
            " = " +
            (Double.parseDouble(prpPitemKindSchema.getChgPremium()) *
             -1.0) + "\r\n";
        if (!strRiskCode.equals("2701")) {
          iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        else {
          String calculateType = iPolicy.getBLPrpCmainConstruct().getArr(0).
              getRemark();
          // For 2701 the same type-based calculation text is written once per surrendered row.
          strPtext = ptextFor2701(calculateType);
          iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);        }
      }
    }
    return iLineNo;
  }
}
