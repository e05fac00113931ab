package com.sylarix.prpall.bl.facade;

/**
 * Base of the table WflogGroup facade BLWflogGroupFacade.
 */
public class BLWflogGroupFacadeBase {
}
