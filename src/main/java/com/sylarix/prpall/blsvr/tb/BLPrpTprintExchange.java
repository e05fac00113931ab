/*
 * Manages PrpTprintExchange rows as an in-memory vector that callers fill, read and trim by index.
 * It can also load that vector from the database, insert its contents, or delete stored rows by
 * proposal number, all through DBPrpTprintExchange. query and getData assign a fresh vector to
 * schemas, so they discard whatever the caller had added. save leaves the vector as it was after
 * inserting, and cancel works only on the table, never on the vector. Overloads without a DbPool
 * open one on the DDCCDATASOURCE data source, and the write paths wrap their work in a transaction
 * that is committed on success and rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTprintExchange;
import com.sylarix.prpall.schema.PrpTprintExchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//------------------------------------------------
//业务逻辑层类:PrpTprintExchange
//------------------------------------------------
public class BLPrpTprintExchange {
    
    /**
     * Holds PrpTprintExchangeSchema rows; every index taken by getArr and remove is a position in
     * this vector.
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
    public void setArr(PrpTprintExchangeSchema iPrpTprintExchangeSchema) throws Exception{
        try{
            // Adds at the end, so the first row added after initArr has index 0.
            schemas.add(iPrpTprintExchangeSchema);
        }catch(Exception e){
            throw e;
        }
    }   
    //-------------------------------------------
    //得到结构数组的一条记录
    //-------------------------------------------
    public PrpTprintExchangeSchema getArr(int index) throws Exception{
        PrpTprintExchangeSchema prpTprintExchangeSchema = null;
        try{
            // Out-of-range indexes throw ArrayIndexOutOfBoundsException from Vector.get, and the
            // catch rethrows it as is.
            prpTprintExchangeSchema = (PrpTprintExchangeSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return prpTprintExchangeSchema;
    }
    //-------------------------------------------
    //删除结构数组的一条记录
    //-------------------------------------------
    public void remove(int index)throws Exception{
        try{
            // Shifts every later row one place toward the front, so getSize drops by one and later
            // indexes change.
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
        // Reads the default limit from configuration on each call; trim tolerates padded values,
        // and a non-integer setting raises NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //-------------------------------------------
    //查询指定条件的指定条数的记录
    //-------------------------------------------
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTprintExchange dbPrpTprintExchange=new DBPrpTprintExchange(); 
        // A non-positive limit turns the check off. With a limit of 100, a count of 100 passes and
        // 101 throws UserException; either way the count runs before initArr, so a rejected query
        // leaves the old buffer intact.
        if(iLimitCount>0 && dbPrpTprintExchange.getCount(iWherePart)>iLimitCount){
             throw(new UserException(-98,-1003,"BLPrpTprintExchange.query"));
        }   
        initArr();  
        // The where part is concatenated as raw SQL with nothing added, so an empty string leaves
        // a dangling WHERE.
        strSqlStatement=" SELECT * FROM PrpTprintExchange WHERE "+iWherePart;
        schemas=dbPrpTprintExchange.findByConditions(strSqlStatement);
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
        DBPrpTprintExchange dbPrpTprintExchange=new DBPrpTprintExchange(); 
        // The count is taken without the caller's pool, even though the fetch below uses it.
        if(iLimitCount>0 && dbPrpTprintExchange.getCount(iWherePart)>iLimitCount){
             throw(new UserException(-98,-1003,"BLPrpTprintExchange.query"));
        }   
        initArr();  
        strSqlStatement=" SELECT * FROM PrpTprintExchange WHERE "+iWherePart;
        // Assigns the vector built by findByConditions on the caller's pool, replacing the one
        // initArr just created.
        schemas=dbPrpTprintExchange.findByConditions(dbpool,strSqlStatement);
    }   
    //-------------------------------------------
    //直接更新数据库
    //-------------------------------------------
    public void save(DbPool dbpool) throws Exception{
        DBPrpTprintExchange dbPrpTprintExchange=new DBPrpTprintExchange();
        int i=0;       
        for(i=0;i<schemas.size();i++){
            // The same DBPrpTprintExchange object is refilled by setSchema for each row and then
            // inserted, in vector order; nothing happens for an empty buffer.
            dbPrpTprintExchange.setSchema((PrpTprintExchangeSchema)schemas.get(i));
            dbPrpTprintExchange.insert(dbpool);
        }       
    }
    //-------------------------------------------
    //直接更新数据库
    //-------------------------------------------
    public void save() throws Exception{
        DbPool dbpool= new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The inserts from save(dbpool) run in this one transaction; any exception rolls them
            // all back and is rethrown to the caller.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            // Releases the pool on every path, after commit or rollback.
            dbpool.close();
        }
    }
    //-----------------------------------------------------    
    //按投保单号作废(删除)所有数据库记录
    //-----------------------------------------------------       
    public void cancel(DbPool dbpool,String iProposalNo) throws Exception{
        String strSqlStatement="";
        // Doubling each single quote keeps the proposal number a single SQL literal, so AB'1 is
        // sent as 'AB''1'; a null argument is sent as the text null by String.valueOf.
        strSqlStatement=" DELETE FROM PrpTprintExchange WHERE ProposalNo= "+"'"+String.valueOf(iProposalNo).replace("'","''")+"'";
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
            // Commits the delete only if it completes; otherwise it rolls back and rethrows, and
            // the pool is closed in finally.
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
        // Opens a dedicated pool for this read, with no transaction, and closes it once
        // getData(dbpool, ...) returns.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool,iProposalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProposalNo) throws Exception{       
        DBPrpTprintExchange dbPrpTprintExchange=new DBPrpTprintExchange();
        // Whatever the buffer held is replaced by the rows found for this proposal number.
        schemas=dbPrpTprintExchange.findByProposalNo(dbpool,iProposalNo);
    }             
    //-----------------------------------------------------       
    //总控制台
    //-----------------------------------------------------
    public static void main(String[] args){
        
    }        
}
