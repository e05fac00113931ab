/*
 * Keeps an in-memory list of PrpCsubsidySchema rows holding a policy's subsidy records. query and
 * getData fill the list from the PrpCsubsidy table, save inserts it back, and cancel deletes rows
 * by policy number. Each database action has two forms. One takes the caller's DbPool so the work
 * can join an outer transaction. The other opens its own pool from the DDCCDATASOURCE property and
 * delegates to the first; save and cancel also wrap that call in begin and commit, rolling back on
 * failure. query replaces the list wholesale, so rows added earlier with setArr or append are
 * discarded. Evaluate and PEvaluateC build new rows from other subsidy schemas, and the search
 * methods find rows in the list by key.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCsubsidy{
	/**
	 * This list is shared by every accessor, but query replaces it with the Vector that
	 * findByConditions returns, so a reference taken earlier from getSchemas keeps pointing at the
	 * old list.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception{
		schemas = new Vector();
	}

	// 设置保单补贴信息
	public void setArr(PrpCsubsidySchema iPrpCsubsidySchema) throws Exception{
		try{
			schemas.add(iPrpCsubsidySchema);
		}catch (Exception e){
			throw e;
		}
	}
	
	// 得到保单补贴信息
	public Vector getSchemas() throws Exception{
		// Returns the live list, not a copy, so changes made through it are seen by save and the
		// search methods.
		return schemas; 
	}

	// 得到保单补贴信息
	public PrpCsubsidySchema getArr(int index) throws Exception{
		PrpCsubsidySchema prpCsubsidySchema = null;
		try{
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpCsubsidySchema = (PrpCsubsidySchema)schemas.get(index);
			return prpCsubsidySchema;
		}catch (Exception e){
			throw e;
		}
	}
    
    //从schema向量中去除一个场合
	public void remove(int index) throws Exception{
    	try{
        	schemas.remove(index);
    	}catch (Exception e){
        	throw e;
    	}
	}

    public int getSize() throws Exception{
        return schemas.size();
	}
    
	/*******************************************************************************
	 * 函 数 名 称：query 函 数 功 能：从数据库中得到数据 函 数 参 数： iWherePart 条件
	 ******************************************************************************/
	public void query(String iWherePart) throws UserException,Exception{
        // QUERY_LIMIT_COUNT must hold an integer once trimmed, or NumberFormatException is thrown
        // before any database work.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpCsubsidy dbPrpCsubsidy = new DBPrpCsubsidy();
        // The row count is checked before loading, and a limit of zero or less skips the count
        // entirely, as getData does by passing 0. With a limit of 500 and 501 matching rows,
        // UserException -98/-1003 is thrown and the current list is kept, because initArr has not
        // run yet.
        if(iLimitCount>0 && dbPrpCsubsidy.getCount(iWherePart)>iLimitCount){
            throw new UserException(-98,-1003,"BLPrpCsubsidy.query");
        }
		initArr();
        // iWherePart is appended as given, so any literal values in it must already be escaped by
        // the caller, as getData does with escapeLiteral.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCsubsidy WHERE ").append(iWherePart).toString();
        schemas = dbPrpCsubsidy.findByConditions(strSqlStatement);
	}

    /**
     * 根据支持事务的dbpool查询
     * @param dbpool
     * @param iWherePart
     * @throws com.sylarix.utility.error.UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

    /**
     * 根据支持事务的dbpool查询
     * @param dbpool
     * @param iWherePart
     * @param iLimitCount
     * @throws com.sylarix.utility.error.UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpCsubsidy dbPrpCsubsidy = new DBPrpCsubsidy();
        // Unlike the load below, the count call here is not given dbpool.
        if(iLimitCount>0 && dbPrpCsubsidy.getCount(iWherePart)>iLimitCount){
            throw new UserException(-98,-1003,"BLPrpCsubsidy.query");
        }
		initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCsubsidy WHERE ").append(iWherePart).toString();
        schemas = dbPrpCsubsidy.findByConditions(dbpool,strSqlStatement);
	}

    /**
     * 支持事务的保存服务
     * @param dbpool
     * @throws Exception
     */
	public void save(DbPool dbpool) throws Exception{
        DBPrpCsubsidy dbPrpCsubsidy = new DBPrpCsubsidy();
        int i = 0;
		// Inserts one row per element in list order, reusing one DBPrpCsubsidy through setSchema;
		// an empty list inserts nothing.
		for ( i = 0; i < schemas.size(); i++){
            dbPrpCsubsidy.setSchema((PrpCsubsidySchema) schemas.get(i));
            dbPrpCsubsidy.insert(dbpool);
		}
	}

    /**
     * 事务服务，有数据库处理
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failed open propagates without a rollback or
        // close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            // Rolls back, then rethrows the same exception; the finally block closes the pool on
            // both paths.
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 支持事务的撤件服务 从数据库删除一个保单的补贴信息
     */
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Quotes in the policy number are doubled, so A'1 becomes 'A''1'. Every subsidy row of the
        // policy is deleted, and the in-memory list is not changed.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCsubsidy WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'")
                .toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 撤件服务，由数据库处理
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    //从数据库获得一个保单补贴信息,由数据库维护
    public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool,iPolicyNo);
        dbpool.close();
    }

    //支持事务，从数据库获得一个保单补贴信息
    public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
        String strWherePart ="";
        // Rows come back ordered by subsidycode. Passing limit 0 skips the count check, so every
        // matching row is loaded.
        strWherePart = new StringBuilder("PolicyNo= '")
				.append(escapeLiteral(iPolicyNo)).append("' order by subsidycode").toString();
        query(dbpool,strWherePart,0);
    }
    
    //由PrpTsubsidy信息生成保单补贴信息
    public PrpCsubsidySchema Evaluate(PrpTsubsidySchema iPrpTsubsidySchema,String strPolicyNo)throws Exception{
    	
    	PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
    	 
		// The policy number comes from the argument; every other field is copied from the matching
		// getter of the input schema.
		prpCsubsidySchema.setPolicyNo(strPolicyNo);
    	prpCsubsidySchema.setProposalNo(iPrpTsubsidySchema.getProposalNo());
    	prpCsubsidySchema.setContractNo(iPrpTsubsidySchema.getContractNo());
    	prpCsubsidySchema.setRiskCode(iPrpTsubsidySchema.getRiskCode());
    	prpCsubsidySchema.setClassCode(iPrpTsubsidySchema.getClassCode());
    	prpCsubsidySchema.setComCode(iPrpTsubsidySchema.getComCode());
    	prpCsubsidySchema.setCurrency(iPrpTsubsidySchema.getCurrency());
    	prpCsubsidySchema.setBenchMarkPremium(iPrpTsubsidySchema.getBenchMarkPremium());
    	prpCsubsidySchema.setSubsidyCode(iPrpTsubsidySchema.getSubsidyCode());
    	prpCsubsidySchema.setSubsidyName(iPrpTsubsidySchema.getSubsidyName());
    	prpCsubsidySchema.setSubsidytype(iPrpTsubsidySchema.getSubsidytype());
    	prpCsubsidySchema.setSubsidytypeName(iPrpTsubsidySchema.getSubsidytypeName());
    	prpCsubsidySchema.setSubsidyDepartment(iPrpTsubsidySchema.getSubsidyDepartment());
    	prpCsubsidySchema.setSubsidyRate(iPrpTsubsidySchema.getSubsidyRate());
    	prpCsubsidySchema.setSubsidyPremium(iPrpTsubsidySchema.getSubsidyPremium());
    	
    	return prpCsubsidySchema;
    }

    //由PrpPsubsidy信息生成保单补贴信息
    public PrpCsubsidySchema PEvaluateC(PrpPsubsidySchema iPrpPsubsidySchema) throws Exception {
        PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
        prpCsubsidySchema.setBenchMarkPremium(iPrpPsubsidySchema.getBenchMarkPremium());
        prpCsubsidySchema.setClassCode(iPrpPsubsidySchema.getClassCode());
        prpCsubsidySchema.setComCode(iPrpPsubsidySchema.getComCode());
        prpCsubsidySchema.setContractNo(iPrpPsubsidySchema.getComCode());
        prpCsubsidySchema.setCurrency(iPrpPsubsidySchema.getCurrency());
        prpCsubsidySchema.setOperationFlag(iPrpPsubsidySchema.getOperationFlag());
        prpCsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
        prpCsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
        prpCsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
        prpCsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
        prpCsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
        prpCsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
        prpCsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
        prpCsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
        prpCsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
        prpCsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
        
        return prpCsubsidySchema;
    }
    
    //查找补贴代码和补贴类型都匹配的记录，返回最后一个匹配的下标，未找到返回-1
    public int search(String iSubsidyCode,String iSubsidyType) throws Exception{
    	
    	int icurr = 0;
    	int iFindFlag = 0;
 
    	// Scans the whole list without stopping early, so with matches at indexes 1 and 4 it
    	// returns 4. Stored codes are trimmed but the arguments are not, so an argument with
    	// padding never matches.
    	for (int i=0;i<schemas.size();i++){
			if((getArr(i).getSubsidyCode().trim()).equals(iSubsidyCode) && (getArr(i).getSubsidytype().trim()).equals(iSubsidyType)){
				icurr = i;
				iFindFlag = 1;			
    		}
    	}
    	// Also reached on an empty list, which gives -1.
    	if (iFindFlag == 0){
    		icurr = -1;
    		return icurr;
    	}
    	
    	return icurr;
    	
    }
    
    //对保单补贴schemas append
    public void append(PrpCsubsidySchema iprpCsubsidySchema)throws Exception{
    	try{	
    		schemas.add(iprpCsubsidySchema);
    	}catch (Exception e){
    		throw e;
    	}
    	
    }
    
	public static void main(String[] args) {
	}

    //将字符串常量中的单引号转义
    private static String escapeLiteral(String value) {
        // A null value stays null, and StringBuilder then appends the text null, so the condition
        // reads PolicyNo= 'null'.
        return value == null ? null : value.replace("'", "''");
    }

  public int search(String iSubSidyNo) throws Exception {
    int  icurr = 0;
    int iFindFlag = 0;
    for(int i=0;i<schemas.size();i++){
      // Applies the same last-match rule as the two-argument search, keyed on the trimmed
      // SerialNo.
      if(this.getArr(i).getSerialNo().trim().equals(iSubSidyNo)){
        icurr = i;
        iFindFlag = 1;
      }
    }
    if(iFindFlag == 0){
      icurr = -1;
    }
    return icurr;
  }

  public void setArr(int icurr,PrpCsubsidySchema iPrpCsubsidySchema) throws Exception {
   try {
     // Replaces the element in place; icurr must be below getSize().
     schemas.set(icurr,iPrpCsubsidySchema);
   }catch (Exception e){
     throw e;
   }
  }

  public void append(int icurr,PrpCsubsidySchema iPrpCsubsidySchema) throws Exception {
   try {
     // Inserts before position icurr and shifts later rows up; icurr may equal getSize() to add at
     // the end.
     schemas.add(icurr,iPrpCsubsidySchema);
   }catch (Exception e){
     throw e;
   }
  }
}
