package com.sylarix.utiall.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * <p>Description: 客户风险等级轨迹表 PrpDcustomLevelTrace: the risk levels given to a customer over
 * time; the latest one is the customer's level (a code of the code type RiskLevel).</p>
 */
public class DBPrpDcustomLevelTrace {

    public DBPrpDcustomLevelTrace() {
    }

    /**
     * 按客户代码取风险等级: the level of the customer's latest trace row, "" when there is none.
     */
    public String findRiskLevelByCode(String iCustomerCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.prepareInnerStatement("SELECT RiskLevel FROM PrpDcustomLevelTrace WHERE CustomerCode = ?"
                    + " ORDER BY UpdateDate DESC");
            dbpool.setString(1, iCustomerCode);
            ResultSet resultSet = dbpool.executePreparedQuery();
            // A customer with no trace rows gets "" rather than null.
            String strRiskLevel = resultSet.next() ? dbpool.getString(resultSet, "RiskLevel") : "";
            resultSet.close();
            return strRiskLevel;
        } finally {
            dbpool.close();
        }
    }
}
