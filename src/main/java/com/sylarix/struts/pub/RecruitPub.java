/*
 * Writes request and response remarks onto the first demand or valid record held by a proposal,
 * policy or endorsement object, and saves that record in its own transaction on the DDCCDATASOURCE
 * pool. setQueryRemark chooses between the insure-demand and endorsement-demand records by
 * business type, and setValidRemark chooses between the insure-valid and endorsement-valid records
 * by flag. Every branch catches any exception thrown during open, update or commit, rolls back and
 * returns normally, so callers get no signal of failure. The pool is closed in finally on every
 * path.
 */
package com.sylarix.struts.pub;

import com.sylarix.indiv.ci.dbsvr.DBCIEndorDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

/**
 * <p>
 * Title:数据应收集中公用类
 * </p>
 */
public class RecruitPub {
    /**
     * 更新询价单备注内容
     *
     * @param blProposal     BLProposal
     * @param blPolicy       BLPolicy
     * @param requestRemark  String
     * @param responseRemark String
     * @param strBizType     String
     * @throws SQLException
     * @throws UserException
     */
    public void setQueryRemark(BLProposal blProposal, BLPolicy blPolicy,
                               String requestRemark, String responseRemark, String strBizType) throws SQLException,
            UserException {
        // Any business type other than the configured BIZTYPE_ENDORSE value takes the proposal
        // branch; a null strBizType throws NullPointerException here, before any connection is
        // opened.
        if (!strBizType.equals(SysConfig.getProperty("BIZTYPE_ENDORSE"))) {//投保单

            DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();

            CIInsureDemandSchema ciInsureDemandSchema = new
                    CIInsureDemandSchema();

            DbPool dbpool = new DbPool();

            try {

                // Only element 0 of the proposal's list is changed; if the list is empty, getArr
                // throws into the catch below and nothing is written.
                ciInsureDemandSchema = blProposal.getBLCIInsureDemand().getArr(0);
                ciInsureDemandSchema.setRequestRemark(requestRemark);
                ciInsureDemandSchema.setResponseRemark(responseRemark);
                // Open, update and commit share one try, so a failure at any step leads to
                // rollback, and commit runs only after the update has succeeded.
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                dbpool.beginTransaction();
                dbCIInsureDemand.updateCIInsureDemand(ciInsureDemandSchema,
                        dbpool);
                dbpool.commitTransaction();
            } catch (Exception ex) {
                // The exception is dropped here, so the caller sees the same result as a success;
                // this branch prints nothing.
                dbpool.rollbackTransaction();
                return;
            }
            finally {
                // Runs even after the return in the catch block, so the pool is closed on both
                // outcomes.
                dbpool.close();
            }
        }
        else {//批单

            DBCIEndorDemand dbCIEndorDemand = new DBCIEndorDemand();
            CIEndorDemandSchema ciEndorDemandSchema = new CIEndorDemandSchema();

            DbPool dbpool = new DbPool();

            try {

                // The endorsement branch takes its demand record from blPolicy; blProposal is not
                // read on this path.
                ciEndorDemandSchema = blPolicy.getBlCIEndorDemand().getArr(0);
                ciEndorDemandSchema.setRequestRemark(requestRemark);
                ciEndorDemandSchema.setResponseRemark(responseRemark);
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                dbpool.beginTransaction();
                dbCIEndorDemand.updateCIEndorDemand(ciEndorDemandSchema, dbpool);
                dbpool.commitTransaction();
            } catch (Exception ex) {
                // The stack trace goes to standard error before the rollback, but the exception
                // still does not reach the caller.
                ex.printStackTrace();
                dbpool.rollbackTransaction();
                return;
            }
            finally {
                dbpool.close();
            }
        }
    }

    /**
     * 更新有效性备注内容
     *
     * @param blPolicy       BLPolicy
     * @param blEndorse      BLEndorse
     * @param requstRemark   String
     * @param responseRemark String
     * @param endorType      String
     * @param flag           String
     * @throws SQLException
     */
    public void setValidRemark(BLPolicy blPolicy, BLEndorse blEndorse,
                               String requstRemark, String responseRemark, String endorType,
                               String flag) throws SQLException {
        // A flag of "T" updates the insure-valid record from blPolicy and "E" updates the
        // endorsement-valid record from blEndorse; any other value, null included, writes nothing
        // because the constant is on the left of equals.
        if ("T".equals(flag)) {//投保单
            DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
            CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();

            DbPool dbpool = new DbPool();

            try {
                ciInsureValidSchema = blPolicy.getBLCIInsureValid().getArr(0);
                ciInsureValidSchema.setRequestRemark(requstRemark);
                ciInsureValidSchema.setResponseRemark(responseRemark);
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                dbpool.beginTransaction();
                dbCIInsureValid.updateCIInsureValid(ciInsureValidSchema,
                        dbpool);
                dbpool.commitTransaction();
            } catch (Exception ex) {
                dbpool.rollbackTransaction();
                return;
            }
            finally {
                dbpool.close();
            }

        }
        else if ("E".equals(flag)) {//批单
            if (!"19".equals(endorType) &&
                    !"21".equals(endorType) && !"01".equals(endorType) &&
                    !"03".equals(endorType)
                    && !"37".equals(endorType)) {
                "57".equals(endorType);
            }

            DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
            CIEndorValidSchema ciEndorValidSchema = new CIEndorValidSchema();

            DbPool dbpool = new DbPool();

            try {

                    // Both remarks go onto element 0 of blEndorse's valid list; blPolicy is not
                    // read on this path.
                    ciEndorValidSchema = blEndorse.getBLCIEndorValid().
                            getArr(0);
                ciEndorValidSchema.setRequestRemark(requstRemark);
                ciEndorValidSchema.setResponseRemark(responseRemark);
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                dbpool.beginTransaction();
                dbCIEndorValid.updateCIEndorValid(ciEndorValidSchema,
                        dbpool);
                dbpool.commitTransaction();
            } catch (Exception ex) {
                dbpool.rollbackTransaction();
                return;
            }
            finally {
                dbpool.close();
            }
        }
    }

}
