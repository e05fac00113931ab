/*
 * Subclass of DBPrpTbatchBase that adds no behavior; its constructor only passes the given
 * DBManager to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTbatch extends DBPrpTbatchBase{

  private static Log logger = LogFactory.getLog(DBPrpTbatch.class);

  public DBPrpTbatch(DBManager dbManager) {
    super(dbManager);
  }
}
