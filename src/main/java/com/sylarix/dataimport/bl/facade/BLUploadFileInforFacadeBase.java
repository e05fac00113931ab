package com.sylarix.dataimport.bl.facade;

/**
 * Table UploadFileInfor (上传文件信息 of the data import): base of the facade of the table. No caller uses
 * a table method of the facade, so none is written here.
 */
public class BLUploadFileInforFacadeBase {
}
