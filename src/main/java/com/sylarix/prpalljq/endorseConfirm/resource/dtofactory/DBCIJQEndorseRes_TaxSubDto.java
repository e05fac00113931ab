/*
 * Accessor class for TaxSubDto. It inherits every operation from its base class and only passes
 * the DBManager up to it and keeps a logger of its own.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 可操作数据集合的类 (TaxSubDto)
 */
public class DBCIJQEndorseRes_TaxSubDto extends DBCIJQEndorseRes_TaxSubDtoBase {



  /**
   * 日志对象
   */
  private static Logger logger = Logger.getLogger(DBCIJQEndorseRes_TaxSubDto.class);

  /**
   * 构造函数
   * @param dbManager 管理对象
   */
  public DBCIJQEndorseRes_TaxSubDto(DBManager dbManager) {
    super(dbManager);
  }
}
