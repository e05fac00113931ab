/*
 * Recomputes premiums and related figures on proposal (T), policy (C) and endorsement (P)
 * item-kind lists, and looks up depreciation rates by a code built from the vehicle's car kind and
 * use nature. Callers pass BLProposal, BLPolicy or BLEndorse objects. Many methods rewrite the
 * schemas inside those objects and also leave the resulting list objects in this instance's
 * fields, so a caller reads a result through the matching getter after the call that fills it. The
 * public wrappers pick the T or C path from the SysConfig keys CALTYPE_TB and CALTYPE_CB, while
 * calculateDAB and getItemKindWithDAE take a TB flag directly. The endorPremiumCal overloads work
 * on one item-kind schema at a time and, for endorsement type 21, derive a negative change premium
 * by risk code before storing the new premium.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemCar;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDdeprecateRate;
import com.sylarix.utiall.blsvr.BLPrpDrationDetail;
import com.sylarix.utiall.schema.PrpDdeprecateRateSchema;
import com.sylarix.utiall.schema.PrpDrationDetailSchema;
import com.sylarix.utility.SmcString;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * 保费计算类
 */
public class Premium {
    /**
     * Replaced by the proposal's own main object in getDeprecateRate and getDeprecateRateNew on
     * the proposal path. calculateDAB with TB empties it and then refills it with one row that
     * carries the summed amount and premium.
     */
    private BLPrpTmain blPrpTmain = new BLPrpTmain(); // 单证主要信息，即索引表信息

    /**
     * Policy counterpart of blPrpTmain. It is replaced by the policy's main object in the
     * deprecation lookups, and calculateDAB with CB resets it to one summed row.
     */
    private BLPrpCmain blPrpCmain = new BLPrpCmain(); // 单证主要信息，即索引表信息

    private BLPrpTfee blPrpTfee = new BLPrpTfee(); // 缴费表

    private BLPrpCfee blPrpCfee = new BLPrpCfee(); // 缴费表

    /**
     * Holds the proposal item kinds produced by the last proposal-side call. calculate points it
     * at the proposal's list, while calculateDAB and getItemKindWithDAE empty it and append newly
     * built rows.
     */
    private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind(); // 车辆险种明细表

    /**
     * Points at the proposal's car list after a proposal-side deprecation lookup; only its first
     * row is read.
     */
    private BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar(); // 车辆信息表

    /**
     * Points at the policy's car list after a policy-side deprecation lookup; only its first row
     * is read.
     */
    private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar(); // 车辆险标的表

    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind(); // 车辆险种明细表

    /**
     * After a car-level endorsement, calculate(BLPolicy, BLEndorse) hands this list to the
     * endorsement before restoring the original.
     */
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind(); // 保全项下险别信息表

    /**
     * Set to the proposal's profit object, and the field below to its detail object, at the end of
     * the T branch of calculate. The caller can then fetch them beside the recomputed item kinds.
     */
    private BLPrpTprofit blPrpTprofit = new BLPrpTprofit(); // 与赔款或费用有关联的纯费率表地表

    private BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail(); // 纯费率明细表地表

    /**
     * Policy-side pair of the profit fields, set at the end of the C branch of calculate.
     */
    private BLPrpCprofit blPrpCprofit = new BLPrpCprofit(); // 与赔款或费用有关联的纯费率表地表

    private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail(); // 纯费率明细表地表

    private BLPrpPprofit blPrpPprofit = new BLPrpPprofit(); // 保全纯保费费率

    private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail(); // 保全纯保费费率明细

    /**
     * Holds the single rate row found by the last getDeprecateRate or getDeprecateRateNew call.
     * Each lookup replaces it with a new object instead of appending to it.
     */
    private BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();

    /**
     * The getters return the live field objects. A value read before the call that fills a field
     * is not updated by later calls that replace the field.
     */
    public BLPrpTmain getBLPrpTmain() {
        return blPrpTmain;
    }

    public BLPrpCmain getBLPrpCmain() {
        return blPrpCmain;
    }

    public BLPrpTitemKind getBLPrpTitemKind() {
        return blPrpTitemKind;
    }

    public BLPrpCitemKind getBLPrpCitemKind() {
        return blPrpCitemKind;
    }

    public BLPrpPitemKind getBLPrpPitemKind() {
        return blPrpPitemKind;
    }

    public BLPrpTprofit getBLPrpTprofit() {
        return blPrpTprofit;
    }

    public BLPrpTprofitDetail getBLPrpTprofitDetail() {
        return blPrpTprofitDetail;
    }

    public BLPrpCprofit getBLPrpCprofit() {
        return blPrpCprofit;
    }

    public BLPrpCprofitDetail getBLPrpCprofitDetail() {
        return blPrpCprofitDetail;
    }

    public BLPrpPprofit getBLPrpPprofit() {
        return blPrpPprofit;
    }

    public BLPrpPprofitDetail getBLPrpPprofitDetail() {
        return blPrpPprofitDetail;
    }

    public BLPrpDdeprecateRate getBLPrpDdeprecateRate() {
        return blPrpDdeprecateRate;
    }

    /**
     * 转义条件语句中字符串值的单引号
     */
    private static String quoteValue(String value) {
        // A null value is returned as it is. When it is concatenated into a condition string, Java
        // renders it as the text null.
        if (value == null) {
            return null;
        }
        // Each single quote is doubled so the value stays inside its quoted literal, for example
        // a'b becomes a''b.
        return value.replace("'", "''");
    }

    /**
     * 
     * 对险别信息做计算
     * 
     * @param iCalType
     *            T:投保单 C:保单
     * @param iAdjustFlag
     *            调整标志
     * @param iMakeCom
     * @param iUserCode
     */
    private void calculate(String iCalType, int iAdjustFlag, String iMakeCom,
            String iUserCode, BLPolicy iBLPolicy, BLProposal iBLProposal)
            throws UserException, Exception {
        // Only iCalType "T" or "C" does any work; any other value falls through both branches and
        // returns without changing anything. Every numeric field is read with Double.parseDouble,
        // so a null or non-numeric amount, rate, discount or adjust rate throws before later rows
        // are touched.
        int premiumCount = 0; // 明细总数
        double rate = 0; // 费率
        double amount = 0.0; // 保险金额
        double benchMarkPremium = 0; // 基准保费
        double basePremium = 0; // 基准保费
        double premium = 0; // 保费
        double discount = 0; // 折扣
        double adjustrate = 0;
        // Running sum of the benchmark premiums of kinds A, B, D2 and W, used to price kind M. It
        // is local, so it starts at zero on every call.
        double benchPremiumtemp = 0;

        // Proposal path: every row of the proposal's item-kind list is rewritten in place, in list
        // order.
        if (iCalType.equals("T")) {
            premiumCount = iBLProposal.getBLPrpTitemKind().getSize();

            for (int i = 0; i < premiumCount; i++) {
                // 参数的整理
                amount = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
                        .getArr(i).getAmount());
                rate = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
                        .getArr(i).getRate());
                discount = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
                        .getArr(i).getDiscount());
                adjustrate = Double.parseDouble(iBLProposal
                        .getBLPrpTitemKind().getArr(i).getAdjustRate());

                // 基准保费
                benchMarkPremium = amount * rate / 100.0;
                // M险按A、B、D2、W险基准保费之和的20%计算------------
                if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()
                        .trim().equals("A")
                        || iBLProposal.getBLPrpTitemKind().getArr(i)
                                .getKindCode().trim().equals("B")
                        || iBLProposal.getBLPrpTitemKind().getArr(i)
                                .getKindCode().trim().equals("D2")
                        || iBLProposal.getBLPrpTitemKind().getArr(i)
                                .getKindCode().trim().equals("W")) {
                    // Only rows that come before M in the list add to the sum. For example, with A
                    // at 2000 and B at 500 listed first, M gets 2500 × 0.2 = 500, but an A row
                    // listed after M is not counted.
                    benchPremiumtemp = benchPremiumtemp + benchMarkPremium;
                }
                if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()
                        .trim().equals("M")) {
                    // For M the row's own amount × rate / 100 is discarded and replaced by 20% of
                    // the running sum.
                    benchMarkPremium = benchPremiumtemp * 0.2;
                }
                // The premium below applies discount and adjust rate as percentage cuts. For
                // example, amount 100000 and rate 2 give a benchmark of 2000; discount 10 and
                // adjust rate 5 then give 2000 × 0.9 × 0.95 = 1710.
                basePremium = benchMarkPremium;
                // Both setter calls write the same number, because basePremium was just copied
                // from benchMarkPremium.
                iBLProposal.getBLPrpTitemKind().getArr(i)
                        .setBenchMarkPremium(Double.toString(basePremium));
                iBLProposal.getBLPrpTitemKind().getArr(i)
                        .setBenchMarkPremium(Double.toString(benchMarkPremium));
                // ------------------------------
                // 保费
                premium = benchMarkPremium * (1 - discount / 100)
                        * (1 - adjustrate / 100);

                // 更新保费
                iBLProposal.getBLPrpTitemKind().getArr(i)
                        .setPremium(Double.toString(premium));

            }
            // 把险别信息进行更新
            blPrpTitemKind = iBLProposal.getBLPrpTitemKind();
            // The fields now refer to the proposal's own list objects, so the getters show the
            // rewritten rows. The profit objects are passed through unchanged.
            blPrpTprofit = iBLProposal.getBLPrpTprofit();
            blPrpTprofitDetail = iBLProposal.getBLPrpTprofitDetail();

            // The return keeps the policy branch from running for a T call.
            return;
        }

        // Policy path: the same per-row formula and the same M rule as the proposal path, applied
        // to the policy's item kinds.
        if (iCalType.equals("C")) {
            premiumCount = iBLPolicy.getBLPrpCitemKind().getSize();

            for (int i = 0; i < premiumCount; i++) {
                // 参数的整理
                amount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getAmount());
                rate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getRate());
                discount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getDiscount());
                adjustrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getAdjustRate());

                // 基准保费
                benchMarkPremium = amount * rate / 100.0;

                // M险按A、B、D2、W险基准保费之和的20%计算------------------
                if (iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
                        .trim().equals("A")
                        || iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getKindCode().trim().equals("B")
                        || iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getKindCode().trim().equals("D2")
                        || iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getKindCode().trim().equals("W")) {
                    // Same order rule as the proposal path: only A, B, D2 and W rows before M add
                    // to the M base.
                    benchPremiumtemp = benchPremiumtemp + benchMarkPremium;
                }
                if (iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
                        .trim().equals("M")) {
                    benchMarkPremium = benchPremiumtemp * 0.2;
                }
                basePremium = benchMarkPremium;
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setBenchMarkPremium(Double.toString(basePremium));
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setBenchMarkPremium(Double.toString(benchMarkPremium));
                // Discount and adjust rate are percentages, as in the proposal path, and no
                // short-rate factor is applied here.
                premium = benchMarkPremium * (1 - discount / 100)
                        * (1 - adjustrate / 100);

                // 更新保费
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setPremium(Double.toString(premium));

            }
            // 把险别信息进行更新
            blPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
            // The profit objects are exposed through the getters without change.
            blPrpCprofit = iBLPolicy.getBLPrpCprofit();
            blPrpCprofitDetail = iBLPolicy.getBLPrpCprofitDetail();

            return;
        }
    }

    /**
     * 对投保对象(Tmain,Curritem,Carmian)调用保费计算函数
     * 
     * @param iBLProposal
     *            投保对象
     * @param iMakeCom
     * @param iUserCode
     */
    public void calculate(BLProposal iBLProposal, String iMakeCom,
            String iUserCode) throws UserException, Exception {
        // The branch taken depends on this configured value; the private method acts only when it
        // equals T.
        String strCalType = SysConfig.getProperty("CALTYPE_TB");
        int intAdjustFlag = Integer.parseInt(SysConfig
                .getProperty("UNRECALCULATE"));

        // A fresh BLPolicy is passed because the T branch reads only the proposal.
        calculate(strCalType, intAdjustFlag, iMakeCom, iUserCode,
                new BLPolicy(), iBLProposal);
    }

    /**
     * 对保单对象调用保费计算函数
     * 
     * @param iBLPolicy
     *            保单对象
     * @param iMakeCom
     * @param iUserCode
     */
    public void calculate(BLPolicy iBLPolicy, String iMakeCom, String iUserCode)
            throws UserException, Exception {
        // The policy branch runs only if CALTYPE_CB is configured as C.
        String strCalType = SysConfig.getProperty("CALTYPE_CB");
        int intAdjustFlag = Integer.parseInt(SysConfig
                .getProperty("UNRECALCULATE"));

        // A fresh BLProposal fills the unused proposal slot, because the C branch reads only the
        // policy.
        calculate(strCalType, intAdjustFlag, iMakeCom, iUserCode, iBLPolicy,
                new BLProposal());
    }

    /**
     * 查询成新率
     * 
     * @param iblPolicy
     *            保单对象
     * @param iblProposal
     *            投保对象
     * @param iFlag
     *            C:保单 其他:投保单
     */
    public void getDeprecateRate(BLPolicy iblPolicy, BLProposal iblProposal,
            String iFlag) throws UserException, Exception {
        // Builds a two-character car-kind code from the first car row and looks up a single
        // deprecation rate row for risk code, clause type and that code. The result is stored in
        // the field, not returned.
        String lvCarkindcode1 = "";
        String lvRiskcode = "";
        String lvClausetype = "";
        String lvCarkindcode = "";
        String lvUsenaturecode = "";
        // iFlag is trimmed before comparison, so " C" also selects the policy path; a null flag
        // throws.
        String ivSort = iFlag.trim();
        String strOperateDate = "";
        PrpDdeprecateRateSchema prpDdeprecateRateSchema = new PrpDdeprecateRateSchema();
        int lvResult = 0;
        int lvSeatcount = 0;
        // 根据传入的ivSort进行初始化
        if (ivSort.equals("C")) {
            // The policy's main and car objects replace this instance's fields as a side effect of
            // the lookup.
            blPrpCmain = iblPolicy.getBLPrpCmain();
            lvRiskcode = blPrpCmain.getArr(0).getRiskCode();
            blPrpCitemCar = iblPolicy.getBLPrpCitemCar();
            lvClausetype = blPrpCitemCar.getArr(0).getClauseType();
            lvCarkindcode = blPrpCitemCar.getArr(0).getCarKindCode();
            // Seat count must be whole-number text here; a value such as 5.00 makes
            // Integer.parseInt throw.
            lvSeatcount = Integer.parseInt(blPrpCitemCar.getArr(0)
                    .getSeatCount());
            lvUsenaturecode = blPrpCitemCar.getArr(0).getUseNatureCode();
            // The operate date decides which of the two mapping tables below is used.
            strOperateDate = iblPolicy.getBLPrpCmain().getArr(0)
                    .getOperateDate();

        } else {
            blPrpTmain = iblProposal.getBLPrpTmain();
            lvRiskcode = blPrpTmain.getArr(0).getRiskCode();
            blPrpTitemCar = iblProposal.getBLPrpTitemCar();
            lvClausetype = blPrpTitemCar.getArr(0).getClauseType();
            lvCarkindcode = blPrpTitemCar.getArr(0).getCarKindCode();
            lvSeatcount = Integer.parseInt(blPrpTitemCar.getArr(0)
                    .getSeatCount());
            lvUsenaturecode = blPrpTitemCar.getArr(0).getUseNatureCode();
            strOperateDate = iblProposal.getBLPrpTmain().getArr(0)
                    .getOperateDate();
        }
        // Mapping used when PubTools.compareDate returns zero or more for the operate date against
        // the fixed cutoff date.
        if (PubTools.compareDate(strOperateDate, "2006-03-05") >= 0) {

            // The first digit comes from the car kind. A0 splits on seats: 10 or more gives 1,
            // fewer gives 0.
            if (lvCarkindcode.equals("A0")) {
                if (lvSeatcount >= 10) {
                    lvCarkindcode1 = "1";
                } else {
                    lvCarkindcode1 = "0";
                }
            } else if ((!(lvCarkindcode.substring(0, 1).equals("J")))
                    && (!(lvCarkindcode.substring(0, 1).equals("M")))) {
                // Reached for kinds other than A0 whose first letter is neither J nor M.
                // substring(0, 1) throws on an empty car kind. Kinds T1 to T9 and TV give 5,
                // everything else gives 8.
                if (lvCarkindcode.equals("T1") || lvCarkindcode.equals("T2")
                        || lvCarkindcode.equals("T3")
                        || lvCarkindcode.equals("T4")
                        || lvCarkindcode.equals("T5")
                        || lvCarkindcode.equals("T6")
                        || lvCarkindcode.equals("T7")
                        || lvCarkindcode.equals("T8")
                        || lvCarkindcode.equals("TV")
                        || lvCarkindcode.equals("T9")) {
                    lvCarkindcode1 = "5";
                } else {
                    lvCarkindcode1 = "8";
                }
            } else {
                // Car kinds starting with J or M give first digit 3.
                lvCarkindcode1 = "3";
            }
            // The second digit comes from the use nature. For example, A0 with 12 seats and use
            // nature 87 gives 1 then 11, while use nature 83 gives 13.
            if (lvUsenaturecode.equals("84") || lvUsenaturecode.equals("83")
                    || lvUsenaturecode.equals("85")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3";
            } else if (lvUsenaturecode.equals("87")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
            } else {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "4";
            }
        } else {
            // Mapping for operate dates before the cutoff. Here only T8 gives 5, G0 gives 7, and
            // the use-nature digits differ.
            if (lvCarkindcode.equals("A0")) {
                if (lvSeatcount >= 10) {
                    lvCarkindcode1 = "1";
                } else {
                    lvCarkindcode1 = "0";
                }
            } else if ((!(lvCarkindcode.substring(0, 1).equals("J")))
                    && (!(lvCarkindcode.substring(0, 1).equals("M")))) {
                if (lvCarkindcode.equals("T8")) {
                    lvCarkindcode1 = "5";
                } else if (lvCarkindcode.equals("G0")) {
                    lvCarkindcode1 = "7";
                } else {
                    lvCarkindcode1 = "8";
                }
            } else {
                lvCarkindcode1 = "3";
            }
            // For example, car kind G0 with use nature 85 gives 7 then 72; an unlisted use nature
            // gives second digit 0.
            if (lvUsenaturecode.equals("85")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "2";
            } else if (lvUsenaturecode.equals("84")
                    || lvUsenaturecode.equals("83")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3";
            } else if (lvUsenaturecode.equals("86")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
            } else {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "0";
            }
        }
        lvResult = 0;

        // 读取成新率
        BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
        // The three values are quoted through quoteValue and joined into the where clause for the
        // rate table.
        String strSQL = "riskcode='" + quoteValue(lvRiskcode) + "' AND clausetype='"
                + quoteValue(lvClausetype) + "' AND carkindcode='" + quoteValue(lvCarkindcode1) + "'";
        blPrpDdeprecateRate.query(strSQL);

        // Only the first returned row is kept, even if several match.
        prpDdeprecateRateSchema = blPrpDdeprecateRate.getArr(0);
        // 将这个schema交给BL
        this.blPrpDdeprecateRate = new BLPrpDdeprecateRate();
        this.blPrpDdeprecateRate.setArr(prpDdeprecateRateSchema);

    }

    /**
     * 查询成新率
     * 
     * @param iblPolicy
     *            保单信息
     */
    public void getDeprecateRate(BLPolicy iblPolicy) throws UserException,
            Exception {
        // CALTYPE_CB is expected to yield C so that the policy path runs; any other value sends it
        // down the proposal path with an empty proposal.
        String strFlag = SysConfig.getProperty("CALTYPE_CB");
        getDeprecateRate(iblPolicy, new BLProposal(), strFlag);
    }

    /**
     * 查询成新率
     * 
     * @param iblProposal
     *            投保单信息
     */
    public void getDeprecateRate(BLProposal iblProposal) throws UserException,
            Exception {
        // The proposal path is taken for any flag other than C.
        String strFlag = SysConfig.getProperty("CALTYPE_TB");
        getDeprecateRate(new BLPolicy(), iblProposal, strFlag);
    }

    /**
     * 解析与折扣相关的报文字段
     * 
     * @param iBLPolicy
     * @param iBLEndorse
     * @throws UserException
     *             Exception
     */
    private void discountRelation(BLPolicy iBLPolicy, BLEndorse iBLEndorse)
            throws UserException, Exception {
        int intSize;
        String strParameter;
        String strRecord;
        String strResponse;
        String strPackageDataDelimiter;

        strParameter = "";
        strRecord = "";
        strResponse = "";
        // Each following step sets strResponse to SmcString.getRemain of itself, either by
        // strRecord or by the length that SmcString.getSize reports, in the fixed field order the
        // step comments name.
        strPackageDataDelimiter = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

        // 得到无赔偿优待系数
        strResponse = SmcString.getRemain(strResponse, strRecord);
        strResponse = SmcString.getRemain(strResponse, strRecord);
        // 获得长度
        intSize = SmcString.getSize(strResponse);
        strResponse = SmcString.getRemain(strResponse, intSize);
        // 得到最高赔偿限额
        strResponse = SmcString.getRemain(strResponse, strRecord);
        intSize = SmcString.getSize(strResponse);
        strResponse = SmcString.getRemain(strResponse, intSize);
        // 得到与责任限额相关一标识
        strResponse = SmcString.getRemain(strResponse, strRecord);
        strResponse = SmcString.getRemain(strResponse, strRecord);
        intSize = SmcString.getSize(strResponse);
        strResponse = SmcString.getRemain(strResponse, intSize);
        strResponse = SmcString.getRemain(strResponse, strRecord);
        // --折扣
        intSize = SmcString.getSize(strResponse);
        strResponse = SmcString.getRemain(strResponse, intSize);

    }

    /**
     * 车辆级批改时刷新险别信息
     * 
     * @param iBLPolicy
     *            修改前的险别信息
     * @param iBLEndorse
     *            修改后的险别信息
     * @throws UserException
     *             Exception
     */
    private void refreshItemKindByCar(BLPolicy iBLPolicy, BLEndorse iBLEndorse)
            throws UserException, Exception {
    }

    /**
     * ▌函数别称： refreshItemKindByItemKind
     * ▌操作流程：险别级批改时，按险别标志(I:新增 U:修改 B:删除)重新计算保费、短期费率及补减保费保额
     * ▌参数说明：
     * 
     * @param iBLPolicy
     *            修改前的险别信息
     * @param iBLEndorse
     *            修改后的险别信息
     * @throws UserException
     *             Exception
     */
    public void refreshItemKindByItemKind(BLPolicy iBLPolicy,
            BLEndorse iBLEndorse, String iEndorType) throws UserException,
            Exception {
        // Walks the policy's item kinds and recomputes each one flagged I, U or B using short
        // rates taken from the endorsement header's validity date and hour. Results are written
        // back into the policy rows, and change amounts and premiums go into the matching
        // endorsement rows.
        int intSize;
        String strParameter;
        String strRecord;
        String strResponse;
        String strPackageDataDelimiter;

        strParameter = "";
        strRecord = "";
        strResponse = "";
        strPackageDataDelimiter = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

        // 退保时根据该保单的赔案情况确定选项
        String strOption = "P";
        // strOption is only refined when the endorsement type is 21. calculate(BLPolicy,
        // BLEndorse) passes 05, so on that path it stays P.
        String strEndorReturn = "21";
        if (iEndorType.equals(strEndorReturn)) {
            DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
            String strWherePart = "";
            strWherePart = "Policyno='"
                    + quoteValue(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
                    + "' AND EscapeFlag[2]='Y'";
            // With type 21, a claim on this policy with escape flag position 2 set to Y gives "P
            // A"; otherwise any claim at all gives "P B"; no claim leaves "P".
            if (dbPrpLclaim.getCount(strWherePart) > 0) {
                strOption = "P A";
            } else {
                strWherePart = "Policyno='"
                        + quoteValue(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
                        + "'";
                if (dbPrpLclaim.getCount(strWherePart) > 0)
                    strOption = "P B";
                else
                    strOption = "P";
            }
        }
        // 短期费率
        double dblShortRate = 0;
        // 算NET的
        double dblamount = 0, dblrate = 0, dbldiscount = 0, dbladjustrate = 0, dblbenchmarkpremium = 0;
        double dblcpremium = 0;

        Date ValidDate = null;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strShortRateFlag = "";
        // The risk code and validity date and hour come from the first header row and are shared
        // by every item kind in the loop.
        String strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
        ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0)
                .getValidDate());
        int ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0)
                .getValidHour());

        PubTools pubTools = new PubTools();

        // The first character of each row's flag picks the treatment. substring(0, 1) throws on an
        // empty flag, and rows starting with any other letter are left untouched.
        for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                    1).equals("I")) {
                // New kind (I): the premium is amount × rate × (1 − discount/100) × (1 −
                // adjust/100) × shortRate/100, with no division by 100 on the rate here. For
                // example, amount 10000, rate 0.5 and short rate 50 with no discounts give 5000
                // then 2500.
                dblamount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getAmount());
                dblrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getRate());
                // 折扣
                dbldiscount = Double.parseDouble(ChgData
                        .chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getDiscount()));
                // 浮动比率
                dbladjustrate = Double.parseDouble(ChgData
                        .chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getAdjustRate()));
                // 得到险种的结束日期
                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .getEndDate());
                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getEndHour());
                // 得到短期费率标志
                strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .getShortRateFlag();
                // The short rate spans from the endorsement's validity date and hour to this
                // kind's end date and hour.
                dblShortRate = PubTools.getShortRate(strRiskCode, ValidDate,
                        ValidHour, EndDate, EndHour, strShortRateFlag);
                // 基准保费
                dblbenchmarkpremium = dblamount * dblrate;
                // 保费
                dblcpremium = dblbenchmarkpremium * (1 - dbldiscount / 100)
                        * (1 - dbladjustrate / 100) * dblShortRate / 100;
                // 更新保费
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setPremium(dblcpremium + "");
                // 更新短期费率
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setShortRate(dblShortRate + "");
                // 更新基准保费
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setBenchMarkPremium(dblbenchmarkpremium + "");

                // The recomputed row is appended to the field list, which keeps whatever rows it
                // already held.
                blPrpCitemKind.setArr(iBLPolicy.getBLPrpCitemKind().getArr(i));
            }
            // Changed kind (U): the full-term premium is recomputed from the new amount and rate,
            // and only the difference from the endorsement's old premium is charged at the short
            // rate.
            if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                    1).equals("U")) {
                double camount = Double.parseDouble(iBLPolicy
                        .getBLPrpCitemKind().getArr(i).getAmount());
                double crate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getRate());

                // 基准保费
                double cbenchmarkpremium = camount * crate / 100;

                // 折扣
                double cprofitrate = Double.parseDouble(iBLPolicy
                        .getBLPrpCitemKind().getArr(i).getDiscount());
                // 浮动比率
                double cadjustrate = Double.parseDouble(iBLPolicy
                        .getBLPrpCitemKind().getArr(i).getAdjustRate());

                // 保费
                double cpremium = cbenchmarkpremium * (1 - cprofitrate / 100)
                        * (1 - cadjustrate / 100);
                // 得到险种的结束日期
                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .getEndDate());
                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getEndHour());
                // 得到短期费率标志
                strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .getShortRateFlag();
                dblShortRate = PubTools.getShortRate(strRiskCode, ValidDate,
                        ValidHour, EndDate, EndHour, strShortRateFlag);
                // The endorsement's item kinds are read at the same index i as the policy's, so
                // the two lists must be aligned by position for these reads.
                double ppremium = Double.parseDouble(iBLEndorse
                        .getBLPrpPitemKind().getArr(i).getPremium());
                // For example, a new full premium of 1200 against an old 1000 at short rate 50
                // gives a change of 100 and a stored premium of 1100; the change amount is the new
                // amount minus the old amount.
                double pamount = Double.parseDouble(iBLEndorse
                        .getBLPrpPitemKind().getArr(i).getAmount());

                // 补减保额
                double lv_chgamount = camount - pamount;

                // 补减保费
                double lv_chgpremium = (cpremium - ppremium) * dblShortRate
                        / 100;
                // 保费
                cpremium = ppremium + lv_chgpremium;

                // 更新保费
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setPremium(cpremium + "");
                // 更新短期费率
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setShortRate(dblShortRate + "");
                // 更新基准保费
                iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .setBenchMarkPremium(cbenchmarkpremium + "");

                // 更新补减保费和补减保额
                for (int j = 0; j < iBLEndorse.getBLPrpPitemKind().getSize(); j++) {
                    // The write-back matches rows by ItemKindNo rather than position, and every
                    // endorsement row with that number receives the same change figures.
                    if (iBLEndorse.getBLPrpPitemKind().getArr(j).getItemKindNo()
                            .equals(
                                    iBLPolicy.getBLPrpCitemKind().getArr(i)
                                            .getItemKindNo())) {
                        iBLEndorse.getBLPrpPitemKind().getArr(j)
                                .setChgPremium(lv_chgpremium + "");
                        iBLEndorse.getBLPrpPitemKind().getArr(j)
                                .setChgAmount(lv_chgamount + "");
                    }
                }
            }
            // Removed kind (B): the premium kept is the old premium scaled by the short rate for
            // the period already covered, and the rest is returned as a negative change.
            if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                    1).equals("B")) {
                double dblOldPremium = Double.parseDouble(iBLEndorse
                        .getBLPrpPitemKind().getArr(i).getPremium());
                // 得到短期费率标志
                strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .getShortRateFlag();
                StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                        .getStartDate());
                StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
                        .getArr(i).getStartHour());
                // Here the short rate spans from the kind's own start date and hour to the
                // endorsement validity date and hour. For example, old premium 1000 at short rate
                // 30 gives a change of −700 and a new premium of 300.
                dblShortRate = PubTools.getShortRate(strRiskCode, StartDate,
                        StartHour, ValidDate, ValidHour, strShortRateFlag);
                // 补减保费
                double dblChgPremium = (dblOldPremium - dblOldPremium
                        * dblShortRate / 100)
                        * (-1);
                // 新保费
                double dblNewPremium = dblOldPremium + dblChgPremium;
                // 更新保费
                iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(
                        dblNewPremium + "");
                // 更新短期费率
                iBLPolicy.getBLPrpCitemKind().getArr(i).setShortRate(
                        dblShortRate + "");
                // 将险种的保额变为0
                iBLPolicy.getBLPrpCitemKind().getArr(i).setAmount("0");
                // The amount was just set to 0, so the appended row carries a zero amount.
                blPrpCitemKind.setArr(iBLPolicy.getBLPrpCitemKind().getArr(i));
                // 将险种的补减保额变为 原保额的*(-1)
                for (int k = 0; k < iBLEndorse.getBLPrpPitemKind().getSize(); k++) {
                    if (iBLEndorse.getBLPrpPitemKind().getArr(k).getItemKindNo()
                            .equals(
                                    iBLPolicy.getBLPrpCitemKind().getArr(i)
                                            .getItemKindNo())) {
                        // The change amount is the negated old amount from the matching
                        // endorsement row; for example, 50000 becomes −50000.
                        double dblOldAmount = Double
                                .parseDouble(iBLEndorse.getBLPrpPitemKind()
                                        .getArr(k).getAmount());
                        double dblChgAmount = dblOldAmount * (-1);
                        // 更新补减保费和补减保额
                        iBLEndorse.getBLPrpPitemKind().getArr(k).setChgPremium(
                                dblChgPremium + "");
                        iBLEndorse.getBLPrpPitemKind().getArr(k).setChgAmount(
                                dblChgAmount + "");
                    }
                }
            }
        }

    }

    /**
     * 批改时按批改类型重新计算保费
     * 
     * @param iBLPolicy
     *            原保单信息
     * @param iBLEndorse
     *            批单信息
     * @throws UserException
     *             ,Exception
     */
    public void calculate(BLPolicy iBLPolicy, BLEndorse iBLEndorse)
            throws UserException, Exception {
        // 批单期限批改
        String strEndorPeriod = "01";
        // 批单车辆级批改
        String strEndorItemCar = "40";
        // 批单险别级批改
        String strEndorItemKind = "05";
        // The original list references are captured before any branch, so they can be put back at
        // the end.
        BLPrpCitemKind oldBLPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
        BLPrpPitemKind oldBLPrpPitemKind = iBLEndorse.getBLPrpPitemKind();
        // 批改类型为40-车辆级批改---------------
        if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
                strEndorItemCar) > -1) {
            // The checks use indexOf, so a type string holding several codes, such as 0540, runs
            // both the 40 and the 05 branches.
            refreshItemKindByCar(iBLPolicy, iBLEndorse);
            // After the car-level refresh the objects take this instance's current lists until the
            // restore at the end of the method.
            iBLPolicy.setBLPrpCitemKind(blPrpCitemKind);
            iBLEndorse.setBLPrpPitemKind(blPrpPitemKind);
        }
        // 批改类型包含批改到期日期---------------------------------
        if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
                strEndorPeriod) > -1) {

        }
        // 批改类型包含05-险别批改-----------------------------------------------
        if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
                strEndorItemKind) > -1) {
            // Passes 05 as the type, so the claim-based option inside is not evaluated on this
            // path.
            refreshItemKindByItemKind(iBLPolicy, iBLEndorse, strEndorItemKind);
        }
        // 把两个险别存回原先的对象
        iBLPolicy.setBLPrpCitemKind(oldBLPrpCitemKind);
        iBLEndorse.setBLPrpPitemKind(oldBLPrpPitemKind);

    }

    /**
     * 按定额表生成DAB险别信息
     * 
     * @param iCalType
     *            TB:投保单 CB:保单
     * @param iMakeCom
     * @param iBLPolicy
     *            保单对象
     * @param iBLProposal
     *            投保对象
     */
    public void calculateDAB(String iCalType, String iMakeCom,
            BLPolicy iBLPolicy, BLProposal iBLProposal) throws UserException,
            Exception {
        // For TB or CB, builds the DAB item kinds from the ration table. Each matching ration row
        // becomes one item kind, and the main row's sum amount and sum premium become the totals
        // of those rows. Any other iCalType does nothing.
        int intPos;
        int intSize;
        String strParameter = "";
        String strRecord = "";
        String strResponse = "";
        String strPackageDataDelimiter = SysConfig
                .getProperty("PACKAGE_DATA_DELIMITER");
        String RateCode = "";
        String SQLWhere = "";
        BLPrpDrationDetail blPrpDration = new BLPrpDrationDetail();
        PrpDrationDetailSchema prpDrationSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        String CarKindCode = "";
        String ExhaustScale = "";
        double Amount = 0;
        double Premium = 0;
        String RationType = "";
        if (iCalType.equals("TB")) {
            RateCode = iBLProposal.getBLPrpTitemCar().getArr(0).getRateCode();
            CarKindCode = iBLProposal.getBLPrpTitemCar().getArr(0)
                    .getCarKindCode();
            ExhaustScale = iBLProposal.getBLPrpTitemCar().getArr(0)
                    .getExhaustScale();
            // The ration type is 1 for car kind M0 and 2 otherwise, followed by the trimmed
            // exhaust scale and rate code. For example, M0 with exhaust scale X and rate code Y
            // gives 1XY.
            if (CarKindCode.trim().equals("M0")) {
                RationType = "1";
            } else {
                RationType = "2";
            }
            RationType = RationType + ExhaustScale.trim() + RateCode.trim();
            SQLWhere = " RiskCode='DAB' AND RationType='" + quoteValue(RationType) + "'";
            // The field list is emptied before the query, so it ends empty when no ration row
            // matches.
            blPrpTitemKind.initArr();

            blPrpDration.query(SQLWhere);
            // With no matching rows the proposal's main row is left untouched.
            if (blPrpDration.getSize() > 0) {
                for (int i = 0; i < blPrpDration.getSize(); i++) {
                    prpTitemKindSchema = new PrpTitemKindSchema();
                    prpDrationSchema = blPrpDration.getArr(i);

                    // Item kind numbers start at 0 and follow the query's row order.
                    prpTitemKindSchema.setItemKindNo(String.valueOf(i));
                    prpTitemKindSchema.setItemCode(prpDrationSchema
                            .getItemCode());
                    prpTitemKindSchema.setKindCode(prpDrationSchema
                            .getKindCode());
                    prpTitemKindSchema
                            .setCurrency(prpDrationSchema.getCurrency());
                    prpTitemKindSchema.setAmount(prpDrationSchema.getAmount());
                    prpTitemKindSchema
                            .setPremium(prpDrationSchema.getPremium());

                    prpTitemKindSchema.setItemCode(prpDrationSchema
                            .getItemCode());
                    prpTitemKindSchema.setItemCode(prpDrationSchema
                            .getItemCode());
                    prpTitemKindSchema.setCalculateFlag("Y");

                    blPrpTitemKind.setArr(prpTitemKindSchema);
                    // Each row's amount and premium are parsed and summed; a non-numeric value
                    // throws after the earlier rows have already been appended.
                    Amount += Double.parseDouble(prpDrationSchema.getAmount());
                    Premium += Double
                            .parseDouble(prpDrationSchema.getPremium());
                }

                PrpTmainSchema prpTmainSchema = null;
                // The proposal's first main row takes the totals and is then placed as the only
                // row of blPrpTmain.
                prpTmainSchema = iBLProposal.getBLPrpTmain().getArr(0);
                prpTmainSchema.setSumAmount(String.valueOf(Amount));
                prpTmainSchema.setSumPremium(String.valueOf(Premium));
                blPrpTmain.initArr();
                blPrpTmain.setArr(prpTmainSchema);
            }
        }
        // Policy-side copy of the same steps, filling blPrpCitemKind and blPrpCmain.
        if (iCalType.equals("CB")) {
            RateCode = iBLPolicy.getBLPrpCitemCar().getArr(0).getRateCode();
            CarKindCode = iBLPolicy.getBLPrpCitemCar().getArr(0)
                    .getCarKindCode();
            ExhaustScale = iBLPolicy.getBLPrpCitemCar().getArr(0)
                    .getExhaustScale();
            if (CarKindCode.trim().equals("M0")) {
                RationType = "1";
            } else {
                RationType = "2";
            }
            RationType = RationType + ExhaustScale.trim() + RateCode.trim();
            SQLWhere = " RiskCode='DAB' AND RationType='" + quoteValue(RationType) + "'";
            // Emptied first, as on the proposal side.
            blPrpCitemKind.initArr();

            blPrpDration.query(SQLWhere);
            if (blPrpDration.getSize() > 0) {
                for (int i = 0; i < blPrpDration.getSize(); i++) {
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpDrationSchema = blPrpDration.getArr(i);

                    prpCitemKindSchema.setItemKindNo(String.valueOf(i));
                    prpCitemKindSchema.setItemCode(prpDrationSchema
                            .getItemCode());
                    prpCitemKindSchema.setKindCode(prpDrationSchema
                            .getKindCode());
                    prpCitemKindSchema
                            .setCurrency(prpDrationSchema.getCurrency());
                    prpCitemKindSchema
                            .setAmount(prpDrationSchema.getAmount());
                    prpCitemKindSchema
                            .setPremium(prpDrationSchema.getPremium());

                    prpCitemKindSchema.setItemCode(prpDrationSchema
                            .getItemCode());
                    prpCitemKindSchema.setItemCode(prpDrationSchema
                            .getItemCode());
                    prpCitemKindSchema.setCalculateFlag("Y");

                    blPrpCitemKind.setArr(prpCitemKindSchema);
                    Amount += Double.parseDouble(prpDrationSchema.getAmount());
                    Premium += Double
                            .parseDouble(prpDrationSchema.getPremium());
                }

                PrpCmainSchema prpCmainSchema = null;
                // The policy's first main row takes the totals before becoming the only row of
                // blPrpCmain.
                prpCmainSchema = iBLPolicy.getBLPrpCmain().getArr(0);
                prpCmainSchema.setSumAmount(String.valueOf(Amount));
                prpCmainSchema.setSumPremium(String.valueOf(Premium));
                blPrpCmain.initArr();
                blPrpCmain.setArr(prpCmainSchema);
            }
        }

    }

    /**
     * 按新车购置价计算DAE保费
     * 
     * @param purchasePrice
     *            新车购置价
     * @param adjustRate
     *            浮动费率折扣
     * @return 保费
     */
    public String calculateDAE(String purchasePrice, double adjustRate)
            throws UserException, Exception {
        double intPremium = 0;
        double intPurchasePrice = 0;
        String strParameter = "";
        String strPremium = "";

        // The price text goes through ChgData.chgStrZero before parsing.
        intPurchasePrice = Double.parseDouble(ChgData
                .chgStrZero(purchasePrice));
        // 算保费部分
        if (intPurchasePrice < 100000) {
            // Premium tiers by purchase price: below 100000 gives 100, from 100000 to below 300000
            // gives 150, from 300000 to below 1000000 gives 250, and 1000000 or more gives 350.
            // For example, 250000 gives 150.
            intPremium = 100;
        } else if (intPurchasePrice >= 100000 && intPurchasePrice < 300000) {
            intPremium = 150;
        } else if (intPurchasePrice >= 300000 && intPurchasePrice < 1000000) {
            intPremium = 250;
        } else {
            intPremium = 350;
        }

        // String.valueOf of a double yields text such as 150.0, which getItemKindWithDAE parses
        // back.
        strPremium = String.valueOf(intPremium);
        return strPremium;
    }

    /**
     * 为DAE挂险别
     * 
     * @param iEditType
     *            TB:投保单 其他:保单
     * @param strPremium
     *            保费
     * @param adjustRate
     *            浮动费率折扣
     */
    public void getItemKindWithDAE(String iEditType, String strPremium,
            double adjustRate, BLProposal iBLProposal, BLPolicy iBLPolicy)
            throws UserException, Exception {
        // Replaces the item-kind list on one side with exactly two rows, A and B, priced from the
        // DAE premium and adjustRate. TB selects the proposal; any other value selects the policy.
        double intPremium = 0;
        int intSize;
        String strParameter;
        String strRecord;
        String strResponse;
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        if (iEditType.equals("TB")) {
            // The list is emptied first, so it holds only the two new rows afterwards.
            blPrpTitemKind.initArr();
            intPremium = Double.parseDouble(ChgData.chgStrZero(strPremium));
            for (int i = 0; i < 2; i++) {
                prpTitemKindSchema = new PrpTitemKindSchema();
                prpTitemKindSchema.setProposalNo(iBLProposal.getBLPrpTmain()
                        .getArr(0).getProposalNo());
                prpTitemKindSchema.setRiskCode(iBLProposal.getBLPrpTmain()
                        .getArr(0).getRiskCode());
                prpTitemKindSchema.setItemKindNo(String.valueOf(i + 1));
                if (i == 0) {
                    prpTitemKindSchema.setKindCode("A");
                    prpTitemKindSchema.setKindName("车辆损失险");
                    prpTitemKindSchema.setAmount(iBLProposal.getBLPrpTitemCar()
                            .getArr(0).getPurchasePrice());
                    // Kind A is insured for the car's purchase price and charged the DAE premium ×
                    // adjustRate, rounded to 2 places. For example, 250 × 0.9 gives 225.0, and the
                    // benchmark stays 250.
                    prpTitemKindSchema.setPremium(String.valueOf(Str.round(
                            intPremium * adjustRate, 2)));
                    prpTitemKindSchema.setBenchMarkPremium(String
                            .valueOf(intPremium));
                } else {
                    prpTitemKindSchema.setKindCode("B");
                    prpTitemKindSchema.setKindName("第三者责任险");
                    prpTitemKindSchema.setAmount("50000");
                    // Kind B has a fixed amount of 50000 and a benchmark of 100 when the DAE
                    // premium is 100 or less, otherwise 150. For example, premium 250 with
                    // adjustRate 0.9 gives a B premium of 135.0.
                    if (intPremium <= 100) {
                        prpTitemKindSchema.setPremium(String.valueOf(Str.round(
                                100 * adjustRate, 2)));
                        prpTitemKindSchema.setBenchMarkPremium(String
                                .valueOf(100));
                    } else {
                        prpTitemKindSchema.setPremium(String.valueOf(Str.round(
                                150 * adjustRate, 2)));
                        prpTitemKindSchema.setBenchMarkPremium(String
                                .valueOf(150));
                    }

                }
                // String concatenation gives item numbers 01 for A and 11 for B, while ItemKindNo
                // is 1 and 2.
                prpTitemKindSchema.setItemNo(i + "" + 1);
                prpTitemKindSchema.setItemCode("0001");
                prpTitemKindSchema.setItemDetailName("车辆");
                prpTitemKindSchema.setModeCode("001");
                prpTitemKindSchema.setModeName("原值加成");
                // Both rows take the start and end dates and hours of the proposal's first main
                // row.
                prpTitemKindSchema.setStartDate(iBLProposal.getBLPrpTmain()
                        .getArr(0).getStartDate());
                prpTitemKindSchema.setStartHour(iBLProposal.getBLPrpTmain()
                        .getArr(0).getStartHour());
                prpTitemKindSchema.setEndDate(iBLProposal.getBLPrpTmain()
                        .getArr(0).getEndDate());
                prpTitemKindSchema.setEndHour(iBLProposal.getBLPrpTmain()
                        .getArr(0).getEndHour());
                prpTitemKindSchema.setCalculateFlag("Y");
                prpTitemKindSchema.setCurrency("CNY");
                // Discount is fixed at 1.00, and the adjust rate is stored as the text form of the
                // double passed in.
                prpTitemKindSchema.setDiscount("1.00");
                prpTitemKindSchema.setAdjustRate(adjustRate + "");

                blPrpTitemKind.setArr(prpTitemKindSchema);
            }

        } else {
            // Policy-side copy: the same two rows built from the policy's main and car rows.
            blPrpCitemKind.initArr();
            intPremium = Double.parseDouble(ChgData.chgStrZero(strPremium));
            for (int i = 0; i < 2; i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema.setProposalNo(iBLPolicy.getBLPrpCmain()
                        .getArr(0).getProposalNo());
                prpCitemKindSchema.setRiskCode(iBLPolicy.getBLPrpCmain()
                        .getArr(0).getRiskCode());
                prpCitemKindSchema.setItemKindNo(String.valueOf(i + 1));
                if (i == 0) {
                    prpCitemKindSchema.setKindCode("A");
                    prpCitemKindSchema.setKindName("车辆损失险");
                    prpCitemKindSchema.setAmount(iBLPolicy.getBLPrpCitemCar()
                            .getArr(0).getPurchasePrice());
                    prpCitemKindSchema.setPremium(String.valueOf(Str.round(
                            intPremium * adjustRate, 2)));
                    prpCitemKindSchema.setBenchMarkPremium(String
                            .valueOf(intPremium));
                } else {
                    prpCitemKindSchema.setKindCode("B");
                    prpCitemKindSchema.setKindName("第三者责任险");
                    prpCitemKindSchema.setAmount("50000");
                    if (intPremium <= 100) {
                        prpCitemKindSchema.setPremium(String.valueOf(Str.round(
                                100 * adjustRate, 2)));
                        prpCitemKindSchema.setBenchMarkPremium(String
                                .valueOf(100));
                    } else {
                        prpCitemKindSchema.setPremium(String.valueOf(Str.round(
                                150 * adjustRate, 2)));
                        prpCitemKindSchema.setBenchMarkPremium(String
                                .valueOf(150));
                    }

                }
                prpCitemKindSchema.setItemNo(i + "" + 1);
                prpCitemKindSchema.setItemCode("0001");
                prpCitemKindSchema.setItemDetailName("车辆");
                prpCitemKindSchema.setModeCode("001");
                prpCitemKindSchema.setModeName("原值加成");
                prpCitemKindSchema.setStartDate(iBLPolicy.getBLPrpCmain()
                        .getArr(0).getStartDate());
                prpCitemKindSchema.setStartHour(iBLPolicy.getBLPrpCmain()
                        .getArr(0).getStartHour());
                prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain()
                        .getArr(0).getEndDate());
                prpCitemKindSchema.setEndHour(iBLPolicy.getBLPrpCmain()
                        .getArr(0).getEndHour());
                prpCitemKindSchema.setCalculateFlag("Y");
                prpCitemKindSchema.setCurrency("CNY");
                prpCitemKindSchema.setDiscount("1.00");
                prpCitemKindSchema.setAdjustRate(adjustRate + "");

                blPrpCitemKind.setArr(prpCitemKindSchema);
            }

        }
    }

    /**
     * 
     * 功能描述:批改时重新核算险别保费
     * 
     * @param prpCitemKindSchema
     *            批改后的险别信息
     * @param prpPitemKindSchema
     *            批改前的险别信息
     * @param strValidDate
     *            批改生效日期
     * @param strEndorType
     *            批改类型
     * @return 核算后的险别信息
     * @throws Exception
     * @throws UserException
     */
    public PrpCitemKindSchema endorPremiumCal(
            PrpCitemKindSchema prpCitemKindSchema,
            PrpPitemKindSchema prpPitemKindSchema, String strValidDate,
            String strEndorType) throws UserException, Exception {
        // Only endorsement type 21 changes the schema: a negative change premium is computed by
        // risk code, then added to the old premium from the endorsement row. Type 05 and any other
        // type return the schema untouched.
        String strClassCode = "";
        int intStartHour = 0;
        int intEndHour = 0;
        Date startDate = null;
        Date endDate = null;
        Date validDate = null;
        double dblOriPremium = 0;
        double dblOldPremium = 0;
        double dblOldAmount = 0;
        double dblOldShortRate = 0;
        double dblShortRate = 0;
        double dblPremium = 0;
        double dblChgPremium = 0;
        // 算短期费率
        double dblDutyDays = 0, dblInsuredDays = 0;
        double dblDutyMonth = 0, dblInsuredMonth = 0;
        String strSql = "";
        if (strEndorType.equals("21")) { // 退保
            // Base premium computed as amount × rate / 1000 × old short rate, used by ECU and the
            // long-term branch.
            dblOriPremium = Double
                    .parseDouble(prpPitemKindSchema.getAmount())
                    * (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
                    * (Double.parseDouble(prpPitemKindSchema.getShortRate()));
            // Old premium is rounded to 2 places and old short rate to 4 places before they enter
            // any ratio.
            dblOldPremium = Str.round(Double.parseDouble(prpPitemKindSchema
                    .getPremium()), 2);
            dblOldShortRate = Str.round(Double.parseDouble(prpPitemKindSchema
                    .getShortRate()), 4);
            dblOldAmount = Double.parseDouble(prpPitemKindSchema.getAmount());
            // For ECU the short rate is also divided by 100.
            if (prpCitemKindSchema.getRiskCode().equals("ECU")) {
                dblOriPremium = Double.parseDouble(prpPitemKindSchema
                        .getAmount())
                        * (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
                        * (Double.parseDouble(prpPitemKindSchema
                                .getShortRate()) / 100);
            }
            // Any risk code starting with E, ECU included, is handled here, so later branches
            // never see E codes. The ratio is covered months over insured months.
            if (prpCitemKindSchema.getRiskCode().substring(0, 1).equals("E")) {
                PubTools pubTools = new PubTools();
                validDate = new Date(strValidDate);
                // The validity date is moved back one day, so the covered period ends the day
                // before the change takes effect.
                validDate.set(Date.DATE, validDate.get(Date.DATE) - 1);
                startDate = new Date(prpCitemKindSchema.getStartDate());
                endDate = new Date(prpCitemKindSchema.getEndDate());
                dblDutyDays = pubTools.getDayMinus(startDate, 0, validDate, 24);
                dblDutyMonth = pubTools.getMonthMinus(startDate, 0, validDate,
                        24);
                dblInsuredDays = pubTools.getDayMinus(startDate, 0, endDate, 24);
                dblInsuredMonth = pubTools.getMonthMinus(startDate, 0, endDate,
                        24);
                if (prpCitemKindSchema.getRiskCode().equals("ECU")) {
                    // For example, 3 covered months out of 12 with an old premium of 1000 gives a
                    // change of −1000 × 0.75 × 0.9 = −675 for non-ECU codes, with ECU using 0.7 on
                    // the base premium instead. The short rate becomes 25.
                    dblChgPremium = dblOriPremium
                            * (1 - dblDutyMonth / dblInsuredMonth) * (0.7)
                            * (-1);
                } else {
                    dblChgPremium = dblOldPremium
                            * (1 - dblDutyMonth / dblInsuredMonth) * (0.9)
                            * (-1);
                }
                dblShortRate = dblDutyMonth / dblInsuredMonth * 100;
                prpCitemKindSchema.setShortRate(dblShortRate + "");
            } else if (!prpCitemKindSchema.getRiskCode().equals("ECU")
                    && SysConfig.getProperty("SECULAR_RISK").indexOf(
                            prpCitemKindSchema.getRiskCode()) > -1) {
                // 长期险
                PubTools pubTools = new PubTools();
                // Long-term risks are those whose code appears anywhere inside the SECULAR_RISK
                // setting, matched by indexOf. Their refund uses covered days over insured days on
                // the base premium, times 0.75, rounded to 2 places.
                validDate = new Date(strValidDate);
                validDate.set(Date.DATE, validDate.get(Date.DATE) - 1);
                startDate = new Date(prpCitemKindSchema.getStartDate());
                endDate = new Date(prpCitemKindSchema.getEndDate());
                dblDutyDays = pubTools.getDayMinus(startDate, 0, validDate, 24);
                dblInsuredDays = pubTools.getDayMinus(startDate, 0, endDate, 24);
                dblChgPremium = Str.round(dblOriPremium
                        * (1 - dblDutyDays / dblInsuredDays) * (0.75) * (-1), 2);
                dblShortRate = dblDutyDays / dblInsuredDays * 100;
                prpCitemKindSchema.setShortRate(dblShortRate + "");
            } else if (prpCitemKindSchema.getRiskCode().equals("2701")) {
                // Unlike the branches above, 2701 does not move the validity date back. The refund
                // uses the day ratio with 0.8, while the stored short rate uses the month ratio.
                PubTools pubTools = new PubTools();
                validDate = new Date(strValidDate);
                startDate = new Date(prpCitemKindSchema.getStartDate());
                endDate = new Date(prpCitemKindSchema.getEndDate());
                int days = pubTools.getDayMinus(startDate, 0, validDate, 24);
                dblDutyMonth = pubTools.getMonthMinus(startDate, 0, validDate,
                        24);
                int periods = pubTools.getDayMinus(startDate, 0, endDate, 24);
                double dblDays = Double.parseDouble(String.valueOf(days));
                double dblPeriods = Double
                        .parseDouble(String.valueOf(periods));
                dblInsuredMonth = pubTools.getMonthMinus(startDate, 0, endDate,
                        24);
                dblChgPremium = dblOldPremium
                        * (1 - dblDays / dblPeriods) * 0.8 * (-1);
                dblShortRate = dblDutyMonth / dblInsuredMonth * 100;
                prpCitemKindSchema.setShortRate(dblShortRate + "");
            } else if (prpCitemKindSchema.getRiskCode().equals("0402")
                    || prpCitemKindSchema.getRiskCode().equals("0405")) {
                // Risk codes 0402 and 0405 refund by loan years: years elapsed from start to the
                // validity date over the loan's total years, read from the first loan row for the
                // policy.
                PubTools pubTools = new PubTools();
                BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();

                String strPolicyNo = prpCitemKindSchema.getPolicyNo();
                startDate = new Date(prpCitemKindSchema.getStartDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                String strLoanYear = "";
                strSql = "PolicyNo='" + quoteValue(strPolicyNo) + "'";
                blPrpCmainLoan.query(strSql);
                // With no loan row, strLoanYear stays empty and Integer.parseInt below throws.
                if (blPrpCmainLoan.getSize() > 0) {
                    strLoanYear = blPrpCmainLoan.getArr(0).getLoanYear();
                }
                int intYears = pubTools.getYearMinus(startDate, intStartHour,
                        new Date(strValidDate), intEndHour);
                // 滤掉 .
                int intLoanYear = 0;
                // Everything from the decimal point on is dropped, so 3.00 becomes 3.
                int intPointPosition = strLoanYear.indexOf(".");
                if (intPointPosition >= 0) {
                    strLoanYear = strLoanYear.substring(0, intPointPosition);
                }
                intLoanYear = Integer.parseInt(strLoanYear);
                // For example, old premium 1200, loan years 3 and 1 elapsed year give −(1200 −
                // 400) = −800, leaving 400.
                dblChgPremium = (dblOldPremium - dblOldPremium * intYears
                        / intLoanYear)
                        * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("0110")) {
                // Risk code 0110 keeps a value taken from the table below, indexed by elapsed
                // commercial years and scaled per 10000 of the old amount.
                PubTools pubTools = new PubTools();
                String strPolicyNo = prpCitemKindSchema.getPolicyNo();
                startDate = new Date(prpCitemKindSchema.getStartDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                // intYears must land within 0 to 30 after the adjustment below; any index outside
                // that range throws ArrayIndexOutOfBoundsException, for example 0 years with under
                // 6 residual months gives −1.
                double dblUnitPremium[] = {0.0, 0.45, 0.98, 1.68, 2.03, 2.57,
                        3.0, 3.43, 3.87, 4.3, 4.73, 5.17, 5.6, 6.04, 6.47, 6.9,
                        7.33, 7.76, 8.19, 8.61, 9.04, 9.46, 9.88, 10.29,
                        10.71, 11.12, 11.53, 11.93, 12.33, 12.73, 13.13};
                int intYears = pubTools.getCommerceYearMinus(startDate,
                        intStartHour, new Date(strValidDate), intEndHour);
                int intMonths = pubTools.getCommerceMonthMinus(startDate,
                        intStartHour, new Date(strValidDate), intEndHour);
                int intResidueMonths = intMonths % 12;
                // Fewer than 6 months past the last whole year takes one year off, including a
                // residue of exactly 0.
                if (intResidueMonths < 6) {
                    intYears = intYears - 1;
                }
                // For example, 2 years and 30 months give a residue of 6, so index 2 (0.98)
                // applies; with amount 100000 that is 9.8 kept, so an old premium of 50 gives a
                // change of −40.2.
                dblChgPremium = (dblOldPremium - dblUnitPremium[intYears]
                        * (dblOldAmount / 10000))
                        * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("0403")
                    || prpCitemKindSchema.getRiskCode().equals("0406")) {
                // Risk codes 0403 and 0406 use loan years as 0402 does, and also need a loan row.
                // The result is scaled by 0.75.
                PubTools pubTools = new PubTools();
                BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
                String strPolicyNo = prpCitemKindSchema.getPolicyNo();
                startDate = new Date(prpCitemKindSchema.getStartDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                String strLoanYear = "";
                strSql = "PolicyNo='" + quoteValue(strPolicyNo) + "'";
                blPrpCmainLoan.query(strSql);
                if (blPrpCmainLoan.getSize() > 0) {
                    strLoanYear = blPrpCmainLoan.getArr(0).getLoanYear();
                }
                int intYears = pubTools.getCommerceYearMinus(startDate,
                        intStartHour, new Date(strValidDate), intEndHour);
                int intMonths = pubTools.getCommerceMonthMinus(startDate,
                        intStartHour, new Date(strValidDate), intEndHour);
                int intResidueMonths = intMonths % 12;
                int intLoanYear = 0;
                int intPointPosition = strLoanYear.indexOf(".");
                if (intPointPosition >= 0) {
                    strLoanYear = strLoanYear.substring(0, intPointPosition);
                }
                intLoanYear = Integer.parseInt(strLoanYear);
                // Unlike 0110, a residue of exactly 0 months does not take a year off; only 1 to 5
                // months do.
                if ((intResidueMonths < 6) && (intResidueMonths != 0)) {
                    intYears = intYears - 1;
                }
                // For example, old premium 1200, loan years 4 and 1 elapsed year give −(1200 −
                // 300) × 0.75 = −675.
                dblChgPremium = (dblOldPremium - dblOldPremium / intLoanYear
                        * intYears)
                        * (0.75) * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2704")
                    || prpCitemKindSchema.getRiskCode().equals("2710")
                    || prpCitemKindSchema.getRiskCode().equals("2723")
                    || prpCitemKindSchema.getRiskCode().equals("2727")) {
                // 按360天计算未满期保费
                PubTools pubTools = new PubTools();
                // These codes refund the unexpired share of a 360-day year.
                startDate = new Date(prpCitemKindSchema.getStartDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                int intDays = pubTools.getDayMinus(startDate, intStartHour,
                        new Date(strValidDate), intEndHour);
                // For example, old premium 360 and 90 elapsed days give −270, leaving 90. More
                // than 360 days turns the change positive.
                dblChgPremium = (dblOldPremium * (360 - intDays) / 360) * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2725")) {
                // 按365天计算未满期保费
                PubTools pubTools = new PubTools();
                startDate = new Date(prpCitemKindSchema.getStartDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                int intDays = pubTools.getDayMinus(startDate, intStartHour,
                        new Date(strValidDate), intEndHour);
                // Same as the 360-day case but over 365 days.
                dblChgPremium = (dblOldPremium * (365 - intDays) / 365) * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2724")
                    || prpCitemKindSchema.getRiskCode().equals("2726")) {
                // 按月计算未满期保费
                PubTools pubTools = new PubTools();
                startDate = new Date(prpCitemKindSchema.getStartDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                int intMonths = pubTools.getMonthMinus(startDate, intStartHour,
                        new Date(strValidDate), intEndHour);
                // Month basis: for example, 4 elapsed months on an old premium of 1200 give −800.
                dblChgPremium = (dblOldPremium * (12 - intMonths) / 12) * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2714")
                    || prpCitemKindSchema.getRiskCode().equals("2706")
                    || prpCitemKindSchema.getRiskCode().equals("2603")
                    || prpCitemKindSchema.getRiskCode().equals("2742")) {
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                // The new short rate comes from the policy row and the old one from the
                // endorsement row. For example, 40 against 100 on an old premium of 1000 gives
                // −1000 × 0.6 × 0.8 = −480. An old short rate of 0 makes the ratio infinite or
                // NaN.
                dblChgPremium = dblOldPremium
                        * (1 - dblShortRate / dblOldShortRate) * (0.8) * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2604")
                    || prpCitemKindSchema.getRiskCode().equals("2605")) {
                // Same ratio as the previous group, scaled by 0.75 instead of 0.8.
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                dblChgPremium = dblOldPremium
                        * (1 - dblShortRate / dblOldShortRate) * (0.75) * (-1);
            } else {
                // 按短期费率比例计算
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                // Plain short-rate ratio with no extra factor: new short rate 40 against old 100
                // on 1000 gives −600, leaving 400.
                dblChgPremium = dblOldPremium
                        * (1 - dblShortRate / dblOldShortRate) * (-1);
            }
            // The change is negative in every branch where elapsed time is within the term, so the
            // premium drops by the refund.
            dblPremium = dblOldPremium + dblChgPremium;
            // The stored premium is rounded to 4 places.
            dblPremium = Str.round(dblPremium, 4);
            prpCitemKindSchema.setPremium(dblPremium + "");

        } else if (strEndorType.equals("05")) {// 05险别级批改

        }
        return prpCitemKindSchema;
    }

    /**
     * 批改时重新核算险别保费，批改生效小时取0
     * 
     * @param iRate
     *            费率折扣
     * @return 核算后的险别信息
     */
    public PrpCitemKindSchema endorPremiumCal(
            PrpCitemKindSchema prpCitemKindSchema,
            PrpPitemKindSchema prpPitemKindSchema, String strValidDate,
            String strEndorType, String iRate) throws Exception {
        // Validity hour 0 is passed to the six-argument form.
        return endorPremiumCal(prpCitemKindSchema, prpPitemKindSchema,
                strValidDate, 0, strEndorType, iRate);
    }

    /**
     * 批改时重新核算险别保费
     * 
     * @param intValidHour
     *            批改生效小时
     * @param iRate
     *            费率折扣
     * @return 核算后的险别信息
     */
    public PrpCitemKindSchema endorPremiumCal(
            PrpCitemKindSchema prpCitemKindSchema,
            PrpPitemKindSchema prpPitemKindSchema, String strValidDate,
            int intValidHour, String strEndorType, String iRate)
            throws UserException, Exception {
        // Six-argument form: type 21 computes a refund by risk code, reduced by iRate as a
        // percentage discount in most branches, and stores old premium plus change. Other types
        // return the schema as given. The old premium is not rounded here, unlike the
        // four-argument form.
        double dblOldPremium = 0;
        double dblOriPremium = 0;
        double dblOldShortRate = 0;
        double dblShortRate = 0;
        double dblPremium = 0;
        double dblChgPremium = 0;
        Date StartDate = null;
        Date EndDate = null;
        Date ValidDate = null;
        int intStartHour = 0;
        int intEndHour = 0;
        double idutyDays = 0, iInsuredDays = 0;
        double idutyMonth = 0, iInsuredMonth = 0;
        String tmp = "";

        if (strEndorType.equals("21")) {
            dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());
            dblOriPremium = Double
                    .parseDouble(prpPitemKindSchema.getAmount())
                    * (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
                    * (Double.parseDouble(prpPitemKindSchema.getShortRate()));
            dblOldShortRate = Str.round(Double
                    .parseDouble(prpPitemKindSchema.getShortRate()), 4);
            if (prpCitemKindSchema.getRiskCode().equals("2302")) {// 按年度短期费率及贷款费率计算
                // 2302 keeps amount × rate / 1000 × a yearly short rate × a loan rate, both from
                // PubTools. The yearly short rate depends on the original years, the covered years
                // and the kind code.
                PubTools pubTools = new PubTools();
                ValidDate = new Date(strValidDate);
                // The covered period ends the day before the validity date, as in the E branch of
                // the four-argument form.
                ValidDate.set(Date.DATE, ValidDate.get(Date.DATE) - 1);
                StartDate = new Date(prpCitemKindSchema.getStartDate());
                EndDate = new Date(prpCitemKindSchema.getEndDate());
                int oldYears = pubTools.getYearMinus(StartDate, 0, EndDate, 24);
                int newYears = pubTools.getYearMinus(StartDate, 0, ValidDate, 0);
                double adjustRate = pubTools.getLoanRate(prpCitemKindSchema
                        .getStartDate(), strValidDate);
                double shortRate = pubTools.getYearShortRate(oldYears,
                        newYears, prpCitemKindSchema.getKindCode());
                double amount = Double.parseDouble(prpCitemKindSchema
                        .getAmount());
                double rate = Double.parseDouble(prpCitemKindSchema.getRate());
                // For example, amount 100000 and rate 5 give 500; short rate 0.6 and loan rate 1
                // keep 300; old premium 500 leaves 200, and iRate 10 makes the change −180, so the
                // premium becomes 320.
                dblChgPremium = (dblOldPremium - amount * rate / 1000
                        * shortRate * adjustRate)
                        * (1 - Double.parseDouble(iRate) / 100)
                        * (-1);
                // The change is cut to 2 decimal places by formatting with the pattern 0.00 and
                // parsing back.
                DecimalFormat df1 = new DecimalFormat("0.00");
                tmp = df1.format(dblChgPremium);
                dblChgPremium = Double.parseDouble(tmp);
                dblShortRate = shortRate;
            } else if (prpCitemKindSchema.getRiskCode().equals("0401")) {// 按已保月数计算
                // 0401 keeps the share of the annual premium for the months covered up to the
                // validity date and hour.
                PubTools pubTools = new PubTools();
                ValidDate = new Date(strValidDate);
                StartDate = new Date(prpCitemKindSchema.getStartDate());
                EndDate = new Date(prpCitemKindSchema.getEndDate());
                intStartHour = Integer.parseInt(prpCitemKindSchema
                        .getStartHour());
                intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
                double shortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                double rate = Double.parseDouble(prpCitemKindSchema.getRate());
                double amount = Double.parseDouble(prpCitemKindSchema
                        .getAmount());
                double periodRealMonth = pubTools.getMonthMinus(
                        StartDate, intStartHour, ValidDate, intValidHour);
                // For example, amount 120000, rate 10 and short rate 100 give 1200 a year; 3
                // months keep 300, so an old premium of 1200 with iRate 0 gives −900 and a premium
                // of 300.
                dblChgPremium = (dblOldPremium - amount * rate / 1000
                        * shortRate / 100 * periodRealMonth / 12)
                        * (1 - Double.parseDouble(iRate) / 100)
                        * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2714")
                    || prpCitemKindSchema.getRiskCode().equals("2703")
                    || prpCitemKindSchema.getRiskCode().equals("2701")
                    || prpCitemKindSchema.getRiskCode().equals("3221")
                    || prpCitemKindSchema.getRiskCode().equals("2609")
                    || prpCitemKindSchema.getRiskCode().equals("2606")) {
                // Short-rate ratio of new to old, further reduced by iRate. For example, 40
                // against 100 on 1000 with iRate 10 gives −1000 × 0.6 × 0.9 = −540.
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                dblChgPremium = dblOldPremium
                        * (1 - dblShortRate / dblOldShortRate)
                        * (1 - Double.parseDouble(iRate) / 100)
                        * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("1506")
                    || prpCitemKindSchema.getRiskCode().equals("0123")
                    || prpCitemKindSchema.getRiskCode().equals("0908")
                    || prpCitemKindSchema.getRiskCode().equals("0124")
                    || prpCitemKindSchema.getRiskCode().equals("0124")
                    || prpCitemKindSchema.getRiskCode().equals("1527")
                    || prpCitemKindSchema.getRiskCode().equals("1502")
                    || prpCitemKindSchema.getRiskCode().equals("1533")
                    || prpCitemKindSchema.getRiskCode().equals("3229")
                    || prpCitemKindSchema.getRiskCode().equals("1537")) {
                // Same formula as the previous group for this list of codes.
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                dblChgPremium = dblOldPremium
                        * (1 - dblShortRate / dblOldShortRate)
                        * (1 - Double.parseDouble(iRate) / 100)
                        * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2608")
                    && prpCitemKindSchema.getKindCode().equals("2608003")) {
                // 2608 uses the ratio formula only for kind 2608003; its other kinds fall to the
                // default branch.
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                dblChgPremium = dblOldPremium
                        * (1 - dblShortRate / dblOldShortRate)
                        * (1 - Double.parseDouble(iRate) / 100)
                        * (-1);
            } else if (prpCitemKindSchema.getRiskCode().equals("2203")
                    || prpCitemKindSchema.getRiskCode().equals("2205")
                    || prpCitemKindSchema.getRiskCode().equals("2207")
                    || prpCitemKindSchema.getRiskCode().equals("2208")
                    || prpCitemKindSchema.getRiskCode().equals("2209")
                    || prpCitemKindSchema.getRiskCode().equals("2210")
                    || prpCitemKindSchema.getRiskCode().equals("2211")
                    || prpCitemKindSchema.getRiskCode().equals("2212")
                    || prpCitemKindSchema.getRiskCode().equals("2213")) {
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                // For these codes the short rate is the share removed: old premium 1000 at short
                // rate 30 gives −300, leaving 700, and iRate is not applied.
                dblChgPremium = (dblOldPremium * dblShortRate * (-1)) / 100;
            } else {// 短期法
                dblShortRate = Double.parseDouble(prpCitemKindSchema
                        .getShortRate());
                // Default short-period method: the kept premium is old × shortRate / 100. For
                // example, 1000 at 30 gives −700, leaving 300, with iRate not applied.
                dblChgPremium = dblOldPremium * (1 - dblShortRate / 100)
                        * (-1);
            }
            // The result is rounded to 4 places and written back as text.
            dblPremium = dblOldPremium + dblChgPremium;
            dblPremium = Str.round(dblPremium, 4);
            prpCitemKindSchema.setPremium(dblPremium + "");
        } else if (strEndorType.equals("05")) {// 05险别级批改

        }
        return prpCitemKindSchema;
    }

    /**
     * 查询成新率
     * 
     * @param iblPolicy
     *            保单对象
     * @param iblProposal
     *            投保对象
     * @param iFlag
     *            C:保单 其他:投保单
     */
    public void getDeprecateRateNew(BLPolicy iblPolicy, BLProposal iblProposal,
            String iFlag) throws UserException, Exception {
        // Same lookup as getDeprecateRate, but the code depends on the risk code rather than the
        // operate date, and tonnage is also read.
        String lvCarkindcode1 = "";
        String lvRiskcode = "";
        String lvClausetype = "";
        String lvCarkindcode = "";
        String lvUsenaturecode = "";
        String ivSort = iFlag.trim();
        PrpDdeprecateRateSchema prpDdeprecateRateSchema = new PrpDdeprecateRateSchema();
        int lvResult = 0;
        int lvSeatcount = 0;
        double lvTonCount = 0;
        // 根据传入的ivSort进行初始化
        if (ivSort.equals("C")) {
            blPrpCmain = iblPolicy.getBLPrpCmain();
            lvRiskcode = blPrpCmain.getArr(0).getRiskCode();
            blPrpCitemCar = iblPolicy.getBLPrpCitemCar();
            lvClausetype = blPrpCitemCar.getArr(0).getClauseType();
            lvCarkindcode = blPrpCitemCar.getArr(0).getCarKindCode();
            // A null seat count or the exact text 0.00 becomes 0; any other value must be
            // whole-number text, or Integer.parseInt throws.
            if(blPrpCitemCar.getArr(0).getSeatCount()==null||blPrpCitemCar.getArr(0).getSeatCount().equals("0.00")){
    	    	lvSeatcount =0;
    	    }else{
    	    	lvSeatcount = Integer.parseInt(blPrpCitemCar.getArr(0).getSeatCount());
    	    }
    	    // A null tonnage or the exact text 0.00 becomes 0; other values are parsed as doubles.
    	    if(blPrpCitemCar.getArr(0).getTonCount()==null||blPrpCitemCar.getArr(0).getTonCount().equals("0.00")){
    	    	lvTonCount=0;
    	    }
    	    else{
    	    	lvTonCount = Double.parseDouble(blPrpCitemCar.getArr(0).getTonCount());
    	    }
            lvUsenaturecode = blPrpCitemCar.getArr(0).getUseNatureCode();
        } else {
            blPrpTmain = iblProposal.getBLPrpTmain();
            lvRiskcode = blPrpTmain.getArr(0).getRiskCode();
            blPrpTitemCar = iblProposal.getBLPrpTitemCar();
            lvClausetype = blPrpTitemCar.getArr(0).getClauseType();
            lvCarkindcode = blPrpTitemCar.getArr(0).getCarKindCode();
            if(blPrpTitemCar.getArr(0).getSeatCount()==null||blPrpTitemCar.getArr(0).getSeatCount().equals("0.00")){
    	    	lvSeatcount =0;
    	    }else{
    	    	lvSeatcount = Integer.parseInt(blPrpTitemCar.getArr(0).getSeatCount());
    	    }
    	    if(blPrpTitemCar.getArr(0).getTonCount()==null||blPrpTitemCar.getArr(0).getTonCount().equals("0.00")){
    	    	lvTonCount=0;
    	    }
    	    else{
    	    	lvTonCount = Double.parseDouble(blPrpTitemCar.getArr(0).getTonCount());
    	    }
            lvUsenaturecode = blPrpTitemCar.getArr(0).getUseNatureCode();
        }
       
        // Risk code 0501 uses the same table as the older branch of getDeprecateRate. Other risk
        // codes outside the second group leave the code empty in the query.
        if (lvRiskcode.trim().equals("0501")) {
            if (lvCarkindcode.equals("A0")) {
                if (lvSeatcount >= 10) {
                    lvCarkindcode1 = "1";
                } else {
                    lvCarkindcode1 = "0";
                }
            } else if ((!(lvCarkindcode.substring(0, 1).equals("J")))
                    && (!(lvCarkindcode.substring(0, 1).equals("M")))) {
                if (lvCarkindcode.equals("T8")) {
                    lvCarkindcode1 = "5";
                } else if (lvCarkindcode.equals("G0")) {
                    lvCarkindcode1 = "7";
                } else {
                    lvCarkindcode1 = "8";
                }
            } else {
                lvCarkindcode1 = "3";
            }
            if (lvUsenaturecode.equals("85")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "2";
            } else if (lvUsenaturecode.equals("84")
                    || lvUsenaturecode.equals("83")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3";
            } else if (lvUsenaturecode.equals("86")) {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
            } else {
                lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "0";
            }
        }else if(lvRiskcode.trim().equals("0506")||lvRiskcode.trim().equals("0576")||lvRiskcode.trim().equals("0586"))
        {	
        	// A0 with at most 9 seats and one of the listed use natures gives 11.
        	if(lvCarkindcode.equals("A0")&&lvSeatcount<=9&&
        	(lvUsenaturecode.equals("83")||lvUsenaturecode.equals("84")||lvUsenaturecode.equals("85")||lvUsenaturecode.equals("8D")||lvUsenaturecode.equals("8C")||lvUsenaturecode.equals("8B"))){
 	    	   lvCarkindcode1="11";  	   	
        	}else if((lvCarkindcode.equals("A0")&&lvUsenaturecode.equals("9A"))
        		||(lvCarkindcode.equals("H0")||lvCarkindcode.equals("H1")||lvCarkindcode.equals("H2")||lvCarkindcode.equals("H3")||lvCarkindcode.equals("H4")||lvCarkindcode.equals("H5")||lvCarkindcode.equals("H6"))&&lvTonCount>=6){ 	 
	           // Because && binds tighter than ||, this means A0 with use nature 9A, or any of H0
	           // to H6 with 6 tonnes or more. For example, H3 at 8 tonnes gives 22, while H3 at 5
	           // tonnes gives 33.
	           lvCarkindcode1="22";
         	}else{
        	   // Every other vehicle in these three risk codes gives 33.
        	   lvCarkindcode1="33";
        }
 }
        
        lvResult = 0;
        // 读取成新率
        BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
        // The query and the single-row storage work the same way as in getDeprecateRate.
        String strSQL = "riskcode='" + quoteValue(lvRiskcode) + "' AND clausetype='"
                + quoteValue(lvClausetype) + "' AND carkindcode='" + quoteValue(lvCarkindcode1) + "'";
        blPrpDdeprecateRate.query(strSQL);
        prpDdeprecateRateSchema = blPrpDdeprecateRate.getArr(0);
        // 将这个schema交给BL
        this.blPrpDdeprecateRate = new BLPrpDdeprecateRate();
        this.blPrpDdeprecateRate.setArr(prpDdeprecateRateSchema);
    }

    /**
     * 查询成新率
     * 
     * @param iblPolicy
     *            保单对象
     */
    public void getDeprecateRateNew(BLPolicy iblPolicy) throws UserException,
            Exception {
        // The policy path runs only if the configured value equals C after trimming.
        String strFlag = SysConfig.getProperty("CALTYPE_CB");
        getDeprecateRateNew(iblPolicy, new BLProposal(), strFlag);
    }

    /**
     * 查询成新率
     * 
     * @param iblProposal
     *            投保对象
     */
    public void getDeprecateRateNew(BLProposal iblProposal)
            throws UserException, Exception {
        // Any flag other than C takes the proposal path.
        String strFlag = SysConfig.getProperty("CALTYPE_TB");
        getDeprecateRateNew(new BLPolicy(), iblProposal, strFlag);
    }

}
