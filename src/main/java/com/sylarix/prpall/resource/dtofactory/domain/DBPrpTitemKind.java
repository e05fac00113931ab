/*
 * Binds the inherited DBPrpTitemKindBase operations to the DBManager passed in and adds no
 * behaviour of its own, so all table access comes from the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTitemKind extends DBPrpTitemKindBase {
  /**
   * Logger
   */
  private static Logger logger = Logger.getLogger(DBPrpTitemKind.class);
  /**
   * constructor
   * @param dbManager DBManager
   */
  public DBPrpTitemKind(DBManager dbManager) {
    super(dbManager);
  }


}
