package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainCargoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCmainCargoDeleteCommand extends BaseCommand{

  /**
   * 条件
   */
  private String policyNo;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param policyNo 参数
   * @throws Exception 执行异常
   */
  public PrpCmainCargoDeleteCommand(String policyNo)throws Exception{
    // Here policyNo alone is the key that identifies the row to delete.
    this.policyNo = policyNo;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringImpl()throws Exception{
    BLPrpCmainCargoFacade facade = new BLPrpCmainCargoFacade();
    // Any failure in the delete is thrown out of executeCommand unchanged.
    facade.delete(policyNo);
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
    object = executeCommandStringImpl();
    return object;
  }
}
