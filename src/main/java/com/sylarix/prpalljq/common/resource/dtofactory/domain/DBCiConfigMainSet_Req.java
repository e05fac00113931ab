/*
 * Bound to the caller's DBManager; BLCiConfigMainSet_ReqActionBase creates a fresh instance for
 * each insert, delete, update, find or count call.
 */
package com.sylarix.prpalljq.common.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCiConfigMainSet_Req extends DBCiConfigMainSet_ReqBase {
    /**
     * Logger for this class
     */
   private static Logger logger = Logger.getLogger(DBCiConfigMainSet_Req.class);
    
   /**
   * 定义传递DB对象的构造子
   * @param conn DBManager
   */
  public DBCiConfigMainSet_Req(DBManager conn) {
      super(conn);
  }

}
