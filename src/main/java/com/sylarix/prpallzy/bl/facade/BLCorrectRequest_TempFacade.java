/*
 * Business-logic facade with no behaviour of its own; its constructor only delegates to
 * BLCorrectRequest_TempFacadeBase.
 */
package com.sylarix.prpallzy.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * <p>
 * 
 * <pre>
 *    业务逻辑构件
 * </pre>
 * 
 * </p>
 */

public class BLCorrectRequest_TempFacade extends
		BLCorrectRequest_TempFacadeBase {

	private static Logger logger = Logger
			.getLogger(BLCorrectRequest_TempFacade.class);

	public BLCorrectRequest_TempFacade() {
		super();
	}

}
