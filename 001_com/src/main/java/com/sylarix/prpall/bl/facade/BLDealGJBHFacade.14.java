package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpGJBHprofitDetailSchema;
import com.sylarix.prpall.schema.PrpGJprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

    /**
     * Doubling each single quote keeps a value inside a SQL string literal, so O'x becomes O''x. A
     * null value stays null and ends up in the SQL as the text null.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 按批改顺序比较保单优惠与批改优惠，保存理赔用优惠表和优惠变化表
     *
     * @param policyno String 保单号
     * @param dbPool   DbPool 数据库连接
     * @throws Exception if an error occurs
     */
    public void savePrpgjprofitDetail(String policyno, DbPool dbPool) throws UserException, Exception {
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();    //初始基价优惠
        BLPrpCprofitDetail blPrpCprofitDetail1 = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();    //现在优惠系数
        BLPrpGJprofitDetail blPrpGJprofitDetail = null;    //改保单优惠观察表理赔
        BLPrpGJBHprofitDetail blPrpGJBHprofitDetail = null;    //改保单优惠变化表
        PrpGJprofitDetailSchema prpGJprofitDetailSchema = null;
        PrpGJBHprofitDetailSchema prpGJBHprofitDetailSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strEndorseNo = "";
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        PrpPprofitDetailSchema prpPprofitDetailSchema = new PrpPprofitDetailSchema();
        PrpPprofitDetailSchema prpPprofitDetailSchema1 = new PrpPprofitDetailSchema();

        // 单引号转义，防止保单号破坏SQL语句
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        // distinct with order by Endorseno processes批改 in ascending string order. Numbers of
        // unequal length sort as text, so "10" comes before "9".
        String condtion = "select distinct(Endorseno) from prppprofitDetail where policyno='" + safePolicyNo + "' order by Endorseno";
        ResultSet resultSet = dbPool.query(condtion);

        while (resultSet.next()) {
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        resultSet.close();

        String strWherePart = "";
        // The original policy discount is loaded once and reused unchanged as the input to every
        // backWard call.
        blPrpCprofitDetail.getData(policyno);            //最初优惠
        // When the policy has no批改 discount rows, the loop never runs and nothing is saved.
        for (int i = 0; i < endorsenoList.size(); i++) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            dbPrpPhead.getInfo((String) endorsenoList.get(i));
            //此批改的优惠记录
            blPrpPprofitDetail.query(" EndorseNo='" + escapeQuote((String) endorsenoList.get(i)) + "' order by flag desc");

            // The批改 rows are read from this批改's EndorDate and EndorseNo onward, newest first,
            // which gives backWard a descending order. EndorDate is trimmed and passed to
            // sylarix_to_date as yyyy-mm-dd, so it must already be in that form. A null EndorDate
            // or EndorseNo from getInfo throws here.
            strWherePart = "PolicyNo='" + safePolicyNo + "'" +
                    " AND EndorDate>=sylarix_to_date('" + escapeQuote(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')" +
                    " AND EndorseNo>='" + escapeQuote(dbPrpPhead.getEndorseNo().trim()) + "'" +
                    " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart);        //查询保单批改表
            for (int x = 0; x < blPrpPhead.getSize(); x++) {
                prpPheadSchema = blPrpPhead.getArr(x);            //取得批改对象
                //第i个批改号之前的优惠
                blPrpCprofitDetail1 = backWard(prpPheadSchema.getEndorseNo(), blPrpCprofitDetail);
                // The walk stops at the second-to-last row of the descending批改 list. By then
                // blPrpCprofitDetail1 holds the backWard result for that row's EndorseNo, and
                // strEndorseNo is the oldest row's EndorseNo. With 4 rows, x reaches 2,
                // strEndorseNo takes row 3, and backWard has run for rows 0, 1 and 2. With a
                // single row, the break never fires and backWard runs once for that row.
                if (x == blPrpPhead.getSize() - 2) {
                    strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
                    break;
                }
            }

            boolean ishave = false;
            //理赔用优惠表
            blPrpGJprofitDetail = new BLPrpGJprofitDetail();
            // ishave is reset for each baseline row, so it only reflects the m-scan done for that
            // row.
            for (int k = 0; k < blPrpPprofitDetail.getSize(); k++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(k);            //此批改的优惠对象

                for (int j = 0; j < blPrpCprofitDetail1.getSize(); j++) {
                    ishave = false;
                    prpCprofitDetailSchema = blPrpCprofitDetail1.getArr(j);
                    for (int m = 0; m < blPrpPprofitDetail.getSize(); m++) {
                        prpPprofitDetailSchema1 = blPrpPprofitDetail.getArr(m);
                        // This sets ishave when some record of the same批改 matches ProfitCode and
                        // SerialNo but differs in the ItemKindNo and ProfitType pair from the
                        // record being examined. Any change to the parentheses here changes which
                        // records later count as already present.
                        if (!((prpPprofitDetailSchema1.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())) && (prpPprofitDetailSchema1.getProfitType().equals(prpPprofitDetailSchema.getProfitType()))) && (prpPprofitDetailSchema1.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())) && (prpPprofitDetailSchema1.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo()))) {
                            ishave = true;
                            break;
                        }
                    }

                    // A baseline row matches this批改 record on all four keys, and the record's flag
                    // starts with U. The empty-flag check must come before substring(0, 1), or an
                    // empty flag would throw.
                    if ((prpCprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())) && (prpCprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())) && (prpCprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())) && (prpCprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())) && (prpPprofitDetailSchema.getFlag().length() > 0) && (prpPprofitDetailSchema.getFlag().substring(0, 1).equals("U"))) {
                        //when flag is 'U'
                        if (blPrpGJprofitDetail.search(prpPprofitDetailSchema.getProfitType(), prpPprofitDetailSchema.getItemKindNo(), prpPprofitDetailSchema.getProfitCode(), prpPprofitDetailSchema.getSerialNo()) == -1) {
                            prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
                            prpGJprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                            prpGJprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                            prpGJprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                            prpGJprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                            prpGJprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                            prpGJprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                            prpGJprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                            prpGJprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                            prpGJprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                            prpGJprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                            prpGJprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                            prpGJprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                            prpGJprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                            prpGJprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                            prpGJprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                            // This prints the keys of every U row added to the claim table to
                            // stderr, in the order ProfitType, item kind no, discount code and
                            // serial no.
                            System.err.println(prpGJprofitDetailSchema.getProfitType() + "险别序号" + prpGJprofitDetailSchema.getItemKindNo() + "优惠代码" + prpGJprofitDetailSchema.getProfitCode() + "序号" + prpGJprofitDetailSchema.getSerialNo());
                            prpGJprofitDetailSchema.setFlag("" + "U");

                            blPrpGJprofitDetail.setArr(prpGJprofitDetailSchema);
                        }
                        // Every U match writes two change rows at once, and neither is
                        // de-duplicated. The lowercase u row carries the new values from this批改.
                        prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
                        prpGJBHprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                        prpGJBHprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                        prpGJBHprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                        prpGJBHprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                        prpGJBHprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                        prpGJBHprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                        prpGJBHprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                        prpGJBHprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                        prpGJBHprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                        prpGJBHprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                        prpGJBHprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                        prpGJBHprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                        prpGJBHprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                        prpGJBHprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                        prpGJBHprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                        // The case of the flag is the only thing that tells the new-value row from
                        // the old-value row for the same keys. Both rows are saved separately
                        // through dbPool.
                        prpGJBHprofitDetailSchema.setFlag("" + "u");
                        blPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
                        blPrpGJBHprofitDetail.setArr(prpGJBHprofitDetailSchema);
                        // Change rows are saved at once, one object per row, so they hit the
                        // database before the claim rows saved at the end of the批改.
                        blPrpGJBHprofitDetail.save(dbPool);
                        // The uppercase U row carries the old baseline values but the current
                        // EndorseNo. Its ChooseFlag comes from the new record, so a reader must
                        // not treat that field as the old value.
                        prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
                        prpGJBHprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                        prpGJBHprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());
                        prpGJBHprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());
                        prpGJBHprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());
                        prpGJBHprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());
                        prpGJBHprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());
                        prpGJBHprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());
                        prpGJBHprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());
                        prpGJBHprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());
                        prpGJBHprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());
                        prpGJBHprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());
                        prpGJBHprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());
                        prpGJBHprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());
                        prpGJBHprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());

                        prpGJBHprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());

                        prpGJBHprofitDetailSchema.setFlag("" + "U");
                        blPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
                        blPrpGJBHprofitDetail.setArr(prpGJBHprofitDetailSchema);
                        blPrpGJBHprofitDetail.save(dbPool);
                    } else if (!(blPrpGJprofitDetail.search(prpCprofitDetailSchema.getProfitType(), prpCprofitDetailSchema.getItemKindNo(), prpCprofitDetailSchema.getProfitCode(), prpCprofitDetailSchema.getSerialNo()) != -1) && !(prpPprofitDetailSchema1.getItemKindNo().equals(prpCprofitDetailSchema.getItemKindNo()) && (prpPprofitDetailSchema1.getProfitType().equals(prpCprofitDetailSchema.getProfitType()) && (prpPprofitDetailSchema1.getProfitCode().equals(prpCprofitDetailSchema.getProfitCode())) && (prpPprofitDetailSchema1.getSerialNo().equals(prpCprofitDetailSchema.getSerialNo()))))) {
                        if (!ishave) {
                            // The presence check uses the new record's keys but copies the
                            // baseline row's fields. The claim row therefore keeps the baseline
                            // values under the current EndorseNo, and no Flag is set on it.
                            if (blPrpGJprofitDetail.search(prpPprofitDetailSchema.getProfitType(), prpPprofitDetailSchema.getItemKindNo(), prpPprofitDetailSchema.getProfitCode(), prpPprofitDetailSchema.getSerialNo()) == -1) {
                                prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
                                prpGJprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                                prpGJprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());
                                prpGJprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());
                                prpGJprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());
                                prpGJprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());
                                prpGJprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());
                                System.err.println(prpGJprofitDetailSchema.getProfitType() + "险别序号" + prpGJprofitDetailSchema.getItemKindNo() + "优惠代码" + prpGJprofitDetailSchema.getProfitCode() + "序号" + prpGJprofitDetailSchema.getSerialNo());
                                prpGJprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());
                                prpGJprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());
                                prpGJprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());
                                prpGJprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());
                                prpGJprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());
                                prpGJprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());
                                prpGJprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());
                                prpGJprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());
                                prpGJprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());
                                blPrpGJprofitDetail.setArr(prpGJprofitDetailSchema);
                            }
                        }
                    }
                }
                //when flag is 'I'
                if ((prpPprofitDetailSchema.getFlag().length() > 0) && (prpPprofitDetailSchema.getFlag().substring(0, 1).equals("I"))) {
                    if (blPrpGJprofitDetail.search(prpPprofitDetailSchema.getProfitType(), prpPprofitDetailSchema.getItemKindNo(), prpPprofitDetailSchema.getProfitCode(), prpPprofitDetailSchema.getSerialNo()) == -1) {
                        prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
                        prpGJprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                        prpGJprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                        prpGJprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                        prpGJprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                        prpGJprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                        prpGJprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                        prpGJprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                        prpGJprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                        prpGJprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                        prpGJprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                        prpGJprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                        prpGJprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                        prpGJprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                        prpGJprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                        prpGJprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                        prpGJprofitDetailSchema.setFlag("" + "I");
                        blPrpGJprofitDetail.setArr(prpGJprofitDetailSchema);
                    }

                    prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
                    prpGJBHprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                    prpGJBHprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                    prpGJBHprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                    prpGJBHprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                    prpGJBHprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                    prpGJBHprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                    prpGJBHprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                    prpGJBHprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                    prpGJBHprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                    prpGJBHprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                    prpGJBHprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                    prpGJBHprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                    prpGJBHprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                    prpGJBHprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    prpGJBHprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                    prpGJBHprofitDetailSchema.setFlag("" + "I");
                    blPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
                    blPrpGJBHprofitDetail.setArr(prpGJBHprofitDetailSchema);
                    blPrpGJBHprofitDetail.save(dbPool);
                }

                if ((prpPprofitDetailSchema.getFlag().length() > 0) && (prpPprofitDetailSchema.getFlag().substring(0, 1).equals("D"))) {
                    if (blPrpGJprofitDetail.search(prpPprofitDetailSchema.getProfitType(), prpPprofitDetailSchema.getItemKindNo(), prpPprofitDetailSchema.getProfitCode(), prpPprofitDetailSchema.getSerialNo()) == -1) {
                        prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
                        prpGJprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                        prpGJprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                        prpGJprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                        prpGJprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                        prpGJprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                        prpGJprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                        prpGJprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                        prpGJprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                        prpGJprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                        prpGJprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                        prpGJprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                        prpGJprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                        prpGJprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                        prpGJprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                        prpGJprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                        prpGJprofitDetailSchema.setFlag("" + "D");
                        blPrpGJprofitDetail.setArr(prpGJprofitDetailSchema);
                    }

                    prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
                    prpGJBHprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                    prpGJBHprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                    prpGJBHprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                    prpGJBHprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                    prpGJBHprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                    prpGJBHprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                    prpGJBHprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                    prpGJBHprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                    prpGJBHprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                    prpGJBHprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                    prpGJBHprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                    prpGJBHprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                    prpGJBHprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                    prpGJBHprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    prpGJBHprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                    prpGJBHprofitDetailSchema.setFlag("" + "D");
                    blPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
                    blPrpGJBHprofitDetail.setArr(prpGJBHprofitDetailSchema);
                    blPrpGJBHprofitDetail.save(dbPool);
                }
                if (prpPprofitDetailSchema.getFlag().length() > 0 && prpPprofitDetailSchema.getFlag().substring(0, 1).equals("B")) {
                    int intCurr = 0;
                    int intFindFlag = 0;
                    // searchFor uses the keys of prpCprofitDetailSchema as left by the last j
                    // iteration, not the keys of the B record. When the baseline is empty, that
                    // schema is still the empty one created at the top of the method.
                    intCurr = blPrpCprofitDetail1.searchFor(prpCprofitDetailSchema.getProfitType(), prpCprofitDetailSchema.getItemKindNo(), prpCprofitDetailSchema.getProfitCode(), prpCprofitDetailSchema.getSerialNo());
                    // A B record is written only when that baseline lookup finds a row. A negative
                    // result skips both the claim row and the change row.
                    if (intCurr >= 0) {
                        if (blPrpGJprofitDetail.search(prpPprofitDetailSchema.getProfitType(), prpPprofitDetailSchema.getItemKindNo(), prpPprofitDetailSchema.getProfitCode(), prpPprofitDetailSchema.getSerialNo()) == -1) {
                            prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
                            prpGJprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                            prpGJprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                            prpGJprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                            prpGJprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                            prpGJprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                            prpGJprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                            prpGJprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                            prpGJprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                            prpGJprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                            prpGJprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                            prpGJprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                            prpGJprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                            prpGJprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                            prpGJprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                            prpGJprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                            prpGJprofitDetailSchema.setFlag("" + "B");
                            blPrpGJprofitDetail.setArr(prpGJprofitDetailSchema);
                        }
                        prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
                        prpGJBHprofitDetailSchema.setEndorseNo(prpPprofitDetailSchema.getEndorseNo());
                        prpGJBHprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
                        prpGJBHprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
                        prpGJBHprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
                        prpGJBHprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
                        prpGJBHprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
                        prpGJBHprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
                        prpGJBHprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
                        prpGJBHprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
                        prpGJBHprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
                        prpGJBHprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
                        prpGJBHprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
                        prpGJBHprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
                        prpGJBHprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                        prpGJBHprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
                        prpGJBHprofitDetailSchema.setFlag("" + "B");
                        blPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
                        blPrpGJBHprofitDetail.setArr(prpGJBHprofitDetailSchema);
                        blPrpGJBHprofitDetail.save(dbPool);
                    }
                }
            }
            // The claim table for a批改 is saved once, after all its records are processed, so the
            // in-memory search calls above only see rows of this批改. A fresh BLPrpGJprofitDetail is
            // built for each批改 so rows never carry over.
            blPrpGJprofitDetail.save(dbPool);
        }
    }
}
