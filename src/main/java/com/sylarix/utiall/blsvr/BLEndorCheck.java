/*
 * Validates endorsement data before it is saved. checkData runs the premium consistency check,
 * records any failure through BLProposalCheck.insertErrorData and rethrows it. checkCarStopEndor
 * is a separate entry point for pause (type "74") and resume (type "75") endorsements, as its
 * messages show. It loads the policy's car, main and sub-head records by policy number, applies
 * the rules for the given type, and returns the first failing message, or an empty string when
 * every rule passes.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.claim.ui.control.action.UIPolicyAction;
import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utility.string.ChgData;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorCheck {
    private static final Log logger = LogFactory.getLog(BLEndorCheck.class);

    /**
     * 批改保存时的校验
     *
     * @param blCPolicy
     * @throws Exception
     */
    public void checkData(BLCPolicy blCPolicy) throws Exception {
        // Read before the try block, so an empty main list fails here and is not recorded through
        // insertErrorData.
        String strPolicyNo = blCPolicy.getBLPrpCPmain().getArr(0).getPolicyNo();
        try {
            //保费一致性校验
            if (!checkPremium(blCPolicy)) {
                throw new Exception("保单" + strPolicyNo + "批改时总保费与各险别保费之和不一致！");
            }
            logger.info("保单" + strPolicyNo + "批改时总保费与各险别保费之和一致性校验通过！");
        } catch (Exception e) {
            // Records the failure message under the "Endor" category before rethrowing, so the
            // caller still sees the original exception.
            BLProposalCheck.insertErrorData("Endor", "批单保存校验", e.getMessage());
            throw e;
        }
    }

    /**
     * 批改保存时主表总保费与各险别保费之和一致性校验
     *
     * @param blCPolicy
     * @return
     * @throws Exception
     */
    private boolean checkPremium(BLCPolicy blCPolicy) throws Exception {
        // Compares the main-table total with the sum of the per-kind premiums.
        boolean returnFlag = true;
        double dblPremium = 0;// 总保费
        double dblItemKindPremium = 0;// 各险别保费之和
        // With no main row the total stays 0, so any non-zero kind premiums make the check fail.
        if (blCPolicy.getBLPrpCPmain().getSize() > 0) {
            // 业务来源主表的保费
            dblPremium = Double.parseDouble(blCPolicy.getBLPrpCPmain().getArr(0).getSumPremium());
        }
        // Each kind premium is first passed through ChgData.chgStrZero, then rounded to two
        // decimals before it is added. For example, 60.004 and 40.004 add up to 60.00 + 40.00 =
        // 100.00, which matches a total of 100.00.
        for (int i = 0; i < blCPolicy.getBLPrpCPitemKind().getSize(); i++) {
            // 累加各险别保费，保留两位
            dblItemKindPremium = dblItemKindPremium
                    + Double.parseDouble(new DecimalFormat("0.00")
                    .format(Double.parseDouble(ChgData.chgStrZero(blCPolicy.getBLPrpCPitemKind().getArr(i).getPremium()))));
        }
        logger.info("批改主表总保费 = " + dblPremium + "; 批改子表总保费 = " + dblItemKindPremium);
        // Strict comparison, so a difference of exactly one cent still passes.
        if (Math.abs(dblPremium - dblItemKindPremium) > 0.01) {
            returnFlag = false;
        }
        return returnFlag;
    }

    /**
     * 批改保存时佣金费率的校验
     */
    private boolean checkCommissionInfo(BLCPolicy blCPolicy) throws Exception {
        // Only the first main row is inspected, and only for business natures found in the
        // "1-2-3-4-5" string.
        boolean returnFlag = true;
        BLPrpCPmain blPrpCPmain = blCPolicy.getBLPrpCPmain();
        if (blPrpCPmain.getSize() > 0) {
            // 业务来源主表
            PrpCPmainSchema prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
            // 业务性质
            String strBusinessNature = prpCPmainSchema.getBusinessNature();
            // 险种代码
            String strRiskCode = prpCPmainSchema.getRiskCode();
            // This is substring containment: any value inside that string matches, and so does the
            // empty string.
            if ("1-2-3-4-5".indexOf(strBusinessNature) > -1) {
                // 佣金费率
                String strDisRate = prpCPmainSchema.getDisRate();
                // 0507、0577、0587险种的佣金费率可以为零
                if (Double.parseDouble(strDisRate) == 0 && (!"0507".equals(strRiskCode)) && (!"0577".equals(strRiskCode)) && (!"0587".equals(strRiskCode))) {
                    // A zero commission rate fails unless the risk code is one of the three exempt
                    // codes.
                    returnFlag = false;
                }
            }
        }
        return returnFlag;
    }

    /**
     * 批改保存时车辆停驶的校验
     */
    public String checkCarStopEndor(String strPolicyNo, String strEndroType, String strPauseDate, String strComebackDate) throws Exception {

        /** 返回的错误信息，如果为空代表校验通过 */
        String strErrorMessage = "";
        /** 添加验证，验证该车是否为营业车 */
        BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
        BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();

        BLPrpDriskConfigFacade blPrpDriskConfigFacade = new BLPrpDriskConfigFacade();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        
        PrpDriskConfigDto prpDriskConfigCarKindDto = new PrpDriskConfigDto();
        PrpDriskConfigDto prpDriskConfigUserNatureDto = new PrpDriskConfigDto();

        BLPrpCmain blPrpCmain = new BLPrpCmain();
        // All three lookups are by policy number, and only the first row of each result is used
        // below.
        blPrpCitemCar.getData(strPolicyNo);
        blPrpPheadSub.getDataByPolicyNo(strPolicyNo);
        blPrpCmain.getData(strPolicyNo);
        // Missing car or main rows raise a generic exception instead of returning a message, so
        // callers must handle both outcomes.
        if (blPrpCitemCar.getSize() < 1) {
            logger.error("停驶，复驶批改校验时没有查询到保单相应的prpcitemcar信息！");
            throw new Exception("系统异常，请与系统管理员联系！");
        }
        if (blPrpCmain.getSize() < 1) {
            logger.error("停驶，复驶批改校验时没有查询到保单相应的PrpCmain信息！");
            throw new Exception("系统异常，请与系统管理员联系！");
        }
        PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(0);
        prpCmainSchema.getEndDate();
        PrpCitemCarSchema prpCitemCarSchema = blPrpCitemCar.getArr(0);
        String strStopFlag = prpCitemCarSchema.getStopFlag();
        // Pause checks run in this order: the vehicle is configured for pausing, it has not been
        // paused before, the pause length, the pause date against the policy period, and finally
        // payment.
        if ("74".equals(strEndroType)) {
            /** 判断 该保单对应的车是否是营业车辆 */
            boolean isAllowStop = false; // 是否为营业车
            // Both configuration codes must match at the same company level for pausing to be
            // allowed.
            String CarKindConfigCode = "VEHICLE_CARSTOP_CARKIND"; // 车辆进行停复驶配置表车辆配置编码
            String usernatureConfigCode = "VEHICLE_CARSTOP_USENATURE"; // 车辆进行停复驶配置表营业性质配置代码

            String riskCode = blPrpCmain.getArr(0).getRiskCode(); // 险种
            String ComCode = blPrpCmain.getArr(0).getComCode(); // 归属机构
            String carKind = blPrpCitemCar.getArr(0).getCarKindCode(); // 车辆种类
            String userNature = blPrpCitemCar.getArr(0).getUseNatureCode(); // 使用性质
            // 逐级向上级机构查找停复驶配置，直到一级机构
            while (true) {
                // Configs are looked up by the centre code of the current company, the risk code
                // and the config code.
                prpDriskConfigCarKindDto = blPrpDriskConfigFacade.findByPrimaryKey(blPrpDcompany.getCenterCode(ComCode), riskCode, CarKindConfigCode);
                prpDriskConfigUserNatureDto = blPrpDriskConfigFacade.findByPrimaryKey(blPrpDcompany.getCenterCode(ComCode), riskCode, usernatureConfigCode);
                // Both tests are substring tests on the config value. The use-nature value must
                // appear in the use-nature config.
                if (prpDriskConfigUserNatureDto != null && prpDriskConfigUserNatureDto.getConfigValue().indexOf(userNature) >= 0) {
                    // The car kind matches either exactly or through a wildcard made from its
                    // first character; for example, "B01" matches a config containing "B*".
                    if (prpDriskConfigCarKindDto != null && (prpDriskConfigCarKindDto.getConfigValue().indexOf(carKind) >= 0
                            || prpDriskConfigCarKindDto.getConfigValue().indexOf(carKind.substring(0, 1) + "*") >= 0)) {
                        isAllowStop = true;
                        break;
                    }
                }
                // When there is no match, the company record is loaded to decide whether to climb
                // the hierarchy or stop.
                dbPrpDcompany.getInfo(blPrpDcompany.getCenterCode(ComCode));
                // The walk stops at level "1", so a top-level company that does not match ends the
                // search with pausing disallowed.
                if (dbPrpDcompany.getComLevel().equals("1")) {
                    break;
                }
                // Climbs to the parent company for the next lookup.
                ComCode = dbPrpDcompany.getUpperComCode();
            }
            if (!isAllowStop) {
                strErrorMessage = "必须是营业性机动车才能进行停驶批改";
                return strErrorMessage;
            }
            // Any stop flag other than null, empty or "0" means a pause was already recorded.
            if (strStopFlag != null && (!"".equals(strStopFlag)) && !"0".equals(strStopFlag)) {
                strErrorMessage = "该保单已经做过一次停驶批改，在保险期间内不能做第二次停驶批改";
                return strErrorMessage;
            }
            // The length check only runs when a comeback date is supplied.
            if (!(strComebackDate == null || strComebackDate.equals(""))) {
                // Day count from the pause date to the comeback date. 28 through 120 days are
                // accepted, so 27 or 121 days is rejected.
                int dateNum = PubTools.getDiffDay(PubTools.stringToDate(strPauseDate), 0, PubTools.stringToDate(strComebackDate), 0);
                if (dateNum < 28) {
                    strErrorMessage = "停驶区间最短不能低于1个月";
                    return strErrorMessage;
                }
                if (dateNum > 120) {
                    strErrorMessage = "停驶区间最长不能超过4个月";
                    return strErrorMessage;
                }
            }
            String startDate = blPrpCmain.getArr(0).getStartDate();
            String endDate = blPrpCmain.getArr(0).getEndDate();
            // The pause date must fall within the policy's start and end dates, as the messages
            // state.
            if (PubTools.compareDate(strPauseDate, startDate) == -1) {
                strErrorMessage = "停驶起期不能早于保单的起保日期:" + startDate;
                return strErrorMessage;
            } else if (PubTools.compareDate(endDate, strPauseDate) == -1) {
                strErrorMessage = "停驶起期不能晚于终保日期:" + endDate;
                return strErrorMessage;
            }

            /** 校验保单是否已实收 */
            UIPolicyAction uiPolicyAction = new UIPolicyAction();
            // Single quotes in the policy number are doubled so the value stays inside the quoted
            // literal.
            String conditions = " policyno = '" + escapeSqlLiteral(strPolicyNo) + "'";
            int intReturn = 0;
            intReturn = uiPolicyAction.checkPay(conditions);
            // Only a return value of 1 from checkPay is treated as paid.
            if (intReturn != 1) {
                strErrorMessage = "该保单未实收不能进行停驶批改!";
                return strErrorMessage;
            }

        } else if ("75".equals(strEndroType)) {
            // Resuming requires an existing pause, which means the stop flag is not null, empty or
            // "0".
            if (strStopFlag == null || "0".equals(strStopFlag) || "".equals(strStopFlag)) {
                strErrorMessage = "该保单没有做过停驶批改，不能做复驶批改";
                return strErrorMessage;
            }
            // Flag "3" marks a resume that has already been done.
            if ("3".equals(strStopFlag)) {
                strErrorMessage = "该保单已经完成了复驶批改！";
                return strErrorMessage;
            }
            // Replaces the caller's pause date with the one stored on the first sub-head row,
            // which must exist.
            strPauseDate = blPrpPheadSub.getArr(0).getPauseDate().toString();

            // Uses the same 28-to-120-day range as the pause check, measured from the stored pause
            // date.
            int dateNum = PubTools.getDiffDay(PubTools.stringToDate(strPauseDate), 0, PubTools.stringToDate(strComebackDate), 0);
            if (dateNum < 28) {
                strErrorMessage = "停驶区间最短不能低于1个月";
                return strErrorMessage;
            }
            if (dateNum > 120) {
                strErrorMessage = "停驶区间最长不能超过4个月";
                return strErrorMessage;
            }

            // Only applies when a comeback date was stored: the new comeback date must not be
            // after it.
            if ((!(blPrpPheadSub.getArr(0).getComebackDate() == null || "".equals(blPrpPheadSub.getArr(0).getComebackDate())))
                    && PubTools.compareDate(blPrpPheadSub.getArr(0).getComebackDate(), strComebackDate) == -1) {
                strErrorMessage = "本次批改的复驶日期不能晚于停驶批改时的复驶日期！";
                return strErrorMessage;
            }
        }
        // An empty string means every applicable rule passed; endorsement types other than "74"
        // and "75" always reach this point.
        return strErrorMessage;
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal; null is returned unchanged.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
