/*
 * Keeps an in-memory list of policy main records (PrpCmainSchema) and reads, inserts, updates,
 * deletes and totals them against the PrpCmain table. Most operations come in pairs: the variant
 * without a DbPool opens a pool on the DDCCDATASOURCE data source, hands it to the variant that
 * takes a caller's DbPool, and closes it in a finally block. The writing variants also wrap that
 * call in begin, commit and rollback. Each query first resets the list through initArr and then
 * fills it from the rows the DBPrpCmain layer or a direct ResultSet returns. setArr, remove,
 * setPolicyNo and the two schema converters let callers build a list for save or update instead.
 * SQL text is built by concatenating caller-supplied condition strings, and paging is done inside
 * the SQL with ROWNUM or rownumber(), depending on the DBTYPE setting.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpCmain {
	
	/**
	 * Holds the records from the latest query or those added through setArr. Query methods replace
	 * this reference with a new Vector instead of clearing it, so a Vector obtained earlier from
	 * getSchemas keeps its old contents.
	 */
	private Vector<PrpCmainSchema> schemas = new Vector<PrpCmainSchema>();


  /**
   * Query methods call this before running SQL, so a failure inside the database layer leaves an
   * empty list behind instead of the previous results.
   */
  public void initArr() throws Exception {
      schemas = new Vector<PrpCmainSchema>();
  }


  /**
   * Appends at the end of the list. The catch only rethrows, so an exception from Vector.add
   * reaches the caller unchanged.
   */
  public void setArr(PrpCmainSchema iPrpCmainSchema) throws Exception {
      try {
          schemas.add(iPrpCmainSchema);
      }
      catch (Exception e) {
          throw e;
      }
  }


  /**
   * Overwrites an existing position. index must lie in 0..size-1, otherwise Vector throws
   * ArrayIndexOutOfBoundsException, so unlike the one-argument setArr this cannot grow the list.
   */
  public void setArr(PrpCmainSchema iPrpCmainSchema, int index) throws Exception {
      try {
          schemas.setElementAt(iPrpCmainSchema, index);
      }
      catch (Exception e) {
          throw e;
      }
  }


  /**
   * Returns the stored element itself, so field changes made on it are what a later save or update
   * writes. An index outside 0..size-1 makes Vector.get throw, and the exception is rethrown
   * unchanged.
   */
  public PrpCmainSchema getArr(int index) throws Exception {
      PrpCmainSchema prpCmainSchema = null;
      try {
          prpCmainSchema = schemas.get(index);
          return prpCmainSchema;
      }
      catch (Exception e) {
          throw e;
      }
  }


  /**
   * Unpaged condition query on its own connection. The pool is closed in the finally block whether
   * or not the delegate throws, and any exception is rethrown as it is.
   */
  public void query(String iWherePart, String iOthWherePart) throws UserException, Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          query(dbpool, iWherePart, iOthWherePart);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }

  /**
   * iOthWherePart is appended right after iWherePart with no separator, so it must start with its
   * own space. For example, "RiskCode='X'" plus " ORDER BY PolicyNo" gives "... WHERE RiskCode='X'
   * ORDER BY PolicyNo". Unlike query(dbpool, where, limit), no row count limit is checked here.
   */
  public void query(DbPool dbpool, String iWherePart, String iOthWherePart) throws
      UserException,  Exception {
      String strSqlStatement = "";
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      initArr();
      strSqlStatement = " SELECT * FROM PrpCmain WHERE " + iWherePart +  iOthWherePart;
      schemas = dbPrpCmain.findByConditions(dbpool, strSqlStatement);
  }
	                           
   /**
    * Paged query for checking policies. iWherePart is appended directly after the table alias c
    * with no WHERE keyword, so the caller must supply a leading space, the WHERE keyword and any
    * extra tables itself.
    */
   public void CheckInsureQuery(DbPool dbpool, String iWherePart,int intPageNum, int intPageCount) throws
        UserException,  Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        String strDBType = "";
        // Page numbers start at 1. For page 3 with 20 rows per page, intStartNum is 40 and
        // intEndNum is 60, so rows numbered 41 through 60 are kept.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        initArr();
        // This unpaged statement is used only when DBTYPE is neither ORACLE nor DB2. For those two
        // values it is replaced by a paged form below.
        strSqlStatement = " select distinct c.* from prpcmain c "+iWherePart;
        
        // The comparison is case-sensitive, so only the exact text ORACLE or DB2 selects a paged
        // statement. The Oracle form nests two selects because ROWNUM is assigned as rows are
        // produced: the inner level caps rows at intEndNum, and the outer level drops those
        // numbered intStartNum or lower. A single RowNum > start test would return no rows.
        strDBType = SysConfig.getProperty("DBTYPE");
        if(strDBType.equals("ORACLE"))
         strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select distinct c.* From PrpCmain c"+ iWherePart+") T Where RowNum<="+ intEndNum+") Where LineNum>"+intStartNum ;
        else if(strDBType.equals("DB2"))
         strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By PolicyNo DESC) As LineNum,PrpCmain.* From PrpCmain "+ iWherePart+") T Where LineNum<="+ intEndNum +" And LineNum>"+intStartNum ;        
        // The list becomes whatever rows the chosen statement produced, possibly none.
        schemas = dbPrpCmain.findByConditions(dbpool, strSqlStatement);
       
    }   
    
  

  /**
   * Paged query ordered by PolicyNo descending. Oracle sorts the inner select before numbering its
   * rows, so page boundaries follow that order. DB2 numbers rows with rownumber() over the same
   * ordering and filters them in one outer select.
   */
  public void query(DbPool dbpool, String iWherePart,int intPageNum, int intPageCount) throws
	      UserException,  Exception {
	      String strSqlStatement = "";
	      int intStartNum = 0;
	      int intEndNum = 0;
	      String strDBType = "";
	      // With intPageNum 1 and intPageCount 10, the bounds are 0 and 10, which selects rows
	      // numbered 1 through 10.
	      intStartNum = (intPageNum - 1) * intPageCount;
	      intEndNum = intPageNum * intPageCount;  
	      DBPrpCmain dbPrpCmain = new DBPrpCmain();
	      initArr();
	      // The DBTYPE setting is read on every call, so a changed configuration value takes
	      // effect on the next query.
	      strDBType = SysConfig.getProperty("DBTYPE");
	      if(strDBType.equals("ORACLE"))
             strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpCmain Where "+ iWherePart+" Order By PolicyNo DESC) T Where RowNum<="+ intEndNum+") Where LineNum>"+intStartNum+" Order By PolicyNo DESC";
          else if(strDBType.equals("DB2"))
	         strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By PolicyNo DESC) As LineNum,PrpCmain.* From PrpCmain Where "+ iWherePart+") T Where LineNum<="+ intEndNum +" And LineNum>"+intStartNum ;
	      
	      schemas = dbPrpCmain.findByConditions(dbpool, strSqlStatement);
	  }


	  /**
	   * Paged query that adds subsidy amounts from prpcsubsidy to each policy through scalar
	   * subqueries. Subsidy code 03 becomes govSubsidy, 04 proSubsidy, 05 citySubsidy and
	   * subsidydepartment, and 07 countySubsidy. Each subquery must find at most one row per
	   * policy and code, or the database rejects the statement. A policy with no row for a code
	   * gets NULL in that column.
	   */
	  public void queryConnectPrpcsubsidy(DbPool dbpool, String iWherePart,int intPageNum, int intPageCount) throws
	  UserException,  Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
	    int intEndNum = 0;
	    String strDBType = "";
	    intStartNum = (intPageNum - 1) * intPageCount;
	    intEndNum = intPageNum * intPageCount;  
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		initArr();
		strDBType = SysConfig.getProperty("DBTYPE");
		// The paging here is written with Oracle RowNum only, and the innermost select has no
		// ORDER BY, so the rows on a page follow the database's own row order. The column aliases
		// are the names the result reader sees.
		strSqlStatement = "select cm.policyno,cm.riskcode,cm.policyno,cm.appliName,cm.sumpremium,cm.statquantity,cm.makecom," +
				          "cm.HandlerCode,(select t1.subsidypremium  from prpcsubsidy t1 " +
				          "where t1.policyno = cm.policyno   and t1.subsidycode = '03') as govSubsidy," +
				          "(select t1.subsidypremium  from prpcsubsidy t1 where t1.policyno = cm.policyno   and " +
				          "t1.subsidycode = '04') as proSubsidy,(select t1.subsidypremium " +
				          " from prpcsubsidy t1  where t1.policyno = cm.policyno   and t1.subsidycode = '05') as citySubsidy," +
				          "(select t1.subsidypremium  from prpcsubsidy t1  where t1.policyno = cm.policyno   and" +
				          " t1.subsidycode = '07') as countySubsidy," +
				          "(select t1.subsidydepartment  from prpcsubsidy t1 where t1.policyno = cm.policyno   and" +
				          " t1.subsidycode = '05') as subsidydepartment from ( Select RowNum As LineNum,T.* From ( Select * From PrpCmain" +
				          " Where "+ iWherePart+")T Where RowNum<="+ intEndNum+") cm Where LineNum>"+intStartNum+"";
		// A dedicated reader is used because the selected columns and aliases differ from a full
		// PrpCmain row.
		schemas = dbPrpCmain.findByConditionsConnectProSubsidy(dbpool, strSqlStatement);
	}
	
		
	
	  /**
	   * Selects every PrpCmain column matching iWherePart through the caller's pool and replaces
	   * the list with the result.
	   */
	  public void queryBill(DbPool dbpool, String iWherePart,int intPageNum, int intPageCount) throws
	    UserException,  Exception {
	    String strSqlStatement = "";
	    int intStartNum = 0;
	    int intEndNum = 0;  
	    intStartNum = (intPageNum - 1) * intPageCount;
	    intEndNum = intPageNum * intPageCount;
	    DBPrpCmain dbPrpCmain = new DBPrpCmain();
	    initArr();
	    // iWherePart follows a fixed WHERE keyword, so it must be a bare condition without that
	    // keyword.
	    strSqlStatement = "Select * From PrpCmain Where "+ iWherePart+"";
	    schemas = dbPrpCmain.findByConditions(dbpool, strSqlStatement);
	    }


  /**
   * Paged query on its own connection. The pool is closed even when the paged query throws.
   */
  public void query(String iWherePart, int intPageNum, int intPageCount) throws
      UserException,  Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          query(dbpool, iWherePart, intPageNum, intPageCount);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }
  
  /**
   * Connection-owning form of CheckInsureQuery. Its iWherePart carries its own WHERE keyword, as
   * the pool variant requires.
   */
  public void CheckInsureQuery(String iWherePart, int intPageNum, int intPageCount) throws
      UserException,  Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          CheckInsureQuery(dbpool, iWherePart, intPageNum, intPageCount);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }

  
  /**
   * Connection-owning form of the subsidy query. The same page arithmetic applies: page 2 of 50
   * rows keeps rows 51 to 100.
   */
  public void queryConnectPrpcsubsidy(String iWherePart, int intPageNum, int intPageCount) throws
  UserException,  Exception {
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  try {
		  queryConnectPrpcsubsidy(dbpool, iWherePart, intPageNum, intPageCount);
	  }
	  catch (Exception e) {
		  throw e;
	  }
	  finally {
		  dbpool.close();
	  }
  }
  
  /**
   * Connection-owning form of queryBill. The pool is closed in the finally block after success or
   * failure.
   */
  public void queryBill(String iWherePart, int intPageNum, int intPageCount) throws
      UserException,  Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          queryBill(dbpool, iWherePart, intPageNum, intPageCount);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }
  
  
  /**
   * Connection-owning form of queryBalance, with the same open, delegate and close order as the
   * other wrappers.
   */
  public void queryBalance(String iWherePart, int intPageNum, int intPageCount) throws
  UserException,  Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
	  queryBalance(dbpool, iWherePart, intPageNum, intPageCount);
  }
  catch (Exception e) {
      throw e;
  }
  finally {
      dbpool.close();
  }
  }
  
  
	  /**
	   * Aggregate query that counts handlercode and sums SumAmount and SumPremium. Because
	   * handlercode, inputdate, operatorcode and othflag are selected without aggregation and the
	   * statement ends at the condition, iWherePart must end with a matching GROUP BY. For
	   * example, "ComCode='1' GROUP BY handlercode,inputdate,operatorcode,othflag" gives one row
	   * per such group.
	   */
	  public void queryBalance(DbPool dbpool, String iWherePart,int intPageNum, int intPageCount) throws
    UserException,  Exception {
	      String strSqlStatement = "";
	      int intStartNum = 0;
	      int intEndNum = 0;  
	      intStartNum = (intPageNum - 1) * intPageCount;
	      intEndNum = intPageNum * intPageCount;
	      DBPrpCmain dbPrpCmain = new DBPrpCmain();
	      initArr();
	      // The aliases handler, sumAmount1 and sumPremium1 are the column names the balance
	      // reader receives for the count and the two sums.
	      strSqlStatement = " select count(handlercode) as handler,handlercode,inputdate, sum(sumAmount) as sumAmount1,sum(sumPremium) as sumPremium1,operatorcode,othflag FROM PrpCmain  where " + iWherePart ;
	      schemas = dbPrpCmain.findByBalanceConditions(dbpool, strSqlStatement);
  }
  
  
  /**
   * Removes one element and shifts later ones down by one, so indexes taken before the call move
   * for elements after the removed one. An out-of-range index throws.
   */
  public void remove(int index) throws Exception {
      try {
          schemas.remove(index);
      }
      catch (Exception e) {
          throw e;
      }
  }


  /**
   * Returns the current list length, which is 0 after a query that matched nothing.
   */
  public int getSize() throws Exception {
      return schemas.size();
  }


  /**
   * Takes its limit from the QUERY_LIMIT_COUNT setting. Integer.parseInt throws
   * NumberFormatException if the trimmed value is not an integer, and a value of 0 or less turns
   * the count check off.
   */
  public void query(String iWherePart) throws UserException, 
                  Exception {
      query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * Counts matching rows before fetching them. For example, with a limit of 500 and 620 matches,
   * UserException(-98, -1003) is thrown before initArr, so the previous list stays in place. The
   * count and fetch calls take no DbPool.
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, 
                  Exception {
      String strSqlStatement = "";
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      // The limit is tested first, so getCount runs only when iLimitCount is positive.
      if (iLimitCount > 0 && dbPrpCmain.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpCmain.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM PrpCmain WHERE " + iWherePart;
      schemas = dbPrpCmain.findByConditions(strSqlStatement);
  }


  /**
   * Same as the string-only form, but the count and fetch use the caller's pool, so they run
   * inside the caller's connection and transaction.
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException, 
          Exception {
      query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * The caller owns dbpool and is responsible for closing it. Passing 0 as iLimitCount skips the
   * count query entirely, which getData relies on.
   */
  public void query(DbPool dbpool, String iWherePart,
                    int iLimitCount) throws UserException,  Exception {
      String strSqlStatement = "";
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      if (iLimitCount > 0 && dbPrpCmain.getCount(dbpool, iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpCmain.query");
      }
      initArr();
      strSqlStatement = " SELECT * FROM PrpCmain WHERE " + iWherePart;
      schemas = dbPrpCmain.findByConditions(dbpool, strSqlStatement);
  }


  /**
   * Inserts each element in list order, reusing one DBPrpCmain by resetting its schema before each
   * insert. No transaction is started here, so the caller decides whether to commit. An empty list
   * inserts nothing.
   */
  public void save(DbPool dbpool) throws Exception {
	   
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      int i = 0;
      for (i = 0; i < schemas.size(); i++) {
          dbPrpCmain.setSchema(schemas.get(i));
          dbPrpCmain.insert(dbpool);
      }
  }

  /**
   * All inserts share one transaction. If any insert throws, everything written in this call is
   * rolled back before the exception is rethrown, and the pool is closed in either case.
   */
  public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          save(dbpool);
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


  /**
   * Deletes every PrpCmain row with this policy number through the caller's pool and leaves the
   * in-memory list untouched. A null iPolicyNo is concatenated as the text null, so the statement
   * compares PolicyNo with 'null'.
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
      String strSqlStatement = "";
      // quotes in the policy number are doubled so it stays inside the SQL literal
      strSqlStatement = " DELETE FROM PrpCmain WHERE PolicyNo= '"
          + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
      dbpool.delete(strSqlStatement);
  }


  /**
   * Runs the delete in its own transaction, rolling back on any exception and always closing the
   * pool.
   */
  public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          cancel(dbpool, iPolicyNo);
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


  /**
   * Transactional form of update(DbPool). A failure on any element rolls back the updates already
   * made for earlier elements.
   */
  public void update() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          update(dbpool);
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


  /**
   * Issues one update per element in list order through a single reused DBPrpCmain. An empty list
   * changes nothing, and transaction control belongs to the caller.
   */
  public void update(DbPool dbpool) throws Exception {
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      int i = 0;
      for (i = 0; i < schemas.size(); i++) {
          dbPrpCmain.setSchema(schemas.get(i));
          dbPrpCmain.update(dbpool);
      }
  }


  /**
   * There is no catch block here: exceptions propagate directly after the finally block closes the
   * pool.
   */
  public void getData(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          getData(dbpool, iPolicyNo);
      }
      finally {
          dbpool.close();
      }
  }


  /**
   * Loads the records of one policy into the list. A limit of 0 fails the iLimitCount > 0 test in
   * query, so no count query runs first.
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
      String strWherePart = "";
      // quotes in the policy number are doubled so it stays inside the SQL literal
      strWherePart = "PolicyNo= '"
          + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
      query(dbpool, strWherePart, 0);
  }


  /**
   * Returns the live list under the raw Vector type, so callers must cast elements. Changes made
   * through it affect later save and update calls, until the next query replaces the reference.
   */
  public Vector getSchemas() throws Exception {
      return schemas;
  }


  /**
   * Builds a new policy record from a PrpTmainSchema, field by field. The policy number comes from
   * strPolicyNo rather than the source, and PrintNo starts as an empty string. The result is only
   * returned and is not added to the list.
   */
  public PrpCmainSchema Evaluate(PrpTmainSchema iPrpTmainSchema,String strPolicyNo) throws Exception {
      PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
      prpCmainSchema.setPolicyNo(strPolicyNo);
      prpCmainSchema.setClassCode(iPrpTmainSchema.getClassCode());
      prpCmainSchema.setRiskCode(iPrpTmainSchema.getRiskCode());
      prpCmainSchema.setProposalNo(iPrpTmainSchema.getProposalNo());
      prpCmainSchema.setContractNo(iPrpTmainSchema.getContractNo());
      prpCmainSchema.setPolicySort(iPrpTmainSchema.getPolicySort());
      prpCmainSchema.setPolicyType(iPrpTmainSchema.getPolicyType());
      prpCmainSchema.setPolicyBizType(iPrpTmainSchema.getPolicyBizType());
      prpCmainSchema.setPrintNo("");
	  prpCmainSchema.setBusinessNature(iPrpTmainSchema.getBusinessNature());
      prpCmainSchema.setLanguage(iPrpTmainSchema.getLanguage());
      prpCmainSchema.setAppliCode(iPrpTmainSchema.getAppliCode());
      prpCmainSchema.setAppliName(iPrpTmainSchema.getAppliName());
      prpCmainSchema.setAppliAddress(iPrpTmainSchema.getAppliAddress());
      prpCmainSchema.setInsuredCode(iPrpTmainSchema.getInsuredCode());
      prpCmainSchema.setInsuredName(iPrpTmainSchema.getInsuredName());
      prpCmainSchema.setInsuredAddress(iPrpTmainSchema.getInsuredAddress());
      prpCmainSchema.setOperateDate(iPrpTmainSchema.getOperateDate());
      prpCmainSchema.setStartDate(iPrpTmainSchema.getStartDate());
      prpCmainSchema.setStartHour(iPrpTmainSchema.getStartHour());
      prpCmainSchema.setEndDate(iPrpTmainSchema.getEndDate());
      prpCmainSchema.setEndHour(iPrpTmainSchema.getEndHour());
      prpCmainSchema.setPureRate(iPrpTmainSchema.getPureRate());
      prpCmainSchema.setDisRate(iPrpTmainSchema.getDisRate());
      prpCmainSchema.setDiscount(iPrpTmainSchema.getDiscount());
      prpCmainSchema.setCurrency(iPrpTmainSchema.getCurrency());
      prpCmainSchema.setSumValue(iPrpTmainSchema.getSumValue());
      prpCmainSchema.setSumAmount(iPrpTmainSchema.getSumAmount());
      prpCmainSchema.setSumDiscount(iPrpTmainSchema.getSumDiscount());
      prpCmainSchema.setSumPremium(iPrpTmainSchema.getSumPremium());
      prpCmainSchema.setSumSubPrem(iPrpTmainSchema.getSumSubPrem());
      prpCmainSchema.setSumQuantity(iPrpTmainSchema.getSumQuantity());
      prpCmainSchema.setJudicalScope(iPrpTmainSchema.getJudicalScope());
      prpCmainSchema.setAutoTransRenewFlag(iPrpTmainSchema.getAutoTransRenewFlag());
      prpCmainSchema.setArgueSolution(iPrpTmainSchema.getArgueSolution());
      prpCmainSchema.setArbitBoardName(iPrpTmainSchema.getArbitBoardName());
      prpCmainSchema.setPayTimes(iPrpTmainSchema.getPayTimes());
      prpCmainSchema.setEndorseTimes(iPrpTmainSchema.getEndorseTimes());
      prpCmainSchema.setClaimTimes(iPrpTmainSchema.getClaimTimes());
      prpCmainSchema.setMakeCom(iPrpTmainSchema.getMakeCom());
      prpCmainSchema.setOperateSite(iPrpTmainSchema.getOperateSite());
      prpCmainSchema.setComCode(iPrpTmainSchema.getComCode());
      prpCmainSchema.setHandlerCode(iPrpTmainSchema.getHandlerCode());
      prpCmainSchema.setHandler1Code(iPrpTmainSchema.getHandler1Code());
      prpCmainSchema.setApproverCode(iPrpTmainSchema.getApproverCode());
      prpCmainSchema.setUnderWriteCode(iPrpTmainSchema.getUnderWriteCode());
      prpCmainSchema.setUnderWriteName(iPrpTmainSchema.getUnderWriteName());
      prpCmainSchema.setOperatorCode(iPrpTmainSchema.getOperatorCode());
      prpCmainSchema.setInputDate(iPrpTmainSchema.getInputDate());
      prpCmainSchema.setInputHour(iPrpTmainSchema.getInputHour());
      prpCmainSchema.setUnderWriteEndDate(iPrpTmainSchema.getUnderWriteEndDate());
	  prpCmainSchema.setUnderwritestartdate(iPrpTmainSchema.getUnderwritestartdate());
      prpCmainSchema.setStatisticsYM(iPrpTmainSchema.getStatisticsYM());
      prpCmainSchema.setAgentCode(iPrpTmainSchema.getAgentCode());
      prpCmainSchema.setCoinsFlag(iPrpTmainSchema.getCoinsFlag());
      prpCmainSchema.setReinsFlag(iPrpTmainSchema.getReinsFlag());
      prpCmainSchema.setAllinsFlag(iPrpTmainSchema.getAllinsFlag());
      prpCmainSchema.setUnderWriteFlag(iPrpTmainSchema.getUnderWriteFlag());
      prpCmainSchema.setOthFlag(iPrpTmainSchema.getOthFlag());
      prpCmainSchema.setFlag(iPrpTmainSchema.getFlag());
      prpCmainSchema.setDisRate1(iPrpTmainSchema.getDisRate1());
      prpCmainSchema.setBusinessFlag(iPrpTmainSchema.getBusinessFlag());
      prpCmainSchema.setPayMode(iPrpTmainSchema.getPayMode());
      prpCmainSchema.setUpdaterCode(iPrpTmainSchema.getUpdaterCode());
      prpCmainSchema.setUpdateDate(iPrpTmainSchema.getUpdateDate());
      prpCmainSchema.setUpdateHour(iPrpTmainSchema.getUpdateHour());
      prpCmainSchema.setSignDate(iPrpTmainSchema.getSignDate());
      prpCmainSchema.setShareHolderFlag(iPrpTmainSchema.getShareHolderFlag());
      prpCmainSchema.setAgreementNo(iPrpTmainSchema.getAgreementNo());
      prpCmainSchema.setInquiryNo(iPrpTmainSchema.getInquiryNo());
      prpCmainSchema.setRemark(iPrpTmainSchema.getRemark());
      prpCmainSchema.setManualType(iPrpTmainSchema.getManualType());
      prpCmainSchema.setVisaCode(iPrpTmainSchema.getVisaCode());
      prpCmainSchema.setBusinessType(iPrpTmainSchema.getBusinessType());
      prpCmainSchema.setBusinessType1(iPrpTmainSchema.getBusinessType1());
      prpCmainSchema.setUnitCode(iPrpTmainSchema.getUnitCode());
      // StatQuantity and SumInsured are converted to text with String.valueOf, because the target
      // setters take strings.
      prpCmainSchema.setStatQuantity(String.valueOf(iPrpTmainSchema.getStatQuantity()));
      prpCmainSchema.setStatUnitCode(iPrpTmainSchema.getStatUnitCode());
      prpCmainSchema.setSumInsured(String.valueOf(iPrpTmainSchema.getSumInsured()));
      prpCmainSchema.setArticleType(iPrpTmainSchema.getArticleType());
      prpCmainSchema.setBusinessProvince(iPrpTmainSchema.getBusinessProvince());
      prpCmainSchema.setBusinessTown(iPrpTmainSchema.getBusinessTown());
      prpCmainSchema.setBusinessCounty(iPrpTmainSchema.getBusinessCounty());
	  prpCmainSchema.setBusinessCity(iPrpTmainSchema.getBusinessCity());
      prpCmainSchema.setBusinessAreaName(iPrpTmainSchema.getBusinessAreaName());
      prpCmainSchema.setBusinessArea(iPrpTmainSchema.getBusinessArea());
      prpCmainSchema.setAllianceRate(iPrpTmainSchema.getAllianceRate());
      prpCmainSchema.setStartMinute(iPrpTmainSchema.getStartMinute());
      prpCmainSchema.setEndMinute(iPrpTmainSchema.getEndMinute());
      prpCmainSchema.setThirdKnow(iPrpTmainSchema.getThirdKnow());
      prpCmainSchema.setNCarPerPflag(iPrpTmainSchema.getNCarPerPflag());
      prpCmainSchema.setAgentRemark(iPrpTmainSchema.getAgentRemark());
      prpCmainSchema.setLimitAmount(iPrpTmainSchema.getLimitAmount());
      prpCmainSchema.setIsSeeFeeFlag(iPrpTmainSchema.getIsSeeFeeFlag());
      // This override must stay after the UnderWriteFlag copy above. When IsSeeFeeFlag is "1", the
      // copied flag is replaced by "4". A null IsSeeFeeFlag makes the equals call throw
      // NullPointerException.
      if(iPrpTmainSchema.getIsSeeFeeFlag().equals("1")){
    	  prpCmainSchema.setUnderWriteFlag("4");
      }

      prpCmainSchema.setRichFlyAreasCode(iPrpTmainSchema.getRichFlyAreasCode());
      prpCmainSchema.setRichFlyAreasCName(iPrpTmainSchema.getRichFlyAreasCName());
      prpCmainSchema.setRichFlyCode(iPrpTmainSchema.getRichFlyCode());
      prpCmainSchema.setRichFlyCName(iPrpTmainSchema.getRichFlyCName());
	  prpCmainSchema.setGroupNo(iPrpTmainSchema.getGroupNo());
	  prpCmainSchema.setGroupFlag(iPrpTmainSchema.getGroupFlag());
	  prpCmainSchema.setBasePerformanceRate(iPrpTmainSchema.getBasePerformanceRate());
	  prpCmainSchema.setEncouragePerformanceRate(iPrpTmainSchema.getEncouragePerformanceRate());
	  prpCmainSchema.setSumRate(iPrpTmainSchema.getSumRate());
	  prpCmainSchema.setStandardRate(iPrpTmainSchema.getStandardRate());
	  prpCmainSchema.setAgriFlag(iPrpTmainSchema.getAgriFlag());
	  prpCmainSchema.setVersionNo(iPrpTmainSchema.getVersionNo());
	  prpCmainSchema.setBigMedicalType(iPrpTmainSchema.getBigMedicalType());
	  prpCmainSchema.setEarningsRate(iPrpTmainSchema.getEarningsRate());
	  prpCmainSchema.setInsuredListType(iPrpTmainSchema.getInsuredListType());
	  prpCmainSchema.setCoinsPremiumType(iPrpTmainSchema.getCoinsPremiumType());
	  prpCmainSchema.setEccFlag(iPrpTmainSchema.getEccFlag());
	  
      prpCmainSchema.setSsproposalNo(iPrpTmainSchema.getSsproposalNo());
	  prpCmainSchema.setBusinessYear(iPrpTmainSchema.getBusinessYear());
	  
	  prpCmainSchema.setMakeArea(iPrpTmainSchema.getMakeArea());
	  prpCmainSchema.setTopCommissionRate(iPrpTmainSchema.getTopCommissionRate());
	  prpCmainSchema.setIntCommissionRate(iPrpTmainSchema.getIntCommissionRate());
	  prpCmainSchema.setSumNoTaxPremium(iPrpTmainSchema.getSumNoTaxPremium());
	  prpCmainSchema.setSumTaxFee(iPrpTmainSchema.getSumTaxFee());
	  prpCmainSchema.setNotificationFlag(iPrpTmainSchema.getNotificationFlag());
	  prpCmainSchema.setInceptionFlag(iPrpTmainSchema.getInceptionFlag());
      prpCmainSchema.setIsCustomer(iPrpTmainSchema.getIsCustomer());
      prpCmainSchema.setIsOnline(iPrpTmainSchema.getIsOnline());
      prpCmainSchema.setMiFlag(iPrpTmainSchema.getMiFlag());
      
      prpCmainSchema.setWxChannelCode(iPrpTmainSchema.getWXChannelCode());
      
      prpCmainSchema.setSystemFlag(iPrpTmainSchema.getSystemFlag());
      
      prpCmainSchema.setSummaryCode(iPrpTmainSchema.getSummaryCode());
      
      return prpCmainSchema;

  }


  /**
   * Writes the same policy number into every element in place. An empty list is left unchanged.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
      int i = 0;
      PrpCmainSchema prpCmainSchema = null;
      for (i = 0; i < schemas.size(); i++) {
          prpCmainSchema = new PrpCmainSchema();
          prpCmainSchema = schemas.get(i);
          prpCmainSchema.setPolicyNo(iPolicyNo);
          schemas.set(i, prpCmainSchema);
      }
  }


  /**
   * Builds a policy record from a PrpPmainSchema, keeping its own PolicyNo and PrintNo and also
   * copying PrintDate and PayDate. Compared with Evaluate, there is no UnderWriteFlag override,
   * and IsSeeFeeFlag, the RichFly fields, IsCustomer, IsOnline, MiFlag and WxChannelCode are not
   * copied. The result is not added to the list.
   */
  public PrpCmainSchema PEvaluateC(PrpPmainSchema iPrpPmainSchema) throws Exception {
      PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
      prpCmainSchema.setPolicyNo(iPrpPmainSchema.getPolicyNo());
      prpCmainSchema.setClassCode(iPrpPmainSchema.getClassCode());
      prpCmainSchema.setRiskCode(iPrpPmainSchema.getRiskCode());
      prpCmainSchema.setProposalNo(iPrpPmainSchema.getProposalNo());
      prpCmainSchema.setContractNo(iPrpPmainSchema.getContractNo());
      prpCmainSchema.setPolicySort(iPrpPmainSchema.getPolicySort());
      prpCmainSchema.setPolicyType(iPrpPmainSchema.getPolicyType());
      prpCmainSchema.setPolicyBizType(iPrpPmainSchema.getPolicyBizType());
      prpCmainSchema.setPrintNo(iPrpPmainSchema.getPrintNo());
      prpCmainSchema.setBusinessNature(iPrpPmainSchema.getBusinessNature());
      prpCmainSchema.setLanguage(iPrpPmainSchema.getLanguage());
      prpCmainSchema.setAppliCode(iPrpPmainSchema.getAppliCode());
      prpCmainSchema.setAppliName(iPrpPmainSchema.getAppliName());
      prpCmainSchema.setAppliAddress(iPrpPmainSchema.getAppliAddress());
      prpCmainSchema.setInsuredCode(iPrpPmainSchema.getInsuredCode());
      prpCmainSchema.setInsuredName(iPrpPmainSchema.getInsuredName());
      prpCmainSchema.setInsuredAddress(iPrpPmainSchema.getInsuredAddress());
      prpCmainSchema.setOperateDate(iPrpPmainSchema.getOperateDate());
      prpCmainSchema.setStartDate(iPrpPmainSchema.getStartDate());
      prpCmainSchema.setStartHour(iPrpPmainSchema.getStartHour());
      prpCmainSchema.setEndDate(iPrpPmainSchema.getEndDate());
      prpCmainSchema.setEndHour(iPrpPmainSchema.getEndHour());
      prpCmainSchema.setPureRate(iPrpPmainSchema.getPureRate());
      prpCmainSchema.setDisRate(iPrpPmainSchema.getDisRate());
      prpCmainSchema.setDiscount(iPrpPmainSchema.getDiscount());
      prpCmainSchema.setCurrency(iPrpPmainSchema.getCurrency());
      prpCmainSchema.setSumValue(iPrpPmainSchema.getSumValue());
      prpCmainSchema.setSumAmount(iPrpPmainSchema.getSumAmount());
      prpCmainSchema.setSumDiscount(iPrpPmainSchema.getSumDiscount());
      prpCmainSchema.setSumPremium(iPrpPmainSchema.getSumPremium());
      prpCmainSchema.setSumSubPrem(iPrpPmainSchema.getSumSubPrem());
      prpCmainSchema.setSumQuantity(iPrpPmainSchema.getSumQuantity());
      prpCmainSchema.setJudicalScope(iPrpPmainSchema.getJudicalScope());
      prpCmainSchema.setAutoTransRenewFlag(iPrpPmainSchema.getAutoTransRenewFlag());
      prpCmainSchema.setArgueSolution(iPrpPmainSchema.getArgueSolution());
      prpCmainSchema.setArbitBoardName(iPrpPmainSchema.getArbitBoardName());
      prpCmainSchema.setPayTimes(iPrpPmainSchema.getPayTimes());
      prpCmainSchema.setEndorseTimes(iPrpPmainSchema.getEndorseTimes());
      prpCmainSchema.setClaimTimes(iPrpPmainSchema.getClaimTimes());
      prpCmainSchema.setMakeCom(iPrpPmainSchema.getMakeCom());
      prpCmainSchema.setOperateSite(iPrpPmainSchema.getOperateSite());
      prpCmainSchema.setComCode(iPrpPmainSchema.getComCode());
      prpCmainSchema.setHandlerCode(iPrpPmainSchema.getHandlerCode());
      prpCmainSchema.setHandler1Code(iPrpPmainSchema.getHandler1Code());
      prpCmainSchema.setApproverCode(iPrpPmainSchema.getApproverCode());
      prpCmainSchema.setUnderWriteCode(iPrpPmainSchema.getUnderWriteCode());
      prpCmainSchema.setUnderWriteName(iPrpPmainSchema.getUnderWriteName());
      prpCmainSchema.setOperatorCode(iPrpPmainSchema.getOperatorCode());
      prpCmainSchema.setInputDate(iPrpPmainSchema.getInputDate());
      prpCmainSchema.setInputHour(iPrpPmainSchema.getInputHour());
      prpCmainSchema.setUnderWriteEndDate(iPrpPmainSchema.getUnderWriteEndDate());
      prpCmainSchema.setUnderwritestartdate(iPrpPmainSchema.getUnderwritestartdate());
      prpCmainSchema.setStatisticsYM(iPrpPmainSchema.getStatisticsYM());
      prpCmainSchema.setAgentCode(iPrpPmainSchema.getAgentCode());
      prpCmainSchema.setCoinsFlag(iPrpPmainSchema.getCoinsFlag());
      prpCmainSchema.setReinsFlag(iPrpPmainSchema.getReinsFlag());
      prpCmainSchema.setAllinsFlag(iPrpPmainSchema.getAllinsFlag());
      prpCmainSchema.setUnderWriteFlag(iPrpPmainSchema.getUnderWriteFlag());
      prpCmainSchema.setOthFlag(iPrpPmainSchema.getOthFlag());
      prpCmainSchema.setFlag(iPrpPmainSchema.getFlag());
      prpCmainSchema.setDisRate1(iPrpPmainSchema.getDisRate1());
      prpCmainSchema.setBusinessFlag(iPrpPmainSchema.getBusinessFlag());
      prpCmainSchema.setPayMode(iPrpPmainSchema.getPayMode());
      prpCmainSchema.setUpdaterCode(iPrpPmainSchema.getUpdaterCode());
      prpCmainSchema.setUpdateDate(iPrpPmainSchema.getUpdateDate());
      prpCmainSchema.setUpdateHour(iPrpPmainSchema.getUpdateHour());
      prpCmainSchema.setSignDate(iPrpPmainSchema.getSignDate());
      prpCmainSchema.setShareHolderFlag(iPrpPmainSchema.getShareHolderFlag());
      prpCmainSchema.setAgreementNo(iPrpPmainSchema.getAgreementNo());
      prpCmainSchema.setInquiryNo(iPrpPmainSchema.getInquiryNo());
      prpCmainSchema.setRemark(iPrpPmainSchema.getRemark());
	  prpCmainSchema.setVersionNo(iPrpPmainSchema.getVersionNo());
      prpCmainSchema.setSystemFlag(iPrpPmainSchema.getSystemFlag());
      prpCmainSchema.setManualType(iPrpPmainSchema.getManualType());
      prpCmainSchema.setVisaCode(iPrpPmainSchema.getVisaCode());
      prpCmainSchema.setBusinessType(iPrpPmainSchema.getBusinessType());
      prpCmainSchema.setBusinessType1(iPrpPmainSchema.getBusinessType1());
      prpCmainSchema.setUnitCode(iPrpPmainSchema.getUnitCode());
      prpCmainSchema.setStatQuantity(String.valueOf(iPrpPmainSchema.getStatQuantity()));
      prpCmainSchema.setStatUnitCode(iPrpPmainSchema.getStatUnitCode());
      prpCmainSchema.setSumInsured(String.valueOf(iPrpPmainSchema.getSumInsured()));
      prpCmainSchema.setArticleType(iPrpPmainSchema.getArticleType());
      prpCmainSchema.setBusinessProvince(iPrpPmainSchema.getBusinessProvince());
      prpCmainSchema.setBusinessTown(iPrpPmainSchema.getBusinessTown());
      prpCmainSchema.setBusinessCounty(iPrpPmainSchema.getBusinessCounty());
      prpCmainSchema.setBusinessCity(iPrpPmainSchema.getBusinessCity());
      prpCmainSchema.setBusinessAreaName(iPrpPmainSchema.getBusinessAreaName());
      prpCmainSchema.setAllianceRate(iPrpPmainSchema.getAllianceRate());
      prpCmainSchema.setBusinessArea(iPrpPmainSchema.getAllianceRate());
      prpCmainSchema.setPrintDate(iPrpPmainSchema.getPrintDate());
      prpCmainSchema.setPayDate(iPrpPmainSchema.getPayDate());
      prpCmainSchema.setStartMinute(iPrpPmainSchema.getStartMinute());
      prpCmainSchema.setEndMinute(iPrpPmainSchema.getEndMinute());
      prpCmainSchema.setLimitAmount(iPrpPmainSchema.getLimitAmount());
      prpCmainSchema.setAgentRemark(iPrpPmainSchema.getAgentRemark());
      prpCmainSchema.setThirdKnow(iPrpPmainSchema.getThirdKnow());
      prpCmainSchema.setNCarPerPflag(iPrpPmainSchema.getNCarPerPflag());
	  prpCmainSchema.setGroupNo(iPrpPmainSchema.getGroupNo());
	  prpCmainSchema.setGroupFlag(iPrpPmainSchema.getGroupFlag());
	  prpCmainSchema.setBasePerformanceRate(iPrpPmainSchema.getBasePerformanceRate());
	  prpCmainSchema.setEncouragePerformanceRate(iPrpPmainSchema.getEncouragePerformanceRate());
	  prpCmainSchema.setSumRate(iPrpPmainSchema.getSumRate());
	  prpCmainSchema.setStandardRate(iPrpPmainSchema.getStandardRate());
	  prpCmainSchema.setAgriFlag(iPrpPmainSchema.getAgriFlag());
	  prpCmainSchema.setBigMedicalType(iPrpPmainSchema.getBigMedicalType());
	  prpCmainSchema.setEarningsRate(iPrpPmainSchema.getEarningsRate());
	  prpCmainSchema.setInsuredListType(iPrpPmainSchema.getInsuredListType());
	  prpCmainSchema.setCoinsPremiumType(iPrpPmainSchema.getCoinsPremiumType());
	  prpCmainSchema.setEccFlag(iPrpPmainSchema.getEccFlag());
	  
      prpCmainSchema.setSsproposalNo(iPrpPmainSchema.getSsproposalNo());

	  prpCmainSchema.setBusinessYear(iPrpPmainSchema.getBusinessYear());
	  prpCmainSchema.setMakeArea(iPrpPmainSchema.getMakeArea());
	  prpCmainSchema.setTopCommissionRate(iPrpPmainSchema.getTopCommissionRate());
	  prpCmainSchema.setIntCommissionRate(iPrpPmainSchema.getIntCommissionRate());
	  prpCmainSchema.setSumNoTaxPremium(iPrpPmainSchema.getSumNoTaxPremium());
	  prpCmainSchema.setSumTaxFee(iPrpPmainSchema.getSumTaxFee());
	  prpCmainSchema.setNotificationFlag(iPrpPmainSchema.getNotificationFlag());
	  prpCmainSchema.setInceptionFlag(iPrpPmainSchema.getInceptionFlag());
	  
	  prpCmainSchema.setSummaryCode(iPrpPmainSchema.getSummaryCode());
      
	  return prpCmainSchema;

  }


  /**
   * Connection-owning form of querySum. The pool is closed in the finally block after the query,
   * even on failure.
   */
  public void querySum(String iWherePart) throws UserException,  Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          querySum(dbpool, iWherePart);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }

  /**
   * Sums SumAmount and SumPremium over all matching rows, giving one aggregate row. With no
   * matches, SQL SUM still returns one row whose two values are NULL.
   */
  public void querySum(DbPool dbpool, String iWherePart) throws
  UserException,  Exception {
      String strSqlStatement = "";
    
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      initArr();
            strSqlStatement = " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium FROM PrpCmain WHERE " + iWherePart;
      
      schemas = dbPrpCmain.findSumByConditions(dbpool, strSqlStatement);
  }
  
  
  public void querySum1(String iWherePart) throws UserException,  Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          querySum1(dbpool, iWherePart);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }
  
  /**
   * Connection-owning form of querySum1, following the same open, delegate and close order.
   */
  public void querySum1(DbPool dbpool, String iWherePart) throws
  UserException,  Exception {
      String strSqlStatement = "";
    
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
      initArr();
            // Currency and StartDate are selected without aggregation, so iWherePart must end with
            // a GROUP BY over those columns, for example "... GROUP BY Currency,StartDate", or the
            // database rejects the statement.
            strSqlStatement = " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium,Currency,StartDate FROM PrpCmain WHERE " + iWherePart;
      
      schemas = dbPrpCmain.findSum1ByConditions(dbpool, strSqlStatement);
  }
  
  
  public void querySumForDuty(String iWherePart,String iOthWherePart) throws UserException,  Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          querySumForDuty(dbpool, iWherePart, iOthWherePart);
      }
      catch (Exception e) {
          throw e;
      }
      finally {
          dbpool.close();
      }
  }
  
  /**
   * Totals amount and premium per ClassCode, RiskCode, Currency, StartDate and EndDate, reading
   * the ResultSet directly instead of going through DBPrpCmain. iOthWherePart is appended after
   * the GROUP BY, so it can carry a HAVING or ORDER BY clause that starts with a space.
   */
  public void querySumForDuty(DbPool dbpool, String iWherePart,
                      String iOthWherePart) throws
      UserException,  Exception {
      String strSqlStatement = "";
      PrpCmainSchema prpCmainSchema =null;
      // The list is reset first because the loop below appends with setArr instead of assigning a
      // new Vector.
      initArr();
      strSqlStatement = " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium,"
        +" ClassCode,RiskCode,Currency,StartDate,EndDate FROM PrpCmain WHERE "
        + iWherePart+" GROUP BY ClassCode,RiskCode,Currency,StartDate,EndDate"+iOthWherePart;
      
          ResultSet rs = dbpool.query(strSqlStatement);

      	while (rs.next()) {
      		prpCmainSchema = new PrpCmainSchema();

      		prpCmainSchema.setClassCode(rs.getString("ClassCode"));
      		prpCmainSchema.setRiskCode(rs.getString("RiskCode"));
      		prpCmainSchema.setCurrency(rs.getString("Currency"));
      		// Concatenating a java.sql.Date with an empty string gives yyyy-mm-dd text, and the
      		// text null when the column is NULL.
      		prpCmainSchema.setStartDate(rs.getDate("StartDate") + "");
      		prpCmainSchema.setEndDate(rs.getDate("EndDate") + "");
      		// getDouble returns 0 for SQL NULL, so a missing sum is stored as 0.0. A total of 1500
      		// is stored as 1500.0.
      		prpCmainSchema.setSumAmount(rs.getDouble("SumAmount") + "");
      		prpCmainSchema.setSumPremium(rs.getDouble("SumPremium") + "");
              setArr(prpCmainSchema);
      	}
      
  }
  
  
  

  /**
   * Loads policies that have PrpJpayRefRec rows matching iWherePart. The limit check calls
   * getCount on the same iWherePart before the join query runs. Only OthFlag and PolicyNo are
   * filled on each record. A policy joined to several PrpJpayRefRec rows appears once per joined
   * row.
   */
  public void checkPolicy(String iWherePart, int iLimitCount) throws Exception {
      DBPrpCmain dbPrpCmain = new DBPrpCmain();
     
      if (iLimitCount > 0 && dbPrpCmain.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpCmain.checkPolicy");
      }
      initArr();
      
      // iWherePart is joined to the link condition with AND, so it must be a bare condition and
      // may refer to either table.
      String strSqlStatement =
          "select prpcmain.* from PrpJpayRefRec,prpcmain "
              + " where prpjpayrefrec.policyno = prpcmain.policyno and "
              + iWherePart;
      // This method opens its own pool on DDCCDATASOURCE, so its work is not part of any caller's
      // transaction.
      DbPool dbpool = new DbPool();
      try {
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          PrpCmainSchema prpCmainSchema = null;
          ResultSet resultSet = dbpool.query(strSqlStatement);
         
          while (resultSet.next()) {
              prpCmainSchema = new PrpCmainSchema();

              prpCmainSchema.setOthFlag(resultSet.getString("OthFlag"));
             
              prpCmainSchema.setPolicyNo(resultSet.getString("PolicyNo"));
              setArr(prpCmainSchema);
          }
          resultSet.close();

          
         dbpool.close();
          
      } catch (SQLException sqlException) {
        
          dbpool.close();
          throw sqlException;
      } catch (NamingException namingException) {
         
          dbpool.close();
          throw namingException;
      } catch (Exception e) {
          
          dbpool.close();
          throw e;
      }finally{
    	  		dbpool.close();
      }
  }
  
   /**
    * Same as checkPolicy but joins PrpJpayRefMain instead of PrpJpayRefRec. The limit exception
    * carries "BLPrpCmain.checkPolicy" as its location text.
    */
   public void checkPolicyPackage(String iWherePart, int iLimitCount) throws Exception {
       DBPrpCmain dbPrpCmain = new DBPrpCmain();
      
       if (iLimitCount > 0 && dbPrpCmain.getCount(iWherePart) > iLimitCount) {
           throw new UserException(-98, -1003, "BLPrpCmain.checkPolicy");
       }
       initArr();
       
       // Each joined PrpJpayRefMain row yields one list entry, so the same policy number can
       // appear more than once.
       String strSqlStatement =
           "select prpcmain.* from PrpJpayRefMain,prpcmain "
               + " where PrpJpayRefMain.policyno = prpcmain.policyno and "
               + iWherePart;
       DbPool dbpool = new DbPool();
       try {
           dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           PrpCmainSchema prpCmainSchema = null;
           ResultSet resultSet = dbpool.query(strSqlStatement);
          
           while (resultSet.next()) {
               prpCmainSchema = new PrpCmainSchema();

               prpCmainSchema.setOthFlag(resultSet.getString("OthFlag"));
              
               prpCmainSchema.setPolicyNo(resultSet.getString("PolicyNo"));
               setArr(prpCmainSchema);
           }
           resultSet.close();

           
          dbpool.close();
           
       } catch (SQLException sqlException) {
         
           dbpool.close();
           throw sqlException;
       } catch (NamingException namingException) {
          
           dbpool.close();
           throw namingException;
       } catch (Exception e) {
           
           dbpool.close();
           throw e;
       }finally{
     	  		dbpool.close();
       }
   }

	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {
		
	}
}
