package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainConstruct;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJBHmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJmainConstructSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * <p>Title: BLDealGJBHFacade</p>
 *
 * <p>Description: 保监会报文单证类</p>
 *
 */
public class BLDealGJBHFacade extends Action {
    /**
     * 保存承保信息到保监会要求的工程报文类
     *
     * @param policyno   保单号
     * @param dbPool     连接句柄
     */
    public void savePrpgjmainConstruct(String policyno, DbPool dbPool)
            throws UserException, Exception {
    
        BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
        BLPrpCmainConstruct blPrpCmainConstruct1 = new BLPrpCmainConstruct();
        BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
        BLPrpGJmainConstruct blPrpGJmainConstruct = null;
        BLPrpGJBHmainConstruct blPrpGJBHmainConstruct = null;
        PrpGJmainConstructSchema prpGJmainConstructSchema = null;
        PrpGJBHmainConstructSchema prpGJBHmainConstructSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strEndorseNo = "";
        PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
        PrpPmainConstructSchema prpPmainConstructSchema = new PrpPmainConstructSchema();
        PrpPmainConstructSchema prpPmainConstructSchemas = new PrpPmainConstructSchema();
        // 单引号转义后再拼入SQL
        String safePolicyNo = escapeQuote(policyno);
    
        // Collects each distinct endorsement number of the policy, in ascending order, so the
        // endorsements below are handled in that order. An endorsement with several construct rows
        // appears only once. A policy with no endorsements leaves the list empty, and nothing is
        // written.
        String condtion = "select distinct(Endorseno) from prppmainConstruct "
                          + "where policyno='" +
                          safePolicyNo + "' order by Endorseno";
        //执行SQL语句
        ResultSet resultSet = dbPool.query(condtion);
        // The whole result set is read into the list before it is closed. This means the later
        // queries on the same pool never run while this cursor is still open.
        while (resultSet.next()) {
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        resultSet.close();
        String strWherePart = "";
        // Loads the policy's construct data once, before any endorsement is handled. Every
        // backWard call in the loop is given this same object as its starting point.
        blPrpCmainConstruct.getData(policyno);
        // Each pass handles one endorsement. Its rows for the regulator are gathered in a fresh
        // BLPrpGJmainConstruct and saved together at the end of the pass. The test-period rows are
        // saved one at a time as they are built.
        for (int i = 0; i < endorsenoList.size(); i++) {
            // 获取本批次的批改信息
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // Loads the header of the current endorsement. Its EndorDate and EndorseNo set the
            // lower bounds of the header query built below.
            dbPrpPhead.getInfo((String) endorsenoList.get(i));
            // Loads the construct rows that belong to this endorsement only. These are the rows
            // turned into regulator and test-period records in the loop further down.
            blPrpPmainConstruct.query(" EndorseNo='" +
                    escapeQuote((String) endorsenoList.get(i)) + "'");
    
            // Selects the headers of this policy that are on or after the current endorsement,
            // both by date and by number, newest first. The current endorsement itself passes both
            // bounds, so the result holds at least that header whenever it exists in the table.
            // The quoted values are escaped the same way as the policy number.
            strWherePart = "PolicyNo='" + safePolicyNo + "'" +
                           " AND EndorDate>=sylarix_to_date('" +
                           escapeQuote(dbPrpPhead.getEndorDate().trim()) +
                           "','yyyy-mm-dd')" +
                           " AND EndorseNo>='" + escapeQuote(dbPrpPhead.getEndorseNo()
                           .trim()) +
                           "'" +
                           " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart);
    
            // Steps back from the newest header towards the current one, calling backWard once per
            // header. With n headers (n >= 2), the loop stops at x = n - 2. So backWard runs for
            // rows 0 to n - 2 and never for the oldest row, n - 1. For example, with 3 headers it
            // runs for rows 0 and 1, and row 2 is left out. With 1 header there is no break, and
            // backWard runs for row 0 alone.
            for (int x = 0; x < blPrpPhead.getSize(); x++) {
                prpPheadSchema = blPrpPhead.getArr(x);
                //以批单为单位，先向后倒推，再找结果集
                blPrpCmainConstruct1 = backWard(prpPheadSchema.getEndorseNo(),
                        blPrpCmainConstruct);
    
                // Records the number of the oldest header in the result, the one the loop does not
                // step back through, and then leaves the loop. Because the query sorts by date and
                // number descending, this is the header at the bottom of the list.
                if (x == blPrpPhead.getSize() - 2) {
                    strEndorseNo = blPrpPhead.getArr(x + 1).
                                   getEndorseNo();
    
                    break;
                }
            }
    
            // Set here but never read in the loop below.
            boolean ishave = false;
    
            // A new collector is made for each endorsement. The save at the end of the pass
            // therefore writes only the rows built for this endorsement, never rows carried over
            // from an earlier one.
            blPrpGJmainConstruct = new BLPrpGJmainConstruct();
            // Each construct row of the endorsement is routed by the first character of its flag.
            // U, I, D and B lead to the branches below, and any other leading character writes
            // nothing. The tests are separate ifs, but one first character can match at most one
            // of them, so a row is written at most once per kind of record.
            for (int k = 0; k < blPrpPmainConstruct.getSize(); k++) {
                prpPmainConstructSchema = blPrpPmainConstruct.getArr(k);
                // 向后倒推得到的结果集的第一条数据
                prpCmainConstructSchema = blPrpCmainConstruct1.getArr(0);
                //flag为U是修改,flag为I是新加
                if (prpPmainConstructSchema.getFlag().length() > 0) {
                    // U rows produce three records: one regulator row, and two test-period rows.
                    // One test-period row carries the endorsement's values with a lowercase "u"
                    // prefix. The other carries the backWard values with an uppercase "U" prefix.
                    if (prpPmainConstructSchema.getFlag().substring(0, 1).
                        equals("U")) {
                        //将数据存入保监会报文累积测试，测试期间表
                        prpGJmainConstructSchema = new
                                PrpGJmainConstructSchema();
    
                        // All fields are copied from the endorsement's construct row. The flag
                        // copied here is overwritten a few lines below.
                        prpGJmainConstructSchema.setEndorseNo(
                                prpPmainConstructSchema.getEndorseNo());
                        prpGJmainConstructSchema.setPolicyNo(
                                prpPmainConstructSchema.getPolicyNo());
                        prpGJmainConstructSchema.setRiskCode(
                                prpPmainConstructSchema.getRiskCode());
                        prpGJmainConstructSchema.setConstructName(
                                prpPmainConstructSchema.getConstructName());
                        prpGJmainConstructSchema.setConstructType(
                                prpPmainConstructSchema.getConstructType());
                        prpGJmainConstructSchema.setConstructAddress(
                                prpPmainConstructSchema.getConstructAddress());
                        prpGJmainConstructSchema.setConstructStruct(
                                prpPmainConstructSchema.getConstructStruct());
                        prpGJmainConstructSchema.setConstructAge(
                                prpPmainConstructSchema.getConstructAge());
                        prpGJmainConstructSchema.setQuakeGrade(
                                prpPmainConstructSchema.getQuakeGrade());
                        prpGJmainConstructSchema.setPurpose(
                                prpPmainConstructSchema.getPurpose());
                        prpGJmainConstructSchema.setQuantity(
                                prpPmainConstructSchema.getQuantity());
                        prpGJmainConstructSchema.setTestStartDate(
                                prpPmainConstructSchema.getTestStartDate());
                        prpGJmainConstructSchema.setTestEndDate(
                                prpPmainConstructSchema.getTestEndDate());
                        prpGJmainConstructSchema.setTestPeriod(
                                prpPmainConstructSchema.getTestPeriod());
                        prpGJmainConstructSchema.setSetDate(
                                prpPmainConstructSchema.getSetDate());
                        prpGJmainConstructSchema.setStartFixDate(
                                prpPmainConstructSchema.getStartFixDate());
                        prpGJmainConstructSchema.setEndFixDate(
                                prpPmainConstructSchema.getEndFixDate());
                        prpGJmainConstructSchema.setStartAddDate(
                                prpPmainConstructSchema.getStartAddDate());
                        prpGJmainConstructSchema.setEndAddDate(
                                prpPmainConstructSchema.getEndAddDate());
                        prpGJmainConstructSchema.setRemark(
                                prpPmainConstructSchema.getRemark());
                        prpGJmainConstructSchema.setRiskKind(
                                prpPmainConstructSchema.getRiskKind());
                        prpGJmainConstructSchema.setFlag(
                                prpPmainConstructSchema.getFlag());
                        prpGJmainConstructSchema.setAddAssureMonth(
                                prpPmainConstructSchema.getAddAssureMonth());
                        prpGJmainConstructSchema.setPremiumPerSquare(
                                prpPmainConstructSchema.getPremiumPerSquare());
    
                        // The new flag is the branch letter followed by the rest of the original
                        // flag. For example, "U1" stays "U1" for the regulator row, because the
                        // first character is already "U".
                        String strPToCFlag = prpPmainConstructSchema.getFlag();
    
                        // A one-character flag such as "U" gives substring(1, 1) = "", so the
                        // result is just "U".
                        prpGJmainConstructSchema.setFlag("U" +
                                strPToCFlag.substring(1, strPToCFlag.length()));
                        // Only queued here. The regulator rows of this endorsement are written
                        // together by the save after the row loop.
                        blPrpGJmainConstruct.setArr(prpGJmainConstructSchema);
    
    
                        //将数据存入测试期间表
                        prpGJBHmainConstructSchema = new
                                PrpGJBHmainConstructSchema();
    
                        // This is the first of the two test-period rows for a U row. It holds the
                        // values after the endorsement.
                        prpGJBHmainConstructSchema.setEndorseNo(
                                prpPmainConstructSchema.getEndorseNo());
                        prpGJBHmainConstructSchema.setPolicyNo(
                                prpPmainConstructSchema.getPolicyNo());
                        prpGJBHmainConstructSchema.setRiskCode(
                                prpPmainConstructSchema.getRiskCode());
                        prpGJBHmainConstructSchema.setConstructName(
                                prpPmainConstructSchema.getConstructName());
                        prpGJBHmainConstructSchema.setConstructType(
                                prpPmainConstructSchema.getConstructType());
                        prpGJBHmainConstructSchema.setConstructAddress(
                                prpPmainConstructSchema.getConstructAddress());
                        prpGJBHmainConstructSchema.setConstructStruct(
                                prpPmainConstructSchema.getConstructStruct());
                        prpGJBHmainConstructSchema.setConstructAge(
                                prpPmainConstructSchema.getConstructAge());
                        prpGJBHmainConstructSchema.setQuakeGrade(
                                prpPmainConstructSchema.getQuakeGrade());
                        prpGJBHmainConstructSchema.setPurpose(
                                prpPmainConstructSchema.getPurpose());
                        prpGJBHmainConstructSchema.setQuantity(
                                prpPmainConstructSchema.getQuantity());
                        prpGJBHmainConstructSchema.setTestStartDate(
                                prpPmainConstructSchema.getTestStartDate());
                        prpGJBHmainConstructSchema.setTestEndDate(
                                prpPmainConstructSchema.getTestEndDate());
                        prpGJBHmainConstructSchema.setTestPeriod(
                                prpPmainConstructSchema.getTestPeriod());
                        prpGJBHmainConstructSchema.setSetDate(
                                prpPmainConstructSchema.getSetDate());
                        prpGJBHmainConstructSchema.setStartFixDate(
                                prpPmainConstructSchema.getStartFixDate());
                        prpGJBHmainConstructSchema.setEndFixDate(
                                prpPmainConstructSchema.getEndFixDate());
                        prpGJBHmainConstructSchema.setStartAddDate(
                                prpPmainConstructSchema.getStartAddDate());
                        prpGJBHmainConstructSchema.setEndAddDate(
                                prpPmainConstructSchema.getEndAddDate());
                        prpGJBHmainConstructSchema.setRemark(
                                prpPmainConstructSchema.getRemark());
                        prpGJBHmainConstructSchema.setRiskKind(
                                prpPmainConstructSchema.getRiskKind());
                        prpGJBHmainConstructSchema.setFlag(
                                prpPmainConstructSchema.getFlag());
                        prpGJBHmainConstructSchema.setAddAssureMonth(
                                prpPmainConstructSchema.getAddAssureMonth());
                        prpGJBHmainConstructSchema.setPremiumPerSquare(
                                prpPmainConstructSchema.getPremiumPerSquare());
    
                        strPToCFlag = prpPmainConstructSchema.getFlag();
    
                        // The lowercase prefix marks this copy as the after-endorsement values.
                        // For example, flag "U1" becomes "u1". This keeps it apart from the "U1"
                        // row saved next, which has the same endorsement and policy numbers.
                        prpGJBHmainConstructSchema.setFlag(
                                "u" + strPToCFlag.substring(1,
                                strPToCFlag.length()));
    
    
                        blPrpGJBHmainConstruct = new
                                BLPrpGJBHmainConstruct();
                        blPrpGJBHmainConstruct.setArr(
                                prpGJBHmainConstructSchema);
                        // Saved at once through the caller's pool, not gathered with the regulator
                        // rows.
                        blPrpGJBHmainConstruct.save(dbPool);
                        //将源数据存入保监会
                        prpGJBHmainConstructSchema = new
                                PrpGJBHmainConstructSchema();
    
                        // This is the second test-period row for a U row. EndorseNo and PolicyNo
                        // come from the endorsement row, and every other field comes from the
                        // backWard result.
                        prpGJBHmainConstructSchema.setEndorseNo(
                                prpPmainConstructSchema.getEndorseNo());
                        prpGJBHmainConstructSchema.setPolicyNo(
                                prpPmainConstructSchema.getPolicyNo());
                        prpGJBHmainConstructSchema.setRiskCode(
                                prpCmainConstructSchema.getRiskCode());
                        prpGJBHmainConstructSchema.setConstructName(
                                prpCmainConstructSchema.getConstructName());
                        prpGJBHmainConstructSchema.setConstructType(
                                prpCmainConstructSchema.getConstructType());
                        prpGJBHmainConstructSchema.setConstructAddress(
                                prpCmainConstructSchema.getConstructAddress());
                        prpGJBHmainConstructSchema.setConstructStruct(
                                prpCmainConstructSchema.getConstructStruct());
                        prpGJBHmainConstructSchema.setConstructAge(
                                prpCmainConstructSchema.getConstructAge());
                        prpGJBHmainConstructSchema.setQuakeGrade(
                                prpCmainConstructSchema.getQuakeGrade());
                        prpGJBHmainConstructSchema.setPurpose(
                                prpCmainConstructSchema.getPurpose());
                        prpGJBHmainConstructSchema.setQuantity(
                                prpCmainConstructSchema.getQuantity());
                        prpGJBHmainConstructSchema.setTestStartDate(
                                prpCmainConstructSchema.getTestStartDate());
                        prpGJBHmainConstructSchema.setTestEndDate(
                                prpCmainConstructSchema.getTestEndDate());
                        prpGJBHmainConstructSchema.setTestPeriod(
                                prpCmainConstructSchema.getTestPeriod());
                        prpGJBHmainConstructSchema.setSetDate(
                                prpCmainConstructSchema.getSetDate());
                        prpGJBHmainConstructSchema.setStartFixDate(
                                prpCmainConstructSchema.getStartFixDate());
                        prpGJBHmainConstructSchema.setEndFixDate(
                                prpCmainConstructSchema.getEndFixDate());
                        prpGJBHmainConstructSchema.setStartAddDate(
                                prpCmainConstructSchema.getStartAddDate());
                        prpGJBHmainConstructSchema.setEndAddDate(
                                prpCmainConstructSchema.getEndAddDate());
                        prpGJBHmainConstructSchema.setRemark(
                                prpCmainConstructSchema.getRemark());
                        prpGJBHmainConstructSchema.setRiskKind(
                                prpCmainConstructSchema.getRiskKind());
                        // This flag from the backWard row is replaced two lines below. The prefix
                        // letter and its suffix always come from the endorsement row's flag, never
                        // from this one.
                        prpGJBHmainConstructSchema.setFlag(
                                prpCmainConstructSchema.getFlag());
                        prpGJBHmainConstructSchema.setAddAssureMonth(
                                prpCmainConstructSchema.getAddAssureMonth());
                        prpGJBHmainConstructSchema.setPremiumPerSquare(
                                prpCmainConstructSchema.getPremiumPerSquare());
    
                        strPToCFlag = prpPmainConstructSchema.getFlag();
    
                        // The uppercase "U" plus the endorsement flag's suffix marks this as the
                        // values before the change. For example, "U1" becomes "U1", which differs
                        // from the "u1" row saved above.
                        prpGJBHmainConstructSchema.setFlag(
                                "U" + strPToCFlag.substring(1,
                                strPToCFlag.length()));
    
    
                        blPrpGJBHmainConstruct = new
                                BLPrpGJBHmainConstruct();
                        blPrpGJBHmainConstruct.setArr(
                                prpGJBHmainConstructSchema);
                        // Written immediately, like the after-endorsement row above, so each U row
                        // leaves two test-period rows in the database.
                        blPrpGJBHmainConstruct.save(dbPool);
                    }
    
    
                    // Always true here, since this block is only entered when the flag is
                    // non-empty.
                    if (prpPmainConstructSchema.getFlag().length() > 0) {
                        if (prpPmainConstructSchema.getFlag().substring(0, 1).
                            equals("I")) {
    
                            //将数据存入保监会报文累积测试，测试期间表
                            prpGJmainConstructSchema = new
                                    PrpGJmainConstructSchema();
    
                            prpGJmainConstructSchema.setEndorseNo(
                                    prpPmainConstructSchema.getEndorseNo());
                            prpGJmainConstructSchema.setPolicyNo(
                                    prpPmainConstructSchema.getPolicyNo());
                            prpGJmainConstructSchema.setRiskCode(
                                    prpPmainConstructSchema.getRiskCode());
                            prpGJmainConstructSchema.setConstructName(
                                    prpPmainConstructSchema.getConstructName());
                            prpGJmainConstructSchema.setConstructType(
                                    prpPmainConstructSchema.getConstructType());
                            prpGJmainConstructSchema.setConstructAddress(
                                    prpPmainConstructSchema.getConstructAddress());
                            prpGJmainConstructSchema.setConstructStruct(
                                    prpPmainConstructSchema.getConstructStruct());
                            prpGJmainConstructSchema.setConstructAge(
                                    prpPmainConstructSchema.getConstructAge());
                            prpGJmainConstructSchema.setQuakeGrade(
                                    prpPmainConstructSchema.getQuakeGrade());
                            prpGJmainConstructSchema.setPurpose(
                                    prpPmainConstructSchema.getPurpose());
                            prpGJmainConstructSchema.setQuantity(
                                    prpPmainConstructSchema.getQuantity());
                            prpGJmainConstructSchema.setTestStartDate(
                                    prpPmainConstructSchema.getTestStartDate());
                            prpGJmainConstructSchema.setTestEndDate(
                                    prpPmainConstructSchema.getTestEndDate());
                            prpGJmainConstructSchema.setTestPeriod(
                                    prpPmainConstructSchema.getTestPeriod());
                            prpGJmainConstructSchema.setSetDate(
                                    prpPmainConstructSchema.getSetDate());
                            prpGJmainConstructSchema.setStartFixDate(
                                    prpPmainConstructSchema.getStartFixDate());
                            prpGJmainConstructSchema.setEndFixDate(
                                    prpPmainConstructSchema.getEndFixDate());
                            prpGJmainConstructSchema.setStartAddDate(
                                    prpPmainConstructSchema.getStartAddDate());
                            prpGJmainConstructSchema.setEndAddDate(
                                    prpPmainConstructSchema.getEndAddDate());
                            prpGJmainConstructSchema.setRemark(
                                    prpPmainConstructSchema.getRemark());
                            prpGJmainConstructSchema.setRiskKind(
                                    prpPmainConstructSchema.getRiskKind());
                            prpGJmainConstructSchema.setFlag(
                                    prpPmainConstructSchema.getFlag());
                            prpGJmainConstructSchema.setAddAssureMonth(
                                    prpPmainConstructSchema.getAddAssureMonth());
                            prpGJmainConstructSchema.setPremiumPerSquare(
                                    prpPmainConstructSchema.
                                    getPremiumPerSquare());
    
                            String strPToCFlag = prpPmainConstructSchema.getFlag();
    
                            // "I" plus the flag's suffix. For example, "I2" stays "I2".
                            prpGJmainConstructSchema.setFlag("I" +
                                    strPToCFlag.substring(1,
                                    strPToCFlag.length()));
                            // Queued for the save at the end of this endorsement's pass.
                            blPrpGJmainConstruct.setArr(prpGJmainConstructSchema);
    
    
                            //将数据存入测试期间表
                            prpGJBHmainConstructSchema = new
                                    PrpGJBHmainConstructSchema();
    
                            prpGJBHmainConstructSchema.setEndorseNo(
                                    prpPmainConstructSchema.getEndorseNo());
                            prpGJBHmainConstructSchema.setPolicyNo(
                                    prpPmainConstructSchema.getPolicyNo());
                            prpGJBHmainConstructSchema.setRiskCode(
                                    prpPmainConstructSchema.getRiskCode());
                            prpGJBHmainConstructSchema.setConstructName(
                                    prpPmainConstructSchema.getConstructName());
                            prpGJBHmainConstructSchema.setConstructType(
                                    prpPmainConstructSchema.getConstructType());
                            prpGJBHmainConstructSchema.setConstructAddress(
                                    prpPmainConstructSchema.getConstructAddress());
                            prpGJBHmainConstructSchema.setConstructStruct(
                                    prpPmainConstructSchema.getConstructStruct());
                            prpGJBHmainConstructSchema.setConstructAge(
                                    prpPmainConstructSchema.getConstructAge());
                            prpGJBHmainConstructSchema.setQuakeGrade(
                                    prpPmainConstructSchema.getQuakeGrade());
                            prpGJBHmainConstructSchema.setPurpose(
                                    prpPmainConstructSchema.getPurpose());
                            prpGJBHmainConstructSchema.setQuantity(
                                    prpPmainConstructSchema.getQuantity());
                            prpGJBHmainConstructSchema.setTestStartDate(
                                    prpPmainConstructSchema.getTestStartDate());
                            prpGJBHmainConstructSchema.setTestEndDate(
                                    prpPmainConstructSchema.getTestEndDate());
                            prpGJBHmainConstructSchema.setTestPeriod(
                                    prpPmainConstructSchema.getTestPeriod());
                            prpGJBHmainConstructSchema.setSetDate(
                                    prpPmainConstructSchema.getSetDate());
                            prpGJBHmainConstructSchema.setStartFixDate(
                                    prpPmainConstructSchema.getStartFixDate());
                            prpGJBHmainConstructSchema.setEndFixDate(
                                    prpPmainConstructSchema.getEndFixDate());
                            prpGJBHmainConstructSchema.setStartAddDate(
                                    prpPmainConstructSchema.getStartAddDate());
                            prpGJBHmainConstructSchema.setEndAddDate(
                                    prpPmainConstructSchema.getEndAddDate());
                            prpGJBHmainConstructSchema.setRemark(
                                    prpPmainConstructSchema.getRemark());
                            prpGJBHmainConstructSchema.setRiskKind(
                                    prpPmainConstructSchema.getRiskKind());
                            prpGJBHmainConstructSchema.setFlag(
                                    prpPmainConstructSchema.getFlag());
                            prpGJBHmainConstructSchema.setAddAssureMonth(
                                    prpPmainConstructSchema.getAddAssureMonth());
                            prpGJBHmainConstructSchema.setPremiumPerSquare(
                                    prpPmainConstructSchema.
                                    getPremiumPerSquare());
    
                            strPToCFlag = prpPmainConstructSchema.getFlag();
    
                            // The test-period row keeps the same uppercase prefix as the regulator
                            // row. Only the U branch uses a lowercase letter.
                            prpGJBHmainConstructSchema.setFlag("I" +
                                    strPToCFlag.substring(1,
                                    strPToCFlag.length()));
    
    
                            blPrpGJBHmainConstruct = new
                                    BLPrpGJBHmainConstruct();
                            blPrpGJBHmainConstruct.setArr(
                                    prpGJBHmainConstructSchema);
                            blPrpGJBHmainConstruct.save(dbPool);
                        }
                    }
    
                    if (prpPmainConstructSchema.getFlag().length() > 0) {
                        if (prpPmainConstructSchema.getFlag().substring(0, 1).
                            equals("D")) {
    
                            //将数据存入保监会报文累积测试，测试期间表
                            prpGJmainConstructSchema = new
                                    PrpGJmainConstructSchema();
    
                            prpGJmainConstructSchema.setEndorseNo(
                                    prpPmainConstructSchema.getEndorseNo());
                            prpGJmainConstructSchema.setPolicyNo(
                                    prpPmainConstructSchema.getPolicyNo());
                            prpGJmainConstructSchema.setRiskCode(
                                    prpPmainConstructSchema.getRiskCode());
                            prpGJmainConstructSchema.setConstructName(
                                    prpPmainConstructSchema.getConstructName());
                            prpGJmainConstructSchema.setConstructType(
                                    prpPmainConstructSchema.getConstructType());
                            prpGJmainConstructSchema.setConstructAddress(
                                    prpPmainConstructSchema.getConstructAddress());
                            prpGJmainConstructSchema.setConstructStruct(
                                    prpPmainConstructSchema.getConstructStruct());
                            prpGJmainConstructSchema.setConstructAge(
                                    prpPmainConstructSchema.getConstructAge());
                            prpGJmainConstructSchema.setQuakeGrade(
                                    prpPmainConstructSchema.getQuakeGrade());
                            prpGJmainConstructSchema.setPurpose(
                                    prpPmainConstructSchema.getPurpose());
                            prpGJmainConstructSchema.setQuantity(
                                    prpPmainConstructSchema.getQuantity());
                            prpGJmainConstructSchema.setTestStartDate(
                                    prpPmainConstructSchema.getTestStartDate());
                            prpGJmainConstructSchema.setTestEndDate(
                                    prpPmainConstructSchema.getTestEndDate());
                            prpGJmainConstructSchema.setTestPeriod(
                                    prpPmainConstructSchema.getTestPeriod());
                            prpGJmainConstructSchema.setSetDate(
                                    prpPmainConstructSchema.getSetDate());
                            prpGJmainConstructSchema.setStartFixDate(
                                    prpPmainConstructSchema.getStartFixDate());
                            prpGJmainConstructSchema.setEndFixDate(
                                    prpPmainConstructSchema.getEndFixDate());
                            prpGJmainConstructSchema.setStartAddDate(
                                    prpPmainConstructSchema.getStartAddDate());
                            prpGJmainConstructSchema.setEndAddDate(
                                    prpPmainConstructSchema.getEndAddDate());
                            prpGJmainConstructSchema.setRemark(
                                    prpPmainConstructSchema.getRemark());
                            prpGJmainConstructSchema.setRiskKind(
                                    prpPmainConstructSchema.getRiskKind());
                            prpGJmainConstructSchema.setFlag(
                                    prpPmainConstructSchema.getFlag());
                            prpGJmainConstructSchema.setAddAssureMonth(
                                    prpPmainConstructSchema.getAddAssureMonth());
                            prpGJmainConstructSchema.setPremiumPerSquare(
                                    prpPmainConstructSchema.
                                    getPremiumPerSquare());
    
                            String strPToCFlag = prpPmainConstructSchema.getFlag();
    
                            // "D" plus the flag's suffix. For example, "D3" stays "D3".
                            prpGJmainConstructSchema.setFlag("D" +
                                    strPToCFlag.substring(1,
                                    strPToCFlag.length()));
                            // Queued for the save at the end of this endorsement's pass.
                            blPrpGJmainConstruct.setArr(prpGJmainConstructSchema);
    
    
                            //将数据存入测试期间表
                            prpGJBHmainConstructSchema = new
                                    PrpGJBHmainConstructSchema();
    
                            prpGJBHmainConstructSchema.setEndorseNo(
                                    prpPmainConstructSchema.getEndorseNo());
                            prpGJBHmainConstructSchema.setPolicyNo(
                                    prpPmainConstructSchema.getPolicyNo());
                            prpGJBHmainConstructSchema.setRiskCode(
                                    prpPmainConstructSchema.getRiskCode());
                            prpGJBHmainConstructSchema.setConstructName(
                                    prpPmainConstructSchema.getConstructName());
                            prpGJBHmainConstructSchema.setConstructType(
                                    prpPmainConstructSchema.getConstructType());
                            prpGJBHmainConstructSchema.setConstructAddress(
                                    prpPmainConstructSchema.getConstructAddress());
                            prpGJBHmainConstructSchema.setConstructStruct(
                                    prpPmainConstructSchema.getConstructStruct());
                            prpGJBHmainConstructSchema.setConstructAge(
                                    prpPmainConstructSchema.getConstructAge());
                            prpGJBHmainConstructSchema.setQuakeGrade(
                                    prpPmainConstructSchema.getQuakeGrade());
                            prpGJBHmainConstructSchema.setPurpose(
                                    prpPmainConstructSchema.getPurpose());
                            prpGJBHmainConstructSchema.setQuantity(
                                    prpPmainConstructSchema.getQuantity());
                            prpGJBHmainConstructSchema.setTestStartDate(
                                    prpPmainConstructSchema.getTestStartDate());
                            prpGJBHmainConstructSchema.setTestEndDate(
                                    prpPmainConstructSchema.getTestEndDate());
                            prpGJBHmainConstructSchema.setTestPeriod(
                                    prpPmainConstructSchema.getTestPeriod());
                            prpGJBHmainConstructSchema.setSetDate(
                                    prpPmainConstructSchema.getSetDate());
                            prpGJBHmainConstructSchema.setStartFixDate(
                                    prpPmainConstructSchema.getStartFixDate());
                            prpGJBHmainConstructSchema.setEndFixDate(
                                    prpPmainConstructSchema.getEndFixDate());
                            prpGJBHmainConstructSchema.setStartAddDate(
                                    prpPmainConstructSchema.getStartAddDate());
                            prpGJBHmainConstructSchema.setEndAddDate(
                                    prpPmainConstructSchema.getEndAddDate());
                            prpGJBHmainConstructSchema.setRemark(
                                    prpPmainConstructSchema.getRemark());
                            prpGJBHmainConstructSchema.setRiskKind(
                                    prpPmainConstructSchema.getRiskKind());
                            prpGJBHmainConstructSchema.setFlag(
                                    prpPmainConstructSchema.getFlag());
                            prpGJBHmainConstructSchema.setAddAssureMonth(
                                    prpPmainConstructSchema.getAddAssureMonth());
                            prpGJBHmainConstructSchema.setPremiumPerSquare(
                                    prpPmainConstructSchema.
                                    getPremiumPerSquare());
    
                            strPToCFlag = prpPmainConstructSchema.getFlag();
    
                            // The test-period row gets the same "D" prefix as the regulator row.
                            prpGJBHmainConstructSchema.setFlag("D" +
                                    strPToCFlag.substring(1,
                                    strPToCFlag.length()));
    
    
                            blPrpGJBHmainConstruct = new
                                    BLPrpGJBHmainConstruct();
                            blPrpGJBHmainConstruct.setArr(
                                    prpGJBHmainConstructSchema);
                            // Written immediately, one test-period row per D row.
                            blPrpGJBHmainConstruct.save(dbPool);
                        }
                    }
    
                    if (prpPmainConstructSchema.getFlag().length() > 0) {
                        if (prpPmainConstructSchema.getFlag().substring(0, 1).
                            equals("B")) {
    
                            //将数据存入保监会报文累积测试，测试期间表
                            prpGJmainConstructSchema = new
                                    PrpGJmainConstructSchema();
    
                            prpGJmainConstructSchema.setEndorseNo(
                                    prpPmainConstructSchema.getEndorseNo());
                            prpGJmainConstructSchema.setPolicyNo(
                                    prpPmainConstructSchema.getPolicyNo());
                            prpGJmainConstructSchema.setRiskCode(
                                    prpPmainConstructSchema.getRiskCode());
                            prpGJmainConstructSchema.setConstructName(
                                    prpPmainConstructSchema.getConstructName());
                            prpGJmainConstructSchema.setConstructType(
                                    prpPmainConstructSchema.getConstructType());
                            prpGJmainConstructSchema.setConstructAddress(
                                    prpPmainConstructSchema.getConstructAddress());
                            prpGJmainConstructSchema.setConstructStruct(
                                    prpPmainConstructSchema.getConstructStruct());
                            prpGJmainConstructSchema.setConstructAge(
                                    prpPmainConstructSchema.getConstructAge());
                            prpGJmainConstructSchema.setQuakeGrade(
                                    prpPmainConstructSchema.getQuakeGrade());
                            prpGJmainConstructSchema.setPurpose(
                                    prpPmainConstructSchema.getPurpose());
                            prpGJmainConstructSchema.setQuantity(
                                    prpPmainConstructSchema.getQuantity());
                            prpGJmainConstructSchema.setTestStartDate(
                                    prpPmainConstructSchema.getTestStartDate());
                            prpGJmainConstructSchema.setTestEndDate(
                                    prpPmainConstructSchema.getTestEndDate());
                            prpGJmainConstructSchema.setTestPeriod(
                                    prpPmainConstructSchema.getTestPeriod());
                            prpGJmainConstructSchema.setSetDate(
                                    prpPmainConstructSchema.getSetDate());
                            prpGJmainConstructSchema.setStartFixDate(
                                    prpPmainConstructSchema.getStartFixDate());
                            prpGJmainConstructSchema.setEndFixDate(
                                    prpPmainConstructSchema.getEndFixDate());
                            prpGJmainConstructSchema.setStartAddDate(
                                    prpPmainConstructSchema.getStartAddDate());
                            prpGJmainConstructSchema.setEndAddDate(
                                    prpPmainConstructSchema.getEndAddDate());
                            prpGJmainConstructSchema.setRemark(
                                    prpPmainConstructSchema.getRemark());
                            prpGJmainConstructSchema.setRiskKind(
                                    prpPmainConstructSchema.getRiskKind());
                            prpGJmainConstructSchema.setFlag(
                                    prpPmainConstructSchema.getFlag());
                            prpGJmainConstructSchema.setAddAssureMonth(
                                    prpPmainConstructSchema.getAddAssureMonth());
                            prpGJmainConstructSchema.setPremiumPerSquare(
                                    prpPmainConstructSchema.
                                    getPremiumPerSquare());
    
                            String strPToCFlag = prpPmainConstructSchema.getFlag();
    
                            // "B" plus the flag's suffix. For example, "B1" stays "B1".
                            prpGJmainConstructSchema.setFlag("B" +
                                    strPToCFlag.substring(1,
                                    strPToCFlag.length()));
                            // Queued for the save at the end of this endorsement's pass.
                            blPrpGJmainConstruct.setArr(prpGJmainConstructSchema);
    
    
                            //将数据存入测试期间表
                            prpGJBHmainConstructSchema = new
                                    PrpGJBHmainConstructSchema();
    
                            prpGJBHmainConstructSchema.setEndorseNo(
                                    prpPmainConstructSchema.getEndorseNo());
                            prpGJBHmainConstructSchema.setPolicyNo(
                                    prpPmainConstructSchema.getPolicyNo());
                            prpGJBHmainConstructSchema.setRiskCode(
                                    prpPmainConstructSchema.getRiskCode());
                            prpGJBHmainConstructSchema.setConstructName(
                                    prpPmainConstructSchema.getConstructName());
                            prpGJBHmainConstructSchema.setConstructType(
                                    prpPmainConstructSchema.getConstructType());
                            prpGJBHmainConstructSchema.setConstructAddress(
                                    prpPmainConstructSchema.getConstructAddress());
                            prpGJBHmainConstructSchema.setConstructStruct(
                                    prpPmainConstructSchema.getConstructStruct());
                            prpGJBHmainConstructSchema.setConstructAge(
                                    prpPmainConstructSchema.getConstructAge());
                            prpGJBHmainConstructSchema.setQuakeGrade(
                                    prpPmainConstructSchema.getQuakeGrade());
                            prpGJBHmainConstructSchema.setPurpose(
                                    prpPmainConstructSchema.getPurpose());
                            prpGJBHmainConstructSchema.setQuantity(
                                    prpPmainConstructSchema.getQuantity());
                            prpGJBHmainConstructSchema.setTestStartDate(
                                    prpPmainConstructSchema.getTestStartDate());
                            prpGJBHmainConstructSchema.setTestEndDate(
                                    prpPmainConstructSchema.getTestEndDate());
                            prpGJBHmainConstructSchema.setTestPeriod(
                                    prpPmainConstructSchema.getTestPeriod());
                            prpGJBHmainConstructSchema.setSetDate(
                                    prpPmainConstructSchema.getSetDate());
                            prpGJBHmainConstructSchema.setStartFixDate(
                                    prpPmainConstructSchema.getStartFixDate());
                            prpGJBHmainConstructSchema.setEndFixDate(
                                    prpPmainConstructSchema.getEndFixDate());
                            prpGJBHmainConstructSchema.setStartAddDate(
                                    prpPmainConstructSchema.getStartAddDate());
                            prpGJBHmainConstructSchema.setEndAddDate(
                                    prpPmainConstructSchema.getEndAddDate());
                            prpGJBHmainConstructSchema.setRemark(
                                    prpPmainConstructSchema.getRemark());
                            prpGJBHmainConstructSchema.setRiskKind(
                                    prpPmainConstructSchema.getRiskKind());
                            prpGJBHmainConstructSchema.setFlag(
                                    prpPmainConstructSchema.getFlag());
                            prpGJBHmainConstructSchema.setAddAssureMonth(
                                    prpPmainConstructSchema.getAddAssureMonth());
                            prpGJBHmainConstructSchema.setPremiumPerSquare(
                                    prpPmainConstructSchema.
                                    getPremiumPerSquare());
    
                            strPToCFlag = prpPmainConstructSchema.getFlag();
    
                            // The test-period row gets the same "B" prefix as the regulator row.
                            prpGJBHmainConstructSchema.setFlag("B" +
                                    strPToCFlag.substring(1,
                                    strPToCFlag.length()));
    
    
                            blPrpGJBHmainConstruct = new
                                    BLPrpGJBHmainConstruct();
                            blPrpGJBHmainConstruct.setArr(
                                    prpGJBHmainConstructSchema);
                            // Written immediately, one test-period row per B row.
                            blPrpGJBHmainConstruct.save(dbPool);
                        }
                    }
                }
            }
            /**
             * 将变更的一条批次数据存入保监会
             */
            blPrpGJmainConstruct.save(dbPool);
        }
    }

    /**
     * Doubles each single quote, so a value can sit inside a quoted SQL literal without ending it
     * early. For example, A'B becomes A''B. A null input is returned as null.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
