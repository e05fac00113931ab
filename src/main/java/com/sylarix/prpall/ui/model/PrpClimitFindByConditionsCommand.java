package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpClimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpClimitFindByConditionsCommand extends BaseCommand{

  /**
   * 处理类型
   */
  private String type;
  /**
   * 记录条数
   */
  private int rowsPerPage;
  /**
   * 页码
   */
  private int pageNo;
  /**
   * 条件
   */
  private String conditions;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param conditions 参数
   * @throws Exception 执行异常
   */
  public PrpClimitFindByConditionsCommand(String conditions)throws Exception{
    // The type string picks the private method that executeCommand dispatches to, so it must match
    // a branch there exactly.
    this.type = "executeCommandStringImpl";
    this.conditions = conditions;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringImpl()throws Exception{
    BLPrpClimitFacade facade = new BLPrpClimitFacade();
    // The unpaged query; the whole result from the facade is returned as is.
    return facade.findByConditions(conditions);
  }

  //-----------------其它-------------------
  /**
   * 构造函数
   * @param conditions 参数
   * @param pageNo 参数
   * @param rowsPerPage 参数
   * @throws Exception 执行异常
   */
  public PrpClimitFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)throws Exception{
    // This constructor selects the paged branch; pageNo and rowsPerPage are passed on to the
    // facade unchanged, with no range checks here.
    this.type = "executeCommandStringintintImpl";
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringintintImpl()throws Exception{
    BLPrpClimitFacade facade = new BLPrpClimitFacade();
    // Argument order is conditions, pageNo, rowsPerPage, as in the constructor.
    return facade.findByConditions(conditions,pageNo,rowsPerPage);
  }

  //-----------------其它-------------------

  /**
   * 具体命令实现
   * @return Object
   * @throws java.lang.Exception 异常
   */
  public Object executeCommand() throws Exception{
    Object object = null;
    // The type is always set by a constructor, so the else branch is reached only if the type
    // strings fall out of step.
    if(type.equals("executeCommandStringImpl")){
      object = executeCommandStringImpl();
    }
    else if(type.equals("executeCommandStringintintImpl")){
      object = executeCommandStringintintImpl();
    }
    else{
      // The unknown type string is used as the exception message.
      throw new UnsupportedOperationException(type);
    }
    return object;
  }
}
