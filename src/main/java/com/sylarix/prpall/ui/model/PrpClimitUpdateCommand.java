package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpClimitFacade;
import com.sylarix.prpall.dto.domain.PrpClimitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpClimitUpdateCommand extends BaseCommand{

  /**
   * 数据
   */
  private PrpClimitDto prpClimitDto;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param prpClimitDto 参数
   * @throws Exception 执行异常
   */
  public PrpClimitUpdateCommand(PrpClimitDto prpClimitDto)throws Exception{
    // The DTO is held by reference until executeCommand runs, so later changes to it are what gets
    // written.
    this.prpClimitDto = prpClimitDto;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandPrpClimitDtoImpl()throws Exception{
    BLPrpClimitFacade facade = new BLPrpClimitFacade();
    // Any failure in the update is thrown out of executeCommand unchanged.
    facade.update(prpClimitDto);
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
    // Always returns null because the update result is not passed back.
    Object object = null;
    object = executeCommandPrpClimitDtoImpl();
    return object;
  }
}
