/*
 * Subclass of DBPrpTmainConstructBase that adds no methods; its constructor only passes the
 * DBManager to the base class constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTmainConstruct extends DBPrpTmainConstructBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTmainConstruct.class);

  public DBPrpTmainConstruct(DBManager dbManager) {
    super(dbManager);
  }

}
