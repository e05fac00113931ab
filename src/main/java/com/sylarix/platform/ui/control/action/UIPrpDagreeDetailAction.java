package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementDetAction;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 代理协议明细 UI action: the commission rates of an agreement (PrpDagreementDet)
 * and the agents' shares in them (PrpDagentSharePer), on the data source of the system constant
 * DBJNDI, with its own connection per call.</p>
 */
public class UIPrpDagreeDetailAction {

    /**
     * PrpDagentSharePerDto objects of the shares that meet the condition (SQL without WHERE).
     */
    public Collection getPrpDagentSharePerByConditions(String conditions) throws Exception {
        // Each call opens and closes its own connection, so two calls never share one connection
        // or transaction.
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // conditions is appended to the SQL text as given. The result is computed before the
            // finally block closes the connection.
            return new BLPrpDagentSharePerAction().findByConditions(dbManager, conditions);
        } finally {
            // Runs also when open or the query throws, so the connection is closed on every path.
            dbManager.close();
        }
    }

    /**
     * PrpDagreementDetDto objects of the agreement details that meet the condition (SQL without
     * WHERE).
     */
    public Collection getPrpDagreementDetByConditions(String conditions) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new BLPrpDagreementDetAction().findByConditions(dbManager, conditions);
        } finally {
            dbManager.close();
        }
    }
}
