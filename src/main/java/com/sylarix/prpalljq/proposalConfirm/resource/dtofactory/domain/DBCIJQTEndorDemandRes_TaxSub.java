/*
 * Thin subclass of DBCIJQTEndorDemandRes_TaxSubBase whose only member, the constructor, hands the
 * DBManager to the base class, so all database behaviour comes from that base.
 */
package com.sylarix.prpalljq.proposalConfirm.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQTEndorDemandRes_TaxSub extends DBCIJQTEndorDemandRes_TaxSubBase{
	private static Logger logger = Logger.getLogger(DBCIJQTEndorDemandRes_TaxSub.class);
	public DBCIJQTEndorDemandRes_TaxSub(DBManager dbManager) {
		super(dbManager);
	}
}
