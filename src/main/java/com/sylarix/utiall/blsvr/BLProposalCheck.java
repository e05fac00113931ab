package com.sylarix.utiall.blsvr;

import com.sylarix.prpall.blsvr.pg.BLEndorseCheck;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * <p>Description: 协议校验: the balances left on an agreement policy (a PrpCmain policy whose number
 * other policies carry as ContractNo) for one of its policies: the agreement's own sum amount,
 * premium or commission less that of its other policies; and the log of failed checks.</p>
 */
public class BLProposalCheck {

    public BLProposalCheck() {
    }

    /**
     * 协议保额余额: the agreement's SumAmount less the SumAmount of its policies other than iPolicyNo.
     */
    public double getAmountBalance(String iContractNo, String iPolicyNo) throws Exception {
        // The agreement's own row is found by PolicyNo = iContractNo, because the agreement is
        // itself a policy. Example: the agreement is 1,000,000 and the other policies are 300,000
        // and 200,000, so the balance is 500,000.
        return getBalance("SELECT SUM(SumAmount) FROM PrpCmain WHERE PolicyNo = ?",
                "SELECT SUM(SumAmount) FROM PrpCmain WHERE ContractNo = ? AND PolicyNo <> ?",
                iContractNo, iPolicyNo);
    }

    /**
     * 协议保费余额: the agreement's SumPremium less the SumPremium of its policies other than
     * iPolicyNo.
     */
    public double getPremiumBalance(String iContractNo, String iPolicyNo) throws Exception {
        return getBalance("SELECT SUM(SumPremium) FROM PrpCmain WHERE PolicyNo = ?",
                "SELECT SUM(SumPremium) FROM PrpCmain WHERE ContractNo = ? AND PolicyNo <> ?",
                iContractNo, iPolicyNo);
    }

    /**
     * 协议手续费余额: the commission (PrpCommission.DisFee) of the agreement less that of its policies
     * other than iPolicyNo.
     */
    public double getCommissionBal(String iContractNo, String iPolicyNo) throws Exception {
        return getBalance("SELECT SUM(DisFee) FROM PrpCommission WHERE PolicyNo = ?",
                "SELECT SUM(DisFee) FROM PrpCommission WHERE PolicyNo IN"
                        + " (SELECT PolicyNo FROM PrpCmain WHERE ContractNo = ? AND PolicyNo <> ?)",
                iContractNo, iPolicyNo);
    }

    /**
     * 记录校验错误: the same log of failed checks (PrpDbusinessDataCheck) that BLEndorseCheck writes.
     */
    public static void insertErrorData(String strTitle, String strRemark, String strStackTrace)
            throws Exception {
        BLEndorseCheck.insertErrorData(strTitle, strRemark, strStackTrace);
    }

    /**
     * iContractNo fills the only parameter of the first statement and the first parameter of the
     * second. iPolicyNo is left out so the policy being checked does not count against its own
     * balance.
     */
    private double getBalance(String strAgreementSql, String strUsedSql, String iContractNo,
            String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.prepareInnerStatement(strAgreementSql);
            dbpool.setString(1, iContractNo);
            // getSum closes the prepared statement, so the second prepareInnerStatement starts
            // fresh on the same connection.
            double dbTotal = getSum(dbpool);
            dbpool.prepareInnerStatement(strUsedSql);
            dbpool.setString(1, iContractNo);
            dbpool.setString(2, iPolicyNo);
            return dbTotal - getSum(dbpool);
        } finally {
            dbpool.close();
        }
    }

    private double getSum(DbPool dbpool) throws Exception {
        ResultSet resultSet = dbpool.executePreparedQuery();
        // No row, or a SUM that is NULL because nothing matched, gives 0, since JDBC getDouble
        // returns 0 for SQL NULL. A missing agreement row therefore gives a balance of minus what
        // the other policies use.
        double dbSum = resultSet.next() ? resultSet.getDouble(1) : 0;
        resultSet.close();
        dbpool.closePreparedStatement();
        return dbSum;
    }
}
