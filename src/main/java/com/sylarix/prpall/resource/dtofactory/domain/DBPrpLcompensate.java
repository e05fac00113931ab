/*
 * Subclass of DBPrpLcompensateBase that only hands its DBManager to the parent constructor and
 * keeps its own class logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpLcompensate extends DBPrpLcompensateBase {
  private static Logger logger = Logger.getLogger(DBPrpLcompensate.class);

  public DBPrpLcompensate(DBManager dbManager) {
    super(dbManager);
  }
}
