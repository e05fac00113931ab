/*
 * Adds no behaviour of its own: it passes the given DBManager to the DBPRPCCOMMISSIONORIGINBaseTg
 * constructor and holds a class-level Logger.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPCCOMMISSIONORIGINTg
    extends DBPRPCCOMMISSIONORIGINBaseTg {
     /**
    * 日志记录器
    */
    private static Logger logger = Logger.getLogger(DBPRPCCOMMISSIONORIGINTg.
      class);

  public DBPRPCCOMMISSIONORIGINTg(DBManager manager) {
    super(manager);
  }
}
