/*
 * Binds the inherited DBPrpTlimitBase operations to the DBManager passed in and adds no behaviour
 * of its own, so all table access comes from the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTlimit extends DBPrpTlimitBase {
  /**
   * Logger
   */
  private static Logger logger = Logger.getLogger(DBPrpTlimit.class);
  /**
   * constructor
   * @param dbManager DBManager
   */
  public DBPrpTlimit(DBManager dbManager) {
    super(dbManager);
  }


}
