/*
 * Subclass of DBPrpTaddressBase that adds no behavior; its constructor only passes the DBManager
 * up to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTaddress extends DBPrpTaddressBase{

  private static Log logger = LogFactory.getLog(DBPrpTaddress.class);

  public DBPrpTaddress(DBManager dbManager) {
    super(dbManager);
  }
}
