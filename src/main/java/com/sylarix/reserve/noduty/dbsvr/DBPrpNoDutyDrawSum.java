/*
 * Reads the distinct RiskCode or Currency values in PrpNoDutyDrawSum that match a caller-built
 * WHERE clause, and returns them as strings in result-set order.
 */
package com.sylarix.reserve.noduty.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: 未到期月保费计提</p>
 *
 */
public class DBPrpNoDutyDrawSum extends DBPrpNoDutyDrawSumBase {

    private static Logger logger = Logger.getLogger(DBPrpNoDutyDrawSum.class);

    /**
     * The manager is handed to the base class, but the two queries below run on the DBManager
     * passed to each call.
     */
    public DBPrpNoDutyDrawSum(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * 查询险种
     */
    public Collection getRiskCode(String conditions, DBManager dbManager)
            throws Exception {
        StringBuffer _sql = new StringBuffer(200);

        _sql.append("SELECT  distinct ");
        _sql.append("RiskCode ");

        _sql.append("FROM PrpNoDutyDrawSum WHERE ");
        // The conditions text is appended as is right after "WHERE ", so it must be a complete
        // non-empty predicate such as "1=1".
        _sql.append(conditions);

        if (logger.isDebugEnabled())
            logger.debug(_sql.toString());

        ResultSet resultSet = dbManager.executeQuery(_sql.toString());

        Collection c = new ArrayList();

        // Column 1 is the only selected column, and a query with no matching rows returns an empty
        // list, not null.
        while (resultSet.next())
            c.add(dbManager.getString(resultSet, 1));

        return c;
    }

    /**
     * 查询币别
     */
    public Collection getCurrency(String conditions, DBManager dbManager)
            throws Exception {
        StringBuffer _sql = new StringBuffer(200);

        _sql.append("SELECT distinct ");
        _sql.append("Currency ");

        _sql.append("FROM PrpNoDutyDrawSum WHERE ");
        _sql.append(conditions);

        if (logger.isDebugEnabled())
            logger.debug(_sql.toString());

        ResultSet resultSet = dbManager.executeQuery(_sql.toString());

        Collection c = new ArrayList();

        while (resultSet.next())
            c.add(dbManager.getString(resultSet, 1));

        return c;
    }

}
