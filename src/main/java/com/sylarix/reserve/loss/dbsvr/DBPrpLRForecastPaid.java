package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**  DBPrpLRForecastPaid.java
 *   class of operation database for PrpLRForecastPaid
 */
public class DBPrpLRForecastPaid extends DBPrpLRForecastPaidBase {

	private static Logger logger = Logger.getLogger(DBPrpLRForecastPaid.class);

	/**
	 * 构造方法
	 * @param aDBManager
	 */
	public DBPrpLRForecastPaid(DBManager aDBManager) {
		super(aDBManager);
	}
}
