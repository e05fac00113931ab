/*
 * Subclass of DBPrpPlimitBase that only forwards the caller's DBManager to the base constructor,
 * so every PrpPlimit operation comes from the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>限额表操作类</p>
 */
public class DBPrpPlimit extends DBPrpPlimitBase {
	private static Logger logger = Logger.getLogger(DBPrpPlimit.class);

	/**
	 * DBPrpPlimit 默认的构造器
	 */
	public DBPrpPlimit(DBManager dbCurrent) {
		super(dbCurrent);
	}
}
