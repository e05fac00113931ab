/*
 * Concrete data-access class for the CIJQEndordemand table. It inherits every operation from its
 * base class and only passes the DBManager on.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQEndordemand extends DBCIJQEndordemandBase {
  private static Logger logger = Logger.getLogger(DBCIJQEndordemand.class);
  public DBCIJQEndordemand(DBManager dbManager) {
    super(dbManager);
  }
 
}
