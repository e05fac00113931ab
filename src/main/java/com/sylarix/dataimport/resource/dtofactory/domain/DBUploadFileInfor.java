/*
 * Thin subclass of DBUploadFileInforBase whose constructor hands the DBManager to the base, which
 * holds all UploadFileInfor table access.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUploadFileInfor extends DBUploadFileInforBase {

	private static Logger logger = Logger.getLogger(DBUploadFileInfor.class);

	public DBUploadFileInfor(DBManager dbManager) {
		super(dbManager);
	}
}
