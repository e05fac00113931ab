/*
 * Adds no members of its own; the constructor just hands the DBManager to
 * DBPrpDCustomerIdCountBase, which supplies all inherited behaviour.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 
 * <p>Title:客户身份证标识码与福禄号的关系表统计表 </p> 
 */
public class DBPrpDCustomerIdCount extends DBPrpDCustomerIdCountBase {

    private static Logger logger = Logger.getLogger(DBPrpDCustomerIdCount.class);
    
    public DBPrpDCustomerIdCount(DBManager dbManager){
        super(dbManager);
    }

}
