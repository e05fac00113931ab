/*
 * Subclass of DBPrpCPitemKindBase that adds only its own static logger and passes the DBManager
 * unchanged to the base constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCPitemKind extends DBPrpCPitemKindBase {
	private static Log logger = LogFactory.getLog(DBPrpCPitemKind.class);
    public DBPrpCPitemKind(DBManager aDBManager) {
        super(aDBManager);
    }
    
}
