/*
 * Subclass of DBPrpLclaimBase that only hands its DBManager to the parent constructor and keeps
 * its own class logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpLclaim extends DBPrpLclaimBase {
  private static Logger logger = Logger.getLogger(DBPrpLclaim.class);

  public DBPrpLclaim(DBManager dbManager) {
    super(dbManager);
  }
}
