/*
 * Binds the inherited DBPrpTitemCarBase operations to the DBManager passed in and adds no
 * behaviour of its own, so all table access comes from the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTitemCar extends DBPrpTitemCarBase {
  /**
   * Logger
   */
  private static Logger logger = Logger.getLogger(DBPrpTitemCar.class);
  /**
   * constructor
   * @param dbManager DBManager
   */
  public DBPrpTitemCar(DBManager dbManager) {
    super(dbManager);
  }


}
