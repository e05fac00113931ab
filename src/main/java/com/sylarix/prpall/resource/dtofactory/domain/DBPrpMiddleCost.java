/*
 * Binds DBPrpMiddleCostBase to a DBManager. All table access comes from the base class; this class
 * adds only a constructor and its own logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpMiddleCost extends DBPrpMiddleCostBase {

    /**
     * 构造函数
     * @param dbManager DBManager
     */
    public DBPrpMiddleCost(DBManager dbManager){
        super(dbManager);
    }
    
    
    private static Logger logger = Logger.getLogger(DBPrpMiddleCost.class);

    
}
