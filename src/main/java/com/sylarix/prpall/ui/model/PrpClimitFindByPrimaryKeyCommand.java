package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpClimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpClimitFindByPrimaryKeyCommand extends BaseCommand{

  /**
   * 条件
   */
  private String limitType;
  /**
   * 条件
   */
  private String currency;
  /**
   * 条件
   */
  private long limitNo;
  /**
   * 条件
   */
  private String limitGrade;
  /**
   * 条件
   */
  private String policyNo;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param policyNo 参数
   * @param limitGrade 参数
   * @param limitNo 参数
   * @param limitType 参数
   * @param currency 参数
   * @throws Exception 执行异常
   */
  public PrpClimitFindByPrimaryKeyCommand(String policyNo,String limitGrade,long limitNo,String limitType,String currency)throws Exception{
    // The five key parts are stored in the order the facade lookup expects them.
    this.policyNo = policyNo;
    this.limitGrade = limitGrade;
    this.limitNo = limitNo;
    this.limitType = limitType;
    this.currency = currency;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringStringlongStringStringImpl()throws Exception{
    BLPrpClimitFacade facade = new BLPrpClimitFacade();
    // Argument order differs from the field declaration order and must follow the facade
    // signature.
    return facade.findByPrimaryKey(policyNo,limitGrade,limitNo,limitType,currency);
  }

  //-----------------其它-------------------

  /**
   * 具体命令实现
   * @return Object
   * @throws java.lang.Exception 异常
   */
  public Object executeCommand() throws Exception{
    // Returns the lookup result without any conversion.
    Object object = null;
    object = executeCommandStringStringlongStringStringImpl();
    return object;
  }
}
