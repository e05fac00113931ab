/*
 * Holds an in-memory list of endorsement change-detail records and loads it from the database by
 * condition, by endorsement number or by page. It writes the list back by inserting each record,
 * and deletes records by endorsement number. Queries replace the shared schemas vector wholesale
 * while setArr appends, so a caller that loads and then adds must load first. Overloads taking a
 * DbPool work inside the caller's connection and transaction; the others open JKXDataSource
 * themselves, run writes in a transaction and close in finally. settle, settleBeforeSave and
 * backWard carry each detail's flag or evaluated values over to a policy's insured list, matched
 * by IndexCode.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalEndorChgDetail;
import com.sylarix.jkx.schema.MedicalEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLMedicalEndorChgDetail {
  /**
   * Detail schemas in query or append order; query replaces the vector, setArr appends, and getArr
   * casts each element back, so only MedicalEndorChgDetailSchema objects may be added.
   */
  private Vector schemas = new Vector();

  public BLMedicalEndorChgDetail(){}


  public void initArr() throws Exception
  {

    // Drops every held detail by swapping in a new vector rather than clearing, so a vector
    // earlier returned by findByConditions is left as it was.
    schemas = new Vector();

  }

  public void setArr(MedicalEndorChgDetailSchema iMedicalEndorChgDetailSchema) throws Exception
  {

    try
    {
      // Appends at the end; settleBeforeSave relies on this to re-add kept details behind the
      // originals before removing those.
      schemas.add(iMedicalEndorChgDetailSchema);

    }
    catch(Exception e)
    {
      throw e;
    }

  }

  public MedicalEndorChgDetailSchema getArr(int index) throws Exception
  {
    MedicalEndorChgDetailSchema medicalEndorChgDetailSchema = null;
    try
    {
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException; the catch only rethrows
      // it.
      medicalEndorChgDetailSchema = (MedicalEndorChgDetailSchema)schemas.get(index);

      return medicalEndorChgDetailSchema;
    }
    catch(Exception e)
    {
      throw e;
    }

  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Shifts every later element down one place, which is why settleBeforeSave can clear the
      // front by removing index 0 repeatedly.
      schemas.remove(index);

    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }


  /**
   * 查询全部数据
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception
  {
      // The row cap comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int before
      // delegating.
      this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));//当超过一定的数量时，要报错,表示结果集太大，返回失败。
  }

  /**
   * 查询大于0时，返回限前若干，当等于0时，无限制
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
     String strSqlStatement = "";
     DBMedicalEndorChgDetail dbMedicalEndorChgDetail = new DBMedicalEndorChgDetail();
     // A positive limit runs a COUNT with the same condition first, so an oversize result fails
     // with UserException before any rows are fetched; zero or less skips the count.
     if(iLimitCount > 0){
       if(dbMedicalEndorChgDetail.getCount(iWherePart) > iLimitCount){
          throw new UserException(-98, -1003, "BLMedicalEndorChgDetail.query");
       }
     }

     // Emptied before the fetch so that if findByConditions throws, the object holds no stale
     // details from an earlier query.
     initArr();

     // iWherePart is appended as raw SQL, so callers must pass a complete condition with values
     // already quoted, as getData does.
     strSqlStatement = " SELECT * FROM MedicalEndorChgDetail WHERE " + iWherePart;

     schemas = dbMedicalEndorChgDetail.findByConditions(strSqlStatement);

  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
      this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));//当超过一定的数量时，要报错,表示结果集太大，返回失败。
  }

  /**
   * 查询数据，传入的限制数量在此方法中不生效，结果数量无限制
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
     String strSqlStatement = "";
     iLimitCount=0;
     DBMedicalEndorChgDetail dbMedicalEndorChgDetail = new DBMedicalEndorChgDetail();
     if(iLimitCount > 0){
       if(dbMedicalEndorChgDetail.getCount(iWherePart) > iLimitCount){
         throw new UserException(-98, -1003, "BLMedicalEndorChgDetailquery");
       }
     }

     initArr();

     strSqlStatement = " SELECT * FROM MedicalEndorChgDetail WHERE " + iWherePart;

     schemas = dbMedicalEndorChgDetail.findByConditions(dbpool, strSqlStatement);

  }


  public void save(DbPool dbpool) throws Exception
  {

          DBMedicalEndorChgDetail dbMedicalEndorChgDetail = new DBMedicalEndorChgDetail();

          // Inserts one row per held detail in vector order through a single DB object refilled by
          // setSchema each pass; commit or rollback is left to the owner of dbpool, and an empty
          // list inserts nothing.
          for(int i =0; i<schemas.size(); i++)
          {
            dbMedicalEndorChgDetail.setSchema((MedicalEndorChgDetailSchema)schemas.get(i));
            dbMedicalEndorChgDetail.insert(dbpool);
          }

  }

  public void save() throws Exception
  {

          DbPool dbpool = new DbPool();
          dbpool.open("JKXDataSource");
          try{
            // Any failed insert rolls back every insert of this call, so the detail set is saved
            // all or nothing.
            dbpool.beginTransaction();

            this.save(dbpool);

            dbpool.commitTransaction();

          }
          catch(Exception e)
          {
            dbpool.rollbackTransaction();
            throw e;
          }
          finally
          {
            dbpool.close();
          }

  }

  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception{
      String strSqlStatement = "";

      // Deletes every row with this endorsement number; single quotes are doubled, so A'B is
      // matched as 'A''B', and a null number becomes the text 'null'.
      strSqlStatement = " DELETE FROM MedicalEndorChgDetail WHERE EndorseNo= " + "'"+ String.valueOf(iEndorseNo).replace("'", "''") +"'";

      dbpool.delete(strSqlStatement);
  }

  public void cancel(String iEndorseNo) throws Exception{
      DbPool dbpool = new DbPool();

      dbpool.open("JKXDataSource");
      try{
        dbpool.beginTransaction();

        this.cancel(dbpool, iEndorseNo);

        dbpool.commitTransaction();

      }
      catch(Exception e)
      {
        dbpool.rollbackTransaction();
        throw e;
      }
      finally
      {
        dbpool.close();
      }
  }
  /**
   *@方法功能 按批单号删除记录
   */
  public void cancelInsureList( DbPool dbpool,String endorseNo) throws Exception{
	      String strSqlStatement = "";

	      // Builds the same DELETE as cancel, so both remove all detail rows of the endorsement.
	      strSqlStatement = " DELETE FROM MedicalEndorChgDetail WHERE endorseNo= " + "'"+ String.valueOf(endorseNo).replace("'", "''") +"'";

	      dbpool.delete(strSqlStatement);
  }
  /**
   *@方法功能 按批单号删除记录(有事务)
   */
  public void cancelInsureList( String endorseNo) throws Exception{
      DbPool dbpool = new DbPool();

      dbpool.open("JKXDataSource");
      try{
        dbpool.beginTransaction();

        this.cancelInsureList(dbpool,endorseNo);

        dbpool.commitTransaction();

      }
      catch(Exception e)
      {
        dbpool.rollbackTransaction();
        throw e;
      }
      finally
      {
        dbpool.close();
      }
  }
  public void getData(String iEndorseNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
     try
     {
        // Loads through this method's own connection, which finally closes whether or not loading
        // succeeds.
        getData(dbpool,  iEndorseNo);
     }
     catch(Exception e)
     {
      throw e;
     }
     finally
     {
       dbpool.close();
     }
  }


   public int getCount(String strWhere) throws Exception
   {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open("JKXDataSource");
      try
      {
        String strSQL = " SELECT COUNT(*) FROM MedicalEndorChgDetail WHERE " + strWhere;
        // The COUNT statement is rewritten by SqlUtils.getWherePartForGetCount before it runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet = dbpool.query(strSQL);

        // With no row returned the count stays 0.
        if (resultSet.next())
        {
          intCount = resultSet.getInt(1);
          resultSet.close();
        }
        dbpool.close();
      }
      catch(Exception e)
      {
        dbpool.close();
        throw e;
      }
      finally
      {
        dbpool.close();
      }

      return intCount;
   }


  public void getData(DbPool dbpool, String iEndorseNo) throws Exception
  {
    String strWherePart = "";
    // Quotes the endorsement number the same way as cancel, then passes a limit of 0 so no count
    // check runs.
    strWherePart = "EndorseNo= " + "'"+ String.valueOf(iEndorseNo).replace("'", "''") +"'";
    this.query(dbpool, strWherePart,0);
  }


   public void settle(BLPolicy iPolicy) throws Exception{
      int i = 0 ;
      int icurr = 0;
      MedicalPolicyListSchema medicalPolicyListSchema = new MedicalPolicyListSchema();

      for(i = 0; i<this.getSize();i++)
      {
          // search gives the position of the policy-list entry with the same IndexCode, negative
          // when none, in which case the detail is skipped.
          icurr = iPolicy.getBLMedicalPolicyList().search(this.getArr(i).getIndexCode());
          if(icurr >=0)
          {
              medicalPolicyListSchema = iPolicy.getBLMedicalPolicyList().getArr(icurr);

              // Only the flag is copied from the detail; the entry is then written back at the
              // same position.
              medicalPolicyListSchema.setFlag(this.getArr(i).getFlag());

              iPolicy.getBLMedicalPolicyList().setArr(icurr,medicalPolicyListSchema);
          }
      }
      return ;
   }


  public void settleBeforeSave(BLPolicy iPolicy) throws Exception
  {
      int lv_size=this.getSize();
        MedicalEndorChgDetailSchema medicalEndorChgDetailSchema = null;
        //第一步将标志为U、I、D的明细留下
        for(int i=0;i<lv_size;i++){
           medicalEndorChgDetailSchema= this.getArr(i);
           // Empty flags are skipped before substring(0,1), which would throw on an empty string;
           // only the flag's first character decides.
           if(medicalEndorChgDetailSchema.getFlag().length() == 0){
               continue;
           }
           if(medicalEndorChgDetailSchema.getFlag().substring(0,1).equals("U")||
                   medicalEndorChgDetailSchema.getFlag().substring(0,1).equals("I")||
                   medicalEndorChgDetailSchema.getFlag().substring(0,1).equals("D")){
               // Kept details are appended after the originals; with details flagged U, blank, X,
               // D the vector becomes U, blank, X, D, U, D.
               this.setArr(medicalEndorChgDetailSchema);
           }

        }
        //第二步将原有的明细清除
        for(int i=0;i<lv_size;i++){
           // Removing the front lv_size entries leaves only the appended copies, so the example
           // ends as U, D in their original order.
           this.remove(0);           
        }
        //第三步清除被保险人清单记录的标志
        lv_size=iPolicy.getBLMedicalPolicyList().getSize();
        MedicalPolicyListSchema medicalPolicyListSchema=null;
        for(int i=0;i<lv_size;i++){
            medicalPolicyListSchema=iPolicy.getBLMedicalPolicyList().getArr(i);
            if(medicalPolicyListSchema.getFlag().length()<=0){
               iPolicy.getBLMedicalPolicyList().setArr(medicalPolicyListSchema);
            }else{
               medicalPolicyListSchema.setFlag("");
               iPolicy.getBLMedicalPolicyList().setArr(medicalPolicyListSchema);
            }

        }
        for(int i=0;i<lv_size;i++){
            iPolicy.getBLMedicalPolicyList().remove(0);
        }
        
      
  }
  
  public BLMedicalPolicyList backWard(BLMedicalPolicyList bLMedicalPolicyList) throws Exception {

		MedicalEndorChgDetailSchema medicalEndorChgDetailSchema = new MedicalEndorChgDetailSchema();
		MedicalPolicyListSchema medicalPolicyListSchema = new MedicalPolicyListSchema();
		int intCurr = 0;
		int intFindFlag = 0;
		int index = 0;
		int i=0,j=0;
		// Both branches return the list passed in; it is changed in place, not copied.
		if (this.getSize() > 0) {
			for (i=0;i < this.getSize();i++) {
				medicalEndorChgDetailSchema = this.getArr(i);
				// Details with an empty flag change nothing; the first character of the flag picks
				// the action.
				if(medicalEndorChgDetailSchema.getFlag().length() > 0){
					if(!medicalEndorChgDetailSchema.getFlag().substring(0,1).equals("D")){
						// Every non-D detail whose IndexCode is already in the list overwrites
						// that entry with the values EvaluateP derives from the detail.
						intCurr = bLMedicalPolicyList.search(medicalEndorChgDetailSchema.getIndexCode());
						if (intCurr >= 0) {// 查找成功,说明这次保全的项目在原信息中是有的
							medicalPolicyListSchema = bLMedicalPolicyList.EvaluateP(medicalEndorChgDetailSchema);
							bLMedicalPolicyList.setArr(intCurr,
									medicalPolicyListSchema);
						}
					}
					if(medicalEndorChgDetailSchema.getFlag().substring(0,1).equals("I")){
						//如果加保，减被等是以前没有的，如果减保，减被是以前有的
						intCurr = bLMedicalPolicyList.search(medicalEndorChgDetailSchema.getIndexCode());
						if (intCurr >= 0) {// 查找成功,说明这次保全的项目在原信息中是有的
							bLMedicalPolicyList.remove(intCurr);
						}
					}
					if(medicalEndorChgDetailSchema.getFlag().substring(0,1).equals("D")){
						// D details are matched by numeric IndexCode, so both codes must parse as
						// ints and 007 matches 7; every matching entry is overwritten with the
						// EvaluateP result.
						for(j=0;j<bLMedicalPolicyList.getSize();j++){
							medicalPolicyListSchema = bLMedicalPolicyList.getArr(j);
							if(Integer.parseInt(medicalEndorChgDetailSchema.getIndexCode()) == Integer.parseInt(medicalPolicyListSchema.getIndexCode()) ){
								intCurr = j;
									intFindFlag = 1;
								if (intFindFlag == 0) {
									intCurr = bLMedicalPolicyList.getSize();
								}
								medicalPolicyListSchema = bLMedicalPolicyList.EvaluateP(medicalEndorChgDetailSchema);
								bLMedicalPolicyList.setArr(intCurr,medicalPolicyListSchema);
							}
						}
					}
					}
				}
		}else{
			return bLMedicalPolicyList;
		}
		return bLMedicalPolicyList;
	}
  /**
   * 按结果集长度分段取数据
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart,  int intPageNum, int intPageCount) throws UserException, Exception
  {
     String strSqlStatement = "";
     int intStartNum=0;
     int intEndNum=0;

     // Page numbers start at 1; page 3 of size 10 gives a start of 20 and an end of 30, selecting
     // the 21st to 30th rows.
     intStartNum=(intPageNum-1)*intPageCount;
     intEndNum=intPageNum*intPageCount;

     DBMedicalEndorChgDetail dbMedicalEndorChgDetail = new DBMedicalEndorChgDetail();

     initArr();
     //支持多数据库,不同的数据库实现方法不同
     String strDBType = SysConfig.getProperty("DBTYPE");
     if (strDBType.equals("ORACLE"))
     {
       // RowNum is applied to the already sorted inner query so numbering follows indexcode
       // descending; the outer query then drops the first intStartNum rows.
       strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From MedicalEndorChgDetail Where " + iWherePart
                         + " Order By indexcode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By indexcode DESC" ;
     }
     else if (strDBType.equals("DB2"))
     {
       strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,MedicalEndorChgDetail.* From MedicalEndorChgDetail Where " + iWherePart
                         + ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum ;
     }
     // Replaces the held details with just this page.
     schemas = dbMedicalEndorChgDetail.findByConditions(dbpool, strSqlStatement);
  }
  
  /**
   * 按页取结果集并逐行存放
   * @throws Exception 
   */
  public Collection queryList(String iWherePart,  int intPageNum, int intPageCount) throws UserException, Exception
  {
     String strSqlStatement = "";
     int intStartNum=0;
     int intEndNum=0;
 
     intStartNum=(intPageNum-1)*intPageCount;
     intEndNum=intPageNum*intPageCount;
 	 
     // ArrayList(int) throws IllegalArgumentException when intPageCount is negative.
     Collection collectionList = new ArrayList(intPageCount);
     
      // Uses Oracle RowNum syntax regardless of DBTYPE, with no ORDER BY, and selects sixteen
      // columns that become the sixteen positions of each row list.
      strSqlStatement = " SELECT NAME,KINDCODE,BSCAMOUNT,OptAmount,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE," +
     		"ChgBscAmount,ChgOptAmount,ChgSumAmount,CHGSUMPREMIUM,STARTDATE,ENDDATE,settleflag " +
     		" FROM ( Select RowNum As LineNum,T.* From ( select * from MedicalEndorChgDetail t where "+ iWherePart + ""
              + ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum ;
      DbPool dbpool = new DbPool();
      dbpool.open("JKXDataSource");
      try{
   	   ResultSet resultRs = dbpool.query(strSqlStatement);
       while(resultRs.next()){
       	ArrayList arrayList=new ArrayList();
       	// A null in a text column becomes an empty string.
       	if(resultRs.getObject(1)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(1));
       	}
       	if(resultRs.getObject(2)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(2));
       	}
       	if(resultRs.getObject(3)==null){
       		// BSCAMOUNT and SUMAMOUNT, columns 3 and 5, default to the Integer 0 when null; every
       		// other column defaults to an empty string.
       		arrayList.add(0);
       	}else{
       		arrayList.add(resultRs.getObject(3));
       	}
       	if(resultRs.getObject(4)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(4));
       	}
       	if(resultRs.getObject(5)==null){
       		arrayList.add(0);
       	}else{
       		arrayList.add(resultRs.getObject(5));
       	}
       	if(resultRs.getObject(6)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(6));
       	}
       	if(resultRs.getObject(7)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(7));
       	}
       	if(resultRs.getObject(8)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(8));
       	}
       	if(resultRs.getObject(9)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(9));
       	}
       	if(resultRs.getObject(10)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(10));
       	}
       	if(resultRs.getObject(11)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(11));
       	}
       	if(resultRs.getObject(12)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(12));
       	}
       	if(resultRs.getObject(13)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(13));
       	}
       	if(resultRs.getObject(14)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(14));
       	}
       	if(resultRs.getObject(15)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(15));
       	}
       	if(resultRs.getObject(16)==null){
       		arrayList.add("");
       	}else{
       		arrayList.add(resultRs.getObject(16));
       	}

       	// Each row adds one list of sixteen values in SELECT order, so consumers read fields by
       	// position.
       	collectionList.add(arrayList);
       }

       resultRs.close();
       dbpool.close();

      }catch(SQLException e)
      {
        dbpool.close();
        throw e;
      }
      finally
      {
        dbpool.close();
      }

     return collectionList;   
  }
  
  public static void main(String[] args) {
	  
  }
}
