/*
 * Extends BLAgriasyncinfoActionBase, so every insert, delete, update and find call is inherited.
 * The one added method, convertDto, has an empty body.
 */
package com.sylarix.prpallzy.bl.action.domain;

import com.sylarix.prpallzy.dto.domain.AgriasyncinfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLAgriasyncinfoAction extends BLAgriasyncinfoActionBase {
	private static Logger logger = Logger.getLogger(BLAgriasyncinfoAction.class);

	/**
	 * The body is empty, so calling this changes neither the DTO nor the database, whatever mode
	 * is passed.
	 */
	public void convertDto(DBManager dbManager,
			AgriasyncinfoDto agriasyncinfoDto, String mode) throws Exception {
	
	}

}
