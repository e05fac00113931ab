/*
 * Inherits all of its behavior from DBPolicyFarmerTempBase; the constructor only passes the
 * DBManager to the superclass.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPolicyFarmerTemp extends DBPolicyFarmerTempBase {

    private static Logger logger = Logger.getLogger(DBPolicyFarmerTemp.class);

    /**
     * 构造方法
     * @param dbManager
     */
    public DBPolicyFarmerTemp(DBManager dbManager) {
        super(dbManager);
    }

}
