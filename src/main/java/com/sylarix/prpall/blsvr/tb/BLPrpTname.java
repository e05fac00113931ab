/*
 * Buffers rows of the PrpTname table in memory and moves them between that buffer and the database
 * through DBPrpTname. The schemas vector is the only shared state. setArr, getArr and remove edit
 * it, while initArr, query and getData replace it outright, so a query discards anything added
 * earlier. save hands every buffered row to insert and never clears the buffer, and cancel deletes
 * by proposal number in the database without touching the buffer. Overloads that take a DbPool run
 * on the caller's connection and transaction; the others open a pool on the DDCCDATASOURCE data
 * source, commit or roll back, and close it themselves.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTname;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//------------------------------------------------
//业务逻辑层类:PrpTname
//------------------------------------------------
public class BLPrpTname {
    
    /**
     * Holds PrpTnameSchema rows in the order they were added or returned; the indexes used by
     * getArr and remove are positions in this vector.
     */
    private Vector schemas=new Vector();  
    
    //-------------------------------------------
    //初始化结构数组
    //-------------------------------------------
    public void initArr() throws Exception{
        schemas=new Vector();
    }
    
    //-------------------------------------------
    //新增一条数据到结构数组
    //-------------------------------------------
    public void setArr(PrpTnameSchema iPrpTnameSchema) throws Exception{
        try{
            // Appends at the end, so the new row's index equals the size before the call.
            schemas.add(iPrpTnameSchema);
        }catch(Exception e){
            throw e;
        }
    }   
    //-------------------------------------------
    //得到结构数组的一条记录
    //-------------------------------------------
    public PrpTnameSchema getArr(int index) throws Exception{
        PrpTnameSchema prpTnameSchema = null;
        try{
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // the catch rethrows it unchanged.
            prpTnameSchema = (PrpTnameSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return prpTnameSchema;
    }
    //-------------------------------------------
    //删除结构数组的一条记录
    //-------------------------------------------
    public void remove(int index)throws Exception{
        try{
            // Later rows shift down one place, so a saved index for any row after this one now
            // points one position too far.
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }       
    }   
    //-------------------------------------------
    //取得结构数组的大小
    //-------------------------------------------
    public int getSize() throws Exception{
        return schemas.size();
    }
    //-------------------------------------------
    //查询指定条件的所有记录
    //-------------------------------------------
    public void query(String iWherePart) throws UserException,Exception{
        // The configured limit is trimmed so surrounding whitespace still parses; a non-numeric
        // setting makes parseInt throw NumberFormatException before any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //-------------------------------------------
    //查询指定条件的指定条数的记录
    //-------------------------------------------
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTname dbPrpTname=new DBPrpTname(); 
        // A limit of zero or less skips the count entirely. With a limit of 500 and 501 matching
        // rows, UserException is thrown here, before initArr, so the existing buffer is left as it
        // was.
        if(iLimitCount>0 && dbPrpTname.getCount(iWherePart)>iLimitCount){
             throw(new UserException(-98,-1003,"BLPrpTname.query"));
        }   
        initArr();  
        // iWherePart is pasted verbatim after WHERE, so it must be a complete SQL condition;
        // "1=1", for example, selects every row.
        strSqlStatement=" SELECT * FROM PrpTname WHERE "+iWherePart;
        schemas=dbPrpTname.findByConditions(strSqlStatement);
    }
    //-------------------------------------------
    //查询指定条件的所有记录
    //-------------------------------------------
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //-------------------------------------------
    //查询指定条件的指定条数的记录
    //-------------------------------------------
    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTname dbPrpTname=new DBPrpTname(); 
        // Same guard as the pool-less overload; the count is requested without the passed pool,
        // and only the fetch below uses it.
        if(iLimitCount>0 && dbPrpTname.getCount(iWherePart)>iLimitCount){
             throw(new UserException(-98,-1003,"BLPrpTname.query"));
        }   
        initArr();  
        strSqlStatement=" SELECT * FROM PrpTname WHERE "+iWherePart;
        // The replacement vector comes from findByConditions over the caller's pool.
        schemas=dbPrpTname.findByConditions(dbpool,strSqlStatement);
    }   
    //-------------------------------------------
    //直接更新数据库
    //-------------------------------------------
    public void save(DbPool dbpool) throws Exception{
        DBPrpTname dbPrpTname=new DBPrpTname();
        int i=0;       
        for(i=0;i<schemas.size();i++){
            // One DBPrpTname is reused, with setSchema loading each row before its insert, in
            // vector order; an empty buffer makes the loop do nothing.
            dbPrpTname.setSchema((PrpTnameSchema)schemas.get(i));
            dbPrpTname.insert(dbpool);
        }       
    }
    //-------------------------------------------
    //直接更新数据库
    //-------------------------------------------
    public void save() throws Exception{
        DbPool dbpool= new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // Every insert made by save(dbpool) shares this transaction, so if one throws,
            // rollback undoes the rows already inserted by this call and the exception is
            // rethrown.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            // Runs after commit and after rollback alike, so the pool is released even when
            // rollback itself throws.
            dbpool.close();
        }
    }
    //-----------------------------------------------------    
    //按投保单号作废(删除)所有数据库记录
    //-----------------------------------------------------       
    public void cancel(DbPool dbpool,String iProposalNo) throws Exception{
        String strSqlStatement="";
        // Single quotes are doubled to keep the value inside one SQL literal, so AB'1 becomes
        // 'AB''1'; String.valueOf turns a null argument into the text null.
        strSqlStatement=" DELETE FROM PrpTname WHERE ProposalNo= "+"'"+String.valueOf(iProposalNo).replace("'","''")+"'";
        dbpool.delete(strSqlStatement);
    }   
     //-----------------------------------------------------       
    //按投保单号作废(删除)所有数据库记录
    //-----------------------------------------------------      
    public void cancel(String iProposalNo) throws Exception{
        DbPool dbpool= new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            // All matching rows are deleted in one transaction that either commits or is rolled
            // back and rethrown.
            this.cancel(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }      
    public void getData(String iProposalNo) throws Exception{
        DbPool dbpool= new DbPool();
        // Opens its own pool for a read with no transaction; the finally closes it even when the
        // lookup throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            getData(dbpool,iProposalNo);
        }finally{
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool,String iProposalNo) throws Exception{       
        DBPrpTname dbPrpTname=new DBPrpTname();
        // Replaces the buffer with the rows found for this proposal number, dropping any rows
        // added or queried before.
        schemas=dbPrpTname.findByProposalNo(dbpool,iProposalNo);
    }             
    //-----------------------------------------------------       
    //总控制台
    //-----------------------------------------------------
    public static void main(String[] args){
        
    }        
}
