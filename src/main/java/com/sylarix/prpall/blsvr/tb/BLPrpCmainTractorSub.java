/*
 * Holds a list of trailer sub-table records (PrpCmainTractorSubSchema) and moves them to and from
 * the prpcmaintractorsub table through DBPrpCmainTractorSub. Callers fill the list with setArr or
 * replace it with query results, then read it through getSize and getArr or persist it with save.
 * save() opens its own DbPool, runs save(DbPool) in one transaction and rolls back on any failure.
 * Evaluate builds a new record from a PrpTmainTractorSubSchema without adding it to the list.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainTractorSub;
import com.sylarix.prpall.schema.PrpCmainTractorSubSchema;
import com.sylarix.prpall.schema.PrpTmainTractorSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * <p>Description:拖车投保信息子表</p>
 */

public class BLPrpCmainTractorSub {

  /**
   * 对象集合
   */
  private Vector schemas = new Vector();

  /**
   * 初始化对象集合
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 设置集合属性
   * @param prpCmainTractorSubSchema  拖车投保信息子表实体类
   * @throws Exception
   */
  public void setArr(PrpCmainTractorSubSchema prpCmainTractorSubSchema) throws
      Exception {
    try {
      schemas.add(prpCmainTractorSubSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 获取集合指定元素
   * @param index 指定元素顺序数
   * @return 获取的拖车投保信息子表实体
   * @throws Exception
   */
  public PrpCmainTractorSubSchema getArr(int index) throws Exception {
    PrpCmainTractorSubSchema prpCmainTractorSubSchema = null;

    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1,
      // and the cast fails if an element of another type was added.
      prpCmainTractorSubSchema = (PrpCmainTractorSubSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpCmainTractorSubSchema;
  }

  /**
   * 求集合长度
   * @return int 集合长度
   * @throws Exception
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 保存拖车投保信息子表
   * @param dbpool 数据连接池
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
	  DBPrpCmainTractorSub dbPrpCmainTractorSub = new DBPrpCmainTractorSub();
	  int i = 0;
	  for (i = 0; i < schemas.size(); i++) {
		  // One DB object is reused, so setSchema must come before each insert for that row to
		  // carry the current element; an empty list inserts nothing.
		  dbPrpCmainTractorSub.setSchema((PrpCmainTractorSubSchema) schemas.get(i));
		  dbPrpCmainTractorSub.insert(dbpool);
	  }
  }

  /**
   * 保存拖车投保信息子表
   * @throws Exception
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      // A failure on any element rolls back rows already inserted by this call and rethrows.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }



  /**
   * 根据条件查询拖车投保信息子表
   * @param iWherePart 条件申明
   * @throws Exception
   */
  public void query(String iWherePart) throws Exception {
    String strSqlStatement = "";
    DBPrpCmainTractorSub dbPrpCmainTractorSub = new DBPrpCmainTractorSub();

    initArr();
    strSqlStatement = " SELECT * FROM prpcmaintractorsub WHERE " + iWherePart;
    // The where part is appended verbatim after WHERE, and the returned Vector replaces the list,
    // so elements added earlier with setArr are discarded.
    schemas = dbPrpCmainTractorSub.findByConditions(strSqlStatement);
  }

  /**
   * 步骤1: 生成拖车投保信息子表
   */
  public PrpCmainTractorSubSchema Evaluate(PrpTmainTractorSubSchema iPrpTmainTractorSubSchema,String strPolicyNo) throws
      Exception {
	  PrpCmainTractorSubSchema prpCmainTractorSubSchema = new PrpCmainTractorSubSchema();
	  prpCmainTractorSubSchema.setPolicyNo(strPolicyNo);
	  prpCmainTractorSubSchema.setFlowId(iPrpTmainTractorSubSchema.getFlowId());
	  prpCmainTractorSubSchema.setStartDate(iPrpTmainTractorSubSchema.getStartDate());
	  prpCmainTractorSubSchema.setEndDate(iPrpTmainTractorSubSchema.getEndDate());
	  prpCmainTractorSubSchema.setMainPolicyNo(iPrpTmainTractorSubSchema.getMainPolicyNo());
	  // Type is always 1 and the relation start date is today's date as yyyy-MM-dd, not a value
	  // taken from the source record.
	  prpCmainTractorSubSchema.setType("1");
	  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	  Date date = new Date();
	  String nowDate = simpleDateFormat.format(date);
	  prpCmainTractorSubSchema.setRealtionStartDate(nowDate);
    return prpCmainTractorSubSchema;
  }

}
