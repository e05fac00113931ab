package com.sylarix.prpall.bl.action.domain;

/**
 * Base of the table PrpCbatch action BLPrpCbatchAction.
 */
public class BLPrpCbatchActionBase {
}
