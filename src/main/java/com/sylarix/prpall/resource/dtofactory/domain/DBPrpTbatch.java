/*
 * Concrete accessor that hands the given DBManager to DBPrpTbatchBase, declaring no methods and
 * inheriting all its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTbatch extends DBPrpTbatchBase {
	private static Logger logger = Logger.getLogger(DBPrpTbatch.class);

	public DBPrpTbatch(DBManager aDBManager) {
		super(aDBManager);
	}

}
