/*
 * Subclass of DBPrpTexchangeBase that adds no behavior; its constructor only hands the given
 * DBManager to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTexchange extends DBPrpTexchangeBase{

  private static Log logger = LogFactory.getLog(DBPrpTexchange.class);

  public DBPrpTexchange(DBManager dbManager) {
    super(dbManager);
  }
}
