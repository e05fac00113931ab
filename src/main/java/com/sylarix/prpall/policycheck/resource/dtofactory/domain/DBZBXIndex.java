/*
 * Adds nothing to DBZBXIndexBase: the constructor only passes its DBManager to the superclass,
 * which supplies every operation.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 
 * <p>Title:政保险安心理赔 </p> 
 */
public class DBZBXIndex extends DBZBXIndexBase {

    private static Logger logger = Logger.getLogger(DBZBXIndex.class);
    
    public DBZBXIndex(DBManager dbManager){
        super(dbManager);
    }
    
}
