package com.sylarix.prpall.bl.facade;

/**
 * Base of the table Prpdcustomerrisklevelsub facade BLPrpdcustomerrisklevelsubFacade.
 */
public class BLPrpdcustomerrisklevelsubFacadeBase {
}
