package com.sylarix.prpallsy.proposalConfirm.bl.facade;

/**
 * Table CISYInsureValid (confirmed policies of the commercial insurance platform): base of the facade
 * of the table. No caller uses a table method of the facade, so none is written here.
 */
public class BLCISYInsureValidFacadeBase {
}
