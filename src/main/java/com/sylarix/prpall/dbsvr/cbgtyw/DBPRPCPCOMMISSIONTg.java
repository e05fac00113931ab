/*
 * Adds no behaviour of its own: it hands the given DBManager to the DBPRPCPCOMMISSIONBaseTg
 * constructor and keeps a class-level Logger.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPCPCOMMISSIONTg
    extends DBPRPCPCOMMISSIONBaseTg {
     /**
    * 日志记录器
    */
    private static Logger logger = Logger.getLogger(DBPRPCPCOMMISSIONTg.
      class);

  public DBPRPCPCOMMISSIONTg(DBManager manager) {
    super(manager);
  }
}
