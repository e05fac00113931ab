/*
 * Subclass of DBPrpTexpenseBase that adds no behavior; its constructor only passes the DBManager
 * up to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTexpense extends DBPrpTexpenseBase{

  private static Log logger = LogFactory.getLog(DBPrpTexpense.class);

  public DBPrpTexpense(DBManager dbManager) {
    super(dbManager);
  }
}
