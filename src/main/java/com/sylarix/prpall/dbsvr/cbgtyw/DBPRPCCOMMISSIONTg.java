/*
 * Adds no behaviour of its own: it hands the given DBManager to the DBPRPCCOMMISSIONBaseTg
 * constructor and keeps a class-level Logger.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPCCOMMISSIONTg
    extends DBPRPCCOMMISSIONBaseTg {
     /**
    * 日志记录器
    */
    private static Logger logger = Logger.getLogger(DBPRPCCOMMISSIONTg.
      class);

  public DBPRPCCOMMISSIONTg(DBManager manager) {
    super(manager);
  }
}
