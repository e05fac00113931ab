/*
 * Subclass of DBPrpLcfeecoinsBase that only hands its DBManager to the parent constructor and
 * keeps its own class logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpLcfeecoins extends DBPrpLcfeecoinsBase {
  private static Logger logger = Logger.getLogger(DBPrpLcfeecoins.class);

  public DBPrpLcfeecoins(DBManager dbManager) {
    super(dbManager);
  }
}
