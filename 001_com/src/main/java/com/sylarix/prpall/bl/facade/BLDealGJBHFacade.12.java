package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpGJBHprofitSchema;
import com.sylarix.prpall.schema.PrpGJprofitSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Facade that rebuilds per-endorsement gross-profit rows for one policy, writing a GJ list per
 * endorsement and GJBH rows one at a time as they are built.
 */
public class BLDealGJBHFacade extends Action {

    /***
     *
     * @param policyno 保单号
     * @param dbPool 连接对象
     * @description 保存批改毛利润
     */
    public void savePrpgjprofit(String policyno, DbPool dbPool) throws UserException,
    Exception {
        BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
        BLPrpCprofit blPrpCprofit1 = new BLPrpCprofit();
        BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
        BLPrpGJprofit blPrpGJprofit = null;
        BLPrpGJBHprofit blPrpGJBHprofit = null;
        PrpGJprofitSchema prpGJprofitSchema = null;
        PrpGJBHprofitSchema prpGJBHprofitSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList(); // 存放查询的批单号
        BLPrpPhead blPrpPhead = new BLPrpPhead(); // 批单信息
        String strEndorseNo = ""; // 批单号
        PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
        PrpPprofitSchema prpPprofitSchema = new PrpPprofitSchema();
        PrpPprofitSchema prpPprofitSchema1 = new PrpPprofitSchema();
        // 单引号转义后再拼入SQL
        String safePolicyNo = escapeQuote(policyno);
        // Endorsement numbers are distinct and ascending, so endorsements are processed in number
        // order, lowest first.
        String condtion = "select distinct(Endorseno) from prppprofit " + "where policyno='"
                + safePolicyNo + "' order by Endorseno";
        ResultSet resultSet = dbPool.query(condtion);
        while (resultSet.next()) {
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno); // 保存查询结果
        }
        // The result set is closed before any other query is run on the same pool.
        resultSet.close();
        String strWherePart = ""; //批单查询条件

        // The policy profit rows are loaded once and passed to backWard for every endorsement.
        blPrpCprofit.getData(policyno);
        for (int i = 0; i < endorsenoList.size(); i++) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // The header lookup gives EndorDate and EndorseNo, which bound the query below. Both
            // are trimmed before use, so a null value would throw.
            dbPrpPhead.getInfo((String) endorsenoList.get(i));
            blPrpPprofit.query(" EndorseNo='"
                               + escapeQuote((String) endorsenoList.get(i)) + "'"); //获取批单毛利润信息

            // Selects this endorsement and all later ones on the policy (date on or after, number
            // on or after), newest first by date, then by number.
            strWherePart = "PolicyNo='" + safePolicyNo + "'" + " AND EndorDate>=sylarix_to_date('"
                           + escapeQuote(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
                           + " AND EndorseNo>='"
                           + escapeQuote(dbPrpPhead.getEndorseNo().trim()) + "'"
                           + " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart); //查询对应的批单信息
            for (int x = 0; x < blPrpPhead.getSize(); x++) { // 批单号循环
                prpPheadSchema = blPrpPhead.getArr(x); // 保存批单要素
                // Only the result of the last call before the break is kept for the loops below.
                blPrpCprofit1 = backWard(prpPheadSchema.getEndorseNo(),blPrpCprofit);

                // Rows come newest first, so this stops one row short of the last (oldest) row.
                // With 4 rows, x runs 0, 1, 2; at x = 2 strEndorseNo takes row 3's number and the
                // loop ends. blPrpCprofit1 therefore comes from backWard on the row at index
                // size-2. With a single row the test is 0 == -1 and never matches, so backWard
                // runs on that row. With no rows blPrpCprofit1 keeps its earlier value, which is
                // the empty list from the start on the first pass.
                if (x == blPrpPhead.getSize() - 2) {
                    strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
                    break;
                }
            }
            boolean ishave = false;
            // A fresh list for each endorsement, so the search at the else-if sees only rows added
            // for the current endorsement.
            blPrpGJprofit = new BLPrpGJprofit();
            for (int k = 0; k < blPrpPprofit.getSize(); k++) { // 批单毛利润表循环
                prpPprofitSchema = blPrpPprofit.getArr(k); // 保存批单毛利润要素

                for (int j = 0; j < blPrpCprofit1.getSize(); j++) { // 保单毛利润表循环
                    // Reset for each policy row so an earlier result does not carry over.
                    ishave = false;
                    prpCprofitSchema = blPrpCprofit1.getArr(j); // 保存保单毛利润要素
                    // ishave becomes true as soon as any endorsement profit row has a different
                    // ItemKindNo or ProfitType from row k. It stays false only when every row
                    // shares row k's key. After the loop prpPprofitSchema1 holds the row that
                    // broke the loop, or the last row if none did; the else-if below compares
                    // against that row.
                    for (int m = 0; m < blPrpPprofit.getSize(); m++) {
                        prpPprofitSchema1 = blPrpPprofit.getArr(m);
                        if (!prpPprofitSchema1.getItemKindNo().equals(prpPprofitSchema.getItemKindNo()) || !prpPprofitSchema1.getProfitType().equals(prpPprofitSchema.getProfitType())) {
                            ishave = true;
                            break;
                        }

                    }

                    // Policy row and endorsement row share ItemKindNo and ProfitType, and the
                    // endorsement row's flag starts with "U". The length check keeps substring(0,
                    // 1) from throwing on an empty flag; a null flag would still throw.
                    if (prpCprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo()) && prpCprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                            && prpPprofitSchema.getFlag().length() > 0 && prpPprofitSchema.getFlag().substring(0, 1).equals("U")) {
                        prpGJprofitSchema = new PrpGJprofitSchema();
                        prpGJprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                        prpGJprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                        prpGJprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                        prpGJprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                        prpGJprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                        prpGJprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                        prpGJprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                        prpGJprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                        prpGJprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                        prpGJprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                        prpGJprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                        prpGJprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                        prpGJprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                        prpGJprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                        prpGJprofitSchema.setFlag("U");

                        blPrpGJprofit.setArr(prpGJprofitSchema); // 保存毛利润要素

                        // One "U" change writes two GJBH rows. The first, flagged lowercase "u",
                        // is built from the endorsement values.
                        prpGJBHprofitSchema = new PrpGJBHprofitSchema();
                        prpGJBHprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                        prpGJBHprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                        prpGJBHprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                        prpGJBHprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                        prpGJBHprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                        prpGJBHprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                        prpGJBHprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                        prpGJBHprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                        prpGJBHprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                        prpGJBHprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                        prpGJBHprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                        prpGJBHprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                        prpGJBHprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                        prpGJBHprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                        prpGJBHprofitSchema.setFlag("u");
                        blPrpGJBHprofit = new BLPrpGJBHprofit();
                        blPrpGJBHprofit.setArr(prpGJBHprofitSchema);

                        blPrpGJBHprofit.save(dbPool);


                        // The second GJBH row takes the endorsement number but every other field
                        // from the matched policy row, and is flagged uppercase "U".
                        prpGJBHprofitSchema = new PrpGJBHprofitSchema();
                        prpGJBHprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                        prpGJBHprofitSchema.setPolicyNo(prpCprofitSchema.getPolicyNo());
                        prpGJBHprofitSchema.setRiskCode(prpCprofitSchema.getRiskCode());
                        prpGJBHprofitSchema.setProfitType(prpCprofitSchema.getProfitType());
                        prpGJBHprofitSchema.setItemKindNo(prpCprofitSchema.getItemKindNo());
                        prpGJBHprofitSchema.setKindCode(prpCprofitSchema.getKindCode());
                        prpGJBHprofitSchema.setCurrency(prpCprofitSchema.getCurrency());
                        prpGJBHprofitSchema.setDiscount(prpCprofitSchema.getDiscount());
                        prpGJBHprofitSchema.setTotalProfit(prpCprofitSchema.getTotalProfit());
                        prpGJBHprofitSchema.setMinusFlag(prpCprofitSchema.getMinusFlag());
                        prpGJBHprofitSchema.setHandlerCode(prpCprofitSchema.getHandlerCode());
                        prpGJBHprofitSchema.setApproverCode(prpCprofitSchema.getApproverCode());
                        prpGJBHprofitSchema.setOperatorCode(prpCprofitSchema.getOperatorCode());
                        prpGJBHprofitSchema.setInputDate(prpCprofitSchema.getInputDate());
                        prpGJBHprofitSchema.setFlag("U");
                        blPrpGJBHprofit = new BLPrpGJBHprofit();
                        blPrpGJBHprofit.setArr(prpGJBHprofitSchema);

                        blPrpGJBHprofit.save(dbPool);

                    } else if (blPrpGJprofit.search(prpCprofitSchema.getItemKindNo(),prpCprofitSchema.getProfitType()) == -1
                               &&!(prpPprofitSchema1.getItemKindNo()
                                         .equals(prpCprofitSchema.getItemKindNo())
                                         && prpPprofitSchema1.getProfitType()
                                             .equals(prpCprofitSchema
                                                         .getProfitType())) && !ishave) {
                        prpGJprofitSchema = new PrpGJprofitSchema();

                        prpGJprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                        prpGJprofitSchema.setPolicyNo(prpCprofitSchema.getPolicyNo());
                        prpGJprofitSchema.setRiskCode(prpCprofitSchema.getRiskCode());
                        prpGJprofitSchema.setProfitType(prpCprofitSchema.getProfitType());
                        prpGJprofitSchema.setItemKindNo(prpCprofitSchema.getItemKindNo());
                        prpGJprofitSchema.setKindCode(prpCprofitSchema.getKindCode());
                        prpGJprofitSchema.setCurrency(prpCprofitSchema.getCurrency());
                        prpGJprofitSchema.setDiscount(prpCprofitSchema.getDiscount());
                        prpGJprofitSchema.setTotalProfit(prpCprofitSchema.getTotalProfit());
                        prpGJprofitSchema.setMinusFlag(prpCprofitSchema.getMinusFlag());
                        prpGJprofitSchema.setHandlerCode(prpCprofitSchema.getHandlerCode());
                        prpGJprofitSchema.setApproverCode(prpCprofitSchema.getApproverCode());
                        prpGJprofitSchema.setOperatorCode(prpCprofitSchema.getOperatorCode());
                        prpGJprofitSchema.setInputDate(prpCprofitSchema.getInputDate());

                        blPrpGJprofit.setArr(prpGJprofitSchema);
                    }
                }


                // The I, D and B checks run once per endorsement profit row, outside the
                // policy-row loop, so each adds at most one GJ and one GJBH row per endorsement
                // row.
                if (prpPprofitSchema.getFlag().length() > 0 && prpPprofitSchema.getFlag().substring(0, 1).equals("I")) {

                    prpGJprofitSchema = new PrpGJprofitSchema();
                    prpGJprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                    prpGJprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                    prpGJprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                    prpGJprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                    prpGJprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                    prpGJprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                    prpGJprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                    prpGJprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                    prpGJprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                    prpGJprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                    prpGJprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                    prpGJprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                    prpGJprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                    prpGJprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                    prpGJprofitSchema.setFlag("I");

                    blPrpGJprofit.setArr(prpGJprofitSchema); // 保存毛利润要素

                    prpGJBHprofitSchema = new PrpGJBHprofitSchema();
                    prpGJBHprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                    prpGJBHprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                    prpGJBHprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                    prpGJBHprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                    prpGJBHprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                    prpGJBHprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                    prpGJBHprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                    prpGJBHprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                    prpGJBHprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                    prpGJBHprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                    prpGJBHprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                    prpGJBHprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                    prpGJBHprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                    prpGJBHprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                    prpGJBHprofitSchema.setFlag("I");
                    blPrpGJBHprofit = new BLPrpGJBHprofit();
                    blPrpGJBHprofit.setArr(prpGJBHprofitSchema);

                    blPrpGJBHprofit.save(dbPool);
                }

                if (prpPprofitSchema.getFlag().length() > 0 && prpPprofitSchema.getFlag().substring(0, 1).equals("D")) {
                    prpGJprofitSchema = new PrpGJprofitSchema();
                    prpGJprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                    prpGJprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                    prpGJprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                    prpGJprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                    prpGJprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                    prpGJprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                    prpGJprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                    prpGJprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                    prpGJprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                    prpGJprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                    prpGJprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                    prpGJprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                    prpGJprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                    prpGJprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                    prpGJprofitSchema.setFlag("D");

                    blPrpGJprofit.setArr(prpGJprofitSchema); // 保存毛利润要素

                    prpGJBHprofitSchema = new PrpGJBHprofitSchema();
                    prpGJBHprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                    prpGJBHprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                    prpGJBHprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                    prpGJBHprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                    prpGJBHprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                    prpGJBHprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                    prpGJBHprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                    prpGJBHprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                    prpGJBHprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                    prpGJBHprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                    prpGJBHprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                    prpGJBHprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                    prpGJBHprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                    prpGJBHprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                    prpGJBHprofitSchema.setFlag("D");
                    blPrpGJBHprofit = new BLPrpGJBHprofit();
                    blPrpGJBHprofit.setArr(prpGJBHprofitSchema);


                    blPrpGJBHprofit.save(dbPool);

                }
                // A "B" row is written only if its key exists in the policy profit list returned
                // by backWard. A result of -1 means no match and skips it.
                if (prpPprofitSchema.getFlag().length() > 0 && prpPprofitSchema.getFlag().substring(0, 1).equals("B")) {
                    int intCurr = 0;
                    int intFindFlag = 0;

                    intCurr = blPrpCprofit1.search(prpPprofitSchema.getItemKindNo(),prpPprofitSchema.getProfitType());
                    if (intCurr >= 0) {
                        prpGJprofitSchema = new PrpGJprofitSchema();

                        prpGJprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                        prpGJprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                        prpGJprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                        prpGJprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                        prpGJprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                        prpGJprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                        prpGJprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                        prpGJprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                        prpGJprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                        prpGJprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                        prpGJprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                        prpGJprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                        prpGJprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                        prpGJprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                        prpGJprofitSchema.setFlag("B");

                        blPrpGJprofit.setArr(prpGJprofitSchema); // 保存毛利润要素

                        prpGJBHprofitSchema = new PrpGJBHprofitSchema();
                        prpGJBHprofitSchema.setEndorseNo(prpPprofitSchema.getEndorseNo());
                        prpGJBHprofitSchema.setPolicyNo(prpPprofitSchema.getPolicyNo());
                        prpGJBHprofitSchema.setRiskCode(prpPprofitSchema.getRiskCode());
                        prpGJBHprofitSchema.setProfitType(prpPprofitSchema.getProfitType());
                        prpGJBHprofitSchema.setItemKindNo(prpPprofitSchema.getItemKindNo());
                        prpGJBHprofitSchema.setKindCode(prpPprofitSchema.getKindCode());
                        prpGJBHprofitSchema.setCurrency(prpPprofitSchema.getCurrency());
                        prpGJBHprofitSchema.setDiscount(prpPprofitSchema.getDiscount());
                        prpGJBHprofitSchema.setTotalProfit(prpPprofitSchema.getTotalProfit());
                        prpGJBHprofitSchema.setMinusFlag(prpPprofitSchema.getMinusFlag());
                        prpGJBHprofitSchema.setHandlerCode(prpPprofitSchema.getHandlerCode());
                        prpGJBHprofitSchema.setApproverCode(prpPprofitSchema.getApproverCode());
                        prpGJBHprofitSchema.setOperatorCode(prpPprofitSchema.getOperatorCode());
                        prpGJBHprofitSchema.setInputDate(prpPprofitSchema.getInputDate());
                        prpGJBHprofitSchema.setFlag("B");
                        blPrpGJBHprofit = new BLPrpGJBHprofit();
                        blPrpGJBHprofit.setArr(prpGJBHprofitSchema);


                        blPrpGJBHprofit.save(dbPool);
                    }

                }
            }
            // GJ rows are saved once per endorsement, after all its profit rows are handled. GJBH
            // rows were already saved one at a time inside the loop, so a failure here leaves
            // those earlier GJBH rows in place.
            blPrpGJprofit.save(dbPool);
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example a'b
     * becomes a''b. A null value passes through as null.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
