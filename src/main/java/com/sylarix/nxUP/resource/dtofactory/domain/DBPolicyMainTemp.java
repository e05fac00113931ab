/*
 * Inherits everything from DBPolicyMainTempBase, and its constructor only passes the given
 * DBManager to the superclass.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPolicyMainTemp extends DBPolicyMainTempBase {

    private static Logger logger = Logger.getLogger(DBPolicyMainTemp.class);

    /**
     * 构造方法
     * @param dbManager
     */
    public DBPolicyMainTemp(DBManager dbManager) {
        super(dbManager);
    }

}
