/*
 * Adds nothing of its own: the constructor hands the DBManager to
 * DBCIJQEndorseRes_Derate_TypeBase, and all other behaviour comes from that class.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQEndorseRes_Derate_Type extends DBCIJQEndorseRes_Derate_TypeBase {
  private static Logger logger = Logger.getLogger(DBCIJQEndorseRes_Derate_Type.class);
  public DBCIJQEndorseRes_Derate_Type(DBManager dbManager) {
    super(dbManager);
  }
 
}
