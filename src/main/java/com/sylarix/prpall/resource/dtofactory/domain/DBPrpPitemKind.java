package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * description :操作PrpPitemKind表方法的实现类
 * </p>
 */
public class DBPrpPitemKind extends DBPrpPitemKindBase {
	private static Logger logger = Logger.getLogger(DBPrpPitemKind.class);

	/**
	 * DBPrpPitemKind 默认的构造器
	 * @param dbCurrent	DBManager
	 */
	public DBPrpPitemKind(DBManager dbCurrent) {
		// The DBManager is passed unchanged to DBPrpPitemKindBase, and this class adds no table
		// operations of its own.
		super(dbCurrent);
	}
}
