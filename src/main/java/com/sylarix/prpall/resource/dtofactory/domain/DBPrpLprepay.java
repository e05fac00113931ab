/*
 * Subclass of DBPrpLprepayBase that only hands its DBManager to the parent constructor and keeps
 * its own class logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpLprepay extends DBPrpLprepayBase {
  private static Logger logger = Logger.getLogger(DBPrpLprepay.class);

  public DBPrpLprepay(DBManager dbManager) {
    super(dbManager);
  }
}
