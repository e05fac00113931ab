/*
 * Subclass of DBPrpTlimitBase that adds no methods; its constructor only forwards the DBManager to
 * the base constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTlimit extends DBPrpTlimitBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTlimit.class);

  public DBPrpTlimit(DBManager dbManager) {
    super(dbManager);
  }

}
