package com.sylarix.prpall.policycheck;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 保单验真日志: writes the calls of the policy verification and customer-ID services and their errors.
 */
public class PolicyCheckSettleLogger {
	private static final Log log = LogFactory.getLog(PolicyCheckSettleLogger.class);

	/**
	 * Logged at info level, so this is hidden when the logger is set above info.
	 */
	public static void policyCheckSettlePrintData(String data) {
		log.info(data);
	}

	/** Notes an identity number for which no policy qualified for verification. */
	public static void policyCheckSettleNoPolicyData(String data) {
		log.info(data);
	}

	public static void policyCheckSettleError(Exception e) {
		// Keeps the stack trace along with the message.
		log.error(e.getMessage(), e);
	}
}
