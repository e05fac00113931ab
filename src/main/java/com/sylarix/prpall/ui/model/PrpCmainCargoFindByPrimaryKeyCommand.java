package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainCargoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCmainCargoFindByPrimaryKeyCommand extends BaseCommand{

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
  public PrpCmainCargoFindByPrimaryKeyCommand(String policyNo)throws Exception{
    // Here policyNo alone is the lookup key, with no item number.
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
    // The facade result is returned unchanged, including whatever it gives when no row matches.
    return facade.findByPrimaryKey(policyNo);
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
    object = executeCommandStringImpl();
    return object;
  }
}
