/*
 * Subclass of DBPrpTitemKindBase that adds no methods; its constructor only hands the DBManager up
 * to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTitemKind extends DBPrpTitemKindBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTitemKind.class);

  public DBPrpTitemKind(DBManager dbManager) {
    super(dbManager);
  }

}
