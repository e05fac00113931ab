package com.sylarix.prpalljq.proposalQuery.bl.facade;

/**
 * Table CIJQInsureDemandRes_Claim (claims of a premium query reply): base of the facade of the table.
 * No caller uses a table method of the facade, so none is written here.
 */
public class BLCIJQInsureDemandRes_ClaimFacadeBase {
}
