package com.sylarix.dataimport.resource.dtofactory.custom;

import com.sylarix.sysframework.reference.DBManager;

/**
 * DAO Base 类 of table QueueInfor for the custom actions: the same as the domain DBQueueInforBase,
 * whose members it takes.
 */
public class DBQueueInforBase extends com.sylarix.dataimport.resource.dtofactory.domain.DBQueueInforBase {

	/**
	 * Only passes the caller's DBManager on; every query and write comes from the domain base.
	 */
	public DBQueueInforBase(DBManager dbManager) {
		super(dbManager);
	}
}
