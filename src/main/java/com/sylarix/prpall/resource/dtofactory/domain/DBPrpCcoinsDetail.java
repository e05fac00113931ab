/*
 * A concrete DBPrpCcoinsDetailBase whose only constructor forwards the DBManager; all operations
 * come unchanged from the superclass.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCcoinsDetail extends DBPrpCcoinsDetailBase {
    private static Logger logger = Logger.getLogger(DBPrpCcoinsDetail.class);

    public DBPrpCcoinsDetail(DBManager dbManager) {
        super(dbManager);
    }
}
