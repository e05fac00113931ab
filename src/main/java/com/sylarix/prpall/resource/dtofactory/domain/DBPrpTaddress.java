/*
 * Concrete accessor that hands the given DBManager to DBPrpTaddressBase, declaring no methods and
 * inheriting all its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTaddress extends DBPrpTaddressBase {
	private static Logger logger = Logger.getLogger(DBPrpTaddress.class);

	public DBPrpTaddress(DBManager aDBManager) {
		super(aDBManager);
	}

}
