package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpClimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpClimitDeleteCommand extends BaseCommand{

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
  public PrpClimitDeleteCommand(String policyNo,String limitGrade,long limitNo,String limitType,String currency)throws Exception{
    // All five key parts are stored here; together they identify the single limit row to delete.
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
    // Argument order must match the facade signature: policyNo, limitGrade, limitNo, limitType,
    // currency, which differs from the field declaration order.
    facade.delete(policyNo,limitGrade,limitNo,limitType,currency);
    return null;
    //这里不需要返回数据
  }

  //-----------------其它-------------------

  /**
   * 具体命令实现
   * @return Object
   * @throws java.lang.Exception 异常
   */
  public Object executeCommand() throws Exception{
    // Always returns null because delete yields no data to pass back.
    Object object = null;
    object = executeCommandStringStringlongStringStringImpl();
    return object;
  }
}
