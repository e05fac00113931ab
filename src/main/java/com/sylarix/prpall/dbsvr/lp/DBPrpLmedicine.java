/*
 * Stores and reads rows of the PrpLmedicine table using the field values of the inherited schema
 * object, with rows keyed by ClaimNo and SerialNo. Each operation comes in two forms. One takes a
 * caller's DbPool and only prepares, binds and runs a statement. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, calls the pool form, and closes the pool;
 * the insert, delete and update wrappers also run inside a transaction. Reads convert column
 * values to strings and copy them either into this object (getInfo) or into new schema objects
 * collected in a Vector (findByConditions).
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLmedicineSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so the getters and setters used below act on this instance's own
 * fields.
 */
public class DBPrpLmedicine extends PrpLmedicineSchema{
	/**
	 * Binds all 25 schema values in the statement's column order and runs the insert. It neither
	 * begins nor commits a transaction, so the caller's pool decides when the row becomes
	 * permanent.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into PrpLmedicine( ClaimNo, RiskCode, PolicyNo, SerialNo, ItemKindNo, FamilyNo, FamilyName, " +
						" KindCode, ItemCode, EmployeeCode, EmployeeName, FeeTypeCode, FeeTypeName, Currency, IndemnityLimit," +
						" ReceiptCount, ReceiptAmt, ReceiptDate, MissWorkDays, SumLoss, SumReject, RejectReason, LossRate, " +
						" SumDefLoss, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// i is incremented after each bind, so positions run from 1 to 25. Adding or moving one
		// setString call shifts every later parameter, so the column list and the call order must
		// change together.
		int i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getClaimNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getSerialNo());
		dbpool.setString(i++,getItemKindNo());
		dbpool.setString(i++,getFamilyNo());
		dbpool.setString(i++,getFamilyName());
		dbpool.setString(i++,getKindCode());
		dbpool.setString(i++,getItemCode());
		dbpool.setString(i++,getEmployeeCode());
		dbpool.setString(i++,getEmployeeName());
		dbpool.setString(i++,getFeeTypeCode());
		dbpool.setString(i++,getFeeTypeName());
		dbpool.setString(i++,getCurrency());
		// Amounts, counts and the date are bound through setString as text, like every other value
		// here.
		dbpool.setString(i++,getIndemnityLimit());
		dbpool.setString(i++,getReceiptCount());
		dbpool.setString(i++,getReceiptAmt());
		dbpool.setString(i++,getReceiptDate());
		dbpool.setString(i++,getMissWorkDays());
		dbpool.setString(i++,getSumLoss());
		dbpool.setString(i++,getSumReject());
		dbpool.setString(i++,getRejectReason());
		dbpool.setString(i++,getLossRate());
		dbpool.setString(i++,getSumDefLoss());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Opens its own pool and wraps the single insert in a transaction, so the insert either
	 * commits on its own or is rolled back.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// Every wrapper in this class reads the data source name from this same property key.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
		  dbpool.beginTransaction();
		  insert(dbpool);
		  dbpool.commitTransaction();
		  dbpool.close();
		  }catch (Exception ex) {
		    // Rolls back before rethrowing so a failed statement leaves no change behind; the
		    // original exception propagates unchanged.
		    dbpool.rollbackTransaction();
		    dbpool.close();
		  throw ex;
		}finally {
		  dbpool.close();
		}		
	}
	
	/**
	 * Removes every row that matches both ClaimNo and SerialNo. A pair that matches no row raises
	 * no error here.
	 */
	public void delete(DbPool dbpool,String pClaimNo,String pSerialNo) throws Exception{
		String strSQL = " Delete From PrpLmedicine Where ClaimNo = ? And SerialNo = ?" ;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,pClaimNo);
		dbpool.setString(2,pSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void delete(String pClaimNo,String pSerialNo) throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
		  dbpool.beginTransaction();
		  delete(dbpool,pClaimNo,pSerialNo);
		  dbpool.commitTransaction();
		  dbpool.close();
		  }catch (Exception ex) {
		    dbpool.rollbackTransaction();
		    dbpool.close();
		  throw ex;
		}finally {
		  dbpool.close();
		}		
	}
	
	/**
	 * The SET list rewrites every column, including ClaimNo and SerialNo, and the WHERE clause
	 * uses the same current values. As a result, the key cannot change through this method. For
	 * example, if SerialNo on the object is changed from 1 to 2, the statement looks for the row
	 * with SerialNo 2, not the one with 1.
	 */
	public void update(DbPool dbpool) throws Exception{
     String strSQL = " Update PrpLmedicine " +
					 " Set ClaimNo= ?, RiskCode= ?, PolicyNo= ?, SerialNo= ?, ItemKindNo= ?, FamilyNo= ?, FamilyName= ?, " +
					 " KindCode= ?, ItemCode= ?, EmployeeCode= ?, EmployeeName= ?, FeeTypeCode= ?, FeeTypeName= ?, " +
					 " Currency= ?, IndemnityLimit= ?, ReceiptCount= ?, ReceiptAmt= ?, ReceiptDate= ?, MissWorkDays= ?, " +
					 " SumLoss= ?, SumReject= ?, RejectReason= ?, LossRate= ?, SumDefLoss= ?, Flag= ? " +
					 " Where ClaimNo= ? And SerialNo= ?";
		int i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getClaimNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getSerialNo());
		dbpool.setString(i++,getItemKindNo());
		dbpool.setString(i++,getFamilyNo());
		dbpool.setString(i++,getFamilyName());
		dbpool.setString(i++,getKindCode());
		dbpool.setString(i++,getItemCode());
		dbpool.setString(i++,getEmployeeCode());
		dbpool.setString(i++,getEmployeeName());
		dbpool.setString(i++,getFeeTypeCode());
		dbpool.setString(i++,getFeeTypeName());
		dbpool.setString(i++,getCurrency());
		dbpool.setString(i++,getIndemnityLimit());
		dbpool.setString(i++,getReceiptCount());
		dbpool.setString(i++,getReceiptAmt());
		dbpool.setString(i++,getReceiptDate());
		dbpool.setString(i++,getMissWorkDays());
		dbpool.setString(i++,getSumLoss());
		dbpool.setString(i++,getSumReject());
		dbpool.setString(i++,getRejectReason());
		dbpool.setString(i++,getLossRate());
		dbpool.setString(i++,getSumDefLoss());
		dbpool.setString(i++,getFlag());
		// Positions 26 and 27 fill the WHERE clause, after the 25 SET values.
		dbpool.setString(i++,getClaimNo());
		dbpool.setString(i++,getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
     }


	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
		  dbpool.beginTransaction();
		  update(dbpool);
		  dbpool.commitTransaction();
		  dbpool.close();
		  }catch (Exception ex) {
		    dbpool.rollbackTransaction();
		    dbpool.close();
		  throw ex;
		}finally {
		  dbpool.close();
		}		
	}
	/**
	 * Reads at most the first matching row into this object and returns 0. If no row matches, it
	 * returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool,String pClaimNo,String pSerialNo) throws Exception{
		 int intResult=0;
		 
		  String strSQL = " Select  * From PrpLmedicine  Where ClaimNo = ? And SerialNo = ?" ;
		  dbpool.prepareStatement(strSQL); 	
		  dbpool.setString(1,pClaimNo);
		  dbpool.setString(2,pSerialNo);
		  ResultSet resultSet = dbpool.executePreparedQuery();
		 
		  if(resultSet.next()){
          	setClaimNo(resultSet.getString("claimNo"));//赔案号
          	setRiskCode(resultSet.getString("riskCode"));//险种代码
          	setPolicyNo(resultSet.getString("policyNo"));//保险单号
          	// Integer and decimal columns are read as numbers and turned into text by
          	// concatenation with "". A SQL NULL therefore comes back as "0" or "0.0" rather than
          	// null, and a sumLoss of 12.5 becomes "12.5".
          	setSerialNo(resultSet.getInt("serialNo")+"");//序号
          	setItemKindNo(resultSet.getInt("itemKindNo")+"");//险别序号
          	setFamilyNo(resultSet.getInt("familyNo")+"");//家庭编号
          	setFamilyName(resultSet.getString("familyName"));//家庭成员姓名
          	setKindCode(resultSet.getString("kindCode"));//险别代码
          	setItemCode(resultSet.getString("itemCode"));//险目代码
          	setEmployeeCode(resultSet.getString("employeeCode"));//被保险人编号
          	setEmployeeName(resultSet.getString("employeeName"));//员工姓名
          	setFeeTypeCode(resultSet.getString("feeTypeCode"));//费用类型代码
          	setFeeTypeName(resultSet.getString("feeTypeName"));//费用类型
          	setCurrency(resultSet.getString("currency"));//币别
          	setIndemnityLimit(resultSet.getDouble("indemnityLimit")+"");//免赔额
          	setReceiptCount(resultSet.getInt("receiptCount")+"");//单据张数
          	setReceiptAmt(resultSet.getDouble("receiptAmt")+"");//单据金额
          	// getDate gives null for a NULL column, which concatenates to the text "null".
          	// Otherwise the text is the yyyy-mm-dd form of java.sql.Date.
          	setReceiptDate(resultSet.getDate("receiptDate")+"");//单据日期
          	setMissWorkDays(resultSet.getInt("missWorkDays")+"");//失工天数
          	setSumLoss(resultSet.getDouble("sumLoss")+"");//总损失
          	setSumReject(resultSet.getDouble("sumReject")+"");//拒赔金额
          	setRejectReason(resultSet.getString("rejectReason"));//拒赔原因 
          	setLossRate(resultSet.getDouble("lossRate")+"");//赔付率
          	setSumDefLoss(resultSet.getDouble("sumDefLoss")+"");//核定赔款
          	setFlag(resultSet.getString("flag"));//联系标记
          	intResult=0;
		  }else{
			  intResult=100;
		  }
		  resultSet.close();
		  dbpool.closePreparedStatement();
		return intResult;
	}
	/**
	 * Read-only wrapper, so it starts no transaction; it passes back the 0 or 100 code from the
	 * pool form.
	 */
	public int getInfo(String pClaimNo,String pSerialNo) throws  Exception{
		 int intResult=0;
		 DbPool dbpool = new DbPool();
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		 dbpool.open(strDataSource);
		try {
		  intResult=getInfo(dbpool,pClaimNo,pSerialNo);
		  dbpool.close();
		  }catch (Exception ex) {
		    	  dbpool.close();
		  throw ex;
		}finally {
		  dbpool.close();
		}		
		return intResult; 
	}
	
	/**
	 * open, fetch and close have empty bodies, so calling them has no effect.
	 */
	public void open(String strSQL){
	}
	
	public void fetch(int index){
		
	}
	
	public void close(){
		
	}
	/**
	 * strWhere is appended verbatim after WHERE, so the caller supplies a complete condition. For
	 * example, "ClaimNo = 'X'" yields SELECT COUNT(*) FROM PrpLmedicine WHERE ClaimNo = 'X'.
	 */
	public int getCount(DbPool dbpool,String strWhere)throws Exception{
		int intCount = 0;
		String strSQL = new StringBuilder( " SELECT COUNT(*)" ).append( " FROM PrpLmedicine" ).append( " WHERE " ).append(strWhere ).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row, so the result is the number of matches, and 0 when nothing
		// matches.
		if (resultSet.next()) {
		   intCount = resultSet.getInt(1);
		   resultSet.close();
		}
		return intCount;		
	}
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
		  intCount = getCount(dbpool,strWhere);
		  dbpool.close();
		  }catch (Exception ex) {
		    dbpool.close();
		  throw ex;
		}finally {
		  dbpool.close();
		}		
		return intCount;
	}
	
	
	  /**
	   * Here strSQL is a full query, not a condition. Its result must include every column named
	   * in the pool form, since each one is read by name.
	   */
	  public Vector findByConditions(String strSQL) throws Exception,
		        SQLException, NamingException {
		    Vector vector = new Vector();
		    DbPool dbpool = new DbPool();
		    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		    dbpool.open(strDataSource);
		    try {
		      vector = findByConditions(dbpool, strSQL);
		      dbpool.close();
		    }
		    catch (SQLException ex) {
		      dbpool.close();
		      throw ex;
		    }
		    catch (NamingException ex) {
		      dbpool.close();
		      throw ex;
		    }
		    finally {
		      dbpool.close();
		    }
		    return vector;
		  }	
	/**
	 * Runs the query through the pool's query call with no bound parameters. Each row becomes one
	 * schema object, added in result order. An empty result gives an empty Vector, never null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws
		        SQLException, NamingException{
				Vector vector = new Vector();
				PrpLmedicineSchema schema = null;				
				ResultSet resultSet = dbpool.query(strSQL);
				while (resultSet.next()) {
		  		// A new object is created for each row, so entries in the Vector do not share
		  		// field values.
		  		schema = new PrpLmedicineSchema();
		  		schema.setClaimNo(resultSet.getString("claimNo"));//赔案号
          		schema.setRiskCode(resultSet.getString("riskCode"));//险种代码
          		schema.setPolicyNo(resultSet.getString("policyNo"));//保险单号
          		// Same number-to-text conversion as getInfo: a NULL serialNo becomes "0".
          		schema.setSerialNo(resultSet.getInt("serialNo")+"");//序号
          		schema.setItemKindNo(resultSet.getInt("itemKindNo")+"");//险别序号
          		schema.setFamilyNo(resultSet.getInt("familyNo")+"");//家庭编号
          		schema.setFamilyName(resultSet.getString("familyName"));//家庭成员姓名
          		schema.setKindCode(resultSet.getString("kindCode"));//险别代码
          		schema.setItemCode(resultSet.getString("itemCode"));//险目代码
          		schema.setEmployeeCode(resultSet.getString("employeeCode"));//被保险人编号
          		schema.setEmployeeName(resultSet.getString("employeeName"));//员工姓名
          		schema.setFeeTypeCode(resultSet.getString("feeTypeCode"));//费用类型代码
          		schema.setFeeTypeName(resultSet.getString("feeTypeName"));//费用类型
          		schema.setCurrency(resultSet.getString("currency"));//币别
          		schema.setIndemnityLimit(resultSet.getDouble("indemnityLimit")+"");//免赔额
          		schema.setReceiptCount(resultSet.getInt("receiptCount")+"");//单据张数
          		schema.setReceiptAmt(resultSet.getDouble("receiptAmt")+"");//单据金额
          		// A NULL receiptDate becomes the text "null" here, as in getInfo.
          		schema.setReceiptDate(resultSet.getDate("receiptDate")+"");//单据日期
          		schema.setMissWorkDays(resultSet.getInt("missWorkDays")+"");//失工天数
          		schema.setSumLoss(resultSet.getDouble("sumLoss")+"");//总损失
          		schema.setSumReject(resultSet.getDouble("sumReject")+"");//拒赔金额
          		schema.setRejectReason(resultSet.getString("rejectReason"));//拒赔原因 
          		schema.setLossRate(resultSet.getDouble("lossRate")+"");//赔付率
          		schema.setSumDefLoss(resultSet.getDouble("sumDefLoss")+"");//核定赔款
          		schema.setFlag(resultSet.getString("flag"));//联系标记
		  		vector.add(schema);
				}
				resultSet.close();
				return vector;
			}
	
	/**
	 * main has an empty body, so running the class does nothing.
	 */
	public static void main(String[] args){

	}
}
