/*
 * Subclass of DBPremiumTempBase that only passes the DBManager to its parent and declares its own
 * logger.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPremiumTemp extends DBPremiumTempBase {
  private static Logger logger = Logger.getLogger(DBPremiumTemp.class);

  public DBPremiumTemp(DBManager dbManager) {
    super(dbManager);
  }

}
