/*
 * Gives callers read and write access to the terrorist records without handling connections: each
 * data method builds a fresh BLTerroristAction and DBManager, opens the ddccDataSource data
 * source, hands the open manager to the action (which wraps it in a DBTerrorist), and closes it in
 * a finally block. No connection or state is kept between calls, so there is no setup step or
 * required call order. Exceptions from opening or from the action reach the caller unchanged.
 * convertToTerroristCode uses no database and only left-pads a code string.
 */
package com.sylarix.fxq.bl.facade;

import com.sylarix.fxq.bl.action.BLTerroristAction;
import com.sylarix.fxq.dto.domain.TerroristDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLTerroristFacade {
	  /**
	   * 缺省构造函数
	   */
	  public BLTerroristFacade() {
	  }
	  /**
	   * 根据条件查找，并显示翻页
	   * @param conditions 查询条件
	   * @param pageNo 当前第几页
	   * @param rowsPerPage 每页行数
	   * @throws Exception 发生异常抛出异常信息
	   * @return PageRecord curpageNo,pageSize,pageCount,数据块
	   */
	  public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();
	    PageRecord pageRecord = new PageRecord(0,pageNo,1,rowsPerPage,new ArrayList());

	    try {
	      // The data source must be open before the action runs, since the DBTerrorist it builds
	      // works through this manager.
	      dbManager.open("ddccDataSource");
	      // The action turns blank conditions into "1=1" and runs a count query and then a paged
	      // query with the same conditions on this connection; null conditions throw a
	      // NullPointerException from trim().
	      pageRecord = blTerroristAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
	    } catch (Exception e) {
	      // Rethrown as is; the finally block below still closes the connection first.
	      throw e;
	    } finally {
	      // Runs after success or failure, so each call releases the connection it opened.
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	    return pageRecord;
	  }


	  /**
	   * 根据条件查找,不显示翻页，不取记录总数
	   * @param conditions 查询条件
	   * @throws Exception 发生异常抛出异常信息
	   * @return 集合
	   */
	  public Collection findByConditions(String conditions) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();
	    Collection collection = new ArrayList();

	    try {
	      dbManager.open("ddccDataSource");
	      // Unpaged query with no count query; blank conditions are again replaced with "1=1" by
	      // the action.
	      collection = blTerroristAction.findByConditions(dbManager, conditions);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	    return collection;
	  }
	  /**
	   * 依据主键查询并返回TerroristDto实例
	   * @param terroristCode 主键标识
	   * @throws Exception 发生异常抛出异常信息
	   * @return TerroristDto
	   */
	  public TerroristDto findByPrimaryKey(String terroristCode) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();
	    TerroristDto terroristDto = null;

	    try {
	      dbManager.open("ddccDataSource");
	      // Whatever DBTerrorist.findByPrimaryKey returns is passed through unchanged.
	      terroristDto = blTerroristAction.findByPrimaryKey(dbManager, terroristCode);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	    return terroristDto;
	  }

	  /**
	   * 新增涉案人员信息
	   * @param terroristDto TerroristDto类实例
	   * @throws Exception 发生异常抛出异常信息
	   * @return void
	   */
	  public void insert(TerroristDto terroristDto) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();

	    try {
	      dbManager.open("ddccDataSource");
	      blTerroristAction.insert(dbManager, terroristDto);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	  }
	  /**
	   * 批量新增涉案人员信息
	   * @param collection TerroristDto集合
	   * @throws Exception 发生异常抛出异常信息
	   * @return void
	   */
	  public void insertAll(Collection collection) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();

	    try {
	      dbManager.open("ddccDataSource");
	      // The whole collection is passed to DBTerrorist.insertAll in a single call on one
	      // connection.
	      blTerroristAction.insertAll(dbManager, collection);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	  }
	  /**
	   * 更新涉案人员信息
	   * @param terroristDto TerroristDto类实例
	   * @throws Exception 发生异常抛出异常信息
	   * @return void
	   */
	  public void update(TerroristDto terroristDto) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();

	    try {
	      dbManager.open("ddccDataSource");
	      blTerroristAction.update(dbManager, terroristDto);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	  }

	  /**
	   * 依据主键删除涉案人员信息
	   * @param terroristCode 主键标识
	   * @throws Exception 发生异常抛出异常信息
	   * @return void
	   */
	  public void delete(String terroristCode) throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();

	    try {
	      dbManager.open("ddccDataSource");
	      blTerroristAction.delete(dbManager, terroristCode);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	  }
	  /**
	   * 获取最大TerroristCode
	   * @throws Exception 发生异常抛出异常信息
	   * @return long
	   */
	  public long getMaxTerroristCode() throws Exception {
	    BLTerroristAction blTerroristAction = new BLTerroristAction();
	    DBManager dbManager = new DBManager();
	    long maxTerroristCode = 0;
	    try {
	      dbManager.open("ddccDataSource");
	      // Stays 0 only if the call throws, and then the exception propagates instead of
	      // returning.
	      maxTerroristCode  = blTerroristAction.getMaxTerroristCode(dbManager);
	    } catch (Exception e) {
	      throw e;
	    } finally {
	      if (dbManager != null) {
	        dbManager.close();
	      }
	    }
	    return maxTerroristCode;
	  }

	  /**
	   * 在编码左侧补0至指定长度
	   */
	  public String convertToTerroristCode(int visaNoLength, String terroristCode) {
	    int intLength = terroristCode.length();
	    StringBuffer sbSerialNo = new StringBuffer();
	    // A code already at or beyond the target length is returned untouched, not truncated:
	    // ("1234567", length 6) gives "1234567". A zero or negative length also lands here.
	    if (intLength >= visaNoLength) {
	      return terroristCode;
	    }
	    // Prepends one "0" per missing character: length 6 and "123" give 3 zeros and the result
	    // "000123". A null code has already thrown at length().
	    for (int i = 0; i < (visaNoLength - intLength); i++) {
	      sbSerialNo.append("0");
	    }
	    return sbSerialNo.append(terroristCode).toString();
	  }

}
