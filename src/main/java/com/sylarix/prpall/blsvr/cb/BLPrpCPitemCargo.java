/*
 * Holds a list of PrpCPitemCargo schema records and moves it to and from the PrpCPitemCargo table
 * through DBPrpCPitemCargo. query and getData replace the list with database rows. setArr, append
 * and remove edit single entries, and save inserts every entry. Evaluate and PEvaluateC build new
 * records by copying cargo fields from PrpTitemCargoSchema and PrpPitemCargoSchema objects.
 * setPolicyNo and search then let a caller stamp a policy number on all entries or find an entry
 * by item and line number before saving. Overloads without a DbPool open one on the DDCCDATASOURCE
 * setting, and the others leave transactions to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCargo;
import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemCargo {
  /**
   * Working list shared by every method; getSchemas hands out this same Vector, so a caller's
   * changes to it show up here until query or getData replaces it.
   */
  private Vector schemas = new Vector();

  //---------- 构造函数 ----------
  public BLPrpCPitemCargo() {
  }

  //---------- 初始化业务逻辑类的对象集合 ----------
    public void initArr() throws Exception {
      this.schemas = new Vector();
    }

    //---------- 给业务逻辑类的对象集合设置值 ----------
    public void setArr(PrpCPitemCargoSchema iPrpCPitemCargoSchema) throws Exception {
      try {
        schemas.add(iPrpCPitemCargoSchema);
      } catch (Exception e) {
          throw(e);
      }
    }

    //---------- 取业务逻辑类的对象集合第index个对象 ----------
    public PrpCPitemCargoSchema getArr(int index) throws Exception {
      PrpCPitemCargoSchema prpCitemCargoSchema = null;
      try {
        prpCitemCargoSchema = (PrpCPitemCargoSchema)schemas.get(index);
      } catch (Exception e) {
          throw(e);
      }
      return prpCitemCargoSchema;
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
      // QUERY_LIMIT_COUNT is trimmed and parsed; a non-numeric setting throws
      // NumberFormatException before the count query.
      this.query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //---------- 按条件查询得到的结果放入记录集和中(控制数量) ----------
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPrpCPitemCargo dbPrpCPitemCargo = new DBPrpCPitemCargo();
      // Zero or a negative limit skips the count; with limit 200, a count of 201 throws
      // UserException and leaves the list as it was, while 200 proceeds.
      if (iLimitCount > 0) {
        if (dbPrpCPitemCargo.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCPitemCargo.query");
      }
      initArr();
      // The caller's condition follows WHERE unchanged, so it must be valid SQL on its own; a
      // failing find leaves the list empty because initArr ran first.
      strSqlStatement = " SELECT * FROM PrpCPitemCargo WHERE " + iWherePart;
      schemas = dbPrpCPitemCargo.findByConditions(strSqlStatement);
    }
    //---------- 按条件查询得到的结果放入记录集和中(按配置数量限制) ----------
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
      this.query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //---------- 按条件查询得到的结果放入记录集和中(控制数量) ----------
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPrpCPitemCargo dbPrpCPitemCargo = new DBPrpCPitemCargo();
      if (iLimitCount > 0) {
        if (dbPrpCPitemCargo.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCPitemCargo.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM PrpCPitemCargo WHERE " + iWherePart;
      schemas = dbPrpCPitemCargo.findByConditions(dbpool,strSqlStatement);
    }

    //---------- 保存记录集和数据 ----------
    public void save(DbPool dbpool) throws Exception {
      DBPrpCPitemCargo dbPrpCPitemCargo = new DBPrpCPitemCargo();
      int i = 0;
      // One database object is reused for each insert, in list order; no transaction is opened
      // here.
      for(i = 0; i < schemas.size(); i++) {
        dbPrpCPitemCargo.setSchema((PrpCPitemCargoSchema)schemas.get(i));
        dbPrpCPitemCargo.insert(dbpool);
      }
    }
    //---------- 保存记录集和数据 ----------
    public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        // Every insert commits together or, on any exception, all are rolled back and the error
        // rethrown; the pool closes in finally.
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
      strSqlStatement = " DELETE FROM PrpCPitemCargo WHERE PolicyNo= '"
                        + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
                        +"'";
      dbpool.delete(strSqlStatement);
    }
	//---------- 退保 ----------
    public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	  // Read-only, so no transaction is begun; the pool is still closed in finally if the lookup
	  // throws.
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  try {
	    this.getData(dbpool,iPolicyNo);
	  } finally {
	    dbpool.close();
	  }
	}
	//---------- 通过传人参数取得相应的数据 ----------
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
      DBPrpCPitemCargo dbPrpCPitemCargo = new DBPrpCPitemCargo();
      schemas = dbPrpCPitemCargo.findByPolicyNo(dbpool,iPolicyNo);
  	}
    /**
     * @param iPrpTitemCargoSchema PrpTitemCargoSchema
     * @param strPolicyNo String
     * @return PrpCPitemCargoSchema
     * @throws Exception
     *
     * 临时货物明细转永久货物明细
     */
    public PrpCPitemCargoSchema Evaluate(PrpTitemCargoSchema iPrpTitemCargoSchema,String strPolicyNo) throws Exception {
        // The policy number comes from the argument, not the source; riskCode, itemNo, lineNo,
        // marks, quantity, description and flag are copied, and other fields are left as a new
        // schema has them.
        PrpCPitemCargoSchema prpCitemCargoSchema = new PrpCPitemCargoSchema();
        prpCitemCargoSchema.setPolicyNo(strPolicyNo);
        prpCitemCargoSchema.setRiskCode(iPrpTitemCargoSchema.getRiskCode());
        prpCitemCargoSchema.setItemNo(iPrpTitemCargoSchema.getItemNo());
        prpCitemCargoSchema.setLineNo(iPrpTitemCargoSchema.getLineNo());
        prpCitemCargoSchema.setMarks(iPrpTitemCargoSchema.getMarks());
        prpCitemCargoSchema.setQuantity(iPrpTitemCargoSchema.getQuantity());
        prpCitemCargoSchema.setItemDescription(iPrpTitemCargoSchema.getItemDescription());
        prpCitemCargoSchema.setFlag(iPrpTitemCargoSchema.getFlag());
        return prpCitemCargoSchema;
    }

   /**
    * Returns the live list itself, not a copy.
    */
   public Vector getSchemas() throws Exception {
    return schemas;
  }

   /**
    *
    * @param iPolicyNo String
    * @throws Exception
    * 将保单号写入集合中的每条记录
    */
   public void setPolicyNo(String iPolicyNo) throws Exception {
       int i = 0;
       PrpCPitemCargoSchema prpCitemCargoSchema = null;
       // Each stored schema is changed in place and set back at the same index, so every entry
       // ends up with the same policy number; an empty list does nothing.
       for(i = 0; i < this.schemas.size(); i++) {
           prpCitemCargoSchema = new PrpCPitemCargoSchema();
           prpCitemCargoSchema = (PrpCPitemCargoSchema)this.schemas.get(i);
           prpCitemCargoSchema.setPolicyNo(iPolicyNo);
           this.schemas.set(i,prpCitemCargoSchema);
       }
   }
   /**
    *
    * @param iItemNo String
    * @param iLineNo String
    * @return int 最后一条匹配记录的位置，不存在时为-1
    * 按itemno和lineno 在c表中查找某条数据是否存在
    */
   public int search(String iItemNo,String iLineNo) throws Exception {
       int icurr = 0;
       int iFindFlag = 0;
       for (int i = 0; i < this.schemas.size(); i++)
     {
         // Both sides go through Integer.parseInt, so 01 matches 1, and a non-numeric item or line
         // number throws NumberFormatException. The loop does not stop at a match, so the last
         // matching index wins: matches at 2 and 5 return 5.
         if (Integer.parseInt(this.getArr(i).getItemNo()) == Integer.parseInt(iItemNo) && Integer.parseInt(this.getArr(i).getLineNo())== Integer.parseInt(iLineNo))
       {
         icurr = i;
         iFindFlag = 1;
       }
     }
     if (iFindFlag == 0) {
         icurr = -1;
     }
       return icurr;
   }
   public void setArr(int icurr,PrpCPitemCargoSchema iprpCitemCargoSchema) throws
      Exception {
    try {
      // Replaces the entry at icurr; the index must lie within 0 to size minus one, or Vector
      // throws ArrayIndexOutOfBoundsException.
      schemas.set(icurr,iprpCitemCargoSchema);
    } catch (Exception e) {
      throw (e);
    }
  }
    //  增：以schema形式append到容器中
  public void append(int icurr,PrpCPitemCargoSchema iprpCitemCargoSchema) throws
      Exception {
    try {
      // Inserts at icurr and shifts later entries up one; icurr may equal the size to add at the
      // end, and anything beyond throws ArrayIndexOutOfBoundsException.
      schemas.add(icurr,iprpCitemCargoSchema);
    } catch (Exception e) {
      throw (e);
    }
  }
  public PrpCPitemCargoSchema PEvaluateC(PrpPitemCargoSchema iPrpPitemCargoSchema) throws
    Exception {

    // Unlike Evaluate, the policy number is taken from the source schema, so the copy keeps the
    // same eight fields.
    PrpCPitemCargoSchema prpCitemCargoSchema = new PrpCPitemCargoSchema();
    prpCitemCargoSchema.setPolicyNo(iPrpPitemCargoSchema.getPolicyNo());
    prpCitemCargoSchema.setRiskCode(iPrpPitemCargoSchema.getRiskCode());
    prpCitemCargoSchema.setItemNo(iPrpPitemCargoSchema.getItemNo());
    prpCitemCargoSchema.setLineNo(iPrpPitemCargoSchema.getLineNo());
    prpCitemCargoSchema.setMarks(iPrpPitemCargoSchema.getMarks());
    prpCitemCargoSchema.setQuantity(iPrpPitemCargoSchema.getQuantity());
    prpCitemCargoSchema.setFlag(iPrpPitemCargoSchema.getFlag());
    prpCitemCargoSchema.setItemDescription(iPrpPitemCargoSchema.
                                           getItemDescription());
    return prpCitemCargoSchema;
   }

  public static void main(String[] args) {

  }
}
