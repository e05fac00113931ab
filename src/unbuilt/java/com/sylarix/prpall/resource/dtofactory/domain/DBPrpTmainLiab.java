/*
 * Subclass of DBPrpTmainLiabBase that adds no methods; its constructor only passes the DBManager
 * to the base class constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTmainLiab extends DBPrpTmainLiabBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTmainLiab.class);

  public DBPrpTmainLiab(DBManager dbManager) {
    super(dbManager);
  }

}
