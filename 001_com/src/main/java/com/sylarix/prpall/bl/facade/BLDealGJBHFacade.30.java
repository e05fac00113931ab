package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLoan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJBHmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJmainLoanSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Builds guarantee-letter (保函) records for a policy's loan endorsements. Every write goes through
 * the DbPool the caller passes in, and this class never opens, commits or closes that connection,
 * so the caller owns the transaction.
 */
public class BLDealGJBHFacade extends Action {

    /**
     * 生成保函信息
     *
     * @param policyno 保单号
     * @param loadDB   DbPool
     * @throws Exception
     */
    public void savePrpgjmainLoan(String policyno, DbPool loadDB) throws UserException, Exception {
        // For each endorsement of the policy, this first rolls the contract loan data back from
        // the newest endorsement, then turns each endorsement loan row into a PrpGJmainLoan record
        // and one or two PrpGJBHmainLoan records, depending on the first letter of its flag.
        BLPrpCmainLoan lBLPrpCmainLoan = new BLPrpCmainLoan();
        BLPrpCmainLoan lBLPrpCmainLoan_B = new BLPrpCmainLoan();
        BLPrpPmainLoan lBLPrpPmainLoanSave = new BLPrpPmainLoan();
        BLPrpGJmainLoan lBLPrpGJmainLoan = null;
        BLPrpGJBHmainLoan lBLPrpGJBHmainLoan = null;
        PrpGJmainLoanSchema lPrpGJmainLoanSchema = null;
        PrpGJBHmainLoanSchema lPrpGJBHmainLoanSchema = null;
        PrpPheadSchema lPrpPheadSchema = new PrpPheadSchema();
        ArrayList EndorseInfo = new ArrayList();
        BLPrpPhead lBLPrpPhead = new BLPrpPhead();
        String EndorseNo = "";
        String WherePart = "";
        PrpCmainLoanSchema lPrpCmainLoanSchema = new PrpCmainLoanSchema();
        PrpPmainLoanSchema lPrpPmainLoanSchema = new PrpPmainLoanSchema();
        PrpPmainLoanSchema lPrpPmainLoanSchema_B = new PrpPmainLoanSchema();
        // 单引号转义后再拼入SQL
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        // DISTINCT gives each endorsement number once, and ORDER BY makes the outer loop visit
        // them in ascending string order.
        String sql = "select distinct(Endorseno) from prppmainLoan where policyno='" + safePolicyNo + "' order by Endorseno";
        ResultSet rsSet = loadDB.query(sql);
        while (rsSet.next()) {
            String otherfalg = rsSet.getString("endorseno");
            EndorseInfo.add(otherfalg);
        }
        // The result set is closed once all endorsement numbers are in the list, before any
        // further query runs on the same connection.
        rsSet.close();
        // This loads the current contract loan state once. The same object goes to backWard on
        // every pass, so changes made in earlier outer passes carry into later ones.
        lBLPrpCmainLoan.getData(policyno);
        for (int m = 0; m < EndorseInfo.size(); m++) {
            //后退得到该承保单号下面的所有批改信息
            DBPrpPhead lDBPrpPhead = new DBPrpPhead();

            // The endorsement head supplies the date and number used as lower bounds below. trim()
            // throws if either value is null.
            lDBPrpPhead.getInfo((String) EndorseInfo.get(m));
            //批改信息

            lBLPrpPmainLoanSave.query(" EndorseNo='" + escapeQuotes((String) EndorseInfo.get(m)) + "'");

            // The filter selects this endorsement and every later one of the policy, newest first,
            // so the rollback runs from the latest state back toward this endorsement.
            WherePart = "PolicyNo='" + safePolicyNo + "'" + " AND EndorDate>=sylarix_to_date('" + escapeQuotes(lDBPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')" + " AND EndorseNo>='" + escapeQuotes(lDBPrpPhead.getEndorseNo().trim()) + "'" + " ORDER BY EndorDate DESC,EndorseNo DESC";
            lBLPrpPhead.query(WherePart);
            //查询出要倒着转的批单，从最新的批单往回退
            for (int i = 0; i < lBLPrpPhead.getSize(); i++) {

                lPrpPheadSchema = lBLPrpPhead.getArr(i);

                // The rolled-back state is returned and kept for the U branch, which reads its
                // first row.
                lBLPrpCmainLoan_B = backWard(lPrpPheadSchema.getEndorseNo(), lBLPrpCmainLoan);

                // The loop stops after handling the second-to-last endorsement and records the
                // last one (the oldest, at the lower bound) in EndorseNo. If the query returns
                // exactly one endorsement, i never equals -1, so the loop runs once and EndorseNo
                // keeps its earlier value. If it returns none, no rollback happens and
                // lBLPrpCmainLoan_B stays the empty object created at the start.
                if (i == lBLPrpPhead.getSize() - 2) {
                    EndorseNo = lBLPrpPhead.getArr(i + 1).getEndorseNo();
                    break;
                }

            }
            boolean ishave = false;
            // A new container is made for each endorsement, so the single save after the inner
            // loop writes only this endorsement's GJ rows.
            lBLPrpGJmainLoan = new BLPrpGJmainLoan();
            //按批改标志(U/I/D/B)生成保函记录
            for (int j = 0; j < lBLPrpPmainLoanSave.getSize(); j++) {
                lPrpPmainLoanSchema = lBLPrpPmainLoanSave.getArr(j);
                // This takes the first row of the rolled-back contract state. Only the U branch
                // reads it, and it fails if that state holds no rows.
                lPrpCmainLoanSchema = lBLPrpCmainLoan_B.getArr(0);
                // The length check guards substring(0,1) against an empty flag. A null flag would
                // still throw. The four branches compare the same first character, so at most one
                // of them runs for each row.
                if (lPrpPmainLoanSchema.getFlag().length() > 0 && lPrpPmainLoanSchema.getFlag().substring(0, 1).equals("U")) {

                    lPrpGJmainLoanSchema = new PrpGJmainLoanSchema();
                    lPrpGJmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    // This copied flag is overwritten a few lines below once the first letter has
                    // been normalized.
                    lPrpGJmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    String lFlag = "";
                    String atmp = lPrpPmainLoanSchema.getFlag();
                    // The flag keeps everything after its first character. For example, flag "U12"
                    // gives "12", which becomes "U12" again here and "u12" for the first BH
                    // record.
                    lFlag = atmp.substring(1, atmp.length());
                    lPrpGJmainLoanSchema.setFlag("U" + lFlag);
                    // GJ records collect in the container and are saved together after the inner
                    // loop, whereas each BH record is saved as soon as it is built.
                    lBLPrpGJmainLoan.setArr(lPrpGJmainLoanSchema);


                    lPrpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();
                    lPrpGJBHmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJBHmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJBHmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJBHmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJBHmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJBHmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJBHmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJBHmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJBHmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJBHmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJBHmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJBHmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJBHmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJBHmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJBHmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJBHmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJBHmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJBHmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJBHmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJBHmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJBHmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJBHmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJBHmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJBHmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJBHmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJBHmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJBHmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJBHmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJBHmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJBHmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJBHmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJBHmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJBHmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJBHmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJBHmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJBHmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    String RFlag = "";
                    atmp = lPrpPmainLoanSchema.getFlag();
                    RFlag = atmp.substring(1, atmp.length());
                    // The lowercase "u" marks the BH record that carries the endorsement's own
                    // values. The next BH record, marked with uppercase "U", carries the
                    // rolled-back contract values instead.
                    lPrpGJBHmainLoanSchema.setFlag("u" + RFlag);
                    lBLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
                    lBLPrpGJBHmainLoan.setArr(lPrpGJBHmainLoanSchema);
                    // BH records are saved one at a time on the caller's connection. A failure
                    // here leaves any earlier BH rows already written in that transaction.
                    lBLPrpGJBHmainLoan.save(loadDB);
                    lPrpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();
                    // The endorsement number comes from the endorsement row, while every other
                    // field below comes from the rolled-back contract row.
                    lPrpGJBHmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJBHmainLoanSchema.setPolicyNo(lPrpCmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJBHmainLoanSchema.setRiskCode(lPrpCmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJBHmainLoanSchema.setRiskKind(lPrpCmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJBHmainLoanSchema.setGuaranteeType(lPrpCmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJBHmainLoanSchema.setGuaranteeName(lPrpCmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJBHmainLoanSchema.setMortgageNo(lPrpCmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJBHmainLoanSchema.setWarrantorCode(lPrpCmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJBHmainLoanSchema.setWarrantorName(lPrpCmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJBHmainLoanSchema.setLoanNo1(lPrpCmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJBHmainLoanSchema.setLoanNo2(lPrpCmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJBHmainLoanSchema.setInstallmentFlag(lPrpCmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJBHmainLoanSchema.setDeliverDate(lPrpCmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJBHmainLoanSchema.setLoanContractNo(lPrpCmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJBHmainLoanSchema.setLoanWay(lPrpCmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJBHmainLoanSchema.setLoanNature(lPrpCmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJBHmainLoanSchema.setLoanBankCode(lPrpCmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJBHmainLoanSchema.setLoanBankName(lPrpCmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJBHmainLoanSchema.setLoanUsage(lPrpCmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJBHmainLoanSchema.setLoanStartDate(lPrpCmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJBHmainLoanSchema.setLoanEndDate(lPrpCmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJBHmainLoanSchema.setLoanYear(lPrpCmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJBHmainLoanSchema.setPlanAmount(lPrpCmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJBHmainLoanSchema.setFirstRate(lPrpCmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJBHmainLoanSchema.setFirstPaid(lPrpCmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJBHmainLoanSchema.setCurrency(lPrpCmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJBHmainLoanSchema.setLoanAmount(lPrpCmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJBHmainLoanSchema.setLoanRate(lPrpCmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJBHmainLoanSchema.setRepaidType(lPrpCmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJBHmainLoanSchema.setPaidTimes(lPrpCmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJBHmainLoanSchema.setPerRepaidAmount(lPrpCmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJBHmainLoanSchema.setRemark(lPrpCmainLoanSchema.getRemark()); //备注
                    // The contract row's flag is replaced a few lines below by "U" plus the rest
                    // of the endorsement row's flag.
                    lPrpGJBHmainLoanSchema.setFlag(lPrpCmainLoanSchema.getFlag()); //标记
                    lPrpGJBHmainLoanSchema.setWarrantorAddress(lPrpCmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJBHmainLoanSchema.setLoanInterest(lPrpCmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJBHmainLoanSchema.setLoanAddress(lPrpCmainLoanSchema.getLoanAddress()); //贷款地址
                    RFlag = "";
                    atmp = lPrpPmainLoanSchema.getFlag();
                    RFlag = atmp.substring(1, atmp.length());
                    lPrpGJBHmainLoanSchema.setFlag("U" + RFlag);
                    lBLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
                    lBLPrpGJBHmainLoan.setArr(lPrpGJBHmainLoanSchema);
                    lBLPrpGJBHmainLoan.save(loadDB);
                }
                // An inserted row yields one GJ record and one BH record, both flagged "I" plus
                // the rest of the original flag.
                if (lPrpPmainLoanSchema.getFlag().length() > 0 && lPrpPmainLoanSchema.getFlag().substring(0, 1).equals("I")) {
                    lPrpGJmainLoanSchema = new PrpGJmainLoanSchema();
                    lPrpGJmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    String lFlag = "";
                    String atmp = lPrpPmainLoanSchema.getFlag();
                    lFlag = atmp.substring(1, atmp.length());
                    // For example, flag "I3" stays "I3". The letter is rewritten explicitly so
                    // that the stored flag always begins with the branch letter.
                    lPrpGJmainLoanSchema.setFlag("I" + lFlag);
                    lBLPrpGJmainLoan.setArr(lPrpGJmainLoanSchema);


                    lPrpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();
                    lPrpGJBHmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJBHmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJBHmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJBHmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJBHmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJBHmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJBHmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJBHmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJBHmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJBHmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJBHmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJBHmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJBHmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJBHmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJBHmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJBHmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJBHmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJBHmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJBHmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJBHmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJBHmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJBHmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJBHmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJBHmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJBHmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJBHmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJBHmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJBHmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJBHmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJBHmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJBHmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJBHmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJBHmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJBHmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJBHmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJBHmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    lFlag = "";
                    atmp = lPrpPmainLoanSchema.getFlag();
                    lFlag = atmp.substring(1, atmp.length());
                    lPrpGJBHmainLoanSchema.setFlag("I" + lFlag);
                    lBLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
                    lBLPrpGJBHmainLoan.setArr(lPrpGJBHmainLoanSchema);
                    lBLPrpGJBHmainLoan.save(loadDB);
                }
                // A deleted row yields one GJ record and one BH record, both flagged "D" plus the
                // rest of the original flag. No rolled-back contract data is used here.
                if (lPrpPmainLoanSchema.getFlag().length() > 0 && lPrpPmainLoanSchema.getFlag().substring(0, 1).equals("D")) {
                    lPrpGJmainLoanSchema = new PrpGJmainLoanSchema();
                    lPrpGJmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    String lFlag = "";
                    String atmp = lPrpPmainLoanSchema.getFlag();
                    lFlag = atmp.substring(1, atmp.length());
                    lPrpGJmainLoanSchema.setFlag("D" + lFlag);
                    lBLPrpGJmainLoan.setArr(lPrpGJmainLoanSchema);


                    lPrpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();
                    lPrpGJBHmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJBHmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJBHmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJBHmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJBHmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJBHmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJBHmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJBHmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJBHmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJBHmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJBHmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJBHmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJBHmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJBHmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJBHmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJBHmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJBHmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJBHmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJBHmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJBHmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJBHmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJBHmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJBHmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJBHmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJBHmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJBHmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJBHmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJBHmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJBHmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJBHmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJBHmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJBHmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJBHmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJBHmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJBHmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJBHmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    lFlag = "";
                    atmp = lPrpPmainLoanSchema.getFlag();
                    lFlag = atmp.substring(1, atmp.length());
                    lPrpGJBHmainLoanSchema.setFlag("D" + lFlag);
                    lBLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
                    lBLPrpGJBHmainLoan.setArr(lPrpGJBHmainLoanSchema);
                    lBLPrpGJBHmainLoan.save(loadDB);
                }
                // A "B" row follows the same pattern as "I" and "D": one GJ record and one BH
                // record, both flagged "B" plus the rest of the original flag.
                if (lPrpPmainLoanSchema.getFlag().length() > 0 && lPrpPmainLoanSchema.getFlag().substring(0, 1).equals("B")) {
                    lPrpGJmainLoanSchema = new PrpGJmainLoanSchema();
                    lPrpGJmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    String lFlag = "";
                    String atmp = lPrpPmainLoanSchema.getFlag();
                    lFlag = atmp.substring(1, atmp.length());
                    lPrpGJmainLoanSchema.setFlag("B" + lFlag);
                    lBLPrpGJmainLoan.setArr(lPrpGJmainLoanSchema);


                    lPrpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();
                    lPrpGJBHmainLoanSchema.setEndorseNo(lPrpPmainLoanSchema.getEndorseNo()); //批单号
                    lPrpGJBHmainLoanSchema.setPolicyNo(lPrpPmainLoanSchema.getPolicyNo()); //保单号
                    lPrpGJBHmainLoanSchema.setRiskCode(lPrpPmainLoanSchema.getRiskCode()); //险种代码
                    lPrpGJBHmainLoanSchema.setRiskKind(lPrpPmainLoanSchema.getRiskKind()); //险别代码
                    lPrpGJBHmainLoanSchema.setGuaranteeType(lPrpPmainLoanSchema.getGuaranteeType()); //被担保人证件类型
                    lPrpGJBHmainLoanSchema.setGuaranteeName(lPrpPmainLoanSchema.getGuaranteeName()); //被担保人名称
                    lPrpGJBHmainLoanSchema.setMortgageNo(lPrpPmainLoanSchema.getMortgageNo()); //抵押协议编号
                    lPrpGJBHmainLoanSchema.setWarrantorCode(lPrpPmainLoanSchema.getWarrantorCode()); //担保人证件号
                    lPrpGJBHmainLoanSchema.setWarrantorName(lPrpPmainLoanSchema.getWarrantorName()); //担保人名称
                    lPrpGJBHmainLoanSchema.setLoanNo1(lPrpPmainLoanSchema.getLoanNo1()); //担保贷款编号1
                    lPrpGJBHmainLoanSchema.setLoanNo2(lPrpPmainLoanSchema.getLoanNo2()); //担保贷款编号2
                    lPrpGJBHmainLoanSchema.setInstallmentFlag(lPrpPmainLoanSchema.getInstallmentFlag()); //是否分期放款
                    lPrpGJBHmainLoanSchema.setDeliverDate(lPrpPmainLoanSchema.getDeliverDate()); //放款日
                    lPrpGJBHmainLoanSchema.setLoanContractNo(lPrpPmainLoanSchema.getLoanContractNo()); //贷款合同编号
                    lPrpGJBHmainLoanSchema.setLoanWay(lPrpPmainLoanSchema.getLoanWay()); //贷款方式
                    lPrpGJBHmainLoanSchema.setLoanNature(lPrpPmainLoanSchema.getLoanNature()); //贷款性质
                    lPrpGJBHmainLoanSchema.setLoanBankCode(lPrpPmainLoanSchema.getLoanBankCode()); //贷款银行代码
                    lPrpGJBHmainLoanSchema.setLoanBankName(lPrpPmainLoanSchema.getLoanBankName()); //贷款银行名称
                    lPrpGJBHmainLoanSchema.setLoanUsage(lPrpPmainLoanSchema.getLoanUsage()); //贷款用途
                    lPrpGJBHmainLoanSchema.setLoanStartDate(lPrpPmainLoanSchema.getLoanStartDate()); //贷款起始日期
                    lPrpGJBHmainLoanSchema.setLoanEndDate(lPrpPmainLoanSchema.getLoanEndDate()); //贷款终止日期
                    lPrpGJBHmainLoanSchema.setLoanYear(lPrpPmainLoanSchema.getLoanYear()); //贷款年限
                    lPrpGJBHmainLoanSchema.setPlanAmount(lPrpPmainLoanSchema.getPlanAmount()); //年计划放款额
                    lPrpGJBHmainLoanSchema.setFirstRate(lPrpPmainLoanSchema.getFirstRate()); //首次放款比例
                    lPrpGJBHmainLoanSchema.setFirstPaid(lPrpPmainLoanSchema.getFirstPaid()); //首次放款金额
                    lPrpGJBHmainLoanSchema.setCurrency(lPrpPmainLoanSchema.getCurrency()); //货币类型
                    lPrpGJBHmainLoanSchema.setLoanAmount(lPrpPmainLoanSchema.getLoanAmount()); //贷款金额
                    lPrpGJBHmainLoanSchema.setLoanRate(lPrpPmainLoanSchema.getLoanRate()); //贷款利率
                    lPrpGJBHmainLoanSchema.setRepaidType(lPrpPmainLoanSchema.getRepaidType()); //还款方式
                    lPrpGJBHmainLoanSchema.setPaidTimes(lPrpPmainLoanSchema.getPaidTimes()); //还款次数
                    lPrpGJBHmainLoanSchema.setPerRepaidAmount(lPrpPmainLoanSchema.getPerRepaidAmount()); //每期还款金额
                    lPrpGJBHmainLoanSchema.setRemark(lPrpPmainLoanSchema.getRemark()); //备注
                    lPrpGJBHmainLoanSchema.setFlag(lPrpPmainLoanSchema.getFlag()); //标记
                    lPrpGJBHmainLoanSchema.setWarrantorAddress(lPrpPmainLoanSchema.getWarrantorAddress()); //担保人住址(登记住所)
                    lPrpGJBHmainLoanSchema.setLoanInterest(lPrpPmainLoanSchema.getLoanInterest()); //贷款利息
                    lPrpGJBHmainLoanSchema.setLoanAddress(lPrpPmainLoanSchema.getLoanAddress()); //贷款地址
                    lFlag = "";
                    atmp = lPrpPmainLoanSchema.getFlag();
                    lFlag = atmp.substring(1, atmp.length());
                    lPrpGJBHmainLoanSchema.setFlag("B" + lFlag);
                    lBLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
                    lBLPrpGJBHmainLoan.setArr(lPrpGJBHmainLoanSchema);
                    lBLPrpGJBHmainLoan.save(loadDB);
                }
            }
            // The save runs even when no row matched any flag, in which case the container is
            // empty.
            lBLPrpGJmainLoan.save(loadDB);
        }
    }

    /**
     * Applies one endorsement to the contract liability data. PEvaluateC turns the first
     * endorsement liability row into a contract row, and that row replaces the first contract row.
     * The list passed in is changed in place and returned. If the endorsement has no liability
     * rows, the list is returned unchanged.
     */
    public BLPrpCmainLiab backWard(String iEndorseNo, BLPrpCmainLiab liabC) throws Exception {
        PrpPmainLiabSchema lPrpPmainLiabSchema = new PrpPmainLiabSchema();
        PrpCmainLiabSchema lPrpCmainLiabSchema = new PrpCmainLiabSchema();
        BLPrpPmainLiab lBLPrpPmainLiab = new BLPrpPmainLiab();
        lBLPrpPmainLiab.getData(iEndorseNo);
        if (lBLPrpPmainLiab.getSize() > 0) {
            lPrpPmainLiabSchema = lBLPrpPmainLiab.getArr(0);
            lPrpCmainLiabSchema = liabC.PEvaluateC(lPrpPmainLiabSchema);
            // The old first row is removed before the new one is added, which keeps the row count
            // the same. If liabC is empty, remove(0) fails.
            liabC.remove(0);
            liabC.setArr(lPrpCmainLiabSchema);
        }

        return liabC;
    }

    /**
     * Doubles single quotes so that a value stays inside a quoted SQL literal. For example, "x'y"
     * becomes "x''y", and null is returned as null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
