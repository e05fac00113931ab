/*
 * Business-logic facade with no behaviour of its own; its constructor only delegates to
 * BLAgriasyncinfoFacadeBase.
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

public class BLAgriasyncinfoFacade extends BLAgriasyncinfoFacadeBase {

	private static Logger logger = Logger.getLogger(BLAgriasyncinfoFacade.class);

	public BLAgriasyncinfoFacade() {
		super();
	}

}
