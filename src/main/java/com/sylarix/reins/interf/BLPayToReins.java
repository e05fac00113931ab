/*
 * Turns claim, prepay, compensation and end-case data into reinsurance pay rows and saves them
 * through the blReinsPay holder. The rows are FLO_PAY plus, depending on the path, FLO_ITEM,
 * FLO_CHARGE, FLO_PERSONLOSS and FLO_TOT. Every public entry point reads the policy number from
 * row 0, asks checkPayToReins, and returns silently when the answer is no. It then runs the
 * generate steps in a fixed order, each appending schemas to blReinsPay, and later steps write
 * their totals onto the FLO_PAY at index 0. One variant of each pair opens and commits its own
 * DbPool, while the other saves on the caller's pool.
 */
package com.sylarix.reins.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLClaim;
import com.sylarix.prpall.blsvr.lp.BLCompensate;
import com.sylarix.prpall.blsvr.lp.BLPrepay;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.reins.schema.FloChargeSchema;
import com.sylarix.reins.schema.FloItemSchema;
import com.sylarix.reins.schema.FloPaySchema;
import com.sylarix.reins.schema.FloPersonLossSchema;
import com.sylarix.reins.schema.FloTotSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All generate methods append to the one blReinsPay field, and save writes whatever that field
 * holds. Two calls running on the same instance at once would therefore mix their rows, so one
 * instance per transfer keeps them apart.
 */
public class BLPayToReins {

    /**
     * This holds the rows built for one transfer. It is created once per instance and never
     * cleared, so reusing an instance for a second transfer appends more rows and the totals still
     * target the first FLO_PAY at index 0.
     */
    private BLReinsPay blReinsPay;

    /**
     * Errors are logged only in checkPayToReins and in the variants that take a DbPool. The
     * self-managed variants roll back and rethrow without logging. Debug lines trace record
     * numbers and running fee and pay totals.
     */
    private static final Log logger = LogFactory.getLog(BLPayToReins.class);

    public BLPayToReins() {
        blReinsPay = new BLReinsPay();
    }

    /**
     * This variant opens its own connection on the DDCCDATASOURCE pool and saves in a single
     * transaction. Any failure is rolled back and rethrown to the caller.
     */
    public void claimToReins(BLClaim blClaim) throws UserException, Exception {
        // The pool object exists before the checks but is opened only inside the try, after every
        // row has been built in memory. An early return from the policy check therefore leaves no
        // connection behind.
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";

        // This assumes the claim holds at least one row. Unlike the claim-number variants, there
        // is no size check before getArr(0).
        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        // A missing policy, or a reinsurance flag of "0", ends the call here. Nothing is generated
        // or saved, and no exception reaches the caller.
        if (!checkPayToReins(strPolicyNo))
            return;
        // The claim path builds only a FLO_PAY record. No item, charge, personloss or FLO_TOT rows
        // are produced for a claim.
        try {
            // 产生赔案主信息
            generateFloPay(blClaim);
            // Opening after generation keeps the transaction limited to the save. A failure while
            // building, such as a date string that is too short, goes straight to the catch.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            // save writes every record collected in blReinsPay inside the transaction begun just
            // above. The rows land together or, on failure, are rolled back together.
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rollback undoes whatever save managed to write before it failed. The original
            // exception is then rethrown unchanged, so the caller sees the real cause.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // The pool is closed on both paths, after either the commit or the rollback.
            dbpool.close();
        }
    }

    /**
     * This caller-transaction variant neither opens, commits nor rolls back. Errors are logged
     * and rethrown, so the caller can roll back its own transaction.
     */
    public void claimToReins(DbPool dbPool, BLClaim blClaim) throws UserException, Exception {

        String strPolicyNo = "";

        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生赔案主信息
            generateFloPay(blClaim);
            // Rows written through dbPool are committed or rolled back by whoever owns that pool.
            // If the caller rolls back after a failure here, any partial writes from save go with
            // its transaction.
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("claimToReins(DbPool, BLClaim)", e);
            throw e;
        }
    }

    /**
     * The prepay path builds FLO_PAY, one FLO_ITEM and one FLO_TOT. Claim-level fields on the
     * FLO_PAY come from a lookup of the prepay's claim number.
     */
    public void prepayToReins(BLPrepay blPrepay) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";

        // The first prepay row supplies this policy number and every identifier and amount the
        // generate steps use. The prepay steps read no other prepay rows.
        strPolicyNo = blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        // If the prepay's claim cannot be found, generateFloPay throws a UserException. That
        // exception lands in the catch below and is rethrown after the rollback.
        try {
            // 产生预赔主信息
            generateFloPay(blPrepay);
            // 产生预赔标的信息
            generateFloItem(blPrepay);
            // 产生预赔货币信息
            generateFloTot(blPrepay);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void prepayToReins(DbPool dbPool, BLPrepay blPrepay) throws UserException, Exception {
        String strPolicyNo = "";
        strPolicyNo = blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        // These are the same three steps in the same order as the self-managed prepay variant.
        // Only the saving pool differs.
        try {
            // 产生预赔主信息
            generateFloPay(blPrepay);
            // 产生预赔标的信息
            generateFloItem(blPrepay);
            // 产生预赔货币信息
            generateFloTot(blPrepay);
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("prepayToReins(DbPool, BLPrepay)", e);
            throw e;
        }
    }

    /**
     * The compensation path is the fullest transfer. It produces FLO_PAY, one FLO_ITEM per loss
     * row, one FLO_CHARGE per charge row, one FLO_PERSONLOSS per personal-loss row and one
     * FLO_TOT.
     */
    public void compensateToReins(BLCompensate blCompensate) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";

        // Only compensation row 0 supplies the policy for the check. The generate steps also read
        // their compensation-level values from row 0.
        strPolicyNo = blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        // The order matters: FLO_PAY must exist before the item, charge and personloss steps write
        // their totals onto it, and the charge step must precede the personloss step that adds to
        // its fee total.
        try {
            // 赔款主信息FLO_PAY
            generateFloPay(blCompensate);
            // 赔款标的信息FLO_ITEM
            generateFloItem(blCompensate);
            // 赔款费用信息FLO_CHARGE
            generateFloCharge(blCompensate);
            // 赔款物损信息FLO_PERSONLOSS
            generateFloPersonLoss(blCompensate);
            // 赔款货币信息FLO_TOT
            generateFloTot(blCompensate);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Like the other DbPool variants, this one rethrows after logging. The caller sees the
     * failure and can roll back its own transaction.
     */
    public void compensateToReins(DbPool dbPool, BLCompensate blCompensate) throws UserException, SQLException,
            Exception {
        String strPolicyNo = "";
        strPolicyNo = blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 赔款主信息FLO_PAY
            generateFloPay(blCompensate);
            // 赔款标的信息FLO_ITEM
            generateFloItem(blCompensate);
            // 赔款费用信息FLO_CHARGE
            generateFloCharge(blCompensate);
            // 赔款物损信息FLO_PERSONLOSS
            generateFloPersonLoss(blCompensate);
            // 赔款货币信息FLO_TOT
            generateFloTot(blCompensate);
            // The FLO_PAY totals are complete only after all five steps have run, so save has to
            // stay last.
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("compensateToReins(DbPool, BLCompensate)", e);
            throw e;
        }
    }

    /**
     * Loads the claim by its number, then follows the same single-record path as
     * claimToReins(BLClaim).
     */
    public void claimToReins(String iClaimNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";
        BLClaim blClaim = new BLClaim();

        blClaim.getData(iClaimNo);
        // If no claim is found for the number, nothing is sent and no error is raised.
        if (blClaim.getBLPrpLclaim().getSize() == 0) {
            return;
        }
        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生赔案主信息
            generateFloPay(blClaim);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * The getData lookup here, and the policy lookup inside checkPayToReins, are both called
     * without dbPool. Only save receives the caller's pool.
     */
    public void claimToReins(DbPool dbPool, String iClaimNo) throws UserException, Exception {
        String strPolicyNo = "";
        BLClaim blClaim = new BLClaim();

        blClaim.getData(iClaimNo);
        // An unknown claim number writes nothing and raises nothing, just as in the self-managed
        // variant.
        if (blClaim.getBLPrpLclaim().getSize() == 0) {
            return;
        }
        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生赔案主信息
            generateFloPay(blClaim);
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("claimToReins(DbPool, String)", e);
            throw e;
        }
    }

    public void prepayToReins(String iPreCompensateNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";
        BLPrepay blPrepay = new BLPrepay();

        // The prepay is loaded by its number. If the prepay list comes back empty, the call
        // returns below without error.
        blPrepay.getData(iPreCompensateNo);
        if (blPrepay.getBLPrpLprepay().getSize() == 0) {
            return;
        }
        strPolicyNo = blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生预赔主信息
            generateFloPay(blPrepay);
            // 产生预赔标的信息
            generateFloItem(blPrepay);
            // 产生预赔货币信息
            generateFloTot(blPrepay);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void prepayToReins(DbPool dbPool, String iPreCompensateNo) throws UserException, Exception {
        String strPolicyNo = "";
        BLPrepay blPrepay = new BLPrepay();

        blPrepay.getData(iPreCompensateNo);
        if (blPrepay.getBLPrpLprepay().getSize() == 0) {
            return;
        }
        strPolicyNo = blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo)) {
            return;
        }
        try {
            // 产生预赔主信息
            generateFloPay(blPrepay);
            // 产生预赔标的信息
            generateFloItem(blPrepay);
            // 产生预赔货币信息
            generateFloTot(blPrepay);
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("prepayToReins(DbPool, String)", e);
            throw e;
        }
    }

    public void compensateToReins(String iCompensateNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";
        BLCompensate blCompensate = new BLCompensate();

        blCompensate.getData(iCompensateNo);
        if (blCompensate.getBLPrpLcompensate().getSize() == 0) {
            return;
        }
        strPolicyNo = blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo)) {
            return;
        }
        try {
            // 赔款主信息FLO_PAY
            generateFloPay(blCompensate);
            // 赔款标的信息FLO_ITEM
            generateFloItem(blCompensate);
            // 赔款费用信息FLO_CHARGE
            generateFloCharge(blCompensate);
            // 赔款物损信息FLO_PERSONLOSS
            generateFloPersonLoss(blCompensate);
            // 赔款货币信息FLO_TOT
            generateFloTot(blCompensate);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void compensateToReins(DbPool dbPool, String iCompensateNo) throws UserException, Exception {

        String strPolicyNo = "";
        BLCompensate blCompensate = new BLCompensate();

        blCompensate.getData(iCompensateNo);
        if (blCompensate.getBLPrpLcompensate().getSize() == 0) {
            return;
        }
        strPolicyNo = blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo)) {
            return;
        }
        try {
            // 赔款主信息FLO_PAY
            generateFloPay(blCompensate);
            // 赔款标的信息FLO_ITEM
            generateFloItem(blCompensate);
            // 赔款费用信息FLO_CHARGE
            generateFloCharge(blCompensate);
            // 赔款物损信息FLO_PERSONLOSS
            generateFloPersonLoss(blCompensate);
            // 赔款货币信息FLO_TOT
            generateFloTot(blCompensate);
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("compensateToReins(DbPool, String)", e);
            throw e;
        }
    }

    /**
     * Returns true only when the policy exists and its reinsurance flag, trimmed, is not "0". A
     * missing policy yields false; a lookup error is logged and rethrown.
     */
    public boolean checkPayToReins(String iPolicyNo) throws UserException, Exception {
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        boolean blnReturn = false;

        try {

            // Loads the policy main rows for the number. Only the first row's reinsurance flag is
            // examined.
            blPrpCmain.getData(iPolicyNo);
            if (blPrpCmain.getSize() > 0) {
                // 再保标志不为0时需要传送至再保系统
                if (!blPrpCmain.getArr(0).getReinsFlag().trim().equals("0")) {
                    blnReturn = true;
                } else {
                    blnReturn = false;
                }
            } else {
                blnReturn = false;
            }
        } catch (Exception e) {
            logger.error("checkPayToReins(String)", e);
            throw e;
        }
        return blnReturn;

    }

    /**
     * Builds the single FLO_PAY for a claim from claim row 0. SumPay and SumFee are fixed at "0",
     * so a claim of 8000 is recorded with SumClaim 8000.0 and Outstanding 8000.0.
     */
    private void generateFloPay(BLClaim blClaim) throws UserException, Exception {
        String strFormat = "yyyy-MM-dd";
        ChgDate chgDate = new ChgDate();
        String strFlag = "";
        String strCreateDTime = "";
        FloPaySchema floPaySchema = null;
        Str str = new Str();
        floPaySchema = new FloPaySchema();
        BLPolicy blPolicy = new BLPolicy();
        int i = 0;
        String strReinsFlag = "";
        double dblAmount = 0;
        double dblSumClaim = 0;
        BLPrpCmain blPrpCmain = new BLPrpCmain();

        // ClaimNo, PayNo and CompensateNo all take the claim number, and NoticeNo and PolicyNo
        // both take the policy number. The prepay and compensation versions put their own numbers
        // in ClaimNo instead.
        floPaySchema.setClaimNo(blClaim.getBLPrpLclaim().getArr(0).getClaimNo());
        floPaySchema.setPayNo(blClaim.getBLPrpLclaim().getArr(0).getClaimNo());
        floPaySchema.setCompensateNo(blClaim.getBLPrpLclaim().getArr(0).getClaimNo());
        floPaySchema.setNoticeNo(blClaim.getBLPrpLclaim().getArr(0).getPolicyNo());
        floPaySchema.setPolicyNo(blClaim.getBLPrpLclaim().getArr(0).getPolicyNo());
        floPaySchema.setClassCode(blClaim.getBLPrpLclaim().getArr(0).getClassCode());
        floPaySchema.setRiskCode(blClaim.getBLPrpLclaim().getArr(0).getRiskCode());
        floPaySchema.setComCode(blClaim.getBLPrpLclaim().getArr(0).getComCode());
        // The underwriting year is the first four characters of the claim start date. An empty or
        // shorter start date throws here.
        floPaySchema.setUwYear(blClaim.getBLPrpLclaim().getArr(0).getStartDate().substring(0, 4));
        // ReportDate is today's date in yyyy-MM-dd at build time, not a date read from the claim.
        floPaySchema.setReportDate(chgDate.getCurrentTime(strFormat));
        floPaySchema.setInsuredName(blClaim.getBLPrpLclaim().getArr(0).getInsuredName());
        floPaySchema.setItemName(blClaim.getBLPrpLclaim().getArr(0).getLossName());
        floPaySchema.setStartDate(blClaim.getBLPrpLclaim().getArr(0).getStartDate());
        floPaySchema.setEndDate(blClaim.getBLPrpLclaim().getArr(0).getEndDate());
        floPaySchema.setDamageDate(blClaim.getBLPrpLclaim().getArr(0).getDamageStartDate());
        floPaySchema.setDamageCode(blClaim.getBLPrpLclaim().getArr(0).getDamageCode());
        floPaySchema.setDamageReason(blClaim.getBLPrpLclaim().getArr(0).getDamageName());
        floPaySchema.setCurrency(blClaim.getBLPrpLclaim().getArr(0).getCurrency());
        // Amounts pass through str.chgStrZero before parsing and are stored back through
        // String.valueOf. A sum of "8000" is therefore written as "8000.0".
        dblAmount = Double.parseDouble(str.chgStrZero(blClaim.getBLPrpLclaim().getArr(0).getSumAmount()));
        dblSumClaim = Double.parseDouble(str.chgStrZero(blClaim.getBLPrpLclaim().getArr(0).getSumClaim()));
        floPaySchema.setAmount(String.valueOf(dblAmount));
        floPaySchema.setSumClaim(String.valueOf(dblSumClaim));
        // 未决赔款=赔款-实赔金额
        floPaySchema.setOutstanding(String.valueOf(dblSumClaim));
        floPaySchema.setSumPay("0");
        floPaySchema.setSumFee("0");
        // PayDate is left blank here. The prepay version fills it from its input time, and the
        // compensation version from its underwriting end date.
        floPaySchema.setPayDate("");

        // A blank end-case date, after trimming, means the case is still open. A null date throws
        // on trim().
        if (blClaim.getBLPrpLclaim().getArr(0).getEndCaseDate().trim().equals("")) {
            floPaySchema.setEndCaseFlag("0");
        } else {
            // 最终赔付标识:0-未结案（否）; 1-结案 (是)
            floPaySchema.setEndCaseFlag("1");
        }

        // The date is copied as stored. A blank value therefore sits beside flag "0", and a filled
        // one beside flag "1".
        floPaySchema.setEndCaseDate(blClaim.getBLPrpLclaim().getArr(0).getEndCaseDate());

        floPaySchema.setRemarks(blClaim.getBLPrpLclaim().getArr(0).getRemark());
        floPaySchema.setMakeComCode(blClaim.getBLPrpLclaim().getArr(0).getMakeCom());
        floPaySchema.setCreaterCode(blClaim.getBLPrpLclaim().getArr(0).getOperatorCode());

        strCreateDTime = blClaim.getBLPrpLclaim().getArr(0).getInputDate();
        // The input date is rebuilt as "yyyy-MM-dd 00:00" by taking characters 0-3, 5-6 and 8-9.
        // For example, "2008/03/15" becomes "2008-03-15 00:00". A value shorter than 10 characters
        // throws StringIndexOutOfBoundsException.
        strCreateDTime = strCreateDTime.substring(0, 4) + "-" + strCreateDTime.substring(5, 7) + "-"
                + strCreateDTime.substring(8, 10) + " 00:00";
        floPaySchema.setCreateDTime(strCreateDTime);
        floPaySchema.setUpdaterCode("");
        floPaySchema.setUpdateDTime("");
        // 再保险标志
        strFlag = "000" + strReinsFlag + "000000";
        // strReinsFlag is still empty at this point, so the flag is "000" + "" + "000000", which
        // is nine '0' characters. The same holds in every generateFloPay version and in
        // generateEndCaseFloPay.
        floPaySchema.setFlag(strFlag);
        // This is the only record the claim path adds to blReinsPay before the save.
        this.blReinsPay.getBLFloPay().setArr(floPaySchema);
        floPaySchema = null;
    }

    /**
     * Builds FLO_PAY for a prepay. Identifiers, currency, the prepaid sum and the input time come
     * from prepay row 0. Class code, insured name, cover and damage dates, sums and end-case data
     * come from a fresh lookup of the prepay's claim number.
     */
    private void generateFloPay(BLPrepay blPrepay) throws UserException, Exception {
        String strFormat = "yyyy-MM-dd";
        ChgDate chgDate = new ChgDate();
        FloPaySchema floPaySchema = null;
        Str str = new Str();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strClaimNo = "";
        String strCreateDTime = "";
        double dblOutstanding = 0;
        String strOutstanding = "";
        double dblSumClaim = 0;
        double dblSumPay = 0;
        floPaySchema = new FloPaySchema();
        String strFlag = "";

        strClaimNo = blPrepay.getBLPrpLprepay().getArr(0).getClaimNo();
        // The claim is looked up by the number stored on the prepay row. Its first row then
        // supplies the claim-level fields below.
        blPrpLclaim.getData(strClaimNo);
        if (blPrpLclaim.getSize() == 0) {
            // A prepay must belong to an existing claim. Without one, the claim-level fields such
            // as start date, insured name and end-case date cannot be filled.
            throw new UserException(-98, -1003, "BLPayToReins.generateFloPay");
        }
        String strCondition = "";
        String strPolicyNo = "";
        BLPolicy blPolicy = new BLPolicy();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        int i = 0;
        String strReinsFlag = "";
        double dblAmount = 0;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        // The policy is loaded only to reach its ComCode for the company-name query below.
        strPolicyNo = blPrpLclaim.getArr(0).getPolicyNo();
        blPolicy.getData(strPolicyNo);
        // 再保险标志
        strFlag = "000" + strReinsFlag + "000000";
        if (logger.isDebugEnabled())
            logger.debug("generateFloPay(BLPrepay) - 生成再保赔案主信息：" + blPrepay.getBLPrpLprepay().getArr(0).getPreCompensateNo());
        // ClaimNo and CompensateNo carry the prepay number, and PayNo carries the claim number.
        // The prepay item row and FLO_TOT row use the same layout.
        floPaySchema.setClaimNo(blPrepay.getBLPrpLprepay().getArr(0).getPreCompensateNo());
        floPaySchema.setPayNo(blPrepay.getBLPrpLprepay().getArr(0).getClaimNo());
        floPaySchema.setCompensateNo(blPrepay.getBLPrpLprepay().getArr(0).getPreCompensateNo());
        floPaySchema.setNoticeNo(blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo());
        floPaySchema.setPolicyNo(blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo());
        // ClassCode comes from the claim here. The compensation version takes it from the
        // compensation row instead.
        floPaySchema.setClassCode(blPrpLclaim.getArr(0).getClassCode());
        floPaySchema.setRiskCode(blPrepay.getBLPrpLprepay().getArr(0).getRiskCode());
        floPaySchema.setComCode(blPrepay.getBLPrpLprepay().getArr(0).getComCode());
        // 分公司名称
        strCondition = " ComCode ='" + blPolicy.getBLPrpCmain().getArr(0).getComCode() + "'";
        // The company name is found by the policy's ComCode, which may differ from the prepay
        // ComCode written just above. The first matching company row supplies ComName.
        blPrpDcompany.query(strCondition);
        floPaySchema.setComName(blPrpDcompany.getArr(0).getComCName());
        // 年份
        floPaySchema.setUwYear(blPrpLclaim.getArr(0).getStartDate().substring(0, 4));
        // 入表日期yyyy-mm-dd
        floPaySchema.setReportDate(chgDate.getCurrentTime(strFormat));
        floPaySchema.setInsuredName(blPrpLclaim.getArr(0).getInsuredName());
        floPaySchema.setItemName(blPrpLclaim.getArr(0).getLossName());
        floPaySchema.setStartDate(blPrpLclaim.getArr(0).getStartDate());
        floPaySchema.setEndDate(blPrpLclaim.getArr(0).getEndDate());
        floPaySchema.setDamageDate(blPrpLclaim.getArr(0).getDamageStartDate());
        floPaySchema.setDamageCode(blPrpLclaim.getArr(0).getDamageCode());
        floPaySchema.setDamageReason(blPrpLclaim.getArr(0).getDamageName());
        floPaySchema.setCurrency(blPrepay.getBLPrpLprepay().getArr(0).getCurrency());
        dblAmount = 0;
        dblAmount = Double.parseDouble(str.chgStrZero(blPrpLclaim.getArr(0).getSumAmount()));
        // Unlike the amount on the line above, this value is not passed through chgStrZero. An
        // empty sum-claim or sum-prepaid field therefore makes parseDouble throw, which aborts the
        // whole transfer.
        dblSumClaim = Double.parseDouble(blPrpLclaim.getArr(0).getSumClaim());
        dblSumPay = Double.parseDouble(blPrepay.getBLPrpLprepay().getArr(0).getSumPrePaid());
        floPaySchema.setAmount(String.valueOf(dblAmount));
        floPaySchema.setSumClaim(String.valueOf(dblSumClaim));
        // 未决赔款=赔款-实赔金额
        dblOutstanding = dblSumClaim - dblSumPay;

        // For example, a claim of 10000 with 3000 prepaid stores SumPay 3000.0 and Outstanding
        // 7000.0.
        floPaySchema.setOutstanding(String.valueOf(dblOutstanding));
        floPaySchema.setSumPay(String.valueOf(dblSumPay));
        // No fee rows are built on the prepay path. SumFee therefore stays "0", and the
        // outstanding above subtracts only the prepaid sum.
        floPaySchema.setSumFee("0");
        // InputTime feeds PayDate unchanged and, further down, CreateDTime in its rebuilt
        // "yyyy-MM-dd 00:00" form. The two fields come from one source in different formats.
        floPaySchema.setPayDate(blPrepay.getBLPrpLprepay().getArr(0).getInputTime());
        // 最终赔付标识:0-未结案（否）; 1-结案 (是)
        if (blPrpLclaim.getArr(0).getEndCaseDate().trim().equals("")) {
            floPaySchema.setEndCaseFlag("0");
        } else {
            floPaySchema.setEndCaseFlag("1");
        }
        floPaySchema.setEndCaseDate(blPrpLclaim.getArr(0).getEndCaseDate());

        floPaySchema.setRemarks(blPrpLclaim.getArr(0).getRemark());
        // MakeComCode repeats the prepay's ComCode. The claim and compensation versions read a
        // separate MakeCom field instead.
        floPaySchema.setMakeComCode(blPrepay.getBLPrpLprepay().getArr(0).getComCode());
        floPaySchema.setCreaterCode(blPrepay.getBLPrpLprepay().getArr(0).getOperatorCode());
        strCreateDTime = blPrepay.getBLPrpLprepay().getArr(0).getInputTime();
        strCreateDTime = strCreateDTime.substring(0, 4) + "-" + strCreateDTime.substring(5, 7) + "-"
                + strCreateDTime.substring(8, 10) + " 00:00";
        floPaySchema.setCreateDTime(strCreateDTime);
        floPaySchema.setUpdaterCode("");
        floPaySchema.setUpdateDTime("");
        // 再保险标志
        floPaySchema.setFlag(strFlag);
        this.blReinsPay.getBLFloPay().setArr(floPaySchema);
        floPaySchema = null;
    }

    /**
     * Builds FLO_PAY for a compensation, taking identifiers, class code and currency from
     * compensation row 0 and claim-level fields from a lookup of its claim number. SumPay, SumFee
     * and Outstanding are not set here. generateFloItem, generateFloCharge and
     * generateFloPersonLoss fill them later on this same record.
     */
    private void generateFloPay(BLCompensate blCompensate) throws UserException, Exception {
        String strFormat = "yyyy-MM-dd";
        ChgDate chgDate = new ChgDate();
        // 赔款主信息FLO_PAY
        FloPaySchema floPaySchema = null;
        double dblSumPay = 0.0;
        double dblSumLoss = 0.0;
        double dblSumRest = 0.0;
        String strSumPay = "";
        String strSumFee = "";
        double dblSumFee = 0.0;
        double dblSumDutyPaid = 0.0;
        String strCreateDTime = "";
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strClaimNo = "";
        Str str = new Str();
        String strFlag = "";

        strClaimNo = blCompensate.getBLPrpLcompensate().getArr(0).getClaimNo();
        blPrpLclaim.getData(strClaimNo);
        if (blPrpLclaim.getSize() == 0) {
            // As on the prepay path, a compensation has to point to an existing claim. The
            // UserException ends the transfer before anything is saved.
            throw new UserException(-98, -1003, "BLPayToReins.generateFloPay");
        }

        BLPolicy blPolicy = new BLPolicy();
        int i = 0;
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        // 再保险标志
        strFlag = "000" + strReinsFlag + "000000";

        // 赔款主信息FLO_PAY
        floPaySchema = new FloPaySchema();
        // ClaimNo and CompensateNo take the compensation number, and PayNo takes the claim number.
        // The item, personloss and FLO_TOT rows use the same pairing.
        floPaySchema.setClaimNo(blCompensate.getBLPrpLcompensate().getArr(0).getCompensateNo());
        floPaySchema.setPayNo(blCompensate.getBLPrpLcompensate().getArr(0).getClaimNo());
        floPaySchema.setCompensateNo(blCompensate.getBLPrpLcompensate().getArr(0).getCompensateNo());
        floPaySchema.setNoticeNo(blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo());
        floPaySchema.setPolicyNo(blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo());
        floPaySchema.setClassCode(blCompensate.getBLPrpLcompensate().getArr(0).getClassCode());
        floPaySchema.setRiskCode(blCompensate.getBLPrpLcompensate().getArr(0).getRiskCode());
        floPaySchema.setComCode(blCompensate.getBLPrpLcompensate().getArr(0).getComCode());
        floPaySchema.setUwYear(blPrpLclaim.getArr(0).getStartDate().substring(0, 4));
        floPaySchema.setReportDate(chgDate.getCurrentTime(strFormat));
        floPaySchema.setInsuredName(blPrpLclaim.getArr(0).getInsuredName());
        floPaySchema.setItemName(blPrpLclaim.getArr(0).getLossName());
        floPaySchema.setStartDate(blPrpLclaim.getArr(0).getStartDate());
        floPaySchema.setEndDate(blPrpLclaim.getArr(0).getEndDate());
        floPaySchema.setDamageDate(blPrpLclaim.getArr(0).getDamageStartDate());
        floPaySchema.setDamageCode(blPrpLclaim.getArr(0).getDamageCode());
        floPaySchema.setDamageReason(blPrpLclaim.getArr(0).getDamageName());
        floPaySchema.setCurrency(blCompensate.getBLPrpLcompensate().getArr(0).getCurrency());
        double dblAmount = 0.0;
        dblAmount = Double.parseDouble(str.chgStrZero(blPrpLclaim.getArr(0).getSumAmount()));
        // SumLoss, SumRest and SumDutyPaid are parsed without chgStrZero, so an empty value throws
        // here even though none of them is written to the record.
        dblSumLoss = Double.parseDouble(blCompensate.getBLPrpLcompensate().getArr(0).getSumLoss());
        dblSumRest = Double.parseDouble(blCompensate.getBLPrpLcompensate().getArr(0).getSumRest());
        dblSumDutyPaid = Double.parseDouble(blCompensate.getBLPrpLcompensate().getArr(0).getSumDutyPaid());
        double dblSumClaim = 0.0;
        // SumClaim comes from the claim, not from the compensation. generateFloPersonLoss later
        // subtracts paid items and fees from this value to get Outstanding.
        dblSumClaim = Double.parseDouble(str.chgStrZero(blPrpLclaim.getArr(0).getSumClaim()));
        floPaySchema.setAmount(String.valueOf(dblAmount));
        floPaySchema.setSumClaim(String.valueOf(dblSumClaim));

        // The pay date comes from the compensation's underwriting end date, not its input date.
        floPaySchema.setPayDate(blCompensate.getBLPrpLcompensate().getArr(0).getUnderWriteEndDate());

        if (blPrpLclaim.getArr(0).getEndCaseDate().trim().equals("")) {
            floPaySchema.setEndCaseFlag("0");
        } else {
            // 最终赔付标识:0-未结案（否）; 1-结案 (是)
            floPaySchema.setEndCaseFlag("1");
        }

        floPaySchema.setEndCaseDate(blPrpLclaim.getArr(0).getEndCaseDate());

        floPaySchema.setRemarks(blPrpLclaim.getArr(0).getRemark());
        // MakeCom and OperatorCode are read from the compensation row, not from the claim.
        floPaySchema.setMakeComCode(blCompensate.getBLPrpLcompensate().getArr(0).getMakeCom());
        floPaySchema.setCreaterCode(blCompensate.getBLPrpLcompensate().getArr(0).getOperatorCode());
        // CreateDTime uses the compensation input time, while PayDate above came from a different
        // field on the same row.
        strCreateDTime = blCompensate.getBLPrpLcompensate().getArr(0).getInputTime();
        strCreateDTime = strCreateDTime.substring(0, 4) + "-" + strCreateDTime.substring(5, 7) + "-"
                + strCreateDTime.substring(8, 10) + " 00:00";
        floPaySchema.setCreateDTime(strCreateDTime);
        floPaySchema.setUpdaterCode("");
        floPaySchema.setUpdateDTime("");
        // 再保险标志
        floPaySchema.setFlag(strFlag);
        this.blReinsPay.getBLFloPay().setArr(floPaySchema);
        floPaySchema = null;
    }

    /**
     * Adds one FLO_ITEM per loss row, then writes the sum of their real payments into FLO_PAY's
     * SumPay.
     */
    private void generateFloItem(BLCompensate blCompensate) throws UserException, Exception {
        int i = 0;
        FloItemSchema floItemSchema = null;
        FloPaySchema flopaySchema = null;
        String strClaimNo = "";
        Str str = new Str();
        BLPolicy blPolicy = new BLPolicy();
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        double dblPay = 0.0;
        double dblSumPay = 0.0;
        double dblNoPay = 0.0;

        // Every item row gets the claim number of compensation row 0 as its PayNo. Its ClaimNo
        // comes from the loss row's own compensation number.
        strClaimNo = blCompensate.getBLPrpLcompensate().getArr(0).getClaimNo();

        // One FLO_ITEM row is written per loss row. With no loss rows, SumPay on FLO_PAY is set to
        // 0.
        for (i = 0; i < blCompensate.getBLPrpLloss().getSize(); i++) {
            floItemSchema = new FloItemSchema();
            floItemSchema.setClaimNo(blCompensate.getBLPrpLloss().getArr(i).getCompensateNo());
            floItemSchema.setPayNo(strClaimNo);
            floItemSchema.setPolicyNo(blCompensate.getBLPrpLloss().getArr(i).getPolicyNo());
            // 标的序列号
            floItemSchema.setSerialNo(str.chgStrZero(blCompensate.getBLPrpLloss().getArr(i).getSerialNo()));
            floItemSchema.setRiskCode(blCompensate.getBLPrpLloss().getArr(i).getRiskCode());
            floItemSchema.setKindCode(blCompensate.getBLPrpLloss().getArr(i).getKindCode());
            floItemSchema.setItemName(blCompensate.getBLPrpLloss().getArr(i).getLossName());
            // 机型代码
            floItemSchema.setPlaneType("");
            // 飞机架次号码
            floItemSchema.setRegistNo("");
            // The item currency is read from the loss row's Currency4 field, not from the
            // compensation's currency.
            floItemSchema.setCurrency(blCompensate.getBLPrpLloss().getArr(i).getCurrency4());
            // 取本标的的实赔金额dblPay和自负额dblNoPay，并累计实赔金额
            dblPay = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLloss().getArr(i).getSumRealPay()));
            dblNoPay = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLloss().getArr(i).getDeductible()));
            dblSumPay = dblSumPay + dblPay;
            if (logger.isDebugEnabled())
                logger.debug("generateFloItem(BLCompensate) - dblSumPay = " + dblSumPay);
            floItemSchema.setPay(String.valueOf(dblPay));
            floItemSchema.setNopay(String.valueOf(dblNoPay));
            floItemSchema.setRemarks("");
            // 再保险标志
            floItemSchema.setFlag(blCompensate.getBLPrpLloss().getArr(i).getFlag());
            this.blReinsPay.getBLFloItem().setArr(floItemSchema);
            floItemSchema = null;
        }

        // Item payments are summed into the FLO_PAY record built earlier in this run, so
        // generateFloPay must have added it at index 0 before this runs. Otherwise getArr(0) has
        // nothing to return.
        flopaySchema = this.blReinsPay.getBLFloPay().getArr(0);
        // setSumPay replaces whatever value was there. The stored figure is therefore the total of
        // this compensation's loss rows only.
        flopaySchema.setSumPay(String.valueOf(dblSumPay));
        flopaySchema = null;
    }

    /**
     * Adds exactly one FLO_ITEM for the prepay and leaves FLO_PAY alone. Unlike the compensation
     * version, it does not depend on index 0 already holding a record.
     */
    private void generateFloItem(BLPrepay blPrepay) throws UserException, Exception {
        int i = 0;
        FloItemSchema floItemSchema = null;
        String strClaimNo = "";
        Str str = new Str();
        BLPolicy blPolicy = new BLPolicy();
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        double dblPay = 0.0;
        floItemSchema = new FloItemSchema();

        if (logger.isDebugEnabled())
            logger.debug("generateFloItem(BLPrepay) - claimno_item" + blPrepay.getBLPrpLprepay().getArr(0).getPreCompensateNo());
        floItemSchema.setClaimNo(blPrepay.getBLPrpLprepay().getArr(0).getPreCompensateNo());
        floItemSchema.setPayNo(blPrepay.getBLPrpLprepay().getArr(0).getClaimNo());
        floItemSchema.setPolicyNo(blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo());
        // 预赔是预估，默认标的序列号为1，险别暂定主险代码，标的名称为空，实赔金额取自预赔登记表，自负额为0。
        floItemSchema.setSerialNo("1");
        floItemSchema.setRiskCode(blPrepay.getBLPrpLprepay().getArr(0).getRiskCode());
        floItemSchema.setKindCode(blPrepay.getBLPrpLprepay().getArr(0).getRiskCode());
        floItemSchema.setItemName("");
        // 机型代码
        floItemSchema.setPlaneType("");
        // 飞机架次号码
        floItemSchema.setRegistNo("");
        floItemSchema.setCurrency(blPrepay.getBLPrpLprepay().getArr(0).getCurrency());

        // The item pay equals the prepaid sum, the same figure generateFloPay stored as SumPay and
        // generateFloTot stores as PayValue. For example, 3000 prepaid gives "3000.0" in all three
        // places.
        dblPay = Double.parseDouble(str.chgStrZero(blPrepay.getBLPrpLprepay().getArr(0).getSumPrePaid()));

        floItemSchema.setPay(String.valueOf(dblPay));
        floItemSchema.setNopay("0");
        floItemSchema.setRemarks("");
        floItemSchema.setFlag("");
        this.blReinsPay.getBLFloItem().setArr(floItemSchema);
        floItemSchema = null;
    }

    /**
     * Adds one FLO_CHARGE per charge row and stores the sum of their real payments as FLO_PAY's
     * SumFee.
     */
    private void generateFloCharge(BLCompensate blCompensate) throws UserException, Exception {
        double dblExchRate = 0.0;
        double dblAmount = 0.0;
        double dblPremium = 0.0;
        double dblAmountEx = 0.0;
        double dblPremiumEx = 0.0;
        double dblSumFee = 0.0;
        String strBaseCurrency = "";
        String strExchCurrency = "";
        int i = 0;
        FloChargeSchema floChargeSchema = null;
        FloPaySchema flopaySchema = null;
        String strClaimNo = "";
        Str str = new Str();
        BLPolicy blPolicy = new BLPolicy();
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        double dblChargeAmount = 0.0;
        double dblSumRealPay = 0.0;
        for (i = 0; i < blCompensate.getBLPrpLcharge().getSize(); i++) {

            floChargeSchema = new FloChargeSchema();
            floChargeSchema.setClaimNo(blCompensate.getBLPrpLcharge().getArr(i).getCompensateNo());
            // strClaimNo is never assigned in this method, so PayNo on every charge row is empty.
            // This differs from the item and personloss rows.
            floChargeSchema.setPayNo(strClaimNo);
            floChargeSchema.setCompensateNo(blCompensate.getBLPrpLcharge().getArr(i).getCompensateNo());
            // PolicyNo comes from compensation row 0 rather than from the charge row, so every
            // charge row carries the compensation's policy.
            floChargeSchema.setPolicyNo(blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo());
            floChargeSchema.setRiskCode(blCompensate.getBLPrpLcharge().getArr(i).getRiskCode());
            floChargeSchema.setSerialNo(str.chgStrZero(blCompensate.getBLPrpLcharge().getArr(i).getSerialNo()));
            floChargeSchema.setChargeCode(blCompensate.getBLPrpLcharge().getArr(i).getChargeCode());
            floChargeSchema.setChargeName(blCompensate.getBLPrpLcharge().getArr(i).getChargeName());
            floChargeSchema.setCurrency(blCompensate.getBLPrpLcharge().getArr(i).getCurrency());

            // ChargeAmount is stored, but only SumRealPay counts toward the fee total. For
            // example, charges with real pay 300 and 200 give SumFee 500.0, whatever their charge
            // amounts are.
            dblChargeAmount = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLcharge().getArr(i).getChargeAmount()));
            dblSumRealPay = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLcharge().getArr(i).getSumRealPay()));
            floChargeSchema.setChargeAmount(String.valueOf(dblChargeAmount));
            floChargeSchema.setSumRealPay(String.valueOf(dblSumRealPay));

            dblSumFee = dblSumFee + dblSumRealPay;
            if (logger.isDebugEnabled())
                logger.debug("generateFloCharge(BLCompensate) - charge dblSumFee" + dblSumFee);
            floChargeSchema.setFlag(blCompensate.getBLPrpLcharge().getArr(i).getFlag());
            this.blReinsPay.getBLFloCharge().setArr(floChargeSchema);
            floChargeSchema = null;
        }

        // The fee total is written onto the already built FLO_PAY record. generateFloPersonLoss
        // later reads this value back and keeps adding to it, so the order charge-then-personloss
        // must be kept.
        flopaySchema = this.blReinsPay.getBLFloPay().getArr(0);
        flopaySchema.setSumFee(String.valueOf(dblSumFee));
        flopaySchema = null;

    }

    /**
     * Adds one FLO_PERSONLOSS per personal-loss row and adds their real payments to the fee total
     * left by the charge step. It then computes Outstanding on FLO_PAY. generateFloPay,
     * generateFloItem and generateFloCharge must all have run first, since it reads SumClaim,
     * SumPay and SumFee from that record.
     */
    private void generateFloPersonLoss(BLCompensate blCompensate) throws UserException, Exception {
        int i = 0;
        FloPersonLossSchema floPersonLossSchema = null;
        FloPaySchema flopaySchema = null;
        String strClaimNo = "";
        Str str = new Str();
        BLPolicy blPolicy = new BLPolicy();
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        double dblUnitAmount = 0.0;
        double dblSumRealPay = 0.0;
        double dblSumFee = 0.0;
        double dblOutstanding = 0.0;

        // PayNo on every personloss row is the claim number of compensation row 0.
        strClaimNo = blCompensate.getBLPrpLcompensate().getArr(0).getClaimNo();
        flopaySchema = this.blReinsPay.getBLFloPay().getArr(0);
        // This starts from the fee total that generateFloCharge already wrote, so personal-loss
        // payments are added on top of the charge fees. That makes the charge step a required
        // predecessor of this one.
        dblSumFee = Double.parseDouble(flopaySchema.getSumFee());
        if (logger.isDebugEnabled())
            logger.debug("generateFloPersonLoss(BLCompensate) - PersomLos dblSumFee=" + dblSumFee);
        for (i = 0; i < blCompensate.getBLPrpLpersonLoss().getSize(); i++) {

            floPersonLossSchema = new FloPersonLossSchema();

            floPersonLossSchema.setClaimNo(blCompensate.getBLPrpLpersonLoss().getArr(i).getCompensateNo());
            floPersonLossSchema.setPayNo(strClaimNo);
            floPersonLossSchema.setPolicyNo(blCompensate.getBLPrpLpersonLoss().getArr(i).getPolicyNo());
            floPersonLossSchema.setRiskCode(blCompensate.getBLPrpLpersonLoss().getArr(i).getRiskCode());
            // SerialNo and, further down, LossQuantity are stored as text after str.chgStrZero.
            // Only UnitAmount and SumRealPay are parsed.
            floPersonLossSchema.setSerialNo(str.chgStrZero(blCompensate.getBLPrpLpersonLoss().getArr(i).getSerialNo()));
            floPersonLossSchema.setPersonNo(blCompensate.getBLPrpLpersonLoss().getArr(i).getPersonNo());
            floPersonLossSchema.setPersonName(blCompensate.getBLPrpLpersonLoss().getArr(i).getPersonName());
            floPersonLossSchema.setKindCode(blCompensate.getBLPrpLpersonLoss().getArr(i).getKindCode());

            floPersonLossSchema.setLiabCode(blCompensate.getBLPrpLpersonLoss().getArr(i).getLiabCode());
            floPersonLossSchema.setLiabCode(blCompensate.getBLPrpLpersonLoss().getArr(i).getLiabCode());
            floPersonLossSchema.setLiabName(blCompensate.getBLPrpLpersonLoss().getArr(i).getLiabName());
            floPersonLossSchema.setJobCode(blCompensate.getBLPrpLpersonLoss().getArr(i).getJobCode());
            floPersonLossSchema.setJobName(blCompensate.getBLPrpLpersonLoss().getArr(i).getJobName());
            floPersonLossSchema.setLiabDetailCode(blCompensate.getBLPrpLpersonLoss().getArr(i).getLiabDetailCode());
            floPersonLossSchema.setLiabDetailName(blCompensate.getBLPrpLpersonLoss().getArr(i).getLiabDetailName());
            floPersonLossSchema.setItemAddress(blCompensate.getBLPrpLpersonLoss().getArr(i).getItemAddress());

            floPersonLossSchema.setLossQuantity(str.chgStrZero(blCompensate.getBLPrpLpersonLoss().getArr(i).getLossQuantity()));
            floPersonLossSchema.setUnit(blCompensate.getBLPrpLpersonLoss().getArr(i).getUnit());
            // UnitAmount is stored on the row but enters no total. Only SumRealPay is added to the
            // fee.
            dblUnitAmount = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLpersonLoss().getArr(i).getUnitAmount()));
            dblSumRealPay = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLpersonLoss().getArr(i).getSumRealPay()));
            floPersonLossSchema.setUnitAmount(String.valueOf(dblUnitAmount));
            floPersonLossSchema.setSumRealPay(String.valueOf(dblSumRealPay));
            // This re-reads the FLO_PAY record on every pass. It is the same record fetched before
            // the loop, so the running fee total is updated in place after each row.
            flopaySchema = this.blReinsPay.getBLFloPay().getArr(0);
            // For example, a charge total of 500 and personloss payments of 700 and 300 raise
            // SumFee first to 1200.0 and then to 1500.0.
            dblSumFee = dblSumFee + dblSumRealPay;
            if (logger.isDebugEnabled())
                logger.debug("generateFloPersonLoss(BLCompensate) - PersomLos dblSumFee=" + dblSumFee);
            flopaySchema.setSumFee(String.valueOf(dblSumFee));
            // Currency and flag are copied from the personloss row after the totals are updated.
            // They play no part in the sums.
            floPersonLossSchema.setCurrency(blCompensate.getBLPrpLpersonLoss().getArr(i).getCurrency());
            floPersonLossSchema.setFlag(blCompensate.getBLPrpLpersonLoss().getArr(i).getFlag());

            this.blReinsPay.getBLFloPersonLoss().setArr(floPersonLossSchema);
            floPersonLossSchema = null;
        }

        // Outstanding is the claimed sum minus the summed item payments minus all fees, clamped at
        // zero. For example, a claim of 10000 with 6000 paid and 1500 in fees gives 2500. A claim
        // of 5000 with 4000 paid and 1500 in fees would give -500, which is stored as 0.
        dblOutstanding = Double.parseDouble(flopaySchema.getSumClaim()) - Double.parseDouble(flopaySchema.getSumPay())
                - dblSumFee;
        // The clamp applies only to this compensation path. The prepay path above can store a
        // negative outstanding.
        if (dblOutstanding < 0.0) {
            dblOutstanding = 0.0;
        }

        // On the compensation path, Outstanding is set only here. With no personloss rows the loop
        // is skipped, and flopaySchema is still the record fetched before the loop, so the
        // subtraction still runs.
        flopaySchema.setOutstanding(String.valueOf(dblOutstanding));
        // Writing SumFee again after the loop leaves the charge total unchanged when there were no
        // personloss rows.
        flopaySchema.setSumFee(String.valueOf(dblSumFee));
        flopaySchema = null;
    }

    /**
     * Adds one FLO_TOT from compensation row 0. Source and target currency are both set to that
     * row's currency.
     */
    private void generateFloTot(BLCompensate blCompensate) throws UserException, Exception {
        int i = 0;
        FloTotSchema floTotSchema = null;
        Str str = new Str();
        BLPolicy blPolicy = new BLPolicy();
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        double dblPayValue = 0.0;
        double dblPayValueEx = 0.0;
        floTotSchema = new FloTotSchema();

        floTotSchema.setClaimNo(blCompensate.getBLPrpLcompensate().getArr(0).getCompensateNo());
        floTotSchema.setPayNo(blCompensate.getBLPrpLcompensate().getArr(0).getClaimNo());
        floTotSchema.setPolicyNo(blCompensate.getBLPrpLcompensate().getArr(0).getPolicyNo());
        floTotSchema.setRiskCode(blCompensate.getBLPrpLcompensate().getArr(0).getRiskCode());

        floTotSchema.setSCurrency(blCompensate.getBLPrpLcompensate().getArr(0).getCurrency());
        // PayValue and PayValueEx both parse SumPaid. That compensation field is separate from the
        // per-loss SumRealPay values summed into FLO_PAY's SumPay, so the two totals come from
        // different fields.
        dblPayValue = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLcompensate().getArr(0).getSumPaid()));
        dblPayValueEx = Double.parseDouble(str.chgStrZero(blCompensate.getBLPrpLcompensate().getArr(0).getSumPaid()));
        floTotSchema.setPayValue(String.valueOf(dblPayValue));
        // Source and target currency are the same, so the exchange rate is fixed at 1 and the
        // converted value equals the paid sum.
        floTotSchema.setExchRate("1");
        floTotSchema.setTCurrency(blCompensate.getBLPrpLcompensate().getArr(0).getCurrency());
        floTotSchema.setPayValueEx(String.valueOf(dblPayValueEx));
        floTotSchema.setRemarks("");
        floTotSchema.setFlag("");
        this.blReinsPay.getBLFloTot().setArr(floTotSchema);
        floTotSchema = null;
    }

    /**
     * Adds one FLO_TOT from prepay row 0. It mirrors the compensation version, with SumPrePaid in
     * place of SumPaid.
     */
    private void generateFloTot(BLPrepay blPrepay) throws UserException, Exception {
        int i = 0;
        FloTotSchema floTotSchema = null;
        Str str = new Str();
        BLPolicy blPolicy = new BLPolicy();
        String strReinsFlag = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        double dblPayValue = 0.0;
        double dblPayValueEx = 0.0;
        floTotSchema = new FloTotSchema();

        floTotSchema.setClaimNo(blPrepay.getBLPrpLprepay().getArr(0).getPreCompensateNo());
        floTotSchema.setPayNo(blPrepay.getBLPrpLprepay().getArr(0).getClaimNo());
        floTotSchema.setPolicyNo(blPrepay.getBLPrpLprepay().getArr(0).getPolicyNo());
        floTotSchema.setRiskCode(blPrepay.getBLPrpLprepay().getArr(0).getRiskCode());
        floTotSchema.setSCurrency(blPrepay.getBLPrpLprepay().getArr(0).getCurrency());
        // For example, a prepaid sum of 3000 gives PayValue and PayValueEx of 3000.0 with ExchRate
        // "1".
        dblPayValue = Double.parseDouble(str.chgStrZero(blPrepay.getBLPrpLprepay().getArr(0).getSumPrePaid()));
        dblPayValueEx = Double.parseDouble(str.chgStrZero(blPrepay.getBLPrpLprepay().getArr(0).getSumPrePaid()));
        floTotSchema.setPayValue(String.valueOf(dblPayValue));
        floTotSchema.setExchRate("1");
        floTotSchema.setTCurrency(blPrepay.getBLPrpLprepay().getArr(0).getCurrency());
        floTotSchema.setPayValueEx(String.valueOf(dblPayValueEx));
        floTotSchema.setRemarks("");
        floTotSchema.setFlag("");

        this.blReinsPay.getBLFloTot().setArr(floTotSchema);
        floTotSchema = null;
    }

    /**
     * The end-case path writes one FLO_PAY built by generateEndCaseFloPay. Its ClaimNo is the
     * reinsurance claim number passed in.
     */
    public void endCaseToReins(BLClaim blClaim, String iReinsClaimNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";

        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生结案主信息
            generateEndCaseFloPay(blClaim, iReinsClaimNo);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void endCaseToReins(DbPool dbPool, BLClaim blClaim, String iReinsClaimNo) throws UserException, Exception {

        String strPolicyNo = "";

        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生结案主信息
            generateEndCaseFloPay(blClaim, iReinsClaimNo);
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("endCaseToReins(DbPool, BLClaim, String)", e);
            throw e;
        }
    }

    /**
     * Loads the claim by its number and returns quietly if none exists. Otherwise it follows the
     * same single-record end-case path.
     */
    public void endCaseToReins(String iClaimNo, String iReinsClaimNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        String strPolicyNo = "";
        BLClaim blClaim = new BLClaim();

        blClaim.getData(iClaimNo);
        if (blClaim.getBLPrpLclaim().getSize() == 0) {
            return;
        }
        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生结案主信息
            generateEndCaseFloPay(blClaim, iReinsClaimNo);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            this.blReinsPay.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void endCaseToReins(DbPool dbPool, String iClaimNo, String iReinsClaimNo) throws UserException, Exception {
        String strPolicyNo = "";
        BLClaim blClaim = new BLClaim();

        blClaim.getData(iClaimNo);
        if (blClaim.getBLPrpLclaim().getSize() == 0) {
            return;
        }
        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        if (!checkPayToReins(strPolicyNo))
            return;
        try {
            // 产生结案主信息
            generateEndCaseFloPay(blClaim, iReinsClaimNo);
            this.blReinsPay.save(dbPool);
        } catch (Exception e) {
            logger.error("endCaseToReins(DbPool, String, String)", e);
            throw e;
        }
    }

    /**
     * Builds the end-case FLO_PAY from claim row 0 with the same layout as
     * generateFloPay(BLClaim), with two differences. ClaimNo is the caller's reinsurance claim
     * number, and Amount is forced to 0 rather than read from the claim. For any claim the record
     * shows Amount, SumClaim and Outstanding of 0.0, and SumPay and SumFee of "0".
     */
    private void generateEndCaseFloPay(BLClaim blClaim, String iReinsClaimNo) throws UserException, Exception {
        String strFormat = "yyyy-MM-dd";
        ChgDate chgDate = new ChgDate();
        String strFlag = "";
        String strCreateDTime = "";
        FloPaySchema floPaySchema = null;
        Str str = new Str();
        floPaySchema = new FloPaySchema();
        String strPolicyNo = "";
        BLPolicy blPolicy = new BLPolicy();
        int i = 0;
        String strReinsFlag = "";
        double dblAmount = 0;
        double dblSumClaim = 0;

        strPolicyNo = blClaim.getBLPrpLclaim().getArr(0).getPolicyNo();
        blPolicy.getData(strPolicyNo);
        // 再保险标志
        strFlag = "000" + strReinsFlag + "000000";

        // The claim number here is the reinsurance claim number supplied by the caller, not the
        // claim's own number. The claim's own number is kept in PayNo and CompensateNo instead.
        floPaySchema.setClaimNo(iReinsClaimNo);
        floPaySchema.setPayNo(blClaim.getBLPrpLclaim().getArr(0).getClaimNo());
        floPaySchema.setCompensateNo(blClaim.getBLPrpLclaim().getArr(0).getClaimNo());
        floPaySchema.setNoticeNo(blClaim.getBLPrpLclaim().getArr(0).getPolicyNo());
        floPaySchema.setPolicyNo(blClaim.getBLPrpLclaim().getArr(0).getPolicyNo());
        floPaySchema.setClassCode(blClaim.getBLPrpLclaim().getArr(0).getClassCode());
        floPaySchema.setRiskCode(blClaim.getBLPrpLclaim().getArr(0).getRiskCode());
        floPaySchema.setComCode(blClaim.getBLPrpLclaim().getArr(0).getComCode());
        floPaySchema.setUwYear(blClaim.getBLPrpLclaim().getArr(0).getStartDate().substring(0, 4));
        floPaySchema.setReportDate(chgDate.getCurrentTime(strFormat));
        floPaySchema.setInsuredName(blClaim.getBLPrpLclaim().getArr(0).getInsuredName());
        floPaySchema.setItemName(blClaim.getBLPrpLclaim().getArr(0).getLossName());
        floPaySchema.setStartDate(blClaim.getBLPrpLclaim().getArr(0).getStartDate());
        floPaySchema.setEndDate(blClaim.getBLPrpLclaim().getArr(0).getEndDate());
        floPaySchema.setDamageDate(blClaim.getBLPrpLclaim().getArr(0).getDamageStartDate());
        floPaySchema.setDamageCode(blClaim.getBLPrpLclaim().getArr(0).getDamageCode());
        floPaySchema.setDamageReason(blClaim.getBLPrpLclaim().getArr(0).getDamageName());
        floPaySchema.setCurrency(blClaim.getBLPrpLclaim().getArr(0).getCurrency());
        // The end-case record deliberately carries zero amount and zero claim, so the closing
        // entry adds no money of its own. Only the end-case flag and date matter.
        dblAmount = 0;
        dblSumClaim = 0;
        floPaySchema.setAmount(String.valueOf(dblAmount));
        floPaySchema.setSumClaim(String.valueOf(dblSumClaim));
        // 未决赔款=赔款-实赔金额
        floPaySchema.setOutstanding(String.valueOf(dblSumClaim));
        floPaySchema.setSumPay("0");
        floPaySchema.setSumFee("0");
        floPaySchema.setPayDate("");
        // 最终赔付标识:0-未结案（否）; 1-结案 (是)
        if (blClaim.getBLPrpLclaim().getArr(0).getEndCaseDate().trim().equals("")) {
            // A claim with no end-case date still yields a record here, flagged "0". The flag
            // depends only on the date, not on which entry point was called.
            floPaySchema.setEndCaseFlag("0");
        } else {
            floPaySchema.setEndCaseFlag("1");
        }
        floPaySchema.setEndCaseDate(blClaim.getBLPrpLclaim().getArr(0).getEndCaseDate());
        floPaySchema.setRemarks(blClaim.getBLPrpLclaim().getArr(0).getRemark());
        floPaySchema.setMakeComCode(blClaim.getBLPrpLclaim().getArr(0).getMakeCom());
        floPaySchema.setCreaterCode(blClaim.getBLPrpLclaim().getArr(0).getOperatorCode());
        strCreateDTime = blClaim.getBLPrpLclaim().getArr(0).getInputDate();
        strCreateDTime = strCreateDTime.substring(0, 4) + "-" + strCreateDTime.substring(5, 7) + "-"
                + strCreateDTime.substring(8, 10) + " 00:00";
        floPaySchema.setCreateDTime(strCreateDTime);
        floPaySchema.setUpdaterCode("");
        floPaySchema.setUpdateDTime("");
        // 再保险标志
        floPaySchema.setFlag(strFlag);

        // This is the only record the end-case path adds to blReinsPay before the save.
        this.blReinsPay.getBLFloPay().setArr(floPaySchema);
        floPaySchema = null;
    }

    public static void main(String[] args) {

    }
}
