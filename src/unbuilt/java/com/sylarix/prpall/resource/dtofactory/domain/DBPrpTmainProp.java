/*
 * Subclass of DBPrpTmainPropBase that adds no methods; its constructor only passes the DBManager
 * to the base class constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTmainProp extends DBPrpTmainPropBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTmainProp.class);

  public DBPrpTmainProp(DBManager dbManager) {
    super(dbManager);
  }

}
