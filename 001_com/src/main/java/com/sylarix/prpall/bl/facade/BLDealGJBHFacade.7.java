package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpGJBHplanSchema;
import com.sylarix.prpall.schema.PrpGJplanSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

    /**
     * Undoes one endorsement's item-kind changes on the policy items in blPrpCitemKind, using the
     * flag's first character on each endorsement row. The list passed in is changed in place and
     * returned. With no endorsement rows it comes back untouched.
     */
    public BLPrpCitemKind backWard(String strEndorseNo, BLPrpCitemKind blPrpCitemKind) throws Exception {
        BLPrpPitemKind p_blPrpPitemKind = new BLPrpPitemKind();
        p_blPrpPitemKind.getData(strEndorseNo);
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        int intCurr = 0;
        int intFindFlag = 0;
        int index = 0;
        int i = 0, j = 0;
        if (p_blPrpPitemKind.getSize() > 0) {
            for (i = 0; i < p_blPrpPitemKind.getSize(); i++) {
                prpPitemKindSchema = p_blPrpPitemKind.getArr(i);
                // An empty flag matches no branch and the row is skipped. A null flag throws,
                // because length() is called before any check.
                if (prpPitemKindSchema.getFlag().length() > 0
                        && prpPitemKindSchema.getFlag().substring(0, 1).equals("U")) {
                    intCurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
                    if (intCurr >= 0) {
                        // "U" rows overwrite the matching policy item with the endorsement's
                        // values. If the item kind number is not found, nothing happens.
                        prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
                        blPrpCitemKind.setArr(intCurr, prpCitemKindSchema);
                    }
                }
                if (prpPitemKindSchema.getFlag().length() > 0
                        && prpPitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                    intCurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
                    if (intCurr >= 0) {
                        // "I" marks an item the endorsement added, so undoing it removes that item
                        // from the policy list.
                        blPrpCitemKind.remove(intCurr);
                    }
                }
                if (prpPitemKindSchema.getFlag().length() > 0
                        && prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
                    // "D" marks an item the endorsement deleted, so it is put back. intCurr ends
                    // at the last policy item whose number is greater than the deleted one.
                    // ItemKindNo must parse as an int, or NumberFormatException is thrown.
                    for (j = 0; j < blPrpCitemKind.getSize(); j++) {
                        prpCitemKindSchema = blPrpCitemKind.getArr(j);
                        if (Integer.parseInt(prpPitemKindSchema.getItemKindNo()) < Integer
                                .parseInt(prpCitemKindSchema.getItemKindNo())) {
                            intCurr = j;
                            intFindFlag = 1;
                        }
                    }
                    if (intFindFlag == 0) {
                        // If no greater item number was seen, the restored item is appended at the
                        // end.
                        intCurr = blPrpCitemKind.getSize();
                    }
                    prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
                    blPrpCitemKind.append(intCurr, prpCitemKindSchema);
                }
                if (prpPitemKindSchema.getFlag().length() > 0
                        && prpPitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                    // "B" is handled the same way as "U": the endorsement values replace the
                    // matching item.
                    intCurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
                    if (intCurr >= 0) {
                        prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
                        blPrpCitemKind.setArr(intCurr, prpCitemKindSchema);
                    }
                }
            }
            return blPrpCitemKind;
        } else {
            return blPrpCitemKind;
        }
    }

    /*
     * 重新生成缴费计划表
     */
    public void savePrpgjplan(String policyno, DbPool m_dbPool) throws UserException, Exception {
        // backWard and settle return the list they are given, so blPrpCplan2 is the same object as
        // blPrpCplan. Changes therefore build up across endorsements in the loop below.
        BLPrpCplan blPrpCplan = new BLPrpCplan();
        BLPrpCplan blPrpCplan2 = new BLPrpCplan();

        // 对应分期信息存放进来
        BLPrpPplan blPrpPplan = new BLPrpPplan();

        BLPrpGJplan blPrpGJplan = null;
        BLPrpGJBHplan blPrpGJBHplan = null;
        PrpGJplanSchema prpGJplanSchema = null;
        PrpGJBHplanSchema prpGJBHplanSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();

        String wheresql = "";
        String strEndorseNo = "";
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        PrpPplanSchema prpPplanSchema = new PrpPplanSchema();
        PrpPplanSchema prpPplanSchema2 = new PrpPplanSchema();

        // 转义单引号，防止SQL注入
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        // Endorsements are processed in ascending EndorseNo order. Each one sees the plan as left
        // by the earlier iterations.
        wheresql = "select distinct(Endorseno) from prppplan where policyno='" + safePolicyNo + "' order by Endorseno";
        ResultSet rs = m_dbPool.query(wheresql);
        while (rs.next()) {
            String endorseno = rs.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        // The result set is closed before the loop, so later queries on m_dbPool do not overlap
        // it.
        rs.close();

        wheresql = "";
        blPrpCplan.getData(policyno);
        for (int i = 0; i < endorsenoList.size(); i++) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            dbPrpPhead.getInfo((String) endorsenoList.get(i));
            blPrpPplan.query(" EndorseNo='" + escapeQuote((String) endorsenoList.get(i)) + "'");

            // 查询当前批单及其后的批单，按批改日期和批单号倒序排列
            wheresql = "PolicyNo='" + safePolicyNo + "'" + " AND EndorDate>=sylarix_to_date('"
                    + escapeQuote(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')" + " AND EndorseNo>='"
                    + escapeQuote(dbPrpPhead.getEndorseNo().trim()) + "'" + " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(wheresql);

            // When later endorsements exist, each is undone from newest to oldest. The loop stops
            // after index size-2, so the current endorsement (the last, oldest row) is never
            // undone. Example: with rows E3, E2, E1, only E3 and E2 are undone.
            if (blPrpPhead.getSize() != 1) {
                // 逐个回退后续批单对缴费计划的修改
                for (int x = 0; x < blPrpPhead.getSize(); x++) {
                    prpPheadSchema = blPrpPhead.getArr(x);
                    blPrpCplan2 = backWard(prpPheadSchema.getEndorseNo(), blPrpCplan);
                    if (x == blPrpPhead.getSize() - 2) {
                        strEndorseNo = (blPrpPhead.getArr(x + 1)).getEndorseNo();
                        break;
                    }
                }
            } else {
                // With only the current endorsement, its plan flags are copied onto the matching
                // policy plan rows instead.
                blPrpCplan2 = settle(prpPheadSchema.getEndorseNo(), blPrpCplan);
            }

            boolean ishave = false;
            blPrpGJplan = new BLPrpGJplan();
            // Outer loop: each plan row of the current endorsement. Inner loop: each policy plan
            // row after the rollback.
            for (int k = 0; k < blPrpPplan.getSize(); k++) {
                prpPplanSchema = blPrpPplan.getArr(k);
                for (int j = 0; j < blPrpCplan2.getSize(); j++) {
                    ishave = false;
                    prpCplanSchema = blPrpCplan2.getArr(j);
                    // ishave becomes true as soon as the endorsement has a row whose SerialNo
                    // differs from row k's, that is, when it touches more than one instalment.
                    for (int m = 0; m < blPrpPplan.getSize(); m++) {
                        prpPplanSchema2 = blPrpPplan.getArr(m);
                        if (prpPplanSchema2.getSerialNo().equals(prpPplanSchema.getSerialNo()) == false) {
                            ishave = true;
                            break;
                        }
                    }
                    // A "U" row matched by SerialNo goes into the GJ list with the endorsement's
                    // flag. It also produces two GJBH rows flagged "U" and "u", each saved right
                    // away rather than with the GJ batch.
                    if (prpCplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo()) == true
                            && prpPplanSchema.getFlag().length() > 0
                            && prpPplanSchema.getFlag().substring(0, 1).equals("U")) {
                        // 缴费
                        prpGJplanSchema = new PrpGJplanSchema();
                        prpGJplanSchema.setPolicyNo(prpCplanSchema.getPolicyNo());
                        prpGJplanSchema.setEndorseNo(prpPplanSchema.getEndorseNo());
                        prpGJplanSchema.setSerialNo(prpCplanSchema.getSerialNo());
                        prpGJplanSchema.setPayNo(prpCplanSchema.getPayNo());
                        prpGJplanSchema.setPayReason(prpCplanSchema.getPayReason());
                        prpGJplanSchema.setCurrency(prpCplanSchema.getCurrency());
                        prpGJplanSchema.setPlanDate(prpCplanSchema.getPlanDate());
                        prpGJplanSchema.setPlanFee(prpCplanSchema.getPlanFee());
                        prpGJplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee());
                        prpGJplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate());
                        prpGJplanSchema.setFlag(prpPplanSchema.getFlag());
                        prpGJplanSchema.setPlanRate(prpCplanSchema.getPlanRate());
                        blPrpGJplan.setArr(prpGJplanSchema);

                        prpGJBHplanSchema = new PrpGJBHplanSchema();
                        prpGJBHplanSchema.setPolicyNo(prpCplanSchema.getPolicyNo());
                        prpGJBHplanSchema.setEndorseNo(prpPplanSchema.getEndorseNo());
                        prpGJBHplanSchema.setSerialNo(prpCplanSchema.getSerialNo());
                        prpGJBHplanSchema.setPayNo(prpCplanSchema.getPayNo());
                        prpGJBHplanSchema.setPayReason(prpCplanSchema.getPayReason());
                        prpGJBHplanSchema.setCurrency(prpCplanSchema.getCurrency());
                        prpGJBHplanSchema.setPlanDate(prpCplanSchema.getPlanDate());
                        prpGJBHplanSchema.setPlanFee(prpCplanSchema.getPlanFee());
                        prpGJBHplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee());
                        prpGJBHplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate());
                        prpGJBHplanSchema.setFlag("U");
                        prpGJBHplanSchema.setPlanRate(prpCplanSchema.getPlanRate());
                        blPrpGJBHplan = new BLPrpGJBHplan();
                        blPrpGJBHplan.setArr(prpGJBHplanSchema);
                        blPrpGJBHplan.save(m_dbPool);

                        prpGJBHplanSchema = new PrpGJBHplanSchema();
                        prpGJBHplanSchema.setPolicyNo(prpCplanSchema.getPolicyNo());
                        prpGJBHplanSchema.setEndorseNo(prpPplanSchema.getEndorseNo());
                        prpGJBHplanSchema.setSerialNo(prpCplanSchema.getSerialNo());
                        prpGJBHplanSchema.setPayNo(prpCplanSchema.getPayNo());
                        prpGJBHplanSchema.setPayReason(prpCplanSchema.getPayReason());
                        prpGJBHplanSchema.setCurrency(prpCplanSchema.getCurrency());
                        prpGJBHplanSchema.setPlanDate(prpCplanSchema.getPlanDate());
                        prpGJBHplanSchema.setPlanFee(prpCplanSchema.getPlanFee());
                        prpGJBHplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee());
                        prpGJBHplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate());
                        prpGJBHplanSchema.setFlag("u");
                        prpGJBHplanSchema.setPlanRate(prpCplanSchema.getPlanRate());
                        blPrpGJBHplan = new BLPrpGJBHplan();
                        blPrpGJBHplan.setArr(prpGJBHplanSchema);
                        blPrpGJBHplan.save(m_dbPool);
                    } else if (blPrpGJplan.search(prpCplanSchema.getSerialNo()) == -1 // 当前表中不存在该分期
                            && prpPplanSchema2.getSerialNo().equals(prpCplanSchema.getSerialNo()) == false
                            && ishave == false) {
                        // 缴费
                        prpGJplanSchema = new PrpGJplanSchema();
                        prpGJplanSchema.setPolicyNo(prpCplanSchema.getPolicyNo());
                        prpGJplanSchema.setEndorseNo(prpPplanSchema.getEndorseNo());
                        prpGJplanSchema.setSerialNo(prpCplanSchema.getSerialNo());
                        prpGJplanSchema.setPayNo(prpCplanSchema.getPayNo());
                        prpGJplanSchema.setPayReason(prpCplanSchema.getPayReason());
                        prpGJplanSchema.setCurrency(prpCplanSchema.getCurrency());
                        prpGJplanSchema.setPlanDate(prpCplanSchema.getPlanDate());
                        prpGJplanSchema.setPlanFee(prpCplanSchema.getPlanFee());
                        prpGJplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee());
                        prpGJplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate());
                        prpGJplanSchema.setFlag(prpPplanSchema.getFlag());
                        prpGJplanSchema.setPlanRate(prpCplanSchema.getPlanRate());
                        blPrpGJplan.setArr(prpGJplanSchema);
                    }
                } // end for(int j=0;j<blPrpCplan2.getSize();j++)

                // An "I" row is an instalment the endorsement added. It is copied from the
                // endorsement plan itself, since it is gone from the rolled-back policy plan. It
                // is written to both GJ and GJBH.
                if (prpPplanSchema.getFlag().length() > 0 && prpPplanSchema.getFlag().substring(0, 1).equals("I")) {
                    // 缴费
                    prpGJplanSchema = new PrpGJplanSchema();
                    prpGJplanSchema.setPolicyNo(prpPplanSchema.getPolicyNo());
                    prpGJplanSchema.setEndorseNo(prpPplanSchema.getEndorseNo());
                    prpGJplanSchema.setSerialNo(prpPplanSchema.getSerialNo());
                    prpGJplanSchema.setPayNo(prpPplanSchema.getPayNo());
                    prpGJplanSchema.setPayReason(prpPplanSchema.getPayReason());
                    prpGJplanSchema.setCurrency(prpPplanSchema.getCurrency());
                    prpGJplanSchema.setPlanDate(prpPplanSchema.getPlanDate());
                    prpGJplanSchema.setPlanFee(prpPplanSchema.getPlanFee());
                    prpGJplanSchema.setDelinquentFee(prpPplanSchema.getDelinquentFee());
                    prpGJplanSchema.setPlanStartDate(prpPplanSchema.getPlanStartDate());
                    prpGJplanSchema.setFlag(prpPplanSchema.getFlag());
                    // The plan rate here comes from prpCplanSchema, the last policy row the inner
                    // loop visited, while the GJBH row below uses the endorsement's own rate.
                    prpGJplanSchema.setPlanRate(prpCplanSchema.getPlanRate());
                    blPrpGJplan.setArr(prpGJplanSchema);

                    prpGJBHplanSchema = new PrpGJBHplanSchema();
                    prpGJBHplanSchema.setPolicyNo(prpPplanSchema.getPolicyNo());
                    prpGJBHplanSchema.setEndorseNo(prpPplanSchema.getEndorseNo());
                    prpGJBHplanSchema.setSerialNo(prpPplanSchema.getSerialNo());
                    prpGJBHplanSchema.setPayNo(prpPplanSchema.getPayNo());
                    prpGJBHplanSchema.setPayReason(prpPplanSchema.getPayReason());
                    prpGJBHplanSchema.setCurrency(prpPplanSchema.getCurrency());
                    prpGJBHplanSchema.setPlanDate(prpPplanSchema.getPlanDate());
                    prpGJBHplanSchema.setPlanFee(prpPplanSchema.getPlanFee());
                    prpGJBHplanSchema.setDelinquentFee(prpPplanSchema.getDelinquentFee());
                    prpGJBHplanSchema.setPlanStartDate(prpPplanSchema.getPlanStartDate());
                    prpGJBHplanSchema.setFlag(prpPplanSchema.getFlag());
                    prpGJBHplanSchema.setPlanRate(prpPplanSchema.getPlanRate());
                    blPrpGJBHplan = new BLPrpGJBHplan();
                    blPrpGJBHplan.setArr(prpGJBHplanSchema);
                    blPrpGJBHplan.save(m_dbPool);
                }
            } // end for(int k=0;k<blPrpPplan.getSize();k++)
            // The GJ rows collected for this endorsement are saved together once its plan rows are
            // all processed.
            blPrpGJplan.save(m_dbPool);
        }
    }
    /**
     * Undoes one endorsement's changes to the payment plan. Rows are matched on both SerialNo and
     * PayNo. The list passed in is changed in place and returned.
     */
    public BLPrpCplan backWard(String endorsno, BLPrpCplan p_blPrpCplan) throws Exception {
        BLPrpPplan p_blPrpPplan = new BLPrpPplan();
        p_blPrpPplan.getData(endorsno);
        PrpPplanSchema prpPplanSchema = new PrpPplanSchema();
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        int intCurr = 0;
        if (p_blPrpPplan.getSize() > 0) {
            for (int i = 0; i < p_blPrpPplan.getSize(); i++) {
                prpPplanSchema = p_blPrpPplan.getArr(i);
                // "U" rows restore the endorsement's values on the matching policy plan row.
                if (prpPplanSchema.getFlag().length() > 0 && prpPplanSchema.getFlag().substring(0, 1).equals("U")) {
                    intCurr = p_blPrpCplan.search(prpPplanSchema.getSerialNo(), prpPplanSchema.getPayNo());
                    if (intCurr >= 0) {
                        prpCplanSchema = p_blPrpCplan.PEvaluateC(prpPplanSchema);
                        p_blPrpCplan.setArr(prpCplanSchema, intCurr);
                    }
                }
                if (prpPplanSchema.getFlag().length() > 0 && prpPplanSchema.getFlag().substring(0, 1).equals("I")) {
                    intCurr = p_blPrpCplan.search(prpPplanSchema.getSerialNo(), prpPplanSchema.getPayNo());
                    if (intCurr >= 0) {
                        p_blPrpCplan.remove(intCurr);
                    }
                }
            }
            return p_blPrpCplan;
        } else {
            return p_blPrpCplan;
        }
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal. Example: O'Neil
     * becomes O''Neil. A null input stays null and is concatenated as the text null.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /* 按批单分期的标志更新保单缴费计划的标志 */
    public BLPrpCplan settle(String endorsno, BLPrpCplan p_blPrpCplan) throws Exception {
        int i = 0;
        int icurr = 0;
        BLPrpPplan n_PPplan = new BLPrpPplan();
        n_PPplan.getData(endorsno);
        PrpCplanSchema n_Cplan = new PrpCplanSchema();
        for (i = 0; i < n_PPplan.getSize(); i++) {
            icurr = p_blPrpCplan.search(n_PPplan.getArr(i).getSerialNo(), n_PPplan.getArr(i).getPayNo());
            if (icurr >= 0) {
                n_Cplan = p_blPrpCplan.getArr(icurr);
                n_Cplan.setFlag(n_PPplan.getArr(i).getFlag());
                p_blPrpCplan.setArr(n_Cplan, icurr);
            }
        }
        return p_blPrpCplan;
    }
}
