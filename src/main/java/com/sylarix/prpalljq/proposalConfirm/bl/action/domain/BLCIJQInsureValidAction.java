/*
 * Extends BLCIJQInsureValidActionBase, so it inherits all of that class's database operations, and
 * adds convertDto, which accepts a connection, a record and a class name and leaves all three
 * untouched.
 */
package com.sylarix.prpalljq.proposalConfirm.bl.action.domain;

import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQInsureValidDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCIJQInsureValidAction extends BLCIJQInsureValidActionBase{

     private static Logger logger = Logger.getLogger(BLCIJQInsureValidAction.class);

    public BLCIJQInsureValidAction() {

    }

    public void convertDto(DBManager db, CIJQInsureValidDto vo, String clazzName) throws Exception {

    }
}
