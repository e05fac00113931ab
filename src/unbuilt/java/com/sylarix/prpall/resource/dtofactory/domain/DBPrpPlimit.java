/*
 * Subclass of DBPrpPlimitBase that only hands the DBManager to its parent and adds no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPlimit extends DBPrpPlimitBase {

  private static Log logger = LogFactory.getLog(DBPrpPlimit.class);

  public DBPrpPlimit(DBManager dbMgr) {
    super(dbMgr);
  }

}
