package com.sylarix.prpallsy.proposalQuery.bl.facade;

/**
 * Table CISYInsureDemand (premium queries of the commercial insurance platform): base of the facade
 * of the table. No caller uses a table method of the facade, so none is written here.
 */
public class BLCISYInsureDemandFacadeBase {
}
