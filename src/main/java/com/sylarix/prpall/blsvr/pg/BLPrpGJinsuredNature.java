/*
 * Manages a list of PrpGJinsuredNature rows and transfers it to and from the database via
 * DBPrpGJinsuredNature. Reads through query or getData overwrite the list with the matching rows.
 * save inserts each listed row, and cancel deletes the rows for an endorsement number. Overloads
 * without a DbPool create one from the DDCCDATASOURCE property and close it when done, and their
 * writes are committed or rolled back as one transaction. With a caller's pool, the caller
 * controls transaction and closing.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJinsuredNature;
import com.sylarix.prpall.schema.PrpGJinsuredNatureSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJinsuredNature {
  /**
   * All methods share this list; it is swapped for a new Vector by initArr and by each query.
   */
  private Vector schemas = new Vector();

  //属性数组内容初始化
  public void initArr() throws Exception{
    schemas = new Vector();
  }

  //属性数组内容赋值
  public void setArr(PrpGJinsuredNatureSchema iPrpGJinsuredNatureSchema) throws Exception{
    try{
      schemas.add(iPrpGJinsuredNatureSchema);
    } catch (Exception e){
      throw e;
    }
  }

  //获得数组中的值
  public PrpGJinsuredNatureSchema getArr(int index) throws Exception{
    PrpGJinsuredNatureSchema PrpGJinsuredNatureSchema = null;
    try{
      // An index outside 0 to getSize()-1 makes Vector.get throw, and the exception is rethrown as
      // is.
      PrpGJinsuredNatureSchema = (PrpGJinsuredNatureSchema) schemas.get(index);
    } catch (Exception e){
      throw e;
    }

    return PrpGJinsuredNatureSchema;
  }

  //删除数组中第index个元素
  public void remove(int index) throws Exception{
    try{
      // Rows after the removed one move up one index, which invalidates positions found earlier
      // with search.
      schemas.remove(index);
    } catch(Exception e){
      throw e;
    }
  }

  //返回数组大小
  public int getSize() throws Exception{
      return schemas.size();
  }

  //查询供外部调用唯判断数据库中符合条件的记录是否超过设定条数
  public void query(String iWherePart) throws UserException,Exception{
    // Uses the QUERY_LIMIT_COUNT property as the cap; the value is trimmed and parsed as an int on
    // each call.
    this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //条件查询
  public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpGJinsuredNature dbPrpGJinsuredNature = new DBPrpGJinsuredNature();
    // The count check only runs for a positive limit. When it fails, UserException is thrown
    // before initArr, so the list is not cleared.
    if (iLimitCount>0){
      if (dbPrpGJinsuredNature.getCount(iWherePart)>iLimitCount){
        throw new UserException( -98, -1003, "BLPrpGJinsuredNature.query");
      }
    }
    initArr();//清空属性数组
    strSqlStatement =
        " SELECT * FROM PrpGJinsuredNature WHERE "
        + iWherePart;
    // After this assignment the list contains only the fetched rows, in the order returned.
    schemas = dbPrpGJinsuredNature.findByConditions(strSqlStatement);
  }

  //条件查询（使用传入的连接池）
 public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
   this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
 }

 //条件查询
 public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
   String strSqlStatement = "";
   DBPrpGJinsuredNature dbPrpGJinsuredNature = new DBPrpGJinsuredNature();
   if (iLimitCount>0){
     // The count query does not use the supplied pool; the row fetch below does.
     if (dbPrpGJinsuredNature.getCount(iWherePart)>iLimitCount){
       throw new UserException( -98, -1003, "BLPrpGJinsuredNature.query");
     }
   }
   initArr();//清空属性数组
   strSqlStatement =
       " SELECT * FROM PrpGJinsuredNature WHERE "
       + iWherePart;
   schemas=dbPrpGJinsuredNature.findByConditions(dbpool,strSqlStatement);
 }

 //数据库操作：保存
 public void save(DbPool dbpool) throws Exception{
   DBPrpGJinsuredNature dbPrpGJinsuredNature = new DBPrpGJinsuredNature();
   int i=0;
   // Each row is loaded into the one DB object and inserted in list order. A failure stops the
   // loop and leaves rollback to whoever owns the transaction.
   for (i=0;i<schemas.size();i++){
     dbPrpGJinsuredNature.setSchema((PrpGJinsuredNatureSchema)schemas.get(i));
     try{
       dbPrpGJinsuredNature.insert(dbpool);
     } catch(Exception e){
       throw e;
     }
   }
 }

 //外部调用保存方法
 public void save() throws Exception{
   DbPool dbpool=new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try{
     // Because every insert runs in this transaction, a failure on, say, the third row also undoes
     // the first two.
     dbpool.beginTransaction();
     this.save(dbpool);
     dbpool.commitTransaction();
   } catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
   } finally {
     dbpool.close();
   }
 }

  //数据库操作：按条件删除
 public void cancel(DbPool dbpool, String endorseNo) throws Exception{
   String strSqlStatement = "";

   strSqlStatement =
     " DELETE FROM PrpGJinsuredNature WHERE endorseNo= '"+String.valueOf(endorseNo).replace("'","''")+"'";
     try{
       dbpool.delete(strSqlStatement);
     } catch(Exception e){
       throw e;
     }
 }

 public void cancel(String endorseNo) throws Exception{
   DbPool dbpool=new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try{
     dbpool.beginTransaction();
     // The delete is committed only on success; on failure the transaction is rolled back and the
     // exception rethrown.
     this.cancel(dbpool,endorseNo);
     dbpool.commitTransaction();
   } catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
   } finally {
     dbpool.close();
   }
 }

 public void getData(String endorseNo) throws Exception {
   DbPool dbpool=new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try{
     getData(dbpool,endorseNo);
   } finally {
     dbpool.close();
   }
 }

  //按查询条件重载
  public void getData(DbPool dbpool,String endorseNo) throws Exception{

    String strWherePart = "";

    strWherePart =
    "endorseNo= '"+String.valueOf(endorseNo).replace("'","''")+"'";
    // A limit of 0 bypasses the count check, so every row with this endorsement number is loaded.
    query(dbpool,strWherePart,0);
  }

  public static void main(String[] args) {
  }

  //按序号查找元素下标，未找到返回-1
  public int search(String iSerialNo) throws Exception{
    int icurr=0;
    int iFindFlag=0;
    for (int i=0;i<schemas.size();i++){
      // Compares the trimmed stored serial number with iSerialNo as given. The loop keeps going
      // after a match, so if two rows share a number the later index is returned; no match gives
      // -1.
      if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)){
        icurr=i;
        iFindFlag=1;
      }
    }
    if (iFindFlag==0){
      icurr=-1;
    }
    return icurr;
  }
}
