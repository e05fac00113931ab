/*
 * Maps one PrpLperson table row onto the fields inherited from PrpLpersonSchema and moves it to
 * and from the database through DbPool. insert and update write the current field values, getInfo
 * loads one row into this object by ClaimNo and SerialNo, delete removes rows by that same pair,
 * and getCount and findByConditions run caller-supplied SQL text. Each operation comes in two
 * forms: one takes an already open DbPool so it can join the caller's transaction, and the other
 * opens its own pool on the data source named by the "DDCCDATASOURCE" setting, runs the first
 * form, and closes the pool. Every statement follows the same order: prepareStatement, bind
 * parameters by position, execute, then closePreparedStatement.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLpersonSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*****************************************************************************************************************
* <P>TITLE       : PrpLperson 表的数据库访问类   </P>
******************************************************************************************************************/
 public class DBPrpLperson extends PrpLpersonSchema {


	/*****************************************************************************************************************
	* <P>DESCRIPTION : 向 PrpLperson 插入当前记录                                                                                        </P>
	* @param     dbpool DbPool  
	*****************************************************************************************************************/
	public void insert(DbPool dbpool) throws Exception{
		// The column list and the 34 placeholders must stay in the same order as the setString
		// calls below, because parameters are bound by position; adding a column means adding a
		// placeholder and a bind call at the matching spot.
		String strSQL = " Insert Into PrpLperson( ClaimNo, RiskCode, PolicyNo, SerialNo, ItemKindNo, FamilyNo, FamilyName, KindCode, ItemCode, AreaCode, FixedIncomeFlag, JobCode, JobName, PayPersonType, FeeTypeCode, FeeTypeName, PersonNo, PersonName, PersonSex, PersonAge, Currency, IdentifyNumber, RelatePersonNo, UnitLoss, Quantity, Unit, Times, SumLoss, SumReject, RejectReason, LossRate, SumDefLoss, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		// Parameter positions are 1-based, so index starts at 1 and ends at 35 after the 34th
		// bind.
		int index = 1;
		// Binds and executes on the connection the caller passed in; no commit happens here, so
		// the row only becomes permanent when the caller commits.
		dbpool.prepareStatement(strSQL); 
        dbpool.setString(index++,this.getClaimNo() ); //赔案号码
        dbpool.setString(index++,this.getRiskCode() ); //险种代码
        dbpool.setString(index++,this.getPolicyNo() ); //保单号
        dbpool.setString(index++,this.getSerialNo() ); //序号
        dbpool.setString(index++,this.getItemKindNo() ); //标的序号
        dbpool.setString(index++,this.getFamilyNo() ); //家庭序号
        dbpool.setString(index++,this.getFamilyName() ); //家庭名称
        dbpool.setString(index++,this.getKindCode() ); //条款代码
        dbpool.setString(index++,this.getItemCode() ); //责任代码
        dbpool.setString(index++,this.getAreaCode() ); //地区代码
        dbpool.setString(index++,this.getFixedIncomeFlag() ); //是否按工资统计属性
        dbpool.setString(index++,this.getJobCode() ); //工种代码
        dbpool.setString(index++,this.getJobName() ); //工种名称
		// PayPersonType is bound 14th, between JobName and FeeTypeCode, matching its place in the
		// column list.
		dbpool.setString(index++,this.getPayPersonType() );
        dbpool.setString(index++,this.getFeeTypeCode() ); //费用项代码
        dbpool.setString(index++,this.getFeeTypeName() ); //费用项名称
        dbpool.setString(index++,this.getPersonNo() ); //人员序号
        dbpool.setString(index++,this.getPersonName() ); //人员姓名
        dbpool.setString(index++,this.getPersonSex() ); //人员性别
        dbpool.setString(index++,this.getPersonAge() ); //年龄
        dbpool.setString(index++,this.getCurrency() ); //币别
        dbpool.setString(index++,this.getIdentifyNumber() ); //身份证号码
        dbpool.setString(index++,this.getRelatePersonNo() ); //关联人员序号
        dbpool.setString(index++,this.getUnitLoss() ); //单价
        dbpool.setString(index++,this.getQuantity() ); //数量
        dbpool.setString(index++,this.getUnit() ); //数量单位
        dbpool.setString(index++,this.getTimes() ); //用药次数
        dbpool.setString(index++,this.getSumLoss() ); //定损金额
        dbpool.setString(index++,this.getSumReject() ); //扣减金额
        dbpool.setString(index++,this.getRejectReason() ); //扣减原因
        dbpool.setString(index++,this.getLossRate() ); //赔付比例
        dbpool.setString(index++,this.getSumDefLoss() ); //核损金额
        dbpool.setString(index++,this.getRemark() ); //备注
        dbpool.setString(index++,this.getFlag() ); //符合标志位
        // Every value, including the columns that getInfo reads back with getInt or getDouble, is
        // bound here with setString.
        dbpool.executePreparedUpdate();
        // Closing the prepared statement lets the same DbPool prepare the next statement in the
        // same transaction.
        dbpool.closePreparedStatement();
	  
	}

	/*****************************************************************************************************************
	* <P>DESCRIPTION : 向 PrpLperson 插入当前记录                                                                                        </P>
	* @param     无
	*****************************************************************************************************************/
	public void insert() throws Exception{
	 
		// Owns its pool for this one call: it opens the pool, runs the insert in its own
		// transaction and closes it again, so it cannot join a larger unit of work; callers that
		// need that use insert(DbPool).
		DbPool dbpool = new DbPool();
	 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must begin before the insert so that a failure can be rolled back.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch(Exception e){
			// On any failure the insert is rolled back and the original exception is rethrown to
			// the caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			// The finally block runs on both paths, so the pool is closed there as well as in the
			// try and catch blocks.
			dbpool.close();
		}
	  
   }
	
	/*****************************************************************************************************************
	* <P>DESCRIPTION : 从 PrpLperson 删除当前记录                                                                                        </P>
	* @param     dbpool DbPool,claimNo String,serialNo String  
	*****************************************************************************************************************/
	public void delete(DbPool dbpool, String claimNo, String serialNo ) throws Exception{
		// Removes every row that matches both ClaimNo and SerialNo, not only the row loaded into
		// this object; the object's own fields are not used.
		String strSQL = " Delete From PrpLperson Where ClaimNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL); 
		dbpool.setString(1,claimNo);
		dbpool.setString(2,serialNo);
		// The affected-row count is not checked, so deleting a key that matches no row ends
		// without error.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	  
	}

	/*****************************************************************************************************************
	* <P>DESCRIPTION : 从 PrpLperson 删除当前记录                                                                                        </P>
	* @param     claimNo String,serialNo String
	*****************************************************************************************************************/
	public void delete(String claimNo, String serialNo) throws Exception{
	 
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, claimNo, serialNo);
		    dbpool.commitTransaction();
		    dbpool.close();
		} 
		catch(Exception e){
			dbpool.rollbackTransaction();
		    dbpool.close();
		    throw e;
		}
		finally{
			dbpool.close();
		}
	 
   }

	/*****************************************************************************************************************
	* <P>DESCRIPTION : 修改 PrpLperson 当前记录                                                                                    </P>
	* @param     dbpool DbPool  
	*****************************************************************************************************************/
	public void update(DbPool dbpool) throws Exception{
		 
		// 34 SET placeholders followed by 2 WHERE placeholders make 36 parameters; the WHERE
		// values are this object's current ClaimNo and SerialNo, so the matched row is the one
		// whose key already equals these fields, and the key cannot be changed through this
		// method.
		String strSQL = " Update PrpLperson Set ClaimNo= ?, RiskCode= ?, PolicyNo= ?, SerialNo= ?, ItemKindNo= ?, FamilyNo= ?, FamilyName= ?, KindCode= ?, ItemCode= ?, AreaCode= ?, FixedIncomeFlag= ?, JobCode= ?, JobName= ?, PayPersonType= ?, FeeTypeCode= ?, FeeTypeName= ?, PersonNo= ?, PersonName= ?, PersonSex= ?, PersonAge= ?, Currency= ?, IdentifyNumber= ?, RelatePersonNo= ?, UnitLoss= ?, Quantity= ?, Unit= ?, Times= ?, SumLoss= ?, SumReject= ?, RejectReason= ?, LossRate= ?, SumDefLoss= ?, Remark= ?, Flag= ? Where ClaimNo= ? And SerialNo= ?";
		// Positions 1 to 34 fill the SET list in the same order as insert, then positions 35 and
		// 36 fill the WHERE clause.
		int index = 1;
		dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,this.getClaimNo() ); //赔案号码
        dbpool.setString(index++,this.getRiskCode() ); //险种代码
        dbpool.setString(index++,this.getPolicyNo() ); //保单号
        dbpool.setString(index++,this.getSerialNo() ); //序号
        dbpool.setString(index++,this.getItemKindNo() ); //标的序号
        dbpool.setString(index++,this.getFamilyNo() ); //家庭序号
        dbpool.setString(index++,this.getFamilyName() ); //家庭名称
        dbpool.setString(index++,this.getKindCode() ); //条款代码
        dbpool.setString(index++,this.getItemCode() ); //责任代码
        dbpool.setString(index++,this.getAreaCode() ); //地区代码
        dbpool.setString(index++,this.getFixedIncomeFlag() ); //是否按工资统计属性
        dbpool.setString(index++,this.getJobCode() ); //工种代码
        dbpool.setString(index++,this.getJobName() ); //工种名称
		dbpool.setString(index++,this.getPayPersonType() );
        dbpool.setString(index++,this.getFeeTypeCode() ); //费用项代码
        dbpool.setString(index++,this.getFeeTypeName() ); //费用项名称
        dbpool.setString(index++,this.getPersonNo() ); //人员序号
        dbpool.setString(index++,this.getPersonName() ); //人员姓名
        dbpool.setString(index++,this.getPersonSex() ); //人员性别
        dbpool.setString(index++,this.getPersonAge() ); //年龄
        dbpool.setString(index++,this.getCurrency() ); //币别
        dbpool.setString(index++,this.getIdentifyNumber() ); //身份证号码
        dbpool.setString(index++,this.getRelatePersonNo() ); //关联人员序号
        dbpool.setString(index++,this.getUnitLoss() ); //单价
        dbpool.setString(index++,this.getQuantity() ); //数量
        dbpool.setString(index++,this.getUnit() ); //数量单位
        dbpool.setString(index++,this.getTimes() ); //用药次数
        dbpool.setString(index++,this.getSumLoss() ); //定损金额
        dbpool.setString(index++,this.getSumReject() ); //扣减金额
        dbpool.setString(index++,this.getRejectReason() ); //扣减原因
        dbpool.setString(index++,this.getLossRate() ); //赔付比例
        dbpool.setString(index++,this.getSumDefLoss() ); //核损金额
        dbpool.setString(index++,this.getRemark() ); //备注
        dbpool.setString(index++,this.getFlag() ); //符合标志位
		// The key is bound a second time here for the WHERE clause, after all 34 SET values.
		dbpool.setString(index++,this.getClaimNo() );
		dbpool.setString(index++,this.getSerialNo() );
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
  		
	  
	}

	/*****************************************************************************************************************
	* <P>DESCRIPTION : 修改 PrpLperson 当前记录                                                                                    </P>
	* @param     无
	*****************************************************************************************************************/
	public void update() throws Exception{
	 
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}	 
	}

 
 
	/*****************************************************************************************************************
	* <P>DESCRIPTION : 从 PrpLperson 查询一条满足条件的信息                                                                                       </P>
	* @param     DbPool dbpool
	* @param     String claimNo
	* @param     String serialNo
	*****************************************************************************************************************/
	public int getInfo(DbPool dbpool,String claimNo, String serialNo) throws Exception{
    	// Result code: 0 means a row was found and loaded into this object, 100 means no row
    	// matched.
    	int intResult = 0;
	   
		String strSQL = " Select * From PrpLperson Where ClaimNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,claimNo);
		dbpool.setString(2,serialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is read; if the key pair matched more than one row, the
		// others are ignored.
		if( rs.next()){
			this.setClaimNo(rs.getString("claimNo")); //赔案号码
			this.setRiskCode(rs.getString("riskCode")); //险种代码
			this.setPolicyNo(rs.getString("policyNo")); //保单号
			// Numeric columns are read as numbers and turned into text, so SQL NULL becomes "0"
			// here, since JDBC getInt returns 0 for NULL.
			this.setSerialNo(rs.getInt("serialNo")+""); //序号
			this.setItemKindNo(rs.getInt("itemKindNo")+""); //标的序号
			this.setFamilyNo(rs.getInt("familyNo")+""); //家庭序号
			this.setFamilyName(rs.getString("familyName")); //家庭名称
			this.setKindCode(rs.getString("kindCode")); //条款代码
			this.setItemCode(rs.getString("itemCode")); //责任代码
			this.setAreaCode(rs.getString("areaCode")); //地区代码
			this.setFixedIncomeFlag(rs.getString("fixedIncomeFlag")); //是否按工资统计属性
			this.setJobCode(rs.getString("jobCode")); //工种代码
			this.setJobName(rs.getString("jobName")); //工种名称
			this.setPayPersonType(rs.getString("payPersonType"));
			this.setFeeTypeCode(rs.getString("feeTypeCode")); //费用项代码
			this.setFeeTypeName(rs.getString("feeTypeName")); //费用项名称
			this.setPersonNo(rs.getInt("personNo")+""); //人员序号
			this.setPersonName(rs.getString("personName")); //人员姓名
			this.setPersonSex(rs.getString("personSex")); //人员性别
			this.setPersonAge(rs.getInt("personAge")+""); //年龄
			this.setCurrency(rs.getString("currency")); //币别
			this.setIdentifyNumber(rs.getString("identifyNumber")); //身份证号码
			this.setRelatePersonNo(rs.getInt("relatePersonNo")+""); //关联人员序号
			// getDouble followed by string concatenation uses Java's double formatting, so a
			// stored 100 comes back as "100.0" and a NULL comes back as "0.0", not as the text
			// that insert originally bound.
			this.setUnitLoss(rs.getDouble("unitLoss")+""); //单价
			this.setQuantity(rs.getDouble("quantity")+""); //数量
			this.setUnit(rs.getString("unit")); //数量单位
			this.setTimes(rs.getDouble("times")+""); //用药次数
			this.setSumLoss(rs.getDouble("sumLoss")+""); //定损金额
			this.setSumReject(rs.getDouble("sumReject")+""); //扣减金额
			this.setRejectReason(rs.getString("rejectReason")); //扣减原因
			this.setLossRate(rs.getDouble("lossRate")+""); //赔付比例
			this.setSumDefLoss(rs.getDouble("sumDefLoss")+""); //核损金额
			this.setRemark(rs.getString("remark")); //备注
			this.setFlag(rs.getString("flag")); //符合标志位
			intResult = 0;	 
		}
		else{
				// When no row matches, the fields of this object keep whatever values they held
				// before the call.
				intResult = 100;	 
		} 
		// The result set is closed before the prepared statement that produced it.
		rs.close();//此时可以关闭了
		dbpool.closePreparedStatement();
		return intResult;
	  
   }

	
	/*****************************************************************************************************************
	* <P>DESCRIPTION : 从 PrpLperson 查询一条满足条件的信息                                                                                       </P>
	* @param     String claimNo
	* @param     String serialNo
	*****************************************************************************************************************/
	public int getInfo(String claimNo, String serialNo) throws Exception{
		// Read only, so no transaction is started; the pool is still opened and closed within this
		// call.
		int intResult = 0;
		 
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The 0 or 100 result code from the pool-based getInfo is returned as is.
			intResult = getInfo(dbpool, claimNo, serialNo) ;
			dbpool.close();
		} 
		catch(Exception e){
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}		 
		return intResult;
	}
	 
   public void open(String strSQL){	  
   }
   
   public void fetch(int i){}
   
   public void close(){}

	/**
	 * <P>INPUT PARAMETERS : DbPool,String 
	 * <P>RETURN PARAMETERS : 根据strWhere 取得记录总数
	 *                           
	 *************************************************************************/
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
      int intCount=0;
      // strWhere is appended directly after WHERE, so the caller must pass a complete condition;
      // for example "ClaimNo = 'A1'" gives " SELECT COUNT(*) FROM PrpLperson WHERE ClaimNo =
      // 'A1'", and counting all rows needs a condition such as "1=1".
      String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLperson WHERE ").append(strWhere).toString();
  	  // Runs as plain text through dbpool.query, with no bound parameters, so any values must
  	  // already be written into strWhere.
  	  ResultSet resultSet = dbpool.query(strSQL);
      // COUNT(*) always returns one row, so intCount takes that row's first column; it stays 0
      // only if no row is returned.
      if(resultSet.next()){
        intCount=resultSet.getInt(1);
        resultSet.close();
      }
      return intCount;
  }
  
	/**
	 * <P>INPUT PARAMETERS : String
	 * <P>RETURN PARAMETERS : 根据strWhere 取得记录总数
	 *                           
	 *************************************************************************/
	public int getCount(String strWhere) throws Exception{
      int intCount=0;
	  
      // Like the other single-call forms, this opens its own pool on the "DDCCDATASOURCE" data
      // source and closes it before returning.
      DbPool dbpool=new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  
	  try {
		  intCount = getCount(dbpool,strWhere);
		  dbpool.close();
	  }
	  catch(Exception e){
		  dbpool.close();
		  throw e;
	  }
	  finally{
		  dbpool.close();
	  }
      return intCount;
  }
  
	/**
	 * <P>INPUT PARAMETERS : String 
	 * <P>RETURN PARAMETERS : 执行strSQL取得符合条件的记录,没有符合条件的则返回空向量
	 *                           
	 *************************************************************************/
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
    // strSQL must be a complete SELECT statement that returns the PrpLperson columns read in the
    // pool-based form, otherwise reading a missing column throws SQLException.
    Vector vector = new Vector();
    
	DbPool dbpool=new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    
	try {
		// Both catch blocks close the pool and rethrow; other exceptions pass through to the
		// finally block, which still closes the pool.
		vector = findByConditions(dbpool, strSQL);
		dbpool.close();
	} 
	catch(SQLException e){
		dbpool.close();
		throw e;
	}
	catch(NamingException e){
		dbpool.close();
		throw e;
	}
	finally{
		dbpool.close();
	}
	
	return vector;
  }
  
	/**
	 * <P>INPUT PARAMETERS : DbPool,String 
     * <P>RETURN PARAMETERS : 执行strSQL取得符合条件的记录,没有符合条件的则返回空向量
	 *                           
	 *************************************************************************/
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		// Always returns a Vector and never null; it is empty when the query returns no rows.
		Vector vector=new Vector();
		PrpLpersonSchema prpLpersonSchema = null;
		
		// strSQL is executed as given, with no parameters bound, on the caller's pool and within
		// the caller's transaction, if one is open.
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()){
			// A new PrpLpersonSchema is made for each row, so the returned elements are
			// independent of each other and of this object, whose own fields are left unchanged.
			prpLpersonSchema = new PrpLpersonSchema() ; 
				prpLpersonSchema.setClaimNo(rs.getString("claimNo")); //赔案号码
				prpLpersonSchema.setRiskCode(rs.getString("riskCode")); //险种代码
				prpLpersonSchema.setPolicyNo(rs.getString("policyNo")); //保单号
				// Numeric columns go through the same number-to-text conversion as in getInfo, so
				// NULL serial or person numbers come back as "0" and NULL amounts as "0.0".
				prpLpersonSchema.setSerialNo(rs.getInt("serialNo")+""); //序号
				prpLpersonSchema.setItemKindNo(rs.getInt("itemKindNo")+""); //标的序号
				prpLpersonSchema.setFamilyNo(rs.getInt("familyNo")+""); //家庭序号
				prpLpersonSchema.setFamilyName(rs.getString("familyName")); //家庭名称
				prpLpersonSchema.setKindCode(rs.getString("kindCode")); //条款代码
				prpLpersonSchema.setItemCode(rs.getString("itemCode")); //责任代码
				prpLpersonSchema.setAreaCode(rs.getString("areaCode")); //地区代码
				prpLpersonSchema.setFixedIncomeFlag(rs.getString("fixedIncomeFlag")); //是否按工资统计属性
				prpLpersonSchema.setJobCode(rs.getString("jobCode")); //工种代码
				prpLpersonSchema.setJobName(rs.getString("jobName")); //工种名称
				prpLpersonSchema.setPayPersonType(rs.getString("payPersonType"));
				prpLpersonSchema.setFeeTypeCode(rs.getString("feeTypeCode")); //费用项代码
				prpLpersonSchema.setFeeTypeName(rs.getString("feeTypeName")); //费用项名称
				prpLpersonSchema.setPersonNo(rs.getInt("personNo")+""); //人员序号
				prpLpersonSchema.setPersonName(rs.getString("personName")); //人员姓名
				prpLpersonSchema.setPersonSex(rs.getString("personSex")); //人员性别
				prpLpersonSchema.setPersonAge(rs.getInt("personAge")+""); //年龄
				prpLpersonSchema.setCurrency(rs.getString("currency")); //币别
				prpLpersonSchema.setIdentifyNumber(rs.getString("identifyNumber")); //身份证号码
				prpLpersonSchema.setRelatePersonNo(rs.getInt("relatePersonNo")+""); //关联人员序号
				prpLpersonSchema.setUnitLoss(rs.getDouble("unitLoss")+""); //单价
				prpLpersonSchema.setQuantity(rs.getDouble("quantity")+""); //数量
				prpLpersonSchema.setUnit(rs.getString("unit")); //数量单位
				prpLpersonSchema.setTimes(rs.getDouble("times")+""); //用药次数
				prpLpersonSchema.setSumLoss(rs.getDouble("sumLoss")+""); //定损金额
				prpLpersonSchema.setSumReject(rs.getDouble("sumReject")+""); //扣减金额
				prpLpersonSchema.setRejectReason(rs.getString("rejectReason")); //扣减原因
				prpLpersonSchema.setLossRate(rs.getDouble("lossRate")+""); //赔付比例
				prpLpersonSchema.setSumDefLoss(rs.getDouble("sumDefLoss")+""); //核损金额
				prpLpersonSchema.setRemark(rs.getString("remark")); //备注
				prpLpersonSchema.setFlag(rs.getString("flag")); //符合标志位
			// Rows are added in the order the query returns them, so any ORDER BY in strSQL
			// decides the order of the vector.
			vector.add(prpLpersonSchema);
		}
		rs.close();
		// The result set is closed here, but the pool stays open; the caller owns the pool and
		// must close it.
		return vector;
	}
	
	public static void main(String args[]){
	}
	
}
