/*
 * Adds nothing of its own: the constructor passes its DBManager to DBPrpDCustomerPolicyBase, whose
 * insert, update, delete and query methods it inherits unchanged.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 
 * <p>Title:客户身份证标识码与福禄号的关系表 </p> 
 */
public class DBPrpDCustomerPolicy extends DBPrpDCustomerPolicyBase {

    private static Logger logger = Logger.getLogger(DBPrpDCustomerPolicy.class);
    
    public DBPrpDCustomerPolicy(DBManager dbManager){
        super(dbManager);
    }

}
