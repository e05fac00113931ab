package com.sylarix.prpall.bl.action.domain;

/**
 * Base of the table PrpCcoins action BLPrpCcoinsAction.
 */
public class BLPrpCcoinsActionBase {
}
