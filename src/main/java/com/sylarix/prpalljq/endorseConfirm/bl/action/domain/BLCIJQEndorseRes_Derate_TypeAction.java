/*
 * Extends the CIJQEndorseRes_Derate_TypeDto base action with a convertDto method whose body is
 * empty, so calling it with any connection, DTO or mode has no effect; all persistence is
 * inherited.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.action.domain;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Derate_TypeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCIJQEndorseRes_Derate_TypeAction extends
		BLCIJQEndorseRes_Derate_TypeActionBase {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(BLCIJQEndorseRes_Derate_TypeAction.class);

	public void convertDto(DBManager dbManager,
			CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto,
			String mode) throws Exception {

	}

}
