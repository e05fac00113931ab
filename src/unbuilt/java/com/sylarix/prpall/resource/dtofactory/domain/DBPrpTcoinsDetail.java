/*
 * Subclass of DBPrpTcoinsDetailBase that adds no behavior of its own; its constructor only hands
 * the DBManager to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTcoinsDetail extends DBPrpTcoinsDetailBase{

  private static Log logger = LogFactory.getLog(DBPrpTcoinsDetail.class);

  public DBPrpTcoinsDetail(DBManager dbManager) {
    super(dbManager);
  }
}
