/*
 * Holds a list of PrpCPitemCredit schema records and moves it to and from the PrpCPitemCredit
 * table through DBPrpCPitemCredit, reading settings through SysConst. query and getData replace
 * the list with rows from the database, while setArr, getArr, remove and getSize work on single
 * entries. save inserts the whole list and cancel deletes a policy's rows. Methods without a
 * DbPool open one on the DDCCDATASOURCE setting, wrap writes in a transaction and close the pool.
 * Those given a pool leave that to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCredit;
import com.sylarix.prpall.schema.PrpCPitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemCredit {
  /**
   * Working list shared by every method; query swaps in a new Vector, while setArr and remove edit
   * this one in place.
   */
  private Vector schemas = new Vector();

  //---------- 构造函数 ----------
  public BLPrpCPitemCredit() {
  }

  //---------- 初始化业务逻辑类的对象集合 ----------
    public void initArr() throws Exception {
      this.schemas = new Vector();
    }

    //---------- 给业务逻辑类的对象集合设置值 ----------
    public void setArr(PrpCPitemCreditSchema iPrpCPitemCreditSchema) throws Exception {
      try {
        schemas.add(iPrpCPitemCreditSchema);
      } catch (Exception e) {
          throw(e);
      }
    }

    //---------- 取业务逻辑类的对象集合第index个对象 ----------
    public PrpCPitemCreditSchema getArr(int index) throws Exception {
      PrpCPitemCreditSchema prpCPitemCreditSchema = null;
      try {
        prpCPitemCreditSchema = (PrpCPitemCreditSchema)schemas.get(index);
      } catch (Exception e) {
          throw(e);
      }
      return prpCPitemCreditSchema;
    }

    //---------- 业务逻辑类的对象集合删除第index个对象 ----------
    public void remove(int index) throws Exception {
      try {
          schemas.remove(index);
      } catch (Exception e) {
          throw(e);
      }
    }

    //---------- 返回业务逻辑类的对象集合的容量 ----------
    public int getSize() throws Exception {
      return schemas.size();
    }

    //---------- 按条件查询得到的结果放入记录集和中(按配置数量限制) ----------
    public void query(String iWherePart) throws UserException, Exception {
      // QUERY_LIMIT_COUNT is trimmed and parsed, and a non-numeric value throws
      // NumberFormatException before the database is touched.
      this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //---------- 按条件查询得到的结果放入记录集和中(控制数量) ----------
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPrpCPitemCredit dbPrpCPitemCredit = new DBPrpCPitemCredit();
      // With a positive limit, more matching rows than the limit throws UserException before the
      // list changes; limit 300 with 301 rows throws, and 300 rows proceed.
      if (iLimitCount > 0) {
        if (dbPrpCPitemCredit.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCPitemCredit.query");
      }
      initArr();
      // The condition text is placed after WHERE unchanged; because initArr ran first, a failing
      // find leaves the list empty.
      strSqlStatement = " SELECT * FROM PrpCPitemCredit WHERE " + iWherePart;
      schemas = dbPrpCPitemCredit.findByConditions(strSqlStatement);
    }
    //---------- 按条件查询得到的结果放入记录集和中(按配置数量限制) ----------
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
      this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //---------- 按条件查询得到的结果放入记录集和中(控制数量) ----------
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPrpCPitemCredit dbPrpCPitemCredit = new DBPrpCPitemCredit();
      if (iLimitCount > 0) {
        if (dbPrpCPitemCredit.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCPitemCredit.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM PrpCPitemCredit WHERE " + iWherePart;
      schemas = dbPrpCPitemCredit.findByConditions(dbpool,strSqlStatement);
    }

    //---------- 保存记录集和数据 ----------
    public void save(DbPool dbpool) throws Exception {
      DBPrpCPitemCredit dbPrpCPitemCredit = new DBPrpCPitemCredit();
      int i = 0;
      // Inserts each entry in list order through one reused database object, with no transaction
      // of its own.
      for(i = 0; i < schemas.size(); i++) {
        dbPrpCPitemCredit.setSchema((PrpCPitemCreditSchema)schemas.get(i));
        dbPrpCPitemCredit.insert(dbpool);
      }
    }
    //---------- 保存记录集和数据 ----------
    public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
        // Either all inserts commit, or any exception rolls them all back and is rethrown; finally
        // closes the pool.
        dbpool.beginTransaction();
        this.save(dbpool);
        dbpool.commitTransaction();
      }
      catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
      }
      finally {
        dbpool.close();
      }
    }
    //---------- 退保 ----------
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
      String strSqlStatement = "";
      // 单引号转义后拼入SQL
      strSqlStatement = " DELETE FROM PrpCPitemCredit WHERE PolicyNo= '"
                        + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
                        +"'";
      dbpool.delete(strSqlStatement);
    }
	//---------- 退保 ----------
    public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  try {
        dbpool.beginTransaction();
        this.cancel(dbpool,iPolicyNo);
		dbpool.commitTransaction();
      } catch(Exception e) {
        dbpool.rollbackTransaction();
        throw e;
      } finally {
        dbpool.close();
      }
	}

	//---------- 通过传人参数取得相应的数据 ----------
	public void getData(String iPolicyNo) throws Exception {
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  try {
	    this.getData(dbpool,iPolicyNo);
	  } finally {
	    dbpool.close();
	  }
	}
	//---------- 通过传人参数取得相应的数据 ----------
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
      String strWherePart = "";
      // 单引号转义后拼入SQL
	  strWherePart = "PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
  	  // A limit of 0 makes query skip the row-count check, so every row for the policy is loaded
  	  // into the list.
  	  this.query(dbpool,strWherePart,0);
  	}

  public static void main(String[] args) {

  }
}
