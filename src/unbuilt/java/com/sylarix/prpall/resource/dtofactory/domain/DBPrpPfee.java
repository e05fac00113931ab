/*
 * Subclass of DBPrpPfeeBase that only hands the DBManager to its parent and adds no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPfee extends DBPrpPfeeBase {

  private static Log logger = LogFactory.getLog(DBPrpPfee.class);

  public DBPrpPfee(DBManager dbMgr) {
    super(dbMgr);
  }

}
