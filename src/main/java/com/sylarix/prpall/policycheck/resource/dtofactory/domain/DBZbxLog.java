/*
 * Only forwards the given DBManager to DBZbxLogBase; all of its database behaviour is inherited
 * from that superclass.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 政保险安心理赔日志处理
 */
public class DBZbxLog extends DBZbxLogBase {

    private static Logger logger = Logger.getLogger(DBZbxLog.class);
    
    public DBZbxLog(DBManager dbManager){
        super(dbManager);
    }
    

}
