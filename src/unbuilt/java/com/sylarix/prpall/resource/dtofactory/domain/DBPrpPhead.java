/*
 * Subclass of DBPrpPheadBase that only hands the DBManager to its parent and adds no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPhead extends DBPrpPheadBase {

  private static Log logger = LogFactory.getLog(DBPrpPhead.class);

  public DBPrpPhead(DBManager dbMgr) {
    super(dbMgr);
  }

}
