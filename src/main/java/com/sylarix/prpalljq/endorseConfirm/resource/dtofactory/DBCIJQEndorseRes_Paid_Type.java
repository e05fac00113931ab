/*
 * Accessor for the CIJQEndorseRes_Paid_Type table. It inherits every operation from its base class
 * and only passes the DBManager to it and keeps a logger of its own.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 可操作数据集合的类 (CIJQEndorseRes_Paid_Type)
 */
public class DBCIJQEndorseRes_Paid_Type extends DBCIJQEndorseRes_Paid_TypeBase {



  /**
   * 日志对象
   */
  private static Logger logger = Logger.getLogger(DBCIJQEndorseRes_Paid_Type.class);

  /**
   * 构造函数
   * @param dbManager 管理对象
   */
  public DBCIJQEndorseRes_Paid_Type(DBManager dbManager) {
    super(dbManager);
  }


}
