/*
 * Keeps an in-memory list of credit records for an endorsement and moves them between the database
 * and the policy's credit list. The query and getData methods replace the list from the
 * PrpPmainCredit table. The save methods insert every record, and the cancel methods delete by
 * EndorseNo. The no-pool variants open their own DDCCDATASOURCE pool and close it afterwards. The
 * backWard method and the two settle methods push these records or their flags into the
 * BLPrpCmainCredit list held by a BLPolicy.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCredit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCredit;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainCredit {
    public BLPrpPmainCredit() {
    }

    /**
     * Holds the records in load order. The query and getData methods swap in a whole new Vector,
     * setArr appends, and settleBeforeSave rebuilds the list in place.
     */
    private Vector schemas = new Vector();
    
    //设置Vector内部存放的数据为空，以便装载新保单时调用
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    //设置Vector内部某个数据
    public void setArr(PrpPmainCreditSchema iPrpPmainCreditSchema) throws Exception {
        try {
            schemas.add(iPrpPmainCreditSchema);
        } catch (Exception e) {
            throw e;
        }
    }

   //通过下标获得Vector内部某个数据
   public PrpPmainCreditSchema getArr(int i) throws Exception {
       PrpPmainCreditSchema tPrpPmainCreditSchema = null;
       try {
            tPrpPmainCreditSchema = (PrpPmainCreditSchema) schemas.get(i);
       } catch (Exception e) {
            throw e;
       }
       return tPrpPmainCreditSchema;
   }

   //删除表格内数据
   public void remove(int i) throws Exception {
       try{
            schemas.remove(i);
       } catch( Exception e ) {
            throw e;
       }
   }

   //获得几个数据
   public int getSize()  throws Exception {
      return schemas.size();
   }

   //通过查询条件获取数据
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is trimmed and parsed from QUERY_LIMIT_COUNT, so a missing or non-numeric
        // setting fails here before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //通过查询条件及范围获取数据
   public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
       String strSqlStatement = "";
       DBPrpPmainCredit dbPrpPmainCredit = new DBPrpPmainCredit();
       // A limit of zero or less skips the count entirely. Otherwise a where part matching more
       // rows than the limit throws UserException(-98,-1003) before initArr runs, so the current
       // records stay untouched.
       if(iLimitCount>0)
       {
           if(dbPrpPmainCredit.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLPrpPmainCredit.query");
       }
       initArr();
       // The where part is appended verbatim, so callers must quote and escape any values
       // themselves.
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainCredit WHERE ").append(iWherePart).toString();
       schemas = dbPrpPmainCredit.findByConditions(strSqlStatement);
    }

  //通过查询条件获取数据
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
        query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //通过查询条件和查询范围获取数据
   public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
       String strSqlStatement = "";
       DBPrpPmainCredit dbPrpPmainCredit = new DBPrpPmainCredit();
       if(iLimitCount>0)
       {
           if(dbPrpPmainCredit.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLPrpPmainCredit.query");
       }
       initArr();
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainCredit WHERE ").append(iWherePart).toString();
       schemas = dbPrpPmainCredit.findByConditions(dbpool,strSqlStatement);
    }

    //保存数据
	public void save(DbPool dbpool) throws Exception {
        DBPrpPmainCredit dbPrpPmainCredit = new DBPrpPmainCredit();
        int i = 0;
		// Inserts in list order through one reused DB object. Commit or rollback is left to
		// whoever owns the pool.
		for( i=0;  i<schemas.size(); i++ ) {
            dbPrpPmainCredit.setSchema((PrpPmainCreditSchema)schemas.get(i));
            dbPrpPmainCredit.insert(dbpool);
		}
	}

	//保存数据
	public void save() throws Exception {

        // The pool and transaction are owned here: either every insert commits or the rollback
        // undoes them, and close runs in every case.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

        try{
             dbpool.beginTransaction();
             save( dbpool );
             dbpool.commitTransaction();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
   		}


	}

	//根据EndorseNO删除数据
	public void cancel( DbPool  dbpool,String iEndorseNo) throws Exception {
 	    String strSqlStatement = "";
        //单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpPmainCredit WHERE EndorseNo= '")
        .append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();

  	    dbpool.delete( strSqlStatement );
  	}

	//根据EndorseNo删除数据
	public void cancel( String iEndorseNo) throws Exception {

  	    DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

        try {
            dbpool.beginTransaction();
            cancel(  dbpool, iEndorseNo );
            dbpool.commitTransaction();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
   		}
  	}

    //根据EndorseNo获得数据
    public void getData( String iEndorseNo ) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            getData( dbpool,iEndorseNo );
        } finally {
            dbpool.close();
        }
    }

    //根据EndorseNo获得数据
	public void getData( DbPool dbpool,String iEndorseNo ) throws Exception {
        DBPrpPmainCredit dbPrpPmainCredit = new DBPrpPmainCredit();
        // The list is replaced with whatever findByEndorseNo returns, with no limit check.
        schemas = dbPrpPmainCredit.findByEndorseNo( dbpool, iEndorseNo );

	}


	  //后处理
	  public BLPrpCmainCredit backWard(BLPrpCmainCredit blPrpCmainCredit) throws Exception {

		  PrpPmainCreditSchema  tPrpPmainCreditSchema = new PrpPmainCreditSchema();
		  PrpCmainCreditSchema  tPrpCmainCreditSchema = new PrpCmainCreditSchema();
		  // Only the first record is used, converted by PEvaluateC. Element 0 of the given list is
		  // removed and the converted record appended, so a one-element list is simply replaced
		  // but in a longer list the new record ends up last. The same object that was passed in
		  // is returned.
		  if(getSize()>0) {
			  tPrpPmainCreditSchema=getArr(0);
			  tPrpCmainCreditSchema=blPrpCmainCredit.PEvaluateC(tPrpPmainCreditSchema);
			  blPrpCmainCredit.remove(0);
			  blPrpCmainCredit.setArr(tPrpCmainCreditSchema);
		  }
		  return blPrpCmainCredit;

	  }


      /**
   * Desc： 设定结算遍历标记 供结算保存用 保存前用
   * @param iPolicy
   * @throws Exception
   */
  public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
    int lv_size=0;
    String strFlag="";
    lv_size=this.getSize();
    PrpPmainCreditSchema tPrpPmainCreditSchema=null;
    //只保留标记为I/U/D/B的记录
    for(int i=0;i<lv_size;i++){
      tPrpPmainCreditSchema=this.getArr(i);
      if(tPrpPmainCreditSchema.getFlag().length()==0) continue;
      if(tPrpPmainCreditSchema.getFlag().substring(0,1).equals("I")){
        this.setArr(tPrpPmainCreditSchema);
        }else if(tPrpPmainCreditSchema.getFlag().substring(0,1).equals("U")){
          this.setArr(tPrpPmainCreditSchema);
        }else if(tPrpPmainCreditSchema.getFlag().substring(0,1).equals("D")){
          this.setArr(tPrpPmainCreditSchema);
        }else if(tPrpPmainCreditSchema.getFlag().substring(0,1).equals("B")){
          this.setArr(tPrpPmainCreditSchema);
        }
    }
    // Removing index 0 as many times as the original size drops the originals, so the example is
    // left as I, D.
    for(int i=0;i<lv_size;i++){
      this.remove(0);
   }
    //BLPrpCmainCredit
    lv_size=iPolicy.getBLPrpCmainCredit().getSize();
     PrpCmainCreditSchema tPrpCmainCreditSchema=null;
    for(int i=0;i<lv_size;i++){
      tPrpCmainCreditSchema=iPolicy.getBLPrpCmainCredit().getArr(i);
      if(tPrpCmainCreditSchema.getFlag().length()<=0)
      { iPolicy.getBLPrpCmainCredit().setArr(tPrpCmainCreditSchema); continue; }
      if(tPrpCmainCreditSchema.getFlag().length()>0&&
         tPrpCmainCreditSchema.getFlag().substring(0,1).equals("D")) continue;
        strFlag=new StringBuilder(" ").append(tPrpCmainCreditSchema.getFlag().substring(1,
        tPrpCmainCreditSchema.getFlag().length())).toString();
        tPrpCmainCreditSchema.setFlag(strFlag);
        iPolicy.getBLPrpCmainCredit().setArr(tPrpCmainCreditSchema);
    }
    // This uses the same append-then-trim-front scheme, removing the original entries.
    for(int i=0;i<lv_size;i++){
         iPolicy.getBLPrpCmainCredit().remove(0);
    }
  }

  /**
   * 相同保单进行结算时，设定标记 调此函数的都是相同保单
   * @param iPolicy BLPolicy
   */
  public void settle(BLPolicy iPolicy) throws Exception{
	  int i=0,icurr=0;
	  PrpCmainCreditSchema tPrpCmainCreditSchema = new PrpCmainCreditSchema();
	  for(i=0;i<this.getSize();i++){
          // Records are matched by PolicyNo, and a negative index means no match, so the record is
          // skipped. On a match this record's flag is copied onto the policy record, which is then
          // written back at that index.
          icurr=iPolicy.getBLPrpCmainCredit().search(this.getArr(i).getPolicyNo());
		  if(icurr>=0){
			  tPrpCmainCreditSchema=iPolicy.getBLPrpCmainCredit().getArr(icurr);
			  tPrpCmainCreditSchema.setFlag(this.getArr(i).getFlag());
			  iPolicy.getBLPrpCmainCredit().setArr(icurr,tPrpCmainCreditSchema);
		  }
	  }
  }

    public static void main(String[] args) {
    }
}
