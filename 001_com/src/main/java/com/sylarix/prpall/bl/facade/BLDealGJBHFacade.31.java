package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLiab;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJBHmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJmainLiabSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * @Describe 公估标的信息<br>
 */
public class BLDealGJBHFacade extends Action {


    /**
     * @Describe 将保单各批单的责任险标的信息保存到公估表和原始表
     * @throws 如果出错
     */
    public void savePrpgjmainLiab(String policyno, DbPool dbPool)
            throws UserException, Exception {
        // Holds the policy's liability record. Every endorsement's rollback works on it.
        BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
        // Receives the record rolled back to the earliest endorsement reached in the header loop.
        BLPrpCmainLiab blPrpCmainLiab1 = new BLPrpCmainLiab();
        BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();

        BLPrpGJmainLiab blPrpGJmainLiab = null;
        BLPrpGJBHmainLiab blPrpGJBHmainLiab = null;
        PrpGJmainLiabSchema prpGJmainLiabSchema = null;
        PrpGJBHmainLiabSchema prpGJBHmainLiabSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        // Endorsement numbers in ascending order, one entry for each distinct number.
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        // Set to the next endorsement number when the header loop breaks early. Otherwise it keeps
        // its previous value.
        String strEndorseNo = "";
        PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
        PrpPmainLiabSchema prpPmainLiabSchema = new PrpPmainLiabSchema();
        PrpPmainLiabSchema prpPmainLiabSchema1 = new PrpPmainLiabSchema();
        // 单引号转义后再拼入SQL
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        // 取得该保单下的批单号
        String condtion = "select distinct(Endorseno) from prppmainLiab where policyno='"
                + safePolicyNo + "' order by Endorseno";
        ResultSet resultSet = dbPool.query(condtion);
        while (resultSet.next()) {
            // The column is read by name. The SQL wraps it in distinct but keeps the column name
            // Endorseno.
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        // The result set is closed before the next queries use the same pool.
        resultSet.close();

        String strWherePart = "";

        // The policy's liability record is loaded once. Every rollback below works on this same
        // object.
        blPrpCmainLiab.getData(policyno);
        for (int i = 0; i < endorsenoList.size(); i++) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // The header supplies the endorsement date and number used in the condition below.
            // Both are trimmed before being placed into the SQL.
            dbPrpPhead.getInfo((String) endorsenoList.get(i));
            // 取得该批单的责任险标的信息
            blPrpPmainLiab.query(" EndorseNo='"
                    + (String) endorsenoList.get(i) + "'");
            // 向后批改
            strWherePart = "PolicyNo='"
                    + safePolicyNo
                    + "'"
                    + " AND EndorDate>=sylarix_to_date('"
                    + dbPrpPhead.getEndorDate().trim()
                    + "','yyyy-mm-dd')"
                    + " AND EndorseNo>='"
                    + dbPrpPhead.getEndorseNo().trim()
                    + "'"
                    + " ORDER BY EndorDate DESC,EndorseNo DESC";
            // 取得该批单所有的批单结果
            blPrpPhead.query(strWherePart);
            for (int x = 0; x < blPrpPhead.getSize(); x++) {
                // Each header row gives the endorsement that the next rollback step undoes.
                prpPheadSchema = blPrpPhead.getArr(x);
                // Each call rolls the policy's record back through one endorsement, starting from
                // the newest. Since the same object is passed in every time, the changes add up,
                // and the result reflects every endorsement visited so far.
                blPrpCmainLiab1 = backWard(prpPheadSchema.getEndorseNo(),
                        blPrpCmainLiab);
                // The header rows come back newest first. The loop stops at the second-to-last row
                // so that the row after it (the oldest that matches) gives the next endorsement
                // number. With only one header row, this test never matches and the loop runs to
                // the end without setting that number.
                if (x == (blPrpPhead.getSize() - 2)) {

                    // 取得下一个批单号
                    strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
                    // The last (oldest) header row is not rolled back in this pass.
                    break;
                }
            }
            boolean ishave = false;
            // A new collector is made for each endorsement, so no appraisal rows carry over from
            // the endorsement before.
            blPrpGJmainLiab = new BLPrpGJmainLiab();
            for (int k = 0; k < blPrpPmainLiab.getSize(); k++) {

                // The endorsement row is the source for every appraisal row and for the
                // endorsement-side original rows.
                prpPmainLiabSchema = blPrpPmainLiab.getArr(k);

                // Only the first element of the rolled-back record is used as the policy-side
                // source. It must hold at least one row before any flagged endorsement row is
                // handled.
                prpCmainLiabSchema = blPrpCmainLiab1.getArr(0);

                // 当flag=U的时候

                if (prpPmainLiabSchema.getFlag().length() > 0
                        && prpPmainLiabSchema.getFlag().substring(0, 1).equals(
                        "U")) {
                    // 将数组对象存到公估对象中
                    prpGJmainLiabSchema = new PrpGJmainLiabSchema();
                    // Every field of the appraisal row is copied from the endorsement row. Only
                    // Flag is rebuilt below.
                    prpGJmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJmainLiabSchema.setCertificateDate(prpPmainLiabSchema
                            .getCertificateDate());
                    prpGJmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJmainLiabSchema.setBkWardEndDate(prpPmainLiabSchema
                            .getBkWardEndDate());
                    prpGJmainLiabSchema.setStaffCount(prpPmainLiabSchema
                            .getStaffCount());
                    prpGJmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJmainLiabSchema
                            .setRiskKind(prpPmainLiabSchema.getRiskKind());
                    prpGJmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJmainLiabSchema.setLimitedStaffCount(prpPmainLiabSchema
                            .getLimitedStaffCount());
                    prpGJmainLiabSchema.setPersonLimitRate(prpPmainLiabSchema
                            .getPersonLimitRate());
                    prpGJmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJmainLiabSchema
                            .setGoveRate(prpPmainLiabSchema.getGoveRate());
                    prpGJmainLiabSchema
                            .setReneRate(prpPmainLiabSchema.getReneRate());
                    // The flag cannot be empty here because the branch test needs a first letter,
                    // so substring from 1 always works.
                    String strPToCFlag = prpPmainLiabSchema.getFlag();
                    // The first letter is written again as a literal and the remaining characters
                    // are kept. Because of this call, the earlier setFlag has no effect on the
                    // stored value. For example, flag "U02" is stored as "U02".
                    prpGJmainLiabSchema.setFlag("U"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJmainLiab.setArr(prpGJmainLiabSchema);

                    // 将原始数据存入原始表里
                    prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
                    // This original-table row holds the endorsement's values before they are
                    // paired with the policy-side copy.
                    prpGJBHmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJBHmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJBHmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJBHmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJBHmainLiabSchema
                            .setCertificateDate(prpPmainLiabSchema
                                    .getCertificateDate());
                    prpGJBHmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJBHmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJBHmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJBHmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJBHmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJBHmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJBHmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJBHmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJBHmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJBHmainLiabSchema
                            .setBkWardEndDate(prpPmainLiabSchema
                                    .getBkWardEndDate());
                    prpGJBHmainLiabSchema
                            .setStaffCount(prpPmainLiabSchema.getStaffCount());
                    prpGJBHmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJBHmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJBHmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJBHmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJBHmainLiabSchema.setRiskKind(prpPmainLiabSchema
                            .getRiskKind());
                    prpGJBHmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJBHmainLiabSchema
                            .setLimitedStaffCount(prpPmainLiabSchema
                                    .getLimitedStaffCount());
                    prpGJBHmainLiabSchema
                            .setPersonLimitRate(prpPmainLiabSchema
                                    .getPersonLimitRate());
                    prpGJBHmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJBHmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJBHmainLiabSchema.setGoveRate(prpPmainLiabSchema
                            .getGoveRate());
                    prpGJBHmainLiabSchema.setReneRate(prpPmainLiabSchema
                            .getReneRate());
                    strPToCFlag = prpPmainLiabSchema.getFlag();
                    // A lowercase first letter marks the copy built from endorsement values. It is
                    // told apart from the uppercase copy written next, which shares the same
                    // EndorseNo. For example, flag "U1" is stored here as "u1" and below as "U1".
                    prpGJBHmainLiabSchema.setFlag("u"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    // A fresh collector holds only this row, so each save writes exactly one
                    // record.
                    blPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
                    blPrpGJBHmainLiab.setArr(prpGJBHmainLiabSchema);
                    // Rows for the original table are saved at once, one per call. Rows for the
                    // appraisal table are only collected here and saved together after the loop.
                    blPrpGJBHmainLiab.save(dbPool);

                    // This is the second copy kept for a U row. It takes its business fields from
                    // the rolled-back policy record, while EndorseNo and Flag still come from the
                    // endorsement row. The u row above keeps the endorsement's own values, so each
                    // U change leaves both states in the original table.
                    prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
                    prpGJBHmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJBHmainLiabSchema.setPolicyNo(prpCmainLiabSchema
                            .getPolicyNo());
                    prpGJBHmainLiabSchema.setRiskCode(prpCmainLiabSchema
                            .getRiskCode());
                    prpGJBHmainLiabSchema.setCertificateNo(prpCmainLiabSchema
                            .getCertificateNo());
                    prpGJBHmainLiabSchema.setCertificateDate(prpCmainLiabSchema
                            .getCertificateDate());
                    prpGJBHmainLiabSchema
                            .setCertificateDepart(prpCmainLiabSchema
                                    .getCertificateDepart());
                    prpGJBHmainLiabSchema.setPracticeDate(prpCmainLiabSchema
                            .getPracticeDate());
                    prpGJBHmainLiabSchema.setBusinessDetail(prpCmainLiabSchema
                            .getBusinessDetail());
                    prpGJBHmainLiabSchema.setBusinessSite(prpCmainLiabSchema
                            .getBusinessSite());
                    prpGJBHmainLiabSchema.setInsureArea(prpCmainLiabSchema
                            .getInsureArea());
                    prpGJBHmainLiabSchema.setSaleArea(prpCmainLiabSchema
                            .getSaleArea());
                    prpGJBHmainLiabSchema.setOfficeType(prpCmainLiabSchema
                            .getOfficeType());
                    prpGJBHmainLiabSchema.setOfficeGrade(prpCmainLiabSchema
                            .getOfficeGrade());
                    prpGJBHmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema
                            .getBkWardStartDate());
                    prpGJBHmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema
                            .getBkWardEndDate());
                    prpGJBHmainLiabSchema.setStaffCount(prpCmainLiabSchema
                            .getStaffCount());
                    prpGJBHmainLiabSchema.setPreTurnOver(prpCmainLiabSchema
                            .getPreTurnOver());
                    prpGJBHmainLiabSchema.setNowTurnOver(prpCmainLiabSchema
                            .getNowTurnOver());
                    prpGJBHmainLiabSchema.setElectricPower(prpCmainLiabSchema
                            .getElectricPower());
                    prpGJBHmainLiabSchema.setRemark(prpCmainLiabSchema
                            .getRemark());
                    prpGJBHmainLiabSchema.setRiskKind(prpCmainLiabSchema
                            .getRiskKind());
                    // The setFlag call below replaces this value. The stored flag is "U" followed
                    // by the rest of the endorsement flag.
                    prpGJBHmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJBHmainLiabSchema
                            .setLimitedStaffCount(prpCmainLiabSchema
                                    .getLimitedStaffCount());
                    prpGJBHmainLiabSchema
                            .setPersonLimitRate(prpCmainLiabSchema
                                    .getPersonLimitRate());
                    prpGJBHmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJBHmainLiabSchema.setReduceRate(prpCmainLiabSchema
                            .getReduceRate());
                    prpGJBHmainLiabSchema.setGoveRate(prpCmainLiabSchema
                            .getGoveRate());
                    prpGJBHmainLiabSchema.setReneRate(prpCmainLiabSchema
                            .getReneRate());
                    strPToCFlag = prpPmainLiabSchema.getFlag();
                    // The uppercase "U" marks the policy-side copy, matching the first letter of
                    // the appraisal row.
                    prpGJBHmainLiabSchema.setFlag("U"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    // A fresh collector is used for each save, so the u row saved above is not
                    // written a second time.
                    blPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
                    blPrpGJBHmainLiab.setArr(prpGJBHmainLiabSchema);
                    // Two original-table rows are saved for each U item: first the endorsement
                    // copy, then the policy-side copy.
                    blPrpGJBHmainLiab.save(dbPool);

                }

                // 当flag=I的时候
                if (prpPmainLiabSchema.getFlag().length() > 0
                        && prpPmainLiabSchema.getFlag().substring(0, 1).equals(
                        "I")) {
                    // 将数组对象存到公估对象中
                    prpGJmainLiabSchema = new PrpGJmainLiabSchema();
                    prpGJmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJmainLiabSchema.setCertificateDate(prpPmainLiabSchema
                            .getCertificateDate());
                    prpGJmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJmainLiabSchema.setBkWardEndDate(prpPmainLiabSchema
                            .getBkWardEndDate());
                    prpGJmainLiabSchema.setStaffCount(prpPmainLiabSchema
                            .getStaffCount());
                    prpGJmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJmainLiabSchema
                            .setRiskKind(prpPmainLiabSchema.getRiskKind());
                    prpGJmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJmainLiabSchema.setLimitedStaffCount(prpPmainLiabSchema
                            .getLimitedStaffCount());
                    prpGJmainLiabSchema.setPersonLimitRate(prpPmainLiabSchema
                            .getPersonLimitRate());
                    prpGJmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJmainLiabSchema
                            .setGoveRate(prpPmainLiabSchema.getGoveRate());
                    prpGJmainLiabSchema
                            .setReneRate(prpPmainLiabSchema.getReneRate());
                    String strPToCFlag = prpPmainLiabSchema.getFlag();
                    prpGJmainLiabSchema.setFlag("I"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJmainLiab.setArr(prpGJmainLiabSchema);

                    prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
                    prpGJBHmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJBHmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJBHmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJBHmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJBHmainLiabSchema
                            .setCertificateDate(prpPmainLiabSchema
                                    .getCertificateDate());
                    prpGJBHmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJBHmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJBHmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJBHmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJBHmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJBHmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJBHmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJBHmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJBHmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJBHmainLiabSchema
                            .setBkWardEndDate(prpPmainLiabSchema
                                    .getBkWardEndDate());
                    prpGJBHmainLiabSchema
                            .setStaffCount(prpPmainLiabSchema.getStaffCount());
                    prpGJBHmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJBHmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJBHmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJBHmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJBHmainLiabSchema.setRiskKind(prpPmainLiabSchema
                            .getRiskKind());
                    prpGJBHmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJBHmainLiabSchema
                            .setLimitedStaffCount(prpPmainLiabSchema
                                    .getLimitedStaffCount());
                    prpGJBHmainLiabSchema
                            .setPersonLimitRate(prpPmainLiabSchema
                                    .getPersonLimitRate());
                    prpGJBHmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJBHmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJBHmainLiabSchema.setGoveRate(prpPmainLiabSchema
                            .getGoveRate());
                    prpGJBHmainLiabSchema.setReneRate(prpPmainLiabSchema
                            .getReneRate());
                    strPToCFlag = prpPmainLiabSchema.getFlag();
                    // Unlike the U branch, the original-table row here keeps the uppercase letter,
                    // and only one row is written per inserted item.
                    prpGJBHmainLiabSchema.setFlag("I"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
                    blPrpGJBHmainLiab.setArr(prpGJBHmainLiabSchema);
                    // Saved straight away. The matching appraisal row waits in the collector until
                    // the endorsement is finished.
                    blPrpGJBHmainLiab.save(dbPool);
                }

                // 当flag=D的时候
                if (prpPmainLiabSchema.getFlag().length() > 0
                        && prpPmainLiabSchema.getFlag().substring(0, 1).equals(
                        "D")) {
                    // 将数组对象存到公估对象中
                    prpGJmainLiabSchema = new PrpGJmainLiabSchema();
                    prpGJmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJmainLiabSchema.setCertificateDate(prpPmainLiabSchema
                            .getCertificateDate());
                    prpGJmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJmainLiabSchema.setBkWardEndDate(prpPmainLiabSchema
                            .getBkWardEndDate());
                    prpGJmainLiabSchema.setStaffCount(prpPmainLiabSchema
                            .getStaffCount());
                    prpGJmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJmainLiabSchema
                            .setRiskKind(prpPmainLiabSchema.getRiskKind());
                    prpGJmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJmainLiabSchema.setLimitedStaffCount(prpPmainLiabSchema
                            .getLimitedStaffCount());
                    prpGJmainLiabSchema.setPersonLimitRate(prpPmainLiabSchema
                            .getPersonLimitRate());
                    prpGJmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJmainLiabSchema
                            .setGoveRate(prpPmainLiabSchema.getGoveRate());
                    prpGJmainLiabSchema
                            .setReneRate(prpPmainLiabSchema.getReneRate());
                    String strPToCFlag = prpPmainLiabSchema.getFlag();
                    // Deleted items are copied from the endorsement row alone, with the first
                    // letter forced back to "D".
                    prpGJmainLiabSchema.setFlag("D"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJmainLiab.setArr(prpGJmainLiabSchema);
                    // 将原始数据存入原始表里
                    prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
                    prpGJBHmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJBHmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJBHmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJBHmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJBHmainLiabSchema
                            .setCertificateDate(prpPmainLiabSchema
                                    .getCertificateDate());
                    prpGJBHmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJBHmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJBHmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJBHmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJBHmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJBHmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJBHmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJBHmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJBHmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJBHmainLiabSchema
                            .setBkWardEndDate(prpPmainLiabSchema
                                    .getBkWardEndDate());
                    prpGJBHmainLiabSchema
                            .setStaffCount(prpPmainLiabSchema.getStaffCount());
                    prpGJBHmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJBHmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJBHmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJBHmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJBHmainLiabSchema.setRiskKind(prpPmainLiabSchema
                            .getRiskKind());
                    prpGJBHmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJBHmainLiabSchema
                            .setLimitedStaffCount(prpPmainLiabSchema
                                    .getLimitedStaffCount());
                    prpGJBHmainLiabSchema
                            .setPersonLimitRate(prpPmainLiabSchema
                                    .getPersonLimitRate());
                    prpGJBHmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJBHmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJBHmainLiabSchema.setGoveRate(prpPmainLiabSchema
                            .getGoveRate());
                    prpGJBHmainLiabSchema.setReneRate(prpPmainLiabSchema
                            .getReneRate());
                    strPToCFlag = prpPmainLiabSchema.getFlag();
                    // One original-table row is written for each deleted item, keeping the
                    // uppercase "D".
                    prpGJBHmainLiabSchema.setFlag("D"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
                    blPrpGJBHmainLiab.setArr(prpGJBHmainLiabSchema);
                    // Saved straight away, one row for each deleted item.
                    blPrpGJBHmainLiab.save(dbPool);
                }

                // 当flag=B的时候
                if (prpPmainLiabSchema.getFlag().length() > 0
                        && prpPmainLiabSchema.getFlag().substring(0, 1).equals(
                        "B")) {
                    // 将数组对象存到公估对象中
                    prpGJmainLiabSchema = new PrpGJmainLiabSchema();
                    prpGJmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJmainLiabSchema.setCertificateDate(prpPmainLiabSchema
                            .getCertificateDate());
                    prpGJmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJmainLiabSchema.setBkWardEndDate(prpPmainLiabSchema
                            .getBkWardEndDate());
                    prpGJmainLiabSchema.setStaffCount(prpPmainLiabSchema
                            .getStaffCount());
                    prpGJmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJmainLiabSchema
                            .setRiskKind(prpPmainLiabSchema.getRiskKind());
                    prpGJmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJmainLiabSchema.setLimitedStaffCount(prpPmainLiabSchema
                            .getLimitedStaffCount());
                    prpGJmainLiabSchema.setPersonLimitRate(prpPmainLiabSchema
                            .getPersonLimitRate());
                    prpGJmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJmainLiabSchema
                            .setGoveRate(prpPmainLiabSchema.getGoveRate());
                    prpGJmainLiabSchema
                            .setReneRate(prpPmainLiabSchema.getReneRate());
                    String strPToCFlag = prpPmainLiabSchema.getFlag();
                    // Rows starting with "B" are copied the same way as inserts: one appraisal row
                    // and one original-table row, both built from the endorsement.
                    prpGJmainLiabSchema.setFlag("B"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJmainLiab.setArr(prpGJmainLiabSchema);
                    // 将原始数据存入原始表里
                    prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
                    prpGJBHmainLiabSchema.setEndorseNo(prpPmainLiabSchema
                            .getEndorseNo());
                    prpGJBHmainLiabSchema.setPolicyNo(prpPmainLiabSchema
                            .getPolicyNo());
                    prpGJBHmainLiabSchema.setRiskCode(prpPmainLiabSchema
                            .getRiskCode());
                    prpGJBHmainLiabSchema.setCertificateNo(prpPmainLiabSchema
                            .getCertificateNo());
                    prpGJBHmainLiabSchema
                            .setCertificateDate(prpPmainLiabSchema
                                    .getCertificateDate());
                    prpGJBHmainLiabSchema
                            .setCertificateDepart(prpPmainLiabSchema
                                    .getCertificateDepart());
                    prpGJBHmainLiabSchema.setPracticeDate(prpPmainLiabSchema
                            .getPracticeDate());
                    prpGJBHmainLiabSchema.setBusinessDetail(prpPmainLiabSchema
                            .getBusinessDetail());
                    prpGJBHmainLiabSchema.setBusinessSite(prpPmainLiabSchema
                            .getBusinessSite());
                    prpGJBHmainLiabSchema.setInsureArea(prpPmainLiabSchema
                            .getInsureArea());
                    prpGJBHmainLiabSchema.setSaleArea(prpPmainLiabSchema
                            .getSaleArea());
                    prpGJBHmainLiabSchema.setOfficeType(prpPmainLiabSchema
                            .getOfficeType());
                    prpGJBHmainLiabSchema.setOfficeGrade(prpPmainLiabSchema
                            .getOfficeGrade());
                    prpGJBHmainLiabSchema.setBkWardStartDate(prpPmainLiabSchema
                            .getBkWardStartDate());
                    prpGJBHmainLiabSchema
                            .setBkWardEndDate(prpPmainLiabSchema
                                    .getBkWardEndDate());
                    prpGJBHmainLiabSchema
                            .setStaffCount(prpPmainLiabSchema.getStaffCount());
                    prpGJBHmainLiabSchema.setPreTurnOver(prpPmainLiabSchema
                            .getPreTurnOver());
                    prpGJBHmainLiabSchema.setNowTurnOver(prpPmainLiabSchema
                            .getNowTurnOver());
                    prpGJBHmainLiabSchema.setElectricPower(prpPmainLiabSchema
                            .getElectricPower());
                    prpGJBHmainLiabSchema.setRemark(prpPmainLiabSchema
                            .getRemark());
                    prpGJBHmainLiabSchema.setRiskKind(prpPmainLiabSchema
                            .getRiskKind());
                    prpGJBHmainLiabSchema.setFlag(prpPmainLiabSchema.getFlag());
                    prpGJBHmainLiabSchema
                            .setLimitedStaffCount(prpPmainLiabSchema
                                    .getLimitedStaffCount());
                    prpGJBHmainLiabSchema
                            .setPersonLimitRate(prpPmainLiabSchema
                                    .getPersonLimitRate());
                    prpGJBHmainLiabSchema.setMedicalLimitRate(prpPmainLiabSchema
                            .getMedicalLimitRate());
                    prpGJBHmainLiabSchema.setReduceRate(prpPmainLiabSchema
                            .getReduceRate());
                    prpGJBHmainLiabSchema.setGoveRate(prpPmainLiabSchema
                            .getGoveRate());
                    prpGJBHmainLiabSchema.setReneRate(prpPmainLiabSchema
                            .getReneRate());
                    strPToCFlag = prpPmainLiabSchema.getFlag();
                    // The original-table copy keeps the uppercase "B" and the rest of the
                    // endorsement flag.
                    prpGJBHmainLiabSchema.setFlag("B"
                            + strPToCFlag.substring(1, strPToCFlag.length()));
                    blPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
                    blPrpGJBHmainLiab.setArr(prpGJBHmainLiabSchema);
                    // Saved straight away, one row for each B item.
                    blPrpGJBHmainLiab.save(dbPool);
                }
            }
            // All appraisal rows collected for this endorsement are saved in one call. This
            // happens after that endorsement's original-table rows have been saved. If no row had
            // a U, I, D or B flag, the object is empty.
            blPrpGJmainLiab.save(dbPool); // 保存公估标的信息
        }
    }

    /**
     * @Describe 取得某批单对应的意外险标的信息,并向后批改
     * @param iEndorseNo
     *            String:批单号
     * @param blPrpCmainCasualty
     *            BLPrpCMainCasualty:保单的意外险标的信息
     * @return BLPrpCMainCasualty:向后批改后的意外险标的信息
     * @throws 如果出错
     */
    public BLPrpCmainCasualty backWard(String iEndorseNo,
                                       BLPrpCmainCasualty blPrpCmainCasualty) throws Exception {
        // If the endorsement has no casualty row, the passed record is returned unchanged.
        PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
        PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
        BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
        // The casualty rows of this one endorsement are loaded by its number.
        blPrpPmainCasualty.getData(iEndorseNo);
        if (blPrpPmainCasualty.getSize() > 0) {
            // Only the endorsement's first casualty row is applied, even if more exist.
            prpPmainCasualtySchema = blPrpPmainCasualty.getArr(0);
            // The endorsement row is evaluated against the current policy record to build the
            // rolled-back version.
            prpCmainCasualtySchema = blPrpCmainCasualty
                    .PEvaluateC(prpPmainCasualtySchema);
            // The first element is removed before the new one is added. The record stays the same
            // size, with the rolled-back version replacing the old one.
            blPrpCmainCasualty.remove(0);
            blPrpCmainCasualty.setArr(prpCmainCasualtySchema);
        }
        // The object passed in is changed in place and then returned, so callers that keep the
        // argument see the change as well.
        return blPrpCmainCasualty;
    }
}
