package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**  DBPrpLRCDF.java
 *   class of operation database for PrpLRCDF
 */
public class DBPrpLRCDF extends DBPrpLRCDFBase {

	private static Logger logger = Logger.getLogger(DBPrpLRCDF.class);

	/**
	 * 构造函数
	 * @param aDBManager
	 */
	public DBPrpLRCDF(DBManager aDBManager) {
		// Every method is inherited; this class only passes the manager to DBPrpLRCDFBase.
		super(aDBManager);
	}
}
