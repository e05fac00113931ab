/*
 * Adds only its own logger to DBCorrectRequest_TempBase; the constructor passes the DBManager up
 * to the base class.
 */
package com.sylarix.prpallzy.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCorrectRequest_Temp extends com.sylarix.prpallzy.resource.dtofactory.domain.DBCorrectRequest_TempBase {


    
    private static Logger logger = Logger.getLogger(DBCorrectRequest_Temp.class);

    /**
     * Constructor 
     */
    public DBCorrectRequest_Temp(DBManager dbmanager) {
        super(dbmanager);
    }

}
