package com.sylarix.prpall.bl.action.domain;

/**
 * Base of the table PrpPcoinsDetail action BLPrpPcoinsDetailAction.
 */
public class BLPrpPcoinsDetailActionBase {
}
