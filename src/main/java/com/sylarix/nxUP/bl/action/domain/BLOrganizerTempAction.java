/*
 * Extends the organizer temp base action, so callers reach its insert, delete, update and query
 * methods through this class. It also offers a convertDto entry that takes a mode string.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.OrganizerTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLOrganizerTempAction extends BLOrganizerTempActionBase{
    private static Logger logger = Logger.getLogger(BLOrganizerTempAction.class);
    
    public void convertDto(DBManager dbManager, OrganizerTempDto organizerTempDto, String mode) throws Exception{
        
    }
    
}
