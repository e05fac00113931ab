/*
 * Keeps PrpTplan rows in an in-memory vector and copies them to and from the database through
 * DBPrpTplan. Rows enter the vector one by one through setArr, or in bulk through query and
 * getData, which replace the whole vector; setArr with an index overwrites a row in place. save
 * passes each buffered row to insert in order and leaves the buffer intact, while cancel deletes
 * by proposal number in the database without touching the buffer. Methods that take a DbPool leave
 * connection and transaction control to the caller; the others open a pool on the DDCCDATASOURCE
 * data source and close it when done.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTplan;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//------------------------------------------------
//业务逻辑层类:PrpTplan
//------------------------------------------------
public class BLPrpTplan {
    
    /**
     * Positions in this vector are the indexes that getArr, setArr(int, ...) and remove work on.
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
    public void setArr(PrpTplanSchema iPrpTplanSchema) throws Exception{
        try{
            // Appends, so after the call the row sits at index size-1.
            schemas.add(iPrpTplanSchema);
        }catch(Exception e){
            throw e;
        }
    }       
	//-------------------------------------------
    //修改结构数组的一条记录
    //-------------------------------------------
    public void setArr(int icurr,PrpTplanSchema iPrpTplanSchema) throws Exception{
        try{
            // Vector.set replaces the row at icurr and cannot grow the vector: icurr must lie in
            // 0..size-1, or ArrayIndexOutOfBoundsException is rethrown.
            schemas.set(icurr,iPrpTplanSchema);
        }catch(Exception e){
            throw e;
        }
    } 	   
    //-------------------------------------------
    //得到结构数组的一条记录
    //-------------------------------------------
    public PrpTplanSchema getArr(int index) throws Exception{
        PrpTplanSchema prpTplanSchema = null;
        try{
            // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which the catch
            // passes on unchanged.
            prpTplanSchema = (PrpTplanSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return prpTplanSchema;
    }
    //-------------------------------------------
    //删除结构数组的一条记录
    //-------------------------------------------
    public void remove(int index)throws Exception{
        try{
            // Rows after index move down by one, so when deleting several rows, removing from the
            // highest index first keeps the remaining indexes valid.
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
        // The QUERY_LIMIT_COUNT setting is trimmed and parsed; text that is not an integer throws
        // NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //-------------------------------------------
    //查询指定条件的指定条数的记录
    //-------------------------------------------
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTplan dbPrpTplan=new DBPrpTplan(); 
        // Skipped when the limit is zero or negative. Otherwise the row count is fetched first: a
        // limit of 200 with 250 matches throws UserException, and because initArr has not run yet,
        // the buffer keeps its previous rows.
        if(iLimitCount>0 && dbPrpTplan.getCount(iWherePart)>iLimitCount){
             throw(new UserException(-98,-1003,"BLPrpTplan.query"));
        }   
        initArr();  
        // The condition goes in unchanged after WHERE, so callers must supply a valid SQL
        // condition.
        strSqlStatement=" SELECT * FROM PrpTplan WHERE "+iWherePart;
        schemas=dbPrpTplan.findByConditions(strSqlStatement);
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
        DBPrpTplan dbPrpTplan=new DBPrpTplan(); 
        // The limit check counts rows without the given pool; only the fetch below uses it.
        if(iLimitCount>0 && dbPrpTplan.getCount(iWherePart)>iLimitCount){
             throw(new UserException(-98,-1003,"BLPrpTplan.query"));
        }   
        initArr();  
        strSqlStatement=" SELECT * FROM PrpTplan WHERE "+iWherePart;
        // Replaces the buffer with what findByConditions returns over the caller's pool.
        schemas=dbPrpTplan.findByConditions(dbpool,strSqlStatement);
    }   
    //-------------------------------------------
    //直接更新数据库
    //-------------------------------------------
    public void save(DbPool dbpool) throws Exception{
        DBPrpTplan dbPrpTplan=new DBPrpTplan();
        int i=0;       
        for(i=0;i<schemas.size();i++){
            // A single DBPrpTplan carries each row in turn, with setSchema loading it before its
            // insert, in vector order; an empty buffer makes the loop do nothing.
            dbPrpTplan.setSchema((PrpTplanSchema)schemas.get(i));
            dbPrpTplan.insert(dbpool);
        }       
    }
    //-------------------------------------------
    //直接更新数据库
    //-------------------------------------------
    public void save() throws Exception{
        DbPool dbpool= new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The inserts share one transaction, so a failure part way through rolls back the
            // earlier ones before the exception is rethrown.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            // Closes the pool after either commit or rollback, including when rollback throws.
            dbpool.close();
        }
    }
    //-----------------------------------------------------    
    //按投保单号作废(删除)所有数据库记录
    //-----------------------------------------------------       
    public void cancel(DbPool dbpool,String iProposalNo) throws Exception{
        String strSqlStatement="";
        // Each single quote is doubled so the number stays one SQL string, so AB'1 becomes
        // 'AB''1'; a null argument becomes the text null through String.valueOf.
        strSqlStatement=" DELETE FROM PrpTplan WHERE ProposalNo= "+"'"+String.valueOf(iProposalNo).replace("'","''")+"'";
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
            // All deleted rows commit together or are rolled back together, and the exception is
            // passed on.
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
        // Opens a private pool for a plain read with no transaction, then closes it after
        // getData(dbpool, ...) returns.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool,iProposalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProposalNo) throws Exception{       
        DBPrpTplan dbPrpTplan=new DBPrpTplan();
        // Drops the current buffer in favour of the rows stored under this proposal number.
        schemas=dbPrpTplan.findByProposalNo(dbpool,iProposalNo);
    }             
    //-----------------------------------------------------       
    //总控制台
    //-----------------------------------------------------
    public static void main(String[] args){
        
    }        
}
