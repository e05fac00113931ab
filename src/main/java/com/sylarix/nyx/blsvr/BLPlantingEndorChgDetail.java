package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingEndorChgDetail;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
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

public class BLPlantingEndorChgDetail {

    /**
     * The shared working list. Each query overload assigns it the Vector returned by
     * findByConditions. save, settle, settleBeforeSave and backWard all read it, and getArr casts
     * each element back to PlantingEndorChgDetailSchema.
     */
    private Vector schemas;

    public BLPlantingEndorChgDetail() {
    	schemas = new Vector();
    }

    //初始化模型数组模型的数据
    public void initArr() throws Exception {
        // Points the field at a new empty Vector rather than clearing the old one, so anyone still
        // holding the old Vector keeps its contents.
        schemas = new Vector();
    }

    //添加模型数组元素
    public void setArr(PlantingEndorChgDetailSchema iPlantingEndorChgDetailSchema)throws Exception{
      try {
          schemas.add(iPlantingEndorChgDetailSchema);
      }
      catch (Exception ex) {
          throw ex;
      }
    }

    //获取模型数组中的单个数据对象
    public PlantingEndorChgDetailSchema getArr(int index) throws Exception {
        PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException when index is below 0 or not below
            // getSize(), and the catch rethrows it unchanged.
            plantingEndorChgDetailSchema = (PlantingEndorChgDetailSchema)schemas.get(index);
        }
        catch (Exception ex) {
            throw ex;
        }
        return plantingEndorChgDetailSchema;
    }

    //删除模型集合中的某一对象
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    //获取模型数组的长度
    public int getSize()throws Exception{
        return schemas.size();
    }

    //取值
    public void query(String iWherePart)throws UserException,Exception{
          // A limit of 0 skips the row-count check, so every matching row is loaded.
          query(iWherePart,0);
    }

    //取值(重载)
    public void query(String iWherePart, int iLimitCount) throws UserException,
        Exception {
        DBPlantingEndorChgDetail dbPlantingEndorChgDetail = null;
        String strSqlStatement = "";
        dbPlantingEndorChgDetail = new DBPlantingEndorChgDetail();
        // The count check runs before initArr, so a rejected query leaves the previous list
        // intact. For example, a limit of 100 with 150 matching rows throws UserException(-98,
        // -1003) and changes nothing.
        if (iLimitCount > 0 &&
            dbPlantingEndorChgDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPlantingEndorChgDetail.query");
        }
        initArr();
        // The condition is appended verbatim after WHERE, so the caller must pass a complete,
        // already-quoted SQL condition such as EndorseNo= 'E1'.
        strSqlStatement = " SELECT * FROM PlantingEndorChgDetail WHERE " +
            iWherePart;
        schemas = dbPlantingEndorChgDetail.findByConditions(strSqlStatement);
    }

    //取值,接受DbPool数据库连接句柄
    public void query(DbPool dbpool, String iWherePart)throws UserException,Exception{
           // QUERY_LIMIT_COUNT must still parse as an integer after trim, or Integer.parseInt
           // throws NumberFormatException before any query runs.
           query(dbpool, iWherePart,
                 Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取值(重载)
    public void query(DbPool dbpool, String iWherePart,
                         int iLimitCount)
        throws UserException, Exception {
        DBPlantingEndorChgDetail dbPlantingEndorChgDetail = null;
        String strSqlStatement = "";

        //不限制查询条数
        iLimitCount = 0;
        dbPlantingEndorChgDetail = new DBPlantingEndorChgDetail();
        if (iLimitCount > 0 &&
            dbPlantingEndorChgDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPlantingEndorChgDetail.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PlantingEndorChgDetail WHERE " +
            iWherePart;
        // Reads through the caller's pool, so the read can see uncommitted rows of the caller's
        // transaction. The pool is not closed here.
        schemas = dbPlantingEndorChgDetail.findByConditions(dbpool,
             strSqlStatement);
    }

    //保存
    public void save(DbPool dbpool)throws Exception{
        // One DB object is reused: setSchema loads each record in list order and insert writes it.
        // Nothing is committed here, so if one insert fails, the rows already inserted stay in the
        // caller's transaction for the caller to roll back.
        DBPlantingEndorChgDetail dbPlantingEndorChgDetail = null;
        dbPlantingEndorChgDetail = new DBPlantingEndorChgDetail();
        for (int i = 0; i < schemas.size(); i ++) {
            dbPlantingEndorChgDetail.setSchema( (PlantingEndorChgDetailSchema)
                                     schemas.get(i));
            dbPlantingEndorChgDetail.insert(dbpool);
        }
    }

    //保存,使用数据库连接池连接
    public void save()throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        // Commit happens only after every row is inserted. Any failure rolls back all of them and
        // rethrows, and finally closes the pool on both paths.
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        String strSqlStatement = "";
        // Removes every row of the endorsement at once. escapeLiteral doubles quotes, so an
        // endorsement number O'K becomes the literal 'O''K'.
        strSqlStatement =
            " DELETE FROM PlantingEndorChgDetail WHERE EndorseNo= '" +
            escapeLiteral(iEndorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }
    
    public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // Issues the same delete as cancel, keyed on the endorsement number, within the caller's
        // pool.
        strSqlStatement =
            " DELETE FROM PlantingEndorChgDetail WHERE endorseNo= '" +
            escapeLiteral(endorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancelInsureList(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        // Same open, begin, commit-or-rollback, close sequence as cancel(String), so the delete
        // either fully commits or is undone.
        try {
            dbpool.beginTransaction();
            cancelInsureList(dbpool, endorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally {
            dbpool.close();
        }
}

    public void getData(String iEndorseNo) throws Exception {
        // Reading only, so no transaction is begun. The stack trace is printed before the
        // exception is rethrown, and finally closes the pool.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool, iEndorseNo);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }
       
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // The caller's condition is appended after WHERE and then passed through
            // SqlUtils.getWherePartForGetCount before running.
            String strSQL =
                    " SELECT COUNT(*) FROM PlantingEndorChgDetail WHERE " +
                    strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            // COUNT(*) yields one row; if none comes back, the method returns the initial 0.
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        String strWherePart = "";
        // Builds an escaped equality on EndorseNo and loads with limit 0, replacing the list with
        // all rows of that endorsement.
        strWherePart = "EndorseNo= '" + escapeLiteral(iEndorseNo) + "'";
        query(dbpool, strWherePart, 0);
    }

    //转义SQL字符串常量中的单引号
    private static String escapeLiteral(String value) {
        // Follows the SQL rule that a quote inside a literal is written twice: a'b becomes a''b. A
        // null input is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    // 把批改明细的Flag同步到保单种植清单中对应的记录
    public void settle(BLPolicy iPolicy) throws Exception {
    	int i = 0;
    	int icurr = 0;
    	PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
    	for(i = 0; i < this.getSize(); i ++) {
        	// search looks up the policy-list position of the detail's IndexCode. A negative
        	// result is treated as no match, and that detail is skipped.
        	icurr = iPolicy.getBLPlantingPolicyList().search(this.getArr(i).getIndexCode());
    		
    		if(icurr >= 0) {
    			 plantingPolicyListSchema = iPolicy.getBLPlantingPolicyList().getArr(icurr);
    			 // Only Flag is copied. The entry is then written back at the same position, so
    			 // the policy list keeps its order and length.
    			 plantingPolicyListSchema.setFlag(this.getArr(i).getFlag());
    			 iPolicy.getBLPlantingPolicyList().setArr(icurr, plantingPolicyListSchema);
    		}
    	}
    }
    
    //入库前只保留Flag为U、I、D的批改明细,并清空保单种植清单的Flag
    public void settleBeforeSave(BLPolicy iPolicy)throws Exception{
    	int i=0,lv_size= 0;
    	PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = null;
    	lv_size = this.getSize();
    	for (i=0;i<lv_size;i++) {
    		plantingEndorChgDetailSchema = this.getArr(i);
            // Empty flags are skipped first because substring(0, 1) on an empty string throws
            // StringIndexOutOfBoundsException.
            if (plantingEndorChgDetailSchema.getFlag().length() == 0)continue;
            // Only the first character is tested, so a flag such as Ux counts as U.
            if (plantingEndorChgDetailSchema.getFlag().substring(0, 1).equals("U") ||
                plantingEndorChgDetailSchema.getFlag().substring(0, 1).equals("I") ||
                plantingEndorChgDetailSchema.getFlag().substring(0, 1).equals("D")) {
	            this.setArr(plantingEndorChgDetailSchema);
            } else
            	continue;
    	}
    	// Kept records were appended after the originals, so removing the first lv_size entries
    	// leaves only the kept ones, in their original order. For example, flags [U, empty, X, D]
    	// grow to [U, empty, X, D, U, D], and 4 removals from the front leave [U, D].
    	for (i=0;i<lv_size;i++) {
    		this.remove(0);
    	}
    	
    	// The policy list is handled the same way: each entry is re-added with its Flag emptied,
    	// then the first lv_size entries are removed. The list keeps the same entries and order
    	// with blank flags, provided its one-argument setArr appends.
    	lv_size=iPolicy.getBLPlantingPolicyList().getSize();
    	PlantingPolicyListSchema plantingPolicyListSchema = null;
    	for(i=0;i<lv_size;i++) {
    		plantingPolicyListSchema = iPolicy.getBLPlantingPolicyList().getArr(i);
    		
    		if (plantingPolicyListSchema.getFlag().length() <= 0)
    			iPolicy.getBLPlantingPolicyList().setArr(plantingPolicyListSchema);
    		else {
    			plantingPolicyListSchema.setFlag("");
    			iPolicy.getBLPlantingPolicyList().setArr(plantingPolicyListSchema);
    		}
    	}
    	for(i=0;i<lv_size;i++) {
    		iPolicy.getBLPlantingPolicyList().remove(0);
    	}
    }
    
    /**
     * 按批改明细回退保单种植清单
     * @param bLPlantingPolicyList 保单种植清单
     * @return 回退后的保单种植清单
     */
    public BLPlantingPolicyList backWard(BLPlantingPolicyList bLPlantingPolicyList) throws Exception {
    	PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();//批改明细
    	PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
    	int intCurr=0;
        int intFindFlag=0;
    	int index = 0;
    	int i = 0;
    	int j = 0;
    	if(this.getSize()>0){
	    	for(i=0; i< this.getSize(); i++ ){
	    		plantingEndorChgDetailSchema = this.getArr(i);
	    			
	    			// 计算U
	    			if(!(plantingEndorChgDetailSchema.getFlag().length()<=0) && plantingEndorChgDetailSchema.getFlag().substring(0,1).equals("U")){
	    				// U: the matching entry is replaced, at its position, by the row EvaluateP
	    				// builds from the detail.
	    				intCurr=bLPlantingPolicyList.search(plantingEndorChgDetailSchema.getIndexCode());
	                    if(intCurr>=0){
	                    	plantingPolicyListSchema=bLPlantingPolicyList.EvaluateP(plantingEndorChgDetailSchema);
	                     	bLPlantingPolicyList.setArr(intCurr,plantingPolicyListSchema);
	                    }
	    			}
	    			
	    			// 计算I
	    			if(!(plantingEndorChgDetailSchema.getFlag().length()<=0) && plantingEndorChgDetailSchema.getFlag().substring(0,1).equals("I")){
	    				// I: the matching entry is removed, shifting later entries down by one. A
	    				// detail with no match is ignored.
	    				intCurr=bLPlantingPolicyList.search(plantingEndorChgDetailSchema.getIndexCode());
	                    if(intCurr>=0){
	                    	bLPlantingPolicyList.remove(intCurr);
	                    }
	    			}
	    			
	    			// 计算D
	    			if(!(plantingEndorChgDetailSchema.getFlag().length()<=0) && plantingEndorChgDetailSchema.getFlag().substring(0,1).equals("D")){//如果是D
						// D: every entry is scanned, and each whose IndexCode equals the detail's
						// as an integer is overwritten with EvaluateP's row. Numeric comparison
						// makes 007 match 7, and a non-numeric IndexCode on either side throws
						// NumberFormatException.
						for(j = 0;j<bLPlantingPolicyList.getSize();j++){
							plantingPolicyListSchema = bLPlantingPolicyList.getArr(j);
							if(Integer.parseInt(plantingEndorChgDetailSchema.getIndexCode())==Integer.parseInt(plantingPolicyListSchema.getIndexCode())){
								intCurr=j;
								intFindFlag = 1;
								if(intFindFlag==0){
									intCurr = bLPlantingPolicyList.getSize(); 
							    }
					  	        plantingPolicyListSchema=bLPlantingPolicyList.EvaluateP(plantingEndorChgDetailSchema);
						    	bLPlantingPolicyList.setArr(intCurr,plantingPolicyListSchema);
							}
						}
	    			}
    			
	    	}
	    	return bLPlantingPolicyList;
    	}else{
    		return bLPlantingPolicyList;
    	}
    }
    
    public void query(DbPool dbpool, String iWherePart,int intPageNum,int intPageCount)throws UserException,Exception{

          String strSqlStatement = "";
          int intStartNum = 0,intEndNum = 0;
          // Rows are numbered from 1, and the page keeps those above start and up to end. For
          // example, page 3 with 20 per page gives start 40 and end 60, so rows 41 to 60.
          intStartNum = (intPageNum-1)*intPageCount;
          intEndNum = intPageNum*intPageCount;
          DBPlantingEndorChgDetail dbPlantingEndorChgDetail = new DBPlantingEndorChgDetail();
          initArr();
          String strDBType = SysConfig.getProperty("DBTYPE");
          // Oracle applies ROWNUM to an already sorted subquery so that the numbering follows
          // indexcode descending. DB2 numbers rows with rownumber() over the same ordering.
          if (strDBType.equals("ORACLE")){
              strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PlantingEndorChgDetail Where "+iWherePart+" Order By indexcode DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+" Order By indexcode DESC";
          }else
          if (strDBType.equals("DB2")){
              strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,PlantingEndorChgDetail.* From PlantingEndorChgDetail Where "+iWherePart+") T Where LineNum<="+intEndNum+" And LineNum>"+intStartNum;
          }
          // Replaces the list with the requested page only.
          schemas = dbPlantingEndorChgDetail.findByConditions(dbpool,strSqlStatement);

    }
    
    public Collection queryList(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception{

          String strSqlStatement = "";
          int intStartNum = 0,intEndNum = 0;
          // Uses the same page arithmetic as the paged query above, but orders by FCODE and always
          // uses the ROWNUM form.
          intStartNum = (intPageNum-1)*intPageCount;
          intEndNum = intPageNum*intPageCount;
          // ArrayList throws IllegalArgumentException for a negative initial capacity, so
          // intPageCount must not be negative.
          Collection resultList=new ArrayList(intPageCount);
          strSqlStatement = " SELECT "+
                            " FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CHGINSUREAREA,CHGSUMAMOUNT,CHGSUMPREMIUM,STARTDATE,ENDDATE "+
                            " FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingEndorChgDetail t where "+
                            iWherePart+" Order By FCODE) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+
                            " Order By FCODE";

          DbPool dbpool = new DbPool();
          dbpool.open("NXDADataSource");
          try {
            ResultSet resultSet = dbpool.query(strSqlStatement);
            // Each row becomes a 16-element ArrayList in SELECT column order, and the result holds
            // one such list per row in FCODE order.
            while (resultSet.next()) {
                ArrayList tmpArrayList = new ArrayList();
                //编号
                if (resultSet.getObject(1) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(1));
                }
                //名称
                if (resultSet.getObject(2) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(2));
                }
                //保险面积(亩)
                if (resultSet.getObject(3) == null) {
                    // Null INSUREAREA becomes Integer 0 rather than an empty string, as does
                    // AMOUNT below. Every other null column becomes an empty string.
                    tmpArrayList.add(0);
                } else {
                    tmpArrayList.add(resultSet.getObject(3));
                }
                //KINDCODE
                if (resultSet.getObject(4) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(4));
                }
                //AMOUNT
                if (resultSet.getObject(5) == null) {
                    tmpArrayList.add(0);
                } else {
                    tmpArrayList.add(resultSet.getObject(5));
                }
                //保险金额
                if (resultSet.getObject(6) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(6));
                }
                //保险费
                if (resultSet.getObject(7) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(7));
                }
                //保险费率(%)
                if (resultSet.getObject(8) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(8));
                }
                //短期费率计算方式
                if (resultSet.getObject(9) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(9));
                }
                //短期费率(%)
                if (resultSet.getObject(10) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(10));
                }
                //FPREMIUM
                if (resultSet.getObject(11) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(11));
                }
                //批改保险面积(亩)
                if (resultSet.getObject(12) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(12));
                }
                //批改保险金额
                if (resultSet.getObject(13) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(13));
                }
                //批改保险费
                if (resultSet.getObject(14) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(14));
                }
                //保险开始日期
                if (resultSet.getObject(15) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(15));
                }
                //保险终止日期
                if (resultSet.getObject(16) == null) {
                    tmpArrayList.add("");
                } else {
                    tmpArrayList.add(resultSet.getObject(16));
                }
                resultList.add(tmpArrayList);
            }
            resultSet.close();
            dbpool.close();
          }
          catch (SQLException sqlExp) {
              dbpool.close();
              throw sqlExp;
          }
          finally {
              dbpool.close();
          }
          return resultList;
    }

    public static void main(String args[]) {
    }

}
