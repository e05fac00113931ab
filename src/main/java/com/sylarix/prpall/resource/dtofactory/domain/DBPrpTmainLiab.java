/*
 * Subclass of DBPrpTmainLiabBase with no behavior of its own; the constructor only hands over the
 * DBManager.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTmainLiab extends DBPrpTmainLiabBase {
	private static Logger logger = Logger.getLogger(DBPrpTmainLiab.class);

	public DBPrpTmainLiab(DBManager dbManager) {
		super(dbManager);
	}
}
