package com.sylarix.claim.ui.control.action;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 保单 action of the claim system: policy checks on the data source of the system
 * constant DBJNDI.</p>
 */
public class UIPolicyAction {

    /**
     * 校验保单是否已实收: 1 when the receivables (PrpJplanFee) of the where-clause conditions exist and
     * each has been received in full (RealPayRefFee equal to PlanFee), else 0.
     */
    public int checkPay(String conditions) throws Exception {
        // Opens its own connection on the DBJNDI source rather than using a caller's. The finally
        // block closes it even when the query throws.
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // Counts the rows whose PlanFee and RealPayRefFee differ, with nulls taken as 0.
            ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*), SUM(CASE WHEN NVL(PlanFee, 0) - "
                    + "NVL(RealPayRefFee, 0) <> 0 THEN 1 ELSE 0 END) FROM PrpJplanFee WHERE " + conditions);
            int paid = 0;
            // With no rows, SUM is NULL and getInt gives 0, so the COUNT test is what keeps an
            // empty match from reading as paid. For example, 3 rows with 0 unpaid gives 1, and 3
            // rows with 1 unpaid gives 0.
            if (resultSet.next() && resultSet.getInt(1) > 0 && resultSet.getInt(2) == 0) {
                paid = 1;
            }
            resultSet.close();
            return paid;
        } finally {
            dbManager.close();
        }
    }
}
