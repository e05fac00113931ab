package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 船舶代码表 PrpDship, read through the caller's DBManager.</p>
 */
public class DBPrpDship {
    protected DBManager dbManager = null;

    public DBPrpDship(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The highest ship code: the longest, and of those the last in order; "" when there is none.
     */
    public String getMaxShipCode() throws Exception {
        // Length first makes the order numeric for digit codes: "100" comes before "99", which
        // plain text order would put after it.
        dbManager.prepareStatement("SELECT ShipCode FROM PrpDship "
                + "ORDER BY LENGTH(ShipCode) DESC, ShipCode DESC");
        ResultSet resultSet = dbManager.executePreparedQuery();
        // Only the first row is read; an empty table gives "", not null.
        String shipCode = resultSet.next() ? dbManager.getString(resultSet, 1) : "";
        resultSet.close();
        return shipCode;
    }
}
