/*
 * Maps rows of the MedicalUploadInsuranceList table to and from the fields of its schema class,
 * with the same paired methods as the policy-list class. One form of each method takes an open
 * DbPool, and the other opens "JKXDataSource" itself and closes it afterwards. The insert and
 * delete wrappers commit or roll back a transaction around the call. getInfo fills this object
 * from one row, and findByConditions returns a Vector with a new schema object per row.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalUploadInsuranceListSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBMedicalUploadInsuranceList extends MedicalUploadInsuranceListSchema{
	
/********************************** 日志记录组件  ************************************************/	
	private static final Log logger = LogFactory.getLog(UIDownloadData.class);
/**************************************************************************************************/
	
	public DBMedicalUploadInsuranceList() {
	}
	
	/**
	 * 新增一条数据库记录
	 * @param dbpool 以打开的一个数据库连接
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Writes eight columns, each escaped and single-quoted, amounts and Age included. There
		// are no date columns, so no to_date mask applies.
		String strSQL = " Insert Into MedicalUploadInsuranceList( InusreListCode, Phone, Name, IdCard, BscAmount, OptAmount, Age, Remark) "
						+ "values('"
						+ escapeLiteral(this.getInusreListCode()) + "'" + "," 	   			
			            + "'" + escapeLiteral(this.getPhone()) + "'" + "," 	   	      
			            + "'" + escapeLiteral(this.getName()) + "'" + "," 	
			            + "'" + escapeLiteral(this.getIdCard()) + "'" + "," 
			            + "'" + escapeLiteral(this.getBscAmount()) + "'" + "," 
			            + "'" + escapeLiteral(this.getOptAmount()) + "'" + "," 
			            + "'" + escapeLiteral(this.getAge()) + "'" + "," 
			            + "'" + escapeLiteral(this.getReMark()) + "'" + ")";
		// The logger is registered under UIDownloadData's class name, so this statement is logged
		// under that category at error level.
		logger.error(strSQL);
		dbpool.insert(strSQL);
	}
	
	
	/**
	 * 新增一条数据库记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// The pool is opened here on JKXDataSource. The catch block rolls back and rethrows the
		// original exception, and the finally block closes the pool on every path.
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
                
        try{
        	dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }	
	}
	
	/**
	 * Deletes all rows matching both InusreListCode and IdCard; each argument is escaped before
	 * being quoted.
	 */
	public void delete(DbPool dbpool,String InusreListCode ,String IdCard) throws Exception {
		String strSQL = " Delete From MedicalUploadInsuranceList "
					  + " Where InusreListCode = " + "'" + escapeLiteral(InusreListCode) + "'"
					  + " And IdCard = "  + "'" + escapeLiteral(IdCard) + "'" ;		
		dbpool.delete(strSQL);
	}
	
	public void delete(String InusreListCode ,String IdCard) throws Exception {
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
                
        try{
        	dbpool.beginTransaction();
            this.delete(dbpool,InusreListCode ,IdCard);
            dbpool.commitTransaction();
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }
	}
	
	/**
	 * The query selects on InusreListCode and IdCard. On the first match it sets InusreListCode,
	 * Phone, Name, IdCard, both amounts and ReMark, then returns 0. With no match it returns 100
	 * and changes nothing. A null amount column throws here because it goes straight to new
	 * BigDecimal.
	 */
	public int getInfo(DbPool dbpool, String InusreListCode ,String IdCard, String KindCode) throws Exception {
		
		int intResult = 0;
		String strSQL = " Select * From MedicalUploadInsuranceList "
			  + " Where InusreListCode = " + "'" + escapeLiteral(InusreListCode) + "'"
			  + " And IdCard = "  + "'" + escapeLiteral(IdCard) + "'" ;
		
		ResultSet rs = dbpool.query(strSQL); 
		if(rs.next()){
			setInusreListCode(rs.getString("inusreListCode"));
			setPhone(rs.getString("phone"));	
			setName(rs.getString("Name"));	
		    setIdCard(rs.getString("idCard"));	
		    setBscAmount(new BigDecimal(rs.getString("bscAmount")));	
		    setOptAmount(new BigDecimal(rs.getString("optAmount")));
		    setReMark(rs.getString("remark"));
			intResult = 0;	
		}
		else intResult = 100;
		rs.close();
		return intResult;	
	}
	
	/**
	 * Opens its own pool without a transaction and closes it on both the normal and the exception
	 * path.
	 */
	public int getInfo(String InusreListCode ,String IdCard, String KindCode) throws Exception {
		int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "JKXDataSource";
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, InusreListCode ,IdCard, KindCode);
            dbpool.close();          
        }
        catch (Exception ex) {
        	dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }
        return intResult;		
	}
	
	public void open(String strSQL) {
	}
	
	public void fetch(int intFetchCount) {
	}
	
	public void close() {
	}
	
	/**
	 * strWhere is appended verbatim after WHERE and must be a complete, already quoted condition.
	 * Returns 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM MedicalUploadInsuranceList WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL); 
		if(rs.next()){				
			intCount = rs.getInt(1);
			rs.close();		
		}
		return 	intCount;		
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();                  
        }
        catch (Exception ex) {
        	dbpool.close();
            throw ex;
        }  
        finally{
        	dbpool.close();
        }		
        return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught by name; the finally block still closes the
	 * pool for any other exception.
	 */
	public Vector findByConditions(String WhereSql) throws Exception, SQLException, NamingException {
		Vector vctData = new Vector();
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
		
		try {
			vctData = findByConditions(dbpool,WhereSql);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close(); 
		}
		
		return vctData;
	}
	
	/**
	 * WhereSql is executed as the full query and must return the columns read below. The "" +
	 * prefix turns null text columns into "null", and bigDecimalFormat turns null amounts into
	 * zero.
	 */
	public Vector findByConditions(DbPool dbpool,String WhereSql) throws SQLException,NamingException {
		Vector vctData = new Vector();
		
		MedicalUploadInsuranceListSchema	demo = null;
		
		ResultSet rs = dbpool.query(WhereSql);
		while(rs.next()){
			demo = new MedicalUploadInsuranceListSchema();
			demo.setInusreListCode(rs.getString("inusreListCode"));	
		    demo.setPhone("" + rs.getString("phone"));	
		    demo.setName("" + rs.getString("Name"));	
		    demo.setIdCard("" + rs.getString("IdCard"));	
	  		demo.setBscAmount(bigDecimalFormat(rs.getString("BscAmount")));	
	  		demo.setOptAmount(bigDecimalFormat(rs.getString("OptAmount")));	
	  		demo.setReMark(""  + rs.getString("remark"));
	  		demo.setAge(""  + rs.getString("age"));
  		    vctData.add(demo);
		}
		rs.close();	   	
		return vctData;
	}

	/**
	 * Empty input becomes "1900-1-1". A ParseException prints its stack trace and returns the
	 * current time.
	 */
	public Date dateFormat(String sDate){
		Date date = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
		if("".equals(sDate)){
			sDate = "1900-1-1";
		}
		try {
			date = df.parse(sDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * Null or "" yields zero. Other text must be numeric, or the BigDecimal constructor throws
	 * NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String sAmount){
		String strTemp = "";
		if(sAmount == null  || sAmount.equals("") ){
			strTemp = "0";
		}else{
			strTemp = sAmount;
		}
		return new BigDecimal(strTemp);
    }
	
	/**
	 * Null becomes the text "null", and each ' is doubled to '' so the value stays one SQL
	 * literal.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
	
}
