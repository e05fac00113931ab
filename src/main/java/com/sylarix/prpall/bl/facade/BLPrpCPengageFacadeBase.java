package com.sylarix.prpall.bl.facade;

/**
 * Base of the table PrpCPengage facade BLPrpCPengageFacade.
 */
public class BLPrpCPengageFacadeBase {
}
