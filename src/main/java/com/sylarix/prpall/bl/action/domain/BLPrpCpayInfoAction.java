/*
 * Adds only its own logger, so every operation comes from BLPrpCpayInfoActionBase.
 */
package com.sylarix.prpall.bl.action.domain;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCpayInfoAction extends BLPrpCpayInfoActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCpayInfoAction.class);

}
