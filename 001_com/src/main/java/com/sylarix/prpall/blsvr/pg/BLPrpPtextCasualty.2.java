package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.utiall.blsvr.BLPrpXPcol;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds endorsement text lines by comparing the policy after the change (C tables) with the copy
 * taken before it (P tables). The line counter is threaded through every write and returned to the
 * caller.
 */
public class BLPrpPtextCasualty {
    private static final Log logger = LogFactory.getLog(BLPrpPtextUsual.class);

    /**
     * Only row 0 of each main casualty set is compared. Each write returns the next line number,
     * so intLineNo must always be reassigned from the call. The text reads "old 由 ... 变更为 new",
     * with the P value as old and the C value as new.
     */
    public int ptextForMainCasualty(BLPolicy blPolicy, BLEndorse blEndorse, int intLineNo) throws UserException, Exception {

        String strCdata = "";
        String strPdata = "";
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
        PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
        prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().getArr(0);
        prpPmainCasualtySchema = blEndorse.getBLPrpPmainCasualty().getArr(0);
        BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
        blPrpCmainCasualty = blPolicy.getBLPrpCmainCasualty();
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
        blPrpPmainCasualty = blEndorse.getBLPrpPmainCasualty();
        String cmainCasualtyCount = blPrpCmainCasualty.getArr(0).getUnitCount();
        String pmainCasualtyCount = blPrpPmainCasualty.getArr(0).getUnitCount();
        String cmainRemark = blPrpCmainCasualty.getArr(0).getRemark();
        String pmainRemark = blPrpPmainCasualty.getArr(0).getRemark();
        if (cmainCasualtyCount == null) {
            cmainCasualtyCount = "";
        }
        if (pmainCasualtyCount == null) {
            pmainCasualtyCount = "";
        }
        if (cmainRemark == null) {
            cmainRemark = "";
        }
        if (pmainRemark == null) {
            pmainRemark = "";
        }
        String strPtext = "";
        BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
        String strColname = "";
        String strColCname = "";
        String riskCode = "";
        strPtext = "\r\n<<变更意健险信息>>";
        // The section header is written even when no field turns out to differ, or when no fields
        // are configured.
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
        strPtext = "    ";
        //按险种读取批文字段信息表中prpcmaincasualty的字段
        blPrpXPcol.getCol(prpCmainCasualtySchema.getRiskCode(), "prpcmaincasualty");
        riskCode = prpCmainCasualtySchema.getRiskCode();        
        // With no configured columns, nothing beyond the header is written, an error is logged,
        // and the line number comes back advanced only by the header.
        if(blPrpXPcol.getSize() != 0){
        for (int i = 0; i < blPrpXPcol.getSize(); i++) {
            PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();
            prpXPcolSchema = blPrpXPcol.getArr(i);
            strColname = prpXPcolSchema.getColName();
            strColCname = prpXPcolSchema.getColCName();
            //团体人数变更
            if (strColname.equals("unitcount")&&!prpCmainCasualtySchema.getUnitCount().equals(prpPmainCasualtySchema.getUnitCount())) {
                strCdata = dbPrpDcode
                		.getCodeCName();
                // If the old value is empty, the shorter "变更为 new" form is used, since there is
                // nothing to show after 由.
                if (prpPmainCasualtySchema.getUnitCount().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getUnitCount() + ",";
                else
                    strPtext = "    " + strColCname + "由" +prpPmainCasualtySchema.getUnitCount() + "变更为" + prpCmainCasualtySchema.getUnitCount() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //被保险人数变更
            else if (strColname.equals("maininsuredcount")&&!prpCmainCasualtySchema.getMainInsuredCount().equals(prpPmainCasualtySchema.getMainInsuredCount())) {
                strCdata = dbPrpDcode.getCodeCName();
                if (prpPmainCasualtySchema.getMainInsuredCount().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getMainInsuredCount() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getMainInsuredCount() + "变更为" + prpCmainCasualtySchema.getMainInsuredCount() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //备注变更
            else if (strColname.equals("remark")&&!prpCmainCasualtySchema.getRemark().equals(prpPmainCasualtySchema.getRemark())) {
                 strCdata = dbPrpDcode.getCodeCName();
                if (prpPmainCasualtySchema.getRemark().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getRemark() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getRemark() + "变更为" + prpCmainCasualtySchema.getRemark() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //OfficeType变更，按代码表取中文名称
            else if (strColname.equals("officetype")&&!prpCmainCasualtySchema.getOfficeType().equals(prpPmainCasualtySchema.getOfficeType())) {
                // getInfo loads the code row, and getCodeCName then reads from it. The new value's
                // Chinese name must be read before the second getInfo call, because that call
                // replaces the loaded row.
                dbPrpDcode.getInfo("OfficeType", prpCmainCasualtySchema.getOfficeType());
                strCdata = dbPrpDcode.getCodeCName();
                if (prpPmainCasualtySchema.getOfficeType().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + strCdata + ",";
                else
                {
                    // This reuses the same DBPrpDcode object for the old code, so strCdata has to
                    // be captured first.
                    dbPrpDcode.getInfo("OfficeType", prpPmainCasualtySchema.getOfficeType());
                    strPdata = dbPrpDcode.getCodeCName();
                    strPtext = "    " + strColCname + "由" + strCdata + "变更为" + strPdata + ",";
                }
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //TravelEnd变更
            else if("travelend".equals(strColname)&&!prpCmainCasualtySchema.getTravelEnd().equals(prpPmainCasualtySchema.getTravelEnd())){             
                // Here the old value is checked for null as well as empty. Either case takes the
                // "变更为 new" form.
                if(prpPmainCasualtySchema.getTravelEnd() != null && prpPmainCasualtySchema.getTravelEnd().length() != 0)
                    strPtext = "    " + strColCname +"由"+ prpPmainCasualtySchema.getTravelEnd() +"变更为"+ prpCmainCasualtySchema.getTravelEnd() +",";
                else
                    strPtext = "    " + strColCname +"变更为"+ prpCmainCasualtySchema.getTravelEnd() +",";          
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //团体编号变更
            else if ("travelgroupno".equals(strColname)&&!prpCmainCasualtySchema.getTravelGroupNo().equals(prpPmainCasualtySchema.getTravelGroupNo())) {            
                if(prpPmainCasualtySchema.getTravelGroupNo() != null && prpPmainCasualtySchema.getTravelGroupNo().length() != 0)
                    strPtext = "    " + strColCname +"由"+ prpPmainCasualtySchema.getTravelGroupNo() +"变更为"+ prpCmainCasualtySchema.getTravelGroupNo() +",";
                else
                    strPtext = "    " + strColCname +"变更为"+ prpCmainCasualtySchema.getTravelGroupNo() +",";       
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //保单形式变更
            else if ("policymode".equals(strColname)&&!prpCmainCasualtySchema.getPolicyMode().equals(prpPmainCasualtySchema.getPolicyMode())) {
                if (prpPmainCasualtySchema.getPolicyMode().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getPolicyMode() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getPolicyMode() + "变更为" + prpCmainCasualtySchema.getPolicyMode() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //航班变更
            else if ("flight".equals(strColname)&&!prpCmainCasualtySchema.getFlight().equals(prpPmainCasualtySchema.getFlight())) {
                if (prpPmainCasualtySchema.getFlight() != null && prpPmainCasualtySchema.getFlight().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getFlight() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getFlight() + "变更为" + prpCmainCasualtySchema.getFlight() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
          //航线变更
            else if ("airline".equals(strColname)&&!prpCmainCasualtySchema.getAirLine().equals(prpPmainCasualtySchema.getAirLine())) {
                if (prpPmainCasualtySchema.getAirLine() != null && prpPmainCasualtySchema.getAirLine().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getAirLine() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getAirLine() + "变更为" + prpCmainCasualtySchema.getAirLine() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
          //出发地变更
            else if ("outset".equals(strColname)&&!prpCmainCasualtySchema.getOutSet().equals(prpPmainCasualtySchema.getOutSet())) {
                if (prpPmainCasualtySchema.getOutSet() != null && prpPmainCasualtySchema.getOutSet().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getOutSet() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getOutSet() + "变更为" + prpCmainCasualtySchema.getOutSet() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
          //目的地变更
            else if ("destination".equals(strColname)&&!prpCmainCasualtySchema.getDestination().equals(prpPmainCasualtySchema.getDestination())) {
                if (prpPmainCasualtySchema.getDestination() != null&&prpPmainCasualtySchema.getDestination().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getDestination() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getDestination() + "变更为" + prpCmainCasualtySchema.getDestination() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
        }     
        }else{
            logger.error("ptextForMainCasualty(BLPolicy, BLEndorse, int) - 无法生成批文,请维护批文字段信息表!!!!!!!", null);
        }       
        return intLineNo;

    }

    /**
     * Writes the text for a change of cover period: the end-date change, then the premium
     * difference and how it was calculated. It returns the next line number.
     */
    public int ptextForPeriod(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String shortRateFlag = "";
        String riskCode = "";
        String tmp = "";
        double dblChgPremium = 0.0;
        double dblShortRate = 0.0;
        double oldShortRate = 0.0;
        Date startDate = null;
        Date endDate = null;
        Date oldEndDate = null;
        int startHour = 0;
        int endHour = 0;
        boolean isReturned = false;

        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);
        riskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();

        PubTools pubTools = new PubTools();

        strPtext = "    兹经投保人申请,保险人同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo() + "号保险单作如下批改：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        strPtext = "<<变更保险期限>>";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        // The end dates are cut by fixed positions. This assumes a string laid out as 4-digit
        // year, separator, 2-digit month, separator, 2-digit day, which is rendered as 年/月/日
        // followed by the end hour and 时. A shorter string throws.
        strPtext = "    原保单的保险止期由：" + iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(0, 4)
                + "年" + iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(5, 7) + "月" +
                iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(8, 10) + "日" +
                iEndorse.getBLPrpPmain().getArr(0).getEndHour() + "时止变更为:" +
                iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(0, 4)
                + "年" + iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(5, 7) + "月" +
                iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(8, 10) + "日" +
                iPolicy.getBLPrpCmain().getArr(0).getEndHour() + "时止。";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        //2701险种且建工主表备注为02或03时不生成保费计算部分
        if (riskCode.equals("2701") && iPolicy.getBLPrpCmainConstruct().getSize() > 0 && (iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("02") || iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("03"))) {
            return iLineNo;
        }
        dblChgPremium = getChgPremiumTotal(iEndorse); //变更保费
        // A positive difference is receivable. A negative one is returned and flipped to positive,
        // so both figures print without a minus sign. Zero leaves tmp empty, and the sentence then
        // reads "故需保费".
        if (dblChgPremium > 0)
            tmp = "应收";
        else if (dblChgPremium < 0) {
            tmp = "返还";
            dblChgPremium = dblChgPremium * -1;
            isReturned = true;
        }

        // The amount is rounded to 2 places and formatted as "0.00". For example, -123.456 becomes
        // "返还", "123.46" together with the Chinese capital form in the policy currency.
        strPtext = "    故需" + tmp + "保费（小写）￥" + idecimalFormat.format(Str.round(dblChgPremium, 2)) + ",（大写）" + Money.toChineseMoney(dblChgPremium, iPolicy.getBLPrpCmain().getArr(0).getCurrency());
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = "    计算公式如下：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        // The endorsement item kind is matched on the item kind number of the policy's first item
        // kind, and the index returned is used as is. Its short rate is taken as the old rate and
        // must parse as a double.
        int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
        PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());

        startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate());
        endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate());
        startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
        endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
        oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate());

        shortRateFlag = prpCitemKindSchema.getShortRateFlag();
        // The new rate is computed for start to new end, and the old period is start to old end
        // date. Both periods use the same start and the new end hour.
        dblShortRate = pubTools.calPeriodShortRate(startDate, startHour, endDate, endHour, startDate, startHour, oldEndDate, endHour, shortRateFlag, oldShortRate, riskCode);
        // The formula text depends only on the direction of the change, not on how the premium
        // difference was produced.
        if (isReturned) strPtext = "    返还保费 = 原保费 * (1 - 批改短期费率% / 原短期费率%)";
        else strPtext = "    应收保费 = 原保费 * (批改按短期费率表短期系数% / 原短期系数% - 1)";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        // Shown with old premium 1000, new rate 50 and old rate 100: returned 1000 * (1 - 50% /
        // 100%) = 500. Shown with new rate 120 and old rate 100: receivable 1000 * (120% / 100% -
        // 1) = 200.
        if (isReturned) strPtext = "             = " + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()), 2)) + " * (1 - " + idecimalFormat.format(Str.round(dblShortRate, 2)) + "% / " + idecimalFormat.format(Str.round(oldShortRate, 2)) + "%)";
        else strPtext = "             = " + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()), 2)) + " * (" + idecimalFormat.format(Str.round(dblShortRate, 2)) + "% / " + idecimalFormat.format(Str.round(oldShortRate, 2)) + "% - 1)";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        // The final figure is the premium difference computed earlier, not recomputed from the
        // rates printed above. The two can differ after rounding.
        strPtext = "             = " + idecimalFormat.format(Str.round(dblChgPremium, 2));
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        return iLineNo;
    }


}
