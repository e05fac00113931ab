/*
 * Database access class for CIJQInsureValid that adds no behaviour of its own: its constructor
 * passes the DBManager straight to DBCIJQInsureValidBase.
 */
package com.sylarix.prpalljq.proposalConfirm.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQInsureValid extends DBCIJQInsureValidBase{
	private static Logger logger = Logger.getLogger(DBCIJQInsureValid.class);
	public DBCIJQInsureValid(DBManager dbManager) {
		super(dbManager);
	}
	
}
