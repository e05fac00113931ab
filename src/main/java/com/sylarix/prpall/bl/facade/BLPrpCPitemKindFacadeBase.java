package com.sylarix.prpall.bl.facade;

/**
 * Base of the table PrpCPitemKind facade BLPrpCPitemKindFacade.
 */
public class BLPrpCPitemKindFacadeBase {
}
