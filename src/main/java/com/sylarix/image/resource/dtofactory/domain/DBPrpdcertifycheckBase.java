package com.sylarix.image.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table Prpdcertifycheck (documents to check for a risk and node) over the caller's DBManager. No caller
 * uses a table method of it, so none is written here.
 */
public class DBPrpdcertifycheckBase {
	/**
	 * The caller's DBManager, kept for subclasses; it is not opened, committed or closed here.
	 */
	protected DBManager dbManager;

	public DBPrpdcertifycheckBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
