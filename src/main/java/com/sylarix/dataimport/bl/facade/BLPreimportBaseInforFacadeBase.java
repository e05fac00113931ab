package com.sylarix.dataimport.bl.facade;

/**
 * Table PreimportBaseInfor (预导入基础信息 of the data import): base of the facade of the table. No caller
 * uses a table method of the facade, so none is written here.
 */
public class BLPreimportBaseInforFacadeBase {
}
