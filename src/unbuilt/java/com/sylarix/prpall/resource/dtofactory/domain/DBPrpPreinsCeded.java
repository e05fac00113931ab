/*
 * Subclass of DBPrpPreinsCededBase that adds no behavior; its constructor only hands the DBManager
 * to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPreinsCeded extends DBPrpPreinsCededBase{

  private static Log logger = LogFactory.getLog(DBPrpPreinsCeded.class);

  public DBPrpPreinsCeded(DBManager dbManager) {
    super(dbManager);
  }
}
