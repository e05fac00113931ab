/*
 * Passes the supplied DBManager to DBPrpCpayInfoBase and adds nothing beyond a static logger tied
 * to this class.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCpayInfo extends DBPrpCpayInfoBase{
    private static Log logger = LogFactory.getLog(com.sylarix.prpall.dto.domain.DBPrpCpayInfo.class);
    
    public DBPrpCpayInfo(DBManager dbManager){
        super(dbManager);
    }
}
