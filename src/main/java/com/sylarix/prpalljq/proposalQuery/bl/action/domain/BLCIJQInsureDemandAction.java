/*
 * Inherits the record operations of BLCIJQInsureDemandActionBase and adds convertDto, whose body
 * is empty, so calling it leaves the dto and the database as they were; none of the inherited
 * methods call it.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCIJQInsureDemandAction extends BLCIJQInsureDemandActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandAction.class);

    public void convertDto(DBManager dbManager,CIJQInsureDemandDto cIJQInsureDemandDto, String mode) throws Exception{
		// 如对Dto另添加代码，请写于此行之下

		// 如对Dto另添加代码，请写于此行之上
    }

}
