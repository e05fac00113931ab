package com.sylarix.nxUP.bl.facade;

/**
 * Table ApplicantTemp (投保人 copy of the data sent to the agricultural platform): base of the facade of
 * the table. No caller uses a table method of the facade, so none is written here.
 */
public class BLApplicantTempFacadeBase {
}
