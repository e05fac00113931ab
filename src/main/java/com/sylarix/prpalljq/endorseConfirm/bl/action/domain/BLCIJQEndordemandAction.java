/*
 * Adds to the inherited CIJQEndordemandDto operations a convertDto method with an empty body, so
 * any call, whatever connection, DTO or mode it gets, changes nothing.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.action.domain;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndordemandDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCIJQEndordemandAction extends BLCIJQEndordemandActionBase {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(BLCIJQEndordemandAction.class);

	public void convertDto(DBManager dbManager,
			CIJQEndordemandDto cIJQEndordemandDto, String mode)
			throws Exception {

	}

}
