package com.sylarix.prpalljq.proposalConfirm.bl.facade;

/**
 * Table CIJQInsureValid (confirmed policies of the compulsory insurance platform): base of the facade
 * of the table. No caller uses a table method of the facade, so none is written here.
 */
public class BLCIJQInsureValidFacadeBase {
}
