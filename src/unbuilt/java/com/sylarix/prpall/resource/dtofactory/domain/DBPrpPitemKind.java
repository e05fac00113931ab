/*
 * Subclass of DBPrpPitemKindBase that only hands the DBManager to its parent and adds no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPitemKind extends DBPrpPitemKindBase {

  private static Log logger = LogFactory.getLog(DBPrpPitemKind.class);

  public DBPrpPitemKind(DBManager dbMgr) {
    super(dbMgr);
  }

}
