/*
 * Turns a casualty endorsement into numbered text lines by comparing the amended policy in
 * BLPolicy (the PrpC rows) with the pre-change snapshot in BLEndorse (the PrpP rows), writing one
 * sentence per difference it finds. generatePtext reads the endorsement type codes from the first
 * head row and runs one section writer per code, in a fixed order, between an opening line and two
 * closing lines. Every writer takes the current line number and returns the updated one, so the
 * calls must be chained in order for the numbering to stay continuous. Most writers store their
 * lines through setEndorseText, which stamps each row with the endorsement number, the policy
 * number and the next line number. The reinsurance, address and injury-level writers use
 * BLPrpPtext's setEndorseText instead, and types 57, 84, 58 and 08 are handled in BLPrpPtextUsual.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import java.util.Hashtable;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDemergassistorcode;
import com.sylarix.utiall.blsvr.BLPrpDlimit;

/**
 *批单文本BL类
 */
public class BLPrpPtextCasualty {

    /**
     * Each type check uses indexOf on the type string, so an endorsement that carries several
     * codes gets several sections. They are always written in the order of the checks below, not
     * in the order the codes appear: a type string holding both 17 and 05 still writes the
     * item-kind section before the special-terms section. The tail is written after every run,
     * whatever codes matched, and the final line number is not returned to the caller.
     */
    public void generatePtext(BLPolicy iPolicy, BLEndorse iEndorse) throws UserException, Exception{
        //维护批注序号
        int iLineNo = 0;
        //存储批改类型
        String strEndorType = "";
        // Only the first head row is read, both here and in setEndorseText and
        // generateTailCasualty, so the whole class treats an endorsement as having a single head
        // row.
        strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
        // A single BLPrpPtextUsual instance serves the 57, 84 and 58 sections. Those sections are
        // written by that class but still receive and return this method's running line number, so
        // their lines interleave correctly with the rest.
        BLPrpPtextUsual blPrpPtextUsual = new BLPrpPtextUsual();
        //除01、19、21、03外的批改类型，进行批注头信息生成
        if (strEndorType.indexOf("01")==-1
                &&strEndorType.indexOf("19")==-1
                &&strEndorType.indexOf("21")==-1
                &&strEndorType.indexOf("03")==-1
                ){
            // The returned line number is kept, so the lines after this continue from it. Types 01,
            // 19, 21 and 03 write their own opening sentence and skip this shared header.
            iLineNo=generateHeadCasualty(iEndorse,iLineNo);
        }
        if (strEndorType.indexOf("01")>-1) {
            iLineNo=ptextForPeriod(iPolicy,iEndorse,iLineNo);//变更保险期限
        }
        if (strEndorType.indexOf("04")>-1) {
            iLineNo=ptextForInsured(iPolicy,iEndorse,iLineNo);//更正被保险人信息
        }
        if (strEndorType.indexOf("05")>-1) {
            iLineNo=ptextForUsualItemKind(iPolicy,iEndorse,iLineNo);//常用批改项目
        }
        if (strEndorType.indexOf("08")>-1) {
            iLineNo=ptextForMainAddition(iPolicy,iEndorse,iLineNo,"08");//保险责任增加
        }
        if (strEndorType.indexOf("17")>-1) {
            iLineNo=ptextForEngage(iPolicy,iEndorse,iLineNo);
        }
        if (strEndorType.indexOf("03")>-1) {
            iLineNo=ptextForLoseCert(iPolicy,iEndorse,iLineNo);//丢保单
        }
        if (strEndorType.indexOf("19")>-1) {
            iLineNo=ptextForAnnul(iPolicy,iEndorse,iLineNo);//注销保单
        }
        if (strEndorType.indexOf("21")>-1) {
            iLineNo=ptextForUsualBack(iPolicy,iEndorse,iLineNo);//销户退保
        }
        if (strEndorType.indexOf("57")>-1) {
            iLineNo=blPrpPtextUsual.ptextForCommission(iPolicy,iEndorse,iLineNo);//变更代理人佣金
        }
        if (strEndorType.indexOf("84")>-1) {
            iLineNo=blPrpPtextUsual.ptextForCarInfo(iPolicy,iEndorse,iLineNo);//变更车辆信息
        }
        if (strEndorType.indexOf("58")>-1) {
            iLineNo=blPrpPtextUsual.ptextForMiddleCost(iPolicy,iEndorse,iLineNo);//中途批改费
        }
        if (strEndorType.indexOf("60")>-1) {
            iLineNo=ptextForAppliInsured(iPolicy,iEndorse,iLineNo);//变更投保人信息
        }
        if (strEndorType.indexOf("61")>-1) {
            iLineNo=ptextForReplaceInsured(iPolicy,iEndorse,iLineNo);//更正被保险人
        }
        if (strEndorType.indexOf("62")>-1) {
            iLineNo=ptextForHesitate(iPolicy,iEndorse,iLineNo);//犹豫期退保
        }
        if (strEndorType.indexOf("73")>-1) {
            iLineNo=ptextForReinsCeded(iPolicy,iEndorse,iLineNo);//再保分出比例变更
        }
        if (strEndorType.indexOf("76")>-1) {
            iLineNo=ptextForReplaceAssistance(iPolicy,iEndorse,iLineNo);
        }
        if (strEndorType.indexOf("77")>-1) {
            iLineNo=ptextForFlight(iPolicy,iEndorse,iLineNo);
        }
        if (strEndorType.indexOf("07")>-1) {
            iLineNo=ptextForAddress(iPolicy,iEndorse,iLineNo);
        }
        if (strEndorType.indexOf("83")>-1) {
            iLineNo=ptextForInjuredLevel(iPolicy,iEndorse,iLineNo);//变更伤残级别
        }
        // The closing sentence and the effective-date line continue from the last number returned
        // by whichever sections ran. If no type code matched, they follow the shared opening line
        // directly.
        generateTailCasualty(iEndorse,iLineNo);

    }

    /**变更保险期限*/
    public int ptextForPeriod(BLPolicy iPolicy, BLEndorse iEndorse,
            int iLineNo) throws UserException, Exception {
        String strPtext="";//批注内容
        String shortRateFlag = "";// 短期费率标志
        String riskCode = "";
        String tmp = "";
        double dblChgPremium = 0;// 批增加费的Sum
        double dblShortRate = 0;// 短期费率
        double oldShortRate = 0; // 原短期费率
        Date startDate = null; // 保险起期
        Date endDate = null; // 保险止期
        Date oldEndDate = null; // 批改前保险止期
        int startHour = 0; // 保险起期小时
        int endHour = 0;//保险止期小时
        boolean isReturned = false; // 是否返还费用
        boolean isMigration = false; // 是否迁移保单
        // A ManualType of 3 marks the policy as migrated. For such a policy the premium sentence
        // is still written, but the 计算公式 caption and the three formula lines at the end are left
        // out.
        if (iPolicy.getBLPrpCmain().getArr(0).getManualType().equals("3")){//如果是迁移保单
            isMigration = true;
        }
        PrpCitemKindSchema prpCitemKindSchema=new PrpCitemKindSchema();
        // The first policy item-kind row supplies the item-kind number used to find the matching
        // pre-change row, and also the short-rate flag. The method therefore expects at least one
        // item kind on the policy.
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);
        riskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        PubTools pubTools = new PubTools();
        //批注描述--本栏写明批改申请人和批改意向
        strPtext="    兹经投保人申请,本公司同意对"+iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()+"号保险单作如下批改：";
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="<<变更保险期限>>";
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
         //保险期限变更前
        strPtext="    原保单的保险止期由："+iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(0,4)
        +"年"+iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(5,7)
        +"月"+iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(8,10)+"日"
        +iEndorse.getBLPrpPmain().getArr(0).getEndHour()+"时"
        +"止变更为:"+iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(0,4)
        +"年"+iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(5,7)
        +"月"+iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(8,10)+"日"
        +iPolicy.getBLPrpCmain().getArr(0).getEndHour()+"时止。";
        // The sentence just built slices both end dates at positions 0-4, 5-7 and 8-10, so each
        // date string must be at least ten characters in a yyyy-MM-dd style layout. The old end
        // date and hour come from the pre-change main row, and the new ones from the policy main
        // row.
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        // The size check guards the getArr(0) call on the construct list. Only risk 2798 with a
        // first construct row whose Remark is 02 or 03 stops here, after the period sentence and
        // before any premium wording.
        if (riskCode.equals("2798") &&
            iPolicy.getBLPrpCmainConstruct().getSize() > 0 &&
            (iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("02")
             ||iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("03"))) {
            return iLineNo;//2798险种备注为02或03时，不生成保费批注
        }
        //批注内容
        dblChgPremium = getChgPremiumTotal(iEndorse);//批注费用
        System.out.println();
        // The sign of the summed change selects the wording. A positive total reads 应收. A negative
        // one reads 返还, is flipped positive for printing and sets isReturned, so -150 prints as
        // 150.00. A zero total leaves tmp empty, prints 0.00 and uses the receivable formula shape
        // below.
        if (dblChgPremium > 0) {
            tmp = "应收";
        } else if (dblChgPremium < 0) {
            tmp = "返还";
            dblChgPremium = dblChgPremium * (-1);
            isReturned = true;
        }
        strPtext="    故需"+tmp+"保费（小写）￥"
        +idecimalFormat.format(Str.round(dblChgPremium,2))+",（大写）"
        +Money.toChineseMoney(dblChgPremium,iPolicy.getBLPrpCmain().getArr(0).getCurrency());
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        if (!isMigration) {
            // 非迁移保单增加计算公式
            strPtext = "    计算公式如下：";
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        // The pre-change item kind is found by the first policy item kind's ItemKindNo. Its
        // ShortRate is parsed directly and becomes the old short rate that divides the new rate in
        // the printed formula.
        int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
        PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());
        startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate()); // 保险起期
        endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate()); // 保险止期
        startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
        endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
        oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate() ); // 批改前保险止期
        shortRateFlag = prpCitemKindSchema.getShortRateFlag();
        try {
            Date newEndDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
            int iNewEndHour = Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
            // The new period runs from the start to the policy end date, and the old period from
            // the same start to the pre-change end date, both with the policy end hour. If this
            // call throws, the message is printed and dblShortRate stays 0, so the formula line
            // then shows 0.00%.
            dblShortRate = pubTools.calPeriodShortRate(
                    startDate, startHour, endDate, endHour,
                    startDate, startHour, oldEndDate, endHour,
                    shortRateFlag, oldShortRate, riskCode);
        } catch (Exception e) {
            System.out.println("批改保险期间出现错误！！！");
        }
        // isReturned picks one of two formula shapes: refund = old premium × (1 − new%/old%), or
        // receivable = old premium × (new%/old% − 1). The old premium is the pre-change main row's
        // SumPremium. With a SumPremium of 1000, a new short rate of 40 and an old rate of 100,
        // the refund line reads 1000.00 * (1 - 40.00% / 100.00%).
        if (!isMigration) {
            if (isReturned) {
                strPtext = "    返还保费 = 原保费 * (1 - 批改短期费率%" + " / " + "原短期费率%)";
            } else {
                strPtext = "    应收保费 = 原保费 * (批改按短期费率表短期系数%" + " / " + "原短期系数% - 1)";
            }
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            if (isReturned) {
                strPtext = "             = "
                        + idecimalFormat.format(Str.round(Double.parseDouble(
                                iEndorse.getBLPrpPmain().getArr(0).
                                getSumPremium()), 2))
                        + " * (1 - "
                        + idecimalFormat.format(Str.round(dblShortRate, 2))
                        + "% / "
                        + idecimalFormat.format(Str.round(oldShortRate, 2))
                        + "%)";
            } else {
                strPtext = "             = "
                        + idecimalFormat.format(Str.round(Double.parseDouble(
                                iEndorse.getBLPrpPmain().getArr(0).
                                getSumPremium()), 2))
                        + " * ("
                        + idecimalFormat.format(Str.round(dblShortRate, 2))
                        + "% / "
                        + idecimalFormat.format(Str.round(oldShortRate, 2))
                        + "% - 1)";
            }
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            // The result line prints the summed ChgPremium from getChgPremiumTotal, already made
            // positive above. It is not a product computed from the figures shown in the formula
            // lines.
            strPtext = "             = "
                    + idecimalFormat.format(Str.round(dblChgPremium, 2));
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        return iLineNo;
    }

    /**遗失保单补发*/
    public int ptextForLoseCert(BLPolicy iPolicy, BLEndorse iEndorse,
            int iLineNo) throws UserException, Exception {
        // Writes two fixed lines, the opening sentence with the policy number and the reissue
        // statement, so the returned number is two higher than the one passed in.
        String strPtext="";//批注内容
        strPtext="   兹经投保人申请,本公司同意对"+iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()+"号保险单作如下批改:";
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="   原保单因遗失而作废, 以补发保凭证为准！";
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    /**
     * 注销保单
     */
    public int ptextForAnnul(BLPolicy iPolicy, BLEndorse iEndorse,
            int iLineNo) throws UserException, Exception {
        // Writes one fixed cancellation sentence with the policy number. No premium is computed or
        // printed for this type.
        String strPtext="";//批注内容
        strPtext="    鉴于被保险人在保险期间内未按约定交纳保险费，根据保险法有关规定，"
        +iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
        +"号保险单将予以注销，本公司自始不承担保险责任，特此批注。";
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    /**
     * 常单：销户退保
     */
    public int ptextForUsualBack(BLPolicy iPolicy, BLEndorse iEndorse,
            int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String shortRateFlag = "";// 短期费率标志
        String riskCode = "";
        double dblShortRate = 0;// 短期费率
        double oldShortRate = 0; // 原短期费率
        Date startDate = null; // 保险起期
        Date endDate = null; // 保险止期
        Date oldEndDate = null; // 批改前保险止期
        int startHour = 0; // 保险起期小时
        int endHour = 0;//保险止期小时
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // The first policy item kind supplies the risk code, the short-rate flag and the new short
        // rate used below. The risk code here comes from that row rather than from the main row.
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);
        riskCode = prpCitemKindSchema.getRiskCode();
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        PubTools pubTools = new PubTools();
        // The summed change premium is negated so that a refund total such as -300 prints as
        // 300.00 in both result lines at the end.
        double dbChgPremiumTotal = getChgPremiumTotal(iEndorse); //批改费用    
        dbChgPremiumTotal = dbChgPremiumTotal * (-1);

        strPtext = "    兹经投保人申请,本公司同意对"+iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()+"号保险单终止本保险合同，并返还未到期保费：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        strPtext = "    具体计算公式如下:";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        // Risk 2798 gets a day-based formula with a fixed 20% deduction written into the text.
        // Every other risk uses the short-rate ratio formula.
        if (riskCode.equals("2798"))
            strPtext = "    返还保费 = 原保费 * [1-(保单已经过天数/保险期间天数)]×(1-20%)";
        else
            strPtext = "    返还保费 = 原保费 * (1 - 批改短期费率%" + " / " + "原短期费率%)";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        // As in ptextForPeriod, the pre-change item kind that matches the first policy item kind
        // supplies the old short rate. The flag branches below may then replace that value.
        int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
        PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());
        startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate()); // 保险起期
        endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate()); // 保险止期
        startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
        endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
        oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate() ); // 批改前保险止期
        endHour = Integer.parseInt(iEndorse.getBLPrpPmain().getArr(0).getEndHour());
        shortRateFlag = prpCitemKindSchema.getShortRateFlag();
        // Flag 1: the month count from start to the pre-change end date (hours 0 and 24) is turned
        // into whole years, rounded up when months remain, and an old rate of exactly 100 is
        // scaled to 100 per year. For 18 months, intYear is 1, the remainder of 6 raises it to 2,
        // and the old rate becomes 200. Under 12 months intYear is 0 and the rate is left
        // unchanged.
        if("1".equals(shortRateFlag)){
        	int intMonth = 0; // 实际投保月数
        	int intYear = 0; // 保险期间的年数
        	intMonth =  PubTools.getMonthMinus(startDate, 0, oldEndDate, 24);
            intYear = intMonth / 12;
            if (intYear > 0) {
                if (intMonth % 12 > 0) {
                    intYear++;
                }
                if(oldShortRate == 100){
                	oldShortRate = 100*intYear;
                }
            }
        }else if("2".equals(shortRateFlag)){
        	 // Flag 2 replaces the old rate with a day-based short rate, and flag 4 with a
        	 // month-based one. Both come from PubTools over the span from start to the pre-change
        	 // end date. Any other flag keeps the parsed ShortRate.
        	 oldShortRate = PubTools.getDayShortRate(riskCode, startDate, 0, oldEndDate, 24);
        }else if("4".equals(shortRateFlag)){
       	 oldShortRate = PubTools.getMonthShortRate(riskCode, startDate, 0, oldEndDate, 24);
        }
        // The new short rate is the policy item kind's ShortRate as stored on that row. It is not
        // recalculated in this method.
        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
        strPtext = "               = "
                + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.
                getBLPrpPmain().getArr(0).getSumPremium()), 2))
                + " * (1 - "
                + idecimalFormat.format(Str.round(dblShortRate, 2))
                + "% / "
                + idecimalFormat.format(Str.round(oldShortRate, 2))
                + "%)";
        // For 2798 the generic line built above is replaced. The new line shows days elapsed
        // (start to policy end) over period days (start to pre-change end): with 100 of 365 days
        // it reads premium * (1 - 100/365) * (1 - 20%).
        if (riskCode.equals("2798")) { //2798险种按天数计算
            int days =  PubTools.getDayMinus(startDate, 0, endDate, 24);//已经过天数
            int periods = PubTools.getDayMinus(startDate, 0, oldEndDate, 24);//保险期间天数
            strPtext = "               = "
            + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.
                    getBLPrpPmain().getArr(0).getSumPremium()), 2))
            + " * (1 - "
            + days +"/"+periods+")" +" * (1 - 20%)";
        }
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        // Both the result line and the closing 元整 line print the negated change total. They do not
        // print a value computed from the figures in the formula line.
        strPtext = "               = "
                + idecimalFormat.format(Str.round(dbChgPremiumTotal, 2));
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = "    返还保费"
                + idecimalFormat.format(Str.round(dbChgPremiumTotal, 2))
                + "元整";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        return iLineNo;
    }


	/**
	 * 按加保、变更、退保险别生成批改文字
	 * 
	 * @param iPolicy 批改后的保单
	 * @param iEndorse 批单
	 * @param iLineNo 起始行号
	 * @return 写完批改文字后的行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForUsualItemKind(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws com.sylarix.utility.error.UserException,
			Exception {
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		String strRiskCode = "", strCalculator = "", strKindString = "", strKindName = "", strmethod = "", strWord = "", strPtext = "", strPtextPart11 = "";// 信息字符串
		String spaceIIII = "";
		String strClassCode = ""; // 险类代码
		Date StartDate = null,EndDate = null,ValidDate = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");// 记录条款信息格式
		double dblAmount = 0, dblChgAmount = 0, dblChgpremium = 0, dblSumChgPremium = 0, dblSumChgAmount = 0;
		double dblSumNewAmount = 0, dblKindChgPremium = 0, dblShortRate = 0, dblOldRate = 0, dblChgRate = 0, dblRate = 0, dblDiscount = 0, dblChgPremium = 0;
		double dblOldBasePremium = 0, dblBasePremium = 0;
		int iCounti = 0, iCountu = 0, iCountb = 0, ipcurr = 0;
		int idutyDays = 0;
		int iInsuredDays = 0;
		int indexP = 0;

		// The risk code drives several special cases below (2798, 0309, 2703, 1518, 1515, 1504,
		// 0401, 2302, 2301), and the class code 11 adds a base-premium prefix to the formulas.
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		strClassCode = iPolicy.getBLPrpCmain().getArr(0).getClassCode();

		dbPrpDrisk.getInfo(strRiskCode);
		// The risk's Calculator code selects the unit symbol printed after rates in the formulas:
		// 100 becomes %, 1000 becomes ‰, and any other value is printed as it comes.
		strCalculator = dbPrpDrisk.getCalculator();

		if (strCalculator.equals("100")) {
			strCalculator = "%";
		}

		if (strCalculator.equals("1000")) {
			strCalculator = "‰";
		}

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("I")) {
					iCounti += 1;
					strKindString = strKindString
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemDetailName() + "、";
					dblChgpremium = dblChgpremium
							+ Double.parseDouble(ChgData.chgStrZero(iPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}

		// The summary for added kinds keeps the trailing 、 on the name list. The formula caption
		// and general formula are left out for risk 2798.
		if (iCounti > 0) {
			strPtext = "<<增加标的>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			strPtext = "加保" + strKindString + ","
					+ "加收保费"
					+ idecimalFormat
							.format(Str.round(dblChgpremium, 2))
					+ "元整";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			if (!(strRiskCode.equals("2798")))
			{
				strPtext = "加收保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				strPtext = "  加收保费 = 新保额*费率"
						+ strCalculator
						+ "*批改短期费率%";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			}
			 
		}

		// 逐条列出加保险别的加收保费计算
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			// For each added kind, the line shows amount × rate (four decimals) with the
			// calculator unit × short rate% = premium, all taken from the policy row. The line is
			// built for every risk but only written when the risk is not 2798.
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("I")) {
					strPtext = "  "
							+ iPolicy.getBLPrpCitemKind()
									.getArr(i)
									.getFamilyName()
							+ "加保"
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim()
							+ "，加收保费="
							+ idecimalFormat
									.format(Double.parseDouble(ChgData
											.chgStrZero(iPolicy
													.getBLPrpCitemKind()
													.getArr(i).getAmount())))
							+ "*"
							+

							new DecimalFormat("0.0000").format(Double
									.parseDouble(iPolicy.getBLPrpCitemKind()
											.getArr(i).getRate()))
							+ strCalculator
							+ "*"
							+ idecimalFormat
									.format(Str
											.round(Double
													.parseDouble(ChgData
															.chgStrZero(iPolicy
																	.getBLPrpCitemKind()
																	.getArr(i)
																	.getShortRate())),
													4))
							+ "%="
							+ idecimalFormat
									.format(Str
											.round(
													Double
															.parseDouble(ChgData
																	.chgStrZero(iPolicy
																			.getBLPrpCitemKind()
																			.getArr(
																					i)
																			.getPremium())),
													2));

					if (!(strRiskCode.equals("2798"))) {
						iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					}

					// The matching pre-change row is found by ItemKindNo. Its ChgPremium and
					// ChgAmount feed the overall totals printed at the end, including for 2798,
					// where the per-kind line is not written.
					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					dblSumChgPremium += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgAmount()));

				}
			}
		}

		// The scratch premium sum and name list are cleared so that the changed-kind pass starts
		// from zero.
		dblChgpremium = 0;
		strKindString = "";

		// Counts the changed kinds and sums their ChgPremium from the matching pre-change rows.
		// This sum only decides, further down, whether the per-kind premium formulas are written.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("U")) {
					iCountu += 1;

					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					dblChgpremium += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgPremium()));
				}
			}
		}

		if (iCountu > 0) {
			strPtext = "<<变更保险金额>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		// Reports amount changes for each changed kind by comparing the policy Amount with the
		// pre-change Amount as doubles. Equal amounts write nothing, except in the 0309 path.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("U")) {
					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);
					// For risk 0309, the amount sentence and an address-number sentence are joined
					// and written as a single line after both checks. For other risks, only the
					// amount sentence is written, and only when the amounts differ.
					if ("0309".equals(strRiskCode)) {
						if (Double
								.parseDouble(ChgData.chgStrZero(iPolicy
										.getBLPrpCitemKind().getArr(i)
										.getAmount()))
								!= Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getAmount()))) {
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "保险金额由"
									+ prpPitemKindSchema.getCurrency()
									+ idecimalFormat.format(Double
											.parseDouble(prpPitemKindSchema
													.getAmount())) + // 原保险金额
									"变更为"
									+ iPolicy.getBLPrpCitemKind().getArr(
											i).getCurrency()
									+ idecimalFormat
											.format(Double
													.parseDouble(iPolicy
															.getBLPrpCitemKind()
															.getArr(i)
															.getAmount())) + // 新保险金额
									",";
						}
						if (Double
								.parseDouble(ChgData.chgStrZero(iPolicy
										.getBLPrpCitemKind().getArr(i)
										.getAddressNo()))
								!= Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getAddressNo()))) {
							strPtext = strPtext + "  险种责任为"
									+ prpPitemKindSchema.getItemDetailName()
									+ "的财产地址序号由"
									+ prpPitemKindSchema.getAddressNo()
									+ " 变更为 "
									+ iPolicy.getBLPrpCitemKind().getArr(i)
											.getAddressNo() + ",";
						}
						iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					} else {
						if (Double
								.parseDouble(ChgData.chgStrZero(iPolicy
										.getBLPrpCitemKind().getArr(i)
										.getAmount()))
								!= Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getAmount()))) {
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "保险金额由"
									+ prpPitemKindSchema.getCurrency()
									+ idecimalFormat.format(Double
											.parseDouble(prpPitemKindSchema
													.getAmount())) + // 原保险金额
									"变更为"
									+ iPolicy.getBLPrpCitemKind().getArr(
											i).getCurrency()
									+ idecimalFormat
											.format(Double
													.parseDouble(iPolicy
															.getBLPrpCitemKind()
															.getArr(i)
															.getAmount())) + // 新保险金额
									",";
							iLineNo = setEndorseText(iEndorse, strPtext,
									iLineNo);
						}
					}

				}
			}
		}
		// Risk 2703 additionally reports rate changes and coverage-description changes for each
		// changed kind, matched to its pre-change row by ItemKindNo.
		if (strRiskCode.equals("2703")) {
			for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
					if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
						ipcurr = iEndorse
								.getBLPrpPitemKind()
								.search(
										iPolicy.getBLPrpCitemKind().getArr(i)
												.getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
								.getArr(ipcurr);
						if (Double.parseDouble(ChgData
								.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(
										i).getRate())) != Double
								.parseDouble(ChgData
										.chgStrZero(prpPitemKindSchema.getRate()))) {
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "费率由"
									+ idecimalFormat.format(Double
											.parseDouble(prpPitemKindSchema
													.getRate())) + // 原费率
									"变更为"
									+ idecimalFormat
											.format(Double
													.parseDouble(iPolicy
															.getBLPrpCitemKind()
															.getArr(i)
															.getRate())) + // 新费率
									",";
							iLineNo = setEndorseText(iEndorse, strPtext,
									iLineNo);

						}
						// The ternary never calls equals on a null policy description. A null
						// policy value counts as changed only when the pre-change value is
						// non-null.
						if (iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName() == null
								? prpPitemKindSchema.getItemDetailName() != null
								: !iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName()
										.equals(prpPitemKindSchema.getItemDetailName())) {
							System.out.println("保险责任");
							strPtext = "  原保单项下"
									+ prpPitemKindSchema
											.getFamilyName()
									+ "的"
									+ prpPitemKindSchema
											.getKindName()
									+ "保险责任由"
									+ prpPitemKindSchema
											.getItemDetailName() + // 原保险责任
									"变更为"
									+ iPolicy.getBLPrpCitemKind()
											.getArr(i).getItemDetailName()
									+ // 新保险责任
									",";
							iLineNo = setEndorseText(iEndorse, strPtext,
									iLineNo);
						}
					}
				}
			}
		}

		// Per-kind premium formulas are written only when the changed kinds' summed ChgPremium is
		// non-zero.
		if (dblChgpremium != 0) {
			if (!(strRiskCode.equals("2798")))
			{
				if (dblChgAmount * dblOldRate + dblChgRate * dblAmount != 0) {
					strPtext = "计算公式如下:";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

					strPtext = "  增收/返还保费 = （批改前保额×批改前费率-批改后保额×批改后费率）×折扣×短期费率";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
			for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
					if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
						prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
						indexP = iEndorse.getBLPrpPitemKind().search(
								prpCitemKindSchema.getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
								.getArr(indexP);
						// Kinds whose ItemCode is 0000 get no formula line and are also left out
						// of the overall totals.
						if (!prpCitemKindSchema.getItemCode().equals("0000"))
						{

							// Default inputs are the pre-change ChgAmount as the amount change,
							// the old rate, the new amount, the rate change (new minus old), the
							// new short rate and this kind's ChgPremium. For class 11, the new and
							// old base premiums are also read for the prefix term.
							dblChgAmount = Double
									.parseDouble(ChgData
											.chgStrZero(prpPitemKindSchema
													.getChgAmount()));
							if (strClassCode.equals("11")) {
								dblOldBasePremium = Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getBasePremium()));
								dblBasePremium = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getBasePremium()));

							}
							dblOldRate = Double
									.parseDouble(ChgData
											.chgStrZero(prpPitemKindSchema
													.getRate()));
							dblAmount = Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getAmount()));
							dblChgRate = Double
									.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema.getRate()))
									- Double
											.parseDouble(ChgData
													.chgStrZero(prpPitemKindSchema
															.getRate()));
							dblShortRate = Double
									.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema.getShortRate()));
							dblChgPremium = Double
									.parseDouble(ChgData
											.chgStrZero(prpPitemKindSchema.getChgPremium()));
							// Risk 1518 reuses the same slots with BasePremium in place of amount
							// and Discount in place of rate. The printed formula then reads
							// base-premium change × old discount + new base premium × discount
							// change.
							if ("1518".equals(strRiskCode)) {
								dblChgAmount = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getBasePremium()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getBasePremium()));
								dblOldRate = Double
										.parseDouble(ChgData
												.chgStrZero(prpPitemKindSchema
														.getDiscount()));
								dblAmount = Double.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getBasePremium()));
								dblChgRate = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getDiscount()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getDiscount()));
							}
							// Risk 1515 takes the amount change and the new amount from Value
							// instead of Amount, and keeps the rates read above.
							if ("1515".equals(strRiskCode)) {
								dblChgAmount = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getValue()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getValue()));
								dblAmount = Double.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getValue()));
							}
							// Risk 1504 takes the amount change and the new amount from
							// BasePremium, and keeps the rates read above.
							if ("1504".equals(strRiskCode)) {
								dblChgAmount = Double
										.parseDouble(ChgData
												.chgStrZero(prpCitemKindSchema
														.getBasePremium()))
										- Double
												.parseDouble(ChgData
														.chgStrZero(prpPitemKindSchema
																.getBasePremium()));
								dblAmount = Double.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getBasePremium()));
							}
                           
							// A positive ChgPremium reads 加收. Zero or negative reads 退还, and a
							// negative figure is flipped positive, so -80 prints as 80.00.
							if (dblChgPremium > 0)
								strWord = "加收";
							else {
								strWord = "退还";
								dblChgPremium = dblChgPremium * -1;
							}
							if (strRiskCode.equals("0401") || strRiskCode.equals("2302") || strRiskCode.equals("2301")) {	// 这些险种不显示计算公式
								strPtext = "    " + strWord + "保费"
										+ idecimalFormat.format(Str.round(dblChgPremium, 2));
								iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							} else {
								// For class 11 the formula is prefixed with (new base − old base)+
								// using the base premiums read above. Other classes get no prefix.
								if (strClassCode.equals("11")) {
									strPtextPart11 = "("
											+
											// 以计算公式形式打印
											idecimalFormat.format(dblBasePremium)
											+
											// 以计算公式形式打印
											"-"
											+
											// 以计算公式形式打印
											idecimalFormat.format(dblOldBasePremium)
											+
											// 以计算公式形式打印
											")" + "+";
								} else {
									strPtextPart11 = "";
								}

								// The branch depends on the signs of the rate change and the
								// amount change; in every form the old-rate term carries a literal
								// ‰ while the rate-change term uses the calculator unit. Here the
								// rate fell and the amount rose: with a change of 10000, old rate
								// 2, new amount 50000 and rate change -1, 20000 is less than
								// 50000, so the bracket gets a leading minus.
								if (dblChgRate < 0 && dblChgAmount > 0)// 费率下降、保险金额增加
								{
									if (dblChgAmount * dblOldRate < dblChgRate
											* dblAmount * -1 )
									{
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim() + strWord
												+ "保费"
												+ "="
												+ strPtextPart11 +
												"-("
												+ // 以计算公式形式打印
												idecimalFormat.format(dblChgAmount)
												+ "*"
												+ idecimalFormat.format(dblOldRate)
												+ "‰"
												+ "+"
												+ idecimalFormat.format(dblAmount)
												+ "*("
												+ idecimalFormat.format(dblChgRate)
												+ strCalculator + "))" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));
									} 
									else {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim() + strWord
												+ "保费" + "=" + strPtextPart11
												+ "(" +
												idecimalFormat.format(dblChgAmount)
												+ "*" + idecimalFormat.format(dblOldRate)
												+ "‰" + "+"
												+ idecimalFormat.format(dblAmount)
												+ "*(" + idecimalFormat.format(dblChgRate)
												+ strCalculator + "))" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat.format(Str.round(dblChgPremium, 2));
									}
								} else if (dblChgRate > 0 && dblChgAmount < 0)// 费率上升、保险金额减少
								{

									// Rate rose and amount fell. A negative net bracket gets a
									// leading minus. A zero net falls back to the old amount × old
									// rate × discount × short rate from the pre-change row. A
									// positive net prints the plain bracket. For example, a change
									// of -10000, old rate 2, amount 40000 and rate change 0.5
									// gives -20000 + 20000 = 0, which takes the middle form.
									if (dblChgAmount * dblOldRate
											+ dblChgRate * dblAmount < 0) {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim()
												+ strWord + "保费" + "="
												+ strPtextPart11 +
												"-("
												+ // 以计算公式形式打印
												idecimalFormat.format(dblChgAmount)
												+ "*" + idecimalFormat.format(dblOldRate)
												+ "‰"
												+ "+"
												+ idecimalFormat.format(dblAmount)
												+ "*" + idecimalFormat.format(dblChgRate)
												+ strCalculator + ")" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));

									} else if ((dblChgAmount * dblOldRate + dblChgRate
											* dblAmount) == 0) {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim()
												+ strWord + "保费" + "="
												+ strPtextPart11
												+ prpPitemKindSchema.getAmount() + "*"
												+ prpPitemKindSchema.getRate() + "‰" + "*"
												+ prpPitemKindSchema.getDiscount() + "%"
												+ "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));

									} else {
										strPtext = spaceIIII
												+ prpCitemKindSchema.getKindName().trim()
												+ strWord + "保费" + "=" + strPtextPart11
												+ "(" + // 以计算公式形式打印
												idecimalFormat.format(dblChgAmount)
												+ "*" + idecimalFormat.format(dblOldRate)
												+ "‰"
												+ "+"
												+ idecimalFormat.format(dblAmount)
												+ "*" + idecimalFormat.format(dblChgRate)
												+ strCalculator + ")" + "*"
												+ idecimalFormat.format(dblShortRate) + "%"
												+ "="
												+ idecimalFormat
														.format(Str.round(dblChgPremium, 2));

									}

								} else if (dblChgRate < 0 && dblChgAmount < 0)// 费率和保险金额同时减少
								{
									// Both fell, so the two changes are negated into positive
									// magnitudes before they are printed.
									dblChgRate = dblChgRate * -1;
									dblChgAmount = dblChgAmount * -1;

									strPtext = spaceIIII
											+ prpCitemKindSchema.getKindName().trim() + strWord
											+ "保费" + "=" + strPtextPart11
											+ "(" + // 以计算公式形式打印
											idecimalFormat.format(dblChgAmount) + "*"
											+ idecimalFormat.format(dblOldRate) + "‰"
											+ "+" + idecimalFormat.format(dblAmount)
											+ "*" + idecimalFormat.format(dblChgRate)
											+ strCalculator + ")" + "*"
											+ idecimalFormat.format(dblShortRate) + "%"
											+ "="
											+ idecimalFormat
													.format(Str.round(dblChgPremium, 2));

								} else // 其他情况，取变化量的绝对值
								{
									// This path also takes every case where either change is zero
									// or both rose.
									strPtext = spaceIIII
											+ prpCitemKindSchema.getKindName().trim() + strWord + "保费"
											+ "=" + strPtextPart11
											+ "(" + // 以计算公式形式打印
											idecimalFormat.format(Math.abs(dblChgAmount)) + "*"
											+ idecimalFormat.format(dblOldRate) + "‰"
											+ "+" + idecimalFormat.format(dblAmount)
											+ "*"
											+ idecimalFormat.format(Math.abs(dblChgRate))
											+ strCalculator + ")" + "*"
											+ idecimalFormat.format(dblShortRate) + "%"
											+ "="
											+ idecimalFormat
													.format(Str.round(dblChgPremium, 2));
								}
								iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							}
							// Only changed kinds that passed the 0000 check add to the overall
							// change totals.
							dblSumChgPremium += Double.parseDouble(ChgData
									.chgStrZero(prpPitemKindSchema.getChgPremium()));
							dblSumChgAmount += Double.parseDouble(ChgData
									.chgStrZero(prpPitemKindSchema.getChgAmount()));
						}
					}
				}
			}
		}
		strKindString = "";
		dblChgpremium = 0;

		// A fresh schema is assigned before the removed-kind passes begin.
		prpPitemKindSchema = new PrpPitemKindSchema();

		// The removed-kind pass counts the kinds, looks each up in DBPrpDkind, lists the trimmed
		// KindName values with a trailing 、, and sums ChgPremium. ChgPremium is parsed directly
		// here, so each removed kind's pre-change row needs numeric text in that field.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("B")) {
					iCountb += 1;

					// 取险别名称
					dbPrpDkind.getInfo(iPolicy.getBLPrpCitemKind().getArr(i)
							.getRiskCode(), iPolicy.getBLPrpCitemKind().getArr(
							i).getKindCode());

					strKindName = dbPrpDkind.getKindCName();

					strKindString = strKindString
							+ (iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName()).trim() + "、";

					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					dblChgpremium += Double.parseDouble(prpPitemKindSchema
							.getChgPremium());
				}
			}
		}

		// The total is shown as a positive refund and the trailing 、 is dropped. The substring is
		// only reached when at least one removed kind has been listed.
		if (iCountb > 0) {
			strPtext = "<<退保险种清单>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			if (dblChgpremium < 0)
				dblChgpremium = dblChgpremium * -1;
			strKindString = strKindString.substring(0,
					strKindString.length() - 1);

			strPtext = "退保"
					+ strKindString
					+ ","
					+ "退还保费"
					+ idecimalFormat
							.format(Str.round(dblChgpremium, 2))
					+ "元整";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			if (!(strRiskCode.equals("2798")))
			{
				strPtext = "退还保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				strPtext = "退还保费 = 原保费 * 短期费率比例";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
		}

		prpPitemKindSchema = new PrpPitemKindSchema();

		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
						0, 1).equals("B")) {
					ipcurr = iEndorse.getBLPrpPitemKind().search(
							iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind()
							.getArr(ipcurr);

					// For each removed kind, the line shows the original premium × the policy
					// short rate% = the negated ChgPremium printed as a raw double, so -120 prints
					// as 120.0. The line is skipped for 2798, but the totals still accumulate.
					strPtext = " "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getFamilyName()
							+ "退保"
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName()
							+ "退还保费 = "
							+ prpPitemKindSchema.getPremium()
							+ // 原保费
							" * "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getShortRate() + "% = "
							+ Double.parseDouble(prpPitemKindSchema.getChgPremium()) * -1;

					if (!(strRiskCode.equals("2798")))
					{
						iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					}

					dblSumChgPremium += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount += Double.parseDouble(ChgData
							.chgStrZero(prpPitemKindSchema.getChgAmount()));
				}
			}

			// The new total amount sums Amount over every policy item kind, whatever its flag,
			// because this line sits outside the flag checks.
			dblSumNewAmount += Double.parseDouble(ChgData
					.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i)
							.getAmount()));

		}

		// The overall wording follows the net totals: the amount change chooses 增加 or 减少, and the
		// premium change chooses 增收 or 返还, with a negative premium flipped positive.
		if (dblSumChgAmount > 0)
			strWord = "增加";
		else if (dblSumChgAmount < 0)
			strWord = "减少";
		if (dblSumChgPremium > 0)
			strmethod = "增收";
		else if (dblSumChgPremium < 0) {
			strmethod = "返还";
			dblSumChgPremium = dblSumChgPremium * -1;
		}

		// A blank line separates the summary from the sections above it. It is written even when
		// nothing changed.
		strPtext = "";

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		// The summary joins the amount part and the premium part with a comma when both exist, and
		// is written empty when both totals are zero. With an added kind of +500 and a removed
		// kind of -200 in ChgPremium, the premium part reads 应增收保费为300.00.
		if (dblSumChgAmount != 0) {
			strPtext = "  保单总保险金额" + strWord
					+ "为"
					+ idecimalFormat.format(dblSumNewAmount);
		}

		if (dblSumChgPremium != 0) {
			if (strPtext.length() > 0)
				strPtext = strPtext + "，";
			strPtext = strPtext + "应" + strmethod + "保费为"
					+ idecimalFormat.format(dblSumChgPremium);
		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/**
	 * Walks the policy's insured rows and writes insert, delete or update text for each one,
	 * skipping rows whose InsuredFlag is 2 on both sides. Insert and delete work from the policy
	 * row alone, while update pairs it with the pre-change row that has the same SerialNo.
	 */
	public int ptextForInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {

		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();

		// 按序号索引批单中标志不为2的被保险人
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		// The index keys pre-change rows by SerialNo. A later row with the same serial replaces an
		// earlier one in the Hashtable.
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			if (!prpPinsuredSchema.getInsuredFlag().equals("2")) {
				endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
			}
		}

		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);

			if (!prpCinsuredSchema.getInsuredFlag().equals("2")) {
				// Hashtable.get returns null when no pre-change row has this serial number, and
				// only the update path below uses the result.
				prpPinsuredSchema = (PrpPinsuredSchema) endorseInsuredHash
						.get(prpCinsuredSchema.getSerialNo());
				// All three checks read the same first Flag character, so at most one of them
				// applies to any given row.
				if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
						&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
								.substring(0, 1).equals("I")) {

					iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema,
							"i", iEndorse, iLineNo, i);
				}
				if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
						&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
								.substring(0, 1).equals("D")) {
					iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema,
							"d", iEndorse, iLineNo, i);
				}
				if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
						&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
								.substring(0, 1).equals("U")) {
					iLineNo = ptextForInsuredUpdate(prpCinsuredSchema,
							prpPinsuredSchema, iEndorse, iPolicy,
							iLineNo);
				}
			}
		}

		return iLineNo;
	}

	/**
	 * 生成增加或删除的被保险人（或受益人）的批文
	 */
	public int ptextForInsuredInsertDelete(PrpCinsuredSchema iPrpCinsuredSchema,
			String strOption, BLEndorse iEndorse, int iLineNo, int i)
			throws UserException, Exception {

		String strPtext = "", strTemp = "";
		String strCdata = "";
		String strInsuredName = "";
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		// 被保险人标志为9时为受益人记录

		if (iPrpCinsuredSchema.getInsuredFlag().equals("9")) {
			// A row with InsuredFlag 9 is handled as a beneficiary and returns early. The
			// insured's name comes from the pre-change row whose SerialNo equals this row's
			// RelateSerialNo; when several match, the last one wins, and when none match the name
			// stays empty.
			for (int j = 0; j < iEndorse.getBLPrpPinsured().getSize(); j++) {
				if (iEndorse.getBLPrpPinsured().getArr(j)
						.getSerialNo()
						.equals(iPrpCinsuredSchema.getRelateSerialNo())) {
					strInsuredName = iEndorse.getBLPrpPinsured()
							.getArr(j).getInsuredName();
				}

			}
			strPtext = "被保险人" + strInsuredName + "的受益人变更如下：";
			iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

			// 受益人增加
			if (strOption.equals("i")) {
				strPtext = "<<变更受益人信息>>";
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

				// 批单中没有被保险人记录时，原受益人为法定
				if (iEndorse.getBLPrpPinsured().getSize() != 0) {
					// When the endorsement has insured rows, only the caption 原身故受益人： is written,
					// with no details after it. The code lookup done just before it is not used in
					// that line.
					dbPrpDcode.getInfo("InsuredIdentity",
							iEndorse.getBLPrpPinsured().getArr(0)
									.getInsuredIdentity());
					strPtext = "原身故受益人：";
					iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				else {
					strPtext = "原身故受益人：法定";
					iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				// The relationship printed for the new beneficiary is the display name from the
				// InsuredIdentity code table, looked up with this row's own code.
				dbPrpDcode.getInfo("InsuredIdentity",
						iPrpCinsuredSchema.getInsuredIdentity());

				strPtext = "现身故受益人：姓名"
						+ iPrpCinsuredSchema.getInsuredName() + "，证件号码："
						+ iPrpCinsuredSchema.getIdentifyNumber()
						+ "，与被保险人关系："

						+ dbPrpDcode.getCodeCName() + "，受益份额："
						+ iPrpCinsuredSchema.getBenefitRate();
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

			}
			// 受益人删除
			if (strOption.equals("d")) {

				strPtext = "<<删除受益人信息>>";
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				// For a deletion, the relationship name is looked up from the first pre-change
				// insured row's InsuredIdentity rather than from the deleted row. That lookup
				// needs at least one pre-change row to exist.
				dbPrpDcode.getInfo("InsuredIdentity",
						iEndorse.getBLPrpPinsured().getArr(0)
								.getInsuredIdentity());
				strPtext = "原身故受益人：姓名"
						+ iPrpCinsuredSchema.getInsuredName() + "，证件号码："
						+ iPrpCinsuredSchema.getIdentifyNumber()
						+ "，与被保险人关系："
						+ dbPrpDcode.getCodeCName() + "，受益份额："
						+ iPrpCinsuredSchema.getBenefitRate();
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				// 受益人姓名为空时，现受益人为法定
				if (iPrpCinsuredSchema.getInsuredName().equals("") || iPrpCinsuredSchema.getInsuredName() == null) {
					strPtext = "现身故受益人：法定";
					iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
				} else {
					dbPrpDcode.getInfo("InsuredIdentity",
							iPrpCinsuredSchema.getInsuredIdentity());
				}

			}

			return iLineNo;

		}

		// An ordinary insured row gets one line: the add or delete label, the name, the ID type's
		// display name from the IdentifyType code table, and the ID number. Any other option value
		// leaves the label empty.
		if (strOption.equals("i")) {
			strPtext = "  增加被保人";
		}
		if (strOption.equals("d")) {
			strPtext = "  删除被保人";
		}

		strPtext = strPtext + iPrpCinsuredSchema.getInsuredName();

		dbPrpDcode.getInfo("IdentifyType",
				iPrpCinsuredSchema.getIdentifyType());

		strCdata = dbPrpDcode.getCodeCName();

		strTemp = "，" + strCdata + "号码:" + iPrpCinsuredSchema.getIdentifyNumber();
		strPtext = strPtext + strTemp;

		iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

/**
* 设置被保险人信息批改批注
* @param iPrpCinsuredSchema
* @param iPrpPinsuredSchema
* @param iEndorse
* @param iPolicy
* @param iLineNo
* @return 行号
* @throws UserException
* @throws Exception
*/
    public int ptextForInsuredUpdate(PrpCinsuredSchema iPrpCinsuredSchema, PrpPinsuredSchema iPrpPinsuredSchema,BLEndorse iEndorse,BLPolicy iPolicy,int iLineNo)throws UserException,Exception {
    	String strPtext="";
    	String strPdata="";
    	String strCdata="";
    	String tempPtext="";
    	String strInsuredName="";
    	int iccurr=0;
    	int ipcurr=0;
    	int intcount=0;
    	
    	DBPrpDcode dbPrpDcode = new DBPrpDcode();
    	// Flag 1 rows open with a section title and the pre-change name. Flag 9 rows instead print
    	// a beneficiary block with the old and new name, ID number, relationship and share. Other
    	// flags go straight to the field comparisons. The flag is the first character after
    	// trimming, and RiskCode must be non-blank.
    	if(iPrpCinsuredSchema.getRiskCode().trim().length()>0 
    			 && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0
    			 && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1'){
    	            strPtext="<<变更被保险人信息>>";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	            strPtext="被保险人"+ iPrpPinsuredSchema.getInsuredName() +"的";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    		}else
    		if(iPrpCinsuredSchema.getRiskCode().trim().length()>0
    	    && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0
    	    && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='9'){
    	    	//受益人变更
    			dbPrpDcode.getInfo("InsuredIdentity", iPrpPinsuredSchema.getInsuredIdentity());
    	            strPtext="<<变更受益人信息>>";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	            for(int j=0;j<iEndorse.getBLPrpPinsured().getSize();j++){
    	    	       if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo())){
   	                       strInsuredName=iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();    	    		   
    	    	       }
    	    		}
    	            strPtext="被保险人"+ strInsuredName+"的受益人变更如下：";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	            strPtext="原身故受益人："+"姓名"+iPrpPinsuredSchema.getInsuredName()+"，证件号码："+iPrpPinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+dbPrpDcode.getCodeCName()+"，受益份额："+iPrpPinsuredSchema.getBenefitRate();
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
        			dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
    	            strPtext="现身故受益人："+"姓名"+iPrpCinsuredSchema.getInsuredName()+"，证件号码："+iPrpCinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+dbPrpDcode.getCodeCName()+"，受益份额："+iPrpCinsuredSchema.getBenefitRate();
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    		}
    	
    	// A name change is written only for flag 1 rows. For flag 9 rows, the beneficiary block
    	// above already shows both the old and the new name.
    	if(!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName())){
    		if(iPrpCinsuredSchema.getRiskCode().trim().length()>0 && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0
    	   		 && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1'){
    			strPtext="被保险人名称由 "+iPrpPinsuredSchema.getInsuredName()+
                    "变更为"+iPrpCinsuredSchema.getInsuredName()+",";
    		    iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    		}
    	}
    	// Each field below follows the same pattern: compare the policy value with the pre-change
    	// value, and on a difference write one line, using the shorter 变更为 wording when the old
    	// value is empty. Coded fields are shown by their display names from the code tables.
    	if(!iPrpCinsuredSchema.getIdentifyType().equals(iPrpPinsuredSchema.getIdentifyType())){
    		dbPrpDcode.getInfo("IdentifyType", iPrpCinsuredSchema.getIdentifyType());
    		strCdata=dbPrpDcode.getCodeCName();
    		dbPrpDcode.getInfo("IdentifyType", iPrpPinsuredSchema.getIdentifyType());
    		strPdata=dbPrpDcode.getCodeCName();
    		strPtext="证件类型由 "+strPdata+"变更为"+strCdata+",";
    		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getIdentifyNumber().equals(iPrpPinsuredSchema.getIdentifyNumber())){
    		if(iPrpPinsuredSchema.getIdentifyNumber().length()==0) strPtext="证件号码变更为"+
                    iPrpCinsuredSchema.getIdentifyNumber()+",";
        	else strPtext="证件号码由 "+iPrpPinsuredSchema.getIdentifyNumber()+
	        "变更为"+iPrpCinsuredSchema.getIdentifyNumber()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getOccupationCode().equals(iPrpPinsuredSchema.getOccupationCode())){
    		// The two occupation names are read from separate DBPrpDcode objects, the second
    		// created between the two lookups.
    		dbPrpDcode.getInfo("OccupationCode", iPrpCinsuredSchema.getOccupationCode());
    		strCdata=dbPrpDcode.getCodeCName();
    		dbPrpDcode=new DBPrpDcode();
    		dbPrpDcode.getInfo("OccupationCode", iPrpPinsuredSchema.getOccupationCode());
    		strPdata=dbPrpDcode.getCodeCName();

    		strPtext="职业由"+strPdata+"变更为"+strCdata+",";
    		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// Benefit shares are compared as numbers, so 50 and 50.0 count as equal, while the printed
    	// text uses the raw strings with a % sign appended.
    	if(Double.parseDouble(ChgData.chgStrZero(iPrpCinsuredSchema.getBenefitRate()))!=Double.parseDouble(ChgData.chgStrZero(iPrpPinsuredSchema.getBenefitRate()))){
    		if(iPrpPinsuredSchema.getBenefitRate().length()==0) strPtext="受益份额变更为"+
                    iPrpCinsuredSchema.getBenefitRate()+"%,";
        	else strPtext="受益份额由"+iPrpPinsuredSchema.getBenefitRate()+"%"+
	                "变更为"+iPrpCinsuredSchema.getBenefitRate()+"%,";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getInsuredAddress().equals(iPrpPinsuredSchema.getInsuredAddress())){
    		if(iPrpPinsuredSchema.getInsuredAddress().length()==0) strPtext="客户地址变更为"+
                    iPrpCinsuredSchema.getInsuredAddress()+",";
        	else strPtext="客户地址由"+iPrpPinsuredSchema.getInsuredAddress()+
	                "变更为"+iPrpCinsuredSchema.getInsuredAddress()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getBank().equals(iPrpPinsuredSchema.getBank())){
    		if(iPrpPinsuredSchema.getBank().length()==0) strPtext="开户银行变更为"+
                    iPrpCinsuredSchema.getBank()+",";
        	else strPtext="开户银行由"+iPrpPinsuredSchema.getBank()+
	                "变更为"+iPrpCinsuredSchema.getBank()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getAccount().equals(iPrpPinsuredSchema.getAccount())){
    		if(iPrpPinsuredSchema.getAccount().length()==0) strPtext=" 帐号变更为"+
                    iPrpCinsuredSchema.getAccount()+",";
        	else strPtext=" 帐号由"+iPrpPinsuredSchema.getAccount()+
	                "变更为"+iPrpCinsuredSchema.getAccount()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getLinkerName().equals(iPrpPinsuredSchema.getLinkerName())){
    		if(iPrpPinsuredSchema.getLinkerName().length()==0) strPtext=" 联系人姓名变更为"+
                    iPrpCinsuredSchema.getLinkerName()+",";
        	else strPtext=" 联系人姓名由"+iPrpPinsuredSchema.getLinkerName()+
	                "变更为"+iPrpCinsuredSchema.getLinkerName()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getPostAddress().equals(iPrpPinsuredSchema.getPostAddress())){
    		if(iPrpPinsuredSchema.getPostAddress().length()==0) strPtext=" 联系人地址变更为"+
                    iPrpCinsuredSchema.getPostAddress()+",";
        	else strPtext=" 联系人地址由"+iPrpPinsuredSchema.getPostAddress()+
	                "变更为"+iPrpCinsuredSchema.getPostAddress()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getPostCode().equals(iPrpPinsuredSchema.getPostCode())){
    		if(iPrpPinsuredSchema.getPostCode().length()==0) strPtext=" 联系人邮编变更为"+
                    iPrpCinsuredSchema.getPostCode()+",";
        	else strPtext=" 联系人邮编由"+iPrpPinsuredSchema.getPostCode()+
	                "变更为"+iPrpCinsuredSchema.getPostCode()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getPhoneNumber().equals(iPrpPinsuredSchema.getPhoneNumber())){
    		if(iPrpPinsuredSchema.getPhoneNumber().length()==0) strPtext=" 联系人电话变更为"+
                    iPrpCinsuredSchema.getPhoneNumber()+",";
        	else strPtext=" 联系人电话由"+iPrpPinsuredSchema.getPhoneNumber()+
	                "变更为"+iPrpCinsuredSchema.getPhoneNumber()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// Mobile-number changes are not reported for risk 2728.
    	if(!iPrpCinsuredSchema.getMobile().equals(iPrpPinsuredSchema.getMobile())&&!"2728".equals(iPrpCinsuredSchema.getRiskCode())){
    		if(iPrpPinsuredSchema.getMobile().length()==0) strPtext=" 联系人手机变更为"+
                    iPrpCinsuredSchema.getMobile()+",";
        	else strPtext=" 联系人手机由"+iPrpPinsuredSchema.getMobile()+
	                "变更为"+iPrpCinsuredSchema.getMobile()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getEmail().equals(iPrpPinsuredSchema.getEmail())){
    		if(iPrpPinsuredSchema.getEmail().length()==0) strPtext=" 联系人电子邮箱变更为"+
                    iPrpCinsuredSchema.getEmail()+",";
        	else strPtext=" 联系人电子邮箱由"+iPrpPinsuredSchema.getEmail()+
	                "变更为"+iPrpCinsuredSchema.getEmail()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// Language codes are translated through the Language code table, each lookup done on a new
    	// DBPrpDcode.
    	if(!iPrpCinsuredSchema.getLanguage().equals(iPrpPinsuredSchema.getLanguage())){
    		String languageold="";
    		String languagenew="";
    		if(iPrpPinsuredSchema.getLanguage().length()==0){
    			dbPrpDcode= new DBPrpDcode();
    			dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
                strPtext=" 联系人语种更为"+dbPrpDcode.getCodeCName()+",";
    		}else
    		{
    			dbPrpDcode= new DBPrpDcode();
    			dbPrpDcode.getInfo("Language", iPrpPinsuredSchema.getLanguage());
                languageold=dbPrpDcode.getCodeCName();
                dbPrpDcode= new DBPrpDcode();
    			dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
                languagenew=dbPrpDcode.getCodeCName();
                strPtext=" 联系人语种由"+languageold+"变更为"+languagenew+",";
    		}
    		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	
    	if(!iPrpCinsuredSchema.getJourneyEnd().equals(iPrpPinsuredSchema.getJourneyEnd())){
    		BLPrpDcode bLPrpDcode=new BLPrpDcode();
    		// Destinations are translated against both the InlandCode and CountryCode tables
    		// through BLPrpDcode.translateMultipleCode, for both the old and the new value.
    		if(iPrpPinsuredSchema.getJourneyEnd().length()==0) strPtext="被保险人前往目的地变更为"+bLPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd())+",";
    		else strPtext="被保险人前往目的地由"+bLPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpPinsuredSchema.getJourneyEnd())
	                 +"变更为"+bLPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd())+",";
    		 
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// Nature 3 rows also compare the InsuredNature detail row. This happens only when the
    	// policy's detail row with this serial is found and flagged U, and a pre-change detail row
    	// with the same serial exists.
    	if (iPrpCinsuredSchema.getInsuredNature().equals("3")) {
    		iccurr = iPolicy.getBLPrpCinsuredNature().search(iPrpCinsuredSchema.getSerialNo());
        if (iccurr > -1) {
        	//是否存在影响被保险人信息卡的批改项目
        	PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
        	prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(iccurr);
        	if(prpCinsuredNatureSchema.getFlag().length()>0 && prpCinsuredNatureSchema.getFlag().substring(0,1).equals("U")) // 有批改过
        	{
        		// 查询对应序次的被保险人信息
        		ipcurr = iEndorse.getBLPrpPinsuredNature().search(prpCinsuredNatureSchema.getSerialNo());
        		if (ipcurr > -1) {
        			PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
        			prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(ipcurr);
        			//1.性别(SexCode)
        			if(!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())){
	        			dbPrpDcode.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
	            		strCdata=dbPrpDcode.getCodeCName();
	            		if(prpPinsuredNatureSchema.getSex().length()==0) strPtext="性别变更为"+strCdata+",";
	            		else{
	            			dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
		            		strPdata=dbPrpDcode.getCodeCName();
		            		strPtext="性别由"+strPdata+"变更为"+strCdata+",";
	            		}
	            		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
        			}
            		//2.年龄
            		if(!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())){
            			if(prpPinsuredNatureSchema.getAge().length()==0) strPtext = "年龄变更为"+prpCinsuredNatureSchema.getAge()+",";
            			else strPtext = "年龄由"+prpPinsuredNatureSchema.getAge()+"变更为"+prpCinsuredNatureSchema.getAge()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//3.出生日期
            		if(!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday())){
            			if(prpPinsuredNatureSchema.getBirthday().length()==0) strPtext = "出生日期变更为"+prpCinsuredNatureSchema.getBirthday()+",";
            			else strPtext = "出生日期由"+prpPinsuredNatureSchema.getBirthday()+"变更为"+prpCinsuredNatureSchema.getBirthday()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//4.单位名称
            		if(!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit())){
            			if(prpPinsuredNatureSchema.getUnit().length()==0){
            				// Characters 1 to 4 of the pre-change policy number are compared with
            				// 2708 to switch the unit label to the school or kindergarten wording.
            				// The policy number must therefore be at least five characters long.
            				if(prpPinsuredNatureSchema.getPolicyNo().substring(1,5).equals("2708"))//幼儿园险种相关
            					strPtext = "学校、幼儿园名称变更为"+prpCinsuredNatureSchema.getUnit()+",";
            				else strPtext = "单位名称变更为"+prpCinsuredNatureSchema.getUnit()+",";
            			}else{
            				if(prpPinsuredNatureSchema.getPolicyNo().substring(1,5).equals("2708"))
            					strPtext = "学校、幼儿园名称由"+prpPinsuredNatureSchema.getUnit()+"变更为"+prpCinsuredNatureSchema.getUnit()+",";
            				else strPtext = "单位名称由"+prpPinsuredNatureSchema.getUnit()+"变更为"+prpCinsuredNatureSchema.getUnit()+",";
            			}
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		
            		//5.单位邮编
            		if(!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode())){
            			if(prpPinsuredNatureSchema.getUnitPostCode().length()==0) strPtext = "单位邮编变更为"+prpCinsuredNatureSchema.getUnitPostCode()+",";
            			else strPtext = "单位邮编由"+prpPinsuredNatureSchema.getUnitPostCode()+"变更为"+prpCinsuredNatureSchema.getUnitPostCode()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//6.户口所在地
            		if(!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation())){
            			if(prpPinsuredNatureSchema.getLocalPoliceStation().length()==0) strPtext = "户口所在地变更为"+prpCinsuredNatureSchema.getLocalPoliceStation()+",";
            			else strPtext = "户口所在地由"+prpPinsuredNatureSchema.getLocalPoliceStation()+"变更为"+prpCinsuredNatureSchema.getLocalPoliceStation()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//7.家庭住址
            		if(!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress())){
            			if(prpPinsuredNatureSchema.getRoomAddress().length()==0) strPtext = "家庭住址变更为"+prpCinsuredNatureSchema.getRoomAddress()+",";
            			else strPtext = "家庭住址由"+prpPinsuredNatureSchema.getRoomAddress()+"变更为"+prpCinsuredNatureSchema.getRoomAddress()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//8.家庭邮编
            		if(!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode())){
            			if(prpPinsuredNatureSchema.getRoomPostCode().length()==0) strPtext = "邮编变更为"+prpCinsuredNatureSchema.getRoomPostCode()+",";
            			else strPtext = "邮编由"+prpPinsuredNatureSchema.getRoomPostCode()+"变更为"+prpCinsuredNatureSchema.getRoomPostCode()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//9.家庭电话
            		if(!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())){
            			if(prpPinsuredNatureSchema.getRoomPhone().length()==0) strPtext = "住宅电话变更为"+prpCinsuredNatureSchema.getRoomPhone()+",";
            			else strPtext = "住宅电话由"+prpPinsuredNatureSchema.getRoomPhone()+"变更为"+prpCinsuredNatureSchema.getRoomPhone()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}        			
        		}
        	}
        }
    	}
    	// Nature 4 rows do the same with the InsuredArtif detail rows, comparing leader name,
    	// leader ID, phone, post code, business code and revenue registration number.
    	if (iPrpCinsuredSchema.getInsuredNature().equals("4")) {
    		iccurr = iPolicy.getBLPrpCinsuredArtif().search(iPrpCinsuredSchema.getSerialNo());
    		if (iccurr > -1) {
    			//是否存在影响被保险人信息卡的批改项目
            	PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
            	prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(iccurr);
            	if(prpCinsuredArtifSchema.getFlag().length()>0 && prpCinsuredArtifSchema.getFlag().substring(0,1).equals("U")) 
            	{
            		// 查询对应序次的被保险人信息
            		ipcurr = iEndorse.getBLPrpPinsuredArtif().search(prpCinsuredArtifSchema.getSerialNo());
            		if (ipcurr > -1) {
            			PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
            			prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(ipcurr);
	        			//1.被保险单位法定代表人
	        			if(!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName())){
	        				if(prpPinsuredArtifSchema.getLeaderName().length()==0) strPtext = "法定代表人变更为"+prpCinsuredArtifSchema.getLeaderName()+",";
	        				else strPtext = "法定代表人由"+prpPinsuredArtifSchema.getLeaderName()+"变更为"+prpCinsuredArtifSchema.getLeaderName()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//2.被保险单位法定代表人身份证号码
	        			if(!prpCinsuredArtifSchema.getLeaderID().equals(prpPinsuredArtifSchema.getLeaderID())){
	        				if(prpPinsuredArtifSchema.getLeaderID().length()==0) strPtext = "身份证号码变更为"+prpCinsuredArtifSchema.getLeaderID()+",";
	        				else strPtext = "身份证号码由"+prpPinsuredArtifSchema.getLeaderID()+"变更为"+prpCinsuredArtifSchema.getLeaderID()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//3.工作单位电话号码
	        			if(!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber())){
	        				if(prpPinsuredArtifSchema.getPhoneNumber().length()==0) strPtext = "电话号码变更为"+prpCinsuredArtifSchema.getPhoneNumber()+",";
	        				else strPtext = "电话号码由"+prpPinsuredArtifSchema.getPhoneNumber()+"变更为"+prpCinsuredArtifSchema.getPhoneNumber()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//4.邮政编码
	        			if(!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode())){
	        				if(prpPinsuredArtifSchema.getPostCode().length()==0) strPtext = "邮政编码变更为"+prpCinsuredArtifSchema.getPostCode()+",";
	        				else strPtext = "邮政编码由"+prpPinsuredArtifSchema.getPostCode()+"变更为"+prpCinsuredArtifSchema.getPostCode()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//5.营业执照
	        			if(!prpCinsuredArtifSchema.getBusinessCode().equals(prpPinsuredArtifSchema.getBusinessCode())){
	        				if(prpPinsuredArtifSchema.getBusinessCode().length()==0) strPtext = "营业执照变更为"+prpCinsuredArtifSchema.getBusinessCode()+",";
	        				else strPtext = "营业执照由"+prpPinsuredArtifSchema.getBusinessCode()+"变更为"+prpCinsuredArtifSchema.getBusinessCode()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//6.税务登记号
	        			if(!prpCinsuredArtifSchema.getRevenueRegistNo().equals(prpPinsuredArtifSchema.getRevenueRegistNo())){
	        				if(prpPinsuredArtifSchema.getRevenueRegistNo().length()==0) strPtext = "税务登记号变更为"+prpCinsuredArtifSchema.getRevenueRegistNo()+",";
	        				else strPtext = "税务登记号由"+prpPinsuredArtifSchema.getRevenueRegistNo()+"变更为"+prpCinsuredArtifSchema.getRevenueRegistNo()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
            	}
            	}
    		}
    	}
       return iLineNo;
    }


	/**
	 * 特约信息I、D、U标记
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForEngage(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		int i = 0;
		int iSerialNo = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		// Rows are read as runs sharing one SerialNo, which must parse as an int. A serial that
		// reappears after a different serial starts a new run and is reported again.
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			// only the first row of each serial number group is handled
			if(i==0){
				iSerialNo=Integer.parseInt(prpCengageSchema.getSerialNo());
			}else{
				if(iSerialNo==Integer.parseInt(prpCengageSchema.getSerialNo())){
					continue;
				}else{
					iSerialNo=Integer.parseInt(prpCengageSchema.getSerialNo());
				}
			}
			//统一列出修改、新增、删除后的结果-明细一致
			if(prpCengageSchema.getFlag().length()>0 &&prpCengageSchema.getFlag().substring(0, 1).equals("I")){
				iLineNo = ptextForEngageInsertDelete(iPolicy,"i", iEndorse, iSerialNo, iLineNo);
			}
			if(prpCengageSchema.getFlag().length()>0 &&prpCengageSchema.getFlag().substring(0, 1).equals("D")){
				iLineNo = ptextForEngageInsertDelete(iPolicy,"d", iEndorse, iSerialNo, iLineNo);
			}
			if(prpCengageSchema.getFlag().length()>0 &&prpCengageSchema.getFlag().substring(0, 1).equals("U")){
				iLineNo = ptextForEngageInsertDelete(iPolicy,"u", iEndorse, iSerialNo, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * 增删改节点特约信息
	 * 
	 * @param iPolicy
	 * @param strOption
	 * @param iEndorse
	 * @param iSerialNo
	 * @param iLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForEngageInsertDelete(BLPolicy iPolicy,String strOption, BLEndorse iEndorse,
			int iSerialNo, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		int i = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
			for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
				prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
				if(Integer.parseInt(prpCengageSchema.getSerialNo())==iSerialNo){
					if (prpCengageSchema.getFlag().substring(0, 1).equals("U")) {
						if ("0".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "现特约名称：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
						if ("1".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "现特约内容：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
					}
					if (prpCengageSchema.getFlag().substring(0, 1).equals("I")) {
						if ("0".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "新增特约名称：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
						if ("1".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "新增特约内容：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
					}
					if (prpCengageSchema.getFlag().substring(0, 1).equals("D")) {
						if ("0".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "删除特约名称：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
						if ("1".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "删除特约内容：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
					}
				}
			}
			return iLineNo;
	}



    //批改正文_投保人信息
    // Compares the applicant's details between the policy and the endorsement
    // and writes a change line for each difference.
    public int ptextForAppliInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        //保单中的被保险人
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        //批单中的被保险人
        PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

        // The applicant is the first row with InsuredFlag 2 on each side. When a side has no such
        // row, the fresh schema created above is compared instead.
        for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
            if (iPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("2")) {
                prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
                break;
            }
        }

        for (int i = 0; i < iEndorse.getBLPrpPinsured().getSize(); i++) {
            if (iEndorse.getBLPrpPinsured().getArr(i).getInsuredFlag().equals("2")) {
                prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
                break;
            }
        }

        strPtext = "<<变更投保险人信息>>";
        iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        // The heading names the applicant as recorded before the change.
        strPtext = "投保人" + prpPinsuredSchema.getInsuredName() + "的";
        iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);

        // Two code objects keep the old and the new display names of each coded field apart, so
        // both can be read after their lookups.
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
        //客户代码
        if (!prpCinsuredSchema.getInsuredCode().equals(prpPinsuredSchema.getInsuredCode())) {
            strPtext = "客户代码由 " + prpPinsuredSchema.getInsuredCode() + "变更为" + prpCinsuredSchema.getInsuredCode();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户名称
        if (!prpCinsuredSchema.getInsuredName().equals(prpPinsuredSchema.getInsuredName())) {
            strPtext = "客户名称由 " + prpPinsuredSchema.getInsuredName() + "变更为" + prpCinsuredSchema.getInsuredName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户类型
        if (!prpCinsuredSchema.getInsuredType().equals(prpPinsuredSchema.getInsuredType())) {
            dbPrpDcode.getInfo("InsuredType", prpPinsuredSchema.getInsuredType());
            dbPrpDcodeNew.getInfo("InsuredType", prpCinsuredSchema.getInsuredType());
            strPtext = "客户类型由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户性质
        if (!prpCinsuredSchema.getInsuredNature().equals(prpPinsuredSchema.getInsuredNature())) {
            dbPrpDcode.getInfo("InsuredNature", prpPinsuredSchema.getInsuredNature());
            dbPrpDcodeNew.getInfo("InsuredNature", prpCinsuredSchema.getInsuredNature());
            strPtext = " 客户性质由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //与被保险人关系
        if (!prpCinsuredSchema.getInsuredIdentity().equals(prpPinsuredSchema.getInsuredIdentity())) {
            dbPrpDcode.getInfo("InsuredIdentity", prpPinsuredSchema.getInsuredIdentity());
            dbPrpDcodeNew.getInfo("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity());
            strPtext = "与被保险人关系由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //证件类型
        if (!prpCinsuredSchema.getIdentifyType().equals(prpPinsuredSchema.getIdentifyType())) {
            dbPrpDcode.getInfo("IdentifyType", prpPinsuredSchema.getIdentifyType());
            dbPrpDcodeNew.getInfo("IdentifyType", prpCinsuredSchema.getIdentifyType());
            strPtext = "证件类型由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //证件号码
        if (!prpCinsuredSchema.getIdentifyNumber().equals(prpPinsuredSchema.getIdentifyNumber())) {
            strPtext = "证件号码由 " + prpPinsuredSchema.getIdentifyNumber() + "变更为" + prpCinsuredSchema.getIdentifyNumber();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //行业类别
        if (!prpCinsuredSchema.getBusinessSource().equals(prpPinsuredSchema.getBusinessSource())) {
            dbPrpDcode.getInfo("BusinessType", prpPinsuredSchema.getBusinessSource());
            dbPrpDcodeNew.getInfo("BusinessType", prpCinsuredSchema.getBusinessSource());
            strPtext = "行业类别由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //所有制性质
        if (!prpCinsuredSchema.getBusinessSort().equals(prpPinsuredSchema.getBusinessSort())) {
            dbPrpDcode.getInfo("BusinessSort", prpPinsuredSchema.getBusinessSort());
            dbPrpDcodeNew.getInfo("BusinessSort", prpCinsuredSchema.getBusinessSort());
            strPtext = "所有制性质由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //职业（工种）
        if (!prpCinsuredSchema.getOccupationCode().equals(prpPinsuredSchema.getOccupationCode())) {
            dbPrpDcode.getInfo("OccupationCode", prpPinsuredSchema.getOccupationCode());
            dbPrpDcodeNew.getInfo("OccupationCode", prpCinsuredSchema.getOccupationCode());
            strPtext = "职业（工种）由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //住址
        if (!prpCinsuredSchema.getInsuredAddress().equals(prpPinsuredSchema.getInsuredAddress())) {
            strPtext = "住址由 " + prpPinsuredSchema.getInsuredAddress() + "变更为" + prpCinsuredSchema.getInsuredAddress();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //移动电话
        if (!prpCinsuredSchema.getMobile().equals(prpPinsuredSchema.getMobile())) {
            strPtext = "移动电话由 " + prpPinsuredSchema.getMobile() + "变更为" + prpCinsuredSchema.getMobile();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //E-Mail
        if (!prpCinsuredSchema.getEmail().equals(prpPinsuredSchema.getEmail())) {
            strPtext = "E-Mail由 " + prpPinsuredSchema.getEmail() + "变更为" + prpCinsuredSchema.getEmail();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人
        if (!prpCinsuredSchema.getLinkerName().equals(prpPinsuredSchema.getLinkerName())) {
            strPtext = "联系人由 " + prpPinsuredSchema.getLinkerName() + "变更为" + prpCinsuredSchema.getLinkerName();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人部门
        if (!prpCinsuredSchema.getPostAddress().equals(prpPinsuredSchema.getPostAddress())) {
            strPtext = "联系人部门由 " + prpPinsuredSchema.getPostAddress() + "变更为" + prpCinsuredSchema.getPostAddress();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人邮编
        if (!prpCinsuredSchema.getPostCode().equals(prpPinsuredSchema.getPostCode())) {
            strPtext = "联系人邮编由 " + prpPinsuredSchema.getPostCode() + "变更为" + prpCinsuredSchema.getPostCode();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //联系人电话
        if (!prpCinsuredSchema.getPhoneNumber().equals(prpPinsuredSchema.getPhoneNumber())) {
            strPtext = "联系人电话由 " + prpPinsuredSchema.getPhoneNumber() + "变更为" + prpCinsuredSchema.getPhoneNumber();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //开户银行
        if (!prpCinsuredSchema.getBank().equals(prpPinsuredSchema.getBank())) {
            strPtext = "开户银行由 " + prpPinsuredSchema.getBank() + "变更为" + prpCinsuredSchema.getBank();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //帐号
        if (!prpCinsuredSchema.getAccount().equals(prpPinsuredSchema.getAccount())) {
            strPtext = "帐号由 " + prpPinsuredSchema.getAccount() + "变更为" + prpCinsuredSchema.getAccount();
            iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //投保人性质为个人
        if (prpCinsuredSchema.getInsuredNature().equals("3")) {
            //定义保单中的 投保人信息性质 表
            PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
            //定义批单中的投保人性质表
            PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            // For nature 3, the first InsuredNature row with flag 2 is compared on each side. A
            // side without one falls back to a fresh schema.
            for (int i = 0; i < iPolicy.getBLPrpCinsuredNature().getSize(); i++) {
                if (iPolicy.getBLPrpCinsuredNature().getArr(i).getInsuredFlag().equals("2")) {

                    prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(i);
                    break;
                }
            }

            for (int i = 0; i < iEndorse.getBLPrpPinsuredNature().getSize(); i++) {
                if (iEndorse.getBLPrpPinsuredNature().getArr(i).getInsuredFlag().equals("2")) {
                    prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(i);
                    break;
                }
            }

            if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex()))//性别
            {
                dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
                dbPrpDcodeNew.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
                strPtext = "性别由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge()))//年龄
            {
                strPtext = "年龄由 " + prpPinsuredNatureSchema.getAge() + "变更为" + prpCinsuredNatureSchema.getAge();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday()))//出生日期
            {
                strPtext = "出生日期由 " + prpPinsuredNatureSchema.getBirthday() + "变更为" + prpCinsuredNatureSchema.getBirthday();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit()))//工作单位
            {
                strPtext = "工作单位由 " + prpPinsuredNatureSchema.getUnit() + "变更为" + prpCinsuredNatureSchema.getUnit();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode()))//单位邮编
            {
                strPtext = "单位邮编由 " + prpPinsuredNatureSchema.getUnitPostCode() + "变更为" + prpCinsuredNatureSchema.getUnitPostCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // Health, part-time occupation, stature and weight are compared with equals, like the
            // other fields.
            if (!prpCinsuredNatureSchema.getHealth().equals(prpPinsuredNatureSchema.getHealth()))//健康状况
            {
                strPtext = "健康状况由 " + prpPinsuredNatureSchema.getHealth() + "变更为" + prpCinsuredNatureSchema.getHealth();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getMarriage().equals(prpPinsuredNatureSchema.getMarriage()))//婚姻状况
            {
                dbPrpDcode.getInfo("Marriage", prpPinsuredNatureSchema.getMarriage());
                dbPrpDcodeNew.getInfo("Marriage", prpCinsuredNatureSchema.getMarriage());
                strPtext = "婚姻状况由 " + dbPrpDcode.getCodeCName() + "变更为" + dbPrpDcodeNew.getCodeCName();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getUnitType().equals(prpPinsuredNatureSchema.getUnitType()))//单位类型
            {
                strPtext = "单位类型由 " + prpPinsuredNatureSchema.getUnitType() + "变更为" + prpCinsuredNatureSchema.getUnitType();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getOccupationCode().equals(prpPinsuredNatureSchema.getOccupationCode()))//兼职职业
            {
                strPtext = "兼职职业由 " + prpPinsuredNatureSchema.getOccupationCode() + "变更为" + prpCinsuredNatureSchema.getOccupationCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation()))//国籍/户籍所在地
            {
                strPtext = "国籍/户籍所在地由 " + prpPinsuredNatureSchema.getLocalPoliceStation() + "变更为" + prpCinsuredNatureSchema.getLocalPoliceStation();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getStature().equals(prpPinsuredNatureSchema.getStature()))//身高
            {
                strPtext = "身高由 " + prpPinsuredNatureSchema.getStature() + "变更为" + prpCinsuredNatureSchema.getStature();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getWeight().equals(prpPinsuredNatureSchema.getWeight()))//体重
            {
                strPtext = "体重由 " + prpPinsuredNatureSchema.getWeight() + "变更为" + prpCinsuredNatureSchema.getWeight();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode()))//邮编
            {
                strPtext = "邮编由 " + prpPinsuredNatureSchema.getRoomPostCode() + "变更为" + prpCinsuredNatureSchema.getRoomPostCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone()))//住宅电话
            {
                strPtext = "住宅电话由 " + prpPinsuredNatureSchema.getRoomPhone() + "变更为" + prpCinsuredNatureSchema.getRoomPhone();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getMobile().equals(prpPinsuredNatureSchema.getMobile()))//移动电话
            {
                strPtext = "移动电话由 " + prpPinsuredNatureSchema.getMobile() + "变更为" + prpCinsuredNatureSchema.getMobile();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress()))//通讯地址
            {
                strPtext = "通讯地址由 " + prpPinsuredNatureSchema.getRoomAddress() + "变更为" + prpCinsuredNatureSchema.getRoomAddress();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
        } else if (prpCinsuredSchema.getInsuredNature().equals("4"))//投保人性质为团体
        {
            //定义保单中的 投保人信息性质 表
            PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
            //定义批单中的投保人性质表
            PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
            // For nature 4, the first InsuredArtif row with flag 2 is compared on each side. A
            // side without one falls back to a fresh schema.
            for (int i = 0; i < iPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
                if (iPolicy.getBLPrpCinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {

                    prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(i);
                    break;
                }
            }

            for (int i = 0; i < iEndorse.getBLPrpPinsuredArtif().getSize(); i++) {
                if (iEndorse.getBLPrpPinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {
                    prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(i);
                    break;
                }
            }

            // Every field in the group block is compared with equals, like most fields in the
            // sections above.
            if (!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName()))//法定代表人
            {
                strPtext = "法定代表人由 " + prpPinsuredArtifSchema.getLeaderName() + "变更为" + prpCinsuredArtifSchema.getLeaderName();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber()))//联系人电话
            {
                strPtext = "联系人电话由 " + prpPinsuredArtifSchema.getPhoneNumber() + "变更为" + prpCinsuredArtifSchema.getPhoneNumber();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode()))//邮编
            {
                strPtext = "邮编由 " + prpPinsuredArtifSchema.getPostCode() + "变更为" + prpCinsuredArtifSchema.getPostCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredArtifSchema.getBusinessCode().equals(prpPinsuredArtifSchema.getBusinessCode()))//营业执照
            {
                strPtext = "营业执照由 " + prpPinsuredArtifSchema.getBusinessCode() + "变更为" + prpCinsuredArtifSchema.getBusinessCode();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
            if (!prpCinsuredArtifSchema.getRevenueRegistNo().equals(prpPinsuredArtifSchema.getRevenueRegistNo()))//税务登记号
            {
                strPtext = "税务登记号由 " + prpPinsuredArtifSchema.getRevenueRegistNo() + "变更为" + prpCinsuredArtifSchema.getRevenueRegistNo();
                iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
            }
        }
        return iLineNo;
    }

	/**
	 * 汇总各险别的保费变化量
	 */
	public double getChgPremiumTotal(BLEndorse iEndorse) throws UserException,
			Exception {
		// Sums ChgPremium over every pre-change item-kind row, parsing each value directly. An
		// empty list gives 0, and rows of 120 and -30 give 90.
		double dblChgPremiumTotal = 0;
		PrpPitemKindSchema prpPitemKindSchema = null;

		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema
					.getChgPremium());
		}
		return dblChgPremiumTotal;
	}

	/**
	 * 退保批单
	 */
	public int ptextForHesitate(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		String strPtext = "";
		String insuredName = "";
		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		// The loop does not stop at the first match, so the name comes from the last policy
		// insured row with flag 2. With no such row, the name stays empty.
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
				insuredName = prpCinsuredSchema.getInsuredName();
			}
		}

		//第一行：同意xx退保的申请，该保险合同任终止
		strPtext = "  同意" + insuredName + "提出的退保的申请，该保险合同任终止。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第二行：对原所交保费除扣除10元人民币成本费外，全部退还投保人
		strPtext = "  对原所交保费除扣除10元人民币成本费外，全部退还投保人。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第三行：计算公式为：
		strPtext = "  计算公式为：";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第四行：全额保费 - 10元 == p1
		strPtext = "  全额保费 - 10元(成本费) = "
				+ idecimalFormat.format(Str.round(Double.parseDouble(iEndorse
						.getBLPrpPmain().getArr(0).getSumPremium()), 2))
				+ " - 10 = "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10.00);
		// The remainder is printed as a raw double after subtracting 10, so a SumPremium of 260
		// shows 260.00 - 10 = 250.0. The amount in words is always formatted as CNY.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		//第五行：应退保费
		strPtext = "  应退保费： ￥ "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10.00) 
				+ " 元"
				+ " 合人民币   "
				+ Money.toChineseMoney(Double.parseDouble(iEndorse
						.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00,
						"CNY");
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/**
	 * 被保险人调换生成批文：<br>
	 * 调换前的被保险人名称+身份证号码,变更为<br>
	 *调换后的被保险人名称+身份证号码。
	 */
	public int ptextForReplaceInsured(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		//把Endorse中的PrpPinsuredSchema放入一个hashtable里面，hashtable的key是PrpPinsuredSchema.getSerialNo()
		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();
		// Unlike ptextForInsured, this indexes every pre-change row, flag 2 included, and reports
		// every policy row flagged U.
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(),
					prpPinsuredSchema);
		} //这样endorse中所有的prpPinsuredSchema都在endorseInsuredHash中了。

		//下面把PrpCinsuredSchema放入一个循环中，逐个处理
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			//按照prpCinsuredSchema的SerialNo从hashtable中得到prpPinsuredSchema
			prpPinsuredSchema = (PrpPinsuredSchema) endorseInsuredHash
					.get(prpCinsuredSchema.getSerialNo());

			//这里判断Flag
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
				iLineNo = getReplaceInsuredText(prpCinsuredSchema,
						prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}

		return iLineNo;
	}

	/**
	 * 批改内容
	 */
	public int getReplaceInsuredText(PrpCinsuredSchema iPrpCinsuredSchema,
			PrpPinsuredSchema iPrpPinsuredSchema, BLEndorse iEndorse,
			BLPolicy iPolicy, int iLineNo) throws UserException, Exception {
		// Writes the title for flag 1 rows, then a replacement line pairing the old and new names
		// with their ID numbers when the name changed. Other rows produce no text.
		String strPtext = "";
		String tempPtext = "";
		int intcount = 0;

		//将<<变更被保险人信息>>写入批单文本第一行
		if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "<<变更被保险人信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		//如果姓名改变
		if (!iPrpCinsuredSchema.getInsuredName().equals(
				iPrpPinsuredSchema.getInsuredName())) {
			if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0
					&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
					&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
				strPtext = "被保险人 " + iPrpPinsuredSchema.getInsuredName()
						+ "，身份证号： " + iPrpPinsuredSchema.getIdentifyNumber()
						+ " 替换为 " + iPrpCinsuredSchema.getInsuredName()
						+ "，身份证号： " + iPrpCinsuredSchema.getIdentifyNumber();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			}//只改变原来的如果投保人和所有被保险人字段中：险种代码非空，投保险人标志位非空，且等于1（投保人）
		}//如果姓名改变

		return iLineNo;
	}

	/**
	 * 变更分入业务信息批单
	 */
	public int ptextForReinsCeded(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		String strPtext = "    " + "<<变更分入业务主信息>>";
		// Lines are numbered through BLPrpPtext's setEndorseText rather than this class's, and the
		// returned number is carried forward the same way.
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		int i = 0;
		PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
		// 比较
		for (i = 0; i < iPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = iPolicy.getBLPrpCreinsCeded().getArr(i);
			// For each U row, values are compared as formatted text: amounts to two decimals,
			// ratios and rates to four. Differences below that precision write nothing; 0.12341
			// and 0.12344 both format as 0.1234. Each change writes four lines: the label, the old
			// value, 变更为, and the new value.
			if (prpCreinsCededSchema.getFlag().length() > 0 && prpCreinsCededSchema.getFlag().substring(0, 1).equals("U")) {
				// 原保单总保额
				if (!idecimalFormat
						.format(
								Double
										.parseDouble(ChgData
												.chgStrZero(iEndorse
														.getBLPrpPreinsCeded()
														.getArr(i)
														.getOriAmount())))
						.equals(
								idecimalFormat
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getOriAmount()))))) {
					strPtext = "        " + "原保单总保额由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(iEndorse
																	.getBLPrpPreinsCeded()
																	.getArr(i)
																	.getOriAmount())))
									+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getOriAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 原保单总保费
				if (!idecimalFormat
						.format(Double.parseDouble(ChgData
								.chgStrZero(iEndorse.getBLPrpPreinsCeded()
										.getArr(i).getOriPremium())))
						.equals(
								idecimalFormat
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getOriPremium()))))) {
					strPtext = "        " + "原保单总保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(iEndorse
													.getBLPrpPreinsCeded()
													.getArr(i).getOriPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(prpCreinsCededSchema
																	.getOriPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 比例(offer)
				if (!new DecimalFormat("#0.0000")
						.format(Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i)
								.getOfferedLine())))
						.equals(
								new DecimalFormat("#0.0000")
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getOfferedLine()))))) {
					strPtext = "        " + "我司比例(offer)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000")
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(iEndorse
																	.getBLPrpPreinsCeded()
																	.getArr(i)
																	.getOfferedLine())))
							+ "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000").format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getOfferedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 比例(signed)
				if (!new DecimalFormat("#0.0000")
						.format(Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i)
								.getSignedLine())))
						.equals(
								new DecimalFormat("#0.0000")
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getSignedLine()))))) {
					strPtext = "        " + "我司比例(signed)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000")
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(iEndorse
																	.getBLPrpPreinsCeded()
																	.getArr(i)
																	.getSignedLine())))
							+ "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000").format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getSignedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 分入保额
				if (!idecimalFormat
						.format(
								Double
										.parseDouble(ChgData
												.chgStrZero(iEndorse
														.getBLPrpPreinsCeded()
														.getArr(i)
														.getInAmount())))
						.equals(
								idecimalFormat
										.format(Double
												.parseDouble(ChgData
														.chgStrZero(prpCreinsCededSchema
																.getInAmount()))))) {
					strPtext = "        " + "分入保额由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(iEndorse
													.getBLPrpPreinsCeded()
													.getArr(i).getInAmount())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat
									.format(
											Double
													.parseDouble(ChgData
															.chgStrZero(prpCreinsCededSchema
																	.getInAmount())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 分入毛保费
				if (!idecimalFormat.format(
						Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i)
								.getInPremium()))).equals(
						idecimalFormat.format(Double
								.parseDouble(ChgData
										.chgStrZero(prpCreinsCededSchema
												.getInPremium()))))) {
					strPtext = "        " + "分入毛保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(iEndorse
													.getBLPrpPreinsCeded()
													.getArr(i)
													.getInPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ idecimalFormat.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getInPremium())))
							+ "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}

				// 费率
				if (!new DecimalFormat("#0.0000").format(
						Double.parseDouble(ChgData.chgStrZero(iEndorse
								.getBLPrpPreinsCeded().getArr(i).getRate())))
						.equals(
								new DecimalFormat("#0.0000").format(Double
										.parseDouble(ChgData
												.chgStrZero(prpCreinsCededSchema
														.getRate()))))) {
					strPtext = "        " + "费率由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000")
									.format(Double
											.parseDouble(ChgData
													.chgStrZero(iEndorse
															.getBLPrpPreinsCeded()
															.getArr(i)
															.getRate())))
							+ "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        " + "变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
					strPtext = "        "
							+ new DecimalFormat("#0.0000").format(Double
									.parseDouble(ChgData
											.chgStrZero(prpCreinsCededSchema
													.getRate()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}
			}
		}

		return iLineNo;

	}

	/**
	 * 给iEndorse.blPrpPtext设置数值
	 */

	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo)
			throws UserException, Exception {
		//增加回车换行符
		strPtext = strPtext + "\r\n";
		//批复明细数值设置
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();

		//每一行文本都需要设置EDNORSENO
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
				.getEndorseNo());
		//每一行文本都需要设置POLICYNO
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
				.getPolicyNo());
		//每一行文本都要设置行号，iLineNo用于标识当前的行号
		iLineNo++;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");

		// setArr hands the new row to the text list held by iEndorse. Every line this class writes
		// through its own setEndorseText is stored at this point.
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	/**
	 * 生成文本的头部
	 */
	public int generateHeadCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";

		// The policy number is read from the pre-change main row here, while the type-specific
		// openings read it from the policy main row.
		strPtext = "  兹经投保险人申请,本公司同意对"
				+ iEndorse.getBLPrpPmain().getArr(0).getPolicyNo()
				+ "号保险单作如下批改:";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/**
	 * 生成文本的尾部
	 */
	public void generateTailCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {

		String strPtext = "";
		//获得批改生效日期
		String strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		// ValidDate is sliced at 0-4, 5-7 and 8-10 for year, month and day, so it needs a
		// yyyy-MM-dd style layout of at least ten characters.
		String strYear = strValidDate.substring(0, 4);
		String strMonth = strValidDate.substring(5, 7);
		String strDay = strValidDate.substring(8, 10);

		strPtext = "  本保险单所载其他的条件不变，特此批注。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		strPtext = "  以上批注内容自" + strYear + "年" + strMonth + "月" + strDay
				+ "日起生效。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	
	/**
	 * 枢纽字段有变更时生成批单文本
	 */
	public int ptextForMainAddition(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo,String strEndorType) throws UserException, Exception {
		// Delegates to BLPrpPtextUsual.ptextForMainConstruct only when the policy has a construct
		// row whose first Flag is non-null and non-empty. Otherwise the line number is returned
		// unchanged.
		if (blPolicy.getBLPrpCmainConstruct().getSize()>0
				&& blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag()!=null
				&& !blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag().equals("")){
			//生成枢纽字段批单文本
			intLineNo=new BLPrpPtextUsual().ptextForMainConstruct(blPolicy, blEndorse, intLineNo);
		}
		return intLineNo;

	}

    /*
     * Builds endorsement text lines for casualty policies, covering replaced
     * assistance, flights, injured levels and addresses.
     */

	/**
	 * 变更24小时急难救助信息
	 */
	public int ptextForReplaceAssistance(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
		int endorseMaincount=0;
		int i = 0;
		PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
		PrpPmainSchema iPrpPmainSchema = new PrpPmainSchema();
		endorseMaincount = iEndorse.getBLPrpPmain().getSize();
		// Each loop leaves its variable on the last row of its list, so with several main rows
		// only the last pair is compared. An empty list leaves the fresh schema in place.
		for (i = 0; i < endorseMaincount; i++) {
			iPrpPmainSchema = iEndorse.getBLPrpPmain().getArr(i);
		}
		for (i = 0; i < iPolicy.getBLPrpCmain().getSize(); i++) {
			iPrpCmainSchema = iPolicy.getBLPrpCmain().getArr(i);
		}
		String strPtext = "";
			// The section title is written when the policy risk code and the pre-change policy
			// number are non-blank and any of the four service fields is set on the pre-change
			// row. The field changes below are written whether or not the title was.
			if(iPrpCmainSchema.getRiskCode().trim().length()>0&&
			   iPrpPmainSchema.getPolicyNo().trim().length()>0&&
			   (iPrpPmainSchema.getServiceProviders().length()>0
					 || iPrpPmainSchema.getServiceType().length()>0
					 || iPrpPmainSchema.getServices().length()>0
					 || iPrpPmainSchema.getBillingWay().length()>0 
					)
				
			   ){
				strPtext = "<<变更24小时急难救助信息>>";
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			BLPrpDcode blPrpDcode = new BLPrpDcode();
	    	BLPrpDemergassistorcode blPrpDemergassistorcode = new BLPrpDemergassistorcode();
	    	
			// Service providers are translated through BLPrpDemergassistorcode and the other three
			// fields through named BLPrpDcode tables, in each case for both the old and the new
			// value.
			if (!iPrpCmainSchema.getServiceProviders().equals(iPrpPmainSchema.getServiceProviders())) {
				strPtext = "  服务商 " + blPrpDemergassistorcode.translateCode(iPrpPmainSchema.getServiceProviders(),true) + " 变更为 "
				+ blPrpDemergassistorcode.translateCode(iPrpCmainSchema.getServiceProviders(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			if (!iPrpCmainSchema.getServiceType().equals(iPrpPmainSchema.getServiceType())) {
				strPtext ="  服务类型 " + blPrpDcode.translateCode("ServiceType",iPrpPmainSchema.getServiceType(),true) + " 变更为 "
				+ blPrpDcode.translateCode("ServiceType",iPrpCmainSchema.getServiceType(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			if (!iPrpCmainSchema.getServices().equals(iPrpPmainSchema.getServices())) {
				strPtext = "  服务内容 " +blPrpDcode.translateCode("Services",iPrpPmainSchema.getServices(),true) + " 变更为 "
				+ blPrpDcode.translateCode("Services",iPrpCmainSchema.getServices(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			if (!iPrpCmainSchema.getBillingWay().equals(iPrpPmainSchema.getBillingWay())) {
				strPtext = "  结算方式 " + blPrpDcode.translateCode("BillingWay",iPrpPmainSchema.getBillingWay(),true) + " 变更为 "
				+ blPrpDcode.translateCode("BillingWay",iPrpCmainSchema.getBillingWay(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
		
			return iLineNo;	
	}
	/**
	 * 航班批改信息
	 */
	public int ptextForFlight(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
		PrpPmainCargoSubSchema prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		String strRiskCode = "";
		String strFlightNoString = "";
		String strPtext = "";
		int iCounti = 0;
		int iCountu = 0;
		int iCountb = 0;
		int ipcurr = 0;

		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		dbPrpDrisk.getInfo(strRiskCode);	
		//增加航班
		for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {			
			if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
				iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("I")) {
				iCounti ++;
				strFlightNoString = strFlightNoString + iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo() + "、";				
			}
		}        
        if(iCounti > 0) {
			strFlightNoString = strFlightNoString.substring(0,strFlightNoString.length()-1);
        	strPtext = "<<增加航班>>";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        	strPtext = "增加" + strFlightNoString + "航班";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        }			
		//改变航班
		for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {			
			if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
				iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("U")) {
				iCountu ++;							
			}
		}       
		if(iCountu>0) {
        	strPtext = "<<变更航班>>";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        }
        for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
        	if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
        		iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("U")) {        		        			
    			// Each changed flight is paired with the pre-change row of the same SerialNo, and
    			// the line prints the old and new flight number together with the plane model.
    			ipcurr=iEndorse.getBLPrpPmainCargoSub().search(iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
    			prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub().getArr(ipcurr);
    			strPtext = "  原保单项的航班号由" + prpPmainCargoSubSchema.getFlightNo() + " " + prpPmainCargoSubSchema.getPlaneModel() +
				"变更为" + iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo() + " " + iPolicy.getBLPrpCmainCargoSub().getArr(i).getPlaneModel();
				iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        	}
        }
		//退保航班
        strFlightNoString = "";
        prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
        for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {							
			if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
				iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("D")) {
				// Removed flights take their FlightNo from the pre-change row found by SerialNo,
				// trimmed before listing.
				ipcurr = iEndorse.getBLPrpPmainCargoSub().search(iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
				prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub().getArr(ipcurr);
				iCountb ++;
				strFlightNoString = strFlightNoString + prpPmainCargoSubSchema.getFlightNo().trim() +"、";						
			}			
		}
		if(iCountb > 0) {
			strPtext = "<<退保航班清单>>";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
			strFlightNoString = strFlightNoString.substring(0,strFlightNoString.length()-1);
			strPtext = "退保" + strFlightNoString + "航班";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
		}
		return iLineNo;
	}
		
	/**
	 * 伤残等级与给付标准批改信息
	 */
	public int ptextForInjuredLevel(BLPolicy blPolicy,BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
		PrpClimitSchema	prpClimitSchema = new PrpClimitSchema();
		PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
			// Limit row i is paired with pre-change limit row i by position. The pre-change row is
			// fetched before any flag check, so the endorsement list must be at least as long as
			// the policy list.
			prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
			prpPlimitSchema = blEndorse.getBLPrpPlimit().getArr(i);
			if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("I")) {
				//提示处理,增加伤残等级和给付标准信息
				intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema,"i",blEndorse,intLineNo);
			}
			if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("D")) {
				//提示处理,删除伤残等级和给付标准信息
				intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema,"d",blEndorse,intLineNo);
			}
			if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("U") ||
					blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("U")) {
				//变更伤残等级和给付标准信息
				intLineNo = ptextForInjuredLevelUpdate(prpClimitSchema,prpPlimitSchema,blEndorse,intLineNo);
			}
		}
		return intLineNo;
	}
	/**
	 * 地址批改信息
	 */
	public int ptextForAddress(BLPolicy blPolicy,BLEndorse blEndorse,int intLineNo)	throws UserException,Exception {		
		
		
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
   	 	PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
   	 	PrpCitemHouseSchema prpCitemHouseSchema =new  PrpCitemHouseSchema();
   	 	PrpPitemHouseSchema prpPitemHouseSchema =new PrpPitemHouseSchema();
		int i = 0;

		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);	
			// Address row i is paired with pre-change address row i by position. The same index is
			// also used on the policy's item-house list in the update condition.
			prpPaddressSchema = blEndorse.getBLPrpPaddress().getArr(i);	
			if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,1).equals("I")) {
				intLineNo =	ptextForAddressInsertDelete(prpCaddressSchema,"i",blEndorse,intLineNo);							
			}
			if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,1).equals("D")) {
				intLineNo = ptextForAddressInsertDelete(prpCaddressSchema,"d",blEndorse,intLineNo);
			}
			
			//地址被修改，或险种不在0306,0307,0308,2315,2316中且房屋信息被修改时
			if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,1).equals("U") ||
					("0306,0307,0308,2315,2316".indexOf(blPolicy.getBLPrpCaddress().getArr(i).getRiskCode())==-1)&&
					blPolicy.getBLPrpCitemHouse().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCitemHouse().getArr(i).getFlag().substring(0,1).equals("U")) {
				// Because && binds tighter than ||, the update call runs when the address row is
				// U, or when its risk code is not found in the listed string and item-house row i
				// is U.
				intLineNo = ptextForAddressUpdate(prpCaddressSchema,prpPaddressSchema,blEndorse,intLineNo);
			}		
		}
		return intLineNo;
	}	

	/**
	 * 地址批改信息增加删除
	 */
	public int ptextForAddressInsertDelete(PrpCaddressSchema iPrpCaddressSchema,String strOption,BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
		String strPtext = "";
		// Numbering goes through BLPrpPtext. The writer produces a title, the address number, a
		// house-grade line from ProjectName when the risk code is not found in the literal list,
		// and then the address code and name.
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		if (strOption.equals("i")) {
			strPtext = "<<增加地址信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "<<删除地址信息>>";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		strPtext = "地址序号：" + iPrpCaddressSchema.getAddressNo();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);	
		//险种不在0306,0307,0308中时
		
		if (("0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()))==-1) {
			strPtext = "房屋等级：" + iPrpCaddressSchema.getProjectName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}	
		
		strPtext = "地址编码：" + iPrpCaddressSchema.getAddressCode();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);	
		strPtext = "地址名称：" + iPrpCaddressSchema.getAddressName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		return intLineNo;			
	}			
	/**
	 * 地址批改信息更新
	 */
	public int ptextForAddressUpdate(PrpCaddressSchema iPrpCaddressSchema,PrpPaddressSchema iPrpPaddressSchema,BLEndorse blEndorse,int intLineNo)	throws UserException,Exception {
		String strPtext = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		// The title is written even when no field differs. The house-grade line depends on an
		// address-name change, not on comparing ProjectName, so it shows the old and new
		// ProjectName whenever the name changed for a risk code outside the list.
		strPtext = "<<变更地址信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);		
		if (!iPrpCaddressSchema.getAddressCode().equals(iPrpPaddressSchema.getAddressCode())) {
			strPtext = "    地址编码由" + iPrpPaddressSchema.getAddressCode() + "变更为" + iPrpCaddressSchema.getAddressCode();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}
		if (!iPrpCaddressSchema.getAddressName().equals(iPrpPaddressSchema.getAddressName())) {
			strPtext = "    地址名称由" + iPrpPaddressSchema.getAddressName() + "变更为" + iPrpCaddressSchema.getAddressName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}
		//险种不在0306,0307,0308中并且地址名称被修改时
		if (!iPrpCaddressSchema.getAddressName().equals(iPrpPaddressSchema.getAddressName()) && ("0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()))==-1) {
			strPtext = "    房屋等级" + iPrpPaddressSchema.getProjectName() + "变更为" + iPrpCaddressSchema.getProjectName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}

		return intLineNo;
	}	
	/**
	 * 伤残等级与给付标准增加删除
	 */
	public int ptextForInjuredLevelInsertDelete(PrpClimitSchema iPrpClimitSchema,String strOption,BLEndorse blEndorse,
		int intLineNo) throws UserException,Exception {
		String strPtext = "";
		BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		if (strOption.equals("i")) {
			strPtext = "<<增加伤残等级与给付标准信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "<<删除伤残等级与给付标准信息>>";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		// The level is shown through BLPrpDlimit.translateCode using the row's risk code and
		// LimitType. The fee is printed exactly as stored.
		strPtext = "伤残等级为：" + bLPrpDlimit.translateCode(iPrpClimitSchema.getRiskCode(),iPrpClimitSchema.getLimitType(),true);
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		strPtext = "给付标准：" + iPrpClimitSchema.getLimitFee();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			
		return intLineNo;			
	}			
	/**
	 * 伤残等级与给付标准变更
	 */
	public int ptextForInjuredLevelUpdate(PrpClimitSchema iPrpClimitSchema,PrpPlimitSchema iPrpPlimitSchema,
		BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
		String strPtext = "";

		BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		strPtext = "<<变更伤残等级和给付标准信息>>";
		// The title is written on every call, even when neither the level nor the fee differs.
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			

		if(!iPrpClimitSchema.getLimitType().equals(iPrpPlimitSchema.getLimitType())) {
			// Both the old and the new level are translated with the pre-change row's risk code.
			// Fees are printed with a 个月工资 unit.
			strPtext = "    伤残等级由" + bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),iPrpPlimitSchema.getLimitType(),true) +
			"变更为" + bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),iPrpClimitSchema.getLimitType(),true);
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			
		}
		if(!iPrpClimitSchema.getLimitFee().equals(iPrpPlimitSchema.getLimitFee())) {
			strPtext = "    " + bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),iPrpPlimitSchema.getLimitType(),true) + "的给付标准由" +
			iPrpPlimitSchema.getLimitFee() + "个月工资" + "变更为" + iPrpClimitSchema.getLimitFee() + "个月工资";			
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			
		}
		return intLineNo;
	}
	/**
	 * Returns old premium × (1 − new short rate / old short rate); with 1000, 40 and 100 it gives
	 * 600. An old short rate of 0 yields an infinite or NaN result under double arithmetic.
	 */
	private double getChgPremium(double OldRremium,double NewShortRate,double OldShortRate) {
		double Premium ;
			Premium =OldRremium * (1.00 -NewShortRate/OldShortRate) ;
		return Premium ;
	}
}
