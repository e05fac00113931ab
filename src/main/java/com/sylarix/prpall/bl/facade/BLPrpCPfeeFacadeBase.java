package com.sylarix.prpall.bl.facade;

/**
 * Base of the table PrpCPfee facade BLPrpCPfeeFacade.
 */
public class BLPrpCPfeeFacadeBase {
}
