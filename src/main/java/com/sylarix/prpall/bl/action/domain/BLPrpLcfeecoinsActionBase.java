package com.sylarix.prpall.bl.action.domain;

/**
 * Base of the table PrpLcfeecoins action BLPrpLcfeecoinsAction.
 */
public class BLPrpLcfeecoinsActionBase {
}
