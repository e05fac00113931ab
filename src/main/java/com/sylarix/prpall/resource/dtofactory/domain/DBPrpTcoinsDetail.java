/*
 * Concrete accessor that hands the given DBManager straight to DBPrpTcoinsDetailBase, declaring no
 * methods and inheriting all its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTcoinsDetail extends DBPrpTcoinsDetailBase {
	private static Logger logger = Logger.getLogger(DBPrpTcoinsDetail.class);

	public DBPrpTcoinsDetail(DBManager aDBManager) {
		super(aDBManager);
	}

}
