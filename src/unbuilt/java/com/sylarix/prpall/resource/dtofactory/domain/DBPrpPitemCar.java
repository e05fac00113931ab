/*
 * Subclass of DBPrpPitemCarBase that only hands the DBManager to its parent and adds no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPitemCar extends DBPrpPitemCarBase {

  private static Log logger = LogFactory.getLog(DBPrpPitemCar.class);

  public DBPrpPitemCar(DBManager dbMgr) {
    super(dbMgr);
  }

}
