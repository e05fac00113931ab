/*
 * Keeps a list of CiDataCompareSchema rows, inserts them one by one through DBCIDataCompare, and
 * computes the next SERIALNO for a comcode from the CiDataCompare table. The no-argument save and
 * the one-argument getMaxSerialno open and close their own pool on the DDCCDATASOURCE data source.
 * The overloads taking a DbPool leave the connection and the transaction to the caller.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIDataCompare;
import com.sylarix.indiv.ci.schema.CiDataCompareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class BLCIDataCompare {
	//用来存放多个CiDataCompareSchema的Vector
    private Vector schemas = new Vector();

    /** 将单引号转为两个单引号，用于SQL字符串常量 */
    private static String escapeLiteral(String value) {
        // Doubles each single quote, so a'b becomes a''b inside the literal; null is returned
        // unchanged.
        return value == null ? null : value.replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }

 /** 初始化数组
     *
     * @exception Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /** 在最后位置设置CiDataCompareSchema
     *
     * @param iCiDataCompareSchema 设置的记录
     * @exception Exception
     */
    public void setArr(CiDataCompareSchema iCiDataCompareSchema) throws Exception {
        try {
            schemas.add(iCiDataCompareSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 根据位置获取CiDataCompareSchema
     *
     * @param index 查找的位置
     * @return 已查找到的记录
     * @exception Exception
     */
    public CiDataCompareSchema getArr(int index) throws Exception {
       CiDataCompareSchema ciDataCompareSchema = null;
        try {
        	// An index outside 0 to getSize()-1 makes Vector.get throw
        	// ArrayIndexOutOfBoundsException, rethrown as is.
        	ciDataCompareSchema = (CiDataCompareSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return ciDataCompareSchema;
    }

    /** 根据位置移除CiDataCompareSchema
     *
     * @param index 移除的位置
     * @exception Exception
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 获得schemas中CiDataCompareSchema的个数
     *
     * @return schemas中CiDataCompareSchema的个数
     * @exception Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    public void save(DbPool dbpool) throws Exception {
    	DBCIDataCompare dbCIDataCompare = new DBCIDataCompare();
        int i = 0;
        // Inserts in list order with no transaction of its own; the caller's pool decides what a
        // failure partway through leaves.
        for (i = 0; i < schemas.size(); i++) {
        	dbCIDataCompare.setSchema((CiDataCompareSchema) schemas.get(i));
        	dbCIDataCompare.insert(dbpool);
        }
    }

    public void save()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // A failed insert rolls back those already made in this call before rethrowing.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Returns one more than the highest SERIALNO stored for ComCode, as text: a maximum of 7 gives
     * "8".
     */
    public String getMaxSerialno(String ComCode)   throws Exception {
    	    DbPool dbpool = new DbPool();
    	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    	    
    	    ResultSet resultSet;
    	    String Serialno = "1";
    	    ComCode = escapeLiteral(ComCode);
    	    String sql = "  Select  Max(SERIALNO)"+"   From CiDataCompare  where  comcode='"+ComCode+"'  ";     
        try {
            dbpool.beginTransaction();  
                 resultSet = dbpool.executeQuery(sql);     
            if (resultSet.next()) {             
            	// With no rows for the comcode, MAX yields SQL NULL, which getInt reads as 0, so
            	// the result is "1".
            	Serialno = String.valueOf((resultSet.getInt(1) + 1));
            	resultSet.close();
            }
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
        return Serialno; 
      }
    
    /**
     * Same computation on the caller's pool, without beginning, committing or closing anything.
     */
    public String getMaxSerialno(DbPool dbpool,String ComCode)   throws Exception {
	    
	    ResultSet resultSet;
	    String Serialno = "1";
	    ComCode = escapeLiteral(ComCode);
	    String sql = "  Select  Max(SERIALNO)"+"   From CiDataCompare  where  comcode='"+ComCode+"'  ";     
    
           resultSet = dbpool.executeQuery(sql);     
        if (resultSet.next()) {             
        	Serialno = String.valueOf((resultSet.getInt(1) + 1));
        	resultSet.close();
        }
    
    return Serialno; 
  }
}
