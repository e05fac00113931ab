package com.sylarix.prpall.bl.action.domain;

/**
 * Base of the table PrpCcoinsDetail action BLPrpCcoinsDetailAction.
 */
public class BLPrpCcoinsDetailActionBase {
}
