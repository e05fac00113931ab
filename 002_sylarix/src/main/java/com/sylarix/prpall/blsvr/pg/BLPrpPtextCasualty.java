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

public class BLPrpPtextCasualty {

    /**
     * Builds the endorsement text line by line. Each step takes the current line number and
     * returns the next one, so each call must get the value the previous one returned. Otherwise
     * lines overwrite each other or leave gaps.
     */
    public void generatePtext(BLPolicy iPolicy, BLEndorse iEndorse) throws UserException, Exception{
        //维护批注序号
        int iLineNo = 0;
        //存储批改类型
        String strEndorType = "";
        strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
        BLPrpPtextUsual blPrpPtextUsual = new BLPrpPtextUsual();
        //除01、19、21、03外的批改类型，进行批注头信息生成
        if (strEndorType.indexOf("01")==-1
                &&strEndorType.indexOf("19")==-1
                &&strEndorType.indexOf("21")==-1
                &&strEndorType.indexOf("03")==-1
                ){
            // The return value is not kept, so the lines after this start from 0 again. Types 01,
            // 19, 21 and 03 write their own opening sentence and skip this shared header.
            generateHeadCasualty(iEndorse,iLineNo);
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
        // The tail is written last, for every type, and starts from the line number reached by the
        // last step that ran.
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
        if (iPolicy.getBLPrpCmain().getArr(0).getManualType().equals("3")){//如果是迁移保单
            isMigration = true;
        }
        PrpCitemKindSchema prpCitemKindSchema=new PrpCitemKindSchema();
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
        iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
        // Risk 2798 with a first construct remark of "02" or "03" stops here, so the endorsement
        // gets the header and the old/new end-date line but no premium amount and no formula
        // lines.
        if (riskCode.equals("2798") &&
            iPolicy.getBLPrpCmainConstruct().getSize() > 0 &&
            (iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("02")
             ||iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("03"))) {
            return iLineNo;//2798险种备注为02或03时，不生成保费批注
        }
        //批注内容
        dblChgPremium = getChgPremiumTotal(iEndorse);//批注费用
        System.out.println();
        // A zero change leaves tmp empty and isReturned false. The text then reads "故需保费" with no
        // verb, and the "应收" formula is used.
        if (dblChgPremium > 0) {
            tmp = "应收";
        } else if (dblChgPremium < 0) {
            tmp = "返还";
            // The sign is moved into the wording, so the amount printed and the amount in the last
            // formula line are never negative. For example, -120.5 is shown as 返还 120.50.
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
        // The first policy item kind must also be in the endorsement item kinds. If search finds
        // nothing, getArr gets a not-found index. A blank or non-numeric ShortRate throws
        // NumberFormatException.
        int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
        PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());
        startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate()); // 保险起期
        endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate()); // 保险止期
        startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
        endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
        oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate() ); // 批改前保险止期
        shortRateFlag = prpCitemKindSchema.getShortRateFlag();
        // Any failure in the short-rate calculation is only printed. dblShortRate then stays 0,
        // and the formula lines show 0.00% while the total still comes from the real premium
        // change.
        try {
            Date newEndDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
            int iNewEndHour = Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
            // The new end date is passed first and the old end date second. Both use the same end
            // hour, taken from the policy after the change.
            dblShortRate = pubTools.calPeriodShortRate(
                    startDate, startHour, endDate, endHour,
                    startDate, startHour, oldEndDate, endHour,
                    shortRateFlag, oldShortRate, riskCode);
        } catch (Exception e) {
            System.out.println("批改保险期间出现错误！！！");
        }
        if (!isMigration) {
            if (isReturned) {
                strPtext = "    返还保费 = 原保费 * (1 - 批改短期费率%" + " / " + "原短期费率%)";
            } else {
                strPtext = "    应收保费 = 原保费 * (批改按短期费率表短期系数%" + " / " + "原短期系数% - 1)";
            }
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            if (isReturned) {
                // The numbers are shown rounded to two decimals. This only shows the formula; the
                // result on the next line is the stored total, not worked out from these numbers.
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
            strPtext = "             = "
                    + idecimalFormat.format(Str.round(dblChgPremium, 2));
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        return iLineNo;
    }

    /**遗失保单补发*/
    public int ptextForLoseCert(BLPolicy iPolicy, BLEndorse iEndorse,
            int iLineNo) throws UserException, Exception {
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
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);
        riskCode = prpCitemKindSchema.getRiskCode();
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        PubTools pubTools = new PubTools();
        double dbChgPremiumTotal = getChgPremiumTotal(iEndorse); //批改费用    
        dbChgPremiumTotal = dbChgPremiumTotal * (-1);

        strPtext = "    兹经投保人申请,本公司同意对"+iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()+"号保险单终止本保险合同，并返还未到期保费：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        strPtext = "    具体计算公式如下:";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        // Risk 2798 uses an elapsed-days formula with a 20% deduction. All other risks use the
        // short-rate ratio formula.
        if (riskCode.equals("2798"))
            strPtext = "    返还保费 = 原保费 * [1-(保单已经过天数/保险期间天数)]×(1-20%)";
        else
            strPtext = "    返还保费 = 原保费 * (1 - 批改短期费率%" + " / " + "原短期费率%)";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
        PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());
        startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate()); // 保险起期
        endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate()); // 保险止期
        startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
        endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
        oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate() ); // 批改前保险止期
        // This replaces the end hour just read from the policy with the hour from before the
        // change. Only the hour from before the change is used after this point.
        endHour = Integer.parseInt(iEndorse.getBLPrpPmain().getArr(0).getEndHour());
        shortRateFlag = prpCitemKindSchema.getShortRateFlag();
        // The original short rate is worked out again from the period before the change. Flag 1
        // rounds partial years up: 14 months gives 2 years, so a stored 100 becomes 200. A period
        // under 12 months leaves it unchanged. Flags 2 and 4 use the day and month rate tables.
        // Any other flag keeps the stored endorsement rate.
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
        	 oldShortRate = PubTools.getDayShortRate(riskCode, startDate, 0, oldEndDate, 24);
        }else if("4".equals(shortRateFlag)){
       	 oldShortRate = PubTools.getMonthShortRate(riskCode, startDate, 0, oldEndDate, 24);
        }
        // For the flag-1 case, the printed rate comes from the policy item kind. The recalculated
        // oldShortRate is only the divisor.
        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
        strPtext = "               = "
                + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.
                getBLPrpPmain().getArr(0).getSumPremium()), 2))
                + " * (1 - "
                + idecimalFormat.format(Str.round(dblShortRate, 2))
                + "% / "
                + idecimalFormat.format(Str.round(oldShortRate, 2))
                + "%)";
        // This replaces the short-rate line built above. The days passed run from the start date
        // to the end date after the change, and the total days run to the end date before the
        // change. For example, 90 of 365 days gives "* (1 - 90/365) * (1 - 20%)".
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
        strPtext = "               = "
                + idecimalFormat.format(Str.round(dbChgPremiumTotal, 2));
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        // The closing refund line repeats the last formula line, so the amount shown as the result
        // matches the amount stated as returned.
        strPtext = "    返还保费"
                + idecimalFormat.format(Str.round(dbChgPremiumTotal, 2))
                + "元整";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        return iLineNo;
    }

}
