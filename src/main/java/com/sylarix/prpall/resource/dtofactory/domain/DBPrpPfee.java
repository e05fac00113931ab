/*
 * Binds the DBPrpPfeeBase table access to a given DBManager by passing it to the superclass
 * constructor, adding no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPfee extends DBPrpPfeeBase {
	private static Logger logger = Logger.getLogger(DBPrpPfee.class);

	
	/**
	 * 构造函数
	 * @param dbManager	数据库管理对象
	 */
	public DBPrpPfee(DBManager dbManager) {
		super(dbManager);
	}


}
