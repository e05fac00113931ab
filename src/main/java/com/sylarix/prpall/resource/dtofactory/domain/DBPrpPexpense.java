/*
 * Binds the DBPrpPexpenseBase table access to a given DBManager by passing it to the superclass
 * constructor, adding no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPexpense extends DBPrpPexpenseBase {
	private static Logger logger = Logger.getLogger(DBPrpPexpense.class);

	
	/**
	 * 构造函数
	 * @param dbManager	数据库管理对象
	 */
	public DBPrpPexpense(DBManager dbManager) {
		super(dbManager);
	}


}
