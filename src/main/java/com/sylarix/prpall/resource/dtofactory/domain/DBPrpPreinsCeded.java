/*
 * Concrete accessor that hands the given DBManager straight to DBPrpPreinsCededBase, declaring no
 * methods and inheriting all its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPreinsCeded extends DBPrpPreinsCededBase {
  private static Logger logger = Logger.getLogger(DBPrpPreinsCeded.class);

  public DBPrpPreinsCeded(DBManager aDBManager) {
    super(aDBManager);
  }

}
