/*
 * Business-logic facade with no behaviour of its own; its constructor only delegates to
 * BLAgriasyncmaininfoFacadeBase.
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

public class BLAgriasyncmaininfoFacade extends BLAgriasyncmaininfoFacadeBase {

	private static Logger logger = Logger.getLogger(BLAgriasyncmaininfoFacade.class);

	public BLAgriasyncmaininfoFacade() {
		super();
	}

}
