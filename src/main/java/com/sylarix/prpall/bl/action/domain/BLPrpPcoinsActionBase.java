package com.sylarix.prpall.bl.action.domain;

/**
 * Base of the table PrpPcoins action BLPrpPcoinsAction.
 */
public class BLPrpPcoinsActionBase {
}
