package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**  DBPrpLRCumulateSumPaid.java
 *   class of operation database for PrpLRCumulateSumPaid
 */
public class DBPrpLRCumulateSumPaid extends DBPrpLRCumulateSumPaidBase {

	private static Logger logger = Logger
			.getLogger(DBPrpLRCumulateSumPaid.class);

	/**
	 * 构造方法
	 * @param aDBManager
	 */
	public DBPrpLRCumulateSumPaid(DBManager aDBManager) {
		super(aDBManager);
	}
}
