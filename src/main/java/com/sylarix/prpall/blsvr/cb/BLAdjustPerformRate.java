/*
 * Buffers PerformancePreSchema records in a Vector, inserts each one through DBAdjustPerformRate,
 * and deletes rows of prpdperforrateAdjust whose certino matches a policy number. Each database
 * operation has two forms. One uses the caller's DbPool and leaves the transaction and closing to
 * the caller. The other opens the DDCCDATASOURCE pool itself, runs the work in one transaction and
 * always closes the pool. Callers fill the Vector with setArr before calling save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBAdjustPerformRate;
import com.sylarix.prpall.performanceRate.schema.PerformancePreSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
* <p> Title: 调整绩效率存储业务逻辑处理
* </p>
* <p> Description: 调整绩效率存储业务逻辑处理
* </p>
 */
public class BLAdjustPerformRate{
    //BLAdjustPerformRate实体数组对象
    private Vector schemas = new Vector();



    /*
     * 初始化容器
     */
    public void initArr() throws Exception{
        // Replaces the Vector rather than clearing it, so every record buffered before this call
        // is dropped.
        schemas = new Vector();
    }//end method

    /*
     * 加入一个PerformancePreSchema的实体对象
     * @param performanceReqSchema PerformancePreSchema
     */
    public void setArr(PerformancePreSchema performanceReqSchema) throws Exception{
        try{
        	schemas.add(performanceReqSchema);
        } catch (Exception e){
            throw e;
        }
    }//end method

    /*
     * 返回指定位置的PerformancePreSchema实体对象
     * @return PerformancePreSchema
     */
    public PerformancePreSchema getArr(int row) throws Exception{
    	PerformancePreSchema performanceReqSchema = null;
        try{
        	// Vector.get throws for a row outside 0..size-1, and the cast throws if the element at
        	// that row is not a PerformancePreSchema.
        	performanceReqSchema = (PerformancePreSchema) schemas.get(row);
        } catch (Exception e){
            throw e;
        }
        return performanceReqSchema;
    }//end method

    /*
    * 删除一个PerformancePreSchema的实体对象
    */
   public void remove(int row) throws Exception{
       try{
    	   schemas.remove(row);
       } catch (Exception e){
           throw e;
       }
   }
    /**
    * 得到向量的大小
    * @return int
    */
    public int getSize() throws Exception{
        return schemas.size();
    }

    /*
     * 数据库连接操作(不用关闭数据库连接)
     * @param dbpool DbPool
     */
    public void save(DbPool dbpool) throws Exception{
        DBAdjustPerformRate dbAdjustPerformRate = new DBAdjustPerformRate();
        int i=0;
        for(i=0;i<schemas.size();i++){
        	// One DBAdjustPerformRate is reused, with its schema reset before each insert; a
        	// failing insert stops the loop after the earlier rows were already sent in the
        	// caller's transaction.
        	dbAdjustPerformRate.setSchema((PerformancePreSchema) schemas.get(i));
        	dbAdjustPerformRate.insert(dbpool);
        }
    }//end method

    /*
    * 数据库连接操作(需要关闭数据库连接)
    */
   
   	public void save() throws Exception{
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try{
           dbpool.beginTransaction();
           save(dbpool);
           dbpool.commitTransaction();
       } catch (Exception e){
           // Rolling back undoes every insert made by this call, so a save either stores all
           // buffered records or none.
           dbpool.rollbackTransaction();
           throw e;
       } finally{
           dbpool.close();
       }
   }
   
   	/*
    * 数据库连接操作(不用关闭数据库连接)
   	*/
   	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
		String strSqlStatement = "";
		// A quote in the number is doubled, so O'B becomes certino='O''B'; a null number is
		// concatenated as the text null, giving certino='null'.
		strSqlStatement =" DELETE FROM prpdperforrateAdjust WHERE certino= '" + escapeSqlLiteral(iPolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}//end method


	/*
	* 数据库连接操作(需要关闭数据库连接)
	*/
	public void cancel(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e){
			dbpool.rollbackTransaction();
			throw e;
		} finally{
			dbpool.close();
		}
	}
   	  /**
      * 修改一项记录
      * @param iCurr int
      * @param iprpCitemAgriSchema PrpCitemAgriSchema
      */
     public void setArr(int iCurr,PrpCitemAgriSchema iprpCitemAgriSchema) throws Exception{
         try{
             // Vector.set needs 0 <= iCurr < size and overwrites the element already there.
             schemas.set(iCurr,iprpCitemAgriSchema);
         } catch (Exception e){
             throw e;
         }
     }

     /**
      * 插入一项记录
      * @param iCurr int
      * @param iprpCitemAgriSchema PrpCitemAgriSchema
      */
     public void append(int iCurr,PrpCitemAgriSchema iprpCitemAgriSchema) throws Exception{
         try{
             // Vector.add at an index accepts iCurr == size, which appends, and shifts every later
             // element one place right.
             schemas.add(iCurr,iprpCitemAgriSchema);
         } catch (Exception e){
             throw e;
         }
     }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
    
    /**
    * 测试
    */
    public static void main(String[] args){
    }
}
