/*
 * Concrete accessor that hands the given DBManager to DBPrpTcoinsBase, declaring no methods and
 * inheriting all its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTcoins extends DBPrpTcoinsBase {
  private static Logger logger = Logger.getLogger(DBPrpTcoins.class);

  public DBPrpTcoins(DBManager aDBManager) {
    super(aDBManager);
  }

}
