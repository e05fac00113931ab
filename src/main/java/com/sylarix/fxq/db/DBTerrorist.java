/*
 * Passes the given DBManager to DBTerroristBase, which supplies every insert, delete, update,
 * count and query method called on it.
 */
package com.sylarix.fxq.db;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBTerrorist extends DBTerroristBase {
  /**
   * 日志记录器
   */
  private static Logger logger = Logger.getLogger(DBTerrorist.class);
  /**
   * 构造函数
   */
  public DBTerrorist(DBManager dbManager) {
    super(dbManager);
  }
}
