/*
 * Extends BLCorrectRequest_TempActionBase and adds convertDto, whose empty body leaves both the
 * DTO and the database unchanged.
 */
package com.sylarix.prpallzy.bl.action.domain;

import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCorrectRequest_TempAction extends BLCorrectRequest_TempActionBase {
	private static Logger logger = Logger.getLogger(BLCorrectRequest_TempAction.class);

	public void convertDto(DBManager dbManager,
			CorrectRequest_TempDto correctRequest_TempDto, String mode) throws Exception {
	
	}

}
