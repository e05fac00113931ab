/*
 * Subclass of DBPrpTmainCargoBase that adds no methods; its constructor only passes the DBManager
 * to the base class constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTmainCargo extends DBPrpTmainCargoBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTmainCargo.class);
  public DBPrpTmainCargo(DBManager dbManager) {
    super(dbManager);
  }

}
