/*
 * Extends BLAgriasyncmaininfoActionBase, so all of its database operations are inherited. It adds
 * convertDto, whose body is empty.
 */
package com.sylarix.prpallzy.bl.action.domain;

import com.sylarix.prpallzy.dto.domain.AgriasyncmaininfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLAgriasyncmaininfoAction extends BLAgriasyncmaininfoActionBase {
	private static Logger logger = Logger.getLogger(BLAgriasyncmaininfoAction.class);

	/**
	 * The body is empty: calling it has no effect on the DTO or the database, whatever the mode.
	 */
	public void convertDto(DBManager dbManager,
			AgriasyncmaininfoDto agriasyncmaininfoDto, String mode) throws Exception {
	
	}

}
